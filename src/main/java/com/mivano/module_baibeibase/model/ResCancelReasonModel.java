/*
 * Holds one cancel reason as text, plus a selection flag that starts false.
 */
package com.mivano.module_baibeibase.model;

/**
 * 取消原因
 */
public class ResCancelReasonModel {
    public String reason;
    public boolean isSel;

    public ResCancelReasonModel() {
    }

    public ResCancelReasonModel(String reason) {
        this.reason = reason;
    }
}
