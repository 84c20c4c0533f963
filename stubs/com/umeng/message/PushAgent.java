// Stand-in for the push service's agent: registers the device and holds the app's message handlers.
package com.umeng.message;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private static String appkey;
    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setup(Context context, String appkey, String messageSecret) {
        PushAgent.appkey = appkey;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        Log.i("PushAgent", "resource package " + packageName);
    }

    public void setDisplayNotificationNumber(int number) {
        Log.i("PushAgent", "display notification number " + number);
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /**
     * Answers at once with a token derived from the appkey and ANDROID_ID, unlike Umeng's push
     * SDK, which gets the device token from its servers.
     */
    public void register(UPushRegisterCallback callback) {
        if (appkey == null || appkey.isEmpty()) {
            callback.onFailure("-1", "no appkey: PushAgent.setup was not called");
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.onSuccess(UUID.nameUUIDFromBytes((appkey + "/" + device).getBytes()).toString());
    }
}
