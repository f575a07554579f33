/*
 * Checks Google Play for a newer release of the app and takes it through an in-app update up to
 * install. checkUpdate asks Play for update info. It prefers the immediate flow over the flexible
 * one, starts the flow under REQUEST_CODE and then attaches an install-state listener. The
 * listener passes each state to onInstallStateChanged, which calls completeUpdate once the
 * download is done, and it removes itself on a final state. The host activity must forward its
 * result callback to onActivityResult to see the user's answer. checkWhetherHasWaitingUpdate
 * finishes an update that was downloaded while no listener was attached.
 */
package com.veldavia.mateai.manager

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

object UpdateManager {

    //更新流程的请求code
    const val REQUEST_CODE = 8

    //是否是强制更新，默认否
    private var isImmediateUpdate = false

    private const val TAG = "UpdateManager"

    /**
     * 检测更新
     */
    fun checkUpdate(activity: Activity) {
        //创建AppUpdateManager实例
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        //获取应用程序更新信息
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        //检查更新规则
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            //1、检查是否有更新需要处理
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // These four values are only logged; the choice of flow below rests on the two
                // isUpdateTypeAllowed checks alone, not on priority or version code.
                Log.d(TAG, "更新优先级：${appUpdateInfo.updatePriority()}")
                Log.d(TAG, "新版本的versionCode：${appUpdateInfo.availableVersionCode()}")
                Log.d(TAG, "是否允许灵活性更新?：${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}")
                Log.d(TAG, "是否允许立即更新?：${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}")
                //2、优先使用立即更新
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    //3. 启动立即更新
                    try {
                        isImmediateUpdate = true
                        // Opens the Play update screen over the given activity; the user's answer
                        // comes back through the activity's result callback with REQUEST_CODE,
                        // which onActivityResult inspects.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            REQUEST_CODE
                        )
                        // Reached only if the flow started without throwing; when
                        // startUpdateFlowForResult throws, the catch skips this line and no
                        // listener is attached for this attempt.
                        addInstallStateListener(appUpdateManager)
                    } catch (e: Throwable) {
                        //启动更新失败时忽略
                    }
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    //4. 启动灵活更新
                    try {
                        // Taken only when the immediate type is not allowed; the download then
                        // runs in the background and the listener added below installs it on
                        // DOWNLOADED.
                        isImmediateUpdate = false
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            REQUEST_CODE
                        )
                        addInstallStateListener(appUpdateManager)
                    } catch (e: Throwable) {
                        //启动更新失败时忽略
                    }
                }
            }
        }
    }

    /**
     * 注册更新安装状态监听
     */
    private fun addInstallStateListener(appUpdateManager: AppUpdateManager) {
        //监听更新安装状态
        val listener = object : InstallStateUpdatedListener {
            // Runs on every status change; the status is handled first so that DOWNLOADED triggers
            // completeUpdate before this listener removes itself.
            override fun onStateUpdate(state: InstallState) {
                onInstallStateChanged(appUpdateManager, state)
                when (state.installStatus()) {
                    // Final states for this listener: after one of them arrives it gets no further
                    // updates, so listening again needs a new checkUpdate call.
                    InstallStatus.DOWNLOADED, InstallStatus.INSTALLED,
                    InstallStatus.FAILED, InstallStatus.CANCELED ->
                        appUpdateManager.unregisterListener(this)
                }
            }
        }
        //注册监听器
        appUpdateManager.registerListener(listener)

    }

    /**
     * 处理更新后续流程，只有DOWNLOADED状态才需要处理，其他状态仅打印日志
     */
    private fun onInstallStateChanged(appUpdateManager: AppUpdateManager, state: InstallState) {
        // Only DOWNLOADED leads to an action; every other status listed is just logged, and
        // statuses not listed pass through with nothing done.
        when (state.installStatus()) {
            //更新下载失败
            InstallStatus.FAILED -> {
                Log.d(TAG, "InstallStatus:FAILED")
            }
            //正在等待安装
            InstallStatus.PENDING -> {
                Log.d(TAG, "InstallStatus:PENDING")
            }
            //正在下载中
            InstallStatus.DOWNLOADING -> {
                Log.d(TAG, "InstallStatus:DOWNLOADING")
                Log.d(
                    TAG,
                    "更新下载中，总共:${state.totalBytesToDownload()}bytes,已下载:${state.bytesDownloaded()}bytes"
                )
            }
            //下载成功，等待安装
            InstallStatus.DOWNLOADED -> {
                Log.d(TAG, "InstallStatus:DOWNLOADED")
                Log.d(TAG, "更新下载完成，重启安装")
                // Asks Play to install the downloaded update, which restarts the app.
                appUpdateManager.completeUpdate()
            }
            //开始安装
            InstallStatus.INSTALLING -> {
                Log.d(TAG, "InstallStatus:INSTALLING")
            }

            //更新已完成安装
            InstallStatus.INSTALLED -> {
                Log.d(TAG, "InstallStatus:INSTALLED")
            }
            //用户取消更新
            InstallStatus.CANCELED -> {
                Log.d(TAG, "InstallStatus:CANCELED")
            }
        }
    }

    /**
     * 检查是否有已下载但未安装的更新，有则完成更新
     */
    fun checkWhetherHasWaitingUpdate(activity: Activity) {
        // A new manager with no listener attached, so a download that reached DOWNLOADED while no
        // listener was registered still gets installed here.
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
        }
    }

    /**
     * 监听更新结果，处理错误情况
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results carrying other request codes belong to other flows and are ignored; all three
        // outcomes only log, so nothing here starts the update again.
        if (requestCode == REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK ->  Log.d(TAG,"用户已同意更新请求")
                Activity.RESULT_CANCELED -> Log.d(TAG, "用户已拒绝或取消更新")
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Log.e(
                    TAG,
                    "发生了一些其他错误，使得用户无法同意更新或更新无法继续进行。"
                )
            }
        }
    }
}
