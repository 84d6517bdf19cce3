// Stand-in for the outside widget SDK's ProvinceSelectionDialog, written from its callers: a bottom
// dialog with three lists, province -> city -> area, filled from LocationProvinceInfoBean. Picking an
// area (or a city that has no areas) closes it and reports the names; the ids reported are the
// 0-based positions in the lists, since the bean carries no ids. invalidate(p, c, a) preselects.
package com.rae.widget.dialog.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rae.widget.dialog.model.LocationProvinceInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProvinceSelectionDialog extends SlideDialog {

    public interface ProvinceSelectionDismissListener {
        void onDismiss(String provinceName, String cityName, String areasName, String provinceId, String cityId, String areasId);
    }

    private final List<LocationProvinceInfoBean> mData;
    private final ListView[] mLists = new ListView[3];
    private int mProvince = -1;
    private int mCity = -1;
    private ProvinceSelectionDismissListener mListener;

    public ProvinceSelectionDialog(Context context, List<LocationProvinceInfoBean> data) {
        super(context);
        mData = data == null ? new ArrayList<>() : data;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setText("请选择地区");
        root.addView(title);
        LinearLayout lists = new LinearLayout(context);
        root.addView(lists, ViewGroup.LayoutParams.MATCH_PARENT, pad * 25);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            ListView lv = new ListView(context);
            lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lv.setOnItemClickListener((parent, view, position, id) -> onPick(level, position));
            lists.addView(lv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mLists[i] = lv;
        }
        setContentView(root);
        invalidate(null, null, null);
    }

    public void setOnDismissListener(ProvinceSelectionDismissListener listener) {
        mListener = listener;
    }

    /**
     * Preselects the named province, city and area; names not found (or null) leave that level
     * and the ones below it unselected.
     */
    public void invalidate(String province, String city, String area) {
        mProvince = fill(0, province);
        mCity = fill(1, city);
        fill(2, area);
    }

    private List<LocationProvinceInfoBean.City> cities() {
        List<LocationProvinceInfoBean.City> list = mProvince < 0 ? null : mData.get(mProvince).city;
        return list == null ? Collections.emptyList() : list;
    }

    private List<LocationProvinceInfoBean.Area> areas() {
        List<LocationProvinceInfoBean.City> cities = cities();
        List<LocationProvinceInfoBean.Area> list = mCity < 0 || mCity >= cities.size() ? null : cities.get(mCity).area;
        return list == null ? Collections.emptyList() : list;
    }

    /** Fills the list of one level and checks the item named sel; returns its position or -1. */
    private int fill(int level, String sel) {
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (LocationProvinceInfoBean p : mData) names.add(p.name);
        } else if (level == 1) {
            for (LocationProvinceInfoBean.City c : cities()) names.add(c.name);
        } else {
            for (LocationProvinceInfoBean.Area a : areas()) names.add(a.name);
        }
        ListView lv = mLists[level];
        lv.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        int position = sel == null ? -1 : names.indexOf(sel);
        if (position >= 0) {
            lv.setItemChecked(position, true);
            lv.setSelection(position);
        }
        return position;
    }

    private void onPick(int level, int position) {
        if (level == 0) {
            mProvince = position;
            mCity = -1;
            fill(1, null);
            fill(2, null);
            return;
        }
        if (level == 1) {
            mCity = position;
            fill(2, null);
            if (!areas().isEmpty()) return;
            position = -1;
        }
        LocationProvinceInfoBean province = mData.get(mProvince);
        LocationProvinceInfoBean.City city = cities().get(mCity);
        String areaName = position < 0 ? "" : areas().get(position).name;
        dismiss();
        if (mListener != null) {
            mListener.onDismiss(province.name, city.name, areaName,
                    String.valueOf(mProvince), String.valueOf(mCity), String.valueOf(position));
        }
    }
}
