/*
 * Lists one row per string in the given array, inflated from item_memberrw, and reports the row's
 * position to an OnListener when the row's contentwc text view is clicked. The array length sets
 * the row count, and binding also hides the divider of the last row. setListener must be called
 * before any click, because the handler calls it directly.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.other.ButtonUtils;

public class MemberRwAdapter extends RecyclerView.Adapter<MemberRwAdapter.ViewHolder> {

    private Context                    mContenxt;
    private String[]                   mData;
    private OnListener                 mListener;
    private int                        mSelectedPosition = 0;
    public MemberRwAdapter(Context contenxt, String[] data) {
        mContenxt = contenxt;
        mData     = data;
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memberrw, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only contentwc takes clicks, not the whole row. The handler replaced on each bind
        // carries the current position, and isFastClick drops a quick repeat on the same view id.
        holder.contentwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastClick(v.getId())) {
                    return;
                }
                mListener.onItemSelected(position);
            }
        });

        // 最后一项隐藏分隔线,复用的视图需恢复显示
        if (position == mData.length - 1) {
            // With three strings, only position 2 hides its divider; INVISIBLE keeps the divider's
            // space, so the last row keeps the same height as the others.
            holder.view.setVisibility(View.INVISIBLE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With the item animator removed, rows update without the default change animations.
        recyclerView.setItemAnimator(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRltMain;
        private TextView   content1,content2;
        private TextView   contentwc;
        private View       view;




        public ViewHolder(View view) {
            super(view);
            mRltMain  = view.findViewById(R.id.rlt_main_imemberrw);
            content1  = view.findViewById(R.id.tv_content_imemberrw);
            content2  = view.findViewById(R.id.tv_jf_imemberrw);
            contentwc = view.findViewById(R.id.tv_wc_imemberrw);
            // The row's divider is kept in the field named view, which onBindViewHolder toggles by
            // position.
            this.view = view.findViewById(R.id.view_imemberrw);


        }
    }

    public interface OnListener {

        void onItemSelected(int position);

    }
}
