package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.ui.adapter.CzmxAdapter;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;

/**
 * Member growth details, opened from the MemberActivity banner. The rows are the static ones of
 * item_czmx, like the other member lists.
 */
public class CzmxActivity extends BaseActivity {
    private ImageView mBack;
    private RecyclerView mRecycler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_czmx;
    }

    @Override
    public void initView() {
        mBack = findViewById(R.id.img_back_czmx);
        mRecycler = findViewById(R.id.recycler_czmx);
    }

    @Override
    protected void initData() {
        // The array is only sized: CzmxAdapter binds no text, it lays out six rows.
        String arr_cz[] = new String[6];
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(new CzmxAdapter(this, arr_cz));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
