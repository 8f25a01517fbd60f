/*
 * Supplies banner pages to a ViewPager from a BannerListBean list set through setData, which must
 * be called before the pager asks for getCount. Each page is inflated fresh, gets its image loaded
 * through BusinessUtils.setLoadImg from the bean's image URL, is added to the container and is
 * returned as its own key object. That is why isViewFromObject compares by identity and
 * destroyItem removes that same view. A click on a page reports its position to the listener set
 * by setOnItemClick, if there is one.
 */
package com.android.zsj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.zsj.R;
import com.android.zsj.bean.BannerListBean;
import com.android.zsj.utils.BusinessUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {
    private Context mContext;
    private OnItemClickInterface onItemClickInterface;
    private List<BannerListBean> bannerBeans;
    public UltraPagerAdapter(Context context) {
        mContext = context;
    }

    public interface OnItemClickInterface {
        void OnItemClick(int position);
    }
    public void setData(List<BannerListBean> homeBannerListBeans) {
        bannerBeans = homeBannerListBeans;
    }
    @Override
    public int getCount() {
        return bannerBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with a null parent, so the root layout parameters in the XML are not applied to
        // the page.
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.banner_list_item_layout, null);
       ShapeableImageView ivBanner = (ShapeableImageView) itemView.findViewById(R.id.iv_banner);

        BusinessUtils.setLoadImg(mContext, bannerBeans.get(position).getImgUrl(), ivBanner);

        container.addView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickInterface != null) {
                    onItemClickInterface.OnItemClick(position);
                }
            }
        });

        return itemView;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) {
        container.removeView((LinearLayout)o);

    }
    public void setOnItemClick(OnItemClickInterface onItemClickInterface) {
        this.onItemClickInterface = onItemClickInterface;
    }


}
