/*
 * Shows the user's bank cards with a count label and links to AddBankCardActivity to add a card.
 * initView creates a BankcardActPresenter over a BankcardActModel. onResume asks the presenter for
 * the card list every time the screen becomes visible. The presenter answers through
 * onBankCardListSuccess, which shows or hides the list and updates the count. Errors and log-off
 * results are left unhandled by this screen.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.BankcardEntity;
import com.galtator.Shopping.mvp.contract.BankcardActContract;
import com.galtator.Shopping.mvp.model.BankcardActModel;
import com.galtator.Shopping.mvp.presenter.BankcardActPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.ui.adapter.BankCardAdapter;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BankcardActivity extends BaseActivity implements BankcardActContract.View {
    @BindView(R.id.img_back_bankcard)
    ImageView mBack;
    @BindView(R.id.img_add_bankc)
    ImageView mAdd;
    @BindView(R.id.recycler_bankc)
    WrapRecyclerView mRecycler;
    BankCardAdapter mAdapter;
    @BindView(R.id.tv_size_bankc)
    TextView tvSize;
    /**
     * Each list result replaces this wholesale; the empty list created in initView only lasts
     * until the first response.
     */
    private List<BankcardEntity> mDate;
    private BankcardActPresenter actPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        mDate = new ArrayList<>();
        actPresenter = new BankcardActPresenter(this, new BankcardActModel());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than in initData, refreshes the list each time the user comes
        // back, for example after adding a card in AddBankCardActivity.
        actPresenter.getBankCardList();
    }

    @OnClick({R.id.img_back_bankcard, R.id.img_add_bankc})
    public void onViewClicked(View view) {
        //如果点击过快，就不执行点击事件
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_add_bankc:
                startActivity(AddBankCardActivity.class);
                break;
            case R.id.img_back_bankcard:
                finish();
                break;
        }
    }

    /**
     * Builds a fresh adapter and layout manager over the current mDate on each call. So every
     * non-empty load rebinds the recycler instead of updating an existing adapter.
     */
    public void adapter() {
        mAdapter = new BankCardAdapter(this, mDate);

        mRecycler.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setListener(new BankCardAdapter.OnListener() {
            @Override
            public void onItemSelected(int position) {

            }
        });
    }

    @Override
    public void onError(String message) {

    }


    @Override
    public void onBankCardListSuccess(ResponseBean bean) {
        // pullData is cast to a card list. A null or empty result hides the list and counts 0.
        mDate = (List<BankcardEntity>) bean.pullData();
        if (mDate != null && mDate.size() != 0) {
            mRecycler.setVisibility(View.VISIBLE);
            // Example: three cards give the label 银行卡(3)张, meaning bank cards (3).
            tvSize.setText("银行卡(" + mDate.size() + ")张");
            adapter();
        } else {
            mRecycler.setVisibility(View.GONE);
            tvSize.setText("银行卡(0)张");
        }

    }

    @Override
    public void onLogOffSuccess(ResponseBean bean) {

    }
}
