/*
 * Binds a list of game record beans to RecyclerView rows, filling each row's avatars, title, time,
 * player names, level or country text, result badge and status icon. The caller supplies rows
 * through setList, player-to-country codes through setCountryMap and the highlighted row through
 * setSelectedPosition; each stores its value and asks RecyclerView to rebind. onBindViewHolder
 * then reads the shared fields (levels, countryMap, selectPosition, hideNumbers, themeMode) on
 * every bind. setList must run before the list is laid out, because getItemCount and
 * onBindViewHolder read levels directly. Clicks and long clicks are passed on to two listener
 * interfaces with the bound position.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowKifuRecordBean;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StringGetUtil;

import java.util.List;
import java.util.Map;

import app.rules.RuleRepository;

/**
 * 棋谱记录适配器
 */
public class KifuRecordAdapter extends RecyclerView.Adapter<KifuRecordAdapter.KifuViewHolder> {
    /**
     * Rows read by index on every bind; setList replaces the reference and nothing here copies or
     * edits it.
     */
    public List<ShowKifuRecordBean> levels;
    public final Context context;
    public KifuItemClickListener listener;
    /**
     * -1 matches no adapter position, so no row is highlighted until setSelectedPosition stores a
     * real index.
     */
    public int selectPosition=-1;
    public boolean hideNumbers = false;  // 是否隐藏编号
    /**
     * Raw map from a player's name to a country code, cast to String at bind time; while it is
     * null, a side without a level shows no text at all.
     */
    public Map countryMap;
    public final MapUtil mapUtil;
    /**
     * Read once from preferences in the constructor and final, so a theme change made later only
     * shows in a newly created adapter.
     */
    public final boolean themeMode;
    public KifuItemLongClickListener itemLongClickListener;

    public KifuRecordAdapter(Context context) {
        this.context = context;
        String theme = SharedPreferencesUtil.getThemeColor(context);
        // Comparing from the constant side means a null stored theme gives false rather than
        // throwing.
        themeMode = "THEME_BLACK".equals(theme);
        mapUtil = new MapUtil();
    }

    private int getSelectedPosition(){
        return selectPosition;
    }

    /**
     * Returning true tells the view the long press was consumed; with no listener set it returns
     * false, so the view's normal long-press handling goes on.
     */
    private boolean onItemLongClick(int position, View itemView){
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(itemView, position);
            return true;
        } else {
            return false;
        }
    }

    // 棋盘大小转换方法
    public final String getBoardSizeText(Context context, int boardSize) {
        // Only 19, 13 and 9 have labels; any other size gives an empty string, so a composed title
        // then ends with a bare separator.
        switch (boardSize) {
            case 19:
                return context.getString(R.string.name_boardSize_NineberEighteen);
            case 13:
                return context.getString(R.string.name_boardSize_TwelveberEighteen);
            case 9:
                return context.getString(R.string.name_boardSize_FiveEighteen);
            default:
                return "";
        }
    }

    /**
     * Holders are recycled, so most branches below set both the shown and the hidden state of a
     * view explicitly; a view left untouched keeps whatever the previously bound row gave it.
     */
    @Override
    public void onBindViewHolder(@NonNull KifuViewHolder holder, int position) {
        String leftPhotoUrl = levels.get(position).leftImg;
        String rightPhotoUrl = levels.get(position).rightImg;
        // An empty or null URL is replaced by a fixed placeholder string before loading; the
        // corner radius of 5dp is converted to pixels for the current density.
        RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(leftPhotoUrl) ? "2131559282"
                : leftPhotoUrl, KifuViewHolder.getLeftAvatar(holder), PxUtils.dip2px(context, 5));
        RoundImgUtil.setRoundImg(context, StringUtils.isEmpty(rightPhotoUrl) ? "2131559283"
                : rightPhotoUrl, KifuViewHolder.getRightAvatar(holder), PxUtils.dip2px(context, 5));
        // String concatenation turns a null URL into the text "null" instead of passing null on.
        BaseUtils.setPhotoBg(context, KifuViewHolder.getLeftAvatar(holder), "" +leftPhotoUrl);
        BaseUtils.setPhotoBg(context, KifuViewHolder.getRightAvatar(holder), "" +rightPhotoUrl);

        // Only these two titles get a composed title of mode, komi and board size; any other title
        // is shown as stored (see the else branch below).
        if("升降战".equals(levels.get(position).title) || "自由战".equals(levels.get(position).title)){
            String komiStr = "";
            // The komi label comes from MapUtil first and falls back to RuleRepository only when
            // that is empty; a komi that is null or not a number throws inside the try and leaves
            // komiStr empty.
            try {
                MapUtil mapUtil=new MapUtil();
                komiStr=mapUtil.getKomi(Float.parseFloat(levels.get(position).komi));
                if (TextUtils.isEmpty(komiStr))
                    komiStr=RuleRepository.getInstance().formatHandicapLabel(Float.parseFloat(levels.get(position).komi));
            }catch (Exception e){
                e.printStackTrace();
            }
            // When either side's device code is 9, the title is prefixed with the
            // text_blackAndNigro string and komiStr is not used.
            if(levels.get(position).blackDevice==9||levels.get(position).whiteDevice==9){
                // Capture games show a fixed target label instead of komi: a 13-line board gets
                // the 5-stone label and every other size keeps the 9-line label.
                if("capture".equals(levels.get(position).rule)){
                    String komi="9路吃3子";
                    if(levels.get(position).boardSize==13){
                        komi="13路吃5子";
                    }
                    KifuViewHolder.getTitleText(holder).setText(context.getString(R.string.text_blackAndNigro)+levels.get(position).title +
                            "  |  " +komi);
                }else{
                    // This path uses the static MapUtil.getKomi with the raw komi string, board
                    // size and rule, not the komiStr worked out above.
                    KifuViewHolder.getTitleText(holder).setText(context.getString(R.string.text_blackAndNigro)+levels.get(position).title +
                            "  |  " +MapUtil.getKomi(levels.get(position).komi,levels.get(position).boardSize,levels.get(position).rule) +
                            "  |  " +getBoardSizeText(context, levels.get(position).boardSize)
                    );
                }
            }else {
                // Example: title "自由战", komiStr "7.5" and board size 19 give the localized title,
                // then "  |  7.5  |  " and the 19-line label; a failed komi parse leaves an empty
                // middle field.
                KifuViewHolder.getTitleText(holder).setText(StringGetUtil.getLanRes(levels.get(position).title) + "  |  " +komiStr+
                        "  |  " +getBoardSizeText(context, levels.get(position).boardSize)
                );
            }
        }else {
            KifuViewHolder.getTitleText(holder).setText(levels.get(position).title);
        }
        KifuViewHolder.getTimeText(holder).setText(levels.get(position).time);
        // explainStatus 0 hides the explain label; any other value shows it.
        KifuViewHolder.getExplainLabel(holder).setVisibility(levels.get(position).explainStatus == 0 ? View.GONE : View.VISIBLE);

        // 设置标题最大宽度（动态计算）
        int maxWidth = ScreenUtils.getScreenWidth() - PxUtils.dip2px(context,  (116)) // 预留右侧空间
                - PxUtils.dip2px(context,  (levels.get(position).explainStatus == 0 ? 0 : 36))                  // 解说标签占位
                - PxUtils.dip2px(context,  (levels.get(position).analyzeStatus == 0 ? 0 : 25));                 // 分析图标占位
        // Worked numbers: a 1080px-wide screen at density 3 with both the explain label and the
        // analyze icon shown gives 1080 - 348 - 108 - 75 = 549px; with neither shown it is 1080 -
        // 348 = 732px.
        KifuViewHolder.getTitleText(holder).setMaxWidth(maxWidth);
        if (hideNumbers) {
            // 隐藏编号
            KifuViewHolder.getNumText(holder).setVisibility(View.GONE);
        } else {
            KifuViewHolder.getNumText(holder).setVisibility(View.VISIBLE);
            // The number is joined with the text_kifu string as a suffix, e.g. 12 followed by that
            // string.
            KifuViewHolder.getNumText(holder).setText(levels.get(position).num + context.getString(R.string.text_kifu));
        }

        // Both extra labels are hidden on every bind; nothing in this adapter shows them.
        KifuViewHolder.getExtraLabel(holder).setVisibility(View.GONE);
        KifuViewHolder.getRightExtraLabel(holder).setVisibility(View.GONE);
        KifuViewHolder.getLeftNameText(holder).setText(levels.get(position).leftName);
        KifuViewHolder.getRightNameText(holder).setText(levels.get(position).rightName);

        // Icon choice: analyzeStatus 0 shows the predict icon only when predictStatus is non-zero,
        // else hides it; otherwise gameType "5" shows the count icon, analyzePo up to 1600 the
        // guess icon and above 1600 the analyze icon, so 1600 gets guess and 1601 gets analyze.
        if (levels.get(position).analyzeStatus == 0) {
            //是否预测
            if (levels.get(position).predictStatus != 0) {
                // This cast requires the adapter's context to be an Activity whenever a predict,
                // guess or analyze icon is bound.
                RoundImgUtil.setImg((Activity) context, R.drawable.icon_predict_tag, KifuViewHolder.getStatusIcon(holder));
                KifuViewHolder.getStatusIcon(holder).setVisibility(View.VISIBLE);
            } else {
                KifuViewHolder.getStatusIcon(holder).setVisibility(View.GONE);
            }
        } else {
            //是否算子
            if ("5".equals(levels.get(position).gameType)) {
                RoundImgUtil.setImg(context, R.drawable.icon_count_tag, KifuViewHolder.getStatusIcon(holder));
            } else if (levels.get(position).getAnalyzePo() <= 1600) {
                RoundImgUtil.setImg((Activity) context, R.drawable.icon_guess_tag, KifuViewHolder.getStatusIcon(holder));
            } else {
                RoundImgUtil.setImg((Activity) context, R.drawable.icon_analyze_tag, KifuViewHolder.getStatusIcon(holder));
            }
            KifuViewHolder.getStatusIcon(holder).setVisibility(View.VISIBLE);
        }
        String gameResult = levels.get(position).gameResult;
        // With no result text, the badge and both winner icons are hidden.
        if (StringUtils.isEmpty(gameResult)) {
            //无比赛结果
            KifuViewHolder.getResultText(holder).setVisibility(View.GONE);
            KifuViewHolder.getLeftWinIcon(holder).setVisibility(View.GONE);
            KifuViewHolder.getRightWinIcon(holder).setVisibility(View.GONE);
        } else {
            KifuViewHolder.getResultText(holder).setVisibility(View.VISIBLE);
            // For any result other than the disputed-game string both winner icons are shown here;
            // the winner check further down may hide them again.
            if (!context.getString(R.string.text_disputed_war).equals(gameResult)) {
                KifuViewHolder.getLeftWinIcon(holder).setVisibility(View.VISIBLE);
                KifuViewHolder.getRightWinIcon(holder).setVisibility(View.VISIBLE);
            }
            //设置胜负背景
            if (gameResult.contains("B+")) {
                KifuViewHolder.getResultText(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.shape_icon_result_success));
                KifuViewHolder.getResultText(holder).setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
            } else if (gameResult.contains("W+")) {
                KifuViewHolder.getResultText(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.shape_icon_result_fail));
                KifuViewHolder.getResultText(holder).setTextColor(ContextCompat.getColor(context,R.color.colorBlackMain));
            } else if (gameResult.contains("R+R")) {
                KifuViewHolder.getResultText(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.shape_icon_result_draw));
                KifuViewHolder.getResultText(holder).setTextColor(ContextCompat.getColor(context,themeMode? R.color.colorWhite: R.color.colorBlackMain));
            } else if (gameResult.contains("N+R")) {
                KifuViewHolder.getResultText(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.shape_icon_result_draw));
                KifuViewHolder.getResultText(holder).setTextColor(ContextCompat.getColor(context,themeMode? R.color.colorWhite: R.color.colorBlackMain));
            }


            // Only a capture game with a device-9 side uses the capture result symbol; every other
            // game uses the symbol for its rule.
            if("capture".equals(levels.get(position).rule)&&(levels.get(position).blackDevice==9||levels.get(position).whiteDevice==9)){
                KifuViewHolder.getResultText(holder).setText(mapUtil.getCaptureGamesResultSymbol(gameResult));
            }else {
                KifuViewHolder.getResultText(holder).setText(mapUtil.getGamesResultSymbol(gameResult, levels.get(position).rule));
            }
            // 1 marks the left player as winner and -1 the right; any other value hides both
            // winner icons. Which drawable means "selected" is swapped between the dark and light
            // themes.
            int winner = mapUtil.getGameResultWinner(gameResult);
            if (1 == winner) {
                KifuViewHolder.getLeftWinIcon(holder).setImageResource(themeMode? R.drawable.icon_circular_selection: R.drawable.icon_circular_normal);
                KifuViewHolder.getRightWinIcon(holder).setImageResource(themeMode? R.drawable.icon_other_normal: R.drawable.icon_other_selection);
            } else if (-1 == winner) {
                KifuViewHolder.getRightWinIcon(holder).setImageResource(themeMode? R.drawable.icon_circular_selection: R.drawable.icon_circular_normal);
                KifuViewHolder.getLeftWinIcon(holder).setImageResource(themeMode? R.drawable.icon_other_normal: R.drawable.icon_other_selection);
            } else {
                KifuViewHolder.getRightWinIcon(holder).setVisibility(View.GONE);
                KifuViewHolder.getLeftWinIcon(holder).setVisibility(View.GONE);
            }
        }
        //设置左侧段位
        if (levels.get(position).leftLevel != null && !context.getString(R.string.text_kong).equals(levels.get(position).leftLevel)) {
            KifuViewHolder.getLeftLevelText(holder).setText(levels.get(position).leftLevel);
            // A non-null but empty level string is hidden here rather than falling back to the
            // country name.
            KifuViewHolder.getLeftLevelText(holder).setVisibility(StringUtils.isEmpty(levels.get(position).leftLevel) ? View.GONE :
                    View.VISIBLE);
            KifuViewHolder.getLeftLevelText(holder).setTextColor(ContextCompat.getColor(context,themeMode? R.color.colorWhite: R.color.colorBlackMain));
        } else {
            KifuViewHolder.getLeftLevelText(holder).setVisibility(View.GONE);
            if (mapUtil != null && countryMap != null) {
                String playerName = levels.get(position).leftName;
                String countryCode = (String) countryMap.get(playerName);
                String countryName = mapUtil.getCountryName(countryCode);
                KifuViewHolder.getLeftLevelText(holder).setText(countryName == null ? "" : countryName);
                // Country names use a dimmer colour than real levels so the two kinds of text can
                // be told apart.
                KifuViewHolder.getLeftLevelText(holder).setTextColor(ContextCompat.getColor(context, themeMode? R.color.colorWhite7: R.color.colorBlackReduce6));
                KifuViewHolder.getLeftLevelText(holder).setVisibility(TextUtils.isEmpty(countryName) ? View.GONE : View.VISIBLE);
            }
        }
        //设置右侧段位
        if (levels.get(position).rightLevel != null && !context.getString(R.string.text_kong).equals(levels.get(position).rightLevel)) {
            KifuViewHolder.getRightLevelText(holder).setText(levels.get(position).rightLevel);
            KifuViewHolder.getRightLevelText(holder).setVisibility(StringUtils.isEmpty(levels.get(position).rightLevel) ? View.GONE :
                    View.VISIBLE);
            KifuViewHolder.getRightLevelText(holder).setTextColor(ContextCompat.getColor(context,themeMode? R.color.colorWhite: R.color.colorBlackMain));
        } else {
            KifuViewHolder.getRightLevelText(holder).setVisibility(View.GONE);
            if (mapUtil != null && countryMap != null) {
                String playerName = levels.get(position).rightName;
                String countryCode = (String) countryMap.get(playerName);
                String countryName = mapUtil.getCountryName(countryCode);
                KifuViewHolder.getRightLevelText(holder).setText(countryName == null ? "" : countryName);
                KifuViewHolder.getRightLevelText(holder).setTextColor(ContextCompat.getColor(context, themeMode? R.color.colorWhite7: R.color.colorBlackReduce6));
                KifuViewHolder.getRightLevelText(holder).setVisibility(TextUtils.isEmpty(countryName) ? View.GONE : View.VISIBLE);
            }
        }


        // The lambda passes on the position captured at this bind, not a position read at click
        // time.
        KifuViewHolder.getContainerLayout(holder).setOnClickListener(v ->
                listener.onClickListener(v, position)
        );
        KifuViewHolder.getContainerLayout(holder).setOnLongClickListener(v ->
                onItemLongClick(position,v)
        );
        // The highlighted row gets the selection background on both the container and the root
        // layout; every other row gets the normal background on both, which clears any highlight
        // left by recycling.
        if (position==getSelectedPosition()){
            //是选中的条目
            KifuViewHolder.getContainerLayout(holder).setBackground(ContextCompat.getDrawable(context,
                    themeMode? R.drawable.selector_item_background_selection_black:
                            R.drawable.selector_item_background_selection));
            KifuViewHolder.getRootLayout(holder).setBackground(ContextCompat.getDrawable(context,
                    themeMode? R.drawable.selector_item_background_selection_black:
                            R.drawable.selector_item_background_selection));
        }else {
            KifuViewHolder.getContainerLayout(holder).setBackground(ContextCompat.getDrawable(context,
                    themeMode? R.drawable.selector_item_background_black:
                            R.drawable.selector_item_background));
            KifuViewHolder.getRootLayout(holder).setBackground(ContextCompat.getDrawable(context,
                    themeMode? R.drawable.selector_item_background_black:
                            R.drawable.selector_item_background));
        }
    }

    @NonNull
    @Override
    public KifuRecordAdapter.KifuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params, and RecyclerView attaches it itself.
        return new KifuRecordAdapter.KifuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_kifu_record,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    // 设置是否隐藏编号
    public void setHideNumbers(boolean hide) {
        // No notify is sent here, so the change shows only on rows bound afterwards.
        this.hideNumbers = hide;
    }

    public void setOnItemClickListener(KifuRecordAdapter.KifuItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(KifuRecordAdapter.KifuItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * A full rebind is needed because both the old and the new selected rows change background.
     */
    public void setSelectedPosition(int pos) {
        this.selectPosition = pos;
        notifyDataSetChanged();// 更新所有项样式
    }

    public void refreshWithText(String s) {
        // Rebinds the current rows in place without structural changes; nothing happens while
        // levels is null.
        if (levels != null) notifyItemRangeChanged(0, levels.size());
    }

    /**
     * Holds the row's child views, found once per inflated row so that binds only read fields.
     */
    public static class KifuViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout rootLayout;
        public final LinearLayout containerLayout;
        public final TextView explainLabel;
        public final TextView titleText;
        public final TextView timeText;
        public final ImageView leftAvatar;
        public final TextView leftNameText;
        public final TextView leftLevelText;
        public final TextView numText;
        public final TextView resultText;
        public final TextView rightNameText;
        public final TextView rightLevelText;
        public final ImageView rightAvatar;
        public final ImageView leftWinIcon;
        public final ImageView rightWinIcon;
        public final ImageView statusIcon;
        public final TextView extraLabel;
        public final TextView rightExtraLabel;

        public KifuViewHolder(View v) {
            super(v);
            // 初始化视图，与布局文件中的ID保持一致
            rootLayout = v.findViewById(R.id.click_item_view);
            containerLayout = v.findViewById(R.id.layout_container);
            explainLabel = v.findViewById(R.id.explain_label);
            titleText = v.findViewById(R.id.title);
            timeText = v.findViewById(R.id.time_text);
            leftAvatar = v.findViewById(R.id.left_icon);
            leftNameText = v.findViewById(R.id.game_left_name);
            leftLevelText = v.findViewById(R.id.game_left_level);
            numText = v.findViewById(R.id.kifu_num_text);
            resultText = v.findViewById(R.id.result_text);
            rightNameText = v.findViewById(R.id.game_right_name);
            rightLevelText = v.findViewById(R.id.game_right_level);
            rightAvatar = v.findViewById(R.id.right_icon);
            leftWinIcon = v.findViewById(R.id.left_win_icon);
            rightWinIcon = v.findViewById(R.id.right_win_icon);
            statusIcon = v.findViewById(R.id.status_icon);
            extraLabel = v.findViewById(R.id.extra_label);
            rightExtraLabel = v.findViewById(R.id.right_extra_lbael);
        }
        /**
         * Static getters take the holder explicitly; the binder reaches every child view through
         * them.
         */
        public static LinearLayout getContainerLayout(KifuViewHolder holder){
            return holder.containerLayout;
        }

        public static ImageView getLeftAvatar(KifuViewHolder holder) {
            return holder.leftAvatar;
        }

        public static TextView getLeftLevelText(KifuViewHolder holder) {
            return holder.leftLevelText;
        }

        public static TextView getLeftNameText(KifuViewHolder holder) {
            return holder.leftNameText;
        }
        public static TextView getExtraLabel(KifuViewHolder holder) {
            return holder.extraLabel;
        }
        public static ImageView getLeftWinIcon(KifuViewHolder holder) {
            return holder.leftWinIcon;
        }

        public static ImageView getStatusIcon(KifuViewHolder holder) {
            return holder.statusIcon;
        }

        public static TextView getResultText(KifuViewHolder holder) {
            return holder.resultText;
        }

        public static ImageView getRightAvatar(KifuViewHolder holder) {
            return holder.rightAvatar;
        }
        public static TextView getRightLevelText(KifuViewHolder holder) {
            return holder.rightLevelText;
        }

        public static TextView getRightNameText(KifuViewHolder holder) {
            return holder.rightNameText;
        }

        public static TextView getRightExtraLabel(KifuViewHolder holder) {
            return holder.rightExtraLabel;
        }

        public static ImageView getRightWinIcon(KifuViewHolder holder) {
            return holder.rightWinIcon;
        }

        public static TextView getNumText(KifuViewHolder holder) {
            return holder.numText;
        }

        public static TextView getTitleText(KifuViewHolder holder) {
            return holder.titleText;
        }

        public static TextView getTimeText(KifuViewHolder holder) {
            return holder.timeText;
        }

        public static ConstraintLayout getRootLayout(KifuViewHolder holder) {
            return holder.rootLayout;
        }

        public static TextView getExplainLabel(KifuViewHolder holder) {
            return holder.explainLabel;
        }

    }

    /**
     * Rebinding all rows lets sides that have no level pick up country names from the new map.
     */
    public void setCountryMap(Map countryMap) {
        this.countryMap = countryMap;
        if (levels != null) {
            notifyItemRangeChanged(0, levels.size());
        }
    }

    /**
     * All rows are rebound for the new list. A null list skips the notify.
     */
    public void setList(List levels) {
        // The list reference is stored as given, so later changes the caller makes to it show up
        // after the next notify.
        this.levels = levels;
        if (levels != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the clicked view and the position captured when the row was bound.
     */
    public interface KifuItemClickListener {
        public void onClickListener(View view, int position);
    }

    public interface KifuItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }
}
