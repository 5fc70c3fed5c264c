package com.selsato.mobile.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * The rotation pivot is the view's own centre. Passing Animation.INFINITE as repeatCount keeps the
 * view spinning.
 */
public class AnimationUtil {

    /**
     * 旋转动画
     *
     * @param fromDegrees    起始角度
     * @param toDegrees      结束角度
     * @param durationMillis 动画持续时间
     * @param repeatCount    重复次数
     */
    public static void setRotateAnimation(int fromDegrees, int toDegrees, long durationMillis, int repeatCount, View view) {
        //参数1：起始角度 参数2：结束角度 参数3，4：x轴模式，数值 x轴坐标 参数5，6：y轴模式，数值 y轴坐标
        Animation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画播放后保持最后的状态
        animation.setFillAfter(true);
        //持续时间
        animation.setDuration(durationMillis);
        //重复次数
        animation.setRepeatCount(repeatCount);
        //匀速
        animation.setInterpolator(new LinearInterpolator());
        //启动动画
        view.startAnimation(animation);
    }
}
