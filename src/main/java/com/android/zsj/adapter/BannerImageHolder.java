/*
 * Keeps a banner page's root view plus a direct reference to the image view, which the adapter
 * passes in when it builds the page.
 */
package com.android.zsj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BannerImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerImageHolder(@NonNull View view,ImageView imageView) {
        super(view);
        this.imageView = imageView;
    }
}
