/*
 * Binds one bill-download-task list request to a PageStore so that paging code can load any page
 * from PageParams alone.
 */
package app.image.data;

import androidx.annotation.NonNull;

import bill.download.ListBillDownloadTaskReq;
import paging.PageParams;
import paging.PageQuery;
import paging.PageResult;

/**
 * 按固定请求加载分页数据，委托给 {@link PageStore}。
 */
public final class PageLoader implements PageQuery {

    public final ListBillDownloadTaskReq request;
    public final PageStore pageStore;

    public PageLoader(PageStore pageStore, ListBillDownloadTaskReq request) {
        this.pageStore = pageStore;
        this.request = request;
    }

    /**
     * Unlike ImageStore's, PageStore.loadPage reads the request without changing it.
     */
    @Override
    public final PageResult load(@NonNull PageParams params) {
        return pageStore.loadPage(request, params);
    }
}
