/*
 * Builds a single-button notice dialog that back press and outside touches cannot close. setButton
 * stores the label and callback, and onCreateContent applies them when the content view is built,
 * so setButton must be called first.
 */
package com.android.zsj.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.android.zsj.databinding.DialogMessageBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class MessageDialog(context: Context) : QMUIDialogBuilder<MessageDialog>(context) {

    private var mMessage: String = ""
    private var btnTitle: String = ""
    private var btnClickListener: (() -> Unit)? = null
    private lateinit var mBinding: DialogMessageBinding

    fun setMessage(message: String): MessageDialog {
        mMessage = message
        return this
    }

    fun setButton(title: String = "我知道了", clickListener: (() -> Unit)? = null): MessageDialog {
        btnTitle = title
        btnClickListener = clickListener
        return this
    }

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding = DialogMessageBinding.inflate(LayoutInflater.from(context), parent, false)
        // Empty unless setButton was called, since the default label applies only within that
        // call.
        mBinding.gotBtn.text = btnTitle
        // The callback runs first, then the dialog closes whether or not a callback was set.
        mBinding.gotBtn.setOnClickListener {
            btnClickListener?.invoke()
            mDialog.dismiss()
        }
        return mBinding.root
    }

}
