/*
 * Keeps a user's display name, login name and token together. The only constructor takes all
 * three, and each can be replaced later through its setter.
 */
package com.velnofen.cloud.bean;

public class UserInfoBean {

    private String UserName;
    private String LoginName;
    private String Token;

    /**
     * This is the only constructor, so every creation must supply all three values, and tools that
     * need a no-argument constructor cannot instantiate the class that way.
     */
    public UserInfoBean(String userName, String loginName, String token) {
        UserName = userName;
        LoginName = loginName;
        Token = token;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    /**
     * Includes the token text in full in the returned string.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "UserName='" + UserName + '\'' +
                ", LoginName='" + LoginName + '\'' +
                ", Token='" + Token + '\'' +
                '}';
    }
}
