/*
 * Builds the request bodies and the authorization header for the three profile requests and passes
 * each service call through io_main from BaseModel. The nickname and cancellation requests send
 * the stored token with a Bearer prefix; the real-name request sends only its body.
 */
package com.android.zsj.ui.personalinfo;

import com.android.zsj.http.RetrofitUtils;
import com.android.zsj.utils.PreUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class PersonalInfoModel extends PersonalInfoContract.IPersonalInfoModel {
    @Override
    Observable<String> modifyNickName(int userId, String nickName) {
        Map<String,Object> map=new HashMap<>();
        map.put("userId",userId);
        map.put("nickName",nickName);
        // The token is read from preferences on every call, so a newly stored token is used by the
        // next request.
        String token = "Bearer " + ((String) PreUtils.get("token", ""));
        return io_main(RetrofitUtils.getService().modifyNickName(token,map));
    }

    @Override
    Observable<String> modifyRealName(int custId, String custName) {
        Map<String,Object> map=new HashMap<>();
        map.put("custId",custId);
        map.put("custName",custName);
        return io_main(RetrofitUtils.getService().modifyRealName(map));
    }

    @Override
    Observable<String> logOff() {
        String token = "Bearer " + ((String) PreUtils.get("token", ""));
        return io_main(RetrofitUtils.getService().logOff(token));
    }
}
