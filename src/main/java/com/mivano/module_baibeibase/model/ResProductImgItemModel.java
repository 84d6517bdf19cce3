/*
 * Holds a single product image URL as a string.
 */
package com.mivano.module_baibeibase.model;

/**
 * 商品图片
 */
public class ResProductImgItemModel {
    public String imgUrl;
}
