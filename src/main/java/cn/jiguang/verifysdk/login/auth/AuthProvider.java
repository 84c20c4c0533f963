/*
 * Abstract one-tap login provider. The shown callers first give it an app id through setAppId or
 * initLogin, then call preGetPhoneInfo and then login, and each step reports through an
 * AuthCallback.
 */
package cn.jiguang.verifysdk.login.auth;

import android.os.Bundle;

public abstract class AuthProvider {
    /**
     * Provider names; the tests see CT4 and CU3 as the first callback argument.
     */
    public static final String CT4_PROVIDER = "CT4";
    public static final String CU3_PROVIDER = "CU3";

    public abstract void startGetToken(AuthCallback callback);

    public abstract void initLogin(String appId, String securityInfo, int timeout, Bundle bundle);

    public abstract boolean isAvailable();

    public abstract String getProviderName();

    public abstract void preGetPhoneInfo(AuthCallback callback);

    public abstract void setAppId(String appId, String securityInfo, int timeout, Bundle bundle);

    public abstract void login(AuthCallback callback);
}
