/*
 * Binds a list of menu entries, each a title and an icon, into navigation rows and keeps one
 * selected index that decides which icon is marked selected and which title is green instead of
 * gray. A row tap reports its position to the registered OnNavigationListener and then moves the
 * selection, which rebinds every row through notifyDataSetChanged. The fourth row's icon also
 * shows the cart count read from Globle.userInfo on each bind, so any full rebind refreshes it. A
 * listener has to be registered through either setter before a row is tapped, since the click
 * handler calls it directly.
 */
package com.galtator.Shopping.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.widget.view.RedDotImageView;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {

    private Context mContenxt;
    /**
     * Starts at 0, so the first entry is highlighted before any tap; setSelectedPosition stores
     * any int without checking it against the list size.
     */
    private int mSelectedPosition = 0;
    private OnNavigationListener mListener;
    private List<MenuItem> mData;



    public NavigationAdapter(Context context,List<MenuItem> menuItems) {
        this.mContenxt = context;
        this.mData = menuItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_navigation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mIconView.setImageDrawable(mData.get(position).mDrawable);
        holder.mTitleView.setText(mData.get(position).getText());
        holder.mIconView.setSelected(mSelectedPosition == position);
        // Only the item at position 3 carries the cart badge, so reordering the menu moves the
        // badge; a holder rebound to any other position loses it. When the count is null the
        // badge is left as it was.
        if (3==position){
            if (Globle.userInfo.getOrderCountDto().getCartCount()!=null){
              holder.mIconView.setMsgNum(Globle.userInfo.getOrderCountDto().getCartCount());
            }
        }else {
            holder.mIconView.setMsgNum(0);
        }
        // Both branches set a color because holders are recycled; a holder that showed the
        // selected row would keep green text unless it is reset here.
        if (mSelectedPosition==position){
            holder.mTitleView.setTextColor(mContenxt.getResources().getColor(R.color.font_green));
        }else {
            holder.mTitleView.setTextColor(mContenxt.getResources().getColor(R.color.font_gray));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the selection moves, so getSelectedPosition still
                // returns the previous index inside the callback.
                mListener.onNavigationItemSelected(position);
                setSelectedPosition(position);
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
        recyclerView.setItemAnimator(null);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Rebinds all rows rather than just the old and new ones; e.g. moving from 0 to 2 turns row
     * 0's title gray and row 2's green, and rereads the cart count for row 3.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnNavigationListener(OnNavigationListener listener) {
        this.mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RedDotImageView mIconView;
        private final TextView mTitleView;

        public ViewHolder(View view) {
            super(view);
            mIconView = (RedDotImageView) view.findViewById(R.id.iv_home_navigation_icon);
            mTitleView = (TextView) view.findViewById(R.id.tv_home_navigation_title);
        }
    }

    public interface OnNavigationListener {

        void onNavigationItemSelected(int position);
    }

    /**
     * Writes the same field as setOnNavigationListener, so whichever of the two is called last
     * wins.
     */
    public void setOnRecyclerViewListener(OnNavigationListener listener) {
        this.mListener = listener;
    }

    public static class MenuItem {

        private final String mText;
        private final Drawable mDrawable;

        public MenuItem(String text, Drawable drawable) {
            this.mText = text;
            this.mDrawable = drawable;
        }

        public String getText() {
            return mText;
        }

        public Drawable getDrawable() {
            return mDrawable;
        }
    }

}
