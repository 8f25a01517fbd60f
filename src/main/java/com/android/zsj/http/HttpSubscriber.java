/*
 * Base RxJava subscriber for the HTTP calls. It optionally shows the presenter's loading dialog as
 * soon as it is constructed, and dismisses it when the stream completes or fails. On failure it
 * maps the exception to an error code and may show a toast. onNext does nothing here, so result
 * handling belongs to subclasses that override it.
 */
package com.android.zsj.http;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.android.zsj.R;
import com.android.zsj.app.MyApplication;
import com.android.zsj.base.RxBasePresenter;
import com.android.zsj.common.NetConfig;
import com.android.zsj.utils.LoadingDialogManager;
import com.android.zsj.utils.ToastShowUtil;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import rx.Subscriber;

/**
 * Extends Subscriber of Object, so onNext overrides receive each item as Object and cast it
 * themselves.
 */
public abstract class HttpSubscriber<T> extends Subscriber<Object> {
    private LoadingDialogManager mLoadDialog;
    private Context mContext;
    private String intentFlag = "";
    private int noShowToast = 0;

    public HttpSubscriber(RxBasePresenter presenter, boolean showLoading) {
        if (showLoading) {
            // When showLoading is true, the presenter's loading must be non-null or show() below throws
            // NullPointerException.
            mLoadDialog = presenter.loading;
        }
        // A Fragment view contributes its hosting activity, which is null if the fragment is
        // detached. An Activity view is used directly, and any other view leaves mContext null.
        if (presenter.mView instanceof Fragment) {
            mContext = ((Fragment) presenter.mView).getActivity();

        } else if (presenter.mView instanceof Activity) {
            mContext = (Context) presenter.mView;

        }
        if (showLoading) {
            mLoadDialog.show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (noShowToast == 0) {
            // Messages use the application context from MyApplication, so they do not depend on
            // the fragment or activity still being alive.
            dealException(MyApplication.getInstance(), throwable);
        }
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
            // Clearing the reference means any later null check on the dialog finds nothing to
            // dismiss.
            mLoadDialog = null;
        }
    }

    // Maps the failure to an error code: 1001 network, 1002 interrupted, 1003 parse, 1005 socket timeout, 1004 other
    void dealException(Context applicationContext, Throwable throwable) {
        // instanceof checks the thrown object itself, not its cause, so a wrapped exception or a
        // Retrofit HttpException for a non-2xx response falls through to the final branch.
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            onException(NetConfig.CONNECT_ERROR, applicationContext);
        } else if (throwable instanceof InterruptedException) {
            onException(NetConfig.CONNECT_TIMEOUT, applicationContext);
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            onException(NetConfig.PARSE_ERROR, applicationContext);
        } else if (throwable instanceof SocketTimeoutException) {
            onException(NetConfig.REQUEST_TIMEOUT, applicationContext);
        } else if (throwable instanceof UnknownError) {
            onException(NetConfig.UNKNOWN_ERROR, applicationContext);
        } else {
            onException(NetConfig.UNKNOWN_ERROR, applicationContext);
        }
    }

    // Only codes 1002 and 1003 show a toast
    void onException(int code, Context context) {
        // Codes without a case fall out of the switch, so a SocketTimeoutException or an
        // unreachable host ends with no toast.
        switch (code) {
            case NetConfig.CONNECT_TIMEOUT:
                ToastShowUtil.showToastCenter(context, context.getResources().getString(R.string.connect_timeout));
                break;

            case NetConfig.PARSE_ERROR:
                ToastShowUtil.showToastCenter(context, context.getResources().getString(R.string.parse_error));
                break;
        }
    }

    @Override
    public void onCompleted() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }

        Log.i("网络访问结束", "onCompleted");
    }

    @Override
    public void onNext(Object o) {

    }
}
