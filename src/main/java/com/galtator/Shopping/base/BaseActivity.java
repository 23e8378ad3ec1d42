package com.galtator.Shopping.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galtator.Shopping.event.BindEventBus;
import com.galtator.Shopping.event.EventBusUtils;
import com.galtator.Shopping.other.ToastUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Base of the app's screens. onCreate sets the layout of {@link #getLayoutId()}, binds the
 * ButterKnife fields, registers with EventBus when the class carries {@link BindEventBus}, makes the
 * left part of the first TitleBar on the screen close it, then calls {@link #initView()} and
 * {@link #initData()}. (ActivityManager records every activity through the application's lifecycle
 * callbacks.)
 * <p>
 * The bindings are not released in onDestroy: subclasses still use their fields after
 * super.onDestroy() (MainActivity, MapLocationActivity), and late network callbacks may too.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    /** 当前 Activity */
    protected Context context;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
        initTitleBar();
        initView();
        initData();
    }

    /** 布局 */
    @LayoutRes
    public abstract int getLayoutId();

    /** 初始化控件（在 initData 之前） */
    public abstract void initView();

    /** 初始化数据 */
    protected abstract void initData();

    /**
     * The first TitleBar of the content view goes back on its left part. A screen that sets its
     * own listener later replaces this one.
     */
    private void initTitleBar() {
        TitleBar titleBar = findTitleBar((ViewGroup) findViewById(android.R.id.content));
        if (titleBar == null) {
            return;
        }
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    private static TitleBar findTitleBar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = findTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /** 吐司，可在任意线程调用 */
    public void toast(CharSequence text) {
        ToastUtil.showToast(this, text);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /** 带参数跳转，bundle 放入 Intent 的 extras */
    public void startActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** 延迟执行（主线程）；Activity 销毁时未执行的任务被移除 */
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    /** 隐藏软键盘 */
    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Intent 中的 int 参数，没有时为 0 */
    public int getInt(String key) {
        return getIntent().getIntExtra(key, 0);
    }

    /** Intent 中的 String 参数，没有时为 null */
    public String getString(String key) {
        return getIntent().getStringExtra(key);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
    }
}
