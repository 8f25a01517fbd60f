/*
 * Loads weekly training figures into observable state and uploads finished training sessions to
 * the server, each inside a coroutine started by launch. getWeekTrain publishes any non-null
 * result to mWeekTrain. Both saveDeviceRunData overloads turn a session entity, live or offline,
 * into the same DeviceRunDataBean, serialize it with jsonOf and send it through
 * DataRepository.saveDeviceRunData. The customer id and device serial come from the shared
 * userViewModel at the moment of the call.
 */
package com.android.zsj.ui.main

import androidx.lifecycle.MutableLiveData
import com.android.zsj.data.DataRepository
import com.android.zsj.data.bean.DeviceRunDataBean
import com.android.zsj.entity.OfflineDataEntity
import com.android.zsj.entity.TrainDataEntity
import com.android.zsj.ext.handleRequest
import com.android.zsj.ext.jsonOf
import com.android.zsj.userViewModel
import com.dalmenix.frame.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrainViewModel : BaseViewModel() {


    /**
     * Changes only when the weekly request returns a non-null list.
     */
    var mWeekTrain = MutableLiveData<List<Float>>()

    fun getWeekTrain() {
        launch {

            val data = DataRepository.getWeekTrain()
            data.handleRequest {
                // A null result is dropped, so observers keep the last list they saw.
                if (it != null) {
                    withContext(Dispatchers.Main) {
                        mWeekTrain.postValue(it)
                    }
                }
            }
        }
    }

    fun saveDeviceRunData(entity: TrainDataEntity) {
        launch {

            // With no user info loaded, the upload still goes out with id 0 and an empty serial.
            val custId = userViewModel.userInfoEntity.value?.custId ?: 0
            val deviceSn = userViewModel.userInfoEntity.value?.deviceSn ?: ""

            // Type 43 marks a negative value
            val trainingData = DeviceRunDataBean(
                if (entity.diopterType==43) "-${entity.diopterValue}" else "${entity.diopterValue}",
                if (entity.diopterType==43) "-${entity.diopterValue}" else "${entity.diopterValue}", custId, deviceSn, entity.distance,
                entity.efficientTime, entity.inefficiencyDuration, if (entity.higherBoundIntervalType == 43) "-${entity.higherBoundIntervalValue}" else "${entity.higherBoundIntervalValue}",  if (entity.lowerBoundOfIntervalType == 43) "-${entity.lowerBoundOfIntervalValue}" else "${entity.lowerBoundOfIntervalValue}", entity.moveCount,
                entity.speed,entity.trainningType,entity.fullTime(),entity.timeTargetRate,entity.totalTime)
            // Each signed field becomes a string here, e.g. type 43 with value 150 gives "-150"
            // and any other type gives "150"; the diopter string fills both of the first two bean
            // arguments.
            val json = jsonOf(trainingData)
            val result = DataRepository.saveDeviceRunData(json)
            // The call passes no handler block, so the response changes no state in this class.
            result.handleRequest()
        }
    }

    /**
     * Same mapping as the live overload, except that moveSpeed and efficientTrainingRate take the
     * places of speed and timeTargetRate.
     */
    fun saveDeviceRunData(entity: OfflineDataEntity) {
        launch {

            val custId = userViewModel.userInfoEntity.value?.custId ?: 0
            val deviceSn = userViewModel.userInfoEntity.value?.deviceSn ?: ""

            val trainingData = DeviceRunDataBean(if (entity.diopterType == 43) "-${entity.diopterValue}" else "${entity.diopterValue}",
                if (entity.diopterType==43) "-${entity.diopterValue}" else "${entity.diopterValue}", custId, deviceSn, entity.distance,
                entity.efficientTime, entity.inefficiencyDuration, if (entity.higherBoundIntervalType == 43) "-${entity.higherBoundIntervalValue}" else "${entity.higherBoundIntervalValue}",  if (entity.lowerBoundOfIntervalType == 43) "-${entity.lowerBoundOfIntervalValue}" else "${entity.lowerBoundOfIntervalValue}", entity.moveCount,
                entity.moveSpeed,entity.trainningType,entity.fullTime(),entity.efficientTrainingRate,entity.totalTime)
            val json = jsonOf(trainingData)
            val result = DataRepository.saveDeviceRunData(json)
            result.handleRequest()
        }
    }
}
