/*
 * Lists medical records showing patient sex, age, hospital, specialty and enquiry date. The name
 * column comes from a static value set through setName and shared by every instance.
 */
package com.example.haoruidoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.api.model.MedicalRecordList;

import java.util.List;

public class UserMedicalRecordListByDoctortAdapter extends BaseQuickAdapter<MedicalRecordList, BaseViewHolder> {
    /**
     * Because this field is static, setName affects every adapter of this class. Until setName is
     * called, rows show the text null.
     */
    private static String ThisName;

    public UserMedicalRecordListByDoctortAdapter(int layoutResId, List<MedicalRecordList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalRecordList item) {
        helper.setText(R.id.emr_text01, "" + ThisName);

        helper.setText(R.id.emr_text02, item.getSex().getDesc());

        helper.setText(R.id.emr_text03, item.getAge() + "岁");

        helper.setText(R.id.emr_text04, item.getHospitalName());

        helper.setText(R.id.emr_text05, item.getSpecialtyCategoryName());

        helper.setText(R.id.emr_text06, item.getEnquiryTime().substring(0, 10).replace("-", "."));


    }

    public static void setName(String name) {
        ThisName = name;
    }

}
