/*
 * Holds one flag telling whether this is the first signing.
 */
package com.mivano.module_baibeibase.model;

/**
 * 是否首次签约
 */
public class ResSignInfoModel {
    public boolean signFirst;
}
