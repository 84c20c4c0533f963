// Stand-in for React Native's base of native modules made for a React context.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    /**
     * Drops reactContext; React Native keeps it.
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
