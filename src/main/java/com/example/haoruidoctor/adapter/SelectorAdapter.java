/*
 * Shows each Selector as a single row whose title view holds the item's title.
 */
package com.example.haoruidoctor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.haoruidoctor.R;
import com.example.haoruidoctor.api.model.Selector;

import java.util.List;

public class SelectorAdapter extends BaseQuickAdapter<Selector, BaseViewHolder> {

    public SelectorAdapter(int layoutResId, List<Selector> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Selector item) {
        // The title goes to setText as it is, with no fallback for a null or empty value.
        helper.setText(R.id.title, item.getTitle());
    }
}
