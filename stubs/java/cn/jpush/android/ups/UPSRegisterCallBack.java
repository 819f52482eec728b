/*
 * Stand-in for JPush (push service): the answer to a token registration.
 */
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult tokenResult);
}
