/*
 * Collects a cardholder name, bank name and card number, then submits them as JSON to bind a bank
 * card. onViewClicked reads the three inputs into xm, khh and yhkh and refuses to submit if any is
 * empty. Otherwise bankBind copies those fields into a BankBindModel, serializes it with Gson and
 * sends it through ApiDataHelper.bankBind. On success the activity closes; on error the returned
 * message is shown as a toast.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.BankBindModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.GsonUtil;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.img_back_addbank)
    ImageView mBack;
    @BindView(R.id.et_xm_addbank)
    EditText etXm;
    @BindView(R.id.et_khh_addbank)
    EditText etKhh;
    @BindView(R.id.et_yhkh_addbank)
    EditText etYhkh;
    @BindView(R.id.tv_tj_addbank)
    TextView tvTj;
    /**
     * These hold the text from the last submit attempt; bankBind reads them, so onViewClicked must
     * set them first.
     */
    String xm;
    String khh;
    String yhkh;
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.img_back_addbank, R.id.tv_tj_addbank})
    public void onViewClicked(View view) {
        //如果点击过快，就不执行点击事件
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_addbank:
                finish();
                break;
            case R.id.tv_tj_addbank:
                xm = etXm.getText().toString();
                khh = etKhh.getText().toString();
                yhkh = etYhkh.getText().toString();
                // Only exact empty strings are rejected, so whitespace-only input such as a single
                // space still reaches the server. The toast reads "please enter valid data".
                if ("".equals(xm) || "".equals(khh) || "".equals(yhkh)) {
                    toast("请输入有效数据");
                } else {
                    bankBind();
                }
                break;
        }
    }
    private void bankBind() {
        BankBindModel bankBindModel = new BankBindModel();
        bankBindModel.setBankUserName(xm);
        bankBindModel.setBankName(khh);
        bankBindModel.setBankCard(yhkh);
        String kk=new GsonUtil().generateGson().toJson(bankBindModel);
        ApiDataHelper apiDataHelper=new ApiDataHelper();
        // onSuccess ignores the response body and simply closes the screen. Closing returns the
        // user to the card list, which reloads in its onResume.
        apiDataHelper.bankBind(kk, new mySubscriber<Object>(this,false) {
            @Override
            public void onCancelProgress() {

            }

            @Override
            public void onSuccess(Object data) {
                finish();
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });
    }
}
