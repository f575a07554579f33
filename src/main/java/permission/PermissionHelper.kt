package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's runtime-permission request (missing from the sources; written from ChatActivity's
 * calls): asks for the listed permissions through the activity's result registry and reports the
 * granted ones and whether all were granted.
 */
class PermissionHelper(private val activity: ComponentActivity) {
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { permissions.add(permission) }

    fun permissions(vararg permissions: String) = apply { this.permissions.addAll(permissions) }

    fun request(callback: (granted: List<String>, isGranted: Boolean) -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_helper_${nextKey.getAndIncrement()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            callback(result.filterValues { it }.keys.toList(), result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        private val nextKey = AtomicInteger()

        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
