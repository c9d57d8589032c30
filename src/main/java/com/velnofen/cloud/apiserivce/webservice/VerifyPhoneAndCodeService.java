/*
 * Calls the ValidateRegister remote method, handing the base service the parameter map given when
 * the service was built.
 */
package com.velnofen.cloud.apiserivce.webservice;

import com.qj.webservice.BaseWebService;

import java.util.HashMap;
import java.util.Map;

public class VerifyPhoneAndCodeService extends BaseWebService {

    private HashMap map;

    public VerifyPhoneAndCodeService(HashMap map){
        this.map = map;
    }

    @Override
    public Map<String, String> setParamMap() {
        return map;
    }

    @Override
    public String setMethod() {
        return "ValidateRegister";
    }
}
