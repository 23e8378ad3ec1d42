package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.model.City;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.ui.adapter.holder.CharacterHolder;
import com.galtator.Shopping.ui.adapter.holder.CityHolder;
import com.galtator.Shopping.ui.adapter.holder.LocateViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker list: a located-city row first, then the cities under a letter row for each first
 * letter of their pinyin. The cities must come ordered by pinyin.
 */
public class CityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_CHARACTER = 1;
    private static final int TYPE_CITY = 2;

    private Context mContext;
    /**
     * One entry per row: the letter for a letter row, the city name for a city row, and null for
     * the located row at position 0. mTypes holds the row types in the same order.
     */
    private List<String> mItems = new ArrayList<>();
    private List<Integer> mTypes = new ArrayList<>();
    private OnCityClickListener mListener;

    public CityRecyclerAdapter(Context context, List<City> cities) {
        this.mContext = context;
        mItems.add(null);
        mTypes.add(TYPE_LOCATE);
        String lastLetter = "";
        for (City city : cities) {
            // For example "beijing" is listed under "B"; a new letter row starts each group.
            String letter = city.getPinyin().substring(0, 1).toUpperCase();
            if (!letter.equals(lastLetter)) {
                mItems.add(letter);
                mTypes.add(TYPE_CHARACTER);
                lastLetter = letter;
            }
            mItems.add(city.getName());
            mTypes.add(TYPE_CITY);
        }
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Position of the letter row for the given letter, or -1 when no city starts with it.
     */
    public int getPositionForSection(String letter) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mTypes.get(i) == TYPE_CHARACTER && mItems.get(i).equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return mTypes.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_LOCATE) {
            return new LocateViewHolder(inflater.inflate(R.layout.item_city_locate, parent, false));
        } else if (viewType == TYPE_CHARACTER) {
            return new CharacterHolder(inflater.inflate(R.layout.item_city_character, parent, false));
        } else {
            return new CityHolder(inflater.inflate(R.layout.item_city_name, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocateViewHolder) {
            // The located row shows the area of the current address, e.g. the city and district
            // from the last location fix.
            String located = Globle.addrbean.getAddrName();
            ((LocateViewHolder) holder).mTvLocatedCity.setText(TextUtils.isEmpty(located) ? "暂无定位" : located);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onLocateClick();
                    }
                }
            });
        } else if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).mCharater.setText(mItems.get(position));
        } else {
            final String name = mItems.get(position);
            ((CityHolder) holder).mCityName.setText(name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCityClick(name);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnCityClickListener {
        void onCityClick(String city);

        void onLocateClick();
    }
}
