package com.galtator.Shopping.mall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtator.Shopping.AppCase;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Mall;

/** What the mall's tests share: the seeded member in the mall, and reading lists and the badge. */
abstract class MallCase extends AppCase {
    static final String PHONE = "13800000001";

    /** The seeded member starts the app (logged in earlier) and opens the mall tab. */
    protected void openMall() {
        startLoggedIn(PHONE);
        host.tap("商城").waitNet();
    }

    protected Accounts.Member member() {
        return server.accounts.byPhone(PHONE);
    }

    protected Mall.Product product(String name) {
        for (Mall.Product p : server.mall.products) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        throw new AssertionError("no product " + name);
    }

    protected int pages(String bannerId) {
        return ((ViewPager) ((Banner) host.find(bannerId)).getChildAt(0)).getAdapter().getCount();
    }

    /** The texts shown on the top screen in views with that id, in order. */
    protected List<String> texts(String idName) {
        List<String> found = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), host.top().getResources().getIdentifier(idName, "id",
                host.top().getPackageName()), found);
        return found;
    }

    private static void collect(View v, int id, List<String> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            found.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }
}
