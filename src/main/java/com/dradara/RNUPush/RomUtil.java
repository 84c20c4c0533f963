/*
 * Detects EMUI and MIUI builds by whether each ROM's version property is non-empty.
 */
package com.dradara.RNUPush;

import android.os.SystemProperties;
import android.text.TextUtils;

public class RomUtil {

    public static boolean isEmui() {
        // An unset property reads as an empty string, so the result is false.
        return !TextUtils.isEmpty(SystemProperties.get("ro.build.version.emui"));
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(SystemProperties.get("ro.miui.ui.version.name"));
    }
}
