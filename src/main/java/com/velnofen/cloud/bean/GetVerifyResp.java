/*
 * Carries the outcome of a verify request: success and existence flags, error and message text, a
 * result string, a numeric status and a list of enterprise entries. The constructor is protected,
 * so only the package, subclasses or reflection can create an instance, which is then filled
 * through the setters and read through the getters.
 */
package com.velnofen.cloud.bean;

import java.util.List;

public class GetVerifyResp {

    private static final long serialVersionUID = -8631798596700678774L;
    private boolean IsSuccess;
    private String Error;
    private String Message;
    private boolean IsExists;
    private String Result;
    private int Status;
    /**
     * Stays null until setItems is called. The getter returns the stored list itself, so a
     * caller's changes to it show up in this response.
     */
    private List<EnterpriseListItemBean> Items;

    public List<EnterpriseListItemBean> getItems() {
        return Items;
    }

    public void setItems(List<EnterpriseListItemBean> items) {
        Items = items;
    }

    /**
     * Leaves every field at its default: false for the flags, 0 for Status and null for the
     * strings and Items.
     */
    protected GetVerifyResp() {
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsExists() {
        return IsExists;
    }

    public void setIsExists(boolean isExists) {
        IsExists = isExists;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Leaves out Items, so the printed form never shows the enterprise entries, only the flags,
     * texts and status.
     */
    @Override
    public String toString() {
        return "GetVerifyResp{" +
                "IsSuccess=" + IsSuccess +
                ", IsExists=" + IsExists +
                ", Error='" + Error + '\'' +
                ", Message='" + Message + '\'' +
                ", Result='" + Result + '\'' +
                ", Status=" + Status +
                '}';
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
