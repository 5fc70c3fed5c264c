/*
 * Binds ladder rows to a RecyclerView through BaseMultiItemQuickAdapter, where view type 0
 * inflates a banner layout and type 1 inflates an island layout. For each bound row, convert first
 * recomputes every island's canChallenge flag against the adapter's full data list. It then fills
 * the LadderItemView with titles, pass counts and status, picks one of ten backgrounds by
 * position, and sizes the view to the screen width. Taps on an island go to the
 * ClickLadderListener set through setClickLadderListener, with that island's id, index and pass
 * flag.
 */
package com.selsato.subject.ladder.v;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.subject.ladder.m.LadderItemEntity;
import com.selsato.view.LadderItemView;

import java.util.ArrayList;
import java.util.List;

public class SecondLadderAdapter extends BaseMultiItemQuickAdapter<LadderItemEntity, BaseViewHolder> {
    private ClickLadderListener clickLadderListener;
    /**
     * Ten backgrounds are loaded once in the constructor, and convert reads entry index % 10. The
     * list order therefore decides which row gets which image, and it must keep ten entries for
     * that lookup.
     */
    private List<Drawable> drawableList = new ArrayList<>();

    public SecondLadderAdapter(Context context) {
        addItemsType(0, R.layout.rl_main_ladder_banner);
        addItemsType(1, R.layout.rl_main_ladder_item_island);

        // 岛屿背景图，按位置循环使用
        drawableList.add(ContextCompat.getDrawable(context, 2131558514));
        drawableList.add(ContextCompat.getDrawable(context, 2131558513));
        drawableList.add(ContextCompat.getDrawable(context, 2131558512));
        drawableList.add(ContextCompat.getDrawable(context, 2131558511));
        drawableList.add(ContextCompat.getDrawable(context, 2131558510));
        drawableList.add(ContextCompat.getDrawable(context, 2131558509));
        drawableList.add(ContextCompat.getDrawable(context, 2131558508));
        drawableList.add(ContextCompat.getDrawable(context, 2131558507));
        drawableList.add(ContextCompat.getDrawable(context, 2131558506));
        drawableList.add(ContextCompat.getDrawable(context, 2131558505));
    }

    /**
     * Mutates the entity's beans in place on every bind. An island the user has passed is marked
     * not challengeable, and any other island asks LadderListHelper.canEnter against the whole
     * adapter list, so the flag can change whenever that list changes.
     */
    private void setCanChallenge(LadderItemEntity item) {
        for (LadderItemEntity.ItemBean itemBean : item.itemBeanList) {
            if (itemBean.userPassFlag) itemBean.canChallenge = false;
            else {
                // 是否能进入该岛屿，由岛屿状态标志位决定
                itemBean.canChallenge = LadderListHelper.canEnter(itemBean.index, getData());
            }
        }
    }

    /**
     * Thin public wrapper around the library's addItemType, used by the constructor to register
     * both view types.
     */
    public void addItemsType(int type, int res) {
        addItemType(type, res);
    }

    public void setClickLadderListener(ClickLadderListener clickLadderListener) {
        this.clickLadderListener = clickLadderListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final LadderItemEntity item) {
        if (item == null) return;
        setCanChallenge(item);
        // The row's position comes from the index of its first bean, and the background choice
        // below depends only on it.
        int index = LadderListHelper.indexToPosition(item.itemBeanList.get(0).index);

        LadderItemView ladderItemView = helper.getViewOrNull(R.id.ladder_item_view);
        // A row whose layout has no ladder_item_view gets no further binding and no click
        // listener.
        if (ladderItemView == null) return;
        ladderItemView.setLadderTitle(item.itemBeanList);
        ladderItemView.setPassCount(item.itemBeanList);
        ladderItemView.setPassStatus(item.itemBeanList);
        // Example: position 23 gives signal 3, the fourth drawable, so positions 3, 13 and 23
        // share a background.
        int signal = index % 10;
        ladderItemView.setBg(drawableList.get(signal));
        // pos is the island slot inside this row and indexes itemBeanList. The listener field is
        // read at tap time, so it may be set after binding.
        ladderItemView.setClickLadderItemListener(pos -> {
            if (clickLadderListener != null)
                clickLadderListener.clickLadder(item.itemBeanList.get(pos).id,
                        item.itemBeanList.get(pos).index,
                        item.itemBeanList.get(pos).userPassFlag);
        });

        // 设置item宽高
        ViewGroup.LayoutParams layoutParams = ladderItemView.getLayoutParams();
        // Width is the full screen width in pixels and height follows LadderItemView.aspectRatio.
        // For example, 1080 px wide with a ratio of 2.0 gives 540 px tall.
        layoutParams.width = ladderItemView.getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (layoutParams.width * 1.0f / LadderItemView.aspectRatio);
        ladderItemView.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface ClickLadderListener {
        void clickLadder(int id, int index, boolean userPassFlag);
    }
}
