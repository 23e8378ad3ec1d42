package com.galtator.Shopping;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.bean.AddressListBean;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.SpUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.ShopServer;
import host.AppHost;

/**
 * The base of the app's tests: the backend replacement on this machine, seeded afresh for each
 * test, and the app started as a person starts it, through {@link AppHost}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected ShopServer server;
    protected AppHost host;

    @Before
    public void startFresh() {
        AppHost.connect();
        server = ShopServer.get();
        server.seed();
        // a new process: nothing kept in memory from an earlier test
        Globle.Token = "";
        Globle.userInfo = null;
        Globle.addrbean = new AddressListBean();
        host = new AppHost();
    }

    /** Starts the app with that member's login saved, as a person who logged in earlier. */
    protected AppHost startLoggedIn(String phone) {
        Accounts.Member m = server.accounts.byPhone(phone);
        SpUtils.encode("token", server.accounts.tokenFor(m));
        return host.launch().waitNet();
    }

    /** The rows a list shows. */
    protected int rows(String listId) {
        return ((RecyclerView) host.find(listId)).getAdapter().getItemCount();
    }

    /** The number on the cart tab's badge in the bottom navigation. */
    protected int cartBadge() {
        try {
            View icon = host.find("iv_home_navigation_icon", 3);
            Field num = icon.getClass().getDeclaredField("mMsgNum");
            num.setAccessible(true);
            return num.getInt(icon);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** That text was among the toasts shown since the last check. */
    protected void assertToast(String text) {
        List<String> shown = host.newToasts();
        assertTrue(text + " not among " + shown, shown.contains(text));
    }
}
