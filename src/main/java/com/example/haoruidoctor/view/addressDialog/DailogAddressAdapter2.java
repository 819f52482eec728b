/*
 * Binds AreaData rows like the plain address adapter, and also shows or hides an image on each row
 * based on a level number. That level is static, so every instance shares it, and rows only pick
 * up a change when they are next bound.
 */
package com.example.haoruidoctor.view.addressDialog;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.common.L;
import com.example.haoruidoctor.R;

import java.util.List;

public class DailogAddressAdapter2 extends BaseQuickAdapter<AreaData, BaseViewHolder> {
    /**
     * Starts at 0, so the image stays visible until ThisHierarchy is called.
     */
    private static int Hierarchy;
    public DailogAddressAdapter2(int layoutResId, List<AreaData> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AreaData item) {
        helper.setText(R.id.text_item_content,item.getAreaName());
        ImageView imageView = helper.getView(R.id.image_view_Address);
        L.e("Hierarchy:"+Hierarchy);
        // Only level 1 hides the image. Any other value, including 0, shows it.
        if (Hierarchy == 1){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static void ThisHierarchy(int hierarchy){

        Hierarchy = hierarchy;
    }

}
