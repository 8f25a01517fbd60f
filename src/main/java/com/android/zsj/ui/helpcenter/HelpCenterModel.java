/*
 * Builds the request parameters for the help-center queries and hands them to the Retrofit
 * service. A bearer token taken from PreUtils is attached to each call. io_main, from BaseModel,
 * wraps the service observable before it is returned.
 */
package com.android.zsj.ui.helpcenter;

import com.android.zsj.http.RetrofitUtils;
import com.android.zsj.utils.PreUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class HelpCenterModel extends HelpCenterContract.IHelpCenterModel {
    @Override
    Observable<String> getYjfk(String USER_NAME, String pageNum, String orderByColumn, String isAsc, String pageSize) {
        // The map keys are the request parameter names. Values go in as given, including empty
        // strings such as an unused sort column.
        Map<String, Object> map = new HashMap<>();
        map.put("userName", USER_NAME);
        map.put("pageNum", pageNum);
        map.put("orderByColumn", orderByColumn);
        map.put("isAsc", isAsc);
        map.put("pageSize", pageSize);
        // The token is read from PreUtils under "token" on every call, so a newly stored token
        // applies to the next request; "" is the default when none is stored.
        return io_main(RetrofitUtils.getService().getYjfk("Bearer " + PreUtils.get("token", ""), map));
    }

    @Override
    Observable<String> getCommonQuestion(String pageNum, String orderByColumn, String isAsc, String pageSize, String troubleTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("orderByColumn", orderByColumn);
        map.put("isAsc", isAsc);
        map.put("pageSize", pageSize);
        map.put("troubleTitle", troubleTitle);
        // Identical to getYjfk apart from the parameter set: there is no userName, and a
        // troubleTitle filter is added.
        return io_main(RetrofitUtils.getService().getCommonQuestion("Bearer " + PreUtils.get("token", ""), map));
    }
}
