/*
 * Turns a URL's query string into a name-to-value map using android.net.Uri.
 */
package com.mivano.module_baibeibase.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * 解析地址中的查询参数，没有参数时返回 null
     */
    public static Map<String, String> getParams(String url) {
        // A null URL or one without '?' returns null, not an empty map.
        if (url == null || !url.contains("?")) return null;
        Uri uri = Uri.parse(url);
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            // A repeated name keeps its first value, e.g. a?x=1&x=2 gives x=1; values come back
            // decoded.
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
