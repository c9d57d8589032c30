/*
 * Base for data repositories: subclasses register each request's subscription with addDisposable,
 * and unDisposable cancels them all together. AbsViewModel calls unDisposable when its ViewModel
 * is cleared. postState broadcasts a page state on the shared event bus.
 */
package com.velnofen.core_library.lifecycle;

import com.velnofen.core_library.event.LiveBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 存储库基类：持有请求的 Disposable，随 ViewModel 清除而释放
 */
public abstract class AbsRepository {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void unDisposable() {
        // clear() disposes the current subscriptions but leaves the container usable, so
        // subscriptions added afterwards are still tracked and cancelled later.
        mCompositeDisposable.clear();
    }

    /**
     * 页面状态以存储库的类为事件key发出
     */
    protected void postState(String state) {
        LiveBus.getDefault().postEvent(getClass(), state);
    }
}
