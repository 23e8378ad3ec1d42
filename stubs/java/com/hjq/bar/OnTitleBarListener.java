// Stand-in for hjq TitleBar (not the real library), written from the app's calls.
package com.hjq.bar;

import android.view.View;

/** Taps on the three parts of a {@link TitleBar}; the view passed is the part tapped. */
public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
