/*
 * Stand-in for androidx RecyclerView (an AAR that Maven can't use here). It creates, binds and
 * shows one row for each adapter item, stacked in a LinearLayout; a GridLayoutManager puts the
 * rows into columns. No recycling or scrolling of its own: its parent scrolls.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter mAdapter;
    private LayoutManager mLayoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
        }
        populate();
    }

    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        if (mAdapter == null || mLayoutManager == null) {
            return;
        }
        setOrientation(mLayoutManager.mOrientation);
        int span = mLayoutManager instanceof GridLayoutManager ? ((GridLayoutManager) mLayoutManager).getSpanCount() : 1;
        LinearLayout row = null;
        for (int position = 0; position < mAdapter.getItemCount(); position++) {
            ViewHolder holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(position));
            mAdapter.bindViewHolder(holder, position);
            if (span == 1) {
                addView(holder.itemView);
                continue;
            }
            if (position % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(mLayoutManager.mOrientation == VERTICAL ? HORIZONTAL : VERTICAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            LayoutParams params = (LayoutParams) holder.itemView.getLayoutParams();
            // Cells share a row by weight, so a partly filled last row stretches its cells: with
            // span 3 and 7 items the seventh fills the whole row, where androidx keeps it one
            // column wide.
            params.width = 0;
            params.weight = 1;
            row.addView(holder.itemView, params);
        }
    }

    public abstract static class LayoutManager {
        int mOrientation = VERTICAL;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position);
        }

        /**
         * Rebuilds every row synchronously, while androidx only schedules a fresh layout.
         */
        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.populate();
            }
        }
    }
}
