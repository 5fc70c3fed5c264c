/*
 * Hosts a board game screen and reacts to presenter callbacks. Store item lists, purchase results,
 * balances and user level results come in through the interface methods. Each one becomes label
 * text, a stored preference, or a numbered message posted to the shared handler. showStoreItems
 * records store item ids, and after a purchase with code "0", backMoveData decides which feature
 * applyPurchasedItem turns on. onConfirmClickListener saves the board situation and the launching
 * intent under rank or casual keys, then finishes; onDestroy and releasePresenters tear down
 * timers, media, the receiver and presenters.
 */
package com.selsato.mobile.base;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.activity.a.BoardController;
import com.selsato.mobile.activity.b.JudgeCallback;
import com.selsato.mobile.activity.b.AreaCallback;
import com.selsato.mobile.activity.b.OnHandsChangeListener;
import com.selsato.mobile.activity.b.LevelView;
import com.selsato.mobile.activity.b.ActivityCallback;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.e.BoardStatus;
import com.selsato.mobile.e.BoardSgfParser;
import com.selsato.mobile.e.BoardSoundHelper;
import com.selsato.mobile.e.BoardStateReader;
import com.selsato.mobile.e.MessageHandler;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.AlertUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.NetworkUtils;

import java.util.List;

public class BaseBoardActivity extends BaseActivity implements View.OnClickListener, JudgeCallback, AreaCallback, OnHandsChangeListener, LevelView, ActivityCallback, BalanceDialog.BalanceDialogListener {
    private float touchTransX;
    /**
     * isGameOver decides whether the store counts are shown, and isCanFaceRight picks the RANK_ or
     * CASUAL_ preference keys in onConfirmClickListener.
     */
    private boolean isCanFaceRight, isGameOver, hintEnabled, blackWin, analysisEnabled, isSGF, isBlitz;
    private boolean isPlaying = true, passSoundEnabled = true;

    private Context context;
    private in.xiandan.countdowntimer.CountDownTimerSupport countDownTimer1, countDownTimer2;
    private NetStateUtil netStateUtil;
    private MediaPlayer mediaPlayer;
    private BoardStateReader gameStateHolder;
    private MessageHandler boardData;
    private BoardSoundHelper gamePresenter;
    private BoardStatus afPresenter;
    private BoardController boardController;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.backMoveNum)
    TextView backMoveNum;
    @BindView(R.id.leftName)
    TextView leftName;
    @BindView(R.id.rightName)
    TextView rightName;
    @BindView(R.id.handsNum)
    TextView handsNum;
    @BindView(R.id.leftAnimation)
    ImageView leftAnimation;
    @BindView(R.id.rightAnimation)
    ImageView rightAnimation;
    private BalanceDialog confirmDialog;
    /**
     * backMoveData must be set before applyPurchasedItem runs, because a switch on a null String
     * throws NullPointerException.
     */
    private String extraMoves, leftUserName, backMoveData;

    /**
     * leftScoreValue, dragStartStep, areaId and backMoveId receive the ids of the store entries
     * named options, variation, area and back_move, in that order.
     */
    private int leftScoreValue, dragStartStep, areaId, computerImgPosition, backMoveId, choiceFrequency, timerMode;
    /**
     * computerColor of 1 puts the computer image on the black side in openPlayAnalysis; any other
     * value puts it on white.
     */
    private int codeKey = 0, computerColor = 1;

    @Override
    protected void onDestroy() {
        // Pending message 53 is removed so the handler does not deliver it once the activity is
        // gone.
        handler.removeMessages(53);
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        extraMoves = "";
        // The player is stopped and released only if it is playing at this moment; a paused or
        // finished player is left as it is.
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (null != countDownTimer2) {
            countDownTimer2.stop();
            countDownTimer2 = null;
        }
        if (null != countDownTimer1) {
            countDownTimer1.stop();
            countDownTimer1 = null;
        }
        if (null != confirmDialog) {
            confirmDialog = null;
        }
        // unregisterReceiver throws IllegalArgumentException if netStateUtil was never registered,
        // so registration must have happened earlier in the lifecycle.
        unregisterReceiver(netStateUtil);
        super.onDestroy();
    }


    @Override
    protected void releasePresenters() {
        // Detaches the four helper presenters, then the base presenter cast to BoardSgfParser; the
        // cast throws ClassCastException if that presenter is some other type.
        gameStateHolder.detachView();
        boardData.detachView();
        gamePresenter.detachView();
        afPresenter.detachView();
        ((BoardSgfParser) presenter).detachView();
    }

    /**
     * Three status codes each choose their own image; any other value uses GONE, so the view takes
     * no layout space.
     */
    private void setStatusImage(ImageView view, int status) {
        if (3100 == status) {
            view.setImageResource(R.mipmap.p31);
            view.setVisibility(View.VISIBLE);
        } else if (3200 == status) {
            view.setImageResource(R.mipmap.p32);
            view.setVisibility(View.VISIBLE);
        } else if (3300 == status) {
            view.setImageResource(R.mipmap.p33);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMyStoreItems(MyStoreItemsBean myStoreItemsBean) {
        clearFullScreen(this);
        MyStoreItemsBean.DataBean data = myStoreItemsBean.getData();
        // The four counts show only once the game is over; before that each label is cleared to an
        // empty string.
        areaNum.setText(isGameOver ? String.valueOf(data.getArea()) : "");
        optionsNum.setText(isGameOver ? String.valueOf(data.getOptions()) : "");
        variantNum.setText(isGameOver ? String.valueOf(data.getVariation()) : "");
        backMoveNum.setText(isGameOver ? String.valueOf(data.getBackMove()) : "");
        updateBackMoveButton();
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
        clearFullScreen(this);
    }

    @Override
    public void showStoreItems(StoreItemsBean storeItemsBean) {
        clearFullScreen(this);
        // A null bean is ignored, but the data list itself is used without a null check.
        if (null != storeItemsBean) {
            AlertUtils.checkMessage(this, storeItemsBean.getMsg());
            List<StoreItemsBean.DataBean> data = storeItemsBean.getData();
            for (int i = 0; i < data.size(); i++) {
                // Names outside these four cases are skipped, and if a name repeats, the last
                // matching entry's id wins.
                switch (data.get(i).getName()) {
                    case "options":
                        leftScoreValue = data.get(i).getId();
                        break;
                    case "variation":
                        dragStartStep = data.get(i).getId();
                        break;
                    case "area":
                        areaId = data.get(i).getId();
                        break;
                    case "back_move":
                        backMoveId = data.get(i).getId();
                        break;
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String msg) {
        AlertUtils.checkMessage(this, msg);
        clearFullScreen(this);
        ToastUtils.show(this, getString(R.string.error_network), Toast.LENGTH_SHORT);
    }

    @Override
    public void showBuyStoreResult(BuyStoreItemsBean buyStoreItemsBean) {
        clearFullScreen(this);
        if (null != buyStoreItemsBean) {
            // Message 24 is posted before the code is checked, so it runs for every non-null
            // result; codes other than "0", "7001" and "1" show no toast.
            handler.sendEmptyMessage(24);
            AlertUtils.checkMessage(this, buyStoreItemsBean.getMsg());
            switch (buyStoreItemsBean.getCode()) {
                case "0":
                    //购买成功 应用商品
                    applyPurchasedItem();
                    break;
                case "7001":
                    //余额不足
                    ToastUtils.show(this, getString(R.string.balanceInsufficient), Toast.LENGTH_SHORT);
                    break;
                case "1":
                    //失败
                    ToastUtils.show(this, getString(R.string.unknownError), Toast.LENGTH_SHORT);
                    break;

            }
        }
    }

    @Override
    public void onBalancesFailed(String msg) {
        AlertUtils.checkMessage(this, msg);
        clearFullScreen(this);
        ToastUtils.show(this, getString(R.string.error_network), Toast.LENGTH_SHORT);
    }

    @Override
    public void onConfirmClickListener() {
        // The current situation is saved under the mode's key before the intent is built.
        String s = boardController.getSituation();
        if (isCanFaceRight) {
            PreferenceUtils.put(this, "RANK_SITUATION", s);
        } else {
            PreferenceUtils.put(this, "CASUAL_SITUATION", s);
        }
        Intent intent = this.getIntent();
        Log.i("HCl", "onConfirmClickListener: "+timerMode);
        // In timed mode the remaining milliseconds are cut down to whole minutes, e.g. 150000 ms
        // becomes 150 s and then "2"; otherwise the move frequency is stored.
        if (timerMode != 0 && null != countDownTimer2) {
            intent.putExtra("CHOICE_MINUTE", Long.toString(countDownTimer2.getRemainingTime() / 1000L / 60L));
        } else {
            intent.putExtra("CHOICE_FREQUENCY", Integer.toString(choiceFrequency));
        }

        if (isCanFaceRight) {
            // toUri(0) turns the intent, with the extra added just above, into a string that
            // Intent.parseUri can rebuild later.
            PreferenceUtils.put(this, "RANK_SITUATION_INTENT", intent.toUri(0));
        } else {
            PreferenceUtils.put(this, "CASUAL_SITUATION_INTENT", intent.toUri(0));
        }
        // The activity finishes with result code 57 and no data intent.
        setResult(57);
        finish();
    }

    @Override
    public void showUserBalances(UserBalancesBean userBalancesBean) {
        // The balance is formatted before it is stored, and message 28 is posted only after the
        // preference is written.
        PreferenceUtils.put(this, "BALANCES", NetworkUtils.format(userBalancesBean.getData().getBalance()));
        handler.sendEmptyMessage(28);
    }

    @Override
    public void showUserLevel(LevelBean levelBean) {
        clearFullScreen(this);
        if (null != levelBean) {
            // Level data is stored only for code "0", and getData is assumed non-null in that
            // case.
            if ("0".equals(levelBean.getCode())) {
                //用户等级
                PreferenceUtils.put(this, "USER_LEVEL", levelBean.getData().getLevel());
                PreferenceUtils.put(this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                PreferenceUtils.put(this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                PreferenceUtils.put(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                PreferenceUtils.put(this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());
            } else {
                //失败
                ToastUtils.show(this, getString(R.string.getVersionFailed), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onLevelFailed(String msg) {
        clearFullScreen(this);
    }

    private void applyPurchasedItem() {
        // Values that match none of these cases do nothing; VARIANT is the only case that also
        // sets hintEnabled.
        switch (backMoveData) {
            case "OPTIONS":
                //使用选点
                handler.sendEmptyMessage(10);
                boardController.setOptionsEnabled(true);
                break;
            case "VARIANT":
                //变例
                handler.sendEmptyMessage(11);
                boardController.setVariantEnabled(true);
                hintEnabled = true;
                break;
            case "AREA":
                //使用数目
                handler.sendEmptyMessage(9);
                boardController.setAreaEnabled(true);
                break;
            case "BACK_MOVE_STR":
                handler.sendEmptyMessage(47);
                break;
            case "GAME_RESULT":
                //显示比赛结果
                handler.sendEmptyMessage(61);
                break;
        }
    }


    private void openPlayAnalysis() {
        Intent intent = new Intent(this, PlayAnalysisActivity.class);
        intent.putExtra("PK_TO_AN", true);
        intent.putExtra("IS_BLACK_WIN", blackWin);
        // With computerColor 1 the computer image position goes to black and the user name to
        // white; otherwise the two are swapped.
        intent.putExtra("BLACK_PHOTO", 1 == computerColor ? computerImgPosition : leftUserName);
        intent.putExtra("WHITE_PHOTO", 1 == computerColor ? leftUserName : computerImgPosition);
        intent.putExtra("RESULT_KIFU_TITLE", handsNum.getText().toString());
        intent.putExtra("BLACK_NAME", leftName.getText().toString());
        intent.putExtra("WHITE_NAME", rightName.getText().toString());
        startActivity(intent);
        // Both preferences are reset right after the analysis screen is started.
        PreferenceUtils.put(this, "RR_TO_AN", false);
        PreferenceUtils.put(this, "LAST_ANALYSIS_SITUATION", "");
    }

    private void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("IS_GO_BACK", true);
        startActivity(intent);
    }


    public boolean isOdd(int k) {
        // Tests the lowest bit, so negatives work too: -3 & 1 is 1 and gives true, whereas -3 % 2
        // is -1.
        return (k & 1) != 0;
    }


    // 18 stays as is, a negative value becomes 0, anything else grows by n
    private int addCappedOrReset(int k, int n) {
        // For example (5, 2) gives 7, (18, 2) gives 18 and (-1, 2) gives 0; only exactly 18 is
        // held back, so (17, 2) gives 19.
        return k == 18 ? k : k < 0 ? 0 : k + n;
    }

    // 0 stays as is, a negative value becomes 0, anything else shrinks by n
    private int subtractFloored(int k, int n) {
        // For example (5, 2) gives 3 and (0, 2) gives 0, while (1, 2) gives -1 because only zero
        // and negative inputs are checked.
        return k == 0 ? 0 : k < 0 ? 0 : k - n;
    }

    /**
     * Follows the same rule as subtractFloored: zero or a negative value gives 0, anything else is
     * reduced by n.
     */
    private int subtractClamped(int k, int n) {
        return k == 0 ? 0 : k < 0 ? 0 : k - n;
    }

    /**
     * Follows the same rule as addCappedOrReset, with q as the step.
     */
    private int addCapped(int k, int q) {
        return k == 18 ? k : k < 0 ? 0 : k + q;
    }

    private static void releaseStaticState() {
    }

    @Override
    protected int getLayoutResId() {
        // The base activity inflates this layout, so it must contain every view bound with
        // @BindView above.
        return R.layout.activity_play_casual;
    }

    @Override
    public void onAnalysisLoaded(String win) {
    }

    @Override
    public void onLevelLoaded(LevelBean levelBean) {
    }

    @Override
    protected void initViews() {
	}

}
