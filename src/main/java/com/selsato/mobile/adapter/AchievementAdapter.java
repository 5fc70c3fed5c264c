/*
 * Shows achievements in a RecyclerView. An entry with a null name is a label row that shows its
 * title and spans 4; any other entry is an achievement row. Achievement rows take their background
 * from theme attributes resolved in the constructor, and their image and activated state from
 * whether dateTimes holds a date for the id. setContents and setDateTimes both trim the stored
 * list in place through adjustItems before redrawing. A tap opens AchievementDetailActivity with
 * the row's details.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.selsato.mobile.R;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsato.mobile.activity.AchievementDetailActivity;
import com.selsato.mobile.bean.AchievementDefineBean;
import com.selsato.mobile.bean.AchievementImgPathBean;
import com.selsato.mobile.bean.DateTimeBean;
import com.selsato.mobile.custom.PercentPaddingImage;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.Holder> {

    /**
     * adjustItems removes and inserts entries on this same list object, so the list passed in is
     * changed and must be modifiable.
     */
    @NonNull
    public List<AchievementImgPathBean.Content> contents;
    /**
     * Drawable ids from the achieve_bg_normal and achieve_bg_done theme attributes; icon_type 1
     * gets the normal one and any other type gets the done one.
     */
    public final int bgResNormal;
    public final int bgResDone;
    public Context context;
    /**
     * Both maps are keyed by content id: a dateTimes entry marks the achievement as done, and
     * defineMap is read only when an undated row is tapped.
     */
    public Map dateTimes = new HashMap();
    public Map defineMap = new HashMap();
    public MapUtil mapUtil =new MapUtil();

    @SuppressLint("UseCompatLoadingForDrawables")
    public AchievementAdapter(@NonNull List<AchievementImgPathBean.Content> contents, Context context) {
        this.contents = contents;
        this.context = context;
        // The TypedValue is reused, so each resourceId is copied out before the next
        // resolveAttribute call overwrites it.
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(com.selsato.mobile.R.attr.achieve_bg_normal, value, true);
        bgResNormal = value.resourceId;
        context.getTheme().resolveAttribute(com.selsato.mobile.R.attr.achieve_bg_done, value, true);
        bgResDone = value.resourceId;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
       // Type 0 from getItemViewType inflates the label layout; type 1 and any other value use the
       // achievement layout.
       switch (type) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.selsato.mobile.R.layout.item_achivement_label, parent, false);
                return new Holder(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.selsato.mobile.R.layout.item_achivement, parent, false);
                return new Holder(view);
            }
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(com.selsato.mobile.R.layout.item_achivement, parent, false);
        return new Holder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int bgRes;
        AchievementImgPathBean.Content content = contents.get(position);
        // Labels have their own view type, so their holders are never bound with an achievement
        // click listener.
        if (content.getName() != null) {
            if (content.getIcon_type() == 1) {
                holder.icon.setBackgroundResource(bgResNormal);
                bgRes = bgResNormal;
            } else {
                holder.icon.setBackgroundResource(bgResDone);
                bgRes = bgResDone;
            }
            holder.title.setText(content.getName());
            DateTimeBean dateTime = (DateTimeBean) dateTimes.get(content.getId());
            String imgPath;
            // Without a date the image uses the ing path and the icon is not activated; with a
            // date it uses the ed path and is activated.
            if (dateTime == null) {
                imgPath = "https://assets.19x19.com/achievement/ing/" + content.getIcon() + ".png";
                Glide.with(context).load(imgPath).override(holder.itemView.getWidth()).into(holder.icon);
                holder.icon.setActivated(false);
            } else {
                imgPath = "https://assets.19x19.com/achievement/ed/" + content.getIcon() + ".png";
                Glide.with(context).load(imgPath)
                        .override(holder.itemView.getWidth())
                        .into(holder.icon);
                holder.icon.setActivated(true);
            }
            @SuppressLint("NotifyDataSetChanged") int finalBgRes = bgRes;
            String finalImgPath = imgPath;
            // An undated row sends an empty TIME plus the required number and type from defineMap,
            // so defineMap must hold an entry for that id by the time the row is tapped. A dated
            // row instead sends the date as formatted by DateTimeBean.toString with '.'.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, AchievementDetailActivity.class);
                if (dateTime != null) {
                    intent.putExtra("TIME", dateTime.toString("."));
                } else {
                    intent.putExtra("TIME", "");
                    intent.putExtra("DEFINE_NUM",Integer.toString(((AchievementDefineBean)defineMap.get(content.getId())).getNum()));
                    intent.putExtra("DEFINE_TYPE",((AchievementDefineBean)defineMap.get(content.getId())).getType());
                }
                intent.putExtra("NAME",content.getName());
                intent.putExtra("DETAIL",content.getIntro());
                intent.putExtra("IMG_URL", finalImgPath);
                intent.putExtra("BG_ID", finalBgRes);
                context.startActivity(intent);
            });
        } else {
            holder.title.setText(content.getTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (contents.get(position).getName() == null) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    public void setContents(@NonNull List<AchievementImgPathBean.Content> contents) {
        this.contents = contents;
        // Trimming waits until dates exist, because with an empty dateTimes every icon_type 2
        // entry would count as undated.
        if (dateTimes.size() != 0)
            adjustItems();
        notifyDataSetChanged();
    }

    public void setDefineMap(Map defineMap) {
        this.defineMap = defineMap;
    }

    public void setDateTimes(Map dateTimes) {
        this.dateTimes = dateTimes;
        if (contents != null)
            adjustItems();
        notifyDataSetChanged();
    }

    public int getSpanSize(int position) {
        if(contents.get(position).getName() == null){
            return 4;
        }
        return 1;
    }

    /**
     * 移除开头连续未达成的 icon_type 为 2 的项；若共移除 31 项，则插回当前挑战等级对应的项
     */
    public final void adjustItems() {
        // The stored challenge level (300 if unset) is mapped through MapUtil and must come back
        // as an integer string, or Integer.parseInt throws.
        int level = SharedPreferencesUtil.getIntSp(context, "CHALLENGE_LEVEL", 300);
        int index = Integer.parseInt(mapUtil.getPosition(Integer.toString(level)));
        AchievementImgPathBean.Content item = null;
        // The search runs before any removal, so it can return an entry that the next loop
        // removes. With duplicate ids the last match wins; with no match, item stays null.
        for(int i = 0; i < contents.size(); i++) {
            if (contents.get(i).getId() == index + 53) {
                item = contents.get(i);
            }
        }
        int emptyCount = 0;
        int lastLabelPosition = 0;
        boolean flag = false;
        // Only icon_type 2 entries count, and undated ones are removed until the first dated one
        // sets flag. After a removal, i steps back so the shifted entry is not skipped, and
        // lastLabelPosition keeps that stepped-back index. Example: types [1,2,2,2] with only the
        // last one dated removes indices 1 and 2, leaving two entries with emptyCount 2 and
        // lastLabelPosition 1.
        for (int i = 0; i < contents.size(); i++) {
            AchievementImgPathBean.Content content = contents.get(i);
            if (content.getIcon_type() == 2) {
                if(dateTimes.get(content.getId()) == null && !flag) {
                    contents.remove(i);
                    i--;
                    emptyCount++;
                }else{
                    flag = true;
                }
                lastLabelPosition = i;
            }
        }
        if(emptyCount == 31){
            contents.add(lastLabelPosition+1,item);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final PercentPaddingImage icon;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(com.selsato.mobile.R.id.icon);
        }
    }


}
