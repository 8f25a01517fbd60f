/*
 * Fetches the daily report through DataRepository inside the base view model's launch and hands
 * the list back to the caller.
 */
package com.android.zsj.ui.mine

import com.android.zsj.data.DataRepository
import com.android.zsj.entity.DailyReportEntity
import com.android.zsj.ext.handleRequest
import com.dalmenix.frame.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @desc 每日报表
 */
class DayReportViewModel : BaseViewModel() {

    fun getDailyReport(callback: (List<DailyReportEntity>) -> Unit) {
        launch({
            val response = DataRepository.getDailyReport()
            response.handleRequest {
                // Switches to Main before calling back, because the callback updates views; a null
                // payload skips the callback entirely.
                withContext(Dispatchers.Main){
                    it?.let { data ->
                        callback(data)
                    }
                }
            }
        })
    }
}
