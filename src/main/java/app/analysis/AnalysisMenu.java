/*
 * Drives the menu and indicator visuals of an analysis screen. The instance methods read the
 * shared context and nightMode fields to pick day or night drawables, launch activities and store
 * a preference. showMenu builds a six-item popup whose click positions are routed back into
 * onMenuItemClick, so the item order there and the cases of that switch must stay aligned.
 * animateLayouts tweens the weights of two side-by-side layouts through the two static helpers,
 * moving an arrow along with the first. setLevelIcon and loadWinRateImages map a level or a win
 * rate onto icons, images and a countdown value.
 */
package app.analysis;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.event.EventBus;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.OperationSkillActivity;
import com.selsato.mobile.activity.SettingAnalysisActivity;
import com.selsato.mobile.bean.DialogBean;
import com.selsato.mobile.custom.Arrow;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.PopupWindowUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import app.rules.ExplainPermissionUtils;

public class AnalysisMenu {
    /**
     * Used to resolve strings, drawables and pixel sizes, to start activities and to write the
     * camera-type preference.
     */
    public Context context;
    /**
     * When true, every icon chosen in setLevelIcon and showMenu uses its _night drawable instead
     * of the _day one; it is fixed at construction.
     */
    public boolean nightMode;

    public AnalysisMenu(Context context, boolean nightMode) {
        this.context = context;
        this.nightMode = nightMode;
    }


    /**
     * Per-frame callback for the first tween: reads the current float weight from the animator,
     * installs fresh params with zero width and full height so the weight alone decides the width,
     * then passes the start x and the same weight to Arrow.setRange so the arrow follows the
     * layout.
     */
    public static void updateWeightAndArrow(LinearLayout layout, Arrow arrow, float arrowStartX, ValueAnimator value) {
        float weight = (float) value.getAnimatedValue();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = weight;
        layout.setLayoutParams(params);
        arrow.setRange(arrowStartX, weight);
    }

    /**
     * Same per-frame weight update as updateWeightAndArrow, for the second layout, with no arrow
     * to move.
     */
    public static void updateLayoutWeight(LinearLayout layout, ValueAnimator value) {
        float weight = (float) value.getAnimatedValue();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = weight;
        layout.setLayoutParams(params);
    }

    /**
     * Starts two 400 ms tweens together: layout_2 goes from layout_2Weight to layoutEndWeight and
     * drags the arrow, while layout_3 goes from layout_3Weight to layout_3EndWeight. The end
     * weights arrive as doubles and are narrowed to float for ValueAnimator.ofFloat. Both tweens
     * share the same duration and default interpolator, so going 1 to 2 and 2 to 1 keeps the two
     * weights summing to about 3 on every frame, and space just shifts from the third layout to
     * the second.
     */
    public void animateLayouts(float arrowStartX, float layout_2Weight, float layout_3Weight,
                               double layoutEndWeight, double layout_3EndWeight, LinearLayout layout_2, LinearLayout layout_3, Arrow arrow) {

        // 创建第一个动画
        ValueAnimator animator1 = ValueAnimator.ofFloat(layout_2Weight, (float) layoutEndWeight);
        animator1.setDuration(400);
        animator1.addUpdateListener(value -> AnalysisMenu.updateWeightAndArrow(layout_2, arrow, arrowStartX, value));
        if (!animator1.isRunning()) {
            animator1.start();
        }

        // 创建第二个动画
        ValueAnimator animator2 = ValueAnimator.ofFloat(layout_3Weight, (float) layout_3EndWeight);
        animator2.setDuration(400);
        animator2.addUpdateListener(value -> AnalysisMenu.updateLayoutWeight(layout_3, value));
        if (!animator2.isRunning()) {
            animator2.start();
        }
    }

    /**
     * Positions follow the item order built in showMenu. Positions 0 and 2 are posted on the event
     * bus with the position as payload. Position 1 is the camera, 3 to 5 open activities, and any
     * other value does nothing.
     */
    public final void onMenuItemClick(Activity activity, View v, int position) {
        switch (position) {
            case 1:
                // The camera path runs only when loginInterceptor returns true. From Android 6.0
                // on, the camera needs a runtime permission, so this shows the explanation dialog
                // and hands over to BaseUtils.getPermission instead of opening the camera here.
                // Older versions go straight to the camera activity by class name, flagged as
                // opened from analysis.
                if (BaseUtils.loginInterceptor(context)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] permission = new String[]{Manifest.permission.CAMERA};
                        ExplainPermissionUtils.showDialogIfNotGranted(activity, activity.getString(R.string.permission_camera), permission);
                        BaseUtils.getPermission(context, permission, 1, true);
                    } else {
                        Intent intent = new Intent().setClassName(context, "com.selsato.mobile.activity.CameraActivity");
                        intent.putExtra("is_analysis_click", true);
                        context.startActivity(intent);
                    }
                }
                // Written on every click of item 1, including when the login check fails.
                SharedPreferencesUtil.putIntSp(context, "TO_CAMERA_TYPE", 0);
                break;
            case 0:
            case 2:
                EventBus.post("ANALYSIS_EVENT", "ANALYSIS_ITEM_CLICK", position);
                break;
            case 3:
                context.startActivity(new Intent(context, OperationSkillActivity.class));
                break;
            case 4:
                context.startActivity(new Intent(context, ExplainActivity.class)
                        .putExtra("EXPLAIN_TYPE", "analysis"));
                break;
            case 5:
                context.startActivity(new Intent(context, SettingAnalysisActivity.class));
                break;
        }
    }

    /**
     * Sets the icon for the given level in the current mode and returns its countdown value; level
     * 2 shows the primary icon and returns 2400. Only levels 1, 2, 3, 4, 6 and 8 are mapped, and
     * 4, 6 and 8 share 5400. Any other level leaves the image untouched and returns 0.
     */
    public int setLevelIcon(int level, ImageView iv) {
        // 读秒,用来显示分析读秒
        int timeoutTime = 0;
        switch (level) {
            case 1:
                timeoutTime = 1600;
                iv.setImageDrawable(ContextCompat.getDrawable(context, nightMode ? R.drawable.ana_btn_level_fast_night : R.drawable.ana_btn_level_fast_day));
                break;
            case 2:
                timeoutTime = 2400;
                iv.setImageDrawable(ContextCompat.getDrawable(context, nightMode ? R.drawable.ana_btn_level_primary_night : R.drawable.ana_btn_level_primary_day));
                break;
            case 3:
                timeoutTime = 3600;
                iv.setImageDrawable(ContextCompat.getDrawable(context, nightMode ? R.drawable.ana_btn_level_general_night : R.drawable.ana_btn_level_general_day));
                break;
            case 4:
                timeoutTime = 5400;
                iv.setImageDrawable(ContextCompat.getDrawable(context, nightMode ? R.drawable.ana_btn_level_middle_night : R.drawable.ana_btn_level_middle_day));
                break;
            case 6:
                timeoutTime = 5400;
                iv.setImageDrawable(ContextCompat.getDrawable(context, nightMode ? R.drawable.ana_btn_level_deep_night : R.drawable.ana_btn_level_deep_day));
                break;
            case 8:
                timeoutTime = 5400;
                iv.setImageDrawable(ContextCompat.getDrawable(context, nightMode ? R.drawable.ana_btn_level_end_night : R.drawable.ana_btn_level_end_day));
                break;
        }
        return timeoutTime;
    }

    /**
     * Bands have inclusive upper bounds, so exactly 0.06 and any negative value fall in the first
     * band. Values above 1, and NaN, load nothing. When StringUtils.isEmpty is true for a url, that
     * band's fallback image is used instead. Each band pairs a fixed black and white image: winRate
     * 0.30 lands in the 0.42 band and loads black 42 with white 72. The corner radius is 5 dp,
     * converted to pixels for this device.
     */
    public void loadWinRateImages(double winRate, String url_black, String url_white, ImageView iv_black, ImageView iv_white) {
        // In each band the white fallback is 100 minus the lower bound of the black band: the 0.16
        // band pairs black 16 with white 94, because its lower bound is 6. The tests run top down,
        // so each one only needs its upper bound.
        if (winRate <= 0.06) {
            // 黑0%-6%
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_black) ? "https://assets.example/user/photo/upload/dyn_black_6.png" : url_black, iv_black,
                    PxUtils.dip2px(context, 5));

            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_white) ? "https://assets.example/user/photo/upload/dyn_white_100.png" : url_white, iv_white,
                    PxUtils.dip2px(context, 5));
        } else if (winRate <= 0.16) {
            // 黑6%-16%
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_black) ? "https://assets.example/user/photo/upload/dyn_black_16.png" : url_black, iv_black,
                    PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_white) ? "https://assets.example/user/photo/upload/dyn_white_94.png" : url_white, iv_white,
                    PxUtils.dip2px(context, 5));
        } else if (winRate <= 0.28) {
            // 黑16%-28%
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_black) ? "https://assets.example/user/photo/upload/dyn_black_28.png" : url_black, iv_black,
                    PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_white) ? "https://assets.example/user/photo/upload/dyn_white_84.png" : url_white, iv_white,
                    PxUtils.dip2px(context, 5));
        } else if (winRate <= 0.42) {
            // 黑28%-42%
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_black) ? "https://assets.example/user/photo/upload/dyn_black_42.png" : url_black, iv_black,
                    PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_white) ? "https://assets.example/user/photo/upload/dyn_white_72.png" : url_white, iv_white,
                    PxUtils.dip2px(context, 5));
        } else if (winRate <= 0.58) {
            // 黑42%-58%
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_black) ? "https://assets.example/user/photo/upload/dyn_black_58.png" : url_black, iv_black,
                    PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_white) ? "https://assets.example/user/photo/upload/dyn_white_58.png" : url_white, iv_white,
                    PxUtils.dip2px(context, 5));
        } else if (winRate <= 0.72) {
            // 黑58%-72%
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_black) ? "https://assets.example/user/photo/upload/dyn_black_72.png" : url_black, iv_black,
                    PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_white) ? "https://assets.example/user/photo/upload/dyn_white_42.png" : url_white, iv_white,
                    PxUtils.dip2px(context, 5));
        } else if (winRate <= 0.84) {
            // 黑72%-84%
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_black) ? "https://assets.example/user/photo/upload/dyn_black_84.png" : url_black, iv_black,
                    PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_white) ? "https://assets.example/user/photo/upload/dyn_white_28.png" : url_white, iv_white,
                    PxUtils.dip2px(context, 5));
        } else if (winRate <= 0.94) {
            // 黑84%-94%
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_black) ? "https://assets.example/user/photo/upload/dyn_black_94.png" : url_black, iv_black,
                    PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_white) ? "https://assets.example/user/photo/upload/dyn_white_16.png" : url_white, iv_white,
                    PxUtils.dip2px(context, 5));
        } else if (winRate <= 1) {
            // 黑94%-100%
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_black) ? "https://assets.example/user/photo/upload/dyn_black_100.png" : url_black, iv_black,
                    PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(
                    context, StringUtils.isEmpty(url_white) ? "https://assets.example/user/photo/upload/dyn_white_6.png" : url_white, iv_white,
                    PxUtils.dip2px(context, 5));
        }
    }

    /**
     * Builds the six entries in click-position order (the defend, camera, move-freely, npg_s_tu,
     * instructions and settings strings), each with its day or night icon. It shows them as a
     * popup anchored to iv_menu, then registers a listener that forwards the clicked position to
     * onMenuItemClick. isRight and isBottomDialog pass through to PopupWindowUtil unchanged.
     */
    public void showMenu(ImageView iv_menu, boolean isRight, boolean isBottomDialog, Activity activity) {

        List<DialogBean> dialogBeans = new ArrayList<>();

        dialogBeans.add(new DialogBean(nightMode ? R.drawable.ic_defend_night : R.drawable.ic_defend_day,
                context.getString(R.string.analysis_catch_up_to_defend_chess)));

        dialogBeans.add(new DialogBean(nightMode ? R.drawable.npg_pop_menu_camera_night : R.drawable.npg_pop_menu_camera_day,
                context.getString(R.string.camera)));

        dialogBeans.add(new DialogBean(nightMode ? R.drawable.npg_pop_menu_goban_night : R.drawable.npg_pop_menu_goban_day,
                context.getString(R.string.analysis_move_freely)));

        dialogBeans.add(new DialogBean(nightMode ? R.drawable.ic_cno_setting_night : R.drawable.ic_cno_setting_day,
                context.getString(R.string.npg_s_tu)));

        dialogBeans.add(new DialogBean(nightMode ? R.drawable.item_bt_icon_help_night : R.drawable.item_bt_icon_help_day,
                context.getString(R.string.analysis_operation_instructions)));

        dialogBeans.add(new DialogBean(nightMode ? R.drawable.ic_set_night : R.drawable.ic_set_day,
                context.getString(R.string.analysis_setting)));

        PopupWindowUtil.showPopupWindow(context, iv_menu,
                dialogBeans, isRight, isBottomDialog);

        // The activity is captured so the camera case can show its permission dialog on it.
        PopupWindowUtil.setOnItemClickListener((v, position) -> onMenuItemClick(activity, v, position));
    }


}
