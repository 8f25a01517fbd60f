package com.android.zsj.base

import androidx.viewbinding.ViewBinding
import com.dalmenix.frame.mvvm.BaseFrameActivity

/**
 * The activities' base, like BaseFragment over BaseFrameFragment. VB is the ViewBinding type.
 */
abstract class BaseActivity<VB : ViewBinding> : BaseFrameActivity<VB>()
