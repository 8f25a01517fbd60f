/*
 * Loads usage records from DataRepository on a coroutine and delivers them to a caller-supplied
 * callback on the main thread.
 */
package com.android.zsj.ui.mine

import com.android.zsj.data.DataRepository
import com.android.zsj.entity.CustRecordEntity
import com.android.zsj.ext.handleRequest
import com.dalmenix.frame.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseListViewModel : BaseViewModel() {

    fun getCustRecord(callback: (List<CustRecordEntity>) -> Unit) {
        launch {
            handleRequest(DataRepository.getCustRecord(), {
                withContext(Dispatchers.Main) {
                    // A null result becomes an empty list, so the adapter is always given a list.
                    callback(it ?: emptyList())
                }
            })
        }
    }
}
