/*
 * One shared instance maps an eventKey, then a tag, to a LiveData created on first use. subscribe
 * and postEvent therefore meet on the same object, whichever comes first. A null tag is a valid
 * key, and the short postEvent uses it.
 */
package com.velnofen.core_library.event;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件总线：每个 eventKey + tag 对应一个 LiveData，保留最后一次的值
 */
public class LiveBus {

    private static final LiveBus DEFAULT = new LiveBus();

    private final Map<Object, Map<Object, MutableLiveData<Object>>> bus = new HashMap<>();

    public static LiveBus getDefault() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> subscribe(Object eventKey, Object tag, Class<T> tClass) {
        // tClass only fixes T; the cast is unchecked, so a mismatched type fails in the observer.
        return (MutableLiveData<T>) liveData(eventKey, tag);
    }

    public void postEvent(Object eventKey, Object value) {
        postEvent(eventKey, null, value);
    }

    public void postEvent(Object eventKey, Object tag, Object value) {
        MutableLiveData<Object> liveData = liveData(eventKey, tag);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            // Off the main thread, postValue hands the value over later; if several posts happen
            // before delivery, only the last one is kept.
            liveData.postValue(value);
        }
    }

    public synchronized void clear(Object eventKey) {
        // Removes every tag under the key; a later subscribe or post builds fresh LiveData that
        // old observers never see.
        bus.remove(eventKey);
    }

    private synchronized MutableLiveData<Object> liveData(Object eventKey, Object tag) {
        Map<Object, MutableLiveData<Object>> tags = bus.get(eventKey);
        if (tags == null) {
            tags = new HashMap<>();
            bus.put(eventKey, tags);
        }
        MutableLiveData<Object> liveData = tags.get(tag);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            tags.put(tag, liveData);
        }
        return liveData;
    }
}
