/*
 * Shows chat messages in rows that hold an avatar, a nickname, a level label, a title and the
 * message text, coloured by who sent each message. The constructor reads the own user code, the
 * theme and the emoji map from SharedPreferences once, and every bind uses them. While binding,
 * each "[code]" in a message is matched to a URL in the emoji map. loadEmoji then fetches that
 * image on a background thread through fetchEmojiBitmap, and applyEmojiSpan draws it over the
 * bracket text on the UI thread. setList and prependChat supply the data, and
 * setOnItemClickListener receives row clicks.
 */
package com.selsato.mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.custom.BitmapSpan;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.recycle_adapter.adapter.delegate.AdapterDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayChatAdapter extends RecyclerView.Adapter<PlayChatAdapter.PlayChatViewHolder> implements AdapterDelegate<ChatBean> {

    public final Context context;
    /**
     * Kept by reference, not copied, so prependChat inserts into the same list object that setList
     * received.
     */
    public List chatList;
    public final MapUtil mapUtil;
    /**
     * Maps the text found between "[" and "]" to the image URL that is handed to Glide. It is read
     * once in the constructor, so later changes to the stored map are not seen.
     */
    public final LinkedHashMap emojiMap;
    public final boolean isDarkTheme;
    /**
     * Compared with each message's user code to pick the own-message colour. It is empty when the
     * preference is not set.
     */
    public final String ownUserCode;

    public PlayChatAdapter(Context context) {
        this.context = context;
        ownUserCode = SharedPreferencesUtil.getStringSp(context, "SELSATO_NUM", "");
        String theme = SharedPreferencesUtil.getThemeColor(context);
        isDarkTheme = "THEME_BLACK".equals(theme);
        emojiMap = SharedPreferencesUtil.getHashMapData(context, "EMOJI");
        mapUtil = new MapUtil();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setList or prependChat supplies a list.
        return chatList == null ? 0 : chatList.size();
    }

    @NonNull
    @Override
    public PlayChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayChatViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayChatViewHolder holder, int position) {
        holder.nicknameView.setText(((ChatBean) chatList.get(position)).getNickname());
        // Every text view uses 16sp on a pad and 12sp otherwise, and this is set again on each
        // bind.
        holder.nicknameView.setTextSize(PxUtils.isPad() ? 16f : 12f);
        holder.levelView.setTextSize(PxUtils.isPad() ? 16f : 12f);
        holder.titleView.setTextSize(PxUtils.isPad() ? 16f : 12f);
        holder.messageView.setTextSize(PxUtils.isPad() ? 16f : 12f);

        // The fixed user code "60606060" gets ": " as its level text and a hidden title, and no
        // click listener is attached in this branch.
        if ("60606060".equals(((ChatBean) chatList.get(position)).getUserCode())) {
            holder.levelView.setText(": ");
            holder.titleView.setVisibility(View.GONE);

        } else {
            holder.levelView.setText("[" + mapUtil.getLevelNameMap("" + ((ChatBean) chatList.get(position)).getLevel()));
            holder.titleView.setVisibility(View.VISIBLE);

            // The lambda captures the position at bind time and reads itemClickListener only when
            // clicked, so a listener set after binding still receives clicks.
            holder.clickArea.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            });
        }

        //头像设置
        PlayUserAdapter.setCrownImage(holder.avatar, ((ChatBean) chatList.get(position)).crown, ((ChatBean) chatList.get(position)).gender);

        // The payload must not be null, because the SpannableString and the contains checks below
        // dereference it.
        String content = ((ChatBean) chatList.get(position)).getPayload();
        // Measuring with UNSPECIFIED on both axes gives the header row its natural width. That
        // width becomes the first-line indent, so the message starts beside the header and wraps
        // under it.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        holder.rowLayout.measure(w, h);
        int measuredWidth = holder.rowLayout.getMeasuredWidth();

        SpannableString spannableString = new SpannableString(content);
        // The first line is indented by measuredWidth and every later line by 0.
        LeadingMarginSpan marginSpan = new LeadingMarginSpan.Standard(measuredWidth, 0);
        spannableString.setSpan(marginSpan, 0, spannableString.length(), 0);

        List<String> emojiCode = new ArrayList<>();
        // Emoji parsing runs only when both bracket characters appear somewhere. Otherwise the
        // plain indented text is shown.
        if (content.contains("[") && content.contains("]")) {
            List<Integer> indexOne = new ArrayList<>();
            // Splitting on the empty pattern yields one string per character. The filter drops any
            // empty element, so an index in list equals the same character's index in content.
            String[] split = content.split("");
            List<String> list = new ArrayList<>();
            for (String item : split) {
                if (!"".equals(item)) {
                    list.add(item);
                }
            }
            //记录每个表情起始 "[" 的位置
            for (int i = 0; i < list.size(); i++) {
                if ("[".equals(list.get(i))) {
                    if (i + 1 <= list.size() - 1) {
                        if (!"[".equals(list.get(i + 1))) {
                            indexOne.add(i);
                        }
                    }
                }
            }

            // The lazy group captures the text up to the nearest "]", so "a[x]b[yy]" yields "x"
            // and then "yy".
            Pattern pattern = Pattern.compile("\\[(.*?)\\]");
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                emojiCode.add(matcher.group(1));
            }

            // The plain text is shown at once, and each emoji that finishes loading sets the text
            // again with its span added.
            holder.messageView.setText(spannableString);
            // The i-th recorded "[" is paired with the i-th captured code, and any extra start
            // without a code is skipped. The length adds 2 for the brackets: in "hi[smile]" the
            // start is 2 and the length is 7, so the span covers indices 2 to 9.
            for (int i = 0; i < indexOne.size(); i++) {
                if (i < emojiCode.size()) {
                    String code = emojiCode.get(i);
                    int length = code.length() + 2;
                    String url = (String) emojiMap.get(code);
                    // The context must be an Activity here, or the cast throws as soon as a
                    // message contains brackets.
                    loadEmoji((Activity) context, spannableString, holder.messageView, url, indexOne.get(i), length);
                }
            }
        } else {
            holder.messageView.setText(spannableString);
        }

        // Pale or gray marks the fixed code, blue marks this user's own messages and the hint
        // colour marks everyone else, each chosen by isDarkTheme. Outside the fixed-code branch
        // the user code must be non-null, because equals is called on it.
        if ("60606060".equals(((ChatBean) chatList.get(position)).getUserCode())) {
            holder.nicknameView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_pale_color : R.color.theme_black_gray_color));
            holder.levelView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_pale_color : R.color.theme_black_gray_color));
            holder.titleView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_pale_color : R.color.theme_black_gray_color));
            holder.messageView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_pale_color : R.color.theme_black_gray_color));
        } else if (((ChatBean) chatList.get(position)).getUserCode().equals(ownUserCode)) {
            //我自己的发言
            holder.nicknameView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_pale_blue_color : R.color.theme_black_theme_blue_color));
            holder.levelView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_pale_blue_color : R.color.theme_black_theme_blue_color));
            holder.titleView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_pale_blue_color : R.color.theme_black_theme_blue_color));
            holder.messageView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_pale_blue_color : R.color.theme_black_theme_blue_color));
        } else {
            //其他人的发言
            holder.nicknameView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_hint_color : R.color.theme_black_theme_hint_color));
            holder.levelView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_hint_color : R.color.theme_black_theme_hint_color));
            holder.titleView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_hint_color : R.color.theme_black_theme_hint_color));
            holder.messageView.setTextColor(ContextCompat.getColor(context, isDarkTheme ? R.color.theme_black_hint_color : R.color.theme_black_theme_hint_color));
        }
    }

    public static void loadEmoji(Activity activity, SpannableString s, TextView tv, String url, int spanStart, int length) {
        // Each emoji gets its own thread, so a message with three emojis starts three threads.
        new Thread(() -> PlayChatAdapter.fetchEmojiBitmap(activity, url, s, spanStart, length, tv)).start();
    }

    public static void fetchEmojiBitmap(Activity activity, String url, SpannableString s, int spanStart, int length, TextView tv) {
        Bitmap bitmap;
        try {
            // The target size is 22sp on a pad and 18sp otherwise, converted to pixels, and the
            // bitmap is requested at that size.
            int w = PxUtils.isPad() ? PxUtils.sp2px(activity, 22) : PxUtils.sp2px(activity, 18);
            int h = PxUtils.isPad() ? PxUtils.sp2px(activity, 22) : PxUtils.sp2px(activity, 18);
            // get() blocks this background thread until Glide has decoded the image. Any failure
            // is printed, and the bracket text stays visible.
            bitmap = Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .submit(w, h)
                    .get();
            // The span and setText must run on the UI thread, so the result is posted there.
            activity.runOnUiThread(() -> applyEmojiSpan(activity, bitmap, s, spanStart, length, tv));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyEmojiSpan(Activity activity, Bitmap bitmap, SpannableString s, int spanStart, int length, TextView tv) {
        // The span covers the whole "[code]" range. Every emoji of a message writes into the same
        // SpannableString, so spans from earlier loads are kept.
        s.setSpan(new BitmapSpan(activity, bitmap), spanStart, spanStart + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A row rebound to another message while the emoji loaded keeps its new text.
        if (s.toString().contentEquals(tv.getText())) {
            tv.setText(s);
        }
    }


    @Override
    public void setList(List list) {
        // Swaps in the new list and rebinds every row.
        this.chatList = list;
        notifyDataSetChanged();
    }

    @Override
    public void addList(List list) {

    }

    /**
     * Adds the new chat at the top, notifies the insertion and refreshes every row, since all
     * positions shift by one.
     */
    public void prependChat(ChatBean chatBean) {
        // Creates the list if none was set yet, so a chat can be prepended before setList is ever
        // called.
        if (chatList == null) {
            chatList = new ArrayList<>();
        }
        chatList.add(0, chatBean);
        notifyItemInserted(0);
        notifyItemRangeChanged(0, chatList.size());
    }

    public class PlayChatViewHolder extends RecyclerView.ViewHolder {
        public TextView nicknameView;
        public TextView levelView;
        public TextView messageView;
        public TextView titleView;
        public ImageView avatar;
        public LinearLayout rowLayout;
        public FrameLayout clickArea;

        public PlayChatViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.iv_image);
            rowLayout = itemView.findViewById(2131233388);
            nicknameView = itemView.findViewById(R.id.tv_nickname);
            levelView = itemView.findViewById(R.id.tv_rank);
            titleView = itemView.findViewById(R.id.right);
            messageView = itemView.findViewById(R.id.tv_content);
            clickArea = itemView.findViewById(R.id.fl_click);
        }
    }

    // 点击事件接口。
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    /**
     * While this is null, clicks on a row do nothing.
     */
    public OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        itemClickListener = onItemClickListener;
    }
}
