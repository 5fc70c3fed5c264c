/*
 * Bursts small like icons from the bottom edge of this FrameLayout along random cubic Bézier
 * curves, then plays a Lottie firework where each icon lands. startLikeAnimation sends three waves
 * of icons: 9 at once, 7 after 200 ms and 7 after 300 ms. Each icon takes its start point and icon
 * pool from its mode and an end point from a cached table of 60 points. It then derives two
 * control points and moves a fresh ImageView along the curve for 900 ms. When the icon's animator
 * ends, the icon is removed and a 90dp firework view is added over the same spot; that view
 * removes itself when its own animation ends or is cancelled.
 */
package com.selsato.group_home.video.v;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.mobile.R;

public class LikeView extends FrameLayout {

    /**
     * Posts the delayed second and third waves; onDetachedFromWindow clears every pending
     * callback, so no wave adds views once the view is detached.
     */
    private Handler handler = new Handler();
    /**
     * Icon pool for FROM_BOTTOM_CENTER; each icon is picked uniformly by index, so any entry
     * listed twice would be picked twice as often.
     */
    private Integer[] likeImg1 = new Integer[]{R.mipmap.icon11, R.mipmap.icon22, R.mipmap.icon23, R.mipmap.icon24, R.mipmap.icon25, R.mipmap.icon26, R.mipmap.icon27, R.mipmap.icon28, R.mipmap.icon29, R.mipmap.icon12, R.mipmap.icon13, R.mipmap.icon14};
    /**
     * Icon pool for FROM_BOTTOM_RIGHT; icon21 fills three of the eleven slots, so roughly 27% of
     * right-mode icons use it.
     */
    private Integer[] likeImg2 = new Integer[]{R.mipmap.icon13, R.mipmap.icon14, R.mipmap.icon15, R.mipmap.icon16, R.mipmap.icon17, R.mipmap.icon18, R.mipmap.icon19, R.mipmap.icon20, R.mipmap.icon21, R.mipmap.icon21, R.mipmap.icon21};
    /**
     * Points at one of the two pools and is set by initEndPointsCenter or initEndPointsRight;
     * startAnimationInternal reads it, so one of those must run first.
     */
    private Integer[] likeImg;
    private PointF start;
    private PointF[] endPoints;
    /**
     * Together with the next two fields, this is the cache key for endPoints; the table is rebuilt
     * only when the mode or the measured size differs.
     */
    private Mode endPointsMode;
    private int endPointsWidth;
    private int endPointsHeight;

    public enum Mode {
        FROM_BOTTOM_RIGHT(0), FROM_BOTTOM_CENTER(1);
        int code;

        Mode(int code) {
            this.code = code;
        }
    }

    public LikeView(@NonNull Context context) {
        super(context);
        init();
    }

    public LikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * 计算三次贝塞尔曲线上的点
     */
    private PointF calculateBezierPoint(float t, PointF start, PointF control1, PointF control2, PointF end) {
        // Bernstein form of the cubic curve: t=0 returns start and t=1 returns end; at t=0.5 the
        // weights are 0.125, 0.375, 0.375 and 0.125.
        float u = 1 - t;
        float u2 = u * u;
        float u3 = u2 * u;
        float t2 = t * t;
        float t3 = t2 * t;

        float x = u3 * start.x + 3 * u2 * t * control1.x + 3 * u * t2 * control2.x + t3 * end.x;
        float y = u3 * start.y + 3 * u2 * t * control1.y + 3 * u * t2 * control2.y + t3 * end.y;

        return new PointF(x, y);
    }

    /**
     * 根据起点和终点计算控制点，使曲线在垂直于连线的方向上弯曲
     */
    private PointF[] calculateControlPoints(PointF start, PointF end) {
        float midX = (start.x + end.x) / 2;
        float midY = (start.y + end.y) / 2;

        // 计算垂直于起点到终点的方向
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        // The unit perpendicular below is (-dy, dx) divided by this length, so the bend offset is
        // measured in pixels across the start-to-end line.
        float length = (float) Math.sqrt(dx * dx + dy * dy);

        // 垂直方向
        float perpX = -dy / length;
        float perpY = dx / length;

        // 随机生成偏移量，确保在两侧都有弯曲
        float offset1 = length * (0.3f + (float) (Math.random() * 0.5)); // 调整偏移范围
        float direction; // 多种方向选择

        // 随机选择弯曲方向
        int directionType = (int) (Math.random() * 3);
        if (directionType == 0) {
            direction = 1; // 右侧弯曲
        } else if (directionType == 1) {
            direction = -1; // 左侧弯曲
        } else {
            // 两侧都弯曲，根据随机确定主方向
            direction = Math.random() < 0.5 ? 1 : -1;
        }

        PointF control1 = new PointF(
                midX + perpX * offset1 * direction,
                midY + perpY * offset1 * direction
        );

        // 第二个控制点
        float offset2 = offset1 * (0.3f + (float) (Math.random() * 0.4f)); // 调整偏移范围
        // Flipping the side only for type 2 turns the curve into an S shape.
        float direction2 = directionType == 2 ? -direction : direction;

        PointF control2 = new PointF(
                midX + perpX * offset2 * direction2,
                midY + perpY * offset2 * direction2
        );

        return new PointF[]{control1, control2};
    }

    /**
     * Static entry used from the animator listener; it only forwards to the instance method on the
     * given view.
     */
    @SuppressLint("ResourceType")
    public static void playFireworkAt(LikeView parent, PointF targetPosition) {
        parent.playFireworkAnimation(targetPosition);
    }

    private void initEndPointsCenter() {
        // Mode is chosen per icon, so start and likeImg are reset on every call, and endPoints is
        // rebuilt whenever the mode or the view size changes.
        start = new PointF(getWidth() / 2f, getHeight());
        // Unlike the table below, the pool is reassigned on every call, because the other mode may
        // have switched it.
        likeImg = likeImg1;
        if (endPoints != null && endPointsMode == Mode.FROM_BOTTOM_CENTER
                && endPointsWidth == getWidth() && endPointsHeight == getHeight()) {
            return;
        }
        endPointsMode = Mode.FROM_BOTTOM_CENTER;
        endPointsWidth = getWidth();
        endPointsHeight = getHeight();
        // Sixty end points are sampled once per mode and size; each icon then draws one of them at
        // random.
        endPoints = new PointF[60];
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < endPoints.length; i++) {
            PointF pointF;
            // Half the points pick x first and half pick y first; both branches keep points out of
            // the lower middle, where the icons rise.
            if (Math.random() < 0.5) {
                float x = (float) (width * Math.random() * 0.9f);
                float y = 0;
                // With width 1000 and height 2000, x = 500 lies in the middle band, so y is
                // limited to below 780 (the top 39%).
                if (x > width * 0.3 && x < width * 0.7) {
                    y = (float) (height * Math.random() * 0.39f);
                } else {
                    y = (float) (height * Math.random() * 0.9f);
                }
                pointF = new PointF(x, y);
            } else {
                float y = (float) (height * Math.random() * 0.9f);
                float x = 0;
                // Points below the top 39% go to the left 30% or the right 30% band; the right
                // band reaches the full width, while other x values stop at 90%.
                if (y > height * 0.39f) {
                    if (Math.random() < 0.5) {
                        x = (float) (width * Math.random() * 0.3f);
                    } else {
                        x = (float) (width * (0.7f + Math.random() * 0.3f));
                    }
                } else {
                    x = (float) (width * Math.random() * 0.9f);
                }
                pointF = new PointF(x, y);
            }
            endPoints[i] = pointF;
        }
    }

    private void initEndPointsRight() {
        // Icons start at the bottom-right corner, and this mode uses the second icon pool.
        start = new PointF(getWidth(), getHeight());
        likeImg = likeImg2;
        if (endPoints != null && endPointsMode == Mode.FROM_BOTTOM_RIGHT
                && endPointsWidth == getWidth() && endPointsHeight == getHeight()) {
            return;
        }
        endPointsMode = Mode.FROM_BOTTOM_RIGHT;
        endPointsWidth = getWidth();
        endPointsHeight = getHeight();
        endPoints = new PointF[60];
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < endPoints.length; i++) {
            PointF pointF;
            if (Math.random() < 0.5) {
                float x = (float) (width * Math.random() * 0.9f);
                float y = 0;
                // Points right of 39% of the width are held to the top 30%, keeping the area above
                // and left of the corner start clear.
                if (x > width * 0.39f) {
                    y = (float) (height * Math.random() * 0.3f);
                } else {
                    y = (float) (height * Math.random() * 0.9f);
                }
                pointF = new PointF(x, y);
            } else {
                float y = (float) (height * Math.random() * 0.9f);
                float x = 0;
                // Points in the lower part are pushed into the left 30% of the width.
                if (y > height * 0.39f) {
                    x = (float) (width * Math.random() * 0.3f);
                } else {
                    x = (float) (width * Math.random() * 0.9f);
                }
                pointF = new PointF(x, y);
            }
            endPoints[i] = pointF;
        }
    }

    private void playFireworkAnimation(PointF targetPosition) {
        LottieAnimationView lottieView = new LottieAnimationView(getContext());
        lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        lottieView.setSpeed(1.7f);
        lottieView.setAnimation(R.raw.pink_firework);
        // The firework is 90dp square, while the like icon is 26dp.
        int size = (int) (getResources().getDisplayMetrics().density * 90);
        // 烟花大小 90dp
        lottieView.setLayoutParams(new LayoutParams(size, size));
        int ivSize = (int) (getResources().getDisplayMetrics().density * 26);
        // 定位到点赞图标中心
        lottieView.setX(targetPosition.x + ivSize / 2 - size / 2f);
        lottieView.setY(targetPosition.y + ivSize / 2 - size / 2f);
        addView(lottieView);
        lottieView.playAnimation();
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(lottieView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                removeView(lottieView);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Each pass starts an independent icon with its own end point, control points and image.
     */
    private void start(int i, Mode mode) {
        for (int j = 0; j < i; j++) {
            startLikeAnimationWithPath(mode);
        }
    }

    /**
     * One call starts 23 icons in total; with the 900 ms duration, the last wave lands about 1200
     * ms after the call.
     */
    public void startLikeAnimation(Mode mode) {
        start(9, mode);
        // 第二波
        handler.postDelayed(() -> start(7, mode), 200);
        // 第三波
        handler.postDelayed(() -> start(7, mode), 300);
    }

    /**
     * 使用三次贝塞尔曲线路径移动
     */
    private void startLikeAnimationWithPath(Mode mode) {
        // A null mode starts nothing, which also leaves endPoints untouched.
        if (mode == null) {
            return;
        }

        // 定义起点和终点
        if (mode.code == Mode.FROM_BOTTOM_RIGHT.code) {
            initEndPointsRight();
        } else if (mode.code == Mode.FROM_BOTTOM_CENTER.code) {
            initEndPointsCenter();
        }
        // Index 0 to 59, chosen uniformly from the cached table.
        PointF end = endPoints[(int) (Math.random() * endPoints.length)];

        // 计算控制点
        PointF[] controlPoints = calculateControlPoints(start, end);
        PointF control1 = controlPoints[0];
        PointF control2 = controlPoints[1];

        // 开始动画
        startAnimationInternal(start, end, control1, control2);
    }

    private void startAnimationInternal(PointF start, PointF end, PointF control1, PointF control2) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(likeImg[(int) (Math.random() * (likeImg.length))]);
        // 设置缩放类型为保持宽高比
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 26dp matches ivSize in playFireworkAnimation, which relies on this size to find the
        // icon's centre.
        int size = (int) (getResources().getDisplayMetrics().density * 26);
        imageView.setLayoutParams(new LayoutParams(size, size));
        // setX and setY place the top-left corner, so with start.y equal to the height the icon
        // begins at the bottom edge.
        imageView.setX(start.x);
        imageView.setY(start.y);
        imageView.setAlpha(1f);
        addView(imageView);

        // 贝塞尔曲线动画
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Each frame maps the eased fraction onto the curve, so the interpolator changes speed
        // along the path but not its shape.
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();

            // 计算曲线位置
            PointF pos = calculateBezierPoint(t, start, control1, control2, end);

            // 仅位移动画，不进行缩放或旋转
            imageView.setX(pos.x);
            imageView.setY(pos.y);
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At t = 1 the curve returns end exactly, so the firework is placed from the
                // icon's final top-left corner.
                removeView(imageView);
                // 动画结束后播放烟花特效，传递点赞图标的结束位置（即线条的最终位置）
                playFireworkAt(LikeView.this, end);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                removeView(imageView);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Each icon flies for 900 ms; its firework is then played at 1.7x speed.
        animator.setDuration(900);
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // A null token removes all pending runnables and messages for this handler, including
            // waves not yet started.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }
}
