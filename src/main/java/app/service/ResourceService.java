/*
 * Exposes resource operations over the resource API, each sent through ApiCall.execute; update and
 * get-by-ID return only the response log ID. listResources validates the request, builds a
 * ResourceQueryAdapter that calls back into fetchPage, and fetches the first page immediately to
 * set hasNext, next page number, total count and log ID. It then gives the adapter to a PageSource
 * for later pages.
 */
package app.service;

import app.api.ResourceApi;
import app.pagination.PageParams;
import app.pagination.PageQuery;
import app.pagination.PageResult;
import app.pagination.PageSource;
import app.pagination.PagedList;
import app.resource.ResourceByIdRequest;
import app.resource.ResourceByIdResponse;
import app.resource.ResourceListRequest;
import app.resource.ResourceListResponse;
import app.resource.ResourceRequest;
import app.resource.ResourceResponse;
import app.resource.ResourceUpdateRequest;
import app.resource.ResourceUpdateResponse;
import app.resource.model.ResourceItem;
import app.util.ApiCall;

public class ResourceService {
    public final ResourceApi client;

    public ResourceService(ResourceApi client) {
        this.client = client;
    }

    public ResourceResponse getResource(ResourceRequest request) {
        // Unlike update and get-by-ID, this returns the executed result unchanged rather than a
        // new response carrying only the log ID.
        return ApiCall.execute(this.client.getResource(request, request));
    }

    public ResourceUpdateResponse updateResource(ResourceUpdateRequest request) {
        ResourceUpdateResponse.ResourceUpdateResponseBuilder builder =
                ResourceUpdateResponse.builder();
        builder.logID(
                ApiCall.execute(this.client.updateResource(request, request))
                        .getLogId());
        return builder.build();
    }

    public final PageResult fetchPage(ResourceListRequest request, PageParams params) {
        ResourceListResponse resp =
                ApiCall.execute(
                        this.client.listResources(
                                ResourceListRequest.of(
                                        request.getId(),
                                        params.getPageNum(),
                                        params.getPageSize()),
                                request));
        PageResult.PageResultBuilder<ResourceItem> builder =
                PageResult.<ResourceItem>builder()
                        .hasNext(resp.getItems().size() == params.getPageSize())
                        .value(resp.getItems())
                        .pageNum(params.getPageNum())
                        .logId(resp.getLogId())
                        .pageSize(params.getPageSize())
                        .totalCount(resp.getTotalCount());
        return builder.build();
    }

    public PagedList<ResourceItem> listResources(ResourceListRequest request) {
        // A null request or null ID is rejected before any remote call. Page number and size may
        // be null and are passed on unchanged.
        if (request == null || request.getId() == null) {
            throw new IllegalArgumentException("req is required");
        }
        Integer pageNum = request.getPageNum();
        Integer pageSize = request.getPageSize();
        PageQuery pageQuery = new ResourceQueryAdapter(this, request);
        PagedList.PagedListBuilder<ResourceItem> builder =
                PagedList.<ResourceItem>builder()
                        .source(new PageSource<>(pageQuery, pageSize));
        PageResult firstPage =
                pageQuery.query(
                        PageParams.builder().pageNum(pageNum).pageSize(pageSize).build());
        builder.hasNext(firstPage.getHasNext())
                .nextPageNum(firstPage.getNextPageNum())
                .totalCount(firstPage.getTotalCount())
                .logID(firstPage.getLogId());
        return builder.build();
    }

    /**
     * Like updateResource, only the log ID from the response is kept.
     */
    public ResourceByIdResponse getResourceById(ResourceByIdRequest request) {
        ResourceByIdResponse.ResourceByIdResponseBuilder builder =
                ResourceByIdResponse.builder();
        builder.logID(
                ApiCall.execute(this.client.getResourceById(request, request))
                        .getLogId());
        return builder.build();
    }
}
