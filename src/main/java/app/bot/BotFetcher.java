/*
 * Adapts BotClient.buildBot to PageQuery by fixing the client, bot id and list request, so a page
 * source only has to supply PageParams for each page.
 */
package app.bot;

import conversation.BotListReq;

import pagination.PageParams;
import pagination.PageQuery;
import pagination.PageResult;

public final class BotFetcher implements PageQuery {
    public final BotClient client;

    public final BotListReq request;

    public final String botId;

    public BotFetcher(
        BotClient client,
        String botId,
        BotListReq request
    ) {
        this.client = client;
        this.botId = botId;
        this.request = request;
    }

    @Override
    public final PageResult fetch(PageParams params) {
        return client.buildBot(this.botId, this.request, params);
    }
}
