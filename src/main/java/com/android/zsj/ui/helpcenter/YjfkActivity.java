/*
 * Shows the user's feedback history as a paged ListView with pull-to-refresh and load-more, backed
 * by HelpCenterPresenter. Every onResume re-reads the user name and reloads page 1, which also
 * covers returning from AddYjfkActivity. curPage decides how results are applied: page 1 replaces
 * yjfkList, and later pages append to it. A failed request moves curPage back by one. Each row
 * shows its content and time, an optional grid of photos taken from a comma-separated field, and
 * an optional customer-service reply.
 */
package com.android.zsj.ui.helpcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.AAComAdapter;
import com.android.zsj.adapter.AAViewHolder;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.CommonQuestionMainBean;
import com.android.zsj.bean.YjfkBean;
import com.android.zsj.bean.YjfkSubBean;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.ViewPictureActivity;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.android.zsj.view.CustomGridView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈界面
 */
public class YjfkActivity extends BasePresenterActivity<HelpCenterPresenter> implements HelpCenterContract.IHelpCenterView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add_yjfk)
    ImageView ivAddYjfk;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * A 1-based page number shared by getData and both presenter callbacks.
     */
    private int curPage;
    /**
     * Every path that sets it uses 10.
     */
    private int pageSize;
    private String USER_NAME;
    /**
     * Rows gathered across pages. It is handed to the adapter as a whole after every successful
     * load.
     */
    private List<YjfkSubBean> yjfkList = new ArrayList<>();
    private AAComAdapter<YjfkSubBean> adapter;

    /**
     * Launch helper; it uses the same "USER_NAME" key that initIntent reads.
     */
    public static void start(Context context, String userName) {
        context.startActivity(new Intent(context, YjfkActivity.class).putExtra("USER_NAME", userName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
        // The adapter is created and attached to lvData right after super.onCreate.
        initAdapter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_yjfk);
    }

    @Override
    protected void initData() {
        initRefreshLayout();
        ivBack.setOnClickListener(onClick);
        ivAddYjfk.setOnClickListener(onClick);
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                finish();
            }
            if (v == ivAddYjfk) {
                Intent intent = new Intent(YjfkActivity.this, AddYjfkActivity.class);
                intent.putExtra("USER_NAME", USER_NAME);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        initIntent();
    }

    private void initIntent() {
        // Read again on every resume, then the list restarts from page 1.
        USER_NAME = getIntent().getStringExtra("USER_NAME");

        curPage = 1;
        pageSize = 10;
        getData();
    }

    /*下拉刷新  上拉加载
     */
    private void initRefreshLayout() {
        srlLayout.setRefreshHeader(new ClassicsHeader(this));
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes getYjfkSuccess clear the old rows before adding new
                // ones.
                curPage = 1;
                pageSize = 10;
                getData();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // curPage advances before the request and steps back on failure, so a failed page
                // is asked for again.
                curPage = curPage + 1;
                pageSize = 10;
                getData();
            }
        });
    }

    private void getData() {
        // Sends no sort column and "ascending", with numbers as strings; page 3 with size 10 is
        // sent as "3" and "10".
        mPresenter.getYjfk(USER_NAME, String.valueOf(curPage), "", "ascending", String.valueOf(pageSize));
    }


    /*
     * 意见反馈
     * */
    private void initAdapter() {
        // convert runs for each row as it is bound. A new photo adapter and click listener are set
        // on every bind, so a recycled row shows only its current item's photos.
        adapter = new AAComAdapter<YjfkSubBean>(this, R.layout.yjfk_item_layout, new ArrayList<>(), false) {
            @Override
            public void convert(AAViewHolder holder, YjfkSubBean itemData) {
                holder.setText(R.id.tv_yjfk_content, itemData.getFeedContent());
                CustomGridView customGridView = holder.getCustomGridView(R.id.gv_photo);
                holder.setText(R.id.tv_yjfk_time, itemData.getInputTime());
                View view = holder.getView(R.id.view_1);
                LinearLayout ll_reply = holder.getLine(R.id.ll_reply);
                if (BusinessUtils.isEmpty(itemData.getFeedAvatar())) {
                    customGridView.setVisibility(View.GONE);
                } else {
                    customGridView.setVisibility(View.VISIBLE);
                    // "a.jpg,b.jpg" becomes two entries, each loaded from ApiUrl.PHOTO_URL
                    // followed by the name. String.split drops trailing empty pieces.
                    String[] avatars = itemData.getFeedAvatar().split(",");
                    List<String> photoList = new ArrayList<>();
                    if (avatars != null && avatars.length > 0) {
                        for (int i = 0; i < avatars.length; i++) {
                            photoList.add(avatars[i]);
                        }
                    }
                    AAComAdapter<String> photoAdapter = new AAComAdapter<String>(YjfkActivity.this, R.layout.photo_item_layout, new ArrayList<>(), false) {
                        @Override
                        public void convert(AAViewHolder holder, String itemData) {
                            ShapeableImageView siv_photo = holder.getShapeableImageView(R.id.siv_photo);
                            BusinessUtils.setLoadImg(YjfkActivity.this, ApiUrl.PHOTO_URL + itemData, siv_photo);
                        }
                    };
                    customGridView.setAdapter(photoAdapter);
                    customGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int curPosition, long id) {
                            Intent intent = new Intent(YjfkActivity.this, ViewPictureActivity.class);
                            intent.putExtra("curPosition", curPosition);
                            // The cast holds because photoList is created as an ArrayList. The
                            // tapped position tells the viewer which image to open first.
                            intent.putStringArrayListExtra("imgList", (ArrayList<String>) photoList);
                            startActivity(intent);
                        }
                    });
                    // The photo data is supplied after the adapter and click listener are attached
                    // to the grid.
                    photoAdapter.resetData(photoList);
                }
                // The reply block and the view_1 divider are shown or hidden together.
                if (BusinessUtils.isEmpty(itemData.getServiceFeedbackContent())) {
                    ll_reply.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                } else {
                    ll_reply.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    // The reply text is shown with the "客服：" prefix in front of it.
                    holder.setText(R.id.tv_reply_content, "客服：" + itemData.getServiceFeedbackContent());
                    holder.setText(R.id.tv_reply_time, itemData.getServiceFeedbackTime());
                }
            }
        };
        lvData.setAdapter(adapter);
    }

    @Override
    public void getYjfkSuccess(YjfkBean yjfkBean) {
        // Both finish calls are made because this one callback serves both refresh and load-more.
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // For example, page 1 with 10 rows gives 10 items, and a load-more for page 2 with 10 rows
        // gives 20.
        if (curPage == 1) {
            yjfkList.clear();
        }
        yjfkList.addAll(yjfkBean.getRows());
        adapter.resetData(yjfkList);
    }

    @Override
    public void getCommonQuestionSuccess(CommonQuestionMainBean commonQuestionMainBean) {

    }

    @Override
    public void getYjfkFail(String errorContent) {
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // Moving the page back lets the next load-more ask for the same page again. A failed page
        // 1 stays at 1.
        if (curPage > 1) {
            curPage--;
        }
        // Shows either the server's msg or the presenter's fixed failure text.
        ToastShowUtil.showToastCenter(this, errorContent);
    }

    @Override
    public void getCommonQuestionFail(String errorContent) {

    }
}
