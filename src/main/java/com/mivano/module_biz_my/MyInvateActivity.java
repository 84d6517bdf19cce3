/*
 * Paged list of customers invited by the signed-in user, each shown with a formatted phone number
 * and a registration time. The presenter queries by the username from getUsername and reports back
 * through the CustomerContract.View callbacks. Pull-to-refresh calls getMyCustomer and the
 * load-more footer calls loadMore. initDataInner starts no request itself.
 */
package com.mivano.module_biz_my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.ResCustomModel;
import com.mivano.module_baibeibase.model.UserInfo;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.presenter.my.CustomerContract;
import com.mivano.module_baibeibase_biz.presenter.my.CustomerPresenterImpl;
import com.mivano.module_biz_my.adapter.MyRowAdapter;
import com.mivano.module_widget.listview.LoadMoreAdapter;
import com.mivano.module_widget.titlebar.XTitleBar;
import com.rae.swift.session.SessionManager;

import java.util.List;

/**
 * 我的邀请：我邀请的客户（手机号、注册时间），下拉刷新、滑到底加载更多
 */
@Route(path = "/my/my_invite")
public class MyInvateActivity extends BaibeiBaseActivity implements CustomerContract.View {
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView mTvEmpty;
    MyRowAdapter<ResCustomModel> mAdapter;
    LoadMoreAdapter mLoadMoreAdapter;
    CustomerContract.Presenter mPresenter;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new CustomerPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_my_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ((XTitleBar) findViewById(R.id.tb)).setTextCentent(getString(R.string.my_title_my_invite));
        mTvEmpty = findViewById(R.id.tv_empty);
        mSwipeRefreshLayout = findViewById(R.id.srl);
        // Turns on swipe-to-refresh for the shared list layout.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getMyCustomer());
        mAdapter = new MyRowAdapter<>(null, (holder, item) -> {
            // The phone number goes through FormatUtils, while createTime is shown as delivered.
            holder.mTvTitle.setText(FormatUtils.formatPhone(item.mobile));
            holder.mTvRight.setText(item.createTime);
        });
        mLoadMoreAdapter = new LoadMoreAdapter(this, mAdapter);
        // The footer's load-more and retry both fetch the next page.
        mLoadMoreAdapter.setOnLoadListener(new LoadMoreAdapter.OnLoadListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }

            @Override
            public void onRetry() {
                mPresenter.loadMore();
            }
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mLoadMoreAdapter);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public String getUsername() {
        UserInfo user = (UserInfo) SessionManager.getDefault().getUser();
        // Uses the session user's mobile number as the username; with no user the presenter
        // receives null.
        return user == null ? null : user.getMobile();
    }

    @Override
    public void onLoadData(List<ResCustomModel> list) {
        // Unlike the address and order lists, this stops the spinner without first checking that
        // it is running.
        mSwipeRefreshLayout.setRefreshing(false);
        mTvEmpty.setVisibility(View.GONE);
        mAdapter.setDatas(list);
        mLoadMoreAdapter.showLoadMore();
    }

    @Override
    public void onEmptyData(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Clears the rows with null rather than an empty list.
        mAdapter.setDatas(null);
        mLoadMoreAdapter.hideLoadMoreView();
        mTvEmpty.setVisibility(View.VISIBLE);
        // A blank message falls back to the default empty-invite text.
        mTvEmpty.setText(TextUtils.isEmpty(msg) ? getString(R.string.my_empty_invite) : msg);
    }

    @Override
    public void onNoMoreData() {
        // Keeps the loaded rows and only removes the footer.
        mLoadMoreAdapter.hideLoadMoreView();
    }

    @Override
    public void onLoginExpired() {
        mSwipeRefreshLayout.setRefreshing(false);
        // An expired session sends the user to the login screen and closes this list instead of
        // showing a dialog.
        AppRouter.routeToLogin(this);
        finish();
    }

    @Override
    public void onRetry() {
        // This view-level retry reloads through getMyCustomer, while the footer's retry calls
        // loadMore.
        mPresenter.getMyCustomer();
    }
}
