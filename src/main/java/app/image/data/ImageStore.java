/*
 * Wraps the ChatToneLabels service for benefit limitations: creating one, fetching a benefit's
 * detail and listing them page by page with tokens. Each call goes through ApiCall.execute, and
 * the response's log ID is copied onto the result where a result object is returned. For lists,
 * pager loads the first page at once through an ImageLoader and primes a Pager with it. Later
 * pages come back to loadPage through that same loader and request.
 */
package app.image.data;

import androidx.annotation.NonNull;

import api.base.ApiResponse;
import benefit.BenefitInfo;
import benefit.limitation.CreateBenefitLimitationReq;
import benefit.limitation.CreateBenefitLimitationResp;
import benefit.limitation.GetBenefitDetailReq;
import benefit.limitation.GetBenefitDetailResp;
import benefit.limitation.ListBenefitLimitationReq;
import benefit.limitation.ListBenefitLimitationResp;
import network.ApiCall;
import paging.PagedList;
import paging.PageParams;
import paging.PageQuery;
import paging.PageResult;
import paging.Pager;
import remote.ChatToneLabels;

public class ImageStore {

    public final ChatToneLabels service;

    public ImageStore(ChatToneLabels service) {
        this.service = service;
    }

    @NonNull
    public CreateBenefitLimitationResp fetch(@NonNull CreateBenefitLimitationReq vr) {
        ApiResponse<CreateBenefitLimitationResp> apiResponse = ApiCall.execute(service.createBenefitLimitation(vr,vr));
        CreateBenefitLimitationResp data = apiResponse.getData();
        data.setLogId(apiResponse.getLogId());
        // 从apiResponse中取出logID记录
        return data;
    }

    @NonNull
    public final PageQuery<BenefitInfo> pagingSource(@NonNull ListBenefitLimitationReq request) {
        return new ImageLoader(this, request);
    }

    /**
     * Paging here is token-based: the next page is reached through the pageToken copied from the
     * response into the result.
     */
    @NonNull
    public final PageResult loadPage(@NonNull ListBenefitLimitationReq request, @NonNull PageParams params) {

        // 每次更新请求中的pageToken来加载数据
        request.setPageToken(params.getPageToken());
        // Each filter is optional. An unset filter is sent as null rather than as its string
        // value, so a request with only a status set sends entityType and benefitType as null.
        String entityType = request.getEntityType() != null ? request.getEntityType().getValue() : null;
        String benefitType = request.getBenefitType() != null ? request.getBenefitType().getValue() : null;
        String status = request.getStatus() != null ? request.getStatus().getValue() : null;
        ApiResponse<ListBenefitLimitationResp> apiResponse =
                ApiCall.execute(service.listBenefitLimitations(entityType, params.getPageToken(), request.getPageSize(), request.getEntityId(), benefitType, status, request));

        ListBenefitLimitationResp data = apiResponse.getData();

        return PageResult.<BenefitInfo>builder()
                .hasMore(data.isHasMore())
                .pageToken(data.getPageToken())
                .items(data.getBenefitInfos())
                .build();
    }

    public PagedList<BenefitInfo> pager(@NonNull ListBenefitLimitationReq vr) {
        // 未指定时默认每页 20 条
        Integer pageSize = vr.getPageSize();
        if (pageSize == null) {
            pageSize = 20;
        }
        ImageLoader loader = new ImageLoader(this, vr);
        Pager<BenefitInfo> pager = new Pager<>(loader, pageSize);

        PageParams firstPageParams =
                PageParams.builder()
                        .pageSize(pageSize)
                        .pageToken(vr.getPageToken())
                        .build();

        // The first page is fetched eagerly with the token already on the request. Its items, page
        // number, total and hasMore fill the returned list.
        PageResult firstPageResult = loader.load(firstPageParams);

        // Priming gives the Pager the first result already fetched here.
        pager.prime(firstPageResult);

        return PagedList.<BenefitInfo>builder()
                .pageNum(firstPageResult.getPageNum())
                .pageSource(pager)
                .pageItems(firstPageResult.getItems())
                .total(firstPageResult.getTotal())
                .hasMore(firstPageResult.isHasMore())
                .build();
    }

    /**
     * 获取权益详情
     */
    public GetBenefitDetailResp fetchDetail(@NonNull GetBenefitDetailReq vr) {
        // The detail data is taken from the response and the log ID is recorded on it.
        ApiResponse<GetBenefitDetailResp> apiResponse = ApiCall.execute(service.getBenefitDetail(vr.getBenefitId(), vr, vr));
        String logId = apiResponse.getLogId();
        GetBenefitDetailResp data = apiResponse.getData();
        // An empty body still yields a response object, so the caller gets the log ID while every
        // other field is left unset.
        if (data == null) {
            return GetBenefitDetailResp.builder()
                    .logId(logId)
                    .build();
        }
        data.setLogId(logId);
        return data;
    }
}
