/*
 * Binds examination records to RecyclerView rows, doing all of the work in onBindViewHolder rather
 * than in the library's convert hook, which stays empty. For each row it fills in the type,
 * status, order time, body part, doctor and item texts. It then picks the row height from three
 * things: the examination type, whether an examination time exists, and the version value (1 or
 * 3). The upload button shows only for pending rows of version 3. Tapping it reports the row
 * position to the listener given to setUpLoadLickListener, which is read at click time and so may
 * be set before or after binding.
 */
package com.example.haoruidoctor.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.common.L;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.Static.StaticClass;
import com.example.haoruidoctor.api.model.ExaminationListByEnquiryId;

import java.util.List;
import java.util.Objects;

public class ReportAdapter extends BaseQuickAdapter<ExaminationListByEnquiryId, BaseViewHolder> {

    /**
     * Read only when the upload button is tapped. It stays null until setUpLoadLickListener is
     * called, and until then taps do nothing.
     */
    private onUpLoadLickListener EnterOnclickListener;//上传点击监听

    public void setUpLoadLickListener(onUpLoadLickListener x) {//对外提供方法供给当前属性赋值
        this.EnterOnclickListener = x;
    }

    /**
     * Callback for the upload button; it receives the position the row had when it was last bound.
     */
    public interface onUpLoadLickListener {//创建接口
        void onUpLoadLick(int position);
    }

    public ReportAdapter(int layoutResId, List<ExaminationListByEnquiryId> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationListByEnquiryId item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every field read goes through getItem(position) and requireNonNull, so a position with
        // no item throws NullPointerException instead of binding a blank row.
        holder.setText(R.id.text_01, Objects.requireNonNull(getItem(position)).getType().getDesc());
        //检查状态
        if (Objects.requireNonNull(getItem(position)).getExaminationTime() == null) {
            holder.setText(R.id.text_02, "待检查");
            holder.setTextColor(R.id.text_02, Color.parseColor("#9CBE85"));
            // If a pending row has a version other than 1 or 3, the button keeps whatever
            // visibility the recycled view last had.
            if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 1) {
                //上传字样-隐藏
                holder.setVisible(R.id.TextView_Btn, false);
            } else if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 3) {
                //上传字样-显示
                holder.setVisible(R.id.TextView_Btn, true);
            }
        } else {
            //上传字样-隐藏
            holder.setVisible(R.id.TextView_Btn, false);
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
            holder.setText(R.id.text_0401, "医院检查");
        } else if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 3) {
            holder.setText(R.id.text_0401, "个人检查");
        }
        //具体项目
        if (Objects
                .requireNonNull(getItem(position))
                .getExaminationTypeName().length() != 0) {
            // An empty examination type name shows a dash instead. A null name throws, because
            // length() is called on it first.
            holder.setText(R.id.text_04, Objects
                    .requireNonNull(getItem(position))
                    .getExaminationTypeName());
        } else {
            holder.setText(R.id.text_04, "—");
        }
        L.e("StaticClass.getHeight:" + StaticClass.get_45dp);
        // Linear_Layout is reset to one unit on every bind. Without this, a view reused from type
        // 3 or 4, which sets it to zero below, would keep a collapsed detail section when it shows
        // type 1 or 2.
        holder.getView(R.id.Linear_Layout).getLayoutParams().height = StaticClass.get_45dp;
        //布局高调整
        switch (Objects.requireNonNull(getItem(position)).getType().getValue()) {
            case 1:
                //不同的检查隐藏或显示
                holder.setVisible(R.id.Linear_Layout, true);
                holder.setText(R.id.text_13, "部位：");
                holder.setText(R.id.text_14, "类型：");
                holder.setText(R.id.text_15, "部位：");
                holder.setText(R.id.text_16, "方法：");
                if (Objects.requireNonNull(getItem(position)).getExaminationTime() != null) {//已检查
                    holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 3;
                } else {
                    if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 1) {
                        holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 3;
                    } else if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 3) {
                        holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 4;
                    }
                }
                break;
            case 2:
                //不同的检查隐藏或显示
                holder.setVisible(R.id.Linear_Layout, true);
                holder.setText(R.id.text_13, "部位：");
                holder.setText(R.id.text_14, "类型：");
                holder.setText(R.id.text_15, "项目：");
                holder.setText(R.id.text_16, "标本：");
                if (Objects.requireNonNull(getItem(position)).getExaminationTime() != null) {//已检查
                    holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 3;
                } else {
                    if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 1) {
                        holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 3;
                    } else if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 3) {
                        holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 4;
                    }
                }
                break;
            case 3:
            case 4:
                // For types 3 and 4 the detail section's height is zeroed. A checked row still
                // marks it visible, but with zero height it takes no space.
                holder.getView(R.id.Linear_Layout).getLayoutParams().height = 0;
                if (Objects.requireNonNull(getItem(position)).getExaminationTime() != null) {//已检查
                    holder.setVisible(R.id.Linear_Layout, true);
                    holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 2;
                } else {//待检查
                    //不同的检查隐藏或显示
                    holder.setVisible(R.id.Linear_Layout, false);
                    if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 1) {
                        holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 2;
                    } else if (Objects.requireNonNull(getItem(position)).getVersion().getValue() == 3) {
                        holder.itemView.getLayoutParams().height = StaticClass.get_45dp * 3;
                    }
                }
                break;
        }
        //上传字样点击
        holder.setOnClickListener(R.id.TextView_Btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed is the one given at bind time. A fresh listener is attached
                // on each bind, so it stays current as long as rows are rebound after list
                // changes.
                if (EnterOnclickListener != null) {//判断接口非空(必须非空)
                    EnterOnclickListener.onUpLoadLick(position);//调用接口内部的点击方法
                }

            }
        });
    }

}
