/*
 * Favorites screen. It loads the collected products for the current location every time it resumes
 * and on each pull-to-refresh. An edit toggle shows a bottom bar and switches the adapter into
 * edit mode, and a select-all row checks or unchecks every item. The adapter reports back the
 * checkbox state it wants shown. The delete button sends the checked product ids as JSON to
 * addOrCancel and calls the adapter's deleteAll only after the server succeeds.
 */
package com.galtator.Shopping.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.MoreFoodBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.ui.adapter.CollectAdapter;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.List;

public class CollectActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.tv_gl_collect)
    TextView mGl;
    @BindView(R.id.img_back_collect)
    ImageView mBack;
    @BindView(R.id.refresh_collect)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_collect)
    RecyclerView mRecycler;
    @BindView(R.id.cb_collect)
    CheckBox mcbAll;
    @BindView(R.id.lly_all_collect)
    LinearLayout mllyAll;
    @BindView(R.id.tv_qx_collect)
    TextView mtvAll;
    @BindView(R.id.gobuy_collect)
    TextView mGoqx;
    CollectAdapter mfoodAdapter;

    @BindView(R.id.rlv_bot_collect)
    RelativeLayout rlvBot;

    /**
     * Starts false. Each tap on the edit text flips it, and the new value is passed to the
     * adapter.
     */
    private boolean isEditing;

    @Override
    public void initView() {
        mRefresh.setEnableRefresh(true);
        mRefresh.setOnRefreshListener(this);
        // The header inset is set 500 ms later, on the layout's own queue. SmartUtil.px2dp
        // converts 80 pixels into dp first.
        mRefresh.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefresh.setHeaderInsetStart(SmartUtil.px2dp(80));
            }
        }, 500);

    }

    @Override
    protected void initData() {
        mfoodAdapter = new CollectAdapter(this);
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(mfoodAdapter);
        mfoodAdapter.setListener(new CollectAdapter.OnListener() {
            @Override
            public void onItemSelected(int position, Integer prodId) {
                Bundle bundle = new Bundle();
                // The Integer id is turned into a String by concatenation, so a null id becomes
                // "null".
                bundle.putString("prodId", prodId+"");
                startActivity(ShopDetailsActivity.class, bundle);
            }

            @Override
            public void onItemstatistics(Boolean ischecke) {
                // The adapter tells the activity whether the select-all box should appear checked,
                // and the box mirrors that value.
                mcbAll.setChecked(ischecke);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so the list is fetched again
        // after returning from a detail page.
        initfood();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @OnClick({R.id.img_back_collect, R.id.tv_gl_collect, R.id.gobuy_collect, R.id.lly_all_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_collect:
                finish();
                break;
            case R.id.tv_gl_collect:
                // The bottom bar and the label follow the mode. Editing shows the bar with "完成",
                // and leaving edit mode hides it with "编辑".
                if (isEditing == true) {
                    rlvBot.setVisibility(View.GONE);
                    mGl.setText("编辑");
                    isEditing = false;
                } else {
                    rlvBot.setVisibility(View.VISIBLE);
                    mGl.setText("完成");
                    isEditing = true;
                }
                // The adapter is told the new mode only after the flag has flipped.
                mfoodAdapter.isEditData(isEditing);
                break;
            case R.id.gobuy_collect:
                // Only the delete button is guarded against quick repeat taps in this method.
                if (ButtonUtils.isFastClick(R.id.gobuy_collect))
                    return;
                DeleteOrCancel();
                break;
            case R.id.lly_all_collect:
                // The box's current state picks the action. A checked box unchecks all items and
                // grays the label, and an unchecked one checks all items and turns it green.
                if (mcbAll.isChecked() == true) {
                    mfoodAdapter.alluncheckBox();
                    mcbAll.setChecked(false);
                    mtvAll.setTextColor(Color.parseColor("#CCCCCC"));
                } else {
                    mfoodAdapter.allcheckBox();
                    mcbAll.setChecked(true);
                    mtvAll.setTextColor(Color.parseColor("#96C32C"));
                }
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reload waits one second before it runs.
        postDelayed(() -> {
            initfood();
        }, 1000);
    }

    private void initfood() {
        ApiDataHelper apiDataHelper = new ApiDataHelper();
        apiDataHelper.collectionList(Globle.addrbean.getLat(), Globle.addrbean.getLng(), new mySubscriber<List<MoreFoodBean.recordsFood>>(this, true) {
            @Override
            public void onSuccess(List<MoreFoodBean.recordsFood> recordsFoods) {
                // Every successful load resets select-all to unchecked with the gray label.
                mcbAll.setChecked(false);
                mtvAll.setTextColor(Color.parseColor("#CCCCCC"));
                // finishRefresh and setData run only when the adapter exists. Otherwise the
                // refresh indicator is left running.
                if (mfoodAdapter != null) {
                    mRefresh.finishRefresh();
                    mfoodAdapter.setData(recordsFoods);
                }
            }

            @Override
            public void onError(String error) {
                toast(error);
                // A failed load empties the shown list instead of keeping stale items.
                mfoodAdapter.clearData();
                mRefresh.finishRefresh();
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    private void DeleteOrCancel() {
        // Gson writes the checked ids as a JSON array, and an empty selection is still sent as
        // "[]".
        List<Integer> checkeddelete = mfoodAdapter.checkeddelete();
        GsonUtil gsonUtil = new GsonUtil();
        Gson gson = gsonUtil.generateGson();
        String json = gson.toJson(checkeddelete);
        ApiDataHelper apiDataHelper = new ApiDataHelper();
        apiDataHelper.addOrCancel(json, new mySubscriber<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                // Items are removed locally only after the server accepts the request. On error
                // the list is left as it was.
                mfoodAdapter.deleteAll();
            }

            @Override
            public void onError(String error) {
                toast(error);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
}
