/*
 * Shows a consent dialog that back press and outside touches cannot close, with clickable links in
 * its body text to the service agreement and privacy policy pages. setButton stores one callback,
 * which receives 0 when the user declines and 1 when the user accepts. onCreateContent wires both
 * buttons to that callback and dismisses afterwards. generateSp finds each bracketed title in the
 * text and attaches a QMUITouchableSpan whose click opens WebActivity with a page title and an
 * address.
 */
package com.android.zsj.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View

import com.android.zsj.databinding.DialogPrivacyBinding
import com.android.zsj.ui.webview.MyCustomWebViewActivity as WebActivity
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

/**
 * context is kept as a property so the span click handlers in generateSp can start WebActivity.
 */
class PrivacyDialog(val context: Context) : QMUIDialogBuilder<PrivacyDialog>(context) {

    private var btnClickListener: ((Int) -> Unit)? = null
    private lateinit var mBinding: DialogPrivacyBinding

    fun setButton(clickListener: (Int) -> Unit): PrivacyDialog {
        this.btnClickListener = clickListener
        return this
    }

    override fun onCreateContent(dialog: QMUIDialog, parent: QMUIDialogView, context: Context): View {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding = DialogPrivacyBinding.inflate(LayoutInflater.from(context), parent, false)
        // Enables touch handling on privacyTv so the spans set on the next statement can react to
        // clicks.
        mBinding.privacyTv.setMovementMethodDefault()
        mBinding.privacyTv.text =
            generateSp("欢迎使用“智视镜”!我们非常重视您的个人信息和隐私保护。在您使用“智视镜”服务之前，请仔细阅读《服务协议》和《隐私政策》我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n" +
                    "如您同意此政策，请点击“同意并授权”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。")
        mBinding.cancelBtn.setOnClickListener {
            // 0 means the user declined. The listener runs before dismiss and may be absent.
            btnClickListener?.invoke(0)
            dialog.dismiss()
        }
        mBinding.sureBtn.setOnClickListener {
            // 1 means the user accepted.
            btnClickListener?.invoke(1)
            dialog.dismiss()
        }
        return mBinding.root
    }


    // Turns every 《服务协议》 and 《隐私政策》 in the text into a clickable link
    private fun generateSp(text: String): SpannableString {
        val spanned = SpannableString(text)
        // startIndex moves past each match, so every occurrence is found and the loop ends once
        // indexOf returns -1. For example, a match at 20 with the 6-character title sets
        // startIndex to 26.
        var startIndex = 0
        while (true) {
            val index = text.indexOf("《服务协议》", startIndex)
            if (index > -1) {
                val endIndex = index + "《服务协议》".length
                // Each match gets a new span object. The four colors are the normal and pressed
                // text colors, then the normal and pressed background colors.
                spanned.setSpan(object :
                    QMUITouchableSpan(
                        Color.parseColor("#FFED4133"),
                        Color.parseColor("#FFED4133"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff")
                    ) {
                    override fun onSpanClick(widget: View) {
                        WebActivity.start(
                            context,
                            "服务协议",
                            "https://iot.vendor.example/profile/avatar/statement.html"
                        )
                    }
                }, index, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                startIndex = index + "《服务协议》".length
            } else {
                break
            }
        }
        // Unlike the loop above, this single span instance is created once and attached to every
        // privacy-policy match.
        val privacySpan = object :
            QMUITouchableSpan(
                Color.parseColor("#FFED4133"),
                Color.parseColor("#FFED4133"),
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff")
            ) {
            override fun onSpanClick(widget: View) {
                WebActivity.start(
                    context,
                    "隐私政策",
                    "https://iot.vendor.example/profile/avatar/service.html"
                )
            }
        }
        privacySpan.setPressed(true)
        startIndex = 0
        while (true) {
            val index = text.indexOf("《隐私政策》", startIndex)
            if (index > -1) {
                val endIndex = index + "《隐私政策》".length
                // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range would join the
                // span, and text inserted at its end would not.
                spanned.setSpan(privacySpan, index, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                startIndex = index + "《隐私政策》".length
            } else {
                break
            }
        }
        return spanned
    }
}
