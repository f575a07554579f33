/*
 * Builds and caches one signature per package, derived from the installed app's version code.
 * getSignature looks up the package name in the shared concurrent map. On a miss it builds an
 * ObjectKey from getVersionString(getPackageInfo2(context)) and stores it with putIfAbsent.
 * clearCache empties the map, so the next lookup rebuilds from current package info.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.transform.b_2;

/**
 * Utility class for APK version-based cache signatures.
 */
public final class AppVersionSignatures {
    /**
     * Shared by all threads and keyed by package name; entries last until clearCache runs.
     */
    public static final ConcurrentMap<String, b_2> version_1 = new ConcurrentHashMap();
    public static final String version = "AppVersionSignature";

    public static PackageInfo getPackageInfo2(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(version, "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    public static String getVersionString(PackageInfo packageInfo) {
        // A found package gives its version code as text, e.g. versionCode 42 gives "42"; a null
        // PackageInfo gives a fresh random UUID, so that signature equals no earlier one.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    public static b_2 getSignature(Context context) {
        String packageName = context.getPackageName();
        b_2 key = version_1.get(packageName);
        if (key == null) {
            key = createSignature(context);
            // Two threads can both miss and both build a key. putIfAbsent keeps whichever was
            // stored first and returns it to the other thread, so every caller shares one
            // instance.
            b_2 putIfAbsent = version_1.putIfAbsent(packageName, key);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
        }
        return key;
    }

    public static b_2 createSignature(Context context) {
        return new ObjectKey(getVersionString(getPackageInfo2(context)));
    }

    public static void clearCache() {
        version_1.clear();
    }
}
