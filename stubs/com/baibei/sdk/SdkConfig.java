package com.baibei.sdk;

/**
 * Stand-in for the outside SDK interface com.baibei.sdk.SdkConfig; written from its callers.
 * Read and written through SharedPreferencesProxy.
 */
public interface SdkConfig {
    String getDeviceId();

    void setDeviceId(String deviceId);
}
