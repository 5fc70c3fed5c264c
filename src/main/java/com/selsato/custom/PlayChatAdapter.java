/*
 * Binds ChatBean messages into item_play_chat rows for a chat list. convert sets the nickname, the
 * level label, the crown image and text sizes of 16 on a pad or 12 otherwise. It colors all four
 * texts for one of three senders: the system code "60606060", the signed-in user (read from
 * "SELSATO_NUM") or anyone else. The message gets a first-line indent equal to the measured name
 * row. Each "[name]" token is swapped for an emoji image off the main thread: loadEmojiSpan starts
 * a thread, loadEmoji fetches the bitmap with Glide, and applyBitmapSpan attaches it on the UI
 * thread.
 */
package com.selsato.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayUserAdapter;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.custom.BitmapSpan;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {
    /**
     * The signed-in user's code from preferences, or "" when none is stored; compared with each
     * message's sender to pick the own-message color.
     */
    public final String userCode;
    public final Context context;
    public final boolean darkTheme;
    /**
     * Emoji name to image URL, read once at construction and shared by every row.
     */
    public final LinkedHashMap<String, String> emojiMap;
    public final MapUtil mapUtil;

    public PlayChatAdapter(Context context) {
        super(R.layout.item_play_chat);
        this.context = context;
        userCode = SharedPreferencesUtil.getStringSp(context, "SELSATO_NUM", "");
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        emojiMap = SharedPreferencesUtil.getHashMapData(context, "EMOJI");
        mapUtil = new MapUtil();
        // Registers this child so the base adapter's child-click callback fires for it.
        addChildClickViewIds(R.id.content_linear_layout_1);
    }

    public void addChat(ChatBean chatBean) {
        addData(chatBean);
    }

    @Override
    public void convert(BaseViewHolder holder, ChatBean item) {

        ImageView imageView = holder.getView(R.id.userFrame);
        LinearLayout linearLayout = holder.getView(R.id.content_linear_layout);
        TextView user = holder.getView(R.id.username);
        TextView separator = holder.getView(R.id.separator);
        TextView level = holder.getView(R.id.right);
        TextView content = holder.getView(R.id.content);
        FrameLayout clickView = holder.getView(R.id.content_linear_layout_1);

        user.setText(item.getNickname());
        user.setTextSize((PxUtils.isPad()) ? 16 : 12);
        separator.setTextSize((PxUtils.isPad()) ? 16 : 12);
        level.setTextSize((PxUtils.isPad()) ? 16 : 12);
        content.setTextSize((PxUtils.isPad()) ? 16 : 12);
        String userCode = item.getUserCode();

        // System messages show ": " and hide the level view; all others show "[" followed by the
        // level name looked up from the numeric level turned into a string.
        if ("60606060".equals(userCode)) {
            separator.setText(": ");
            level.setVisibility(View.GONE);
        } else {
            separator.setText("[" + mapUtil.getLevelNameMap(item.getLevel() + ""));
            level.setVisibility(View.VISIBLE);
        }
        PlayUserAdapter.setCrownImage(imageView, item.crown, item.gender);

        String text = item.getPayload();
        // 正文首行缩进昵称区域的宽度
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measuring with UNSPECIFIED specs gives the name row's natural width, independent of the
        // parent's size.
        int width = linearLayout.getMeasuredWidth();

        SpannableString ss = new SpannableString(text);
        // The first line is indented by the full width and later lines by 0; with a 120px name
        // row, the first line starts at 120px and wrapped lines start at the left edge.
        LeadingMarginSpan span = new LeadingMarginSpan.Standard(width, 0);
        ss.setSpan(span, 0, ss.length(), 0);
        // The tag marks which SpannableString this row currently shows; applyBitmapSpan compares
        // against it.
        content.setTag(ss);
        List<Integer> indexList = new ArrayList<>();
        List<String> emojiList = new ArrayList<>();
        if (text.contains("[") && text.contains("]")) {
            // Splitting on "" yields one string per UTF-16 char, so list indices match span
            // offsets in ss; the loop drops any empty piece.
            String[] array = text.split("");
            List<String> arrayList = new ArrayList<>();
            for (String str : array) {
                if (!"".equals(str)) {
                    arrayList.add(str);
                }
            }
            for (int i = 0; i < arrayList.size(); i++) {
                // Records each "[" that is followed by a character other than "[". In "hi [smile]
                // ok" that is index 3, and in "[[a]" only index 1 is kept.
                if ("[".equals(arrayList.get(i)) && (i + 1 <= arrayList.size() - 1 && !"[".equals(arrayList.get(i + 1)))) {
                    indexList.add(i);
                }
            }
            // The lazy group captures up to the first "]", so "hi [smile] ok" yields "smile".
            String regex = "\\[(.*?)]";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                emojiList.add(matcher.group(1));
            }

            // Plain text is shown at once; bitmaps replace the tokens as each load finishes.
            content.setText(ss);
            // 将 [表情名] 替换为对应的表情图片
            for (int j = 0; j < indexList.size(); j++) {
                // The j-th recorded "[" is paired with the j-th regex match, and extra indices
                // without a match are skipped. For "smile" at index 3, length 7 covers offsets 3
                // to 10, brackets included.
                if (j < emojiList.size()) {
                    String emoji = emojiList.get(j);
                    int length = emoji.length() + 2;
                    String url = emojiMap.get(emoji);
                    loadEmojiSpan((Activity) context, ss, content, url, indexList.get(j), length);
                }
            }

        } else {
            content.setText(ss);
        }
        // Color precedence: the system code first, then the signed-in user, then everyone else.
        if ("60606060".equals(userCode)) {
            user.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.play_text_system_color : R.color.play_text_system_color_w));
            separator.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.play_text_system_color : R.color.play_text_system_color_w));
            level.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.play_text_system_color : R.color.play_text_system_color_w));
            content.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.play_text_system_color : R.color.play_text_system_color_w));
        } else {
            if (item.getUserCode().equals(this.userCode)) {
                user.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.play_text_own_color : R.color.play_text_own_color_low_b));
                separator.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.play_text_own_color : R.color.play_text_own_color_low_b));
                level.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.play_text_own_color : R.color.play_text_own_color_low_b));
                content.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.play_text_own_color : R.color.play_text_own_color_low_b));
            } else {
                user.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.text_black : R.color.text_white));
                separator.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.text_black : R.color.text_white));
                level.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.text_black : R.color.text_white));
                content.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.text_black : R.color.text_white));
            }
        }
    }

    /**
     * Each emoji loads on its own thread. All threads add spans to the same ss, and each
     * completion re-sets the whole text while the view is still bound to that ss.
     */
    public void loadEmojiSpan(Activity activity, SpannableString ss, TextView text, String url, int start, int weight) {
        new Thread(() -> loadEmoji(activity, url, ss, start, weight, text)).start();
    }

    // 在后台线程同步加载表情图片，再回到主线程设置
    public static void loadEmoji(Activity activity, String url, SpannableString ss, int start, int weight, TextView textView) {
        try {
            // Square target size in pixels, from 22sp on a pad and 18sp otherwise.
            int width = PxUtils.sp2px(activity, PxUtils.isPad() ? 22 : 18);
            int height = PxUtils.sp2px(activity, PxUtils.isPad() ? 22 : 18);
            // get() blocks until Glide delivers the bitmap, which is why this runs on its own
            // thread rather than the UI thread.
            Bitmap bitmap = Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .submit(width, height)
                    .get();
            // Span changes and setText must happen on the UI thread.
            activity.runOnUiThread(() -> applyBitmapSpan(activity, bitmap, ss, start, weight, textView));
        } catch (Exception e) {
            // Any load failure is only printed, and that token keeps showing as bracketed text.
            e.printStackTrace();
        }
    }

    public static void applyBitmapSpan(Activity activity, Bitmap bitmap, SpannableString ss, int start, int weight, TextView textView) {
        // The span covers the whole "[name]" range, so those characters are drawn as the bitmap.
        BitmapSpan bitmapSpan = new BitmapSpan(activity, bitmap);
        ss.setSpan(bitmapSpan, start, start + weight, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // When the row has been rebound to another message, its tag holds a different
        // SpannableString, so the stale result is not displayed there; the span still lands on the
        // old string.
        if (textView.getTag() == ss) {
            textView.setText(ss);
        }
    }
}
