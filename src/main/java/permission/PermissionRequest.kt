/*
 * Builder over XXPermissions: the caller collects permissions with permission or permissions, then
 * request asks for all of them at once from the given activity and reports the outcome through a
 * single callback.
 */
package permission

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionRequest(private val activity: FragmentActivity) {

    /**
     * Kept in call order; duplicates are kept and passed on as they are.
     */
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { permissions += permission }

    fun permissions(vararg permissions: String) = apply { this.permissions += permissions }

    /**
     * The callback gets true only when every permission is granted, and false once any is denied.
     */
    fun request(callback: (List<String>, Boolean) -> Unit) {
        XXPermissions.with(activity).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (allGranted) callback(permissions, true)
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                callback(permissions, false)
            }
        })
    }

    companion object {
        /**
         * Checks a single permission and needs no activity.
         */
        fun isGranted(context: Context, permission: String) = XXPermissions.isGranted(context, permission)
    }
}
