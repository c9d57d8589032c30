/*
 * Fetches one page of the question-and-answer list and publishes it on the event bus. The first
 * constructor call fixes a random key that marks the list result. loadQAList runs the request on
 * an IO thread, delivers on the main thread, and registers the subscription with addDisposable.
 */
package com.velnofen.cloud.repository.source;

import com.velnofen.cloud.network.rx.RxSubscriber;
import com.velnofen.cloud.pojo.QaListVo;
import com.velnofen.cloud.repository.BaseRepository;
import com.velnofen.cloud.utils.StringUtil;
import com.velnofen.core_library.http.rx.RxSchedulers;

/**
 * description: 登录或者注册存储库
 */
public class LoginOrRegistRepository extends BaseRepository {

    /**
     * Static and set only while null, so every instance posts under the same key and observers can
     * subscribe with it.
     */
    public static String EVENT_KEY_QA;

    public LoginOrRegistRepository() {

        if (EVENT_KEY_QA == null) {
            EVENT_KEY_QA = StringUtil.getEventKey();
        }

    }

    public void loadQAList(String page) {
        // Page size is fixed at "20"; only the page number varies.
        addDisposable(apiService.getQAList(page,"20")
                .compose(RxSchedulers.io_main())
                .subscribeWith(new RxSubscriber<QaListVo>() {
                    @Override
                    protected void showLoading() {
                        postState("SHOW_LOADING");
                    }

                    @Override
                    protected void onNoNetWork() {
                        postState("HIDE_LOADING");
                    }

                    @Override
                    public void onSuccess(QaListVo qaListVo) {
                        // The list is posted before HIDE_LOADING, so observers get the data before
                        // loading ends.
                        postData(EVENT_KEY_QA,qaListVo);
                        postState("HIDE_LOADING");
                    }
                    @Override
                    public void onFailure(String message, int errorCode) {
                        postState("HIDE_LOADING");
                    }
                })
        );

    }


}
