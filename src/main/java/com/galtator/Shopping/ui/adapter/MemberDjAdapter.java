/*
 * Lists one clickable row per string in the given array and reports the clicked row's position to
 * an OnListener. onCreateViewHolder inflates item_memberdj, onBindViewHolder attaches the click
 * handler to the row's layout, and the array length alone sets the row count. setListener must be
 * called before a row is clicked, because the handler calls the listener directly.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.other.ButtonUtils;

public class MemberDjAdapter extends RecyclerView.Adapter<MemberDjAdapter.ViewHolder> {

    private Context                    mContenxt;
    private String[]                   mData;
    private OnListener                 mListener;
    private int                        mSelectedPosition = 0;
    public MemberDjAdapter(Context contenxt, String[] data) {
        mContenxt = contenxt;
        mData     = data;
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memberdj, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Setting the handler on every bind replaces the one left on a recycled view, so the
        // captured position is the row now shown; isFastClick drops a quick repeat on the same
        // view id.
        holder.mRltMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastClick(v.getId())) {
                    return;
                }
                mListener.onItemSelected(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty array gives zero rows.
        return mData.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With the item animator removed, rows change without the default change animations.
        recyclerView.setItemAnimator(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mRltMain;
        private TextView   content1;
        private TextView   content2;




        public ViewHolder(View view) {
            super(view);
            mRltMain = view.findViewById(R.id.rlv_main_imemberdj);
            content1 = view.findViewById(R.id.tv_one_imemberdj);
            content2 = view.findViewById(R.id.tv_two_imemberdj);


        }
    }

    public interface OnListener {

        void onItemSelected(int position);

    }
}
