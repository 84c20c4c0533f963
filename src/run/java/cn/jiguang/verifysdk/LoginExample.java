// Does the verify SDK's part for both login providers on a device with a SIM: app id, pre-fetch, then login.
package cn.jiguang.verifysdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import cn.jiguang.verifysdk.login.auth.AuthCallback;
import cn.jiguang.verifysdk.login.auth.AuthProvider;
import cn.jiguang.verifysdk.telecom.TelecomAuth;
import cn.jiguang.verifysdk.unicom.UnicomAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginExample {
    @Test
    public void loginWithBothProviders() {
        // Robolectric's application for this test. Both providers are fetched with it.
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager sim = shadowOf(app.getSystemService(TelephonyManager.class));
        // The stub LoginHelper maps operator 46011 to CT by its 460(03|05|11) pattern.
        sim.setSimOperator("46011");
        // Without a number the stub would answer -10002 instead of 0.
        sim.setLine1Number("13300000001");
        // Prints every callback argument except the token and the extra Bundle.
        AuthCallback print = (provider, token, code, operatorType, sdkCode, msg, accessCode, phone, traceId, extra) ->
                System.out.println(provider + " code=" + code + " operator=" + operatorType + " sdkCode=" + sdkCode
                        + " msg=" + msg + " accessCode=" + accessCode + " phone=" + phone + " traceId=" + traceId);
        // Runs the same sequence on each provider in turn: set the app id, pre-fetch, then log in.
        for (AuthProvider provider : List.of(TelecomAuth.getInstance(app), UnicomAuth.getInstance(app))) {
            // Gives a 5000 timeout with null security info and bundle; the app id goes in before
            // the other two calls.
            provider.setAppId("example-app-id", null, 5000, null);
            provider.preGetPhoneInfo(print);
            provider.login(print);
        }
    }
}
