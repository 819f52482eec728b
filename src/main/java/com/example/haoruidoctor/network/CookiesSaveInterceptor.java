/*
 * Merges the Set-Cookie headers of each response into the single saved cookie string, keyed by
 * name in first-seen order, so the read interceptor can send them back.
 */
package com.example.haoruidoctor.network;

import com.example.common.AppUtils;
import com.example.common.utils.ShareUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 保存响应设置的 cookie(同名的替换旧值)，CookieReadInterceptor 读取
 */
public class CookiesSaveInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            Map<String, String> cookies = new LinkedHashMap<>();
            // The saved form is name=value pairs joined by "; "; an empty saved string gives one
            // empty piece, which put skips.
            for (String saved : ShareUtils.getString(AppUtils.getAppContext(), "cookie", "").split("; ")) {
                put(cookies, saved);
            }
            for (String cookie : setCookies) {
                // Attributes after the first ";" are dropped, so "sid=ab; Path=/" stores sid=ab.
                put(cookies, cookie.split(";")[0]);
            }
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : cookies.entrySet()) {
                // Rebuilds the header form; for example, a=1 and sid=ab become "a=1; sid=ab".
                sb.append(sb.length() == 0 ? "" : "; ").append(e.getKey()).append('=').append(e.getValue());
            }
            ShareUtils.putString(AppUtils.getAppContext(), "cookie", sb.toString());
        }
        return response;
    }

    private static void put(Map<String, String> cookies, String pair) {
        int eq = pair.indexOf('=');
        // eq > 0 skips pieces with no "=" or an empty name; the split is at the first "=", so
        // "t=a=b" keeps the value "a=b".
        if (eq > 0) {
            cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
    }
}
