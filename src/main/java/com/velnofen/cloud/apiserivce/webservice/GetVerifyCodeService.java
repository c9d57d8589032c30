/*
 * Requests the SendVerificationCode remote method with the caller's string map, which is kept by
 * reference, so later edits to it reach the request.
 */
package com.velnofen.cloud.apiserivce.webservice;

import com.qj.webservice.BaseWebService;

import java.util.HashMap;
import java.util.Map;

public class GetVerifyCodeService extends BaseWebService {

    private HashMap map;

    public GetVerifyCodeService(HashMap<String, String> map){
        this.map = map;
    }

    @Override
    public Map<String, String> setParamMap() {
        return map;
    }

    @Override
    public String setMethod() {
        return "SendVerificationCode";
    }
}
