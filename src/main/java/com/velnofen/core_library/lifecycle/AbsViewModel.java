/*
 * Ties a repository's requests to the ViewModel's lifetime. The repository is fixed at
 * construction and never replaced.
 */
package com.velnofen.core_library.lifecycle;

/**
 * 持有存储库的 ViewModel，清除时释放存储库的请求
 */
public class AbsViewModel<T extends AbsRepository> extends BaseViewModel {

    public final T mRepository;

    public AbsViewModel(T repository) {
        mRepository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after the base cleanup. A null repository passed to the constructor fails here with
        // a NullPointerException.
        mRepository.unDisposable();
    }
}
