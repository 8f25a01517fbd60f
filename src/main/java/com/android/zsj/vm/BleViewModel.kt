package com.android.zsj.vm

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.android.zsj.AppContext
import com.android.zsj.constant.CacheKey
import com.android.zsj.data.DataRepository
import com.android.zsj.entity.OfflineDataEntity
import com.android.zsj.entity.TrainDataEntity
import com.android.zsj.ext.handleRequest
import com.android.zsj.userViewModel
import com.android.zsj.utils.ByteUtils
import com.clj.fastble.data.BleDevice
import com.dalmenix.frame.ext.decodeString
import com.dalmenix.frame.ext.encode
import com.dalmenix.frame.mvvm.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Drives the vision-training glasses over Bluetooth LE; shared by every screen (AppContext).
 * Frames are the older XldtFragment's: hex text from A55A to 24, written one at a time on the
 * channel that both takes writes and notifies. Everything here runs on the main thread.
 */
class BleViewModel : BaseViewModel() {

    /** The connected glasses, null when none. */
    val mBleDevice = MutableLiveData<BleDevice?>()

    /** Each notification frame, as hex text. */
    val mBleNotify = MutableLiveData<String>()

    /** The prescription was written and training may start. */
    val mSendTrain = UnPeekLiveData<Boolean>()

    /** Each reading the glasses send while training. */
    val mTrainData = UnPeekLiveData<TrainDataEntity?>()

    /** Records the glasses kept while away. */
    val mOfflineData = UnPeekLiveData<List<OfflineDataEntity>>()

    /** A message after a manual intervention. */
    val mIntervene = UnPeekLiveData<String>()

    private val main = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var channel: BluetoothGattCharacteristic? = null
    private var onConnect: ((Boolean) -> Unit)? = null
    private val timeout = Runnable { lost() }
    private val queue = ArrayDeque<ByteArray>()
    private var writing: ByteArray? = null
    /** Prescription rows written and not yet acknowledged. */
    private var rowsToAck = 0
    /** The reading being put together from the 0801, 0802 and 0803 frames. */
    private val reading = TrainDataEntity()
    private var has0801 = false
    private var has0802 = false

    fun isConnected() = mBleDevice.value != null

    /**
     * Connects to the bound glasses, whose SN is their MAC (the search passes the MAC to the
     * binding); [onConnected] runs once connected.
     */
    fun tryConnect(deviceSn: String?, onConnected: () -> Unit) {
        if (isConnected()) return onConnected()
        if (deviceSn.isNullOrEmpty() || onConnect != null) return
        showLoading()
        connect(deviceSn) { if (it) onConnected() else hideLoading() }
    }

    fun connect(mac: String, callback: (Boolean) -> Unit) {
        if (mBleDevice.value?.mac == mac) return callback(true)
        disconnect()
        val context = AppContext.context
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        val device = try {
            if (adapter?.isEnabled == true) adapter.getRemoteDevice(mac) else null
        } catch (e: IllegalArgumentException) {
            null
        }
        if (device == null) return callback(false)
        onConnect = callback
        gatt = try {
            device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        } catch (e: SecurityException) {
            null
        }
        // FastBle's connect gives up after 10 s, as here.
        if (gatt == null) lost() else main.postDelayed(timeout, 10_000)
    }

    /** Writes the algorithm's prescription rows to the glasses and keeps them until acknowledged. */
    fun handBind(rows: List<List<String>>) {
        encode(CacheKey.deviceData, Gson().toJson(rows))
        encode(CacheKey.deviceSn, mBleDevice.value?.mac ?: "")
        sendRows(rows)
    }

    /** Resends the kept rows that the connected glasses have not acknowledged; then training may start. */
    fun reBind() {
        if (!isConnected()) return
        val json = decodeString(CacheKey.deviceData)
        if (json.isEmpty() || decodeString(CacheKey.deviceSn) != mBleDevice.value?.mac) {
            if (rowsToAck == 0) mSendTrain.value = true
            return
        }
        sendRows(Gson().fromJson(json, object : TypeToken<List<List<String>>>() {}.type))
    }

    /** Asks for the readings: the clock frame, which also sets the glasses' clock. */
    fun train() {
        if (isConnected()) send(listOf(clockFrame(Date())))
    }

    fun intervene() {
        if (isConnected()) send(listOf(hex(INTERVENE))) else mIntervene.value = "设备未连接"
    }

    /**
     * Unbinds the user's device on the server, then refreshes the user's info.
     */
    fun unbind() {
        val deviceSn = userViewModel.userInfoEntity.value?.deviceSn ?: return
        launch {
            DataRepository.relieveDevice(deviceSn).handleRequest {
                encode(CacheKey.deviceData, "")
                encode(CacheKey.deviceSn, "")
                withContext(Dispatchers.Main) { disconnect() }
                userViewModel.getUserInfo()
            }
        }
    }

    fun disconnect() {
        gatt?.disconnect()
        lost()
    }

    private fun sendRows(rows: List<List<String>>) {
        if (rowsToAck > 0) return
        val frames = try {
            rows.mapIndexed { i, row -> rowFrame(i, row) }
        } catch (e: RuntimeException) {
            null
        }
        if (frames == null || !isConnected()) {
            mSendTrain.value = false
            return
        }
        rowsToAck = frames.size
        if (frames.isEmpty()) mSendTrain.value = true else send(frames)
    }

    /** Frames go out one per write; the next waits for the last one's callback. */
    private fun send(frames: List<ByteArray>) {
        queue.addAll(frames)
        if (writing == null) writeNext()
    }

    @Suppress("DEPRECATION")
    private fun writeNext() {
        val g = gatt ?: return
        val c = channel ?: return
        val frame = queue.removeFirstOrNull() ?: return
        writing = frame
        c.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        c.value = frame
        if (!g.writeCharacteristic(c)) written(false)
    }

    private fun written(ok: Boolean) {
        val frame = writing ?: return
        writing = null
        if (!ok) {
            queue.clear()
            if (rowsToAck > 0) {
                rowsToAck = 0
                mSendTrain.value = false
            }
            return
        }
        if (toHex(frame) == INTERVENE) mIntervene.value = "干预指令已下发"
        writeNext()
    }

    /** Handles one notification frame, told apart by the marker in its head. */
    fun onNotify(hex: String) {
        mBleNotify.value = hex
        val head = if (hex.length >= 10) hex.substring(4, 10) else ""
        try {
            when {
                head.contains("0801") -> {
                    has0801 = false
                    reading.read0801(hex)
                    has0801 = true
                }
                head.contains("0802") -> {
                    has0802 = false
                    reading.read0802(hex, 10)
                    reading.battery = hex.byteAt(30)
                    has0802 = true
                }
                head.contains("0803") -> {
                    reading.read0803(hex)
                    // Uploaded only when the other two frames parsed, as XldtFragment did.
                    if (has0801 && has0802) mTrainData.value = reading.copy()
                }
                head.contains("0804") -> mOfflineData.value = listOf(offline(hex))
            }
        } catch (e: RuntimeException) {
            // A short or broken frame is dropped.
        }
        if (hex.contains(ACK) && rowsToAck > 0 && --rowsToAck == 0) {
            encode(CacheKey.deviceData, "")
            mSendTrain.value = true
        }
    }

    private fun lost() {
        main.removeCallbacks(timeout)
        gatt?.close()
        gatt = null
        channel = null
        queue.clear()
        writing = null
        has0801 = false
        has0802 = false
        if (rowsToAck > 0) {
            rowsToAck = 0
            mSendTrain.value = false
        }
        if (mBleDevice.value != null) mBleDevice.value = null
        onConnect?.also { onConnect = null }?.invoke(false)
    }

    private fun connected(g: BluetoothGatt, status: Int) {
        // The channel is the characteristic that both takes writes and notifies.
        val c = g.services.flatMap { it.characteristics }.firstOrNull {
            it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 &&
                    it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
        }
        if (status != BluetoothGatt.GATT_SUCCESS || c == null) return lost()
        main.removeCallbacks(timeout)
        channel = c
        g.setCharacteristicNotification(c, true)
        c.getDescriptor(CCCD)?.let {
            @Suppress("DEPRECATION")
            it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            @Suppress("DEPRECATION")
            g.writeDescriptor(it)
        }
        mBleDevice.value = BleDevice(g.device, 0, null)
        onConnect?.also { onConnect = null }?.invoke(true)
    }

    /** GATT calls back on a binder thread; each event is handed to the main thread. */
    private val gattCallback = object : BluetoothGattCallback() {
        private fun post(g: BluetoothGatt, block: () -> Unit) = main.post { if (g == gatt) block() }

        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            post(g) {
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    g.discoverServices()
                } else lost()
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            post(g) { connected(g, status) }
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            post(g) { written(status == BluetoothGatt.GATT_SUCCESS) }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) {
            @Suppress("DEPRECATION")
            val hex = toHex(c.value ?: return)
            post(g) { onNotify(hex) }
        }
    }

    companion object {
        const val ACK = "A55A534F4B0AF624"
        const val INTERVENE = "A55A543A0104CE24"
        private val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        fun hex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

        fun toHex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }

        private fun String.byteAt(i: Int) = substring(i, i + 2).toInt(16)

        /** Two-byte values are hundreds and remainder: 02 0F is 215. */
        private fun String.twoAt(i: Int) = byteAt(i) * 100 + byteAt(i + 2)

        /** The sign bytes are kept as types; 43 (2B) marks a negative value. */
        private fun TrainDataEntity.read0801(h: String) {
            trainningType = h.byteAt(10)
            diopterType = h.byteAt(12)
            diopterValue = h.twoAt(14)
            moveCount = h.byteAt(18)
            speed = h.byteAt(20)
            distance = h.twoAt(22)
            higherBoundIntervalType = h.byteAt(26)
            higherBoundIntervalValue = h.twoAt(28)
            efficientTime = h.byteAt(32)
            inefficiencyDuration = h.byteAt(34)
        }

        /** The lower bound, then the date and time, from [at]; the year's two bytes are 20 and 24. */
        private fun TrainDataEntity.read0802(h: String, at: Int) {
            lowerBoundOfIntervalType = h.byteAt(at)
            lowerBoundOfIntervalValue = h.twoAt(at + 2)
            year = h.twoAt(at + 6)
            month = h.byteAt(at + 10)
            day = h.byteAt(at + 12)
            hour = h.byteAt(at + 14)
            minute = h.byteAt(at + 16)
            second = h.byteAt(at + 18)
        }

        private fun TrainDataEntity.read0803(h: String) {
            totalTime = h.byteAt(10)
            validTime = h.byteAt(12)
            timeTargetRate = h.byteAt(14)
            efficientTrainingRate = h.byteAt(16)
            status = h.byteAt(18)
            statusChangedTimes = h.twoAt(20)
        }

        /** A kept record: the 0801 fields, the 0802 fields but the battery, total time and training rate. */
        private fun offline(h: String) = TrainDataEntity().run {
            read0801(h)
            read0802(h, 36)
            OfflineDataEntity(
                trainningType, lowerBoundOfIntervalType, lowerBoundOfIntervalValue, moveCount, speed, distance,
                higherBoundIntervalType, higherBoundIntervalValue, efficientTime, inefficiencyDuration, diopterType,
                diopterValue, year, month, day, hour, minute, second, h.byteAt(56), h.byteAt(58)
            )
        }

        /** The clock frame: year as its two halves, then month, day, hour, minute, second, a byte each. */
        fun clockFrame(now: Date): ByteArray {
            val parts = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(now).split("-")
            val out = ByteArrayOutputStream()
            out.write(hex("A55A543A0106"))
            out.write(ByteUtils.stringToByte(parts[0].substring(0, 2)).toInt())
            out.write(ByteUtils.stringToByte(parts[0].substring(2, 4)).toInt())
            for (part in parts.drop(1)) out.write(ByteUtils.stringToByte(part).toInt())
            out.write(hex("CE24"))
            return out.toByteArray()
        }

        /**
         * One prescription row: its 1-based number, positions 1 and 2 as sign (2B negative, 2D not)
         * and hundredths in two bytes, position 4 as a byte, then the count of position 3's
         * "、"-separated entries and up to six of them (each without its first character), AA-padded.
         */
        fun rowFrame(index: Int, row: List<String>): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(hex("A55A53"))
            out.write(index + 1)
            for (value in listOf(row[1], row[2])) {
                out.write(if (value.contains("-")) 0x2B else 0x2D)
                val n = Math.round(value.replace("-", "").toFloat() * 100).let { if (it > 9999) 0 else it }
                out.write(n / 100)
                out.write(n % 100)
            }
            out.write(ByteUtils.stringToByte(row[4]).toInt())
            val entries = if (row[3].isEmpty()) emptyList() else row[3].split("、")
            out.write(entries.size)
            val data = entries.map { ByteUtils.stringToByte(it.substring(1)) } + List(6) { 0xAA.toByte() }
            out.write(data.take(6).toByteArray())
            out.write(hex("EC24"))
            return out.toByteArray()
        }
    }
}
