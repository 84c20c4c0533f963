/*
 * Application that owns the React Native host and sets up push when the process starts. The host
 * registers RNUPushPackage as its only package, so RNUPush is the one native module JS can reach.
 * onCreate calls PushHelper.preInit and then PushHelper.init on this application.
 */
package com.dradara;

import android.app.Application;
import android.content.Context;

import com.dradara.RNUPush.PushHelper;
import com.dradara.RNUPush.RNUPushPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            // singletonList is immutable, so adding a second package means building the list
            // another way.
            return Collections.singletonList(new RNUPushPackage());
        }
    };

    /**
     * Throws ClassCastException if the context's application is not a MainApplication.
     */
    public static MainApplication getInstance(Context context) {
        return (MainApplication) context.getApplicationContext();
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PushHelper.preInit(this);
        PushHelper.init(this);
    }
}
