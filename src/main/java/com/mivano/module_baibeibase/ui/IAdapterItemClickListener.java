/*
 * Callback for a list item click with its position and item, returning a boolean.
 */
package com.mivano.module_baibeibase.ui;

/**
 * 列表项点击
 */
public interface IAdapterItemClickListener<T> {
    boolean onClickItemListener(int position, T t);
}
