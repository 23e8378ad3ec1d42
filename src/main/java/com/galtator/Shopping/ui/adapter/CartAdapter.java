/*
 * Drives the shopping cart list: each row shows a product's image, name, points text, member
 * price, struck-through price and quantity, and lets the user check it or ask for a quantity
 * change. Check state is stored in each CartInfoBean, so the select-all, clear and collection
 * methods walk mData, then redraw and call onItemSelected. Deletion takes two steps: checkeddelete
 * saves the checked beans in BeDeleteData and returns their basket ids, and deleteAll later
 * removes exactly those beans. Quantity buttons only send a +1 or -1 CartChangeModel to the
 * listener. The shown count changes when setNumnotify is called.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.CartInfoBean;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.model.CartChangeModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1; //普通Item View
    private static final int TYPE_EMPTY = 2; //列表为空的时候

    private Context mContenxt;
    private List<CartInfoBean> mData;

    private OnListener mListener;
    //是否显示空View
    private boolean showEmptyView = true;

    private int mSelectedPosition=0;

    /**
     * Holds the beans picked by the last checkeddelete or checkedCancel call; deleteAll removes
     * these, whatever the current check state is.
     */
    private List<CartInfoBean> BeDeleteData;
    public CartAdapter(Context context) {
        mContenxt = context;
    }

    public void setList(List<CartInfoBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public List<CartInfoBean> getList() {
        return mData;
    }
    public void setListener(OnListener listener) {
        mListener = listener;
    }

    /**
     * 全选
     */
    public Boolean allcheckBox(Boolean tagAll) {
        if (mData==null){
            return false;
        }
        Boolean tagCancel   =false;
        for (int i=0;i<mData.size();i++){
            if (tagAll){
                tagCancel=true;
                mData.get(i).setIscheckBox(true);
            }else {

                if (1==mData.get(i).getStatus()){
                    tagCancel=true;
                    mData.get(i).setIscheckBox(true);
                }
            }

        }
        notifyDataSetChanged();
        mListener.onItemSelected();
        return tagCancel;
    }

    /**
     * 取消全选
     *
     */
    public void alluncheckBox() {
        // A null list is a no-op; otherwise every bean is unchecked before one redraw and one
        // onItemSelected call.
        if (mData==null){
            return;
        }
        for (int i=0;i<mData.size();i++){
            mData.get(i).setIscheckBox(false);
        }
        notifyDataSetChanged();
        mListener.onItemSelected();
    }
    /**
     * 选中删除
     *
     */

    public List<Integer> checkeddelete() {
        if (mData==null){
            return new ArrayList<>();
        }
        // Rebuilt on each call so that deleteAll acts on this latest selection.
        BeDeleteData=new ArrayList<>();
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIscheckBox()){
                BeDeleteData.add(mData.get(i));
            }
        }
        // Maps the checked beans to their basket ids in list order.
        return BeDeleteData.stream().map(CartInfoBean::getBasketId).collect(Collectors.toList());
    }
    public void deleteAll(){
        // Does nothing until checkeddelete or checkedCancel has run; the removal only changes the
        // local list.
        if (BeDeleteData!=null){
            mData.removeAll(BeDeleteData);
            notifyDataSetChanged();
            mListener.onItemSelected();
        }
    }
    /**
     * 选中商品的商品ID
     *
     */

    public List<Integer> checkedCancel() {

        // Same selection pass as checkeddelete but returns product ids. It also replaces
        // BeDeleteData, so a following deleteAll removes these beans. mData must be non-null here.
        BeDeleteData=new ArrayList<>();
        for (int i=0;i<mData.size();i++){
            if (mData.get(i).getIscheckBox()){
                BeDeleteData.add(mData.get(i));
            }
        }
        return BeDeleteData.stream().map(CartInfoBean::getProdId).collect(Collectors.toList());
    }


    @NonNull
    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(getEmptyView(parent));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
            return new ViewHolder(view);
        }

    }

    private View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_empty_view, parent, false);
        TextView textView = view.findViewById(R.id.tv_cart_empty);
        // Tapping the placeholder text calls onEmPty, unless isFastClick reports true for the
        // view's id.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastClick(view.getId())) return;
                mListener.onEmPty();
            }
        });
        return view;
    }


    @Override
    public void onBindViewHolder(@NonNull CartAdapter.ViewHolder holder, int position) {
        if (!isEmptyPosition(position)) {
            // The image URL is PIC_BASE_URL followed by the bean's pic path; a failed load shows
            // icon_empty.
            Glide.with(mContenxt)
                    .load(BotConstants.PIC_BASE_URL + mData.get(position).getPic())
                    .error(R.mipmap.icon_empty)
                    .into(holder.img);
            // The checkbox is reset from the bean on every bind, so a recycled holder never keeps
            // another row's check.
            holder.checkBox.setChecked(mData.get(position).getIscheckBox());


            holder.tvcontent.setText(mData.get(position).getProdName());
            holder.tvJf.setText(mData.get(position).getIntegral()+"积分可兑换");
            // Prices are formatted to two decimals, e.g. 12.5 shows as ¥12.50; the member price
            // then goes through TextUtil.changTVsize with 0.
            holder.mMoney.setText( TextUtil.changTVsize(0,"¥"+String.format("%.2f", mData.get(position).getMemPrice())));

            holder.mDmoney.setText("¥"+String.format("%.2f", mData.get(position).getPrice()));
            // OR-ing in the strike-through flag keeps the view's other paint flags.
            holder.mDmoney.setPaintFlags(holder.mDmoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mNum.setText(""+mData.get(position).getProdCount());
            // Status 1 hides the imgzd marker and restores the layout's colours, since a recycled
            // holder may have shown an invalid item. Any other status greys the texts and shows it.
            if (1 == mData.get(position).getStatus()){
                holder.tvcontent.setTextColor(ContextCompat.getColor(mContenxt, R.color.font_black));
                holder.tvJf.setTextColor(ContextCompat.getColor(mContenxt, R.color.font_green));
                holder.tvJf.setBackground(null);
                holder.mMoney.setTextColor(ContextCompat.getColor(mContenxt, R.color.color_FF5A32));
                holder.mDmoney.setTextColor(ContextCompat.getColor(mContenxt, R.color.font_gray));
                holder.imgzd.setVisibility(View.GONE);
            }else {
                holder.tvcontent.setTextColor(Color.parseColor("#999999"));
                holder.tvJf.setTextColor(Color.parseColor("#999999"));
                holder.tvJf.setBackground(mContenxt.getDrawable(R.drawable.corners50_stroke_gary));
                holder.mMoney.setTextColor(Color.parseColor("#999999"));
                holder.mDmoney.setTextColor(Color.parseColor("#999999"));
                holder.imgzd.setVisibility(View.VISIBLE);
            }

            holder.mRltMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //0 失效
                    if (1 != mData.get(position).getStatus()){
                        return;
                    }
                    // Flips the state shown by the checkbox and writes it back to the bean, so
                    // later selection passes see the same value.
                    if (holder.checkBox.isChecked()){
                        mData.get(position).setIscheckBox(false);
                        holder.checkBox.setChecked(false);
                    }else {
                        mData.get(position).setIscheckBox(true);
                        holder.checkBox.setChecked(true);
                    }
                    mListener.onItemSelected();


                }
            });
            holder.mMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A decrement is requested only while the shown count is above 1, so this
                    // button never asks to go below 1; the shown text is read, not the bean.
                    if (Integer.valueOf(holder.mNum.getText().toString()) >1){
                        CartChangeModel cartChangeModel=new CartChangeModel();
                        cartChangeModel.setShopId(mData.get(position).getShopId());
                        cartChangeModel.setProdId(""+mData.get(position).getProdId());
                        cartChangeModel.setSkuId(mData.get(position).getSkuId());
                        // -1 asks for one fewer; the bean's count is unchanged until setNumnotify
                        // applies the change.
                        cartChangeModel.setCount(-1);
                        mListener.onItemNum(position,cartChangeModel);

                    }

                }
            });
            holder.mAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CartChangeModel cartChangeModel=new CartChangeModel();
                    cartChangeModel.setShopId(mData.get(position).getShopId());
                    cartChangeModel.setProdId(""+mData.get(position).getProdId());
                    cartChangeModel.setSkuId(""+mData.get(position).getSkuId());
                    // Increments have no upper limit here; the request goes straight to the
                    // listener.
                    cartChangeModel.setCount(1);
                    mListener.onItemNum(position,cartChangeModel);

                }
            });
        }
    }
    /**
     * Adds num to the stored count and rebinds only that row, e.g. count 3 with num -1 becomes 2;
     * passing back the count from onItemNum's model applies that change locally.
     */
    public void setNumnotify(int position,int num){
        mData.get(position).setProdCount(mData.get(position).getProdCount()+num);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        int size = mData != null ? mData.size() : 0;
        // With data the count is the list size; with none it is 1 while showEmptyView is true (the
        // placeholder), else 0.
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
        private CheckBox checkBox;
        private ImageView img,imgzd;
        private TextView tvcontent,tvJf,mMoney,mDmoney,mMinus,mNum,mAdd;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRltMain=itemView.findViewById(R.id.rlt_main_icart);
            checkBox=itemView.findViewById(R.id.cb_icart);
            img=itemView.findViewById(R.id.img_good_icart);
            imgzd=itemView.findViewById(R.id.img_zd_icart);
            tvcontent=itemView.findViewById(R.id.tv_content_icart);
            tvJf=itemView.findViewById(R.id.tv_jf_icart);
            mMoney=itemView.findViewById(R.id.tv_money_icart);
            mDmoney=itemView.findViewById(R.id.tv_VipMoney_icart);
            mMinus=itemView.findViewById(R.id.tv_minus_icart);
            mNum=itemView.findViewById(R.id.tv_num_icart);
            mAdd=itemView.findViewById(R.id.tv_add_icart);

        }
    }

    public boolean isEmptyPosition(int position) {
        int size = mData != null ? mData.size() : 0;
        // Only position 0 of a null or empty list is the placeholder; e.g. size 0 with the
        // placeholder enabled gives one row of TYPE_EMPTY.
        return (position == 0 && showEmptyView && size == 0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    public void showEmptyView(boolean showEmptyView) {
        // Redraws only when the flag actually changes; turning it off makes an empty list report
        // zero rows.
        if (showEmptyView != this.showEmptyView) {
            this.showEmptyView = showEmptyView;
            notifyDataSetChanged();
        }
    }

    public boolean isShowEmptyView() {
        return showEmptyView;
    }

    /**
     * onItemSelected follows any change to check state or list contents, onItemNum carries a +1 or
     * -1 quantity request with the row's position, and onEmPty follows a tap on the placeholder
     * text.
     */
    public interface OnListener {
        void onItemSelected();
        void onItemNum(int psition, CartChangeModel cartChangeModel);

        void onEmPty();
    }
}
