/*
 * An activity with a blank-titled top bar and a back action; it observes nothing and requests
 * nothing, and start() launches it from a Context with an explicit Intent.
 */
package com.android.zsj.ui.main

import android.content.Context
import android.content.Intent
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityEmptyBinding
import com.android.zsj.ext.addBack

class EmptyActivity : BaseActivity<ActivityEmptyBinding>() {

    override fun ActivityEmptyBinding.initView() {
        topBar.setTitle("")
        topBar.addBack()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, EmptyActivity::class.java))
        }
    }
}
