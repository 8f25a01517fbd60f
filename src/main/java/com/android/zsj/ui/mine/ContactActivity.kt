/*
 * Shows the contact screen, which only sets the top bar title and back action; it observes nothing
 * and requests no data.
 */
package com.android.zsj.ui.mine

import android.content.Context
import android.content.Intent
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityContactBinding
import com.android.zsj.ext.addBack

/**
 * @desc 联系我们界面
 */
class ContactActivity  : BaseActivity<ActivityContactBinding>() {

    companion object {

        /**
         * Opens this screen with an explicit intent from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactActivity::class.java))
        }

    }

    override fun ActivityContactBinding.initView() {
        val binding = this

        binding.topBar.setTitle("联系我们")
        binding.topBar.addBack()

    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }
}
