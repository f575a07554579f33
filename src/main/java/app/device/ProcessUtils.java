/*
 * Static helpers that ask ActivityManager about the running app. getProcessUid finds this
 * process's uid, but only once a stored agreement flag is set, and returns -1 whenever any step is
 * missing. isServiceRunning combines that uid with a class-name match. isServiceRunningByName
 * matches on the class name alone.
 */
package app.device;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public class ProcessUtils {
    public static boolean isPermissionAgreed(final Context context) {
        // Reads the "isAgreePermission" preference and defaults to false when it was never stored.
        return SharedPrefsHelper.getBoolean(context, "isAgreePermission", false);
    }

    public static int getProcessUid(final Context context) {
        if (context == null) {
            return -1;
        }
        // Without the agreement flag, no system query is made and callers get -1, the same value
        // as every other failure path.
        if (!isPermissionAgreed(context)) {
            return -1;
        }
        final int myPid = android.os.Process.myPid();
        final ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager == null) {
            return -1;
        }
        final List runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            final Iterator iterator = runningAppProcesses.iterator();
            // Walks the process list for the entry whose pid equals this process's pid; if none
            // matches, the result is -1.
            while (iterator.hasNext()) {
                final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
                if (runningAppProcessInfo.pid == myPid) {
                    return runningAppProcessInfo.uid;
                }
            }
            return -1;
        }
        return -1;
    }

    public static boolean isServiceRunning(final Context context, final Class<?> clazz) {
        if (context == null) {
            return false;
        }
        final ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService("activity");
        if (activityManager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every running service the system will report.
        final List runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (runningServices != null && !runningServices.isEmpty()) {
            final Iterator iterator = runningServices.iterator();
            while (iterator.hasNext()) {
                final ActivityManager.RunningServiceInfo runningServiceInfo = (ActivityManager.RunningServiceInfo) iterator.next();
                // getProcessUid is recomputed for each entry. When it returns -1 because the flag
                // is unset or the lookup failed, the uid test compares the service's uid against
                // -1 instead of this app's uid.
                if (getProcessUid(context) == runningServiceInfo.uid && clazz.getName().equals(runningServiceInfo.service.getClassName())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean isServiceRunningByName(final Context mContext, final String serviceName) {
        final ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most 40 services and checks neither for null nor for uid, so a service with
        // the same class name in another app also counts; mContext must not be null.
        final List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(40);
        if (runningServices.size() <= 0) {
            return false;
        }
        boolean found = false;
        for (int i = 0; i < runningServices.size(); ++i) {
            if (runningServices.get(i).service.getClassName().equals(serviceName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
