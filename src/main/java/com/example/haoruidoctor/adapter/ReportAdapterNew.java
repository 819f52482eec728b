/*
 * Binds the same examination records as ReportAdapter with a simpler layout: there is no upload
 * button or listener, and height depends only on the examination type. Text fields are filled from
 * the item in onBindViewHolder, which takes the place of the library's convert hook, left empty
 * here. Rows of types 1 and 2 show the detail section and size to their content. Types 3 and 4
 * hide the section and take a fixed two-unit height based on get_45dp.
 */
package com.example.haoruidoctor.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.common.L;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.api.model.ExaminationListByEnquiryId;

import java.util.List;
import java.util.Objects;

public class ReportAdapterNew extends BaseQuickAdapter<ExaminationListByEnquiryId, BaseViewHolder> {

    public ReportAdapterNew(int layoutResId, List<ExaminationListByEnquiryId> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationListByEnquiryId item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each read uses getItem(position) with requireNonNull, so a missing item throws
        // NullPointerException rather than binding an empty row.
        holder.setText(R.id.text_01, Objects.requireNonNull(getItem(position)).getType().getDesc());
        //检查状态
        if (Objects.requireNonNull(getItem(position)).getExaminationTime() == null) {
            // Status text and color depend only on whether an examination time is present; a
            // checked row appends that time after its label.
            holder.setText(R.id.text_02, "待检查");
            holder.setTextColor(R.id.text_02, Color.parseColor("#9CBE85"));
        } else {
            holder.setTextColor(R.id.text_02, Color.parseColor("#4C8CFF"));
            holder.setText(R.id.text_02, "已检查" + " " + Objects.requireNonNull(getItem(position)).getExaminationTime());
        }
        //开单时间
        holder.setText(R.id.text_02_2, "开单时间：" + Objects.requireNonNull(getItem(position)).getCreateTime());
        //部位
        holder.setText(R.id.text_03, Objects.requireNonNull(getItem(position)).getBodyPartsName());
        //医生
        holder.setText(R.id.text_0301, "" + Objects.requireNonNull(getItem(position)).getRealName());
        //检查项目
        if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 1) {
            // Version values other than 1 or 3 leave text_0401 as the recycled view last showed
            // it.
            holder.setText(R.id.text_0401, "医院检查");
        } else if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 3) {
            holder.setText(R.id.text_0401, "个人检查");
        }
        //具体项目
        if (Objects
                .requireNonNull(getItem(position))
                .getExaminationTypeName().length() != 0) {
            // An empty examination type name shows a dash instead. A null name throws, because
            // length() is called first.
            holder.setText(R.id.text_04, Objects
                    .requireNonNull(getItem(position))
                    .getExaminationTypeName());
        } else {
            holder.setText(R.id.text_04, "—");
        }
        //布局高调整：复用的行可能带着第 3、4 类的两行高，先还原为自适应
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        switch (Objects.requireNonNull(getItem(position)).getType().getValue()) {
            // Types 1 and 2 differ only in the labels of text_15 and text_16 and keep the
            // wrap_content height.
            case 1:
                //不同的检查隐藏或显示
                holder.setVisible(R.id.Linear_Layout, true);
                holder.setText(R.id.text_13, "部位：");
                holder.setText(R.id.text_14, "类型：");
                holder.setText(R.id.text_15, "部位：");
                holder.setText(R.id.text_16, "方法：");
                break;
            case 2:
                //不同的检查隐藏或显示
                holder.setVisible(R.id.Linear_Layout, true);
                holder.setText(R.id.text_13, "部位：");
                holder.setText(R.id.text_14, "类型：");
                holder.setText(R.id.text_15, "项目：");
                holder.setText(R.id.text_16, "标本：");
                break;
            case 3:
            case 4://不同的检查隐藏或显示
                holder.setVisible(R.id.Linear_Layout, false);
                // With get_45dp at 100 px, these rows are 200 px high whether checked or not. The
                // WRAP_CONTENT reset above undoes this when the view is reused for type 1 or 2.
                holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 2;
                L.e("StaticClass.getHeight_40dp:" + StaticClass.get_45dp*2);
                break;
        }
    }
}
