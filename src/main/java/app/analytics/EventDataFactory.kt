/*
 * Copies the caller's attribution maps, view size, touch point and other values into one new
 * AttributionData. A null bounds or point leaves those fields at AttributionData's own defaults
 * rather than writing zeros, while every other argument is assigned as given, nulls included.
 */
package app.analytics

import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import attribution.Attribution.AttributionData

/**
 * Builds attribution data from the given maps, view bounds and focus point.
 */
object EventDataFactory {
    @JvmStatic
    fun buildAttribution(
        componentAttribution: Map<String, Any>,
        shortcutAttribution: Map<String, Any>,
        contentAttribution: Map<String, Any>?,
        extraAttribution: Map<String, Any>?,
        bounds: Rect?,
        source: String?,
        point: PointF?,
        rawAttribution: Map<String, Any>?,
        payload: Any?,
        flag: Boolean = false,
        uri: Uri?
    ): AttributionData =
        AttributionData().apply {
            // Width and height are right minus left and bottom minus top, so Rect(10, 20, 110, 70)
            // gives a width of 100 and a height of 50.
            bounds?.let { this.width = it.width(); this.height = it.height() }
            this.source = source
            point?.let { this.pointX = it.x; this.pointY = it.y }
            this.payload = payload
            this.flag = flag
            this.uri = uri
            this.contentAttribution = contentAttribution
            this.rawAttribution = rawAttribution
            this.extraAttribution = extraAttribution
            this.shortcutAttribution = shortcutAttribution
            this.componentAttribution = componentAttribution
        }
}
