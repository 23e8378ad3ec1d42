/*
 * Shows saved addresses in a RecyclerView, with one placeholder row from food_empty_view when the
 * list is null or empty. getItemCount and getItemViewType both rely on isEmptyPosition, so with no
 * data position 0 is built from the empty layout and onBindViewHolder leaves it alone. setData
 * swaps in a new list and redraws every row. A tap on a row and a tap on its edit area both reach
 * the OnListener and differ only in a boolean. The constructor flag decides whether the edit area
 * shows on every row or on none.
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
import com.galtator.Shopping.bean.AddressListBean;
import com.galtator.Shopping.other.ButtonUtils;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 1; //普通Item View
    private static final int TYPE_EMPTY = 2; //列表为空的时候

    private Context mContenxt;
    private List<AddressListBean> mData;
    //是否显示空View
    private boolean showEmptyView = true;
    private OnListener mListener;
    /**
     * Set only in the constructor; true shows the edit area on every row.
     */
    private boolean isBj=false;
    public AddressAdapter(Context context, boolean isBj) {
        mContenxt = context;
        this.isBj=isBj;
    }

    /**
     * The list is kept by reference, so later changes made through the caller's list show only
     * after another notify call.
     */
    public void setData(List<AddressListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setListener(OnListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(getEmptyView(parent));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
            return new ViewHolder(view);
        }

    }

    private View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_empty_view, parent, false);
        TextView textView = view.findViewById(R.id.tv_foodempty);
        textView.setText("暂无");
        return view;
    }


    @Override
    public void onBindViewHolder(@NonNull AddressAdapter.ViewHolder holder, int position) {
        if (!isEmptyPosition(position)) {
            // Any defaultFlag other than 0 shows the default marker; both branches set visibility
            // because a recycled holder may still show the previous row's state.
            if (mData.get(position).getDefaultFlag()==0){
                holder.mMr.setVisibility(View.GONE);
            }else {
                holder.mMr.setVisibility(View.VISIBLE);
            }
            // The two parts are joined with no separator, e.g. "A" and "B" give "AB"; the next
            // line does the same with street and house.
            holder.mTitle.setText(mData.get(position).getAddrName()+mData.get(position).getAddrDetail());
            holder.mXq.setText(mData.get(position).getStreet()+mData.get(position).getHouse());
            holder.mPhone.setText(mData.get(position).getPhonenumber());
            holder.mName.setText(mData.get(position).getName());

            if(isBj){
                holder.mRltBj.setVisibility(View.VISIBLE);
            }else {
                holder.mRltBj.setVisibility(View.GONE);
            }
            holder.mRltMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns without notifying whenever ButtonUtils.isFastClick reports true for
                    // this view's id.
                    if (ButtonUtils.isFastClick(view.getId())) return;
                    // true marks a tap on the row itself; the edit area below passes false.
                    mListener.onItemSelected(position,mData.get(position),true);
                }
            });
            /**
             * 编辑
             */
            holder.mRltBj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ButtonUtils.isFastClick(view.getId())) return;
                    mListener.onItemSelected(position,mData.get(position),false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int size = mData != null ? mData.size() : 0;
        // With data the count is the list size. With none it is 1 while showEmptyView is true,
        // else 0. showEmptyView is never changed in this class, so an empty list always gives one
        // placeholder row.
        return size > 0 ? size : showEmptyView ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        private RelativeLayout mRltMain;
        private TextView mTitle;
        private TextView mXq;
        private TextView mName;
        private TextView mPhone;
        private ImageView mMr;
        private RelativeLayout mRltBj;
        private ImageView mBj;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRltMain=itemView.findViewById(R.id.rlt_main_iaddress);
            mTitle=itemView.findViewById(R.id.tv_title_iaddress);
            mXq=itemView.findViewById(R.id.tv_xq_iaddress);
            mName=itemView.findViewById(R.id.tv_name_iaddress);
            mPhone=itemView.findViewById(R.id.tv_phone_iaddress);
            mMr=itemView.findViewById(R.id.img_mr_iaddress);
            mRltBj=itemView.findViewById(R.id.rlv_bj_iaddress);
            mBj=itemView.findViewById(R.id.img_bj_iaddress);
        }
    }

    public boolean isEmptyPosition(int position) {
        int size = mData != null ? mData.size() : 0;
        // Only position 0 of a null or empty list is the placeholder; e.g. size 0 gives
        // getItemCount 1 and position 0 gets TYPE_EMPTY.
        return (position == 0 && showEmptyView && size == 0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clearing the item animator makes updates redraw rows without the default animations.
        recyclerView.setItemAnimator(null);
    }

    public interface OnListener {
        /**
         * isClick is true for a row tap and false for the edit area; position is the one captured
         * when the row was bound.
         */
        void onItemSelected(int psition, AddressListBean addressListBean,boolean isClick);

    }
}
