/*
 * Holds app-wide state: the selected main tab index and the base-URL query result fetched through
 * the repository.
 */
package com.android.zsj.vm

import androidx.lifecycle.MutableLiveData
import com.android.zsj.data.DataRepository
import com.android.zsj.entity.QueryBaseEntity
import com.android.zsj.ext.handleRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dalmenix.frame.mvvm.BaseViewModel

class AppViewModel : BaseViewModel(){
    //选中的主界面tab下标
    val mainTabIndex = UnPeekLiveData<Int>()

    val queryBaseEntity = MutableLiveData<QueryBaseEntity>()

     /**
      * Only a successful request updates queryBaseEntity, and postValue lets the coroutine deliver
      * it from any thread.
      */
     fun appQueryBaseUrl() {
        launch {
            DataRepository.appQueryBaseUrl().handleRequest(
                onSuccess = {
                    queryBaseEntity.postValue(it)
                }
            )
        }
    }

}
