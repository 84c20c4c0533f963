/*
 * Receives the outcome of one provider step: codes, operator, access code, phone number, trace id
 * and extras.
 */
package cn.jiguang.verifysdk.login.auth;

import android.os.Bundle;

public interface AuthCallback {
    void onResult(String providerName, String token, int code, String operatorType, int sdkCode, String msg,
                  String accessCode, String phoneNumber, String traceId, Bundle extra);
}
