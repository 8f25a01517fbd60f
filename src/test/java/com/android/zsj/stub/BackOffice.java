package com.android.zsj.stub;

import com.google.gson.JsonObject;

/** What the service staff do on the server's side in the tests: answer a feedback, add a question. */
public final class BackOffice {

    public static void reply(ApiServer server, String userName, String content) {
        synchronized (server.store()) {
            for (JsonObject f : server.store().feedback) {
                if (ApiStore.str(f, "userName").equals(userName)) {
                    f.addProperty("serviceFeedbackContent", content);
                    f.addProperty("serviceFeedbackTime", ApiStore.now());
                }
            }
        }
    }

    public static void ask(ApiServer server, String title, String content) {
        synchronized (server.store()) {
            server.store().addQuestion(title, content);
        }
    }
}
