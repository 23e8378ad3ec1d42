/*
 * Lists bank cards in a RecyclerView, each row showing the bank name and a masked card number. The
 * list comes in through the constructor and is read directly, with no empty placeholder, so the
 * row count is the list size.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.BankcardEntity;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> {

    private Context mContenxt;
    private List<BankcardEntity> mData;

    private OnListener mListener;

    public BankCardAdapter(Context context, List<BankcardEntity> data) {
        mContenxt = context;
        mData=data;

    }


    public void setListener(OnListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvYh.setText(mData.get(position).getBankName());
        String bankCard=mData.get(position).getBankCard();
        // Only the last four characters are kept, e.g. "6222021234" shows as "****1234"; a shorter
        // number such as "12" is shown whole after the stars, as "****12".
        if (bankCard.length()>=4){
            String bank=bankCard.substring(bankCard.length()-4);
            holder.tvKh.setText("****"+bank);
        }else {
            holder.tvKh.setText("****"+bankCard);
        }

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read without a
        // check.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout mRltMain;
        private TextView tvYh,tvKh;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvYh=itemView.findViewById(R.id.tv_yh_ibank);
            tvKh=itemView.findViewById(R.id.tv_kh_ibank);
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clearing the item animator makes updates redraw rows without the default animations.
        recyclerView.setItemAnimator(null);
    }

    public interface OnListener {
        void onItemSelected(int psition);

    }
}
