/*
 * Lists the user's saved addresses and lets the user add one, edit one, or pick one to return to
 * the caller. The caller must pass a "title" extra. In settings mode every tapped row opens
 * EditAddressActivity for editing. Otherwise, a tap with isSelected true returns the address with
 * result code 1 and closes the screen. Adding and editing both start EditAddressActivity with
 * request code 2, and onActivityResult reloads the list through addressList when that screen
 * reports result code 1.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.AddressListBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.ui.adapter.AddressAdapter;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

import java.util.List;

public class AddressActivity extends BaseActivity {
    AddressAdapter mAdapter;
    @BindView(R.id.img_back_address)
    ImageView mBack;
    @BindView(R.id.tv_add_address)
    TextView mAdd;
    @BindView(R.id.recycler_address)
    WrapRecyclerView mRecycler;
    /**
     * The launching screen sets this mode; comparing it against "设置" (settings) decides what a row
     * tap does.
     */
    String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        // getExtras returns null when the intent carries no extras, so launching without a bundle
        // fails here.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        mAdapter = new AddressAdapter(this, true);
        mRecycler.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
        // Example: launched with title "设置", tapping any row opens the editor titled "编辑" (edit).
        // Launched with any other title, a row reported as selected returns its bean in the
        // "result" extra and finishes the screen.
        mAdapter.setListener(new AddressAdapter.OnListener() {
            @Override
            public void onItemSelected(int position, AddressListBean myadress, boolean isSelected) {
                if ("设置".equals(title)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "编辑");
                    bundle.putSerializable("bean", myadress);
                    startActivityForResult(EditAddressActivity.class, bundle, 2);
                } else {
                    if (isSelected) {
                        Intent intent = new Intent();
                        intent.putExtra("result", myadress);
                        // Result code 1 is the same code this screen itself checks in
                        // onActivityResult.
                        setResult(1, intent);
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "编辑");
                        bundle.putSerializable("bean", myadress);
                        startActivityForResult(EditAddressActivity.class, bundle, 2);
                    }
                }

            }
        });
        // The load runs after the adapter is created because onSuccess writes into mAdapter.
        addressList();
    }

    @OnClick({R.id.img_back_address, R.id.tv_add_address})
    public void onViewClicked(View view) {
        //如果点击过快，就不执行点击事件
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_address:
                finish();
                break;
            case R.id.tv_add_address:
                Bundle bundle = new Bundle();
                bundle.putString("title", "新增收货地址");
                startActivityForResult(EditAddressActivity.class, bundle, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, including a cancelled editor, leaves the list unchanged;
        // requestCode is not checked.
        if (resultCode == 1) {
            addressList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the addresses and hands them to the adapter. An error only shows a toast, so the
     * rows already shown stay as they were.
     */
    private void addressList() {
        ApiDataHelper apiDataHelper = new ApiDataHelper();
        apiDataHelper.addressList(new mySubscriber<List<AddressListBean>>(this, false) {
            @Override
            public void onCancelProgress() {

            }

            @Override
            public void onSuccess(List<AddressListBean> data) {
                mAdapter.setData(data);
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });
    }
}
