/*
 * Shows the available avatars in a three-column grid, highlights one, and saves the chosen one
 * through UserPhotoPresenter. The highlighted position starts from the launching Intent, is reset
 * from it on each resume, and changes when a grid item is tapped. Tapping the completion area
 * posts a message whose handler builds the request from part of the chosen URL. On success the
 * full URL and its position are written to preferences and the screen closes, so UserInfoActivity
 * shows the new avatar when it resumes.
 */
package com.selsato.mobile.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PhotoAdapter;
import com.selsato.mobile.activity.view.UserPhotoView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.UserPhotoBean;
import com.selsato.mobile.presenter.UserPhotoPresenter;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.ToastUtils2;

import java.util.HashMap;
import java.util.Map;

public class UserPhotoActivity extends BaseActivity implements View.OnClickListener, UserPhotoView {
    @BindView(R.id.rlvUserImg)
    RecyclerView rlvUserImg;

    @BindView(R.id.baseRightLayout)
    LinearLayout baseRightLayout;

    @BindView(R.id.bgColor)
    LinearLayout bgColor;

    @BindView(R.id.baseRightText)
    TextView baseRightText;

    // 头像列表适配器
    private PhotoAdapter photoAdapter;

    // 记录用户选择的图片位置
    private int selectedPosition;

    // 创建Handler实例
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 处理消息
            switch (msg.what) {
                case 17:
                    submitPhoto();
                    break;
            }
        }
    };

    @Override
    protected Object createPresenter() {
        return newPresenter();
    }

    // 提交头像信息
    private void submitPhoto() {
        // 发送头像更改请求
        String userName = SpUtils.getString(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("username", userName);
        // selectedPosition indexes a freshly created provider list, so the provider must return
        // the URLs in the same order as the list given to the adapter. Each URL must also be at
        // least 36 characters long, or substring throws.
        params.put("photo", ((String) new AvatarListProvider().getPhotoUrls()
                .get(selectedPosition))
                .substring(36)); // 选择的图片URL去掉前36个字符

        ((UserPhotoPresenter) presenter).changePhoto(
                userName, // 从存储中获取用户名
                params);
    }

    @Override
    protected void initData() {
        baseRightLayout.setVisibility(View.VISIBLE);
        baseRightText.setText(getString(R.string.complete));
        baseRightText.setVisibility(View.VISIBLE);
        baseRightLayout.setOnClickListener(this);
        // With 3 spans, position 4 falls in the second row, second column.
        rlvUserImg.setLayoutManager(new GridLayoutManager(this, 3)); // 设置3列网格布局
    }

    @Override
    protected void initView() {
        // 初始化PhotoAdapter
        photoAdapter = new PhotoAdapter(this);

        // 获取头像列表数据并设置给adapter
        photoAdapter.setData(new AvatarListProvider().getPhotoUrls());

        // 设置adapter到RecyclerView
        rlvUserImg.setAdapter(photoAdapter);

        // 设置点击事件监听器
        photoAdapter.setOnItemClickListener((view, position) -> {
            // The lambda only forwards to onPhotoSelected, which holds the selection logic.
            onPhotoSelected(view, position);
        });
    }

    private void onPhotoSelected(View view, int position) {
        // 记录用户选择的位置
        selectedPosition = position;

        // 通知adapter更新
        photoAdapter.setSelectedPosition(position);
        // setSelectedPosition and refresh are called together, here and in onResume, so the
        // highlight redraws for the new position.
        photoAdapter.refresh();
    }

    protected UserPhotoPresenter newPresenter() {
        return new UserPhotoPresenter(this);
    }

    @Override
    protected void loadData() {
        ((UserPhotoPresenter) presenter).load();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.baseRightLayout:
                // 使用handler发送消息，从消息队列中获取消息并处理
                handler.sendEmptyMessage(17);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 从Intent读取当前头像位置
        selectedPosition = getIntent().getIntExtra("USER_PHOTO_POSITION", 1);
        photoAdapter.setSelectedPosition(selectedPosition);
        photoAdapter.refresh();

        String theme = SpUtils.getTheme(this);
        boolean isBlackTheme = "THEME_BLACK".equals(theme);

        int backgroundColor1 = isBlackTheme ?
                R.color.themeBackgroundColorBlack :
                R.color.themeBackgroundColorWhite;

        bgColor.setBackgroundColor(ContextCompat.getColor(this, backgroundColor1));
    }

    @Override
    public void onSaveSuccess(UserPhotoBean userPhotoBean) {
        ToastUtils.show(this, userPhotoBean.getMsg());
        ToastUtils2.show(this, getString(R.string.userImgAlreadyChange), Toast.LENGTH_SHORT);

        // Stores the full URL, not the trimmed value sent to the server; UserInfoActivity loads
        // this string on its next resume.
        SpUtils.putString(this, "USER_PHOTO", (String) new AvatarListProvider().getPhotoUrls().get(selectedPosition));
        // The stored position is the same index used for the URL above.
        SpUtils.putInt(this, "USER_PHOTO_POSITION", selectedPosition);
        finish();
    }

    @Override
    public void onSaveError(String errorMessage) {
        ToastUtils.show(this, errorMessage);
        // The screen stays open with the current selection, so the user can press complete again.
        ToastUtils2.show(this, getString(R.string.userImgChangeFailed), Toast.LENGTH_SHORT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_photo;
    }
}
