/*
 * A help-centre screen whose layout is chosen by the "title" intent extra: a contact panel, a
 * searchable list of common questions fetched through the presenter, or a fixed three-entry guide
 * list. initData reads the extra, sets up pull-to-refresh and wires the back button and search
 * field. Each fetch goes out through getCommonQuestion and comes back in getCommonQuestionSuccess
 * or getCommonQuestionFail. curPage, pageSize, searchContent and orderByColumn are shared request
 * state, set by the first load, a search, a refresh or a load-more just before each request.
 * curPage also decides whether results replace questionList or are appended to it.
 */
package com.android.zsj.ui.helpcenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.AAComAdapter;
import com.android.zsj.adapter.AAViewHolder;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.CommonQuestionMainBean;
import com.android.zsj.bean.CommonQuestionSubBean;
import com.android.zsj.bean.YjfkBean;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommonQuestionActivity extends BasePresenterActivity<HelpCenterPresenter> implements HelpCenterContract.IHelpCenterView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.ll_question_search)
    LinearLayout llQuestionSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    private String title;
    /**
     * Accumulated rows across pages; the whole list is handed to the adapter with resetData after
     * every change.
     */
    private List<CommonQuestionSubBean> questionList = new ArrayList<>();
    private AAComAdapter<CommonQuestionSubBean> questionAdapter;
    /**
     * 1 means the first page, which makes a success clear the list; load-more raises it and a
     * failed load-more lowers it again.
     */
    private int curPage;
    private String orderByColumn;
    private String isAsc = "ascending";
    /**
     * 10 for the normal first load and refresh, 100 for a search; load-more keeps whatever the
     * last first-page request set.
     */
    private int pageSize;
    private String searchContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons so the top background image shows under
        // it.
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_common_question);
    }

    @Override
    protected void initData() {
        // Must run after the views are bound, because initIntent writes to tvTitle and toggles
        // view visibility.
        initIntent();
        initRefreshLayout();
        ivBack.setOnClickListener(onClick);
        ivSearch.setOnClickListener(onClick);
        // 输入框有内容时显示清除图标，否则显示搜索图标
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon doubles as state: the click handler later checks whether icon_close is
                // showing to decide whether to clear the field.
                if (!BusinessUtils.isEmpty(s.toString())) {
                    ivSearch.setImageResource(R.mipmap.icon_close);
                } else {
                    ivSearch.setImageResource(R.mipmap.icon_search);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                //监听发送动作或回车键
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (BusinessUtils.isEmpty(etSearch.getText().toString())) {
                        ToastShowUtil.showToastCenter(CommonQuestionActivity.this, "请输入想要搜索的问题");
                    } else {
                        search();
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    private void search() {
        // A search restarts at page 1 so the success handler replaces the list rather than
        // appending the hits.
        curPage = 1;
        searchContent = etSearch.getText().toString();
        pageSize = 100;
        getCommonQuestion();
    }

    private void initIntent() {
        title = getIntent().getStringExtra("title");
        if (!BusinessUtils.isEmpty(title)) {
            tvTitle.setText(title);
            // The contact title gets the contact panel (type 1); every other non-empty title gets
            // the list layout (type 2).
            if ("联系我们".equals(title)) {
                setViewShow(1);
            } else {
                setViewShow(2);
            }
            // The adapter is built for every non-empty title, even the contact one whose list
            // stays hidden.
            initQuestionAdapter();
            // Only the common-question title loads from the network; the guide title fills in
            // fixed entries, and any other title leaves the list empty.
            if ("常见问题答疑".equals(title)) {
                ivTopBg.setImageResource(R.mipmap.icon_common_question);
                curPage = 1;
                pageSize = 10;
                orderByColumn = "";
                searchContent = "";
                getCommonQuestion();
            } else if ("智视镜适用人群指南".equals(title)) {
                ivTopBg.setImageResource(R.mipmap.icon_syzn_top_bg);
                setZnData();
            }
        } else {
            tvTitle.setText("---");
        }
    }

    private void setViewShow(int type) {
        if (type == 1) {
            ivTopBg.setVisibility(View.GONE);
            llQuestionSearch.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            srlLayout.setVisibility(View.GONE);
            llAboutUs.setVisibility(View.VISIBLE);
        } else {
            ivTopBg.setVisibility(View.VISIBLE);
            // The search bar is shown only for the common-question list, not for the guide.
            if ("常见问题答疑".equals(title)) {
                llQuestionSearch.setVisibility(View.VISIBLE);
            } else {
                llQuestionSearch.setVisibility(View.GONE);
            }
            view2.setVisibility(View.VISIBLE);
            srlLayout.setVisibility(View.VISIBLE);
            llAboutUs.setVisibility(View.GONE);
        }

    }

    private void initQuestionAdapter() {
        // Starts with an empty list; rows arrive later through resetData.
        questionAdapter = new AAComAdapter<CommonQuestionSubBean>(this, R.layout.common_question_item_layout, new ArrayList<>(), false) {
            @Override
            public void convert(final AAViewHolder holder, final CommonQuestionSubBean questionSubBean) {
                ImageView ivBg = holder.getImage(R.id.iv_bg);
                TextView tvTitle = holder.getTV(R.id.tv_title);
                TextView tvContent = holder.getTV(R.id.tv_content);
                tvContent.setText(questionSubBean.getTroubleContent());
                LinearLayout llExport = holder.getLine(R.id.ll_export);
                TextView tvExport = holder.getTV(R.id.tv_export);
                ImageView ivExport = holder.getImage(R.id.iv_export);
                // Width is 0 until the item is laid out, so the overflow check runs once, after the
                // next layout pass.
                tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        TextPaint paint = tvContent.getPaint();
                        paint.setTextSize(tvContent.getTextSize());
                        //得到使用该画笔画上述文本的宽度
                        int width = (int) paint.measureText(tvContent.getText().toString());
                        // Two lines' worth of view width, matching the two-line collapsed state.
                        // For example, in a 300 px wide view, text measuring 750 px is over 600,
                        // so the toggle shows.
                        int textViewShowWidth = tvContent.getWidth() * 2;
                        if (width > textViewShowWidth) {
                            llExport.setVisibility(View.VISIBLE);
                        } else {
                            llExport.setVisibility(View.GONE);
                        }
                        // Removing the listener right away makes the check run once for this bind,
                        // not on every later layout.
                        tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                // The common-question list and the guide use different row backgrounds and title
                // colours.
                if ("常见问题答疑".equals(title)) {
                    ivBg.setImageResource(R.mipmap.icon_question_tips_bg);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_FFA96A));
                } else {
                    ivBg.setImageResource(R.mipmap.icon_zn_tips_bg);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_9683FE));
                }

                tvTitle.setText(questionSubBean.getTroubleTitle());
                llExport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle's own label holds the expand state: "收起" means the row is
                        // expanded now, so a click collapses it to 2 lines.
                        if ("收起".equals(tvExport.getText().toString())) {
                            tvContent.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                            tvExport.setText("展开");
                            ivExport.setImageResource(R.mipmap.icon_bottom_arrow);
                            tvContent.setMaxLines(2);
                        } else {
                            tvContent.setTextColor(getResources().getColor(R.color.color_666666));
                            tvExport.setText("收起");
                            ivExport.setImageResource(R.mipmap.icon_top_arrow);
                            // 100 lines is used as the expanded limit.
                            tvContent.setMaxLines(100);
                        }
                    }
                });
            }
        };
        lvData.setAdapter(questionAdapter);
    }

    private void setZnData() {
        // Both spinners are stopped here, because refresh and load-more on the guide screen call
        // this method instead of sending a request.
        srlLayout.finishLoadMore();
        srlLayout.finishRefresh();
        questionList.clear();
        CommonQuestionSubBean bean = new CommonQuestionSubBean();
        bean.setTroubleTitle("一般性屈光不正人群");
        bean.setTroubleContent("1、年龄：6～14周岁；\n" +
                "2、屈光不正度数同时满足以下要求： \n" +
                "a）⾮病理性、⾮器质性眼屈光不正；\n" +
                "b）近视：≤-6.00D（即600度以内近视）；\n" +
                "c）远视：≤+2.50D（即250度以内远视）； \n" +
                "d）散光：≤2.00D （即200度以内散光） ；\n" +
                "e）屈光参差：≤2.00D（即左右眼度数差在200度范围之内）。");
        questionList.add(bean);
        CommonQuestionSubBean weakBean = new CommonQuestionSubBean();
        weakBean.setTroubleTitle("弱视人群");
        weakBean.setTroubleContent("1.适合年龄段：12周岁以下；\n2.部分屈光不正性弱视和屈光参差性弱视；\n3.“2”中屈光不正性弱视和屈光参差性弱视人群使用时，屈光度需满足相应的屈光度要求（参照一般性屈光不正人群使用要求）。");
        questionList.add(weakBean);
        CommonQuestionSubBean specialBean = new CommonQuestionSubBean();
        specialBean.setTroubleTitle("特殊人群使用规范");
        specialBean.setTroubleContent("1.正在接受按摩、磁疗、针灸和药物等各项视觉健康理疗的情况，与本训练系统同步训练可能产生不良后果，建议慎重选择。如需使用本视觉训练仪，需等上述方式停止且无任何其他副作用的情况下使用；\n" +
                "2.在验光过程中，采用散瞳验光，不得直接进行训练，须等散瞳剂作用消失后使用；\n" +
                "3.超过-6.00D 的高度近视的人群需前往医院做相应的眼科检查（如角膜地形图、裂隙灯、眼压、眼部A超、眼底等），检查后，确认眼部无病理性和器质性病变后方才可使用；\n" +
                "4.佩戴渐进多焦点镜、棱镜式矫正镜，需重新验光后，凭最新验光数据方可使用；\n" +
                "5.斜视行眼位矫正手术患者，需术后康复训练，经医疗评估可行视功能训练才可使用；\n" +
                "6.使用阿托品或其他散瞳药：快散用户，一周后可使用，慢散用户四周后可使用；\n" +
                "7.戴用“角塑”用户，需停戴“角塑”四周后，检测各项视光数据后可使用；\n" +
                "8.戴用隐形眼镜或RGP 用户，可以同时使用本产品，参数设置为平光；");
        questionList.add(specialBean);
        // Rebuilding from scratch means repeated refreshes or load-mores never duplicate the three
        // entries.
        questionAdapter.resetData(questionList);
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The two checks are independent, so one listener serves both views.
            if (v == ivBack) {
                finish();
            }
            if (v == ivSearch) {
                // Acts only when the close icon shows, i.e. the field has text; then it clears the
                // field, and the text watcher swaps the icon back.
                if (BusinessUtils.compareCurDrawable(CommonQuestionActivity.this, ivSearch, R.mipmap.icon_close)) {
                    etSearch.setText("");
                }
            }
        }
    };

    private void getCommonQuestion() {
        // Page and page size are sent as strings; sorting is always sent as ascending.
        mPresenter.getCommonQuestion(String.valueOf(curPage), orderByColumn, isAsc, String.valueOf(pageSize), searchContent);
    }

    /**
     * 初始化刷新控件的监听、以及相应
     */
    private void initRefreshLayout() {
        srlLayout.setRefreshHeader(new ClassicsHeader(this));
        //刷新
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!BusinessUtils.isEmpty(title)) {
                    if ("常见问题答疑".equals(title)) {
                        curPage = 1;
                        pageSize = 10;
                        orderByColumn = "";
                        // A refresh drops any active search term, so the full list comes back from
                        // page 1.
                        searchContent = "";
                        getCommonQuestion();
                    } else {
                        setZnData();
                    }
                } else {
                    // With no title there is nothing to load, so only the spinner is stopped.
                    srlLayout.finishRefresh();
                }
            }
        });
        //加载
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!BusinessUtils.isEmpty(title)) {
                    if ("常见问题答疑".equals(title)) {
                        // The page advances before the request; the search text and page size
                        // stay those of the first page, so a search pages through its own hits.
                        curPage += 1;
                        orderByColumn = "";
                        getCommonQuestion();
                    } else {
                        setZnData();
                    }
                } else {
                    srlLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void getYjfkFail(String msg) {

    }

    @Override
    public void getYjfkSuccess(YjfkBean bean) {

    }

    @Override
    public void getCommonQuestionSuccess(CommonQuestionMainBean questionBean) {
        srlLayout.finishLoadMore();
        srlLayout.finishRefresh();
        // The first page replaces the whole list; a load-more page is added below it.
        if (curPage == 1) {
            questionList.clear();
        }
        // getRows is added as returned, so each page must bring only rows that are not yet in the
        // list.
        questionList.addAll(questionBean.getRows());
        questionAdapter.resetData(questionList);
    }

    /**
     * On failure the list keeps what it showed before; the spinners stop, a failed load-more page
     * is asked for again next time, and the message is shown.
     */
    @Override
    public void getCommonQuestionFail(String msg) {
        srlLayout.finishLoadMore();
        srlLayout.finishRefresh();
        // The decrement undoes the increment made in onLoadMore, so a retry asks for the same
        // page; page 1 is never lowered.
        if (curPage > 1) {
            curPage--;
        }
        ToastShowUtil.showToastCenter(this, msg);
    }
}
