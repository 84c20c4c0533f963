/*
 * Drives one provider per test through setup, a pre-fetch before and after a SIM is set, and two
 * logins, then compares every callback result, written as a string, against the expected list.
 */
package cn.jiguang.verifysdk;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.List;

// The providers are singletons that keep the first context, so each test runs one provider's whole flow.
@RunWith(RobolectricTestRunner.class)
public class AuthProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowTelephonyManager sim = shadowOf(app.getSystemService(TelephonyManager.class));
    private final List<String> results = new ArrayList<>();
    /**
     * Each result becomes "provider code operatorType sdkCode phone hasCode". A null or empty
     * field leaves a double space, as in "CT4 7001  0  false".
     */
    private final AuthCallback callback = (provider, token, code, operatorType, sdkCode, msg, accessCode, phone, traceId, extra) ->
            results.add(provider + " " + code + " " + operatorType + " " + sdkCode + " " + phone + " " + (accessCode != null && accessCode.length() == 36));

    @Test
    public void telecomHandsTheFetchedNumberOnOnce() {
        AuthProvider telecom = TelecomAuth.getInstance(app);
        telecom.setAppId("ct-app", null, 5000, null);
        // This runs before any SIM is set, so the first expected entry, 7001 with empty fields, is
        // the no-SIM case.
        telecom.preGetPhoneInfo(callback);
        sim.setSimOperator("46011");
        sim.setLine1Number("13300000001");
        telecom.preGetPhoneInfo(callback);
        // The first login gets 6000 with the CT operator and the pre-fetched number.
        telecom.login(callback);
        // The second login expects 6006 with a null operator and no number, so the fetched number
        // is handed on only once.
        telecom.login(callback);
        assertEquals(List.of("CT4 7001  0  false", "CT4 7000 CT 0 13300000001 true",
                "CT4 6000 CT 0 13300000001 true", "CT4 6006 null 0  false"), results);
    }

    @Test
    public void unicomFetchesANewAccessCodeAtLogin() {
        AuthProvider unicom = UnicomAuth.getInstance(app);
        // Unicom is set up through initLogin, not setAppId.
        unicom.initLogin("cu-app", null, 5000, null);
        unicom.preGetPhoneInfo(callback);
        sim.setSimOperator("46001");
        sim.setLine1Number("13000000002");
        unicom.preGetPhoneInfo(callback);
        // Unicom's login result expects a null operator but still the number 13000000002 with a
        // fresh 36-character code.
        unicom.login(callback);
        // With no number, the stub answers -10002 at the second login, which is expected as 6001
        // with sdkCode -10002. So Unicom asks the SDK again at login.
        sim.setLine1Number(null);
        unicom.login(callback);
        assertEquals(List.of("CU3 7001  0  false", "CU3 7000 CU 0 13000000002 true",
                "CU3 6000 null 0 13000000002 true", "CU3 6001 null -10002  false"), results);
    }
}
