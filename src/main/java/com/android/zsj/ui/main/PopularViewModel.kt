/*
 * Requests video entries from the repository inside the base view model's launch block, passes the
 * result to handleRequest, and hands its list to a caller-supplied callback after switching to the
 * main dispatcher.
 */
package com.android.zsj.ui.main

import com.android.zsj.data.DataRepository
import com.android.zsj.entity.VideosEntity
import com.android.zsj.ext.handleRequest
import com.dalmenix.frame.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopularViewModel :BaseViewModel(){
    fun appGetVideosUrl(callback:  (List<VideosEntity>)-> Unit) {
        launch({
            val result = DataRepository.appGetVideosUrl()
            handleRequest(result, {
                // Deliver the list on the main thread; a null result is dropped.
                withContext(Dispatchers.Main) {
                    it?.let { callback.invoke(it)}
                }
            })
        })
    }
}
