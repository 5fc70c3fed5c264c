/*
 * Lists AI opponents with photo, name and level, and can dim and disable the leading rows
 * according to the stored challenge level. setList supplies the items and setLevelLocked turns
 * locking on. Neither call redraws, so both take effect at the next bind. Taps on enabled rows
 * reach the listener from setClickListener, which must be set before any row is tapped.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.AiInfoBean;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 引擎列表适配器
 */
public class AiListAdapter extends RecyclerView.Adapter<AiListAdapter.EngineListViewHolder> {

    public final Activity activity;
    public final boolean blackTheme;

    public List items;
    public boolean levelLocked;
    public int planId;

    public void setList(List list) {
        items = list;
    }

    public AiListAdapter(Activity activity) {
        this.activity = activity;

        blackTheme = SharedPreferencesUtil.getThemeColor(activity).equals("THEME_BLACK");
        planId = SharedPreferencesUtil.getIntSp(activity, "MY_ENGINE_CARD_PLAN_ID", 1);
    }

    public interface AiItemClickListener {
        void onClickListener(View v, int position);
    }

    public AiItemClickListener clickListener;

    /**
     * Forwards to clickListener with the arguments in (view, position) order; with no listener set
     * this throws NullPointerException.
     */
    public final void onItemClick(int position, View v) {
        clickListener.onClickListener(v, position);
    }

    public void setClickListener(AiItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class EngineListViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo, badge; // 图像、图标
        public TextView name, level; // 名称、等级

        public EngineListViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.person_photo);
            name = view.findViewById(R.id.person_name);
            level = view.findViewById(R.id.person_level);
            badge = view.findViewById(R.id.badge);
        }
    }

    @Override
    public EngineListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_person_list, parent, false);
        return new EngineListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EngineListViewHolder holder, final int position) {

        String level = ((AiInfoBean) items.get(position)).getAiLevel();
        // The photo value is turned into a string by concatenation and drawn with a 5 dp corner
        // radius converted to pixels.
        RoundImgUtil.setRoundImg(activity, ((AiInfoBean) items.get(position)).getAiPhoto() + "", holder.photo, PxUtils.dip2px(activity, 5f));
        holder.name.setText(((AiInfoBean) items.get(position)).getAiName());
        holder.level.setText(level);

        if (levelLocked) {
            // Scans ListUtil's score list from the top for the highest index the stored level (381
            // if unset) exceeds. segment is that index minus 1, clamped at 0, and minNum = 27 -
            // segment leading rows are locked. Example: a first match at index 5 gives segment 4
            // and locks positions 0 to 22. A match at index 0 gives -1, clamped to 0, locking 27
            // rows. No match keeps segment 27 and locks none.
            int mLevel = SharedPreferencesUtil.getIntSp(activity, "CHALLENGE_LEVEL", 381);
            int[] scoreList = new ListUtil().getLevelScoreList();
            // 未超过任何分数线时不锁定任何项
            int segment = 27;
            for (int index = scoreList.length - 1; index >= 0; index--) {
                if (mLevel > scoreList[index]) {
                    segment = index - 1;
                    break;
                }
            }

            int minNum;
            if (segment < 0)
                segment = 0;
            minNum = 27 - segment;

            // Locked rows are half transparent and not clickable, while enabled rows get full
            // opacity and a listener. Either way, a recycled holder is reset whichever way it was
            // bound before.
            if (position < minNum) {
                holder.itemView.setAlpha(0.5f);
                holder.itemView.setClickable(false);
            } else {
                holder.itemView.setAlpha(1f);
                holder.itemView.setClickable(true);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onClickListener(view, position);
                    }
                });
            }
        } else {
            holder.itemView.setAlpha(1f);
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(position, view);
                }
            });
        }

    }

    /**
     * 设置是否按挑战等级锁定列表项
     */
    public void setLevelLocked(boolean levelLocked) {
        this.levelLocked = levelLocked;
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves.
        return i;
    }
}
