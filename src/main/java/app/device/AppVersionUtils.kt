/*
 * Reads this app's versionName, giving an empty string when none is set.
 */
package app.device

import android.content.Context

object AppVersionUtils {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
