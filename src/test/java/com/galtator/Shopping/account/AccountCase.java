package com.galtator.Shopping.account;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtator.Shopping.AppCase;

import java.util.ArrayList;
import java.util.List;

/** What the account tests share: reaching Settings, reading a settings row. */
public abstract class AccountCase extends AppCase {

    /** Starts logged in as that member and opens Settings from the Mine tab. */
    protected void openSettings(String phone) {
        startLoggedIn(phone);
        host.tap("我的").waitNet();
        host.click("rlv_goSet_mine").waitNet();
        host.newToasts();
    }

    /** The picture an image view shows once its load has come in (null while it shows none). */
    protected Drawable picture(String idName) {
        ImageView image = (ImageView) host.find(idName);
        // the picture is decoded off the main thread after the network is quiet
        for (int i = 0; i < 10 && image.getDrawable() == null; i++) {
            host.waitNet();
        }
        return image.getDrawable();
    }

    /** The text a settings row shows on its left. */
    protected String leftText(String idName) {
        return texts(host.find(idName), new ArrayList<>()).get(0).getText().toString();
    }

    /** The text a settings row shows on its right. */
    protected String rightText(String idName) {
        List<TextView> texts = texts(host.find(idName), new ArrayList<>());
        return texts.get(texts.size() - 1).getText().toString();
    }

    private static List<TextView> texts(View v, List<TextView> found) {
        if (v instanceof TextView) {
            found.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }
}
