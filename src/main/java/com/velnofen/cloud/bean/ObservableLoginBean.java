/*
 * Holds the user name and password as data-binding observable fields, so a bound view and this
 * object see each other's changes.
 */
package com.velnofen.cloud.bean;

import androidx.databinding.ObservableField;

public class ObservableLoginBean {
    /**
     * Public and non-final, so layouts can bind to it directly and the second constructor can
     * replace it.
     */
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> passWord = new ObservableField<>();

    public ObservableLoginBean() {
    }

    public ObservableLoginBean(String userName, String password) {
        this.userName = new ObservableField<>(userName);
        this.passWord = new ObservableField<>(password);
    }

    @Override
    public String toString() {
        return "ObservableLoginBean{" +
                "userName='" + userName + '\'' +
                ", password='" + passWord + '\'' +
                '}';
    }
}
