/*
 * Renders each training report as a list row: its title, creation date, both players' level names,
 * move count, a star rating, two rounded head images and two nicknames. It extends
 * QuickRefreshLoadAdapter so that the activity's RefreshLoadDelegate can feed it pages. Whether
 * the black nickname equals the R.string.czh text decides which side shows the user's own photo
 * and recorded name. The other side gets a level-based image and nickname from MapUtil.
 */
package com.selsato.special_train.report.v;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.group_course.course_child.v.RatingBarView;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.special_train.report.m.TrainReportEntity;
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;

import java.util.Map;

public class TrainReportAdapter extends QuickRefreshLoadAdapter<TrainReportEntity.TrainReport, BaseViewHolder> {
    private MapUtil mapUtil;
    private Context context;
    Map<String, String> userPhotoMap;

    public TrainReportAdapter(Context context) {
        super(R.layout.item_train_report);
        this.context=context;
        mapUtil = new MapUtil();
        // Read once, when the adapter is created, from the PLAYER_IMG_MAP preference.
        userPhotoMap = SharedPreferencesUtil.getHashMapData(context, "PLAYER_IMG_MAP");
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,TrainReportEntity.TrainReport item) {
        if (item==null){return;}
        // An empty gamename leaves tv_title as it is.
        if (!TextUtils.isEmpty(item.gamename)) {
            helper.setText(R.id.tv_title, item.gamename);
        }
        // Month and day go through NumberFormatUtil.appendZero and are joined to the year with
        // hyphens. createTime and its date must be non-null here.
        helper.setText(R.id.tvCreateTime, item.createTime.date.year+"-"+NumberFormatUtil.appendZero(item.createTime.date.month)+"-"+NumberFormatUtil.appendZero(item.createTime.date.day));
        helper.setText(R.id.tvBLevel, mapUtil.getLevelNameMap(String.valueOf(item.blackLevel)));
        helper.setText(R.id.tvWLevel, mapUtil.getLevelNameMap(String.valueOf(item.whiteLevel)));
        // A fixed unit character follows the count; for example, moveNum 120 shows as 120手.
        helper.setText(R.id.tvStep, item.moveNum + "手");
        // userStarNum is passed to the rating bar unchanged as its grade.
        helper.<RatingBarView>getView(R.id.ratingBarView).setGrade(item.userStarNum);
        String bPhoto,wPhoto,bNick,wNick;
        // default head images, given as resource ids in string form
        if (context.getString(R.string.czh).equals(item.pb)) {
            // A level of 0 on a side selects that side's default resource id. Otherwise black gets
            // the MapUtil level image and white gets the stored user photo.
            bPhoto = item.blackLevel != 0 ? new MapUtil().getLevelImgMap(String.valueOf(item.blackLevel)) : "2131559282";
            wPhoto = item.whiteLevel != 0 ? SharedPreferencesUtil.getStringSp(context, "USER_PHOTO", "https://assets.app.example/user_photo/sys_0.png") : "2131559283";
            // Here black is the level-based player, so its name comes from MapUtil by level, while
            // white keeps pw.
            bNick = mapUtil.getLevelNicknameMap(String.valueOf(item.blackLevel));
            wNick = item.pw;
        } else {
            bPhoto = item.blackLevel != 0 ? SharedPreferencesUtil.getStringSp(context, "USER_PHOTO", "https://assets.app.example/user_photo/sys_0.png") : "2131559282";
            wPhoto = item.whiteLevel != 0 ? new MapUtil().getLevelImgMap(String.valueOf(item.whiteLevel)) : "2131559283";
            // Reverse case: black keeps pb, and white takes the level nickname from MapUtil.
            bNick = item.pb;
            wNick = mapUtil.getLevelNicknameMap(String.valueOf(item.whiteLevel));
        }
        // Both head images use the same corner size, SizeUtils.dp2px(5.0F).
        RoundImgUtil.setRoundImg(context,bPhoto, helper.<ImageView>getView(R.id.ivLeftHead), SizeUtils.dp2px(5.0F));
        RoundImgUtil.setRoundImg(context,wPhoto, helper.<ImageView>getView(R.id.ivRightHead), SizeUtils.dp2px(5.0F));
        // The names are set after the images, using whichever branch above filled bNick and wNick.
        helper.setText(R.id.tvLName, bNick);
        helper.setText(R.id.tvRName, wNick);
    }
}
