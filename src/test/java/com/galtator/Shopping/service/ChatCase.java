package com.galtator.Shopping.service;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.AppCase;
import com.galtator.Shopping.bean.MsgBean;
import com.galtator.Shopping.ui.activity.KFuAct;
import com.galtator.Shopping.ui.adapter.MsgMultipleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The customer-service screen's tests: opening the chat and reading it. */
abstract class ChatCase extends AppCase {

    /** Opens the chat from the Mine tab, as the logged-in first member. */
    void openChat() {
        startLoggedIn("13800000001");
        host.tap("我的").waitNet();
        host.tap("联系客服").waitNet();
        host.top(KFuAct.class);
    }

    /** The chat's messages as shown: "itemType content". */
    List<String> chat() {
        List<String> shown = new ArrayList<>();
        RecyclerView list = (RecyclerView) host.find("rv_content");
        for (MsgBean m : ((MsgMultipleAdapter) list.getAdapter()).getData()) {
            shown.add(m.getItemType() + " " + m.getContent());
        }
        return shown;
    }

    /** Taps the agree or disagree button (by id name) of the message at that position. */
    void vote(int position, String idName) {
        RecyclerView list = (RecyclerView) host.find("rv_content");
        list.scrollToPosition(position);
        host.follow();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()))
                .performClick();
        host.waitNet();
    }

    /** The last message shown. */
    String last() {
        List<String> shown = chat();
        return shown.get(shown.size() - 1);
    }

    /** Lets the network answer until that holds (the chat server answers on its own threads). */
    void until(BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            host.waitNet();
        }
        assertTrue(chat().toString(), done.getAsBoolean());
    }
}
