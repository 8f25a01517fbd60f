/*
 * Review record list. initView attaches a vertical LinearLayoutManager and a lazily built adapter
 * to the RecyclerView, and initRequestData asks ReviewListViewModel for the records, whose
 * callback replaces the adapter's whole list. Each row shows one CustInfoBean: name, device
 * serial, input time, and twelve VisionDataView cells holding naked and corrected vision plus
 * ball, column and axial values for each eye.
 */
package com.android.zsj.ui.mine

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.zsj.R
import com.android.zsj.base.BaseActivity
import com.android.zsj.data.bean.CustInfoBean
import com.android.zsj.databinding.ActivityReviewListBinding
import com.android.zsj.ext.addBack
import com.android.zsj.widget.VisionDataView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReviewListActivity : BaseActivity<ActivityReviewListBinding>() {

    private val mReviewListViewModel by viewModels<ReviewListViewModel>()
    /**
     * The adapter is built on first access, so the same instance is attached to the RecyclerView
     * in initView and later receives the data in initRequestData.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<CustInfoBean, BaseViewHolder>(R.layout.item_review) {
            override fun convert(holder: BaseViewHolder, item: CustInfoBean) {
                holder.setText(R.id.tvName, item.custName)
                holder.setText(R.id.tvDevice, "设备：" + item.deviceSn)
                holder.setText(R.id.tvDate, item.inputTime)

                // Right eye goes to the Od cell, left to Os and both eyes to Ou, and the corrected
                // row below follows the same order.
                holder.getView<VisionDataView>(R.id.vdNakedOd).setValue(item.uncorrectedVisionRight)
                holder.getView<VisionDataView>(R.id.vdNakedOs).setValue(item.uncorrectedVisionLeft)
                holder.getView<VisionDataView>(R.id.vdNakedOu).setValue(item.uncorrectedVisionDouble)

                holder.getView<VisionDataView>(R.id.vdCorrectOd).setValue(item.correctedVisionRight)
                holder.getView<VisionDataView>(R.id.vdCorrectOs).setValue(item.correctedVisionLeft)
                holder.getView<VisionDataView>(R.id.vdCorrectOu).setValue(item.correctedVisionDouble)

                // The right-eye ophthalmoscope, colonoscope and axial fields fill the Od cells,
                // and the left-eye block below fills the Os cells.
                holder.getView<VisionDataView>(R.id.vdOdBall).setValue(item.rightOphthalmoscope)
                holder.getView<VisionDataView>(R.id.vdOdColumn).setValue(item.rightColonoscope)
                holder.getView<VisionDataView>(R.id.vdOdAxial).setValue(item.rightAxial)

                holder.getView<VisionDataView>(R.id.vdOsBall).setValue(item.leftOphthalmoscope)
                holder.getView<VisionDataView>(R.id.vdOsColumn).setValue(item.leftColonoscope)
                holder.getView<VisionDataView>(R.id.vdOsAxial).setValue(item.leftAxial)
            }
        }
    }

    companion object {
        /**
         * 启动
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ReviewListActivity::class.java))
        }
    }

    override fun ActivityReviewListBinding.initView() {
        topBar.setTitle("复查记录")
        topBar.addBack()
        rvReview.layoutManager = LinearLayoutManager(mContext)
        rvReview.adapter = mAdapter
    }

    override fun initRequestData() {
        mReviewListViewModel.getReviewList {
            // setList swaps in the new list rather than appending, so repeated requests do not
            // duplicate rows.
            mAdapter.setList(it)
        }
    }

    override fun initObserve() {

    }
}
