/*
 * Shows the preset profile pictures from PhotoListHelper in a three-column grid, tracks the chosen
 * index in photoPosition, and uploads that choice when the right header button is pressed. The
 * click posts message 17, and the handler calls loadUserPhoto, which builds a request URL from the
 * stored user name and the chosen entry and hands it to the presenter's model. On success the
 * chosen entry and its index are saved through v.c and v.b, and the screen closes.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mobile.core.adapter.PhotoAdapter;
import app.mobile.core.contract.view.UserImgView;
import app.mobile.core.presenter.UserImgPresenter;
import app.mobile.core.util.PhotoListHelper;
import app.mobile.core.util.ToastHelper;
import app.mobile.core.util.ToastUtil;

import androidx.core.content.ContextCompat;
import b.s.v;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.UserImgBean;

public class UserImgActivity extends BaseActivity<UserImgPresenter> implements View.OnClickListener, UserImgView {

    @BindView(R.id.rlv_user_img)
    public RecyclerView rlvUserImg;
    @BindView(R.id.base_right_layout)
    public LinearLayout baseRightLayout;
    @BindView(R.id.base_right_text)
    public TextView baseRightText;
    @BindView(R.id.bg_color)
    public LinearLayout bgColor;
    public PhotoAdapter adapter;
    /**
     * Index into PhotoListHelper's list; the grid click, the intent extra in onResume and the
     * upload all use this same value.
     */
    public int photoPosition = 0;

    public static void loadUserPhoto(UserImgActivity activity) {
        //上传所选头像
        SharedPreferences sp = activity.getSharedPreferences("ALL_SHAREDPRESERENCES",
                activity.MODE_PRIVATE);
        // An empty string is used when no user name is stored; it fills both the path segment and
        // the username query value.
        String headImgUrl = sp.getString("USER_NAME", "");
        String url = "https://api.weiqi.example/api/user/infos/photo/" + headImgUrl + "?username=" + headImgUrl + "&photo=";
        // Appends the selected entry from index 36 onward; an entry shorter than 36 characters
        // throws StringIndexOutOfBoundsException, and a position outside the list throws
        // IndexOutOfBoundsException.
        url += new PhotoListHelper().getPhotoList().get(activity.photoPosition).substring(36);
        //网络链接
        UserImgPresenter presenter = activity.mPresenter;
        presenter.model.updatePhoto(url, presenter);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 17:
                    loadUserPhoto(UserImgActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_right_layout:
                handler.sendEmptyMessage(17);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the selection to the launch extra, default 1, so a pick made before
        // the activity was paused is replaced. adapter must already exist from initData, or the
        // next line throws.
        photoPosition = getIntent().getIntExtra("USER_PHOTO_POSITION", 1);
        adapter.selectedPosition = photoPosition;
        adapter.notifyDataSetChanged();
        //获取主题名称
        String themeName = v.d(UserImgActivity.this);
        if ("THEME_BLACK".equals(themeName)) {
            bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_black_bg));
        } else {
            bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_white_bg));
        }
    }

    @Override
    public UserImgPresenter createPresenter() {
        return new UserImgPresenter(this);
    }

    @Override
    public void releasePresenter() {
        if (mPresenter.view != null) {
            mPresenter.view = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_image;
    }

    @Override
    public void initView() {
        baseRightLayout.setVisibility(View.VISIBLE);
        baseRightText.setText(getString(R.string.upload));
        baseRightText.setVisibility(View.VISIBLE);
        baseRightLayout.setOnClickListener(this);
        // The grid has three columns; the adapter and its data are attached in initData.
        rlvUserImg.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initData() {
        adapter = new PhotoAdapter(this);
        adapter.photoList = new PhotoListHelper().getPhotoList();
        rlvUserImg.setAdapter(adapter);
        // A tap only moves the highlight; nothing is uploaded until the header button is pressed.
        adapter.onItemClickListener = (view, position) -> {
            photoPosition = position;
            adapter.selectedPosition = photoPosition;
            adapter.notifyDataSetChanged();
        };
    }

    @Override
    public void onUploadError(String msg) {
        ToastUtil.show(UserImgActivity.this, msg);
        ToastHelper.show(this, getString(R.string.string_upload_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUploadSuccess(UserImgBean userImgBean) {
        ToastUtil.show(UserImgActivity.this, userImgBean.getMsg());
        ToastHelper.show(this, getString(R.string.upload_success), Toast.LENGTH_SHORT);
        //保存至USER_PHOTO中
        v.c(UserImgActivity.this, "USER_PHOTO", new PhotoListHelper().getPhotoList().get(photoPosition));
        //保存至USER_PHOTO_POSITION中
        v.b(UserImgActivity.this, "USER_PHOTO_POSITION", photoPosition);
        finish();
    }
}
