/*
 * Binds a fixed space listing request to a space service, so the page source can request later
 * pages with page parameters alone, each routed to fetchPage.
 */
package app.service;

import app.pagination.PageParams;
import app.pagination.PageQuery;
import app.pagination.PageResult;
import app.space.SpaceListRequest;

// Loads one page of the space listing for the paged result.
public final class PageQueryAdapter implements PageQuery {
    public final SpaceService service;
    public final SpaceListRequest request;

    public PageQueryAdapter(SpaceService service, SpaceListRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final PageResult query(PageParams params) {
        return this.service.fetchPage(this.request, params);
    }
}
