/*
 * Handles space operations on the API client, and also constructs and owns a resource service and
 * a dataset service built from their own API clients, exposed through getters. Every remote call
 * runs through ApiCall.execute. getSpace and getSpaceById return the response data, while
 * createSpace and getDataset return just the log ID. listSpaces pages the same way as the other
 * services: a PageQueryAdapter calls back into fetchPage, and the first page, fetched up front,
 * seeds hasNext, next page number, total count and log ID.
 */
package app.service;

import app.api.ApiClient;
import app.api.DatasetApi;
import app.api.ResourceApi;
import app.pagination.PageParams;
import app.pagination.PageResult;
import app.pagination.PageSource;
import app.pagination.PagedList;
import app.space.DatasetRequest;
import app.space.DatasetResponse;
import app.space.SpaceByIdRequest;
import app.space.SpaceByIdResponse;
import app.space.SpaceDetailRequest;
import app.space.SpaceDetailResponse;
import app.space.SpaceListRequest;
import app.space.SpaceListResponse;
import app.space.SpaceRequest;
import app.space.SpaceResponse;
import app.space.model.SpaceItem;
import app.util.ApiCall;

public class SpaceService {
    public final ApiClient client;
    public final ResourceService resourceService;
    public final DatasetService datasetService;

    /**
     * The sub-services are created here, so each SpaceService holds its own instances built from
     * the given API clients.
     */
    public SpaceService(ApiClient client, ResourceApi resourceApi, DatasetApi datasetApi) {
        this.client = client;
        this.resourceService = new ResourceService(resourceApi);
        this.datasetService = new DatasetService(datasetApi);
    }

    public SpaceResponse getSpace(SpaceRequest request) {
        return ApiCall.execute(this.client.getSpace(request, request)).getData();
    }

    public SpaceDetailResponse createSpace(SpaceDetailRequest request) {
        SpaceDetailResponse.SpaceDetailResponseBuilder response = SpaceDetailResponse
                .builder();
        response.logID((
                ApiCall.execute(this.client.createSpace(request.getSpaceId(), request)))
                .getLogId());
        return response.build();
    }

    public ResourceService getResourceService() {
        return resourceService;
    }

    public DatasetService getDatasetService() {
        return datasetService;
    }

    public final PageResult fetchPage(SpaceListRequest request, PageParams params) {
        // The type enum is sent as its value, or null when unset. In this call the page size
        // argument precedes the page number.
        SpaceListResponse resp = ApiCall.execute(this.client.listSpaces(request.getSpaceId(), request.getName(), request.getType() != null ? request.getType().getValue() : null, params.getPageSize(), params.getPageNum(), request)).getData();
        // hasNext is true only when the page is full; for example, pageSize 50 with 50 items
        // returned gives true, and 49 gives false.
        PageResult.PageResultBuilder<SpaceItem> builder = PageResult.<SpaceItem>builder().hasNext(resp.getItems()
                .size() == params.getPageSize()).value(resp.getItems()).pageNum(params.getPageNum()).logId(resp.getLogId()).pageSize(params.getPageSize()).totalCount(resp.getTotalCount());
        return builder.build();
    }

    public PagedList<SpaceItem> listSpaces(SpaceListRequest request) {
        // Only the space ID is required; a null page size is handed to both the page source and
        // the first query.
        if (request.getSpaceId() == null) {
            throw new IllegalArgumentException("spaceID is required");
        }
        PageQueryAdapter query = new PageQueryAdapter(this, request);
        PagedList.PagedListBuilder<SpaceItem> builder = PagedList
                .<SpaceItem>builder().source(new PageSource<>(query, request.getPageSize()));
        PageResult firstPage = query.query(PageParams.builder().pageNum(request.getPageNum()).pageSize(request.getPageSize()).build());
        builder.hasNext(firstPage.getHasNext())
                .nextPageNum(firstPage.getNextPageNum())
                .totalCount(firstPage.getTotalCount())
                .logID(firstPage.getLogId());
        return builder.build();
    }

    public SpaceByIdResponse getSpaceById(SpaceByIdRequest request) {
        return ApiCall.execute(this.client.getSpaceById(request.getSpaceId(), request, request)).getData();
    }

    public DatasetResponse getDataset(DatasetRequest request) {
        // Checked before the call, so a missing dataset ID fails locally with
        // IllegalArgumentException and no request is sent.
        if (request.getDatasetId() == null) {
            throw new IllegalArgumentException("datasetID is required");
        }
        DatasetResponse.DatasetResponseBuilder builder = DatasetResponse.builder();
        builder.logID(ApiCall
                .execute(this.client.getDataset(request.getDatasetId(), request, request)).getLogId());
        return builder.build();
    }
}
