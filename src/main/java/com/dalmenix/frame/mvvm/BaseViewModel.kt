/*
 * A base ViewModel that runs work in coroutines on the IO dispatcher and reports progress through
 * UnPeekLiveData. It offers a pair of loading events, show and dismiss, plus a message stream that
 * accepts null, for a screen to observe. Subclasses call launch, which posts the show event, runs
 * the work, logs and handles any failure, then posts dismiss.
 */
package com.dalmenix.frame.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dalmenix.frame.ext.LogLevel
import com.dalmenix.frame.ext.getSimpleClassName
import com.dalmenix.frame.ext.isIgnorable
import com.dalmenix.frame.ext.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }
    /**
     * Built to accept null values, unlike the two loading events.
     */
    val showMessage: UnPeekLiveData<String> = UnPeekLiveData.Builder<String>().setAllowNullValue(true).create()

    /**
     * Runs [tryBlock] on the IO dispatcher; exceptions are logged and handed to [catchBlock],
     * and the loading indicator is always dismissed after [finallyBlock].
     */
    protected fun launch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.() -> Unit = {},
        finallyBlock: suspend CoroutineScope.() -> Unit = {},
        isShowLoading: Boolean = true
    ) {
        // Every event is sent with postValue because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (isShowLoading) showLoading()
                tryBlock()
            } catch (e: Exception) {
                e.printStackTrace()
                val errMsg = e.message
                // The log is tagged with the class of the first stack frame that isIgnorable does
                // not reject, and with an empty tag when no frame qualifies.
                val callerFrame = Thread.currentThread().stackTrace.firstOrNull{ !isIgnorable(it) }
                val className = callerFrame?.getSimpleClassName()
                log(LogLevel.ERROR,className ?: "",errMsg,null)
                catchBlock()
            } finally {
                // This runs after success, failure or cancellation, so dismiss is posted after
                // finallyBlock returns.
                finallyBlock()
                hideLoading()
            }
        }
    }

    /**
     * The same with the defaults, for a trailing lambda: `launch { ... }`.
     */
    protected fun launch(tryBlock: suspend CoroutineScope.() -> Unit) = launch(tryBlock, {}, {}, true)

    protected fun showLoading()
    {
        loadingChange.showDialog.postValue("")
    }

    fun hideLoading(){
        loadingChange.dismissDialog.postValue(true)
    }

    fun showMessage(message:String){
        showMessage.postValue(message)
    }

    inner class UiLoadingChange(){
        val showDialog:UnPeekLiveData<String> by lazy {
            UnPeekLiveData<String>()
        }
        val dismissDialog: UnPeekLiveData<Boolean> by lazy {
            UnPeekLiveData<Boolean>()
        }
    }

    override fun onCleared() {
    }
}
