/*
 * Builds a confirmation dialog that back press and outside touches cannot close. setMessage and
 * setButton only store values in the builder, and onCreateContent applies them when the content
 * view is built, so both setters must be called before that. The cancel button only dismisses,
 * while the confirm button runs the stored callback and then dismisses.
 */
package com.android.zsj.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.android.zsj.databinding.DialogAlterBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class AlterDialog(context: Context) : QMUIDialogBuilder<AlterDialog>(context) {

    private var mMessage: String = ""
    private var btnTitle: String = ""
    private var btnClickListener: (() -> Unit)? = null
    private lateinit var mBinding: DialogAlterBinding

    fun setMessage(message: String): AlterDialog {
        mMessage = message
        return this
    }

    fun setButton(title: String = "确定", clickListener: (() -> Unit)? = null): AlterDialog {
        btnTitle = title
        btnClickListener = clickListener
        return this
    }

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding = DialogAlterBinding.inflate(LayoutInflater.from(context), parent, false)
        // An empty message leaves whatever text the layout already gives titleTv.
        if (!TextUtils.isEmpty(mMessage)) {
            mBinding.titleTv.text = mMessage
        }
        mBinding.cancelBtn.setOnClickListener { mDialog.dismiss() }
        // Stays empty unless setButton was called, because its default title applies only within
        // that call.
        mBinding.sureBtn.text = btnTitle
        mBinding.sureBtn.setOnClickListener {
            btnClickListener?.invoke()
            mDialog.dismiss()
        }
        return mBinding.root
    }

}
