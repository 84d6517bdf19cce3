package com.mivano.module_baibeibase.http.api;

/**
 * @description: OtherApi
 */

public interface IOtherApi {
}
