/*
 * A ViewPager whose pages change only from code. Touch and key input are refused, and
 * setCurrentItem switches pages without the scroll animation.
 */
package com.galtator.Shopping.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }



    //不拦截点击事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false consumes no touch, so finger drags never move pages.
        return false;
    }

    //不拦截滑动事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting leaves every touch to the page's child views.
        return false;
    }


    //不拦截键盘事件
    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return false;
    }

}
