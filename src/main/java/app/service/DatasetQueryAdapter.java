/*
 * Binds a fixed listing request to a dataset service, so a page source can fetch any page by
 * supplying only page parameters; each call goes straight to fetchPage.
 */
package app.service;

import app.image.ListImageReq;
import app.pagination.PageParams;
import app.pagination.PageQuery;
import app.pagination.PageResult;

// Loads one page of the image listing for the paged result.
public final class DatasetQueryAdapter implements PageQuery {
    public final DatasetService datasetService;
    public final ListImageReq request;

    public DatasetQueryAdapter(DatasetService datasetService, ListImageReq request) {
        this.datasetService = datasetService;
        this.request = request;
    }

    @Override
    public final PageResult query(PageParams params) {
        return this.datasetService.fetchPage(this.request, params);
    }
}
