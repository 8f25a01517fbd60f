/*
 * Shows usage records in a RecyclerView, fetched through UseListViewModel. initView attaches the
 * adapter, and initRequestData hands the fetched list to the adapter with setList, replacing any
 * earlier rows. initObserve registers the view model for loading observation. Each row shows name,
 * device and date, and has a toggle that reveals its start time, end time and duration. The
 * expanded flag is stored on the entity itself, so it survives row recycling.
 */
package com.android.zsj.ui.mine

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.zsj.R
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityUseListBinding
import com.android.zsj.entity.CustRecordEntity
import com.android.zsj.ext.addBack
import com.android.zsj.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmenix.frame.ext.gone
import com.dalmenix.frame.ext.visible
import android.text.TextUtils
import android.widget.ImageView

class UseListActivity : BaseActivity<ActivityUseListBinding>() {


    private val mUseListViewModel by viewModels<UseListViewModel>()

    private val mAdapter by lazy {
        object : BaseQuickAdapter<CustRecordEntity, BaseViewHolder>(R.layout.item_use) {
            override fun convert(holder: BaseViewHolder, item: CustRecordEntity) {
                holder.setText(R.id.tvName, item.custName)
                holder.setText(R.id.tvDevice, "设备：${item.deviceSn}")
                if (!TextUtils.isEmpty(item.inputTime)) {
                    // Keeps only the text before the first space, so a stamp with a time part
                    // shows just its date part. TextUtils.isEmpty treats null and "" alike, and
                    // both leave the date blank.
                    holder.setText(R.id.tvDate, item.inputTime!!.split(" ")[0])
                } else {
                    holder.setText(R.id.tvDate, "")
                }
                // Both stamps are parsed with the full date-time pattern, then reformatted to show
                // only the clock time.
                val startTime =
                    DateUtils.stringToLong(item.deviceBeginTime, "yyyy-MM-dd HH:mm:ss")
                val endTime =
                    DateUtils.stringToLong(item.deviceEndTime, "yyyy-MM-dd HH:mm:ss")
                holder.setText(R.id.tvStartTime, DateUtils.longToString(startTime, "HH:mm:ss"))
                holder.setText(R.id.tvEndTime, DateUtils.longToString(endTime, "HH:mm:ss"))
                // Integer division truncates to whole minutes. For example, 08:00:00 to 08:45:30
                // gives 2,730,000 ms / 60,000 = 45, shown as "45分钟".
                holder.setText(R.id.tvTime, "${(endTime - startTime) / (1000 * 60)}分钟")
                val clTime = holder.getView<ConstraintLayout>(R.id.clTime)
                val ivSwitch = holder.getView<ImageView>(R.id.ivSwitch)
                // Holders are reused between rows, so visibility and icon must be reset from
                // item.isExpand on every bind. Otherwise a recycled row would keep the previous
                // row's state.
                if (item.isExpand) {
                    clTime.visible()
                    ivSwitch.setImageResource(R.drawable.ic_down1)
                } else {
                    clTime.gone()
                    ivSwitch.setImageResource(R.drawable.ic_up1)
                }
                // Flips the views directly and writes the new state back to the item, so a later
                // rebind shows the same state.
                ivSwitch.setOnClickListener {
                    if (item.isExpand) {
                        clTime.gone()
                        ivSwitch.setImageResource(R.drawable.ic_up1)
                        item.isExpand = false
                    } else {
                        clTime.visible()
                        ivSwitch.setImageResource(R.drawable.ic_down1)
                        item.isExpand = true
                    }
                }
            }

        }
    }


    override fun ActivityUseListBinding.initView() {
        topBar.setTitle("使用记录")
        topBar.addBack()
        rvUse.layoutManager = LinearLayoutManager(mContext)
        rvUse.adapter = mAdapter

    }

    override fun initObserve() {
        addLoadingObserve(mUseListViewModel)
    }

    override fun initRequestData() {
        mUseListViewModel.getCustRecord {
            mAdapter.setList(it)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UseListActivity::class.java))
        }
    }

}
