/*
 * Shows a paged, pull-to-refresh list of refraction record changes. initData sets up the refresh
 * layout and adapter, sets page 1 and a page size of 10, then asks the presenter for that page
 * through getData. The presenter answers on fcRecordSuccess or fcRecordFail, which stop the
 * refresh spinners and either merge the rows into recordList or undo a page step. curPage is the
 * shared state: refresh sets it to 1, load more raises it, and a failure lowers it again.
 */
package com.android.zsj.ui.functionservice;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.AAComAdapter;
import com.android.zsj.adapter.AAViewHolder;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.EveryDayReportMainBean;
import com.android.zsj.bean.FcRecordMainBean;
import com.android.zsj.bean.FcRecordSubBean;
import com.android.zsj.bean.UseRecordMainBean;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 屈光档案变更记录
 */
public class FcRecordActivity extends BasePresenterActivity<FunctionServicePresenter> implements FunctionServiceContract.IFunctionServiceView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * curPage is 1-based; pageSize is set once in initData and never changed afterwards.
     */
    private int curPage, pageSize;
    /**
     * Holds every row loaded so far across pages; the adapter is refilled from it on each success.
     */
    private List<FcRecordSubBean> recordList = new ArrayList<>();
    private AAComAdapter<FcRecordSubBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with dark icons so the screen's own header shows behind
        // it.
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_fc_record);
    }

    @Override
    protected void initData() {
        // Both must run before getData, because the result callbacks use srlLayout and adapter.
        initRefreshLayout();
        initAdapter();

        ivBack.setOnClickListener(onClick);

        curPage = 1;
        pageSize = 10;
        getData();
    }

    private void initAdapter() {
        // The adapter starts with an empty list; rows arrive later through resetData.
        adapter = new AAComAdapter<FcRecordSubBean>(this, R.layout.fc_record_item_layout, new ArrayList<FcRecordSubBean>(), false) {
            @Override
            public void convert(AAViewHolder holder, FcRecordSubBean data) {
                holder.setText(R.id.tv_user_name, data.getCustName());
                // The device number is shown after the fixed label "设备：", while the other fields
                // are shown as they come.
                holder.setText(R.id.tv_device, "设备：" + data.getDeviceSn());
                holder.getTV(R.id.tv_date).setText(data.getInputTime());
                holder.setText(R.id.tv_right_ly, data.getUncorrectedVisionRight());
                holder.setText(R.id.tv_left_ly, data.getUncorrectedVisionLeft());
                holder.setText(R.id.tv_double_ly, data.getUncorrectedVisionDouble());
                holder.setText(R.id.tv_right_jz, data.getCorrectedVisionRight());
                holder.setText(R.id.tv_left_jz, data.getCorrectedVisionLeft());
                holder.setText(R.id.tv_double_jz, data.getCorrectedVisionDouble());
                holder.setText(R.id.tv_right_qj, data.getRightOphthalmoScope());
                holder.setText(R.id.tv_right_zj, data.getRightColonoscope());
                holder.setText(R.id.tv_right_zx, data.getRightAxial());
                holder.setText(R.id.tv_left_qj, data.getLeftOphthalmoScope());
                holder.setText(R.id.tv_left_zj, data.getLeftColonoscope());
                holder.setText(R.id.tv_left_zx, data.getLeftAxial());
            }
        };
        lvData.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        srlLayout.setRefreshHeader(new ClassicsHeader(this));
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next success clear the list instead of appending
                // to it.
                curPage = 1;
                getData();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; for example, a failed load of page 3 sets
                // curPage back to 2, so the next pull asks for 3 again.
                curPage++;
                getData();
            }
        });
    }

    private void getData() {
        // Rows are sorted by reviewUpdateId ascending, and custId is passed as an empty string.
        mPresenter.fcRecord(String.valueOf(curPage), String.valueOf(pageSize),"reviewUpdateId","ascending","");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and sets page 4 on BusinessUtils, then still hands the
        // event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            BusinessUtils.setShowPage(4);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the back arrow is wired to this listener, so the ivBack check is the only branch.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                BusinessUtils.setShowPage(4);
                finish();
            }
        }
    };

    @Override
    public void fcRecordSuccess(FcRecordMainBean bean) {
        // Both spinners are stopped because the same callback answers either a refresh or a load
        // more.
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // The first page replaces the shown rows and later pages are added below them; addAll
        // throws NullPointerException if getRows() returns null.
        if (curPage == 1) {
            recordList.clear();
        }
        recordList.addAll(bean.getRows());
        adapter.resetData(recordList);
    }

    @Override
    public void fcRecordFail(String err) {
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // A failed load-more is asked for again next time.
        if (curPage > 1) {
            curPage--;
        }
        ToastShowUtil.showToastCenter(this, err);
    }
    //以下为默认实现，无需管理
    @Override
    public void uploadXlDataSuccess(ComonBean bean) {
    }

    /**
     * This screen only requests fcRecord, so the remaining view callbacks are empty.
     */
    @Override
    public void uploadXlDataFail(String err) {
    }
    @Override
    public void saveFcUpdateSuccess(ComonBean bean) {

    }
    @Override
    public void saveFcUpdateFail(String err) {
    }
    @Override
    public void saveUserInfoSlDataSuccess(ComonBean bean) {

    }
    @Override
    public void saveUserInfoSlDataFail(String err) {

    }
    @Override
    public void everyDayReportFail(String errorMsg) {

    }

    @Override
    public void everyDayReportSuccess(EveryDayReportMainBean everyDayReportBean) {

    }

    @Override
    public void useRecordSuccess(UseRecordMainBean bean) {

    }

    @Override
    public void useRecordFail(String err) {

    }
}
