/*
 * Base for web service calls that registers cookie-adding and cookie-saving interceptors and a
 * cookie jar on the shared request manager, after which a subclass supplies its method name and
 * parameters.
 */
package com.velnofen.cloud.apiserivce;

import com.velnofen.cloud.base.YkbApplication;
import com.velnofen.cloud.network.cookie.AddCookiesInterceptor;
import com.velnofen.cloud.network.cookie.SaCookieManger;
import com.velnofen.cloud.network.cookie.SaveCookiesInterceptor;
import com.qj.webservice.BaseWebService;
import com.qj.webservice.RequestManager;

import java.util.Map;

/**
 * Web service base that registers the cookie interceptors and cookie jar.
 */
public abstract class AddIntercepterService extends BaseWebService {

    public AddIntercepterService(){
        // Runs on every construction, so these calls are made again for each new subclass
        // instance.
        RequestManager.getInstance()
                .addIntercepter(new AddCookiesInterceptor())
                .addIntercepter(new SaveCookiesInterceptor())
                .cookieJar(new SaCookieManger(YkbApplication.getInstance()));
    }

    @Override
    abstract public String setMethod();

    @Override
    abstract public Map<String, String> setParamMap();
}
