/*
 * Holds the product detail content as a single string field.
 */
package com.mivano.module_baibeibase.model;

/**
 * 商品详情图文
 */
public class ResProductDetialImgModel {
    public String content;
}
