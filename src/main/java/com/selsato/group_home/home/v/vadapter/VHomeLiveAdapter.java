/*
 * Binds each live-match row of the home list. convert stores the item's feed map in feedMap and
 * calls setLiveData. setLiveData reads the nested "liveMatch" map and fills the title, player
 * names, photos and countries, a start-time or move-count badge, the result icons or win-rate bar,
 * and the click action. Photos and nationalities fall back to two maps that the constructor loads
 * from shared preferences, and the theme flag read there picks the colour set. A
 * NullPointerException thrown while binding is caught and printed, which leaves the row partly
 * bound.
 */
package com.selsato.group_home.home.v.vadapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selsato.group_home.home.m.entity.HomeListEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.DateTimeBean;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Map;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

public class VHomeLiveAdapter extends QuickDelegateAdapter<HomeListEntity.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Maps a player name to a photo file name; a hit is prefixed with BASE_IMG_URL before loading.
     */
    private Map<String, String> imgMap;
    /**
     * Maps a player name to the value that MapUtil.getCountryName turns into the shown country
     * text.
     */
    private Map<String, String> nationMap;
    /**
     * Set by convert just before setLiveData reads it, so it only ever holds the item currently
     * being bound.
     */
    private Map<String, Object> feedMap;
    private final MapUtil mapUtil;
    final public String BASE_IMG_URL = "https://assets.example/photo/";
    /**
     * "#.#%" multiplies by 100 and keeps at most one decimal. For example, 0.537 becomes "53.7%"
     * and 0.5 becomes "50%".
     */
    private final DecimalFormat df;
    /**
     * True only when the saved theme is "THEME_BLACK". It chooses between the two colour and icon
     * sets used below.
     */
    private final boolean isBlack;
    private OnItemClickListener onItemClickListener;

    public VHomeLiveAdapter(Context mContext) {
        //linearLayout
        super(new LinearLayoutHelper(), R.layout.adapter_home_list_live_chid_item);

        this.mContext = mContext;
        // Both maps are read once here, so entries saved later are not seen by this adapter
        // instance.
        this.imgMap = SharedPreferencesUtil.getHashMapData(mContext, "PLAYER_IMG_MAP");
        this.nationMap = SharedPreferencesUtil.getHashMapData(mContext, "PLAYER_NATIONALITY_MAP");
        this.mapUtil = new MapUtil();
        df = new DecimalFormat("#.#%");
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(mContext));
    }

    private void setLiveData(BaseViewHolder holder, int position, HomeListEntity.DataBean data) throws NullPointerException {
        // A null feed or a missing "liveMatch" entry makes the next get throw
        // NullPointerException, which convert catches.
        Map liveData = (Map) feedMap.get("liveMatch");
        holder.setText(R.id.item_play_list_live_title, "" + liveData.get("name"));
        //通用设置
        holder.setText(R.id.live_play_black_name, "" + liveData.get("pb"));
        holder.setText(R.id.live_play_white_name, "" + liveData.get("pw"));

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(PxUtils.dip2px(mContext, 5)));

        /*设置黑子图片*/
        String imageUrl = liveData.get("pbPhotoFile") == null ? "" : "" + liveData.get("pbPhotoFile");
        // Photo choice order: first "pbPhotoFile" from the feed, used as is; otherwise the imgMap
        // entry for the player name, prefixed with BASE_IMG_URL; otherwise a fixed default
        // black-side image. For example, if there is no pbPhotoFile and imgMap maps the player to
        // "a.png", the URL becomes BASE_IMG_URL + "a.png".
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = imgMap.get(liveData.get("pb"));
            if (StringUtils.isEmpty(imageUrl)) {
                imageUrl = "https://assets.example/user_photo/sys_0_black.png";
            } else {
                imageUrl = BASE_IMG_URL + imageUrl;
            }
        }
        RequestBuilder thumbnail = (RequestBuilder) Glide.with(mContext).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).centerCrop();
        thumbnail.apply(options).into(((ImageView) holder.getView(R.id.item_history_pb_photo)));

        /*设置白子图片*/
        imageUrl = liveData.get("pwPhotoFile") == null ? "" : "" + liveData.get("pwPhotoFile");
        // Same fallback chain for the white side, using "pwPhotoFile", the "pw" name and the white
        // default image.
        if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = imgMap.get(liveData.get("pw"));
            if (StringUtils.isEmpty(imageUrl)) {
                imageUrl = "https://assets.example/user_photo/sys_0_white.png";
            } else {
                imageUrl = BASE_IMG_URL + imageUrl;
            }
        }
        RequestBuilder thumbnail2 = (RequestBuilder) Glide.with(mContext).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).centerCrop();
        thumbnail2.apply(options).into(((ImageView) holder.getView(R.id.item_history_pw_photo)));

        /*设置国家*/
        holder.setText(R.id.item_history_pw_country, mapUtil.getCountryName(nationMap.get(liveData.get("pw"))));
        // Countries come from nationMap keyed by player name, and the text colour follows the
        // theme flag.
        holder.setTextColor(R.id.item_history_pw_country, ContextCompat.getColor(mContext, isBlack ? R.color.mine_text_color_def : R.color.mine_joy_text_color_def));
        holder.setText(R.id.item_history_pb_country, mapUtil.getCountryName(nationMap.get(liveData.get("pb"))));
        holder.setTextColor(R.id.item_history_pb_country, ContextCompat.getColor(mContext, isBlack ? R.color.mine_text_color_def : R.color.mine_joy_text_color_def));

        // 0 means the match has started and 1 means it has not. The value picks the result or
        // win-rate branch and decides whether the row gets a click listener.
        int live = 0;
        //时间戳转date
        Calendar calendar = Calendar.getInstance();
        Object jsonDate = liveData.get("startTime");
        // The toString text of the "startTime" value is parsed by Gson into a DateTimeBean. A
        // missing value throws NullPointerException here.
        DateTimeBean dateTime = new Gson().fromJson(jsonDate.toString(), DateTimeBean.class);
        dateTime.getCalendar().compareTo(calendar);
        // isLive compares the start time with the current time, both in "yyyy-MM-dd HH:mm:ss". A
        // false result shows the row as an upcoming broadcast.
        if (!BaseUtils.isLive(dateTime.toStringAll(), DateFormatUtil.getNowDay("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")) {
            // Prefixing "00" and keeping the last two characters pads the minute: 5 becomes "005"
            // and then "05"; 30 becomes "0030" and then "30".
            holder.setText(R.id.item_home_live_move_num, dateTime.getDate().getDay() + "日" + dateTime.getTime().getHour()
                    + ":" + ("00" + dateTime.getTime().getMinute()).substring(("00" + dateTime.getTime().getMinute()).length() - 2) + "开始直播");
            holder.setBackgroundResource(R.id.item_home_live_move_num, R.drawable.corners_bg_home_list_item_live);
            holder.setTextColor(R.id.item_home_live_move_num, isBlack ? ContextCompat.getColor(mContext, R.color.dark_text_two) : ContextCompat.getColor(mContext, R.color.color_F0B509));
            holder.setImageResource(R.id.iv_blackCurrent, 2131559160);
            holder.setImageResource(R.id.iv_whiteCurrent, 2131559160);
            holder.setText(R.id.item_home_live_btn_to_movement, "直播预告");
            holder.setBackgroundResource(R.id.item_home_live_btn_to_movement, R.drawable.corners_bg_home_list_item_notice);
            ((LinearLayout) holder.getView(R.id.item_home_cureent)).setGravity(Gravity.BOTTOM);
            holder.getView(R.id.item_home_live_btn_data).setVisibility(View.GONE);
            live = 1;
        } else {
            // Gson stores JSON numbers in an untyped Map as Double, so the value is cast to double
            // and then truncated to int. A missing moveNum throws NullPointerException on
            // unboxing.
            int count = (int) ((double) liveData.get("moveNum"));
            holder.setText(R.id.item_home_live_move_num, mContext.getString(R.string.title_item_move) + count + mContext.getString(R.string.title_live_item_move));
            holder.setTextColor(R.id.item_home_live_move_num, isBlack ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.color_B22B2F));
            holder.setBackgroundResource(R.id.item_home_live_move_num, 2131034714);
            holder.setText(R.id.item_home_live_btn_to_movement, "正在直播");
            holder.setTextColor(R.id.item_home_live_btn_to_movement, ContextCompat.getColor(mContext, R.color.color_830000));
            holder.setBackgroundResource(R.id.item_home_live_btn_to_movement, R.drawable.icon_live_now);
            ((LinearLayout) holder.getView(R.id.item_home_cureent)).setGravity(Gravity.BOTTOM);
            holder.getView(R.id.item_home_live_btn_data).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_blackCurrent, R.drawable.white_current);
            holder.setImageResource(R.id.iv_whiteCurrent, R.drawable.black_current);

            live = 0;
        }
        //结果
        holder.getView(R.id.item_home_result_wb).setVisibility(View.GONE);
        holder.getView(R.id.item_home_result_bb).setVisibility(View.GONE);
        // Both result icons start hidden so a reused row does not keep the previous item's result.
        // They are shown only when "gameResult" is present and not empty.
        if (liveData.get("gameResult") != null && !"".equals(liveData.get("gameResult"))) {
            int result = new MapUtil().getGameResultWinner(liveData.get("gameResult") + "");
            holder.getView(R.id.item_home_result_wb).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_home_result_bb).setVisibility(View.VISIBLE);
            if (result == 1) {
                //黑胜
                holder.setImageResource(R.id.item_home_result_bb, isBlack ? 2131559321 : 2131559323);
                holder.setImageResource(R.id.item_home_result_wb, isBlack ? 2131559079 : 2131559080);
            } else if (result == -1) {
                //白胜
                holder.setImageResource(R.id.item_home_result_wb, isBlack ? 2131559321 : 2131559323);
                holder.setImageResource(R.id.item_home_result_bb, isBlack ? 2131559079 : 2131559080);
            } else {
                // Any other result value hides the icons again, and no win-rate bar is shown
                // either.
                holder.getView(R.id.item_home_result_wb).setVisibility(View.GONE);
                holder.getView(R.id.item_home_result_bb).setVisibility(View.GONE);

            }
        } else if (live == 0) {
            //直播中显示胜率
            {
                // The bar appears only for a started match without a result. The left part's
                // layout weight is winrate and the right part's is 1 minus winrate, so the bar
                // splits in that proportion. For example, 0.65 gives weights 0.65 and 0.35 and
                // labels "65%" and "35%".
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getView(R.id.item_home_btn_data_left).getLayoutParams();
                params.weight = Float.parseFloat(liveData.get("winrate") + "");
                holder.getView(R.id.item_home_btn_data_left).setLayoutParams(params);
                holder.getView(R.id.item_home_btn_data_left).setVisibility(View.VISIBLE);
                // A label is blanked when its part is under 20% of the bar. For example, winrate
                // 0.15 leaves the left label empty and labels the right "85%".
                if (Float.parseFloat(liveData.get("winrate") + "") >= 0.2) {
                    holder.setText(R.id.item_home_btn_data_left, df.format(Float.parseFloat(liveData.get("winrate") + "")));
                } else {
                    holder.setText(R.id.item_home_btn_data_left, "");
                }
            }

            {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getView(R.id.item_home_btn_data_right).getLayoutParams();
                params.weight = 1 - Float.parseFloat(liveData.get("winrate") + "");
                holder.getView(R.id.item_home_btn_data_right).setLayoutParams(params);
                holder.getView(R.id.item_home_btn_data_right).setVisibility(View.VISIBLE);
                if (Float.parseFloat(liveData.get("winrate") + "") <= 0.8) {
                    holder.setText(R.id.item_home_btn_data_right, df.format(1 - Float.parseFloat(liveData.get("winrate") + "")));
                } else {
                    holder.setText(R.id.item_home_btn_data_right, "");
                }

            }
        } else {
            // An upcoming match with no result shows no bar.
            holder.getView(R.id.item_home_btn_data_left).setVisibility(View.GONE);
            holder.getView(R.id.item_home_btn_data_right).setVisibility(View.GONE);

        }
        // Only started matches are clickable. The listener is cleared otherwise, so a reused row
        // does not keep an old one.
        if (live == 0) {
            holder.itemView.setOnClickListener(view -> {
                // The live screen is started by class name with "liveId" as a string extra. It
                // starts whether or not a listener is set.
                Intent intent = new Intent().setClassName(mContext, "com.selsato.mobile.activity.origin.OriginLivesActivity");
                intent.putExtra("liveId", liveData.get("liveId") + "");
                mContext.startActivity(intent);
                if (onItemClickListener == null) {
                    return;
                }

                // The listener runs after the activity start and receives the item's key.
                onItemClickListener.onItemClickListener(view, data.key);
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Called after a tap on a started match has opened the live screen, with the tapped view and
     * the item key.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View view, String key);
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setOnItemClickListenerForCourse(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeListEntity.DataBean data, int position) {
        // A null feed leads to the NullPointerException that is caught below. Any feed that is not
        // a Map fails this cast outside the try.
        Map liveData = (Map) data.feed;
        feedMap = liveData;
        try {
            setLiveData(holder, position, data);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
