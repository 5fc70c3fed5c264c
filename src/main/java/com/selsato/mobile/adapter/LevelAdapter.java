/*
 * Binds a list of ShowLevelBean rows to a three-column item: a level label, a black value and a
 * white value. Each bind first shows the raw level string with no background, then, when the level
 * parses to one of the handled codes, replaces it with a localized label on a coloured background.
 * setList only stores the list, so the caller must set it before the RecyclerView asks for the
 * count and must trigger a refresh itself.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.ShowLevelBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 段位列表适配器
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ReportViewHolder> {
    public List<ShowLevelBean> levels;
    public Context context;
    public final boolean themeMode;
    public LevelAdapter(Context context) {
        this.context = context;
        String theme= SharedPreferencesUtil.getThemeColor(context);
        themeMode=theme.equals("THEME_BLACK");
    }
    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        // The raw level text is set and the background cleared first because holders are recycled;
        // codes not handled below keep this plain raw text.
        ReportViewHolder.getLevelText(holder).setText(levels.get(position).getLevel());
        ReportViewHolder.getLevelText(holder).setBackground(null);
        ReportViewHolder.getBlackText(holder).setText(levels.get(position).getBlack());
        ReportViewHolder.getWhiteText(holder).setText(levels.get(position).getWhite());
        // A null level keeps the text and value columns set above and skips the label mapping.
        if(levels.get(position).getLevel() == null)
            return;
        // The level must be a decimal integer string. Codes 2 and 3 share one label, and 11
        // through 15 share another; e.g. "3" shows the point_level_36 text on background 2, while
        // "8" keeps the raw "8" with no background.
        switch (Integer.parseInt(levels.get(position).getLevel())){
            case 0:
                ReportViewHolder.getLevelText(holder).setText(context.getString(R.string.point_level_unknown));
                ReportViewHolder.getLevelText(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.game_report_level_title_bg_1));
                ReportViewHolder.getLevelText(holder).setVisibility(View.VISIBLE);
                break;
            case 1:
                ReportViewHolder.getLevelText(holder).setText(context.getString(R.string.point_level_13));
                ReportViewHolder.getLevelText(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.game_report_level_title_bg_3));
                ReportViewHolder.getLevelText(holder).setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                ReportViewHolder.getLevelText(holder).setText(context.getString(R.string.point_level_36));
                ReportViewHolder.getLevelText(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.game_report_level_title_bg_2));
                ReportViewHolder.getLevelText(holder).setVisibility(View.VISIBLE);
                break;
            case 4:
                ReportViewHolder.getLevelText(holder).setText(context.getString(R.string.point_level_6));
                ReportViewHolder.getLevelText(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.game_report_level_title_bg_4));
                ReportViewHolder.getLevelText(holder).setVisibility(View.VISIBLE);
                break;
            case 5:
                ReportViewHolder.getLevelText(holder).setText(context.getString(R.string.point_level_3));
                ReportViewHolder.getLevelText(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.game_report_level_title_bg_6));
                ReportViewHolder.getLevelText(holder).setVisibility(View.VISIBLE);
                break;
            case 6:
                ReportViewHolder.getLevelText(holder).setText(context.getString(R.string.point_level_1));
                ReportViewHolder.getLevelText(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.game_report_level_title_bg_5));
                ReportViewHolder.getLevelText(holder).setVisibility(View.VISIBLE);
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                ReportViewHolder.getLevelText(holder).setText(context.getString(R.string.point_level_9));
                ReportViewHolder.getLevelText(holder).setBackground(ContextCompat.getDrawable(context,R.drawable.round_rect_progress_ellipse_1));
                ReportViewHolder.getLevelText(holder).setVisibility(View.VISIBLE);
                break;
        }
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets RecyclerView add the row itself
        // while keeping the parent's layout params.
        return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_report_level,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        // Reads levels directly, so setList must have run before the RecyclerView queries the
        // count.
        return levels.size();
    }
    /**
     * Only stores the reference; no notify is sent, so the caller refreshes the RecyclerView after
     * a change.
     */
    public void setList(List levels){
        this.levels=levels;
    }

    public static class ReportViewHolder extends RecyclerView.ViewHolder {

        public final TextView levelText;
        public final TextView blackText;
        public final TextView whiteText;

        public ReportViewHolder(View v) {
            super(v);
            // 获取视图的引用
            levelText = v.findViewById(R.id.level_text);
            blackText = v.findViewById(R.id.black_text);
            whiteText = v.findViewById(R.id.white_text);
        }

        public static TextView getLevelText(ReportViewHolder holder) {
            return holder.levelText;
        }

        public static TextView getBlackText(ReportViewHolder holder) {
            return holder.blackText;
        }

        public static TextView getWhiteText(ReportViewHolder holder) {
            return holder.whiteText;
        }
    }
}
