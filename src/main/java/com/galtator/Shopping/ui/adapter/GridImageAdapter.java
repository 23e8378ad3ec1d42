package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures and videos. While fewer than selectMax items are picked, a last "add"
 * cell opens the picker; each picked cell has a delete button and opens the preview on a tap.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    /**
     * A copy of the list given to the constructor; callers change the grid's items through
     * getData().
     */
    private ArrayList<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        this.mInflater = LayoutInflater.from(context);
        this.list.addAll(result);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Removes the item only; the caller notifies the removal.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // For example with selectMax 4: 2 items give 3 cells (with the add cell), 4 items give 4.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Stretched to the cell, the plus keeps its size in the middle.
            holder.mImg.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.mImg.setImageResource(R.drawable.gridimage_add);
            holder.mDel.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
        } else {
            holder.mDel.setVisibility(View.VISIBLE);
            holder.mDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it stays right after earlier removals.
                    int index = holder.getAbsoluteAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && list.size() > index) {
                        boolean wasFull = list.size() == selectMax;
                        list.remove(index);
                        notifyItemRemoved(index);
                        // A full grid had no add cell; it comes back at the end.
                        if (wasFull) {
                            notifyItemInserted(list.size());
                        }
                    }
                }
            });
            LocalMedia media = list.get(position);
            String path = media.getAvailablePath();
            // content:// paths from the system gallery load through a Uri.
            Glide.with(holder.itemView.getContext())
                    .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                    .centerCrop()
                    .into(holder.mImg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAbsoluteAdapterPosition();
                    if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(v, index);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * A picked item was tapped.
         */
        void onItemClick(View v, int position);

        /**
         * The add cell was tapped.
         */
        void openPicture();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView mDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img_pic_igrid);
            mDel = view.findViewById(R.id.tv_del_igrid);
        }
    }
}
