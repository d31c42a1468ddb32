/*
 * Turns the RxJava 1 Subscriber callbacks into onSuccess and onFail. onCompleted stays abstract
 * from Subscriber, so a concrete subclass must also implement it.
 */
package com.zq.pgapp.retrofit;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        // Called for every emitted item, not only the first.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e);
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable e);
}
