/*
 * Application base that stores itself in sInstance, initializes AppRouter and creates the
 * BaibeiApi instance during onCreate.
 */
package com.mivano.module_baibeibase.ui;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_base.base.BaseApplication;

public class BaibeiBaseApplication extends BaseApplication {

    /**
     * Assigned in onCreate, so it is null before the application is created.
     */
    public static BaibeiBaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        AppRouter.init(this);
        // 创建接口实例，同时恢复保存的登录会话
        BaibeiApi.getInstance();
    }
}
