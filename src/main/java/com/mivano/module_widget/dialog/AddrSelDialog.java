/*
 * Province, city and area picker that adds nothing to ProvinceSelectionDialog and passes the
 * context and location list straight to it.
 */
package com.mivano.module_widget.dialog;

import android.content.Context;

import com.rae.widget.dialog.impl.ProvinceSelectionDialog;
import com.rae.widget.dialog.model.LocationProvinceInfoBean;

import java.util.List;

/**
 * 省市区选择
 */
public class AddrSelDialog extends ProvinceSelectionDialog {
    public AddrSelDialog(Context context, List<LocationProvinceInfoBean> data) {
        super(context, data);
    }
}
