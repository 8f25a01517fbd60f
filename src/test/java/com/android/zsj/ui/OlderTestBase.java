package com.android.zsj.ui;

import com.android.zsj.ServerTestBase;
import com.google.gson.JsonObject;

/** Base of the older help, personal, bind and video screens' tests: the server and a login. */
public abstract class OlderTestBase extends ServerTestBase {

    /** A new account on the server, not logged in: its record. */
    protected static JsonObject account() {
        String phone = newAccount("abc123");
        synchronized (SERVER.store()) {
            return SERVER.store().userNamed(phone);
        }
    }

    /** Logs the app in as the user through the Kotlin login (the older screens read its token and keys). */
    protected static JsonObject login(JsonObject user) {
        signIn(user.get("userName").getAsString(), "abc123");
        return user;
    }

    /** A new account, logged in; its record on the server. */
    protected static JsonObject login() {
        return login(account());
    }
}
