/*
 * Shows a header row followed by rows that each hold two subjects side by side, taken in order
 * from an array of SpecialTrain items. setTrains fills the array, getItemCount turns its length
 * into the header plus paired rows, and onBindViewHolder maps each row position back to two array
 * indexes. For each side it shows a thumbnail, a numbered title built from the prefix and suffix
 * strings, and a level icon. Tapping a side whose pass score is not 0 opens PlaySubjectActivity
 * with the whole array and the tapped index, but only after the login check passes. Counting,
 * binding and the click handlers all read the same array; the handlers read it at tap time, not at
 * bind time.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SubjectInfoCallback;

import com.bumptech.glide.Glide;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.special_train.train.v.PlaySubjectActivity;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class PlaySettingSubjectAdapter extends RecyclerView.Adapter {

    /**
     * Ordered subjects: index i is shown as number i + 1, in the left column for even i and the
     * right column for odd i. It starts as an empty array so getItemCount returns 1 (header only)
     * before setTrains is called.
     */
    public SubjectSettingsBean.SpecialTrain[] trains;
    public SubjectInfoCallback callback;
    public Context context;
    public String numberPrefix;
    public String numberSuffix;
    public String defaultStartTime = "1700";
    public String defaultEndTime = "08";
    public int placeholderResId = 2131231148;
    public int errorResId = 2131232634;

    public PlaySettingSubjectAdapter(SubjectInfoCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
        // Resolved once at construction; each title is prefix + number + suffix, so index 2 is
        // shown with the number 3 between them.
        this.numberPrefix = context.getResources().getString(R.string.subject_order_prefix);
        this.numberSuffix = context.getResources().getString(R.string.subject_order_suffix);
        this.trains = new SubjectSettingsBean.SpecialTrain[0]; // 初始化空数组
    }

    /**
     * Copies the list into a new array of the same size, in order; a null list throws from size().
     * Observers are not notified here.
     */
    public void setTrains(List<SubjectSettingsBean.SpecialTrain> list){
        this.trains = new SubjectSettingsBean.SpecialTrain[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.trains[i] = list.get(i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 0：头部布局，1：题目布局
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // One header row plus half the subjects, rounded up. 0 subjects give 1 row; 5 subjects
        // give (5 + 1) / 2 + 1 = 4 rows, and the last of those holds only index 4.
        return (trains.length + 1) / 2 + 1;
    }

    /**
     * Rows after the header read trains[position - 1], so position must not exceed trains.length.
     */
    @Override
    public long getItemId(int position) {
        // 位置为0时返回一个唯一值，如0
        if (position == 0) return 0;
        // 其他位置返回对应数据的ID
        return trains[position - 1].getId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 inflates the header, any other value inflates the
        // two-subject layout.
        if (viewType == 0) {
            // 加载头部布局
            View headView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.head_schedule, parent, false);
            return new HeadViewHolder(headView);
        } else {
            // 加载题目布局
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_special_subject_two, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below relies on onCreateViewHolder having created an ItemViewHolder for every
        // non-zero view type.
        if (getItemViewType(position) == 0) {
            // 头部布局不需要绑定数据，直接返回
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // 每行两道题：将 position 转换为左右两道题的位置索引
            int t1Position = position * 2 - 2;
            int t2Position = position * 2 - 1;

            // 获取当前位置的 t1 对象
            SubjectSettingsBean.SpecialTrain t1 = trains[t1Position];

            // 绑定左侧数据（t1）
            String leftTitle = numberPrefix + String.valueOf(t1Position + 1) + numberSuffix;
            itemHolder.leftTitle.setText(leftTitle);
            // The thumbnail address is built from the subject id. Glide shows a placeholder while
            // loading, cross-fades the image in and center-crops it to the view.
            String leftImageUrl = "https://assets.19x19.com/subject_thumbnail/subject_thumb_" + t1.getId() + ".jpg";
            Glide.with(context)
                    .load(leftImageUrl)
                    .placeholder(2131559268)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(itemHolder.leftThumb);

            // 设置左侧分数等级图标
            switch (t1.getPassScore()) {
                // A pass score of 0 sets icon level 4 and shows the overlay. The characters '0' to
                // '3' set levels 0 to 3 and hide the overlay. Any other value changes neither
                // view.
                case 0:
                    itemHolder.leftLevelIcon.setImageLevel(4);
                    itemHolder.leftOverlay.setVisibility(View.VISIBLE);
                    break;
                case '0':
                    itemHolder.leftLevelIcon.setImageLevel(0);
                    itemHolder.leftOverlay.setVisibility(View.GONE);
                    break;
                case '1':
                    itemHolder.leftLevelIcon.setImageLevel(1);
                    itemHolder.leftOverlay.setVisibility(View.GONE);
                    break;
                case '2':
                    itemHolder.leftLevelIcon.setImageLevel(2);
                    itemHolder.leftOverlay.setVisibility(View.GONE);
                    break;
                case '3':
                    itemHolder.leftLevelIcon.setImageLevel(3);
                    itemHolder.leftOverlay.setVisibility(View.GONE);
                    break;
            }

            // 点击事件：未通过的题目不可点击
            if (t1.getPassScore() != 0) {
                // The listener captures this bind's position. It is set or cleared on every bind,
                // so a recycled holder always gets a listener that matches its current subject.
                itemHolder.leftClickArea.setOnClickListener(v -> {
                    // 点击时加入当前位置的索引信息
                    if(BaseUtils.loginInterceptor(context)){
                        Intent intent = new Intent(context, PlaySubjectActivity.class);
                        // TYPE is read from trains[0] whichever subject is tapped, POSITION equals
                        // t1Position, and SGF_S carries the entire array.
                        intent.putExtra("TYPE", trains[0].getType());
                        intent.putExtra("POSITION", position * 2 - 2); // 将索引传递给 Activity
                        intent.putExtra("SGF_S", trains); // 传递所有题目
                        context.startActivity(intent);
                    }
                });
            } else {
                itemHolder.leftClickArea.setOnClickListener(null); // 移除点击事件监听器
            }

            // 获取当前位置的 t2 对象
            if (t2Position >= trains.length) {
                itemHolder.rightTitle.setText("");
                // Cancels any pending load into the right thumbnail and clears its image.
                Glide.with(context).clear(itemHolder.rightThumb);
                itemHolder.rightOverlay.setVisibility(View.GONE);
                itemHolder.rightClickArea.setOnClickListener(null);
                return;
            }
            // Only reached when t2Position < trains.length, so this index is in range.
            SubjectSettingsBean.SpecialTrain t2 = trains[t2Position];

            // 绑定右侧数据（t2）
            String rightTitle = numberPrefix + String.valueOf(t2Position + 1) + numberSuffix;
            itemHolder.rightTitle.setText(rightTitle);
            String rightImageUrl = "https://assets.19x19.com/subject_thumbnail/subject_thumb_" + t2.getId() + ".jpg";
            Glide.with(context)
                    .load(rightImageUrl)
                    .placeholder(2131559268)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(itemHolder.rightThumb);

            // 设置右侧分数等级图标
            switch (t2.getPassScore()) {
                // Same score-to-icon rules as the left side.
                case 0:
                    itemHolder.rightLevelIcon.setImageLevel(4);
                    itemHolder.rightOverlay.setVisibility(View.VISIBLE);
                    break;
                case '0':
                    itemHolder.rightLevelIcon.setImageLevel(0);
                    itemHolder.rightOverlay.setVisibility(View.GONE);
                    break;
                case '1':
                    itemHolder.rightLevelIcon.setImageLevel(1);
                    itemHolder.rightOverlay.setVisibility(View.GONE);
                    break;
                case '2':
                    itemHolder.rightLevelIcon.setImageLevel(2);
                    itemHolder.rightOverlay.setVisibility(View.GONE);
                    break;
                case '3':
                    itemHolder.rightLevelIcon.setImageLevel(3);
                    itemHolder.rightOverlay.setVisibility(View.GONE);
                    break;
            }

            // 点击事件：未通过的题目不可点击
            if (t2.getPassScore() != 0) {
                // Delegates to openTrainActivity, which sends position * 2 - 1, the right-hand
                // index.
                itemHolder.rightClickArea.setOnClickListener(v -> {
                    // 点击时加入当前位置的索引信息
                    openTrainActivity(position, v);
                });
            } else {
                itemHolder.rightClickArea.setOnClickListener(null); // 移除点击事件监听器
            }

        }
    }

    /**
     * Starts PlaySubjectActivity for the right-hand subject of the given row, only when
     * BaseUtils.loginInterceptor(context) returns true; the extras match the left-side click
     * except for POSITION.
     */
    private void openTrainActivity(int position, View v) {
        if(BaseUtils.loginInterceptor(context)){
            Intent intent = new Intent(context, PlaySubjectActivity.class);
            intent.putExtra("TYPE", trains[0].getType());
            intent.putExtra("POSITION", position * 2 - 1); // 将索引传递给 Activity
            intent.putExtra("SGF_S", trains); // 传递所有题目
            context.startActivity(intent);
        }
    }

    /**
     * Wraps the header layout; nothing in it is bound.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up each half's views once per inflated row so binding can reuse them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView leftTitle, rightTitle;
        public ImageView leftThumb, rightThumb;
        public ImageView leftLevelIcon, rightLevelIcon;
        public ConstraintLayout leftOverlay, rightOverlay;
        public LinearLayout leftClickArea, rightClickArea;

        public ItemViewHolder(View itemView) {
            super(itemView);
            leftTitle = itemView.findViewById(R.id.day_of_month);
            leftThumb = itemView.findViewById(R.id.daily_mission_times_left);
            leftLevelIcon = itemView.findViewById(R.id.icon_level_sl);
            leftOverlay = itemView.findViewById(R.id.ll_left_top_item);
            leftClickArea = itemView.findViewById(R.id.ll_left_click);
            rightTitle = itemView.findViewById(R.id.day_of_month_sl);
            rightThumb = itemView.findViewById(R.id.daily_mission_times_right);
            rightLevelIcon = itemView.findViewById(R.id.icon_level_sr);
            rightOverlay = itemView.findViewById(R.id.ll_overlay);
            rightClickArea = itemView.findViewById(R.id.ll_right_click);
        }
    }
}
