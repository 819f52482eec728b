/*
 * Binds a list of AreaData items to rows of the given layout, writing each item's area name into
 * the text view with ID text_item_content.
 */
package com.example.haoruidoctor.view.addressDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.haoruidoctor.R;

import java.util.List;

public class DailogAddressAdapter extends BaseQuickAdapter<AreaData, BaseViewHolder> {
    public DailogAddressAdapter(int layoutResId, List<AreaData> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AreaData item) {
        helper.setText(R.id.text_item_content,item.getAreaName());
    }
}
