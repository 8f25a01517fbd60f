/*
 * Shows a bottom sheet with a wheel picker over a list of strings. setData stores the title,
 * initial value, choices and callback, and onCreateContentView builds the view from them, so
 * setData must come first or the lateinit fields throw. mValue follows the wheel's current item.
 * OK passes mValue to the callback and then dismisses, while cancel dismisses without calling it.
 */
package com.android.zsj.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.android.zsj.databinding.DialogSelectDataLayoutBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

class SelectDataDialog(context: Context) : QMUIBottomSheetBaseBuilder<SelectDataDialog>(context) {

    private lateinit var mBinding: DialogSelectDataLayoutBinding
    private lateinit var mTitle: String
    private var mValue: String = ""
    private lateinit var mData: List<String>
    private var btnClickListener: ((String) -> Unit)? = null

    fun setData(
        title: String,
        value: String,
        data: List<String>,
        clickListener: (String) -> Unit
    ): SelectDataDialog {
        mTitle = title
        mValue = value
        mData = data
        btnClickListener = clickListener
        return this
    }

    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ): View {
        mBinding = DialogSelectDataLayoutBinding.inflate(LayoutInflater.from(context), rootLayout, false)
        mBinding.tvTitle.text = mTitle
        mBinding.tvCancle.setOnClickListener { mDialog.dismiss() }
        mBinding.tvOk.setOnClickListener {
            btnClickListener?.invoke(mValue)
            mDialog.dismiss()
        }
        mBinding.rvData.setAdapter(ArrayWheelAdapter(mData))
        // Non-cyclic, so the wheel stops at the first and last entries.
        mBinding.rvData.setCyclic(false)
        // If the initial value is not in the list, the selection falls back to the first item. For
        // example, with ["a","b"], value "b" selects index 1, while value "z" selects index 0 and
        // sets mValue to "a", so pressing OK without scrolling returns "a".
        val index = mData.indexOf(mValue)
        if (index == -1) {
            mValue = mData[0]
            mBinding.rvData.currentItem = 0
        } else {
            mBinding.rvData.currentItem = index
        }
        // Each selection overwrites mValue, so OK returns the entry most recently selected.
        mBinding.rvData.setOnItemSelectedListener { index ->
            mValue = mData[index]
        }
        return mBinding.root
    }
}
