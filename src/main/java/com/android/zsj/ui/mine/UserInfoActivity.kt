/*
 * Shows the current user's profile, read once in initView from the shared userViewModel. It also
 * opens the logoff screen.
 */
package com.android.zsj.ui.mine

import android.content.Context
import android.content.Intent
import com.android.zsj.base.BaseActivity
import com.android.zsj.databinding.ActivityUserInfoBinding
import com.android.zsj.ext.addBack
import com.android.zsj.userViewModel

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {


    override fun ActivityUserInfoBinding.initView() {
        topBar.setTitle("个人资料")
        topBar.addBack()
        rlLogoff.setOnClickListener {
            LogoffActivity.start(mContext)
        }
        // The logoff button is wired before this point, so it still works when no user info is
        // loaded. In that case the profile fields stay as the layout sets them.
        val userInfo = userViewModel.userInfoEntity.value ?: return
        tvRealName.text = userInfo.custName
        tvBirthday.text = userInfo.custBirthday
        // Only the value 1 maps to "男". Every other value, including an unset one, shows "女".
        tvSex.text = if (userInfo.custSex == 1) "男" else "女"
        tvPhone.text = userInfo.userName
    }

    override fun initObserve() {

    }

    override fun initRequestData() {
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

}
