/*
 * Wraps BillDownloadService to create bill download tasks and to list them by page number. Both
 * calls go through ApiCall.execute, and their results carry the response's log ID or extra data
 * alongside the items. pager loads the first page eagerly through a PageLoader and returns a
 * PagedList whose PageSource holds that same loader.
 */
package app.image.data;

import androidx.annotation.NonNull;

import api.base.ApiResponse;
import bill.download.CreateBillDownloadTaskReq;
import bill.download.CreateBillDownloadTaskResp;
import bill.download.ListBillDownloadTaskReq;
import bill.download.ListBillDownloadTaskResp;
import bill.task.BillTaskInfo;
import network.ApiCall;
import paging.PagedList;
import paging.PageParams;
import paging.PageQuery;
import paging.PageResult;
import paging.PageSource;
import remote.BillDownloadService;

public class PageStore {

    public final BillDownloadService service;

    public PageStore(BillDownloadService service) {
        this.service = service;
    }

    @NonNull
    public CreateBillDownloadTaskResp fetch(@NonNull CreateBillDownloadTaskReq request) {
        ApiResponse<BillTaskInfo> response = ApiCall.execute(service.createBillDownloadTask(request, request));
        // The task info comes back as the whole response body, so it is wrapped together with the
        // log ID into the create response.
        return CreateBillDownloadTaskResp.builder()
                .data(response.getData())
                .logId(response.getLogId())
                .build();
    }

    @NonNull
    public final PageQuery<BillTaskInfo> pagingSource(@NonNull ListBillDownloadTaskReq request) {
        return new PageLoader(this, request);
    }

    @NonNull
    public final PageResult loadPage(@NonNull ListBillDownloadTaskReq request, @NonNull PageParams params) {
        ApiResponse<ListBillDownloadTaskResp> response =
                ApiCall.execute(service.listBillDownloadTasks(request.getTaskIds(), params.getPageNum(), params.getPageSize(), request));

        ListBillDownloadTaskResp data = response.getData();

        // hasMore is inferred from a full page. With a page size of 20, 20 items means more may
        // follow, and 13 means this was the last page.
        return PageResult.builder()
                .hasMore(data.getItems().size() >= params.getPageSize())
                .items(data.getItems())
                .pageNum(params.getPageNum())
                .total(data.getTotal())
                .pageSize(params.getPageSize())
                .extra(data.getExtra())
                .build();
    }

    public PagedList<BillTaskInfo> pager(@NonNull ListBillDownloadTaskReq request) {
        // 未指定时默认每页 20 条
        Integer pageSize = request.getPageSize();
        if (pageSize == null) {
            pageSize = 20;
        }
        PageLoader pageLoader = new PageLoader(this, request);
        PageSource<BillTaskInfo> pageSource = new PageSource<>(pageLoader, pageSize);
        // The first page number is taken from the request as given. Only the page size gets a
        // default, which is 20.
        PageParams firstPageParams = PageParams.builder().pageNum(request.getPageNum()).pageSize(pageSize).build();

        PageResult<BillTaskInfo> firstPageResult = pageLoader.load(firstPageParams);

        return PagedList.<BillTaskInfo>builder()
                .pageNum(firstPageResult.getPageNum())
                .pageSource(pageSource)
                .pageToken(firstPageResult.getPageToken())
                .hasMore(firstPageResult.isHasMore())
                .build();
    }
}
