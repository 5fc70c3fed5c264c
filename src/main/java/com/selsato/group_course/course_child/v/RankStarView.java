/*
 * Row of three star images inflated from view_rank_star. setStarNum stores a count and lights that
 * many stars gold, leaving the rest gray.
 */
package com.selsato.group_course.course_child.v;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.selsato.mobile.R;

public class RankStarView extends LinearLayout {

    private AppCompatImageView ivOne,ivTwo,ivThr;
    /**
     * Starts at 0, but the images keep the layout's own drawables until setStarNum is first
     * called.
     */
    private int starNum=0;

    public RankStarView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutinflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout as this view's children; each
        // constructor calls initView once.
        View view = layoutinflater.inflate(R.layout.view_rank_star, this);
        ivOne=view.findViewById(R.id.iv_one);
        ivTwo=view.findViewById(R.id.iv_two);
        ivThr=view.findViewById(R.id.iv_thr);
    }

    private void notifyStarNum(int num){
        // Only 0 to 3 change the images. Any other value leaves the previous stars as they were,
        // while setStarNum still stores it.
        switch (num){
            case 0:
                ivOne.setImageResource(R.mipmap.icon_star_gray);
                ivTwo.setImageResource(R.mipmap.icon_star_gray);
                ivThr.setImageResource(R.mipmap.icon_star_gray);
                break;
            case 1:
                ivOne.setImageResource(R.mipmap.icon_star_gold);
                ivTwo.setImageResource(R.mipmap.icon_star_gray);
                ivThr.setImageResource(R.mipmap.icon_star_gray);
                break;
            case 2:
                ivOne.setImageResource(R.mipmap.icon_star_gold);
                ivTwo.setImageResource(R.mipmap.icon_star_gold);
                ivThr.setImageResource(R.mipmap.icon_star_gray);
                break;

            case 3:
                ivOne.setImageResource(R.mipmap.icon_star_gold);
                ivTwo.setImageResource(R.mipmap.icon_star_gold);
                ivThr.setImageResource(R.mipmap.icon_star_gold);
                break;
        }
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
        notifyStarNum(starNum);
    }

    public RankStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RankStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
