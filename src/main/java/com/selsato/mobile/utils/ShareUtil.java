/*
 * Builds share requests for WeChat and QQ, and offers bottom-sheet menus that send a tapped entry
 * to them. WeChat gets web-page or image messages through an IWXAPI. QQ gets a Bundle of string
 * keys handed to an ActivityResultDispatcher with a ToastResultHandler. Each of the five show
 * methods builds the same four-entry list, so positions 0 to 3 always mean WeChat chat, WeChat
 * timeline, QQ friends and QQ zone. The image menus write a PNG file before sharing, because the
 * QQ image shares pass a file path while the WeChat ones pass the Bitmap, which they recycle. The
 * one static BottomSheetDialogUtil is reused by every menu.
 */
package com.selsato.mobile.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.mobile.utils.bottom_dialog.ShareDialogBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import share.ActivityResultDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.sound.ToastResultHandler;

@SuppressLint("SdCardPath")
public class ShareUtil {


    /**
     * The file names start with a slash because they are appended straight to a directory path
     * with no separator, as in dir.getPath() + name.
     */
    public final static String IMG_NAME = "/Share_Img.png";
    public final static String APP_IMG_NAME = "/Share_App_Img.png";

    /**
     * This is the path that saveView(activity, view, IMG_NAME) writes to, spelled out for package
     * com.selsato.mobile on primary storage. The QQ image shares read the file back from here.
     */
    public final static String SHARE_IMG_PATH = "/storage/emulated/0/Android/data/com.selsato.mobile/files" + IMG_NAME;

    /**
     * Directory that saveView(Bitmap) creates with mkdirs when it is missing; the result of mkdirs
     * is not checked.
     */
    public final static String SAVE_SDCARD_PATH = "/sdcard/selsato/";
    /**
     * This must equal SAVE_SDCARD_PATH plus APP_IMG_NAME. File.getPath() drops the trailing slash,
     * so "/sdcard/selsato" + "/Share_App_Img.png" gives this same string.
     */
    public final static String SHARE_APP_IMG_PATH = "/sdcard/selsato/Share_App_Img.png";

    /**
     * A single instance serves every menu; each show call runs init on it again, and init returns
     * the dialog that is then shown.
     */
    private final static BottomSheetDialogUtil bottomSheetDialogUtil = new BottomSheetDialogUtil();

    /**
     * bitmap 转 byte[]
     *
     * @param bmp       bitmap
     * @param needRecyle 是否回收 bmp
     * @return byte[]
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecyle) {
        // PNG is lossless, so the quality value 100 does not change the bytes produced.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has written the pixels into the stream, so the
        // returned array stays valid; callers pass true only for thumbnails scaled just for this
        // call.
        if (needRecyle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream has no effect, so the empty catch cannot hide lost data.
        try {
            output.close();
        } catch (Exception e) {
        }
        return result;
    }


    private static String buildTransaction(final String type) {
        // The id is the type followed by the current millisecond count, for example "img" plus the
        // digits; a null type gives the digits alone, and two requests of one type in the same
        // millisecond get equal ids.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * @param bitmap bitmap数据
     */
    private static void saveView(Bitmap bitmap) {
        // Writes to SAVE_SDCARD_PATH plus APP_IMG_NAME, the file SHARE_APP_IMG_PATH names, which
        // the QQ image shares of showBottomBarBitmap and the three-argument
        // showBottomBarViewToBitmap read.
        File dir = new File(SAVE_SDCARD_PATH);
        if (!dir.exists())
            dir.mkdirs();
        String ss = dir.getPath() + APP_IMG_NAME;
        File file = new File(ss);
        // Removing the old file first means a failed write leaves no file rather than the previous
        // image.
        if (file.exists())
            file.delete();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
        } catch (Exception e) {
            // Write errors are only printed, and the caller goes on to share regardless.
            e.printStackTrace();
        }
    }


    /**
     * 微信朋友分享网页
     */
    public static void shareToWXFriend(Activity activity, IWXAPI wxApi, String webUrl, String title, String description, Bitmap thumb) {
        //初始化一个 WXWebpageObject 对象
        WXWebpageObject webpage = new WXWebpageObject();
        // The scene is WXSceneSession, and unlike shareToWXMoments this message carries the
        // description.
        webpage.webpageUrl = webUrl;

        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // With no thumb, the app logo resource is decoded instead; either way the image is scaled
        // to 120x120 without keeping its aspect ratio.
        Bitmap bmp;
        if (thumb == null) {
            bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_930);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
            // bmpToByteArray recycles the scaled bitmap once its PNG bytes are taken.
            msg.thumbData = bmpToByteArray(thumbBmp, true);  //设置缩略图
        } else {
            bmp = thumb;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
            msg.thumbData = bmpToByteArray(thumbBmp, true);  //设置缩略图
        }


        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");//transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口，发送数据到微信
        wxApi.sendReq(req);
    }

    /**
     * 微信朋友圈分享网页
     */
    public static void shareToWXMoments(Activity activity, IWXAPI wxApi, String webUrl, String title, String subtitle, Bitmap thumb) {
        //初始化一个 WXWebpageObject 对象
        WXWebpageObject webpage = new WXWebpageObject();
        // Same message as shareToWXFriend except for the title rule below, the missing description
        // and the timeline scene.
        webpage.webpageUrl = webUrl;

        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);

        // StringUtils.isEmpty is evaluated first; subtitle.equals runs only when it returns false.
        // The timeline message sets no description, so the subtitle can only appear folded into the
        // title.
        if (StringUtils.isEmpty(subtitle) || subtitle.equals(activity.getString(R.string.shareImg)) || subtitle.equals(activity.getString(R.string.shareFlow))) {
            // For example, title "News" with subtitle "Today" gives "News | Today", while a
            // subtitle equal to the shareImg or shareFlow string leaves just "News".
            msg.title = title;
        } else {
            msg.title = title + " | " + subtitle;
        }

        // Thumbnail rule is the same as in shareToWXFriend: logo fallback, 120x120, scaled copy
        // recycled after encoding.
        Bitmap bmp;
        if (thumb == null) {
            bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_930);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
            msg.thumbData = bmpToByteArray(thumbBmp, true);  //设置缩略图
        } else {
            bmp = thumb;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
            msg.thumbData = bmpToByteArray(thumbBmp, true);  //设置缩略图
        }

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");//transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneTimeline posts to the timeline instead of a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        //调用api接口，发送数据到微信
        wxApi.sendReq(req);
    }


    /**
     * 微信发送图片到朋友
     */
    public static void shareToWXImg(Bitmap bmp, IWXAPI wxApi) {
        // 初始化 WXImageObject 和 WXMediaMessage 对象
        WXImageObject imgObj = new WXImageObject(bmp);
        // The image object and the 150x150 thumbnail are both made from bmp before bmp.recycle(),
        // so this order must stay; callers must not draw or compress bmp after this call.
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap bitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        msg.thumbData = bmpToByteArray(bitmap, true);  //设置缩略图
        // Recycles the caller's bitmap, not just the thumbnail copy.
        bmp.recycle();
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");//transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口，发送数据到微信
        wxApi.sendReq(req);
    }

    //分享图片到微信好友
    public static void shareToWXFriendBitmap(IWXAPI wxApi, Bitmap bitmap) {
        // 初始化一个WXImageObject对象，填写一个bitmap
        WXImageObject imageObject = new WXImageObject(bitmap);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        // Same steps as shareToWXImg; the passed bitmap is recycled at the end, so callers hand
        // over ownership.
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = bmpToByteArray(thumbBitmap, true);  //设置缩略图
        // Any file write from this bitmap must happen before this call, which is why the menus
        // save first.
        bitmap.recycle();
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");//transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口，发送数据到微信
        wxApi.sendReq(req);
    }

    //微信朋友圈分享图片
    public static void shareToWXMomentsBitmap(IWXAPI wxApi, Bitmap bitmap) {
        // 初始化一个WXImageObject对象，填写一个bitmap
        WXImageObject imageObject = new WXImageObject(bitmap);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        // Identical to shareToWXFriendBitmap except for the timeline scene.
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = bmpToByteArray(thumbBitmap, true);  //设置缩略图
        bitmap.recycle();
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");//transaction字段用于唯一标识一个请求
        req.message = msg;
        // Timeline scene, as in shareToWXMoments.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        //调用api接口，发送数据到微信
        wxApi.sendReq(req);

    }


    /**
     * 分享网址到QQ好友
     */
    public static void shareToQQFriends(Activity activity, ActivityResultDispatcher resultDispatcher, String targetUrl, String title, String summary, String imageUrl) {
        // Link share: req_type 1 with cflag 2; shareToQQZone builds the same Bundle and differs
        // only in cflag 1.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        // A fixed logo URL replaces imageUrl when StringUtils.isEmpty(imageUrl) is true.
        bundle.putString("imageUrl", StringUtils.isEmpty(imageUrl) ? "http://assets.example/img/logo_app.png" : imageUrl);
        // appName is read from the app's string resources on each call.
        bundle.putString("appName", activity.getString(com.selsato.mobile.R.string.app_name));
        bundle.putInt("cflag", 2);
        // A fresh ToastResultHandler is created for each share and handed to the dispatcher.
        resultDispatcher.share(activity, bundle, new ToastResultHandler());
    }

    //分享图片到QQ好友
    public static void shareToQQFriendsBitmap(Activity activity, ActivityResultDispatcher resultDispatcher, String imagePath) {
        Bundle bundle = new Bundle();
        // Image shares send a local file path instead of a URL and carry no title or summary; the
        // file must already exist, so every caller writes it just before.
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putString("appName", activity.getString(com.selsato.mobile.R.string.app_name));
        // req_type 5 is used by both image shares; only cflag tells friends (2) from zone (1).
        bundle.putInt("req_type", 5);
        bundle.putInt("cflag", 2);
        resultDispatcher.share(activity, bundle, new ToastResultHandler());
    }


    /**
     * 分享网址到QQ空间
     */
    public static void shareToQQZone(Activity activity, ActivityResultDispatcher resultDispatcher, String targetUrl, String title, String summary, String imageUrl) {
        // Same keys as shareToQQFriends, including the fixed logo URL when imageUrl is empty.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("imageUrl", StringUtils.isEmpty(imageUrl) ? "http://assets.example/img/logo_app.png" : imageUrl);
        bundle.putString("appName", activity.getString(com.selsato.mobile.R.string.app_name));
        // cflag 1 here against 2 in shareToQQFriends is the only difference between the two link
        // shares.
        bundle.putInt("cflag", 1);
        resultDispatcher.share(activity, bundle, new ToastResultHandler());
    }

    // 分享图片到QQ空间
    public static void shareToQQZoneBitmap(Activity activity, ActivityResultDispatcher resultDispatcher, String imagePath) {
        Bundle bundle = new Bundle();
        // Same Bundle as shareToQQFriendsBitmap except cflag 1.
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putString("appName", activity.getString(com.selsato.mobile.R.string.app_name));
        bundle.putInt("req_type", 5);
        bundle.putInt("cflag", 1);
        resultDispatcher.share(activity, bundle, new ToastResultHandler());
    }


    /**
     * No thumbnail or image URL is given, so WeChat entries fall back to the logo resource and QQ
     * entries to the fixed logo URL, since a null imageUrl counts as empty.
     */
    public static void showBottomBarUrl(Activity activity, String websiteUrl, String title, String summary) {

        // The order of this list sets the positions the lambda switches on; adding or reordering
        // entries needs the switch changed to match.
        List<ShareDialogBean> list = new ArrayList<>();
        list.add(new ShareDialogBean(R.mipmap.share_14, activity.getString(R.string.wxFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_08, activity.getString(R.string.wxMoments)));
        list.add(new ShareDialogBean(R.mipmap.share_09, activity.getString(R.string.qFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_10, activity.getString(R.string.qZone)));


        // Positions outside 0 to 3 match no case and do nothing.
        bottomSheetDialogUtil.init(activity, list, (view, position) -> {
            switch (position) {
                case 0:
                    // The API objects are fetched from InitUtil at tap time, not when the menu is
                    // built.
                    shareToWXFriend(activity, InitUtil.getWXApi(), websiteUrl, title, summary, null);
                    break;
                case 1:
                    shareToWXMoments(activity, InitUtil.getWXApi(), websiteUrl, title, summary, null);
                    break;
                case 2:
                    // The QQ API object from InitUtil is passed in as the
                    // ActivityResultDispatcher.
                    shareToQQFriends(activity, InitUtil.getQQApi(), websiteUrl, title, summary, null);
                    break;
                case 3:
                    shareToQQZone(activity, InitUtil.getQQApi(), websiteUrl, title, summary, null);
                    break;
            }
        }).show();
    }

    /**
     * bmp becomes the WeChat thumbnail and imgUrl the QQ image URL; a null in either uses the same
     * fallbacks as the four-argument overload.
     */
    public static void showBottomBarUrl(Activity activity, String websiteUrl, String title, String summary, Bitmap bmp, String imgUrl) {

        List<ShareDialogBean> list = new ArrayList<>();
        list.add(new ShareDialogBean(R.mipmap.share_14, activity.getString(R.string.wxFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_08, activity.getString(R.string.wxMoments)));
        list.add(new ShareDialogBean(R.mipmap.share_09, activity.getString(R.string.qFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_10, activity.getString(R.string.qZone)));


        bottomSheetDialogUtil.init(activity, list, (view, position) -> {
            switch (position) {
                case 0:
                    shareToWXFriend(activity, InitUtil.getWXApi(), websiteUrl, title, summary, bmp);
                    break;
                case 1:
                    shareToWXMoments(activity, InitUtil.getWXApi(), websiteUrl, title, summary, bmp);
                    break;
                case 2:
                    shareToQQFriends(activity, InitUtil.getQQApi(), websiteUrl, title, summary, imgUrl);
                    break;
                case 3:
                    shareToQQZone(activity, InitUtil.getQQApi(), websiteUrl, title, summary, imgUrl);
                    break;
            }
        }).show();
    }


    /**
     * The same bitmap is captured for every tap, and the WeChat entries recycle it.
     */
    public static void showBottomBarBitmap(final Activity activity, Bitmap bitmap) {

        List<ShareDialogBean> list = new ArrayList<>();
        list.add(new ShareDialogBean(R.mipmap.share_14, activity.getString(R.string.wxFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_08, activity.getString(R.string.wxMoments)));
        list.add(new ShareDialogBean(R.mipmap.share_09, activity.getString(R.string.qFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_10, activity.getString(R.string.qZone)));

        bottomSheetDialogUtil.init(activity, list, (view, position) -> {
            // Saving comes before the switch on every tap, so the file exists before the QQ
            // entries read SHARE_APP_IMG_PATH and is written before a WeChat entry recycles the
            // bitmap.
            saveView(bitmap);
            switch (position) {
                case 0:
                    shareToWXFriendBitmap(InitUtil.getWXApi(), bitmap);
                    break;
                case 1:
                    shareToWXMomentsBitmap(InitUtil.getWXApi(), bitmap);
                    break;
                case 2:
                    // The QQ entries pass the file path written by saveView(Bitmap), not the
                    // bitmap.
                    shareToQQFriendsBitmap(activity, InitUtil.getQQApi(), SHARE_APP_IMG_PATH);
                    break;
                case 3:
                    shareToQQZoneBitmap(activity, InitUtil.getQQApi(), SHARE_APP_IMG_PATH);
                    break;
            }
        }).show();
    }

    /**
     * The view is captured only when an entry is tapped, so it shows whatever the view holds at
     * that moment.
     */
    public static void showBottomBarViewToBitmap(final Activity activity, View view) {

        List<ShareDialogBean> list = new ArrayList<>();
        list.add(new ShareDialogBean(R.mipmap.share_14, activity.getString(R.string.wxFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_08, activity.getString(R.string.wxMoments)));
        list.add(new ShareDialogBean(R.mipmap.share_09, activity.getString(R.string.qFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_10, activity.getString(R.string.qZone)));


        bottomSheetDialogUtil.init(activity, list, (view1, position) -> {
            // 得到要截屏的View
            Bitmap bitmap = saveView(activity, view, IMG_NAME);
            switch (position) {
                case 0:
                    ShareUtil.shareToWXFriendBitmap(InitUtil.getWXApi(), bitmap);
                    break;
                case 1:
                    ShareUtil.shareToWXMomentsBitmap(InitUtil.getWXApi(), bitmap);
                    break;
                case 2:
                    // QQ reads the file that saveView just wrote from SHARE_IMG_PATH.
                    shareToQQFriendsBitmap(activity, InitUtil.getQQApi(), SHARE_IMG_PATH);
                    break;
                case 3:
                    ShareUtil.shareToQQZoneBitmap(activity, InitUtil.getQQApi(), SHARE_IMG_PATH);
                    break;
            }
        }).show();
    }

    //---------------------------------------------  长截屏  ---------------------------------------------


    /**
     * View 转 Bitmap
     */
    public static Bitmap viewConversionBitmap(View v) {
        // The bitmap takes the view's current size; a view with zero width or height makes
        // createBitmap throw IllegalArgumentException.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        // The view is laid out at the origin with its own size and drawn onto the white canvas.
        v.draw(c);
        return bmp;
    }

    /**
     * 获取长截屏，然后保存到本地
     * 可设置padding高度 -600
     * view 的大小应该 - offset  ，不添加 - offset 距离底部会多一个分享的高度
     */
    public static Bitmap saveView(Activity activity, View view, String name) {


        // Screen width and height in pixels come from the default display's metrics.
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // The view is laid out at screen size, measured to exactly the screen width, then laid out
        // again at its measured size, so viewConversionBitmap draws at that size.
        view.layout(0, 0, width, height);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST) - 600);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = viewConversionBitmap(view);

        // getExternalFilesDir returns null when shared storage is unavailable, and getAbsolutePath
        // would then throw.
        String path = activity.getExternalFilesDir("").getAbsolutePath();
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
        // name must begin with a slash, as IMG_NAME does, to form a path inside the directory.
        String ss = dir.getPath() + name;
        File file = new File(ss);
        if (file.exists())
            file.delete();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
        } catch (Exception e) {
            // A failed write is only printed; the drawn bitmap is still returned.
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Unlike the two-argument overload, the view is drawn at its current size without
     * re-measuring, and the image goes to SAVE_SDCARD_PATH.
     */
    public static void showBottomBarViewToBitmap(final Activity activity, View view, View.OnClickListener onCancel) {

        List<ShareDialogBean> list = new ArrayList<>();
        list.add(new ShareDialogBean(R.mipmap.share_14, activity.getString(R.string.wxFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_08, activity.getString(R.string.wxMoments)));
        list.add(new ShareDialogBean(R.mipmap.share_09, activity.getString(R.string.qFriend)));
        list.add(new ShareDialogBean(R.mipmap.share_10, activity.getString(R.string.qZone)));

        Dialog dialog = bottomSheetDialogUtil.init(activity, list, (view1, position) -> {
            // 得到要截屏的View
            Bitmap bitmap = viewConversionBitmap(view);

            // The file is written before the switch so QQ finds it and before a WeChat entry
            // recycles the bitmap.
            saveView(bitmap);

            switch (position) {
                case 0:
                    ShareUtil.shareToWXFriendBitmap(InitUtil.getWXApi(), bitmap);
                    break;
                case 1:
                    ShareUtil.shareToWXMomentsBitmap(InitUtil.getWXApi(), bitmap);
                    break;
                case 2:
                    // The QQ entries read SHARE_APP_IMG_PATH, the file saveView(Bitmap) just
                    // wrote.
                    ShareUtil.shareToQQFriendsBitmap(activity, InitUtil.getQQApi(), SHARE_APP_IMG_PATH);
                    break;
                case 3:
                    ShareUtil.shareToQQZoneBitmap(activity, InitUtil.getQQApi(), SHARE_APP_IMG_PATH);
                    break;
            }
        });
        // Runs when the dialog is cancelled; onCancel receives a null View, so it must not use its
        // argument.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCancel.onClick(null);
            }
        });
        // The cancel listener is attached before show so it is in place for the whole time the
        // dialog is open.
        dialog.show();

    }
}
