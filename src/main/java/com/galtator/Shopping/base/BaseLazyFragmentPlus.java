package com.galtator.Shopping.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.event.BindEventBus;
import com.galtator.Shopping.event.EventBusUtils;
import com.galtator.Shopping.other.ToastUtil;

/**
 * Base of the pager pages that load lazily. The view (the ViewBinding's root, or else the layout of
 * {@link #getLayoutId()}) is bound with ButterKnife and {@link #initView(View)} runs at once;
 * {@link #initData()} and then {@link #bindListener()} run the first time the page is shown (resumed
 * and the pager's visible page). A class carrying {@link BindEventBus} is registered with EventBus
 * while it has a view.
 */
public abstract class BaseLazyFragmentPlus extends Fragment {

    /** 宿主 Activity */
    protected Context context;

    /** initData / bindListener 是否已为当前视图执行 */
    private boolean mLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewBinding binding = getViewBinding();
        View root = binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    /** Called by pager adapters of the "user visible hint" kind when the shown page changes. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!mLoaded && getView() != null && getUserVisibleHint() && !isHidden()) {
            mLoaded = true;
            initData();
            bindListener();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoaded = false;
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
    }

    /** 布局（getViewBinding 返回 null 时使用） */
    @LayoutRes
    protected abstract int getLayoutId();

    /** 视图绑定，没有时返回 null */
    protected abstract ViewBinding getViewBinding();

    /** 初始化控件，视图创建后立即执行 */
    protected abstract void initView(View root);

    /** 设置监听，在 initData 之后执行 */
    protected abstract void bindListener();

    /** 加载数据，页面第一次显示时执行 */
    protected abstract void initData();

    /** 参数中的 int 值，没有时为 0 */
    protected int getInt(String key) {
        Bundle arguments = getArguments();
        return arguments == null ? 0 : arguments.getInt(key);
    }

    /** 吐司，可在任意线程调用 */
    public void toast(CharSequence text) {
        ToastUtil.showToast(MyApplication.getInstance(), text);
    }
}
