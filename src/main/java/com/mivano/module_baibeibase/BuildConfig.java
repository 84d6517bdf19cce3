package com.mivano.module_baibeibase;

public final class BuildConfig {
    // 是否使用线下环境
    public static final boolean IS_API_URL_LOCAL_DEBUG = false;
    public static final boolean IS_API_PARAMS_LOCAL_DEBUG = false;
}
