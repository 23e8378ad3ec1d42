/*
 * Shows a vertical list of message entries fetched from the server and opens NoticeActivity for a
 * tapped entry. initView fits the top bar under the status bar, and initData builds the adapter
 * and its tap listener. Each resume of the fragment or of its host activity calls MessageIndex to
 * fetch the list again. MessageIndex writes into the shared mAdapter field, so adapter() must
 * already have created it.
 */
package com.galtator.Shopping.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseFragment;
import com.galtator.Shopping.bean.MessageInBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.NoticeActivity;
import com.galtator.Shopping.ui.adapter.MessageInAdapter;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class HomeThreeFragment extends BaseFragment<MainActivity> {

    @BindView(R.id.refresh_three)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recy_three)
    WrapRecyclerView mRecycler;
    @BindView(R.id.llytop_three)
    RelativeLayout llytopThree;


    public static HomeThreeFragment newInstance() {
        return new HomeThreeFragment();
    }



    @Override
    protected void onFragmentResume(boolean first) {
        // Together with onActivityResume, this fetches the list on both resume paths, so coming
        // back from NoticeActivity also reloads the messages.
        super.onFragmentResume(first); MessageIndex();
    }

    @Override
    protected void onActivityResume() {
        super.onActivityResume(); MessageIndex();
    }

    @Override
    protected void initView() {
        // ImmersionBar.setTitleBar pads the top layout by the status bar height, so the title area
        // is not drawn underneath the status bar.
        ImmersionBar.setTitleBar(this, llytopThree);
    }

    @Override
    protected void initData() {
        adapter();
    }

    MessageInAdapter mAdapter;
    /**
     * Builds the adapter with a vertical, non-reversed MyLinearLayoutManager and registers a tap
     * listener that opens NoticeActivity for the tapped entry.
     */
    private void adapter() {
        mAdapter = new MessageInAdapter(getAttachActivity());
        mRecycler.setLayoutManager(new MyLinearLayoutManager(getAttachActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setListener(new MessageInAdapter.OnListener() {
            @Override
            public void onItemSelected(int position, String goodid) {
                Intent intent = new Intent(getAttachActivity(), NoticeActivity.class);
                Bundle bundle = new Bundle();
                // The id string the adapter reports is passed on under the key "type".
                bundle.putString("type", goodid);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void MessageIndex() {
        new ApiDataHelper().MessageIndex(new mySubscriber<List<MessageInBean>>(getAttachActivity(),false) {
            @Override
            public void onSuccess(List<MessageInBean> homePageBean) {
                // Each successful fetch hands the whole server list to the adapter's setData.
                mAdapter.setData(homePageBean);
            }

            @Override
            public void onError(String messag) {
                toast(messag);
                // On failure the rows already shown are kept, not cleared, and the adapter is only
                // asked to redraw them.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_three;
    }
}
