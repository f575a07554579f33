/*
 * Wraps the dataset API, with each remote call run through ApiCall.execute. Listing is paged
 * through DatasetQueryAdapter, which calls back into fetchPage for every page. listDatasets
 * fetches the first page eagerly to fill hasNext, next page number, total count and log ID, then
 * hands the adapter to a PageSource for later pages.
 */
package app.service;

import app.api.DatasetApi;
import app.image.ListImageReq;
import app.image.ListImageResp;
import app.image.UpdateImageReq;
import app.image.UpdateImageResp;
import app.image.model.Image2;
import app.pagination.PageParams;
import app.pagination.PageQuery;
import app.pagination.PageResult;
import app.pagination.PageSource;
import app.pagination.PagedList;
import app.util.ApiCall;

public class DatasetService {
    public final DatasetApi client;

    public DatasetService(DatasetApi client) {
        this.client = client;
    }

    public final PageResult fetchPage(ListImageReq request, PageParams params) {
        // Filters come from the request, while page number and size come from params, so the same
        // request serves every page.
        ListImageResp resp =
                ApiCall.execute(this.client.listDatasets(request.getDatasetId(), request.getKeyword(), request.getHasCaption(), params.getPageNum(), params.getPageSize(), request)).getData();
        PageResult.PageResultBuilder<Image2> builder =
                PageResult.<Image2>builder()
                        .hasNext(resp.getImageInfos().size() == params.getPageSize())
                        .value(resp.getImageInfos())
                        .pageNum(params.getPageNum())
                        .logId(resp.getLogId())
                        .pageSize(params.getPageSize())
                        .totalCount(resp.getTotalCount());
        return builder.build();
    }

    public PagedList<Image2> listDatasets(ListImageReq request) {
        // Only the dataset ID is checked; page number and size from the request are passed on as
        // given.
        if (request.getDatasetId() == null) {
            throw new IllegalArgumentException("datasetID is required");
        }
        PageQuery pageQuery = new DatasetQueryAdapter(this, request);
        PagedList.PagedListBuilder<Image2> builder =
                PagedList.<Image2>builder()
                        .source(new PageSource<>(pageQuery, request.getPageSize()));
        Integer pageSize = request.getPageSize();
        PageResult firstPage =
                pageQuery.query(
                        PageParams.builder().pageNum(request.getPageNum()).pageSize(pageSize).build());
        builder.hasNext(firstPage.getHasNext())
                .nextPageNum(firstPage.getNextPageNum())
                .totalCount(firstPage.getTotalCount())
                .logID(firstPage.getLogId());
        return builder.build();
    }

    /**
     * Returns a response holding only the call's log ID; no other data from the reply is kept.
     */
    public UpdateImageResp getDataset(UpdateImageReq request) {
        UpdateImageResp.UpdateImageRespBuilder builder = UpdateImageResp.builder();
        builder.logId(ApiCall.execute(this.client.getDataset(request.getDatasetId(), request.getDocumentId(), request, request)).getLogId());
        return builder.build();
    }
}
