package common

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.veldavia.mateai.bean.remoteconfig.TaskConfig

/**
 * The free-message task settings: Remote Config's "TaskConfig" JSON, or TaskConfig's defaults
 * while it is unset or unreadable.
 */
object TaskConfigManager {
    val taskConfig: TaskConfig
        get() = runCatching {
            Gson().fromJson(Firebase.remoteConfig.getString("TaskConfig"), TaskConfig::class.java)
        }.getOrNull() ?: TaskConfig()
}
