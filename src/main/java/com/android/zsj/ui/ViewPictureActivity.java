/*
 * Shows a swipeable full-screen gallery of image paths passed in the launching Intent, starting at
 * a chosen index. initData reads the "imgList" string list and the "curPosition" index and sets
 * the page label. initImgAdapter then gives that list to a ViewPictureAdapter on the ViewPager and
 * jumps to the start page. A page-change listener keeps curPosition and the "n/total" label in
 * step as the user swipes, and the back icon just finishes the activity.
 */
package com.android.zsj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.ViewPictureAdapter;
import com.android.zsj.base.BasePresenterActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewPictureActivity extends BasePresenterActivity {

    @BindView(R.id.vp_photo)
    ViewPager viewPager;
    private ViewPictureAdapter viewPictureAdapter;
    private List<String> imgList = new ArrayList<>();
    private int curPosition = 0;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page)
    TextView tvPage;
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_view_picture);
    }

    @Override
    protected void initData() {
        imgList.clear();
        Intent intent = getIntent();
        curPosition = intent.getIntExtra("curPosition", 0);
        // The field is replaced by the list from the Intent, so the clear above only empties the
        // default list; the label is 1-based, e.g. curPosition 2 with 5 images shows "3/5".
        imgList = intent.getStringArrayListExtra("imgList");
        // With a null or empty list the page label is left as the layout set it.
        if (imgList != null && imgList.size() > 0) {
            tvPage.setText((curPosition + 1) + "/" + imgList.size());
        }
        // Must run after imgList is reassigned so the adapter receives the Intent's list rather
        // than the emptied default one.
        initImgAdapter();

        ivBack.setOnClickListener(onClick);
    }

    /**
     * 初始化相片适配器
     */
    private void initImgAdapter() {
        viewPictureAdapter = new ViewPictureAdapter(this, imgList);
        viewPager.setAdapter(viewPictureAdapter);
        // The listener is added after the initial jump, so no onPageSelected fires for the start
        // page; the label set in initData covers it.
        viewPager.setCurrentItem(curPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                // Same 1-based conversion as initData, e.g. swiping to position 0 of 4 shows
                // "1/4".
                tvPage.setText((position + 1) + "/" + imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
