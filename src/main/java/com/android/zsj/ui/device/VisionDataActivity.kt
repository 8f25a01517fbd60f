/*
 * Collects one person's vision test record. The user picks presbyopia or none, then myopia or
 * hyperopia, then one of four refraction states. These three picks are combined into a code from 1
 * to 16 that decides which measurement fields are disabled and which ones submit requires. Each
 * measurement field opens a SelectDataDialog with option lists from BusinessUtils. With a JSON
 * bean in the intent, the screen edits it and returns it as the result; without one, it starts
 * from an empty bean and saves through DeviceViewModel. initRequestData reads mCustInfoBean, which
 * only initView assigns, so initView must run first.
 */
package com.android.zsj.ui.device

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import com.android.zsj.R
import com.android.zsj.base.BaseActivity
import com.android.zsj.data.bean.CustInfoBean
import com.android.zsj.databinding.ActivityVisionDataBinding
import com.android.zsj.dialog.SelectDataDialog
import com.android.zsj.ext.addBack
import com.android.zsj.utils.BusinessUtils
import com.android.zsj.widget.VisionDataView
import com.google.gson.Gson
import com.dalmenix.frame.ext.getString
import com.dalmenix.frame.ext.gone
import com.dalmenix.frame.ext.isVisible
import com.dalmenix.frame.ext.showMessage
import com.dalmenix.frame.ext.visible

class VisionDataActivity : BaseActivity<ActivityVisionDataBinding>() {

    private val mDeviceViewModel: DeviceViewModel by viewModels()
    /**
     * An empty string stands for a missing extra. Both initView and isMust compare against it to
     * choose between the edit-and-return mode and the review-update mode.
     */
    private val infoJson: String by lazy { intent.getStringExtra("CustInfoBean") ?: "" }

    /**
     * Assigned only in initView, either as a new empty bean or parsed from infoJson; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mCustInfoBean: CustInfoBean

    /**
     * slType1 holds the presbyopia label, slType2 holds "近视" or "远视", and qgStatus holds the text
     * of the checked state button. setSlType combines these three strings into intSlType, which
     * stays -1 until all three are non-empty.
     */
    private var slType1 = ""
    private var slType2 = ""
    private var qgStatus = ""
    private var intSlType = -1

    companion object {
        /**
         * Sends no "CustInfoBean" extra, so the screen opens in review-update mode and saves
         * through the view model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VisionDataActivity::class.java))
        }

        /**
         * The bean travels as Gson JSON under the same key that isMust uses for the result intent,
         * so the caller can parse the edited bean back from that extra.
         */
        fun getIntent(context: Context, bean: CustInfoBean): Intent {
            return Intent(context, VisionDataActivity::class.java).apply {
                putExtra("CustInfoBean", Gson().toJson(bean))
            }
        }
    }

    override fun ActivityVisionDataBinding.initView() {
        val binding = this
        // The mode decides the title and button text here and the submit path in isMust; a parse
        // failure of non-empty JSON is not caught.
        if (infoJson == "") {
            binding.topBar.setTitle("复查更新")
            binding.btnCommit.text = "修改"
            mCustInfoBean = CustInfoBean()
        } else {
            binding.topBar.setTitle("视力数据")
            binding.btnCommit.text = "提交"
            mCustInfoBean = Gson().fromJson(infoJson, CustInfoBean::class.java)
        }
        binding.topBar.addBack()

        // Expands or collapses the presbyopia options, and the arrow and bottom background follow
        // the new state. The hyperopia and state sections below use the same pattern.
        binding.clTypePresbyopia.setOnClickListener {
            if (binding.llTypePresbyopia.isVisible()) {
                binding.llTypePresbyopia.gone()
                binding.ivTypePresbyopiaSwitch.setImageResource(R.drawable.ic_down)
                binding.viewTypePresbyopia.setBackgroundResource(R.drawable.bg_vision_bottom_nor)
            } else {
                binding.llTypePresbyopia.visible()
                binding.ivTypePresbyopiaSwitch.setImageResource(R.drawable.ic_up)
                binding.viewTypePresbyopia.setBackgroundResource(R.drawable.bg_vision_bottom)
            }
        }

        // A new presbyopia choice clears the refraction state and every measured value, because
        // the code that controls which fields are enabled depends on all three picks.
        binding.cbHavePresbyopia.setOnClickListener {
            slType1 = "有老花"
            binding.tvTypePresbyopia.text = "有老花"
            binding.tvTypePresbyopia.visible()

            resetQgzt()
            resetVision()
        }
        binding.cbNotPresbyopia.setOnClickListener {
            slType1 = "无老花"
            binding.tvTypePresbyopia.text = "无老花"
            binding.tvTypePresbyopia.visible()

            resetQgzt()
            resetVision()
        }

        binding.clTypeHyperopia.setOnClickListener {
            if (binding.llTypeHyperopia.isVisible()) {
                binding.llTypeHyperopia.gone()
                binding.ivTypeHyperopiaSwitch.setImageResource(R.drawable.ic_down)
                binding.viewTypeHyperopia.setBackgroundResource(R.drawable.bg_vision_bottom_nor)
            } else {
                binding.llTypeHyperopia.visible()
                binding.ivTypeHyperopiaSwitch.setImageResource(R.drawable.ic_up)
                binding.viewTypeHyperopia.setBackgroundResource(R.drawable.bg_vision_bottom)
            }
        }

        // The stored value "近视" differs from the shown text "有近视"; setSlType matches on the stored
        // value. setQgztData relabels the four state buttons before resetQgzt clears the old
        // selection.
        binding.cbHaveMyopia.setOnClickListener {
            slType2 = "近视"
            binding.tvTypeHyperopia.text = "有近视"
            binding.tvTypeHyperopia.visible()
            setQgztData(1)

            resetQgzt()
            resetVision()
        }
        binding.cbHaveHyperopia.setOnClickListener {
            slType2 = "远视"
            binding.tvTypeHyperopia.text = "有远视"
            binding.tvTypeHyperopia.visible()
            setQgztData(2)

            resetQgzt()
            resetVision()
        }

        // The state list cannot be opened until both type choices are made, since its button
        // labels come from setQgztData.
        binding.clState.setOnClickListener {
            if (TextUtils.isEmpty(slType1) || TextUtils.isEmpty(slType2)) {
                showMessage("请选择视力类型")
                return@setOnClickListener
            }
            if (binding.rgState.isVisible()) {
                binding.rgState.gone()
                binding.ivStateSwitch.setImageResource(R.drawable.ic_down)
                binding.viewState.setBackgroundResource(R.drawable.bg_vision_bottom_nor)
            } else {
                binding.rgState.visible()
                binding.ivStateSwitch.setImageResource(R.drawable.ic_up)
                binding.viewState.setBackgroundResource(R.drawable.bg_vision_bottom)
            }
        }
        // qgStatus is read from the button's own text, so setSlType's string matches depend on the
        // labels written by setQgztData. Values are reset first and only then disabled by
        // setSlType for the new code.
        binding.rbState1.setOnClickListener {
            qgStatus = binding.rbState1.getString()
            binding.tvState.text = qgStatus
            binding.tvState.visible()
            resetVision()
            setSlType()
        }
        binding.rbState2.setOnClickListener {
            qgStatus = binding.rbState2.getString()
            binding.tvState.text = qgStatus
            binding.tvState.visible()
            resetVision()
            setSlType()
        }
        binding.rbState3.setOnClickListener {
            qgStatus = binding.rbState3.getString()
            binding.tvState.text = qgStatus
            binding.tvState.visible()
            resetVision()
            setSlType()
        }
        binding.rbState4.setOnClickListener {
            qgStatus = binding.rbState4.getString()
            binding.tvState.text = qgStatus
            binding.tvState.visible()
            resetVision()
            setSlType()
        }

        // The vision fields share one list. The sphere, cylinder and ADD lists are built from
        // intSlType when the field is clicked, and selectData refuses to open any dialog until all
        // three picks are made.
        binding.vdNakedOd.setOnClick { selectData(binding.vdNakedOd, "视力", BusinessUtils.getSlData()) }
        binding.vdNakedOs.setOnClick { selectData(binding.vdNakedOs, "视力", BusinessUtils.getSlData()) }
        binding.vdNakedOu.setOnClick { selectData(binding.vdNakedOu, "视力", BusinessUtils.getSlData()) }
        binding.vdCorrectOd.setOnClick { selectData(binding.vdCorrectOd, "视力", BusinessUtils.getSlData()) }
        binding.vdCorrectOs.setOnClick { selectData(binding.vdCorrectOs, "视力", BusinessUtils.getSlData()) }
        binding.vdCorrectOu.setOnClick { selectData(binding.vdCorrectOu, "视力", BusinessUtils.getSlData()) }
        binding.vdOdBall.setOnClick { selectData(binding.vdOdBall, "球镜", BusinessUtils.getQjData(intSlType)) }
        binding.vdOdColumn.setOnClick { selectData(binding.vdOdColumn, "柱镜", BusinessUtils.getZjData(intSlType)) }
        binding.vdOdAxial.setOnClick { selectData(binding.vdOdAxial, "轴向", BusinessUtils.getZxData()) }
        binding.vdOsBall.setOnClick { selectData(binding.vdOsBall, "球镜", BusinessUtils.getQjData(intSlType)) }
        binding.vdOsColumn.setOnClick { selectData(binding.vdOsColumn, "柱镜", BusinessUtils.getZjData(intSlType)) }
        binding.vdOsAxial.setOnClick { selectData(binding.vdOsAxial, "轴向", BusinessUtils.getZxData()) }
        binding.vdAdd.setOnClick { selectData(binding.vdAdd, "ADD", BusinessUtils.getAddData(intSlType)) }
        binding.vdAdjust.setOnClick { selectData(binding.vdAdjust, "幅度", BusinessUtils.getFdData()) }

        binding.btnCommit.setOnClickListener { isMust() }
    }

    /**
     * rgState can only be open after both type choices are set, so the simulated click passes the
     * guard in the clState listener and collapses the section. clearCheck then unchecks every
     * state button.
     */
    private fun resetQgzt() {
        qgStatus = ""
        mBinding.tvState.gone()

        if (mBinding.rgState.isVisible())
            mBinding.clState.performClick()

        mBinding.rgState.clearCheck()
    }

    /**
     * With flag 1 the buttons get myopia labels, and with any other value they get hyperopia
     * labels. These strings must match the when branches in setSlType exactly.
     */
    private fun setQgztData(flag: Int) {
        if (flag == 1) {
            mBinding.rbState1.text = "近视"
            mBinding.rbState2.text = "近视+近散"
            mBinding.rbState3.text = "近视+远散"
            mBinding.rbState4.text = "近散"
        } else {
            mBinding.rbState1.text = "远视"
            mBinding.rbState2.text = "远视+近散"
            mBinding.rbState3.text = "远视+远散"
            mBinding.rbState4.text = "远散"
        }
    }

    /**
     * Codes 1–8 have presbyopia and 9–16 do not. Within each half, the first four are myopia and
     * the next four are hyperopia, ordered by state button. For example, "无老花", "远视" and "远视+近散"
     * give 8 + 4 + 2 = 14. An unmatched status falls to the last code of its group.
     */
    private fun setSlType() {
        intSlType = if (!TextUtils.isEmpty(slType1) && !TextUtils.isEmpty(slType2) && !TextUtils.isEmpty(qgStatus)) {
            if ("有老花" == slType1) {
                if ("近视" == slType2) {
                    when (qgStatus) {
                        "近视" -> 1
                        "近视+近散" -> 2
                        "近视+远散" -> 3
                        "近散" -> 4
                        else -> 4
                    }
                } else {
                    when (qgStatus) {
                        "远视" -> 5
                        "远视+近散" -> 6
                        "远视+远散" -> 7
                        "远散" -> 8
                        else -> 8
                    }
                }
            } else {
                if ("近视" == slType2) {
                    when (qgStatus) {
                        "近视" -> 9
                        "近视+近散" -> 10
                        "近视+远散" -> 11
                        "近散" -> 12
                        else -> 12
                    }
                } else {
                    when (qgStatus) {
                        "远视" -> 13
                        "远视+近散" -> 14
                        "远视+远散" -> 15
                        "远散" -> 16
                        else -> 16
                    }
                }
            }
        } else {
            -1
        }

        // The fourth state button means astigmatism only, so the sphere fields of both eyes are
        // disabled.
        if (intSlType == 4 || intSlType == 12 || intSlType == 8 || intSlType == 16) {
            mBinding.vdOdBall.notClick()
            mBinding.vdOsBall.notClick()
        }
        // The first state button means no astigmatism, so the cylinder and axis fields of both
        // eyes are disabled.
        if (intSlType == 9 || intSlType == 13 || intSlType == 1 || intSlType == 5) {
            mBinding.vdOdColumn.notClick()
            mBinding.vdOsColumn.notClick()
            mBinding.vdOdAxial.notClick()
            mBinding.vdOsAxial.notClick()
        }
        // These eight codes are exactly 9–16, all of them without presbyopia, so ADD is disabled
        // whenever presbyopia is absent.
        if (intSlType == 11 || intSlType == 12 || intSlType == 15 || intSlType == 16 ||
            intSlType == 9 || intSlType == 10 || intSlType == 13 || intSlType == 14
        ) {
            mBinding.vdAdd.notClick()
        }
    }

    /**
     * Clears all fourteen measurement fields and is called whenever any type or state pick
     * changes.
     */
    private fun resetVision() {
        mBinding.vdNakedOd.reset()
        mBinding.vdNakedOs.reset()
        mBinding.vdNakedOu.reset()
        mBinding.vdCorrectOd.reset()
        mBinding.vdCorrectOs.reset()
        mBinding.vdCorrectOu.reset()
        mBinding.vdOdBall.reset()
        mBinding.vdOdColumn.reset()
        mBinding.vdOdAxial.reset()
        mBinding.vdOsBall.reset()
        mBinding.vdOsColumn.reset()
        mBinding.vdOsAxial.reset()
        mBinding.vdAdd.reset()
        mBinding.vdAdjust.reset()
    }

    /**
     * 选择数据
     *
     * @param view       输入item
     * @param title      标题
     * @param items 数据列表
     */
    private fun selectData(view: VisionDataView, title: String, items: List<String>) {
        // The dialog receives the field's current value together with the options, and its
        // callback writes the chosen string back into the same field.
        if (TextUtils.isEmpty(slType1) || TextUtils.isEmpty(slType2) || TextUtils.isEmpty(qgStatus)) {
            showMessage("请选择视力类型和屈光状态")
        } else {
            SelectDataDialog(mContext).setData(title, view.getData(), items) { s -> view.setData(s) }.build()
                .show()
        }
    }

    /**
     * Checks run in a fixed order, and only the first missing value is reported. The skip rules
     * mirror setSlType: sphere is not required for 4/8/12/16, cylinder and axis are not required
     * for 1/5/9/13, ADD is required only for 1–8, and amplitude is always required. For example,
     * code 10 requires sphere, cylinder and axis for both eyes but not ADD.
     */
    private fun isMust() {
        if (intSlType == -1)
            showMessage("请选择视力类型和屈光状态")
        else if (mBinding.vdNakedOd.getData().length == 0)
            showMessage("请选择右眼裸眼视力值")
        else if (mBinding.vdNakedOs.getData().length == 0)
            showMessage("请选择左眼裸眼视力值")
        else if (mBinding.vdNakedOu.getData().length == 0)
            showMessage("请选择双眼裸眼视力值")
        else if (mBinding.vdCorrectOd.getData().length == 0)
            showMessage("请选择右眼矫正视力值")
        else if (mBinding.vdCorrectOs.getData().length == 0)
            showMessage("请选择左眼矫正视力值")
        else if (mBinding.vdCorrectOu.getData().length == 0)
            showMessage("请选择双眼矫正视力值")
        else if (intSlType != 4 && intSlType != 8 && intSlType != 12 && intSlType != 16 && mBinding.vdOdBall.getData().length == 0)
            showMessage("请选择右眼球镜屈光度")
        else if (intSlType != 4 && intSlType != 8 && intSlType != 12 && intSlType != 16 && mBinding.vdOsBall.getData().length == 0)
            showMessage("请选择左眼球镜屈光度")
        else if (intSlType != 1 && intSlType != 5 && intSlType != 9 && intSlType != 13 && mBinding.vdOdColumn.getData().length == 0)
            showMessage("请选择右眼柱镜屈光度")
        else if (intSlType != 1 && intSlType != 5 && intSlType != 9 && intSlType != 13 && mBinding.vdOdAxial.getData().length == 0)
            showMessage("请选择右眼轴向屈光度")
        else if (intSlType != 1 && intSlType != 5 && intSlType != 9 && intSlType != 13 && mBinding.vdOsColumn.getData().length == 0)
            showMessage("请选择左眼柱镜屈光度")
        else if (intSlType != 1 && intSlType != 5 && intSlType != 9 && intSlType != 13 && mBinding.vdOsAxial.getData().length == 0)
            showMessage("请选择左眼轴向屈光度")
        else if ((intSlType == 1 || intSlType == 2 || intSlType == 3 || intSlType == 4 || intSlType == 5 || intSlType == 6 || intSlType == 7 || intSlType == 8) && mBinding.vdAdd.getData().length == 0)
            showMessage("请选择add")
        else if (mBinding.vdAdjust.getData().length == 0)
            showMessage("请选择幅度调节")
        else {
            // All fourteen field values are copied, including those of fields the current code
            // does not require.
            mCustInfoBean.cansType = intSlType
            mCustInfoBean.uncorrectedVisionRight = mBinding.vdNakedOd.getData()
            mCustInfoBean.uncorrectedVisionLeft = mBinding.vdNakedOs.getData()
            mCustInfoBean.uncorrectedVisionDouble = mBinding.vdNakedOu.getData()
            mCustInfoBean.correctedVisionRight = mBinding.vdCorrectOd.getData()
            mCustInfoBean.correctedVisionLeft = mBinding.vdCorrectOs.getData()
            mCustInfoBean.correctedVisionDouble = mBinding.vdCorrectOu.getData()
            mCustInfoBean.rightOphthalmoscope = mBinding.vdOdBall.getData()
            mCustInfoBean.rightColonoscope = mBinding.vdOdColumn.getData()
            mCustInfoBean.rightAxial = mBinding.vdOdAxial.getData()
            mCustInfoBean.leftOphthalmoscope = mBinding.vdOsBall.getData()
            mCustInfoBean.leftColonoscope = mBinding.vdOsColumn.getData()
            mCustInfoBean.leftAxial = mBinding.vdOsAxial.getData()
            mCustInfoBean.accessAdditionality = mBinding.vdAdd.getData()
            mCustInfoBean.adjustmentRange = mBinding.vdAdjust.getData()

            // With no incoming bean this screen saves the review update through the view model and
            // closes once its callback reports success. Otherwise the edited bean goes back to the
            // caller as JSON under the same extra key.
            if (infoJson == "") {
                // The callback receives a Boolean; on false the screen stays open with its entries
                // intact.
                mDeviceViewModel.saveReviewUpdate(mCustInfoBean) { if (it) finish() }
            } else {
                val intent = Intent()
                intent.putExtra("CustInfoBean", Gson().toJson(mCustInfoBean))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Restores a stored record by replaying the user's clicks, so the listeners set slType1,
     * slType2, the button labels, qgStatus and intSlType the same way manual input does. For
     * example, code 2 clicks "has presbyopia", "myopia" and the second button, which is labelled
     * "近视+近散", and setSlType maps that back to 2. The state click must come last because the type
     * clicks clear the state.
     */
    override fun initRequestData() {
        if (mCustInfoBean.cansType == -1) return
        when (mCustInfoBean.cansType) {
            1 -> {
                mBinding.cbHavePresbyopia.performClick()
                mBinding.cbHaveMyopia.performClick()
                mBinding.rbState1.performClick()
            }

            2 -> {
                mBinding.cbHavePresbyopia.performClick()
                mBinding.cbHaveMyopia.performClick()
                mBinding.rbState2.performClick()
            }

            3 -> {
                mBinding.cbHavePresbyopia.performClick()
                mBinding.cbHaveMyopia.performClick()
                mBinding.rbState3.performClick()
            }

            4 -> {
                mBinding.cbHavePresbyopia.performClick()
                mBinding.cbHaveMyopia.performClick()
                mBinding.rbState4.performClick()
            }

            5 -> {
                mBinding.cbHavePresbyopia.performClick()
                mBinding.cbHaveHyperopia.performClick()
                mBinding.rbState1.performClick()
            }

            6 -> {
                mBinding.cbHavePresbyopia.performClick()
                mBinding.cbHaveHyperopia.performClick()
                mBinding.rbState2.performClick()
            }

            7 -> {
                mBinding.cbHavePresbyopia.performClick()
                mBinding.cbHaveHyperopia.performClick()
                mBinding.rbState3.performClick()
            }

            8 -> {
                mBinding.cbHavePresbyopia.performClick()
                mBinding.cbHaveHyperopia.performClick()
                mBinding.rbState4.performClick()
            }

            9 -> {
                mBinding.cbNotPresbyopia.performClick()
                mBinding.cbHaveMyopia.performClick()
                mBinding.rbState1.performClick()
            }

            10 -> {
                mBinding.cbNotPresbyopia.performClick()
                mBinding.cbHaveMyopia.performClick()
                mBinding.rbState2.performClick()
            }

            11 -> {
                mBinding.cbNotPresbyopia.performClick()
                mBinding.cbHaveMyopia.performClick()
                mBinding.rbState3.performClick()
            }

            12 -> {
                mBinding.cbNotPresbyopia.performClick()
                mBinding.cbHaveMyopia.performClick()
                mBinding.rbState4.performClick()
            }

            13 -> {
                mBinding.cbNotPresbyopia.performClick()
                mBinding.cbHaveHyperopia.performClick()
                mBinding.rbState1.performClick()
            }

            14 -> {
                mBinding.cbNotPresbyopia.performClick()
                mBinding.cbHaveHyperopia.performClick()
                mBinding.rbState2.performClick()
            }

            15 -> {
                mBinding.cbNotPresbyopia.performClick()
                mBinding.cbHaveHyperopia.performClick()
                mBinding.rbState3.performClick()
            }

            16 -> {
                mBinding.cbNotPresbyopia.performClick()
                mBinding.cbHaveHyperopia.performClick()
                mBinding.rbState4.performClick()
            }
        }
        // The values are written only after the replayed clicks, because each of those clicks
        // resets every field. A code outside 1–16 triggers no clicks, but the values are still
        // written.
        setVbData(mBinding.vdNakedOd, mCustInfoBean.uncorrectedVisionRight)
        setVbData(mBinding.vdNakedOs, mCustInfoBean.uncorrectedVisionLeft)
        setVbData(mBinding.vdNakedOu, mCustInfoBean.uncorrectedVisionDouble)
        setVbData(mBinding.vdCorrectOd, mCustInfoBean.correctedVisionRight)
        setVbData(mBinding.vdCorrectOs, mCustInfoBean.correctedVisionLeft)
        setVbData(mBinding.vdCorrectOu, mCustInfoBean.correctedVisionDouble)
        setVbData(mBinding.vdOdBall, mCustInfoBean.rightOphthalmoscope)
        setVbData(mBinding.vdOdColumn, mCustInfoBean.rightColonoscope)
        setVbData(mBinding.vdOdAxial, mCustInfoBean.rightAxial)
        setVbData(mBinding.vdOsBall, mCustInfoBean.leftOphthalmoscope)
        setVbData(mBinding.vdOsColumn, mCustInfoBean.leftColonoscope)
        setVbData(mBinding.vdOsAxial, mCustInfoBean.leftAxial)
        setVbData(mBinding.vdAdd, mCustInfoBean.accessAdditionality)
        setVbData(mBinding.vdAdjust, mCustInfoBean.adjustmentRange)
    }

    /**
     * An empty stored value disables the field instead of writing it, even where the current code
     * would allow input there.
     */
    private fun setVbData(view: VisionDataView, data: String) {
        if (TextUtils.isEmpty(data)) view.notClick() else view.setData(data)
    }

    override fun initObserve() {}
}
