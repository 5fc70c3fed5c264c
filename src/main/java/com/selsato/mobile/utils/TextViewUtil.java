/*
 * Attaches TextWatchers to an EditText so related views follow its text after each change. One
 * overload drives only a clear icon, shown while the field has text. Another drives that icon plus
 * a TextView that is faded and unclickable while the text equals an original value. The last
 * drives only that TextView, and also resets its text. Each call adds a new watcher and none is
 * removed here, so the views keep their existing state until the text first changes.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsato.mobile.R;

public class TextViewUtil {

    /**
     * 输入框有内容时显示取消按钮
     *
     * @param exitText       输入框
     * @param queryCancelImg 取消按钮
     */
    public static void settingEditText(EditText exitText, ImageView queryCancelImg) {
        exitText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // GONE rather than INVISIBLE, so the icon takes no space while the field is empty.
                if (s.length() > 0) {
                    queryCancelImg.setVisibility(View.VISIBLE);
                } else {
                    queryCancelImg.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 输入框有内容时显示取消按钮，内容与原值相同时禁用按钮
     *
     * @param exitText       输入框
     * @param queryCancelImg 取消按钮
     */
    public static void settingEditText(EditText exitText, ImageView queryCancelImg, String s, TextView t_title) {
        exitText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    queryCancelImg.setVisibility(View.VISIBLE);
                } else {
                    queryCancelImg.setVisibility(View.GONE);
                }
                // Compared with equals, so a change in case or whitespace counts as an edit.
                String result = exitText.getText().toString();
                //内容与原值相同时，按钮变淡且无法点击
                if (result.equals(s)) {
                    t_title.setClickable(false);
                    // Alpha 0.3 and setClickable(false) together mark the unchanged state, and any
                    // edit away from s restores full alpha and clicks.
                    t_title.setAlpha((float) 0.3);
                } else {
                    t_title.setClickable(true);
                    t_title.setAlpha(1f);
                }
            }
        });
    }

    /**
     * 内容与原值相同时禁用按钮
     *
     * @param exitText       输入框
     */
    public static void settingEditText(Context context, EditText exitText, String s, TextView tv_set) {
        exitText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String result = exitText.getText().toString();
                //内容与原值相同时，按钮变淡且无法点击
                if (result.equals(s)) {
                    tv_set.setClickable(false);
                    tv_set.setAlpha((float) 0.3);
                } else {
                    tv_set.setClickable(true);
                    tv_set.setAlpha(1f);
                }
                // Runs after the enable check on every change, so the text becomes
                // R.string.unchecked whether or not the field matches s.
                tv_set.setText(context.getString(R.string.unchecked));
            }
        });
    }

}
