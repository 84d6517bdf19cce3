// Stand-in for the outside SDK interface com.baibei.sdk.SdkConfig; written from its callers.
package com.baibei.sdk;

/**
 * Read through SharedPreferencesProxy.
 */
public interface SdkConfig {
    String getDeviceId();
}
