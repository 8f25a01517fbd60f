/*
 * Pages through a list of image paths in a ViewPager, each page being a zoomable PhotoView whose
 * image is loaded from ApiUrl.PHOTO_URL followed by the path. setRefshData swaps the list and
 * notifies the pager. instantiateItem inflates and adds each page and returns the page view as its
 * key, and destroyItem removes it again. A tap on the photo calls the registered listener with the
 * tapped view.
 */
package com.android.zsj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.zsj.R;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.utils.BusinessUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class ViewPictureAdapter extends PagerAdapter {
    private Context context;
    private List<String> imagesList;
    private OnItemClickListener mOnItemClickListener;
    public ViewPictureAdapter(Context context,List<String> imagesList) {
        this.context = context;
        this.imagesList = imagesList;
    }


    public interface OnItemClickListener{
        void onItemFinishClick(View view);
    }

    public void setRefshData(List<String> imagesList){
        this.imagesList = imagesList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    public int getCount() {
        return imagesList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_picture_item_layout,container,false);
        PhotoView photoView = view.findViewById(R.id.pv_image);

        // Each list entry is joined to PHOTO_URL by plain string concatenation, with no separator
        // added.
        BusinessUtils.setLoadImg(context, ApiUrl.PHOTO_URL +imagesList.get(position),photoView);
        // Added at child index 0; the pager lays pages out by their position rather than by child
        // order.
        container.addView(view,0);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemFinishClick(view);
                }
            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view ==o;
    }
}
