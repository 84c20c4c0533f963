// Stand-in for the carrier login SDK's result listener.
package cc.quicklogin.sdk.open;

public interface LoginResultListener {
    void onComplete(LoginInfo loginInfo);
}
