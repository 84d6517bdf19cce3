/*
 * Static helpers that load a URL into an ImageView with Glide, tied to the view's lifecycle. The
 * rounded variant centre-crops first and then rounds corners on the cropped bitmap. Its dp radius
 * is converted to pixels with the view's context.
 */
package com.mivano.module_baibeibase.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.mivano.module_base.utils.ViewUtils;

/**
 * 图片加载（Glide 4）
 */
public class AppGlideModule {

    public static void displayImg(String url, ImageView iv) {
        Glide.with(iv).load(url).into(iv);
    }

    /**
     * radius 单位 dp
     */
    public static void displayImgHasRadius(String url, ImageView iv, int radius) {
        Glide.with(iv).load(url)
                .transform(new CenterCrop(), new RoundedCorners(ViewUtils.dip2px(iv.getContext(), radius)))
                .into(iv);
    }
}
