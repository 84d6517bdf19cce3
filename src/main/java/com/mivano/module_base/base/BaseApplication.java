/*
 * Stores the running Application in sInstance during onCreate; the field is null before that
 * point.
 */
package com.mivano.module_base.base;

import android.app.Application;

public class BaseApplication extends Application {

    public static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
