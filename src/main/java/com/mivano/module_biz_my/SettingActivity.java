/*
 * Shows a list of tappable rows for account safety and about us, and routes to the matching page
 * when a row is tapped. initView builds a MyRowAdapter whose binder writes the title and then
 * calls bindRight, and adds a click listener that passes the tapped model to onClickItem.
 * getTitleRes, getItems, bindRight and onClickItem are protected, so a subclass can reuse the same
 * layout with its own title, rows, right-hand text and targets.
 */
package com.mivano.module_biz_my;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.CommonItemJumpModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_biz_my.adapter.MyRowAdapter;
import com.mivano.module_widget.titlebar.XTitleBar;

import java.util.Arrays;
import java.util.List;

/**
 * 设置：账户安全、关于我们，按 id 跳转
 */
@Route(path = "/my/setting")
public class SettingActivity extends BaibeiBaseActivity {

    @Override
    protected int getContextView() {
        return R.layout.activity_my_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        ((XTitleBar) findViewById(R.id.tb)).setTextCentent(getString(getTitleRes()));
        // The binder runs on every bind, and it calls bindRight after setting the title, so a
        // subclass can override only the right column.
        MyRowAdapter<CommonItemJumpModel> adapter = new MyRowAdapter<>(getItems(), (holder, item) -> {
            holder.mTvTitle.setText(item.title);
            bindRight(holder, item);
        });
        // Each row click is forwarded to onClickItem with the bound model; the position is not
        // used.
        adapter.setItemClickListener((position, item) -> {
            onClickItem(item);
            return true;
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    protected int getTitleRes() {
        return R.string.my_title_setting;
    }

    /**
     * Arrays.asList returns a fixed-size list, so adding or removing rows on it throws
     * UnsupportedOperationException; a subclass should return its own list instead.
     */
    protected List<CommonItemJumpModel> getItems() {
        return Arrays.asList(new CommonItemJumpModel(CommonItemJumpModel.ID_ACCOUNT_SAFETY, "账户安全", null),
                new CommonItemJumpModel(CommonItemJumpModel.ID_ABOUT_US, "关于我们", null));
    }

    protected void bindRight(MyRowAdapter.Holder holder, CommonItemJumpModel item) {
        // Shows ">" only when hasArrowRight is set; otherwise the text is null and the right
        // column stays empty.
        holder.mTvRight.setText(item.hasArrowRight ? ">" : null);
    }

    protected void onClickItem(CommonItemJumpModel item) {
        // Dispatches on id_loca; any id other than the two constants falls to default and does
        // nothing.
        switch (item.id_loca) {
            case CommonItemJumpModel.ID_ACCOUNT_SAFETY:
                AppRouter.routeToMyAccountSafety(this);
                break;
            case CommonItemJumpModel.ID_ABOUT_US:
                AppRouter.routeToMyAboutUs(this);
                break;
            default:
                break;
        }
    }
}
