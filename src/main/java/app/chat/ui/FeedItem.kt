/*
 * Lets one feed list mix generation templates and native ads as two closed cases.
 */
package app.chat.ui

import com.veldavia.mateai.bean.huoshan.GenerateTemplate
import com.google.android.gms.ads.nativead.NativeAd

sealed class FeedItem {
    data class TemplateItem(val template: GenerateTemplate) : FeedItem()
    data class AdItem(val nativeAd: NativeAd) : FeedItem()
}
