/*
 * Runs the pre-game settings screen for a Go game, where either two room members negotiate rules
 * or one user sets up a game against an AI. Intent extras feed refreshData; for server rooms
 * handler messages drive the presenters, and player-list, rule, accept, reject and connection
 * callbacks update the shared fields and views. The fields blackUserCode, whiteUserCode,
 * blackLevel, whiteLevel, currentKomi, handicap, isGuess and gameType hold the current choice, and
 * getConfigJson reads them together with the time picker texts. gameConfig holds the last received
 * configuration, and setAgreeState compares the current choice against it to decide between the
 * agree and modify buttons. For AI rooms the confirm button launches a local rank or casual play
 * screen instead.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AcceptRuleBean;
import com.selsato.mobile.bean.AiInfoBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.ModifyRuleBean;
import com.selsato.mobile.bean.PlayLogoutBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.PlayRuleBean;
import com.selsato.mobile.bean.RejectRuleBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.UserInfoBean;
import com.selsato.mobile.bean.game.GameConfigVoBean;
import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.selsato.mobile.databinding.ActivityPlaySettingBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DialogUtil;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.network.entity.IntegerEntity;
import com.selsato.rank.v.ToRankBean;
import com.google.gson.Gson;
import com.synera.b_applib.launch.GetGxyLauncher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.GamePlayPresenter;
import app.presenter.PlayRoomDetailsPresenter;
import app.presenter.PlayRoomRulePresenter;

import app.rules.RuleRepository;

import app.callback2.CourseUserDispatcher;

import challenge.ChallengeUtil;

/**
 * Activity whose base class supplies dataBinding, activityVBaseBinding and presenter. Every view
 * change runs on the thread of the Handler below, and every server request is posted through that
 * Handler as a numbered message.
 */
@SuppressLint("NonConstantResourceId")
public class PlaySettingActivity extends BaseVActivity<PlayRoomRulePresenter, ActivityPlaySettingBinding> {

    /**
     * Holds the most recently initialised instance, set in initView. onActivityResult finishes the
     * screen through getActivity(), so it always acts on the latest instance rather than on a
     * captured reference.
     */
    @SuppressLint("StaticFieldLeak")
    private static PlaySettingActivity activity;
    /**
     * blackPosition and whitePosition are indexes into ListUtil's level score list, filled by
     * setGameTypeStatus. oneLevelInt and twoLevelInt are the local user's and opponent's levels,
     * set only when a two-player list exists. In an AI room both stay 0, which sends isRank to
     * guess().
     */
    private int blackPosition, whitePosition, oneLevelInt, twoLevelInt;
    /**
     * gameType is "82" after isRank and "80" after isCasual, and it is compared with these
     * literals throughout. oneUserCode and twoUserCode name the local user and the other player.
     * The currentChoice* fields hold the picker texts shown before a received config overwrote
     * them, so setTimerState can flag the changed values.
     */
    private String gameType = "82", selsatoNum, roomType, roomNum, roomName, blackUserCode = "", whiteUserCode = "",
            oneUserCode = "", twoUserCode = "", currentChoiceMinute, currentChoiceSecond, currentChoiceFrequency, situation;
    /**
     * Komi sent in the config. It starts at 7.5 and is later replaced by a komis entry, a config
     * value or a server value. setRule matches it with exact float equality against komis to find
     * the labels to show.
     */
    private float currentKomi = 7.5f;
    /**
     * komis, even, even2 and handicapsList are used as parallel arrays. One index i selects the
     * handicap label even[i], the komi label even2[i], the komi value komis[i] and the handicap
     * count handicapsList[i]; isRank, the even_game picker and the challenge setup all rely on
     * this pairing.
     */
    private float[] komis;
    private UserInfoBean.DataBean myInfo, friendsInfo;
    private List<UserInfoBean.DataBean> userInfoBeanData;
    private int handicap;
    private int[] handicapsList;
    /**
     * isBlack is the dark-theme flag that picks one of two colour resources for texts and
     * backgrounds. alreadyLogout stops a second room-logout message once the room is already left
     * or closed. opponentConnect is cleared by the disconnect listener and read by the agree
     * button.
     */
    private boolean isBlack, alreadyLogout, opponentConnect = true;
    /**
     * Time values from the last applied config: mainTime and countdownTime in milliseconds,
     * countdownNum as a count. setTimerState uses them as the reference values when flagging
     * changes.
     */
    private long mainTime, countdownTime;
    private int countdownNum, whiteLevel = 0, blackLevel = 0;
    private PlayRoomDetailsPresenter playRoomInfoDetailsPresenter;
    private GamePlayPresenter playUserPresenter;
    private int current;
    /**
     * playerColorStr has three entries: index 0 means colours are decided by guessing, 1 means the
     * local user plays black, 2 means white. getPlayerNum maps a label back to the same indexes.
     */
    private String[] even, even2, playerColorStr;
    private AlertDialogUtil alertDialogUtil;
    private SelsatoApplication selsatoApplication;
    /**
     * aiInfoBean describes the AI opponent and userInfoBean describes the local user, both read
     * from intent extras. black(), white() and guess() use them only when there is no two-player
     * list.
     */
    private AiInfoBean aiInfoBean, userInfoBean;
    /**
     * Set only by the cancel confirmation. playLogoutSuccess then finishes the screen after the
     * logout chain. The disconnect listener clears it, so that path's logout does not close the
     * screen.
     */
    private boolean needFinish;
    /**
     * Sent as "guess" in the config: 1 after guess(), 0 after black() or white().
     */
    private int isGuess;
    public static final String ROOM_NUM = "ROOM_NUM";
    public static final String ROOM_TYPE = "ROOM_TYPE";
    public static final String AI_INFO = "AI_INFO";
    public static final String USER_INFO = "USER_INFO";
    public static final String ROOM_INFO = "ROOM_INFO";
    public static final String SITUATION = "SITUATION";
    public static final String LET_SITUATION = "LET_SITUATION";

    /**
     * Board positions returned by the board editor. They are passed back to it on the next edit
     * and forwarded to casual play only while the edit checkbox is checked.
     */
    private String letSituation;
    /**
     * Set when the opponent is a challenge account. It renames the game in getConfigJson and is
     * copied, with komiChallenge, onto the room bean passed to the play screen.
     */
    private boolean isChallenge = false;
    private String komiChallenge;

    /**
     * Builds the two secondary presenters as a side effect and returns the rule presenter. The
     * fields must be assigned here because onPresenterDestroy detaches them and the handler calls
     * them.
     */
    @Override
    public PlayRoomRulePresenter getPresenter() {
        playUserPresenter = new GamePlayPresenter(this);
        playRoomInfoDetailsPresenter = new PlayRoomDetailsPresenter(this);
        return new PlayRoomRulePresenter(this);
    }

    /**
     * Detaches all three presenters. The room-details presenter uses detach() rather than
     * detachView().
     */
    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        playUserPresenter.detachView();
        playRoomInfoDetailsPresenter.detach();
    }

    /**
     * Shows the message mapped from the error code and closes any alert dialog, including the
     * "creating game" dialog opened by agree.
     */
    @Override
    public void onError(ErrorBean error) {
        MyToast.showToast(this, new MapUtil().getErrorTips(this, error.getCode()));
        alertDialogUtil.dismiss();
    }

    /**
     * currentPlayer is the colour index last derived from the colour label; gxyLauncher is created
     * in initView.
     */
    private int currentPlayer;
    private GetGxyLauncher gxyLauncher;
    /**
     * Wires clicks to onClick, creates the dialog helpers and sets the starting time texts.
     * alertDialogUtil is built with the static activity, so the assignment just before must come
     * first.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        selsatoApplication = SelsatoApplication.getAppInstance();
        activity = this;

        selsatoNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");

        dataBinding.evenGame.setOnClickListener(this);
        dataBinding.playerColor.setOnClickListener(this);
        dataBinding.choiceMinute.setOnClickListener(this);
        dataBinding.choiceSecond.setOnClickListener(this);
        dataBinding.choiceFrequency.setOnClickListener(this);
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.btnModify.setOnClickListener(this);
        dataBinding.btnAgree.setOnClickListener(this);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(this);

        dialogUtil = new DialogUtil();
        alertDialogUtil = new AlertDialogUtil(activity);

        //初始化选择
        dataBinding.choiceMinute.setText("10" + getString(2131756153));
        dataBinding.choiceSecond.setText("30" + getString(2131756788));
        dataBinding.choiceFrequency.setText("3" + getString(2131755422));

        dataBinding.ordinaryRb.setChecked(true);

        gxyLauncher = new GetGxyLauncher(this);
    }

    @Override
    public void initData() {
        // The theme flag is read first because nearly every colour choice below depends on
        // isBlack.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));

        ListUtil list = new ListUtil();

        // The arrays are loaded before refreshData, because isRank and setRule index into them on
        // that path.
        even = list.getEvenList();
        even2 = list.getEvenTwoList();
        komis = list.getKomiList();
        handicapsList = list.getHandicap();
        playerColorStr = new String[]{getString(2131756479), getString(2131756480), getString(2131756481)};

        GameConfigVoBean playRuleDetailBean = null;

        // Room number, room type and both bean extras may be absent; refreshData tolerates a null
        // config and a null type.
        roomNum = getIntent().getStringExtra(ROOM_NUM);
        roomType = getIntent().getStringExtra(ROOM_TYPE);
        aiInfoBean = (AiInfoBean) getIntent().getSerializableExtra(AI_INFO);
        userInfoBean = (AiInfoBean) getIntent().getSerializableExtra(USER_INFO);
        playRuleDetailBean = (GameConfigVoBean) getIntent().getSerializableExtra(ROOM_INFO);

        // Runs before any listener below is registered, so rule or accept events can only arrive
        // after the initial layout is set.
        refreshData(roomNum, roomType, playRuleDetailBean);

        // Tapping the label toggles the checkbox; the fast-click guard ignores rapid repeats.
        dataBinding.tvEditBoard.setOnClickListener(v -> {
            if (!BaseUtils.isFastDoubleClick()) {
                dataBinding.cbEditBoard.setChecked(!dataBinding.cbEditBoard.isChecked());
            }
        });

        // Checking the box opens the board editor immediately. The edit button becomes active only
        // when a position from an earlier edit exists, and unchecking disables it;
        // onActivityResult also unchecks it when the editor returns nothing and nothing was
        // stored.
        dataBinding.cbEditBoard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                toEditBoard();
                if (!StringUtils.isEmpty(letSituation) || !StringUtils.isEmpty(situation)) {
                    dataBinding.toEditBoard.setSelected(true);
                    dataBinding.toEditBoard.setClickable(true);
                }
            } else {
                dataBinding.toEditBoard.setSelected(false);
                dataBinding.toEditBoard.setClickable(false);
            }
        });

        // Reacts only while the checked button is pressed. setChecked calls from isRank, isCasual
        // and setGameTypeStatus therefore do not re-run these handlers.
        dataBinding.radioGroupType.setOnCheckedChangeListener((group, checkedId) -> {
            if (!findViewById(checkedId).isPressed()) return;
            switch (checkedId) {
                case R.id.rank_rb:
                    isRank();
                    break;
                case R.id.casual_rb:
                    isCasual();
                    break;
            }
            setAgreeState();
        });

        // Each preset rewrites the three picker texts and locks the pickers, no_time hides the
        // time row, and time unlocks the pickers. There is no pressed check, so programmatic
        // setChecked calls also land here. They rewrite the same preset texts, and setAgreeState
        // re-checks the already-checked button, which fires no further change.
        dataBinding.radioGroupTime.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.fast_rb:
                    dataBinding.choiceMinute.setText("1" + getString(2131756153));
                    dataBinding.choiceSecond.setText("15" + getString(2131756788));
                    dataBinding.choiceFrequency.setText("3" + getString(2131755422));
                    dataBinding.timeDetails.setVisibility(View.VISIBLE);

                    setTimerState(false);
                    setAgreeState();
                    break;
                case R.id.ordinary_rb:
                    dataBinding.choiceMinute.setText("10" + getString(2131756153));
                    dataBinding.choiceSecond.setText("30" + getString(2131756788));
                    dataBinding.choiceFrequency.setText("3" + getString(2131755422));
                    dataBinding.timeDetails.setVisibility(View.VISIBLE);

                    setTimerState(false);
                    setAgreeState();
                    break;
                case R.id.long_rb:
                    dataBinding.choiceMinute.setText("30" + getString(2131756153));
                    dataBinding.choiceSecond.setText("40" + getString(2131756788));
                    dataBinding.choiceFrequency.setText("3" + getString(2131755422));
                    dataBinding.timeDetails.setVisibility(View.VISIBLE);
                    setTimerState(false);

                    setAgreeState();
                    break;
                case R.id.no_time_rb:
                    dataBinding.timeDetails.setVisibility(View.GONE);
                    setTimerState(false);
                    break;
                case R.id.time_rb:
                    dataBinding.timeDetails.setVisibility(View.VISIBLE);
                    setTimerState(true);
                    break;
            }
        });

        // A disconnect schedules message 240 ten seconds later; removing it first keeps only one
        // pending timer. needFinish is cleared so the logout sent from 240 does not finish the
        // screen through playLogoutSuccess.
        selsatoApplication.setRoomDisconnectListener(room -> {
            opponentConnect = false;
            needFinish = false;
            handler.removeMessages(240);
            handler.sendEmptyMessageDelayed(240, 10000);
        });

        // A reconnect within the ten seconds cancels the pending 240, so no leave dialog appears.
        selsatoApplication.setRoomConnectListener(room -> {
            opponentConnect = true;
            handler.removeMessages(240);
        });

        // Shows the leave toast only when the sender is not the local user and is one of the
        // seated players; null codes compare as "".
        selsatoApplication.setRoomLogoutListener(room -> {
            String sender = room.getSender();
            if (sender.equals(selsatoNum)) return;
            if (!sender.equals(blackUserCode == null ? "" : blackUserCode) && !sender.equals(whiteUserCode != null ? whiteUserCode : ""))
                return;
            MyToast.showToast(this, "对方已离开房间");
        });

        // Each incoming rule proposal is applied through setUserAcceptRule.
        selsatoApplication.setRuleListener(playRuleBean -> {
            setUserAcceptRule(playRuleBean);
        });
        // When the accept came from the other user, the creating-game dialog is shown. In every
        // case the game room id replaces roomNum and message 195 fetches its details; their
        // success opens the play screen.
        selsatoApplication.setGameAcceptListener(stompGameAcceptGetBean -> {
            if (!stompGameAcceptGetBean.getData().getUserCode().equals(SharedPreferencesUtil.getStringSp(PlaySettingActivity.this, "SELSATO_NUM", ""))) {
                if (alertDialogUtil != null) {
                    alertDialogUtil.dismiss();
                    alertDialogUtil.showDialog("正在创建对局，请稍后...");
                }
            }
            roomNum = stompGameAcceptGetBean.getData().getGameroomId() + "";
            handler.sendEmptyMessage(195);
        });
        // Marks the room as left before finishing, so the 199 paths do not send another logout.
        selsatoApplication.setRuleRejectListener(playRejectRuleBean -> {
            alertDialogUtil.dismiss();
            alreadyLogout = true;
            MyToast.showToast(this, "对方已退出");
            finish();
        });
        // Only the two- and zero-argument callbacks act. The first adopts the new type and reruns
        // refreshData; the second reports a closed room unless roomNum is "-1".
        selsatoApplication.setRefreshListener(new SelsatoApplication.RefreshListener() {
            @Override
            public void wSActivityRefreshDataListener(GameRoomInfoDtoBean playRoomInfoDetailsBean) {

            }

            @Override
            public void wSActivityRefreshDataListener(String roomNum, GameConfigVoBean playRuleDetailsBean, String type) {
                roomType = type;
                refreshData(roomNum, type, playRuleDetailsBean);
            }

            @Override
            public void wSActivityRefreshDataListener() {
                if (alertDialogUtil != null) {
                    if(!"-1".equals(roomNum)){
                        alertDialogUtil.dismiss();
                        alertDialogUtil.showDialogOneButtonConfirm("房间已关闭");
                        alreadyLogout = true;
                        alertDialogUtil.setOnConfirmClickListener(() -> PlaySettingActivity.this.finish());
                    }
                }
            }
        });
    }

    /**
     * Switches to rank mode: colour and handicap are locked, the board editor is hidden, and
     * colours and handicap follow the level positions. Equal positions with both levels set use
     * entry 0. Positions one apart use entry 1 and give white to the higher level, so with
     * positions 5 and 6 and the local user's level greater, white() runs with komis[1]. Every
     * other case, including AI rooms where both levels stay 0, falls to guess().
     */
    private void isRank() {
        dataBinding.rankRb.setChecked(true);
        gameType = "82";

        dataBinding.editBoard.setVisibility(View.GONE);

        dataBinding.playerColor.setTextColor(ContextCompat.getColor(this, 2131034437));

        dataBinding.evenGame.setTextColor(ContextCompat.getColor(this, 2131034437));
        dataBinding.choiceMinute.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.choiceSecond.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.choiceFrequency.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.playerColor.setClickable(false);
        dataBinding.evenGame.setClickable(false);
        dataBinding.playerColor.setSelected(false);
        dataBinding.evenGame.setSelected(false);

        if (blackPosition - whitePosition == 0 && oneLevelInt != 0 && twoLevelInt != 0) {
            dataBinding.playerColor.setText(playerColorStr[0]);
            dataBinding.evenGame.setText(even[0]);
            dataBinding.komi.setText(even2[0]);
            currentKomi = komis[0];
            handicap = handicapsList[0];
        } else if (Math.abs(blackPosition - whitePosition) == 1 && oneLevelInt != 0 && twoLevelInt != 0) {
            dataBinding.playerColor.setText(playerColorStr[0]);
            dataBinding.evenGame.setText(even[1]);
            dataBinding.komi.setText(even2[1]);
            currentKomi = komis[1];
            handicap = handicapsList[1];
        }
        dataBinding.playerColor.setTextColor(ContextCompat.getColor(this, 2131034437));

        if (Math.abs(blackPosition - whitePosition) == 1 && oneLevelInt != 0 && twoLevelInt != 0) {
            // myInfo and friendsInfo are dereferenced only when both levels are nonzero, which
            // happens only after a two-player list filled them.
            if (myInfo.getLevel() > friendsInfo.getLevel()) {
                white();
            } else {
                black();
            }
        } else {
            guess();
        }
    }

    /**
     * Switches to casual mode and unlocks the colour and handicap pickers. The board editor is
     * offered only in an AI_CASUAL room.
     */
    private void isCasual() {
        dataBinding.casualRb.setChecked(true);
        gameType = "80";

        dataBinding.playerColor.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.evenGame.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.choiceMinute.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.choiceSecond.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.choiceFrequency.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.playerColor.setClickable(true);
        dataBinding.evenGame.setClickable(true);
        dataBinding.playerColor.setSelected(true);
        dataBinding.evenGame.setSelected(true);

        if (roomType != null && roomType.equals("AI_CASUAL")) {
            dataBinding.editBoard.setVisibility(View.VISIBLE);
        } else {
            dataBinding.editBoard.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each level to its index in the level score list; the last match wins, and a level with
     * no match stays at 0. Equal positions (with both levels and codes present) lead to isRank.
     * Positions one apart lead to casual with entry 0 and the type buttons left usable. Anything
     * wider, or a missing level, locks both type buttons and forces casual. For example, positions
     * 3 and 6 differ by 3, so the casual type is forced.
     */
    private void setGameTypeStatus() {
        int[] list = new ListUtil().getLevelScoreList();

        blackPosition = 0;
        whitePosition = 0;

        for (int num = 0; num < list.length; num++) {
            if (oneLevelInt == list[num])
                blackPosition = num;
            if (twoLevelInt == list[num])
                whitePosition = num;
        }

        if (blackPosition - whitePosition == 0 && oneLevelInt != 0 && twoLevelInt != 0 && blackUserCode != null && whiteUserCode != null) {
            isRank();
        } else if (Math.abs(blackPosition - whitePosition) == 1 && oneLevelInt != 0 && twoLevelInt != 0) {
            // The radio group listener ignores unpressed checks, so gameType has to be set here
            // directly rather than through isCasual.
            dataBinding.casualRb.setChecked(true);
            gameType = "80";
            dataBinding.evenGame.setText(even[0]);
            dataBinding.komi.setText(even2[0]);
            currentKomi = komis[0];
            handicap = handicapsList[0];
        } else if (Math.abs(blackPosition - whitePosition) > 1 || oneLevelInt == 0 || twoLevelInt == 0) {
            dataBinding.rankRb.setClickable(false);
            dataBinding.rankRb.setSelected(false);
            dataBinding.casualRb.setClickable(false);
            dataBinding.casualRb.setSelected(false);
            dataBinding.radioGroupType.setAlpha(0.7f);

            dataBinding.casualRb.setChecked(true);
            gameType = "80";
        }
    }

    /**
     * Unlocks the controls for the side that may now edit. The type buttons are unlocked only when
     * the positions are at most one apart and neither is 0. Colour and handicap stay locked in
     * rank mode.
     */
    private void onClickForMe() {
        dataBinding.fastRb.setClickable(true);
        dataBinding.fastRb.setSelected(true);
        dataBinding.ordinaryRb.setClickable(true);
        dataBinding.ordinaryRb.setSelected(true);
        dataBinding.longRb.setClickable(true);
        dataBinding.longRb.setSelected(true);
        dataBinding.noTimeRb.setClickable(true);
        dataBinding.noTimeRb.setSelected(true);
        dataBinding.timeRb.setClickable(true);
        dataBinding.timeRb.setSelected(true);

        dataBinding.radioGroupTime.setAlpha(1f);
        // Unlocks the pickers for now; a later setAgreeState locks them again when the texts match
        // a preset.
        setTimerState(true);

        if (Math.abs(blackPosition - whitePosition) <= 1 && blackPosition != 0 && whitePosition != 0) {
            dataBinding.radioGroupType.setAlpha(1f);
            dataBinding.rankRb.setClickable(true);
            dataBinding.rankRb.setSelected(true);
            dataBinding.casualRb.setClickable(true);
            dataBinding.casualRb.setSelected(true);
        }

        if (dataBinding.rankRb.isChecked()) {
            dataBinding.playerColor.setTextColor(ContextCompat.getColor(this, 2131034437));
            dataBinding.evenGame.setTextColor(ContextCompat.getColor(this, 2131034437));
            dataBinding.evenGame.setClickable(false);
            dataBinding.evenGame.setSelected(false);
            dataBinding.playerColor.setClickable(false);
            dataBinding.playerColor.setSelected(false);
        } else {
            dataBinding.playerColor.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.evenGame.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.evenGame.setClickable(true);
            dataBinding.evenGame.setSelected(true);
            dataBinding.playerColor.setClickable(true);
            dataBinding.playerColor.setSelected(true);
        }
    }

    /**
     * Puts the screen in a waiting state: the confirm button stays visible as a status label,
     * modify and agree are hidden, and every choice control is locked and dimmed.
     */
    private void unClickForMe() {
        dataBinding.btnConfirm.setVisibility(View.VISIBLE);
        dataBinding.btnConfirm.setBackgroundColor(ContextCompat.getColor(this, isBlack ? 2131034687 : 2131034688));
        dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.btnConfirm.setAlpha(1f);

        dataBinding.rankRb.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.casualRb.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.fastRb.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.ordinaryRb.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.longRb.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.timeRb.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));

        dataBinding.playerColor.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.evenGame.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.choiceMinute.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.choiceSecond.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.choiceFrequency.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));

        dataBinding.btnModify.setVisibility(View.GONE);
        dataBinding.btnAgree.setVisibility(View.GONE);

        dataBinding.rankRb.setClickable(false);
        dataBinding.rankRb.setSelected(false);
        dataBinding.casualRb.setClickable(false);
        dataBinding.casualRb.setSelected(false);
        dataBinding.evenGame.setClickable(false);
        dataBinding.evenGame.setSelected(false);
        dataBinding.playerColor.setClickable(false);
        dataBinding.playerColor.setSelected(false);
        dataBinding.fastRb.setClickable(false);
        dataBinding.fastRb.setSelected(false);
        dataBinding.ordinaryRb.setClickable(false);
        dataBinding.ordinaryRb.setSelected(false);
        dataBinding.longRb.setClickable(false);
        dataBinding.longRb.setSelected(false);
        dataBinding.noTimeRb.setClickable(false);
        dataBinding.noTimeRb.setSelected(false);
        dataBinding.timeRb.setClickable(false);
        dataBinding.timeRb.setSelected(false);

        dataBinding.radioGroupType.setAlpha(0.7f);

        dataBinding.playerColor.setTextColor(ContextCompat.getColor(this, 2131034437));
        dataBinding.evenGame.setTextColor(ContextCompat.getColor(this, 2131034437));
        dataBinding.radioGroupTime.setAlpha(0.7f);
        setTimerState(false);
    }

    /**
     * Applies a received config as the displayed choice. Komi picks the matching list index, and
     * the labels stay unchanged when no entry is equal. An empty black code leads to guess();
     * otherwise the seat holding the local user's code leads to black() or white(). Setting the
     * game type follows, and isRank re-derives colours from the level positions, so in rank mode
     * it can replace the colour just applied. Times convert from milliseconds, so 600000 shows as
     * "10" minutes and 30000 as "30" seconds.
     */
    private void setRule(GameConfigVoBean playRuleDetailBean) {
        if (playRuleDetailBean == null) return;

        currentKomi = (float) playRuleDetailBean.getKomi();

        for (int i = 0; i < komis.length; i++) {
            if (currentKomi == komis[i]) {
                dataBinding.evenGame.setText(even[i]);
                dataBinding.komi.setText(even2[i]);
            }
        }

        blackUserCode = playRuleDetailBean.getBlackUserCode();
        whiteUserCode = playRuleDetailBean.getWhiteUserCode();
        blackLevel = playRuleDetailBean.getBlackLevel();
        whiteLevel = playRuleDetailBean.getWhiteLevel();
        handicap = playRuleDetailBean.getHandicap();

        // whiteUserCode must be non-null when the black code is set but is not the local user's.
        if (ObjectUtils.isEmpty(blackUserCode)) {
            guess();
        } else if (blackUserCode.equals(selsatoNum)) {
            black();
        } else if (whiteUserCode.equals(selsatoNum)) {
            white();
        }

        if ("82".equals(gameType = playRuleDetailBean.getGameType())) {
            isRank();
        } else {
            isCasual();
        }

        mainTime = playRuleDetailBean.getMainTime();
        countdownTime = playRuleDetailBean.getCountdownTime();
        countdownNum = playRuleDetailBean.getCountdownNum();
        dataBinding.choiceMinute.setText(mainTime / 60000 + getString(2131756153));
        dataBinding.choiceSecond.setText(countdownTime / 1000 + getString(2131756788));
        dataBinding.choiceFrequency.setText(countdownNum + getString(2131755422));

        // Only exact preset values check a preset button; for example 600000, 30000 and 3 checks
        // ordinary. Any other combination checks the custom time button and unlocks the pickers.
        if (mainTime == 60000 && countdownTime == 15000 && countdownNum == 3) {
            dataBinding.fastRb.setChecked(true);
            setTimerState(false);
        } else if (mainTime == 10 * 60000 && countdownTime == 30000 && countdownNum == 3) {
            dataBinding.ordinaryRb.setChecked(true);
            setTimerState(false);
        } else if (mainTime == 30 * 60000 && countdownTime == 40000 && countdownNum == 3) {
            dataBinding.longRb.setChecked(true);
            setTimerState(false);
        } else {
            dataBinding.timeRb.setChecked(true);
            setTimerState(true);
        }
    }

    //设置黑白棋及对局配置
    private void setRuleForColor(GameConfigVoBean playRuleDetailBean) {
        if (playRuleDetailBean == null) return;

        currentKomi = (float) playRuleDetailBean.getKomi();
        for (int i = 0; i < komis.length; i++) {
            if (currentKomi == komis[i]) {
                if (!dataBinding.evenGame.getText().toString().equals(even[i])) {
                    dataBinding.evenGame.setTextColor(ContextCompat.getColor(this, 2131034208));
                }
                dataBinding.evenGame.setText(even[i]);
                dataBinding.komi.setText(even2[i]);
            }
        }

        blackUserCode = playRuleDetailBean.getBlackUserCode();
        whiteUserCode = playRuleDetailBean.getWhiteUserCode();
        blackLevel = playRuleDetailBean.getBlackLevel();
        whiteLevel = playRuleDetailBean.getWhiteLevel();
        handicap = playRuleDetailBean.getHandicap();

        String currentChoiceColor = dataBinding.playerColor.getText().toString();

        // The seat branch is taken when a black code is present or a black level is set.
        // blackUserCode is then dereferenced, so a null code with a nonzero level would throw
        // here.
        if ((blackUserCode != null && !blackUserCode.equals("")) || blackLevel != 0) {
            if (blackUserCode.equals(selsatoNum)) {
                black();
            } else if (whiteUserCode.equals(selsatoNum)) {
                white();
            }
        } else {
            guess();
        }

        if ("82".equals(gameType = playRuleDetailBean.getGameType())) {
            if (!dataBinding.rankRb.isChecked()) {
                dataBinding.rankRb.setTextColor(ContextCompat.getColor(this, 2131034208));
            }
            isRank();
        } else {
            if (!dataBinding.casualRb.isChecked()) {
                dataBinding.casualRb.setTextColor(ContextCompat.getColor(this, 2131034208));
            }
            isCasual();
        }

        if (!dataBinding.playerColor.getText().toString().equals(currentChoiceColor)) {
            dataBinding.playerColor.setTextColor(ContextCompat.getColor(this, 2131034208));
        }

        mainTime = playRuleDetailBean.getMainTime();
        countdownTime = playRuleDetailBean.getCountdownTime();
        countdownNum = playRuleDetailBean.getCountdownNum();

        currentChoiceMinute = dataBinding.choiceMinute.getText().toString();
        currentChoiceSecond = dataBinding.choiceSecond.getText().toString();
        currentChoiceFrequency = dataBinding.choiceFrequency.getText().toString();
        dataBinding.choiceMinute.setText(mainTime / 60000 + getString(2131756153));
        dataBinding.choiceSecond.setText(countdownTime / 1000 + getString(2131756788));
        dataBinding.choiceFrequency.setText(countdownNum + getString(2131755422));

        if (mainTime == 60000 && countdownTime == 15000 && countdownNum == 3) {
            if (!dataBinding.fastRb.isChecked()) {
                dataBinding.fastRb.setTextColor(ContextCompat.getColor(this, 2131034208));
            }
            dataBinding.fastRb.setChecked(true);
            setTimerState(false);
        } else if (mainTime == 10 * 60000 && countdownTime == 30000 && countdownNum == 3) {
            if (!dataBinding.ordinaryRb.isChecked()) {
                dataBinding.ordinaryRb.setTextColor(ContextCompat.getColor(this, 2131034208));
            }
            dataBinding.ordinaryRb.setChecked(true);
            setTimerState(false);
        } else if (mainTime == 30 * 60000 && countdownTime == 40000 && countdownNum == 3) {
            if (!dataBinding.longRb.isChecked()) {
                dataBinding.longRb.setTextColor(ContextCompat.getColor(this, 2131034208));
            }
            dataBinding.longRb.setChecked(true);
            setTimerState(false);
        } else {
            if (!dataBinding.timeRb.isChecked()) {
                dataBinding.timeRb.setTextColor(ContextCompat.getColor(this, 2131034208));
            }
            dataBinding.timeRb.setChecked(true);
            setTimerState(true);
        }
    }

    /**
     * Shows a user on the white (right) side and, as a side effect, records that user's code and
     * level as white; these are the values getConfigJson sends. A null user changes nothing. A
     * fixed default picture is used when the user has no photo.
     */
    private void setWhite(UserInfoBean.DataBean userInfo) {
        if (userInfo == null) return;

        String userPhoto = userInfo.getPhotoFile() == null ? "https://media.example/user_photo/sys_0.png" : userInfo.getPhotoFile();
        RoundImgUtil.setRoundImg(activity, userPhoto, dataBinding.rightImg, PxUtils.dip2px(PlaySettingActivity.this, 5f));
        dataBinding.rightName.setText(userInfo.getNickname());
        dataBinding.rightLevel.setText(new MapUtil().getLevelNameMap(userInfo.getLevel() + ""));
        whiteUserCode = userInfo.getUserCode();
        whiteLevel = userInfo.getLevel();
        dataBinding.rightAnimation.setVisibility(View.VISIBLE);
    }

    /**
     * Shows an AI, or a placeholder image with empty texts when it is null. An empty name and a
     * null level fall back to string resources. It never touches the user codes or levels.
     */
    private void setWhite(AiInfoBean aiInfoBean) {
        if (aiInfoBean == null) {
            RoundImgUtil.setRoundImg(activity, "2131559309", dataBinding.rightImg, PxUtils.dip2px(PlaySettingActivity.this, 5f));
            dataBinding.rightName.setText("");
            dataBinding.rightLevel.setText("");
        } else {
            RoundImgUtil.setRoundImg(activity, aiInfoBean.getAiPhoto() + "", dataBinding.rightImg, PxUtils.dip2px(PlaySettingActivity.this, 5f));
            dataBinding.rightName.setText("".equals(aiInfoBean.getAiName()) ? getString(2131757056) : aiInfoBean.getAiName());
            dataBinding.rightLevel.setText(aiInfoBean.getAiLevel() == null ? getString(2131756285) : aiInfoBean.getAiLevel());
        }
        dataBinding.rightAnimation.setVisibility(View.VISIBLE);
    }

    /**
     * Seats the local user as black. With a two-player list it shows myInfo left and friendsInfo
     * right and records both levels for the rank checks; otherwise it shows the local user against
     * the AI.
     */
    private void black() {
        dataBinding.playerColor.setText(playerColorStr[1]);

        if (userInfoBeanData != null && 2 == userInfoBeanData.size()) {
            setBlack(myInfo);
            setWhite(friendsInfo);

            if (myInfo != null) oneLevelInt = myInfo.getLevel();
            if (friendsInfo != null) twoLevelInt = friendsInfo.getLevel();
        } else {
            setBlack(userInfoBean);
            setWhite(aiInfoBean);
        }
        isGuess = 0;
    }

    /**
     * Mirror of black(): the other player or the AI goes on the left (black) side and the local
     * user on the right.
     */
    private void white() {
        dataBinding.playerColor.setText(playerColorStr[2]);

        if (userInfoBeanData != null && 2 == userInfoBeanData.size()) {
            setBlack(friendsInfo);
            setWhite(myInfo);

            if (myInfo != null) oneLevelInt = myInfo.getLevel();
            if (friendsInfo != null) twoLevelInt = friendsInfo.getLevel();
        } else {
            setBlack(aiInfoBean);
            setWhite(userInfoBean);
        }
        isGuess = 0;
    }

    /**
     * Black (left) side counterpart of setWhite for a user; it writes blackUserCode and
     * blackLevel.
     */
    private void setBlack(UserInfoBean.DataBean userInfo) {
        if (userInfo == null) return;

        String userPhoto = userInfo.getPhotoFile() == null ? "https://media.example/user_photo/sys_0.png" : userInfo.getPhotoFile();
        RoundImgUtil.setRoundImg(activity, userPhoto, dataBinding.leftImg, PxUtils.dip2px(PlaySettingActivity.this, 5f));
        dataBinding.leftName.setText(userInfo.getNickname());
        dataBinding.leftLevel.setText(new MapUtil().getLevelNameMap(userInfo.getLevel() + ""));
        blackUserCode = userInfo.getUserCode();
        blackLevel = userInfo.getLevel();
        dataBinding.leftAnimation.setVisibility(View.VISIBLE);
    }

    /**
     * Black (left) side counterpart of the AI setWhite; codes and levels stay untouched.
     */
    private void setBlack(AiInfoBean aiInfoBean) {
        if (aiInfoBean == null) {
            RoundImgUtil.setRoundImg(activity, "2131559309", dataBinding.leftImg, PxUtils.dip2px(PlaySettingActivity.this, 5f));
            dataBinding.leftName.setText("");
            dataBinding.leftLevel.setText("");
        } else {
            RoundImgUtil.setRoundImg(activity, aiInfoBean.getAiPhoto() + "", dataBinding.leftImg, PxUtils.dip2px(PlaySettingActivity.this, 5f));
            dataBinding.leftName.setText("".equals(aiInfoBean.getAiName()) ? getString(2131757056) : aiInfoBean.getAiName());
            dataBinding.leftLevel.setText(aiInfoBean.getAiLevel() == null ? getString(2131756285) : aiInfoBean.getAiLevel());
        }
        dataBinding.leftAnimation.setVisibility(View.VISIBLE);
    }

    /**
     * Shows both players in the black-side layout, then hides both indicators and clears the codes
     * and levels that setBlack and setWhite just wrote. The config therefore carries empty seats
     * with isGuess 1, and the empty black code later lets the agree button assign colours at
     * random.
     */
    private void guess() {
        if (userInfoBeanData != null && 2 == userInfoBeanData.size()) {
            setBlack(myInfo);
            setWhite(friendsInfo);

            if (myInfo != null) oneLevelInt = myInfo.getLevel();
            if (friendsInfo != null) twoLevelInt = friendsInfo.getLevel();
        } else {
            setBlack(userInfoBean);
            setWhite(aiInfoBean);
        }

        dataBinding.playerColor.setText(playerColorStr[0]);
        dataBinding.leftAnimation.setVisibility(View.GONE);
        dataBinding.rightAnimation.setVisibility(View.GONE);

        blackUserCode = "";
        whiteUserCode = "";
        blackLevel = 0;
        whiteLevel = 0;
        isGuess = 1;
    }

    /**
     * Handles a rule message from the other side by switching to the agree and modify buttons and
     * unlocking the controls. It then stores the message's config as the new baseline. A message
     * whose msg is "MSG_GAMEROOM_GAME_CONFIG_SEND" is applied plainly; any other message goes
     * through setRuleForColor, which highlights what changed. The final setAgreeState enables
     * agree only when the shown choice equals that baseline.
     */
    private void setUserAcceptRule(PlayRuleBean playSetRuleBean) {
        if (alertDialogUtil != null) alertDialogUtil.dismiss();

        VoiceUtil.setSoundSource(this, 2131689495);
        dataBinding.btnConfirm.setVisibility(View.GONE);
        dataBinding.btnModify.setVisibility(View.VISIBLE);
        dataBinding.btnAgree.setVisibility(View.VISIBLE);
        dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, 2131165701));
        dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, 2131034672));
        onClickForMe();

        if (playSetRuleBean != null) {
            gameConfig = playSetRuleBean.getData().getGameConfig();
            if (!playSetRuleBean.getMsg().equals("MSG_GAMEROOM_GAME_CONFIG_SEND")) {
                //设置黑白子及对局配置
                setRuleForColor(gameConfig);
            } else {
                setRule(gameConfig);
            }
        }

        setAgreeState();
    }

    /**
     * Lays out the screen for the room role code. "EE0" and "EE10" wait on the other side with
     * everything locked. "ER0" may propose, and "ER10" answers a proposal with modify disabled at
     * first. The AI types only set the title and confirm text. roomType must be non-null, since a
     * switch on a null String throws NullPointerException.
     */
    private void setLayoutType(String roomType) {
        switch (roomType) {
            case "EE0":
                activityVBaseBinding.titleText.setText("协商规则");
                unClickForMe();
                dataBinding.btnConfirm.setText("等待对方设定规则...");
                break;
            case "EE10":
                activityVBaseBinding.titleText.setText("协商规则");
                unClickForMe();
                dataBinding.btnConfirm.setText("等待对方确认规则...");
                break;
            case "ER0":
                activityVBaseBinding.titleText.setText("协商规则");
                dataBinding.btnConfirm.setText("申请对局");
                dataBinding.btnConfirm.setVisibility(View.VISIBLE);
                dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, 2131165701));
                dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, 2131034672));

                dataBinding.btnModify.setVisibility(View.GONE);
                dataBinding.btnAgree.setVisibility(View.GONE);

                onClickForMe();
                setAgreeState();
                break;
            case "ER10":
                activityVBaseBinding.titleText.setText("协商规则");
                dataBinding.btnConfirm.setVisibility(View.GONE);
                dataBinding.btnModify.setAlpha(0.7f);
                dataBinding.btnModify.setClickable(false);
                dataBinding.btnModify.setSelected(false);

                dataBinding.btnModify.setVisibility(View.VISIBLE);
                dataBinding.btnAgree.setVisibility(View.VISIBLE);

                dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, 2131165701));
                dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, 2131034672));

                onClickForMe();
                setAgreeState();
                break;
            case "AI_RANK":
            case "AI_CASUAL":
                activityVBaseBinding.titleText.setText(getString(2131755206));
                dataBinding.btnConfirm.setText(2131756949);
                dataBinding.btnConfirm.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A non-negative room number means a server room: the no-time option is hidden and the room
     * rule request is sent with role 10 and an empty password. A negative number such as "-1"
     * means a local AI game, where no-time stays available. Integer.parseInt throws when roomNum
     * is not numeric.
     */
    private void setLayout(String roomNum) {
        if (roomNum == null) return;

        if (Integer.parseInt(roomNum) >= 0) {
            dataBinding.btnConfirm.setText(2131755262);
            dataBinding.noTimeRb.setVisibility(View.GONE);
            dataBinding.timeDetails.setVisibility(View.VISIBLE);

            Map<String, Object> map = new HashMap<>();
            map.put("gameroomId", roomNum);
            map.put("user_role", 10);
            map.put("password", "");
            presenter.modifyRoomRule(map);
        } else {
            dataBinding.btnConfirm.setText(2131756472);
            dataBinding.noTimeRb.setVisibility(View.VISIBLE);
            dataBinding.timeDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First syncs the time radio buttons to the picker texts. Then, when a baseline config with a
     * black code exists, it compares players, game type, komi and times against it. When all four
     * match, agree becomes "同意并开始" and modify is dimmed. Otherwise modify is active and agree
     * becomes "取消修改", which restores the baseline. For example, a baseline mainTime of 600000
     * gives "10", which matches a minute text whose number is "10".
     */
    private void setAgreeState() {
        String minute = NumberFormatUtil.getNumberInString(dataBinding.choiceMinute.getText().toString());
        String second = NumberFormatUtil.getNumberInString(dataBinding.choiceSecond.getText().toString());
        String frequency = NumberFormatUtil.getNumberInString(dataBinding.choiceFrequency.getText().toString());

        switch (isRuleTime(minute, second, frequency)) {
            case 0:
                dataBinding.fastRb.setChecked(true);
                setTimerState(false);
                break;
            case 1:
                dataBinding.ordinaryRb.setChecked(true);
                setTimerState(false);
                break;
            case 2:
                dataBinding.longRb.setChecked(true);
                setTimerState(false);
                break;
            default:
                dataBinding.timeRb.setChecked(true);
                setTimerState(true);
        }

        if (gameConfig == null) return;
        if (gameConfig.getBlackUserCode() == null) return;

        // blackUserCode and whiteUserCode must be non-null here; setRule and setRuleForColor copy
        // them from the config, which may leave null values.
        boolean isPlayer = blackUserCode.equals(gameConfig.getBlackUserCode()) && whiteUserCode.equals(gameConfig.getWhiteUserCode()) && blackLevel == gameConfig.getBlackLevel() && whiteLevel == gameConfig.getWhiteLevel();

        boolean isGame = gameConfig.getGameType().equals(gameType);
        boolean isKomi = currentKomi == gameConfig.getKomi();

        String mainTime = gameConfig.getMainTime() / 60000 + "";
        String countdownTime = gameConfig.getCountdownTime() / 1000 + "";

        String countdownNum = gameConfig.getCountdownNum() + "";
        boolean isTime = mainTime.equals(minute) && countdownTime.equals(second) && countdownNum.equals(frequency);
        if (isGame && isKomi && isPlayer && isTime) {
            dataBinding.btnAgree.setClickable(true);
            dataBinding.btnAgree.setSelected(true);
            dataBinding.btnAgree.setAlpha(1f);

            dataBinding.btnModify.setClickable(false);
            dataBinding.btnModify.setSelected(false);
            dataBinding.btnModify.setAlpha(0.7f);
            dataBinding.btnModify.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165815 : 2131165829));
            dataBinding.btnModify.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.btnAgree.setText("同意并开始");
            dataBinding.btnAgree.setBackground(ContextCompat.getDrawable(this, 2131165701));
            dataBinding.btnAgree.setTextColor(ContextCompat.getColor(this, 2131034672));
        } else {
            dataBinding.btnModify.setClickable(true);
            dataBinding.btnModify.setSelected(true);
            dataBinding.btnModify.setAlpha(1f);
            dataBinding.btnModify.setBackground(ContextCompat.getDrawable(this, 2131165705));
            dataBinding.btnModify.setTextColor(ContextCompat.getColor(this, 2131034672));
            dataBinding.btnAgree.setText("取消修改");
            dataBinding.btnAgree.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165815 : 2131165829));
            dataBinding.btnAgree.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        }
    }

    /**
     * Locks the pickers (grey text) or unlocks them (theme text). Afterwards each pre-overwrite
     * text saved by setRuleForColor that differs from the config value is recoloured. For example,
     * a saved "5" minutes against a mainTime of 600000 compares unequal with "10" minutes, so the
     * minute text is highlighted. Before any setRuleForColor call these fields are null and
     * nothing is recoloured.
     */
    private void setTimerState(boolean isState) {
        if (isState) {
            dataBinding.choiceMinute.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.choiceSecond.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.choiceFrequency.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.choiceMinute.setClickable(true);
            dataBinding.choiceSecond.setClickable(true);
            dataBinding.choiceFrequency.setClickable(true);
            dataBinding.choiceMinute.setSelected(true);
            dataBinding.choiceSecond.setSelected(true);
            dataBinding.choiceFrequency.setSelected(true);
        } else {
            dataBinding.choiceMinute.setTextColor(ContextCompat.getColor(this, 2131034437));
            dataBinding.choiceSecond.setTextColor(ContextCompat.getColor(this, 2131034437));
            dataBinding.choiceFrequency.setTextColor(ContextCompat.getColor(this, 2131034437));
            dataBinding.choiceMinute.setClickable(false);
            dataBinding.choiceSecond.setClickable(false);
            dataBinding.choiceFrequency.setClickable(false);
            dataBinding.choiceMinute.setSelected(false);
            dataBinding.choiceSecond.setSelected(false);
            dataBinding.choiceFrequency.setSelected(false);
        }

        if (currentChoiceMinute != null && !currentChoiceMinute.equals(mainTime / 60000 + getString(2131756153))) {
            dataBinding.choiceMinute.setTextColor(ContextCompat.getColor(this, 2131034208));
        }
        if (currentChoiceSecond != null && !currentChoiceSecond.equals(countdownTime / 1000 + getString(2131756788))) {
            dataBinding.choiceSecond.setTextColor(ContextCompat.getColor(this, 2131034208));
        }
        if (currentChoiceFrequency != null && !currentChoiceFrequency.equals(countdownNum + getString(2131755422))) {
            dataBinding.choiceFrequency.setTextColor(ContextCompat.getColor(this, 2131034208));
        }
    }

    /**
     * Minute choices offered by the picker, from 0 to 120. Each text is a number plus the minute
     * suffix, and setAgreeState extracts that number for comparison.
     */
    public String[] getMinute() {
        return new String[]{"0" + getString(2131756153), "1" + getString(2131756153), "5" + getString(2131756153), "10" + getString(2131756153)
                , "20" + getString(2131756153), "30" + getString(2131756153), "40" + getString(2131756153), "60" + getString(2131756153), "120" + getString(2131756153)};
    }

    /**
     * Byoyomi second choices from 10 to 60, each a number plus the second suffix.
     */
    public String[] getSecond() {
        return new String[]{"10" + getString(2131756788), "15" + getString(2131756788), "20" + getString(2131756788), "30" + getString(2131756788)
                , "40" + getString(2131756788), "60" + getString(2131756788)};
    }

    /**
     * Period-count choices taken wholly from string resources.
     */
    public String[] getFrequency() {
        return new String[]{getString(2131756312), getString(2131757017), getString(2131755764), getString(2131756999)};
    }

    //0 快棋1分15秒3次, 1 普通10分30秒3次, 2 长考30分40秒3次, 其他返回-1
    @SuppressLint("SetTextI18n")
    public static int isRuleTime(String minute, String second, String frequency) {
        if (minute.equals("1") && second.equals("15") && frequency.equals("3")) {
            return 0;
        } else if (minute.equals("10") && second.equals("30") && frequency.equals("3")) {
            return 1;
        } else if (minute.equals("30") && second.equals("40") && frequency.equals("3")) {
            return 2;
        } else {
            return -1;
        }
    }

    private DialogUtil dialogUtil;

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (BaseUtils.isFastDoubleClick(300)) return;

                // In a server room the request is sent only when the confirm text is empty or
                // lacks "..."; the waiting labels set elsewhere all contain "...", so pressing a
                // waiting label does nothing. Message 191 sends the current config through
                // queryMatchState.
                if (Integer.parseInt(roomNum) >= 0) {
                    if (StringUtils.isEmpty(dataBinding.btnConfirm.getText().toString()) || !dataBinding.btnConfirm.getText().toString().contains("...")) {
                        ProgressDialogUtil.showProgressDialog(this, true);
                        handler.sendEmptyMessage(191);
                    }
                } else {
                    // In an AI room the game type chooses between the rank and casual play
                    // screens.
                    if (!BaseUtils.isFastDoubleClick()) {
                        if ("82".equals(gameType)) {
                            toRankPlay(gameType);
                        } else {
                            toCasualPlay();
                        }
                    }
                }
                break;
            case R.id.btn_modify:
                //修改规则
                if (BaseUtils.isFastDoubleClick(300)) return;

                // Message 192 sends the current config through rejectRoomRule; it is available
                // only in server rooms.
                if (Integer.parseInt(roomNum) >= 0) {
                    ProgressDialogUtil.showProgressDialog(this, true);
                    handler.sendEmptyMessage(192);
                }
                break;
            case R.id.btn_agree:
                if (BaseUtils.isFastDoubleClick(300)) return;

                // The agree button's meaning depends on its label, which setAgreeState switches
                // between the two texts compared below.
                String content = dataBinding.btnAgree.getText().toString();
                if (content.equals("同意并开始")) {
                    if (opponentConnect) {
                        if (Integer.parseInt(roomNum) >= 0) {
                            alertDialogUtil.showDialog("正在创建对局，请稍后...");
                            // When colours were left to guessing, a random draw seats the two
                            // players before the config is sent; setBlack and setWhite fill the
                            // codes and levels that getConfigJson reads. isGuess is left as it
                            // was.
                            if ("".equals(blackUserCode)) {
                                boolean random = NumberFormatUtil.getRandomBoolean();
                                if (userInfoBeanData != null && 2 == userInfoBeanData.size()) {
                                    if (random) {
                                        setBlack(myInfo);
                                        setWhite(friendsInfo);
                                    } else {
                                        setBlack(friendsInfo);
                                        setWhite(myInfo);
                                    }
                                }
                            }
                            // Disabled until acceptRuleFailed re-enables it or the room details
                            // arrive, so the create request cannot be sent twice.
                            dataBinding.btnAgree.setEnabled(false);
                            handler.sendEmptyMessage(193);
                        }
                    } else {
                        // The opponent is offline, so the room is left with a 199 (unless already
                        // left) and the screen closes.
                        if (!alreadyLogout) {
                            handler.sendEmptyMessage(199);
                        }
                        MyToast.showToast(this, "对方已掉线");
                        finish();
                    }
                } else if (content.equals("取消修改")) {
                    // Restores the last received config, then re-runs the comparison so the
                    // buttons match again.
                    setRule(gameConfig);
                    setAgreeState();
                }
                break;
            // Each picker clamps an out-of-range index to 0; for example an index of 12 on the
            // nine minute choices selects the first entry. The new choice is compared with the
            // baseline at once.
            case R.id.choice_minute:
                //时间选择
                String[] minuteList = getMinute();
                dialogUtil.showLists(this, minuteList);
                dialogUtil.setOnItemClickListener(index -> {
                    index = index > minuteList.length - 1 ? 0 : index;
                    dataBinding.choiceMinute.setText(minuteList[index]);
                    setAgreeState();
                });
                break;
            case R.id.choice_second:
                String[] secondList = getSecond();
                dialogUtil.showLists(this, secondList);
                dialogUtil.setOnItemClickListener(index -> {
                    index = index > secondList.length - 1 ? 0 : index;
                    dataBinding.choiceSecond.setText(secondList[index]);
                    setAgreeState();
                });
                break;
            case R.id.choice_frequency:
                String[] freqList = getFrequency();
                dialogUtil.showLists(this, freqList);
                dialogUtil.setOnItemClickListener(index -> {
                    index = index > freqList.length - 1 ? 0 : index;
                    dataBinding.choiceFrequency.setText(freqList[index]);
                    setAgreeState();
                });
                break;
            case R.id.player_color:
                //选择执黑执白
                dialogUtil.showLists(this, playerColorStr);
                dialogUtil.setOnItemClickListener(index -> {
                    index = index > playerColorStr.length - 1 ? 0 : index;
                    dataBinding.playerColor.setText(playerColorStr[index]);

                    // The label is mapped back to an index, so a colour change reseats the players
                    // and updates codes, levels and isGuess before the comparison.
                    currentPlayer = getPlayerNum(dataBinding.playerColor.getText().toString());
                    switch (currentPlayer) {
                        case 0:
                            guess();
                            break;
                        case 1:
                            black();
                            break;
                        case 2:
                            white();
                            break;
                    }
                    setAgreeState();
                });
                break;
            case R.id.even_game:
                //选择让子
                dialogUtil.showLists(this, even);
                // One picked index drives all four parallel arrays. If any array is shorter than
                // the index, the clamp resets it to 0 for that array and for every array after it;
                // with index 5 and a four-entry even2, the komi label, komi value and handicap all
                // use entry 0.
                dialogUtil.setOnItemClickListener(index -> {
                    if (dataBinding.evenGame != null) {
                        index = index > even.length - 1 ? 0 : index;
                        dataBinding.evenGame.setText(even[index]);
                    }
                    if (dataBinding.komi != null) {
                        index = index > even2.length - 1 ? 0 : index;
                        dataBinding.komi.setText(even2[index]);
                    }

                    index = index > komis.length - 1 ? 0 : index;
                    currentKomi = komis[index];

                    index = index > handicapsList.length - 1 ? 0 : index;
                    handicap = handicapsList[index];

                    setAgreeState();
                });
                break;
            case R.id.to_editBoard:
                toEditBoard();
                break;
            case R.id.base_left_layout:
                cancelGame();
                break;
        }
    }

    /**
     * Opens the board editor only when the login check passes and passes the stored positions.
     * onActivityResult recognises the result by the same request code.
     */
    private void toEditBoard() {
        if (BaseUtils.loginInterceptor(this)) {
            Intent intent = new Intent().setClassName(this, "com.selsato.rank.v.SetBoardActivity");
            intent.putExtra(LET_SITUATION, letSituation);
            intent.putExtra(SITUATION, situation);
            startActivityForResult(intent, 20230322);
        }
    }

    /**
     * The confirm action is registered before the two-button dialog is shown. Confirming in a
     * server room sets needFinish and sends 199, which leads through rejectRuleSuccess to 196 and
     * playLogoutSuccess, where the screen finishes. When the room was already left, confirming
     * sends nothing. AI rooms skip the dialog and finish at once.
     */
    private void cancelGame() {
        alertDialogUtil.setOnConfirmClickListener(() -> {
            if (!alreadyLogout && !roomType.contains("AI")) {
                needFinish = true;
                handler.sendEmptyMessage(199);
            }
        });
        if (!roomType.contains("AI")) {
            alertDialogUtil.showDialogTwoButton("是否取消对局？", getString(2131756258), getString(2131757181));
        } else {
            finish();
        }
    }

    /**
     * Bound to the looper of the thread creating the activity, so every message handler runs there
     * and may touch views. Each number selects one request, and message 240 is also posted delayed
     * by the disconnect listener.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.myLooper()) {
        // Builds the request body from the shared fields and the picker texts. currentPlayer is
        // whichever of the two codes is not the local user's: when selsatoNum equals oneUserCode,
        // twoUserCode is sent. Times are converted back to milliseconds, so a "10" minute text
        // becomes 600000 and a "30" second text becomes 30000. Integer.parseInt throws if the
        // extracted text is not an integer.
        private JSONObject getConfigJson(String title) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("gameroomId", getRoomNum());
            jsonObject.put("gameType", getGameType());
            jsonObject.put("boardSize", 19);
            jsonObject.put("currentPlayer", selsatoNum.equals(getOneUserCode()) ? getTwoUserCode() : getOneUserCode());
            jsonObject.put("blackUserCode", getBlackUserCode());
            jsonObject.put("whiteUserCode", getWhiteUserCode());
            jsonObject.put("whiteLevel", getWhiteLevel());
            jsonObject.put("blackLevel", getBlackLevel());
            // Challenge games always use the fixed challenge name; otherwise the title built in
            // handleMessage is used, and roomName only when the title is null.
            jsonObject.put("gamename", isChallenge() ? "挑战" : (title == null ? roomName : title));
            jsonObject.put("countdownTime", Integer.parseInt(NumberFormatUtil.getNumberInString(dataBinding.choiceSecond.getText().toString())) * 1000);
            jsonObject.put("countdownNum", Integer.parseInt(NumberFormatUtil.getNumberInString(dataBinding.choiceFrequency.getText().toString())));
            jsonObject.put("mainTime", Integer.parseInt(NumberFormatUtil.getNumberInString(dataBinding.choiceMinute.getText().toString())) * 60000);
            jsonObject.put("komi", getCurrentKomi());
            jsonObject.put("handicap", getHandicap());
            jsonObject.put("gameRound", 1);
            jsonObject.put("guess", getIsGuess());
            jsonObject.put("rule", "chinese");
            jsonObject.put("stone", "0");
            return jsonObject;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The title is computed for every message but used only by those that build a config.
            String title = "80".equals(getGameType()) ? getString(2131756462) : getString(2131756471);
            switch (msg.what) {
                // Message 189 applies for a match on the current room; refreshData sends it for
                // rooms that are not AI rooms.
                case 189:
                    presenter.applyForMatch(getRoomNum() + "", 541 + "");
                    break;
                case 191:
                    presenter.queryMatchState(getConfigJson(title));
                    break;
                case 192:
                    presenter.rejectRoomRule(getConfigJson(title));
                    break;
                case 193://同意并创建对局
                    presenter.requestPlayRoomInfo(getConfigJson(title));
                    break;
                case 195://获取对局信息
                    // Fetches the room's details; their success opens the play screen.
                    playRoomInfoDetailsPresenter.getPlayRoomDetails(getRoomNum() + "", 444 + "");
                    break;
                case 196:
                    // Message 196 sends the room logout with role 20 and follows a successful rule
                    // rejection.
                    Map<String, Object> logoutParams = new HashMap<>();
                    logoutParams.put("gameroomId", getRoomNum());
                    logoutParams.put("user_role", 20);
                    playUserPresenter.playLogout(logoutParams);
                    break;
                case 199://房间登出
                    presenter.rejectRoomRule(getConfigJson(title));
                    break;
                case 240:
                    // The message may arrive up to ten seconds after it was posted, so a closed
                    // screen ignores it.
                    if (isFinishing() || isDestroyed()) return;

                    alertDialogUtil.setOnConfirmClickListener(() -> PlaySettingActivity.this.finish());
                    alertDialogUtil.showDialogOneButtonConfirm("对方已退出", "确定");
                    // Leaves the room only once and only for server rooms; the dialog's confirm
                    // closes the screen.
                    if (!alreadyLogout && !roomType.contains("AI")) {
                        handler.sendEmptyMessage(199);
                    }
                    break;
                case 251:
                    // Message 251 queries the room detail after the room info request succeeded.
                    presenter.queryPlayRoomDetail(getRoomNum() + "");
                    break;
            }
        }
    };

    private String getRoomNum() {
        return roomNum;
    }

    private String getGameType() {
        return gameType;
    }

    private int getWhiteLevel() {
        return whiteLevel;
    }

    private int getBlackLevel() {
        return blackLevel;
    }

    private boolean isChallenge() {
        return isChallenge;
    }

    private String getOneUserCode() {
        return oneUserCode;
    }

    private String getTwoUserCode() {
        return twoUserCode;
    }

    private String getBlackUserCode() {
        return blackUserCode;
    }

    private String getWhiteUserCode() {
        return whiteUserCode;
    }

    private float getCurrentKomi() {
        return currentKomi;
    }

    private int getHandicap() {
        return handicap;
    }

    /**
     * The last received config: set from intent extras or refreshes through refreshData, or from
     * rule messages. It is the baseline for setAgreeState and for "取消修改".
     */
    private GameConfigVoBean gameConfig;

    /**
     * Consumes only the back key's down event and runs the same cancel flow as the title bar's
     * back button; every other event goes to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 仅在返回键按下时处理
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            cancelGame();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Both course checks are passed on to CourseUserDispatcher with this activity.
     */
    @Override
    public void checkLifeCourseUserFailed(String errors) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errors);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse course) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, course);
    }

    /**
     * Keeps agree disabled after an accepted rule; opening the game happens in the accept
     * listener's 195 path, not here.
     */
    @Override
    public void acceptRuleSuccess(AcceptRuleBean bean) {
        dataBinding.btnAgree.setAlpha(0.7f);
        dataBinding.btnAgree.setClickable(false);
        dataBinding.btnAgree.setSelected(false);

        dataBinding.btnAgree.setEnabled(false);
    }

    /**
     * Closes the creating-game dialog and re-enables agree so the user can try again.
     */
    @Override
    public void acceptRuleFailed(String errors) {
        if (alertDialogUtil != null) alertDialogUtil.dismiss();
        MyToast.showToast(this, errors);
        dataBinding.btnAgree.setAlpha(1f);
        dataBinding.btnAgree.setClickable(true);
        dataBinding.btnAgree.setSelected(true);
        dataBinding.btnAgree.setEnabled(true);
    }

    private int getIsGuess() {
        return isGuess;
    }

    /**
     * On rejection failure the progress dialog is hidden, the error passes to LogoutUtil's status
     * check, and the message is shown as a toast.
     */
    @Override
    public void rejectRuleFailed(String errors) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(errors);
        MyToast.showToast(this, errors);
    }

    /**
     * The rule rejection succeeded, so the room logout (196) follows and the user status is
     * updated with 20 and "WSGAME_WATCH".
     */
    @Override
    public void rejectRuleSuccess(RejectRuleBean bean) {
        handler.sendEmptyMessage(196);
        SelsatoApplication.getAppInstance().updateUserStatus(20, "WSGAME_WATCH");
    }

    @Override
    public void sendMatchApplyFailed(String errors) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(errors);
        MyToast.showToast(this, errors);
    }

    /**
     * Only code "0" switches to the waiting state; the progress dialog is hidden in every case.
     */
    @Override
    public void sendMatchApplySuccess(ThreeStringBean bean) {
        if ("0".equals(bean.getCode())) {
            unClickForMe();
            dataBinding.btnConfirm.setText("等待对方确认规则...");
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }

    /**
     * Splits the player list into myInfo (code equal to selsatoNum) and friendsInfo; with more
     * than two entries the last other player wins. The order that follows matters: guess() records
     * both levels first, setGameTypeStatus derives the positions from them, setRule applies the
     * stored config, and setLayoutType sets the buttons. If the code is not "0", userInfoBeanData
     * stays null and guess() uses the AI beans.
     */
    @Override
    public void getPlayRoomPlayerListSuccess(UserInfoBean bean) {
        if ("0".equals(bean.getCode())) {
            userInfoBeanData = bean.getData();

            for (int i = 0; i < userInfoBeanData.size(); i++) {
                if (selsatoNum.equals(userInfoBeanData.get(i).getUserCode())) {
                    myInfo = userInfoBeanData.get(i);
                    oneUserCode = myInfo.getUserCode();
                } else {
                    friendsInfo = userInfoBeanData.get(i);
                    twoUserCode = friendsInfo.getUserCode();
                }
            }
        }

        guess();
        setGameTypeStatus();
        setRule(gameConfig);
        setLayoutType(roomType);
        // A rule proposal saved under "CONFIG_INFO" is applied here when another user sent it,
        // then cleared; one sent by the local user stays stored.
        String responseJson = SharedPreferencesUtil.getStringSp(this, "CONFIG_INFO", null);
        if (responseJson != null) {
            PlayRuleBean playSetRuleBean = new Gson().fromJson(responseJson, PlayRuleBean.class);
            if (!playSetRuleBean.getSender().equals(selsatoNum)) {
                setUserAcceptRule(playSetRuleBean);
                SharedPreferencesUtil.putStringSp(this, "CONFIG_INFO", null);
            }
        }

        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());

        // For a user with a crown facing a challenge account, the controls are locked and the main
        // time is set to 40 minutes. Each of the three listed accounts takes a different path, and
        // any other challenge account gets neither a request nor a colour change here.
        if (myInfo != null && ChallengeUtil.hasCrown(myInfo.crown) && ChallengeUtil.isChallengeAccount(twoUserCode)) {
            unClickForMe();
            dataBinding.choiceMinute.setText("40" + getString(2131756153));
            isChallenge = true;
            if (twoUserCode.equals("66664500")) {
                handler.sendEmptyMessage(191);
            } else if (twoUserCode.equals("66664501")) {
                presenter.queryPlayRoomUsers("66664501");
            } else if (twoUserCode.equals("66664502")) {
                // This account seats the local user as black and uses entry 2 of each parallel
                // array (or entry 0 when an array is shorter) before sending the config.
                dataBinding.playerColor.setText(playerColorStr[1]);
                currentPlayer = getPlayerNum(dataBinding.playerColor.getText().toString());
                black();

                if (dataBinding.evenGame != null) {
                    dataBinding.evenGame.setText(even[2 > even.length - 1 ? 0 : 2]);
                }

                if (dataBinding.komi != null) {
                    dataBinding.komi.setText(even2[2 > even2.length - 1 ? 0 : 2]);
                }

                currentKomi = komis[2 > komis.length - 1 ? 0 : 2];

                handicap = handicapsList[2 > handicapsList.length - 1 ? 0 : 2];

                handler.sendEmptyMessage(191);
            }
        }
    }

    @Override
    public void getPlayRoomUserListFailed(String errors) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(errors);
        MyToast.showToast(this, errors);
    }

    /**
     * A null result or a nonzero code leaves the screen unchanged. Otherwise the local user plays
     * black with handicap 0 and the server's komi. The komi label comes from RuleRepository and is
     * kept for the play screen, and message 191 sends the config.
     */
    @Override
    public void getProChallengeKomiSuccess(IntegerEntity object) {
        if (object == null || object.code != 0) return;

        dataBinding.playerColor.setText(playerColorStr[1]);
        currentPlayer = getPlayerNum(dataBinding.playerColor.getText().toString());
        black();

        dataBinding.evenGame.setText("黑贴0子");
        handicap = 0;

        currentKomi = object.data;

        komiChallenge = RuleRepository.getInstance().formatHandicapLabel(currentKomi);

        dataBinding.komi.setText(komiChallenge);


        handler.sendEmptyMessage(191);
    }

    @Override
    public void getProChallengeKomiFailed(String errors) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(errors);
        MyToast.showToast(this, errors);
    }

    /**
     * Only the cancel path sets needFinish, so a logout sent after a disconnect or a rejection
     * does not close the screen here.
     */
    @Override
    public void playLogoutSuccess(PlayLogoutBean bean) {
        if (needFinish) {
            finish();
        }
    }

    @Override
    public void playLogoutFailed(String errors) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(errors);
        MyToast.showToast(this, errors);
    }

    /**
     * Code "0" switches to the waiting state; the progress dialog is hidden in every case.
     */
    @Override
    public void modifyRuleSuccess(ModifyRuleBean bean) {
        if ("0".equals(bean.getCode())) {
            unClickForMe();
            dataBinding.btnConfirm.setText("等待对方确认规则...");
        }
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void modifyRuleFailed(String errors) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(errors);
        MyToast.showToast(this, errors);
    }

    @Override
    public void getPlayRoomDetailsFailed(String errors) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(errors);
        MyToast.showToast(this, errors);
    }

    /**
     * With code "0" the challenge flag and komi label are copied onto the room bean, and the chat
     * id is stored on the application. The play screen is then started with the bean under the
     * USER_INFO key, and this screen finishes. Any other code only hides the progress dialog.
     */
    @Override
    public void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean bean) {
        if ("0".equals(bean.getCode())) {
            GameRoomInfoDtoBean roomBean = bean.getData();
            roomBean.isChallenge = isChallenge;
            roomBean.komiStr = komiChallenge;
            selsatoApplication.setChatRoomId(bean.getData().getChatId() + "");
            dataBinding.btnAgree.setAlpha(1f);
            dataBinding.btnAgree.setClickable(true);
            dataBinding.btnAgree.setSelected(true);
            alertDialogUtil.dismiss();

            Intent intent = new Intent().setClassName(this, "com.selsato.mobile.activity.PlayActivity");
            intent.putExtra("USER_IS_30", false);
            intent.putExtra(USER_INFO, roomBean);

            startActivity(intent);
            finish();
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Stores the room name for later titles and queries the room detail (251) only when the code
     * is "0".
     */
    @Override
    public void getPlayRoomInfoSuccess(PlayRoomInfoDetailsBean bean) {
        if ("0".equals(bean.getCode())) {
            roomName = bean.getData().getGameroomName();
            handler.sendEmptyMessage(251);
        }

        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(bean.getMsg());
    }

    @Override
    public void getPlayRoomInfoFailed(String errors) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(errors);
        MyToast.showToast(this, errors);
    }

    /**
     * Returns the last instance set by initView, which may already be finishing.
     */
    public static PlaySettingActivity getActivity() {
        return activity;
    }

    /**
     * A config sets the two player codes from its black and white seats and becomes the baseline.
     * A null type stops here, before setLayout. A server room sends 189 and shows a progress
     * dialog. An AI room starts in guess mode, reads the user level from preferences and applies
     * rank or casual. In rank, BaseUtils.setTime sets the time texts from that level. The type
     * buttons and pickers are then locked.
     */
    private void refreshData(String roomNum, String type, GameConfigVoBean playRuleDetailsBean) {
        if (playRuleDetailsBean != null) {
            oneUserCode = playRuleDetailsBean.getBlackUserCode();
            twoUserCode = playRuleDetailsBean.getWhiteUserCode();

            gameConfig = playRuleDetailsBean;
        }

        if (type == null) return;

        if (!type.contains("AI")) {
            handler.sendEmptyMessage(189);
            ProgressDialogUtil.showProgressDialog(this, false);
        } else {
            guess();

            current = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", 0);
            if (type.equals("AI_RANK")) {
                isRank();
                BaseUtils.setTime(current, dataBinding.choiceMinute, dataBinding.choiceSecond, dataBinding.choiceFrequency);
            } else if (type.equals("AI_CASUAL")) {
                isCasual();
            }
            dataBinding.rankRb.setClickable(false);
            dataBinding.rankRb.setSelected(false);
            dataBinding.casualRb.setClickable(false);
            dataBinding.casualRb.setSelected(false);
            dataBinding.radioGroupType.setAlpha(0.7f);

            setLayoutType(type);
            setTimerState(false);
        }
        // Runs for both room kinds; a negative number such as "-1" keeps the local no-time option.
        setLayout(roomNum);
    }

    /**
     * Result 57 from a play screen (request 58) is passed on to this screen's caller, and the
     * screen finishes. The board editor's result stores the two positions and enables the edit
     * button. An empty result unchecks the box only if no earlier position exists. Any other
     * result closes the screen unless its code is 262.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 57) {
            if (requestCode == 58) {
                setResult(57);
                getActivity().finish();
            }
        } else if (requestCode == 20230322) {
            if (data == null) {
                if (StringUtils.isEmpty(letSituation) && StringUtils.isEmpty(situation)) {
                    dataBinding.cbEditBoard.setChecked(false);
                }
                return;
            }

            dataBinding.toEditBoard.setSelected(true);
            dataBinding.toEditBoard.setClickable(true);
            dataBinding.toEditBoard.setOnClickListener(this);

            letSituation = data.getStringExtra(LET_SITUATION);
            situation = data.getStringExtra(SITUATION);
            Log.d("TAG_RESULT", " ---- " + letSituation);
            Log.d("TAG_RESULT", " ---- " + situation);
        } else if (resultCode != 262) {
            getActivity().finish();
        }
    }

    /**
     * Packs the rank game data for the rank screen. The AI level comes from the level score map,
     * and the user's own level is used when there is no mapping. A user level of 0 gives the
     * "gradingPlay" title. The colour is always the first colour label, and the result returns
     * with request 58.
     */
    private void toRankPlay(String type) {
        Intent intent = new Intent().setClassName(PlaySettingActivity.this, "com.selsato.rank.v.PlayRankActivity");
        ToRankBean rankBean = new ToRankBean();
        rankBean.userLevel = current;
        rankBean.userNickName = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
        rankBean.userPhoto = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://media.example/user_photo/sys_0.png");

        // aiInfoBean is read without a null check, so this path requires the AI extra.
        String levelScoreMap = new MapUtil().getLevelScoreMap(aiInfoBean.getAiLevel());
        rankBean.aiLevel = levelScoreMap == null ? current : Integer.parseInt(levelScoreMap);
        rankBean.aiNickName = aiInfoBean.getAiName();
        rankBean.aiPhoto = aiInfoBean.getAiPhoto() + "";

        ToRankBean.ChoiceTimeDetail isChoiceTime = new ToRankBean.ChoiceTimeDetail();
        isChoiceTime.choiceMinute = dataBinding.choiceMinute.getText().toString();
        isChoiceTime.choiceSecond = dataBinding.choiceSecond.getText().toString();
        isChoiceTime.choiceFrequency = dataBinding.choiceFrequency.getText().toString();

        rankBean.isChoiceTime = isChoiceTime;

        rankBean.titleType = current == 0 ? "gradingPlay" : "rankPlay";

        rankBean.selectColor = getString(2131756479);
        rankBean.qf = PlaySettingActivity.getQfStr(dataBinding.evenGame.getText().toString(),dataBinding.komi.getText().toString());

        intent.putExtra("TO_RANK", rankBean);
        BaseVActivity.trackEvent(this, "RankPlayBegin");
        startActivityForResult(intent, 58);
    }

    /**
     * Passes the casual choices to the play screen. The time state depends on the no-time button,
     * and the board positions are passed only while the edit checkbox is checked; otherwise empty
     * strings are sent. The chosen colour and times are also saved to preferences before the
     * screen starts with request 58.
     */
    private void toCasualPlay() {
        Intent intent = new Intent(PlaySettingActivity.this, PlayCasualActivity.class);
        intent.putExtra("COMPUTER_LEVEL", aiInfoBean.getAiLevel());
        intent.putExtra("COMPUTER_NAME", aiInfoBean.getAiName());
        intent.putExtra("COMPUTER_IMG", aiInfoBean.getAiPhoto() + "");
        intent.putExtra("CHOICE_TIME_STATE", dataBinding.noTimeRb.isChecked() ? getString(2131756149) : getString(2131757020));
        intent.putExtra("CHOICE_MINUTE", dataBinding.choiceMinute.getText().toString());
        intent.putExtra("CHOICE_SECOND", dataBinding.choiceSecond.getText().toString());
        intent.putExtra("CHOICE_FREQUENCY", dataBinding.choiceFrequency.getText().toString());
        intent.putExtra("SELECTED_COLOR", dataBinding.playerColor.getText().toString());
        intent.putExtra("PLAY_KOMI", String.valueOf(currentKomi));

        intent.putExtra("QF",getQfStr(dataBinding.evenGame.getText().toString(),dataBinding.komi.getText().toString()));

        intent.putExtra(LET_SITUATION, dataBinding.cbEditBoard.isChecked() ? letSituation : "");
        intent.putExtra(SITUATION, dataBinding.cbEditBoard.isChecked() ? situation : "");

        SharedPreferencesUtil.putStringSp(PlaySettingActivity.this, "CHOICE_PLAY_COLOR", dataBinding.playerColor.getText().toString());
        SharedPreferencesUtil.putStringSp(PlaySettingActivity.this, "CHOICE_MINUTE", dataBinding.choiceMinute.getText().toString());
        SharedPreferencesUtil.putStringSp(PlaySettingActivity.this, "CHOICE_SECOND", dataBinding.choiceSecond.getText().toString());
        SharedPreferencesUtil.putStringSp(PlaySettingActivity.this, "CHOICE_FREQUENCY", dataBinding.choiceFrequency.getText().toString());

        BaseVActivity.trackEvent(this, "CasualPlayBegin");
        startActivityForResult(intent, 58);
    }

    /**
     * Returns the handicap label when it contains "让" and the komi label otherwise; for example
     * "让3子" is returned as is, while a label without that character yields qf2.
     */
    public static String getQfStr(String qf1,String qf2){
        return qf1.contains("让")?qf1:qf2;
    }


    /**
     * Compares against the same three resources as playerColorStr; any text matching neither of
     * the first two, including an empty one, gives 2 (white).
     */
    private int getPlayerNum(String position) {
        if (position.equals(getString(2131756479))) {
            return 0;
        } else if (position.equals(getString(2131756480))) {
            return 1;
        } else {
            return 2;
        }
    }

}
