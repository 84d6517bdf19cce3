/*
 * Base FragmentActivity that fixes the setup order in onCreate. It applies the optional dark
 * status bar text, sets the content layout, binds views, runs the subclass's initView and then
 * initDataInner, and finally starts the presenter from getAppPresenter. The started presenter is
 * kept so onDestroy can destroy that same instance before releasing the view bindings.
 */
package com.mivano.module_baibeibase.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.mivano.module_baibeibase.presenter.IAppPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：setContentView -> 绑定视图 -> initView -> initDataInner -> presenter.start()
 */
public abstract class BaibeiBaseActivity extends FragmentActivity {
    private Unbinder mUnbinder;
    private IAppPresenter mStartedPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏深色文字
        if (isDarkForStateBarText()) {
            // Dark status bar text is on by default; override isDarkForStateBarText to return
            // false to skip it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(getContextView());
        // Binding must come after setContentView, since it looks up views in the inflated layout.
        mUnbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initDataInner(savedInstanceState);
        // The presenter is fetched after initDataInner, so the subclass can create it there; null
        // means no presenter is started or destroyed.
        mStartedPresenter = getAppPresenter();
        if (mStartedPresenter != null) {
            mStartedPresenter.start();
        }
    }

    protected abstract int getContextView();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract void initDataInner(@Nullable Bundle savedInstanceState);

    @Nullable
    public IAppPresenter getAppPresenter() {
        return null;
    }

    public Context getContext() {
        return this;
    }

    public boolean isDarkForStateBarText() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mStartedPresenter != null) {
            mStartedPresenter.destroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
