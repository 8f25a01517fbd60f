/*
 * Shows a list of popular-science videos. initRequestData asks PopularViewModel for the list and
 * passes the result to the adapter, and tapping a row opens VideoPlayActivity with that item's
 * popUrl. The adapter is created lazily, so initView and the request callback work on the same
 * instance.
 */
package com.android.zsj.ui.main

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.zsj.R
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityPopularBinding
import com.android.zsj.entity.VideosEntity
import com.android.zsj.ext.addBack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PopularActivity : BaseActivity<ActivityPopularBinding>() {
    private val mPopularViewModel: PopularViewModel by viewModels()

    private val mAdapter by lazy {
        object : BaseQuickAdapter<VideosEntity, BaseViewHolder>(R.layout.item_popular) {
            override fun convert(helper: BaseViewHolder, item: VideosEntity) {
                helper.setText(R.id.ivPopularTitle, item.popTitle)
                helper.setText(R.id.tvPopularTime, item.inputTime)
                // An empty remark is shown as a blank string.
                helper.setText(R.id.tvPopularSee, if (TextUtils.isEmpty(item.remark)) "" else item.remark)
            }
        }
    }

    override fun ActivityPopularBinding.initView() {
        topBar.setTitle("视光学科普")
        topBar.addBack()
        rvPopular.layoutManager = LinearLayoutManager(mContext)
        rvPopular.adapter = mAdapter
        // The cast holds because this adapter only ever holds VideosEntity items.
        mAdapter.setOnItemClickListener { adapter, _, p ->
            val data = adapter.getItem(p) as VideosEntity
            VideoPlayActivity.start(mContext, data.popUrl)
        }
    }

    override fun initRequestData() {
        mPopularViewModel.appGetVideosUrl {
            // setList replaces the whole list rather than appending to it.
            mAdapter.setList(it)
        }
    }

    override fun initObserve() {

    }

    companion object {
        /**
         * Launches the activity without extras. All data is loaded in initRequestData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PopularActivity::class.java))
        }
    }

}
