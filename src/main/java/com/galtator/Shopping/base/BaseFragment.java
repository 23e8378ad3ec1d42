package com.galtator.Shopping.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.other.ToastUtil;

/**
 * Base of the MainActivity tabs. The view of {@link #getLayoutId()} is inflated and bound with
 * ButterKnife, then {@link #initView()} and {@link #initData()} run (again for each new view).
 * Each resume calls one of {@link #onFragmentResume(boolean)} (first resume, or the page shown
 * again while the activity stays up) and {@link #onActivityResume()} (back from another screen).
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment {

    private A mActivity;
    private boolean mFirstResume = true;
    /** 上次暂停是否因为 Activity 暂停 */
    private boolean mPausedWithActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstResume) {
            mFirstResume = false;
            onFragmentResume(true);
        } else if (mPausedWithActivity) {
            onActivityResume();
        } else {
            onFragmentResume(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The host's lifecycle has already left RESUMED when it is the activity that pauses; a
        // pager that only moves this page away leaves it RESUMED.
        mPausedWithActivity = !requireActivity().getLifecycle().getCurrentState()
                .isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    /** 布局 */
    @LayoutRes
    protected abstract int getLayoutId();

    /** 初始化控件（在 initData 之前） */
    protected abstract void initView();

    /** 初始化数据 */
    protected abstract void initData();

    /**
     * The fragment became the resumed page: the first time (first = true), or again while its
     * activity stayed resumed (e.g. switched back to this tab).
     */
    protected void onFragmentResume(boolean first) {
    }

    /** The fragment resumed because its activity resumed (back from another screen). */
    protected void onActivityResume() {
    }

    /** 宿主 Activity */
    public A getAttachActivity() {
        return mActivity;
    }

    /** 吐司，可在任意线程调用 */
    public void toast(CharSequence text) {
        ToastUtil.showToast(MyApplication.getInstance(), text);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(requireContext(), clazz));
    }

    /** 带参数跳转，bundle 放入 Intent 的 extras */
    public void startActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** 延迟执行（主线程）；Fragment 销毁时未执行的任务被移除 */
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }
}
