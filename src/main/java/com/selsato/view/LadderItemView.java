/*
 * Shows a ladder of twenty levels in one of two layouts, chosen by a boolean styled attribute read
 * at construction. Each level has a level label, a container and a pass-count label. init inflates
 * the chosen layout, and collectViews gathers the twenty views of each kind into three parallel
 * lists, with index 0 for level 1. Every level label gets this view as its click listener.
 * setLadderTitle, setPassCount and setPassStatus each copy fields of a list of item beans onto the
 * views by index. onClick reports the index of a tapped label to the registered
 * LadderClickListener.
 */
package com.selsato.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.selsato.mobile.databinding.LayoutLadderViewBinding;
import com.selsato.mobile.databinding.LayoutLadderViewInverseBinding;
import com.selsato.subject.ladder.m.LadderItemEntity;
import com.selsato.mobile.R;

import java.util.ArrayList;
import java.util.List;

public class LadderItemView extends FrameLayout implements View.OnClickListener{

    /**
     * Non-null only when inverse is true.
     */
    public LayoutLadderViewInverseBinding inverseBinding;

    /**
     * Non-null only when inverse is false.
     */
    public LayoutLadderViewBinding normalBinding;


    /**
     * 是否反向
     */
    public boolean inverse;

    /**
     * 长宽比
     */
    public static float aspectRatio = 0.5625f;

    //阶梯名称
    public List<TextView> levelTextViews = new ArrayList<>();

    //阶梯所有的容器
    public List<View> levelContainers = new ArrayList<>();

    //成功数量
    public List<TextView> passTextViews = new ArrayList<>();

    /**
     * Receives level taps from onClick; it stays null until setClickLadderItemListener is called.
     */
    public LadderClickListener clickListener;


    public LadderItemView(Context context) {
        super(context);
        init(context,null);
    }

    public LadderItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public LadderItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public final void init(Context context, AttributeSet attrs){
        // When attrs is null, as from the one-argument constructor, the styled attributes fall
        // back to defaults, so inverse stays false and the normal layout is used.
        TypedArray arr = context.obtainStyledAttributes(attrs, com.selsato.mobile.R.styleable.LadderItemView);
        // Index 0 is the first attribute of the LadderItemView styleable; it must be read before
        // recycle, which releases the TypedArray.
        inverse = arr.getBoolean(0,false);
        arr.recycle();
        // Exactly one binding is inflated and the other field stays null, so code that touches a
        // binding must check inverse first, as setBg does.
        if(inverse){
            inverseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427739,this,true);
        }else{
            normalBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427738, this,true);
        }
        // This must run after inflation because it reads the binding just created; it only
        // appends, so a second call would grow each list to 40 entries.
        collectViews(inverse);
        // Only the level labels are wired for clicks; this class sets no listener on the
        // containers or pass labels.
        for(TextView tv: levelTextViews){
            tv.setOnClickListener(this);
        }
    }

    /**
     * Fills the three lists in the same order, so index i in each refers to the same level: for i
     * = 4, levelTextViews holds tv5, levelContainers holds cl5 and passTextViews holds tvPass5.
     */
    public final void collectViews(boolean inverse){
        if(inverse){
            levelTextViews.add(inverseBinding.tv1);
            levelTextViews.add(inverseBinding.tv2);
            levelTextViews.add(inverseBinding.tv3);
            levelTextViews.add(inverseBinding.tv4);
            levelTextViews.add(inverseBinding.tv5);

            levelTextViews.add(inverseBinding.tv6);
            levelTextViews.add(inverseBinding.tv7);
            levelTextViews.add(inverseBinding.tv8);
            levelTextViews.add(inverseBinding.tv9);
            levelTextViews.add(inverseBinding.tv10);

            levelTextViews.add(inverseBinding.tv11);
            levelTextViews.add(inverseBinding.tv12);
            levelTextViews.add(inverseBinding.tv13);
            levelTextViews.add(inverseBinding.tv14);
            levelTextViews.add(inverseBinding.tv15);

            levelTextViews.add(inverseBinding.tv16);
            levelTextViews.add(inverseBinding.tv17);
            levelTextViews.add(inverseBinding.tv18);
            levelTextViews.add(inverseBinding.tv19);
            levelTextViews.add(inverseBinding.tv20);



            levelContainers.add(inverseBinding.cl1);
            levelContainers.add(inverseBinding.cl2);
            levelContainers.add(inverseBinding.cl3);
            levelContainers.add(inverseBinding.cl4);
            levelContainers.add(inverseBinding.cl5);

            levelContainers.add(inverseBinding.cl6);
            levelContainers.add(inverseBinding.cl7);
            levelContainers.add(inverseBinding.cl8);
            levelContainers.add(inverseBinding.cl9);
            levelContainers.add(inverseBinding.cl10);

            levelContainers.add(inverseBinding.cl11);
            levelContainers.add(inverseBinding.cl12);
            levelContainers.add(inverseBinding.cl13);
            levelContainers.add(inverseBinding.cl14);
            levelContainers.add(inverseBinding.cl15);

            levelContainers.add(inverseBinding.cl16);
            levelContainers.add(inverseBinding.cl17);
            levelContainers.add(inverseBinding.cl18);
            levelContainers.add(inverseBinding.cl19);
            levelContainers.add(inverseBinding.cl20);



            passTextViews.add(inverseBinding.tvPass1);
            passTextViews.add(inverseBinding.tvPass2);
            passTextViews.add(inverseBinding.tvPass3);
            passTextViews.add(inverseBinding.tvPass4);
            passTextViews.add(inverseBinding.tvPass5);

            passTextViews.add(inverseBinding.tvPass6);
            passTextViews.add(inverseBinding.tvPass7);
            passTextViews.add(inverseBinding.tvPass8);
            passTextViews.add(inverseBinding.tvPass9);
            passTextViews.add(inverseBinding.tvPass10);

            passTextViews.add(inverseBinding.tvPass11);
            passTextViews.add(inverseBinding.tvPass12);
            passTextViews.add(inverseBinding.tvPass13);
            passTextViews.add(inverseBinding.tvPass14);
            passTextViews.add(inverseBinding.tvPass15);

            passTextViews.add(inverseBinding.tvPass16);
            passTextViews.add(inverseBinding.tvPass17);
            passTextViews.add(inverseBinding.tvPass18);
            passTextViews.add(inverseBinding.tvPass19);
            passTextViews.add(inverseBinding.tvPass20);
        }else{
            // Same order as the inverse branch, taken from the normal binding, so callers can
            // index the lists without knowing which layout is active.
            levelTextViews.add(normalBinding.tv1);
            levelTextViews.add(normalBinding.tv2);
            levelTextViews.add(normalBinding.tv3);
            levelTextViews.add(normalBinding.tv4);
            levelTextViews.add(normalBinding.tv5);

            levelTextViews.add(normalBinding.tv6);
            levelTextViews.add(normalBinding.tv7);
            levelTextViews.add(normalBinding.tv8);
            levelTextViews.add(normalBinding.tv9);
            levelTextViews.add(normalBinding.tv10);

            levelTextViews.add(normalBinding.tv11);
            levelTextViews.add(normalBinding.tv12);
            levelTextViews.add(normalBinding.tv13);
            levelTextViews.add(normalBinding.tv14);
            levelTextViews.add(normalBinding.tv15);

            levelTextViews.add(normalBinding.tv16);
            levelTextViews.add(normalBinding.tv17);
            levelTextViews.add(normalBinding.tv18);
            levelTextViews.add(normalBinding.tv19);
            levelTextViews.add(normalBinding.tv20);


            levelContainers.add(normalBinding.cl1);
            levelContainers.add(normalBinding.cl2);
            levelContainers.add(normalBinding.cl3);
            levelContainers.add(normalBinding.cl4);
            levelContainers.add(normalBinding.cl5);

            levelContainers.add(normalBinding.cl6);
            levelContainers.add(normalBinding.cl7);
            levelContainers.add(normalBinding.cl8);
            levelContainers.add(normalBinding.cl9);
            levelContainers.add(normalBinding.cl10);

            levelContainers.add(normalBinding.cl11);
            levelContainers.add(normalBinding.cl12);
            levelContainers.add(normalBinding.cl13);
            levelContainers.add(normalBinding.cl14);
            levelContainers.add(normalBinding.cl15);

            levelContainers.add(normalBinding.cl16);
            levelContainers.add(normalBinding.cl17);
            levelContainers.add(normalBinding.cl18);
            levelContainers.add(normalBinding.cl19);
            levelContainers.add(normalBinding.cl20);


            passTextViews.add(normalBinding.tvPass1);
            passTextViews.add(normalBinding.tvPass2);
            passTextViews.add(normalBinding.tvPass3);
            passTextViews.add(normalBinding.tvPass4);
            passTextViews.add(normalBinding.tvPass5);

            passTextViews.add(normalBinding.tvPass6);
            passTextViews.add(normalBinding.tvPass7);
            passTextViews.add(normalBinding.tvPass8);
            passTextViews.add(normalBinding.tvPass9);
            passTextViews.add(normalBinding.tvPass10);

            passTextViews.add(normalBinding.tvPass11);
            passTextViews.add(normalBinding.tvPass12);
            passTextViews.add(normalBinding.tvPass13);
            passTextViews.add(normalBinding.tvPass14);
            passTextViews.add(normalBinding.tvPass15);

            passTextViews.add(normalBinding.tvPass16);
            passTextViews.add(normalBinding.tvPass17);
            passTextViews.add(normalBinding.tvPass18);
            passTextViews.add(normalBinding.tvPass19);
            passTextViews.add(normalBinding.tvPass20);

        }

    }


    /**
     * Sets label i to the index field of item i, starting at the first label. A list of 21 or more
     * items is ignored entirely, and labels beyond list.size() keep their old text.
     */
    public void setLadderTitle(List<LadderItemEntity.ItemBean> list){
        if(list == null || list.size() > 20){
            return;
        }
        for(int i = 0;i < list.size();i ++){
            levelTextViews.get(i).setText(String.valueOf(list.get(i).index));
        }
    }

    /**
     * Uses the same bounds rule as setLadderTitle and writes passCount; a list of 3 items updates
     * only tvPass1 to tvPass3.
     */
    public void setPassCount(List<LadderItemEntity.ItemBean> list){
        if(list == null || list.size() > 20){
            return;
        }
        for(int i = 0;i < list.size();i ++){
            passTextViews.get(i).setText(String.valueOf(list.get(i).passCount));
        }
    }

    /**
     * Picks one of three color-and-background pairs per level label from two flags, leaving later
     * labels untouched for a shorter list.
     */
    public void setPassStatus(List<LadderItemEntity.ItemBean> list){
        if(list == null || list.size() > 20){
            return;
        }
        for(int i = 0;i < list.size();i ++){
            // userPassFlag is checked first, so a passed level gets the passed style even when
            // canChallenge is also true.
            if(list.get(i).userPassFlag){
                levelTextViews.get(i).setTextColor(ContextCompat.getColor(getContext(), 2131034447));
                levelTextViews.get(i).setBackgroundResource(2131559110);
            }else{
                // A level that is not passed shows white text with its own background when
                // canChallenge is set; otherwise it gets a third color and background.
                if(list.get(i).canChallenge) {
                    levelTextViews.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    levelTextViews.get(i).setBackgroundResource(2131559109);
                }else{
                    levelTextViews.get(i).setTextColor(ContextCompat.getColor(getContext(), 2131034446));
                    levelTextViews.get(i).setBackgroundResource(2131559098);
                }
            }
        }
    }



    /**
     * Applies the drawable to clLadder in whichever binding was inflated.
     */
    public void setBg(Drawable drawable){
        if(inverse){
            inverseBinding.clLadder.setBackground(drawable);
        }else{
            normalBinding.clLadder.setBackground(drawable);
        }
    }


    @Override
    public void onClick(View v) {
        // The tapped label is found by comparing view ids in list order, and the first match's
        // index is reported, so position 0 means level one.
        int id = v.getId();
        for(int i =0; i < levelTextViews.size(); i ++){
            if(id == levelTextViews.get(i).getId()){
                // With no listener set, the tap is dropped and the loop simply runs to its end.
                if(clickListener != null){
                    clickListener.onItemClick(i);
                    return;
                }
            }
        }
    }


    /**
     * Replaces any earlier listener; passing null stops tap reports.
     */
    public void setClickLadderItemListener(LadderClickListener l){
        this.clickListener = l;
    }



    /**
     * position is the zero-based index into levelTextViews of the tapped level label.
     */
    public interface LadderClickListener{
        void onItemClick(int position);
    }

}
