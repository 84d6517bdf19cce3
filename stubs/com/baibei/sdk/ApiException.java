// Stand-in for the outside SDK class com.baibei.sdk.ApiException; written from its callers.
package com.baibei.sdk;

/**
 * A server reply whose code is not 200: code and message of the envelope.
 */
public class ApiException extends RuntimeException {
    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
