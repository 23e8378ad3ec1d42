/*
 * Shows the membership screen: a back button, an entry to the membership rules page, an
 * auto-playing image banner and two lists built from six-slot arrays. initData fills the banner
 * first, then the grid list, then the vertical list, and stores each adapter in a field. Clicks on
 * the four header images all arrive at onViewClicked, which handles them by view id.
 */
package com.galtator.Shopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.ui.adapter.CustomViewHolder;
import com.galtator.Shopping.ui.adapter.GridItemDivider;
import com.galtator.Shopping.ui.adapter.MemberDjAdapter;
import com.galtator.Shopping.ui.adapter.MemberRwAdapter;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity {

    @BindView(R.id.img_back_member)
    ImageView mBack;
    @BindView(R.id.img_goyw_member)
    ImageView mGoyw;
    @BindView(R.id.img_left_member)
    ImageView imgleft;
    @BindView(R.id.img_right_member)
    ImageView imgright;
    @BindView(R.id.banner_member)
    Banner mbanner;
    @BindView(R.id.recycler_dj_member)
    WrapRecyclerView djRecycler;
    @BindView(R.id.recycler_cz_member)
    WrapRecyclerView czRecycler;
    MemberDjAdapter djAdapter;
    MemberRwAdapter czAdapter;

    @OnClick({R.id.img_back_member, R.id.img_goyw_member, R.id.img_left_member, R.id.img_right_member})
    public void onViewClicked(View view) {
        // Drops the click when ButtonUtils.isFastClick reports true for this view id, before any
        // branch runs.
        if (ButtonUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_back_member:
                finish();
                break;
            case R.id.img_goyw_member:
                // The bundle passes a page title and an address to RuleActivity under the keys
                // title and url.
                Bundle bundle = new Bundle();
                bundle.putString("title", "关于会员");
                bundle.putString("url", "http://www.mall.example/terms/#/pages/about");
                startActivity(RuleActivity.class, bundle);
                break;
            case R.id.img_left_member:
                break;
            case R.id.img_right_member:
                break;
        }
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initData() {
        InitBanner();
        djadapter();
        czadapter();
    }

    private void InitBanner() {
        List list = new ArrayList();
        list.add("https://img0.baidu.com/it/u=857510153,4267238650&fm=253&fmt=auto&app=120&f=JPEG?w=1200&h=675");
        list.add("https://pic3.zhimg.com/80/v2-a3b09c7519b75ae2eb514d24bb34d07d_1440w.jpg?source=1940ef5c");
        // Pages turn every 3000 ms, that is every 3 seconds. A tap on any page opens CzmxActivity,
        // whatever its position.
        mbanner.setAutoPlay(true).setPages(list, new CustomViewHolder())
                .setDelayTime(3000).
                setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List list, int position) {
                        startActivity(CzmxActivity.class);
                    }
                }).start();
    }

    private void djadapter() {
        // The array has six entries, all null because nothing fills them, so the adapter receives
        // six slots with no content.
        final String arr_dj[] = new String[6];
        djAdapter = new MemberDjAdapter(this, arr_dj);
        // A span count of 6 matches the six-slot array, so six items would fill exactly one row.
        djRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        // Each divider is 1 wide and drawn in the line70 color.
        djRecycler.addItemDecoration(new GridItemDivider(1, getResources().getColor(R.color.line70)));
        djRecycler.setAdapter(djAdapter);
        djAdapter.setListener(new MemberDjAdapter.OnListener() {
            @Override
            public void onItemSelected(int id) {
            }
        });
    }

    private void czadapter() {
        String arr_cz[] = new String[6];
        czAdapter = new MemberRwAdapter(this, arr_cz);
        // The layout manager is built on the application context rather than the activity, lays
        // out items vertically and is not reversed.
        czRecycler.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        czRecycler.setAdapter(czAdapter);
        czAdapter.setListener(new MemberRwAdapter.OnListener() {
            @Override
            public void onItemSelected(int position) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

}
