/*
 * Base activity for view-binding screens: it inflates the subclass's binding by reflection, sets
 * it as the content view, then calls the FrameView hooks in a fixed order: initView on the
 * binding, then initObserve, then initRequestData. addLoadingObserve connects each view model's
 * message and loading LiveData to the showMessage helper and to one tip dialog. That dialog is
 * built on first use and reused by every later show and hide.
 */
package com.dalmenix.frame.mvvm

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.dalmenix.frame.R
import com.dalmenix.frame.ext.showMessage
import com.dalmenix.frame.utils.BindingReflex

abstract class  BaseFrameActivity<VB : ViewBinding> : AppCompatActivity(), FrameView<VB> {

    /**
     * Created on first access, which onCreate triggers before any hook runs; NONE skips locking,
     * so only one thread should touch it.
     */
    protected val mBinding: VB by lazy(LazyThreadSafetyMode.NONE) {
        BindingReflex.reflexViewBinding(javaClass, layoutInflater) as VB
    }
    protected lateinit var mContext: AppCompatActivity
    private var mLoadDialog: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Must come before the hooks so that initView works on views already attached to the
        // window.
        setContentView(mBinding.root)
        mBinding.initView()
        initObserve()
        initRequestData()
    }

    /**
     * 加载中
     */
    protected fun showLoading() {
        try {
            // The dialog is built once, so repeated calls show the same instance again instead of
            // stacking new ones.
            if (mLoadDialog == null) {
                mLoadDialog = QMUITipDialog.CustomBuilder(this)
                    .setContent(R.layout.dialog_tip_load)
                    .create()
            }
            mLoadDialog?.show()
        } catch (e: Exception) {
            // Failures are only printed, so a show or hide call never throws back to the caller.
            e.printStackTrace()
        }
    }

    /**
     * 关闭加载动画
     */
    fun hideLoading() {
        try {
            if (mLoadDialog != null) {
                if (mLoadDialog?.isShowing == true) {
                    mLoadDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通过 [BaseViewModel]回调对象 统一处理自带的异常信息，
     * [showDialog] 显示加载进度框
     * [dismissDialog] 关闭加载进度框
     * @param viewModels Array<out BaseViewModel>
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Observers follow this activity's lifecycle; calling again with the same model registers
        // a second set.
        viewModels.forEach { model ->
            model.showMessage.observe(this) { msg ->
                showMessage(this, msg)
            }
            model.loadingChange.showDialog.observe(this) {
                showLoading()
            }
            model.loadingChange.dismissDialog.observe(this) {
                hideLoading()
            }

        }
    }
}
