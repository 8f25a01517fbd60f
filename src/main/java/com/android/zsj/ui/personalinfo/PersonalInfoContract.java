/*
 * Declares both sides of the personal-info feature. The view gets a success callback with a
 * ComonBean and a failure callback with a message for each of nickname, real name and account
 * cancellation. The model returns an Observable of the raw response string for each request.
 */
package com.android.zsj.ui.personalinfo;

import com.android.zsj.base.BaseModel;
import com.android.zsj.base.BaseView;
import com.android.zsj.bean.ComonBean;

import rx.Observable;

public interface PersonalInfoContract {
    interface IPersonalInfoView extends BaseView{
        void modifyNickNameSuccess(ComonBean comonBean);
        void modifyNickNameFail(String errorMsg);
        void modifyRealNameSuccess(ComonBean comonBean);
        void modifyRealNameFail(String errorMsg);
        void logOffSuccess(ComonBean comonBean);
        void logOffFail(String errMsg);
    }

    /**
     * An abstract class, not an interface, so it can extend BaseModel. Its methods are
     * package-private, so implementations must live in this package.
     */
    abstract class IPersonalInfoModel extends BaseModel{
        //修改昵称
        abstract Observable<String> modifyNickName(int userId,String nickName);
        //修改真实姓名
        abstract Observable<String> modifyRealName(int custId,String custName);
        //注销
        abstract Observable<String> logOff();
    }
}
