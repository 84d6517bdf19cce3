/*
 * Contract for obtaining each feature's typed API service; BaibeiApiProviderFactory implements
 * every getter by passing the matching interface class to create.
 */
package com.mivano.module_baibeibase.http;

import com.mivano.module_baibeibase.http.api.IHomeApi;
import com.mivano.module_baibeibase.http.api.IMallApi;
import com.mivano.module_baibeibase.http.api.IMarketApi;
import com.mivano.module_baibeibase.http.api.IOtherApi;
import com.mivano.module_baibeibase.http.api.ISMSApi;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.http.api.ITradeApi;
import com.mivano.module_baibeibase.http.api.IUserApi;

public interface IApiProvider {
    ISMSApi getSMSApi();
    IUserApi getUserApi();
    IShopCartApi getShopCartApi();
    IHomeApi getHomeApi();
    IMallApi getMallApi();
    IOtherApi getOtherApi();
    ITradeApi getTradeApi();
    IMarketApi getMarketApi();
}
