/*
 * Shows the signed-in user's avatar, nickname and level on a themed settings screen, and links to
 * the avatar and nickname editors. Nickname and avatar URL are read from stored preferences in
 * onResume. Values saved by UserPhotoActivity or UserNicknameActivity before they finish therefore
 * appear when this screen comes back to the front. The level comes from the launching Intent. The
 * avatar position from that Intent is passed on unchanged to UserPhotoActivity when the photo row
 * is tapped. Theme colours and arrow icons are reapplied on each resume.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.utils.ImageLoader;
import com.selsato.mobile.utils.SpUtils;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.bgColor)
    LinearLayout bgColor;

    @BindView(R.id.photoLayout)
    LinearLayout photoLayout;

    @BindView(R.id.nicknameLayout)
    LinearLayout nicknameLayout;

    @BindView(R.id.levelLayout)
    LinearLayout levelLayout;

    @BindView(R.id.userImg)
    ImageView userImage;

    @BindView(R.id.userNickname)
    TextView userNickname;

    @BindView(R.id.userLevel)
    TextView userLevel;

    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.nickname)
    TextView nickname;

    @BindView(R.id.level)
    TextView level;

    @BindView(R.id.ivOne)
    ImageView ivOne;

    @BindView(R.id.ivTwo)
    ImageView ivTwo;

    @BindView(R.id.ivThree)
    ImageView ivThree;

    /**
     * Avatar URL last read from preferences; empty string when none is stored.
     */
    private String userPhoto;
    private int photoPosition;

    private String savedNickname;

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Is -1 when the launching Intent has no position extra; onClick forwards this value as it
        // is.
        photoPosition = getIntent().getIntExtra("USER_PHOTO_POSITION", -1);

        photoLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read here rather than in initData, so a new avatar saved by the photo screen shows on
        // return.
        userPhoto = SpUtils.getString(this, "USER_PHOTO", "");
        ImageLoader.load(this, userPhoto, userImage, 12);
        userLevel.setText(getIntent().getStringExtra("USER_LEVEL"));

        savedNickname = SpUtils.getString(this, "USER_NICKNAME", "");
        userNickname.setText(savedNickname);

        String theme = SpUtils.getTheme(UserInfoActivity.this);
        // Putting the constant first makes the equals null-safe: a missing theme or any other
        // value selects the white palette.
        boolean isBlackTheme = "THEME_BLACK".equals(theme);

        int backgroundColor1 = isBlackTheme ?
                R.color.themeBackgroundColorBlack :
                R.color.themeBackgroundColorWhite;

        setBgColor(ContextCompat.getColor(UserInfoActivity.this, backgroundColor1));

        int layoutColor = isBlackTheme ?
                R.color.themeColorBlack :
                R.color.themeColorWhite;

        setLayoutColors(ContextCompat.getColor(UserInfoActivity.this, layoutColor));

        int textColor = isBlackTheme ?
                R.color.textColorWhite :
                R.color.textColorBlack;

        setTextColors(ContextCompat.getColor(UserInfoActivity.this, textColor));

        // Light arrow on the black theme, dark arrow on the white one. One Drawable instance is
        // shared by all three rows.
        Drawable rightDrawable = getDrawable(isBlackTheme ?
                R.mipmap.right_light :
                R.mipmap.right_dark);

        setArrowIcons(rightDrawable);
    }

    // 设置三个箭头图标
    private void setArrowIcons(Drawable rightDrawable) {
        ivOne.setImageDrawable(rightDrawable);
        ivTwo.setImageDrawable(rightDrawable);
        ivThree.setImageDrawable(rightDrawable);
    }

    // 设置文本颜色
    private void setTextColors(int color) {
        userName.setTextColor(color);
        nickname.setTextColor(color);
        level.setTextColor(color);
    }

    // 设置布局背景颜色
    private void setLayoutColors(int color) {
        photoLayout.setBackgroundColor(color);
        nicknameLayout.setBackgroundColor(color);
        levelLayout.setBackgroundColor(color);
    }

    /**
     * Colours the whole-screen container, separately from the row backgrounds set by
     * setLayoutColors.
     */
    private void setBgColor(int color) {
        bgColor.setBackgroundColor(color);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        titleText.setText(getString(R.string.userInfo));
    }

    @Override
    public void onClick(View v) {
        // Only the photo and nickname rows have this listener. The level row gets no click
        // handler, so it is display-only.
        switch (v.getId()) {
            case R.id.photoLayout:
                Intent intent1 = new Intent();
                // UserPhotoActivity reads this extra to preselect the current avatar.
                intent1.putExtra("USER_PHOTO_POSITION", photoPosition);
                intent1.setClass(this, UserPhotoActivity.class);
                startActivity(intent1);
                break;

            case R.id.nicknameLayout:
                // The nickname screen loads the current nickname from preferences itself, so no
                // extra is needed.
                Intent intent2 = new Intent(this, UserNicknameActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }
}
