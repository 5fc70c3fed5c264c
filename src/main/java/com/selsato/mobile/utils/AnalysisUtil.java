/*
 * Shared helpers for the analysis screen, each driven by the context and dark-icon flag given at
 * construction. One method maps a playback-speed step to an interval in milliseconds and swaps the
 * speed icon. Another picks default avatars for both players from a ratio when no photo address is
 * given, and another animates the weights of two bar views and an arrow. The last builds a
 * six-item menu and routes each tap to an event bus post, a permission request or a new activity.
 * The methods share no state beyond the two fields, so they can be called in any order.
 */
package com.selsato.mobile.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.activity.CameraActivity;
import com.selsato.mobile.activity.OperationSkillActivity;
import com.selsato.mobile.activity.SettingAnalysisActivity;
import com.selsato.mobile.bean.DialogBean;
import com.selsato.mobile.custom.Arrow;
import com.synera.b_applib.livedatabus.LiveDataEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 打谱页通用操作/数据
 */
public class AnalysisUtil {
    /**
     * 是否使用深色图标
     */
    public boolean isBlack;
    /**
     * Supplies every drawable, string and dp-to-pixel conversion here, and is the base for each
     * startActivity call in the menu handler.
     */
    public Context context;

    public AnalysisUtil(Context context, boolean isBlack) {
        this.context = context;
        this.isBlack = isBlack;
    }

    /**
     * 设置分析页面自动播放速度,返回时间间隔
     */
    public int setAnalysisSpeed(int click, ImageView imageView) {
        // Stays 0 for any step other than 1, 2, 3, 4, 6 or 8. In that case the icon is left
        // unchanged and the caller receives an interval of 0.
        int intervalTime = 0;

        switch (click) {
            // Each case sets one of two drawable resources, chosen by isBlack, and returns the
            // matching interval. For example, click 2 with isBlack true sets the first resource of
            // that case and returns 2400.
            case 1:
                //1.6
                imageView.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558406 : 2131558407));
                intervalTime = 1600;
                break;
            case 2:
                //2.4
                imageView.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558408 : 2131558411));
                intervalTime = 2400;
                break;
            case 3:
                //3.6
                imageView.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558400 :  2131558403));
                intervalTime = 3600;
                break;
            case 4:
                //5.4
                imageView.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558404 :  2131558405));
                intervalTime = 5400;
                break;
            // Steps 6 and 8 show their own icons but reuse the 5400 ms interval of step 4.
            case 6:
                imageView.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558409 :  2131558410));
                intervalTime = 5400;
                break;
            case 8:
                imageView.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558401 :  2131558402));
                intervalTime = 5400;
                break;
        }
        return intervalTime;
    }

    /**
     * 设置用户头像，地址为空时按占比使用默认头像
     *
     * @param pro              当前占比
     * @param iv_photo_l_black 黑色玩家头像地址
     * @param iv_photo_r_white 白色玩家头像地址
     */
    public void setPhoto(double pro, String iv_photo_l_black, String iv_photo_r_white, ImageView ivLBlack, ImageView ivRWhite) {
        // The branches test pro from low to high, so pro lands in the first bucket whose upper
        // bound it does not exceed. For example, pro 0.30 fails the 0.28 test and passes the 0.42
        // test, giving the black default tagged 42 and the white default tagged 72. Any pro above
        // 1.0, or NaN, matches no branch and leaves both images untouched.
        if (pro <= 0.06) {
            // A null or empty address falls back to the bucket's default. Each player is checked
            // on its own, so a real photo and a default can appear together. Every image gets a 5
            // dp corner radius converted to pixels.
            RoundImgUtil.setRoundImg(context, iv_photo_l_black == null || "".equals(iv_photo_l_black) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_black_6.png" : iv_photo_l_black, ivLBlack, PxUtils.dip2px(context, 5.0F));
            // The white default's number runs opposite to black's, so the two defaults mirror each
            // other as pro rises: 6 pairs with 100, 16 with 94, and so on.
            RoundImgUtil.setRoundImg(context, iv_photo_r_white == null || "".equals(iv_photo_r_white) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_white_100.png" : iv_photo_r_white, ivRWhite, PxUtils.dip2px(context, 5.0F));
        } else if (pro <= 0.16) {
            RoundImgUtil.setRoundImg(context, iv_photo_l_black == null || "".equals(iv_photo_l_black) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_black_16.png" : iv_photo_l_black, ivLBlack, PxUtils.dip2px(context, 5.0F));
            RoundImgUtil.setRoundImg(context, iv_photo_r_white == null || "".equals(iv_photo_r_white) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_white_94.png" : iv_photo_r_white, ivRWhite, PxUtils.dip2px(context, 5.0F));
        } else if (pro <= 0.28) {
            RoundImgUtil.setRoundImg(context, iv_photo_l_black == null || "".equals(iv_photo_l_black) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_black_28.png" : iv_photo_l_black, ivLBlack, PxUtils.dip2px(context, 5.0F));
            RoundImgUtil.setRoundImg(context, iv_photo_r_white == null || "".equals(iv_photo_r_white) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_white_84.png" : iv_photo_r_white, ivRWhite, PxUtils.dip2px(context, 5.0F));
        } else if (pro <= 0.42) {
            RoundImgUtil.setRoundImg(context, iv_photo_l_black == null || "".equals(iv_photo_l_black) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_black_42.png" : iv_photo_l_black, ivLBlack, PxUtils.dip2px(context, 5.0F));
            RoundImgUtil.setRoundImg(context, iv_photo_r_white == null || "".equals(iv_photo_r_white) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_white_72.png" : iv_photo_r_white, ivRWhite, PxUtils.dip2px(context, 5.0F));
        } else if (pro <= 0.58) {
            RoundImgUtil.setRoundImg(context, iv_photo_l_black == null || "".equals(iv_photo_l_black) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_black_58.png" : iv_photo_l_black, ivLBlack, PxUtils.dip2px(context, 5.0F));
            RoundImgUtil.setRoundImg(context, iv_photo_r_white == null || "".equals(iv_photo_r_white) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_white_58.png" : iv_photo_r_white, ivRWhite, PxUtils.dip2px(context, 5.0F));
        } else if (pro <= 0.72) {
            RoundImgUtil.setRoundImg(context, iv_photo_l_black == null || "".equals(iv_photo_l_black) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_black_72.png" : iv_photo_l_black, ivLBlack, PxUtils.dip2px(context, 5.0F));
            RoundImgUtil.setRoundImg(context, iv_photo_r_white == null || "".equals(iv_photo_r_white) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_white_42.png" : iv_photo_r_white, ivRWhite, PxUtils.dip2px(context, 5.0F));
        } else if (pro <= 0.84) {
            RoundImgUtil.setRoundImg(context, iv_photo_l_black == null || "".equals(iv_photo_l_black) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_black_84.png" : iv_photo_l_black, ivLBlack, PxUtils.dip2px(context, 5.0F));
            RoundImgUtil.setRoundImg(context, iv_photo_r_white == null || "".equals(iv_photo_r_white) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_white_28.png" : iv_photo_r_white, ivRWhite, PxUtils.dip2px(context, 5.0F));
        } else if (pro <= 0.94) {
            RoundImgUtil.setRoundImg(context, iv_photo_l_black == null || "".equals(iv_photo_l_black) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_black_94.png" : iv_photo_l_black, ivLBlack, PxUtils.dip2px(context, 5.0F));
            RoundImgUtil.setRoundImg(context, iv_photo_r_white == null || "".equals(iv_photo_r_white) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_white_16.png" : iv_photo_r_white, ivRWhite, PxUtils.dip2px(context, 5.0F));
        } else if (pro <= 1.0) {
            RoundImgUtil.setRoundImg(context, iv_photo_l_black == null || "".equals(iv_photo_l_black) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_black_100.png" : iv_photo_l_black, ivLBlack, PxUtils.dip2px(context, 5.0F));
            RoundImgUtil.setRoundImg(context, iv_photo_r_white == null || "".equals(iv_photo_r_white) ?
                    "https://assets.avatar-cdn.example/user_photo/dyn_white_6.png" : iv_photo_r_white, ivRWhite, PxUtils.dip2px(context, 5.0F));
        }
    }

    /**
     * 动画
     *
     * @param pro                 传给箭头的占比
     * @param currentRatio_0_84   左侧起始权重
     * @param currentRatio_85_100 右侧起始权重
     * @param blackRatio          黑方比例
     * @param whiteRatio          白方比例
     */
    public void changeAnima(float pro, float currentRatio_0_84, float currentRatio_85_100, double blackRatio, double whiteRatio,
                            LinearLayout leftAnimaView, LinearLayout rightAnimaView, Arrow arrow) {

        // The left weight moves from currentRatio_0_84 to blackRatio over 400 ms. The double
        // target is narrowed to float because ofFloat takes floats.
        ValueAnimator valueAnimatorLeft = ValueAnimator.ofFloat(currentRatio_0_84, (float) blackRatio);
        valueAnimatorLeft.setDuration(400);
        valueAnimatorLeft.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // A fresh LayoutParams with zero width is set on every frame, so the weight alone
            // sizes the view inside its LinearLayout parent. These params replace whatever params
            // the view had before.
            LinearLayout.LayoutParams layoutParamsLeft = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParamsLeft.weight = value;
            leftAnimaView.setLayoutParams(layoutParamsLeft);

            // The arrow receives the fixed pro together with the current left weight on every
            // frame, so it is updated in step with the left bar.
            arrow.b(pro, value);
        });

        if (!valueAnimatorLeft.isRunning()) {
            valueAnimatorLeft.start();
        }

        // Started right after the left animator with the same 400 ms duration, so both bars change
        // together. This listener only resizes the right view and does not touch the arrow.
        ValueAnimator valueAnimatorRight = ValueAnimator.ofFloat(currentRatio_85_100, (float) whiteRatio);
        valueAnimatorRight.setDuration(400);
        valueAnimatorRight.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            LinearLayout.LayoutParams layoutParamsRight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParamsRight.weight = value;
            rightAnimaView.setLayoutParams(layoutParamsRight);
        });

        if (!valueAnimatorRight.isRunning()) {
            valueAnimatorRight.start();
        }
    }

    /**
     * 显示分析页面菜单
     */
    public void showPopupWindow(ImageView imageView, boolean isScaled) {
        // The list order fixes the index passed to the click listener below. Positions 0 through 5
        // map to cases 0 through 5, so reordering entries means reordering the cases too.
        List<DialogBean> list = new ArrayList<>();
        // Each entry pairs an icon resource, chosen by isBlack, with a label read from a string
        // resource.
        list.add(new DialogBean(isBlack ? 2131558707 : 2131558706, context.getString(2131755624)));
        list.add(new DialogBean(isBlack ? 2131558516 : 2131558515, context.getString(2131755327)));
        list.add(new DialogBean(isBlack ? 2131558862 : 2131558861, context.getString(2131755625)));
        list.add(new DialogBean(isBlack ? 2131558885 : 2131558883, context.getString(2131755872)));
        list.add(new DialogBean(isBlack ? 2131558618 : 2131558593, context.getString(2131755419)));
        list.add(new DialogBean(isBlack ? 2131558868 : 2131558865, context.getString(2131756204)));

        PopupWindowUtil.showPopupWindow(context, imageView, list, isScaled);
        // Registered on PopupWindowUtil after the window is shown. It receives the tapped list
        // position as click, and a position with no case does nothing.
        PopupWindowUtil.setOnItemClickListener((view, click) -> {
            switch (click) {
                case 0://交由分析页处理
                    // Posted under the "ANALYSIS_EVENT" channel with the "ANALYSIS_ITEM_CLICK"
                    // key, carrying the position itself so the receiver can tell item 0 from item
                    // 2.
                    LiveDataEventBus.postEvent("ANALYSIS_EVENT", "ANALYSIS_ITEM_CLICK", click);
                    break;
                // Nothing happens for this item unless BaseUtils.loginInterceptor returns true.
                case 1://拍照/选择图片
                    //判断用户是否登录
                    if (BaseUtils.loginInterceptor(context)) {
                        //判断手机版本，>=6.0需要提前获取权限
                        if (Build.VERSION.SDK_INT >= 23) {
                            // On API 23 and above the camera screen is not opened here. Instead,
                            // the camera and both storage permissions are passed to
                            // BaseUtils.getPermission with the arguments 1 and true, and what
                            // follows is up to that helper.
                            String[] mPermissionList = new String[]{"android.permission.CAMERA","android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                            BaseUtils.getPermission(context,mPermissionList,1,true);
                        } else {
                            // Below API 23 the camera screen opens directly, with
                            // is_analysis_click set to true.
                            Intent intent = new Intent(context, CameraActivity.class);
                            intent.putExtra("is_analysis_click", true);
                            context.startActivity(intent);
                        }
                    }
                    break;
                case 2://交由分析页处理
                    LiveDataEventBus.postEvent("ANALYSIS_EVENT", "ANALYSIS_ITEM_CLICK", click);
                    break;
                case 3://操作技巧
                    context.startActivity(new Intent(context, OperationSkillActivity.class));
                    break;
                case 4://帮助
                    // The help screen is told which help content to show through EXPLAIN_TYPE set
                    // to "analysis".
                    context.startActivity(new Intent(context, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "analysis"));
                    break;
                case 5://设置
                    context.startActivity(new Intent(context, SettingAnalysisActivity.class));
                    break;
            }
        });
    }
}
