/*
 * Pairs a resource service with the original listing request, letting a page source ask for any
 * page by number and size; each query delegates to fetchPage, which builds a request for that
 * page.
 */
package app.service;

import app.pagination.PageParams;
import app.pagination.PageQuery;
import app.pagination.PageResult;
import app.resource.ResourceListRequest;

// Loads one page of the resource listing for the paged result.
public final class ResourceQueryAdapter implements PageQuery {
    public final ResourceService resourceService;
    public final ResourceListRequest request;

    public ResourceQueryAdapter(ResourceService resourceService, ResourceListRequest request) {
        this.resourceService = resourceService;
        this.request = request;
    }

    @Override
    public final PageResult query(PageParams params) {
        return this.resourceService.fetchPage(this.request, params);
    }
}
