// Stand-in for React Native's Callback: answers a JS call.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
