/*
 * Sends the function-service requests through FunctionServiceModel and turns each JSON reply into
 * a bean for the view. Each public method gets the model's observable and subscribes an
 * HttpSubscriber to it. That subscriber's onNext parses the reply with GsonUtil, and the
 * subscription is registered with mRxManage from RxBasePresenter. A reply whose code is 200 goes
 * to the matching Success callback on mView; any other code, an empty reply or a reply that does
 * not parse goes to the matching Fail callback with a message. The class declares only the model
 * as its own state.
 */
package com.android.zsj.ui.functionservice;

import android.text.TextUtils;
import android.util.Log;

import com.android.zsj.base.RxBasePresenter;
import com.android.zsj.bean.ComonBean;
import com.android.zsj.bean.EveryDayReportMainBean;
import com.android.zsj.bean.FcRecordMainBean;
import com.android.zsj.bean.FcRecordSubBean;
import com.android.zsj.bean.UseRecordMainBean;
import com.android.zsj.http.HttpSubscriber;
import com.android.zsj.utils.GsonUtil;

/**
 * The generic parameter ties mView to FunctionServiceContract.IFunctionServiceView, so every
 * Success and Fail callback called below is one that this view interface declares.
 */
public class FunctionServicePresenter extends RxBasePresenter<FunctionServiceContract.IFunctionServiceView> {


    /**
     * One model instance per presenter, shared by all six request methods; it is created with the
     * presenter and never replaced.
     */
    FunctionServiceModel functionServiceModel = new FunctionServiceModel();


    //使用记录
    public void useRecord(String custId,String deviceSn,String pageNum,String pageSize,String orderByColumn,String isAsc) {
        // Page number, page size, sort column and sort order are passed to the model unchanged as
        // strings. The subscription is registered with mRxManage.
        mRxManage.add(functionServiceModel.useRecord(custId,deviceSn,pageNum,pageSize,orderByColumn,isAsc)
                .subscribe(new HttpSubscriber(this, true) {
                    @Override
                    public void onNext(Object o) {
                        // The base onNext runs first, before this reply is looked at.
                        super.onNext(o);
                        // The reply object is turned into a string and checked for emptiness; an
                        // empty reply skips parsing and reports the fixed failure text.
                        if (!TextUtils.isEmpty(o.toString())) {
                            Log.i("FunctionService",o.toString());
                            // GsonUtil.parseJsonToBean maps the JSON text to UseRecordMainBean; a
                            // null result is reported as a failed fetch with the same fixed text.
                            UseRecordMainBean useRecordMainBean = GsonUtil.parseJsonToBean(o.toString(), UseRecordMainBean.class);
                            if (useRecordMainBean != null) {
                                // Only code 200 counts as success; for any other code the server's
                                // own msg is passed on, so a reply with code 500 calls
                                // useRecordFail with that reply's msg.
                                if (useRecordMainBean.getCode() == 200) {
                                    mView.useRecordSuccess(useRecordMainBean);
                                } else {
                                    mView.useRecordFail(useRecordMainBean.getMsg());
                                }
                            } else {
                                mView.useRecordFail("获取数据失败");
                            }
                        } else {
                            mView.useRecordFail("获取数据失败");
                        }
                    }
                }));
    }

    //设备保养列表
    public void fcRecord(String pageNum,String pageSize,String orderByColumn,String isAsc,String custId) {
        // Same handling as useRecord, but the reply is parsed as FcRecordMainBean and reported
        // through fcRecordSuccess or fcRecordFail; note that paging and sort come first here and
        // custId comes last.
        mRxManage.add(functionServiceModel.fcRecord(pageNum,pageSize,orderByColumn,isAsc,custId)
                .subscribe(new HttpSubscriber(this, true) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        if (!TextUtils.isEmpty(o.toString())) {
                            Log.i("FunctionService",o.toString());
                            FcRecordMainBean fcRecordMainBean = GsonUtil.parseJsonToBean(o.toString(), FcRecordMainBean.class);
                            if (fcRecordMainBean != null) {
                                if (fcRecordMainBean.getCode() == 200) {
                                    mView.fcRecordSuccess(fcRecordMainBean);
                                } else {
                                    mView.fcRecordFail(fcRecordMainBean.getMsg());
                                }
                            } else {
                                mView.fcRecordFail("获取数据失败");
                            }
                        } else {
                            mView.fcRecordFail("获取数据失败");
                        }
                    }
                }));
    }

    //设备保养
    public void saveFcUpdate(FcRecordSubBean fcRecordSubBean) {
        // Sends one FcRecordSubBean to the model and expects a generic ComonBean reply, whose code
        // and msg decide between saveFcUpdateSuccess and saveFcUpdateFail.
        mRxManage.add(functionServiceModel.saveFcUpdate(fcRecordSubBean)
                .subscribe(new HttpSubscriber(this, true) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        if (!TextUtils.isEmpty(o.toString())) {
                            Log.i("FunctionService",o.toString());
                            ComonBean comonBean = GsonUtil.parseJsonToBean(o.toString(), ComonBean.class);
                            if (comonBean != null) {
                                if (comonBean.getCode() == 200) {
                                    mView.saveFcUpdateSuccess(comonBean);
                                } else {
                                    mView.saveFcUpdateFail(comonBean.getMsg());
                                }
                            } else {
                                mView.saveFcUpdateFail("获取数据失败");
                            }
                        } else {
                            mView.saveFcUpdateFail("获取数据失败");
                        }
                    }
                }));
    }

    //每日点检列表
    public void everyDayReport(String deviceSn,String pageNum,String pageSize,String orderByColumn,String isAsc,String queryBeginDate,String queryEndDate) {
        // The query dates are passed to the model as the caller's strings, with no checking or
        // formatting here.
        mRxManage.add(functionServiceModel.everyDayReport(deviceSn,pageNum,pageSize,orderByColumn,isAsc,queryBeginDate,queryEndDate)
                .subscribe(new HttpSubscriber(this, false) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        if (!TextUtils.isEmpty(o.toString())) {
                            Log.i("FunctionService",o.toString());
                            EveryDayReportMainBean everyDayReportMainBean = GsonUtil.parseJsonToBean(o.toString(), EveryDayReportMainBean.class);
                            if (everyDayReportMainBean != null) {
                                if (everyDayReportMainBean.getCode() == 200) {
                                    mView.everyDayReportSuccess(everyDayReportMainBean);
                                } else {
                                    mView.everyDayReportFail(everyDayReportMainBean.getMsg());
                                }
                            } else {
                                mView.everyDayReportFail("获取数据失败");
                            }
                        } else {
                            mView.everyDayReportFail("获取数据失败");
                        }
                    }
                }));
    }


    /**
     * Takes the same FcRecordSubBean type as saveFcUpdate but calls the model's
     * saveUserInfoSlData, and reports through the saveUserInfoSlData callbacks with the same rule:
     * code 200 for success, the server msg otherwise.
     */
    public void saveUserInfoSlData(FcRecordSubBean fcRecordSubBean) {
        mRxManage.add(functionServiceModel.saveUserInfoSlData(fcRecordSubBean)
                .subscribe(new HttpSubscriber(this, true) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        if (!TextUtils.isEmpty(o.toString())) {
                            Log.i("FunctionService",o.toString());
                            ComonBean comonBean = GsonUtil.parseJsonToBean(o.toString(), ComonBean.class);
                            if (comonBean != null) {
                                if (comonBean.getCode() == 200) {
                                    mView.saveUserInfoSlDataSuccess(comonBean);
                                } else {
                                    mView.saveUserInfoSlDataFail(comonBean.getMsg());
                                }
                            } else {
                                mView.saveUserInfoSlDataFail("获取数据失败");
                            }
                        } else {
                            mView.saveUserInfoSlDataFail("获取数据失败");
                        }
                    }
                }));
    }

    //上传各品种数量
    public void uploadXlData(int custId, String deviceSn, String optionFeedback, String currentLeftRefractive, String currentRightRefractive,
                             String intervalMax, String intervalMin, int moveCount, String moveSpeed, String distance, int inefficientTime, int efficientTime,
                             int totalTime, int targetTime, String trainTime) {
        // Unlike the other requests, moveCount, inefficientTime, efficientTime, totalTime and
        // targetTime are ints here, and they go to the model as they are.
        mRxManage.add(functionServiceModel.uploadXlData(custId,deviceSn,optionFeedback,currentLeftRefractive,currentRightRefractive,intervalMax,intervalMin,moveCount,moveSpeed,distance,inefficientTime,efficientTime,totalTime,targetTime,trainTime)
                .subscribe(new HttpSubscriber(this, false) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        if (!TextUtils.isEmpty(o.toString())) {
                            Log.i("FunctionService",o.toString());
                            ComonBean comonBean = GsonUtil.parseJsonToBean(o.toString(), ComonBean.class);
                            if (comonBean != null) {
                                if (comonBean.getCode() == 200) {
                                    mView.uploadXlDataSuccess(comonBean);
                                } else {
                                    // Unlike every other method here, a non-200 code does not pass
                                    // the server msg on; all three failure paths report the same
                                    // fixed upload-failure text.
                                    mView.uploadXlDataFail("上传数据失败");
                                }
                            } else {
                                mView.uploadXlDataFail("上传数据失败");
                            }
                        } else {
                            mView.uploadXlDataFail("上传数据失败");
                        }
                    }
                }));
    }

}
