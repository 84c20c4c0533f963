/*
 * Runs the app under Robolectric and checks the push wiring end to end: registration at app start,
 * reaching the RNUPush module through the React host, message handling, notification taps and the
 * events they send to JS, the offline-push activity and a failed registration. The application's
 * onCreate runs before each test, so the token and vendor logs already exist when a test begins.
 * Most checks read ShadowLog through log().
 */
package com.dradara.RNUPush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.dradara.MainActivity;
import com.dradara.MainApplication;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its handlers log under PushHelper, which the stub's default handlers never do, so these are
     * the handlers the app installed at start.
     */
    private final PushAgent agent = PushAgent.getInstance(app);

    /**
     * Returns the last message logged under tag that starts with start, or null if there is none.
     * An empty start matches any message under the tag.
     */
    static String log(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).filter(m -> m.startsWith(start))
                .reduce((first, last) -> last).orElse(null);
    }

    /**
     * The body has title Hi, text News and activity MainActivity. extra is spliced in after the
     * body as more top-level JSON, so when it is not empty it must begin with a comma, for example
     * ,"extra":{"orderId":"42"}.
     */
    private static UMessage message(String extra) throws Exception {
        return new UMessage(new JSONObject("{\"body\":{\"title\":\"Hi\",\"text\":\"News\","
                + "\"activity\":\"com.dradara.MainActivity\"}" + extra + "}"));
    }

    /**
     * Launching MainActivity makes the React context. Before that, getCurrentReactContext is null
     * and the module cannot be found.
     */
    private RNUPushModule startMainScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return ((MainApplication) app).getReactNativeHost().getReactInstanceManager().getCurrentReactContext()
                .getNativeModule(RNUPushModule.class);
    }

    @Test
    public void appStartRegistersPushAndVendorChannels() {
        assertTrue(app instanceof MainApplication);
        // The token logged at registration must be the one stored in RNUPushModule.deviceToken.
        assertEquals("deviceToken --> " + RNUPushModule.deviceToken, log("PushHelper", "deviceToken"));
        assertTrue(log("MiPushRegistar", "registered") != null && log("HuaWeiRegister", "registered") != null);
    }

    @Test
    public void mainScreenRegistersThePushModuleForJs() {
        assertEquals("RNUPush", startMainScreen().getName());
        // The stub ReactActivity logs "Running application" followed by the component name
        // MainActivity gives.
        assertEquals("Running application dradara", log("ReactNative", "Running"));
    }

    @Test
    public void jsReadsTokenAndOfflineBody() {
        // Stored before the screen starts, because the static field is what getNotification
        // returns.
        RNUPushModule.notification = "{\"a\":1}";
        List<Object> answers = new ArrayList<>();
        RNUPushModule module = startMainScreen();
        module.getDeviceToken(args -> answers.add(args[0]));
        module.getNotification(args -> answers.add(args[0]));
        // The answers come back in call order: token, then body.
        assertEquals(List.of(RNUPushModule.deviceToken, "{\"a\":1}"), answers);
    }

    @Test
    public void notificationMessageIsShownAndLogged() throws Exception {
        agent.getMessageHandler().dealWithNotificationMessage(app, message(""));
        // The posted notification carries the message title, and the handler also logs the body
        // text.
        assertEquals("Hi", shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()
                .get(0).extras.getString("android.title"));
        assertTrue(log("PushHelper", "notification receiver:").contains("News"));
    }

    @Test
    public void customMessageIsLogged() throws Exception {
        agent.getMessageHandler().dealWithCustomMessage(app, message(""));
        // A custom message is only logged here, not posted.
        assertTrue(log("PushHelper", "custom receiver:").contains("News"));
    }

    @Test
    public void tapLaunchesAppAndSendsExtrasToJsOnceReactRuns() throws Exception {
        agent.getNotificationClickHandler().launchApp(app, message(",\"extra\":{\"orderId\":\"42\"}"));
        // A tap before React runs must emit nothing to JS.
        assertNull(log("ReactNativeJS", ""));
        startMainScreen();
        // Drops activities already started, so getNextStartedActivity returns the one the second
        // tap starts.
        shadowOf(app).clearNextStartedActivities();
        agent.getNotificationClickHandler().launchApp(app, message(",\"extra\":{\"orderId\":\"42\"}"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_SINGLE_TOP must be set, so a MainActivity already on top is reused rather
        // than stacked.
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The message extras reach JS as a map under onNotificationEvent, as logged by the stub
        // emitter.
        assertEquals("RCTDeviceEventEmitter.emit [onNotificationEvent, {orderId=42}]", log("ReactNativeJS", ""));
    }

    @Test
    public void messageWithNoExtrasSendsAnEmptyEvent() throws Exception {
        startMainScreen();
        agent.getNotificationClickHandler().launchApp(app, message(""));
        // A message with no extras still emits, with an empty map.
        assertEquals("RCTDeviceEventEmitter.emit [onNotificationEvent, {}]", log("ReactNativeJS", ""));
    }

    @Test
    public void openActivityAndDismissHandleByDefaultThenLog() throws Exception {
        // The default openActivity starts the message's activity, and the app's handler then logs
        // the body.
        agent.getNotificationClickHandler().openActivity(app, message(""));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(log("PushHelper", "click openActivity: ").contains("News"));
        agent.getNotificationClickHandler().dismissNotification(app, message(""));
        assertTrue(log("PushHelper", "click dismissNotification: ").contains("News"));
    }

    @Test
    public void offlinePushKeepsBodyAndOpensMainScreen() {
        OfflinePushActivity activity = Robolectric.buildActivity(OfflinePushActivity.class,
                new Intent(app, OfflinePushActivity.class).putExtra("body", "{\"b\":2}")).setup().get();
        assertEquals("{\"b\":2}", RNUPushModule.notification);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registrationWithoutKeyIsLoggedAndKeepsToken() {
        String token = RNUPushModule.deviceToken;
        // An empty appkey makes the stub register call onFailure with code -1, so init must leave
        // the earlier token in place and log the failure with its code.
        PushAgent.setup(app, "", "");
        PushHelper.init(app);
        assertEquals(token, RNUPushModule.deviceToken);
        assertTrue(log("PushHelper", "register failure").contains("code:"));
    }
}
