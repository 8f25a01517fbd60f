/*
 * Defines both sides of the home page's MVP split. The view interface has one success and one
 * failure callback per server operation. The abstract model has methods that each return an
 * Observable of the raw response text. The model methods are package-private abstract, so only
 * classes in this package can implement or call them. HomePageModel fills them in, and
 * HomePageFragment implements the view.
 */
package com.android.zsj.ui.homepage;

import com.android.zsj.base.BaseModel;
import com.android.zsj.base.BaseView;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.KpspMainBean;
import com.android.zsj.bean.UserAllInfoBean;
import com.android.zsj.bean.UserInfoBean;
import com.android.zsj.bean.VersionInfobean;

import rx.Observable;

public interface HomePageContract {
    /**
     * Every operation has a pair here: the success form receives the parsed bean, the fail form
     * receives a message string.
     */
    interface IHomePageFragmentView extends BaseView {
        void loginSuccess(UserInfoBean bean);
        void loginFail(String msg);

        void regisSuccess(ComonBean bean);
        void regisFail(String msg);

        void getYzmSuccess(ComonBean bean);
        void getYzmFail(String msg);

        void getUserInfoSuccess(UserAllInfoBean bean);
        void getUserInfoFail(String msg);

        void exitLoginSuccess(ComonBean bean);
        void exitLoginFail(String msg);

        void kpspListSuccess(KpspMainBean bean);
        void kpspListFail(String msg);

        void modifyPwdSuccess(ComonBean bean);
        void modifyPwdFail(String msg);

        void getVersionSuccess(VersionInfobean bean);
        void getVersionFail(String msg);

        void cancelAccountSuccess(ComonBean bean);
        void cancelAccountFail(String msg);
    }

    /**
     * Extends BaseModel so implementations can wrap service calls with its io_main, as
     * HomePageModel does.
     */
    abstract class IHomePageFragmentModel extends BaseModel {
        abstract Observable<String> login(String username, String password);

        abstract Observable<String> regis(String id, String password, String code);

        abstract Observable<String> getYzm(String phone);

        abstract Observable<String> getUserInfo();

        abstract Observable<String> exitLogin();

        abstract Observable<String> kpspList();

        abstract Observable<String> modifyPwd(String userName, String newPassword, String code);

        abstract Observable<String> getVersion(String configKey);

        abstract Observable<String> cancelAccount();
    }
}
