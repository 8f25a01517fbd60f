/*
 * Shows the stored customer's device usage records as a paged list with pull-to-refresh and
 * load-more. initData reads the customer id and device serial from PreUtils, sets up the refresh
 * layout and the adapter, then asks FunctionServicePresenter.useRecord for page 1 of 10 rows. The
 * presenter answers through useRecordSuccess, which merges the page into recordList and redraws,
 * or through useRecordFail, which steps back a load-more page number. recordList is the shared
 * state: the adapter draws from it, and each row's export flag in it decides whether that row's
 * detail block is open.
 */
package com.android.zsj.ui.functionservice;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.AAComAdapter;
import com.android.zsj.adapter.AAViewHolder;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.EveryDayReportMainBean;
import com.android.zsj.bean.FcRecordMainBean;
import com.android.zsj.bean.UseRecordMainBean;
import com.android.zsj.bean.UseRecordSubBean;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UseRecordActivity extends BasePresenterActivity<FunctionServicePresenter> implements FunctionServiceContract.IFunctionServiceView {


    /**
     * These view fields are filled by UseRecordActivity_ViewBinding from the layout ids, and are
     * set to null again by its unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Read once in initData, where 0 and an empty string are the defaults when nothing is stored.
     */
    private int CUST_ID; //账号id
    private String DEVICE_SN; // 设备编号
    /**
     * Backing list for all loaded pages; it also holds the per-row open flag that the arrow clicks
     * change.
     */
    private List<UseRecordSubBean> recordList = new ArrayList<>();
    private AAComAdapter<UseRecordSubBean> adapter;

    /**
     * The page number of the last request sent; it starts at 1, and the reply callbacks read it to
     * tell a first page from a load-more page.
     */
    private int curPage; // 当前页
    private int pageSize; //每页条数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the immersion bar and sets a transparent status bar with dark status-bar text.
        getmImmersionBar()
                .reset()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_use_record);
    }

    @Override
    protected void initData() {
        CUST_ID = (int) PreUtils.get("CUST_ID", 0);
        DEVICE_SN = (String) PreUtils.get("DEVICE_SN", "");
        // The refresh layout and adapter are set up before getData, so the adapter exists when the
        // first reply is drawn.
        initRefreshLayout();
        initAdapter();
        ivBack.setOnClickListener(onClick);
        curPage = 1;
        pageSize = 10;
        getData();
    }

    private void getData() {
        // Always requests with an empty sort column and descending order.
        mPresenter.useRecord(String.valueOf(CUST_ID), DEVICE_SN, String.valueOf(curPage), String.valueOf(pageSize), "", "descending");
    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The back arrow and the hardware back key both call BusinessUtils.setShowPage(4) and
            // finish the screen.
            if (view == ivBack) {
                BusinessUtils.setShowPage(4);
                finish();
            }

        }
    };


    private void initAdapter() {

        // The adapter starts with an empty list; rows appear only when resetData is given
        // recordList.
        adapter = new AAComAdapter<UseRecordSubBean>(this, R.layout.use_record_item_layout, new ArrayList<UseRecordSubBean>(), false) {
            @Override
            public void convert(AAViewHolder holder, final UseRecordSubBean data) {
                String date = "";
                String startTime = "";
                String endTime = "";
                try {
                    if (!BusinessUtils.isEmpty(data.getDeviceBeginTime())) {
                        // The begin value is split on spaces, with part 0 shown as the date and
                        // part 1 as the start time; a value with no space gives a one-element
                        // array, so reading index 1 throws.
                        String[] beginArray = data.getDeviceBeginTime().split(" ");
                        date = beginArray[0];
                        startTime = beginArray[1];
                        holder.setText(R.id.tv_date, date);
                    } else {
                        date = "---";
                        startTime = "---";
                        holder.setText(R.id.tv_date, date);
                    }

                    // Only the time part of the end value is kept, and the date comes from the
                    // begin value alone; the end value is still parsed when the begin value is
                    // empty.
                    if (!BusinessUtils.isEmpty(data.getDeviceEndTime())) {
                        String[] endArray = data.getDeviceEndTime().split(" ");
                        endTime = endArray[1];
                    } else {
                        endTime = "---";
                    }

                } catch (Exception e) {
                    // Any parse error in either value blanks the date, start and end texts
                    // together, even those already read.
                    e.printStackTrace();
                    date = "---";
                    startTime = "---";
                    endTime = "---";
                    holder.setText(R.id.tv_date, "---");
                }


                holder.setText(R.id.tv_user_name, data.getCustName());
                holder.setText(R.id.tv_device, "设备：" + data.getDeviceSn());
                //获得箭头控件
                final ImageView ivSort = holder.getImage(R.id.iv_sort);
                // An up arrow when the row's export flag is set and a down arrow otherwise; the
                // same flag shows or hides the detail block below.
                if (data.isExport()) {
                    ivSort.setImageResource(R.mipmap.icon_top_arrow);
                } else {
                    ivSort.setImageResource(R.mipmap.icon_bottom_arrow);
                }
                //获得item详情布局
                final LinearLayout line = holder.getLine(R.id.ll_detail);

                //详情的开始时间
                holder.setText(R.id.tv_start_time, startTime);

                //详情的结束时间
                holder.setText(R.id.tv_end_time, endTime);

                //详情的使用时长

                holder.getTV(R.id.tv_use_time).setText(BusinessUtils.getGapMinutes(data.getDeviceBeginTime(), data.getDeviceEndTime()) + "分钟");

                if (data.isExport()) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }

                //箭头点击事件
                ivSort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (recordList != null) {
                            if (recordList.size() > 0) {
                                // Open or closed is read from the arrow's current drawable, not
                                // from data.isExport(): an up arrow means the row is open, so the
                                // click closes it, and otherwise it opens it.
                                if (BusinessUtils.compareCurDrawable(UseRecordActivity.this, ivSort, R.mipmap.icon_top_arrow)) {
                                    // The row is found in recordList by id, and only the first
                                    // match is changed; resetAdapter then redraws every row from
                                    // recordList.
                                    for (int i = 0; i < recordList.size(); i++) {
                                        if (recordList.get(i).getId() == data.getId()) {
                                            recordList.get(i).setExport(false);
                                            break;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < recordList.size(); i++) {
                                        if (recordList.get(i).getId() == data.getId()) {
                                            recordList.get(i).setExport(true);
                                            break;
                                        }
                                    }
                                }
                                resetAdapter();
                            }
                        }


                    }
                });
            }
        };
        lvData.setAdapter(adapter);
    }

    /**
     * Hands the whole recordList back to the adapter, so every row is redrawn from the current
     * open flags.
     */
    private void resetAdapter() {
        adapter.resetData(recordList);
    }

    private void initRefreshLayout() {
        srlLayout.setRefreshHeader(new ClassicsHeader(this));
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh goes back to page 1, so useRecordSuccess clears the list before
                // adding the reply.
                curPage = 1;
                getData();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page before requesting it. If the request fails,
                // useRecordFail steps back: on page 2, load-more asks for page 3, and a failure
                // leaves curPage at 2, so the next load-more asks for 3 again.
                curPage++;
                getData();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes first and then sets the show page, the reverse of the back arrow's
        // order, and the event still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BusinessUtils.setShowPage(4);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void useRecordSuccess(UseRecordMainBean mainBean) {
        // Both the refresh and load-more indicators are stopped on every reply, whichever gesture
        // started the request.
        srlLayout.finishLoadMore();
        srlLayout.finishRefresh();
        // The first page replaces what was shown; a load-more page is added below it.
        if (curPage == 1) {
            recordList.clear();
        }
        recordList.addAll(mainBean.getRows());
        if (recordList != null) {
            if (recordList.size() > 0) {
                // After each reply, rows 0, 1 and 2 of the whole list are opened and all others
                // closed, so earlier arrow toggles are reset; with 20 rows after a second page,
                // only the first three show details.
                for (int i = 0; i < recordList.size(); i++) {
                    if (i == 0 || i == 1 || i == 2) {
                        recordList.get(i).setExport(true);
                    } else {
                        recordList.get(i).setExport(false);
                    }
                }

            }
        }

        adapter.resetData(recordList);
    }

    @Override
    public void useRecordFail(String msg) {

        srlLayout.finishLoadMore();
        srlLayout.finishRefresh();
        // A failed page 1 leaves curPage at 1, while a failed later page undoes the increment made
        // by load-more.
        if (curPage > 1) {
            curPage--;
        }
        ToastShowUtil.showToastCenter(this, msg);
    }

    /**
     * This screen only requests usage records; the remaining callbacks of the view contract have
     * empty bodies.
     */
    @Override
    public void fcRecordSuccess(FcRecordMainBean mainBean) {

    }

    @Override
    public void fcRecordFail(String msg) {

    }

    @Override
    public void saveFcUpdateSuccess(ComonBean comonBean) {

    }

    @Override
    public void saveFcUpdateFail(String msg) {

    }

    @Override
    public void everyDayReportSuccess(EveryDayReportMainBean mainBean) {

    }

    @Override
    public void everyDayReportFail(String msg) {

    }

    @Override
    public void saveUserInfoSlDataSuccess(ComonBean comonBean) {

    }

    @Override
    public void saveUserInfoSlDataFail(String msg) {

    }

    @Override
    public void uploadXlDataSuccess(ComonBean comonBean) {

    }

    @Override
    public void uploadXlDataFail(String msg) {

    }
}
