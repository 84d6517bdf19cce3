/*
 * Shows the home tab as a row of group names above a container that holds one HomeListFragment per
 * group. The presenter is created lazily in getAppPresenter and reports the home data to
 * onGetHomeMallSuccess. That method rebuilds the child fragments and the name row from scratch,
 * then shows the first group. mGroupFragments and the children of mLlGroups stay aligned by index,
 * and selectGroup relies on this to pair each fragment with its name.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.model.ResHomeModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.ui.BaibeiBaseFragment;
import com.mivano.module_baibeibase_biz.presenter.home.HomeContract;
import com.mivano.module_baibeibase_biz.presenter.home.HomePresenterImpl;
import com.mivano.module_baibeibase_biz.ui.fragment.HomeListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 tab：每个商品分组一个 HomeListFragment，点分组名切换
 */
public class HomeFragment extends BaibeiBaseFragment implements HomeContract.View {
    LinearLayout mLlGroups;
    HomeContract.Presenter mPresenter;
    List<Fragment> mGroupFragments = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // Created on the first call and reused afterwards, so every call returns the same
        // presenter.
        if (mPresenter == null) {
            mPresenter = new HomePresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.fm_home;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Calls getView(), so this must run after the fragment's view has been created.
        mLlGroups = getView().findViewById(R.id.ll_groups);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onGetHomeMallSuccess(ResHomeModel model) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Every existing child is removed first, so a second load does not stack new group
        // fragments on top of the old ones.
        for (Fragment f : fm.getFragments()) ft.remove(f);
        mGroupFragments.clear();
        mLlGroups.removeAllViews();
        // A null group list counts as empty: no tabs and no fragments are added.
        List<ResHomeModel.Group> groups = model.groupList == null ? new ArrayList<>() : model.groupList;
        // Converts 16dp to pixels; with a density of 3.0 the side padding is 48 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < groups.size(); i++) {
            ResHomeModel.Group group = groups.get(i);
            HomeListFragment fragment = HomeListFragment.newInstance(group.groupId, group.displayCount, group.style);
            mGroupFragments.add(fragment);
            ft.add(R.id.fl_group, fragment);
            // Every group except the first starts hidden, so only one list is visible once the
            // transaction is committed.
            if (i > 0) ft.hide(fragment);
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(group.groupName);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(v -> selectGroup(index));
            mLlGroups.addView(tab, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        // Committed at once so the fragments exist before selectGroup starts its own transaction.
        // The state-loss variant does not throw if data arrives after the activity has saved its
        // state.
        ft.commitNowAllowingStateLoss();
        // With no groups, selectGroup loops zero times and changes nothing.
        selectGroup(0);
    }

    /**
     * 显示第 index 个分组，其余隐藏
     */
    void selectGroup(int index) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mGroupFragments.size(); i++) {
            // The cast assumes child i of mLlGroups is the TextView added for group i, which holds
            // because the row is cleared before one TextView is added per fragment. An index out
            // of range hides every fragment and greys every name.
            if (i == index) ft.show(mGroupFragments.get(i)); else ft.hide(mGroupFragments.get(i));
            ((TextView) mLlGroups.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#FF5A1F") : Color.parseColor("#303030"));
        }
        ft.commitNowAllowingStateLoss();
    }

    @Override
    public void onGetHomeMallFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onHandleBack(String requestCode) {
        return false;
    }
}
