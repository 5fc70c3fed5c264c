/*
 * Detects the soft keyboard opening and closing from changes in the visible window height, and
 * offers static helpers to open and close it. setListener builds an instance that registers a
 * global layout callback on the activity's decor view. The callback compares each visible height
 * with the last accepted one and calls keyBoardShow or keyBoardHide with the difference. The
 * static isShow flag is written by both the callback and the helpers, and isShowKeyBoard reads it.
 */
package com.selsato.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘监听
 */
public class SoftKeyboardListener {
    /**
     * Last accepted visible height in pixels, where 0 means no layout has been seen yet.
     */
    int rootViewVisibleHeight;
    /**
     * Static, so one value is shared by every instance and activity.
     */
    static boolean isShow;
    private final View rootView;
    private OnSoftKeyboardChangeListener onSoftKeyboardChangeListener;

    public SoftKeyboardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int r_visibleHeight = r.height();
            // The first layout only records a baseline and reports nothing.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = r_visibleHeight;
                return;
            }
            // Changes of 200 pixels or less fall through both checks below and leave the baseline
            // as it was.
            if (rootViewVisibleHeight == r_visibleHeight) {
                return;
            }
            //根布局显示高度变小超过200，可以看作软键盘显示了
            if (rootViewVisibleHeight - r_visibleHeight > 200) {
                if (onSoftKeyboardChangeListener != null) {
                    onSoftKeyboardChangeListener.keyBoardShow(rootViewVisibleHeight - r_visibleHeight);
                }
                // The baseline moves only after a reported change. With a baseline of 2000 and a
                // visible height of 1200, keyBoardShow gets 800 and 1200 becomes the baseline, so
                // a return to 2000 reports keyBoardHide(800).
                rootViewVisibleHeight = r_visibleHeight;
                isShow = true;
                return;
            }
            //根布局显示高度变大超过200，可以看作软键盘隐藏了
            if (r_visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyboardChangeListener != null) {
                    onSoftKeyboardChangeListener.keyBoardHide(r_visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = r_visibleHeight;
                isShow = false;
            }
        });
    }

    public  interface OnSoftKeyboardChangeListener {
        public void keyBoardShow(int height);

        public void keyBoardHide(int height);
    }

    /**
     * The instance stays reachable through the layout callback it registered, and each call adds
     * one more callback to the decor view.
     */
    public static void setListener(Activity activity, OnSoftKeyboardChangeListener listener) {
        SoftKeyboardListener softKeyboardStateHelper = new SoftKeyboardListener(activity);
        softKeyboardStateHelper.setOnSoftKeyboardChangeListener(listener);
    }

    private void setOnSoftKeyboardChangeListener(OnSoftKeyboardChangeListener listener) {
        onSoftKeyboardChangeListener = listener;
    }

    // 键盘是否打开
    public static boolean isShowKeyBoard() {
        return isShow;
    }

    /**
     * @param editText 获取焦点的输入框
     */
    public static void showKeyboard(Context context, EditText editText, View view) {
        // Runs whatever isShow says, since a keyboard closed by the back key leaves the flag true.
        // Does nothing when editText is null.
        if (editText != null) {
            //使EditText触发一次获取焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //使输入框获取焦点，焦点的处理依不同的需求而定、
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The show request targets the passed view, not editText, and isShow becomes true
            // whatever showSoftInput returns.
            inputManager.showSoftInput(view, 0);
            isShow = true;
        }
    }

    /**
     * Same steps as the three-argument form, but the show request targets editText itself.
     */
    public static void showKeyboard(Context context, EditText editText) {
        if (editText != null) {
            //使EditText触发一次获取焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //使输入框获取焦点，焦点的处理依不同的需求而定、
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
            isShow = true;
        }
    }

    /**
     * 关闭键盘事件
     */
    public static void hideKeyboard(View v) {
        // Runs whatever isShow says, since a keyboard opened by a tap on the field leaves the flag
        // false. The flag is cleared even when no InputMethodManager is returned.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        isShow = false;
    }

}
