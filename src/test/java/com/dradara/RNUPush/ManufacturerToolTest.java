/*
 * Checks ManufacturerTool's foreground test against the running tasks' top activity, and checks
 * that its vendor push registration follows the ROM properties RomUtil reads. Log checks go
 * through PushHelperTest.log, which returns the latest message under a tag that starts with a
 * given prefix, or null.
 */
package com.dradara.RNUPush;

import static com.dradara.RNUPush.PushHelperTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManufacturerToolTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaces the shadow ActivityManager's task list with a single task whose top activity
     * belongs to packageName.
     */
    private void topActivityOf(String packageName) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
    }

    @Test
    public void appIsForegroundWhenItsActivityIsOnTop() {
        topActivityOf("com.dradara");
        // A top activity in the app's own package counts as foreground.
        assertTrue(ManufacturerTool.isAppForeground(app, "com.dradara"));
    }

    @Test
    public void appIsNotForegroundUnderAnotherPackageOrWithNoTask() {
        topActivityOf("com.other");
        assertFalse(ManufacturerTool.isAppForeground(app, "com.dradara"));
        // An empty task list must also give false rather than an exception.
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.emptyList());
        assertFalse(ManufacturerTool.isAppForeground(app, "com.dradara"));
    }

    @Test
    public void vendorChannelFollowsTheRom() {
        // Clears earlier logs, such as those from app start, so only this test's registrations can
        // satisfy the checks.
        ShadowLog.clear();
        ManufacturerTool.initManufacturer(app);
        // With neither ROM property set, neither vendor registrar logs anything.
        assertNull(log("HuaWeiRegister", ""));
        assertNull(log("MiPushRegistar", ""));
        // A non-empty MIUI version makes RomUtil.isMiui true, and the Xiaomi registrar then logs
        // "registered".
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V12");
        ManufacturerTool.initManufacturer(app);
        assertNotNull(log("MiPushRegistar", "registered"));
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_10");
        // With EMUI set, a ContextWrapper passed in instead of the Application gives no Huawei
        // log.
        ManufacturerTool.initManufacturer(new ContextWrapper(app));
        assertNull(log("HuaWeiRegister", ""));
        ManufacturerTool.initManufacturer(app);
        // The same call with the Application logs "registered" followed by the package name.
        assertEquals("registered com.dradara", log("HuaWeiRegister", ""));
    }
}
