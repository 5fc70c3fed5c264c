/*
 * Shows a mixed home feed in a RecyclerView, drawing each entry as an article, a live match or a
 * game report according to the entry's numeric type. getItemViewType and onCreateViewHolder turn
 * that type into one of three holder classes, and onBindViewHolder stores the entry's feed map in
 * the shared field feed before calling the matching bind method, which reads everything from that
 * field. The bind methods also read the player photo and country maps, mapUtil, format, time_unit
 * and isNightColor, so the owner must set these before binding. Clicks open a web page, a live
 * screen or a report screen.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.WebViewActivity;
import com.selsato.mobile.activity.origin.OriginLivesActivity;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.bean.DateTimeBean;
import com.selsato.mobile.bean.HomeListBean;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

/**
 * The three holders and the three bind methods come in pairs, and both switches below must list
 * the same type numbers so that the holder casts in onBindViewHolder succeed.
 */
public class HomeArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, read string and colour resources, read shared preferences and start
     * the activities opened on click; it must be set before the first bind.
     */
    public Context context;
    /**
     * Raw list whose elements are cast to HomeListBean.DataBean everywhere; its size is the item
     * count.
     */
    public List dataList;
    /**
     * Keyed by the player name held in a feed's pb or pw value, giving a photo file name that is
     * appended to the photo base address.
     */
    public Map playerPhotoMap;
    /**
     * Keyed by player name like playerPhotoMap, giving a country code that mapUtil turns into
     * display text.
     */
    public Map playerCountryMap;
    /**
     * The feed map of the row being bound or clicked; every bind method reads it instead of taking
     * the map as a parameter, so it only holds the right item between onBindViewHolder setting it
     * and the bind call returning.
     */
    public Map feed;
    /**
     * Formats the black and white win rates on live rows; it is only used when a live game is in
     * progress and has no result.
     */
    public DecimalFormat format;

    /**
     * Text placed after the move count on a live row in progress.
     */
    public String time_unit;

    /**
     * Gives the country names for both row kinds; other MapUtil lookups below create a new
     * instance each time.
     */
    public MapUtil mapUtil;

    /**
     * Picks the night-mode variant of each colour and result icon when true.
     */
    public boolean isNightColor;

    /**
     * The row's view type is the data type itself, so onCreateViewHolder can switch on the same
     * numbers.
     */
    @Override
    public int getItemViewType(int position) {
        return ((HomeListBean.DataBean) dataList.get(position)).getType();
    }

    /**
     * Type 1 gets the live holder, 2 the report holder and 3, 4, 5, 6 and 8 the article holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new HomeLiveViewHolder(LayoutInflater.from(context).inflate(2131427752, parent, false));
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                return new HomeArticleViewHolder(LayoutInflater.from(context).inflate(2131427750, parent, false));
            case 2:
                return new HomeReportViewHolder(LayoutInflater.from(context).inflate(2131427754, parent, false));
            // Any other type still gets a HomeLiveViewHolder, but onBindViewHolder's switch has no
            // case for it, so such a row is never filled in.
            default:
                return new HomeLiveViewHolder(LayoutInflater.from(context).inflate(2131427754, parent, false));
        }
    }

    /**
     * Sets the shared feed field first, then hands off to a bind method that reads it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        feed = (Map) ((HomeListBean.DataBean) dataList.get(position)).getFeed();

        // If the feed or either player map is null the row is left untouched, so a recycled holder
        // keeps what it showed for its last item.
        if (feed == null) {
            return;
        }

        if (playerPhotoMap == null) {
            return;
        }

        if (playerCountryMap == null) {
            return;
        }

        //type 1为直播，2为报告，3、4、5、6、8为文章，其他type不绑定
        switch (((HomeListBean.DataBean) dataList.get(position)).getType()) {
            // Each cast matches the holder that onCreateViewHolder built for the same type number.
            case 1:
                bindLive((HomeLiveViewHolder) holder, position);
                break;
            case 2:
                bindReport(((HomeReportViewHolder) holder), position);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                bindArticle(((HomeArticleViewHolder) holder), position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 文章显示
     */
    public final void bindArticle(HomeArticleViewHolder holder, final int position) {
        //图片
        String iconLink = (String) feed.get("thumbnailLink");
        // An empty or null thumbnail link falls back to the default news image.
        if (StringUtils.isEmpty(iconLink)) {
            iconLink = "https://assets.example/img/app/news.png";
        }
        // Loads the thumbnail with corners rounded by 5 dp converted to pixels for this screen.
        RoundImgUtil.setRoundImgs(context, iconLink, holder.getThumbnail(), PxUtils.dip2px(context, 5));
        //标题
        holder.getTitleText().setText("" + feed.get("title"));

        // publishTime must be present, since its text form is parsed by Gson into a DateTimeBean
        // and a null would throw; the date line then shows BaseUtils.dateDiff between that time
        // and now, both read as yyyy-MM-dd HH:mm:ss.
        Object objDate = feed.get("publishTime");
        Gson gsonDate = new Gson();
        DateTimeBean extDayBean = gsonDate.fromJson(objDate.toString(), DateTimeBean.class);
        //日期
        String date_text = com.selsato.mobile.utils.BaseUtils.dateDiff(extDayBean,
                DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd HH:mm:ss");
        //发表者
        holder.getPublisherText().setText("" + feed.get("publisher"));
        //日期
        holder.getDateText().setText(date_text);
        //点击跳转
        holder.itemView.setOnClickListener(view -> onArticleClick(position, view));
    }

    /**
     * Opens the tapped article's accessLink in WebViewActivity with its title. The position was
     * captured when the row was bound.
     */
    public final void onArticleClick(int position, View view) {
        // The bound position may be past the end if the list shrank after binding; with five items
        // bound at position 4 and three items left, the tap does nothing. The feed field is
        // reloaded from the tapped position because it now holds whichever row was bound last.
        if (position < dataList.size()) {
            if (8 == ((HomeListBean.DataBean) dataList.get(position)).getType()) {
                Map itemFeed = (Map) ((HomeListBean.DataBean) dataList.get(position)).getFeed();
                int type = ((HomeListBean.DataBean) dataList.get(position)).getType();
                ((HomeListBean.DataBean) dataList.get(position)).getId();
                String url = "" + itemFeed.get("accessLink");
            }

            //文章跳转
            feed = (Map) ((HomeListBean.DataBean) dataList.get(position)).getFeed();
            //跳转Webview
            Intent intent = new Intent(context, WebViewActivity.class);
            // String concatenation turns a missing accessLink or title into the text "null"
            // instead of throwing.
            intent.putExtra("WEB_VIEW_URL", "" + feed.get("accessLink"));
            intent.putExtra("TITLE_TEXT", "" + feed.get("title"));
            context.startActivity(intent);
        }
    }

    /**
     * 直播
     */
    public final void bindLive(HomeLiveViewHolder holder, int position) {
        // liveMatch is a nested map inside the feed; pb and pw are the black and white player
        // names, and those names also key the photo and country maps.
        Map liveBean = (Map) feed.get("liveMatch");
        //比赛名
        holder.getMatchName().setText("" + liveBean.get("name"));

        //黑方名字
        holder.getBlackName().setText("" + liveBean.get("pb"));
        //白方名字
        holder.getWhiteName().setText("" + liveBean.get("pw"));

        //图片加载配置
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(PxUtils.dip2px(context, 5.0F)));

        //黑方头像
        String img_black = liveBean.get("pbPhotoFile") == null ? "" : "" + liveBean.get("pbPhotoFile");
        // Black photo source, in order: the pbPhotoFile in the live match, then the player's file
        // from playerPhotoMap under the photo base address, then the default black avatar.
        if (StringUtils.isEmpty(img_black)) {
            String pbPhotoFile = (String) playerPhotoMap.get(liveBean.get("pb"));
            if (StringUtils.isEmpty(pbPhotoFile)) {
                img_black = "https://assets.example/user_photo/sys_0_black.png";
            } else {
                img_black = "https://assets.example/photo/" + pbPhotoFile;
            }
        }
        ((RequestBuilder) Glide.with(context).load(img_black).transition(DrawableTransitionOptions.withCrossFade()).centerCrop()).apply(requestOptions).into(holder.getBlackPhoto());

        //白方头像
        String img_white = liveBean.get("pwPhotoFile") == null ? "" : "" + liveBean.get("pwPhotoFile");
        // Same fallback chain as the black side, using pwPhotoFile, the pw name and the default
        // white avatar.
        if (StringUtils.isEmpty(img_white)) {
            String pwPhotoFile = (String) playerPhotoMap.get(liveBean.get("pw"));
            if (StringUtils.isEmpty(pwPhotoFile)) {
                img_white = "https://assets.example/user_photo/sys_0_white.png";
            } else {
                img_white = "https://assets.example/photo/" + pwPhotoFile;
            }
        }
        ((RequestBuilder) Glide.with(context).load(img_white).transition(DrawableTransitionOptions.withCrossFade()).centerCrop()).apply(requestOptions).into(holder.getWhitePhoto());

        //白方 国家地区
        String countryCode_white = (String) playerCountryMap.get(liveBean.get("pw"));
        // The country code comes from playerCountryMap by player name and is passed to mapUtil
        // even when the lookup returned null.
        String country_white = mapUtil.getCountryName(countryCode_white);
        holder.getWhiteCountry().setText(country_white);
        // Country text colour follows isNightColor; the black side below uses the same pair.
        holder.getWhiteCountry().setTextColor(ContextCompat.getColor(context, isNightColor ? 2131034559 : 2131034558));

        //黑方 国家地区
        String countryCode_black = (String) playerCountryMap.get(liveBean.get("pb"));
        String country_black = mapUtil.getCountryName(countryCode_black);
        holder.getBlackCountry().setText(country_black);
        holder.getBlackCountry().setTextColor(ContextCompat.getColor(context, isNightColor ? 2131034559 : 2131034558));

        //比赛状态文字
        Calendar calendar = Calendar.getInstance();
        // startTime is parsed the same way as an article's publishTime; its full text form and the
        // current time decide whether the match is live now.
        Object objDate = liveBean.get("startTime");
        Gson gsonDate = new Gson();
        DateTimeBean extDayBean = gsonDate.fromJson(objDate.toString(), DateTimeBean.class);
        boolean gameState = com.selsato.mobile.utils.BaseUtils.
                isLive(extDayBean.toStringAll(), DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");


        // True for a preview, meaning the match has not been found live; it later controls
        // win-rate display and whether the row is clickable.
        boolean is_before; //是否为直播预告

        // Live branch: the time slot shows a move count, the status reads live and the live badge
        // is shown.
        if (gameState) { //直播中
            is_before = false;

            //着数文字
            int doubleMoveNum = ((Double) liveBean.get("moveNum")).intValue();
            // moveNum is read as a Double, which is how Gson stores JSON numbers in an untyped
            // map, then truncated to int; with 123.0 the text is the prefix string, 123 and
            // time_unit.
            String num_text = context.getString(2131756076) + doubleMoveNum + time_unit;
            holder.getTimeText().setText(num_text);
            holder.getTimeText().setTextColor(ContextCompat.getColor(context, isNightColor ? 2131034674 : 2131034673));
            holder.getTimeText().setBackgroundResource(2131034714);

            //左侧 状态
            holder.getStatusText().setText("正在直播");
            holder.getStatusText().setTextColor(ContextCompat.getColor(context, 2131034672));
            holder.getStatusText().setBackgroundResource(2131165769);
            holder.getStatusLayout().setGravity(Gravity.BOTTOM);
            holder.getLiveBadgeLayout().setVisibility(View.VISIBLE);
            holder.getWhiteLiveIcon().setImageResource(2131165834);
            holder.getBlackLiveIcon().setImageResource(2131165696);
        } else {
            // Preview branch: the time slot shows the start time and the live badge is hidden.
            is_before = true;
            //直播时间，分钟补足两位
            String minuteText = "00" + extDayBean.getTime().getMinute();
            // The minute is padded by prefixing "00" and keeping the last two characters: minute 5
            // gives "005", so "05"; minute 30 gives "0030", so "30". Day 12, hour 9, minute 5
            // reads 12日9:05开始直播; the hour is not padded.
            String liveTime = extDayBean.getDate().getDay() + "日"
                    + extDayBean.getTime().getHour() + ":"
                    + minuteText.substring(minuteText.length() - 2) + "开始直播";
            holder.getTimeText().setText(liveTime);
            holder.getTimeText().setBackgroundResource(2131165767);
            holder.getTimeText().setTextColor(ContextCompat.getColor(context, isNightColor ? 2131034463 : 2131034464));

            // Both player icons get the same image in a preview, where the live branch gives each
            // side its own.
            holder.getWhiteLiveIcon().setImageResource(2131559160);
            holder.getBlackLiveIcon().setImageResource(2131559160);

            //左侧 状态
            holder.getStatusText().setText("直播预告");
            holder.getStatusText().setBackgroundResource(2131165770);
            holder.getStatusLayout().setGravity(Gravity.BOTTOM);

            //左侧 图标隐藏
            holder.getLiveBadgeLayout().setVisibility(View.GONE);
        }

        //黑白方结果图标隐藏
        holder.getWhiteResultIcon().setVisibility(View.GONE);
        // Both result icons are hidden first so a recycled holder does not keep the previous
        // match's result; they are shown again only when a winner is known.
        holder.getBlackResultIcon().setVisibility(View.GONE);

        // A non-empty gameResult is turned by MapUtil into 1 for a black win or -1 for a white
        // win; the winner gets the first icon pair and the loser the second, and any other value
        // hides both icons.
        if (liveBean.get("gameResult") != null
                && !"".equals(liveBean.get("gameResult"))) {
            //胜负结果
            int result = new MapUtil().getGameResultWinner("" + liveBean.get("gameResult"));
            //显示结果图标
            holder.getWhiteResultIcon().setVisibility(View.VISIBLE);
            holder.getBlackResultIcon().setVisibility(View.VISIBLE);

            if (result == 1) { //黑胜
                holder.getBlackResultIcon().setImageResource(isNightColor ? 2131559321 : 2131559323);
                holder.getWhiteResultIcon().setImageResource(isNightColor ? 2131559079 : 2131559080);
            } else if (result == -1) { //白胜
                holder.getWhiteResultIcon().setImageResource(isNightColor ? 2131559321 : 2131559323);
                holder.getBlackResultIcon().setImageResource(isNightColor ? 2131559079 : 2131559080);
            } else { //其他，未知，和
                holder.getWhiteResultIcon().setVisibility(View.GONE);
                holder.getBlackResultIcon().setVisibility(View.GONE);
            }
        } else {
            // The win-rate bar is filled only for a match in progress with no result; a preview
            // hides both halves.
            if (!is_before) {
                //胜率设置
                LinearLayout.LayoutParams params_black = (LinearLayout.LayoutParams) holder.getBlackWinrateText().getLayoutParams();
                // The two texts share one LinearLayout row by weight: black gets winrate and white
                // gets 1 minus winrate, so 0.75 gives a 3 to 1 split. winrate must parse as a
                // float or parseFloat throws.
                params_black.weight = Float.parseFloat("" + liveBean.get("winrate"));
                holder.getBlackWinrateText().setLayoutParams(params_black);
                holder.getBlackWinrateText().setVisibility(View.VISIBLE);

                // A label is written only when its side's share is at least 0.2; at 0.75 both
                // labels show, at 0.9 the white share is 0.1 and its label is blank.
                if (Float.parseFloat("" + liveBean.get("winrate")) >= 0.2) {
                    holder.getBlackWinrateText().setText(format.format(Float.parseFloat("" + liveBean.get("winrate"))));
                } else {
                    holder.getBlackWinrateText().setText("");
                }

                LinearLayout.LayoutParams params_white = (LinearLayout.LayoutParams) holder.getWhiteWinrateText().getLayoutParams();
                params_white.weight = 1 - Float.parseFloat("" + liveBean.get("winrate"));
                holder.getWhiteWinrateText().setLayoutParams(params_white);
                holder.getWhiteWinrateText().setVisibility(View.VISIBLE);

                // winrate at most 0.8 means the white share is at least 0.2, mirroring the black
                // check.
                if (Float.parseFloat("" + liveBean.get("winrate")) <= 0.8) {
                    holder.getWhiteWinrateText().setText(format.format(1 - Float.parseFloat("" + liveBean.get("winrate"))));
                } else {
                    holder.getWhiteWinrateText().setText("");
                }
            } else {
                holder.getBlackWinrateText().setVisibility(View.GONE);
                holder.getWhiteWinrateText().setVisibility(View.GONE);
            }
        }

        //直播预告 不跳转
        if (is_before) {
            // A preview row is not clickable; the listener is cleared because a recycled holder
            // may still carry one from a live row.
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(v -> onLiveClick(liveBean, position, v));
        }
    }

    /**
     * Opens OriginLivesActivity with the match's liveId as a string extra; the live map captured
     * at bind time is used, not the feed field.
     */
    public final void onLiveClick(Map liveBean, int position, View view) {
        //跳转直播
        Intent intent = new Intent(context, OriginLivesActivity.class);
        intent.putExtra("liveId", "" + liveBean.get("liveId"));
        context.startActivity(intent);
    }

    /**
     * 报告
     */
    public final void bindReport(HomeReportViewHolder holder, int position) {
        // gameType picks how the two sides are filled: "0", "5", "00", "01" and "02" pair the
        // stored user with a level-based opponent, "2" uses players from playerPhotoMap, "1" uses
        // names only, and any other value leaves names and photos null.
        String gametype = "" + feed.get("gameType");
        String left_name;
        String right_name;

        //默认头像
        String left_photo = "2131559282";
        // Default avatar values kept for type "1", and for type "2" when a player has no photo in
        // playerPhotoMap.
        String right_photo = "2131559283";

        switch (gametype) {
            case "0":
            case "5":
            case "02":
            case "01":
            case "00":
                // When pb equals the compared string resource the black side takes the level-based
                // image and nickname from blackLevel and the user's stored photo goes right;
                // otherwise the user is on the left and whiteLevel fills the right. A missing
                // level becomes the text "null" through String.valueOf.
                if (context.getString(2131755822).equals(feed.get("pb"))) {
                    left_photo = new MapUtil().getLevelImgMap(String.valueOf(feed.get("blackLevel"))); //左侧 根据难度等级显示头像
                    right_photo = SharedPreferencesUtil.getStringSp(context, "USER_PHOTO", ""); //右侧 用户头像链接
                    left_name = new MapUtil().getLevelNicknameMap(String.valueOf(feed.get("blackLevel"))); //左侧 根据难度等级显示用户名
                    right_name = "" + feed.get("pw"); //右侧用户名
                } else {
                    left_photo = SharedPreferencesUtil.getStringSp(context, "USER_PHOTO", ""); //左侧 用户头像链接
                    right_photo = new MapUtil().getLevelImgMap(String.valueOf(feed.get("whiteLevel"))); //右侧 根据难度等级显示头像
                    left_name = "" + feed.get("pb"); //左侧用户名
                    right_name = new MapUtil().getLevelNicknameMap(String.valueOf(feed.get("whiteLevel"))); //右侧 根据难度等级显示用户名
                }
                break;
            case "2":
                // A photo address is built only for players found in playerPhotoMap; the names are
                // shown as given.
                if (playerPhotoMap.get(feed.get("pb")) != null) {
                    left_photo = "https://assets.example/photo/" + (String) playerPhotoMap.get(feed.get("pb")); //左侧 头像链接
                }

                if (playerPhotoMap.get(feed.get("pw")) != null) {
                    right_photo = "https://assets.example/photo/" + (String) playerPhotoMap.get(feed.get("pw")); //右侧 头像链接
                }

                left_name = "" + feed.get("pb");//左侧 用户名
                right_name = "" + feed.get("pw"); //右侧 用户名
                break;
            case "1":
                // An empty player name is swapped for a string resource; a missing name is not
                // empty and shows as "null".
                if ("".equals(feed.get("pb"))) { //左侧 用户名
                    left_name = context.getString(2131755288);
                } else {
                    left_name = "" + feed.get("pb");
                }

                if ("".equals(feed.get("pw"))) { //右侧 用户名
                    right_name = context.getString(2131757149);
                } else {
                    right_name = "" + feed.get("pw");
                }
                break;
            default:
                // Unknown game types bind null names and null photos.
                right_photo = null;
                left_name = null;
                left_photo = null;
                right_name = null;
                break;
        }

        //返回游戏结果符号
        String symbol = new MapUtil().getGamesResultSymbol("" + feed.get("gameResult"));

        // Title is a fixed resource string, a separator and the game name; moveNum is a Double
        // from Gson, truncated to a whole move count, so 87.0 shows as 87 followed by the unit
        // string.
        String gameType = context.getString(2131755440) + " | " + feed.get("gamename"); //标题

        int move_count = ((Double) feed.get("moveNum")).intValue();
        String moveCount = "" + move_count; //棋谱着数

        //左侧头像
        RoundImgUtil.setRoundImg(context, left_photo, holder.getBlackAvatar(), PxUtils.dip2px(context, 5));
        //右侧头像
        RoundImgUtil.setRoundImg(context, right_photo, holder.getWhiteAvatar(), PxUtils.dip2px(context, 5));

        //标题
        holder.getTitleText().setText(gameType);
        //着数
        holder.getMoveCountText().setText(moveCount + context.getString(2131755847));
        //左侧名字
        holder.getBlackName().setText(left_name);
        //右侧名字
        holder.getWhiteName().setText(right_name);
        // 显示 胜负结果
        if (symbol != null && !"".equals(symbol)) {
            // A non-empty result symbol shows the result text; the two icons are made visible
            // unless the symbol equals one particular resource string.
            holder.getResultText().setVisibility(View.VISIBLE);
            if (!context.getString(2131755550).equals(symbol)) {
                holder.getBlackResultIcon().setVisibility(View.VISIBLE);
                holder.getWhiteResultIcon().setVisibility(View.VISIBLE);
            }
            //结果
            holder.getResultText().setText(symbol);

            //左右 结果图标
            if (symbol.contains(context.getString(2131755926))) {
                // If the symbol contains the compared resource string the black side gets the
                // first icon pair and white the second; otherwise the icons are swapped.
                holder.getBlackResultIcon().setImageDrawable(ContextCompat.getDrawable(context, isNightColor ? 2131559321 : 2131559323));
                holder.getWhiteResultIcon().setImageDrawable(ContextCompat.getDrawable(context, isNightColor ? 2131559079 : 2131559080));
            } else {
                holder.getBlackResultIcon().setImageDrawable(ContextCompat.getDrawable(context, isNightColor ? 2131559079 : 2131559080));
                holder.getWhiteResultIcon().setImageDrawable(ContextCompat.getDrawable(context, isNightColor ? 2131559321 : 2131559323));
            }
        } else { //未知结果
            // An empty or null symbol hides the result text and both icons.
            holder.getResultText().setVisibility(View.GONE); //不显示胜负文字
            holder.getBlackResultIcon().setVisibility(View.GONE); //不显示左侧结果图标
            holder.getWhiteResultIcon().setVisibility(View.GONE); //不显示右侧结果图标
        }

        //白方地区
        String countryCode_white = (String) playerCountryMap.get(feed.get("pw"));
        // Countries are looked up by player name as on live rows.
        String country_white = mapUtil.getCountryName(countryCode_white);
        holder.getWhiteCountry().setText(country_white);
        holder.getWhiteCountry().setTextColor(ContextCompat.getColor(context, isNightColor ? 2131034559 : 2131034558));

        //黑方地区
        String countryCode_black = (String) playerCountryMap.get(feed.get("pb"));
        String country_black = mapUtil.getCountryName(countryCode_black);
        holder.getBlackCountry().setText(country_black);
        holder.getBlackCountry().setTextColor(ContextCompat.getColor(context, isNightColor ? 2131034559 : 2131034558));

        // The listener takes the position captured now and reloads the feed when tapped.
        holder.itemView.setOnClickListener(v -> onReportClick(position, v));
    }

    /**
     * Reloads feed from the tapped position because the field holds the last bound row, not
     * necessarily this one.
     */
    public final void onReportClick(int position, View view) {
        feed = (Map) ((HomeListBean.DataBean) dataList.get(position)).getFeed();
        //跳转原创报告
        Intent intent = new Intent(context, OriginReportActivity.class);
        // id is a Double from Gson turned into a whole number before becoming a string extra, so
        // 42.0 is sent as "42".
        intent.putExtra("reportId", "" + ((Double) feed.get("id")).intValue());
        context.startActivity(intent);
    }


    /**
     * Looks up the article row's views once so each bind only sets text and images.
     */
    public static class HomeArticleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView titleText;
        public final TextView publisherText;
        public final TextView dateText;

        public HomeArticleViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.image_thumbnail);

            titleText = view.findViewById(R.id.text_title);
            publisherText = view.findViewById(R.id.text_publisher);
            dateText = view.findViewById(R.id.text_date);
        }

        public ImageView getThumbnail() {
            return thumbnail;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getPublisherText() {
            return publisherText;
        }

        public TextView getDateText() {
            return dateText;
        }
    }

    /**
     * Holds the live row's views; the bind method sets every one of them except that the win-rate
     * texts are left as they were when a result is present.
     */
    public static class HomeLiveViewHolder extends RecyclerView.ViewHolder {
        public final TextView matchName;
        public final LinearLayout statusLayout;
        public final TextView blackCountry;
        public final ImageView blackPhoto;
        public final TextView blackName;
        public final TextView whiteCountry;
        public final ImageView whitePhoto;
        public final TextView whiteName;
        public final ImageView whiteLiveIcon;
        public final ImageView blackLiveIcon;
        public final TextView whiteWinrateText;
        public final TextView blackWinrateText;
        public final TextView timeText;
        public final ImageView blackResultIcon;
        public final ImageView whiteResultIcon;
        public final TextView statusText;
        public final LinearLayout liveBadgeLayout;

        public HomeLiveViewHolder(View view) {
            super(view);

            matchName = view.findViewById(R.id.match_name);
            statusLayout = view.findViewById(R.id.status_layout);
            blackCountry = view.findViewById(R.id.black_country);
            blackPhoto = view.findViewById(R.id.black_photo);
            blackName = view.findViewById(R.id.black_name);
            whiteCountry = view.findViewById(R.id.white_country);
            whitePhoto = view.findViewById(R.id.white_photo);
            whiteName = view.findViewById(R.id.white_name);
            whiteLiveIcon = view.findViewById(R.id.white_live_icon);
            blackLiveIcon = view.findViewById(R.id.black_live_icon);
            whiteWinrateText = view.findViewById(R.id.white_winrate_text);
            blackWinrateText = view.findViewById(R.id.black_winrate_text);
            timeText = view.findViewById(R.id.time_text);
            blackResultIcon = view.findViewById(R.id.black_result_icon);
            whiteResultIcon = view.findViewById(R.id.white_result_icon);
            statusText = view.findViewById(R.id.status_text);
            liveBadgeLayout = view.findViewById(R.id.live_badge_layout);

        }

        public TextView getMatchName() {
            return matchName;
        }

        public LinearLayout getStatusLayout() {
            return statusLayout;
        }

        public TextView getBlackCountry() {
            return blackCountry;
        }

        public ImageView getBlackPhoto() {
            return blackPhoto;
        }

        public TextView getBlackName() {
            return blackName;
        }

        public TextView getWhiteCountry() {
            return whiteCountry;
        }

        public ImageView getWhitePhoto() {
            return whitePhoto;
        }

        public TextView getWhiteName() {
            return whiteName;
        }

        public ImageView getWhiteLiveIcon() {
            return whiteLiveIcon;
        }

        public ImageView getBlackLiveIcon() {
            return blackLiveIcon;
        }

        public TextView getWhiteWinrateText() {
            return whiteWinrateText;
        }

        public TextView getBlackWinrateText() {
            return blackWinrateText;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public ImageView getBlackResultIcon() {
            return blackResultIcon;
        }

        public ImageView getWhiteResultIcon() {
            return whiteResultIcon;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public LinearLayout getLiveBadgeLayout() {
            return liveBadgeLayout;
        }
    }

    /**
     * Report rows reuse the live layout's ids for photos, names and countries, so the same view
     * ids serve both row kinds.
     */
    public static class HomeReportViewHolder extends RecyclerView.ViewHolder {
        public final TextView blackCountry;
        public final ImageView blackAvatar;
        public final TextView blackName;
        public final TextView whiteCountry;
        public final ImageView whiteAvatar;
        public final TextView whiteName;
        public final TextView moveCountText;
        public final TextView resultText;

        public final ImageView blackResultIcon;
        public final ImageView whiteResultIcon;

        public final TextView titleText;

        public HomeReportViewHolder(View view) {
            super(view);
            blackCountry = view.findViewById(R.id.black_country);
            blackAvatar = view.findViewById(R.id.black_photo);
            blackName = view.findViewById(R.id.black_name);
            whiteCountry = view.findViewById(R.id.white_country);
            whiteAvatar = view.findViewById(R.id.white_photo);
            whiteName = view.findViewById(R.id.white_name);
            // The move count is shown in the view with id time_text, which live rows use for the
            // time slot.
            moveCountText = view.findViewById(R.id.time_text);
            resultText = view.findViewById(R.id.result_text);
            blackResultIcon = view.findViewById(R.id.black_result_icon);
            whiteResultIcon = view.findViewById(R.id.white_result_icon);

            // The title view is found through the fully named R class, which points to the same
            // resource class as the R imported above.
            titleText = view.findViewById(com.selsato.mobile.R.id.title);
        }

        public TextView getBlackCountry() {
            return blackCountry;
        }

        public ImageView getBlackAvatar() {
            return blackAvatar;
        }

        public TextView getBlackName() {
            return blackName;
        }

        public TextView getWhiteCountry() {
            return whiteCountry;
        }

        public ImageView getWhiteAvatar() {
            return whiteAvatar;
        }

        public TextView getWhiteName() {
            return whiteName;
        }

        public TextView getMoveCountText() {
            return moveCountText;
        }

        public TextView getResultText() {
            return resultText;
        }

        public ImageView getBlackResultIcon() {
            return blackResultIcon;
        }

        public ImageView getWhiteResultIcon() {
            return whiteResultIcon;
        }

        public TextView getTitleText() {
            return titleText;
        }
    }
}
