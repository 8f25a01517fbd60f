package com.android.zsj.stub;

import com.google.gson.JsonObject;

import java.util.List;

/** What the tests read back from the server's store: a customer and its vision records. */
public final class Records {

    public static JsonObject customer(ApiServer server, int custId) {
        synchronized (server.store()) {
            return server.store().customers.get(custId).deepCopy();
        }
    }

    public static List<JsonObject> visions(ApiServer server, int custId) {
        synchronized (server.store()) {
            return server.store().visionsOf(custId);
        }
    }
}
