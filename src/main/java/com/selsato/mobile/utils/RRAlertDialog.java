/*
 * Builds and shows a full-screen result dialog for a finished game. It shows both players, a
 * replay of the board, an optional bonus list, a rank bar and action buttons. builder() must run
 * first: it inflates the layout and fills every view field, and most setters then use those fields
 * without null checks. setMsg compares the signed-in user's code, read from shared preferences,
 * with the bean's left and right codes to choose win or defeat art. show() and dismiss() check
 * both the Dialog's own state and the isShowing flag, so repeated calls do nothing. Setters return
 * this so calls can be chained.
 */
package com.selsato.mobile.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RankWinBonusAdapter;
import com.selsato.mobile.bean.GameResultDialogBean;
import com.selsato.mobile.custom.board.BoardView;

import com.selsato.mobile.custom.board.util.BitmapCache;
import app.push.GoBoardController;
import app.theme.DefaultBoardTheme;

public class RRAlertDialog {

    private final Context context;
    private final Display display;

    private Dialog dialog;
    @SuppressLint("InflateParams")
    private View view;
    private TextView aiAnalysis;
    private TextView reportGenerate;
    private TextView share;
    private TextView continuedWar;
    private ImageView close;
    private FrameLayout left, right;
    private ImageView leftImg, rightImg;
    private ImageView leftResultImg, rightResultImg;
    private TextView leftName, rightName;
    private TextView leftLevel, rightLevel;
    private ImageView resultImg;
    private TextView gameResultTv;
    private TextView textMsg;
    private BoardView board;
    private RecyclerView rankBarRlv;
    /**
     * Read once from the stored theme when the object is built, so a later theme change does not
     * affect images chosen here; setShareButtonClickable reads the preference again on each call
     * instead.
     */
    private final boolean isBlack;
    /**
     * Set only by show() and cleared only by dismiss(). Both methods also check
     * dialog.isShowing(), so the flag and the real window state must agree before either one acts.
     */
    private boolean isShowing;
    private LinearLayout winLin;
    private RecyclerView bonusRlv;
    /**
     * Filled by setMsg and read when a player area is tapped, so a tap before setMsg passes null
     * to the listener.
     */
    private String leftCode, rightCode;

    public RRAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Calling equals on the literal keeps this from failing when no theme has been stored and
        // the preference returns null.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
    }

    @SuppressLint("InflateParams")
    public RRAlertDialog builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(R.layout.layout_rr_game_result_dialog, null, false);

        // 定义Dialog布局和参数
        RelativeLayout alertLayout = view.findViewById(R.id.rl_root);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // With cancel turned off, Back and taps outside the dialog do nothing; only dismiss()
        // closes it, which the close and renew buttons call.
        dialog.setCancelable(false);
        // The root is sized to the display's full pixel width and height, so the dialog covers the
        // whole screen whatever the layout file says.
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(display.getWidth(), display.getHeight());
        alertLayout.setLayoutParams(mParams);

        resultImg = view.findViewById(R.id.result_img);

        left = view.findViewById(R.id.left);
        leftImg = view.findViewById(R.id.left_img);
        leftResultImg = view.findViewById(R.id.left_result_img);
        leftName = view.findViewById(R.id.left_name);
        leftLevel = view.findViewById(R.id.left_level);
        gameResultTv = view.findViewById(R.id.result_tv);

        right = view.findViewById(R.id.right);
        rightImg = view.findViewById(R.id.right_img);
        rightName = view.findViewById(R.id.right_name);
        rightLevel = view.findViewById(R.id.right_level);
        rightResultImg = view.findViewById(R.id.right_result_img);

        textMsg = view.findViewById(R.id.result_dialog_msg);
        rankBarRlv = view.findViewById(R.id.rr_rank_rlv);

        board = view.findViewById(R.id.board_view);

        aiAnalysis = view.findViewById(R.id.ai_analysis);
        reportGenerate = view.findViewById(R.id.report_generate);
        share = view.findViewById(R.id.share);
        continuedWar = view.findViewById(R.id.continued_war);
        close = view.findViewById(R.id.close_iv);

        winLin = view.findViewById(R.id.win_linear);
        bonusRlv = view.findViewById(R.id.win_bonus_rlv);

        return this;
    }

    public void dismiss() {
        // With an Activity context, nothing happens once the activity is finishing or destroyed,
        // so its window is not touched while it is being torn down.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                if (dialog != null && dialog.isShowing() && isShowing) {
                    dialog.dismiss();
                    isShowing = false;
                }
            }
        } else {
            if (dialog != null && dialog.isShowing() && isShowing) {
                dialog.dismiss();
                isShowing = false;
            }
        }
    }

    public RRAlertDialog setAiAnalysisButton(final View.OnClickListener listener) {
        // The wrapper tolerates a null listener, and the dialog stays open after the tap.
        aiAnalysis.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public RRAlertDialog setBlackUserInfoButton(final OnUserInfoClickListener listener) {
        // The listener is called without a null check, and it receives leftCode as it is when
        // tapped, not when this method is called.
        left.setOnClickListener(v -> listener.onUserInfoClickListener(leftCode));
        return this;
    }

    public RRAlertDialog setCloseButton(final View.OnClickListener listener) {
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // Dismissal runs after the listener, so the listener still sees the dialog open.
            dismiss();
        });
        return this;
    }

    /**
     * A null bean returns at once and leaves every view as it was.
     */
    public RRAlertDialog setMsg(Activity activity, GameResultDialogBean gameResultDialogBean) {
        if (gameResultDialogBean == null) return this;
        String userCode = SharedPreferencesUtil.getStringSp(activity, "SELSATO_NUM", "");
        int currentGoalDifference = SharedPreferencesUtil.getIntSp(activity, "USER_GOAL_DIFFERENCE", 0);
        String result = gameResultDialogBean.getResult();
        // Adding an empty string turns the photo value into text, so a null photo becomes the text
        // "null".
        String leftAvatar = gameResultDialogBean.getLeftPhoto() + "";
        String leftNameStr = gameResultDialogBean.getLeftName();
        int leftLevelStr = gameResultDialogBean.getLeftLevel();
        leftCode = gameResultDialogBean.getLeftCode();
        String rightAvatar = gameResultDialogBean.getRightPhoto() + "";
        String rightNameStr = gameResultDialogBean.getRightName();
        int rightLevelStr = gameResultDialogBean.getRightLevel();
        rightCode = gameResultDialogBean.getRightCode();
        String sgf = gameResultDialogBean.getSituation();
        String msg = gameResultDialogBean.getLevelTips();
        RoundImgUtil.setRoundImg(activity, leftAvatar, leftImg, PxUtils.dip2px(activity, 5.0F));
        RoundImgUtil.setRoundImg(activity, rightAvatar, rightImg, PxUtils.dip2px(activity, 5.0F));

        // The bonus row is shown only when the bean has a bonus list; otherwise it is removed from
        // the layout.
        if (gameResultDialogBean.rankWinBonusEntity != null) {
            RankWinBonusAdapter bonusAdapter = new RankWinBonusAdapter(activity, true);
            bonusAdapter.setList(gameResultDialogBean.rankWinBonusEntity);
            bonusRlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            bonusRlv.setAdapter(bonusAdapter);
            winLin.setVisibility(View.VISIBLE);
        } else {
            winLin.setVisibility(View.GONE);
        }

        leftName.setText(leftNameStr);
        // The numeric level is turned into a string key for the MapUtil name lookup.
        leftLevel.setText(new MapUtil().getLevelNameMap(leftLevelStr + ""));

        rightName.setText(rightNameStr);
        rightLevel.setText(new MapUtil().getLevelNameMap(rightLevelStr + ""));

        GoBoardController goBoardController = new GoBoardController();
        // The cast applies to maxMemory before the division. For example, a 268435456-byte heap
        // gives a 16777216-byte cache.
        int cacheSize = (int) Runtime.getRuntime().maxMemory() / 16;
        BitmapCache bitmapCache = new BitmapCache(context, cacheSize);
        board.setGoTheme(new DefaultBoardTheme(bitmapCache));
        // The theme is set before reset and the replay, so the moves from the bean's situation
        // string are drawn with it, without coordinate labels.
        board.reset();
        goBoardController.resetBoard(board);
        goBoardController.setCoordLabelVisible(board, false);
        goBoardController.playMoves(activity, board, sgf);
        // If the user's code matches neither side, the right player's level is used for the rank
        // bar.
        if (userCode.equals(leftCode)) {
            BaseUtils.setRankBar(activity, rankBarRlv, leftLevelStr, currentGoalDifference);
        } else {
            BaseUtils.setRankBar(activity, rankBarRlv, rightLevelStr, currentGoalDifference);
        }
        // 1 means the user's side won, or a grade game that counts; 0 means otherwise. It starts
        // at 0, so draws, resignations, unmatched results and a null result all count as not won.
        // It controls the message and the rank bar below.
        int curUserCode = 0;
        if (result != null) {
            // "B+" is treated as a win for the left player, the one bound by
            // setBlackUserInfoButton. It is checked before "W+", so a result containing both takes
            // this branch.
            if (result.contains("B+")) {
                if (userCode.equals(leftCode)) {
                    curUserCode = 1;
                    RoundImgUtil.setImg(activity, ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_win : R.mipmap.ic_rank_web_result_dialog_white_win), resultImg);
                } else {
                    curUserCode = 0;
                    RoundImgUtil.setImg(activity, ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_defeat : R.mipmap.ic_rank_web_result_dialog_white_defeat), resultImg);
                }
                // The left and right badges follow the result, not the user, so the left side
                // always gets the win badge here.
                leftResultImg.setImageDrawable(ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_win : R.mipmap.ic_rank_web_result_dialog_white_win));
                rightResultImg.setImageDrawable(ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_defeat : R.mipmap.ic_rank_web_result_dialog_white_defeat));
                leftResultImg.setVisibility(View.VISIBLE);
                rightResultImg.setVisibility(View.VISIBLE);
                // The result label is styled as a victory because the left side won, even when the
                // user is the right player and resultImg shows defeat.
                gameResultTv.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_game_result_dialog_victory));
                gameResultTv.setTextColor(ContextCompat.getColor(activity, R.color.white));
                gameResultTv.setText(new MapUtil().getGamesResultSymbol(result));
                textMsg.setVisibility(View.VISIBLE);
            } else if (result.contains("W+")) {
                if (userCode.equals(rightCode)) {
                    curUserCode = 1;
                    RoundImgUtil.setImg(activity, ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_win : R.mipmap.ic_rank_web_result_dialog_white_win), resultImg);
                } else {
                    curUserCode = 0;
                    RoundImgUtil.setImg(activity, ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_defeat : R.mipmap.ic_rank_web_result_dialog_white_defeat), resultImg);
                }
                leftResultImg.setImageDrawable(ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_defeat : R.mipmap.ic_rank_web_result_dialog_white_defeat));
                rightResultImg.setImageDrawable(ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_win : R.mipmap.ic_rank_web_result_dialog_white_win));
                leftResultImg.setVisibility(View.VISIBLE);
                rightResultImg.setVisibility(View.VISIBLE);
                // In the "W+" branch the label always gets the fail style and gray text, even when
                // the user is the right player and won.
                gameResultTv.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_game_result_dialog_fail));
                gameResultTv.setTextColor(ContextCompat.getColor(activity, R.color.gray));
                gameResultTv.setText(new MapUtil().getGamesResultSymbol(result));
                textMsg.setVisibility(View.VISIBLE);
            } else if (result.contains("R+R")) {
                RoundImgUtil.setImg(activity, ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_draw : R.mipmap.ic_rank_web_result_dialog_white_draw), resultImg);
                leftResultImg.setVisibility(View.GONE);
                rightResultImg.setVisibility(View.GONE);
                gameResultTv.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_game_result_dialog_draw));
                gameResultTv.setTextColor(ContextCompat.getColor(activity, isBlack ? R.color.white : R.color.gray));
                gameResultTv.setText(activity.getString(R.string.text_draw));
                textMsg.setVisibility(View.GONE);
            } else if (result.contains("N+R")) {
                RoundImgUtil.setImg(activity, ContextCompat.getDrawable(activity, isBlack ? R.mipmap.ic_rank_web_result_dialog_black_w : R.mipmap.ic_rank_web_result_dialog_white_w), resultImg);
                leftResultImg.setVisibility(View.GONE);
                rightResultImg.setVisibility(View.GONE);
                gameResultTv.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_game_result_dialog_draw));
                gameResultTv.setTextColor(ContextCompat.getColor(activity, isBlack ? R.color.white : R.color.gray));
                gameResultTv.setText(activity.getString(R.string.text_player_resigned));
                textMsg.setVisibility(View.GONE);
            }
        }
        // In a grade game, a loss without isGrad300 replaces the tip with the no-rank text. Any
        // other case adds the ranking-match prefix and sets curUserCode to 1, which keeps the rank
        // bar visible below.
        if (gameResultDialogBean.isGradPlay) {
            if (curUserCode == 0 && !gameResultDialogBean.isGrad300) {
                msg = activity.getString(R.string.text_skill_finish_no_rank);
            } else {
                msg = activity.getString(R.string.text_ranking_match) + " " + msg;
                curUserCode = 1;
            }
        }
        textMsg.setText(msg);
        // The rank bar hides for that exact free-game message, or for a grade game still at 0.
        // After the block above, that happens only for a loss without isGrad300.
        if ("自由战 不计成绩".equals(msg) || (gameResultDialogBean.isGradPlay && curUserCode == 0)) {
            rankBarRlv.setVisibility(View.GONE);
        } else {
            rankBarRlv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public RRAlertDialog setReNewButton(final View.OnClickListener listener) {
        continuedWar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            // As with close, the dialog is dismissed only after the listener runs.
            dismiss();
        });
        return this;
    }

    /**
     * A challenge game disables renew and dims it to 30% opacity; otherwise renew is enabled at
     * full opacity. A null bean changes nothing.
     */
    public void setReNewClickable(GameResultDialogBean gameResultDialogBean) {
        if (gameResultDialogBean == null) return;
        boolean isClickable = gameResultDialogBean.isChallenge;
        continuedWar.setClickable(!isClickable);
        continuedWar.setAlpha(isClickable ? 0.3F : 1.0F);
    }

    public RRAlertDialog setReportButton(final View.OnClickListener listener) {
        reportGenerate.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public RRAlertDialog setShareButton(final View.OnClickListener listener) {
        share.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * The null checks make this safe to call before builder(), unlike the other setters. The grey
     * background for the disabled state depends on whether the dark theme is active.
     */
    public RRAlertDialog setShareButtonClickable(boolean isClickable) {
        if (share != null) {
            share.setClickable(isClickable);
            if (context != null) {
                share.setTextColor(context.getResources().getColor(isClickable ? R.color.white : R.color.divide));
                if ("THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context))) {
                    share.setBackgroundResource(isClickable ? R.drawable.shape_theme_share : R.drawable.shape_theme_share_gray);
                } else {
                    share.setBackgroundResource(isClickable ? R.drawable.shape_theme_share : R.drawable.shape_theme_reset_gray);
                }
            }
        }
        return this;
    }

    public RRAlertDialog setShareButtonText(int resID) {
        if (share != null) {
            share.setText(resID);
            // Setting new text also enables the share button again, undoing an earlier
            // setShareButtonClickable(false).
            setShareButtonClickable(true);
        }
        return this;
    }

    public RRAlertDialog setWhiteUserInfoButton(final OnUserInfoClickListener listener) {
        right.setOnClickListener(v -> listener.onUserInfoClickListener(rightCode));
        return this;
    }

    public void show() {
        // Opens only when neither the Dialog nor the flag says it is showing, so calling show()
        // twice has no effect.
        if (dialog != null && !dialog.isShowing() && !isShowing) {
            dialog.show();
            isShowing = true;
        }
    }

    public String getUserCode() {
        return null;
    }

    /**
     * Gets the code of the tapped player, left or right, as set by the last setMsg call.
     */
    public interface OnUserInfoClickListener {
        void onUserInfoClickListener(String code);
    }
}
