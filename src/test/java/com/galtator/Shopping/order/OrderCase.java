package com.galtator.Shopping.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.AppCase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.Before;

import backend.Accounts;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The cart, order and address tests' base: the seeded member 13800000001 (1280 points, two
 * addresses, 张三's the default), and what that member did on another device beforehand (filled
 * the cart, placed orders), done through the backend's own paths.
 */
abstract class OrderCase extends AppCase {
    protected Accounts.Member member;
    private String token;

    @Before
    public void seededMember() {
        member = server.accounts.byPhone("13800000001");
        token = server.accounts.tokenFor(member);
    }

    /** Calls the backend as the member; answers the reply's data (a refusal fails the test). */
    protected JsonElement call(String method, String path, String json) {
        Request.Builder rq = new Request.Builder().url(System.getProperty("shop.api.url") + "/" + path)
                .header("Authorization", "Bearer " + token);
        rq.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try (Response r = new OkHttpClient().newCall(rq.build()).execute()) {
            JsonObject reply = JsonParser.parseString(r.body().string()).getAsJsonObject();
            if (reply.get("code").getAsInt() != 200) {
                throw new AssertionError(path + ": " + reply);
            }
            return reply.get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void addToCart(String skuId, int count) {
        call("POST", "mall/shopCart/changeItem", "{\"skuId\":\"" + skuId + "\",\"count\":" + count + "}");
    }

    /** Buys a SKU at once to the default address, unpaid; answers the order number. */
    protected String placeOrder(String skuId, int count) {
        JsonObject confirm = call("POST", "mall/order/confirm",
                "{\"orderItem\":{\"skuId\":\"" + skuId + "\",\"prodCount\":" + count + "}}").getAsJsonObject();
        String addrId = confirm.getAsJsonObject("userAddr").get("id").getAsString();
        return call("POST", "mall/order/submit", "{\"addrId\":\"" + addrId + "\"}").getAsJsonObject()
                .get("orderNumbers").getAsString();
    }

    /** The text of a view inside the n-th row of a list. */
    protected String rowText(String listId, int n, String idName) {
        RecyclerView list = (RecyclerView) host.find(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(n).itemView;
        int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
