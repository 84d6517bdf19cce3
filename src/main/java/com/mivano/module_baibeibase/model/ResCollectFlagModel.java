/*
 * Wraps a single string field that is read to decide the collected state.
 */
package com.mivano.module_baibeibase.model;

/**
 * 收藏状态：collectId 不为空即已收藏
 */
public class ResCollectFlagModel {
    public String collectId;
}
