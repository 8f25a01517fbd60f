/*
 * Loads the vision chart list from DataRepository in a coroutine and publishes it through LiveData
 * for VisionActivity to observe.
 */
package com.android.zsj.ui.mine

import androidx.lifecycle.MutableLiveData
import com.android.zsj.data.DataRepository
import com.android.zsj.entity.VisualChartEntity
import com.android.zsj.ext.handleRequest
import com.dalmenix.frame.mvvm.BaseViewModel

class VisionViewModel : BaseViewModel() {

    var mVisualChart = MutableLiveData<List<VisualChartEntity>>()

    fun getVisualChart() {
        launch {
            val result = DataRepository.getVisualChart()
            handleRequest(result, {
                // postValue is used because this code runs inside the coroutine started by launch
                // rather than directly on the main thread.
                mVisualChart.postValue(it)
            })
        }
    }
}
