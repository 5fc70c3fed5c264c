/*
 * Lets the user edit and save their nickname. The field starts with the nickname stored in
 * preferences. While it is empty, a tip is shown and the save text is greyed and made unclickable.
 * Tapping save posts a message to a Handler, which builds a request from the stored user name and
 * the edited text and passes it to UserNicknamePresenter. The presenter answers through
 * onNicknameSaved or onSaveError. On success the new nickname is written to preferences and the
 * screen closes, so UserInfoActivity picks it up in its onResume.
 */
package com.selsato.mobile.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.view.UserNicknameView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.UserNicknameBean;
import com.selsato.mobile.presenter.UserNicknamePresenter;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.ToastUtils2;

import java.util.HashMap;
import java.util.Map;

public class UserNicknameActivity extends BaseActivity implements View.OnClickListener, UserNicknameView {
    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.tips)
    TextView tips;

    @BindView(R.id.baseRightText)
    TextView baseRightText;

    @BindView(R.id.etNickname)
    EditText etNickname;

    @BindView(R.id.bgColor)
    LinearLayout bgColor;

    /**
     * Set in onResume. The text watcher reads it to pick the save text colour when the field
     * becomes non-empty.
     */
    private boolean isBlackTheme;

    private String originalNickname;

    // 创建Handler实例
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 处理消息
            switch (msg.what) {
                // Only what 18 is handled; it must match the value sent in onClick.
                case 18:
                    submitNickname();
                    break;
            }
        }
    };

    @Override
    protected Object createPresenter() {
        return newPresenter();
    }

    private void submitNickname() {
        // 提交昵称进行保存
        String userName = SpUtils.getString(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        // The user name argument and this map entry come from the same stored value. An empty
        // string is sent when none is stored.
        params.put("username", userName);
        params.put("new_nickname", etNickname.getText().toString());
        ((UserNicknamePresenter) presenter).changeNickname(
                userName, // 从存储中获取用户名
                params);
    }

    @Override
    protected void initData() {
        originalNickname = SpUtils.getString(this, "USER_NICKNAME", "");
        baseRightText.setVisibility(View.VISIBLE);
        baseRightText.setOnClickListener(this);
        etNickname.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();

        String theme = SpUtils.getTheme(this);
        isBlackTheme = "THEME_BLACK".equals(theme);

        int backgroundColor1 = isBlackTheme ?
                R.color.themeBackgroundColorBlack :
                R.color.themeBackgroundColorWhite;

        bgColor.setBackgroundColor(ContextCompat.getColor(this, backgroundColor1));
    }

    @Override
    protected void initView() {
        titleText.setText(R.string.changeNickname);
        baseRightText.setText(R.string.save);

        // Uses originalNickname, so initData must already have run.
        etNickname.setText(originalNickname);
        // Places the cursor after the last character, for example at index 3 for "Tom".
        etNickname.setSelection(etNickname.getText().toString().length());

        // Added after the initial setText, so the watcher does not fire for the prefilled text.
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same empty-state handling as in onClick, so the save text looks the same
                // whichever path disables it.
                if ("".equals(s.toString())) {
                    tips.setVisibility(View.VISIBLE);
                    baseRightText.setTextColor(ContextCompat.getColor(UserNicknameActivity.this, R.color.hintColor));
                    baseRightText.setClickable(false);
                }
                else {
                    tips.setVisibility(View.GONE);

                    int textColor = isBlackTheme ?
                            R.color.textColorWhite :
                            R.color.textColorBlack;

                    baseRightText.setTextColor(ContextCompat.getColor(UserNicknameActivity.this, textColor));
                    baseRightText.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    protected UserNicknamePresenter newPresenter() {
        return new UserNicknamePresenter(this);
    }

    @Override
    protected void loadData() {
        ((UserNicknamePresenter) presenter).load();
    }

    @Override
    public void onClick(View v) {
        // Checked again on click because the watcher only fires on edits, and a prefilled empty
        // nickname never triggers it.
        if ("".equals(etNickname.getText().toString())) {
            tips.setVisibility(View.VISIBLE);
            baseRightText.setTextColor(ContextCompat.getColor(UserNicknameActivity.this, R.color.hintColor));
            baseRightText.setClickable(false);
        }
        else {
            handler.sendEmptyMessage(18);
        }
    }

    @Override
    public void onNicknameSaved(UserNicknameBean userNicknameBean) {
        // A null result leaves the screen open and stores nothing.
        if (userNicknameBean != null) {
            ToastUtils.show(this, userNicknameBean.getMsg());
            ToastUtils2.show(this, getString(R.string.userNicknameAlreadyChange), Toast.LENGTH_SHORT);

            // 保存新昵称到本地
            SpUtils.putString(this, "USER_NICKNAME", etNickname.getText().toString());
            finish();
        }
    }

    @Override
    public void onSaveError(String errorMessage) {
        // The screen stays open, so the user can retry with the same text.
        ToastUtils.show(this, errorMessage);
        ToastUtils2.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_nickname;
    }
}
