/*
 * Adapts ConversationClient.buildConversation to PageQuery by fixing the client, request and
 * conversation id, so a page source supplies only PageParams. Because the one request object is
 * kept and reused, every fetch rewrites its cursor to the one in the given params.
 */
package app.bot;

import app.message.ListConversationReq;

import pagination.PageParams;
import pagination.PageQuery;
import pagination.PageResult;

public final class ConversationFetcher implements PageQuery {
    public final ListConversationReq request;

    public final String conversationId;

    public final ConversationClient conversations;

    public ConversationFetcher(
        ConversationClient conversations,
        ListConversationReq request,
        String conversationId
    ) {
        this.conversations = conversations;
        this.request = request;
        this.conversationId = conversationId;
    }

    @Override
    public final PageResult fetch(PageParams params) {
        return conversations.buildConversation(this.request, this.conversationId, params);
    }
}
