/*
 * Binds each list adapter to a real RecyclerView inside a bare activity, then reads back row
 * texts, visibilities and heights. Row heights are multiples of the shared 45dp unit from
 * StaticClass. The helpers show, exam, heights, visibility and texts build the rows and flatten
 * what they display.
 */
package com.example.haoruidoctor.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.api.model.ExaminationCheckInfoById;
import com.example.haoruidoctor.api.model.ExaminationListByEnquiryId;
import com.example.haoruidoctor.api.model.MedicalRecordList;
import com.example.haoruidoctor.api.model.Selector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    private Activity activity;
    /**
     * The 45dp row unit in pixels, read from StaticClass; the report tests express their heights
     * in it.
     */
    private int unit;

    @Before
    public void setUp() {
        // A bare activity is enough, because each show call replaces its content with the list
        // under test.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 应用启动时设好的 45dp 行高单位
        unit = StaticClass.get_45dp;
        assertEquals(45, unit);
    }

    @Test
    public void adaptersShowTheirRowsOnARecyclerView() {
        ExaminationCheckInfoById.OtherResultListBean result = new ExaminationCheckInfoById.OtherResultListBean();
        result.setExaminationSee("肺纹理清晰");
        result.setRealName("王医生");
        result.setCreateTime("2021-03-04 10:00:00");
        RecyclerView other = show(new ReportOtherDoctorAdapter(R.layout.item_report_other_doctor, Arrays.asList(result)));
        // The row shows four texts: the finding, a placeholder where nothing was set, the labelled
        // doctor name, and 2021-03-04 10:00:00 cut to its day with dots.
        assertEquals(Arrays.asList("肺纹理清晰", "暂无数据", "诊断医师：王医生", "日期：2021.03.04"), texts(other.getChildAt(0)));

        Selector selector = new Selector();
        selector.setTitle("内科");
        // The texts helper walks the whole list with one text per row; a Selector with no title
        // shows an empty string.
        assertEquals(Arrays.asList("内科", ""), texts(show(new SelectorAdapter(R.layout.item_selector, Arrays.asList(selector, new Selector())))));

        MedicalRecordList record = new MedicalRecordList();
        MedicalRecordList.SexBean sex = new MedicalRecordList.SexBean();
        sex.setDesc("女");
        record.setSex(sex);
        record.setAge(36);
        record.setHospitalName("好睿医院");
        record.setSpecialtyCategoryName("儿科");
        record.setEnquiryTime("2020-12-01 08:30");
        // The name is set statically on the adapter class rather than taken from the record.
        UserMedicalRecordListByDoctortAdapter.setName("李四");
        // Age gets a suffix, and 2020-12-01 08:30 becomes 2020.12.01.
        assertEquals(Arrays.asList("李四", "女", "36岁", "好睿医院", "儿科", "2020.12.01"),
                texts(show(new UserMedicalRecordListByDoctortAdapter(R.layout.item_user_medical_record, Arrays.asList(record)))));
    }

    @Test
    public void reportRowHeightsFollowTypeAndVersionAndUploadReportsThePosition() {
        // The rows as type/version are 1/1 dated, 2/3, 3/1, 4/3, and 3/3 dated; row 1 has an empty
        // name.
        ReportAdapter adapter = new ReportAdapter(R.layout.item_report, Arrays.asList(
                exam(1, 1, "2021-01-02", "CT"), exam(2, 3, null, ""), exam(3, 1, null, "B超"), exam(4, 3, null, "X光"), exam(3, 3, "2021-01-03", "心电图")));
        List<Integer> uploads = new ArrayList<>();
        // The listener receives the adapter position of the clicked upload button.
        adapter.setUpLoadLickListener(uploads::add);
        RecyclerView list = show(adapter);

        // At 45 px a unit these are 135, 180, 90, 135 and 90 px.
        assertEquals(Arrays.asList(3 * unit, 4 * unit, 2 * unit, 3 * unit, 2 * unit), heights(list));
        // For this data, the upload button shows only on the undated version-3 rows, 1 and 3;
        // dated row 4 hides it.
        assertEquals(Arrays.asList(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE), visibility(list, R.id.TextView_Btn));
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE), visibility(list, R.id.Linear_Layout));
        // Row 2's hidden details also take no height, while row 1's details are one unit tall.
        assertEquals(0, list.getChildAt(2).findViewById(R.id.Linear_Layout).getLayoutParams().height);
        assertEquals(unit, list.getChildAt(1).findViewById(R.id.Linear_Layout).getLayoutParams().height);
        // An empty examination name is shown as a dash.
        assertEquals("—", ((TextView) list.getChildAt(1).findViewById(R.id.text_04)).getText().toString());
        // A dated row shows its date after the checked label.
        assertEquals("已检查 2021-01-02", ((TextView) list.getChildAt(0).findViewById(R.id.text_02)).getText().toString());

        list.getChildAt(3).findViewById(R.id.TextView_Btn).performClick();
        list.getChildAt(1).findViewById(R.id.TextView_Btn).performClick();
        // Positions arrive in click order, 3 then 1.
        assertEquals(Arrays.asList(3, 1), uploads);

        // ReportAdapterNew 只给第 3、4 类定两行高并收起详情
        ReportAdapterNew plainAdapter = new ReportAdapterNew(R.layout.item_report, Arrays.asList(exam(2, 3, null, "血常规"), exam(4, 1, "2021-01-05", "X光")));
        RecyclerView plain = show(plainAdapter);
        assertEquals("标本：", ((TextView) plain.getChildAt(0).findViewById(R.id.text_16)).getText().toString());
        assertEquals(Arrays.asList(View.VISIBLE, View.INVISIBLE), visibility(plain, R.id.Linear_Layout));
        // The type 4 row is two units tall, 90 px.
        assertEquals(2 * unit, heights(plain).get(1).intValue());
        // 第 4 类用过的行复用给第 2 类时回到自适应高
        BaseViewHolder row = plainAdapter.createViewHolder(plain, 0);
        plainAdapter.bindViewHolder(row, 1);
        plainAdapter.bindViewHolder(row, 0);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.itemView.getLayoutParams().height);
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Setting the list as the content attaches it to the activity window, so it is laid out
        // and its bound rows exist as children.
        activity.setContentView(list);
        return list;
    }

    /**
     * Builds an examination from a type code, a version code, a date (null for undated) and a type
     * name; the type description is derived from the code.
     */
    private static ExaminationListByEnquiryId exam(int type, int version, String time, String name) {
        ExaminationListByEnquiryId exam = new ExaminationListByEnquiryId();
        ExaminationListByEnquiryId.TypeBean typeBean = new ExaminationListByEnquiryId.TypeBean();
        typeBean.setValue(type);
        typeBean.setDesc("类型" + type);
        exam.setType(typeBean);
        ExaminationListByEnquiryId.VersionBean versionBean = new ExaminationListByEnquiryId.VersionBean();
        versionBean.setValue(version);
        exam.setVersion(versionBean);
        exam.setExaminationTime(time);
        exam.setExaminationTypeName(name);
        return exam;
    }

    /**
     * Reads each row's layout-param height, which is either WRAP_CONTENT or an explicit pixel
     * value.
     */
    private static List<Integer> heights(ViewGroup list) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i).getLayoutParams().height);
        }
        return out;
    }

    /**
     * Looks up the id in each row; a row without that view would throw.
     */
    private static List<Integer> visibility(ViewGroup list, int id) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i).findViewById(id).getVisibility());
        }
        return out;
    }

    /**
     * Collects texts depth-first in child order. Buttons count because they are TextViews, and the
     * helper never searches inside a TextView.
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
