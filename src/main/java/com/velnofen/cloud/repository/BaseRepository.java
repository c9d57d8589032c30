/*
 * Builds the shared network client for every repository and forwards results to a global event
 * bus. The constructor creates an ApiService through HttpHelper with a cache interceptor, two
 * cookie interceptors and a cookie jar bound to the application instance. Subclasses call
 * apiService, then hand outcomes to postData or showPageState, which all end in LiveBus.postEvent
 * with an owner, an optional key and a payload.
 */
package com.velnofen.cloud.repository;

import com.velnofen.cloud.base.YkbApplication;
import com.velnofen.cloud.network.ApiService;
import com.velnofen.cloud.network.cookie.AddCookiesInterceptor;
import com.velnofen.cloud.network.cookie.SaCookieManger;
import com.velnofen.cloud.network.cookie.SaveCookiesInterceptor;
import com.velnofen.cloud.network.interceptor.CacheInterceptor;
import com.velnofen.core_library.event.LiveBus;
import com.velnofen.core_library.http.HttpHelper;
import com.velnofen.core_library.lifecycle.AbsRepository;

/**
 * description: 所有存储库的基类，MVVM的model层
 */
public class BaseRepository extends AbsRepository {
    protected ApiService apiService;

    public BaseRepository() {
        if (apiService == null) {
            apiService = HttpHelper.getInstance().addInterCeptor(new CacheInterceptor())
                    .addInterCeptor(new AddCookiesInterceptor())
                    .addInterCeptor(new SaveCookiesInterceptor())
                    .cookieJar(new SaCookieManger(YkbApplication.getInstance()))
                    .create(ApiService.class);
        }
    }
    protected void postData(Object owner,Object data){
        postData(owner,null,data);
    }
    protected void showPageState(Object owner, String state){
        // Resolves to postData(Object, Object), so the state is posted as data under a null key.
        postData(owner,state);
    }
    protected void showPageState(Object owner, String state,String tipMessage){
        // Resolves to the three-argument postData, so the state becomes the event key and
        // tipMessage the payload.
        postData(owner,state,tipMessage);
    }
    protected void postData(Object owner,String key,Object data){
        LiveBus.getDefault().postEvent(owner,key,data);
    }
}
