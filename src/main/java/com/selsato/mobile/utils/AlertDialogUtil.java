/*
 * Wraps two custom dialog classes behind show methods that build, configure and display a prompt
 * in one call, sending button clicks to listener interfaces the caller registers through setters.
 * Each MyAlertDialog show call builds a new instance and keeps only the latest in one field, so
 * dismiss, isShowing and the input callbacks act on that latest dialog. The game-result dialog is
 * built once in the constructor and reused, with its content and buttons set again on each
 * showRRDialog or showRRDialogComment call. Listeners should be registered before showing: some
 * cancel buttons capture the listener at build time, and many handlers call their listener without
 * a null check.
 */
package com.selsato.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.selsato.mobile.R;
import com.selsato.mobile.bean.GameResultDialogBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;

import java.util.List;

/**
 * One instance can serve many prompts, but there is one field per listener type, and each setter
 * replaces the previous listener. Every later dialog routes to whatever the field holds, so two
 * prompts that need different confirm actions must reset the listener between calls.
 */
public class AlertDialogUtil {
    /**
     * Context used to build every MyAlertDialog and to resolve all string resources; only the
     * constructor assigns it.
     */
    private Context mContext;
    /**
     * Holds the most recently built MyAlertDialog. Each show method overwrites it, so an earlier
     * dialog can no longer be reached through dismiss or isShowing. It stays null until the first
     * such show call.
     */
    private MyAlertDialog myAlertDialog;
    /**
     * Built once from the constructor context and shared by both result-dialog methods, which set
     * its content and handlers again on every call.
     */
    private final RRAlertDialog rrAlertDialog;

    public AlertDialogUtil(Context ctx) {
        this.mContext = ctx;
        // Created eagerly, so dismiss and setRRDialogCommentClickable can act on it before any
        // result dialog has been shown.
        rrAlertDialog = new RRAlertDialog(ctx).builder();
    }

    /**
     * Builds the purchase text as buy_tool1 + item name + buy_tool2 + val, with the item name
     * picked by type. An unrecognised type leaves the name empty, giving buy_tool1 + buy_tool2 +
     * val. A null type throws NullPointerException from the string switch. Example: type "AREA"
     * with val "V" gives buy_tool1, then area_str, then buy_tool2, then "V".
     */
    private String getMsg(Context context, String type, String val) {
        String str = "";
        switch (type) {
            case "BACK_MOVE_STR":
                str = context.getString(R.string.back_move_str);
                break;
            case "OPTIONS":
                str = context.getString(R.string.options_str);
                break;
            case "VARIANT":
                str = context.getString(R.string.variant_str);
                break;
            case "AREA":
                str = context.getString(R.string.area_str);
                break;
            case "SUBJECT_REPORT":
                str = context.getString(R.string.subject_report);
                break;
        }
        return context.getString(R.string.buy_tool1) + str + context.getString(R.string.buy_tool2) + val;
    }

    /**
     * Closes the latest MyAlertDialog and the shared result dialog. A dialog that an earlier show
     * call built, and the field no longer holds, is not closed here.
     */
    public void dismiss() {
        if (myAlertDialog != null) myAlertDialog.dismiss();
        if (rrAlertDialog != null) rrAlertDialog.dismiss();
    }

    /**
     * Only the latest MyAlertDialog is consulted. The result dialog is never checked, so it can be
     * open while this returns false.
     */
    public boolean isShowing() {
        if (myAlertDialog == null) return false;
        else return myAlertDialog.isShowing();
    }

    public void setAiAnalysisListener(OnAiAnalysisListener listener) {
        this.onAiAnalysisListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.onCancelClickListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    public void setOnConfirmClickForCheckListener(OnConfirmClickForCheckListener
                                                          listener) {
        this.onConfirmClickForCheckListener = listener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    public void setOnConfirmClickListenerForInput(OnConfirmClickListenerForInput listener) {
        this.onConfirmClickListenerForInput = listener;
    }

    /**
     * Most handlers read these fields when the button is clicked, so a listener set after show
     * still takes effect. The exception is cancel buttons wired with a null test at build time.
     */
    private OnConfirmClickForCheckListener onConfirmClickForCheckListener;
    private OnConfirmClickListener onConfirmClickListener;
    private OnConfirmClickListenerForInput onConfirmClickListenerForInput;

    public void setOnNeutralClickListener(OnNeutralClickListener listener) {
        this.onNeutralClickListener = listener;
    }

    public void setOnRechargeClickListener(OnRechargeClickListener listener) {
        this.onRechargeClickListener = listener;
    }

    private OnAiAnalysisListener onAiAnalysisListener;
    private OnCancelClickListener onCancelClickListener;
    private OnCloseListener onCloseListener;
    private OnNeutralClickListener onNeutralClickListener;
    private OnRechargeClickListener onRechargeClickListener;

    public void setOnTimeOutListener(OnTimeOutListener listener) {
        this.onTimeOutListener = listener;
    }

    /**
     * Passes false to the result dialog's share-button clickability, so despite the method name
     * this disables that button.
     */
    public void setRRDialogCommentClickable() {
        if (rrAlertDialog != null) rrAlertDialog.setShareButtonClickable(false);
    }

    public void setReNewListener(OnReNewListener listener) {
        this.onReNewListener = listener;
    }

    public void setReportListener(OnReportListener listener) {
        this.onReportListener = listener;
    }

    public void setShareListener(OnShareListener listener) {
        this.onShareListener = listener;
    }

    public void setUserInfoListener(OnUserInfoListener listener) {
        this.onUserInfoListener = listener;
    }

    /**
     * Every result-dialog handler null-checks these fields at click time, so an unset listener
     * leaves its button doing nothing. onTimeOutListener is wired only by showDialogTwoButtonTime
     * and is called without a check.
     */
    private OnReNewListener onReNewListener;
    private OnReportListener onReportListener;
    private OnShareListener onShareListener;
    private OnTimeOutListener onTimeOutListener;
    private OnUserInfoListener onUserInfoListener;

    /**
     * The neutral button (btn2) and the cancel button (btn1) both report to the cancel listener,
     * so the caller cannot tell them apart. Neither the confirm nor the cancel handler is
     * null-checked, so both listeners must be set before any click.
     */
    public void showClickThreeButton(String msg, String btn1, String btn2, String btn3) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setMsg(msg)
                .setPositiveColorButton(btn3, v -> onConfirmClickListener.onConfirmClickListener())
                .setNeutralButton(btn2, v -> onCancelClickListener.onCancelClickListener())
                .setCancelButton(btn1, v -> onCancelClickListener.onCancelClickListener());
        myAlertDialog.show();
    }

    /**
     * The cancel listener is tested while the dialog is built, not on click. If none is set yet,
     * the cancel button gets a null handler, and a listener set later is ignored for this dialog.
     */
    public void showClickTwoButton(String msg, String btnCan, String btnCom) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setMsg(msg)
                .setPositiveColorButton(btnCom, v -> onConfirmClickListener.onConfirmClickListener())
                .setCancelButton(btnCan, onCancelClickListener != null ? v -> onCancelClickListener.onCancelClickListener() : null);
        myAlertDialog.show();
    }

    /**
     * Only a message is set, with no title and no buttons, and the dialog is shown through
     * showNotHide; closing it is left to dismiss.
     */
    public void showDialog(String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setMsg(msg);
        myAlertDialog.showNotHide();
    }

    /**
     * OK calls the confirm listener without a null check; Cancel gets a null handler.
     */
    public void showDialogButton(String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setMsg(msg)
                .setPositiveButton(mContext.getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onConfirmClickListener.onConfirmClickListener();
                    }
                })
                .setCancelButton(mContext.getString(R.string.cancel), null);
        myAlertDialog.show();
    }

    /**
     * The price is val with a fixed currency suffix appended before getMsg builds the text, and
     * buy_tool3 follows after a space. Tapping the message text calls the recharge listener and
     * the positive button calls the confirm listener, neither null-checked.
     */
    public void showDialogBuyTools(String type, String val, String btnCom) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setClickMsg(getMsg(mContext, type, val + "星币") + " " + mContext.getString(R.string.buy_tool3), v -> onRechargeClickListener.onRechargeClickListener())
                .setType("BUY_TOOLS_STR").setCancelButton(mContext.getString(R.string.cancel), null)
                .setPositiveButton(btnCom, v -> onConfirmClickListener.onConfirmClickListener());
        myAlertDialog.show();
    }

    /**
     * btnCom is passed to setMsg as well as labelling the positive button. The cancel handler is
     * chosen at build time, as in showClickTwoButton.
     */
    public void showDialogForBuyCourse(String title, String msg, String btnCom) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(title).setMsg(msg, btnCom)
                .setPositiveButton(btnCom, v -> onConfirmClickListener.onConfirmClickListener())
                .setCancelButton(mContext.getString(R.string.cancel), onCancelClickListener != null ? v -> onCancelClickListener.onCancelClickListener() : null);
        myAlertDialog.show();
    }

    /**
     * msg fills the title slot rather than the message. The not-consenting and consenting buttons
     * call the cancel and confirm listeners unchecked, so both must be set first.
     */
    public void showDialogForPrivacy(String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setType("FOR_PRIVACY").setTitle(msg)
                .setCancelButton(mContext.getString(R.string.not_consenting), v -> onCancelClickListener.onCancelClickListener())
                .setPositiveButton(mContext.getString(R.string.consenting), v -> onConfirmClickListener.onConfirmClickListener());
        myAlertDialog.show();
    }

    /**
     * The drawable is the body, and msg only labels the single button, which has a null handler.
     */
    public void showDialogImg(Drawable drawable, String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setImg(drawable)
                .setPositiveButton(msg, null);
        myAlertDialog.show();
    }

    /**
     * Informational prompt whose OK button has no handler, so no listener field is used.
     */
    public void showDialogOneButton(String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setMsg(msg)
                .setPositiveButton(mContext.getString(R.string.ok), null);
        myAlertDialog.show();
    }

    /**
     * OK calls the confirm listener without a null check.
     */
    public void showDialogOneButtonConfirm(String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setMsg(msg)
                .setPositiveButton(mContext.getString(R.string.ok), v -> onConfirmClickListener.onConfirmClickListener());
        myAlertDialog.show();
    }

    /**
     * The engine list and both balance strings are handed to the dialog, which lays them out under
     * the ENGINE_MSG_LIST type; OK calls the confirm listener unchecked.
     */
    public void showDialogOneButtonMsgList(String title, List<ShowEngineMsgListBean> bean, String userBalances, String cardBalances) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(title)
                .setEngineMsgList(bean)
                .setUserBalances(userBalances)
                .setCardBalances(cardBalances)
                .setType("ENGINE_MSG_LIST")
                .setPositiveButton(mContext.getString(R.string.ok), v -> onConfirmClickListener.onConfirmClickListener());
        myAlertDialog.show();
    }

    /**
     * The cancel button is labelled with msg rather than a fixed cancel text, and the dialog is
     * shown through SubjectLayoutAndShow instead of show. Both handlers call their listeners
     * unchecked.
     */
    public void showDialogSubjectResult(int result, String msg, String btnCom) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setSubjectResult(result)
                .setSubjectPositiveButton(btnCom, v -> onConfirmClickListener.onConfirmClickListener())
                .setCancelButton(msg, v -> onCancelClickListener.onCancelClickListener());
        myAlertDialog.SubjectLayoutAndShow();
    }

    /**
     * result, size, status and source go to setResultMsg unchanged. Modification calls the confirm
     * listener, AI analysis the neutral listener and Cancel the cancel listener, none of them
     * null-checked.
     */
    public void showDialogThreeButton(int result, String imgName, String msg, int size, int status, int source) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setType("PLAY")
                .setTitleImg(imgName)
                .setResultMsg(result, msg, size, status, source)
                .setPositiveButton(mContext.getString(R.string.modification), v -> onConfirmClickListener.onConfirmClickListener())
                .setNeutralButtonForCourse(mContext.getString(R.string.ai_analysis), v -> onNeutralClickListener.onNeutralClickListener())
                .setCancelButton(mContext.getString(R.string.cancel), v -> onCancelClickListener.onCancelClickListener());
        myAlertDialog.show();
    }

    /**
     * Same layout and wiring as the int-based showDialogThreeButton, but the message is the two
     * rank strings joined by a blank line: currRank "A" and newRank "B" give "A\n\nB". newBest
     * goes to setAchievement.
     */
    public void showDialogThreeButtonRank(int result, String imgName, String currRank, String newRank, int size, int status, int source, boolean newBest) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setType("PLAY")
                .setTitleImg(imgName).setAchievement(newBest)
                .setResultMsg(result, currRank + "\n\n" + newRank, size, status, source)
                .setPositiveButton(mContext.getString(R.string.modification), v -> onConfirmClickListener.onConfirmClickListener())
                .setNeutralButtonForCourse(mContext.getString(R.string.ai_analysis), v -> onNeutralClickListener.onNeutralClickListener())
                .setCancelButton(mContext.getString(R.string.cancel), v -> onCancelClickListener.onCancelClickListener());
        myAlertDialog.show();
    }

    /**
     * Timed message with no buttons set, shown through showNotHide. The third setTime argument
     * differs from the one in showDialogTwoButtonTime.
     */
    public void showDialogTimer(String msg, long time) {
        myAlertDialog = new MyAlertDialog(mContext).builder()
                .setTime(msg, time, 1);
        myAlertDialog.showNotHide();
    }

    public void showDialogTwoButton(String msg, String btnCan, String btnCom) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setMsg(msg)
                .setPositiveColorButton(btnCom, v -> onConfirmClickListener.onConfirmClickListener())
                .setCancelButton(btnCan, onCancelClickListener != null ? v -> onCancelClickListener.onCancelClickListener() : null);
        myAlertDialog.show();
    }

    public void showDialogTwoButtonForPrivate(String title, String msg, String btnCan, String btnCom) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setType("TWO_FOR_PRIVACY").setTitle(title)
                .setMsg(msg)
                .setPositiveColorButton(btnCom, v -> onConfirmClickListener.onConfirmClickListener())
                .setCancelButton(btnCan, onCancelClickListener != null ? v -> onCancelClickListener.onCancelClickListener() : null);
        myAlertDialog.show();
    }

    /**
     * The timeout callback is registered only after show, and it calls onTimeOutListener without a
     * check, so that listener must be set before the timer can fire. The cancel handler is still
     * chosen at build time.
     */
    public void showDialogTwoButtonTime(String msg, String btnCan, String btnCom, long time) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setTime(msg, time, 0)
                .setPositiveColorButton(btnCom, v -> onConfirmClickListener.onConfirmClickListener())
                .setCancelButton(btnCan, onCancelClickListener != null ? v -> onCancelClickListener.onCancelClickListener() : null);
        myAlertDialog.show();
        // Registered after show, so the dialog is already visible when its timeout callback is
        // attached.
        myAlertDialog.setonTimeOutListener(() -> onTimeOutListener.onTimeOutListener());
    }

    /**
     * OK passes myAlertDialog.getResult() to the input listener, reading the field at click time.
     * If another dialog is shown through this object before the click, the result comes from that
     * newer dialog.
     */
    public void showInputNewFileDialog(String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder()
                .setTitle(mContext.getString(R.string.input_new_name)).setEditText(msg).setType("CREATE_NEW_FILE")
                .setPositiveButton(mContext.getString(R.string.ok), v -> onConfirmClickListenerForInput.onConfirmClickListenerForInput(myAlertDialog.getResult()));
        myAlertDialog.show();
    }

    /**
     * Same flow as showInputNewFileDialog with the folder title and type; no cancel button is set.
     */
    public void showInputNewFolderDialog(String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder()
                .setTitle(mContext.getString(R.string.input_new_folder)).setEditText(msg).setType("CREATE_NEW_FOLDER")
                .setPositiveButton(mContext.getString(R.string.ok), v -> onConfirmClickListenerForInput.onConfirmClickListenerForInput(myAlertDialog.getResult()));
        myAlertDialog.show();
    }

    /**
     * Sets a hint instead of prefilled text; the typed value reaches the input listener through
     * getResult on OK.
     */
    public void showInputPwdDialog() {
        myAlertDialog = new MyAlertDialog(mContext).builder()
                .setTitle(mContext.getString(R.string.class_incorrect_password_msg)).setHint(mContext.getString(R.string.class_input_password)).setType("CLASS_INPUT_PWD")
                .setPositiveButton(mContext.getString(R.string.ok), v -> onConfirmClickListenerForInput.onConfirmClickListenerForInput(myAlertDialog.getResult()));
        myAlertDialog.show();
    }

    /**
     * setEditText("") comes last in the chain, after both buttons, leaving the field empty; Cancel
     * has a null handler.
     */
    public void showInputRoomIdDialog() {
        myAlertDialog = new MyAlertDialog(mContext).builder()
                .setTitle(mContext.getString(R.string.class_add_class))
                .setHint(mContext.getString(R.string.class_input_room_id)).setType("CLASS_INPUT_ROOM")
                .setCancelButton(mContext.getString(R.string.cancel), null)
                .setPositiveButton(mContext.getString(R.string.class_add_class),
                        v -> onConfirmClickListenerForInput.onConfirmClickListenerForInput(myAlertDialog.getResult())).setEditText("");
        myAlertDialog.show();
    }

    /**
     * The field is prefilled with msg; Cancel has a null handler and OK reports getResult to the
     * input listener.
     */
    public void showInputSetRemarks(String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder()
                .setTitle(mContext.getString(R.string.subject_input_set_remarks)).setEditText(msg).setType("CREATE_SET_REMARKS")
                .setCancelButton(mContext.getString(R.string.cancel), null)
                .setPositiveButton(mContext.getString(R.string.ok), v -> onConfirmClickListenerForInput.onConfirmClickListenerForInput(myAlertDialog.getResult()));
        myAlertDialog.show();
    }

    /**
     * Sets the shared dialog's content from resultBean for mActivity and replaces every button
     * handler. Each handler null-checks its listener at click time. The black and white user-info
     * buttons both call the same listener with the string they supply, so that string is the only
     * way to tell the two players apart. setReNewClickable receives the same bean.
     */
    public void showRRDialog(Activity mActivity, GameResultDialogBean resultBean) {
        rrAlertDialog.setMsg(mActivity, resultBean).setCloseButton(v -> {
                    if (onCloseListener != null) onCloseListener.onCloseListener();
                })
                .setAiAnalysisButton(v -> {
                    if (onAiAnalysisListener != null) onAiAnalysisListener.onAiAnalysisListener();
                })
                .setReportButton(v -> {
                    if (onReportListener != null) onReportListener.onReportListener();
                })
                .setShareButton(v -> {
                    if (onShareListener != null) onShareListener.onShareListener();
                })
                .setReNewButton(v -> {
                    if (onReNewListener != null) onReNewListener.onReNewListener();
                })
                .setBlackUserInfoButton(s -> {
                    if (onUserInfoListener != null) onUserInfoListener.onUserInfoListener(s);
                })
                .setWhiteUserInfoButton(s -> {
                    if (onUserInfoListener != null) onUserInfoListener.onUserInfoListener(s);
                })
                .setReNewClickable(resultBean);
        rrAlertDialog.show();
    }

    /**
     * Same wiring as showRRDialog, except that the share button is relabelled comment_and_share
     * before its handler is set.
     */
    public void showRRDialogComment(Activity mActivity, GameResultDialogBean resultBean) {
        rrAlertDialog.setMsg(mActivity, resultBean).setCloseButton(v -> {
                    if (onCloseListener != null) onCloseListener.onCloseListener();
                })
                .setAiAnalysisButton(v -> {
                    if (onAiAnalysisListener != null) onAiAnalysisListener.onAiAnalysisListener();
                })
                .setReportButton(v -> {
                    if (onReportListener != null) onReportListener.onReportListener();
                }).setShareButtonText(R.string.comment_and_share)
                .setShareButton(v -> {
                    if (onShareListener != null) onShareListener.onShareListener();
                })
                .setReNewButton(v -> {
                    if (onReNewListener != null) onReNewListener.onReNewListener();
                })
                .setBlackUserInfoButton(s -> {
                    if (onUserInfoListener != null) onUserInfoListener.onUserInfoListener(s);
                })
                .setWhiteUserInfoButton(s -> {
                    if (onUserInfoListener != null) onUserInfoListener.onUserInfoListener(s);
                })
                .setReNewClickable(resultBean);
        rrAlertDialog.show();
    }

    /**
     * OK passes the value from getCheckId to the check listener at click time, unchecked; Cancel
     * has a null handler.
     */
    public void showStringList(String msg, List<String> stringList) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(msg).setStringList(stringList).setType("STRING_LIST")
                .setPositiveButton(mContext.getString(R.string.ok), v -> onConfirmClickForCheckListener.onConfirmClickForCheckListener(new MyAlertDialog(mContext).getCheckId()))
                .setCancelButton(mContext.getString(R.string.cancel), null);
        myAlertDialog.show();
    }

    /**
     * Sets the timer message, shows through showForTimer, then registers the cancel callback. That
     * callback calls the cancel listener without a check.
     */
    public void showTimerDialog(long time) {
        myAlertDialog = new MyAlertDialog(mContext).builder();
        myAlertDialog.setTimerMsg(mContext, time);
        myAlertDialog.showForTimer();
        myAlertDialog.setonCancelClickListener(() -> onCancelClickListener.onCancelClickListener());
    }

    /**
     * Like showStringList but reads getCheckIdForPlayer and has only an OK button.
     */
    public void showToPlayerList(String msg, List<String> stringList) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(msg).setStringList(stringList).setType("STRING_TO_PLAYER_LIST")
                .setPositiveButton(mContext.getString(R.string.ok), v -> onConfirmClickForCheckListener.onConfirmClickForCheckListener(new MyAlertDialog(mContext).getCheckIdForPlayer()));
        myAlertDialog.show();
    }

    /**
     * Used by cancel buttons, by the neutral button in showClickThreeButton and by the timer
     * dialog's cancel callback.
     */
    public interface OnCancelClickListener {
        void onCancelClickListener();
    }

    public interface OnCloseListener {
        void onCloseListener();
    }

    /**
     * The caller's handler goes straight to the button, so no listener field is read or changed.
     */
    public void showDialogOneButton(String msg, View.OnClickListener listener) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setMsg(msg)
                .setPositiveButton(mContext.getString(R.string.ok), listener);
        myAlertDialog.show();
    }

    /**
     * Shown through showForLogout instead of show; the btnCom button calls the confirm listener
     * unchecked.
     */
    public void showDialogOneButtonConfirm(String msg, String btnCom) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(mContext.getString(R.string.prompt))
                .setMsg(msg)
                .setPositiveButton(btnCom, v -> onConfirmClickListener.onConfirmClickListener());
        myAlertDialog.showForLogout();
    }

    /**
     * Titled form of showDialogTwoButton; the cancel handler is fixed when the dialog is built.
     */
    public void showDialogTwoButton(String title, String msg, String btnCan, String btnCom) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(title)
                .setMsg(msg)
                .setPositiveColorButton(btnCom, v -> onConfirmClickListener.onConfirmClickListener())
                .setCancelButton(btnCan, onCancelClickListener != null ? v -> onCancelClickListener.onCancelClickListener() : null);
        myAlertDialog.show();
    }

    /**
     * Unlike most methods here, the confirm and neutral handlers null-check at click time, so
     * either listener may stay unset; Cancel has a null handler.
     */
    public void showDialogThreeButton(String title, String msg, String btnCan, String btnNeu, String btnCom) {
        myAlertDialog = new MyAlertDialog(mContext).builder().setTitle(title)
                .setMsg(msg)
                .setPositiveButton(btnCom, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onConfirmClickListener != null) {
                            onConfirmClickListener.onConfirmClickListener();
                        }
                    }
                }).setNeutralButton(btnNeu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onNeutralClickListener != null) {
                            onNeutralClickListener.onNeutralClickListener();
                        }
                    }
                })
                .setCancelButton(btnCan, null);
        myAlertDialog.show();
    }

    /**
     * Uses the RR_PLAY type with a title image instead of the prompt title; OK calls the confirm
     * listener unchecked.
     */
    public void showDialogOneButton(String titleImg, String msg) {
        myAlertDialog = new MyAlertDialog(mContext).builder()
                .setType("RR_PLAY").setTitleImg(titleImg)
                .setMsg(msg)
                .setPositiveButton(mContext.getString(R.string.ok), v -> onConfirmClickListener.onConfirmClickListener());
        myAlertDialog.show();
    }

    /**
     * Receives the id read when OK is pressed: from getCheckId in showStringList or from
     * getCheckIdForPlayer in showToPlayerList.
     */
    public interface OnConfirmClickForCheckListener {
        void onConfirmClickForCheckListener(int checkId);
    }

    public interface OnConfirmClickListener {
        void onConfirmClickListener();
    }

    /**
     * Receives the getResult value of the dialog held in myAlertDialog when an input dialog's OK
     * is pressed.
     */
    public interface OnConfirmClickListenerForInput {
        void onConfirmClickListenerForInput(String result);
    }

    /**
     * Called by the AI analysis buttons of the result-message dialogs and by the titled
     * three-button dialog.
     */
    public interface OnNeutralClickListener {
        void onNeutralClickListener();
    }

    /**
     * Only the clickable message in showDialogBuyTools calls this.
     */
    public interface OnRechargeClickListener {
        void onRechargeClickListener();
    }

    public interface OnAiAnalysisListener {
        void onAiAnalysisListener();
    }

    public interface OnReportListener {
        void onReportListener();
    }

    public interface OnShareListener {
        void onShareListener();
    }

    public interface OnReNewListener {
        void onReNewListener();
    }

    /**
     * Called from both the black and the white user-info buttons of the result dialog, each
     * passing its own string.
     */
    public interface OnUserInfoListener {
        void onUserInfoListener(String color);
    }

    /**
     * Wired only by showDialogTwoButtonTime, after that dialog is shown.
     */
    public interface OnTimeOutListener {
        void onTimeOutListener();
    }

}
