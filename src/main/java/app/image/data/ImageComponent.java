/*
 * Builds the image store and the page store once, each from its own remote service, and hands out
 * those same two instances through its public fields or getters.
 */
package app.image.data;

import androidx.annotation.NonNull;

import remote.BillDownloadService;
import remote.ChatToneLabels;

/**
 * 持有图片数据仓库与分页数据仓库。
 */
public class ImageComponent {

    public final ImageStore imageStore;
    public final PageStore pageStore;

    public ImageComponent(ChatToneLabels ChatToneLabels, BillDownloadService pageService) {
        this.imageStore = new ImageStore(ChatToneLabels);
        this.pageStore = new PageStore(pageService);
    }

    @NonNull
    public PageStore getPageStore() {
        return pageStore;
    }

    @NonNull
    public ImageStore getImageStore() {
        return imageStore;
    }
}
