/*
 * Holds one entry of an enterprise list as a serializable id and full-name pair. The no-argument
 * constructor and the setters let a reflective mapper fill it, and the two-argument constructor
 * builds a complete entry in one step.
 */
package com.velnofen.cloud.bean;

import java.io.Serializable;

public class EnterpriseListItemBean implements Serializable {

    /**
     * Fixed serialization id. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5053412967314724078L;
    private String Id;
    private String FullName;

    public EnterpriseListItemBean(String id, String fullName) {
        Id = id;
        FullName = fullName;
    }

    public EnterpriseListItemBean() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    @Override
    public String toString() {
        return "EnterpriseListItemBean{" +
                "Id='" + Id + '\'' +
                ", FullName='" + FullName + '\'' +
                '}';
    }

    /**
     * Static accessor for the serialization id. It is not part of any instance's state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
