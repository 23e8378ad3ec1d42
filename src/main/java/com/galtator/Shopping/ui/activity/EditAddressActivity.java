/*
 * Lets the user fill in or change a delivery address and sends it to the server. initData chooses
 * between editing and adding by whether a "bean" extra came in, fills the form from that bean or
 * from Globle.addrbean, and wires back, save and delete to one click listener. save checks the
 * four fields, copies them into the same bean and posts it as JSON through ApiDataHelper, leaving
 * out the id for a new address; delete sends only the id. On success both close the screen, and on
 * failure the server's message is shown while the form stays open.
 */
package com.galtator.Shopping.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.AddressListBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Adds or edits one delivery address. AddressActivity passes "title", and "bean" (the address)
 * when editing. A successful save or delete returns result code 1 so the list reloads.
 */
public class EditAddressActivity extends BaseActivity {
    private ImageView mBack;
    private TextView mTitle;
    private EditText mName;
    private EditText mPhone;
    private EditText mAddress;
    private EditText mHouse;
    private CheckBox mDefault;
    private TextView mSave;
    private TextView mDelete;

    /**
     * The address being edited, or the new one being added.
     */
    private AddressListBean bean;
    /**
     * True only when an existing address arrived as "bean"; it makes save call update instead of
     * add, and it does not change while the screen is open.
     */
    private boolean isEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initView() {
        mBack = findViewById(R.id.img_back_editaddr);
        mTitle = findViewById(R.id.tv_title_editaddr);
        mName = findViewById(R.id.et_name_editaddr);
        mPhone = findViewById(R.id.et_phone_editaddr);
        mAddress = findViewById(R.id.et_address_editaddr);
        mHouse = findViewById(R.id.et_house_editaddr);
        mDefault = findViewById(R.id.cb_default_editaddr);
        mSave = findViewById(R.id.tv_save_editaddr);
        mDelete = findViewById(R.id.tv_delete_editaddr);
    }

    @Override
    protected void initData() {
        // getExtras is read without a null check, so the caller must always start this screen with
        // extras, at least "title".
        Bundle bundle = getIntent().getExtras();
        mTitle.setText(bundle.getString("title"));
        bean = (AddressListBean) bundle.getSerializable("bean");
        isEdit = bean != null;
        if (isEdit) {
            mName.setText(bean.getName());
            mPhone.setText(bean.getPhonenumber());
            mAddress.setText(bean.getAddrDetail());
            mHouse.setText(bean.getHouse());
            // Any non-zero flag shows as checked, and save writes it back as 1 or 0.
            mDefault.setChecked(bean.getDefaultFlag() != 0);
            mDelete.setVisibility(View.VISIBLE);
        } else {
            // A new address starts at the current location (area, place, street and
            // coordinates), which is what the shop lists are fetched for once it is chosen.
            bean = new AddressListBean();
            bean.setAddrName(textOf(Globle.addrbean.getAddrName()));
            // The area code, detail and coordinates are copied as they are, so null values stay
            // null.
            bean.setAddrCode(Globle.addrbean.getAddrCode());
            bean.setAddrDetail(Globle.addrbean.getAddrDetail());
            bean.setStreet(textOf(Globle.addrbean.getStreet()));
            bean.setLat(Globle.addrbean.getLat());
            bean.setLng(Globle.addrbean.getLng());
            // Only the detail text is shown for a new address; the area, street and coordinates
            // travel unseen in the bean.
            mAddress.setText(bean.getAddrDetail());
            mDelete.setVisibility(View.GONE);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that ButtonUtils.isFastClick rejects for this view id does nothing.
                if (ButtonUtils.isFastClick(view.getId())) return;
                switch (view.getId()) {
                    case R.id.img_back_editaddr:
                        finish();
                        break;
                    case R.id.tv_save_editaddr:
                        hideKeyboard(mName);
                        save();
                        break;
                    case R.id.tv_delete_editaddr:
                        delete();
                        break;
                }
            }
        };
        mBack.setOnClickListener(listener);
        mSave.setOnClickListener(listener);
        mDelete.setOnClickListener(listener);
    }

    /**
     * The list shows the area and street joined with the place and house number, so a missing
     * one is kept as "" rather than null.
     */
    private String textOf(String s) {
        return s == null ? "" : s;
    }

    private void save() {
        String name = mName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String address = mAddress.getText().toString().trim();
        String house = mHouse.getText().toString().trim();
        // The checks run in form order and stop at the first empty field, so only one toast shows;
        // because the text is trimmed, spaces alone count as empty.
        if (TextUtils.isEmpty(name)) {
            toast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toast("请输入收货地址");
            return;
        }
        if (TextUtils.isEmpty(house)) {
            toast("请输入门牌号");
            return;
        }
        // The form is written into the same bean, so for an edit every other field, such as the id
        // and coordinates, is sent back unchanged.
        bean.setName(name);
        bean.setPhonenumber(phone);
        bean.setAddrDetail(address);
        bean.setHouse(house);
        bean.setDefaultFlag(mDefault.isChecked() ? 1 : 0);

        Gson gson = new GsonUtil().generateGson();
        mySubscriber<Object> subscriber = new mySubscriber<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                // setResult comes before finish so that AddressActivity receives the result.
                setResult(1);
                EditAddressActivity.this.finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the screen stays open with the form intact, so the user can try
                // again.
                EditAddressActivity.this.toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        };
        if (isEdit) {
            // An edit sends the whole bean with its id, which tells the server which address to
            // change.
            new ApiDataHelper().updateAddr(gson.toJson(bean), subscriber);
        } else {
            // A new address has no id yet; the server assigns it.
            JsonObject json = gson.toJsonTree(bean).getAsJsonObject();
            // Removing the key leaves id out of the body entirely, rather than sending whatever
            // the bean holds for it.
            json.remove("id");
            new ApiDataHelper().addAddr(json.toString(), subscriber);
        }
    }

    private void delete() {
        // Only the id is sent; the delete button is shown only in edit mode, so the bean here is
        // the one passed in.
        new ApiDataHelper().deleteAddr(bean.getId(), new mySubscriber<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                setResult(1);
                EditAddressActivity.this.finish();
            }

            @Override
            public void onError(String msg) {
                EditAddressActivity.this.toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
}
