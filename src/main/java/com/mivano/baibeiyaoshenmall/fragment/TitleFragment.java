/*
 * Fragment that only shows a title string in the layout's TextView. newInstance stores the title
 * in the arguments Bundle under "title", and initView reads it back. The fragment must therefore
 * be created through newInstance, or getArguments() is null. It loads no data, and onHandleBack
 * always returns false.
 */
package com.mivano.baibeiyaoshenmall.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.ui.BaibeiBaseFragment;

/**
 * 只显示标题的页面
 */
public class TitleFragment extends BaibeiBaseFragment {

    public static TitleFragment newInstance(String title) {
        TitleFragment fragment = new TitleFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContextView() {
        return R.layout.fm_title;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        TextView title = getView().findViewById(R.id.tv_title);
        title.setText(getArguments().getString("title"));
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean onHandleBack(String requestCode) {
        return false;
    }
}
