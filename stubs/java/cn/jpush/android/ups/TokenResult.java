/*
 * Stand-in for JPush (push service): a registration result.
 */
package cn.jpush.android.ups;

public class TokenResult {
    private final String token;
    private final int actionType;
    private final int returnCode;

    public TokenResult(String token, int actionType, int returnCode) {
        this.token = token;
        this.actionType = actionType;
        this.returnCode = returnCode;
    }

    public String getToken() {
        return token;
    }

    public int getActionType() {
        return actionType;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
