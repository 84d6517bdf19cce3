/*
 * Shows customer-service contacts in a MyRowAdapter list. The list is fetched once through RxJava,
 * with the request on the io scheduler and the result delivered on the main thread. Tapping a
 * phone row opens the dialer with the number filled in, and tapping a QQ row copies the number to
 * the clipboard. The subscription is kept in mDisposable and disposed in onDestroy.
 */
package com.mivano.module_biz_my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jingbei.guess.sdk.utils.ClipboardUtil;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.model.ResCustomerServiceModel;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_biz_my.adapter.MyRowAdapter;
import com.mivano.module_widget.titlebar.XTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 联系客服：客服列表，电话一行拨号，QQ 一行复制号码
 */
@Route(path = "/my/customer_service")
public class CustomerServiceActivity extends BaibeiBaseActivity {
    MyRowAdapter<ResCustomerServiceModel> mAdapter;
    Disposable mDisposable;

    @Override
    protected int getContextView() {
        return R.layout.activity_my_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ((XTitleBar) findViewById(R.id.tb)).setTextCentent(getString(R.string.my_title_customer_service));
        // Starts with no data; each row binds the contact name on the left and the number on the
        // right.
        mAdapter = new MyRowAdapter<>(null, (holder, item) -> {
            holder.mTvTitle.setText(item.name);
            holder.mTvRight.setText(item.number);
        });
        mAdapter.setItemClickListener((position, item) -> {
            // ACTION_DIAL only opens the dialer with the number prefilled. Rows that are neither
            // phone nor QQ do nothing when tapped.
            if (item.isPhone()) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.number)));
            } else if (item.isQQ()) {
                ClipboardUtil.copyToClipboard(this, item.number);
                Toast.makeText(this, "QQ号已复制", Toast.LENGTH_SHORT).show();
            }
            return true;
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // On success the whole list replaces the adapter data; on failure the exception message is
        // shown as a toast and the list stays empty.
        mDisposable = BaibeiApi.getInstance().getUserApi().getCustomerServiceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> mAdapter.setDatas(list),
                        e -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops the pending callback so it no longer touches the adapter after the
        // screen is gone.
        mDisposable.dispose();
    }
}
