/*
 * Sends three account requests through PersonalInfoModel and reports each outcome to the view:
 * logging off, changing the nickname and changing the real name. Each method subscribes to the
 * model's observable with an HttpSubscriber, adds that subscription to mRxManage, and in onNext
 * parses the response text into a ComonBean. A bean with code 200 goes to the view's success
 * method. Any other code, an empty response or text that does not parse goes to the matching fail
 * method. The three requests share only personalInfoModel and the view held by RxBasePresenter.
 */
package com.android.zsj.ui.personalinfo;

import android.text.TextUtils;
import android.util.Log;

import com.android.zsj.base.RxBasePresenter;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.http.HttpSubscriber;
import com.android.zsj.utils.GsonUtil;

public class PersonalInfoPresenter extends RxBasePresenter<PersonalInfoContract.IPersonalInfoView> {
    //获取数据
    PersonalInfoModel personalInfoModel = new PersonalInfoModel();

    /*退出登录*/
    public void logOff() {
        // The subscription is handed to mRxManage from the base presenter instead of being
        // dropped.
        mRxManage.add(personalInfoModel.logOff().subscribe(new HttpSubscriber(PersonalInfoPresenter.this,true) {
            @Override
            public void onNext(Object json) {
                // super.onNext runs first, so HttpSubscriber's own handling of the response comes
                // before the view is told.
                super.onNext(json);
                // Empty response text skips parsing and goes straight to the fail branch.
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    ComonBean bean = GsonUtil.parseJsonToBean(json.toString(), ComonBean.class);
                    if (bean != null) {
                        // Only code 200 counts as success. For example, a bean with code 500
                        // passes the server's own msg to logOffFail.
                        if (bean.getCode() == 200) {
                            mView.logOffSuccess(bean);
                        } else {
                            mView.logOffFail(bean.getMsg());
                        }
                    } else {
                        // A null bean means the text could not be turned into a ComonBean, so a
                        // fixed message is used instead.
                        mView.logOffFail("获取数据失败");
                    }
                } else {
                    mView.logOffFail("获取数据失败");
                }
            }
        }));
    }

    //修改昵称
    public void modifyNickName(int userId,String nickName) {
        mRxManage.add(personalInfoModel.modifyNickName(userId,nickName).subscribe(new HttpSubscriber(PersonalInfoPresenter.this,true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    ComonBean bean = GsonUtil.parseJsonToBean(json.toString(), ComonBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.modifyNickNameSuccess(bean);
                        } else {
                            // Unlike logOff, a non-200 code here reports a fixed message, not the
                            // server's msg.
                            mView.modifyNickNameFail("修改昵称失败");
                        }
                    } else {
                        mView.modifyNickNameFail("修改昵称失败");
                    }
                } else {
                    mView.modifyNickNameFail("修改昵称失败");
                }
            }
        }));
    }

    /*修改用户真实姓名*/
    public void modifyRealName(int custId,String realName) {
        // custId is passed to the model unchanged, as modifyNickName does with userId.
        mRxManage.add(personalInfoModel.modifyRealName(custId,realName).subscribe(new HttpSubscriber(PersonalInfoPresenter.this,true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    ComonBean bean = GsonUtil.parseJsonToBean(json.toString(), ComonBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.modifyRealNameSuccess(bean);
                        } else {
                            // The same fixed text is used on all three failure paths, so the view
                            // cannot tell them apart.
                            mView.modifyRealNameFail("修改真实姓名失败");
                        }
                    } else {
                        mView.modifyRealNameFail("修改真实姓名失败");
                    }
                } else {
                    mView.modifyRealNameFail("修改真实姓名失败");
                }
            }
        }));
    }
}
