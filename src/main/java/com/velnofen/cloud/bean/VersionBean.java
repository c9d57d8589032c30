/*
 * Describes the result of a version check: whether a newer version exists, its version string, URL
 * and note, plus a success flag and error and message text. Both constructors are private, so
 * outside code cannot create an instance with new, and instances come from reflection, such as a
 * deserializer. Values are read through the getters, and the setters change them afterwards.
 */
package com.velnofen.cloud.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    /**
     * Fixed serialization id. A different value makes earlier serialized forms fail to
     * deserialize.
     */
    private static final long serialVersionUID = -888114199120871738L;
    /**
     * Reported as received. The class does no version comparison of its own.
     */
    private boolean HasNew;
    private boolean IsSuccess;
    /**
     * Held as text, so no numeric ordering of versions happens here.
     */
    private String Version;
    private String URL;
    private String Error;
    private String Message;
    private String Note;

    /**
     * Leaves every field at false or null. Reachable only from inside the class or through
     * reflection.
     */
    private VersionBean() {
    }

    private VersionBean(boolean hasNew, boolean isSuccess, String version, String URL, String error, String message, String note) {
        HasNew = hasNew;
        IsSuccess = isSuccess;
        Version = version;
        // Needs this. because the parameter has the same name and would otherwise shadow the
        // field.
        this.URL = URL;
        Error = error;
        Message = message;
        Note = note;
    }

    public boolean isHasNew() {
        return HasNew;
    }

    public void setHasNew(boolean hasNew) {
        HasNew = hasNew;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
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

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    /**
     * Includes all seven instance fields, with strings quoted and nulls printed as null.
     */
    @Override
    public String toString() {
        return "VersionBean{" +
                "HasNew=" + HasNew +
                ", IsSuccess=" + IsSuccess +
                ", Version='" + Version + '\'' +
                ", URL='" + URL + '\'' +
                ", Error='" + Error + '\'' +
                ", Message='" + Message + '\'' +
                ", Note='" + Note + '\'' +
                '}';
    }

    /**
     * Static accessor for the serialization id. It is not part of any instance's state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
