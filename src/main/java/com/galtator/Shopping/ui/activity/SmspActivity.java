/*
 * Shows the real name and ID number stored in Globle.userInfo's member info after identity
 * verification. Both values are masked before they go into the two SettingBar rows. The static
 * helpers hideName and hideId do the masking, and the back image simply finishes the activity.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.widget.layout.SettingBar;

/**
 * 实名认证成功
 */
public class SmspActivity extends BaseActivity {

    @BindView(R.id.sb_nc_smsp)
    SettingBar mNc;
    @BindView(R.id.sb_sfzh_smsp)
    SettingBar mSfzh;
    @BindView(R.id.img_back_smsp)
    ImageView mBack;

    @Override
    public void initView() {
        // Relies on SmrzActivity having stored the name and ID number before it opened this
        // screen.
        mNc.setRightText(hideName(Globle.userInfo.getMemberInfo().getRealName()));
        mSfzh.setRightText(hideId(Globle.userInfo.getMemberInfo().getIdCard()));
    }


    /**
     * 名字脱敏
     */

    public static String hideName(String name) {
        // Needs a non-null name. For example, "ab" gives "a*" and "abc" gives "a*c", while "abcd"
        // gives "a*d" because everything between the first and last characters becomes one
        // asterisk. Names of 0 or 1 characters come back unchanged.
        String res = "";
        if (2 == name.length()) {
            StringBuilder builder = new StringBuilder(name);
            res = builder.replace(1, 2, "*").toString();
        } else if (2 == name.length() - 1) {
            StringBuilder builder = new StringBuilder(name);
            res = builder.replace(1, 2, "*").toString();
        } else if (2 < name.length()) {
            StringBuilder builder = new StringBuilder(name);
            res = builder.replace(1, (name.length() - 1), "*").toString();
        } else {
            res = name;
        }
        return res;
    }


    /**
     * 身份证脱敏
     */
    public static String hideId(String id) {
        if (id == null) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder(id);
            // Keeps characters 0 to 3 and everything from index 14 on, so an 18-character id
            // becomes 12 characters: the first four, four asterisks, then the last four.
            builder.replace(4, 14, "****");
            return builder.toString();
        }
    }

    @Override
    protected void initData() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smsp;
    }


}
