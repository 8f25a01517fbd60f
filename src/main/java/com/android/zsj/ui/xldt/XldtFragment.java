/*
 * Shows a connected device's training status and a weekly chart, talking to the device over
 * Bluetooth LE and to the server through FunctionServicePresenter. startConnect runs on resume,
 * when the page is shown and when the Bluetooth row is tapped. It loads pending run data and the
 * device number from PreUtils, opens a GATT connection and asks the presenter for the week's
 * reports. GATT callbacks arrive off the UI thread, so they post numbered messages to mHandler,
 * which parses hex frames into fields and updates views; once messages 6, 7 and 1 have filled
 * every field, showXlData uploads them. Each successful characteristic write triggers the next
 * stored run-data row, and a background thread posts message 9 every 20 seconds to resend the
 * status command.
 */
package com.android.zsj.ui.xldt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.AAComAdapter;
import com.android.zsj.adapter.AAViewHolder;
import com.android.zsj.adapter.UltraPagerAdapter;
import com.android.zsj.base.BasePresenterFragment;
import com.android.zsj.bean.BannerListBean;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.DevicesDataBean;
import com.android.zsj.bean.EveryDayReportMainBean;
import com.android.zsj.bean.EveryDayReportSubBean;
import com.android.zsj.bean.FcRecordMainBean;
import com.android.zsj.bean.UseRecordMainBean;
import com.android.zsj.bean.XljdInfoBean;
import com.android.zsj.callback.ClickCallBack;
import com.android.zsj.http.ApiUrl;
import com.android.zsj.ui.MainActivity;
import com.android.zsj.ui.functionservice.FunctionServiceContract;
import com.android.zsj.ui.functionservice.FunctionServicePresenter;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.DialogUtils;
import com.android.zsj.utils.GsonUtil;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.android.zsj.view.CustomGridView;
import com.tmall.ultraviewpager.UltraViewPager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view; of the interface callbacks, only everyDayReport and uploadXlData
 * do any work, and the use-record, fc-record, saveUserInfoSlData and saveFcUpdate callbacks have
 * empty bodies.
 */
public class XldtFragment extends BasePresenterFragment<FunctionServicePresenter> implements FunctionServiceContract.IFunctionServiceView {
    /**
     * Views bound by ButterKnife from fragment_xldt_layout; every method that touches them,
     * including mHandler's cases, assumes the layout is bound and the views are non-null.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;
    @BindView(R.id.cgv_data)
    CustomGridView cgvData;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;
    @BindView(R.id.tv_rate_time)
    TextView tvRateTime;
    @BindView(R.id.tv_xl_rate)
    TextView tvXlRate;
    @BindView(R.id.tv_use_status)
    TextView tvUseStatus;
    @BindView(R.id.tv_status_update_count)
    TextView tvStatusUpdateCount;
    @BindView(R.id.tv_bluetooth_status)
    TextView tvBluetoothStatus;
    @BindView(R.id.iv_dl_value)
    ImageView ivDl;
    @BindView(R.id.ll_blue_loding)
    LinearLayout llBlueLoading;
    @BindView(R.id.ll_bluetooth)
    LinearLayout llBluetooth;
    @BindView(R.id.ll_rggy)
    LinearLayout llRggy;
    @BindView(R.id.ll_update_success)
    LinearLayout llUpdateSuccess;
    @BindView(R.id.tv_dl_value)
    TextView tvDl;
    @BindView(R.id.rl_data_update)
    RelativeLayout rlDataUpdate;
    @BindView(R.id.tv_cur_day)
    TextView tvCurDay;
    @BindView(R.id.tv_cur_month)
    TextView tvCurMonth;
    @BindView(R.id.tv_cur_week)
    TextView tvCurWeek;

    /**
     * Set in onAttach and later cast to MainActivity by the back click, so the hosting activity
     * must be a MainActivity.
     */
    private Context parentContext;
    private String curDate;
    /**
     * Adapter behind cgvData; it is created in initXlAdapter and must exist before any resetData
     * call from setWeekXlNoValueData or yzxlData.
     */
    private AAComAdapter<XljdInfoBean> xlAdapter;
    /**
     * Rows of the weekday chart; both setWeekXlNoValueData and yzxlData append to it, so it is
     * cleared before each rebuild.
     */
    private List<XljdInfoBean> xlList = new ArrayList<>();
    private List<BannerListBean> bannerListBeanList = new ArrayList<>();
    /**
     * Weekday numbers 1 to 7 filled by setWeekTempdata; yzxlData walks this list to order the
     * chart, so an empty list gives an empty chart.
     */
    private List<Integer> weekList = new ArrayList<>();
    /**
     * Set true by handler message 4 and false by message 2; the llRggy click and the upload
     * callbacks read it to decide what to show or send.
     */
    private boolean isConnect = false;
    /**
     * Stored run-data rows from DEVICE_RUN_DATA's CORE_LIST; getRunDataZl reads elements 1 to 4 of
     * each row, and onCharacteristicWrite sends them in order.
     */
    private List<List<String>> allRunDatas = new ArrayList<>();
    /**
     * Set true at the start of each successful write callback and false once a row has been sent
     * or the rows are used up; it gates the next run-data write.
     */
    private boolean isNeedWrite = false;
    /**
     * Index of the next allRunDatas row to send; startConnect resets it to 0, and it stops growing
     * once it equals the row count.
     */
    private int writeCount = 0;
    /**
     * The fields below hold values parsed from device frames by handler cases 6 and 7 and by
     * showXlData; -1 for ints and "" for strings mark a value that failed to parse, and showXlData
     * uploads only when none is in that state.
     */
    private String qgd;
    private int gxTime;
    private int dxTime;
    private int totalTime;
    private int scdbl;
    private String feedBack;
    private int moveCount;
    private String moveSpeed;
    private String distance;
    private String intervalMax;
    private String intervalMin;
    private String runTime;
    private String year;   //年
    private int month;     //月
    private int day;       //日
    private int hour;      //小时
    private int min;       //分钟
    private int second;    //秒
    /**
     * Raw JSON read from PreUtils key DEVICE_RUN_DATA in startConnect; message 8 clears that key
     * so the same rows are not loaded on the next connect.
     */
    private String devicesRunData;
    private boolean isSendData = true;//是否继续向设备请求数据
    /**
     * Last timer thread started by setSendXlDataFor, kept so onHiddenChanged can interrupt its
     * sleep.
     */
    private Thread sendThread;
    /**
     * Only one connection is held at a time: startConnect and onHiddenChanged close and null it
     * before a new connectGatt replaces it.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * Write channel picked in onServicesDiscovered or sendDataFor; the llRggy click reuses it and
     * reports the device as not connected while it is null.
     */
    private BluetoothGattCharacteristic bluetoothGattCharacteristic;
    private String devicesSn; //设备编号
    /**
     * Last command hex written to the device; it is overwritten on each status, run-data or llRggy
     * write.
     */
    private String blueZl;
    /**
     * Created with no Looper argument, so it runs on the Looper of the thread that builds the
     * fragment; GATT callbacks post here so that view updates leave the Bluetooth callback thread.
     * The codes are: 1, 6 and 7 for frames, 2 for a failed or lost link, 3 for a failed write, 4
     * for connected, 5 to hide the spinner, 8 for the acknowledgement frame and 9 for the timer.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Empty messages carry a null obj; only cases 1, 6 and 7 use values, and their senders
            // always attach the frame's hex text.
            String values = (String) msg.obj;
            switch (msg.what) {
                // Frames whose hex contains "0801", "0802" or "0803" arrive as 6, 7 and 1
                // respectively; case 1 parses the "0803" frame and may start the upload.
                case 1:
                    showXlData(values);
                    break;
                // Connection failed or dropped: the banner and value views are reset and the
                // status shows not connected, so a fresh startConnect is needed to reconnect.
                case 2:
                    llBlueLoading.setVisibility(View.GONE);
                    tvBluetoothStatus.setVisibility(View.VISIBLE);
                    initUltraViewPager();
                    resetView();
                    isConnect = false;
                    tvBluetoothStatus.setText("未连接");
                    tvBluetoothStatus.setTextColor(getResources().getColor(R.color.color_cccccc));
                    ToastShowUtil.showToastCenter(getActivity(), "蓝牙连接失败");
                    break;
                // A characteristic write reported a non-success status; only the spinner is hidden
                // and a toast is shown, and isConnect is left unchanged.
                case 3:
                    llBlueLoading.setVisibility(View.GONE);
                    tvBluetoothStatus.setVisibility(View.VISIBLE);
                    ToastShowUtil.showToastCenter(getActivity(), "蓝牙发送指令失败");
                    break;
                // Sent as soon as the link is up, before services are discovered, so isConnect can
                // be true while bluetoothGattCharacteristic is still null.
                case 4:
                    initUltraViewPager();
                    resetView();
                    isConnect = true;
                    tvBluetoothStatus.setText("已连接");
                    tvBluetoothStatus.setTextColor(getResources().getColor(R.color.color_45C8A6));
                    break;
                // Posted by several callbacks just to swap the spinner back for the status text.
                case 5:
                    llBlueLoading.setVisibility(View.GONE);
                    tvBluetoothStatus.setVisibility(View.VISIBLE);
                    break;
                // Sentinels are set first so that a short or malformed "0801" frame leaves every
                // field from this case marked as missing, which blocks the upload in showXlData.
                case 6:
                    gxTime = -1;
                    dxTime = -1;
                    feedBack = "";
                    moveCount = -1;
                    moveSpeed = "";
                    distance = "";
                    intervalMax = "";
                    qgd = "";
                    try {
                        // Offsets index the hex text, two characters per byte, so chars 32 to 34
                        // are the seventeenth byte; the frame needs at least 36 characters or
                        // substring throws and the catch restores the sentinels.
                        gxTime = Integer.valueOf(values.substring(32, 34), 16);
                        dxTime = Integer.valueOf(values.substring(34, 36), 16);
                        int fk = Integer.valueOf(values.substring(10, 12), 16);
                        feedBack = String.valueOf(fk);
                        int qgd1 = Integer.valueOf(values.substring(14, 16), 16);
                        int qgd2 = Integer.valueOf(values.substring(16, 18), 16);
                        // Two bytes form one decimal value as high times 100 plus low, not as a
                        // 16-bit number; for bytes "01" and "32" this gives 1*100 + 50 = "150".
                        qgd = String.valueOf(qgd1 * 100 + qgd2);
                        String qgdfx = values.substring(12, 14);
                        // A sign byte of "2B" marks the value negative here, the same sign
                        // convention getRunDataZl uses when it writes values out.
                        if ("2B".equals(qgdfx)) {
                            qgd = "-" + qgd;
                        }
                        moveCount = Integer.valueOf(values.substring(18, 20), 16);
                        moveSpeed = String.valueOf(Integer.valueOf(values.substring(20, 22), 16));
                        int distance1 = Integer.valueOf(values.substring(22, 24), 16);
                        int distance2 = Integer.valueOf(values.substring(24, 26), 16);
                        // Same high*100+low scheme as qgd; for bytes "02" and "0A" distance
                        // becomes 2*100 + 10 = "210".
                        distance = String.valueOf(distance1 * 100 + distance2);
                        int max1 = Integer.valueOf(values.substring(28, 30), 16);
                        int max2 = Integer.valueOf(values.substring(30, 32), 16);
                        intervalMax = String.valueOf(max1 * 100 + max2);
                        String maxfx = values.substring(26, 28);
                        // The sign byte for intervalMax sits just before its two value bytes, at
                        // chars 26 to 28.
                        if ("2B".equals(maxfx)) {
                            intervalMax = "-" + intervalMax;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        gxTime = -1;
                        dxTime = -1;
                        feedBack = "";
                        moveCount = -1;
                        moveSpeed = "";
                        distance = "";
                        intervalMax = "";
                        qgd = "";
                    }
                    break;
                // Parses the "0802" frame into intervalMin, the device clock for runTime, and the
                // percentage shown next to ivDl.
                case 7:
                    intervalMin = "";
                    try {
                        // The frame must have at least 32 hex characters; otherwise the catch
                        // falls back to the phone's clock and shows "---%".
                        int dl = Integer.valueOf(values.substring(30, 32), 16);
                        //绘制电量状态
                        if (dl == 0) {
                            ivDl.setImageResource(R.mipmap.icon_dl_0);
                            tvDl.setTextColor(getResources().getColor(R.color.color_FF5A67));
                        } else if (dl > 0 && dl <= 20) {
                            ivDl.setImageResource(R.mipmap.icon_dl_20);
                            tvDl.setTextColor(getResources().getColor(R.color.color_FF5A67));
                        } else if (dl > 20 && dl <= 40) {
                            ivDl.setImageResource(R.mipmap.icon_dl_40);
                            tvDl.setTextColor(getResources().getColor(R.color.color_45C8A6));
                        } else if (dl > 40 && dl <= 60) {
                            ivDl.setImageResource(R.mipmap.icon_dl_60);
                            tvDl.setTextColor(getResources().getColor(R.color.color_45C8A6));
                        } else if (dl > 60 && dl <= 80) {
                            ivDl.setImageResource(R.mipmap.icon_dl_80);
                            tvDl.setTextColor(getResources().getColor(R.color.color_45C8A6));
                        } else {
                            ivDl.setImageResource(R.mipmap.icon_dl_100);
                            tvDl.setTextColor(getResources().getColor(R.color.color_45C8A6));
                        }

                        //显示电量百分比
                        tvDl.setText(dl + "%");

                        // intervalMin uses the same high*100+low and "2B" sign scheme as qgd, with
                        // the sign at chars 10 to 12 here.
                        String minValue1 = values.substring(12, 14);
                        String minValue2 = values.substring(14, 16);
                        int minValue = Integer.valueOf(minValue1, 16);
                        int minValueX = Integer.valueOf(minValue2, 16);
                        intervalMin = String.valueOf(minValue * 100 + minValueX);
                        String minFx = values.substring(10, 12);
                        if ("2B".equals(minFx)) {
                            intervalMin = "-" + intervalMin;
                        }


                        String year1 = values.substring(16, 18);
                        String year2 = values.substring(18, 20);
                        int year1X = Integer.valueOf(year1, 16);
                        int year2X = Integer.valueOf(year2, 16);
                        // Each byte is read as a number and the two are joined as decimal text,
                        // not added together.
                        year = "" + year1X + year2X;

                        String month1 = values.substring(20, 22);
                        month = Integer.valueOf(month1, 16);

                        String day1 = values.substring(22, 24);
                        day = Integer.valueOf(day1, 16);

                        String hour1 = values.substring(24, 26);
                        hour = Integer.valueOf(hour1, 16);

                        String min1 = values.substring(26, 28);
                        min = Integer.valueOf(min1, 16);

                        String sec1 = values.substring(28, 30);
                        second = Integer.valueOf(sec1, 16);
                        // The device clock becomes the run time sent with the upload; the parts
                        // are not zero-padded.
                        runTime = year + "-" + month + "-" + day + " " + hour + ":" + min + ":" + second;
                    } catch (Exception e) {
                        // On failure the phone's current time stands in for runTime, and
                        // intervalMin is cleared so showXlData will not upload with this frame.
                        e.printStackTrace();
                        runTime = BusinessUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
                        scdbl = -1;
                        tvDl.setText("---%");
                        intervalMin = "";
                    }
                    break;
                // Posted when the acknowledgement frame arrives; clearing DEVICE_RUN_DATA means
                // the next startConnect loads no rows to send.
                case 8:
                    PreUtils.put("DEVICE_RUN_DATA", "");
                    break;
                // Posted every 20 seconds by setSendXlDataFor; it rewrites the status command on
                // the current connection and does nothing if bluetoothGatt is null.
                case 9:
                    sendDataFor();
                    break;

            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.fragment_xldt_layout;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        initView();
        initXlAdapter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.parentContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();

        llBlueLoading.setVisibility(View.GONE);
        tvBluetoothStatus.setVisibility(View.VISIBLE);
        startConnect();
    }

    /**
     * Rebuilt on connect, on disconnect and when no device is bound; the banner list is refilled
     * first so the adapter never sees stale entries.
     */
    private void initUltraViewPager() {
        setBannerListData();
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        final UltraPagerAdapter adapter = new UltraPagerAdapter(getActivity());
        adapter.setData(bannerListBeanList);
        ultraViewPager.initIndicator();
        // Indicator dots are 5 dp in radius, converted to pixels for the current screen density.
        ultraViewPager.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL).setFocusColor(Color.WHITE).setNormalColor(Color.GRAY).setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        ultraViewPager.getIndicator().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ultraViewPager.getIndicator().setMargin(0, 0, 0, 30);
        ultraViewPager.getIndicator().build();
        // With the three banners from setBannerListData this branch always loops and auto-scrolls
        // every 2000 ms; a single banner would turn looping off.
        if (bannerListBeanList.size() > 1) {
            ultraViewPager.setInfiniteLoop(true);
            ultraViewPager.setAutoScroll(2000);
        } else {
            ultraViewPager.setInfiniteLoop(false);
        }

        ultraViewPager.setAdapter(adapter);
        adapter.setOnItemClick(new UltraPagerAdapter.OnItemClickInterface() {
            @Override
            public void OnItemClick(int position) {


            }

        });
    }

    /**
     * Fills exactly three banners from ApiUrl constants, clearing the list first so repeated calls
     * do not grow it.
     */
    private void setBannerListData() {
        bannerListBeanList.clear();
        BannerListBean b1 = new BannerListBean();
        b1.setImgName("");
        b1.setImgUrl(ApiUrl.XLDT_BANNER_1);
        bannerListBeanList.add(b1);

        BannerListBean b2 = new BannerListBean();
        b2.setImgName("");
        b2.setImgUrl(ApiUrl.XLDT_BANNER_2);
        bannerListBeanList.add(b2);

        BannerListBean b3 = new BannerListBean();
        b3.setImgName("");
        b3.setImgUrl(ApiUrl.XLDT_BANNER_3);
        bannerListBeanList.add(b3);
    }

    /**
     * Splits the yyyy-MM-dd text so index 2 is the day and index 1 the month; if the split fails,
     * both labels fall back to "---" while the week label is left as it was.
     */
    private void initView() {
        curDate = BusinessUtils.getCurrentDate("yyyy-MM-dd");
        try {
            tvCurDay.setText(curDate.split("-")[2]);
            tvCurMonth.setText(curDate.split("-")[1] + "月");
            tvCurWeek.setText(BusinessUtils.getCurrentWeek());
        } catch (Exception e) {
            e.printStackTrace();
            tvCurDay.setText("---");
            tvCurMonth.setText("---");
        }
        // All three clickable views share the single onClick listener, which tells them apart by
        // identity.
        ivBack.setOnClickListener(onClick);
        llBluetooth.setOnClickListener(onClick);
        llRggy.setOnClickListener(onClick);
    }

    /**
     * Binds each weekday row as a percentage label plus a bar whose height steps with the value.
     */
    private void initXlAdapter() {
        xlAdapter = new AAComAdapter<XljdInfoBean>(getActivity(), R.layout.xljd_item_layout, new ArrayList<>(), false) {
            @Override
            public void convert(AAViewHolder holder, XljdInfoBean item) {
                View view = holder.getView(R.id.view);
                holder.setText(R.id.tv_value, item.getValue() + "%");
                holder.setText(R.id.tv_week, item.getWeek());
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                // Heights are 10 dp for 0, then 20, 30, 40, 50 and 60 dp for each band of 20 up to
                // 100; for example a value of 35 falls in 21-40 and gets 30 dp.
                if (item.getValue() == 0) {
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                    view.setBackground(getResources().getDrawable(R.drawable.shape_6_e8e8f6_half_top));
                } else if (item.getValue() > 0 && item.getValue() <= 20) {
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                    view.setBackground(getResources().getDrawable(R.drawable.shape_6_e8e8f6_8d77ff_half_top));
                } else if (item.getValue() > 20 && item.getValue() <= 40) {
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
                    view.setBackground(getResources().getDrawable(R.drawable.shape_6_e8e8f6_8d77ff_half_top));
                } else if (item.getValue() > 40 && item.getValue() <= 60) {
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                    view.setBackground(getResources().getDrawable(R.drawable.shape_6_e8e8f6_8d77ff_half_top));
                } else if (item.getValue() > 60 && item.getValue() <= 80) {
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                    view.setBackground(getResources().getDrawable(R.drawable.shape_6_e8e8f6_8d77ff_half_top));
                } else if (item.getValue() > 80 && item.getValue() <= 100) {
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
                    view.setBackground(getResources().getDrawable(R.drawable.shape_6_e8e8f6_8d77ff_half_top));
                } else {
                    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
                    view.setBackground(getResources().getDrawable(R.drawable.shape_6_e8e8f6_8d77ff_half_top));
                }
                // Re-applying the params makes the changed height take effect on a recycled view.
                view.setLayoutParams(params);
            }

        };
        cgvData.setAdapter(xlAdapter);
    }

    /**
     * Fallback chart of seven zero rows, Monday to Sunday, used when no device is bound or the
     * report request fails.
     */
    private void setWeekXlNoValueData() {
        xlList.clear();
        XljdInfoBean x1 = new XljdInfoBean();
        x1.setValue(0);
        x1.setWeek("星期一");
        xlList.add(x1);

        XljdInfoBean x2 = new XljdInfoBean();
        x2.setValue(0);
        x2.setWeek("星期二");
        xlList.add(x2);

        XljdInfoBean x3 = new XljdInfoBean();
        x3.setValue(0);
        x3.setWeek("星期三");
        xlList.add(x3);

        XljdInfoBean x4 = new XljdInfoBean();
        x4.setValue(0);
        x4.setWeek("星期四");
        xlList.add(x4);

        XljdInfoBean x5 = new XljdInfoBean();
        x5.setValue(0);
        x5.setWeek("星期五");
        xlList.add(x5);

        XljdInfoBean x6 = new XljdInfoBean();
        x6.setValue(0);
        x6.setWeek("星期六");
        xlList.add(x6);

        XljdInfoBean x7 = new XljdInfoBean();
        x7.setValue(0);
        x7.setWeek("星期日");
        xlList.add(x7);
        xlAdapter.resetData(xlList);
    }

    /**
     * Timer-driven resend of the status command; it repeats the channel choice from
     * onServicesDiscovered on the already discovered services.
     */
    private void sendDataFor() {
        if (bluetoothGatt != null) {
            List<BluetoothGattService> bluetoothGattServices = bluetoothGatt.getServices();
            // The second-to-last service is used, so at least two services are required; with
            // fewer, nothing is written.
            if (bluetoothGattServices != null && bluetoothGattServices.size() >= 2) {
                //获取通道BeanList的服务满标示列表
                int serviceIndex = bluetoothGattServices.size() - 2;
                List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = bluetoothGattServices.get(serviceIndex).getCharacteristics();
                if (bluetoothGattCharacteristics != null && bluetoothGattCharacteristics.size() > 0) {
                    //获取向设备写数据的通道
                    int index = bluetoothGattCharacteristics.size() - 1;
                    bluetoothGattCharacteristic = bluetoothGattCharacteristics.get(index);
                    // Notifications are re-enabled on each resend so replies still reach
                    // onCharacteristicChanged.
                    bluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                    //写数据类型
                    bluetoothGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    // The command carries the phone's current time, so each resend differs.
                    blueZl = getXlStatusZl();
                    bluetoothGattCharacteristic.setValue(BusinessUtils.getHexBytes(blueZl));
                    bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                }
            }
        }
    }

    /**
     * Weekday numbers 1 to 7 in the order yzxlData uses for the chart; cleared first so repeated
     * connects keep exactly seven entries.
     */
    private void setWeekTempdata() {
        weekList.clear();
        weekList.add(1);
        weekList.add(2);
        weekList.add(3);
        weekList.add(4);
        weekList.add(5);
        weekList.add(6);
        weekList.add(7);

    }

    /**
     * Checks for an adapter, then the runtime permissions, then that Bluetooth is on, and only
     * then connects; each earlier failure ends the attempt without connecting.
     */
    private void connectBlue() {
        String[] permissions;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastShowUtil.showToastCenter(getActivity(), "暂不支持蓝牙功能");
        } else {
            // API level 31 and above needs the BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions as
            // well as location; older levels ask only for location.
            if (Build.VERSION.SDK_INT >= 31) {
                permissions = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            } else {
                permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            }
            if (AndPermission.hasPermissions(getActivity(), permissions)) {
                // If Bluetooth is off, it is turned on but no connection is made in this call; the
                // next startConnect, such as a tap on llBluetooth or a resume, connects.
                if(bluetoothAdapter.isEnabled()){
                    llBlueLoading.setVisibility(View.VISIBLE);
                    tvBluetoothStatus.setVisibility(View.GONE);
                    // The MAC address is derived from the stored device number by a BusinessUtils
                    // helper; getRemoteDevice needs a valid address string.
                    String blueMac = BusinessUtils.getXiaoMiBlueMac(devicesSn);
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(blueMac);
                    BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
                        @Override
                        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                            super.onConnectionStateChange(gatt, status, newState);
                            // A non-success status means the link failed whatever newState says,
                            // so the stored connected flag is cleared and message 2 resets the
                            // views.
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                PreUtils.put("IS_CONNECTED_BLUETOOTH", true);
                                // Message 4 is posted before discovery starts; the write channel
                                // is only set once onServicesDiscovered runs.
                                if (newState == BluetoothProfile.STATE_CONNECTED) {
                                    mHandler.sendEmptyMessage(4);
                                    //在这里找到Service，就会回调onServicesDiscovered 方法
                                    gatt.discoverServices();
                                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                                    // The GATT object is closed on disconnect, but the field
                                    // bluetoothGatt still points to it until the next startConnect
                                    // or hide nulls it.
                                    gatt.close();
                                    PreUtils.put("IS_CONNECTED_BLUETOOTH", false);
                                    mHandler.sendEmptyMessage(2);
                                }
                            } else {
                                PreUtils.put("IS_CONNECTED_BLUETOOTH", false);
                                mHandler.sendEmptyMessage(2);
                            }

                        }

                        @Override
                        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                            super.onServicesDiscovered(gatt, status);
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                //获取通道BeanList的服务满标示列表
                                List<BluetoothGattService> bluetoothGattServices = gatt.getServices();
                                //获取通道BeanList
                                int serviceIndex = bluetoothGattServices.size() - 2;
                                // The second-to-last service's last characteristic is used as the
                                // write channel, the same choice sendDataFor makes.
                                List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = bluetoothGattServices.get(serviceIndex).getCharacteristics();
                                if (bluetoothGattCharacteristics != null && bluetoothGattCharacteristics.size() > 0) {
                                    //获取向设备写数据的通道
                                    int index = bluetoothGattCharacteristics.size() - 1;
                                    bluetoothGattCharacteristic = bluetoothGattCharacteristics.get(index);
                                    gatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                                    //写数据类型
                                    bluetoothGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                                    // The first write after discovery is the time-stamped status
                                    // command; its completion in onCharacteristicWrite starts
                                    // sending the stored rows.
                                    blueZl = getXlStatusZl();
                                    bluetoothGattCharacteristic.setValue(BusinessUtils.getHexBytes(blueZl));
                                    gatt.writeCharacteristic(bluetoothGattCharacteristic);
                                    // Blocks the GATT callback thread for 200 ms after queuing the
                                    // write.
                                    try {
                                        Thread.sleep(200);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Discovery failed, so no channel is set and only the spinner is
                                // cleared.
                                mHandler.sendEmptyMessage(5);
                            }

                        }

                        @Override
                        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                            super.onCharacteristicRead(gatt, characteristic, status);
                        }

                        @Override
                        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                            super.onCharacteristicWrite(gatt, characteristic, status);
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                // Setting the flag and then checking it in the same branch means
                                // the only real gate is whether rows remain to send.
                                isNeedWrite = true;
                                mHandler.sendEmptyMessage(5);
                                if (allRunDatas != null && allRunDatas.size() > 0 && isNeedWrite) {
                                    if (writeCount < allRunDatas.size()) {
                                        // If getRunDataZl fails on a row, it returns "" and that
                                        // empty value is still written before moving on.
                                        blueZl = getRunDataZl(writeCount);
                                        characteristic.setValue(BusinessUtils.getHexBytes(blueZl));
                                        gatt.writeCharacteristic(characteristic);
                                        isNeedWrite = false;
                                        writeCount++;
                                        try {
                                            Thread.sleep(200);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        isNeedWrite = false;
                                    }
                                }
                                // After each successful write, every descriptor of the
                                // characteristic is written with the notify value, or the indicate
                                // value if only indication is supported.
                                if (gatt.setCharacteristicNotification(characteristic, true)) {
                                    for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                                        if (descriptor != null) {
                                            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                            }
                                            gatt.writeDescriptor(descriptor);
                                        }

                                    }
                                }
                            } else {
                                mHandler.sendEmptyMessage(3);
                            }
                        }

                        @Override
                        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                            super.onCharacteristicChanged(gatt, characteristic);
                            // The spinner is hidden on any incoming frame, whether or not it
                            // matches a known marker.
                            mHandler.sendEmptyMessage(5);
                            Message message = Message.obtain();
                            // A fresh Message is obtained for each match, because a Message cannot
                            // be queued twice.
                            if (BusinessUtils.bytesToHex(characteristic.getValue()).contains("0801")) {
                                message.obj = BusinessUtils.bytesToHex(characteristic.getValue());
                                message.what = 6;
                                mHandler.sendMessage(message);
                            }
                            if (BusinessUtils.bytesToHex(characteristic.getValue()).contains("0802")) {
                                message = Message.obtain();
                                message.obj = BusinessUtils.bytesToHex(characteristic.getValue());
                                message.what = 7;
                                mHandler.sendMessage(message);
                            }
                            if (BusinessUtils.bytesToHex(characteristic.getValue()).contains("0803")) {
                                message = Message.obtain();
                                message.obj = BusinessUtils.bytesToHex(characteristic.getValue());
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }
                            // This fixed frame posts message 8, which clears the stored run data.
                            if (BusinessUtils.bytesToHex(characteristic.getValue()).contains("A55A534F4B0AF624")) {
                                mHandler.sendEmptyMessage(8);
                            }

                        }
                    };
                    // autoConnect is false, so a direct connection attempt is made now and its
                    // outcome arrives in onConnectionStateChange.
                    bluetoothGatt = device.connectGatt(getActivity(), false, bluetoothGattCallback);
                }else{
                    // Turning the adapter on completes asynchronously; the connection is attempted
                    // on a later startConnect.
                    bluetoothAdapter.enable();
                }
            } else {
                // Only the denial case is handled: after an always-denied answer, a dialog can
                // send the user to settings; a grant does not start a connection in this call.
                AndPermission.with(this).runtime().permission(permissions)
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                                    DialogUtils.setPermissionsDialog(getActivity(), "该功能需允许设备的蓝牙等相关权限", new ClickCallBack() {
                                        @Override
                                        public void onClick(int type) {
                                            if (type == 1) {
                                                BusinessUtils.goToSetting(getActivity());
                                            }
                                        }
                                    });
                                }
                            }
                        }).start();
            }
        }


    }

    /**
     * Builds the status command from the phone's current date and time, which BusinessUtils
     * returns as yyyy-MM-dd HH:mm:ss text; the split on the space and on "-" and ":" relies on
     * that format.
     */
    private String getXlStatusZl() {
        String zl = "";
        String curDateTime = BusinessUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        String[] dates = curDateTime.split(" ");
        //通过横杆进行分割
        String[] yms = dates[0].split("-");
        //通过:分割
        String[] hms = dates[1].split(":");
        //年月日
        String y, m, d, hour, min, sec;
        String h1, h2, min1, min2, sec1;
        y = yms[0];
        // %02X gives two upper-case hex digits, so month 12 becomes "0C".
        m = String.format("%02X", Integer.parseInt(yms[1]));
        d = String.format("%02X", Integer.parseInt(yms[2]));

        h1 = hms[0];
        // Hour, minute and second are converted to hex, upper-cased and left-padded to two digits;
        // for example 30 seconds becomes "1E".
        h2 = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(h1)));
        if (h2.length() == 1) {
            hour = "0" + h2;
        } else {
            hour = h2;
        }


        min1 = hms[1];
        min2 = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(min1)));
        if (min2.length() == 1) {
            min = "0" + min2;
        } else {
            min = min2;
        }

        //分割秒
        sec1 = hms[2];
        String sec2 = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(sec1)));
        if (sec2.length() == 1) {
            sec = "0" + sec2;
        } else {
            sec = sec2;
        }

        // Command layout: a fixed prefix, then each two-digit half of the year converted to hex
        // separately, then month, day, hour, minute and second as two-digit hex (the frames
        // the device sends back are read as hex), then a fixed tail. For example, 9:05:30 becomes "09", "05",
        // "1E".
        zl = "A55A543A01" + "06" + BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(y.substring(0, 2)))) + BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(y.substring(2, 4)))) + m + d + hour + min + sec + "CE24";
        return zl;
    }

    /**
     * Encodes allRunDatas row index into one run-data command: row number, two signed values,
     * element 4 as a byte, and up to six bytes taken from element 3's list. Any exception leaves
     * the result as "".
     */
    private String getRunDataZl(int index) {
        String zl = "";
        try {
            // Rows are numbered from 1 in the command, so index 0 becomes "01" and index 10
            // becomes "0B".
            String indexS = Integer.toHexString(index + 1);
            String indexH;
            if (indexS.length() == 1) {
                indexS = "0" + indexS;
                indexH = BusinessUtils.toUpperCase(indexS);
            } else {
                indexH = BusinessUtils.toUpperCase(indexS);
            }
            String fz1H, fz1, fmfk, fmfk1, fz2;
            // The "-" text sets sign byte "2B" and is stripped before parsing; values without it
            // get "2D".
            boolean isFz1 = allRunDatas.get(index).get(1).contains("-");
            String jgz1;
            if (isFz1) {
                jgz1 = allRunDatas.get(index).get(1).substring(1, allRunDatas.get(index).get(1).length());
                fz1H = "2B";
            } else {
                jgz1 = allRunDatas.get(index).get(1);
                fz1H = "2D";
            }
            // Zero is written as "0000"; other values are multiplied by 100 and the digits of that
            // figure are split into a high and a low part, each turned into a hex byte.
            float jgz1Fl = Float.parseFloat(jgz1);
            if (jgz1Fl == 0) {
                fz1 = "0000";
            } else {
                // The pattern "#" is given to BusinessUtils.getZeroFloat; the branches below
                // assume it yields the whole number as plain digits, and any other length falls
                // through to "0000".
                fmfk = BusinessUtils.getZeroFloat(jgz1Fl * 100, "#");
                if (fmfk.length() == 1) {
                    // One digit, such as 0.05 giving "5", becomes "0005"; this branch does not
                    // upper-case.
                    fmfk1 = Integer.toHexString(Integer.parseInt(fmfk));
                    fz1 = "000" + fmfk1;
                } else if (fmfk.length() == 2) {
                    fmfk1 = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(fmfk)));
                    fz1 = (fmfk1.length() == 1 ? "000" : "00") + fmfk1;
                } else if (fmfk.length() == 3) {
                    String first = fmfk.substring(0, 1);
                    String small = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(fmfk.substring(1, 3))));
                    if (small.length() == 1) {
                        fz1 = "0" + Integer.toHexString(Integer.parseInt(first)) + "0" + small;
                    } else {
                        fz1 = "0" + Integer.toHexString(Integer.parseInt(first)) + small;
                    }
                } else if (fmfk.length() == 4) {
                    String first = fmfk.substring(0, 2);
                    String small = fmfk.substring(2, 4);
                    String fz1High = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(first)));
                    String fz1Low = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(small)));
                    if (fz1High.length() == 1) {
                        fz1High = "0" + fz1High;
                    }
                    if (fz1Low.length() == 1) {
                        fz1 = fz1High + "0" + fz1Low;
                    } else {
                        fz1 = fz1High + fz1Low;
                    }
                } else {
                    fz1 = "0000";
                }
            }

            String jgz2;
            String fz2H;
            // Element 2 goes through the same sign, scaling and byte-splitting steps as element 1.
            boolean isFz2 = allRunDatas.get(index).get(2).contains("-");
            if (isFz2) {
                jgz2 = allRunDatas.get(index).get(2).substring(1, allRunDatas.get(index).get(2).length());
                fz2H = "2B";
            } else {
                jgz2 = allRunDatas.get(index).get(2);
                fz2H = "2D";
            }
            float jgz2Fl = Float.parseFloat(jgz2);
            if (jgz2Fl == 0) {
                fz2 = "0000";
            } else {
                fmfk = BusinessUtils.getZeroFloat(jgz2Fl * 100, "#");
                if (fmfk.length() == 1) {
                    fmfk1 = Integer.toHexString(Integer.parseInt(fmfk));
                    fz2 = "000" + fmfk1;
                } else if (fmfk.length() == 2) {
                    fmfk1 = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(fmfk)));
                    fz2 = (fmfk1.length() == 1 ? "000" : "00") + fmfk1;
                } else if (fmfk.length() == 3) {
                    String first = fmfk.substring(0, 1);
                    String small = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(fmfk.substring(1, 3))));
                    if (small.length() == 1) {
                        fz2 = "0" + Integer.toHexString(Integer.parseInt(first)) + "0" + small;
                    } else {
                        fz2 = "0" + Integer.toHexString(Integer.parseInt(first)) + small;
                    }
                } else if (fmfk.length() == 4) {
                    String first = fmfk.substring(0, 2);
                    String small = fmfk.substring(2, 4);
                    String fz2High = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(first)));
                    String fz2Low = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(small)));
                    if (fz2High.length() == 1) {
                        fz2High = "0" + fz2High;
                    }
                    if (fz2Low.length() == 1) {
                        fz2 = fz2High + "0" + fz2Low;
                    } else {
                        fz2 = fz2High + fz2Low;
                    }
                } else {
                    fz2 = "0000";
                }
            }
            // This local scdbl shadows the field of the same name; it is element 4 of the row,
            // which must parse as a decimal integer and becomes one padded hex byte, so 10 becomes
            // "0A".
            String scdbl = allRunDatas.get(index).get(4);
            String scdbl1;
            String scdblH = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(scdbl)));
            if (scdblH.length() == 1) {
                scdblH = "0" + scdblH;
                scdbl1 = BusinessUtils.toUpperCase(scdblH);
            } else {
                scdbl1 = BusinessUtils.toUpperCase(scdblH);
            }

            // With no element 3 the count is "00" and the six data bytes are all filler "AA".
            int dataCount = 0;
            String dataCountH = "00";
            String dataOneH = "AAAAAAAAAAAA";
            String dataOne = "";
            if (!BusinessUtils.isEmpty(allRunDatas.get(index).get(3))) {
                // Element 3 is a list split on "、"; its entry count becomes one hex byte,
                // zero-padded below 16 without being upper-cased.
                String[] dataCounts = allRunDatas.get(index).get(3).split("、");
                if (dataCounts != null && dataCounts.length > 0) {
                    dataCount = dataCounts.length;
                    if (dataCount < 16) {
                        dataCountH = "0" + Integer.toHexString(dataCount);
                    } else {
                        dataCountH = BusinessUtils.toUpperCase(Integer.toHexString(dataCount));
                    }
                    for (int i = 0; i < dataCounts.length; i++) {
                        // The first character of each entry is dropped and the rest parsed as a
                        // number; for entries whose remainder is 3 and 12, dataOne becomes "03"
                        // then "030C".
                        String dataF = dataCounts[i].substring(1, dataCounts[i].length());
                        if (Integer.parseInt(dataF) > 9) {
                            String dataHt = BusinessUtils.toUpperCase(Integer.toHexString(Integer.parseInt(dataF)));
                            dataOne = dataOne + (dataHt.length() == 1 ? "0" : "") + dataHt;
                        } else {
                            dataOne = dataOne + "0" + dataF;
                        }
                    }

                    // Filler is appended and the result cut to 12 hex characters, so exactly six
                    // data bytes are sent; "030C" becomes "030CAAAAAAAA", and entries past the
                    // sixth are dropped.
                    dataOneH = dataOne + "AAAAAAAAAAAA";
                    if (dataOneH.length() > 12) {
                        dataOneH = dataOneH.substring(0, 12);
                    }
                }
            }
            zl = "A55A53" + indexH + fz1H + fz1 + fz2H + fz2 + scdbl1 + dataCountH + dataOneH + "EC24";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zl;
    }

    /**
     * Parses the "0803" frame into the five counters and the mode shown on screen, then uploads
     * once every field from cases 6 and 7 is also present.
     */
    private void showXlData(String values) {
        totalTime = -1;
        scdbl = -1;
        if (!BusinessUtils.isEmpty(values)) {
            try {
                // The frame needs at least 24 hex characters; each single byte is shown as its
                // decimal value.
                totalTime = Integer.valueOf(values.substring(10, 12), 16);
                tvUseTime.setText(totalTime + "");
                int validTime = Integer.valueOf(values.substring(12, 14), 16);
                tvValidTime.setText(validTime + "");
                scdbl = Integer.valueOf(values.substring(14, 16), 16);
                tvRateTime.setText(scdbl + "");

                int jybl = Integer.valueOf(values.substring(16, 18), 16);
                tvXlRate.setText(jybl + "");

                // Mode byte "01" shows near training; any other value shows far training.
                String xlMode = values.substring(18, 20);
                if ("01".equals(xlMode)) {
                    tvUseStatus.setText("近距离\n训练中");
                } else {
                    tvUseStatus.setText("远距离\n训练中");
                }


                int xlZtUpdate1 = Integer.valueOf(values.substring(20, 22), 16);
                int xlZtUpdate2 = Integer.valueOf(values.substring(22, 24), 16);
                // The update count uses the same high*100+low scheme, so bytes "01" and "05" show
                // 105.
                int xlZtUpdate = xlZtUpdate1 * 100 + xlZtUpdate2;
                tvStatusUpdateCount.setText(xlZtUpdate + "");

                // Upload is gated on every parsed field being present, so a failed parse in case 6
                // or case 7 holds it back until later frames succeed; each qualifying "0803" frame
                // uploads again.
                if (gxTime != -1 && dxTime != -1 && totalTime != -1 && scdbl != -1 && !BusinessUtils.isEmpty(feedBack) && !BusinessUtils.isEmpty(qgd) && !BusinessUtils.isEmpty(intervalMax) && !BusinessUtils.isEmpty(intervalMin) && moveCount != -1 && !BusinessUtils.isEmpty(moveSpeed) && !BusinessUtils.isEmpty(distance)) {
                    rlDataUpdate.setVisibility(View.VISIBLE);
                    tvBluetoothStatus.setText("同步中");
                    tvBluetoothStatus.setTextColor(getResources().getColor(R.color.color_FF7744));
                    // The customer id comes from PreUtils key CUST_ID, defaulting to 0.
                    int customerId = (int) PreUtils.get("CUST_ID", 0);
                    mPresenter.uploadXlData(customerId, devicesSn, feedBack, qgd, qgd, intervalMax, intervalMin, moveCount, moveSpeed, distance, dxTime, gxTime, totalTime, scdbl, runTime);
                }
            } catch (Exception e) {
                // On a parse failure, the counters go back to "---" and totalTime is marked
                // missing.
                e.printStackTrace();
                totalTime = -1;
                resetView();
            }
        } else {
            resetView();
        }
    }

    /**
     * Puts the percentage and the counters back to their placeholder state; the date labels and
     * the chart are not touched.
     */
    private void resetView() {
        ivDl.setImageResource(R.mipmap.icon_dl_0);
        tvDl.setTextColor(getResources().getColor(R.color.color_FF5A67));
        tvDl.setText("0%");
        tvUseTime.setText("---");
        tvValidTime.setText("---");
        tvRateTime.setText("---");
        tvUseStatus.setText("---");
        tvXlRate.setText("---");
        tvStatusUpdateCount.setText("---");
    }

    //获取一周的训练数据
    private void getWeekXlData() {
        // Requests page 1 with up to 100 rows sorted by runTime descending, between the two
        // BusinessUtils.getWeekDate bounds; the reply arrives in everyDayReportSuccess or
        // everyDayReportFail.
        mPresenter.everyDayReport(devicesSn, String.valueOf(1), String.valueOf(100), "runTime", "descending", BusinessUtils.getWeekDate(1), BusinessUtils.getWeekDate(2));
    }

    //过滤一周训练数据
    private void yzxlData(List<EveryDayReportSubBean> rows) {
        if (rows != null && rows.size() > 0) {
            // For each row, if another row has the same weekday and a higher runDataId, this row
            // is removed; walking from the end keeps indices valid after a removal. Only the
            // highest id per day survives, and rows tied on id are both kept.
            for (int i = rows.size() - 1; i >= 0; i--) {
                for (int j = rows.size() - 1; j >= 0; j--) {
                    if (rows.get(i).getWeek() == (rows.get(j).getWeek())) {
                        if (rows.get(i).getRunDataId() < rows.get(j).getRunDataId()) {
                            rows.remove(i);
                            break;
                        }
                    }
                }
            }
            // If every row was removed, or none came back, xlList stays as it was, which after
            // everyDayReportSuccess's clear is empty.
            if (rows.size() > 0) {
                // The first remaining row for each weekday supplies the value; a failing
                // getTargetTime gives 0.
                for (int i = 0; i < weekList.size(); i++) {
                    boolean isHave = false;
                    for (int j = 0; j < rows.size(); j++) {
                        XljdInfoBean xljdInfoBean = new XljdInfoBean();
                        if (weekList.get(i) == (rows.get(j).getWeek())) {
                            isHave = true;
                            if (rows.get(j).getWeek() == 1) {
                                xljdInfoBean.setWeek("星期一");
                            } else if (rows.get(j).getWeek() == 2) {
                                xljdInfoBean.setWeek("星期二");
                            } else if (rows.get(j).getWeek() == 3) {
                                xljdInfoBean.setWeek("星期三");
                            } else if (rows.get(j).getWeek() == 4) {
                                xljdInfoBean.setWeek("星期四");
                            } else if (rows.get(j).getWeek() == 5) {
                                xljdInfoBean.setWeek("星期五");
                            } else if (rows.get(j).getWeek() == 6) {
                                xljdInfoBean.setWeek("星期六");
                            } else if (rows.get(j).getWeek() == 7) {
                                xljdInfoBean.setWeek("星期日");
                            }
                            try {
                                xljdInfoBean.setValue(rows.get(j).getTargetTime());
                            } catch (Exception e) {
                                e.printStackTrace();
                                xljdInfoBean.setValue(0);
                            }
                            xlList.add(xljdInfoBean);
                            break;
                        }
                    }
                    // Days without a row are labelled by position i, which matches weekList's
                    // 1-to-7 order.
                    if (!isHave) {
                        XljdInfoBean xljdInfoBean = new XljdInfoBean();
                        if (i == 0) {
                            xljdInfoBean.setWeek("星期一");
                        } else if (i == 1) {
                            xljdInfoBean.setWeek("星期二");
                        } else if (i == 2) {
                            xljdInfoBean.setWeek("星期三");
                        } else if (i == 3) {
                            xljdInfoBean.setWeek("星期四");
                        } else if (i == 4) {
                            xljdInfoBean.setWeek("星期五");
                        } else if (i == 5) {
                            xljdInfoBean.setWeek("星期六");
                        } else if (i == 6) {
                            xljdInfoBean.setWeek("星期日");
                        }
                        xljdInfoBean.setValue(0);
                        xlList.add(xljdInfoBean);
                    }
                }
            }
        }
        // The adapter is refreshed even when rows is null or empty.
        xlAdapter.resetData(xlList);
    }

    /**
     * Entry point for each connection attempt; it resets the row-sending state before loading, so
     * a reconnect resends the stored rows from the first one.
     */
    private void startConnect() {
        isNeedWrite = false;
        writeCount = 0;
        allRunDatas.clear();
        devicesRunData = "";
        // Rows persist in PreUtils until the acknowledgement frame clears them, so they survive
        // restarts and are sent on every connect until then.
        devicesRunData = (String) PreUtils.get("DEVICE_RUN_DATA", "");
        if (!BusinessUtils.isEmpty(devicesRunData)) {
            // Unparsable JSON or a missing CORE_LIST leaves allRunDatas empty, so only the status
            // command is written.
            DevicesDataBean devicesDataBean = GsonUtil.parseJsonToBean(devicesRunData, DevicesDataBean.class);
            if (devicesDataBean != null && devicesDataBean.getCORE_LIST() != null) {
                allRunDatas.addAll(devicesDataBean.getCORE_LIST());
            }
        }
        devicesSn = (String) PreUtils.get("DEVICE_SN", "");
        if (!BusinessUtils.isEmpty(devicesSn)) {
            try {
                // Any earlier connection is closed first so that callbacks from two GATT objects
                // do not both drive mHandler.
                if (bluetoothGatt != null) {
                    bluetoothGatt.close();
                    bluetoothGatt = null;
                }
                // The weekday list is filled before the report request so that yzxlData can order
                // the reply.
                setWeekTempdata();
                connectBlue();
                getWeekXlData();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // With no bound device the banners, a toast and the zero chart are shown; no
            // connection or report request is made.
            initUltraViewPager();
            ToastShowUtil.showToastCenter(getActivity(), "暂无绑定的设备");
            setWeekXlNoValueData();
        }
    }

    /**
     * Single listener for the back, Bluetooth and send views, matched by view identity.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                // Returns to the home page through the host activity.
                BusinessUtils.setShowPage(1);
                ((MainActivity) parentContext).setShowHomePage(2);
            }
            if (v == llBluetooth) {
                startConnect();
            }
            //下发数据到设备
            if (v == llRggy) {
                // Fixed command written on the current channel when the llRggy view is tapped.
                blueZl = "A55A543A0104CE24";
                if (isConnect) {
                    // isConnect alone is not enough, since message 4 sets it before discovery has
                    // set the characteristic.
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        bluetoothGattCharacteristic.setValue(BusinessUtils.getHexBytes(blueZl));
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    } else {
                        ToastShowUtil.showToastCenter(getActivity(), "设备未连接");
                    }
                } else {
                    ToastShowUtil.showToastCenter(getActivity(), "设备未连接");
                }
            }
        }
    };

    // 每20秒请求一次设备数据，直到isSendData为false
    private void setSendXlDataFor() {
        // Each call starts a new thread, and only the latest is kept in sendThread for
        // interrupting.
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Hiding the page clears isSendData and interrupts the sleep, so the loop ends
                // without another message 9. Each call starts a separate thread.
                while (true) {
                    try {
                        // The first message 9 is posted 20 seconds after the thread starts, then
                        // one every 20 seconds.
                        Thread.sleep(20000);
                        Message message = new Message();
                        message.what = 9;
                        mHandler.sendMessage(message);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The flag is checked after each send, so clearing isSendData without an
                    // interrupt still lets one more message 9 through after the current sleep.
                    if (!isSendData) {
                        break;
                    }
                }
            }
        };
        thread.start();
        sendThread = thread;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        llBlueLoading.setVisibility(View.GONE);
        tvBluetoothStatus.setVisibility(View.VISIBLE);
        if (!hidden) {
            isSendData = true;
            startConnect();
            setSendXlDataFor();
        } else {
            // The connection is dropped while hidden, so the Bluetooth link is held only while the
            // page is visible.
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
                bluetoothGatt = null;
            }
            // The flag must be cleared before the interrupt, because the woken loop checks it
            // right after the caught exception.
            isSendData = false;
            if (sendThread != null) {
                sendThread.interrupt();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Stops the timer loop at its next check; the thread is not interrupted here.
        isSendData = false;
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*********************************************接口回调***********************************************/
    @Override
    public void everyDayReportFail(String messageStr) {
        setWeekXlNoValueData();
    }

    @Override
    public void everyDayReportSuccess(EveryDayReportMainBean bean) {
        // Cleared first because yzxlData only appends to xlList.
        xlList.clear();
        yzxlData(bean.getRows());
    }

    @Override
    public void uploadXlDataFail(String msg) {
        ToastShowUtil.showToastCenter(getActivity(), msg);
        rlDataUpdate.setVisibility(View.GONE);
        if (isConnect) {
            tvBluetoothStatus.setText("已连接");
            tvBluetoothStatus.setTextColor(getResources().getColor(R.color.color_45C8A6));
        } else {
            tvBluetoothStatus.setText("未连接");
            tvBluetoothStatus.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
    }

    @Override
    public void uploadXlDataSuccess(ComonBean bean) {
        rlDataUpdate.setVisibility(View.GONE);
        if (isConnect) {
            tvBluetoothStatus.setText("已连接");
            tvBluetoothStatus.setTextColor(getResources().getColor(R.color.color_45C8A6));
        } else {
            tvBluetoothStatus.setText("未连接");
            tvBluetoothStatus.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
        getWeekXlData();
    }

    /**
     * This and the remaining callbacks below have empty bodies and change nothing on this page.
     */
    @Override
    public void useRecordFail(String messageStr) {

    }

    @Override
    public void useRecordSuccess(UseRecordMainBean bean) {

    }

    @Override
    public void fcRecordFail(String messageStr) {

    }

    @Override
    public void fcRecordSuccess(FcRecordMainBean bean) {

    }

    @Override
    public void saveUserInfoSlDataFail(String messageStr) {

    }

    @Override
    public void saveUserInfoSlDataSuccess(ComonBean bean) {

    }

    @Override
    public void saveFcUpdateFail(String messageStr) {

    }

    @Override
    public void saveFcUpdateSuccess(ComonBean bean) {

    }


}
