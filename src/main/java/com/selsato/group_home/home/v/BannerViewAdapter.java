/*
 * Builds each home banner page and routes taps on it. createView inflates the item layout, loads
 * the banner image with rounded corners, and attaches a click listener. The listener splits the
 * banner's target link into a base link and an optional numeric id, then matches the base link
 * against fixed in-app schemes. Depending on the match, it posts a home-tab event or starts a
 * screen by class name through mActivity. Links that match no scheme but contain the checked
 * domain go to toJD, which also posts the ad-click event that HomeFragment listens for.
 */
package com.selsato.group_home.home.v;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.event.EventBus;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.group_home.home.m.entity.HomeBannerEntity;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import com.selsato.mobile.utils.LogUtil;

import com.ms.banner.holder.BannerViewHolder;

import com.selsato.mobile.R;

public class BannerViewAdapter implements BannerViewHolder<HomeBannerEntity.DataBean> {
    /**
     * Event tag and method name shared with subscribers; toJD posts under this pair with the
     * banner id as the event data.
     */
    public static final String BANNER_VIEW_EVENT = "BANNER_VIEW_EVENT";
    public static final String BANNER_VIEW_AD_CLICK = "BANNER_VIEW_AD_CLICK";
    /**
     * Used to start every in-app screen and to read preferences; the Context passed to createView
     * is used for inflation, image loading, the login check and the external launch.
     */
    private Activity mActivity;

    public BannerViewAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public View createView(Context con, int index, HomeBannerEntity.DataBean model) {
        // banner item layout
        View itemView = LayoutInflater.from(con).inflate(2131427550, null);
        // A null model yields the bare inflated view with no image and no click listener.
        if (model == null) return itemView;
        ImageView imageView = itemView.findViewById(R.id.image);
        // An empty materialLink leaves the image unloaded, but the click listener below is still
        // attached; the corner radius is 5 dp converted to pixels.
        if (!TextUtils.isEmpty(model.materialLink)) {
            RoundImgUtil.setRoundImg(con, model.materialLink, imageView, PxUtils.dip2px(con, 5));
        }
        imageView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(model.targetLink)) return;
            String targetLink = model.targetLink;
            if (targetLink == null) return;
            String[] split = targetLink.split("\\?");
            String LINK = split[0];
            String id = null;
            if (2 == split.length) {
                if (targetLink.contains("?")) {
                    id = NumberFormatUtil.getNumberInString(split[1]);
                }
            }
            if (LINK == null) return;
            // Matching is on the base link only, so a query string never stops a case from
            // matching.
            switch (LINK) {
                case "selsato://course":  //首页
                    EventBus.post("TAG_HOME", "HOME_SELECT_ITEM_1", null);
                    break;
                case "selsato://mall":
                    EventBus.post("TAG_HOME", "HOME_SELECT_ITEM_2", null);
                    break;
                // All four course links fall through to the same screen; COURSE_ID is put even
                // when id is null.
                case "selsato://course/small"://线上系列课
                case "selsato://course/subject"://专题
                case "selsato://course/video":
                case "selsato://course/normalVideo":
                    Intent courseBuyIntent = new Intent().setClassName(mActivity, "com.selsato.mobile.activity.CourseBuyActivity");
                    courseBuyIntent.putExtra("COURSE_ID", id);
                    mActivity.startActivity(courseBuyIntent);
                    break;
                case "selsato://course/training":  //专题课程
                    Intent intent = new Intent().setClassName(mActivity, "com.selsato.mobile.activity.CourseBuyActivity");
                    intent.putExtra("COURSE_ID", id);
                    mActivity.startActivity(intent);
                    break;
                case "selsato://course/offline"://线下课
                    Intent offlineCourseIntent = new Intent().setClassName(mActivity, "com.selsato.mobile.activity.CourseActivity");
                    offlineCourseIntent.putExtra("COURSE_ID", id);
                    mActivity.startActivity(offlineCourseIntent);
                    break;
                case "selsato://mall/goods/options": //商品详情
                    // A goods link without an id does nothing; otherwise the id is parsed to an
                    // int for BUY_ID.
                    if (StringUtils.isEmpty(id)) return;
                    Intent goodsIntent = new Intent().setClassName(mActivity, "com.selsato.mobile.activity.GoodsDetailActivity");
                    goodsIntent.putExtra("BUY_ID", Integer.parseInt(id));
                    mActivity.startActivity(goodsIntent);
                    break;
                case "selsato://recharge":
                    Intent rechargeIntent = new Intent().setClassName(mActivity, "com.selsato.mobile.activity.RechargeActivity");
                    mActivity.startActivity(rechargeIntent);
                    break;
                case "selsato://mall/goods": //礼品商城
                    mActivity.startActivity(new Intent().setClassName(mActivity, "com.selsato.store.gift.v.GiftActivity"));
                    break;
                case "selsato://mall/card"://引擎包商店
                    // Only the banner at index 3 skips the login interceptor; at any other index,
                    // a false result from loginInterceptor cancels the tap.
                    if (3 != index) {
                        if (!BaseUtils.loginInterceptor(con))
                            return;
                    }
                    // A stored plan id of -1, which is also the default when nothing is stored,
                    // opens the card store; any other value opens the user's own card screen.
                    int planId = SharedPreferencesUtil.getIntSp(mActivity, "MY_ENGINE_CARD_PLAN_ID", -1);
                    if (-1 == planId) {
                        mActivity.startActivity(new Intent().setClassName(mActivity, "com.selsato.mobile.activity.StoreEngineCardActivity"));
                    } else {
                        mActivity.startActivity(new Intent().setClassName(mActivity, "com.selsato.mobile.activity.MyEngineCardActivity"));
                    }
                    break;
                case "selsato://mall/item"://我的装备
                    if (StringUtils.isEmpty(id)) return;
                    // Only ids "0" and "1" start a screen, with TYPE_TOOL and TYPE_REPORT
                    // respectively; any other id does nothing.
                    switch (id) {
                        case "0":
                            Intent toolStoreIntent = new Intent().setClassName(mActivity, "com.selsato.group_mine.store.v.StoreActivity");
                            toolStoreIntent.putExtra("store_type", "TYPE_TOOL");
                            mActivity.startActivity(toolStoreIntent);
                            break;
                        case "1":
                            Intent reportStoreIntent = new Intent().setClassName(mActivity, "com.selsato.group_mine.store.v.StoreActivity");
                            reportStoreIntent.putExtra("store_type", "TYPE_REPORT");
                            mActivity.startActivity(reportStoreIntent);
                            break;
                    }
                    break;
                default:
                    // Links that match no case and do not contain this domain are ignored;
                    // model.id is turned into a string to serve as the event data.
                    if (model.targetLink != null && model.targetLink.contains("jd.com")) {
                        toJD(con, model.targetLink, model.id + "");
                    }
                    break;
            }
        });
        return itemView;
    }

    private void toJD(Context context, String targetLink, String id) {
        try {
            // The ad-click event is posted before the link is parsed, so the click is recorded
            // even if the launch below fails.
            EventBus.post(BANNER_VIEW_EVENT, BANNER_VIEW_AD_CLICK, id);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            String substring = targetLink.substring(0, targetLink.indexOf(".html"));
            substring = substring.substring(substring.lastIndexOf("/") + 1);
            // The extracted segment is inserted as a quoted value into a fixed, already-encoded
            // parameter string.
            Uri uri = Uri.parse("openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:" +
                    "%22" + substring + "%22" +",%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D");
            intent.setData(uri);
            // A new-task flag lets the launch work when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.w("TAG", "to jd error");
        }
    }

}
