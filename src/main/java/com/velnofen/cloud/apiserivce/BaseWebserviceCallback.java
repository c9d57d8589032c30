/*
 * Callback base that gives every request an error handler, which takes no action for any error
 * code.
 */
package com.velnofen.cloud.apiserivce;

import com.qj.webservice.RequestCallBack;

public abstract class BaseWebserviceCallback implements RequestCallBack {

    @Override
    public void onError(int code, String meassageStr) {
        switch (code){
            default:
                break;
        }
    }
}
