/*
 * Shows collected products, or a single placeholder row when there are none, and offers an edit
 * mode in which tapping a row toggles a check flag stored on its bean. Data comes in through
 * setData or addData. isEditData switches the mode and clears all flags, and allcheckBox and
 * alluncheckBox set every flag. For deletion, checkeddelete first snapshots the checked beans into
 * BeDeleteData and returns their product ids, and deleteAll later removes that same snapshot from
 * the list. In normal mode a tap reports the position and product id to the listener; in edit mode
 * it reports whether all items are now checked.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.MoreFoodBean;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_ITEM = 1;
    private List<MoreFoodBean.recordsFood> mData;
    private Context mContenxt;
    /**
     * Nothing here sets this to false, so an empty or null list always yields exactly one
     * placeholder row.
     */
    private boolean showEmptyView = true;
    private boolean isEdit = false;
    /**
     * Row click handlers call this without a null check, so setListener must run before the user
     * can tap a row.
     */
    private OnListener mListener;
    /**
     * Stays null until the first checkeddelete call; each call replaces it with a new snapshot
     * that deleteAll consumes.
     */
    private List<MoreFoodBean.recordsFood> BeDeleteData;

    public CollectAdapter(Context mContenxt) {
        this.mContenxt = mContenxt;
    }

    public void setData(List<MoreFoodBean.recordsFood> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setListener(OnListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The placeholder layout lacks the item views, so this holder's fields are left unset;
        // onBindViewHolder skips empty positions, so they are never read.
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(getEmptyView(parent));
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 获取空视图
     *
     * @param parent ViewGroup
     * @return View
     */
    private View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_empty_view, parent, false);

        TextView Tvempty = view.findViewById(R.id.tv_foodempty);
        Tvempty.setText("暂无");

        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!isEmptyPosition(position)) {
            if (isEdit) {
                holder.mCb.setVisibility(View.VISIBLE);
                // A null flag, as on a freshly loaded bean, is shown unchecked.
                holder.mCb.setChecked(mData.get(position).getIscheckBox() == null ? false : mData.get(position).getIscheckBox());
            } else {
                holder.mCb.setVisibility(View.GONE);
            }
            holder.mContent.setText(mData.get(position).getProdName());
            holder.mJf.setText(mData.get(position).getIntegral() + "积分可兑换");
            // The price gets two decimals, e.g. 12.5 becomes "￥12.50".
            holder.mMoney.setText(TextUtil.changTVsize(0, "￥" + String.format("%.2f", mData.get(position).getPrice())));
            holder.mVipMoney.setText("￥" + String.format("%.2f", mData.get(position).getMemPrice()));
            // The image URL is the base URL plus the bean's relative pic path; icon_empty is shown
            // if loading fails.
            Glide.with(mContenxt).load(BotConstants.PIC_BASE_URL + mData.get(position).getPic()).error(R.mipmap.icon_empty).into(holder.mImgGood);

            // The captured position stays valid because every list change either rebinds all rows
            // or appends at the end.
            holder.mRltMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEdit) {
                        // Both the checkbox and the bean flag are flipped, so the state survives
                        // when the row is recycled and rebound.
                        if (holder.mCb.isChecked()) {
                            holder.mCb.setChecked(false);
                            mData.get(position).setIscheckBox(false);
                        } else {
                            holder.mCb.setChecked(true);
                            mData.get(position).setIscheckBox(true);
                        }
                        mListener.onItemstatistics(Ischeck());
                    } else {
                        // In normal mode the tap is dropped whenever ButtonUtils.isFastClick
                        // reports true for this view's id.
                        if (ButtonUtils.isFastClick(view.getId())) {
                            return;
                        }
                        mListener.onItemSelected(position, mData.get(position).getProdId());
                    }

                }
            });
        }

    }

    /**
     * Returns true only when every item's flag is true, and an empty list also gives true. A null
     * flag (an item loaded after edit mode began) counts as unchecked.
     */
    public Boolean Ischeck() {
        for (int i = 0; i < mData.size(); i++) {
            if (!Boolean.TRUE.equals(mData.get(i).getIscheckBox())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // A list of 3 gives 3 rows; a null or empty list gives 1 placeholder row while
        // showEmptyView is true, otherwise 0.
        int num = mData != null ? mData.size() : 0;
        if (num > 0) {
            return num;
        }else if (showEmptyView) {
        return 1;}
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyPosition(position) ? TYPE_EMPTY : TYPE_ITEM;
    }

    /**
     * 判断当前位置的数据项(是否为空)
     * position如果是指定的空View的位置
     */
    public boolean isEmptyPosition(int position) {

        int itemCount = mData != null ? mData.size() : 0;
        // Only position 0 can be the placeholder, and only when there is no data.
        return position == 0 && showEmptyView && itemCount == 0;
    }

    public void addData(List<MoreFoodBean.recordsFood> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // The first batch goes through setData, which takes the passed list itself as the backing
        // list.
        if (mData == null || mData.size() == 0) {
            setData(data);
            return;
        }
        mData.addAll(data);
        // The new rows are appended at the end; e.g. 10 existing plus 5 new gives size 15, so the
        // insert starts at 10 and covers 5 rows.
        notifyItemRangeInserted(mData.size() - data.size(), data.size());
    }

    public void isEditData(boolean isEdit) {
        // With no data the request is ignored entirely, and edit mode keeps its previous value.
        if (mData == null || mData.size() == 0) {
            return;
        }
        this.isEdit = isEdit;
        // Both entering and leaving edit mode reset every flag to false.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setIscheckBox(false);
        }
        notifyDataSetChanged();
    }

    public void allcheckBox() {
        if (mData == null) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setIscheckBox(true);
        }
        notifyDataSetChanged();
    }

    public void alluncheckBox() {
        if (mData == null) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setIscheckBox(false);
        }
        notifyDataSetChanged();
    }

    public List<Integer> checkeddelete() {
        if (mData == null) {
            return new ArrayList<>();
        }
        BeDeleteData = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (Boolean.TRUE.equals(mData.get(i).getIscheckBox())) {
                BeDeleteData.add(mData.get(i));
            }
        }
        // Ids come out in list order, matching the beans kept for deleteAll.
        List<Integer> nums = BeDeleteData.stream().map(MoreFoodBean.recordsFood::getProdId).collect(Collectors.toList());
        return nums;
    }

    public void deleteAll() {
        if (BeDeleteData != null) {
            // removeAll matches the snapshot's beans by equals, so checking or unchecking rows
            // after checkeddelete does not change what is removed.
            mData.removeAll(BeDeleteData);
            notifyDataSetChanged();
        }

    }

    public void clearData() {
        if (mData == null || mData.size() == 0) {
            return;
        }
        // This empties the list object in place, which is the caller's list when it came through
        // setData; the count then falls back to the placeholder row.
        mData.clear();
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRltMain;
        private CheckBox mCb;
        private ImageView mImgGood;
        private TextView mContent;
        private TextView mJf;
        private TextView mMoney;
        private TextView mVipMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            mRltMain = itemView.findViewById(R.id.rlt_main_icollect);
            mCb = itemView.findViewById(R.id.cb_icollect);
            mImgGood = itemView.findViewById(R.id.img_good_icollect);
            mContent = itemView.findViewById(R.id.tv_content_icollect);
            mJf = itemView.findViewById(R.id.tv_jf_icollect);
            mMoney = itemView.findViewById(R.id.tv_money_icollect);
            mVipMoney = itemView.findViewById(R.id.tv_VipMoney_icollect);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    public interface OnListener {
        /**
         * Called in normal mode with the tapped row's position and product id; onItemstatistics is
         * called after each edit-mode toggle with the result of Ischeck.
         */
        void onItemSelected(int position, Integer id);

        void onItemstatistics(Boolean isAllChecked);
    }

}
