/*
 * Describes one row of a jumpable list: an int id_loca plus either an html/url pair or a path, a
 * title and whether a right arrow is shown, or just a viewType. Constructors chain so the shorter
 * forms default hasArrowRight to true. The (id_loca, viewType) form leaves title, html, url and
 * path null and hasArrowRight false. Equality uses only id_loca and viewType.
 */
package com.mivano.module_baibeibase.model;

public class CommonItemJumpModel {

    /**
     * Stays VIEW_TYPE_NORMAL (1001) for every constructor except the (id_loca, viewType) one,
     * which overwrites it.
     */
    public int viewType = VIEW_TYPE_NORMAL;

    // 常规
    public static final int VIEW_TYPE_NORMAL = 1001;
    public static final int VIEW_TYPE_NORMAL_FUND_PWD = VIEW_TYPE_NORMAL + 1;

    public static final int ID_ACCOUNT_SAFETY = 0;
    public static final int ID_ABOUT_US = 1;
    public static final int ID_SET_PWD_FOR_LOGIN = 2;
    public static final int ID_SET_PWD_FOR_FUND = 3;

    public int id_loca;
    public String title;
    public String html;
    public String url;
    public boolean hasArrowRight;
    public String path;

    public CommonItemJumpModel(){
    }

    public CommonItemJumpModel(int id_loca, String title, String html, String url){
        this(id_loca, title, html, url, true);
    }

    public CommonItemJumpModel(int id_loca, String title, String html, String url, boolean hasArrowRight){
        this.id_loca = id_loca;
        this.title = title;
        this.html = html;
        this.url = url;
        this.hasArrowRight = hasArrowRight;
    }

    public CommonItemJumpModel(int id_loca, String title, String path){
        this(id_loca, title, path, true);
    }

    public CommonItemJumpModel(int id_loca, int viewType){
        this.id_loca = id_loca;
        this.viewType = viewType;
    }

    public CommonItemJumpModel(int id_loca, String title, String path, boolean hasArrowRight){
        this.id_loca = id_loca;
        this.title = title;
        this.path = path;
        this.hasArrowRight = hasArrowRight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CommonItemJumpModel that = (CommonItemJumpModel) o;

        if (id_loca != that.id_loca) {
            return false;
        }
        return viewType == that.viewType;
    }
}
