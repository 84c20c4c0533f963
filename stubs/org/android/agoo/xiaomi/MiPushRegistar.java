// Stand-in for the Xiaomi push channel, a device service: logs the registration.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey, boolean isChannel) {
        // appKey and isChannel are ignored.
        Log.i("MiPushRegistar", "registered " + context.getPackageName() + " appId=" + appId);
    }
}
