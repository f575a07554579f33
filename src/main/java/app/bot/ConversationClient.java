/*
 * Sends message and conversation requests through ConversationApi and repackages each response's
 * data and log id into a typed result. The public entry points check the required ids and throw
 * IllegalArgumentException before any call is made. Paging goes through ConversationFetcher:
 * pagedConversations fetches the first page, registers it with a FetcherPageSource and returns a
 * PagedList, while later pages come back through buildConversation with the same request object,
 * whose cursor each fetch overwrites.
 */
package app.bot;

import app.message.CreateMessageReq;
import app.message.CreateMessageResp;
import app.message.DeleteMessageReq;
import app.message.DeleteMessageResp;
import app.message.GetMessageReq;
import app.message.GetMessageResp;
import app.message.ListConversationReq;
import app.message.ListConversationResp;
import app.message.ListMessageReq;
import app.message.ListMessageResp;

import api.base.BaseResponse;

import pagination.FetcherPageSource;
import pagination.PageParams;
import pagination.PageQuery;
import pagination.PageResult;
import pagination.PagedList;

import http.ApiCall;

import api.ConversationApi;

import messaging.Message;

public class ConversationClient {
    public final ConversationApi api;

    public ConversationClient(ConversationApi api) {
        this.api = api;
    }

    /**
     * Only checks that a request and id are present, then delegates; queryConversation repeats the
     * null check for callers that use it directly.
     */
    public CreateMessageResp getConversation(CreateMessageReq req) {
        if (req != null && req.getConversationId() != null) {
            String conversationId = req.getConversationId();
            CreateMessageReq data = req;
            return this.queryConversation(conversationId, data);
        } else {
            throw new IllegalArgumentException("conversationID is required");
        }
    }

    /**
     * The command object is sent in both request positions of fetchConversation; the returned
     * message and log id form the result.
     */
    public CreateMessageResp queryConversation(String conversationId, CreateMessageReq createCmd) {
        if (conversationId == null) {
            throw new IllegalArgumentException("conversationID is required");
        } else {
            BaseResponse<Message> response = ApiCall.execute(
                this.api.fetchConversation(conversationId, createCmd, createCmd)
            );
            return CreateMessageResp.builder()
                .message(response.getData())
                .logId(response.getLogId())
                .build();
        }
    }

    /**
     * Issues the deleteMessage call; both ids must be non-null, and the response data is returned
     * together with its log id.
     */
    public DeleteMessageResp getMessage(DeleteMessageReq req) {
        if (req != null && req.getConversationId() != null && req.getMessageId() != null) {
            String conversationId = req.getConversationId();
            String messageId = req.getMessageId();
            BaseResponse<Message> response = ApiCall.execute(
                this.api.deleteMessage(conversationId, messageId, req)
            );
            return DeleteMessageResp.builder()
                .message(response.getData())
                .logId(response.getLogId())
                .build();
        } else {
            throw new IllegalArgumentException("conversationID and messageID are required");
        }
    }

    /**
     * Binds this client, the request and the id, so a page source can fetch further pages with
     * nothing but PageParams.
     */
    public final PageQuery<Message> newFetcher(ListConversationReq req, String conversationId) {
        return new ConversationFetcher(this, req, conversationId);
    }

    /**
     * Mutates req: the cursor from params overwrites req's cursor before the call, so afterwards
     * the request holds the cursor of the last page fetched. nextId and the next cursor take the
     * same value as lastId.
     */
    public final PageResult buildConversation(ListConversationReq req, String conversationId, PageParams params) {
        // Writing the cursor into the shared request is how the page position reaches the API; the
        // request is then passed in both request positions of listConversations.
        req.setCursor(params.getCursor());
        ListConversationResp result = ApiCall.execute(
            this.api.listConversations(conversationId, req, req)
        );
        // Page size echoes the params; every other field set here comes from the response, with
        // lastId serving as the next cursor.
        return PageResult.<Message>builder()
            .total(result.getTotal())
            .nextId(result.getLastId())
            .firstId(result.getFirstId())
            .lastId(result.getLastId())
            .items(result.getItems())
            .pageSize(params.getPageSize())
            .nextCursor(result.getLastId())
            .build();
    }

    /**
     * Requires a request with a conversation id. The first page uses the request's own cursor and
     * page size, and that page is registered with the page source before the PagedList is built.
     */
    public PagedList<Message> pagedConversations(ListConversationReq req) {
        if (req != null && req.getConversationId() != null) {
            String conversationId = req.getConversationId();
            Integer pageSize = req.getPageSize();
            PageQuery fetcher = this.newFetcher(req, conversationId);
            FetcherPageSource<Message> pageSource = new FetcherPageSource<>(
                fetcher,
                req.getPageSize()
            );
            PageParams params = PageParams.builder()
                .pageSize(pageSize)
                .cursor(req.getCursor())
                .build();
            PageResult result = fetcher.fetch(params);
            // Registers the first page with the page source, since that page was fetched here
            // directly through the fetcher rather than through the source.
            pageSource.onFirstPage(result);
            return PagedList.<Message>builder()
                .pageSize(result.getPageSize())
                .source(pageSource)
                .total(result.getTotal())
                .page(result.getPage())
                .nextCursor(result.getNextCursor())
                .build();
        } else {
            throw new IllegalArgumentException("conversationID is required");
        }
    }

    /**
     * Static form of buildConversation that takes the client explicitly.
     */
    public static PageResult createConversation(ConversationClient client, ListConversationReq request, String conversationId, PageParams pageParams) {
        return client.buildConversation(request, conversationId, pageParams);
    }

    /**
     * Both ids are required; the detail response's message and log id form the result.
     */
    public GetMessageResp getMessageDetails(GetMessageReq req) {
        if (req != null && req.getConversationId() != null && req.getMessageId() != null) {
            String conversationId = req.getConversationId();
            String messageId = req.getMessageId();
            BaseResponse<Message> response = ApiCall.execute(
                this.api.getMessageDetail(conversationId, messageId, req)
            );
            return GetMessageResp.builder()
                .message(response.getData())
                .logId(response.getLogId())
                .build();
        } else {
            throw new IllegalArgumentException("conversationID and messageID are required");
        }
    }

    /**
     * Unlike the other calls, the executed response is returned as it is, without repackaging; the
     * request is sent in both request positions.
     */
    public ListMessageResp getMessageList(ListMessageReq req) {
        if (req != null && req.getConversationId() != null && req.getMessageId() != null) {
            String conversationId = req.getConversationId();
            String messageId = req.getMessageId();
            return ApiCall.execute(
                this.api.listMessages(conversationId, messageId, req, req)
            );
        } else {
            throw new IllegalArgumentException("conversationID and messageID are required");
        }
    }
}
