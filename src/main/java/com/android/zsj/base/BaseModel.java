package com.android.zsj.base;

import com.google.gson.JsonObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The older version's model base: requests run on the io thread and answer on the main thread.
 */
public abstract class BaseModel {

    protected Observable<String> io_main(Observable<JsonObject> observable) {
        return observable.map(JsonObject::toString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
