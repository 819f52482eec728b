/*
 * Fills one row per other doctor's result with findings, diagnosis opinion, doctor name and date,
 * passing each through DataTool.IfNull before display.
 */
package com.example.haoruidoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.api.model.ExaminationCheckInfoById;
import com.example.haoruidoctor.tool.DataTool;

import java.util.List;

public class ReportOtherDoctorAdapter extends BaseQuickAdapter<ExaminationCheckInfoById.OtherResultListBean, BaseViewHolder> {

    public ReportOtherDoctorAdapter(int layoutResId,
                                    List<ExaminationCheckInfoById.OtherResultListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The date keeps the first ten characters of createTime and turns hyphens into dots, so a
     * value starting yyyy-MM-dd shows as yyyy.MM.dd. createTime must be non-null and at least ten
     * characters long, because it is cut before IfNull sees it.
     */
    @Override
    protected void convert(BaseViewHolder helper, ExaminationCheckInfoById.OtherResultListBean item) {
        //所见
        helper.setText(R.id.Report_Text_View_21, DataTool.IfNull(item.getExaminationSee()));
        //诊断意见
        helper.setText(R.id.Report_Text_View_22, DataTool.IfNull(item.getDiagnosisOption()));
        //医生
        helper.setText(R.id.Report_Right_Text_View_04,
                "诊断医师：" + DataTool.IfNull(item.getRealName()));
        //时间
        helper.setText(R.id.Report_Right_Text_View_05,
                "日期：" + DataTool.IfNull(item.getCreateTime().substring(0, 10).replace("-", ".")));
    }
}
