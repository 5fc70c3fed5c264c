/*
 * Image view that sets its height from the aspect ratio of its drawable (or of its background when
 * there is no drawable) at the measured width. It then sets padding to fixed fractions of the
 * final width and height.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PercentPaddingImage extends AppCompatImageView {
    //重写 onMeasure 使得 paddding 能根据图片资源的大小自动匹配去重新设置 纵横比
    public PercentPaddingImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float sourceWidth = 0;
        float sourceHeight = 0;
        Drawable drawable = getDrawable();
        if (drawable == null) {
            // The background is used only when no image drawable is set. If neither exists, or
            // either minimum dimension is 0, the height from super is kept.
            drawable = getBackground();
            if (drawable != null) {
                sourceWidth = drawable.getMinimumWidth();
                sourceHeight = drawable.getMinimumHeight();
            }

            // Example: a 200x100 source at measured width 540 gives h = 100 * 2.7 = 270.
            if (sourceHeight>0 && sourceWidth>0) {
                //根据原图宽高适配屏幕宽度自动计算出高度
                int h = (int) (sourceHeight * ((float) getMeasuredWidth() / sourceWidth));
                setMeasuredDimension(getMeasuredWidth(), h);
            }
        } else {
            sourceWidth = drawable.getMinimumWidth();
            sourceHeight = drawable.getMinimumHeight();

            if (sourceHeight>0 && sourceWidth>0) {
                //根据原图宽高适配屏幕宽度自动计算出高度
                int h = (int) (sourceHeight * ((float) getMeasuredWidth() / sourceWidth));
                setMeasuredDimension(getMeasuredWidth(), h);
            }
        }

        int paddingStart = getPaddingLeft();
        int paddingTop = getPaddingTop();

        // With 540x270 this gives horizontal padding 36 (from 36.57) and vertical padding 16 (from
        // 16.16), both truncated.
        int paddingH = (int) (getMeasuredWidth() * 0.06772334f);
        int paddingV =(int)( getMeasuredHeight() * 0.05986842f);
        // Only the left and top are compared; padding is reset only when one of them differs, so a
        // measure pass with unchanged size leaves it alone.
        if (paddingStart != paddingH || paddingTop != paddingV)
            setPadding(paddingH, paddingV, paddingH, paddingV);
    }
}
