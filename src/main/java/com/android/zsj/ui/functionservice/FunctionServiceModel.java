/*
 * Turns each contract call into a map of request parameters and passes it to the matching Retrofit
 * service method, wrapping the result with io_main. The three list queries, everyDayReport,
 * useRecord and fcRecord, read a saved token and send it as a Bearer header. The three save or
 * upload calls take only the map. Values are put into the map exactly as given, and since HashMap
 * allows null values, a null argument or getter result stays in the map as null.
 */
package com.android.zsj.ui.functionservice;

import com.android.zsj.bean.FcRecordSubBean;
import com.android.zsj.http.RetrofitUtils;
import com.android.zsj.utils.PreUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class FunctionServiceModel extends FunctionServiceContract.IFunctionServiceModel {
    @Override
    Observable<String> everyDayReport(String deviceSn, String pageNum, String pageSize, String orderByColumn, String isAsc, String queryBeginDate, String queryEndDate) {
        // A raw HashMap is used, so the map is unchecked and holds String and Integer values
        // mixed.
        Map<String, Object> params = new HashMap();
        params.put("deviceSn", deviceSn);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("orderByColumn", orderByColumn);
        params.put("isAsc", isAsc);
        params.put("queryBeginDate", queryBeginDate);
        params.put("queryEndDate", queryEndDate);
        // If no token has been saved, the default empty string gives a header of "Bearer " with
        // nothing after it.
        String token = (String) PreUtils.get("token","");

        return io_main(RetrofitUtils.getService().everyDayReport("Bearer " + token, params));
    }
    @Override
    Observable<String> useRecord(String custId, String deviceSn, String pageNum, String pageSize, String orderByColumn, String isAsc) {
        Map<String, Object> params = new HashMap();
        params.put("custId", custId);
        params.put("deviceSn", deviceSn);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("orderByColumn", orderByColumn);
        params.put("isAsc", isAsc);
        String token = (String) PreUtils.get("token","");
        return io_main(RetrofitUtils.getService().useRecord("Bearer " + token, params));
    }

    /**
     * Keys match the parameter names one to one, in the same order the activity passes them.
     */
    @Override
    Observable<String> fcRecord(String pageNum, String pageSize, String orderByColumn, String isAsc, String custId) {
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("orderByColumn", orderByColumn);
        params.put("isAsc", isAsc);
        params.put("custId", custId);
        String token = (String) PreUtils.get("token","");
        return io_main(RetrofitUtils.getService().fcRecord("Bearer " + token, params));
    }

    /**
     * Copies the ids, device number and every refraction field from the bean; no token header is
     * passed here.
     */
    @Override
    Observable<String> saveFcUpdate(FcRecordSubBean data) {
        Map<String, Object> params = new HashMap();
            params.put("userId", data.getUserId());
            params.put("custId", data.getCustId());
            params.put("deviceSn", data.getDeviceSn());
            params.put("cansType", data.getCansType());
            params.put("refractiveStatus", data.getRefractiveStatus());
            params.put("uncorrectedVisionLeft", data.getUncorrectedVisionLeft());
            params.put("uncorrectedVisionRight", data.getUncorrectedVisionRight());
            params.put("correctedVisionLeft", data.getCorrectedVisionLeft());
            params.put("correctedVisionRight", data.getCorrectedVisionRight());
            params.put("uncorrectedVisionDouble", data.getUncorrectedVisionDouble());
            params.put("correctedVisionDouble", data.getCorrectedVisionDouble());
            params.put("leftOphthalmoScope", data.getLeftOphthalmoScope());
            params.put("rightOphthalmoScope", data.getRightOphthalmoScope());
            params.put("leftColonoscope", data.getLeftColonoscope());
            params.put("rightColonoscope", data.getRightColonoscope());
            params.put("leftAxial", data.getLeftAxial());
            params.put("rightAxial", data.getRightAxial());
            params.put("accessAdditionality", data.getAccessAdditionality());
            params.put("adjustmentRange", data.getAdjustmentRange());
        return io_main(RetrofitUtils.getService().saveFcUpdate(params));
    }
    @Override
    Observable<String> saveUserInfoSlData(FcRecordSubBean data) {
        Map<String, Object> params = new HashMap();
        params.put("custName", data.getCustName());
        params.put("custBirthday", data.getCustBirthday());
        params.put("sex", data.getSex());

        params.put("cansType", data.getCansType());
        params.put("refractiveStatus", data.getRefractiveStatus());
        params.put("uncorrectedVisionLeft", data.getUncorrectedVisionLeft());
        params.put("uncorrectedVisionRight", data.getUncorrectedVisionRight());
        params.put("correctedVisionLeft", data.getCorrectedVisionLeft());
        params.put("correctedVisionRight", data.getCorrectedVisionRight());
        params.put("uncorrectedVisionDouble", data.getUncorrectedVisionDouble());
        params.put("correctedVisionDouble", data.getCorrectedVisionDouble());
        // These two keys are spelled leftOphthalmoscope and rightOphthalmoscope with a lowercase
        // s, unlike the leftOphthalmoScope and rightOphthalmoScope keys in saveFcUpdate.
        params.put("leftOphthalmoscope", data.getLeftOphthalmoScope());
        params.put("rightOphthalmoscope", data.getRightOphthalmoScope());
        params.put("leftColonoscope", data.getLeftColonoscope());
        params.put("rightColonoscope", data.getRightColonoscope());
        params.put("leftAxial", data.getLeftAxial());
        params.put("rightAxial", data.getRightAxial());
        params.put("accessAdditionality", data.getAccessAdditionality());
        params.put("adjustmentRange", data.getAdjustmentRange());
        return io_main(RetrofitUtils.getService().saveUserInfoSlData(params));
    }
    @Override
    Observable<String> uploadXlData(int custId, String deviceSn, String optionFeedback, String currentLeftRefractive, String currentRightRefractive, String intervalMax, String intervalMin, int moveCount, String moveSpeed, String distance, int inefficientTime, int efficientTime, int totalTime, int targetTime, String trainTime) {
        Map<String, Object> params = new HashMap();
            // The keys do not follow the parameter order: targetTime, the last int, is put first.
            // trainTime is sent as runTime. The int parameters go into the map boxed as Integer,
            // and the String ones stay strings.
            params.put("custId", custId);
            params.put("deviceSn", deviceSn);
            params.put("targetTime", targetTime);
            params.put("optionFeedback", optionFeedback);
            params.put("currentLeftRefractive", currentLeftRefractive);
            params.put("currentRightRefractive", currentRightRefractive);
            params.put("intervalMax", intervalMax);
            params.put("intervalMin", intervalMin);
            params.put("moveCount", moveCount);
            params.put("moveSpeed", moveSpeed);
            params.put("distance", distance);
            params.put("inefficientTime", inefficientTime);
            params.put("efficientTime", efficientTime);
            params.put("totalTime", totalTime);
            params.put("runTime", trainTime);
        // Like the other two save calls, the upload passes no token header, only the map.
        return io_main(RetrofitUtils.getService().uploadXlData(params));
    }

}
