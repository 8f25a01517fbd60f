package com.android.zsj.ui;

import com.android.zsj.ServerTestBase;
import com.android.zsj.utils.PreUtils;
import com.google.gson.JsonObject;

/** Base of the older help, personal, bind and video screens' tests: the server and a login. */
public abstract class OlderTestBase extends ServerTestBase {

    /** A new account, logged in through the Kotlin login (the older screens read its token); its record on the server. */
    protected static JsonObject login() {
        signIn(newAccount("abc123"), "abc123");
        synchronized (SERVER.store()) {
            return SERVER.store().userOf((String) PreUtils.get("token", ""));
        }
    }
}
