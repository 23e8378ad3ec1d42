/*
 * Shows a list of hot-search titles and passes the title of a tapped row to one registered
 * OnListener. setData keeps the caller's list and refreshes the view. cleanData empties that same
 * list in place, so the caller's list is emptied as well. Each row click goes through
 * ButtonUtils.isFastClick before the listener is called.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.SearchBean;
import com.galtator.Shopping.other.ButtonUtils;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder>{
    private List<SearchBean.hotList> mData;
    private Context mContenxt;
    private OnListener mListener;


    public SearchAdapter(Context context){
        mContenxt = context;
    }


    /**
     * Keeps the reference and does not copy the list. A null list is accepted and shows zero rows.
     */
    public void setData(List<SearchBean.hotList> data) {
        mData = data;
        notifyDataSetChanged();
    }
    public void cleanData(){
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    public void setListener(OnListener listener){
        mListener = listener;
    }

    public interface OnListener{
        void onItemSelected(String text);
    }

    @NonNull
    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_search, parent, false);
        return new SearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapter.ViewHolder holder, final int position) {
        holder.mTitle.setText(mData.get(position).getTitle());

        holder.mRltMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ButtonUtils.isFastClick decides, for this view id, whether a tap is dropped
                // before it reaches the listener.
                if (ButtonUtils.isFastClick(v.getId())) return;
                // The listener must be set before the first click, because it is called with no
                // null check. The position used is the one captured when the row was bound.
                mListener.onItemSelected(mData.get(position).getTitle());

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData is
        // called.
        int count = mData != null ? mData.size() : 0;
        if (count > 0) {
            return count;
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRltMain;
        private TextView mTitle;

        public ViewHolder(View view) {
            super(view);

            mRltMain = view.findViewById(R.id.rlt_main_ise);
            mTitle = view.findViewById(R.id.tv_title_ise);

        }
    }
}
