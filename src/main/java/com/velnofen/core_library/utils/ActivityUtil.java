/*
 * Process-wide singleton that tracks open activities in a stack. Pages add and remove themselves,
 * and finishAllActivity finishes every one still open and then empties the stack.
 */
package com.velnofen.core_library.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 已打开页面的栈
 */
public class ActivityUtil {

    private static final ActivityUtil INSTANCE = new ActivityUtil();

    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            // Skips activities that are already finishing, so finish() is not called on them a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is cleared after the loop, so no finished activity stays referenced from here.
        activityStack.clear();
    }
}
