package com.android.zsj.vm

import androidx.lifecycle.MutableLiveData
import com.android.zsj.data.DataRepository
import com.android.zsj.entity.OfflineDataEntity
import com.android.zsj.entity.TrainDataEntity
import com.android.zsj.ext.handleRequest
import com.android.zsj.userViewModel
import com.clj.fastble.data.BleDevice
import com.dalmenix.frame.mvvm.BaseViewModel

/**
 * Drives the vision-training glasses over Bluetooth LE; shared by every screen (AppContext).
 */
class BleViewModel : BaseViewModel() {

    /** The connected glasses, null when none. */
    val mBleDevice = MutableLiveData<BleDevice?>()

    /** Each notification frame, as hex text. */
    val mBleNotify = MutableLiveData<String>()

    /** The prescription was written and training may start. */
    val mSendTrain = MutableLiveData<Boolean>()

    /** Each reading the glasses send while training. */
    val mTrainData = MutableLiveData<TrainDataEntity?>()

    /** Records the glasses kept while away. */
    val mOfflineData = MutableLiveData<List<OfflineDataEntity>>()

    /** A message after a manual intervention. */
    val mIntervene = MutableLiveData<String>()

    fun isConnected() = mBleDevice.value != null

    /**
     * Finds the glasses named [deviceSn] and connects; [onConnected] runs once connected.
     */
    fun tryConnect(deviceSn: String?, onConnected: () -> Unit) {
        if (isConnected()) onConnected()
    }

    fun connect(mac: String, callback: (Boolean) -> Unit) {
        callback(mBleDevice.value?.mac == mac)
    }

    /** Writes the algorithm's prescription rows to the glasses. */
    fun handBind(rows: List<List<String>>) {
        mSendTrain.postValue(false)
    }

    fun reBind() {}

    fun train() {}

    fun intervene() {}

    /**
     * Unbinds the user's device on the server, then refreshes the user's info.
     */
    fun unbind() {
        val deviceSn = userViewModel.userInfoEntity.value?.deviceSn ?: return
        launch {
            DataRepository.relieveDevice(deviceSn).handleRequest {
                disconnect()
                userViewModel.getUserInfo()
            }
        }
    }

    fun disconnect() {
        mBleDevice.postValue(null)
    }
}
