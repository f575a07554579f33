/*
 * Returns the identifier stored under the "UUID" preference. The first time it is missing or
 * empty, it generates one with DeviceIdGenerator and saves it.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

public class UuidManager
{
    public static String getUuid(final Context context) {
        String uuid = SharedPrefsHelper.getString(context, "UUID");
        if (TextUtils.isEmpty(uuid)) {
            uuid = new DeviceIdGenerator(context).generate();
            SharedPrefsHelper.putString(context, "UUID", uuid);
        }
        return uuid;
    }
}
