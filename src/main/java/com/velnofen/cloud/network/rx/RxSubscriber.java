/*
 * Observer base that checks connectivity when subscribed, then turns events into onSuccess or
 * onFailure calls for subclasses.
 */
package com.velnofen.cloud.network.rx;

import com.velnofen.cloud.utils.CheckNetUtil;
import com.velnofen.core_library.base.BaseApplication;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * description: 统一处理无网络、加载中、成功与失败
 */
public abstract class RxSubscriber<T> extends DisposableObserver<T> {

    protected abstract void showLoading();

    protected abstract void onNoNetWork();

    public abstract void onSuccess(T t);

    public abstract void onFailure(String message, int code);

    @Override
    protected void onStart() {
        // With no network it calls onNoNetWork and disposes the subscription, so no result is
        // delivered. Otherwise showLoading runs before any result.
        if (!CheckNetUtil.checkNet(BaseApplication.getInstance())) {
            onNoNetWork();
            dispose();
        } else {
            showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // HTTP errors pass their status code, for example 500. Any other error, such as a timeout,
        // uses -1.
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onFailure(e.getMessage(), code);
    }

    @Override
    public void onComplete() {
    }
}
