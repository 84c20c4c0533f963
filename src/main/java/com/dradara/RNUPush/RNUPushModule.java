/*
 * React Native module, named RNUPush, through which JS reads the push device token and a stored
 * notification body, and through which native code sends events to JS. Both values are static, so
 * every module instance sees the last value stored, and JS gets null if nothing has been stored
 * yet.
 */
package com.dradara.RNUPush;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class RNUPushModule extends ReactContextBaseJavaModule {

    /**
     * PushHelperTest expects a notification tap to emit events under this name.
     */
    public static final String ON_NOTIFICATION_EVENT = "onNotificationEvent";

    public static String deviceToken;

    public static String notification;

    public RNUPushModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNUPush";
    }

    @ReactMethod
    public void getDeviceToken(Callback callback) {
        // Answers at once with the current value, which may be null.
        callback.invoke(deviceToken);
    }

    @ReactMethod
    public void getNotification(Callback callback) {
        callback.invoke(notification);
    }

    /**
     * Static so that code outside the module can emit. With no React context, for example before
     * the main screen has started, the event is dropped silently instead of throwing.
     */
    public static void sendEvent(ReactContext reactContext, String eventName, WritableMap params) {
        if (reactContext == null) {
            return;
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
}
