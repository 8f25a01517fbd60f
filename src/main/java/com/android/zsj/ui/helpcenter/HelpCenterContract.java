/*
 * Ties together the model, presenter and view for help-center data. The model returns an
 * observable raw response string for each of the two paged queries. The view is told of the result
 * either with a parsed bean or with an error message.
 */
package com.android.zsj.ui.helpcenter;

import com.android.zsj.base.BaseModel;
import com.android.zsj.base.BaseView;
import com.android.zsj.bean.CommonQuestionMainBean;
import com.android.zsj.bean.YjfkBean;

import rx.Observable;

public interface HelpCenterContract {
    abstract class IHelpCenterModel extends BaseModel {
        /**
         * Every paging argument is a String and is placed into the request unchanged.
         */
        abstract Observable<String> getYjfk(String USER_NAME, String pageNum, String orderByColumn, String isAsc, String pageSize);

        abstract Observable<String> getCommonQuestion(String pageNum, String orderByColumn, String isAsc, String pageSize, String troubleTitle);
    }

    interface IHelpCenterView extends BaseView {
        void getYjfkSuccess(YjfkBean yjfkBean);

        void getCommonQuestionSuccess(CommonQuestionMainBean commonQuestionMainBean);

        void getYjfkFail(String errorContent);

        void getCommonQuestionFail(String errorContent);
    }
}
