// Stand-in for the carrier's one-tap login SDK, a sign-in service: answers from the device's SIM.
package cc.quicklogin.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cc.quicklogin.sdk.open.LoginInfo;
import cc.quicklogin.sdk.open.LoginResultListener;

import java.util.UUID;

public class LoginHelper {
    private static final LoginHelper instance = new LoginHelper();
    private Context context;
    private String appId;

    public static void init(Context context, String appId) {
        instance.context = context;
        instance.appId = appId;
    }

    public static LoginHelper getInstance() {
        return instance;
    }

    public void setDebug() {
        Log.d("LoginHelper", "debug on");
    }

    public void preLogin(LoginResultListener listener, int timeout) {
        listener.onComplete(answer());
    }

    public void getAccessCode(LoginResultListener listener, int timeout) {
        listener.onComplete(answer());
    }

    private LoginInfo answer() {
        if (context == null || TextUtils.isEmpty(appId)) {
            return new LoginInfo(-10001, "not initialised with an app id", "", "", "", "");
        }
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        String operator = telephony.getSimOperator();
        String operatorType = operator.matches("460(03|05|11)") ? "CT"
                : operator.matches("460(01|06|09)") ? "CU"
                : operator.matches("460(00|02|04|07|08)") ? "CM" : "";
        String mobile = telephony.getLine1Number();
        String traceId = UUID.randomUUID().toString();
        if (TextUtils.isEmpty(mobile)) {
            return new LoginInfo(-10002, "the SIM gives no number", operatorType, "", "", traceId);
        }
        return new LoginInfo(0, "success", operatorType, mobile, UUID.randomUUID().toString(), traceId);
    }
}
