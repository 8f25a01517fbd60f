/*
 * A selectable cell that shows a title, an optional description and a value area whose look
 * depends on mode, clickability and the current data. Attributes are read once in init. notClick,
 * reset and setData change state and then call updateData, which sets which of tvTips, tvData,
 * tvData2 and ivDown are visible and picks the bottom background. setValue skips updateData: it
 * shows tvValue and hides the others, and a later updateData never hides tvValue again.
 */
package com.android.zsj.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.android.zsj.R
import com.android.zsj.databinding.ViewVisionDataBinding
import com.qmuiteam.qmui.layout.QMUIConstraintLayout

class VisionDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers and init run in declaration order, so the binding exists before init
     * uses it; attaching to this makes the layout's views children of this view.
     */
    private val mBinding = ViewVisionDataBinding.inflate(LayoutInflater.from(context), this, true)

    private var title: String = ""
    private var desc: String = ""
    private var change = true
    private var data: String = ""
    private var click: (() -> Unit)? = null
    /**
     * Gates both the click callback and the display; notClick clears it and reset sets it again.
     */
    private var isClick = true
    //0默认 1下拉
    private var mode = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VisionDataView)
        title = typedArray.getString(R.styleable.VisionDataView_title) ?: ""
        desc = typedArray.getString(R.styleable.VisionDataView_desc) ?: ""
        // Any value other than 0 takes the dropdown branch in updateData, not just 1.
        mode = typedArray.getInt(R.styleable.VisionDataView_mode, 0)
        change = typedArray.getBoolean(R.styleable.VisionDataView_deviceChange, true)
        typedArray.recycle()

        mBinding.tvTitle.text = title

        // For example, a desc of "OD" is shown as "(OD)", while an empty or missing attribute
        // hides the view entirely.
        if (desc.isEmpty()) {
            mBinding.tvDesc.visibility = View.GONE
        } else {
            mBinding.tvDesc.text = "($desc)"
            mBinding.tvDesc.visibility = View.VISIBLE
        }

        // Runs after title and mode are set, because the dropdown placeholder embeds the title.
        updateData()

        mBinding.root.setOnClickListener {
            // isClick is checked at click time, so notClick and reset take effect without
            // registering the listener again; with no callback set, a click does nothing.
            if (!isClick) return@setOnClickListener
            click?.invoke()
        }

    }

    fun notClick() {
        isClick = false
        // Clearing data means getData returns an empty string while the cell is disabled.
        this.data = ""
        updateData()
    }

    fun reset() {
        isClick = true
        this.data = ""
        updateData()
    }

    fun setOnClick(click: () -> Unit) {
        this.click = click
    }

    fun setData(data: String) {
        // An empty string shows the placeholder again but leaves isClick unchanged, unlike reset.
        this.data = data
        updateData()
    }

    fun setValue(value: String) {
        // Null-safe emptiness check; an empty value is shown as "---".
        mBinding.tvValue.text = if (TextUtils.isEmpty(value)) "---" else value
        mBinding.tvValue.visibility = VISIBLE
        mBinding.tvData.visibility = GONE
        mBinding.tvData2.visibility = GONE
        mBinding.ivDown.visibility = GONE
        mBinding.tvTips.visibility = GONE
    }

    fun getData(): String {
        return this.data
    }

    private fun updateData() {
        if (mode == 0) {
            mBinding.ivDown.visibility = View.GONE
            mBinding.tvData2.visibility = View.GONE
            if (!isClick) {
                mBinding.tvTips.text = "---"
                mBinding.tvTips.visibility = View.VISIBLE
                mBinding.tvData.visibility = View.GONE
                mBinding.viewSelect.setBackgroundResource(R.drawable.bg_vision_bottom_nor)
            } else {
                // Clickable with no data shows the tips prompt; with data, the text moves to
                // tvData and the selected background is used.
                if (TextUtils.isEmpty(data)) {
                    mBinding.tvTips.text = "选择"
                    mBinding.tvTips.visibility = View.VISIBLE
                    mBinding.tvData.visibility = View.GONE
                    mBinding.viewSelect.setBackgroundResource(R.drawable.bg_vision_bottom_nor)
                } else {
                    mBinding.tvData.text = data
                    mBinding.tvTips.visibility = View.GONE
                    mBinding.tvData.visibility = View.VISIBLE
                    mBinding.viewSelect.setBackgroundResource(R.drawable.bg_vision_bottom)
                }
            }
        } else {
            // In dropdown mode tvData and tvTips stay hidden, and tvData2 carries the placeholder,
            // the "---" or the data.
            mBinding.ivDown.visibility = View.VISIBLE
            mBinding.tvData2.visibility = View.VISIBLE
            mBinding.tvData.visibility = View.GONE
            mBinding.tvTips.visibility = View.GONE
            if (!isClick) {
                mBinding.tvData2.text = "---"
                mBinding.viewSelect.setBackgroundResource(R.drawable.bg_vision_bottom_nor)
            } else {
                if (TextUtils.isEmpty(data)) {
                    // For example, a title of "Eye" shows the prompt text followed directly by
                    // "Eye".
                    mBinding.tvData2.text = "请选择${title}"
                    mBinding.viewSelect.setBackgroundResource(R.drawable.bg_vision_bottom_nor)
                } else {
                    mBinding.tvData2.text = data
                    mBinding.viewSelect.setBackgroundResource(R.drawable.bg_vision_bottom)
                }
            }

        }
    }

}
