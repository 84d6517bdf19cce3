/*
 * Hosts the five bottom tabs of the main screen and shows one tab fragment at a time in
 * R.id.fl_content. Every tab change goes through selectTab, whether it comes from a click, the
 * launch intent or a later intent. selectTab checks the index and the login state, then hides the
 * old fragment and shows the new one, creating it on first use under the tag "tab" plus the index.
 * mIndex holds the visible tab and is PARAMS_TYPE_MAIN_NOT_JUMP until one has been shown.
 */
package com.mivano.baibeiyaoshenmall;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.fragment.HomeFragment;
import com.mivano.baibeiyaoshenmall.fragment.MyLoginedFragment;
import com.mivano.baibeiyaoshenmall.fragment.ShopCartFragment;
import com.mivano.baibeiyaoshenmall.fragment.TitleFragment;
import com.mivano.baibeiyaoshenmall.fragment.TradeFragment;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;

/**
 * 首页：五个 tab，顺序同 AppRouter.PARAMS_TYPE_MAIN_*，extra "index" 选择 tab
 */
@Route(path = "/home/main")
public class MainActivity extends BaibeiBaseActivity {
    /**
     * A tab's position in this array is its index: entry i is the view for tab i. With five
     * entries, selectTab accepts only 0 to 4.
     */
    private static final int[] TAB_IDS = {R.id.tv_tab_home, R.id.tv_tab_category, R.id.tv_tab_shop_cart, R.id.tv_tab_trade, R.id.tv_tab_my};
    private int mIndex = AppRouter.PARAMS_TYPE_MAIN_NOT_JUMP;

    @Override
    protected int getContextView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            // The loop variable is copied into a final local because the lambda cannot capture i,
            // which keeps changing.
            findViewById(TAB_IDS[i]).setOnClickListener(v -> selectTab(index));
        }
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // Without an "index" extra the home tab is requested. If the requested tab needs login and
        // the user is not logged in, selectTab returns early and mIndex keeps its starting value.
        selectTab(getIntent().getIntExtra("index", AppRouter.PARAMS_TYPE_MAIN_HOME));
        // 要求的 tab 需要登录而未登录时，先停在首页
        if (mIndex == AppRouter.PARAMS_TYPE_MAIN_NOT_JUMP) {
            selectTab(AppRouter.PARAMS_TYPE_MAIN_HOME);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the launch
        // intent.
        setIntent(intent);
        selectTab(intent.getIntExtra("index", AppRouter.PARAMS_TYPE_MAIN_NOT_JUMP));
    }

    /**
     * 各 tab 的页面
     */
    private Fragment createFragment(int index) {
        // Runs only when no fragment tagged "tab" plus the index exists yet. Any index without a
        // case of its own, PARAMS_TYPE_MAIN_MY included, falls to the default and gets a
        // MyLoginedFragment.
        switch (index) {
            case AppRouter.PARAMS_TYPE_MAIN_HOME:
                return HomeFragment.newInstance();
            case AppRouter.PARAMS_TYPE_MAIN_CATEGORY:
                return TitleFragment.newInstance(getString(R.string.shell_tab_category));
            case AppRouter.PARAMS_TYPE_MAIN_SHOP_CART:
                return ShopCartFragment.newInstance();
            case AppRouter.PARAMS_TYPE_MAIN_TRADE:
                return TradeFragment.newInstance();
            default:
                return new MyLoginedFragment();
        }
    }

    void selectTab(int index) {
        // An out-of-range index or a repeat of the current tab returns at once, so a second tap on
        // the shown tab starts no transaction.
        if (index < 0 || index >= TAB_IDS.length || index == mIndex) {
            return;
        }
        // 购物车和我的需要登录，未登录时去登录页，tab 不切换
        if ((index == AppRouter.PARAMS_TYPE_MAIN_SHOP_CART || index == AppRouter.PARAMS_TYPE_MAIN_MY)
                && !AppRouter.checkLogin(this)) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // When no fragment carries the old tab's tag, as before the first tab is shown, nothing is
        // hidden.
        Fragment current = fm.findFragmentByTag("tab" + mIndex);
        if (current != null) {
            ft.hide(current);
        }
        // Fragments are only hidden, never removed, so each tab is created once and keeps its
        // state across switches.
        Fragment fragment = fm.findFragmentByTag("tab" + index);
        if (fragment == null) {
            ft.add(R.id.fl_content, createFragment(index), "tab" + index);
        } else {
            ft.show(fragment);
        }
        // commitNow applies the change at once, before the tab views update and mIndex moves, so
        // the next findFragmentByTag already sees a fragment added here.
        ft.commitNow();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        // mIndex changes only after a switch succeeds; a failed login check leaves it on the
        // previous tab.
        mIndex = index;
    }
}
