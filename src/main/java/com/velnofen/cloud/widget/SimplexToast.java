package com.velnofen.cloud.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * One static Toast is reused, so a new message replaces the current text instead of queueing
 * another toast.
 */
public class SimplexToast {
    private static Toast mToast;
    private static int yOffset; //y偏移量
    private static long nextTimeMillis;// nextTimeMillis long xtoast显示时间搓

    /**
     * Don't let anyone instantiate this class.
     */
    private SimplexToast(Context context) {
        // Cannot be instantiated
    }

    /**
     * @param context 上下文
     * @return 返回创建的Toast
     */
    public static Toast init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context should not be null!!!");
        }
        if (mToast == null) {
            mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            // The first toast's default vertical offset is kept, so later gravity changes reuse
            // the platform offset.
            yOffset = mToast.getYOffset();
        }
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.BOTTOM, 0, yOffset);
        mToast.setMargin(0, 0);
        return mToast;
    }

    /**
     * 显示toast消息
     *
     * @param text 消息内容描述
     */
    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示toast消息
     *
     * @param text     消息内容描述
     * @param duration 显示时长
     */
    public static void show(String text, int duration) {
        // This needs mToast to exist already. With a null context and no toast yet,
        // getApplicationContext is called on null.
        show(null, text, Gravity.BOTTOM, duration);
    }

    /**
     * @param context 上下文
     * @param resId   字符串内容resid
     */
    public static void show(Context context, int resId) {
        show(context, context.getResources().getString(resId));
    }

    /**
     * 显示toast消息
     *
     * @param context Application context
     * @param text    The text to show.
     */
    public static void show(Context context, String text) {
        show(context, text, Gravity.BOTTOM);
    }

    /**
     * 显示toast消息
     *
     * @param context Application context
     * @param text    The text to show.
     * @param gravity 重心
     */
    public static void show(Context context, String text, int gravity) {
        show(context, text, gravity, Toast.LENGTH_SHORT);
    }

    /**
     * 显示toast消息
     *
     * @param context  Application context
     * @param text     The text to show.
     * @param gravity  重心
     * @param duration Show duration
     */
    public static void show(Context context, String text, int gravity, int duration) {
        long currTime = System.currentTimeMillis();
        if (mToast == null) {
            // The application context is used so the static Toast never holds an Activity.
            init(context.getApplicationContext());
        }
        mToast.setText(text);
        mToast.setDuration(duration);
        mToast.setGravity(gravity, 0, yOffset);
        // nextTimeMillis is the expected end time: 3500 ms for LENGTH_LONG, otherwise 2000. For
        // example, currTime 10000 with LENGTH_SHORT gives 12000.
        nextTimeMillis = currTime + (duration == Toast.LENGTH_LONG ? 3500 : 2000);
        mToast.show();
    }
}
