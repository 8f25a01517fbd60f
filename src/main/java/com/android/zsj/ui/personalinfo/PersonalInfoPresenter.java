package com.android.zsj.ui.personalinfo;

import android.text.TextUtils;
import android.util.Log;

import com.android.zsj.base.RxBasePresenter;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.http.HttpSubscriber;
import com.android.zsj.utils.GsonUtil;

/**
 * Presenter for the personal-info screen. Each request's subscription is handed to mRxManage, and
 * results reach the view only through mView.
 */
public class PersonalInfoPresenter extends RxBasePresenter<PersonalInfoContract.IPersonalInfoView> {
    //获取数据
    PersonalInfoModel personalInfoModel = new PersonalInfoModel();

    /*退出登录*/
    public void logOff() {
        mRxManage.add(personalInfoModel.logOff().subscribe(new HttpSubscriber(PersonalInfoPresenter.this,true) {
            @Override
            public void onNext(Object o) {
                // super.onNext runs before any view callback, so the base subscriber always sees
                // the response first.
                super.onNext(o);
                // An empty body and a body that does not parse both end in the same fixed failure
                // text.
                if (!TextUtils.isEmpty(o.toString())) {
                    Log.i("wxl", o.toString());
                    ComonBean userInfoBean = GsonUtil.parseJsonToBean(o.toString(), ComonBean.class);
                    if (userInfoBean != null) {
                        // Only code 200 counts as success. Any other code passes the server's msg
                        // straight to the view.
                        if (userInfoBean.getCode() == 200) {
                            mView.logOffSuccess(userInfoBean);
                        } else {
                            mView.logOffFail(userInfoBean.getMsg());
                        }
                    } else {
                        mView.logOffFail("获取数据失败");
                    }
                } else {
                    mView.logOffFail("获取数据失败");
                }
            }
        }));
    }

    //修改昵称
    public void modifyNickName(int peid,String petNickname) {
        mRxManage.add(personalInfoModel.modifyNickName(peid,petNickname).subscribe(new HttpSubscriber(PersonalInfoPresenter.this,true) {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                if (!TextUtils.isEmpty(o.toString())) {
                    Log.i("wxl", o.toString());
                    ComonBean userInfoBean = GsonUtil.parseJsonToBean(o.toString(), ComonBean.class);
                    if (userInfoBean != null) {
                        if (userInfoBean.getCode() == 200) {
                            mView.modifyNickNameSuccess(userInfoBean);
                        } else {
                            // Unlike logOff, the server's msg is not used here. All three failure
                            // paths show the same fixed text.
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
    public void modifyRealName(int peid,String realName) {
        mRxManage.add(personalInfoModel.modifyRealName(peid,realName).subscribe(new HttpSubscriber(PersonalInfoPresenter.this,true) {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                if (!TextUtils.isEmpty(o.toString())) {
                    Log.i("wxl", o.toString());
                    ComonBean userInfoBean = GsonUtil.parseJsonToBean(o.toString(), ComonBean.class);
                    if (userInfoBean != null) {
                        if (userInfoBean.getCode() == 200) {
                            mView.modifyRealNameSuccess(userInfoBean);
                        } else {
                            // Same rule as the nickname change: only code 200 succeeds, and every
                            // failure shows one fixed message.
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
