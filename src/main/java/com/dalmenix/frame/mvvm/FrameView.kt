/*
 * A contract for screens bound to a ViewBinding: view setup, data requests and observers.
 */
package com.dalmenix.frame.mvvm

import androidx.viewbinding.ViewBinding

interface FrameView<VB:ViewBinding> {

    fun VB.initView()

    fun initRequestData()

    fun initObserve()
}
