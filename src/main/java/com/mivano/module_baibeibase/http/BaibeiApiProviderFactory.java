/*
 * Supplies the typed API services and sets up the session store. The constructor hands the
 * Retrofit factory to ApiProviderFactory, then initializes SessionManager with the application
 * context and the token and user model classes. Each getter returns the superclass create result
 * for one service interface.
 */
package com.mivano.module_baibeibase.http;

import com.jingbei.guess.sdk.AbsRetofitFactory;
import com.jingbei.guess.sdk.ApiProviderFactory;
import com.rae.swift.session.SessionManager;
import com.mivano.module_baibeibase.http.api.IHomeApi;
import com.mivano.module_baibeibase.http.api.IMallApi;
import com.mivano.module_baibeibase.http.api.IMarketApi;
import com.mivano.module_baibeibase.http.api.IOtherApi;
import com.mivano.module_baibeibase.http.api.ISMSApi;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.TokenInfo;
import com.mivano.module_baibeibase.model.UserInfo;
import com.mivano.module_base.base.BaseApplication;

public class BaibeiApiProviderFactory extends ApiProviderFactory implements IApiProvider{

    /**
     * Runs after super, so BaseApplication.sInstance must already be set. createTokenClass and
     * createUserClass are called from here, so a subclass override runs before that subclass's own
     * field initializers.
     */
    public BaibeiApiProviderFactory(AbsRetofitFactory serverHelper) {
        super(serverHelper);
        // 初始化SessionManager
        SessionManager.initWithConfig(new SessionManager.ConfigBuilder()
                .context(BaseApplication.sInstance.getApplicationContext())
                .tokenClass(createTokenClass())
                .userClass(createUserClass())
                .build());
    }

    @Override
    public ISMSApi getSMSApi() {
        return create(ISMSApi.class);
    }

    @Override
    public IUserApi getUserApi() {
        return create(IUserApi.class);
    }

    @Override
    public IShopCartApi getShopCartApi() {
        return create(IShopCartApi.class);
    }

    @Override
    public IHomeApi getHomeApi() {
        return create(IHomeApi.class);
    }

    @Override
    public IMallApi getMallApi() {
        return create(IMallApi.class);
    }

    @Override
    public IOtherApi getOtherApi() {
        return create(IOtherApi.class);
    }

    @Override
    public ITradeApi getTradeApi() {
        return create(ITradeApi.class);
    }

    @Override
    public IMarketApi getMarketApi() {
        return create(IMarketApi.class);
    }

    /**
     * Override hook for the user model class; it is read only once, when the constructor
     * configures SessionManager.
     */
    protected Class<?> createUserClass() {
        return UserInfo.class;
    }

    /**
     * Same hook for the token model class.
     */
    protected Class<?> createTokenClass() {
        return TokenInfo.class;
    }
}
