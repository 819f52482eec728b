/*
 * Tests the two area picker dialogs, LxkunAddressDialog and LxkunAddressDialog2, which show a
 * three-level province, city and district tree. They reuse a tree held in Memory.mAllArea or saved
 * as MemoryAllArea, and otherwise fetch it from the server. setUp clears both stores and stores a
 * token, so each test starts with no tree. tearDown resets the RxJava hooks because the second
 * test replaces the io scheduler. texts flattens a view's TextViews into a list so that lists can
 * be compared by their text.
 */
package com.example.haoruidoctor.view.addressDialog;

import static com.example.haoruidoctor.ClinicServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.common.utils.ObjectSaveUtils;
import com.example.common.utils.ShareUtils;
import com.example.haoruidoctor.ClinicServerRule;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.Memory;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LxkunAddressDialogTest {
    @Rule
    public ClinicServerRule clinic = new ClinicServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity activity;

    @Before
    public void setUp() {
        // Both the static field and the saved file must be cleared, since either one lets a dialog
        // skip the request.
        Memory.mAllArea = null;
        new File(app.getFilesDir(), "MemoryAllArea").delete();
        ShareUtils.putString(app, "Authorization", "Bearer x");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void areaPickerLoadsTheTreeOnceAndPicksThreeLevels() throws Exception {
        // With both stores empty, the dialog requests the tree, and waitFor holds until the list
        // shows the first level.
        LxkunAddressDialog dialog = new LxkunAddressDialog(activity, WindowManager.LayoutParams.MATCH_PARENT, 900,
                R.layout.dialog_selection, R.style.pop_anim_style, Gravity.BOTTOM, R.style.pop_anim_style);
        int[] clicks = new int[2];
        dialog.setYesOnclickListener(() -> clicks[0]++);
        dialog.setNoOnclickListener(() -> clicks[1]++);
        dialog.show();
        ViewGroup list = dialog.findViewById(R.id.RecyclerView02);
        waitFor(() -> list.getChildCount() > 0);
        // The fetched tree has 7 provinces; it is kept in memory and saved to the file as an equal
        // list.
        assertEquals(7, Memory.mAllArea.size());
        assertEquals(Memory.mAllArea, ObjectSaveUtils.getObject(app, "MemoryAllArea"));
        // The first child of RecyclerView01 holds the hot cities, and the second entry of the main
        // list is 湖北省.
        assertEquals(Arrays.asList("珠海市", "贵阳市", "海口市", "武汉市"), texts(((ViewGroup) dialog.findViewById(R.id.RecyclerView01)).getChildAt(0)));
        assertEquals("湖北省", texts(list).get(1));

        // Clicking a province replaces the list with its cities. Clicking the first city and then
        // the second district completes 湖北省, 武汉市, 武昌区.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("武汉市", "宜昌市"), texts(list));
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        AddressAnswer answer = dialog.getResult();
        assertEquals(Arrays.asList("湖北省", "武汉市", "武昌区"),
                Arrays.asList(answer.getAreaName1(), answer.getAreaName2(), answer.getAreaName3()));
        // Enter is visible once all three levels are picked, and each of Enter and CANCEL fires
        // its own listener exactly once.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.Enter).getVisibility());
        dialog.findViewById(R.id.Enter).performClick();
        dialog.findViewById(R.id.CANCEL).performClick();
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
    }

    @Test
    public void savedOrKeptTreeIsUsedWithoutARequestAndAHotCityJumpsToTheThirdLevel() throws Exception {
        // 若发出请求，答案在 show() 之后 idle() 时就到
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The saved tree holds only the first province from the server's data file. A list showing
        // just 广东省 therefore proves the saved tree was used. Because the io scheduler is set to
        // trampoline above, any request would already have been answered by the idle() after
        // show().
        List<AllAreaData> all = new Gson().fromJson(new FileReader("stubs/server/data/areas.json"),
                new TypeToken<List<AllAreaData>>() { }.getType());
        ArrayList<AllAreaData> saved = new ArrayList<>(all.subList(0, 1));
        ObjectSaveUtils.saveObject(app, "MemoryAllArea", saved);
        LxkunAddressDialog2 dialog = new LxkunAddressDialog2(activity, WindowManager.LayoutParams.MATCH_PARENT, 900,
                R.layout.dialog_selection, R.style.pop_anim_style, Gravity.BOTTOM, R.style.pop_anim_style);
        int[] clicks = new int[2];
        dialog.setYesOnclickListener2(() -> clicks[0]++);
        dialog.setNoOnclickListener2(() -> clicks[1]++);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = dialog.findViewById(R.id.RecyclerView02);
        // Loading the saved file also fills Memory.mAllArea with the same list.
        assertEquals(saved, Memory.mAllArea);
        assertEquals(Arrays.asList("广东省"), texts(list));

        // 热门城市直接到第三级
        ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.RecyclerView01)).getChildAt(0)).getChildAt(0).performClick();
        // A hot-city click sets the first-level text and jumps straight to that city's districts.
        // Picking the second district gives codes 440000, 440400 and 440403.
        assertEquals("广东省", ((TextView) dialog.findViewById(R.id.TextView01)).getText().toString());
        assertEquals(Arrays.asList("香洲区", "斗门区", "金湾区"), texts(list));
        list.getChildAt(1).performClick();
        AddressAnswer answer = dialog.getResult();
        assertEquals(Arrays.asList("440000", "440400", "440403"),
                Arrays.asList(answer.getAreaCode01(), answer.getAreaCode02(), answer.getAreaCode03()));
        dialog.findViewById(R.id.Enter).performClick();
        dialog.findViewById(R.id.CANCEL).performClick();
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);

        // 内存里已有的树同样不发请求
        new File(app.getFilesDir(), "MemoryAllArea").delete();
        // The file is gone but Memory.mAllArea still holds the one-province tree, so
        // LxkunAddressDialog also shows only 广东省 without requesting.
        LxkunAddressDialog first = new LxkunAddressDialog(activity, WindowManager.LayoutParams.MATCH_PARENT, 900,
                R.layout.dialog_selection, R.style.pop_anim_style, Gravity.BOTTOM, R.style.pop_anim_style);
        first.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("广东省"), texts(first.findViewById(R.id.RecyclerView02)));
    }

    /**
     * Walks depth-first in child order; a view that is neither a TextView nor a ViewGroup adds
     * nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
