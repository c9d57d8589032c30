/*
 * LiveData for loading-dialog requests. Each call wraps visibility and message in a new immutable
 * DialogBean, so observers always read both together.
 */
package com.velnofen.core_library.lifecycle;

import androidx.lifecycle.MutableLiveData;

public class DialogLiveData extends MutableLiveData<DialogLiveData.DialogBean> {

    public void setValue(boolean isShow) {
        // The one-argument form sends an empty message, never null.
        setValue(isShow, "");
    }

    public void setValue(boolean isShow, String msg) {
        setValue(new DialogBean(isShow, msg));
    }

    public static class DialogBean {
        public final boolean isShow;
        public final String msg;

        DialogBean(boolean isShow, String msg) {
            this.isShow = isShow;
            this.msg = msg;
        }
    }
}
