/*
 * Turns each contract operation into a call on the Retrofit service, adding request parameters or
 * the stored token. Each resulting Observable is passed through BaseModel's io_main before it is
 * returned.
 */
package com.android.zsj.ui.homepage;

import com.android.zsj.http.RetrofitUtils;
import com.android.zsj.utils.PreUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class HomePageModel extends HomePageContract.IHomePageFragmentModel {

    @Override
    Observable<String> login(String username, String password) {
        // Request fields go into a map whose key names must match what the service expects; this
        // call uses "username", while regis and modifyPwd use "userName".
        Map<String, Object> map = new HashMap<>();
        map.put("username",username);
        map.put("password",password);
        return io_main(RetrofitUtils.getService().login(map));
    }

    @Override
    Observable<String> regis(String id, String password, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("userName",id);
        map.put("password",password);
        map.put("verifycode",code);
        return io_main(RetrofitUtils.getService().regis(map));
    }

    @Override
    Observable<String> getYzm(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone",phone);
        return io_main(RetrofitUtils.getService().getYzm(map));
    }

    @Override
    Observable<String> getUserInfo() {
        // The token is read from PreUtils on every call and prefixed with "Bearer ", so each
        // request carries the currently stored value.
        return io_main(RetrofitUtils.getService().getUserInfo("Bearer "+ (String) PreUtils.get("token","")));
    }

    @Override
    Observable<String> exitLogin() {
        return io_main(RetrofitUtils.getService().exitLogin("Bearer "+ (String) PreUtils.get("token","")));
    }

    @Override
    Observable<String> kpspList() {
        return io_main(RetrofitUtils.getService().kpspList("Bearer "+ (String) PreUtils.get("token","")));
    }

    @Override
    Observable<String> modifyPwd(String userName, String newPassword, String code) {
        // A raw Map holds the three fields; the token is passed separately, as in the calls above.
        Map map = new HashMap();
        map.put("userName",userName);
        map.put("newPassword",newPassword);
        map.put("verifycode",code);
        return io_main(RetrofitUtils.getService().modifyPwd("Bearer "+ (String) PreUtils.get("token",""),map));
    }

    @Override
    Observable<String> getVersion(String configKey) {
        // Version lookup sends only the config key and no token.
        Map<String, Object> map = new HashMap<>();
        map.put("configKey",configKey);
        return io_main(RetrofitUtils.getService().getVersion(map));
    }

    @Override
    Observable<String> cancelAccount() {
        return io_main(RetrofitUtils.getService().cancelAccount("Bearer "+ (String) PreUtils.get("token","")));
    }
}
