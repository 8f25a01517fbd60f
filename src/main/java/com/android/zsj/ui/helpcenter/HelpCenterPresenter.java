/*
 * Runs the help-center requests and converts their raw responses into view callbacks. Each method
 * subscribes to a model observable, adds the subscription to mRxManage, and parses the response
 * text with GsonUtil into a bean. The bean is then routed: code 200 goes to the success callback,
 * any other code passes the server's msg to the failure callback, and empty text or a failed parse
 * reports a fixed error message. The two methods follow the same shape.
 */
package com.android.zsj.ui.helpcenter;

import android.text.TextUtils;
import android.util.Log;

import com.android.zsj.base.RxBasePresenter;
import com.android.zsj.bean.CommonQuestionMainBean;
import com.android.zsj.bean.YjfkBean;
import com.android.zsj.http.HttpSubscriber;
import com.android.zsj.utils.GsonUtil;

public class HelpCenterPresenter extends RxBasePresenter<HelpCenterContract.IHelpCenterView> {
    /**
     * Each presenter creates and keeps its own model instance.
     */
    HelpCenterModel helpCenterModel = new HelpCenterModel();

    /*意见反馈数据
     */
    public void getYjfk(String USER_NAME, String pageNum, String orderByColumn, String isAsc, String pageSize) {
        // The subscription is registered with mRxManage rather than kept locally.
        mRxManage.add(helpCenterModel.getYjfk(USER_NAME, pageNum, orderByColumn, isAsc, pageSize).subscribe(new HttpSubscriber<Object>(this, true) {
            @Override
            public void onNext(Object result) {
                // super.onNext runs first, before the response is examined.
                super.onNext(result);
                if (!TextUtils.isEmpty(result.toString())) {
                    // Logs the full raw response under tag "wxl".
                    Log.i("wxl", result.toString());
                    YjfkBean yjfkBean = GsonUtil.parseJsonToBean(result.toString(), YjfkBean.class);
                    if (yjfkBean != null) {
                        // For example, a body whose code is 200 reaches getYjfkSuccess, while code
                        // 500 sends its msg text to getYjfkFail.
                        if (yjfkBean.getCode() == 200) {
                            mView.getYjfkSuccess(yjfkBean);
                        } else {
                            mView.getYjfkFail(yjfkBean.getMsg());
                        }
                    } else {
                        // Reached when GsonUtil returns null for text it could not turn into a
                        // YjfkBean.
                        mView.getYjfkFail("获取数据失败");
                    }
                } else {
                    mView.getYjfkFail("获取数据失败");
                }
            }
        }));
    }

    /*常见问题界面数据
     */
    public void getCommonQuestion(String pageNum, String orderByColumn, String isAsc, String pageSize, String troubleTitle) {
        // Same routing as getYjfk, applied to the common-question list; troubleTitle is forwarded
        // to the model.
        mRxManage.add(helpCenterModel.getCommonQuestion(pageNum, orderByColumn, isAsc, pageSize, troubleTitle).subscribe(new HttpSubscriber<Object>(this, true) {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                if (!TextUtils.isEmpty(result.toString())) {
                    Log.i("wxl", result.toString());
                    CommonQuestionMainBean commonQuestionMainBean = GsonUtil.parseJsonToBean(result.toString(), CommonQuestionMainBean.class);
                    if (commonQuestionMainBean != null) {
                        if (commonQuestionMainBean.getCode() == 200) {
                            mView.getCommonQuestionSuccess(commonQuestionMainBean);
                        } else {
                            mView.getCommonQuestionFail(commonQuestionMainBean.getMsg());
                        }
                    } else {
                        mView.getCommonQuestionFail("获取数据失败");
                    }
                } else {
                    mView.getCommonQuestionFail("获取数据失败");
                }
            }
        }));
    }
}
