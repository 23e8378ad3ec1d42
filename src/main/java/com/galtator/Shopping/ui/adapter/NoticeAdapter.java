/*
 * Shows notice messages as rows of date and content, and a single placeholder row from
 * message_empty_view when there is no data. getItemCount, getItemViewType and isEmptyPosition
 * share one rule, so the placeholder sits at position 0 and appears only while the list is null or
 * empty. setData takes the caller's list as is, addData appends to it and clearData empties it, so
 * the adapter and its caller work on one list object. Row taps are reported by position through
 * OnListener, which must be set before a data row is tapped.
 */
package com.galtator.Shopping.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.MessageList;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private Context mContenxt;
    /**
     * Never changed in this class, so an empty or null list always yields the one placeholder row.
     */
    private boolean showEmptyView = true;
    private List<MessageList> mData;
    private OnListener mListener;


    public NoticeAdapter(Context context) {
        this.mContenxt = context;
    }

    public void setData(List<MessageList> Data) {
        this.mData = Data;
        notifyDataSetChanged();
    }

    public void setListener(OnListener listener) {
        this.mListener = listener;
    }

    @Override
    public NoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(getEmptyView(parent));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
        return new ViewHolder(view);
    }

    private View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_empty_view, parent, false);
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder binds nothing; only data rows get their text and a click handler.
        if (!isEmptyPosition(position)) {
            holder.tvDate.setText(mData.get(position).getCreateTime());
            holder.tvContent.setText(mData.get(position).getContent());
            holder.mRltMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemSelected(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // For example, null or empty data gives 1 (the placeholder), and five messages give 5.
        int itemSize = (mData != null) ? mData.size() : 0;
        if (itemSize > 0) {
            return itemSize;
        }
        if (showEmptyView) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public boolean isEmptyPosition(int position) {
        int itemSize = (mData != null) ? mData.size() : 0;
        return position == 0 && showEmptyView && itemSize == 0;
    }

    /**
     * 加数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addData(List<MessageList> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // An empty list is replaced by the incoming one with a full refresh, because the
        // placeholder row has to go away rather than have rows inserted after it.
        if (this.mData == null || this.mData.size() == 0) {
            setData(data);
            return;
        }
        this.mData.addAll(data);
        // New rows start at the old size: with 10 messages and 5 added, this notifies positions 10
        // to 14.
        notifyItemRangeInserted(this.mData.size() - data.size(), data.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData(){
        if (this.mData!=null&&this.mData.size()!=0){
            this.mData.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRltMain;
        private TextView tvDate,tvContent;

        public ViewHolder(View view) {
            super(view);
            mRltMain = (RelativeLayout) view.findViewById(R.id.rlt_main_inotice);
            tvDate = (TextView) view.findViewById(R.id.tv_date_inotice);
            tvContent = (TextView) view.findViewById(R.id.tv_content_inotice);
        }
    }

    public interface OnListener {
        void onItemSelected(int position);
    }
}
