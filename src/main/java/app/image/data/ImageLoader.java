/*
 * Binds one benefit-limitation list request to an ImageStore so that paging code can fetch any
 * page by passing only PageParams.
 */
package app.image.data;

import androidx.annotation.NonNull;

import benefit.limitation.ListBenefitLimitationReq;
import paging.PageParams;
import paging.PageQuery;
import paging.PageResult;

/**
 * 按固定请求加载分页数据，委托给 {@link ImageStore}。
 */
public final class ImageLoader implements PageQuery {

    public final ListBenefitLimitationReq request;
    public final ImageStore imageStore;

    public ImageLoader(ImageStore imageStore, ListBenefitLimitationReq request) {
        this.imageStore = imageStore;
        this.request = request;
    }

    /**
     * The same request object is passed on every call, and ImageStore.loadPage writes the page
     * token into it.
     */
    @Override
    public final PageResult load(@NonNull PageParams params) {
        return imageStore.loadPage(request, params);
    }
}
