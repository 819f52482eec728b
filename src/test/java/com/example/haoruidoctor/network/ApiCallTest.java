package com.example.haoruidoctor.network;

import static com.example.haoruidoctor.ClinicServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.ClinicServerRule;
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

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {
    @Rule
    public ClinicServerRule clinic = new ClinicServerRule();

    @Test
    public void apiServiceSendsTheStoredTokenAndUnwrapsTheAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShareUtils.putString(app, "Authorization", "Bearer token-1");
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
        assertEquals("广东省", areas.get().get(0).getAreaName());
        assertTrue(ShareUtils.getString(app, "cookie", "").startsWith("SESSION="));
    }
}
