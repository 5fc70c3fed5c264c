/*
 * Builds and shows one configurable modal dialog from a single inflated layout, using chained
 * setters that either write straight into child views or set show flags and stored data for later.
 * builder() must run first, because it inflates the layout, binds every view field and creates the
 * Dialog; any setter called before it touches unassigned view fields. setType puts the dialog into
 * a mode such as play-result styling, a text input box, an engine list, a single-choice string
 * list or a privacy layout. show and its variants call setLayout, which turns the show flags into
 * the visibility of the title, message, timer, edit box and button row. setTime, setTimerMsg and
 * dismiss share one countdown timer, and each of them replaces or cancels the previous one.
 */
package com.selsato.mobile.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.sound.BooleanValues;

import com.selsato.custom.AutoLayoutTextView;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.EngineMsgListAdapter;
import com.selsato.mobile.adapter.PlayAnalysisPlaceModeAdapter;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.custom.XLinearLayoutManager;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.List;

/**
 * Implements View.OnClickListener only for the clear-input icon and the two agreement/privacy
 * links that builder wires to this object; every button gets its own lambda instead.
 */
public class MyAlertDialog implements View.OnClickListener {
    /**
     * Used for resources, preferences, system services and starting activities; when it is an
     * Activity, dismiss also checks its lifecycle before closing the window.
     */
    private final Context context;
    private LinearLayout editLin;
    private ImageView clearEtUser;
    private EditText editResult;
    private LinearLayout lin;
    private TextView textTitle;
    private ImageView ivMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private TextView btnNeu;
    private LinearLayout btnLin;
    private AutoLayoutTextView textMsg;
    private LinearLayout webViewLin;
    private TextView tipsPrivacy;
    private RecyclerView engineRlv;
    private RecyclerView stringRlv;
    private LinearLayout readPrivate;
    private LinearLayout timerLin;
    private TextView timerMsg;
    private TextView tipsUserAgreement;

    private TextView tips;
    private LinearLayout tipsLin;
    private TextView txtContentMsg;
    private String titleStr;
    /**
     * Mode string from the last setType call, or null before that; the positive-button click and
     * setTitleImg read it later, so setType should come before them.
     */
    private String type;

    /**
     * Delivers two delayed messages on the Looper of the thread that constructs this object: 10000
     * comes from setLayout after 500 ms, and 175 comes from setPositiveButton after 1000 ms.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Asks for focus and the soft keyboard again after the delay, because the
                // immediate request in setLayout can run before the dialog window is shown.
                case 10000:
                    showKeyboard(editResult);
                    break;
                // Undoes the grey, unclickable state that setPositiveButton puts on the positive
                // button, so it can be tapped one second after the dialog is set up.
                case 175:
                    btnPos.setClickable(true);
                    btnPos.setTextColor(ContextCompat.getColor(context, R.color.white));
                    break;
                default:
            }
        }
    };
    private TextView nameTools;

    private TextView selsatoLevel;
    private TextView achievementName;
    private FrameLayout getAchievement;
    private TextView judgeResultBlackText;
    private TextView judgeResultWhiteText;
    private TextView judgeResultPublicText;
    private ImageView judgeResultPublicImg;
    private LinearLayout judgeResultLin;
    private ImageView youWins;
    private TextView tipsLinBill;
    private LinearLayout cardBalancesLin;
    private LinearLayout userBalancesLin;
    private TextView userBalancesTv;
    private TextView cardInfoTv;
    private LinearLayout billTipsLin;
    private LinearLayout stringList;

    private String userBalances;
    private String cardBalances;
    private CheckBox cbAgree;
    private CheckBox cbBill;

    /**
     * True only when the stored theme preference equals "THEME_BLACK"; it picks the dark or light
     * colours and drawables, and it is fixed for the lifetime of this object.
     */
    private final boolean isBlack;

    public interface onCancelClickListener {
        void onCancelClickListener();
    }

    private onCancelClickListener onCancelClickListener;

    public interface onTimeOutListener {
        void onTimeOutListener();
    }

    private onTimeOutListener onTimeOutListener;

    private List<ShowEngineMsgListBean> msgList;
    private List<String> stringListData;

    private Dialog dialog;
    private final Display display;
    private RelativeLayout.LayoutParams linLayoutParams;
    private TextView priceTools;
    private TextView numTools;
    private LinearLayout buyToolsLin;
    private TextView btnTopLine;
    private ImageView imgTools;
    private TextView imgLine;
    private TextView imgLineTwo;
    /**
     * Copied from userLevel in setResultMsg; setPositiveButton compares it with 30, so
     * setResultMsg must run first or the value is still 0 and the button is never held back.
     */
    private int pubNum;
    /**
     * Holds at most one countdown; every cancel also sets it to null, so a later dismiss or cancel
     * finds nothing to stop and does no harm.
     */
    private CountDownTimerSupport timerSupport;
    private @SuppressLint("InflateParams") View view;

    /**
     * Set when the positive text equals the fixed retry literal; setLayout then hides the divider
     * between the positive and negative buttons.
     */
    private boolean havaColor;

    /**
     * Each setter sets these flags to true and setLayout reads them; nothing in this class sets
     * them back to false, so one instance keeps every part it was ever asked to show.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showTimer = false;
    private boolean showEditText = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private boolean showNeuBtn = false;
    /**
     * These two fields hold the pending selections of the two list modes: builder seeds them from
     * preferences, list taps change them, and only a positive click with a listener writes them
     * back.
     */
    private int settingPosition2;
    private int settingPosition3;

    /**
     * Reads the default display and the theme once; no view exists yet, so builder() must follow
     * before any setter.
     */
    public MyAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        String themeColor = SharedPreferencesUtil.getThemeColor(context);
        isBlack = "THEME_BLACK".equals(themeColor);
    }

    /**
     * Turns the positive button on or off (alpha 1.0 or 0.3) from the edit box length. It runs
     * only on text changes, so the button keeps its earlier state until the first edit or setText.
     */
    private void addTextChangedListener(String type, EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For CREATE_SET_REMARKS an empty box is allowed and more than 6 characters
                // disables the button: 7 characters give 0.3 and not clickable, 0 characters give
                // enabled. For every other type an empty box disables the button and any text
                // enables it.
                if ((s.length() == 0 && !"CREATE_SET_REMARKS".equals(type)) || (type.equals("CREATE_SET_REMARKS") && s.length() > 6)) {
                    btnPos.setAlpha(0.3f);
                    btnPos.setClickable(false);
                } else {
                    btnPos.setAlpha(1.0f);
                    btnPos.setClickable(true);
                }
            }
        });
    }

    /**
     * Applies the show flags to the views. show, showForLogout, showForTimer, showNotHide and the
     * edit-box modes of setType call it, so it can run more than once on one instance.
     */
    private void setLayout() {
        // When no title, message or timer was requested, the default title is shown so the dialog
        // is not left with an empty body.
        if (!showTitle && !showMsg && !showTimer) {
            textTitle.setText(context.getString(R.string.str_default_title));
            textTitle.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            textTitle.setVisibility(View.VISIBLE);
        }
        // Shows the input row and asks for the keyboard right away, then again 500 ms later
        // through handler message 10000.
        if (showEditText) {
            editLin.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(10000, 500);
            showKeyboard(editResult);
        }
        if (showMsg) {
            textMsg.setVisibility(View.VISIBLE);
        }
        if (showTimer) {
            timerLin.setVisibility(View.VISIBLE);
        }
        // With no button requested, the whole button row and its dividers are hidden; the positive
        // button still gets default OK text and a plain dismiss listener.
        if (!showPosBtn && !showNegBtn && !showNeuBtn) {
            btnPos.setText(context.getString(R.string.str_ok));
            btnPos.setVisibility(View.GONE);
            btnNeg.setVisibility(View.GONE);
            btnNeu.setVisibility(View.GONE);
            imgLine.setVisibility(View.GONE);
            imgLineTwo.setVisibility(View.GONE);
            btnLin.setVisibility(View.GONE);
            btnTopLine.setVisibility(View.GONE);
            btnPos.setOnClickListener(v -> dialog.dismiss());
        }

        // All three buttons are shown together with both dividers.
        if (showPosBtn && showNegBtn && showNeuBtn) {
            btnPos.setVisibility(View.VISIBLE);
            btnNeu.setVisibility(View.VISIBLE);
            btnNeg.setVisibility(View.VISIBLE);
            imgLine.setVisibility(View.VISIBLE);
            imgLineTwo.setVisibility(View.VISIBLE);
        }

        // Positive plus negative: the single divider is hidden when havaColor was set by the retry
        // text in setPositiveButton, and shown otherwise.
        if (showPosBtn && showNegBtn && !showNeuBtn) {
            btnPos.setVisibility(View.VISIBLE);
            btnNeu.setVisibility(View.GONE);
            btnNeg.setVisibility(View.VISIBLE);
            imgLine.setVisibility(havaColor ? View.GONE : View.VISIBLE);
            imgLineTwo.setVisibility(View.GONE);
        }

        // Button combinations not matched by these blocks, such as positive with neutral only,
        // keep whatever visibility they had before.
        if (showPosBtn && !showNegBtn && !showNeuBtn) {
            btnPos.setVisibility(View.VISIBLE);
            btnNeu.setVisibility(View.GONE);
            btnNeg.setVisibility(View.GONE);
            imgLine.setVisibility(View.GONE);
            imgLineTwo.setVisibility(View.GONE);
        }

        if (!showPosBtn && showNegBtn && !showNeuBtn) {
            btnPos.setVisibility(View.GONE);
            btnNeu.setVisibility(View.GONE);
            btnNeg.setVisibility(View.VISIBLE);
            imgLine.setVisibility(View.GONE);
            imgLineTwo.setVisibility(View.GONE);
        }
        // Runs last, so it overrides every earlier title visibility choice: the title is hidden
        // when its text is empty or equals the str_connect_devices string, and shown for any other
        // text.
        if (context.getString(R.string.str_connect_devices).equals(textTitle.getText().toString()) || "".equals(textTitle.getText().toString())) {
            textTitle.setVisibility(View.GONE);
        } else {
            textTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a fixed layout of image plus positive and negative buttons and shows the dialog without
     * calling setLayout, so the show flags have no effect on this path.
     */
    public void SubjectLayoutAndShow() {
        btnPos.setVisibility(View.VISIBLE);
        btnNeu.setVisibility(View.GONE);
        btnNeg.setVisibility(View.VISIBLE);
        imgLine.setVisibility(View.GONE);
        imgLineTwo.setVisibility(View.GONE);
        textMsg.setVisibility(View.GONE);
        ivMsg.setVisibility(View.VISIBLE);
        engineRlv.setVisibility(View.GONE);
        userBalancesLin.setVisibility(View.GONE);
        tipsLinBill.setVisibility(View.GONE);
        cardBalancesLin.setVisibility(View.GONE);
        textTitle.setVisibility(View.VISIBLE);
        if (dialog != null) {
            dialog.show();
        }
    }

    @SuppressLint("InflateParams")
    public MyAlertDialog builder() {
        view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_base, null, false);
        textTitle = view.findViewById(com.selsato.mobile.R.id.title);
        ivMsg = view.findViewById(R.id.iv_msg);
        imgTools = view.findViewById(R.id.img_tools);
        tipsLin = view.findViewById(R.id.tips_lin);
        buyToolsLin = view.findViewById(R.id.buy_tools_lin);
        billTipsLin = view.findViewById(R.id.bill_tips_lin);
        engineRlv = view.findViewById(R.id.engine_rlv);
        userBalancesLin = view.findViewById(R.id.user_balances_lin);
        tipsLinBill = view.findViewById(R.id.tips_lin_bill);
        cardBalancesLin = view.findViewById(R.id.card_balances_lin);
        userBalancesTv = view.findViewById(R.id.user_balances_tv);
        cardInfoTv = view.findViewById(R.id.card_info_tv);
        stringList = view.findViewById(R.id.string_list);
        readPrivate = view.findViewById(R.id.read_private);
        stringRlv = view.findViewById(R.id.string_rlv);
        cbAgree = view.findViewById(R.id.cb_agree);
        cbBill = view.findViewById(R.id.cb_bill);
        btnTopLine = view.findViewById(R.id.btn_top_line);
        tips = view.findViewById(R.id.tips);
        textMsg = view.findViewById(R.id.txt_msg);
        timerLin = view.findViewById(R.id.timer_lin);
        timerMsg = view.findViewById(R.id.timer_msg);
        txtContentMsg = view.findViewById(R.id.txt_content_msg);
        nameTools = view.findViewById(R.id.name_tools);
        judgeResultLin = view.findViewById(R.id.judge_result_lin);
        judgeResultBlackText = view.findViewById(R.id.judge_result_black_text);
        judgeResultWhiteText = view.findViewById(R.id.judge_result_white_text);
        judgeResultPublicText = view.findViewById(R.id.judge_result_public_text);
        judgeResultPublicImg = view.findViewById(R.id.judge_result_public_img);
        youWins = view.findViewById(R.id.you_wins);
        editLin = view.findViewById(R.id.edit_lin);
        editResult = view.findViewById(R.id.edit_result);
        clearEtUser = view.findViewById(R.id.clear_et_user);
        imgLine = view.findViewById(R.id.img_line);
        imgLineTwo = view.findViewById(R.id.img_line_two);
        tipsUserAgreement = view.findViewById(R.id.tips_user_agreement);
        tipsPrivacy = view.findViewById(R.id.tips_privacy);
        RelativeLayout view_alert_bg = view.findViewById(R.id.view_alert_bg);
        lin = view.findViewById(R.id.lin);
        btnLin = view.findViewById(R.id.btn_lin);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnNeu = view.findViewById(R.id.btn_neu);
        btnPos = view.findViewById(R.id.btn_pos);
        getAchievement = view.findViewById(R.id.get_achievement);
        selsatoLevel = view.findViewById(R.id.selsato_level);
        achievementName = view.findViewById(R.id.achievement_name);
        numTools = view.findViewById(R.id.num_tools);
        priceTools = view.findViewById(R.id.price_tools);
        webViewLin = view.findViewById(R.id.web_view_lin);

        textTitle.setVisibility(View.GONE);
        textMsg.setVisibility(View.GONE);
        editLin.setVisibility(View.GONE);
        imgLine.setVisibility(View.GONE);
        imgLineTwo.setVisibility(View.GONE);
        // Only these three views send their clicks to onClick in this class.
        tipsUserAgreement.setOnClickListener(this);
        tipsPrivacy.setOnClickListener(this);
        clearEtUser.setOnClickListener(this);

        // The same LayoutParams object is kept so setTitleImg can change its margins and apply it
        // again.
        linLayoutParams = (RelativeLayout.LayoutParams) lin.getLayoutParams();
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // Sets the background width to 85% of the display width with the cast rounding down, so
        // 1080 px becomes 918 px; the height is the full display height.
        view_alert_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), display.getHeight()));
        // Seeds the pending list choices from storage, so a positive click without any tap writes
        // the same values back.
        settingPosition2 = SharedPreferencesUtil.getIntSp(context, "CHECK_TO_DISTINGUISH", 0);
        settingPosition3 = SharedPreferencesUtil.getIntSp(context, "CHECK_TO_PLAYER", 0);
        return this;
    }

    /**
     * Skips the window dismiss when the Activity is finishing or destroyed, but cancels and clears
     * the timer in every case.
     */
    public void dismiss() {
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (timerSupport != null) {
            timerSupport.cancel();
            timerSupport = null;
        }
    }

    /**
     * Returns the stored value, not a pending tap in the open list; a tap only reaches storage
     * through the positive button.
     */
    public int getCheckId() {
        return SharedPreferencesUtil.getIntSp(context, "CHECK_TO_DISTINGUISH", 0);
    }

    public int getCheckIdForPlayer() {
        return SharedPreferencesUtil.getIntSp(context, "CHECK_TO_PLAYER", 0);
    }

    /**
     * Returns the current input text; this needs builder() first, because editResult is bound
     * there.
     */
    public String getResult() {
        return editResult.getText().toString();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Builds the web-view Intent for every click, but only the privacy and user-agreement views
     * start it, each passing a title and a URL as extras. The target activity is named by a
     * string.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Intent intent = new Intent().setClassName(context, "com.selsato.mobile.activity.WebViewActivity");
        switch (v.getId()) {
            case R.id.clear_et_user:
                // The clear icon empties the box; if an edit mode is active, the text watcher then
                // re-checks the positive button for an empty string.
                editResult.setText("");
                break;
            case R.id.tips_privacy:
                intent.putExtra("TITLE_TEXT", context.getString(R.string.privacy_policy));
                intent.putExtra("WEB_VIEW_URL", "https://docs.board-game.example/docs/web-%E9%9A%90%E7%A7%81%E7%AD%96%E7%95%A5?type=full");
                context.startActivity(intent);
                break;
            case R.id.tips_user_agreement:
                intent.putExtra("TITLE_TEXT", context.getString(R.string.userAgreement));
                intent.putExtra("WEB_VIEW_URL", "https://m.board-game.example/agreement");
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Takes the highest stored level (default 0), turns it into a string key and passes it to
     * MapUtil for the level name and achievement text. Both branches set the positive text to
     * str_waitFor but do not set showPosBtn.
     */
    public MyAlertDialog setAchievement(boolean isShow) {
        if (isShow) {
            String level = String.valueOf(SharedPreferencesUtil.getIntSp(context, "USER_LEVEL_HIGHEST", 0));
            selsatoLevel.setText(new MapUtil().getLevelNameMap(level));
            achievementName.setText(new MapUtil().getAchievement(level));
            getAchievement.setVisibility(View.VISIBLE);
            youWins.setVisibility(View.GONE);
            btnPos.setText(context.getString(R.string.str_waitFor));
        } else {
            getAchievement.setVisibility(View.GONE);
            btnPos.setText(context.getString(R.string.str_waitFor));
        }
        return this;
    }

    /**
     * An empty text gives the default cancel label. The listener, when there is one, runs before
     * the dialog is dismissed.
     */
    public MyAlertDialog setCancelButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btnNeg.setText(context.getString(R.string.str_cancel));
        } else {
            btnNeg.setText(text);
        }
        btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
            // dismiss already cancels and clears the timer, so at this point timerSupport is null
            // and this block does nothing.
            if (timerSupport != null) {
                timerSupport.cancel();
                timerSupport = null;
            }

        });
        return this;
    }

    /**
     * Read only by setType("ENGINE_MSG_LIST"), so it must be called before that mode is set.
     */
    public MyAlertDialog setCardBalances(String cardBalances) {
        this.cardBalances = cardBalances;
        return this;
    }

    /**
     * msg must not be null, because contains is called on it. The marker strings found in msg pick
     * the tool icon and name, and when several match, the last one checked wins.
     */
    public MyAlertDialog setClickMsg(String msg, View.OnClickListener listener) {
        showMsg = true;
        if ("".equals(msg)) {
            textMsg.setText(context.getString(R.string.str_empty));
        } else {
            textMsg.setText(msg);
        }
        // Only a message that contains the shop-centre string gets the coloured span and becomes
        // clickable, running the listener and then dismissing.
        if (msg.contains(context.getString(R.string.shopCenter))) {
            textMsg.setText(TextUtil.setSpecialTextColor(context, msg, R.color.MiddleColor, context.getString(R.string.shopCenter)));
            textMsg.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            });
        }
        if (msg.contains(context.getString(R.string.AlreadyAfterChess))) {
            imgTools.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.after_chess_tools));
            nameTools.setText(context.getString(R.string.AlreadyAfterChess));
        }

        if (msg.contains(context.getString(R.string.AlreadyColChess))) {
            imgTools.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.col_chess_tools));
            nameTools.setText(context.getString(R.string.AlreadyColChess));
        }

        if (msg.contains(context.getString(R.string.AlreadyMonsters))) {
            imgTools.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.monsters_tools));
            nameTools.setText(context.getString(R.string.AlreadyMonsters));
        }

        if (msg.contains(context.getString(R.string.AlreadyRefresh))) {
            imgTools.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.refresh_tools));
            nameTools.setText(context.getString(R.string.AlreadyRefresh));
        }

        if (msg.contains(context.getString(R.string.AlreadySubjectReport))) {
            imgTools.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.subject_tools));
            nameTools.setText(context.getString(R.string.AlreadySubjectReport));
            // Price and count come from machine preferences with a default of 10 each, which shows
            // as "10￥" and "X10".
            int priceInt = SharedPreferencesUtil.getMachineIntSp(context, "SUBJECT_REPORT_PRICE", 10);
            int numInt = SharedPreferencesUtil.getMachineIntSp(context, "SUBJECT_REPORT_NUM", 10);
            String price = Integer.toString(priceInt) + "￥";
            priceTools.setText(price);
            String num = "X" + Integer.toString(numInt);
            numTools.setText(num);
        }
        return this;
    }

    /**
     * Treats null as an empty string. If an edit mode was set before, the watcher re-evaluates the
     * positive button for this text.
     */
    public MyAlertDialog setEditText(String text) {
        editResult.setText(text == null ? "" : text);
        return this;
    }

    /**
     * Read only when setType("ENGINE_MSG_LIST") builds its adapter, so it must be set before that
     * call.
     */
    public MyAlertDialog setEngineMsgList(List<ShowEngineMsgListBean> engineMsgList) {
        msgList = engineMsgList;
        return this;
    }

    /**
     * Writes the chosen plan id straight to preferences and returns void, so it cannot be part of
     * the builder chain.
     */
    public void setEnginePlanId(int planId) {
        SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", planId);
    }

    public MyAlertDialog setHint(String hint) {
        editResult.setHint(hint);
        editResult.setHintTextColor(ContextCompat.getColor(context, R.color.GrayText));
        return this;
    }

    /**
     * Shows the image together with the tips row.
     */
    public MyAlertDialog setImg(Drawable id) {
        ivMsg.setVisibility(View.VISIBLE);
        ivMsg.setImageDrawable(id);
        tipsLin.setVisibility(View.VISIBLE);
        tips.setVisibility(View.VISIBLE);
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> cbAgree.setChecked(isChecked));
        return this;
    }

    /**
     * An empty string gives the str_empty placeholder; a null msg is set as given.
     */
    public MyAlertDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            textMsg.setText(context.getString(R.string.str_empty));
        } else {
            textMsg.setText(msg);
        }
        return this;
    }

    /**
     * An empty text gives the str_view label. The red colour applies only when the passed text
     * itself equals the special neutral string, not the default label.
     */
    public MyAlertDialog setNeutralButton(String text, final View.OnClickListener listener) {
        showNeuBtn = true;
        if ("".equals(text)) {
            btnNeu.setText(context.getString(R.string.view));
        } else {
            btnNeu.setText(text);
        }
        if (context.getString(R.string.str_special_neutral).equals(text)) {
            btnNeu.setTextColor(ContextCompat.getColor(context, R.color.ThemeColorRed));
        }
        btnNeu.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    /**
     * Shows the neutral button only when the all-course purchase flag is false and the stored
     * level is 300 or in 380..700 inclusive: 500 shows it, 720 or the default -1 does not.
     * Otherwise nothing changes, not even showNeuBtn.
     */
    public MyAlertDialog setNeutralButtonForCourse(String text, final View.OnClickListener listener) {
        int userLevel = SharedPreferencesUtil.getIntSp(context, "USER_LEVEL", -1);
        boolean isAlreadyBuyCourse = SharedPreferencesUtil.getBoolean(context, "ALREADY_BUY_ALL_0_COURSE", false);
        if (!isAlreadyBuyCourse) {
            if (((380 <= userLevel) && (700 >= userLevel)) || (300 == userLevel)) {
                showNeuBtn = true;
                if ("".equals(text)) {
                    btnNeu.setText(context.getString(R.string.view));
                } else {
                    btnNeu.setText(text);
                }
                if (context.getString(R.string.str_special_neutral).equals(text)) {
                    btnNeu.setTextColor(ContextCompat.getColor(context, R.color.ThemeColorRed));
                }
                btnNeu.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    dismiss();
                });
            }
        }
        return this;
    }

    /**
     * The click commits the pending list choice for STRING_LIST or STRING_TO_PLAYER_LIST before
     * calling the listener. With a null listener nothing is saved and the dialog only closes.
     */
    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                if (type != null) {
                    switch (type) {
                        case "STRING_LIST":
                            SharedPreferencesUtil.putIntSp(context, "CHECK_TO_DISTINGUISH", settingPosition2);
                            break;
                        case "STRING_TO_PLAYER_LIST":
                            SharedPreferencesUtil.putIntSp(context, "CHECK_TO_PLAYER", settingPosition3);
                            break;
                    }
                }
                listener.onClick(v);
            }
            dismiss();
        });

        showPosBtn = true;
        if ("".equals(text)) {
            btnPos.setText(context.getString(R.string.str_ok));
        } else {
            // The literal is compared as given, and the first matching button gets the extra
            // handling below.
            String tryMore = "再来一盘";
            if (text.equals(tryMore)) {
                // A pubNum of 35 makes the button grey and unclickable; handler message 175 turns
                // it back to white and clickable 1000 ms later.
                if (pubNum >= 30) {
                    btnPos.setTextColor(ContextCompat.getColor(context, R.color.GrayText));
                    btnPos.setClickable(false);
                    handler.sendEmptyMessageDelayed(175, 1000);
                }
                imgLine.setVisibility(View.GONE);
                imgLineTwo.setVisibility(View.GONE);
                havaColor = true;
            }
            btnPos.setText(text);
        }
        return this;
    }

    /**
     * Hides the dividers right away, but it does not set havaColor, so a later setLayout with the
     * negative button also present shows the middle divider again.
     */
    public MyAlertDialog setPositiveColorButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        imgLine.setVisibility(View.GONE);
        imgLineTwo.setVisibility(View.GONE);
        if ("".equals(text)) {
            btnPos.setText(context.getString(R.string.str_ok));
        } else {
            btnPos.setText(text);
        }
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
            if (timerSupport != null) {
                timerSupport.cancel();
                timerSupport = null;
            }
        });
        return this;
    }

    @SuppressLint("SetTextI18n")
    public MyAlertDialog setResultMsg(int userLevel, String msg, int countBlack, int countWhite, int publicCount) {
        pubNum = userLevel;
        showMsg = true;
        if ("".equals(msg)) {
            textMsg.setText(context.getString(R.string.str_empty));
        } else {
            if (msg.contains("B+") || msg.contains("W+")) {
                judgeResultLin.setVisibility(View.VISIBLE);
                // A public count of 0 hides both the public icon and its text.
                judgeResultPublicImg.setVisibility(publicCount == 0 ? View.GONE : View.VISIBLE);
                judgeResultPublicText.setVisibility(publicCount == 0 ? View.GONE : View.VISIBLE);
                judgeResultBlackText.setText(context.getString(R.string.black) + countBlack + context.getString(R.string.str_ground_cn));
                judgeResultWhiteText.setText(context.getString(R.string.white) + countWhite + context.getString(R.string.str_ground_cn));
                judgeResultPublicText.setText(context.getString(R.string.str_pub) + publicCount + context.getString(R.string.str_ground_cn));
                textMsg.setText(msg);
            } else {
                judgeResultLin.setVisibility(View.GONE);
                textMsg.setText(msg);
            }
        }
        return this;
    }

    public MyAlertDialog setStringList(List<String> stringList) {
        stringListData = stringList;
        return this;
    }

    /**
     * Restyles and relabels the positive button without setting showPosBtn; this suits
     * SubjectLayoutAndShow, which makes the button visible by itself.
     */
    public MyAlertDialog setSubjectPositiveButton(String text, View.OnClickListener listener) {
        btnPos.setBackgroundResource(R.drawable.shape_bg_report_button);
        btnPos.setTextColor(ContextCompat.getColor(context, R.color.white));
        btnPos.setText(text);
        btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public MyAlertDialog setSubjectResult(int level) {
        if (level == 0) {
            textTitle.setText(context.getString(R.string.subject_word1));
            textTitle.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.white : R.color.black));
            int userDrawable = isBlack ? R.mipmap.subject_dialog_bar_b : R.mipmap.subject_dialog_bar_r;
            ivMsg.setImageResource(userDrawable);
        } else if (level == 1) {
            textTitle.setText(context.getString(R.string.subject_word2));
            textTitle.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.ThemeColorBlueDark : R.color.ThemeColorBlue));
            int userDrawable = isBlack ? R.mipmap.subject_dialog_day1_b : R.mipmap.subject_dialog_day1_r;
            ivMsg.setImageResource(userDrawable);
        } else if (level == 2) {
            textTitle.setText(context.getString(R.string.subject_word2));
            textTitle.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.ThemeColorBlueDark : R.color.ThemeColorBlue));
            int userDrawable = isBlack ? R.mipmap.subject_dialog_day2_b : R.mipmap.subject_dialog_day2_r;
            ivMsg.setImageResource(userDrawable);
        } else if (level == 3) {
            textTitle.setText(context.getString(R.string.subject_word2));
            textTitle.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.ThemeColorBlueDark : R.color.ThemeColorBlue));
            int userDrawable = isBlack ? R.mipmap.subject_dialog_day3_b : R.mipmap.subject_dialog_day3_r;
            ivMsg.setImageResource(userDrawable);
        }
        return this;
    }

    @SuppressLint({"SetTextI18n"})
    public MyAlertDialog setTime(String msg, final long millisUntilFinished, final int type) {
        showMsg = true;
        if (timerSupport != null) {
            timerSupport.cancel();
            timerSupport = null;
        }
        switch (type) {
            case 0:
                btnNeg.setText(context.getString(R.string.online_tips_affirm) + "(" + (millisUntilFinished / 1000) + "s)");
                break;
            case 1:
                textMsg.setText(msg + "(" + (millisUntilFinished / 1000) + "s)");
                break;
            default:
                break;
        }
        // Puts the plain message back right away, so for type 1 the seconds suffix only appears
        // once the first tick arrives.
        textMsg.setText(msg);
        timerSupport = new CountDownTimerSupport(millisUntilFinished, 1000);
        timerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                switch (type) {
                    case 0:
                        btnNeg.setText(context.getString(R.string.online_tips_affirm) + "(" + (millisUntilFinished / 1000) + "s)");
                        break;
                    case 1:
                        textMsg.setText(msg + "(" + (millisUntilFinished / 1000) + "s)");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinish() {
                dismiss();
                if (type == 0) {
                    onTimeOutListener.onTimeOutListener();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        timerSupport.start();
        return this;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public MyAlertDialog setTimerMsg(Context context, long millisInFuture) {
        if (timerSupport != null) {
            timerSupport.cancel();
            timerSupport = null;
        }
        showTimer = true;
        timerSupport = new CountDownTimerSupport(millisInFuture, 1000);
        timerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void onTick(long millisUntilFinished) {
                timerMsg.setText((millisUntilFinished / 1000) + context.getString(R.string.str_s));
            }

            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void onFinish() {
                MyAlertDialog.this.dismiss();
            }

            // Stops any toast that is still showing when the timer is cancelled.
            @Override
            public void onCancel() {
                MyToast.stopToast();
            }
        });
        timerSupport.start();
        return this;
    }

    /**
     * An empty title becomes str_tips. The size is fixed at 16 here, which setTitleImg later
     * changes to 26.
     */
    public MyAlertDialog setTitle(String title) {
        titleStr = title;
        showTitle = true;
        if ("".equals(title)) {
            textTitle.setText(context.getString(R.string.str_tips));
        } else {
            textTitle.setText(title);
        }
        textTitle.setTextSize(16);
        return this;
    }

    /**
     * Matches the win or fail strings exactly. For a win, the white text for PLAY and RR_PLAY
     * needs setType to have run first; any other string only gets size 26 and the params applied
     * again.
     */
    public MyAlertDialog setTitleImg(String titleString) {
        showTitle = true;
        if (titleString.equals(context.getString(R.string.AlreadyYouWin))) {
            textTitle.setVisibility(View.VISIBLE);
            youWins.setVisibility(View.GONE);
            textTitle.setText(context.getString(R.string.AlreadyYouWinDown));
            if (type != null && (type.equals("PLAY") || type.equals("RR_PLAY"))) {
                textTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                textTitle.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.white : R.color.black));
            }
            linLayoutParams.setMargins(PxUtils.dip2px(context, (float) 0), PxUtils.dip2px(context, 0),
                    PxUtils.dip2px(context, 0), PxUtils.dip2px(context, 0));
        } else if (titleString.equals(context.getString(R.string.AlreadyYouFail))) {
            textTitle.setVisibility(View.VISIBLE);
            youWins.setVisibility(View.VISIBLE);
            textTitle.setText(context.getString(R.string.AlreadyYouFailDown));
            textTitle.setTextColor(ContextCompat.getColor(context, isBlack ? R.color.ThemeColorBlueDark : R.color.ThemeColorBlue));
            // A fail result moves the content block down by 90 dp, while a win sets every margin
            // to 0.
            linLayoutParams.setMargins(PxUtils.dip2px(context, (float) 0), PxUtils.dip2px(context, (float) 90),
                    PxUtils.dip2px(context, 0), PxUtils.dip2px(context, 0));
        }

        textTitle.setTextSize(26);
        lin.setLayoutParams(linLayoutParams);
        return this;
    }

    /**
     * type must not be null, since switching on a null String throws NullPointerException. Types
     * that match no case are only stored.
     */
    public MyAlertDialog setType(String type) {
        this.type = type;
        switch (type) {
            case "RR_PLAY":
                btnTopLine.setVisibility(View.GONE);
                imgLine.setBackgroundColor(ContextCompat.getColor(context, isBlack ? R.color.LineColorBlack : R.color.LineColorWhite));
                imgLineTwo.setBackgroundColor(ContextCompat.getColor(context, isBlack ? R.color.LineColorBlack : R.color.LineColorWhite));
                lin.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.shape_solid_lin_board_black : R.drawable.shape_solid_lin_board_white));
                btnLin.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.shape_solid_btn_lin_board_black : R.drawable.shape_solid_btn_lin_board_white));
                imgLine.setVisibility(View.VISIBLE);
                textMsg.setTextColor(ContextCompat.getColor(context, R.color.white));
                txtContentMsg.setTextColor(ContextCompat.getColor(context, R.color.white));
                btnPos.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case "PLAY":
                btnTopLine.setVisibility(View.GONE);
                imgLine.setBackgroundColor(ContextCompat.getColor(context, isBlack ? R.color.LineColorBlack : R.color.LineColorWhite));
                imgLineTwo.setBackgroundColor(ContextCompat.getColor(context, isBlack ? R.color.LineColorBlack : R.color.LineColorWhite));
                lin.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.shape_solid_lin_board_black : R.drawable.shape_solid_lin_board_white));
                btnLin.setBackground(ContextCompat.getDrawable(context, isBlack ? R.drawable.shape_solid_btn_lin_board_black : R.drawable.shape_solid_btn_lin_board_white));
                imgLine.setVisibility(View.VISIBLE);
                textMsg.setTextColor(ContextCompat.getColor(context, R.color.white));
                txtContentMsg.setTextColor(ContextCompat.getColor(context, R.color.white));
                btnNeg.setTextColor(ContextCompat.getColor(context, R.color.white));
                btnNeu.setTextColor(ContextCompat.getColor(context, R.color.white));
                btnPos.setTextColor(ContextCompat.getColor(context, R.color.white));
                // Same purchase and level test as setNeutralButtonForCourse, but levels 380..700
                // and level 300 get different red notices.
                int userLevel = SharedPreferencesUtil.getIntSp(context, "USER_LEVEL", -1);
                boolean isAlreadyBuyCourse = SharedPreferencesUtil.getBoolean(context, "ALREADY_BUY_ALL_0_COURSE", false);
                if (!isAlreadyBuyCourse) {
                    if ((380 <= userLevel) && (700 >= userLevel)) {
                        txtContentMsg.setText(context.getString(R.string.str_learn_notPurchase));
                        txtContentMsg.setVisibility(View.VISIBLE);
                        txtContentMsg.setTextColor(ContextCompat.getColor(context, R.color.ThemeColorRed));
                    } else if (300 == userLevel) {
                        txtContentMsg.setText(context.getString(R.string.str_class_notPurchase));
                        txtContentMsg.setVisibility(View.VISIBLE);
                        txtContentMsg.setTextColor(ContextCompat.getColor(context, R.color.ThemeColorRed));
                    }
                }
                break;
            case "BUY_TOOLS_STR":
                buyToolsLin.setVisibility(View.VISIBLE);
                break;
            case "TWO_FOR_PRIVACY":
                readPrivate.setVisibility(View.VISIBLE);
                lin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_browse_lin_board));
                btnLin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_browse_lin_board));
                textMsg.setTextColor(ContextCompat.getColor(context, R.color.black));
                textTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
                btnNeg.setTextColor(ContextCompat.getColor(context, R.color.black));
                btnPos.setTextColor(ContextCompat.getColor(context, R.color.black));
                break;
            case "CREATE_NEW_FILE":
            case "CREATE_NEW_FOLDER":
            case "CLASS_INPUT_PWD":
            case "CLASS_INPUT_ROOM":
            case "CREATE_SET_REMARKS":
                // Room and password entry use the phone keypad. All five edit modes make the
                // dialog cancelable and show the positive button.
                if (type.equals("CLASS_INPUT_ROOM") || type.equals("CLASS_INPUT_PWD")) {
                    editResult.setInputType(InputType.TYPE_CLASS_PHONE);
                }
                showEditText = true;
                showPosBtn = true;
                dialog.setCancelable(true);
                btnTopLine.setVisibility(View.GONE);
                // Calls setLayout now, so the input row shows and the keyboard is requested before
                // show; show runs setLayout again afterwards.
                setLayout();
                addTextChangedListener(type, editResult);
                break;
            case "ENGINE_MSG_LIST":
                engineRlv.setVisibility(View.VISIBLE);
                billTipsLin.setVisibility(View.VISIBLE);
                // The checkbox is the inverse of the stored flag, which defaults to true: checking
                // it saves false.
                boolean isShowBill = SharedPreferencesUtil.getBoolean(context, "SHOW_ENGINE_BILL", BooleanValues.trueValue);
                cbBill.setChecked(!isShowBill);
                cbBill.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    SharedPreferencesUtil.putBoolean(context, "SHOW_ENGINE_BILL", !isChecked);
                });
                if (userBalances == null) {
                    userBalancesLin.setVisibility(View.GONE);
                    tipsLinBill.setVisibility(View.GONE);
                } else {
                    userBalancesTv.setText(userBalances);
                    userBalancesLin.setVisibility(View.VISIBLE);
                    tipsLinBill.setVisibility(View.VISIBLE);
                }
                // The card row is hidden only when both balances are null; with a user balance but
                // no card balance, the row keeps its layout visibility.
                if (cardBalances == null) {
                    if (userBalances == null) {
                        cardBalancesLin.setVisibility(View.GONE);
                    }
                } else {
                    cardInfoTv.setText(cardBalances);
                    cardBalancesLin.setVisibility(View.VISIBLE);
                }
                engineRlv.setLayoutManager(new XLinearLayoutManager(context));
                EngineMsgListAdapter msgListAdapter = new EngineMsgListAdapter(context);
                msgListAdapter.setList(msgList);
                engineRlv.setAdapter(msgListAdapter);
                dialog.setCancelable(false);
                break;
            // setStringList must come before this call. The highlighted row starts at the stored
            // index, and taps only change settingPosition3 until the positive click.
            case "STRING_TO_PLAYER_LIST":
                stringList.setVisibility(View.VISIBLE);
                stringRlv.setLayoutManager(new XLinearLayoutManager(context));
                PlayAnalysisPlaceModeAdapter placeModeAdapter1 = new PlayAnalysisPlaceModeAdapter(context);
                int playerContent = SharedPreferencesUtil.getIntSp(context, "CHECK_TO_PLAYER", 0);
                placeModeAdapter1.setSelectedPosition(playerContent);
                placeModeAdapter1.setList(stringListData);
                placeModeAdapter1.setClickListener((view, position) -> {
                    placeModeAdapter1.setSelectedPosition(position);
                    settingPosition3 = position;
                });
                stringRlv.setAdapter(placeModeAdapter1);
                dialog.setCancelable(false);
                break;
            // Same as the player list, but with CHECK_TO_DISTINGUISH and settingPosition2.
            case "STRING_LIST":
                stringList.setVisibility(View.VISIBLE);
                stringRlv.setLayoutManager(new XLinearLayoutManager(context));
                PlayAnalysisPlaceModeAdapter placeModeAdapter = new PlayAnalysisPlaceModeAdapter(context);
                int mContent = SharedPreferencesUtil.getIntSp(context, "CHECK_TO_DISTINGUISH", 0);
                placeModeAdapter.setSelectedPosition(mContent);
                placeModeAdapter.setList(stringListData);
                placeModeAdapter.setClickListener((view, position) -> {
                    placeModeAdapter.setSelectedPosition(position);
                    settingPosition2 = position;
                });
                stringRlv.setAdapter(placeModeAdapter);
                dialog.setCancelable(false);
                break;
            case "FOR_PRIVACY":
                webViewLin.setVisibility(View.VISIBLE);
                readPrivate.setVisibility(View.VISIBLE);
                lin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_browse_lin_board));
                btnLin.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_browse_lin_board));
                textTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
                btnNeg.setTextColor(ContextCompat.getColor(context, R.color.black));
                btnPos.setTextColor(ContextCompat.getColor(context, R.color.black));
                break;
        }
        return this;
    }

    /**
     * Read only by setType("ENGINE_MSG_LIST"); null there hides the balance and bill-tips rows.
     */
    public MyAlertDialog setUserBalances(String userBalances) {
        this.userBalances = userBalances;
        return this;
    }

    /**
     * Needed before any cancel reaches showForLogout, showForTimer or showNotHide, since their
     * handlers call it without a null check.
     */
    public void setonCancelClickListener(MyAlertDialog.onCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setonTimeOutListener(MyAlertDialog.onTimeOutListener onTimeOutListener) {
        this.onTimeOutListener = onTimeOutListener;
    }

    /**
     * Shows the window first, then applies setLayout; any exception from either is printed instead
     * of thrown.
     */
    public void show() {
        try {
            if (null != dialog && !dialog.isShowing()) {
                dialog.show();
            }
            setLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showNotHide, but the line above the buttons stays visible. The dialog is set
     * non-cancelable after show.
     */
    public void showForLogout() {
        setLayout();
        btnTopLine.setVisibility(View.VISIBLE);
        if (dialog != null) {
            dialog.show();
            dialog.setCancelable(false);
            dialog.setOnCancelListener(di -> onCancelClickListener.onCancelClickListener());
        }
    }

    /**
     * Makes the dialog cancelable. A cancel stops and clears the countdown before calling the
     * cancel listener.
     */
    public void showForTimer() {
        setLayout();
        if (dialog != null) {
            dialog.show();
            dialog.setCancelable(true);
            dialog.setOnCancelListener(di -> {
                if (timerSupport != null) {
                    timerSupport.cancel();
                    timerSupport = null;
                }
                onCancelClickListener.onCancelClickListener();
            });
        }
    }

    /**
     * Does nothing for null. Otherwise it makes the field focusable, requests focus and asks the
     * input method to show the keyboard.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Like showForLogout, but hides the line above the buttons.
     */
    public void showNotHide() {
        setLayout();
        btnTopLine.setVisibility(View.GONE);
        if (dialog != null) {
            dialog.show();
            dialog.setCancelable(false);
            dialog.setOnCancelListener(di -> onCancelClickListener.onCancelClickListener());
        }
    }

    /**
     * Colours the positive label red and sets it to textTwo, or to str_ok when textTwo is null; an
     * empty textTwo gives an empty label. showPosBtn is not set here.
     */
    public MyAlertDialog setMsg(String msg, String textTwo) {
        showMsg = true;
        if ("".equals(msg)) {
            textMsg.setText(context.getString(R.string.str_empty));
        } else {
            textMsg.setText(msg);
        }

        btnPos.setTextColor(ContextCompat.getColor(context, R.color.ThemeColorRed));
        btnPos.setText((null == textTwo) ? context.getString(R.string.str_ok) : textTwo);
        return this;
    }
}
