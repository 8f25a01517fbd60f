package com.android.zsj;

import static org.junit.Assert.assertEquals;

import com.android.zsj.http.APIService;
import com.android.zsj.http.RetrofitUtils;
import com.android.zsj.ui.main.MainActivity;
import com.dalmenix.frame.ext.CacheExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The token rules the account jobs rest on (the code rules are in AccountTest). */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest extends ServerTestBase {

    @Test
    public void bothTokenFormsServeTheUserAndAnEndedTokenLogsTheAppOut() {
        String phone = newAccount("pw");
        signIn(phone, "pw"); // the Kotlin version's "Authorization: <token>" fetched the user's info
        String token = CacheExtKt.decodeStringOf("token");
        // The older version's "Authorization: Bearer <token>", and none.
        APIService older = RetrofitUtils.getService();
        Map<String, Object> page = Map.of("userName", phone, "pageNum", "1", "pageSize", "10", "orderByColumn", "", "isAsc", "asc");
        assertEquals(200, older.getYjfk("Bearer " + token, page).toBlocking().first().get("code").getAsInt());
        assertEquals(401, older.getYjfk("Bearer ", page).toBlocking().first().get("code").getAsInt());

        synchronized (SERVER.store()) {
            SERVER.store().logout(token); // e.g. logged out on another phone
        }
        assertEquals(401, older.getYjfk("Bearer " + token, page).toBlocking().first().get("code").getAsInt());
        // The main screen's next request answers 401: the app logs out.
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> CacheExtKt.decodeStringOf("token").isEmpty() && userInfo() == null);
    }
}
