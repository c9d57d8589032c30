/*
 * Calls the UserLogin remote method with the parameter map given at construction, which
 * setParamMap returns to the base service as is.
 */
package com.velnofen.cloud.apiserivce.webservice;

import com.qj.webservice.BaseWebService;

import java.util.HashMap;
import java.util.Map;

public class LoginService extends BaseWebService {
    private HashMap map;

    public LoginService(HashMap<String, String> map) {
        this.map = map;
    }

    @Override
    public Map<String, String> setParamMap() {
        return map;
    }

    @Override
    public String setMethod() {
        return "UserLogin";
    }
}
