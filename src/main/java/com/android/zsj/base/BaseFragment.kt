/*
 * Base fragment generic over a view binding type, adding nothing to BaseFrameFragment.
 */
package com.android.zsj.base

import androidx.viewbinding.ViewBinding
import com.dalmenix.frame.mvvm.BaseFrameFragment

abstract class BaseFragment<VB : ViewBinding> : BaseFrameFragment<VB>() {
}
