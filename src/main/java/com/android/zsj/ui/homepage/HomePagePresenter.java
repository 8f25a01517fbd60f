/*
 * Drives the home page's account and content requests. Each public method asks HomePageModel for
 * an observable, subscribes an HttpSubscriber to it, and registers the subscription with
 * mRxManage, which is inherited from RxBasePresenter. Every response takes the same path: the
 * reply's string form is logged, parsed by GsonUtil into a bean type chosen per request, and
 * passed to the view's matching success method only when the bean's code is 200. An empty reply, a
 * null parse result or any other code goes to the matching fail method instead. One model instance
 * is created in the constructor and shared by all requests.
 */
package com.android.zsj.ui.homepage;

import android.text.TextUtils;
import android.util.Log;

import com.android.zsj.base.RxBasePresenter;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.KpspMainBean;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.bean.UserInfoBean;
import com.android.zsj.bean.VersionInfobean;
import com.android.zsj.http.HttpSubscriber;
import com.android.zsj.utils.GsonUtil;

public class HomePagePresenter extends RxBasePresenter<HomePageContract.IHomePageFragmentView> {
    /**
     * Assigned once in the constructor and reused by every request method; nothing in this class
     * reassigns it.
     */
    HomePageModel homePageModel;
    public HomePagePresenter() {
        homePageModel = new HomePageModel();
    }


    /**
     * 登录
     */
    public void login(String phone, String pwd) {
        // The subscription from subscribe is added to mRxManage so the base presenter holds it
        // with those of the other requests. The login outcome is not returned here but delivered
        // later through onNext.
        mRxManage.add(homePageModel.login(phone, pwd).subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object json) {
                // The base HttpSubscriber's onNext runs first, before any parsing or view call.
                super.onNext(json);
                // An empty string form of the reply is handled like a failed parse and reported
                // with the same generic data-failure text.
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    // The parsed bean is checked for null below; a null bean gets the generic
                    // failure text rather than a server message.
                    UserInfoBean bean = GsonUtil.parseJsonToBean(json.toString(), UserInfoBean.class);
                    if (bean != null) {
                        // Only code 200 counts as success. For example, a bean with code 500 goes
                        // to loginFail with the server's own msg text.
                        if (bean.getCode() == 200) {
                            mView.loginSuccess(bean);
                        } else {
                            mView.loginFail(bean.getMsg());
                        }
                    } else {
                        mView.loginFail("获取数据失败");
                    }
                } else {
                    mView.loginFail("获取数据失败");
                }
            }
        }));
    }


    /**
     * 注册
     */
    public void regis(String phone, String pwd , String code) {
        // Follows the same flow as login, but reads the reply as a ComonBean. Registration,
        // verification code, logout, password change and account cancel all share this bean type.
        mRxManage.add(homePageModel.regis(phone, pwd, code).subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    ComonBean bean = GsonUtil.parseJsonToBean(json.toString(), ComonBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.regisSuccess(bean);
                        } else {
                            mView.regisFail(bean.getMsg());
                        }
                    } else {
                        mView.regisFail("获取数据失败");
                    }
                } else {
                    mView.regisFail("获取数据失败");
                }
            }
        }));
    }


    /**
     * 获取验证码
     */
    public void getYzm(String phone) {
        mRxManage.add(homePageModel.getYzm(phone).subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    // Both local fallbacks in this method use the verification-code failure text
                    // instead of the generic data-failure text.
                    ComonBean bean = GsonUtil.parseJsonToBean(json.toString(), ComonBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.getYzmSuccess(bean);
                        } else {
                            mView.getYzmFail(bean.getMsg());
                        }
                    } else {
                        mView.getYzmFail("获取验证码失败");
                    }
                } else {
                    mView.getYzmFail("获取验证码失败");
                }
            }
        }));
    }



    /**
     * 获取用户所有信息
     */
    public void getUserInfo() {
        // Takes no arguments, so the presenter passes no user identity of its own to the model.
        mRxManage.add(homePageModel.getUserInfo().subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    // The whole UserAllInfoBean is handed to getUserInfoSuccess.
                    UserAllInfoBean bean = GsonUtil.parseJsonToBean(json.toString(), UserAllInfoBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.getUserInfoSuccess(bean);
                        } else {
                            mView.getUserInfoFail(bean.getMsg());
                        }
                    } else {
                        mView.getUserInfoFail("获取数据失败");

                    }
                } else {
                    mView.getUserInfoFail("获取数据失败");
                }
            }
        }));
    }


    /**
     * 退出登录
     */
    public void exitLogin() {
        // The view only learns the result of the logout request; this presenter clears no local
        // state in either case.
        mRxManage.add(homePageModel.exitLogin().subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    ComonBean bean = GsonUtil.parseJsonToBean(json.toString(), ComonBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.exitLoginSuccess(bean);
                        } else {
                            mView.exitLoginFail(bean.getMsg());
                        }
                    } else {
                        mView.exitLoginFail("获取数据失败");
                    }
                } else {
                    mView.exitLoginFail("获取数据失败");
                }
            }
        }));
    }


    /**
     * 科普视频
     */
    public void kpspList() {
        mRxManage.add(homePageModel.kpspList().subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    // The science-video list reply is parsed into KpspMainBean and passed whole to
                    // the view on success.
                    KpspMainBean bean = GsonUtil.parseJsonToBean(json.toString(), KpspMainBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.kpspListSuccess(bean);
                        } else {
                            mView.kpspListFail(bean.getMsg());
                        }
                    } else {
                        mView.kpspListFail("获取数据失败");
                    }
                } else {
                    mView.kpspListFail("获取数据失败");
                }
            }
        }));
    }


    /**
     * 修改密码
     */
    public void modifyPwd(String phone, String newPwd , String code) {
        // All three values go to the model as given, and the presenter does not check phone,
        // newPwd or code.
        mRxManage.add(homePageModel.modifyPwd(phone, newPwd, code).subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    ComonBean bean = GsonUtil.parseJsonToBean(json.toString(), ComonBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.modifyPwdSuccess(bean);
                        } else {
                            mView.modifyPwdFail(bean.getMsg());
                        }
                    } else {
                        mView.modifyPwdFail("获取数据失败");
                    }
                } else {
                    mView.modifyPwdFail("获取数据失败");
                }
            }
        }));
    }


    /**
     * 版本更新
     */
    public void getVersion(String type) {
        // type is passed unchanged to the model's version query.
        mRxManage.add(homePageModel.getVersion(type).subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    VersionInfobean bean = GsonUtil.parseJsonToBean(json.toString(), VersionInfobean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.getVersionSuccess(bean);
                        } else {
                            // Unlike most requests here, a non-200 code does not forward
                            // bean.getMsg(). All three failure branches give the view the same
                            // fixed version-failure text.
                            mView.getVersionFail("获取版本信息失败");
                        }
                    } else {
                        mView.getVersionFail("获取版本信息失败");
                    }
                } else {
                    mView.getVersionFail("获取版本信息失败");
                }
            }
        }));
    }

    /**
     * 注销账号
     */
    public void cancelAccount() {
        mRxManage.add(homePageModel.cancelAccount().subscribe(new HttpSubscriber(this, true) {
            @Override
            public void onNext(Object json) {
                super.onNext(json);
                if (!TextUtils.isEmpty(json.toString())) {
                    Log.i("wxl", json.toString());
                    ComonBean bean = GsonUtil.parseJsonToBean(json.toString(), ComonBean.class);
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            mView.cancelAccountSuccess(bean);
                        } else {
                            // As in getVersion, a non-200 code sends the fixed account-cancel
                            // failure text and drops the server's msg.
                            mView.cancelAccountFail("注销账号失败");
                        }
                    } else {
                        mView.cancelAccountFail("注销账号失败");
                    }
                } else {
                    mView.cancelAccountFail("注销账号失败");
                }
            }
        }));
    }


}
