package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import app.push.GoBoardController;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import callback.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import callback.StoreItemsCallback;
import com.blankj.utilcode.util.b0_2;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.adapter.AnalysisRuleAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.synera.b_applib.launch.ActivityResultInfo;
import event.EventMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import analysis.AnalysisOptions;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.GameLevelPresenter;
import app.presenter.JudgePresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.StoreItemsPresenter;
import result.ConfirmResult;

@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding>
        implements ReportGenerationCallback, View.OnClickListener, GameBoardCallback, JudgeCallback,
        MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback {
    private int lastNewBranchLength;
    private int kifuId = -1;
    private String areaDataStr, optionsDataStr;

    private StoreItemsPresenter buyToolsPresenter;
    private List<String> ruleKeyList, ruleList;
    private List<RuleListBean> ruleNameList;
    private List<List<String>> ruleValueList;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private int mRuleIndex, mOptions1, mOptions2;
    private int lastPlaceCount;
    private double discounts, discountPrice;
    private MyEngineCardPresenter presenterInUseCard;
    private int planId;
    private GameLevelPresenter generateReportPresenter;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private List<ShowEngineListBean> engineBeanList;
    private EngineConfigurationBean engineConfigurationBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private GoBoardController playBoardHelper;
    private KifuSaveEntity kifuSaveEntity;
    private String variationDataStr;
    private String tryItSituationStr;
    private boolean passBlack, passWhite;

    private NewJudgeBean judgeBean;
    private NewJudgeBean judgeBeanJ;
    private List<String> owner;
    private int blackEmptyNumber, blackDieNumber, uNumber, whiteEmptyNumber, whiteDieNumber;
    private int chinaBlackNumber, chinaWhiteNumber;
    private boolean isNotOver;
    private boolean fold = false;
    public int reportType;
    private void judgeSuccessForJapanese(NewJudgeBean newJudgeBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        blackEmptyNumber = 0;
        blackDieNumber = 0;
        whiteEmptyNumber = 0;
        whiteDieNumber = 0;
        uNumber = 0;
        int pointBlack = 0, pointWhite = 0;
        // Java drops the leading empty piece from a zero-width split, but the filter below still
        // removes any empty piece, so owner holds exactly one one-letter mark per board point.
        String[] excelDataArr = newJudgeBean.getData().getBelong().split("");
        owner = new ArrayList<>();
        for (String str : excelDataArr) {
            if (!"".equals(str)) {
                owner.add(str);
            }
        }
        int[][] boardArray = playBoardHelper.getBoardArray();
        // Board points are flattened with i as the outer index, so list index k holds boardArray[k
        // % 19][k / 19]. This order must match the order of the marks in owner, because both lists
        // are read with the same index j below.
        List<Integer> excelArray = new ArrayList<>();


        //坐标转换
        for (int i = 0; i < 19; i++) {
            for (int j = 0; j < 19; j++) {
                excelArray.add(boardArray[j][i]);
            }
        }


        dataBinding.judgePublic.setVisibility(View.GONE);
        // The loop runs over owner.size(), so owner must not be longer than the 361 entries of
        // excelArray, or get(j) throws. A shorter owner just leaves the remaining points
        // uncounted, and marks other than U, B and W are ignored.
        for (int j = 0; j < owner.size(); j++) {
            if ("U".equals(owner.get(j))) {//中立
                uNumber++;
            } else if (owner.get(j).equals("B")) {//黑子或者黑地
                // In the board array -1 is a white stone, 1 a black stone and 0 an empty point. A
                // dead stone in the opponent's area scores 2 and an empty point scores 1, while a
                // living stone of the area's own colour scores nothing. For example, one dead
                // white stone and three empty points in black's area give pointBlack = 2 + 3 = 5.
                if (-1 == excelArray.get(j)) {//黑地中的白死子
                    pointBlack += 2;
                    whiteDieNumber++;
                } else if (excelArray.get(j) == 0) {
                    pointBlack += 1;
                    blackEmptyNumber++;
                }
            } else if (owner.get(j).equals("W")) {//白子或是白地
                if (1 == excelArray.get(j)) {//白地中的黑死子
                    pointWhite += 2;
                    blackDieNumber++;
                } else if (excelArray.get(j) == 0) {
                    pointWhite += 1;
                    whiteEmptyNumber++;
                }
            }
            if(!isNotOver){
                dataBinding.result.setVisibility(View.VISIBLE);
            }
        }

        //气鼓形状
        startJudgeForJapanese(pointBlack, pointWhite, uNumber);

        //设置结果
        setJapaneseResult(blackEmptyNumber,blackDieNumber,whiteEmptyNumber,whiteDieNumber,blackCaptureNumber,whiteCaptureNumber,uNumber);

        //日本禁劫动画显示
        int i = chinaBlackNumber-blackEmptyNumber;
        int i1 = chinaWhiteNumber-whiteEmptyNumber;
        // The two differences are compared and only the larger side's view gets the positive gap.
        // For example, differences of 7 and 4 set jjqView1 to 3. On a tie, jjqView2 is set to 0.
        if(i > i1){
            dataBinding.jjqView1.setAmount(i - i1); //气鼓动画
        }else{
            dataBinding.jjqView2.setAmount(i1 - i); //气鼓动画
        }

        //设置判目图形的形状
        setJudgeResult(owner);
    }

    /**
     * These static accessors give other classes access to private state of this activity.
     */
    public static GameLevelPresenter getGenerateReportPresenter(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.generateReportPresenter;
    }

    public static int getKifuId(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.kifuId;
    }

    /**
     * The id travels in obj, so the handler case for what 39 must unbox it as an Integer.
     */
    private void sendBuyToolsMessage(int id) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = id;
        handler.sendMessage(message);
    }

    /**
     * 过渡到充值界面
     */
    private void openRecharge() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    /**
     * One position indexes engineBeanList, engineConfigurationDataBean and
     * engineConfigurationBean.data, so all three must share the same order and length.
     */
    private void onEngineSelected(View v, int position) {
        dataBinding.enginePrice.setText(engineBeanList.get(position).getDiscountTime() + getString(R.string.free_time_end)
                + getString(R.string.my_time_end));
        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(position).id);
        planId = engineConfigurationBean.data.get(position).id;
        // For example, a discount of 0.8 on a price of 100 gives 80.
        discountPrice = discounts * engineConfigurationDataBean.get(position).price;
        setShowCardPrice(position);
        bottomSheetDialogUtil.dismiss();
        dataBinding.startAnalysis.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_analysis_enable));//分析按钮点亮
        dataBinding.startAnalysis.setTextColor(ContextCompat.getColor(this, R.color.gb_333333));
        dataBinding.startAnalysis.setClickable(true);
    }

    private void onRuleSelected(AnalysisRuleAdapter analysisRuleAdapter, View v, int position) {
        bottomSheetDialogUtil.dismiss();

        mRuleIndex = position;
        analysisRuleAdapter.setSelectedPosition(position);
        dataBinding.checkRuleText.setText(ruleList.get(position));
        // The rule index is saved so the same rule can be restored on a later visit.
        SharedPreferencesUtil.putIntSp(this, "PLACE_RULE", mRuleIndex);//记录用户切换的规则
        handler.sendEmptyMessage(22);
    }

    private void onReportRetry() {
        clickForPz_1();
    }

    private ConfirmResult onReportSubjectChosen(Boolean b, Integer subjectId) {
        bottomSheetDialogUtil.dismiss();
        // Subject 3000 loads kifu info by game id instead of going through the handler. kifuId
        // starts at -1, so "-1" is sent until a real id is set.
        if (3000 == subjectId) {
            ProgressDialogUtil.showProgressDialog(this, true);
            Map<String, String> data = new HashMap<>();
            data.put("game_id", kifuId + "");
            data.put("user_code", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
            data.put("source", "android-game");
            generateReportPresenter.loadKifuInfo(kifuId + "", data);
        } else {
            reportType = subjectId;
            handler.sendEmptyMessage(255);
        }
        return null;
    }

    private void onBlackCaptureChanged(View view, int value) {
        // The cached judgement is dropped so it is not reused after a capture count changes. The
        // score is recomputed from the counts of the last judgement.
        judgeBeanJ = null;
        blackCaptureNumber = value;
        setJapaneseResult(blackEmptyNumber,blackDieNumber,whiteEmptyNumber,whiteDieNumber,blackCaptureNumber,whiteCaptureNumber,uNumber);
    }

    private void onWhiteCaptureChanged(View view, int value) {
        judgeBeanJ = null;
        whiteCaptureNumber = value;
        setJapaneseResult(blackEmptyNumber,blackDieNumber,whiteEmptyNumber,whiteDieNumber,blackCaptureNumber,whiteCaptureNumber,uNumber);
    }

    private int blackCaptureNumber, whiteCaptureNumber;

    private void onAnalysisOptionsEvent(String str, EventMessage event) {
        switch (str) {
            case "ANALYSIS_OPTIONS_DISMISS":
                AnalysisOptions options = (AnalysisOptions) event.data;
                ruleNameList = options.ruleNameList;
                ruleKeyList = options.ruleKeyList;
                ruleValueList = options.ruleValueList;
                mOptions1 = options.options1;
                mOptions2 = options.options2;
                // The rule lists are replaced before setRule runs so that the new position indexes
                // the new lists.
                setRule(options.rulePosition);
                setQF(mOptions1,mOptions2);
                break;
        }
    }

    private void refreshFoldView() {
        fold = ImgAdaptationUtil.adjustFoldView(dataBinding.board, dataBinding.getRoot().getWidth()
                , 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 270), 1f);
    }

    private void onKifuInfoResult(ActivityResultInfo info) {
        KifuSaveEntity kifuSaveInfo = (KifuSaveEntity) info.data.getSerializableExtra("KIFU_SAVE_INFO");
        // Without returned info the entity and header stay unchanged. Only komi, rule and handicap
        // are copied into kifuSaveEntity, and the header views show only non-empty fields.
        if (kifuSaveInfo == null) {
            return;
        }
        kifuSaveEntity.komi= kifuSaveInfo.komi;
        kifuSaveEntity.rule = kifuSaveInfo.rule;
        kifuSaveEntity.handicap = kifuSaveInfo.handicap;
        kifuSaveEntity.handicapStr = kifuSaveInfo.handicapStr;

        if (!TextUtils.isEmpty(kifuSaveInfo.b_name)) {
            dataBinding.tvHeaderLeftName.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderLeftName.setText(kifuSaveInfo.b_name);
        } else {
            dataBinding.tvHeaderLeftName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.b_level)) {
            dataBinding.tvHeaderLeftDesc.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderLeftDesc.setText(kifuSaveInfo.b_level);
        } else {
            dataBinding.tvHeaderLeftDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.w_name)) {
            dataBinding.tvHeaderRightName.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderRightName.setText(kifuSaveInfo.w_name);
        } else {
            dataBinding.tvHeaderRightName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.w_level)) {
            dataBinding.tvHeaderRightDesc.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderRightDesc.setText(kifuSaveInfo.w_level);
        } else {
            dataBinding.tvHeaderRightDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.name)) {
            dataBinding.tvHeaderTitle.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderTitle.setText(kifuSaveInfo.name);
        } else {
            dataBinding.tvHeaderTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(kifuSaveInfo.date)) {
            dataBinding.tvHeaderDate.setVisibility(View.VISIBLE);
            dataBinding.tvHeaderDate.setText(kifuSaveInfo.date);
        } else {
            dataBinding.tvHeaderDate.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(kifuSaveInfo.result)) {
            String gamesResultSymbol = new MapUtil().getGamesResultSymbol(kifuSaveInfo.result, kifuSaveInfo.rule);
            // When the symbol comes back empty, the result view keeps whatever visibility it had
            // before.
            if (!b0_2.d(gamesResultSymbol)) {
                dataBinding.tvHeaderResult.setText(gamesResultSymbol);
                dataBinding.tvHeaderResult.setVisibility(View.VISIBLE);
            }
        } else {
            dataBinding.tvHeaderResult.setVisibility(View.GONE);
        }
    }

    private float mFlingBeginX = 0f, mFlingEndX = 0f, mFlingBeginY = 0f, mFlingEndY = 0f;
    private boolean topToBottomSlide, bottomToTopSlide, leftToRightSlide, rightToLeftSlide;
    private boolean tryingStatus;
    private int lastTryItLength;

    /**
     * Outside try-it mode every event is consumed and nothing happens. Returning true on
     * ACTION_DOWN is what makes the later MOVE and UP events arrive here.
     */
    private boolean onBoardTouch(BoardView boardView, View view, MotionEvent event) {
        if(!tryingStatus){
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFlingBeginX = event.getX();
                mFlingBeginY = event.getY();
                if (playBoardHelper.isLabelMode) {
                    if (null != variationDataStr) {
                        lastNewBranchLength = variationDataStr.split(",").length;//记录滑动时该异变树上层异变数量
                    }
                    // Only one baseline is kept per gesture: the branch length in label mode and
                    // the try-it length otherwise, with the other set to 0.
                    lastTryItLength = 0;
                } else {
                    lastTryItLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                    lastNewBranchLength = 0;
                }
                topToBottomSlide = false;
                bottomToTopSlide = false;
                leftToRightSlide = false;
                rightToLeftSlide = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mFlingEndX = event.getX();
                mFlingEndY = event.getY();
                float deviationY = mFlingEndY - mFlingBeginY;//纵向位移
                float deviationX = mFlingEndX - mFlingBeginX;//横向位移
                // A move counts as a slide only past 150 px. The first axis to cross the threshold
                // locks the gesture, so a later vertical crossing cannot override a horizontal
                // slide, and the reverse holds too. Within the locked axis the direction can still
                // flip.
                if (deviationX > 150f || deviationX < -150f) {
                    if (!topToBottomSlide && !bottomToTopSlide) {
                        if (deviationX > 150f) {
                            leftToRightSlide = true;
                            rightToLeftSlide = false;
                        } else {
                            rightToLeftSlide = true;
                            leftToRightSlide = false;
                        }
                    }
                }
                if (deviationY > 150f || deviationY < -150f) {
                    if (!leftToRightSlide && !rightToLeftSlide) {
                        if (deviationY > 150f) {
                            topToBottomSlide = true;
                            bottomToTopSlide = false;
                        } else {
                            bottomToTopSlide = true;
                            topToBottomSlide = false;
                        }
                    }
                }
                processMotionMove();
                if (playBoardHelper.isLabelMode) {
                    setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                    areaDataStr = null;
                    optionsDataStr = null;
                } else {
                    if (tryingStatus) {
                        setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                    }
                    resetTools();
                }
                break;
            case MotionEvent.ACTION_UP:
                mFlingEndX = event.getX();
                mFlingEndY = event.getY();
                // Any slide suppresses placing a stone. Only a touch that never crossed 150 px on
                // either axis places one, and only when it lands near a grid point.
                if (topToBottomSlide) {
                } else if (bottomToTopSlide) {
                } else if (leftToRightSlide) {
                } else if (rightToLeftSlide) {
                } else {
                    StoneCoord c = boardView.getNearestCoord(event.getX(), event.getY());
                    if (c != null) {
                        placeStone(c.x, c.y);
                    }
                }
                break;
        }
        return true;
    }


    public static KifuSaveEntity getKifuSaveEntity(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.kifuSaveEntity;
    }

    public static int getLastPlaceCount(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.lastPlaceCount;
    }

    public static GoBoardController getPlayBoardHelper(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.playBoardHelper;
    }

    private void onBuyTools(int type) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", type);
        data.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        buyToolsPresenter.onBuyStoreItemsRequest(String.valueOf(type), data);
    }

    public static EngineConfigurationPresenter getPresenterEngineConfiguration(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.presenterEngineConfiguration;
    }
    private String placeSituationStrDM;
    private boolean isPlayBlack;
    private boolean isPlayWhite;
    private boolean isPlayAlternate;
    private void placeStone(int x, int y) {
        String posStr = playBoardHelper.toHandsNumber(x, y);
        if (tryingStatus) {//试一试
            startTryIt();
            if (playBoardHelper.playMoveOrPass(this, dataBinding.board, posStr)) {
                setTryItSituationStr(posStr);
                resetTools();
            }
        } else {
            boolean flag = false;
            String strLength = BaseUtils.getAllSituation(playBoardHelper);
            int length = BaseUtils.getSituationStrLength(strLength);
            // Which side is to move follows from the parity of the recorded move count. When the
            // fixed colour is not on turn, a pass is inserted first so the stone goes to that
            // colour.
            if (BaseUtils.isOdd(length)) {
                if (isPlayBlack) {//落子的轮次和黑方一致
                    playBoardHelper.passTurn(dataBinding.board);
                    flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
                }
                if (isPlayWhite) {//落子的一方和白方一致
                    flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
                }
            } else {
                if (isPlayBlack) {//落子的一方和黑方一致
                    flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
                }

                if (isPlayWhite) {//落子的一方和白方一致
                    playBoardHelper.passTurn(dataBinding.board);
                    flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
                }
            }
            // This runs independently of the checks above, so at most one of isPlayBlack,
            // isPlayWhite and isPlayAlternate may be true, or the same point is played twice.
            if (isPlayAlternate) {//黑白交替
                flag = playBoardHelper.playMove(this, dataBinding.board, posStr);
            }

            placeSituationStrDM = playBoardHelper.getCurrentMoveString();
            if (flag) {
                setProgressBtnStateForPlay();
                judgeBeanJ = null;
                judgeBean = null;
                resetTools();
            } else if (placeSituationStrDM != null) {
                if (isLastPlace(posStr)) {
                    placeSituationStrDM = BaseUtils.deleteLastOne(placeSituationStrDM, posStr);
                    VoiceUtil.setSoundSource(this, R.raw.sound_invalid);
                } else if (playBoardHelper.isLegalMove(posStr, BaseUtils.getSituationStrLength(placeSituationStrDM))) {
                    placeSituationStrDM = BaseUtils.setReplaceAll(placeSituationStrDM, posStr, "-1");
                    placeSituationStrDM = BaseUtils.removeTwoPass(placeSituationStrDM);
                    VoiceUtil.setSoundSource(this, R.raw.sound_invalid);
                }

                // Both the view and the controller state are reset before replaying, so the replay
                // starts from an empty board.
                dataBinding.board.reset();
                playBoardHelper.resetBoardState(dataBinding.board);
                placeSituationStrDM = BaseUtils.removeTwoPass(placeSituationStrDM);
                playBoardHelper.playSequence(this, dataBinding.board, placeSituationStrDM);
            }

            // After any placement attempt outside try-it mode, a pass by either side no longer
            // counts toward consecutive passes.
            passBlack = false;
            passWhite = false;
        }
    }


    /**
     * Sizes 1 to 4 each have their own sound, 5 to 7 share one and 8 or more share another. A size
     * of 0 or less plays nothing.
     */
    private void playAudioForDropVariant(int size) {
        if (1 == size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_one_fork);
        } else if (2 == size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_two_fork);
        } else if (3 == size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_three_fork);
        } else if (4 == size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_four_fork);
        } else if (5 <= size && 8 > size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_fork);
        } else if (8 <= size) {
            VoiceUtil.setSoundSource(this, R.raw.sound_add_fork_2);
        }
    }

    private void processClickReviewBackForVariant() {
        VoiceUtil.setSoundSource(this, R.raw.sound_del_fork);
        showBranchClickReduce();
    }

    private void processClickReviewPlaceForVariant() {
        VoiceUtil.setSoundSource(this, R.raw.sound_del_fork);
        showBranchClickAdd();
    }

    public static MyEngineCardPresenter getPresenterInUseCard(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.presenterInUseCard;
    }
}
