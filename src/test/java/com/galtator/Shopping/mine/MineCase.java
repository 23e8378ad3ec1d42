package com.galtator.Shopping.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.AppCase;

import backend.Accounts;

/** What the Mine-area tests share: the seeded member and a few ways to look at the screen. */
abstract class MineCase extends AppCase {
    static final String PHONE = "13800000001";

    Accounts.Member member() {
        return server.accounts.byPhone(PHONE);
    }

    /** The n-th row of the list, laid out whole as a tall screen shows it. */
    static View rowView(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** The text a badge view (RedDotImageView) draws over its icon, "" when it shows none. */
    static String badge(View v) {
        StringBuilder drawn = new StringBuilder();
        v.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        return drawn.toString();
    }
}
