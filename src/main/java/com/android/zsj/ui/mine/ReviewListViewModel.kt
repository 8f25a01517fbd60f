/*
 * Fetches review records inside launch and, through handleRequest, passes the data to the callback
 * on the main thread. It substitutes an empty list for null, so the adapter never gets null.
 */
package com.android.zsj.ui.mine

import com.android.zsj.data.DataRepository
import com.android.zsj.data.bean.CustInfoBean
import com.android.zsj.ext.handleRequest
import com.dalmenix.frame.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewListViewModel : BaseViewModel() {

    fun getReviewList(callback: (List<CustInfoBean>) -> Unit) {
        launch({
            val result = DataRepository.getReviewList()
            result.handleRequest {
                withContext(Dispatchers.Main) {
                    callback(it ?: emptyList())
                }
            }
        })
    }
}
