// Replaces com.qj.webservice's WebServiceConfigManager (no registry serves the library): the SOAP service's
// addresses, kept statically for BaseWebService.
package com.qj.webservice;

public class WebServiceConfigManager {
    static String BASE_URL;
    static String NAME_SPACE;
    static String ACTION_SPACE;
    static String HEAD_PAGE;
    static String DEVICE_ID;

    public static class Builder {
        private String baseUrl;
        private String nameSpace;
        private String actionSpace;
        private String headPage;
        private String deviceId;

        public Builder setBASE_URL(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setNAME_SPACE(String nameSpace) {
            this.nameSpace = nameSpace;
            return this;
        }

        public Builder setACTION_SPACE(String actionSpace) {
            this.actionSpace = actionSpace;
            return this;
        }

        public Builder setHEAD_PAGE(String headPage) {
            this.headPage = headPage;
            return this;
        }

        public Builder setDEVICE_ID(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public WebServiceConfigManager build() {
            BASE_URL = baseUrl;
            NAME_SPACE = nameSpace;
            ACTION_SPACE = actionSpace;
            HEAD_PAGE = headPage;
            DEVICE_ID = deviceId;
            return new WebServiceConfigManager();
        }
    }
}
