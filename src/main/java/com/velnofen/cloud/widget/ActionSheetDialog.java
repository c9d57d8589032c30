/*
 * Builds a bottom-anchored, full-width dialog from the view_actionsheet layout, with an optional
 * title, a cancel row and one text row per added item. builder must run first, since it creates
 * the dialog and finds the content container that the other methods use. Every setter returns this
 * for chaining. Tapping any row or cancel dismisses the dialog.
 */
package com.velnofen.cloud.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnofen.cloud.R;

/**
 * 底部弹出的选项菜单
 */
public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private LinearLayout lLayout_content;
    /**
     * Counts the rows added so far and gives each new row its index.
     */
    private int itemCount;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * @param title  标题，null 时不显示
     * @param cancel 取消按钮文字，null 时用默认文字
     */
    public ActionSheetDialog builder(String title, String cancel) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        txt_title = view.findViewById(R.id.txt_title);
        lLayout_content = view.findViewById(R.id.lLayout_content);
        TextView txt_cancel = view.findViewById(R.id.txt_cancel);
        if (title != null) {
            txt_title.setText(title);
            txt_title.setVisibility(View.VISIBLE);
        }
        if (cancel != null) {
            txt_cancel.setText(cancel);
        }
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; no callback runs for cancel.
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        // Must come before setContentView, which the framework requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom gravity plus match-parent width makes the sheet span the screen along its lower
        // edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param listener 点击后关闭菜单，回调项的序号（从 0 开始）
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          final OnSheetItemClickListener listener) {
        // Captured for each row: the first added row reports 0 and the third reports 2.
        final int index = itemCount++;
        TextView textView = new TextView(context);
        // Converts 15 dp to pixels; for example, 15 × density 3.0 = 45 px above and below the
        // text.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setText(strItem);
        textView.setTextColor(context.getResources().getColor(color.getColorRes()));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then tells the listener the row index; with a null listener the
                // row only closes the menu.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(index);
                }
            }
        });
        lLayout_content.addView(textView);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Each constant maps to a color resource used as the row's text color.
     */
    public enum SheetItemColor {
        YkbPrimary(R.color.newhomeBlue);

        private final int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }

        public int getColorRes() {
            return colorRes;
        }
    }
}
