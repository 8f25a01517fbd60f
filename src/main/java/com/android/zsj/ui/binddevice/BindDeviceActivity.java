/*
 * Lists nearby Bluetooth devices to bind, or shows the single already-bound device to unbind,
 * depending on whether the launching Intent carries a "devicesSn". onCreate reads the Intent
 * extras and initData builds the list adapter and click handlers. Each onResume calls
 * startBlueTooth, which checks runtime permissions and then calls checkBlueTooth to fill
 * deviceList, either from a scan or from the stored device's address. Tapping a row makes it the
 * only selected address; the next-step button then opens BindNextStepActivity with that address or
 * asks the presenter to unbind. Leaving stops any scan and picks which main page to show.
 */
package com.android.zsj.ui.binddevice;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zsj.R;
import com.android.zsj.adapter.AAComAdapter;
import com.android.zsj.adapter.AAViewHolder;
import com.android.zsj.base.BasePresenterActivity;
import com.android.zsj.bean.BlueToothInfoBean;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.DevicesDataBean;
import com.android.zsj.bluetoothmanager.BlueToothManage;
import com.android.zsj.callback.ClickCallBack;
import com.android.zsj.utils.BusinessUtils;
import com.android.zsj.utils.CustomStatusBarUtil;
import com.android.zsj.utils.DialogUtils;
import com.android.zsj.utils.PreUtils;
import com.android.zsj.utils.ToastShowUtil;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.response.BleReadRssiResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定设备流程
 */

public class BindDeviceActivity extends BasePresenterActivity<BindDevicePresenter> implements BindDeviceContract.IBindDeviceView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_devices_tip)
    TextView tvDevicesTips;
    @BindView(R.id.loading_progress)
    ProgressBar pbLoding;
    /**
     * Created with its own empty list; resetData later replaces its contents with deviceList.
     */
    private AAComAdapter<BlueToothInfoBean> adapter;
    /**
     * Holds the selection state; rows are matched to entries by their converted address.
     */
    private List<BlueToothInfoBean> deviceList = new ArrayList<>();
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Only the exact value "绑定设备" (bind device) selects the bind labels; any other value,
     * including null, selects the unbind labels.
     */
    private String type;
    /**
     * devicesSn empty or null means scan mode, otherwise unbind mode for that serial; skip_tag
     * "homepage" leads back to page 1, anything else to page 4.
     */
    private String devicesSn, skip_tag;
    /**
     * Last signal strength read for the bound device, set to 0 when the read fails.
     */
    private int rssi;
    /**
     * Lets the runtime permission request start at most once per activity instance, so a denial
     * does not re-prompt on every resume.
     */
    private boolean permissionAsked;



    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack) {
                backToBefore();
            }
            if (v == tvNextStep) {
                // An empty list only shows the "no devices" toast.
                if (deviceList != null && deviceList.size() > 0) {
                    // In scan mode the running search is stopped before acting on the selection.
                    if (BusinessUtils.isEmpty(devicesSn)) {
                        BlueToothManage.getBluetoothClient().stopSearch();
                    }
                    BlueToothInfoBean mCurrBlueBean = null;
                    // The first selected entry is used; the row click handler leaves only one
                    // address selected.
                    for (int i = 0; i < deviceList.size(); i++) {
                        if (deviceList.get(i).isSelect()) {
                            mCurrBlueBean = deviceList.get(i);
                            break;
                        }
                    }
                    // The toast wording follows the mode: "select the device to bind" or "select
                    // the device to unbind".
                    if (mCurrBlueBean == null) {
                        if (BusinessUtils.isEmpty(devicesSn)) {
                            ToastShowUtil.showToastCenter(BindDeviceActivity.this, "请选择要绑定的设备");
                        } else {
                            ToastShowUtil.showToastCenter(BindDeviceActivity.this, "请选择要解绑的设备");
                        }
                    } else {
                        // Scan mode passes the selected address on to the next step; unbind mode
                        // does not pass the selection, because the presenter call takes no device
                        // argument.
                        if (BusinessUtils.isEmpty(devicesSn)) {
                            blueConnect(mCurrBlueBean.getBlueToothMac());
                        } else {
                            unBindDevices();
                        }
                    }
                } else {
                    ToastShowUtil.showToastCenter(BindDeviceActivity.this, "暂无设备");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getmImmersionBar().reset().statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).init();
        CustomStatusBarUtil.with(this).init();
        // Reads the extras before the first onResume, so checkBlueTooth already sees the right
        // mode.
        initIntent();
    }

    @Override
    public void getDevicesDataFail(String msg) {

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_bind_device_list);
    }

    @Override
    protected void initData() {

        initAdapter();
        ivBack.setOnClickListener(onClick);
        tvNextStep.setOnClickListener(onClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The permission check and device lookup run on every resume; the permission is asked once
        // per page. Returning from settings, the permission screen or the next step clears and
        // rebuilds the list.
        startBlueTooth();

    }
    /**
     * 蓝牙权限申请
     */
    private void startBlueTooth() {
        final String[] permissionsList;
        // From Android 12 (API 31) scanning and connecting also need the runtime BLUETOOTH_SCAN
        // and BLUETOOTH_CONNECT permissions; older versions ask only for location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] mPermissionList = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            permissionsList = mPermissionList;
        } else {
            String[] mPermissionList = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            permissionsList = mPermissionList;
        }
        // With every permission granted the list is filled at once; otherwise a request is started
        // only if none was started before. No action is registered for a grant, so filling the
        // list relies on onResume running again afterwards.
        if (AndPermission.hasPermissions(this, permissionsList)) {
            checkBlueTooth();
        } else if (!permissionAsked) {
            permissionAsked = true;
            AndPermission.with(this).runtime().permission(permissionsList).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    // The settings dialog appears only when a permission was permanently denied;
                    // flag 1 opens the app settings, and other flags do nothing here.
                    if (AndPermission.hasAlwaysDeniedPermission(BindDeviceActivity.this, permissionsList)) {
                        DialogUtils.setPermissionsDialog(BindDeviceActivity.this, "该功能需允许设备的蓝牙等相关权限", new ClickCallBack() {
                            @Override
                            public void onClick(int flag) {
                                if (flag == 1) {
                                    BusinessUtils.goToSetting(BindDeviceActivity.this);
                                }
                            }
                        });
                    }
                }
            }).start();
        }
    }
        /**
         * When an existing instance receives a new Intent, the mode and labels are re-read here,
         * and the onResume that follows rebuilds the list under the new mode.
         */
        @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        type = intent.getStringExtra("type");
        devicesSn = intent.getStringExtra("devicesSn");
        skip_tag = intent.getStringExtra("skip_tag");
        setTextView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        devicesSn = intent.getStringExtra("devicesSn");
        skip_tag = intent.getStringExtra("skip_tag");
        setTextView();
    }

    /**
     * Sets the button and heading text for bind mode ("next step", "select device") or unbind mode
     * ("unbind", "my device").
     */
    private void setTextView() {
        if ("绑定设备".equals(type)) {
            tvNextStep.setText("下一步");
            tvDevicesTips.setText("选择设备");
        } else {
            tvNextStep.setText("解除绑定");
            tvDevicesTips.setText("我的设备");
        }
    }

    private void initAdapter() {

        adapter = new AAComAdapter<BlueToothInfoBean>(BindDeviceActivity.this, R.layout.bluetooth_item_layout, new ArrayList<BlueToothInfoBean>(), false) {

            @Override
            public void convert(AAViewHolder helper, final BlueToothInfoBean item) {

                TextView tvUid = helper.getTV(R.id.tv_uid);
                TextView tvName = helper.getTV(R.id.tv_name);
                ImageView imgWifiSing = helper.getImage(R.id.iv_sign);
                TextView tvBlueToothSign = helper.getTV(R.id.tv_sign);

                View view1 = helper.getView(R.id.view_1);
                // A missing address shows "---" and a missing name shows "未命名设备" (unnamed device).
                if (BusinessUtils.isEmpty(item.getBlueToothMac())) {
                    tvUid.setText("---");
                } else {
                    tvUid.setText(item.getBlueToothMac());
                }

                if (BusinessUtils.isEmpty(item.getBlueToothName())) {
                    tvName.setText("未命名设备");
                } else {
                    tvName.setText(item.getBlueToothName());
                }

                tvBlueToothSign.setText(item.getBlueToothSign() + "dBm");
                // Signal buckets: 0 to -60 dBm shows the strongest icon, -61 to -70 the third, -71
                // to -80 the second, and anything else, including positive values, the weakest.
                // For example -65 gives icon 3, and a failed read stored as 0 gives icon 4.
                if (item.getBlueToothSign() <= 0 && item.getBlueToothSign() >= -60) {
                    imgWifiSing.setImageResource(R.mipmap.icon_wifi_sign_4);
                } else if (item.getBlueToothSign() < -60 && item.getBlueToothSign() >= -70) {
                    imgWifiSing.setImageResource(R.mipmap.icon_wifi_sign_3);
                } else if (item.getBlueToothSign() < -70 && item.getBlueToothSign() >= -80) {
                    imgWifiSing.setImageResource(R.mipmap.icon_wifi_sign_2);
                } else {
                    imgWifiSing.setImageResource(R.mipmap.icon_wifi_sign_1);
                }
                // A selected row gets darker text and a visible view_1 marker; other rows get grey
                // text and no marker.
                if(item.isSelect()){
                    tvUid.setTextColor(getResources().getColor(R.color.color_333333));
                    tvName.setTextColor(getResources().getColor(R.color.color_666666));
                    view1.setVisibility(View.VISIBLE);
                }else {
                    tvUid.setTextColor(getResources().getColor(R.color.color_999999));
                    tvName.setTextColor(getResources().getColor(R.color.color_999999));
                    view1.setVisibility(View.GONE);
                }
            }
        };
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selects every entry whose address equals the tapped row's address and clears all
                // others; because scan results are de-duplicated by address, one entry ends up
                // selected.
                for(int i = 0; i < deviceList.size(); i++){
                    if(adapter.getItem(position).getBlueToothMac().equals(deviceList.get(i).getBlueToothMac())){
                        deviceList.get(i).setSelect(true);
                    }else {
                        deviceList.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void checkBlueTooth() {
        // getDefaultAdapter returns null on hardware without Bluetooth, which leaves the list
        // empty and shows a "Bluetooth not supported" toast.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastShowUtil.showToastCenter(BindDeviceActivity.this, "该手机不支持蓝牙模块");

        } else {
            if (BusinessUtils.isEmpty(devicesSn)) {
                deviceList.clear();
                if (bluetoothAdapter.isEnabled()) {
                    SearchRequest request = new SearchRequest.Builder()
                            .searchBluetoothLeDevice(3000, 1)   // 先扫BLE设备1次，每次3s
                            .searchBluetoothClassicDevice(2000) // 再扫经典蓝牙2s
                            .searchBluetoothLeDevice(2000)      // 再扫BLE设备2s
                            .build();
                    // The search callbacks show the progress bar when the search starts and hide
                    // it when it stops or is cancelled.
                    BlueToothManage.getBluetoothClient().search(request, new SearchResponse() {
                        @Override
                        public void onSearchStarted() {
                            pbLoding.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onDeviceFounded(SearchResult device) {
                            new Beacon(device.scanRecord);
                            BluetoothDevice bluetoothDevice = device.device;
                            // Only devices with a non-empty name containing "ZHJ1" or "ZHISHIJ"
                            // are listed.
                            if (!BusinessUtils.isEmpty(bluetoothDevice.getName())) {
                                if (bluetoothDevice.getName().contains("ZHJ1") || bluetoothDevice.getName().contains("ZHISHIJ")) {
                                    BlueToothInfoBean bean = new BlueToothInfoBean();
                                    String blueName = bluetoothDevice.getName();
                                    // The converted address is the key for de-duplication, the UID
                                    // shown in the row, and the value later passed on as
                                    // "deviceSn".
                                    String deviceSn = BusinessUtils.getXiaoMiBlueMac(bluetoothDevice.getAddress());
                                    bean.setBlueToothMac(deviceSn);
                                    bean.setBlueToothName(blueName);
                                    bean.setBlueToothSign(device.rssi);
                                    bean.setSelect(false);
                                    // A repeat sighting of the same address is dropped, so the
                                    // first signal strength stays: a device seen at -55 in the BLE
                                    // phase and at -70 in the classic phase keeps -55.
                                    boolean hasMac = false;
                                    if (deviceList != null && deviceList.size() > 0) {
                                        for (int i = 0; i < deviceList.size(); i++) {
                                            String mac = deviceList.get(i).getBlueToothMac();
                                            if (deviceSn.equals(mac)) {
                                                hasMac = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!hasMac) {
                                        deviceList.add(bean);
                                    }
                                }
                            }
                            // The adapter is reset on every result, including results filtered out
                            // above.
                            adapter.resetData(deviceList);
                        }

                        @Override
                        public void onSearchStopped() {
                            pbLoding.setVisibility(View.GONE);
                        }

                        @Override
                        public void onSearchCanceled() {
                            pbLoding.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Turning the radio on starts no scan; a later checkBlueTooth call with the
                    // adapter enabled does.
                    bluetoothAdapter.enable();
                }
            } else {
                // Unbind mode does no scan and builds a single entry from the stored serial.
                deviceList.clear();
                // getRemoteDevice only creates a device object for the converted address and does
                // not connect; Android rejects a malformed address with IllegalArgumentException.
                BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(BusinessUtils.getXiaoMiBlueMac(devicesSn));
                BlueToothInfoBean bean = new BlueToothInfoBean();
                /* 获取蓝牙信号强度 */
                BlueToothManage.getBluetoothClient().readRssi(BusinessUtils.getXiaoMiBlueMac(devicesSn), new BleReadRssiResponse() {
                    @Override
                    public void onResponse(int code, Integer data) {
                        // Code 0 is taken as success; any other code records 0 dBm. The callback
                        // writes into the bean added below and then redraws the list.
                        if (code == 0) {
                            rssi = data;
                        } else {
                            rssi = 0;
                        }
                        bean.setBlueToothSign(rssi);
                        adapter.notifyDataSetChanged();
                    }
                });
                // The name may be null for a device the phone has not seen, and the row then shows
                // the unnamed placeholder.
                String deviceSn = BusinessUtils.getXiaoMiBlueMac(bluetoothDevice.getAddress());
                bean.setBlueToothMac(deviceSn);
                bean.setBlueToothName(bluetoothDevice.getName());
                // Gets the rssi left by any earlier read (0 at first) until the asynchronous read
                // above overwrites it in place.
                bean.setBlueToothSign(rssi);
                bean.setSelect(false);
                deviceList.add(bean);
                adapter.resetData(deviceList);
            }
        }
    }

    /**
     * 返回到上一个页面
     */
    private void backToBefore() {
        // The scan runs only in scan mode, so it is stopped only then, and any error from stopping
        // is printed rather than thrown.
        try {
            if (BusinessUtils.isEmpty(devicesSn)) {
                BlueToothManage.getBluetoothClient().stopSearch();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page 1 is chosen only for skip_tag "homepage"; null, empty or any other value chooses
        // page 4.
        if (BusinessUtils.isEmpty(skip_tag)) {
            BusinessUtils.setShowPage(4);
        } else {
            if ("homepage".equals(skip_tag)) {
                BusinessUtils.setShowPage(1);
            } else {
                BusinessUtils.setShowPage(4);
            }
        }

        finish();
    }

    /**
     * 解绑设备
     */
    private void unBindDevices() {
        // The result comes back through unBindDevicesSuccess or unBindDevicesFail.
        mPresenter.unBindDevices();
    }

    /**
     * 蓝牙连接
     */
    private void blueConnect(String mac) {
        // The address travels under the extra key "deviceSn".
        Intent intent = new Intent(this, BindNextStepActivity.class);
        intent.putExtra("deviceSn", mac);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After backToBefore finishes the activity, the key is still passed on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控返回键
            backToBefore();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The search is stopped in both modes here, and errors are printed and ignored.
            BlueToothManage.getBluetoothClient().stopSearch();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void unBindDevicesSuccess(ComonBean bean) {
        // Clears the stored "DEVICE_SN" preference before closing the screen.
        PreUtils.put("DEVICE_SN","");
        finish();
    }

    @Override
    public void unBindDevicesFail(String msg) {
        ToastShowUtil.showToastCenter(this, msg);
    }

    /**
     * The bind and device-data callbacks have empty bodies, so those results change nothing on
     * this screen.
     */
    @Override
    public void bindDevicesSuccess(ComonBean bean) {

    }

    @Override
    public void bindDevicesFail(String msg) {

    }

    @Override
    public void getDevicesDataSuccess(DevicesDataBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with RESULT_OK updates the mode and labels; the list is rebuilt by the
        // onResume that Android runs after this result.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            type = data.getStringExtra("type");
            devicesSn = data.getStringExtra("devicesSn");
            setTextView();
        }
    }

}
