package com.mivano.module_baibeibase.ui;

import com.mivano.module_base.base.BaseApplication;

public class BaibeiBaseApplication extends BaseApplication {

    public static BaibeiBaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
