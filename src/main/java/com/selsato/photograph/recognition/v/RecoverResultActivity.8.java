package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.kifu_record.v.KifuInfoActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.photograph.recognition.vm.RecognitionViewModel;
import com.google.gson.Gson;
import com.synera.b_applib.launch.StartActivityUtil;
import ca.EventBus;
import s4.AnalysisOptions;
import app.analysis.AnalysisOptionsPicker;
import app.presenter.GameLevelPresenter;
import app.presenter.JudgePresenter;
import app.push.GoBoardController;
import app.rules.RuleRepository;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.GameBoardCallback;
import app.callback2.JudgeCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.StoreItemsCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that shows a recognized Go board and offers variant, options, area, try-it, analysis,
 * rule and engine tools. It receives presenter, store, engine and board callbacks through the
 * interfaces it implements.
 */
@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding>
        implements ReportGenerationCallback, View.OnClickListener, GameBoardCallback,
        JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView,
        EngineConfigCallback, MyEngineCardCallback {
    private GameLevelPresenter generateReportPresenter;
    private Gson gson;
    private GoBoardController playBoardHelper;
    private AlertDialogUtil dialogUtil;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private KifuSaveEntity kifuSaveEntity;
    private RecognitionViewModel viewModel;
    private String initSituation;
    private String situation;
    private String thisClickTool;
    private boolean toBlackPlayer = true;
    private boolean toWhitePlayer;
    private boolean tryingStatus;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private boolean alreadyLogin;
    private boolean isBlack;
    private List<String> tryItReviewList;
    private String mRoad;
    private String mRule = "chinese";
    private int mRulePosition;
    private int mOptions1;
    private int mOptions2;

    private List<RuleListBean> ruleNameList;
    private List<String> ruleKeyList;
    private List<List<String>> ruleValueList;

    private List<EngineCardBean.DataBean> engineCardDataBean;
    private boolean userClickStartEngine;

    @Override
    public void initData() {

        // This method uses viewModel and playBoardHelper, which are only assigned in initView, so
        // initView must run before this method.
        generateReportPresenter = new GameLevelPresenter(this);
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        activityVBaseBinding.titleText.setText("棋谱复原");

        initSituation = getIntent().getStringExtra("initSituation");
        situation = getIntent().getStringExtra("situation");

        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

                // Dropping focus and focusability when the keyboard hides ends editing of the
                // black capture-count field.
                dataBinding.jjqView1.clearFocus();
                dataBinding.jjqView1.setFocusable(false);


            }
        });
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));

        initRulePicker();

        dataBinding.jjqView1.setGoods_storage(999);
        dataBinding.jjqView2.setGoods_storage(999);
        dataBinding.jjqView1.setAmount(-12);
        // Both capture counters report changes through their own handlers: jjqView1 for black and
        // jjqView2 for white.
        dataBinding.jjqView1.setOnAmountChangeListener((view, blackCaptureNumber) -> onBlackCaptureChanged(view, blackCaptureNumber));
        dataBinding.jjqView2.setOnAmountChangeListener((view, whiteCaptureNumber) -> onWhiteCaptureChanged(view, whiteCaptureNumber));

        // The board state is reset before any stones are loaded, so a reopened screen never keeps
        // stones from earlier.
        playBoardHelper.resetBoardState(dataBinding.board);

        dataBinding.board.reset();

        // The recognized position is only drawn when a non-empty move string arrived. Without one,
        // the board stays empty and the tool buttons get no setClick.
        if (situation != null && !"".equals(situation)) {
            dataBinding.board.setBoardSize(19);
            playBoardHelper.resetBoard(dataBinding.board);
            // The initial stones from initSituation are placed before the moves in situation are
            // replayed on top of them. Swapping the two calls would replay moves onto an empty
            // board.
            playBoardHelper.loadStones(this, dataBinding.board, initSituation);
            playBoardHelper.playMoves(this, dataBinding.board, situation);
            setClick(dataBinding.pz1);
            setClick(dataBinding.pz3);
            setClick(dataBinding.pz4);
            setClick(dataBinding.pz5);
            setClick(dataBinding.pz2);
            // The first tool is selected by default, and the progress display is set to the number
            // of moves just replayed.
            clickForPz_1();
            setProgressNumber(playBoardHelper.getMoveCount());
        }
        // The left (black) header shows getLibertyCount(-1) and the right (white) header shows
        // getLibertyCount(1).
        dataBinding.tvHeaderLeftTizi.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
        dataBinding.tvHeaderRightTizi.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
        // The entity starts as a snapshot of the header texts. The edit button refreshes it again
        // before opening the info screen.
        kifuSaveEntity = new KifuSaveEntity();
        kifuSaveEntity.b_name = dataBinding.tvHeaderLeftName.getText().toString();
        kifuSaveEntity.b_level = dataBinding.tvHeaderLeftDesc.getText().toString();
        kifuSaveEntity.w_name = dataBinding.tvHeaderRightName.getText().toString();
        kifuSaveEntity.w_level = dataBinding.tvHeaderRightDesc.getText().toString();
        kifuSaveEntity.name = dataBinding.tvHeaderTitle.getText().toString();
        kifuSaveEntity.date = dataBinding.tvHeaderDate.getText().toString();
        kifuSaveEntity.result = dataBinding.tvHeaderResult.getText().toString();
        viewModel.getKifuUpload().observe(this, integer -> {
            // The id is stored before onKifuUploaded runs, so that call and later saves already
            // see the uploaded kifu's id.
            kifuSaveEntity.kifu_id = String.valueOf(integer);
            onKifuUploaded(this, integer);
            getDialogUtil(this).setOnConfirmClickListener(() -> getDialogUtil(this).dismiss());
            getDialogUtil(this).showDialogOneButton(getString(R.string.Upload_successful), getString(R.string.OK));
        });
        EventBus.register(this, "ANALYSIS_EVENT", (s, eventMessage) -> onAnalysisEvent(s, eventMessage));

        gson = new Gson();
        mRoad = "19";
        // The rule, handicap and komi lists are all looked up for a 19-line board and the current
        // rule, "chinese" by default. The rule picker opened by check_rule uses these lists.
        ruleNameList = RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad, mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad, mRule);

    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        viewModel = new ViewModelProvider(this).get(RecognitionViewModel.class);
        playBoardHelper = new GoBoardController();
        dialogUtil = new AlertDialogUtil(this);
        bottomSheetDialogUtil = new BottomSheetDialogUtil();
        tryItReviewList = new ArrayList<>();
        dataBinding.options.setOnClickListener(this);
        dataBinding.variant.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.pz1.setOnClickListener(this);
        dataBinding.pz2.setOnClickListener(this);
        dataBinding.pz3.setOnClickListener(this);
        dataBinding.pz4.setOnClickListener(this);
        dataBinding.pz5.setOnClickListener(this);
        dataBinding.chinaRule.setOnClickListener(this);
        dataBinding.jakRule.setOnClickListener(this);
        dataBinding.moreRule.setOnClickListener(this);
        dataBinding.toolLinPzEdit.setOnClickListener(this);
        dataBinding.toolLinPzNums.setOnClickListener(this);
        dataBinding.toolLinPzSave.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);
        dataBinding.showNum.setOnClickListener(this);
        dataBinding.startAnalysis.setOnClickListener(this);
        dataBinding.checkRule.setOnClickListener(this);
        dataBinding.checkEngine.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        dataBinding.generateNow.setOnClickListener(this);
        ImgAdaptationUtil imgAdaptationUtil = new ImgAdaptationUtil(this);
        List<View> viewList = new ArrayList<>();
        viewList.add(dataBinding.pz1);
        viewList.add(dataBinding.pz2);
        viewList.add(dataBinding.pz3);
        viewList.add(dataBinding.pz4);
        viewList.add(dataBinding.pz5);
        imgAdaptationUtil.setToolsWidth(viewList);
        setOnTouch(dataBinding.board);
        setProgressBtnStateForPlay();
        // A zero delay still defers onViewReady to a later turn of the main looper, so it runs
        // after initView and the rest of the current setup have returned.
        dataBinding.board.postDelayed(this::onViewReady, 0);
    }

    /**
     * 合并列表数据，并返回合并后的字符串
     */
    public String listMerge(List<String> list1, List<String> list2) {
        // If either list is null the result is "". If both are non-null but empty, the loop never
        // assigns mergedString and the method returns null.
        if (list1 != null && list2 != null) {
            List<String> newList1 = new ArrayList<>();
            List<String> newList2 = new ArrayList<>();

            // Each list is reordered so its "-1" entries come first, keeping their relative order,
            // followed by the other entries in their original order.
            for (int i = 0; i < list1.size(); i++) {
                if (list1.get(i).equals("-1")) {
                    newList1.add(list1.get(i));
                }
            }
            for (int i = 0; i < list1.size(); i++) {
                if (!list1.get(i).equals("-1")) {
                    newList1.add(list1.get(i));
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

            int maxSize = Math.max(newList1.size(), newList2.size());
            List<String> mergedList = new ArrayList<>();

            // The lists are then interleaved, taking list1 first at each index, and the longer
            // list's tail is appended. For example, ["a","-1","b"] and ["-1","c"] become
            // "-1,-1,a,c,b".
            for (int i = 0; i < maxSize; i++) {
                if (i < newList1.size()) {
                    mergedList.add(newList1.get(i));
                }
                if (i < newList2.size()) {
                    mergedList.add(newList2.get(i));
                }
            }

            String mergedString = null;
            for (int i = 0; i < mergedList.size(); i++) {
                if (mergedString == null) {
                    mergedString = mergedList.get(i);
                } else {
                    mergedString = mergedString + "," + mergedList.get(i);
                }
            }

            return mergedString;
        } else {
            return "";
        }

    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (buyStoreItemsBean != null) {
            // Both handler messages are sent for any non-null response, before the result code is
            // examined.
            handler.sendEmptyMessage(28);
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(buyStoreItemsBean.getMsg());
            // Only codes "0", "1" and "7001" lead to a reaction. Any other code just closes the
            // progress dialog.
            switch (buyStoreItemsBean.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(this, getString(R.string.buyStoreItemsError), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(R.string.just_balancePlease), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String err) {
        LogoutUtil.checkStatus(err);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.variant:
                if (BaseUtils.loginInterceptor(this)) {
                    // The side check only applies when a recognized move string exists. Without
                    // one, the tool opens directly.
                    if (situation != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
                        } else {
                            showVariantClick();
                            // thisClickTool is recorded only after the tool is shown, and never
                            // when the side check fails.
                            thisClickTool = "VARIANT";
                        }
                    } else {
                        showVariantClick();
                        thisClickTool = "VARIANT";
                    }
                }
                break;
            case R.id.options:
                if (BaseUtils.loginInterceptor(this)) {
                    if (situation != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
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
            case R.id.area:
                if (BaseUtils.loginInterceptor(this)) {
                    if (situation != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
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
            case R.id.pz_1:
                clickForPz_1();
                break;
            case R.id.pz_3:
                clickForPz_3();
                break;
            case R.id.pz_4:
                clickForPz_4();
                // After this tool runs, the view is switched back to whichever side is currently
                // selected.
                if (toBlackPlayer) {
                    situationToBlack();
                } else {
                    situationToWhite();
                }
                break;
            case R.id.pz_5:
                if (BaseUtils.loginInterceptor(this)) {
                    clickForPz_5();
                    if (toBlackPlayer) {
                        situationToBlack();
                    } else {
                        situationToWhite();
                    }
                }
                break;
            case R.id.pz_2:
                clickForPz_2();
                break;
            case R.id.china_rule:
                clickForChinaRule();
                break;
            case R.id.jak_rule:
                clickForJakRule();
                break;
            case R.id.more_rule:
                clickForMoreRule();
                break;
            case R.id.toolLin_pz_nums:
            case R.id.show_num:
                // The preview stone is cleared before redrawing, so toggling the move numbers does
                // not leave a preview stone drawn.
                playBoardHelper.setMarkHidden(!playBoardHelper.markHidden);
                playBoardHelper.setHasPreviewStone(false);
                playBoardHelper.refreshMarks(dataBinding.board);
                break;
            case R.id.start_analysis:
                if (BaseUtils.loginInterceptor(this)) {
                    if (situation != null) {
                        if (!toBlackPlayer && !toWhitePlayer) {
                            MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
                        } else {
                            // Any active tool effect is cleared before moving to analysis.
                            clearToolEffect();
                            toAnalysisClick();
                        }
                    } else {
                        clearToolEffect();
                        toAnalysisClick();
                    }
                }

                break;
            case R.id.play_delete:
                clickForPlayDelete();

                break;
            case R.id.play_move:
                clickForPlayMove();
                break;
            case R.id.check_rule:
                AnalysisOptionsPicker.getInstance().show(this, new AnalysisOptions(0, mRulePosition, mOptions1, mOptions2, getRuleForJson().sizeList, ruleNameList, ruleKeyList, ruleValueList), isBlack, true);
                break;
            case R.id.toolLin_pz_save:
                UploadGames();
                break;
            case R.id.try_it:
                // Try-it requires a chosen side. The same button starts try mode or closes it
                // depending on tryingStatus.
                if (toBlackPlayer || toWhitePlayer) {
                    dataBinding.resultLin2.setVisibility(View.VISIBLE);
                    if (!tryingStatus) {
                        startTryIt();
                    } else {
                        closeTryIt();
                    }
                } else {
                    MyToast.showToast(this, getString(R.string.choose_play), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.to_black_play:
                if (!toBlackPlayer) {
                    // Try mode is closed first. The full sequence is then read before clearBoard,
                    // because clearing first would leave nothing to replay.
                    closeTryIt();
                    situationToBlack();
                    String situ = BaseUtils.getAllSituation(playBoardHelper);
                    toBlackPlay();
                    clearToolEffect();
                    BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                    // Both try-it strings are emptied, so the replayed board starts with no try-it
                    // moves.
                    tryItSituationStr = "";
                    tryItSituationStrDM = "";
                    playBoardHelper.playSequence(this, dataBinding.board, situ);
                }
                break;
            case R.id.to_white_play:
                if (!toWhitePlayer) {
                    closeTryIt();
                    situationToWhite();
                    String situ = BaseUtils.getAllSituation(playBoardHelper);
                    toWhitePlay();
                    clearToolEffect();
                    BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                    tryItSituationStr = "";
                    tryItSituationStrDM = "";
                    playBoardHelper.playSequence(this, dataBinding.board, situ);
                }
                break;
            case R.id.toolLin_pz_edit:
                // The entity is refreshed from the current header texts, so the info screen sees
                // edits made since initData.
                kifuSaveEntity.b_name = dataBinding.tvHeaderLeftName.getText().toString();
                kifuSaveEntity.b_level = dataBinding.tvHeaderLeftDesc.getText().toString();
                kifuSaveEntity.w_name = dataBinding.tvHeaderRightName.getText().toString();
                kifuSaveEntity.w_level = dataBinding.tvHeaderRightDesc.getText().toString();
                kifuSaveEntity.name = dataBinding.tvHeaderTitle.getText().toString();
                kifuSaveEntity.date = dataBinding.tvHeaderDate.getText().toString();
                kifuSaveEntity.result = dataBinding.tvHeaderResult.getText().toString();
                kifuSaveEntity.roadIsChang = false;
                Intent intent = new Intent(this, KifuInfoActivity.class);
                intent.putExtra("KIFU_SAVE_INFO", kifuSaveEntity);
                StartActivityUtil.startRxActForResult(this, intent, result -> onKifuInfoResult(result));
                break;
            case R.id.check_engine:
                clickForCheckEngineDialog();
                break;
            case R.id.generate_now:
                generateReport();
                break;
            case R.id.base_right_text:
            case R.id.toolLin_pz_review:
                Intent intent_r = new Intent(this, PlayAnalysisActivity.class);
                intent_r.putExtra("RESULT_KIFU", situation);
                startActivity(intent_r);
                // This screen is finished once analysis opens, so going back does not return here.
                finish();
                break;

        }
    }

    @Override
    public void onEngineConfigurationFailed(String err) {
        LogoutUtil.checkStatus(err);
        // The progress dialog is only hidden when the user started the engine. Otherwise only the
        // status check runs.
        if (userClickStartEngine) {
            ProgressDialogUtil.hideProgressDialog(this);
        }
    }

    @Override
    public void onEngineCardFailed(String string) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(string);
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean engineCardBean) {
        LogoutUtil.checkStatus(engineCardBean.getMsg());
        if ("0".equals(engineCardBean.getCode())) {
            // Engine card data is only stored on code "0". The progress dialog is hidden whatever
            // the code.
            engineCardDataBean = engineCardBean.getData();
            handler.sendEmptyMessage(22);
        }
        ProgressDialogUtil.hideProgressDialog(this);
    }


}
