// Stand-in for the outside SDK class com.baibei.sdk.Empty; written from its callers.
package com.baibei.sdk;

/**
 * Return type of API calls whose reply carries no data.
 */
public class Empty {
}
