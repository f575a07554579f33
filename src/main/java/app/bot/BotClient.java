/*
 * Wraps BotApi calls for single bots, bot messages, conversations and paged bot lists, and exposes
 * a ConversationClient built over a separate ConversationApi. Each single-item call runs its API
 * call through ApiCall.execute and returns or repackages the response data. Paging goes through
 * BotFetcher: pagedBots fetches the first page itself, and the same fetcher, held by a PageSource,
 * calls buildBot again for later pages.
 */
package app.bot;

import conversation.BotListReq;
import conversation.BotListResp;
import conversation.QueryBotMessageReq;
import conversation.QueryBotMessageResp;
import conversation.QueryBotReq;
import conversation.QueryBotResp;
import conversation.RetrieveConversationReq;
import conversation.RetrieveConversationResp;

import api.base.BaseResponse;

import pagination.PagedList;
import pagination.PageParams;
import pagination.PageQuery;
import pagination.PageResult;
import pagination.PageSource;

import http.ApiCall;

import api.BotApi;
import api.ConversationApi;

import chat.Conversation;

public class BotClient {
    public final BotApi service;

    public final ConversationClient conversations;

    /**
     * The ConversationApi is not stored directly; it is wrapped once here, so every caller of this
     * client shares the same ConversationClient.
     */
    public BotClient(BotApi service, ConversationApi conversations) {
        this.service = service;
        this.conversations = new ConversationClient(conversations);
    }

    /**
     * Returns only the response data; the log id carried by the response is dropped here, unlike
     * in the other single-item calls.
     */
    public QueryBotResp queryBot(QueryBotReq req) {
        BaseResponse<QueryBotResp> response = ApiCall.execute(
            this.service.fetchBot(req.getBotId(), req)
        );
        return response.getData();
    }

    /**
     * The request object is passed to fetchBotMessage in both argument positions, and the result
     * pairs the conversation data with the response log id.
     */
    public QueryBotMessageResp queryBotMessage(QueryBotMessageReq req) {
        BaseResponse<Conversation> response = ApiCall.execute(
            this.service.fetchBotMessage(req, req)
        );
        return QueryBotMessageResp.builder()
            .conversation(response.getData())
            .logId(response.getLogId())
            .build();
    }

    /**
     * Page and page size in the result echo the params that were sent; items, total and next
     * cursor come from the server response.
     */
    public final PageResult buildBot(String botId, BotListReq req, PageParams params) {
        BaseResponse<BotListResp> response = ApiCall.execute(
            this.service.listBots(
                botId,
                params.getPage(),
                params.getPageSize(),
                req
            )
        );
        BotListResp result = response.getData();
        return PageResult.<Conversation>builder()
            .items(result.getItems())
            .page(params.getPage())
            .pageSize(params.getPageSize())
            .total(result.getTotal())
            .nextCursor(result.getNextCursor())
            .build();
    }

    /**
     * Fails before any call when the request or bot id is null; page and page size come from req
     * and may be null. The first page is fetched right away through the same fetcher that the
     * PageSource keeps for later pages.
     */
    public PagedList<Conversation> pagedBots(BotListReq req) {
        if (req == null || req.getBotId() == null) {
            throw new IllegalArgumentException("botID is required");
        }
        Integer page = req.getPage();
        Integer pageSize = req.getPageSize();
        String botId = req.getBotId();
        PageQuery fetcher = new BotFetcher(this, botId, req);
        PageSource<Conversation> pageSource = new PageSource<>(
            fetcher,
            pageSize
        );
        PageParams params = PageParams.builder()
            .page(page)
            .pageSize(pageSize)
            .build();
        PageResult result = fetcher.fetch(params);
        return PagedList.<Conversation>builder()
            .items(result.getItems())
            .nextCursor(result.getNextCursor())
            .pageSize(result.getPageSize())
            .source(pageSource)
            .build();
    }

    /**
     * Static form of buildBot that takes the client explicitly.
     */
    public static PageResult createBot(BotClient client, String botId, BotListReq request, PageParams pageParams) {
        return client.buildBot(botId, request, pageParams);
    }

    public RetrieveConversationResp queryBotInfo(RetrieveConversationReq req) {
        BaseResponse<Conversation> response = ApiCall.execute(
            this.service.fetchConversation(req.getConversationId(), req)
        );
        return RetrieveConversationResp.builder()
            .conversation(response.getData())
            .logId(response.getLogId())
            .build();
    }

    public ConversationClient getConversations() {
        return conversations;
    }
}
