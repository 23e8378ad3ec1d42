package com.galtator.Shopping.widget.wheelview.pickerview.listener;

import android.view.View;

/**
 * Receives the choice of an options picker: the index picked in each column (0 for a column the
 * picker does not have) and the view that confirmed it. Callers override onOptionsSelect; the
 * base method does nothing, so overrides may call super.
 */
public abstract class OnOptionsSelectListener {

    public void onOptionsSelect(int options1, int option2, int options3, View v) {
    }
}
