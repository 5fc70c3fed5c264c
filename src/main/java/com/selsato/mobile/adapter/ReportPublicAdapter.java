/*
 * Turns a list of game records into report rows and opens OriginReportActivity with a record's id
 * when its row is tapped. Each row shows both players' avatars and names, a rank or country label
 * per side, the result badge and icons, the date, the move count and an analysis icon. The theme
 * flag and the two player maps are read from shared preferences once in the constructor, and every
 * bind reuses them. Rows arrive through setList, which replaces the list, or addList, which
 * appends and notifies only the new range; setShowCountry swaps the labels between country names
 * and rank names. onBindViewHolder first picks avatars and names from gameType, then sets the
 * labels and result, and writes the avatars and names into the holder only at the end.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.bean.GameMetaListBean;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.global_roaming.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportPublicAdapter extends RecyclerView.Adapter<ReportPublicAdapter.ReportViewHolder> {
    private Context context;
    /**
     * Held as a raw List. onBindViewHolder casts each element to GameMetaListBean, so any other
     * element type fails with a ClassCastException when its row binds.
     */
    private List list = new ArrayList();
    /**
     * playerImgMap and playerNationalityMap are keyed by the same pb and pw strings that the rows
     * show as player names. Bind treats either map being null as having no data.
     */
    private Map playerImgMap, playerNationalityMap, countryMap;
    /**
     * Defaults to false, so rank labels show until setShowCountry(true) is called.
     */
    private boolean showCountry;
    // 主题属性
    private final boolean blackTheme;
    /**
     * One shared instance serves the country and result lookups, while the level lookups in bind
     * create a new MapUtil on each call.
     */
    private final MapUtil mapUtil;

    public ReportPublicAdapter(Context context) {
        this.context = context;
        String theme = SharedPreferencesUtil.getThemeColor(context);
        // Only the exact string THEME_BLACK selects the dark colors; any other or missing theme
        // value gives the light ones.
        blackTheme = "THEME_BLACK".equals(theme) ? true : false;
        playerImgMap = SharedPreferencesUtil.getHashMapData(context, "PLAYER_IMG_MAP");
        playerNationalityMap = SharedPreferencesUtil.getHashMapData(context, "PLAYER_NATIONALITY_MAP");
        // 等级名和图片的集合类
        mapUtil = new MapUtil();
        // 国家中文英文名字
        countryMap = Country.getCountryMap(context, null);
    }

    /**
     * Takes the old size before appending so the insert notice covers just the new rows: with 20
     * rows and 10 more, it notifies positions 20 to 29. An empty moreList notifies a range of
     * zero.
     */
    public void addList(List moreList) {
        int size = list.size();
        this.list.addAll(moreList);
        notifyItemRangeInserted(size, moreList.size());
    }

    /**
     * Every row's labels depend on this flag, so all rows are rebound rather than a range.
     */
    public void setShowCountry(boolean showCountry) {
        this.showCountry = showCountry;
        notifyDataSetChanged();
    }

    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.report_list_item_layout, parent, false);
        return new ReportViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, final int position) {
        // 黑白方图标设置
        String blackImg = "2131559282", whiteImg = "2131559283", blackName = null, whiteName = null;
        GameMetaListBean gameMetaListBean = (GameMetaListBean) list.get(position);
        // Cases match exact strings, so "0" and "00" are distinct values that share the first
        // branch.
        switch (gameMetaListBean.gameType){
            case "0":
            case "5":
            case "00":
            case "01":
            case "02":
                // When the black name equals the localized AI string, black takes its image and
                // nickname from blackLevel, and white shows the stored USER_PHOTO with pw.
                // Otherwise the sides swap and white is drawn from whiteLevel. A missing
                // USER_PHOTO yields an empty string.
                if (context.getString(R.string.ai).equals(gameMetaListBean.pb)) {
                    blackImg = new MapUtil().getLevelImgMap(String.valueOf(gameMetaListBean.blackLevel));
                    whiteImg = SharedPreferencesUtil.getStringSp(context, "USER_PHOTO", "");
                    blackName = new MapUtil().getLevelNicknameMap(String.valueOf(gameMetaListBean.blackLevel));
                    whiteName = gameMetaListBean.pw;
                } else {
                    blackImg = SharedPreferencesUtil.getStringSp(context, "USER_PHOTO", "");
                    whiteImg = new MapUtil().getLevelImgMap(String.valueOf(gameMetaListBean.whiteLevel));
                    blackName = gameMetaListBean.pb;
                    whiteName = new MapUtil().getLevelNicknameMap(String.valueOf(gameMetaListBean.whiteLevel));
                }
                break;
            case "1":
                // Only an empty string falls back to the role name; a null pb or pw is passed on
                // as a null name.
                blackName = "".equals(gameMetaListBean.pb) ? context.getString(R.string.blackRole) : gameMetaListBean.pb;
                whiteName = "".equals(gameMetaListBean.pw) ? context.getString(R.string.whiteRole) : gameMetaListBean.pw;
                break;
            case "2":
                // If either name is null or empty, or the photo map is absent, both sides get the
                // role names and keep the default images.
                if (gameMetaListBean.pb == null || "".equals(gameMetaListBean.pb) || gameMetaListBean.pw == null || "".equals(gameMetaListBean.pw) || playerImgMap == null) {
                    blackName = context.getString(R.string.blackRole);
                    whiteName = context.getString(R.string.whiteRole);
                } else {
                    // Each side gets a photo address only when the map has an entry for that
                    // player's name; a side without one keeps its default image.
                    if (playerImgMap.get(gameMetaListBean.pb) != null) {
                        blackImg = "https://assets.example/photo/" + playerImgMap.get(gameMetaListBean.pb);
                    }
                    if (playerImgMap.get(gameMetaListBean.pw) != null) {
                        whiteImg = "https://assets.example/photo/" + playerImgMap.get(gameMetaListBean.pw);
                    }

                    blackName = gameMetaListBean.pb;
                    whiteName = gameMetaListBean.pw;
                }
                break;
            // Unknown game types null out both images and names, and setText(null) on the name
            // views shows empty text.
            default:
                blackImg = null;
                whiteImg = null;
                blackName = null;
                whiteName = null;
                break;
        }
        // Country mode looks up each player's nationality by name and turns it into a country
        // name. The label color depends on the theme, as with the rank labels below.
        if (showCountry && playerNationalityMap != null && mapUtil != null && list != null) {
            holder.getBlackLevelText().setText(mapUtil.getCountryName((String) playerNationalityMap.get(((GameMetaListBean) list.get(position)).pb)));
            holder.getBlackLevelText().setTextColor(ContextCompat.getColor(context, blackTheme ? R.color.black_default_text : R.color.black_default_bg));
            holder.getWhiteLevelText().setText(mapUtil.getCountryName((String) playerNationalityMap.get(((GameMetaListBean) list.get(position)).pw)));
            holder.getWhiteLevelText().setTextColor(ContextCompat.getColor(context, blackTheme ? R.color.black_default_text : R.color.black_default_bg));
            holder.getBlackLevelText().setVisibility(View.VISIBLE);
            holder.getWhiteLevelText().setVisibility(View.VISIBLE);
        } else {
            // The rank is hidden when the level has no name or maps to the tyro string. Each check
            // sets the visibility of its own side's label only.
            if (new MapUtil().getLevelNameMap(String.valueOf(gameMetaListBean.blackLevel)) != null && !context.getString(R.string.tyro).equals(new MapUtil().getLevelNameMap(String.valueOf(gameMetaListBean.blackLevel)))) {
                holder.getBlackLevelText().setText(new MapUtil().getLevelNameMap(String.valueOf(gameMetaListBean.blackLevel)));
                holder.getBlackLevelText().setTextColor(ContextCompat.getColor(context, blackTheme ? R.color.white : R.color.black));
                holder.getBlackLevelText().setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the label's space in the layout, unlike GONE.
                holder.getBlackLevelText().setVisibility(View.INVISIBLE);
            }
            if (new MapUtil().getLevelNameMap(String.valueOf(gameMetaListBean.whiteLevel)) != null && !context.getString(R.string.tyro).equals(new MapUtil().getLevelNameMap(String.valueOf(gameMetaListBean.whiteLevel)))) {
                holder.getWhiteLevelText().setText(new MapUtil().getLevelNameMap(String.valueOf(gameMetaListBean.whiteLevel)));
                holder.getWhiteLevelText().setTextColor(ContextCompat.getColor(context, blackTheme ? R.color.white : R.color.black));
                holder.getWhiteLevelText().setVisibility(View.VISIBLE);
            } else {
                holder.getWhiteLevelText().setVisibility(View.INVISIBLE);
            }
        }

        // Both result icons are shown first; a result without a winner, or no result, hides them
        // below.
        holder.getWhiteResultIcon().setVisibility(View.VISIBLE);
        holder.getBlackResultIcon().setVisibility(View.VISIBLE);

        // 盘面结果信息展示（只有结果,无结果只显示头像）
        String gameResult = gameMetaListBean.gameResult;
        // Without a gameResult, the result text and icons are hidden, so a recycled row shows
        // nothing of the game it last showed.
        if (gameResult != null && mapUtil != null) {
            // 胜负半目数
            String games_result_symbol = mapUtil.getGamesResultSymbol(gameResult);
            // 黑胜白胜
            int gameResultWinner = mapUtil.getGameResultWinner(gameResult);
            // An empty symbol hides the result text. The text is still set, so the view holds the
            // empty string.
            if ("".equals(games_result_symbol)) {
                holder.getResultText().setVisibility(View.GONE);
            } else {
                holder.getResultText().setVisibility(View.VISIBLE);
            }
            holder.getResultText().setText(games_result_symbol);
            // A winner of 1 marks black: black gets the checked icon, white the unchecked one, and
            // the result text gets the black background with white text. -1 mirrors this for
            // white. Any other value hides both icons, while the result text still follows the
            // symbol.
            if (gameResultWinner == 1) {
                holder.getBlackResultIcon().setImageResource(blackTheme ? R.mipmap.black_selected : R.mipmap.check);
                holder.getWhiteResultIcon().setImageResource(blackTheme ? R.mipmap.white_default : R.mipmap.uncheck);
                holder.getResultText().setBackground(ContextCompat.getDrawable(context, R.drawable.shape_game_result_black));
                holder.getResultText().setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (gameResultWinner == -1) {
                holder.getWhiteResultIcon().setImageResource(blackTheme ? R.mipmap.black_selected : R.mipmap.check);
                holder.getBlackResultIcon().setImageResource(blackTheme ? R.mipmap.white_default : R.mipmap.uncheck);
                holder.getResultText().setBackground(ContextCompat.getDrawable(context, R.drawable.shape_white_report_list_item));
                holder.getResultText().setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                holder.getWhiteResultIcon().setVisibility(View.GONE);
                holder.getBlackResultIcon().setVisibility(View.GONE);
            }
        } else {
            holder.getResultText().setVisibility(View.GONE);
            holder.getWhiteResultIcon().setVisibility(View.GONE);
            holder.getBlackResultIcon().setVisibility(View.GONE);
        }


        // Avatars use a 5dp corner radius, converted to pixels for this device.
        RoundImgUtil.setRoundImg(context, blackImg, holder.getBlackAvatar(), PxUtils.dip2px(context, 5));
        RoundImgUtil.setRoundImg(context, whiteImg, holder.getWhiteAvatar(), PxUtils.dip2px(context, 5));
        holder.getGameNameText().setText(gameMetaListBean.gamename);
        // playTime and its date must be non-null, since their fields are read directly to build
        // year-month-day.
        holder.getDateText().setText(gameMetaListBean.playTime.date.year + "-" + NumberFormatUtil.appendZero(gameMetaListBean.playTime.date.month) + "-" + NumberFormatUtil.appendZero(gameMetaListBean.playTime.date.day));
        holder.getBlackName().setText(blackName);
        // The move count is joined directly to the localized step suffix with no separator.
        holder.getMoveCountText().setText(gameMetaListBean.moveNum + context.getString(R.string.step));
        // 盘面分析展示
        holder.getAnalyzeIcon().setImageLevel(gameMetaListBean.analyzePo);
        holder.getWhiteName().setText(whiteName);

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, OriginReportActivity.class);
            intent.putExtra("reportId", ((GameMetaListBean) list.get(position)).id+"");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores the caller's list itself, not a copy, so later addList calls append into that same
     * list object.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once when the holder is created, so binds reuse the cached
     * references.
     */
    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateText, gameNameText, blackName, moveCountText,
                resultText, whiteName, blackLevelText, whiteLevelText;
        private final ImageView blackAvatar, whiteAvatar, analyzeIcon,
                blackResultIcon, whiteResultIcon;

        /**
         * All ids must exist in report_list_item_layout. findViewById returns null for a missing
         * one, and the matching setter in bind would then throw.
         */
        public ReportViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.reportListDate);
            gameNameText = itemView.findViewById(R.id.gameName);
            blackAvatar = itemView.findViewById(R.id.blackAvatar);
            blackName = itemView.findViewById(R.id.blackName);
            whiteAvatar = itemView.findViewById(R.id.whiteAvatar);
            whiteName = itemView.findViewById(R.id.whiteName);
            moveCountText = itemView.findViewById(R.id.moveCountText);
            resultText = itemView.findViewById(R.id.resultText);
            blackResultIcon = itemView.findViewById(R.id.reportListBlackResultIcon);
            whiteResultIcon = itemView.findViewById(R.id.reportListWhiteResultIcon);
            analyzeIcon = itemView.findViewById(R.id.analyzeIcon);
            blackLevelText = itemView.findViewById(R.id.black_level_text);
            whiteLevelText = itemView.findViewById(R.id.white_level_text);
        }

        public TextView getDateText() {
            return dateText;
        }

        public ImageView getAnalyzeIcon() {
            return analyzeIcon;
        }

        public TextView getGameNameText() {
            return gameNameText;
        }

        public TextView getBlackLevelText() {
            return blackLevelText;
        }

        public TextView getWhiteLevelText() {
            return whiteLevelText;
        }

        public TextView getResultText() {
            return resultText;
        }

        public ImageView getBlackResultIcon() {
            return blackResultIcon;
        }

        public TextView getMoveCountText() {
            return moveCountText;
        }

        public ImageView getWhiteResultIcon() {
            return whiteResultIcon;
        }

        public ImageView getWhiteAvatar() {
            return whiteAvatar;
        }

        public ImageView getBlackAvatar() {
            return blackAvatar;
        }

        public TextView getBlackName() {
            return blackName;
        }

        public TextView getWhiteName() {
            return whiteName;
        }
    }
}
