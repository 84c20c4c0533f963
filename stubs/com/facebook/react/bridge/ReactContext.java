// Stand-in for React Native's context: finds native modules by class; its JS side logs each call it gets.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReactContext extends ContextWrapper {
    private final List<NativeModule> nativeModules = new ArrayList<>();

    public ReactContext(Context base) {
        super(base);
    }

    public void addNativeModules(List<NativeModule> modules) {
        nativeModules.addAll(modules);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        for (NativeModule module : nativeModules) {
            if (moduleInterface.isInstance(module)) {
                return moduleInterface.cast(module);
            }
        }
        return null;
    }

    /**
     * Returns a proxy that only logs each call under ReactNativeJS and returns null, unlike React
     * Native, whose JS modules pass calls on to the JS runtime.
     */
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> {
                    Log.i("ReactNativeJS", jsInterface.getSimpleName() + "." + method.getName() + " " + Arrays.toString(args));
                    return null;
                }));
    }
}
