/*
 * Holds one spec group's name and its selectable values.
 */
package com.mivano.module_baibeibase.ui.sku;

import java.util.List;

/**
 * 规格分组：名称（如 颜色）和可选的值
 */
public class ResGroupSize {
    public String name;
    public List<String> values;
}
