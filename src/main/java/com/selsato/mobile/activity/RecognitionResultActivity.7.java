package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.kifu_record.v.KifuInfoActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.RecognitionResultDataBean;
import com.selsato.mobile.databinding.ActivityRecognitionResultBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.rank.v.SetBoardActivity;
import com.google.gson.Gson;
import com.synera.b_applib.launch.GetGxyLauncher;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analysis.AnalysisOptionsPicker;
import app.presenter.JudgePresenter;
import app.presenter.FolderPresenter;

import app.push.GoBoardController;

import app.rules.RuleRepository;

import app.callback2.EngineConfigCallback;
import app.callback2.JudgeCallback;
import app.callback2.SaveBoardFolderCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.EngineCardView;

import app.options.AnalysisOptions;
import app.event.EventBus;

/**
 * 识别结果页面
 */
@SuppressLint("NonConstantResourceId")
public class RecognitionResultActivity extends BaseVActivity<JudgePresenter, ActivityRecognitionResultBinding> implements View.OnClickListener,
        GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView,
        EngineConfigCallback, MyEngineCardCallback, SaveBoardFolderCallback {
    private GoBoardController playBoardHelper;
    private AlertDialogUtil dialogUtil;
    private GetGxyLauncher gxyLauncher;
    private List<String> tryItReviewList;//试下复盘数据
    private List<String> operationSituationList;//记录操作的数据
    /**
     * Index of the current entry in operationSituationList. After loading a result it points at
     * the last entry.
     */
    private int operationSituationIndex;

    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private List<List<String>> ruleValueList; //规则
    private List<String> ruleKeyList; //规则
    private List<RuleListBean> ruleNameList;
    private Gson gson;

    private String boardData;
    private boolean isBlack;
    private boolean toBlackPlayer = true;
    private boolean toWhitePlayer;
    private boolean anToRR;
    private boolean notIll;
    private boolean alreadyLogin;
    private boolean isRevokeLeft;
    /**
     * Set by any edit tool and never cleared on this page.
     */
    private boolean clickModify = false;//是否点击过修改哪一步, 默认为false

    private String mRoad; //盘面尺寸
    private int mRulePosition;
    private int mOptions1;
    private int mOptions2;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private FolderPresenter saveBoardPresenter;

    private String thisClickTool; //当前点击的工具
    /**
     * komi and rule are separate fields from mKomi and mRule. Saving a record reads mKomi and
     * mRule.
     */
    private String komi = "7.5";
    private String rule = "chinese";
    private String mRule = "chinese";
    private String mKomi = "7.5";

    /**
     * Moves every "-1" entry to the front of each list, keeping the other entries in their order,
     * then interleaves the two lists starting with list1 and joins them with commas. For example
     * ["3","-1","5"] and ["-1","8"] become "-1,-1,3,8,5". A null list gives "", but two empty
     * lists give null. Duplicates are kept.
     */
    public String listMerge(List<String> list1, List<String> list2) {
        if (list1 == null || list2 == null) return "";
        List<String> newList = new ArrayList<>();
        List<String> newList2 = new ArrayList<>();

        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).equals("-1")) {
                newList.add(list1.get(i));
            }
        }
        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).equals("-1")) {
                newList.add(list1.get(i));
            }
        }

        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).equals("-1")) {
                newList2.add(list2.get(i));
            }
        }
        for (int i = 0; i < list2.size(); i++) {
            if (!list2.get(i).equals("-1")) {
                newList2.add(list2.get(i));
            }
        }

        int maxSize = Math.max(newList.size(), newList2.size());
        List<String> mergedList = new ArrayList<>();

        // When one list is longer, its remaining entries are appended in order once the shorter
        // list runs out.
        for (int i = 0; i < maxSize; i++) {
            if (i < newList.size()) {
                mergedList.add(newList.get(i));
            }
            if (i < newList2.size()) {
                mergedList.add(newList2.get(i));
            }
        }

        String result = null;
        for (int i = 0; i < mergedList.size(); i++) {
            if (result == null) {
                result = mergedList.get(i);
            } else {
                result += ("," + mergedList.get(i));
            }
        }
        return result;
    }

    @Override
    public void initData() {
        saveBoardPresenter = new FolderPresenter(this);
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        activityVBaseBinding.titleText.setText(getString(2131755536));
        activityVBaseBinding.backImgTwo.setVisibility(View.GONE);
        activityVBaseBinding.backImgTwo.setOnClickListener(this);
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        activityVBaseBinding.baseRightImg.setImageResource(!isBlack ? 2131559190 : 2131559189);
        activityVBaseBinding.baseRightImg.setOnClickListener(this);
        layoutMove();
        isShowNum();
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        initRulePicker();

        String photo = getIntent().getStringExtra("PZ_PHOTO");
        anToRR = getIntent().getBooleanExtra("AN_TO_RR_FOR_AN", false);
        notIll = getIntent().getBooleanExtra("TO_AN_BUT_NOT_LEGAL", false);
        RoundImgUtil.setImg(this, photo, dataBinding.pzPhoto);

        dataBinding.pzPhotoLin.setVisibility(View.VISIBLE);
        // When coming from the analysis page, only pz6 is offered, and it is disabled along with
        // the save icon when the data was flagged as not legal.
        if (anToRR) { //点击复盘按钮（表是从分析页跳转到当前页面）
            dataBinding.pz3.setVisibility(View.GONE);
            dataBinding.pz4.setVisibility(View.GONE);
            dataBinding.pz5.setVisibility(View.GONE);
            dataBinding.pz6.setVisibility(View.VISIBLE);
            if (notIll) { //对于非法数据显示无法进行操作
                activityVBaseBinding.baseRightImg.setVisibility(View.GONE);
                setNoClick(dataBinding.pz6);
            } else {
                activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
                setClick(dataBinding.pz6);
            }
        } else {
            dataBinding.pz3.setVisibility(View.VISIBLE);
            dataBinding.pz4.setVisibility(View.VISIBLE);
            dataBinding.pz5.setVisibility(View.VISIBLE);
            dataBinding.pz6.setVisibility(View.GONE);
        }
        dataBinding.jjqView1.setGoods_storage(999);
        dataBinding.jjqView2.setGoods_storage(999);
        dataBinding.jjqView1.setAmount(-12);
        dataBinding.jjqView1.setOnAmountChangeListener((view, number) -> onBlackCaptureChanged(view, number));
        dataBinding.jjqView2.setOnAmountChangeListener((view, number) -> onWhiteCaptureChanged(view, number));

        //初始化棋盘状态、绑定监听
        playBoardHelper.resetBoardState(dataBinding.board);
        dataBinding.board.reset();
        boardData = getIntent().getStringExtra("RESULT_KIFU");
        // With no result, or an empty one, the board stays reset and the pz3 to pz5 tools keep
        // only the visibility set above.
        if (boardData != null && !"".equals(boardData)) {
            RecognitionResultDataBean dataBean = gson.fromJson(boardData, RecognitionResultDataBean.class);
            // Strips the brackets and spaces from the text form of getBlack(), so "[12, 45]"
            // becomes "12,45", the comma list that playSequenceNoSound expects.
            String situation = dataBean.getBlack().toString().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll(" ", "");
            // A situation of exactly "-3" is not played. Only a toast is shown, and
            // operationSituationList keeps whatever it held.
            if ("-3".equals(situation)) {
                MyToast.showToast(this, getString(2131755876), 1);
            } else {
                playBoardHelper.playSequenceNoSound(dataBinding.board, situation);
                // The history restarts with the recognised position as its only entry, so
                // operationSituationIndex is 0.
                operationSituationList.clear();
                operationSituationList.add(situation);
                operationSituationIndex = operationSituationList.size() - 1;
            }

            setClick(dataBinding.pz3);
            setClick(dataBinding.pz4);
            setClick(dataBinding.pz5);
            List<Integer> dead = dataBean.getDead();
            // When dead stones are reported, the position is marked illegal, the auto and review
            // tools are disabled and the dead points are marked in red. The early return also
            // skips unClickForEasyProgress and the ANALYSIS_EVENT subscription on this path.
            if (dead != null && dead.size() != 0) {
                clickForPz_2();
                setNoClick(dataBinding.pz3);
                setNoClick(dataBinding.pz4);
                setNoClick(dataBinding.pz5);
                dataBinding.illegal.setVisibility(View.VISIBLE);
                dataBinding.legitimate.setVisibility(View.GONE);
                playBoardHelper.showRedMarks(dataBinding.board, dead);
                return;
            } else {
                clickForPz_1();
            }
        }
        unClickForEasyProgress();

        EventBus.observe(this, "ANALYSIS_EVENT", (key, message) -> onAnalysisEvent(key, message));

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        playBoardHelper = new GoBoardController();
        gxyLauncher = new GetGxyLauncher(this);
        dialogUtil = new AlertDialogUtil(this);
        bottomSheetDialogUtil = new BottomSheetDialogUtil();
        tryItReviewList = new ArrayList<>();
        operationSituationList = new ArrayList<>();
        gson = new Gson();

        // The board size must be set before the rule, handicap and komi lists are loaded, because
        // all three are looked up for this size and mRule.
        mRoad = "19";
        ruleNameList = RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad, mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad, mRule);

        dataBinding.options.setOnClickListener(this);
        dataBinding.variant.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.toBlack.setOnClickListener(this);
        dataBinding.toWhite.setOnClickListener(this);
        dataBinding.pz1.setOnClickListener(this);
        dataBinding.pz2.setOnClickListener(this);
        dataBinding.pz3.setOnClickListener(this);
        dataBinding.pz4.setOnClickListener(this);
        dataBinding.pz5.setOnClickListener(this);
        dataBinding.chinaRule.setOnClickListener(this);
        dataBinding.jakRule.setOnClickListener(this);
        dataBinding.moreRule.setOnClickListener(this);
        dataBinding.revokeLeft.setOnClickListener(this);
        dataBinding.revokeRight.setOnClickListener(this);
        dataBinding.playBlack.setOnClickListener(this);
        dataBinding.playWhite.setOnClickListener(this);
        dataBinding.playAlternate.setOnClickListener(this);
        dataBinding.playMove.setOnClickListener(this);
        dataBinding.playDelete.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);
        dataBinding.progressLayout.leftOne.setOnClickListener(this);
        dataBinding.progressLayout.rightOne.setOnClickListener(this);
        dataBinding.startAnalysis.setOnClickListener(this);
        dataBinding.checkRule.setOnClickListener(this);
        dataBinding.checkEngine.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        dataBinding.pz6.setOnClickListener(this);

        // Tool widths are adapted for pz1 to pz5 only. pz6 keeps its layout width.
        ImgAdaptationUtil imgAdaptationUtil = new ImgAdaptationUtil(this);
        List<View> l = new ArrayList<>();
        l.add(dataBinding.pz1);
        l.add(dataBinding.pz2);
        l.add(dataBinding.pz3);
        l.add(dataBinding.pz4);
        l.add(dataBinding.pz5);
        imgAdaptationUtil.setToolsWidth(l);

        setOnTouch(dataBinding.board);
        setProgressBtnStateForPlay();
        // Black to move is selected by default, matching toBlackPlayer starting as true.
        dataBinding.toBlack.setSelected(true);
        // A zero delay still queues onPlaceHolderPosted to run on the main thread after initView
        // returns, not during it.
        dataBinding.viewPlaceHolder.postDelayed(() -> onPlaceHolderPosted(), 0L);
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buy) {
        // The progress dialog is hidden first on every path, including a null response.
        ProgressDialogUtil.hideProgressDialog(this);
        if (buy != null) {
            handler.sendEmptyMessage(28);
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(buy.getMsg());
            // Only code "0" applies the bought tool's effect. "1" and "7001" show their own
            // messages, and other codes are ignored.
            switch (buy.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(this, getString(2131757082), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(2131755284), Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String error) {
        // The error text goes through the logout status check before the generic failure toast.
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.options:  //选项
                if (BaseUtils.loginInterceptor(this)) {
                    // With a recognised board, a side to move must be chosen first. Without board
                    // data the check is skipped. toBlackPlayer starts as true, so the toast only
                    // appears once both flags have been cleared elsewhere.
                    if (boardData != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                        } else {
                            showOptionsClick();
                            thisClickTool = "OPTIONS";
                        }
                    } else {
                        showOptionsClick();
                        thisClickTool = "OPTIONS";
                    }
                }
                break;
            case R.id.variant: //变化图
                if (BaseUtils.loginInterceptor(this)) {
                    if (boardData != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                        } else {
                            showVariantClick();
                            thisClickTool = "VARIANT";
                        }
                    } else {
                        showVariantClick();
                        thisClickTool = "VARIANT";
                    }
                }
                break;
            case R.id.area:
                if (BaseUtils.loginInterceptor(this)) {
                    if (boardData != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                        } else {
                            showAreaClick();
                            thisClickTool = "AREA";
                        }
                    } else {
                        showAreaClick();
                        thisClickTool = "AREA";
                    }

                }
                break;
            case R.id.to_black://黑棋试下
                // Only acts when the side actually changes, so repeated taps do not clear and
                // replay the board.
                if (!toBlackPlayer) {
                    closeTryIt();

                    situationToBlack();

                    // The current position is read before clearBoard wipes it, and then it is
                    // replayed under the new side to move. Reordering these steps would replay an
                    // empty board.
                    String cSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
                    toBlackPlay();
                    clearToolEffect();
                    BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                    // Try-it strings are reset because they belong to the previous side's try-it
                    // session.
                    tryItSituationStr = "";
                    tryItSituationStrDM = "";
                    playBoardHelper.playSequence(this, dataBinding.board, cSituation);
                }
                break;
            case R.id.to_white://白棋试下
                if (!toWhitePlayer) {
                    closeTryIt();

                    situationToWhite();

                    String cSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
                    toWhitePlay();
                    clearToolEffect();
                    BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                    tryItSituationStr = "";
                    tryItSituationStrDM = "";
                    playBoardHelper.playSequence(this, dataBinding.board, cSituation);
                }
                break;
            case R.id.pz_1: //可疑
                clickForPz_1();
                break;
            case R.id.pz_2: //不合法
                clickForPz_2();
                break;
            case R.id.pz_3: //自动
                clickForPz_3();
                break;
            case R.id.pz_4: //定点复盘
                clickForPz_4();
                // The review modes re-apply the current side to move after switching. Only the
                // try-it review (pz_5) requires login.
                if (toBlackPlayer) {
                    situationToBlack();
                } else {
                    situationToWhite();
                }
                break;
            case R.id.pz_5: //试下复盘
                if (BaseUtils.loginInterceptor(this)) {
                    clickForPz_5();
                    if (toBlackPlayer) {
                        situationToBlack();
                    } else {
                        situationToWhite();
                    }
                }
                break;
            case R.id.chinaRule://中国规则
                clickForChinaRule();
                break;
            case R.id.jakRule://日本规则
                clickForJakRule();
                break;
            case R.id.moreRule://更多规则
                clickForMoreRule();
                break;
            case R.id.check_rule:
                // The picker opens on the stored rule position and option indexes, with the rule,
                // handicap and komi lists loaded for the current size.
                AnalysisOptionsPicker.getInstance().show(this,
                        new AnalysisOptions(0, mRulePosition, mOptions1, mOptions2,
                                RuleRepository.getInstance().getCurrentConfig().sizeList, ruleNameList,
                                ruleKeyList, ruleValueList), isBlack, true);
                break;
            case R.id.tryIt://试下
                // Try-it needs a side to move. Otherwise only the toast is shown.
                if (toBlackPlayer || toWhitePlayer) {
                    clickForStartTryIt();
                } else {
                    MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.revoke_left://左退一
                // Only the left step sets isRevokeLeft. The right step leaves it as it was.
                isRevokeLeft = true;
                playSlideReduce();
                break;
            case R.id.revoke_right://右退一
                playSlideAdd();
                break;
            case R.id.play_black://黑
                // Any edit tool marks the position as modified, so pz6 later sends
                // getDataAfterModify() instead of the raw recognition result.
                clickModify = true;
                clickForPlayBlack();
                break;
            case R.id.play_white://白
                clickModify = true;
                clickForPlayWhite();
                break;
            case R.id.play_alternate://交叉落子
                clickModify = true;
                clickForPlayAlternate();
                break;
            case R.id.play_move://移动棋子
                clickModify = true;
                clickForPlayMove();
                break;
            case R.id.play_delete://删除
                clickModify = true;
                clickForPlayDelete();
                break;
            case R.id.left_one://复手-1
                clickForLeftOne();
                break;
            case R.id.right_one://复手+1
                clickForRightOne();
                break;
            case R.id.start_analysis://开始分析
                if (BaseUtils.loginInterceptor(this)) {
                    if (boardData != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(2131756499), Toast.LENGTH_SHORT);
                        } else {
                            clearToolEffect();
                            toAnalysisClick();
                        }
                    } else {
                        clearToolEffect();
                        toAnalysisClick();
                    }
                }
                break;
            case R.id.base_right_text:
            case R.id.pz_6: {
                // TO_CAMERA_TYPE 0 opens analysis and 1 opens board setup. The modified data
                // replaces boardData only for type 0. This page is finished afterwards, so back
                // does not return here.
                int type = SharedPreferencesUtil.getIntSp(this, "TO_CAMERA_TYPE", 0);
                Intent intent = new Intent();
                intent.putExtra("RESULT_KIFU", boardData);
                if (clickModify && type == 0) {
                    intent.putExtra("RESULT_KIFU", getDataAfterModify());
                }
                if (type == 0) {
                    intent.setClass(this, PlayAnalysisActivity.class);
                } else if (type == 1) {
                    intent.setClass(this, SetBoardActivity.class);
                }
                startActivity(intent);
                finish();
                break;
            }
            case R.id.check_engine://查看引擎
                clickForCheckEngineDialog();
                break;
            case R.id.back_img_two:
                // Going back reopens the camera and closes this page rather than popping the back
                // stack.
                startActivity(new Intent(this, CameraActivity.class));
                finish();
                break;
            case R.id.base_right_img:
                // Saves the current board as a new record with default names, today's date and the
                // current komi, board size and rule.
                Intent toData = new Intent(this, KifuInfoActivity.class);
                KifuSaveEntity saveInfo = new KifuSaveEntity();
                saveInfo.name = "我的新盘面";
                saveInfo.b_name = getString(2131755288);
                saveInfo.w_name = getString(2131757149);
                saveInfo.result = "";
                saveInfo.date = DateFormatUtil.getNowDay("yyyy-MM-dd");
                saveInfo.letSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
                saveInfo.w_level = "";
                // Falls back to 7.5 when mKomi is null.
                saveInfo.komi = mKomi == null ? "7.5" : mKomi;
                saveInfo.road = mRoad;
                saveInfo.rule = mRule;
                saveInfo.roadIsChang = false;
                saveInfo.isShowToPlayer = true;
                saveInfo.supportJapanRule = false;
                // Any state other than black to move is saved as white to move, including when
                // neither side is selected.
                saveInfo.pl = toBlackPlayer ? "B" : "W";
                Map<String, KifuSaveEntity> map = new HashMap<>();
                map.put("KIFU_SAVE_INFO", saveInfo);
                gxyLauncher.launch(RecognitionResultActivity.this, KifuInfoActivity.class, map, this::onKifuInfoResult);
                break;
            default:
                break;
        }
    }
}
