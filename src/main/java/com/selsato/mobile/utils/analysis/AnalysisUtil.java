/*
 * Helpers for an analysis screen, bound to one Context and an isBlack flag that picks between
 * paired image resources. They animate two side-by-side panels by layout weight, map a board size
 * or rule string to a list index, turn a speed level into a duration and icon, choose avatar
 * images by a value in bands up to 1, and show a six-item menu whose clicks post bus events or
 * start activities. No method calls another; they share only context and isBlack.
 */
package com.selsato.mobile.utils.analysis;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.activity.CameraActivity;
import com.selsato.mobile.activity.OperationSkillActivity;
import com.selsato.mobile.activity.SettingAnalysisActivity;
import com.selsato.mobile.bean.DialogBean;
import com.selsato.mobile.custom.Arrow;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.PopupWindowUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.livedatabus.LiveDataEventBus;

import java.util.ArrayList;
import java.util.List;

public class AnalysisUtil {
    /**
     * Used for every resource lookup, dp conversion and activity start in this class.
     */
    public Context context;
    /**
     * When true, the first resource of each isBlack ? a : b pair is chosen.
     */
    public boolean isBlack;

    public AnalysisUtil(Context context, boolean isBlack) {
        this.context = context;
        this.isBlack = isBlack;
    }

    /**
     * Animates two panels over 400 ms each: ll_left's weight runs from leftStart to addLeftRight
     * and ll_right's from rightStart to addLeftLeft, both started together. Each frame installs
     * fresh LayoutParams with 0 width, so the weight alone sets the panel's share of spare width;
     * for example, weights 0.3 and 0.7 give a 30/70 split. Animators from an earlier call are not
     * cancelled here.
     */
    public void changeAnima(float startArrow, float leftStart, float rightStart, double addLeftRight, double addLeftLeft, LinearLayout ll_left, LinearLayout ll_right, Arrow arrow_auto) {
        ValueAnimator mLeftAnimator = ValueAnimator.ofFloat(leftStart, (float) addLeftRight);
        mLeftAnimator.setDuration(400);
        mLeftAnimator.addUpdateListener(valueAnimator -> {
            float leftValue = (float) valueAnimator.getAnimatedValue();
            LinearLayout.LayoutParams llRightParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            llRightParams.weight = leftValue;
            ll_left.setLayoutParams(llRightParams);

            // Called every frame with the fixed startArrow and the current left weight.
            arrow_auto.b(startArrow, leftValue);
        });
        if (!mLeftAnimator.isRunning()) {
            mLeftAnimator.start();
        }

        // Runs alongside the left animator on the same 400 ms, so both panels reach their targets
        // together; nothing here ties the two weights to a fixed sum.
        ValueAnimator mRightAnimator = ValueAnimator.ofFloat(rightStart, (float) addLeftLeft);
        mRightAnimator.setDuration(400);
        mRightAnimator.addUpdateListener(valueAnimator -> {
            float rightValue = (float) valueAnimator.getAnimatedValue();
            LinearLayout.LayoutParams llLeftParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            llLeftParams.weight = rightValue;
            ll_right.setLayoutParams(llLeftParams);
        });
        if (!mRightAnimator.isRunning()) {
            mRightAnimator.start();
        }
    }

    /**
     * 获取棋盘大小索引
     */
    public int getBoardSizeIndex(List<SizeListBean> sizeListBeans, String boardSize) {
        // Returns 0 both when CollectionUtils.isEmpty holds for the list and when nothing matches,
        // so 0 is also the fallback and cannot be told apart from a match on the first entry.
        if (CollectionUtils.isEmpty(sizeListBeans)) {
            return 0;
        }
        // Matches on name or code with case-sensitive equals and returns the first hit; for
        // example, names ["9", "19"] with boardSize "19" yield 1. A null boardSize matches
        // nothing.
        for (int i = 0; i < sizeListBeans.size(); i++) {
            if (sizeListBeans.get(i).name.equals(boardSize) || sizeListBeans.get(i).code.equals(boardSize)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取规则索引
     */
    public int getRuleIndex(List<RuleListBean> ruleListBeans, String rule) {
        // Uses the same fallback as the board lookup: 0 for an empty list or no match.
        if (CollectionUtils.isEmpty(ruleListBeans)) {
            return 0;
        }
        for (int i = 0; i < ruleListBeans.size(); i++) {
            // Unlike the board lookup, comparison ignores case, so "ABC" and "abc" both match; the
            // first matching entry wins.
            if (ruleListBeans.get(i).name.equalsIgnoreCase(rule) || ruleListBeans.get(i).code.equalsIgnoreCase(rule)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 设置分析速度
     */
    public int setAnalysisSpeed(int speed, ImageView iv_beat) {
        // Maps a speed level to a duration and sets iv_beat's icon to match, choosing the isBlack
        // variant. Levels 4, 6 and 8 share 5400; any other level, such as 5, returns 0 and leaves
        // the icon unchanged.
        int duration;
        switch (speed) {
            case 1:
                duration = 1600;
                iv_beat.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558406 : 2131558407));
                break;
            case 2:
                duration = 2400;
                iv_beat.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558408 : 2131558411));
                break;
            case 3:
                duration = 3600;
                iv_beat.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558400 : 2131558403));
                break;
            case 4:
                duration = 5400;
                iv_beat.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558404 : 2131558405));
                break;
            case 6:
                duration = 5400;
                iv_beat.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558409 : 2131558410));
                break;
            case 8:
                duration = 5400;
                iv_beat.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? 2131558401 : 2131558402));
                break;
            default:
                duration = 0;
                break;
        }
        return duration;
    }

    /**
     * 设置分析头像信息
     */
    public void setPhoto(double hrStart, String srcLeftStart, String srcRightStart, ImageView iv_left, ImageView iv_right) {
        // Bands are tested in ascending order and the first bound that hrStart does not exceed
        // wins; for example, 0.30 fails 0.06, 0.16 and 0.28 and lands in the 0.42 band. Values of
        // 0 or below take the first band, while values above 1 or NaN set neither image. Each band
        // pairs its own left and right placeholder.
        if (hrStart <= 0.06) {
            // A placeholder is used for a side only when StringUtils.isEmpty returns true for its
            // source. Corners are rounded by 5 dp converted to pixels.
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcLeftStart) ? "https://assets.example/user_photo/dyn_black_6.png" : srcLeftStart, iv_left, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcRightStart) ? "https://assets.example/user_photo/dyn_white_100.png" : srcRightStart, iv_right, PxUtils.dip2px(context, 5));
        } else if (hrStart <= 0.16) {
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcLeftStart) ? "https://assets.example/user_photo/dyn_black_16.png" : srcLeftStart, iv_left, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcRightStart) ? "https://assets.example/user_photo/dyn_white_94.png" : srcRightStart, iv_right, PxUtils.dip2px(context, 5));
        } else if (hrStart <= 0.28) {
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcLeftStart) ? "https://assets.example/user_photo/dyn_black_28.png" : srcLeftStart, iv_left, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcRightStart) ? "https://assets.example/user_photo/dyn_white_84.png" : srcRightStart, iv_right, PxUtils.dip2px(context, 5));
        } else if (hrStart <= 0.42) {
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcLeftStart) ? "https://assets.example/user_photo/dyn_black_42.png" : srcLeftStart, iv_left, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcRightStart) ? "https://assets.example/user_photo/dyn_white_72.png" : srcRightStart, iv_right, PxUtils.dip2px(context, 5));
        } else if (hrStart <= 0.58) {
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcLeftStart) ? "https://assets.example/user_photo/dyn_black_58.png" : srcLeftStart, iv_left, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcRightStart) ? "https://assets.example/user_photo/dyn_white_58.png" : srcRightStart, iv_right, PxUtils.dip2px(context, 5));
        } else if (hrStart <= 0.72) {
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcLeftStart) ? "https://assets.example/user_photo/dyn_black_72.png" : srcLeftStart, iv_left, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcRightStart) ? "https://assets.example/user_photo/dyn_white_42.png" : srcRightStart, iv_right, PxUtils.dip2px(context, 5));
        } else if (hrStart <= 0.84) {
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcLeftStart) ? "https://assets.example/user_photo/dyn_black_84.png" : srcLeftStart, iv_left, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcRightStart) ? "https://assets.example/user_photo/dyn_white_28.png" : srcRightStart, iv_right, PxUtils.dip2px(context, 5));
        } else if (hrStart <= 0.94) {
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcLeftStart) ? "https://assets.example/user_photo/dyn_black_94.png" : srcLeftStart, iv_left, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcRightStart) ? "https://assets.example/user_photo/dyn_white_16.png" : srcRightStart, iv_right, PxUtils.dip2px(context, 5));
        } else if (hrStart <= 1) {
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcLeftStart) ? "https://assets.example/user_photo/dyn_black_100.png" : srcLeftStart, iv_left, PxUtils.dip2px(context, 5));
            RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(srcRightStart) ? "https://assets.example/user_photo/dyn_white_6.png" : srcRightStart, iv_right, PxUtils.dip2px(context, 5));
        }
    }

    /**
     * 显示更多操作弹窗
     */
    public void showPopupWindow(ImageView anchorView, boolean showTop, boolean dismissDo) {
        // Item order fixes the click positions 0 to 5 handled below, so adding or reordering items
        // here must be matched in the switch.
        List<DialogBean> items = new ArrayList<>();
        items.add(new DialogBean(isBlack ? 2131558710 : 2131558709, context.getString(2131755627)));
        items.add(new DialogBean(isBlack ? 2131558516 : 2131558515, context.getString(2131755328)));
        items.add(new DialogBean(isBlack ? 2131558862 : 2131558861, context.getString(2131755628)));
        items.add(new DialogBean(isBlack ? 2131558885 : 2131558883, context.getString(2131755875)));
        items.add(new DialogBean(isBlack ? 2131558620 : 2131558595, context.getString(2131755419)));
        items.add(new DialogBean(isBlack ? 2131558868 : 2131558865, context.getString(2131756206)));
        // The item listener is registered through a static setter after show, and clicks are told
        // apart only by position.
        PopupWindowUtil.showPopupWindow(context, anchorView, items, showTop, dismissDo);
        PopupWindowUtil.setOnItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    // Positions 0 and 2 post the same event and key, differing only in the
                    // position payload.
                    LiveDataEventBus.postEvent("ANALYSIS_EVENT", "ANALYSIS_ITEM_CLICK", position);
                    break;
                case 1:
                    // Camera access runs only when BaseUtils.loginInterceptor returns true. From
                    // API 23 on, the camera and storage permissions go to BaseUtils.getPermission
                    // instead of opening CameraActivity directly; below 23 such permissions are
                    // granted at install, so the activity starts at once with is_analysis_click
                    // set.
                    if (BaseUtils.loginInterceptor(context)) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            String[] mPermissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            BaseUtils.getPermission(context, mPermissionList, 1, true);
                        } else {
                            Intent intent = new Intent(context, CameraActivity.class);
                            intent.putExtra("is_analysis_click", true);
                            context.startActivity(intent);
                        }
                    }
                    // Runs whether or not the login check passed, so TO_CAMERA_TYPE is reset to 0
                    // on every tap of this item.
                    SharedPreferencesUtil.putIntSp(context, "TO_CAMERA_TYPE", 0);
                    break;
                case 2:
                    LiveDataEventBus.postEvent("ANALYSIS_EVENT", "ANALYSIS_ITEM_CLICK", position);
                    break;
                case 3:
                    // Positions 3 to 5 only start activities and post no event.
                    context.startActivity(new Intent(context, OperationSkillActivity.class));
                    break;
                case 4:
                    context.startActivity(new Intent(context, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "analysis"));
                    break;
                case 5:
                    context.startActivity(new Intent(context, SettingAnalysisActivity.class));
                    break;
            }
        });
    }
}
