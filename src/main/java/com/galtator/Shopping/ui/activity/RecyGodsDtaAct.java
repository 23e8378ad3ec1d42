/*
 * Shows the details of the order named by orderID, using a presenter and contract. initView
 * creates the RecyGodsDtaPresenter and reads type and orderID, so it must run before initData,
 * which requests the order and wires the bottom button. The presenter answers through
 * RecoveryOrderInfoSuccess, which fills the contact, address and total rows. It then chooses which
 * rows and which button to show from the order status and rebuilds the list adapter. Cancel or
 * confirm success refetches the order, so the screen redraws from the new status.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.RecyGodsDtaEntity;
import com.galtator.Shopping.mvp.contract.RecyGodsDtaContract;
import com.galtator.Shopping.mvp.model.RecyGodsDtaModel;
import com.galtator.Shopping.mvp.presenter.RecyGodsDtaPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.RecyclerViewNoBugLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.RecyGodsDtaAdapter;
import com.galtator.Shopping.widget.layout.SettingBar;

import java.util.ArrayList;
import java.util.List;

public class RecyGodsDtaAct extends BaseActivity implements RecyGodsDtaContract.View {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.sb_get_date)
    SettingBar sbGetDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_hint)
    TextView tvAddressHint;
    @BindView(R.id.sb_info)
    SettingBar sbInfo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.sb_all_zl)
    SettingBar sbAllZl;
    @BindView(R.id.sb_all_sy)
    SettingBar sbAllSy;
    @BindView(R.id.sb_all_xddate)
    SettingBar sbAllXddate;
    @BindView(R.id.sb_all_wcdate)
    SettingBar sbAllWcdate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_sure)
    AppCompatButton btnSure;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Starts as the launching extra and is then overwritten with the server status on each fetch,
     * so later button clicks act on the latest status.
     */
    private int type;
    private String orderID;
    private List<RecyGodsDtaEntity.OrderImgAndroidVOSBean> mData;
    private RecyGodsDtaAdapter mAdapter;
    private RecyGodsDtaPresenter recyGodsDtaPresenter;
    private RecyGodsDtaEntity godsDtaEntity;

    @Override
    public void initView() {
        recyGodsDtaPresenter = new RecyGodsDtaPresenter(this, new RecyGodsDtaModel());
        type = getInt("type");
        orderID = getString("orderID");
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        recyGodsDtaPresenter.RecoveryOrderInfo(orderID);
        // Status 0 cancels and status 1 confirms. Any other status does nothing on click, and the
        // button is hidden for statuses 2, 4, 6, 51 and 52.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    recyGodsDtaPresenter.CancelOrder(orderID);
                } else if (type == 1) {
                    recyGodsDtaPresenter.ConfirmOrder(orderID);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recygods_dta;
    }

    @Override
    public void RecoveryOrderInfoSuccess(ResponseBean responseBean) {
        godsDtaEntity = (RecyGodsDtaEntity) responseBean.pullData();
        tvName.setText(godsDtaEntity.getName());
        tvPhone.setText(godsDtaEntity.getPhone());
        sbGetDate.setRightText(godsDtaEntity.getCallTime());
        sbInfo.setLeftText(godsDtaEntity.getUserAddrDto().getReceiver());
        sbInfo.setRightText(godsDtaEntity.getUserAddrDto().getMobile());
        tvAddress.setText(godsDtaEntity.getUserAddrDto().getAddr());
        tvAddressHint.setText(godsDtaEntity.getUserAddrDto().getAddrDetail());
        // The branches below and the adapter read this server status rather than the extra.
        type = godsDtaEntity.getStatus();
        tvRemark.setText(godsDtaEntity.getRemark());


        // 0 hides the price, points and completion rows and offers cancel. 1 shows the estimated
        // totals and offers confirm. 2 shows the estimated totals without a button. 4 and 6 show
        // the final totals and use the update time as the completion date. 51 and 52 show only the
        // creation time.
        if (type == 0) {
            sbAllZl.setVisibility(View.GONE);
            sbAllSy.setVisibility(View.GONE);
            sbAllWcdate.setVisibility(View.GONE);
            sbAllXddate.setLineVisible(false);
            sbAllXddate.setRightText(godsDtaEntity.getCreateTime());
            btnSure.setText("取消订单");
        } else if (type == 1) {
            sbAllZl.setLeftText("预估总价格");
            // Appends a unit to each amount; for example, an estimated total of 35.5 shows as
            // 35.5元, and 200 points shows as 200积分.
            sbAllZl.setRightText(godsDtaEntity.getEstimatedPriceTotal() + "元");
            sbAllSy.setRightText(godsDtaEntity.getEstimatedIntegralTotal() + "积分");
            sbAllXddate.setRightText(godsDtaEntity.getCreateTime());
            sbAllWcdate.setVisibility(View.GONE);
            btnSure.setText("确认");
            sbAllXddate.setLineVisible(false);
        } else if (type == 2) {
            sbAllZl.setLeftText("预估总价格");
            sbAllWcdate.setVisibility(View.GONE);
            btnSure.setVisibility(View.GONE);
            sbAllXddate.setLineVisible(false);
            sbAllZl.setRightText(godsDtaEntity.getEstimatedPriceTotal() + "元");
            sbAllSy.setRightText(godsDtaEntity.getEstimatedIntegralTotal() + "积分");
            sbAllXddate.setRightText(godsDtaEntity.getCreateTime());
        } else if (type == 4 || type == 6) {

            sbAllZl.setLeftText("回收总价格");
            btnSure.setVisibility(View.GONE);
            sbAllZl.setRightText(godsDtaEntity.getPriceTotal() + "元");
            sbAllSy.setRightText(godsDtaEntity.getIntegralTotal() + "积分");
            sbAllXddate.setRightText(godsDtaEntity.getCreateTime());
            sbAllWcdate.setRightText(godsDtaEntity.getUpdateTime());
        } else if (type == 51 || type == 52) {
            sbAllZl.setVisibility(View.GONE);
            sbAllSy.setVisibility(View.GONE);
            sbAllWcdate.setVisibility(View.GONE);
            sbAllXddate.setLineVisible(false);
            sbAllXddate.setRightText(godsDtaEntity.getCreateTime());
            btnSure.setVisibility(View.GONE);
        }

        // A new adapter is built on every fetch so it gets the current status along with the fresh
        // items; bindToRecyclerView follows setAdapter to tie the adapter to this view.
        mData = godsDtaEntity.getOrderDetails();
        mAdapter = new RecyGodsDtaAdapter(mData, type);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recyclerView);

    }

    @Override
    public void OnConfirmOrderSuccess(ResponseBean responseBean) {
        toast("确定成功");
        // Refetching reruns RecoveryOrderInfoSuccess, which redraws the rows, button and list for
        // the updated status.
        recyGodsDtaPresenter.RecoveryOrderInfo(orderID);
    }

    @Override
    public void onCancelOrderSuccess(ResponseBean responseBean) {
        toast("取消成功");
        // Same refresh after a cancel, so the button state follows the status the server now
        // reports.
        recyGodsDtaPresenter.RecoveryOrderInfo(orderID);
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

}
