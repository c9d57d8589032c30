/*
 * Calls AppSaveRegisterUserInformation with the caller's parameter map;
 * SaveRegisterInfomationService names the same method, so the two differ only in their maps.
 */
package com.velnofen.cloud.apiserivce.webservice;

import com.qj.webservice.BaseWebService;

import java.util.HashMap;
import java.util.Map;

public class RegistEnterpriseService extends BaseWebService {
    private HashMap map;

    public RegistEnterpriseService(HashMap map){
        this.map = map;
    }

    @Override
    public Map<String, String> setParamMap() {
        return map;
    }

    @Override
    public String setMethod() {
        return "AppSaveRegisterUserInformation";
    }
}
