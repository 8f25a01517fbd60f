/*
 * Lets the user scan for nearby Bluetooth LE devices, pick one from a list, and continue to the
 * binding screen with its MAC address. At startup the activity turns Bluetooth on if it is off,
 * checks the scan and connect permissions, and starts a refresh of the pull-to-refresh layout,
 * whose onRefresh callback runs scan(). Each scan result goes to the adapter, which keeps only
 * devices with matching names and at most one entry per MAC. The chosen MAC is kept in mMac, which
 * both row rendering and the Next button read.
 */
package com.android.zsj.ui.device

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.zsj.R
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivitySearchDeviceBinding
import com.android.zsj.dialog.PermissionPopup
import com.android.zsj.ext.addBack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.dalmenix.frame.ext.showMessage

class SearchDeviceActivity : BaseActivity<ActivitySearchDeviceBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchDeviceActivity::class.java))
        }
    }

    /**
     * MAC of the selected device; an empty string means nothing is selected yet, and the Next
     * button refuses to continue in that case.
     */
    var mMac: String = ""
    private val mAdapter by lazy {
        object : BaseQuickAdapter<BleDevice, BaseViewHolder>(
            R.layout.item_device, ArrayList<BleDevice>()
        ) {
            override fun convert(holder: BaseViewHolder, item: BleDevice) {
                holder.setText(R.id.tvMac, item.mac)
                holder.setText(R.id.tvName, if (TextUtils.isEmpty(item.name)) "未命名设备" else item.name)
                holder.setText(R.id.tvRssi, item.rssi.toString() + " dBm")
                // setGone hides the view when the condition is true, so the selection marker shows
                // only on the row whose MAC equals mMac.
                holder.setGone(R.id.viewSelect, mMac != item.mac)
            }

            /**
             * Adds a device only if its name is non-null and contains one of the two markers, and
             * no listed device has the same MAC. A repeat report of a listed device is dropped, so
             * its row keeps the first RSSI it showed.
             */
            fun addBleDevice(bleDevice: BleDevice) {
                if (bleDevice.name != null && (bleDevice.name!!.contains("ZHJ1") || bleDevice.name!!.contains(
                        "ZHISHIJ"
                    ))
                ) {

                    var isListed = false
                    for (item in data) {
                        if (item.mac == bleDevice.mac) {
                            isListed = true
                            break
                        }
                    }
                    if (!isListed) {
                        addData(bleDevice)
                    }
                }
            }
        }
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    override fun ActivitySearchDeviceBinding.initView() {
        val binding = this
        binding.topBar.addBack(R.drawable.icon_white_back_left)
        QMUIStatusBarHelper.setStatusBarDarkMode(mContext)
        binding.rvDevice.layoutManager = LinearLayoutManager(mContext)
        binding.rvDevice.adapter = mAdapter
        // Stores the tapped row's MAC and redraws every row, so the marker moves from the old row
        // to the new one.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            mMac = item.mac
            mAdapter.notifyDataSetChanged()
        }
        binding.btnNext.setOnClickListener {
            if (TextUtils.isEmpty(mMac)) {
                showMessage(this@SearchDeviceActivity, "请先选择设备")
            } else {
                // Stops a running scan before leaving for the binding screen.
                if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan()
                }
                BindDeviceActivity.start(mContext, mMac)
            }
        }

        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth()
        }

        // If both permissions are already granted, the list refreshes at once. Otherwise the popup
        // stays visible while the request is pending and is dismissed in both callbacks. After a
        // denial no scan starts here, but a manual pull still calls onRefresh.
        if (XXPermissions.isGranted(
                mContext,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
            )
        ) {
            binding.pullRefresh.setToRefreshDirectly()
        } else {
            val popup = PermissionPopup(mContext)
            popup.showPopupWindow()
            XXPermissions.with(mContext)
                .permission(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        popup.dismiss()
                        binding.pullRefresh.setToRefreshDirectly()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        popup.dismiss()
                    }
                })
        }

        binding.pullRefresh.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {

            }

            override fun onMoveRefreshView(offset: Int) {

            }

            // Cancels a running scan first, so each pull starts a fresh scan.
            override fun onRefresh() {
                if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan()
                }
                scan()
            }

        })
    }

    override fun onDestroy() {
        // Stops any running scan before the activity is torn down.
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        super.onDestroy()
    }

    private fun scan() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                // A failed start means no scan is running, so the spinner is stopped here;
                // otherwise onScanFinished stops it.
                if (!success) {
                    showMessage(this@SearchDeviceActivity, "扫描频率过高，请稍等片刻重新扫描")
                    mBinding.pullRefresh.finishRefresh()
                }
            }

            override fun onScanning(result: BleDevice?) {
                // Null results are skipped; each other result is filtered and deduplicated by the
                // adapter.
                if (result != null) {
                    mAdapter.addBleDevice(result)
                }
            }

            override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                mBinding.pullRefresh.finishRefresh()
            }

        })
    }

}
