/*
 * Shows a list of message categories, or a single placeholder row when there is no data. setData
 * swaps in the list and refreshes every row. getItemCount, getItemViewType and onCreateViewHolder
 * all rely on the same rule as isEmptyPosition, so with no data position 0 gets the empty type and
 * the message_empty_view layout instead of item_message. A data row shows the latest content and
 * time, takes its title and icon from the row's type string, and on click passes its position and
 * that type to the OnListener.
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
import com.galtator.Shopping.bean.MessageInBean;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.widget.view.RedDotImageView;

import java.util.List;

public class MessageInAdapter extends RecyclerView.Adapter<MessageInAdapter.ViewHolder> {

    private Context                    mContenxt;
    private List<MessageInBean> mData;
    private OnListener                 mListener;
    /**
     * Never changed in this class, so a null or empty list always yields one placeholder row.
     */
    private boolean showEmptyView = true;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    public MessageInAdapter(Context contenxt) {
        mContenxt = contenxt;
    }

    /**
     * The list may be null, and counting treats null as empty. notifyDataSetChanged rebinds every
     * row, which also covers a switch between placeholder and data rows.
     */
    public void setData(List<MessageInBean> data){
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY){

            // The placeholder reuses ViewHolder, and onBindViewHolder leaves its fields alone at
            // that position.
            return new ViewHolder(getEmptyView(parent));
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }
    /**
     * 得到EmptyView
     */
    private View getEmptyView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.message_empty_view, parent, false);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final  int position) {
        if (!isEmptyPosition(position)){ //避免空视图也作为了数据第一个的情况
            holder.content2.setText(mData.get(position).getMessages().getContent());
            holder.date.setText(mData.get(position).getMessages().getCreateTime());
            String stype = mData.get(position).getType();
            // Only account notices set the unread badge; the others clear what a recycled view
            // showed.
            holder.img.setMsgNum(0);
            // A type string outside these three cases sets no title or icon.
            switch (stype) {
                case "服务通知":
                    holder.content1.setText("服务通知");
                    holder.img.setImageResource(R.mipmap.icon_message);
                    break;
                case "账户通知":
                    holder.content1.setText("账户通知");
                    holder.img.setImageResource(R.mipmap.icon_message1);
                    holder.img.setMsgNum(mData.get(position).getUnreadCount());
                    break;
                case "配送通知":
                    holder.content1.setText("配送通知");
                    holder.img.setImageResource(R.mipmap.icon_message2);
                    break;
            }


            holder.mRltMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastClick(v.getId())) {
                        return;
                    }
                    // The type is read from mData when the click happens, not when the row was
                    // bound.
                    mListener.onItemSelected(position,mData.get(position).getType());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives 1, the placeholder; three items give 3, and the placeholder
        // never appears beside data.
        int count = mData != null ? mData.size() : 0;
        return count > 0 ? count : (showEmptyView ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyPosition(position) ? TYPE_EMPTY : TYPE_ITEM;
    }

    public boolean isEmptyPosition(int position) {
        int count = mData != null ? mData.size() : 0;
        // True only for position 0 while the list is null or empty; with any data, every position
        // is an item.
        return position == 0 && showEmptyView && count == 0;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With the item animator removed, rows update without the default change animations.
        recyclerView.setItemAnimator(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRltMain;
        private RedDotImageView     img;
        private TextView       content1;
        private TextView       content2;
        private TextView       date;




        public ViewHolder(View view) {
            super(view);
            mRltMain = view.findViewById(R.id.rlt_main_imessage);
            img      = view.findViewById(R.id.img_imessage);
            content1 = view.findViewById(R.id.tv_content1_imessage);
            content2 = view.findViewById(R.id.tv_content2_imessage);
            date     = view.findViewById(R.id.tv_date_imessage);


        }
    }

    public interface OnListener {

        void onItemSelected(int position,String type);

    }
}
