/*
 * Binds home-feed cards of five view types (1 live match, 2 game record, 3 and 4 article, 20
 * video) in a vlayout delegate adapter backed by a linear layout helper. convert reads each item's
 * DataBean, stores its feed map in the shared feedMap field, and dispatches to one of four
 * binders. Each binder reads feedMap, fills the views, and installs a click listener. That
 * listener starts a screen and then reports a feed event through the optional OnItemClickListener.
 * Player avatars and nationalities come from two name-keyed maps that the constructor loads from
 * SharedPreferences and that setImageNation can replace. itemsSame matches items by DataBean id.
 */
package com.selsato.group_home.home.v.vadapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selsato.group_home.home.m.entity.HomeListEntity;
import com.selsato.group_home.home.v.vadapter.convert.HomeIndexMutipleFields;
import com.selsato.group_home.video.v.VideoActivity;
import com.selsato.mobile.activity.WebViewActivity;
import com.selsato.mobile.bean.DateTimeBean;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StringGetUtil;
import com.google.gson.Gson;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.MultipleItemEntity;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.MutiDelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.selsato.mobile.utils.LogUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.WeakHashMap;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

public class VHomeArticleReportAdapter extends MutiDelegateAdapter<MultipleItemEntity, BaseViewHolder> {
    /**
     * Maps a player name to a photo file name, which setReportData appends to BASE_IMG_URL for
     * game type "2". The constructor replaces this initial map with the stored one, which may be
     * null, and convert skips type 2 items while it is.
     */
    private Map<String, String> imgMap = new WeakHashMap<>();
    /**
     * Maps a player name to a value passed to MapUtil.getCountryName in setReportData. While it is
     * null, convert binds neither type 1 nor type 2 items.
     */
    private Map<String, String> nationMap = new WeakHashMap<>();
    public final String BASE_IMG_URL = "https://assets.app.example/photo/";
    private MapUtil mapUtil;
    /**
     * Read once in the constructor, so a theme change made after the adapter is built only affects
     * a new adapter. It selects between paired colour and badge resources throughout.
     */
    private final boolean isBlack;
    /**
     * Formats a fraction as a percentage with at most one decimal: 0.534 gives "53.4%" and 0.5
     * gives "50%".
     */
    private final DecimalFormat df;
    private OnItemClickListener onItemClickListeners;
    /**
     * Feed of the item most recently bound, shared by all binders and overwritten on every convert
     * call. Click lambdas that read it later first reassign it from their own bean.feed.
     */
    private Map<String, Object> feedMap;
    private Context mContext;

    public VHomeArticleReportAdapter(Context context) {
        super(new LinearLayoutHelper());
        mContext = context;
        mapUtil = new MapUtil();
        // Calling equals on the constant gives false, not an exception, when no theme is stored.
        isBlack = ("THEME_BLACK").equals(SharedPreferencesUtil.getThemeColor(mContext));
        imgMap = SharedPreferencesUtil.getHashMapData(context, "PLAYER_IMG_MAP");
        nationMap = SharedPreferencesUtil.getHashMapData(context, "PLAYER_NATIONALITY_MAP");
        df = new DecimalFormat("#.#%");
        // Registers each view type with its layout. Types 3 and 4 share one layout and one binder.
        addItemType(1, 2131427752);
        addItemType(2, 2131427754);
        addItemType(3, 2131427750);
        addItemType(4, 2131427750);

        addItemType(20, 2131427755);
    }

    /**
     * Event names passed as the type argument of OnItemClickListener. Of these, only FEED_CLICK
     * and FEED_WATCH are sent from this class.
     */
    public enum FEED_TYPE {
        //点击
        FEED_CLICK("feed_click"),
        //浏览
        FEED_VIEW("feed_view"),
        //观看
        FEED_WATCH("feed_watch"),
        //点赞
        FEED_LIKE("feed_like"),
        //收藏
        FEED_FAVOURITE("feed_favourite"),
        //取消点赞
        FEED_UNLIKE("feed_unlike"),
        //取消收藏
        FEED_UNFAVOURITE("feed_unfavourite");
        public String value;

        FEED_TYPE(String value) {
            this.value = value;
        }
    }


    /**
     * Every branch casts the DTAT_LIST field to DataBean and assigns feedMap before calling its
     * binder, because the binders read feedMap rather than bean.feed. A null feed, or a missing
     * map the branch needs, skips binding. An unlisted view type does nothing.
     */
    @Override
    public void convert(BaseViewHolder helper, int viewType, MultipleItemEntity data, int position) {
        LogUtil.d("DelegateAdapter", "VHomeArticleReportAdapter data size : " + datas.size() + " ; positon :" + position);
        switch (viewType) {
            case 20: {
                HomeListEntity.DataBean bean = (HomeListEntity.DataBean) data.getField(HomeIndexMutipleFields.DTAT_LIST);
                feedMap = (Map<String, Object>) bean.feed;
                if (feedMap != null) {
                    setDyVideoData(helper, bean, position);
                }
                break;
            }
            case 1: {
                HomeListEntity.DataBean bean = (HomeListEntity.DataBean) data.getField(HomeIndexMutipleFields.DTAT_LIST);
                feedMap = (Map<String, Object>) bean.feed;
                if (feedMap != null && nationMap != null) {
                    setLiveData(helper, bean, position);
                }
                break;
            }
            case 2: {
                HomeListEntity.DataBean bean = (HomeListEntity.DataBean) data.getField(HomeIndexMutipleFields.DTAT_LIST);
                feedMap = (Map<String, Object>) bean.feed;
                if (feedMap != null && imgMap != null && nationMap != null) {
                    setReportData(helper, bean, position);
                }
                break;
            }
            case 4:
            case 3: {
                HomeListEntity.DataBean bean = (HomeListEntity.DataBean) data.getField(HomeIndexMutipleFields.DTAT_LIST);
                feedMap = (Map<String, Object>) bean.feed;
                if (feedMap != null) {
                    setArticleData(helper, bean, position);
                }
                break;
            }
        }
    }

    /**
     * Falls back to a default cover when thumbnailLink is empty, and reuses that same cover as the
     * share image. The publish time becomes a relative label. Course items (type 8) open the
     * purchase screen with their id; every other type opens WebViewActivity.
     */
    private void setArticleData(BaseViewHolder helper, HomeListEntity.DataBean bean, int position) {
        String shareCover;
        // Despite its name, this holds the thumbnail link, not a title.
        String shareTitle = (String) feedMap.get("thumbnailLink");
        if (StringUtils.isEmpty(shareTitle)) {
            shareCover = "https://assets.app.example/img/app/news.png";
        } else {
            shareCover = shareTitle;
        }

        RoundImgUtil.setRoundImgs(mContext, shareCover, helper.getView(2131230939), PxUtils.dip2px(mContext, 5f));
        helper.setText(2131230941, "" + feedMap.get("title"));

        Object updateTime = feedMap.get("publishTime");
        // The feed value's toString is parsed by Gson into DateTimeBean, so publishTime must be
        // present. dateDiff compares it against the current time, formatted in the same pattern it
        // is given.
        DateTimeBean dateTimeBean = new Gson().fromJson(updateTime.toString(), DateTimeBean.class);
        String updateTimeStr = BaseUtils.dateDiff(dateTimeBean, DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");

        // Label prefix meaning "read", followed by the click count.
        helper.setText(2131230938, "阅读 " + bean.clickCount);
        helper.setText(2131230940, updateTimeStr);

        helper.itemView.setOnClickListener(v -> {
            if (8 == bean.type) {
                Intent intent = new Intent().setClassName(mContext, "com.selsato.mobile.activity.CourseBuyActivity");
                intent.putExtra("COURSE_ID", bean.id);
                mContext.startActivity(intent);
            } else {
                //刷新fead
                feedMap = (Map<String, Object>) bean.feed;
                // Extras hand the web screen its URL, title, share flag, share text (the
                // publisher), and the cover chosen above.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("WEB_VIEW_URL", "" + feedMap.get("accessLink"));//链接
                intent.putExtra("TITLE_TEXT", "" + feedMap.get("title"));//标题
                intent.putExtra("SHARE", true);//进入页面   分享控件是否显示
                intent.putExtra("CONTENT_TEXT", "" + feedMap.get("publisher"));//进入页面   分享控件分享内容
                intent.putExtra("SHARE_COVER", shareCover);//进入页面   分享控件图片
                mContext.startActivity(intent);
            }
            // Navigation has already started, so a missing listener only skips event reporting.
            if (onItemClickListeners == null) return;
            onItemClickListeners.onItemClickListener(v, FEED_TYPE.FEED_CLICK.value, bean.key);
        });
    }

    /**
     * Follows the same cover fallback and time label as setArticleData, with a "watch" count
     * prefix. A click passes the whole DataBean as VIDEO_DATA, so DataBean must be storable as an
     * Intent extra, and reports FEED_WATCH.
     */
    private void setDyVideoData(BaseViewHolder helper, HomeListEntity.DataBean bean, int position) {
        String shareTitle = (String) feedMap.get("thumbnailLink");
        String shareCover;
        if (StringUtils.isEmpty(shareTitle)) {
            shareCover = "https://assets.app.example/img/app/news.png";
        } else {
            shareCover = shareTitle;
        }
        RoundImgUtil.setRoundImgs(mContext, shareCover, helper.getView(2131233422), PxUtils.dip2px(mContext, 5f));
        helper.setText(2131233424, "" + feedMap.get("title"));
        Object updateTime = feedMap.get("publishTime");
        DateTimeBean dateTimeBean = new Gson().fromJson(updateTime.toString(), DateTimeBean.class);
        String updateTimeStr = BaseUtils.dateDiff(dateTimeBean, DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        helper.setText(2131233421, "观看 " + bean.clickCount);
        helper.setText(2131233423, updateTimeStr);

        helper.itemView.setOnClickListener(v -> {
            Intent videoIntent = new Intent(mContext, VideoActivity.class);
            videoIntent.putExtra("VIDEO_DATA", bean);
            mContext.startActivity(videoIntent);
            if (onItemClickListeners == null) return;
            onItemClickListeners.onItemClickListener(v, FEED_TYPE.FEED_WATCH.value, bean.key);
        });
    }

    /**
     * Reads the nested liveMatch map, which must be present. Numbers from it are cast through
     * double before int, so those values are expected to be Doubles. Whether the game is live or
     * upcoming drives the status text, styles, win-rate bar and click behaviour.
     */
    private void setLiveData(BaseViewHolder helper, HomeListEntity.DataBean bean, int position) throws NullPointerException {
        //刷新fead
        Map<String, Object> mapLiveData = (Map<String, Object>) feedMap.get("liveMatch");
        helper.setText(2131232009, mapLiveData.get("name") + "");

        //黑白棋手名称
        helper.setText(2131231937, mapLiveData.get("pb") + "");
        helper.setText(2131232537, mapLiveData.get("pw") + "");

        //设置含有圆角的options
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(PxUtils.dip2px(mContext, 5f)));
        //是否有解说，为0则没有解说
        int liveExplain = mapLiveData.get("liveExplain") == null ? 0 : (int) (double) mapLiveData.get("liveExplain");

        //是否显示解说隐藏标签
        helper.setGone(2131233162, liveExplain == 0 ? true : false);

        //棋局名称最大宽度，防止隐藏" | 解说"后空余太多
        int limitWidth = ScreenUtils.getScreenWidth() - PxUtils.dip2px(mContext, 139f) + PxUtils.dip2px(mContext, liveExplain == 0 ? 36f : 0f);

        // Example at 3 px per dp on a 1080 px screen with no commentary: 1080 − 417 + 108 = 771
        // px. That exceeds 300 px (100 dp), so the name is capped at 771 px. With commentary the
        // cap is 663 px.
        if (limitWidth > PxUtils.dip2px(mContext, 100f)) {
            ((TextView) helper.getView(2131232009)).setMaxWidth(limitWidth);
        }


        //黑棋棋手头像
        String blackPhoto = mapLiveData.get("pbPhotoFile") == null ? "" : mapLiveData.get("pbPhotoFile") + "";
        // A missing key is turned into "" first so the text "null" is never loaded. An empty value
        // then falls back to the default black-side avatar.
        if (StringUtils.isEmpty(blackPhoto)) {
            blackPhoto = "https://assets.app.example/user_photo/sys_0_black.png";
        }

        ((RequestBuilder) Glide.with(mContext).load(blackPhoto).transition(DrawableTransitionOptions.withCrossFade()).centerCrop()).apply(requestOptions).into((ImageView) helper.getView(2131231934));

        //白棋棋手头像
        String whitePhoto = mapLiveData.get("pwPhotoFile") == null ? "" : mapLiveData.get("pwPhotoFile") + "";
        // Same fallback as the black photo, using the default white-side avatar.
        if (StringUtils.isEmpty(whitePhoto)) {
            whitePhoto = "https://assets.app.example/user_photo/sys_0_white.png";
        }

        ((RequestBuilder) Glide.with(mContext).load(whitePhoto).transition(DrawableTransitionOptions.withCrossFade()).centerCrop()).apply(requestOptions).into((ImageView) helper.getView(2131232534));


        // A missing country becomes "", and setGone below hides the label in that case.
        String pwCountry = mapLiveData.get("pwCountry") == null ? "" : mapLiveData.get("pwCountry") + "";
        helper.setText(2131232535, StringGetUtil.getLanRes(pwCountry));//白棋手国籍
        helper.setTextColor(2131232535, ContextCompat.getColor(mContext, isBlack ? 2131034559 : 2131034558));
        helper.setGone(2131232535, StringUtils.isEmpty(pwCountry));

        String pbCountry = mapLiveData.get("pbCountry") == null ? "" : mapLiveData.get("pbCountry") + "";
        helper.setText(2131231935, StringGetUtil.getLanRes(pbCountry));//黑棋手国籍
        helper.setTextColor(2131231935, ContextCompat.getColor(mContext, isBlack ? 2131034559 : 2131034558));
        helper.setGone(2131231935, StringUtils.isEmpty(pbCountry));

        // 0 means live now and 1 means not yet started. It later decides whether the win-rate bar
        // shows and whether the card is clickable.
        int isLive;

        //当前时间
        Calendar currentCalendar = Calendar.getInstance();//现在时间
        //开始时间
        Object stateTime = mapLiveData.get("startTime");
        // Parsed the same way as publishTime, so startTime must be present.
        DateTimeBean stateDate = new Gson().fromJson(stateTime.toString(), DateTimeBean.class);

        stateDate.getCalendar().compareTo(currentCalendar);
        // isLive compares the start time string with the current time in the same pattern. The
        // live branch shows the move count between two string resources and applies the live
        // styles.
        if (BaseUtils.isLive(stateDate.toStringAll(), DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")) {
            //直播中
            helper.setText(2131232231, mContext.getString(2131756076) + (int) (double) mapLiveData.get("moveNum") + mContext.getString(2131756080));
            helper.setTextColor(2131232231, ContextCompat.getColor(mContext, isBlack ? 2131034674 : 2131034673));

            helper.setBackgroundResource(2131232231, 2131034714);
            helper.setText(2131231488, mContext.getString(2131756085));
            helper.setTextColor(2131231488, ContextCompat.getColor(mContext, 2131034672));

            helper.setBackgroundResource(2131231488, 2131165769);

            ((LinearLayout) helper.getView(2131232007)).setGravity(Gravity.BOTTOM);

            helper.getView(2131230906).setVisibility(View.VISIBLE);
            helper.setImageResource(2131232546, 2131165834);
            helper.setImageResource(2131231946, 2131165696);

            isLive = 0;
        } else {
            //预直播
            //分钟补足两位
            String minute = "00" + stateDate.getTime().getMinute();
            // Keeps the last two characters of the padded minute: "00"+5 is "005", giving "05",
            // and "00"+37 is "0037", giving "37". The hour is not padded, so day 12 at 9:05 reads
            // "12日9:05开始直播".
            helper.setText(2131232231, stateDate.getDate().getDay() + "日" + stateDate.getTime().getHour() + ":" + minute.substring(minute.length() - 2) + "开始直播");

            helper.setBackgroundResource(2131232231, 2131165767);
            helper.setTextColor(2131232231, ContextCompat.getColor(mContext, isBlack ? 2131034463 : 2131034464));

            helper.setImageResource(2131232546, 2131559160);
            helper.setImageResource(2131231946, 2131559160);

            helper.setText(2131231488, "直播预告");
            helper.setBackgroundResource(2131231488, 2131165770);

            ((LinearLayout) helper.getView(2131232007)).setGravity(Gravity.BOTTOM);

            helper.getView(2131230906).setVisibility(View.GONE);
            isLive = 1;
        }


        // Both result badges are hidden first so a recycled holder never keeps a previous game's
        // badges. Only a parsed result shows them again.
        helper.getView(2131231942).setVisibility(View.GONE);
        helper.getView(2131232542).setVisibility(View.GONE);
        // With no result, live games show a win-rate bar and upcoming games hide both segments.
        if (mapLiveData.get("gameResult") == null || "".equals(mapLiveData.get("gameResult"))) {
            if (isLive == 0) {
                LinearLayout.LayoutParams winrateLp = (LinearLayout.LayoutParams) helper.getView(2131231943).getLayoutParams();
                // The two segments take weights winrate and 1 − winrate, so they split the row in
                // proportion. For winrate 0.65 the segments read "65%" and "35%". winrate must be
                // present and numeric, or parseFloat throws.
                winrateLp.weight = Float.parseFloat("" + mapLiveData.get("winrate"));
                helper.getView(2131231943).setLayoutParams(winrateLp);
                helper.getView(2131231943).setVisibility(View.VISIBLE);
                // A narrow segment gets no text. For winrate 0.1 the first segment is blank and
                // the second reads "90%". For 0.9 the second is blank.
                if (Float.parseFloat("" + mapLiveData.get("winrate")) >= 0.2) {
                    helper.setText(2131231943, df.format(Float.parseFloat("" + mapLiveData.get("winrate"))));
                } else {
                    helper.setText(2131231943, "");
                }
                winrateLp = (LinearLayout.LayoutParams) helper.getView(2131232543).getLayoutParams();
                winrateLp.weight = 1 - Float.parseFloat("" + mapLiveData.get("winrate"));
                helper.getView(2131232543).setLayoutParams(winrateLp);
                helper.getView(2131232543).setVisibility(View.VISIBLE);
                if (Float.parseFloat("" + mapLiveData.get("winrate")) <= 0.8) {
                    helper.setText(2131232543, df.format(1 - Float.parseFloat("" + mapLiveData.get("winrate"))));
                } else {
                    helper.setText(2131232543, "");
                }
            } else {
                helper.getView(2131231943).setVisibility(View.GONE);
                helper.getView(2131232543).setVisibility(View.GONE);
            }

        } else {
            // A winner of 1 or −1 swaps the same pair of badge images between the two result
            // views. Any other value hides both badges.
            int winner = new MapUtil().getGameResultWinner("" + mapLiveData.get("gameResult"));
            helper.getView(2131232542).setVisibility(View.VISIBLE);
            helper.getView(2131231942).setVisibility(View.VISIBLE);
            if (winner == 1) {
                helper.setImageResource(2131231942, isBlack ? 2131559321 : 2131559323);
                helper.setImageResource(2131232542, isBlack ? 2131559079 : 2131559080);
            } else if (winner == (-1)) {
                helper.setImageResource(2131232542, isBlack ? 2131559321 : 2131559323);
                helper.setImageResource(2131231942, isBlack ? 2131559079 : 2131559080);
            } else {//和棋
                helper.getView(2131232542).setVisibility(View.GONE);
                helper.getView(2131231942).setVisibility(View.GONE);
            }

        }


        // Upcoming cards clear the listener so a recycled holder can't keep an earlier card's
        // click. Live cards open the live screen by liveId and report FEED_CLICK.
        if (isLive != 0) {
            helper.itemView.setOnClickListener(null);
        } else {
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent().setClassName(mContext, "com.selsato.mobile.activity.origin.OriginLivesActivity");
                intent.putExtra("liveId", "" + mapLiveData.get("liveId"));//liveId
                mContext.startActivity(intent);
                if (onItemClickListeners == null) return;
                onItemClickListeners.onItemClickListener(v, FEED_TYPE.FEED_CLICK.value, bean.key);
            });
        }
    }

    /**
     * Chooses avatars and names by game type, then sets the title, move count, result badges and
     * nationalities. The two default photo values stay as they are for type 1 and for type 2
     * players missing from imgMap, and are passed to RoundImgUtil.setRoundImg in that form.
     */
    private void setReportData(BaseViewHolder helper, HomeListEntity.DataBean bean, int position) {
        String pbPhotoFile = "2131559282";
        String pwPhotoFile = "2131559283";
        String pbName = null;
        String pwName = null;

        // The value is turned into a string, so a missing gameType becomes "null" and falls to the
        // default branch.
        switch (feedMap.get("gameType") + "") {
            case "0":
            case "5":
            case "00":
            case "01":
            case "02":
                // The side whose name equals this string resource gets its avatar and nickname
                // from its level through MapUtil. The other side uses the USER_PHOTO preference.
                if (mContext.getString(2131755822).equals(feedMap.get("pb"))) {
                    //黑棋为电脑狗，白棋为拉真正的人
                    pbPhotoFile = mapUtil.getLevelImgMap(String.valueOf(feedMap.get("blackLevel")));
                    pwPhotoFile = SharedPreferencesUtil.getStringSp(mContext, "USER_PHOTO", "");
                    pbName = mapUtil.getLevelNicknameMap(String.valueOf(feedMap.get("blackLevel")));
                    pwName = feedMap.get("pw") + "";
                } else {
                    //黑棋为真正的人，白棋为电脑狗
                    pbPhotoFile = SharedPreferencesUtil.getStringSp(mContext, "USER_PHOTO", "");
                    pwPhotoFile = mapUtil.getLevelImgMap(String.valueOf(feedMap.get("whiteLevel")));
                    pbName = feedMap.get("pb") + "";
                    pwName = mapUtil.getLevelNicknameMap(String.valueOf(feedMap.get("whiteLevel")));
                }
                break;
            case "1":
                // An empty name is replaced by a string resource. The avatars keep their defaults.
                pbName = "".equals(feedMap.get("pb")) ? mContext.getString(2131755288) : feedMap.get("pb") + "";
                pwName = "".equals(feedMap.get("pw")) ? mContext.getString(2131757149) : feedMap.get("pw") + "";
                break;
            case "2":
                // Looks up the player by name. When found, the photo becomes BASE_IMG_URL plus the
                // mapped file name; otherwise the default is kept.
                if (imgMap.get(feedMap.get("pb")) != null) {
                    pbPhotoFile = BASE_IMG_URL + imgMap.get(feedMap.get("pb"));
                }
                if (imgMap.get(feedMap.get("pw")) != null) {
                    pwPhotoFile = BASE_IMG_URL + imgMap.get(feedMap.get("pw"));
                }
                pbName = feedMap.get("pb") + "";
                pwName = feedMap.get("pw") + "";
                break;
            // Unknown types clear both photos and leave both names null.
            default:
                pbPhotoFile = null;
                pwPhotoFile = null;
                break;
        }

        // MapUtil turns the raw result into display text. A null or empty result hides the result
        // text and both badges.
        String result = mapUtil.getGamesResultSymbol(feedMap.get("gameResult") + "");

        String currentGameTitle = mContext.getString(2131755440) + " | " + feedMap.get("gamename");//赛事  底部名称

        // Unlike the live binder, a missing moveNum counts as 0 here.
        int moveNum = feedMap.get("moveNum") == null ? 0 : (int) (double) feedMap.get("moveNum");
        String currentMoveNum = moveNum + "";

        RoundImgUtil.setRoundImg(mContext, pbPhotoFile, helper.getView(2131231934), PxUtils.dip2px(mContext, 5f));
        RoundImgUtil.setRoundImg(mContext, pwPhotoFile, helper.getView(2131232534), PxUtils.dip2px(mContext, 5f));

        helper.setText(R.id.title, currentGameTitle);
        helper.setText(2131232231, currentMoveNum + mContext.getString(2131755847));
        helper.setText(2131231937, pbName);
        helper.setText(2131232537, pwName);


        //未解析成功，不显示赛果
        if (result == null || "".equals(result)) {
            helper.getView(2131232510).setVisibility(View.GONE);
            helper.getView(2131231942).setVisibility(View.GONE);
            helper.getView(2131232542).setVisibility(View.GONE);
        } else {
            helper.getView(2131232510).setVisibility(View.VISIBLE);
            //平局 不显示胜负角标
            if (!mContext.getString(2131755550).equals(result)) {
                helper.getView(2131231942).setVisibility(View.VISIBLE);
                helper.getView(2131232542).setVisibility(View.VISIBLE);
            }
            helper.setText(2131232510, result);
            // If the result contains this string resource, the first badge pairing is used;
            // otherwise the two images are swapped.
            if (result.contains(mContext.getString(2131755926))) {
                helper.setImageDrawable(2131231942, ContextCompat.getDrawable(mContext, isBlack ? 2131559321 : 2131559323));
                helper.setImageDrawable(2131232542, ContextCompat.getDrawable(mContext, isBlack ? 2131559079 : 2131559080));

            } else {
                helper.setImageDrawable(2131231942, ContextCompat.getDrawable(mContext, isBlack ? 2131559079 : 2131559080));
                helper.setImageDrawable(2131232542, ContextCompat.getDrawable(mContext, isBlack ? 2131559321 : 2131559323));

            }
        }

        // Nationality comes from nationMap by player name, then through getCountryName. An empty
        // name hides the label.
        String whiteNat = mapUtil.getCountryName(nationMap.get(feedMap.get("pw")));
        helper.setText(2131232535, whiteNat);//白棋手国籍
        helper.setTextColor(2131232535, ContextCompat.getColor(mContext, isBlack ? 2131034559 : 2131034558));
        helper.setGone(2131232535, StringUtils.isEmpty(whiteNat));

        String blackNat = mapUtil.getCountryName(nationMap.get(feedMap.get("pb")));
        helper.setText(2131231935, blackNat);//黑棋手国籍
        helper.setTextColor(2131231935, ContextCompat.getColor(mContext, isBlack ? 2131034559 : 2131034558));
        helper.setGone(2131231935, StringUtils.isEmpty(blackNat));

        // Reassigns feedMap because another item may have been bound since. The feed id is cast
        // from Double to int, so 1234.0 is sent as "1234", and it must be non-null.
        helper.itemView.setOnClickListener(v -> {
            //刷新fead
            feedMap = (Map<String, Object>) bean.feed;
            Intent intent = new Intent().setClassName(mContext, "com.selsato.mobile.activity.origin.OriginReportActivity");
            intent.putExtra("reportId", "" + (int) (double) feedMap.get("id"));//棋谱id
            mContext.startActivity(intent);
            if (onItemClickListeners == null) return;
            onItemClickListeners.onItemClickListener(v, FEED_TYPE.FEED_CLICK.value, bean.key);
        });
    }


    public interface onClickListenerForCourse {
        void onClickListener(View view, int index, int id, int type, String key);
    }

    /**
     * Receives the clicked view, a FEED_TYPE value and bean.key. It is called after the target
     * screen has been started.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View view, String type, String key);
    }

    /**
     * Replaces both lookup maps, which can enable types 1 and 2 after the stored maps were null,
     * and rebinds every item.
     */
    public void setImageNation(Map<String, String> imgMap, Map<String, String> nationMap) {
        this.imgMap = imgMap;
        this.nationMap = nationMap;
        LogUtil.log("DelegateAdapter", "VHomeArticleReportAdapter notifyRange :0 - 4 ");
        notifyDataSetChanged();
    }

    /**
     * Holds a single listener. A later call replaces it, and null turns off event reporting.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        onItemClickListeners = onItemClickListener;
    }


    /**
     * Two entries count as the same item when their DataBean ids are equal. Feed contents are not
     * compared here.
     */
    @Override
    public boolean itemsSame(@NonNull MultipleItemEntity oldItem, @NonNull MultipleItemEntity newItem) {
        HomeListEntity.DataBean oldBean = (HomeListEntity.DataBean) oldItem.getField(HomeIndexMutipleFields.DTAT_LIST);
        HomeListEntity.DataBean newBean = (HomeListEntity.DataBean) newItem.getField(HomeIndexMutipleFields.DTAT_LIST);
        return oldBean.id == newBean.id;
    }
}
