/*
 * Builds the page views for a banner carousel, where each holder is a full-size FrameLayout
 * wrapping one rounded, center-cropped image. Subclasses supply the data binding. This class only
 * creates holders, and it hands the image view to BannerImageHolder so binding code can reach it
 * without a lookup.
 */
package com.android.zsj.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter(List<T> datas) {
        super(datas);
    }


    /**
     * create ViewHolder
     */
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        FrameLayout frameLayout = new FrameLayout(parent.getContext());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT
        );

        frameLayout.setLayoutParams(params);

        QMUIRadiusImageView2 imageView = new QMUIRadiusImageView2(parent.getContext());

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT
        );

        // Insets the image 16dp from the frame's left and right edges, with no top or bottom
        // margin, so the rounded image never touches the sides of the match-parent page.
        lp.setMargins(QMUIDisplayHelper.dpToPx(16),0,QMUIDisplayHelper.dpToPx(16),0);

        imageView.setLayoutParams(lp);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        imageView.setCornerRadius(QMUIDisplayHelper.dpToPx(10));

        frameLayout.addView(imageView);

        return new BannerImageHolder(frameLayout,imageView);
    }


}
