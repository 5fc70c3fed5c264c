/*
 * Builds a chat input bar from a text field, a send button, a delete key, an emoji grid and a
 * quick-reply list. init inflates custom_comment_edit_layout, finds its views and wires the text,
 * key and focus listeners. It then shows and fills each optional panel according to the emoji_list
 * (default on) and fast_text_list (default off) attributes. The emojiShown and fastTextShown flags
 * record which panel is open; opening one closes the other and hides the keyboard, while focusing
 * the field closes both. Outgoing text goes to the OnSendMsgListener given to
 * setOnClickViewListener, which must be set before the user can send, since every send path calls
 * it directly.
 */
package com.selsato.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.EmojiAdapter;
import com.selsato.mobile.adapter.FastTextAdapter;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class ChatView extends LinearLayout implements View.OnClickListener {
    public EditTextView editText;
    public ImageView emojiIcon;
    public ImageView fastTextIcon;
    public RecyclerView emojiList;
    public RecyclerView fastTextList;
    public FrameLayout emojiPanel;
    /**
     * True while emojiPanel is visible; it is flipped together with the panel's visibility and the
     * icon image.
     */
    public boolean emojiShown;
    /**
     * True while fastTextList is visible, kept in step the same way as emojiShown.
     */
    public boolean fastTextShown;
    /**
     * Mirrors whether the field holds any non-space character; the key listener reads it to decide
     * whether Enter sends.
     */
    public boolean sendEnabled;
    public OnSendMsgListener listener;
    /**
     * Stored by init and used for images, keyboard calls and preferences; setEmojiList casts it to
     * Activity, so the emoji path needs an Activity context.
     */
    public Context context;
    public boolean darkTheme;

    /**
     * Receives the field text as typed, untrimmed, or a quick-reply string as listed.
     */
    public interface OnSendMsgListener {
        public void onClickSendMsgListener(String text);
    }

    public ChatView(Context context) {
        super(context);
        init(context, null);
    }

    public ChatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public final void setInput(EditText editText, LinearLayout sendLayout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only spaces are stripped before the emptiness test: "  " hides the send button
                // and disables Enter, while " a " shows it. Tabs and newlines count as content.
                if ("".equals(editText.getText().toString().replaceAll(" ", ""))) {
                    sendEnabled = false;
                    sendLayout.setVisibility(GONE);
                } else {
                    sendEnabled = true;
                    sendLayout.setVisibility(VISIBLE);
                }
            }
        });
        // While sending is disabled, Enter is consumed and other keys are passed on. When
        // enabled, Enter on key down sends and clears the field. Clearing re-runs
        // afterTextChanged, which disables sending again. Returning false still passes the key on.
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (!sendEnabled) {
                return keyCode == KeyEvent.KEYCODE_ENTER;
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                listener.onClickSendMsgListener(editText.getText().toString());
                editText.setText("");
            }
            return false;
        });
    }

    public final void setFocus(EditText editText) {
        // Gaining focus closes any open panel and restores its idle icon, so a panel and the
        // keyboard are not shown together; losing focus changes nothing.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (fastTextShown) {
                    RoundImgUtil.setImg(context, darkTheme ? R.drawable.add : R.drawable.add_black, fastTextIcon);
                    fastTextList.setVisibility(GONE);
                    fastTextShown = false;
                }
                if (emojiShown) {
                    RoundImgUtil.setImg(context, darkTheme ? R.drawable.emoji_1_ : R.drawable.emoji, emojiIcon);
                    emojiPanel.setVisibility(GONE);
                    emojiShown = false;
                }
            }
        });
    }

    public final void setEmojiList() {
        // Seven emoji per row.
        emojiList.setLayoutManager(new GridLayoutManager(context, 7));
        // Name-to-value emoji entries come from the "EMOJI" preference; the LinkedHashMap keeps
        // insertion order.
        LinkedHashMap<String, String> emojiMap = SharedPreferencesUtil.getHashMapData(context, "EMOJI");
        EmojiAdapter adapter = new EmojiAdapter(context);
        // Keys and values are copied from the same map in one iteration order, so index i in both
        // lists is one entry and a grid position can index either list.
        List<String> keys = new ArrayList(emojiMap.keySet());
        List<String> values = new ArrayList(emojiMap.values());
        adapter.setList(values);
        emojiList.setAdapter(adapter);
        adapter.setClickListener((v, position) -> {
            // The clicked entry is passed as its key and value joined by "&&&", together with the
            // field, to BaseUtils.addEmoji.
            BaseUtils.addEmoji((Activity) context, editText, keys.get(position)+"&&&"+values.get(position));
        });
    }

    public final void setFastTextList() {
        fastTextList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        FastTextAdapter adapter = new FastTextAdapter(context);
        // Quick replies go straight to the send listener; the field's own text is left untouched.
        List<String> texts = new ListUtil().getFastText();
        adapter.setList(texts);
        fastTextList.setAdapter(adapter);
        adapter.setClickListener((v, position) -> {
            listener.onClickSendMsgListener(texts.get(position));
            showKeyboardMode();
            fastTextShown = false;
            SoftKeyboardListener.hideKeyboard(editText);
        });
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        // With a null AttributeSet, as from the one-argument constructor, both defaults apply:
        // emoji on, quick replies off.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatView);
        boolean useEmojiList = typedArray.getBoolean(R.styleable.ChatView_emoji_list, true);
        boolean useFastTextList = typedArray.getBoolean(R.styleable.ChatView_fast_text_list, false);
        typedArray.recycle();
        // Set before any icon is chosen, because every image swap below picks its drawable from
        // this flag.
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        // inflate attaches the layout to this view and returns it, so the lookups below search
        // inside this bar.
        View v = inflate(context, R.layout.custom_comment_edit_layout, this);
        editText = v.findViewById(R.id.et_comment);
        emojiIcon = v.findViewById(R.id.emojiIcon);
        fastTextIcon = v.findViewById(R.id.text_icon);
        LinearLayout sendLayout = v.findViewById(R.id.ll_send);
        LinearLayout llEmoji = v.findViewById(R.id.ll_emoji);
        LinearLayout llFastText = v.findViewById(R.id.ll_fast_text);
        emojiList = v.findViewById(R.id.emojiList);
        fastTextList = v.findViewById(R.id.fastTextList);
        emojiPanel = v.findViewById(R.id.emojiPanel);
        // Text and focus listeners are installed whether or not either panel is enabled.
        setInput(editText, sendLayout);
        setFocus(editText);
        // A disabled panel gets neither a click listener nor an adapter, and its toggle stays
        // hidden.
        if (useEmojiList) {
            llEmoji.setOnClickListener(this);
            setEmojiList();
            llEmoji.setVisibility(VISIBLE);
        } else {
            llEmoji.setVisibility(GONE);
        }
        if (useFastTextList) {
            llFastText.setOnClickListener(this);
            setFastTextList();
            llFastText.setVisibility(VISIBLE);
        } else {
            llFastText.setVisibility(GONE);
        }
        // The send and delete buttons are wired in every configuration.
        sendLayout.setOnClickListener(this);
        v.findViewById(R.id.btnDel).setOnClickListener(this);
    }

    /**
     * Closes only the quick-reply list and brings up the keyboard; the emoji panel keeps its
     * current state.
     */
    public final void showKeyboardMode() {
        RoundImgUtil.setImg(context, darkTheme ? R.drawable.add : R.drawable.add_black, fastTextIcon);
        fastTextList.setVisibility(GONE);
        SoftKeyboardListener.showKeyboard(context, editText);
        fastTextShown = false;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The lint suppression above covers this switch on resource ids, which lint treats as
        // non-constant.
        switch (v.getId()) {
            case R.id.ll_send:
                // This path ignores sendEnabled, but the button is hidden while the field is
                // blank. Clearing the field re-runs afterTextChanged, which hides the button
                // again.
                listener.onClickSendMsgListener(Objects.requireNonNull(editText.getText()).toString());
                editText.setText("");
                break;
            case R.id.ll_emoji:
                if (emojiShown) {
                    RoundImgUtil.setImg(context, darkTheme ? R.drawable.emoji_1_ : R.drawable.emoji, emojiIcon);
                    emojiPanel.setVisibility(GONE);
                    SoftKeyboardListener.showKeyboard(context, editText);
                    emojiShown = false;
                } else {
                    // Dropping focus first means a later tap on the field is a real focus change,
                    // so setFocus fires and closes this panel.
                    editText.clearFocus();
                    if (fastTextShown) {
                        RoundImgUtil.setImg(context, darkTheme ? R.drawable.add : R.drawable.add_black, fastTextIcon);
                        fastTextList.setVisibility(GONE);
                        fastTextShown = false;
                    }
                    emojiPanel.setVisibility(VISIBLE);
                    RoundImgUtil.setImg(context, darkTheme ? R.drawable.emoji_focus_1_ : R.drawable.emoji_focus, emojiIcon);
                    SoftKeyboardListener.hideKeyboard(editText);
                    emojiShown = true;
                }
                break;
            // Same toggle as the emoji case: reopening the keyboard goes through showKeyboardMode,
            // and opening the list closes the emoji panel first.
            case R.id.ll_fast_text:
                if (fastTextShown) {
                    showKeyboardMode();
                } else {
                    editText.clearFocus();
                    if (emojiShown) {
                        RoundImgUtil.setImg(context, darkTheme ? R.drawable.emoji_1_ : R.drawable.emoji, emojiIcon);
                        emojiPanel.setVisibility(GONE);
                        emojiShown = false;
                    }
                    fastTextList.setVisibility(VISIBLE);
                    RoundImgUtil.setImg(context, darkTheme ? R.drawable.emoji_focus_1_ : R.drawable.emoji_focus, fastTextIcon);
                    SoftKeyboardListener.hideKeyboard(editText);
                    fastTextShown = true;
                }
                break;
            case R.id.btnDel:
                // A single ACTION_DOWN of the delete key makes the field remove one character
                // before the cursor, as a hardware backspace would.
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
        }
    }

    /**
     * Holds one listener; a new call replaces the previous one.
     */
    public void setOnClickViewListener(OnSendMsgListener listener) {
        this.listener = listener;
    }
}
