/*
 * Pairs a request side and a callback side for refraction record changes, usage records, daily
 * reports and training data uploads. The abstract model returns each server response as an
 * Observable of raw String. The view receives each outcome as a success or failure callback, and
 * FcRecordActivity reaches the model through its mPresenter.
 */
package com.android.zsj.ui.functionservice;

import com.android.zsj.base.BaseModel;
import com.android.zsj.base.BaseView;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.EveryDayReportMainBean;
import com.android.zsj.bean.FcRecordMainBean;
import com.android.zsj.bean.FcRecordSubBean;
import com.android.zsj.bean.UseRecordMainBean;

import rx.Observable;

/**
 * 屈光档案变更
 * 用户使用记录
 * 屈光每日报告
 */
public interface FunctionServiceContract {
    /**
     * The abstract methods are package-private, so an implementation has to sit in this package,
     * as FunctionServiceModel does.
     */
    abstract class IFunctionServiceModel extends BaseModel {
        /**
         * Paging, sort column, sort direction and the date range are all passed as strings.
         */
        abstract Observable<String> everyDayReport(String deviceSn, String pageNum,
                                                     String pageSize, String orderByColumn,
                                                     String isAsc, String queryBeginDate, String queryEndDate);

        /**
         * saveFcUpdate and saveUserInfoSlData both take a whole FcRecordSubBean and read different
         * fields from it.
         */
        abstract Observable<String> saveFcUpdate(FcRecordSubBean d);
        abstract Observable<String> saveUserInfoSlData(FcRecordSubBean d);

        abstract Observable<String> fcRecord(String pageNum,
                                             String pageSize, String orderByColumn,
                                             String isAsc, String custId);
        abstract Observable<String> useRecord(String custId, String deviceSn,
                                              String pageNum, String pageSize,
                                              String orderByColumn, String isAsc);
        /**
         * The parameters are not sent in their own order; FunctionServiceModel.uploadXlData shows
         * the order of the request keys they fill.
         */
        abstract Observable<String> uploadXlData(int custId, String deviceSn,
                                                 String optionFeedback, String currentLeftRefractive,
                                                 String currentRightRefractive, String intervalMax,
                                                 String intervalMin, int moveCount,
                                                 String moveSpeed, String distance,
                                                 int inefficientTime, int efficientTime,
                                                 int totalTime, int targetTime,
                                                 String trainTime);
    }

    /**
     * Every request has a Success and Fail pair, so an implementing screen must supply all twelve
     * methods even when it uses only one pair.
     */
    interface IFunctionServiceView extends BaseView {

        void everyDayReportSuccess(EveryDayReportMainBean everyDayReportBean);
        void everyDayReportFail(String errorMsg);


        void useRecordSuccess(UseRecordMainBean bean);
        void useRecordFail(String err);

        void fcRecordSuccess(FcRecordMainBean bean);
        void fcRecordFail(String err);

        void saveFcUpdateSuccess(ComonBean bean);
        void saveFcUpdateFail(String err);

        void saveUserInfoSlDataSuccess(ComonBean bean);
        void saveUserInfoSlDataFail(String err);

        void uploadXlDataSuccess(ComonBean bean);
        void uploadXlDataFail(String err);

    }
}
