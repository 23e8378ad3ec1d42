/*
 * Lists AMap points of interest from a PoiItem list, showing each item's title and snippet on two
 * text lines, and reports the tapped row's position to an OnListener. The list's size sets the row
 * count. setListener must be called before a row is tapped, because the handler calls the listener
 * directly.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.galtator.Shopping.R;
import com.galtator.Shopping.other.ButtonUtils;

import java.util.ArrayList;

public class MyMapAdapter extends RecyclerView.Adapter<MyMapAdapter.ViewHolder> {

    private Context                    mContenxt;
    /**
     * Held by reference as passed to the constructor, so changes to the caller's list show only
     * after the adapter is notified.
     */
    private ArrayList<PoiItem>         mData;
    private OnListener                 mListener;
    private int                        mSelectedPosition = 0;
    public MyMapAdapter(Context contenxt, ArrayList<PoiItem> data) {
        mContenxt = contenxt;
        mData     = data;
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maptext, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Title goes on the first line and snippet on the second, both read from mData by
        // position.
        holder.address1.setText(mData.get(position).getTitle());
        holder.address2.setText(mData.get(position).getSnippet());



        // 设置item点击
        holder.mRltMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops a quick repeat on the same view id; otherwise the position
                // captured at bind time goes to the listener.
                if (ButtonUtils.isFastClick(v.getId())) {
                    return;
                }
                mListener.onItemSelected(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With the item animator removed, rows update without the default change animations.
        recyclerView.setItemAnimator(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRltMain;
        private TextView       address1;
        private TextView       address2;



        public ViewHolder(View view) {
            super(view);
            mRltMain  = view.findViewById(R.id.rlt_main_itmemap);
            address1  = view.findViewById(R.id.tv_address1_itemmap);
            address2  = view.findViewById(R.id.tv_address2_itemmap);



        }
    }

    public interface OnListener {

        void onItemSelected(int position);

    }
}
