/*
 * Any popup item type exposes its display name through getName alone.
 */
package com.mivano.module_baibeibase.model;

/**
 * 代码选择弹窗里的一项
 */
public interface IPopWindowCodeModel {
    String getName();
}
