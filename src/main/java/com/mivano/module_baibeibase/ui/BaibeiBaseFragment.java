/*
 * Base Fragment that inflates getContextView in onCreateView and binds it, then in onViewCreated
 * runs initView and initDataInner and starts the presenter. mInLifecycle is true from just after
 * initView until onDestroyView. Bindings are released in onDestroyView, while the presenter lives
 * until onDestroy. The status bar is restyled in onResume and whenever the fragment becomes
 * unhidden.
 */
package com.mivano.module_baibeibase.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivano.module_baibeibase.presenter.IAppPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：inflate -> 绑定视图 -> initView -> initDataInner -> presenter.start()
 */
public abstract class BaibeiBaseFragment extends Fragment {
    protected Activity mActivity;
    private Unbinder mUnbinder;
    private IAppPresenter mStartedPresenter;
    private boolean mInLifecycle;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached so setStatusBar can reach the window; it is null until the fragment is attached.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContextView(), container, false);
        // Binds to the inflated view, because the fragment's own view is not set yet during
        // onCreateView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        // Set after initView but before initDataInner, so code run from initDataInner already sees
        // isInLifecycle as true.
        mInLifecycle = true;
        initDataInner(savedInstanceState);
        mStartedPresenter = getAppPresenter();
        if (mStartedPresenter != null) {
            mStartedPresenter.start();
        }
    }

    protected abstract int getContextView();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract void initDataInner(@Nullable Bundle savedInstanceState);

    /**
     * Abstract, so every subclass must decide how it handles a back request.
     */
    public abstract boolean onHandleBack(String requestCode);

    @Nullable
    public IAppPresenter getAppPresenter() {
        return null;
    }

    /**
     * 宿主向子页面推送数据
     */
    public void setData(Object data) {
    }

    /**
     * initView 之后、视图销毁之前为 true
     */
    public boolean isInLifecycle() {
        return mInLifecycle;
    }

    protected boolean isEnableForSetSatusBar() {
        return true;
    }

    public boolean isDarkForStateBarText() {
        return true;
    }

    /**
     * "FLAG_FULLSCREEN_WITH_BAR"：内容延伸到状态栏下
     */
    public String getStatusBarMode() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments in a show/hide stack also resume, so only the visible one styles the
        // bar.
        if (!isHidden()) {
            setStatusBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setStatusBar();
        }
    }

    private void setStatusBar() {
        if (!isEnableForSetSatusBar() || mActivity == null) {
            return;
        }
        // Fullscreen mode lays content under the status bar. For example, that mode with dark text
        // gives LAYOUT_FULLSCREEN | LAYOUT_STABLE | LIGHT_STATUS_BAR, while no mode with light
        // text gives 0.
        int flags = "FLAG_FULLSCREEN_WITH_BAR".equals(getStatusBarMode())
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0;
        if (isDarkForStateBarText()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces all flags on the decor view, so the last fragment that styles the bar
        // wins.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInLifecycle = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed in onDestroy, not onDestroyView, so it outlives a destroyed
        // view.
        if (mStartedPresenter != null) {
            mStartedPresenter.destroy();
        }
    }
}
