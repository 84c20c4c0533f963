// Stand-in for the carrier login SDK's result.
package cc.quicklogin.sdk.open;

public class LoginInfo {
    private final int resultCode;
    private final String msg;
    private final String operatorType;
    private final String mobile;
    private final String accessCode;
    private final String traceId;

    public LoginInfo(int resultCode, String msg, String operatorType, String mobile, String accessCode, String traceId) {
        this.resultCode = resultCode;
        this.msg = msg;
        this.operatorType = operatorType;
        this.mobile = mobile;
        this.accessCode = accessCode;
        this.traceId = traceId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public String toString() {
        return "LoginInfo{resultCode=" + resultCode + ", msg=" + msg + ", operatorType=" + operatorType
                + ", mobile=" + mobile + ", accessCode=" + accessCode + ", traceId=" + traceId + "}";
    }
}
