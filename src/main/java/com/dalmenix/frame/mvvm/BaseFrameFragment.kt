/*
 * Base fragment with the same flow as the activity version, except that the binding follows the
 * view lifecycle. It is inflated in onCreateView, the hooks initView, initObserve and
 * initRequestData run in onViewCreated, and the binding is cleared in onDestroyView. The loading
 * dialog is built on the host activity and is not cleared with the view, so one instance is reused
 * across view recreations.
 */
package com.dalmenix.frame.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.dalmenix.frame.R
import com.dalmenix.frame.ext.showMessage
import com.dalmenix.frame.utils.BindingReflex

abstract class  BaseFrameFragment<VB : ViewBinding> : Fragment(), FrameView<VB> {

    /**
     * The !! throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    protected val mBinding get() = _binding!!

    lateinit var mContext: FragmentActivity
        protected set

    private var mLoadDialog: QMUITipDialog? = null

    private var _binding: VB? = null

    protected var rootView: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached; by onCreate it is.
        mContext = this.requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through the fragment's own layoutInflater; the supplied inflater and container
        // are not passed on.
        _binding = BindingReflex.reflexViewBinding(javaClass, layoutInflater) as VB?
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.initView()
        initObserve()
        initRequestData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view hierarchy
        // alive.
        _binding = null
    }
    /**
     * 加载中
     */
    protected fun showLoading() {
        try {
            if (mLoadDialog == null) {
                // Uses the host activity as the dialog's context, set in onCreate.
                mLoadDialog = QMUITipDialog.CustomBuilder(mContext)
                    .setContent(R.layout.dialog_tip_load)
                    .create()
            }
            mLoadDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭加载动画
     */
    protected fun hideLoading() {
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
        // The fragment itself is the lifecycle owner, so these observers stay until the fragment
        // is destroyed, not just its view.
        viewModels.forEach { model ->
            model.showMessage.observe(this) { msg ->
                showMessage(requireContext(), msg)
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
