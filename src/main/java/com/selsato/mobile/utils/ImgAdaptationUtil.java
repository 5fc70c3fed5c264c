/*
 * Resizes and repositions views at runtime by rewriting their LayoutParams in pixels converted
 * from dp. The instance methods use the stored Context for dp conversion and screen metrics and
 * choose tablet or phone sizes from PxUtils.isPad(). The static methods work from view positions
 * or bar heights passed in, shrink a view to a square when the space left is smaller than the
 * screen width, return true when they changed a size, and log their inputs under TAG_Fold.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selsato.mobile.custom.board.BoardView;
import com.ms.banner.Banner;

import com.selsato.mobile.utils.LogUtil;

import java.util.List;

public class ImgAdaptationUtil {
    /**
     * Used by the instance methods only, for dp-to-px conversion and screen size; the static
     * methods take their own Context.
     */
    private Context context;


    public ImgAdaptationUtil(Context context) {
        this.context = context;
    }


    /**
     * 首页 banner 图片
     */
    public void setHomeBannerImg(ImageView imageView) {
        //判断设备是否是平板
        boolean b = PxUtils.isPad();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Tablets get 300dp and phones 190dp; the params object is edited in place and then set
        // again so the view is laid out anew.
        if (b) {
            layoutParams.height = PxUtils.dip2px(context, 300);
        } else {
            layoutParams.height = PxUtils.dip2px(context, 190f);
        }
        imageView.setLayoutParams(layoutParams);
    }


    /**
     * 首页 banner 图片
     */
    public void setHomeBannerImg(Banner banner) {
        //判断设备是否是平板
        boolean b = PxUtils.isPad();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The Banner variant is shorter than the ImageView one: 220dp on tablets, 130dp on phones.
        if (b) {
            layoutParams.height = PxUtils.dip2px(context, 220f);
        } else {
            layoutParams.height = PxUtils.dip2px(context, 130f);
        }
        banner.setLayoutParams(layoutParams);
    }


    /**
     * 课程 banner 图片
     */
    public void setCourseBannerImg(ImageView imageView) {
        //判断设备是否是平板
        boolean b = PxUtils.isPad();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Only tablets get a fixed 150dp height; on phones the existing params are set back
        // unchanged.
        if (b) {
            layoutParams.height = PxUtils.dip2px(context, 150f);
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 首页 logo 位置
     */
    public void setHomeLogoMargin(ImageView imageView) {
        //判断设备是否是平板
        boolean b = PxUtils.isPad();
        // The cast needs a LinearLayout parent or it throws ClassCastException. Tablets get 150dp
        // top and 90dp bottom margins, phones 60dp and 40dp; left and right stay zero.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        int left = PxUtils.dip2px(context, 0);
        int top = PxUtils.dip2px(context, b ? 150f : 60f);
        int right = PxUtils.dip2px(context, 0);
        int bottom = PxUtils.dip2px(context, b ? 90f : 40f);
        linearParams.setMargins(left, top, right, bottom);
        imageView.setLayoutParams(linearParams);
    }

    /**
     * 首页 引擎卡片，平板下调整尺寸、边距和文字大小
     */
    public void setEngineCard(ImageView userLogo, ImageView userWatermark, ImageView isLogin,
                              LinearLayout userDisplayIcon, TextView textView1, TextView userCountry,
                              View userOrg, TextView userDisplay2) {
        //判断设备是否是平板
        boolean b = PxUtils.isPad();
        ViewGroup.LayoutParams card_params = userLogo.getLayoutParams();
        ViewGroup.LayoutParams watermark_params = userWatermark.getLayoutParams();
        // isLogin and userDisplayIcon must sit in FrameLayouts and the four text and org views in
        // LinearLayouts, or these casts throw.
        FrameLayout.LayoutParams is_login_params = (FrameLayout.LayoutParams) isLogin.getLayoutParams();
        FrameLayout.LayoutParams display_params = (FrameLayout.LayoutParams) userDisplayIcon.getLayoutParams();
        LinearLayout.LayoutParams text1_params = (LinearLayout.LayoutParams) textView1.getLayoutParams();
        LinearLayout.LayoutParams country_params = (LinearLayout.LayoutParams) userCountry.getLayoutParams();
        LinearLayout.LayoutParams org_params = (LinearLayout.LayoutParams) userOrg.getLayoutParams();
        LinearLayout.LayoutParams display2_params = (LinearLayout.LayoutParams) userDisplay2.getLayoutParams();
        // Phones keep the sizes from their layout; on tablets the params objects fetched above are
        // edited in place.
        if (b) {
            //平板适配
            card_params.height = PxUtils.dip2px(context, 320f);
            watermark_params.height = PxUtils.dip2px(context, 40f);
            watermark_params.width = PxUtils.dip2px(context, 130f);
            is_login_params.height = PxUtils.dip2px(context, 80f);
            display_params.height = PxUtils.dip2px(context, 80f);
            is_login_params.setMargins(PxUtils.dip2px(context, 100f), PxUtils.dip2px(context, 12f), PxUtils.dip2px(context, 0f), PxUtils.dip2px(context, 0f));
            display_params.setMargins(PxUtils.dip2px(context, 0f), PxUtils.dip2px(context, 12f), PxUtils.dip2px(context, 0f), PxUtils.dip2px(context, 0f));
            text1_params.setMargins(PxUtils.dip2px(context, 30f), PxUtils.dip2px(context, 12f), PxUtils.dip2px(context, 12f), PxUtils.dip2px(context, 0f));
            country_params.setMargins(PxUtils.dip2px(context, 30f), PxUtils.dip2px(context, 20f), PxUtils.dip2px(context, 12f), PxUtils.dip2px(context, 0f));
            org_params.setMargins(PxUtils.dip2px(context, 0f), PxUtils.dip2px(context, 20f), PxUtils.dip2px(context, 0f), PxUtils.dip2px(context, 12f));
            display2_params.setMargins(PxUtils.dip2px(context, 0f), PxUtils.dip2px(context, 20f), PxUtils.dip2px(context, 12f), PxUtils.dip2px(context, 12f));

            //文字大小适配
            textView1.setTextSize(16f);
            userCountry.setTextSize(16f);
            userDisplay2.setTextSize(16f);
        }
    }


    /**
     * 根据计算屏幕宽度动态设置每个控件的大小
     */
    public void setToolsWidth(List<View> tabs) {
        //获取屏幕宽度
        int screenWidth = PxUtils.getScreenWidth(context);
        // 每个控件的宽度为屏幕宽度除以控件数量（最多按7.5个计算）
        for (int i = 0; i < tabs.size(); i++) {
            // 获取Tab对应的布局参数
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabs.get(i).getLayoutParams();
            // Divides by the count but never by more than 7.5: on a 1080px screen 4 tabs get 270px
            // each, while 10 tabs get 144px each and together span 1440px. An empty list skips the
            // loop, so no division by zero occurs.
            params.width = (int) ((double) screenWidth / Math.min(7.5, (double) tabs.size()));
            // 应用布局参数
            tabs.get(i).setLayoutParams(params);
        }
    }

    public void setToolsWidth(View[] views) {
        //获取屏幕宽度
        int screenWidth = PxUtils.getScreenWidth(context);
        // 每个控件的宽度为屏幕宽度除以控件数量（最多按7.5个计算）
        for (int i = 0; i < views.length; i++) {
            // 获取Tab对应的布局参数
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) views[i].getLayoutParams();
            params.width = (int) ((double) screenWidth / Math.min(7.5, (double) views.length));
            // 应用布局参数
            views[i].setLayoutParams(params);
        }
    }

    /**
     * 根据当前控件大小，调整棋盘高宽
     */
    public boolean setBoardHeight(List<View> list, BoardView boardView) {
        int h = 0;
        //获取状态栏高度
        int statusBarHeight = StatusBarCompat.getStatusBarHeight(context);
        //获取屏幕宽度
        int boardWidth = PxUtils.getScreenWidth(context);
        // Estimates the page height as status bar plus a square board as wide as the screen plus
        // 40dp, then adds each listed view's measured height.
        h = statusBarHeight + boardWidth + PxUtils.dip2px(context, 40f);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            h += list.get(i).getMeasuredHeight();
            // Views whose toString text contains one of these words get an extra 20dp; the match
            // is by substring.
            if (list.get(i).toString().contains("areaResult") || list.get(i).toString().contains("gameResultLin") || list.get(i).toString().contains("tipsLin") || list.get(i).toString().contains("placeModeLayout")) {
                h += PxUtils.dip2px(context, 20f);
            }
        }
        //获取屏幕高度
        int screenHeight = PxUtils.getScreenHeight(context);

        // 总高度超出屏幕时，按超出部分缩小棋盘
        ViewGroup.LayoutParams layoutParams = boardView.getLayoutParams();
        // When the estimate exceeds the screen, both board sides shrink by the overflow: a
        // 1080x2000 screen with an estimate of 2150 gives a 930px square. Otherwise the board is
        // reset to a full-width square and false is returned.
        if (screenHeight < h) {
            layoutParams.height = (boardWidth) - (h - screenHeight);
            layoutParams.width = (boardWidth) - (h - screenHeight);
            boardView.setLayoutParams(layoutParams);
            return true;
        } else {
            layoutParams.width = PxUtils.getScreenWidth(context);
            layoutParams.height = PxUtils.getScreenWidth(context);
            boardView.setLayoutParams(layoutParams);
            return false;
        }

    }

    /**
     * 判断折叠屏幕是否处于折叠状态
     */
    public static boolean adjustForFold(FragmentActivity context, View bannnerView, View viewPager, BoardView boardView) {
        int screenWidth = PxUtils.getScreenWidth(context);
        int weekViewBottom = bannnerView.getBottom();
        int viewPagerTop = viewPager.getTop();
        int temp_h = viewPagerTop - weekViewBottom;
        LogUtil.log("TAG_Fold", screenWidth + " " + temp_h + " " + weekViewBottom + " " + viewPagerTop);
        //计算折叠
        if (screenWidth > temp_h && (screenWidth * weekViewBottom * viewPagerTop) != 0) {
            LogUtil.log("TAG_Fold", "fold");
            //当前是折叠状态，调整布局
            ViewGroup.LayoutParams layoutParams = boardView.getLayoutParams();
            layoutParams.height = (int) (temp_h * 0.86);
            boardView.setLayoutParams(layoutParams);
            return true;
        }
        return false;
    }

    public static boolean adjustBoardView(FragmentActivity context, BoardView boardView, int toolBarHeight, int bottomBarHeight, int screenWidth, float scaleF) {
        boolean refresh = false;
        // Space is bottomBarHeight minus toolBarHeight minus screenWidth, e.g. 2200 − 200 − 1080 =
        // 920; the overload below runs only when the board has a height, both bars are positive
        // and this result is positive.
        int realWidth = bottomBarHeight - toolBarHeight - screenWidth;
        if (boardView.getHeight() > 0 && toolBarHeight > 0 && bottomBarHeight > 0 && realWidth > 0) {
            refresh = adjustBoardView(context, boardView, realWidth, scaleF);
        }
        LogUtil.log("TAG_Fold", boardView.getHeight() + " " + toolBarHeight + " " + bottomBarHeight + "   " + screenWidth + " " + scaleF + " " + realWidth + "   " + refresh);
        return refresh;
    }

    public static boolean adjustBoardView(FragmentActivity context, BoardView boardView, int realWidth, float scaleF) {
        int height = boardView.getHeight();
        boolean refresh = false;
        // Both sides become realWidth × scaleF, e.g. 920 × 0.9 = 828px, and the result reports
        // whether a change was made.
        if (height > realWidth && height > 0 && realWidth > 0) { //棋盘高度超过可用高度时缩小棋盘
            ViewGroup.LayoutParams layoutParams = boardView.getLayoutParams();
            layoutParams.height = (int) (realWidth * scaleF);
            layoutParams.width = (int) (realWidth * scaleF);
            boardView.setLayoutParams(layoutParams);
            refresh = true;
        }
        LogUtil.log("TAG_Fold", height + " " + realWidth + " " + refresh);
        return refresh;
    }

    public static boolean adjustFoldView(View stuBarView, int screenWidth, int bottomBarHeight, int tabBarHeight, int toolBarHeight, float scaleF) {
        boolean refresh = false;
        // Space is tabBarHeight minus bottomBarHeight minus toolBarHeight; toolBarHeight itself is
        // not checked, only the result.
        int realWidth = tabBarHeight - bottomBarHeight - toolBarHeight;
        if (screenWidth > 0 && tabBarHeight > 0 && bottomBarHeight > 0 && realWidth > 0) {
            // A screen wider than the space counts as folded and the view becomes a square of
            // realWidth × scaleF; otherwise nothing changes and false is returned.
            if (screenWidth > realWidth) {
                //当前是折叠状态，调整布局
                ViewGroup.LayoutParams layoutParams = stuBarView.getLayoutParams();
                layoutParams.height = (int) (realWidth * scaleF);
                layoutParams.width = (int) (realWidth * scaleF);
                stuBarView.setLayoutParams(layoutParams);
                refresh = true;
            }
        }
        LogUtil.log("TAG_Fold", screenWidth + " " + bottomBarHeight + " " + tabBarHeight + "   " + toolBarHeight + " " + scaleF + " " + realWidth + "   " + refresh);
        return refresh;
    }
}
