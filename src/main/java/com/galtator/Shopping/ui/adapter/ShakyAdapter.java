/*
 * Lists PromotionBean entries as item_shaky rows. When the list is null or empty, it shows one
 * placeholder row from food_empty_view instead. getItemCount, getItemViewType and isEmptyPosition
 * share one rule: with no data and showEmptyView true, the adapter reports a single TYPE_EMPTY
 * item at position 0. onCreateViewHolder picks the layout from that view type. onBindViewHolder
 * fills text only for real items and wires a click that sends the row position to the registered
 * OnListener after a fast-click check.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.PromotionBean;
import com.galtator.Shopping.other.ButtonUtils;

import java.util.List;

public class ShakyAdapter extends RecyclerView.Adapter<ShakyAdapter.ViewHolder>{

    private static final int TYPE_ITEM = 1;

    private static final int TYPE_EMPTY = 2; // 空布局

    /**
     * Decides whether an empty list gives one placeholder row (true) or no rows (false). Nothing
     * in this class changes it.
     */
    private boolean showEmptyView = true;

    private List<PromotionBean> mData;

    private Context mContenxt;

    private OnListener mListener;

    public ShakyAdapter(Context context){
        mContenxt = context;
    }


    /**
     * Stores the given reference and redraws. Passing null or an empty list switches the adapter
     * to its placeholder row.
     */
    public void setList(List<PromotionBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setListener(OnListener listener){
        mListener = listener;
    }

    public interface OnListener{
        void onItemSelected(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share the ViewHolder class. The placeholder holder is never filled by
        // onBindViewHolder.
        if (viewType == TYPE_EMPTY) {
            return new ShakyAdapter.ViewHolder(getEmptyView(parent));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shaky, parent, false);
            return new ShakyAdapter.ViewHolder(view);
        }
    }

    private View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_empty_view, parent, false);
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull ShakyAdapter.ViewHolder holder, final int position) {
        // The placeholder row needs no data, so binding is skipped for it.
        if (isEmptyPosition(position)) {
        } else {
            holder.mTillte.setText(mData.get(position).getTitle());
            // The time and the content are each appended to a fixed label prefix.
            holder.mSj.setText("活动时间:"+mData.get(position).getTime());
            holder.mJj.setText("活动简介:"+mData.get(position).getContent());

            holder.mRltMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastClick(v.getId())) return;
                    // Reports the position captured at bind time, not the adapter position at the
                    // moment of the click. The listener must be set before any click.
                    mListener.onItemSelected(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 items give a count of 3. With 0 items or a null list, the count is 1 when
        // showEmptyView is true and 0 otherwise.
        int count = mData != null ? mData.size() : 0;
        if (count > 0) {
            return count;
        } else {
            return showEmptyView ? 1 : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }


    /**
     * True only at position 0, while the list is null or empty and the placeholder is enabled. For
     * example, with 2 items every position is a normal item.
     */
    public boolean isEmptyPosition(int position) {
        int count = mData != null ? mData.size() : 0;
        return position == 0 && showEmptyView && count == 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With no item animator, refreshes from setList redraw rows without animations.
        recyclerView.setItemAnimator(null);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRltMain;
        private ImageView mImg;
        private TextView mTillte;
        private TextView mSj;
        private TextView mJj;

        public ViewHolder(View view) {
            super(view);

            mRltMain = view.findViewById(R.id.rlt_main_ishaky);
            mImg = view.findViewById(R.id.img_qi_ishaky);
            mTillte = view.findViewById(R.id.tv_tillte_ishaky);
            mSj = view.findViewById(R.id.tv_sj_ishaky);
            mJj = view.findViewById(R.id.tv_jj_ishaky);

        }
    }
}
