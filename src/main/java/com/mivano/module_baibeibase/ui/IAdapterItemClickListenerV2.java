/*
 * Like IAdapterItemClickListener, but adds a type string naming the clicked control.
 */
package com.mivano.module_baibeibase.ui;

/**
 * 列表项点击，type 区分点击的是哪个控件（如 "BUY"/"SELL"）
 */
public interface IAdapterItemClickListenerV2<T> {
    boolean onClickItemListener(int position, String type, T t);
}
