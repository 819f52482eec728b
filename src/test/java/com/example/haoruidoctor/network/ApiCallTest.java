/*
 * Checks the Retrofit API layer against the server run by ClinicServerRule. fetchAreas subscribes
 * a BaseObserver to findAllAreaList on the io scheduler, receives on the main thread, and returns
 * once onSuccees has stored the unwrapped list. The first test stores an Authorization value and
 * clears the stored cookie before calling. It then checks that a SESSION cookie is saved and is
 * kept across a second call. The second test reads every public field of ApiAddress by reflection.
 */
package com.example.haoruidoctor.network;

import static com.example.haoruidoctor.ClinicServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.ClinicServerRule;
import com.example.haoruidoctor.api.ApiAddress;
import com.example.haoruidoctor.network.base.BaseObserver;
import com.example.haoruidoctor.network.utils.MainUtil;
import com.example.haoruidoctor.network.utils.RetrofitUtil;
import com.example.haoruidoctor.view.addressDialog.AllAreaData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {
    @Rule
    public ClinicServerRule clinic = new ClinicServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The AtomicReference carries the list out of the anonymous observer; while it is null no
     * answer has arrived, and that is the condition waitFor polls.
     */
    private List<AllAreaData> fetchAreas() throws InterruptedException {
        AtomicReference<List<AllAreaData>> areas = new AtomicReference<>();
        RetrofitUtil.getInstance().initRetrofit().findAllAreaList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AllAreaData>>(app, MainUtil.loadNull) {
                    @Override
                    protected void onSuccees(List<AllAreaData> data) {
                        areas.set(data);
                    }
                });
        waitFor(() -> areas.get() != null);
        return areas.get();
    }

    @Test
    public void apiServiceSendsTheStoredTokenAndCookiesAndUnwrapsTheAnswer() throws Exception {
        ShareUtils.putString(app, "Authorization", "Bearer token-1");
        // With the cookie removed, the first request goes out without a session, so any value
        // saved afterwards must come from the server's answer.
        ShareUtils.deleShare(app, "cookie");
        assertEquals("广东省", fetchAreas().get(0).getAreaName());
        String session = ShareUtils.getString(app, "cookie", "");
        assertTrue(session.startsWith("SESSION="));
        // the server hands out a new session to a request without one
        fetchAreas();
        // The second call sent the saved session, so an unchanged value shows the cookie was
        // reused rather than replaced.
        assertEquals(session, ShareUtils.getString(app, "cookie", ""));
    }

    @Test
    public void servicePathsJoinTheirPrefixWithoutADoubleSlash() throws Exception {
        // Only static fields can be read with field.get(null). Values starting with "http" are
        // full URLs whose scheme holds "//", so they are skipped. Any other path containing "//"
        // fails, with the field name as the message.
        for (Field field : ApiAddress.class.getFields()) {
            Object value = field.get(null);
            if (value instanceof String && !((String) value).startsWith("http")) {
                assertFalse(field.getName(), ((String) value).contains("//"));
            }
        }
    }
}
