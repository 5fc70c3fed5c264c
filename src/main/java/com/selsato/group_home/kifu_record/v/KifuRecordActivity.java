/*
 * Android screen for recording a Go game by hand. Taps on a BoardView become moves in a
 * GoBoardController, and the gxyProgress bar steps back and forth through those moves. The record
 * is kept in mKifuSaveEntity as comma-separated move strings: letSituation holds the setup stones
 * placed before play, situation holds the played moves, and "-1" stands for a pass. Whenever the
 * board must be rebuilt, these strings are replayed in the order reset,
 * setupPosition(letSituation), then playMoves. Touches are routed by the selected tool: setup mode
 * edits letSituation, FIX-mode tools rewrite fixBeforeSituationAllChange and replay it through
 * setBoard, and with no tool a tap plays the next move. Unless the screen was opened with
 * IS_FRAGMENT, drafts persist in SharedPreferences under SITUATION, LET_SITUATION and
 * KIFU_SAVE_INFO; saving hands a parameter map and an SGF string to the view model, whose LiveData
 * callbacks show a dialog and then clear, stay or finish.
 */
package com.selsato.group_home.kifu_record.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.push.GoBoardController;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.utils.LogUtil;
import go.logic.PointList;
import app.rules.ExplainPermissionUtils;
import app.rules.RuleRepository;
import storage.KvStore;
import app.theme.DefaultBoardTheme;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.defineview.OnBoardButtonListener;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.group_home.kifu_record.vm.KifuRecordViewModel;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityKifuRecordBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;
import com.selsato.mobile.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for every button wired in initViewData; onClick dispatches on the
 * view id, and the title bar's back layout is given R.id.back so it lands in the same switch.
 */
public class KifuRecordActivity<VB extends ActivityKifuRecordBinding, VM extends KifuRecordViewModel> extends BaseMvvmActivity<ActivityKifuRecordBinding, KifuRecordViewModel> implements View.OnClickListener {
    /**
     * The record being edited. It is replaced wholesale in initViewData from the EDIT_INFO extra,
     * from the JSON draft or from resetKifuInfo defaults. It is later serialized into drafts and
     * into the 2021 result intent.
     */
    protected KifuSaveEntity mKifuSaveEntity;
    /**
     * Owns the game state drawn on dataBinding.boardView. Most rebuilds clear it, call
     * setupPosition with letSituation and then playMoves, so setup stones always sit underneath
     * the played moves.
     */
    private GoBoardController playBoardHelper;
    /**
     * updateProgressNumber sets both of these to the move count. processPassMove compares them and
     * rolls back the gap before passing, and onProgressUp uses currentProgressNumberInt to choose
     * the forward or backward sound.
     */
    private int maxProgressInt;
    private int currentProgressNumberInt;
    /**
     * The five FIX-mode tools. The clickFor* methods keep at most one of them true, and the
     * ACTION_UP handler checks them in the order move, delete, then black/white/alternate.
     */
    private boolean isPlayMove, isPlayDelete, isPlayAlternate, isPlayBlack, isPlayWhite;
    /**
     * Move-number display cycle. 0 means numbered marks with style 0, 1 means marks hidden, and
     * any other value means style 4. show_hands advances it and writes -1 after the style-4 step,
     * so the next press gives 0 again.
     */
    private int showNumberState;
    /**
     * Filled from RuleRepository for the current size and rule. Entry i of ruleKeyBeanList is read
     * as belonging to handicap i of handicapKeyBeanList, so the two lists are used in parallel by
     * index.
     */
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<HandiListBean> handicapKeyBeanList;
    private List<SizeListBean> roadBeanList;
    /**
     * Swipe direction flags, cleared on ACTION_DOWN. The first axis to pass 150 px locks out the
     * other axis, and any flag left set turns the finger-up into a swipe rather than a tap.
     */
    private boolean rightToLeftSlide;
    private boolean leftToRightSlide;
    private boolean bottomToTopSlide;
    private boolean topToBottomSlide;
    /**
     * Touch-down coordinates that every later ACTION_MOVE distance is measured from.
     */
    private float mFlingBeginX;
    private float mFlingBeginY;
    /**
     * Set once the user confirms a save that deletes an existing report. The back paths then call
     * setResult with the special code before clearTips runs.
     */
    private boolean needCheckReport;

    /**
     * Step the board currently shows. progressStateChanged writes it, and the progress-bar
     * callbacks and swipes step it up or down from here.
     */
    private int resultPlaceCount;
    /**
     * Step to return to after FIX-mode edits. setBoard and the insert helpers pass it to
     * processClickReviewBack, clamped to the number of moves that replayed.
     */
    private int currentIndex;
    /**
     * lastResultPlaceLength is the step at touch-down, and newResultPlaceLength is the swipe
     * target computed from it in setTransverseSlidesForSlide.
     */
    private int lastResultPlaceLength;
    private int newResultPlaceLength;
    /**
     * Setup lists built by setLetSituation as concatenated "[coord]" entries. Both SGF builders
     * read them, so setLetSituation must run after every letSituation change and before any save.
     */
    private StringBuilder blackMoves, whiteMoves;
    private AlertDialogUtil dialogUtil;
    private MapUtil mapUtil;
    private Gson gson;
    /**
     * Move count at the last successful save. clearTips compares only this count with the current
     * one to decide whether to skip the save prompt.
     */
    private int lastKifuPlaceCount;
    /**
     * Full position string captured once the initial record has been replayed. limitBtnState,
     * clearTips and UpDataGames compare against it to tell whether anything changed.
     */
    private String beginSituation;
    /**
     * True when the stored theme is THEME_BLACK; it selects the dark or light icons in
     * progressStateChanged.
     */
    private boolean isBlack;

    /**
     * Mode of the change_lin button. progressStateChanged sets SITON only while the bar has no
     * moves and sits at index 0, and FIX in every other case; onClick reads it to choose between
     * the setup panel and clickForFixKifu.
     */
    public enum BTNSTATE {
        FIX, SITON
    }

    private BTNSTATE btnState;
    /**
     * EDIT_INFO is the intent extra carrying a record to edit. SITUATION and LET_SITUATION are
     * preference keys for the move and setup drafts. CAMERA_FIRST_CLICK records whether the camera
     * hint has been dismissed.
     */
    public static final String EDIT_INFO = "KifuRecordActivity_EDIT_INFO";
    public static final String SITUATION = "KifuRecordActivity_SITUATION";
    public static final String LET_SITUATION = "KifuRecordActivity_LET_SITUATION";
    public static final String CAMERA_FIRST_CLICK = "CAMERA_FIRST_CLICK";
    /**
     * isEditKifuInfoBool is fixed in initViewData by the presence of EDIT_INFO. isChange is
     * recomputed on each info-editor result and also decides whether cancelling a report-deleting
     * save still sends the metadata.
     */
    private boolean isEditKifuInfoBool, isChange;

    // 可编辑后变化部分
    private String fixBeforeSituation;// 手动添加之前的局面
    private String fixBeforeSituationAll;// 手动添加修改之前的全部局面(包含pass)
    /**
     * Every FIX tool writes here first and setBoard then replays it. When the replay is legal, the
     * controller's current move string replaces it, so it always reflects the last accepted edit.
     */
    private String fixBeforeSituationAllChange;// 整个过程中可手动修改的全部局面
    /**
     * Each holds the hands string of the stone marked by the first tap (check for moving, delete
     * for deleting). While one is non-empty, the next tap elsewhere moves or unmarks instead of
     * marking again.
     */
    private String isDeleteStone, isCheckStone;// 可编辑局面中被标记的棋子

    // 自动摆子后变化部分
    private String autoSituation;// 生成后或清盘之后摆子局面
    private String unstableSituation;// 手动删除改变之后的不确定局面(如果获取不到被标记棋子局面可删除)
    /**
     * changeBeforeSituation and changeBeforeIndex are captured before each edit. The cancel button
     * of setBoard's illegal-edit dialog restores both and replays them.
     */
    private String changeBeforeSituation;// 手动添加修改之前的全部局面(包含pass)
    private int changeBeforeIndex;// 手动添加修改之前的落子数
    /**
     * Index into roadBeanList of the size last matched by getRoadRecord. getRuleRecord reads it,
     * so getRoadRecord must run before getRuleRecord.
     */
    private int mRoadPosition;

    /**
     * needFinishActivity is true when opened with IS_FRAGMENT; then drafts are neither read nor
     * written, and saves return the record through setResult(2021). isBoardNotClick swallows every
     * board touch while setBoard's dialog is open.
     */
    private boolean needFinishActivity, isBoardNotClick;

    private SaveType mSaveType = SaveType.SAVE;

    /**
     * Chooses what a save callback does after its dialog: CREATE clears the board, BACK closes the
     * screen, and SAVE only disables the save button. clearTips sets BACK or CREATE, and
     * processSaveKifu sets SAVE.
     */
    public enum SaveType {
        BACK, CREATE, SAVE
    }

    /**
     * Setup-mode state. isShowSiton means the setup panel is open, and at most one of the black,
     * white and delete setup tools is true at a time.
     */
    private boolean isShowSiton, isSitonWhite, isSitonBlack, isSitonDelete;
    /**
     * Replaced by the installed version code in initViewData. If that lookup fails it stays 31501,
     * and since the hint needs a value strictly above 31501 the camera hint then stays hidden.
     */
    int versionCode = 31501;

    /**
     * Intercepts the back key on key-down so it follows the same path as the title-bar back
     * button. It flags the report result when needed, then lets clearTips prompt, save or finish;
     * returning true keeps the system from finishing on its own.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (needCheckReport) {
                setResult(20221116);
            }

            clearTips(true);

            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_kifu_record;
    }

    /**
     * Setup order matters here. Listeners and the controller come first, then the record is
     * chosen, labels are resolved, and the board is sized and replayed. beginSituation is captured
     * only after that, so the loaded position counts as unchanged.
     */
    @Override
    public void initViewData() {
        setTitle(getString(R.string.b_create));
        /*判断是否是黑色主题*/
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        dataBinding.bg.setOnClickListener(this);
        dataBinding.showHands.setOnClickListener(this);
        dataBinding.clearBoard.setOnClickListener(this);
        dataBinding.passMove.setOnClickListener(this);
        dataBinding.editInfo.setOnClickListener(this);
        dataBinding.saveKifu.setOnClickListener(this);
        dataBinding.changeLin.setOnClickListener(this);
        dataBinding.cancel.setOnClickListener(this);
        dataBinding.complete.setOnClickListener(this);
        dataBinding.playBlack.setOnClickListener(this);
        dataBinding.playWhite.setOnClickListener(this);
        dataBinding.playAlternate.setOnClickListener(this);
        dataBinding.playMove.setOnClickListener(this);
        dataBinding.playDelete.setOnClickListener(this);
        dataBinding.confirmDelete.setOnClickListener(this);
        dataBinding.sitonBlackLin.setOnClickListener(this);
        dataBinding.sitonWhiteLin.setOnClickListener(this);
        dataBinding.sitonDeleteLin.setOnClickListener(this);
        dataBinding.linearClear.setOnClickListener(this);
        dataBinding.linearCamera.setOnClickListener(this);
        dataBinding.linearAiResearch.setOnClickListener(this);
        dataBinding.linearReport.setOnClickListener(this);
        baseLeftLayout.setOnClickListener(this);
        // the title bar's back carries the id onClick compares for it
        baseLeftLayout.setId(R.id.back);
        mKifuSaveEntity = new KifuSaveEntity();
        playBoardHelper = new GoBoardController();

        dialogUtil = new AlertDialogUtil(this);
        mapUtil = new MapUtil();
        gson = new Gson();
        // With IS_FRAGMENT true the screen works as a sub-editor: no drafts are loaded, and
        // results go back through setResult.
        needFinishActivity = getIntent().getBooleanExtra("IS_FRAGMENT", false);
        // Installs the progress-bar listener and shows an empty bar before any record exists;
        // later count changes go through updateProgressNumber.
        setProgressNumber(0);
        dataBinding.date.setText(DateFormatUtil.getNowDay("yyyy-MM-dd"));
        // Disables clear and save at start, since the first branch of limitBtnState applies
        // whenever moves plus the controller's total are 0.
        limitBtnState(0);
        KifuSaveEntity savaInfo = (KifuSaveEntity) getIntent().getSerializableExtra(EDIT_INFO);
        try {
            versionCode = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean fc = SharedPreferencesUtil.getBoolean(this, CAMERA_FIRST_CLICK, true);
        // The camera hint appears only while it has never been dismissed and the version code lies
        // strictly between 31501 and 31600.
        if (fc && (versionCode > 31501 && versionCode < 31600)) {
            dataBinding.viewMarkCamera.setVisibility(View.VISIBLE);
        }
        isEditKifuInfoBool = (savaInfo != null);
        if (isEditKifuInfoBool) {
            mKifuSaveEntity = savaInfo;
        } else {
            // Each draft falls back to the fresh controller's current move string when missing,
            // and any trailing pass pair is run through removeTwoPass.
            String ins = SharedPreferencesUtil.getStringSp(this, "KIFU_SAVE_INFO", null);
            String initBoardPlace = BaseUtils.removeTwoPass(SharedPreferencesUtil.getStringSp(KifuRecordActivity.this, LET_SITUATION, playBoardHelper.getCurrentMoveString()));
            String placesBuilder = BaseUtils.removeTwoPass(SharedPreferencesUtil.getStringSp(KifuRecordActivity.this, SITUATION, playBoardHelper.getCurrentMoveString()));
            // The JSON info draft is used only when it exists and the screen was not opened with
            // IS_FRAGMENT; otherwise the record is filled with defaults.
            if (!StringUtils.isEmpty(ins) && !needFinishActivity) {
                mKifuSaveEntity = gson.fromJson(ins, KifuSaveEntity.class);
            } else {
                resetKifuInfo();
            }
            // Outside IS_FRAGMENT the separately stored move and setup drafts override the strings
            // carried in the JSON draft.
            if (!needFinishActivity) {
                mKifuSaveEntity.letSituation = initBoardPlace;
                mKifuSaveEntity.situation = placesBuilder;
            }
        }
        // Rebuilds blackMoves and whiteMoves from the loaded letSituation, so a save without
        // further setup edits still has the setup lists.
        setLetSituation();
        // getRoadRecord must run before getRuleRecord, because it refreshes roadBeanList and
        // mRoadPosition, and getRuleRecord reads both.
        mKifuSaveEntity.roadStr = getRoadRecord(mKifuSaveEntity.roadStr, mKifuSaveEntity.road);
        mKifuSaveEntity.ruleStr = getRuleRecord(mKifuSaveEntity.ruleStr, mKifuSaveEntity.rule);

        // The handicap and komi lists are fetched only when both labels resolved. Otherwise they
        // stay null, and getHandicapStr then returns "" unless handicapStr was already stored.
        if (!StringUtils.isEmpty(mKifuSaveEntity.roadStr) && !StringUtils.isEmpty(mKifuSaveEntity.ruleStr)) {
            handicapKeyBeanList = RuleRepository.getInstance().getHandicapList(mKifuSaveEntity.road, mKifuSaveEntity.rule);
            ruleKeyBeanList = RuleRepository.getInstance().getKomiLists(mKifuSaveEntity.road, mKifuSaveEntity.rule);
        }
        mKifuSaveEntity.handicapStr = getHandicapStr(mKifuSaveEntity.handicapStr, mKifuSaveEntity.handicap);
        setKifuInfo(mKifuSaveEntity);

        // A record without a road value is drawn on a 19-line board.
        initBoardView(StringUtils.isEmpty(mKifuSaveEntity.road) ? 19 : Integer.parseInt(mKifuSaveEntity.road));
        playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
        try {
            // If replaying the saved moves throws, the board and record are wiped instead of
            // showing a half-applied position.
            playBoardHelper.playMoves(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.situation);
        } catch (Throwable e) {
            updateProgressNumber(0);
            clearBoardMethod();
        }
        // Taken after the replay, so comparisons against beginSituation treat the loaded position
        // as the baseline.
        beginSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        updateProgressNumber(playBoardHelper.getMoveCount());
        // updateProgressNumber has just set resultPlaceCount to the move count, so currentIndex
        // starts at the last move.
        currentIndex = resultPlaceCount;

        // 创建局获取id时回调
        viewModel.getUploadLiveData().observe(this, integer -> {
            dialogUtil.setOnConfirmClickListener(() -> {
                dialogUtil.dismiss();
                mKifuSaveEntity.kifu_id = Integer.toString(integer);
                // Save stays disabled until a later edit re-enables it through limitBtnState or
                // setBoard.
                dataBinding.saveKifu.setAlpha(0.3f);
                dataBinding.saveKifu.setClickable(false);
                // Remembered so clearTips can skip the save prompt while the move count has not
                // changed.
                lastKifuPlaceCount = playBoardHelper.getMoveCount();
                if (needFinishActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("KIFU_SAVE_INFO", mKifuSaveEntity);
                    KifuRecordActivity.this.setResult(2021, intent);
                    KifuRecordActivity.this.finish();

                } else {
                    switch (mSaveType) {
                        case CREATE:
                            updateProgressNumber(0);
                            clearBoardMethod();
                            break;
                        // Closing after a save also wipes the board first, so nothing left over
                        // remains in the controller.
                        case BACK:
                            updateProgressNumber(0);
                            clearBoardMethod();
                            KifuRecordActivity.this.finish();
                            break;
                        default:
                            break;
                    }
                }
            });
            dialogUtil.showDialogOneButton(getString(R.string.b_create_complete_three), getString(R.string.b_check));
        });
        // 本地更新HasGame的liveData
        viewModel.getUpdateLiveData().observe(this, entity -> {
            mKifuSaveEntity.analyze_status = 0;
            // In edit mode the drafts are rewritten (unless IS_FRAGMENT) and the record goes
            // straight back with 2021, with no dialog.
            if (isEditKifuInfoBool) {/*有编辑权限走这里*/
                if (!needFinishActivity) {
                    SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, LET_SITUATION, playBoardHelper.getMovesString());
                    SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, playBoardHelper.getCurrentMoveString());
                }
                Intent intent = new Intent();
                intent.putExtra("KIFU_SAVE_INFO", mKifuSaveEntity);
                KifuRecordActivity.this.setResult(2021, intent);
                KifuRecordActivity.this.finish();
            } else {/*又保存权限*/
                dialogUtil.setOnConfirmClickListener(() -> {
                    dialogUtil.dismiss();
                    switch (mSaveType) {
                        case CREATE:
                            updateProgressNumber(0);
                            clearBoardMethod();
                            break;
                        case BACK:
                            KifuRecordActivity.this.finish();
                            break;
                        default:
                            break;
                    }
                });
                dialogUtil.showDialogOneButton(getString(R.string.b_create_complete_three), getString(R.string.b_check));
                dataBinding.saveKifu.setAlpha(0.3f);
                dataBinding.saveKifu.setClickable(false);
                lastKifuPlaceCount = playBoardHelper.getMoveCount();
            }
        });
        // 保存信息本地kifuHas之后回调
        viewModel.getMetasLiveData().observe(this, entity -> {
            if (isEditKifuInfoBool) {/*有编辑权限走这里*/
                if (!needFinishActivity) {
                    SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, LET_SITUATION, playBoardHelper.getMovesString());
                    SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, playBoardHelper.getCurrentMoveString());
                }
                Intent intent = new Intent();
                intent.putExtra("KIFU_SAVE_INFO", mKifuSaveEntity);
                KifuRecordActivity.this.setResult(2021, intent);
                KifuRecordActivity.this.finish();
            } else {/*又保存权限*/
                dialogUtil.setOnConfirmClickListener(() -> {
                    dialogUtil.dismiss();
                    switch (mSaveType) {
                        case CREATE:
                            updateProgressNumber(0);
                            clearBoardMethod();
                            break;
                        case BACK:
                            KifuRecordActivity.this.finish();
                            break;
                        default:
                            break;
                    }
                });
                dialogUtil.showDialogOneButton(getString(R.string.b_create_complete_three), getString(R.string.b_check));
                dataBinding.saveKifu.setAlpha(0.3f);
                dataBinding.saveKifu.setClickable(false);
                lastKifuPlaceCount = playBoardHelper.getMoveCount();
            }
        });
        // The first-player switch: checked means white moves first.
        dataBinding.sbFirst.setOnCheckedChangeListener((buttonView, isChecked) -> {
            changForSbFirst(isChecked);
        });
        // 棋盘尺寸自适应
        dataBinding.boardView.postDelayed(() -> ImgAdaptationUtil.adjustBoardView(KifuRecordActivity.this, dataBinding.boardView, dataBinding.iView.getHeight(), dataBinding.sv.getHeight(), dataBinding.toolLin.getHeight() + dataBinding.gxyProgress.getHeight()
                + PxUtils.dip2px(this, 36.0f), 1.0f), 0L);
    }

    /**
     * Takes back the record from the info editor, which this screen starts with request code 2020.
     * Fields are copied one by one. If the board size changed, the moves are dropped; if the board
     * is empty or still shows an automatic handicap layout, the stones for the chosen handicap are
     * placed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 2020 || requestCode == 2021) && resultCode == 2021 && data != null) {
            KifuSaveEntity kifuSaveEntity = (KifuSaveEntity) data.getSerializableExtra("KIFU_SAVE_INFO");
            // Compared before any field is copied, so isChange reflects the editor's changes; when
            // true, save is re-enabled even if the move count is unchanged.
            isChange = !mKifuSaveEntity.equals(kifuSaveEntity);
            if (isChange) {/*当前局面改变时重新开始启用保存按钮*/
                dataBinding.saveKifu.setAlpha(1.0f);
                dataBinding.saveKifu.setClickable(true);
            }

            mKifuSaveEntity.road = kifuSaveEntity.road;
            mKifuSaveEntity.rule = kifuSaveEntity.rule;
            // Labels come from the returned entity, so a label it already carries wins over a
            // fresh lookup.
            mKifuSaveEntity.roadStr = getRoadRecord(kifuSaveEntity.roadStr, kifuSaveEntity.road);
            mKifuSaveEntity.ruleStr = getRuleRecord(kifuSaveEntity.ruleStr, kifuSaveEntity.rule);
            if (!StringUtils.isEmpty(mKifuSaveEntity.roadStr) && !StringUtils.isEmpty(mKifuSaveEntity.ruleStr)) {
                handicapKeyBeanList = RuleRepository.getInstance().getHandicapList( mKifuSaveEntity.road, mKifuSaveEntity.rule);
                ruleKeyBeanList = RuleRepository.getInstance().getKomiLists(mKifuSaveEntity.road, mKifuSaveEntity.rule);
            }
            mKifuSaveEntity.handicap = kifuSaveEntity.handicap;
            mKifuSaveEntity.komi = kifuSaveEntity.komi;
            mKifuSaveEntity.handicapStr = getHandicapStr(kifuSaveEntity.handicapStr, kifuSaveEntity.handicap);

            mKifuSaveEntity.name = kifuSaveEntity.name;
            mKifuSaveEntity.date = kifuSaveEntity.date;
            mKifuSaveEntity.b_name = kifuSaveEntity.b_name;
            mKifuSaveEntity.w_name = kifuSaveEntity.w_name;
            mKifuSaveEntity.b_level = kifuSaveEntity.b_level;
            mKifuSaveEntity.w_level = kifuSaveEntity.w_level;
            mKifuSaveEntity.result = kifuSaveEntity.result;
            // The returned entity fills the labels; the stored fields copied above are the ones
            // later used by saves.
            setKifuInfo(kifuSaveEntity);
            // On a size change the board is rebuilt at the new size and the moves are dropped,
            // both in the record and in the SITUATION draft.
            if (!StringUtils.isEmpty(mKifuSaveEntity.road) && dataBinding.boardView.getBoardSize() != Integer.parseInt(mKifuSaveEntity.road)) {/*判断路数变化之后改变路数及摆放手数*/
                initBoardView(StringUtils.isEmpty(mKifuSaveEntity.road) ? 19 : Integer.parseInt(mKifuSaveEntity.road));
                resetBoard(playBoardHelper, dataBinding.boardView);
                updateProgressNumber(playBoardHelper.getMoveCount());
                //路数改变时手数有变化清空缓存
                mKifuSaveEntity.situation = "";
                SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, playBoardHelper.getCurrentMoveString());
            }
            // Handicap stones are placed only when both lists exist and either the board is
            // completely empty or autoSituation is still set. Any board tap clears autoSituation,
            // so a hand-made position is never replaced here.
            if (!CollectionUtils.isEmpty(ruleKeyBeanList) && !CollectionUtils.isEmpty(handicapKeyBeanList) && (playBoardHelper.getTotalMoves() + playBoardHelper.getMoveCount() == 0 || !StringUtils.isEmpty(autoSituation))) {
                for (int i = 0; i < handicapKeyBeanList.size(); i++) {
                    if (mKifuSaveEntity.handicap.equals(handicapKeyBeanList.get(i).code)) {
                        /*填入自动摆子*/
                        try {
                            // The first komi entry of the matching handicap supplies the layout
                            // string that is placed as setup stones.
                            String autoSituation = ruleKeyBeanList.get(i).get(0).situation;
                            playBoardHelper.resetBoardState(dataBinding.boardView);
                            playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, autoSituation);
                            this.autoSituation = playBoardHelper.getMovesString();
                            updateProgressNumber(playBoardHelper.getMoveCount());
                            // The layout becomes both autoSituation and letSituation, and
                            // setLetSituation refreshes the SGF setup lists built from it.
                            mKifuSaveEntity.autoSituation = mKifuSaveEntity.letSituation = this.autoSituation;
                            setLetSituation();
                            // Any handicap stone switches the first player to white. For example,
                            // a two-stone layout has a non-zero length, so sbFirst is checked and
                            // pl becomes "W".
                            boolean isAndOdd = BaseUtils.getSituationStrLength(this.autoSituation) != 0;
                            dataBinding.sbFirst.setChecked(isAndOdd);
                            changForSbFirst(isAndOdd);
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets pl to "W" when true and "B" otherwise, recolours the label and switch, then lets
     * firstChanged add a pass to letSituation if the side to move no longer matches.
     */
    private void changForSbFirst(boolean isAndOdd) {
        mKifuSaveEntity.pl = isAndOdd ? "W" : "B";
        dataBinding.sitonFirstText.setText(getString(isAndOdd ? R.string.b_white : R.string.b_black));
        dataBinding.sbFirst.setBtnColor(ContextCompat.getColor(this, isAndOdd ? R.color.white : R.color.black));
        firstChanged();
    }

    /**
     * Applies a board theme whose bitmap cache gets maxMemory()/16, sets the size, resets the
     * controller and installs the touch handler. The handler separates swipes, which step through
     * moves, from taps, which are routed to the active tool.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView(int anInt) {
        dataBinding.boardView.setGoTheme(new DefaultBoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        dataBinding.boardView.setBoardSize(anInt);
        playBoardHelper.resetBoard(dataBinding.boardView);
        dataBinding.boardView.setOnTouchListener((v, event) -> {
            // While setBoard's dialog is open, every touch is consumed and ignored.
            if (isBoardNotClick) return true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mFlingBeginX = event.getX();
                    mFlingBeginY = event.getY();
                    // The swipe steps in setTransverseSlidesForSlide count from the step shown at
                    // touch-down.
                    lastResultPlaceLength = resultPlaceCount;
                    topToBottomSlide = false;
                    bottomToTopSlide = false;
                    leftToRightSlide = false;
                    rightToLeftSlide = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float endY = event.getY();
                    float distanceY = endY - mFlingBeginY;
                    float endX = event.getX();
                    float distanceX = endX - mFlingBeginX;

                    // Horizontal is tested first. If one move event reports dx 200 and dy 160,
                    // leftToRightSlide is set and the vertical test is then skipped because of the
                    // horizontal flag.
                    if ((distanceX > 150 || distanceX < -150) && !topToBottomSlide && !bottomToTopSlide) {
                        if (distanceX > 150) {
                            leftToRightSlide = true;
                            rightToLeftSlide = false;
                        } else {
                            rightToLeftSlide = true;
                            leftToRightSlide = false;
                        }
                    }

                    if ((distanceY > 150 || distanceY < -150) && !leftToRightSlide && !rightToLeftSlide) {
                        if (distanceY > 150) {
                            topToBottomSlide = true;
                            bottomToTopSlide = false;
                        } else {
                            bottomToTopSlide = true;
                            topToBottomSlide = false;
                        }
                    }

                    // Called on every move event whatever the flags say; the method applies its
                    // own 150 px test to the horizontal distance only.
                    setTransverseSlidesForSlide(endX, mFlingBeginX);
                    break;

                case MotionEvent.ACTION_UP:

                    // Any gesture that crossed the threshold ends as a swipe, so no stone is
                    // placed or marked on release.
                    if (topToBottomSlide || bottomToTopSlide || leftToRightSlide || rightToLeftSlide) {
                        break;
                    }
                    if (isPlayMove) {
                        moveStoneUpClick(event.getX(), event.getY());
                    } else if (isPlayDelete) {
                        deleteStoneUpClick(event.getX(), event.getY());
                    } else if (isPlayAlternate || isPlayBlack || isPlayWhite) {
                        handleAltBlackWhiteUpMove(event);
                    } else {
                        // With the setup panel open, taps act only when a setup tool is chosen;
                        // with the panel open and no tool, taps are ignored.
                        if (isShowSiton && (isSitonBlack || isSitonWhite || isSitonDelete)) {
                            StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(event.getX(), event.getY());
                            if (stoneCoord != null) {
                                // After a setup change, the button limits are recomputed and the
                                // turn parity is checked against pl.
                                playLetStone(playBoardHelper.toHandsNumber(stoneCoord.x, stoneCoord.y));
                                limitBtnState(playBoardHelper.getMoveCount());
                                firstChanged();
                            }
                        } else if (!isShowSiton) {
                            processMotionDownClick(event.getX(), event.getY());
                        }
                    }

                    // Any tap that reaches here means the position was touched by hand, so
                    // onActivityResult will no longer replace it with a handicap layout.
                    autoSituation = null;
                    mKifuSaveEntity.autoSituation = null;
                    break;
                default:
                    break;
            }

            return true;
        });
    }

    /**
     * True when moves equals the last comma-separated entry of letSituation. A string without
     * commas counts as its own last entry, and a null letSituation gives false.
     */
    private boolean isLastPlace(String moves) {
        if (mKifuSaveEntity.letSituation == null) {
            return false;
        }
        String[] markLetSituationSplit = mKifuSaveEntity.letSituation.split(",");
        String strLastPlace = markLetSituationSplit[markLetSituationSplit.length - 1];
        return moves.equals(strLastPlace);
    }

    /**
     * 黑白先手更改
     */
    private void firstChanged() {
        // Adds a pass to letSituation when the parity of all moves disagrees with pl; an odd total
        // means white is to move, as in placeStone. For example, pl "W" with two setup stones is
        // even, which mismatches, so "-1" is appended and the three entries leave white to move.
        // The board is then rebuilt from letSituation alone.
        if (mKifuSaveEntity != null && playBoardHelper != null) {
            int markPlaceLength = BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(playBoardHelper));
            boolean isPlayW = mKifuSaveEntity.pl.equals("W");
            if (BaseUtils.isOdd(markPlaceLength) && !isPlayW || !BaseUtils.isOdd(markPlaceLength) && isPlayW) {
                mKifuSaveEntity.letSituation = StringUtils.isEmpty(mKifuSaveEntity.letSituation) ? "-1" : mKifuSaveEntity.letSituation + ",-1";
                mKifuSaveEntity.letSituation = BaseUtils.removeTwoPass(mKifuSaveEntity.letSituation);
                resetBoard(playBoardHelper, dataBinding.boardView);
                playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
            }
        }
    }

    /**
     * A first tap on a played stone marks it with style 11 and swaps the tool rows for the
     * confirm_delete button. A tap on a point outside the move list while a stone is marked
     * removes the mark by replaying the position.
     */
    private void deleteStoneUpClick(float x, float y) {
        StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(x, y);
        if (stoneCoord == null) return;
        String moves = playBoardHelper.toHandsNumber(stoneCoord.x, stoneCoord.y);
        String markAll = playBoardHelper.getMovesString();
        String currentMarkAll = playBoardHelper.getCurrentMoveString();
        // The candidate list comes from BaseUtils.setTwoSituation, which combines the controller's
        // moves string with its current move string.
        String allSituations = BaseUtils.setTwoSituation(markAll, currentMarkAll);
        if (StringUtils.isEmpty(allSituations)) return;
        if (allSituations.contains(",")) {
            String[] allSplit = allSituations.split(",");
            // Scans from the newest entry, so when a point was played more than once the latest
            // occurrence is the one marked.
            for (int i = allSplit.length - 1; i >= 0; i--) {
                // Only entries after the setup stones can be marked. With a letSituation of 3
                // entries, i must be 3 or more.
                if (allSplit[i].equals(moves) && i > BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation) - 1) {
                    checkDeleteStone(stoneCoord, moves);
                    return;
                }
                // 判断倒序第一个手数点击时是否为最后一手，如果是就可确定的删除
                if (i == 0 && !StringUtils.isEmpty(isDeleteStone) && !BaseUtils.isContains(BaseUtils.setTwoSituation(playBoardHelper.getMovesString(), playBoardHelper.getCurrentMoveString()), moves)) {
                    // Reached only on the last pass of the loop (i == 0) with a stone already
                    // marked and the tapped point not in the list: the mark is cleared by
                    // rebuilding and the normal rows come back.
                    String setInsideBoard = playBoardHelper.getCurrentMoveString();
                    BaseUtils.clearBoard(dataBinding.boardView, playBoardHelper);
                    playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
                    playBoardHelper.playMoves(this, dataBinding.boardView, setInsideBoard);
                    dataBinding.confirmDelete.setVisibility(View.GONE);
                    dataBinding.gxyProgress.setVisibility(View.VISIBLE);
                    dataBinding.fixKifuLin.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With a single move there is nothing to scan: tapping that move marks it, and tapping
            // elsewhere while marked clears the mark.
            if (currentMarkAll.equals(moves)) {
                checkDeleteStone(stoneCoord, moves);
            } else if (!StringUtils.isEmpty(isDeleteStone)) {
                String setInsideBoard = playBoardHelper.getCurrentMoveString();
                BaseUtils.clearBoard(dataBinding.boardView, playBoardHelper);
                playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
                playBoardHelper.playMoves(this, dataBinding.boardView, setInsideBoard);
                dataBinding.confirmDelete.setVisibility(View.GONE);
                dataBinding.gxyProgress.setVisibility(View.VISIBLE);
                dataBinding.fixKifuLin.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleAltBlackWhiteUpMove(MotionEvent event) {
        StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(event.getX(), event.getY());
        if (stoneCoord != null) {
            playStone(playBoardHelper.toHandsNumber(stoneCoord.x, stoneCoord.y));
        }
    }

    /**
     * The normal playing tap, used when no tool is active. It converts the touch to a hands
     * string, refuses setup points that are still on the board, and plays the move, asking first
     * before it would erase later moves.
     */
    public void processMotionDownClick(float x, float y) {
        StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(x, y);
        if (stoneCoord != null) {/*获取到选中点的手数*/
            String moves = playBoardHelper.toHandsNumber(stoneCoord.x, stoneCoord.y);

            /*点在让子位置上且未被提掉时不落子*/
            if (!StringUtils.isEmpty(mKifuSaveEntity.letSituation) && BaseUtils.isContains(mKifuSaveEntity.letSituation, moves) && !BaseUtils.isContains(playBoardHelper.getCapturedString(), moves)) {
                return;
            }
            // The count is the number of moves recorded and the index is the step shown; their
            // difference is how many moves lie ahead of the view.
            int allMarkPlaceCount = dataBinding.gxyProgress.getCurrentCount();
            int currentMarkPlaceCount = dataBinding.gxyProgress.getCurrentIndex();
            // With 10 moves recorded and step 7 shown, 3 ≥ 2, so a tap that differs from move 8
            // and is not already played asks to replace moves 8-10. With only one move ahead, the
            // move is played straight away without asking.
            if ((allMarkPlaceCount - currentMarkPlaceCount >= 2) && !moves.equals(playBoardHelper.getMoveAt(currentMarkPlaceCount + 1)) && !BaseUtils.isContains(playBoardHelper.getCurrentMoveString(), moves)) {
                dialogUtil.setOnCancelClickListener(() -> {
                });
                dialogUtil.setOnConfirmClickListener(() -> {
                    // Only a move the controller accepts updates situation, currentIndex and the
                    // bar; a rejected point changes nothing.
                    if (playBoardHelper.playMoveOrPass(KifuRecordActivity.this, dataBinding.boardView, moves)) {// 走子成功
                        mKifuSaveEntity.situation = playBoardHelper.getCurrentMoveString();
                        currentIndex = playBoardHelper.getMoveCount();
                        updateProgressNumber(playBoardHelper.getMoveCount());
                    }
                });
                dialogUtil.showClickTwoButton("记录新的第" + (currentMarkPlaceCount + 1) + "，原" + (currentMarkPlaceCount + 1) + "-" + allMarkPlaceCount + "手被删除", getString(R.string.cancel), getString(R.string.b_confirm));
            } else if (playBoardHelper.playMoveOrPass(KifuRecordActivity.this, dataBinding.boardView, moves)) {// 走子成功
                mKifuSaveEntity.situation = playBoardHelper.getCurrentMoveString();
                currentIndex = playBoardHelper.getMoveCount();
                updateProgressNumber(playBoardHelper.getMoveCount());
            }
        }
        // The move draft is written after every tap, even when nothing was played, unless
        // IS_FRAGMENT is set.
        if (!needFinishActivity) {
            SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, playBoardHelper.getCurrentMoveString());
        }
    }

    /**
     * Rebuilds the position so that earlier marks disappear, then marks the tapped stone with
     * style 11. Only a successful mark records isDeleteStone and shows confirm_delete in place of
     * the progress bar and the fix_kifu row.
     */
    private void checkDeleteStone(StoneCoord stoneCoord, String moves) {
        String setInsideBoard = playBoardHelper.getCurrentMoveString();
        // With no current move string there is nothing to rebuild from, so the tap is dropped.
        if (setInsideBoard == null) {
            return;
        }
        BaseUtils.clearBoard(dataBinding.boardView, playBoardHelper);
        playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
        playBoardHelper.playMoves(this, dataBinding.boardView, setInsideBoard);
        if (playBoardHelper.markStone(dataBinding.boardView, stoneCoord.x, stoneCoord.y, 11)) {
            isDeleteStone = moves;
            dataBinding.confirmDelete.setVisibility(View.VISIBLE);
            dataBinding.gxyProgress.setVisibility(View.GONE);
            dataBinding.fixKifuLin.setVisibility(View.GONE);
        }
    }

    /**
     * 棋盘单步移动点击时被选中点的确认及不确定标记
     *
     * @param x 鼠标x轴
     * @param y 鼠标y轴
     */
    private void moveStoneUpClick(float x, float y) {
        StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(x, y);
        if (stoneCoord == null) return;
        String moves = playBoardHelper.toHandsNumber(stoneCoord.x, stoneCoord.y);
        String markAll = playBoardHelper.getMovesString();
        String currentMarkAll = playBoardHelper.getCurrentMoveString();
        String allSituations = BaseUtils.setTwoSituation(markAll, currentMarkAll);
        if (StringUtils.isEmpty(allSituations)) return;
        if (allSituations.contains(",")) {
            String[] allSplit = allSituations.split(",");
            for (int i = allSplit.length - 1; i >= 0; i--) {
                if (allSplit[i].equals(moves) && i > BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation) - 1) {
                    checkStone(stoneCoord, moves);
                    return;
                }
                // 判断倒序第一个手数点击时是否为最后一手，如果是就可确定的移动
                if (i == 0 && !StringUtils.isEmpty(isCheckStone) && !BaseUtils.isContains(BaseUtils.setTwoSituation(playBoardHelper.getMovesString(), playBoardHelper.getCurrentMoveString()), moves)) {
                    // A second tap, on a point outside the move list while a stone is checked,
                    // moves the checked stone to that point.
                    moveStone(moves);
                }
            }
        } else {
            // With a single move, tapping it marks it, and tapping elsewhere while it is marked
            // moves it there.
            if (currentMarkAll.equals(moves)) {
                checkStone(stoneCoord, moves);
            } else if (!StringUtils.isEmpty(isCheckStone)) {
                moveStone(moves);
            }
        }
    }

    /**
     * Snapshots the working string and step for cancelling, replaces the latest occurrence of the
     * checked stone with the new point at the shown step, appends any moves left over from an
     * earlier illegal edit, and replays everything through setBoard.
     */
    private void moveStone(String moves) {
        changeBeforeSituation = fixBeforeSituationAllChange;
        changeBeforeIndex = currentIndex;
        fixBeforeSituationAllChange = BaseUtils.setReplaceLastOne(fixBeforeSituationAllChange, isCheckStone, moves, dataBinding.gxyProgress.getCurrentIndex());
        fixBeforeSituationAllChange += getUnStableSituation();
        setBoard(changeBeforeIndex);
    }

    /**
     * Same rebuild as checkDeleteStone, but marks with style 10 and records isCheckStone, leaving
     * the rows unchanged.
     */
    private void checkStone(StoneCoord stoneCoord, String moves) {
        String setInsideBoard = playBoardHelper.getCurrentMoveString();
        BaseUtils.clearBoard(dataBinding.boardView, playBoardHelper);
        playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
        playBoardHelper.playMoves(this, dataBinding.boardView, setInsideBoard);
        if (playBoardHelper.markStone(dataBinding.boardView, stoneCoord.x, stoneCoord.y, 10)) {
            isCheckStone = moves;
        }
    }

    /**
     * Replays fixBeforeSituationAllChange on top of the setup stones. If every move is legal, the
     * edit is accepted, save is enabled and the view goes to step i. Otherwise a dialog either
     * restores the snapshot or keeps the legal prefix and parks the rest in unstableSituation;
     * board taps are blocked until the user answers.
     */
    private void setBoard(int i) {
        fixBeforeSituationAllChange = BaseUtils.removeTwoPass(fixBeforeSituationAllChange);
        // 清空棋盘
        resetBoard(playBoardHelper, dataBinding.boardView);
        VoiceUtil.setSoundSource(KifuRecordActivity.this, R.raw.place);
        // The mark style is reapplied after the reset, so the numbering mode survives the rebuild.
        setStoneNumberStatus(showNumberState);
        playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
        // An empty working string leaves only the setup stones, and the progress state is not
        // updated.
        if (StringUtils.isEmpty(fixBeforeSituationAllChange)) {
            return;
        }
        // 落子
        if (playBoardHelper.playMoves(this, dataBinding.boardView, fixBeforeSituationAllChange)) {
            unstableSituation = null;/*修改位置成功*/
            isCheckStone = null;
            fixBeforeSituationAllChange = playBoardHelper.getCurrentMoveString();
            updateProgressNumber(playBoardHelper.getMoveCount());
            // The target step is clamped to the moves that replayed; asking for 12 when 9 moves
            // exist shows 9.
            processClickReviewBack(Math.min(i, playBoardHelper.getMoveCount()));
            dataBinding.saveKifu.setAlpha(1.0f);
            dataBinding.saveKifu.setClickable(true);
        } else {
            dialogUtil.setOnCancelClickListener(() -> {
                fixBeforeSituationAllChange = changeBeforeSituation;
                currentIndex = changeBeforeIndex;
                // Cancel replays the snapshot by calling setBoard again, which shows the dialog
                // again if the snapshot itself does not replay.
                setBoard(currentIndex);
                isBoardNotClick = false;
            });
            dialogUtil.setOnConfirmClickListener(() -> {
                // Keeps only what did not replay. If the working string was "a,b,c,d" and the
                // controller's all-moves string is "a,b", unstableSituation becomes ",c,d", and
                // the next edit appends it back with its leading comma.
                unstableSituation = fixBeforeSituationAllChange.replaceAll(playBoardHelper.getAllMovesString(), "");
                updateProgressNumber(playBoardHelper.getMoveCount());
                processClickReviewBack(Math.min(i, playBoardHelper.getMoveCount()));
                fixBeforeSituationAllChange = playBoardHelper.getAllMovesString();
                isCheckStone = null;
                isBoardNotClick = false;
            });
            dialogUtil.showDialogTwoButton("本次修改将造成后面棋谱不合法，确定修改？", getString(R.string.cancel), getString(R.string.b_able));
            // Taps stay blocked until one of the two buttons clears the flag.
            isBoardNotClick = true;
            // The bar and the board already show the legal prefix while the dialog waits.
            updateProgressNumber(playBoardHelper.getMoveCount());
            processClickReviewBack(Math.min(i, playBoardHelper.getMoveCount()));
        }
    }

    /**
     * Deletes the marked stone. An empty move only hides confirm_delete. Otherwise the working
     * string is searched: the last entry is dropped, an earlier entry becomes a pass at the shown
     * step, and the result is replayed. A move not found there is replaced by a pass throughout
     * the current move string. Returns true when the deleted entry sat at an even index.
     */
    private boolean clickForConfirmDelete(String move) {
        boolean isDeleteOdd = false;
        if (StringUtils.isEmpty(move)) {
            dataBinding.confirmDelete.setVisibility(View.GONE);
            dataBinding.gxyProgress.setVisibility(View.VISIBLE);
            dataBinding.fixKifuLin.setVisibility(View.VISIBLE);
        } else {
            // The snapshot lets the illegal-edit dialog in setBoard restore the state from before
            // the deletion.
            changeBeforeSituation = fixBeforeSituationAllChange;
            changeBeforeIndex = currentIndex;
            if (!StringUtils.isEmpty(fixBeforeSituationAllChange)) {
                String[] allSplit = fixBeforeSituationAllChange.split(",");
                for (int i = 0; i < allSplit.length; i++) {
                    if (move.equals(allSplit[i])) {
                        isDeleteOdd = !BaseUtils.isOdd(i);
                        if (i == allSplit.length - 1) {/*如果是最后一个数做特殊处理*/
                            // Dropping the last entry turns "a,b,c" into "a,b". If only a lone
                            // pass "-1" remains, the string is emptied.
                            String[] remainSplit = Arrays.copyOf(allSplit, allSplit.length - 1);
                            StringBuilder builder = new StringBuilder();
                            for (int j = 0; j < remainSplit.length; j++) {
                                builder.append(remainSplit[j]).append(j == remainSplit.length - 1 ? "" : ",");
                            }
                            fixBeforeSituationAllChange = builder.toString();
                            if ("-1".equals(fixBeforeSituationAllChange)) fixBeforeSituationAllChange = "";
                        } else {
                            // A pass keeps the index, and so the colour, of every later move:
                            // deleting b from "a,b,c" gives "a,-1,c", and c stays at index 2.
                            fixBeforeSituationAllChange = BaseUtils.setReplaceLastOne(fixBeforeSituationAllChange, move, "-1", dataBinding.gxyProgress.getCurrentIndex());
                        }
                        fixBeforeSituationAllChange += getUnStableSituation();
                        fixBeforeSituationAllChange = BaseUtils.removeTwoPass(fixBeforeSituationAllChange);
                        resetBoard(playBoardHelper, dataBinding.boardView);
                        VoiceUtil.setSoundSource(KifuRecordActivity.this, R.raw.place);
                        setBoard(currentIndex);
                        dataBinding.confirmDelete.setVisibility(View.GONE);
                        dataBinding.gxyProgress.setVisibility(View.VISIBLE);
                        dataBinding.fixKifuLin.setVisibility(View.VISIBLE);
                        return isDeleteOdd;
                    } else if (i == allSplit.length - 1) {/*遍历到最后仍未找到时从当前局面中删除*/
                        // Reached after no entry matched. The move is replaced by a pass in the
                        // current move string, both marks are cleared, and the rows come back only
                        // if the replay succeeds.
                        String setInsideBoard = BaseUtils.removeTwoPass(BaseUtils.setReplaceAll(playBoardHelper.getCurrentMoveString(), move, "-1"));
                        BaseUtils.clearBoard(dataBinding.boardView, playBoardHelper);
                        isCheckStone = isDeleteStone = null;
                        playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
                        if (playBoardHelper.playMoves(this, dataBinding.boardView, setInsideBoard)) {
                            dataBinding.confirmDelete.setVisibility(View.GONE);
                            dataBinding.gxyProgress.setVisibility(View.VISIBLE);
                            dataBinding.fixKifuLin.setVisibility(View.VISIBLE);
                            updateProgressNumber(playBoardHelper.getMoveCount());
                        }
                    }
                }
            }
        }
        return isDeleteOdd;
    }

    /**
     * Each clickFor* tool method returns early when its tool is already active. Otherwise it makes
     * its own flag the only true one of the five, refreshes the buttons and drops any pending
     * mark, so a stone marked under another tool is not moved or deleted.
     */
    private void clickForPlayMove() {
        if (isPlayMove) {
            return;
        }
        isPlayMove = true;
        isPlayAlternate = false;
        isPlayBlack = false;
        isPlayWhite = false;
        isPlayDelete = false;
        setToolsState();
        isCheckStone = null;
        isDeleteStone = null;
    }

    private void clickForPlayDelete() {
        if (isPlayDelete) {
            return;
        }
        isPlayDelete = true;
        isPlayAlternate = false;
        isPlayBlack = false;
        isPlayWhite = false;
        isPlayMove = false;
        setToolsState();
        isCheckStone = null;
        isDeleteStone = null;
    }

    private void clickForPlayAlternate() {
        if (isPlayAlternate) {
            return;
        }
        isPlayAlternate = true;
        isPlayBlack = false;
        isPlayWhite = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        isCheckStone = null;
        isDeleteStone = null;
    }

    private void clickForPlayWhite() {
        if (isPlayWhite) {
            return;
        }
        isPlayWhite = true;
        isPlayBlack = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        isCheckStone = null;
        isDeleteStone = null;
    }

    private void clickForPlayBlack() {
        if (isPlayBlack) {
            return;
        }
        isPlayBlack = true;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayDelete = false;
        setToolsState();
        isCheckStone = null;
        isDeleteStone = null;
    }

    /**
     * Adds or removes a setup stone. A new stone gets a pass in front of it when its colour does
     * not match the turn parity, and tapping an existing setup stone removes it. The result is
     * always written to the LET_SITUATION draft, whatever needFinishActivity is.
     */
    private void playLetStone(String moves) {
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(mKifuSaveEntity.letSituation)) {
            // The trailing comma is written into letSituation itself. String.split drops the
            // trailing empty piece, so isLastPlace and the contains checks below still see the
            // real entries.
            mKifuSaveEntity.letSituation = mKifuSaveEntity.letSituation + ",";
            builder.append(mKifuSaveEntity.letSituation);
        }
        // Odd parity means white is to move. With letSituation "m1", one entry, a black stone at
        // m2 produces "m1,-1,m2": white passes, then black places.
        boolean isAndOdd = BaseUtils.isOdd(BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(playBoardHelper)));
        if (isAndOdd) {
            // The delete tool adds nothing here, so for an empty point the builder ends in a comma
            // and the board is not rebuilt below.
            if (isSitonBlack) {
                builder.append("-1").append(",");
                builder.append(moves);
            }
            if (isSitonWhite) {
                builder.append(moves);
            }
        } else {
            if (isSitonBlack) {
                builder.append(moves);
            }
            if (isSitonWhite) {
                builder.append("-1").append(",");
                builder.append(moves);
            }
        }

        if (!StringUtils.isEmpty(mKifuSaveEntity.letSituation) && BaseUtils.isContains(mKifuSaveEntity.letSituation, moves)) {/*点在已有让子上时删除该子*/
            // The last entry is cut off; an earlier entry is replaced by a pass only when
            // hasStoneInFirst reports the stone within the setup count. After either case the
            // board is rebuilt from the updated string.
            if (isLastPlace(moves)) {
                mKifuSaveEntity.letSituation = BaseUtils.deleteLastOne(mKifuSaveEntity.letSituation, moves);
                VoiceUtil.setSoundSource(KifuRecordActivity.this, R.raw.capture);
            } else if (playBoardHelper.hasStoneInFirst(moves, BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation))) {
                // A pass keeps later setup stones at their indices, so setLetSituation still gives
                // each its colour.
                mKifuSaveEntity.letSituation = BaseUtils.setReplaceAll(mKifuSaveEntity.letSituation, moves, "-1");
                mKifuSaveEntity.letSituation = BaseUtils.removeTwoPass(mKifuSaveEntity.letSituation);
                VoiceUtil.setSoundSource(KifuRecordActivity.this, R.raw.capture);
            }
            dataBinding.boardView.reset();
            playBoardHelper.resetBoardState(dataBinding.boardView);
            mKifuSaveEntity.letSituation = BaseUtils.removeTwoPass(mKifuSaveEntity.letSituation);
            playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
        } else {
            mKifuSaveEntity.letSituation = builder.toString();
            if (!StringUtils.isEmpty(mKifuSaveEntity.letSituation)) {
                // split("") yields single characters, so this checks that the text does not end in
                // a comma, which happens when nothing was appended.
                String[] split = mKifuSaveEntity.letSituation.split("");
                if (!split[split.length - 1].equals(",")) {
                    mKifuSaveEntity.letSituation = BaseUtils.removeTwoPass(mKifuSaveEntity.letSituation);
                    resetBoard(playBoardHelper, dataBinding.boardView);
                    playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
                    VoiceUtil.setSoundSource(KifuRecordActivity.this, R.raw.place);
                }
            }
        }
        SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, LET_SITUATION, mKifuSaveEntity.letSituation);
    }

    /**
     * Writes the record to the header views, using placeholder strings for an empty name or player
     * names and hiding empty levels. An empty entity resets the record to defaults instead.
     */
    private void setKifuInfo(KifuSaveEntity kifuSaveEntity) {
        if (ObjectUtils.isEmpty(kifuSaveEntity)) {
            resetKifuInfo();
        } else {
            dataBinding.reportTittle.setText(StringUtils.isEmpty(kifuSaveEntity.name) ? getString(R.string.b_sgf_board_name) : kifuSaveEntity.name);
            dataBinding.BPlayerName.setText(StringUtils.isEmpty(kifuSaveEntity.b_name) ? getString(R.string.b_black_play) : kifuSaveEntity.b_name);
            dataBinding.WPlayerName.setText(StringUtils.isEmpty(kifuSaveEntity.w_name) ? getString(R.string.b_white_play) : kifuSaveEntity.w_name);
            dataBinding.BPlayerLevel.setText(StringUtils.isEmpty(kifuSaveEntity.b_level) ? "" : kifuSaveEntity.b_level);
            dataBinding.WPlayerLevel.setText(!StringUtils.isEmpty(kifuSaveEntity.w_level) ? kifuSaveEntity.w_level : "");
            dataBinding.result.setVisibility(StringUtils.isEmpty(kifuSaveEntity.result) ? View.GONE : View.VISIBLE);
            dataBinding.BPlayerLevel.setVisibility(StringUtils.isEmpty(kifuSaveEntity.b_level) ? View.GONE : View.VISIBLE);
            dataBinding.WPlayerLevel.setVisibility(!StringUtils.isEmpty(kifuSaveEntity.w_level) ? View.VISIBLE : View.GONE);
            dataBinding.date.setText(kifuSaveEntity.date);
            // A non-empty result symbol from MapUtil shows the result view even though the line
            // above may have hidden it.
            String resultStr = mapUtil.getGamesResultSymbol(kifuSaveEntity.result, kifuSaveEntity.rule);
            if (!StringUtils.isEmpty(resultStr)) {
                dataBinding.result.setText(resultStr);
                dataBinding.result.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Moves the board and the bar to index together, then lets progressStateChanged refresh the
     * pass button, mode button and counts.
     */
    private void processClickReviewBack(int index) {
        playBoardHelper.goToMove(dataBinding.boardView, index, true);
        dataBinding.gxyProgress.setCurrentIndex(index);
        progressStateChanged(index);
    }

    /**
     * A stored label wins. Otherwise the name is looked up by handicap code in
     * handicapKeyBeanList, and "" is returned when the code is empty, the list is empty or nothing
     * matches.
     */
    private String getHandicapStr(String handicapStr, String handicap) {
        if (StringUtils.isEmpty(handicapStr)) {
            if (StringUtils.isEmpty(handicap)) {
                return "";
            } else {
                if (!CollectionUtils.isEmpty(handicapKeyBeanList)) {
                    for (int j = 0; j < handicapKeyBeanList.size(); j++) {
                        if (handicap.equals(handicapKeyBeanList.get(j).code)) {
                            return handicapKeyBeanList.get(j).name;
                        }
                    }
                }
                return "";
            }
        } else {
            return handicapStr;
        }
    }

    /**
     * A stored komi label wins. Otherwise the first komi name of the handicap matching
     * mKifuSaveEntity.handicap is returned; the handicap argument is only checked for emptiness,
     * and any lookup failure gives "".
     */
    private String getKomiStr(String komiStr, String handicap) {
        if (StringUtils.isEmpty(komiStr)) {
            if (StringUtils.isEmpty(handicap)) {
                return "";
            } else {
                if (!CollectionUtils.isEmpty(ruleKeyBeanList) && !CollectionUtils.isEmpty(handicapKeyBeanList)) {
                    for (int i = 0; i < handicapKeyBeanList.size(); i++) {
                        if (mKifuSaveEntity.handicap.equals(handicapKeyBeanList.get(i).code)) {
                            try {
                                return ruleKeyBeanList.get(i).get(0).name;
                            } catch (Throwable e) {
                            }
                        }
                    }
                }
                return "";
            }
        } else {
            return komiStr;
        }
    }

    /**
     * Always refreshes roadBeanList from RuleRepository, even when a label is already stored. A
     * matching code updates mRoadPosition, which getRuleRecord then reads.
     */
    private String getRoadRecord(String roadStr, String road) {
        roadBeanList = RuleRepository.getInstance().getSizeList();
        if (StringUtils.isEmpty(roadStr)) {
            if (StringUtils.isEmpty(road)) {
                return "";
            } else {
                if (!CollectionUtils.isEmpty(roadBeanList)) {
                    for (int j = 0; j < roadBeanList.size(); j++) {
                        if (road.equals(roadBeanList.get(j).code)) {
                            mRoadPosition = j;
                            return roadBeanList.get(j).name;
                        }
                    }
                }
                return "";
            }
        } else {
            return roadStr;
        }
    }

    private String getRuleRecord(String ruleStr, String rule) {
        // Requires roadBeanList to be non-null with an entry at mRoadPosition; the rule list is
        // chosen for that size before the stored label is checked.
        List<RuleListBean> ruleBeanList = RuleRepository.getInstance().getRuleList(roadBeanList.get(mRoadPosition).code);
        if (StringUtils.isEmpty(ruleStr)) {
            if (StringUtils.isEmpty(rule)) {
                return "";
            } else {
                if (!CollectionUtils.isEmpty(ruleBeanList)) {
                    for (int j = 0; j < ruleBeanList.size(); j++) {
                        if (rule.equals(ruleBeanList.get(j).code)) {
                            return ruleBeanList.get(j).name;
                        }
                    }
                }
                return "";
            }
        } else {
            return ruleStr;
        }
    }

    /**
     * Handles a tap on a point that is already in the working string. currentSituationIndex is the
     * absolute index of that entry and needSetIndex the absolute index of the next move. In
     * alternate mode the colour comes from needSetIndex parity, even for black. The string is
     * rebuilt through the black or white helper unless the tap is already the right colour at that
     * slot, and the result is replayed.
     */
    private void setInsetInSideSituation(int currentSituationIndex, int needSetIndex, String[] inSideSituation, String moves) {
        changeBeforeSituation = fixBeforeSituationAllChange;
        changeBeforeIndex = currentIndex;
        if (BaseUtils.isOdd(currentSituationIndex)) {
            if (isPlayBlack || isPlayAlternate && !BaseUtils.isOdd(needSetIndex)) {
                fixBeforeSituationAllChange = isPlayBlackMethod(fixBeforeSituationAll, inSideSituation, needSetIndex, moves);
            } else if (isPlayWhite || isPlayAlternate && BaseUtils.isOdd(needSetIndex)) {
                if (currentSituationIndex == needSetIndex) {
                    // The entry already fits, so only the step changes. With needSetIndex 5 and
                    // two setup stones, currentIndex becomes 5 + 1 - 2 = 4.
                    currentIndex = needSetIndex + 1 - BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation);
                } else {
                    fixBeforeSituationAllChange = isPlayWhiteMethod(fixBeforeSituationAll, inSideSituation, needSetIndex, moves);
                }
            }
        } else {
            if (isPlayBlack || isPlayAlternate && !BaseUtils.isOdd(needSetIndex)) {
                if (currentSituationIndex == needSetIndex) {
                    currentIndex = needSetIndex + 1 - BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation);
                } else {
                    fixBeforeSituationAllChange = isPlayBlackMethod(fixBeforeSituationAll, inSideSituation, needSetIndex, moves);
                }
            } else if (isPlayWhite || isPlayAlternate && BaseUtils.isOdd(needSetIndex)) {
                fixBeforeSituationAllChange = isPlayWhiteMethod(fixBeforeSituationAll, inSideSituation, needSetIndex, moves);
            }
        }
        // Replays the rebuilt string; if nothing was rebuilt, the unchanged string replays at the
        // new step.
        setBoard(currentIndex);
    }

    /**
     * Picks the black or white helper from the flags and stores its result as the working string;
     * with both flags false, the string is left alone.
     */
    private void getInsetOutSideSituation(String situationAll, boolean isBlack, boolean isWhite, String[] anInt, int indexAll, String moves) {
        if (isBlack) {
            fixBeforeSituationAllChange = isPlayBlackMethod(situationAll, anInt, indexAll, moves);
        } else if (isWhite) {
            fixBeforeSituationAllChange = isPlayWhiteMethod(situationAll, anInt, indexAll, moves);
        }
    }

    /**
     * Inserts a black stone at absolute slot needSetIndex of the move list and pads it with a pass
     * so that later moves keep their colours. It also sets currentIndex to the step to show
     * afterwards. Returns "" when situationAll is empty or the array is null, which leaves only
     * setup stones on replay.
     */
    private String isPlayBlackMethod(String situationAll, String[] inSideSituation, int needSetIndex, String moves) {
        if (StringUtils.isEmpty(situationAll) || inSideSituation == null) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < inSideSituation.length; i++) {
            // Array index i corresponds to absolute slot i plus the number of setup entries.
            if (needSetIndex == BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation) + i) {
                if (BaseUtils.isOdd(needSetIndex)) {/*从黑点插进来时如果回合不正确要做处理*/
                    // At an odd slot, which is white's, a pass fills the slot first. With no setup
                    // stones, inserting x at slot 1 of "a,b,c" gives "a,-1,x,b,c", and x lands on
                    // slot 2, which is black's.
                    builder.append("-1").append(",").append(moves).append(",").append(inSideSituation[i]);
                } else {
                    // At an even slot the stone goes in directly and a pass follows, so b keeps
                    // its colour: slot 2 of "a,b,c" gives "a,b,x,-1,c".
                    builder.append(moves).append(",").append("-1").append(",").append(inSideSituation[i]);
                }
            } else {
                builder.append(inSideSituation[i]);
            }
            if (i != inSideSituation.length - 1) builder.append(",");
        }
        // A slot past the last entry appends the stone at the end, again padded with a pass on the
        // side that keeps the parity right.
        if (needSetIndex - BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation) > inSideSituation.length - 1) {
            if (BaseUtils.isOdd(needSetIndex)) {/*从黑点插进来时如果回合不正确要做处理*/
                builder.append(",").append("-1").append(",").append(moves);
            } else {
                builder.append(",").append(moves).append(",").append("-1");
            }
        }
        /*用于判断插入位置在下一回合是否正确*/
        String newIntStr = BaseUtils.removeTwoPass(builder.toString());
        String markAll = BaseUtils.removeTwoPass(situationAll);
        // BaseUtils.compare of the pass-cleaned new and old lists decides whether the shown step
        // jumps past the inserted entries.
        boolean isSetInsideTurn = newIntStr.contains(",") && BaseUtils.compare(newIntStr.split(","), markAll.split(","));
        if (BaseUtils.isOdd(needSetIndex)) {/*跟新当前步骤以便悔棋的显示*/
            // Odd slots added two entries, the pass and the stone, and even slots one. With slot
            // 1, no setup stones and compare false, currentIndex is 1 + 2 - 0 = 3.
            currentIndex = needSetIndex + (isSetInsideTurn ? 0 : 2) - BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation);
        } else {
            currentIndex = needSetIndex + (isSetInsideTurn ? 0 : 1) - BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation);
        }
        return builder.toString();
    }

    /**
     * Mirror of isPlayBlackMethod for a white stone, with the pass on the other side. Inserting x
     * at even slot 2 of "a,b,c" gives "a,b,-1,x,c", and at odd slot 1 it gives "a,x,-1,b,c", so x
     * always lands on an odd, white slot.
     */
    private String isPlayWhiteMethod(String situationAll, String[] inSideSituation, int needSetIndex, String moves) {
        if (StringUtils.isEmpty(situationAll)) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < inSideSituation.length; i++) {
            if (needSetIndex == BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation) + i) {
                if (BaseUtils.isOdd(needSetIndex)) {/*从黑点插进来时如果回合不正确要做处理*/
                    builder.append(moves).append(",").append("-1").append(",").append(inSideSituation[i]);
                } else {
                    builder.append("-1").append(",").append(moves).append(",").append(inSideSituation[i]);
                }
            } else {
                builder.append(inSideSituation[i]);
            }
            if (i != inSideSituation.length - 1) builder.append(",");
        }
        if (needSetIndex - BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation) > inSideSituation.length - 1) {
            if (BaseUtils.isOdd(needSetIndex)) {/*从黑点插进来时如果回合不正确要做处理*/
                builder.append(",").append(moves).append(",").append("-1");
            } else {
                builder.append(",").append("-1").append(",").append(moves);
            }
        }
        /*用于判断插入位置在下一回合是否正确*/
        String newIntStr = BaseUtils.removeTwoPass(builder.toString());
        String markAll = BaseUtils.removeTwoPass(situationAll);
        boolean isSetInsideTurn = newIntStr.contains(",") && BaseUtils.compare(newIntStr.split(","), markAll.split(","));
        if (BaseUtils.isOdd(needSetIndex)) {/*跟新当前步骤以便悔棋的显示*/
            // Here odd slots add one entry before the shown step and even slots two, the reverse
            // of the black helper.
            currentIndex = needSetIndex + (isSetInsideTurn ? 0 : 1) - BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation);
        } else {
            currentIndex = needSetIndex + (isSetInsideTurn ? 0 : 2) - BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation);
        }
        return builder.toString();
    }

    /**
     * Entry point for taps with the black, white or alternate tool. When the working string has
     * several entries, a tapped point that is already in it goes to the insert-inside path.
     * Otherwise the stone is placed at the end when the view is at the last move, and inserted at
     * the shown step when it is not. An empty or single-entry string just places the stone.
     */
    private void playStone(String moves) {
        // A point for which hasStoneInFirst reports a stone within the shown step is refused.
        if (playBoardHelper.hasStoneInFirst(moves, dataBinding.gxyProgress.getCurrentIndex())) {
            return;
        }

        if (!StringUtils.isEmpty(fixBeforeSituationAllChange)) {
            if (fixBeforeSituationAllChange.contains(",")) {
                String[] allSplit = fixBeforeSituationAllChange.split(",");
                for (int i = 0; i < allSplit.length; i++) {
                    // Absolute slot for the next stone. With 6 played moves and 2 setup entries it
                    // is 8, which is even, so alternate mode treats the stone as black.
                    int needSetIndex = BaseUtils.getSituationStrLength(playBoardHelper.getCurrentMoveString()) + BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation);
                    if (moves.equals(allSplit[i])) {
                        try {
                            // Any failure inside the insert is swallowed, leaving the working
                            // string and the board as they were before the call.
                            setInsetInSideSituation(i + BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation), needSetIndex, allSplit, moves);
                        } catch (Throwable e) {//插入时出现异常情况不做处理
                        }
                        break;
                    } else if (i == allSplit.length - 1) {
                        // The view is at the last move, so the stone is placed normally and the
                        // working string is taken from the controller.
                        if (dataBinding.gxyProgress.getCurrentCount() == dataBinding.gxyProgress.getCurrentIndex()) {
                            placeStone(moves);
                            fixBeforeSituationAllChange = playBoardHelper.getCurrentMoveString();
                        } else {
                            if (!StringUtils.isEmpty(fixBeforeSituationAllChange)) {
                                try {
                                    changeBeforeSituation = fixBeforeSituationAllChange;
                                    changeBeforeIndex = currentIndex;
                                    getInsetOutSideSituation(fixBeforeSituationAll, isPlayBlack || (isPlayAlternate && !BaseUtils.isOdd(needSetIndex)), isPlayWhite || (isPlayAlternate && BaseUtils.isOdd(needSetIndex)), allSplit, needSetIndex, moves);
                                    fixBeforeSituationAllChange += getUnStableSituation();
                                    setBoard(currentIndex);
                                } catch (Throwable e) {//插入时出现异常情况不做处理
                                }
                            }
                        }
                    }
                }
            } else {
                placeStone(moves);
            }
        } else {
            placeStone(moves);
        }
    }

    /**
     * Plays the tapped point in the colour of the active tool, inserting a pass when the tool's
     * colour is not the side to move. The bar and the working string are updated only when the
     * controller accepts the move.
     */
    private void placeStone(String moves) {
        boolean isPass = false;
        // With 3 moves in total the count is odd, so white is to move; the black tool then passes
        // for white before placing.
        boolean isWhiteNext = BaseUtils.isOdd(BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(playBoardHelper)));
        if (isWhiteNext) {/*当前回合为白方时走子判断*/
            if (isPlayBlack) {
                playBoardHelper.passTurn(dataBinding.boardView);
                isPass = playBoardHelper.playMoveOrPass(KifuRecordActivity.this, dataBinding.boardView, moves);
            }
            if (isPlayWhite) {
                isPass = playBoardHelper.playMoveOrPass(KifuRecordActivity.this, dataBinding.boardView, moves);
            }
        } else {
            if (isPlayBlack) {
                isPass = playBoardHelper.playMoveOrPass(KifuRecordActivity.this, dataBinding.boardView, moves);
            }
            if (isPlayWhite) {
                playBoardHelper.passTurn(dataBinding.boardView);
                isPass = playBoardHelper.playMoveOrPass(KifuRecordActivity.this, dataBinding.boardView, moves);
            }
        }

        /*交叉下子判断*/
        if (isPlayAlternate) {
            // Alternate mode ignores parity and plays for whichever side is to move.
            isPass = playBoardHelper.playMoveOrPass(KifuRecordActivity.this, dataBinding.boardView, moves);
        }
        if (isPass) {
            updateProgressNumber(playBoardHelper.getMoveCount());
            fixBeforeSituationAllChange = playBoardHelper.getCurrentMoveString();
        }
    }

    /**
     * Treats moveCount as the new end of the game: count, index and both progress fields are set
     * to it, so the view jumps to the last move and the buttons are recomputed.
     */
    private void updateProgressNumber(int moveCount) {
        /*获取当前步骤设置进度条*/
        dataBinding.gxyProgress.setCurrentCount(moveCount);
        dataBinding.gxyProgress.setAllClickable(moveCount != 0);
        currentProgressNumberInt = moveCount;
        dataBinding.gxyProgress.setCurrentIndex(moveCount);
        progressStateChanged(moveCount);
        maxProgressInt = moveCount;
        this.limitBtnState(moveCount);
    }

    /**
     * Three states decided by counts alone. An empty board disables both buttons; a total equal to
     * the length of beginSituation enables clear but not save; any other total enables both.
     */
    private void limitBtnState(int moveCount) {
        int totalMoves = playBoardHelper.getTotalMoves();
        if (moveCount + totalMoves == 0) {
            dataBinding.clearBoard.setAlpha(0.3f);
            dataBinding.clearBoard.setClickable(false);
            dataBinding.saveKifu.setAlpha(0.3f);
            dataBinding.saveKifu.setClickable(false);
        } else if (moveCount + totalMoves == BaseUtils.getSituationStrLength(beginSituation)) {
            dataBinding.clearBoard.setAlpha(1.0f);
            dataBinding.clearBoard.setClickable(true);
            dataBinding.saveKifu.setAlpha(0.3f);
            dataBinding.saveKifu.setClickable(false);
        } else {
            dataBinding.clearBoard.setAlpha(1.0f);
            dataBinding.clearBoard.setClickable(true);
            dataBinding.saveKifu.setAlpha(1.0f);
            dataBinding.saveKifu.setClickable(true);
        }
    }

    /**
     * Shows step i and refreshes the dependent widgets. The pass button is disabled while the last
     * move shown is a pass; the mode button is SITON only for an empty bar at index 0; and the
     * raisin row is hidden at step 0.
     */
    private void progressStateChanged(int i) {
        resultPlaceCount = i;
        playBoardHelper.goToMove(dataBinding.boardView, i, false);
        setPassMoveEnable(!"-1".equals(playBoardHelper.getLastMoveHands()));
        // 手数进度无手数且当前进度点为最左端时图标变换
        if (dataBinding.gxyProgress.getCurrentCount() == 0 && dataBinding.gxyProgress.getCurrentIndex() == 0) {
            btnState = BTNSTATE.SITON;
            dataBinding.changImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.right_black : R.drawable.right_white));
            dataBinding.changTv.setText(getString(R.string.siton));
        } else {
            btnState = BTNSTATE.FIX;
            RoundImgUtil.setImg(this, isBlack ? R.mipmap.checkbox_second_bg_black : R.mipmap.checkbox_second_bg_white, dataBinding.changImg);
            dataBinding.changTv.setText(getString(R.string.fix_kifu));
        }
        // The values from getLibertyCount(-1) and getLibertyCount(1) go into leftRaisin and
        // rightRaisin.
        dataBinding.leftRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(-1)));
        dataBinding.rightRaisin.setText(String.valueOf(playBoardHelper.getLibertyCount(1)));
        dataBinding.raisin.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears the view and the controller state and redraws the marks. Callers must call
     * setupPosition and playMoves afterwards to show any stones.
     */
    public static void resetBoard(GoBoardController playBoardHelper, BoardView view) {
        view.reset();
        playBoardHelper.resetBoardState(view);
        playBoardHelper.refreshMarks(view);
    }

    /**
     * Defaults for a new record: black first, no handicap with its label, komi 7.5, Chinese rule
     * and today's date. road is not touched, so a fresh entity keeps a null road and the screen
     * falls back to 19.
     */
    private void resetKifuInfo() {
        mKifuSaveEntity.name = getString(R.string.b_sgf_board_name);
        mKifuSaveEntity.b_name = getString(R.string.b_black_play);
        mKifuSaveEntity.w_name = getString(R.string.b_white_play);
        mKifuSaveEntity.b_level = "";
        mKifuSaveEntity.w_level = "";
        mKifuSaveEntity.result = "";
        mKifuSaveEntity.komi = "7.5";
        mKifuSaveEntity.handicap = "0";
        mKifuSaveEntity.situation = "";
        mKifuSaveEntity.letSituation = "";
        mKifuSaveEntity.kifu_id = "";
        mKifuSaveEntity.pl = "B";
        mKifuSaveEntity.handicapStr = "分先";
        mKifuSaveEntity.rule = "chinese";
        mKifuSaveEntity.ruleStr = "中国规则";
        mKifuSaveEntity.date = DateFormatUtil.getNowDay("yyyy-MM-dd");
    }

    /**
     * Sets the bar count and installs its listener, which handles the right step, the left step or
     * undo, and drag release. It runs in initViewData and again in clickForFixCancel.
     */
    private void setProgressNumber(int maxLength) {
        /*获取当前步骤设置进度条*/
        maxProgressInt = maxLength;
        dataBinding.gxyProgress.setCurrentCount(maxLength);
        dataBinding.gxyProgress.setAllClickable(maxLength != 0);
        dataBinding.gxyProgress.setProgressEnabled(true);
        currentProgressNumberInt = maxLength;
        dataBinding.gxyProgress.setOnProgressActionListener(new OnBoardButtonListener() {
            @Override
            public void onRightBtnClick(int index, int allCount) {
                // A right step is clamped to the move count, so at step 5 of 5 it stays at 5.
                resultPlaceCount = resultPlaceCount < playBoardHelper.getMoveCount() ? resultPlaceCount + 1 : playBoardHelper.getMoveCount();
                currentIndex = resultPlaceCount;
                dataBinding.gxyProgress.setCurrentIndex(resultPlaceCount);
                progressStateChanged(resultPlaceCount);
            }

            @Override
            public void onLeftBtnClick(int index, int allCount, boolean isClickBack) {
                // An undo with two or more moves after the shown step asks for confirmation before
                // cutting them off; a plain left step never deletes anything.
                if (isClickBack && allCount - index >= 2) {/*悔多步时弹窗确认后统一删除之后所有手数*/
                    dialogUtil.setOnCancelClickListener(() -> {
                    });
                    dialogUtil.setOnConfirmClickListener(() -> {
                        // The step goes back one; updateProgressNumber makes that the new end, and
                        // the rebuild from setup stones plus the current move string drops every
                        // later move.
                        resultPlaceCount = resultPlaceCount != 0 ? resultPlaceCount - 1 : resultPlaceCount;
                        updateProgressNumber(resultPlaceCount);
                        String setInsideBoard = playBoardHelper.getCurrentMoveString();
                        resetBoard(playBoardHelper, dataBinding.boardView);
                        playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
                        playBoardHelper.playMoves(KifuRecordActivity.this, dataBinding.boardView, setInsideBoard);
                        mKifuSaveEntity.situation = playBoardHelper.getCurrentMoveString();
                        SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, playBoardHelper.getCurrentMoveString());
                        // With no moves left, the setup layout counts as automatic again, so a
                        // handicap change in the info editor may replace it.
                        if (BaseUtils.getSituationStrLength(mKifuSaveEntity.situation) == 0) {
                            autoSituation = playBoardHelper.getMovesString();
                            mKifuSaveEntity.autoSituation = autoSituation;
                        }
                        setStoneNumberStatus(showNumberState);
                    });
                    dialogUtil.showClickTwoButton("删除第" + index + "手及之后的所有手数？", getString(R.string.cancel), getString(R.string.b_confirm));
                } else {
                    resultPlaceCount = resultPlaceCount != 0 ? resultPlaceCount - 1 : resultPlaceCount;
                    if (isClickBack) {
                        updateProgressNumber(resultPlaceCount);
                        String setInsideBoard = playBoardHelper.getCurrentMoveString();
                        resetBoard(playBoardHelper, dataBinding.boardView);
                        playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
                        // With no moves left only the setup stones are drawn, and playMoves is
                        // skipped.
                        if (resultPlaceCount != 0) {
                            playBoardHelper.playMoves(KifuRecordActivity.this, dataBinding.boardView, setInsideBoard);
                        }
                        mKifuSaveEntity.situation = playBoardHelper.getCurrentMoveString();
                        SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, playBoardHelper.getCurrentMoveString());
                        if (BaseUtils.getSituationStrLength(mKifuSaveEntity.situation) == 0) {
                            autoSituation = playBoardHelper.getMovesString();
                            mKifuSaveEntity.autoSituation = autoSituation;
                        }
                        setStoneNumberStatus(showNumberState);
                    } else {
                        // Without isClickBack the left button only moves the view back one step,
                        // and the record stays whole.
                        clickForLeftOne(resultPlaceCount);
                    }
                }
            }

            @Override
            public void onProgressUp(int settingHandlerIndex, int maxCount) {
                // 设置当前手数状态
                resultPlaceCount = settingHandlerIndex;
                currentIndex = resultPlaceCount;
                // 判断左移或右移，进行播放落子音效
                if (currentProgressNumberInt != resultPlaceCount) {
                    // Moving back plays the capture sound and moving forward the place sound;
                    // releasing on the same step is silent.
                    VoiceUtil.setSoundSource(KifuRecordActivity.this, (currentProgressNumberInt > resultPlaceCount) ? R.raw.capture : R.raw.place);
                }
                currentProgressNumberInt = resultPlaceCount;
                playBoardHelper.goToMove(dataBinding.boardView, currentProgressNumberInt, true);
            }
        });
        dataBinding.gxyProgress.setCurrentIndex(maxLength);
        progressStateChanged(maxLength);
    }

    /**
     * Returns the screen to an empty new record. The first player is set to black, the board and
     * record are reset, the setup lists are rebuilt as empty, and all three drafts are nulled. The
     * board size is kept.
     */
    private void clearBoardMethod() {
        changForSbFirst(false);
        resetBoard(playBoardHelper, dataBinding.boardView);
        showNumberState = 0;
        resetKifuInfo();
        setLetSituation();
        setKifuInfo(mKifuSaveEntity);
        updateProgressNumber(0);
        dataBinding.sbFirst.setChecked(false);
        SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, LET_SITUATION, null);
        SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, null);
        SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, "KIFU_SAVE_INFO", null);
    }

    /**
     * Each clickForSiton* method returns early when already active, otherwise selects only its own
     * setup tool and drops the delete mark; the panel stays open.
     */
    private void clickForSitonBlack() {
        if (isSitonBlack) {
            return;
        }
        isSitonBlack = true;
        isSitonWhite = false;
        isSitonDelete = false;
        setToolsStateSiton();
        isDeleteStone = null;
    }

    private void clickForSitonWhite() {
        if (isSitonWhite) {
            return;
        }
        isSitonWhite = true;
        isSitonBlack = false;
        isSitonDelete = false;
        setToolsStateSiton();
        isDeleteStone = null;
    }

    /**
     * Leaves setup mode completely: every setup flag is cleared, the panel is hidden and the mode
     * button is deselected.
     */
    private void hideSiton() {
        isShowSiton = false;
        isSitonBlack = false;
        isSitonWhite = false;
        isSitonDelete = false;
        isDeleteStone = null;
        setToolsStateSiton();
        dataBinding.sitonLin.setVisibility(View.GONE);
        dataBinding.changeLin.setSelected(isShowSiton);
    }

    private void clickForSitonDelete() {
        if (isSitonDelete) {
            return;
        }
        isSitonDelete = true;
        isSitonBlack = false;
        isSitonWhite = false;
        setToolsStateSiton();
        isDeleteStone = null;
    }

    /**
     * Applies a display mode without advancing it, using the same mapping as show_hands, so -1 and
     * 2 both mean style 4. It also turns off the preview stone before redrawing the marks.
     */
    private void setStoneNumberStatus(int showNumberState) {
        if (showNumberState == 0) {
            playBoardHelper.setMarkStyle(0);
            playBoardHelper.setMarkHidden(false);
        } else if (showNumberState == 1) {
            playBoardHelper.setMarkHidden(true);
        } else {
            playBoardHelper.setMarkStyle(4);
            playBoardHelper.setMarkHidden(false);
        }
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
    }

    /**
     * Decides what back or clear does. Back with no moves, or with the position still equal to
     * beginSituation, just finishes, while clear always goes on to the prompts. A saved or
     * edit-mode record whose move count is unchanged since the last save is closed or cleared
     * without asking; any other case shows a three-button dialog whose confirm saves and lets the
     * observer act on mSaveType.
     */
    private void clearTips(boolean isBack) {
        mSaveType = isBack ? SaveType.BACK : SaveType.CREATE;
        if (!StringUtils.isEmpty(playBoardHelper.getCurrentMoveString()) &&
                !beginSituation.equals(BaseUtils.getCurrentAllSituation(playBoardHelper)) || !isBack) {
            if (!ObjectUtils.isEmpty(mKifuSaveEntity) && !StringUtils.isEmpty(mKifuSaveEntity.kifu_id) || isEditKifuInfoBool) {
                if (lastKifuPlaceCount == playBoardHelper.getMoveCount()) {
                    // Closing after an unchanged save wipes all three drafts, so the next visit
                    // starts empty.
                    if (isBack) {
                        resetKifuInfo();
                        resetBoard(playBoardHelper, dataBinding.boardView);
                        SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, LET_SITUATION, null);
                        SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, null);
                        SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, "KIFU_SAVE_INFO", null);
                        KifuRecordActivity.this.finish();
                    } else {
                        updateProgressNumber(0);
                        clearBoardMethod();
                    }
                } else {
                    dialogUtil.setOnNeutralClickListener(() -> {
                        if (isBack) {
                            // In edit mode, discarding on back leaves the drafts as they are.
                            if (!isEditKifuInfoBool) {
                                resetKifuInfo();
                                resetBoard(playBoardHelper, dataBinding.boardView);
                                SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, LET_SITUATION, null);
                                SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, null);
                                SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, "KIFU_SAVE_INFO", null);
                            }
                            KifuRecordActivity.this.finish();
                        } else {
                            updateProgressNumber(0);
                            clearBoardMethod();
                        }
                    });
                    dialogUtil.setOnConfirmClickListener(() -> {
                        // Confirm updates the saved record; mSaveType was already set above, so
                        // the observer then clears or finishes.
                        UpDataGames(playBoardHelper.getAllMovesString());
                    });
                    dialogUtil.showDialogThreeButton(getString(R.string.b_create_complete_three), getString(R.string.save_not), getString(R.string.cancel), getString(R.string.save_kifu), getString(R.string.save_replace));
                }
            } else {
                dialogUtil.setOnNeutralClickListener(() -> {
                    if (isBack) {
                        // Discarding a new record on back still keeps it as a draft, both moves
                        // and info, unless in edit mode or under IS_FRAGMENT.
                        if (!isEditKifuInfoBool && !needFinishActivity) {
                            SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, LET_SITUATION, playBoardHelper.getMovesString());
                            SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, SITUATION, playBoardHelper.getCurrentMoveString());
                            SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, "KIFU_SAVE_INFO", gson.toJson(mKifuSaveEntity));
                        }
                        KifuRecordActivity.this.finish();
                    } else {
                        updateProgressNumber(0);
                        clearBoardMethod();
                    }
                });
                dialogUtil.setOnConfirmClickListener(() -> {
                    // Confirm uploads the record as new; the upload observer receives its id.
                    UploadGames(playBoardHelper.getAllMovesString());
                });
                dialogUtil.showDialogThreeButton(getString(R.string.b_create_complete_three), getString(R.string.not_save), getString(R.string.cancel), getString(R.string.save), getString(R.string.b_create_kifu_three));
            }
        } else {
            KifuRecordActivity.this.finish();
        }
    }

    /**
     * Saves from the save button. It refuses while no move is played, even if setup stones exist;
     * a record with an id, or one in edit mode, is updated, and any other is uploaded as new.
     */
    public void processSaveKifu() {
        if (playBoardHelper.getMoveCount() == 0) {
            MyToast.showToast(KifuRecordActivity.this, getString(R.string.b_first_save), Toast.LENGTH_SHORT);
        } else {
            mSaveType = SaveType.SAVE;
            if (isEditKifuInfoBool || !StringUtils.isEmpty(mKifuSaveEntity.kifu_id)) {
                UpDataGames(playBoardHelper.getAllMovesString());
            } else {
                UploadGames(playBoardHelper.getAllMovesString());
            }
        }
    }

    /**
     * Rebuilds the blackMoves and whiteMoves setup lists from letSituation. Even indices go to
     * black and odd to white, passes are skipped, and a single entry without commas counts as
     * black. For example "m1,-1,m2" gives two black entries and no white.
     */
    private void setLetSituation() {
        blackMoves = new StringBuilder();
        whiteMoves = new StringBuilder();

        int boardSize = 0;
        // The builders are renewed before this check, so empty setup leaves both lists empty
        // instead of stale.
        if (mKifuSaveEntity == null || StringUtils.isEmpty(mKifuSaveEntity.letSituation)) {
            return;
        } else {
            // Coordinates are converted for the record's size, or for 19 lines when road is empty.
            if (StringUtils.isEmpty(mKifuSaveEntity.road)) {
                boardSize = 19;

            } else {
                boardSize = Integer.parseInt(mKifuSaveEntity.road);

            }
        }

        if (mKifuSaveEntity.letSituation.contains(",")) {
            String[] split = mKifuSaveEntity.letSituation.split(",");
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("-1")) {
                    continue;
                }
                if (BaseUtils.isOdd(i)) {
                    whiteMoves.append("[").append(AlgorithmUtil.setMovesParams(split[i], boardSize)).append("]");

                } else {
                    blackMoves.append("[").append(AlgorithmUtil.setMovesParams(split[i], boardSize)).append("]");
                }
            }
        } else {
             blackMoves = new StringBuilder("[" + AlgorithmUtil.setMovesParams(mKifuSaveEntity.letSituation, boardSize) + "]");

        }

    }

    /**
     * Deselects all five FIX tools and drops both marks, leaving no tool active.
     */
    public void resetFixStatus() {
        isPlayDelete = false;
        isPlayAlternate = false;
        isPlayBlack = false;
        isPlayWhite = false;
        isPlayMove = false;
        setToolsState();
        isCheckStone = null;
        isDeleteStone = null;
    }

    /**
     * Leaves FIX mode and discards its edits. When both snapshots exist, the position saved on
     * entry is replayed, the bar is rebuilt and the view returns to the step shown on entry; the
     * snapshots and any parked tail are then cleared.
     */
    private void clickForFixCancel() {
        if (!StringUtils.isEmpty(fixBeforeSituation) && !StringUtils.isEmpty(fixBeforeSituationAll)) {
            resetBoard(playBoardHelper, dataBinding.boardView);
            playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
            playBoardHelper.playMoves(this, dataBinding.boardView, fixBeforeSituationAll);
            setProgressNumber(BaseUtils.getSituationStrLength(fixBeforeSituationAll));
            // The return step is the length of the current move string captured on entry, which is
            // the step being viewed when FIX mode began.
            resultPlaceCount = currentIndex = BaseUtils.getSituationStrLength(fixBeforeSituation);
            clickForLeftOne(resultPlaceCount);
        }
        setStoneNumberStatus(showNumberState);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        dataBinding.fixKifuLin.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.VISIBLE);
        resetFixStatus();
        unstableSituation = null;
        fixBeforeSituation = null;
        fixBeforeSituationAll = null;
        fixBeforeSituationAllChange = null;
    }

    /**
     * Leaves FIX mode and keeps the board as edited; only the entry snapshots are dropped.
     */
    private void clickForFixComplete() {
        fixBeforeSituation = null;
        fixBeforeSituationAll = null;
        fixBeforeSituationAllChange = null;
        dataBinding.fixKifuLin.setVisibility(View.GONE);
        dataBinding.toolLin.setVisibility(View.VISIBLE);
        resetFixStatus();
    }

    /**
     * Enters FIX mode by swapping the tool rows, taking the snapshots that cancel restores, and
     * starting with the alternate tool.
     */
    private void clickForFixKifu() {
        dataBinding.fixKifuLin.setVisibility(View.VISIBLE);
        dataBinding.toolLin.setVisibility(View.GONE);
        fixBeforeSituation = playBoardHelper.getCurrentMoveString();
        fixBeforeSituationAll = playBoardHelper.getAllMovesString();
        fixBeforeSituationAllChange = playBoardHelper.getAllMovesString();
        clickForPlayAlternate();
    }

    /**
     * Moves the view to step i and makes it the return step, without shortening the record.
     */
    private void clickForLeftOne(int i) {
        currentIndex = i;
        dataBinding.gxyProgress.setCurrentIndex(i);
        progressStateChanged(i);
    }

    private String getUnStableSituation() {
        if (StringUtils.isEmpty(unstableSituation)) {
            return "";
        }
        return unstableSituation;
    }

    /**
     * Adds a pass at the end of the game. When an earlier step is shown, the later moves are
     * rolled back first: with 10 moves and step 7 shown, rollbackTo gets 3 and the pass becomes
     * move 8.
     */
    private void processPassMove() {
        if (currentProgressNumberInt != maxProgressInt) {/*如果当前悔棋步骤和总步骤不一样先回退*/
            playBoardHelper.rollbackTo(dataBinding.boardView, maxProgressInt - currentProgressNumberInt);
            playBoardHelper.passTurn(dataBinding.boardView);
        } else {
            playBoardHelper.passTurn(dataBinding.boardView);
        }
        // The pass button stays disabled until progressStateChanged sees a last move that is not a
        // pass.
        setPassMoveEnable(false);
        updateProgressNumber(playBoardHelper.getMoveCount());
    }

    /**
     * Sends only the metadata of a saved record, without an SGF, through uploadMetas; the metas
     * observer then responds. A null placesBuilder sends nothing.
     */
    private void UpDataGameMeta(String placesBuilder) {
        if (placesBuilder != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("id", mKifuSaveEntity.kifu_id);
            param.put("gamename", mKifuSaveEntity.name == null ? getString(R.string.b_sgf_board_name) : mKifuSaveEntity.name);
            param.put("pb", mKifuSaveEntity.b_name == null ? getString(R.string.b_black_play) : mKifuSaveEntity.b_name);
            param.put("pw", mKifuSaveEntity.w_name == null ? getString(R.string.b_white_play) : mKifuSaveEntity.w_name);
            // start_move_num is the setup entry count, and move_num adds the played moves to it: 4
            // setup entries and 30 moves give 34.
            param.put("start_move_num", BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation));
            param.put("move_num", Integer.toString(BaseUtils.getSituationStrLength(placesBuilder) + BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation)));
            param.put("handicap", mKifuSaveEntity.handicap == null ? "0" : mKifuSaveEntity.handicap);
            param.put("komi", mKifuSaveEntity.komi == null ? "7.5" : mKifuSaveEntity.komi);
            param.put("board_size", mKifuSaveEntity.road == null ? 19 : mKifuSaveEntity.road);
            param.put("game_result", mKifuSaveEntity.result == null ? "" : mKifuSaveEntity.result);
            param.put("game_type", "1");
            // A stored date gets a fixed time appended; a missing date falls back to today without
            // a time.
            param.put("play_time", mKifuSaveEntity.date == null ? DateFormatUtil.getNowDay("yyyy-MM-dd") : mKifuSaveEntity.date + " 00:00:03");
            param.put("pb_level", mKifuSaveEntity.b_level == null ? "" : mKifuSaveEntity.b_level);
            param.put("pw_level", mKifuSaveEntity.w_level == null ? "" : mKifuSaveEntity.w_level);
            param.put("rule", mKifuSaveEntity.rule == null ? "chinese" : mKifuSaveEntity.rule);
            viewModel.uploadMetas(param);
        }
    }

    /**
     * When a report exists and the position differs from beginSituation, the user must choose
     * before saving. Saving deletes the report and flags needCheckReport; not saving reverts the
     * board to the loaded moves.
     */
    private void UpDataGames(String placesBuilder) {
        /*已生成报告且局面有改动时提醒报告数据将被删除*/
        if (mKifuSaveEntity.analyze_status != 0 && !BaseUtils.getCurrentAllSituation(playBoardHelper).equals(beginSituation)) {
            // Not saving rebuilds the board from the setup stones plus beginSituation with the
            // setup prefix removed. The metadata is still saved when the info editor changed
            // something.
            dialogUtil.setOnCancelClickListener(() -> {
                dataBinding.boardView.reset();
                playBoardHelper.resetBoardState(dataBinding.boardView);
                playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
                playBoardHelper.playMoves(KifuRecordActivity.this, dataBinding.boardView, BaseUtils.removeFirstSame(beginSituation, mKifuSaveEntity.letSituation));
                updateProgressNumber(playBoardHelper.getMoveCount());
                if (isChange) {
                    UpDataGameMeta(playBoardHelper.getAllMovesString());
                }
            });
            dialogUtil.setOnConfirmClickListener(() -> {
                UpDataGamesMetaAndSGF(placesBuilder, true);
                needCheckReport = true;
            });
            dialogUtil.showDialogTwoButton("报告数据将自动删除，确定保存修改的棋谱？", "不保存", "保存");
            return;
        }
        UpDataGamesMetaAndSGF(placesBuilder, false);
    }

    /**
     * Builds the update parameters and an SGF of the whole record and passes both to updateKifu
     * with the stored user name. komi and handicap must be numeric strings here, since they are
     * parsed without any fallback.
     */
    private void UpDataGamesMetaAndSGF(String placesBuilder, boolean deleteReport) {
        if (placesBuilder != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("id", mKifuSaveEntity.kifu_id);
            param.put("gamename", mKifuSaveEntity.name == null ? getString(R.string.b_sgf_board_name) : mKifuSaveEntity.name);
            param.put("pb", mKifuSaveEntity.b_name == null ? getString(R.string.b_black_play) : mKifuSaveEntity.b_name);
            param.put("pw", mKifuSaveEntity.w_name == null ? getString(R.string.b_white_play) : mKifuSaveEntity.w_name);
            param.put("start_move_num", BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation));
            param.put("move_num", Integer.toString(BaseUtils.getSituationStrLength(placesBuilder) + BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation)));
            param.put("handicap", mKifuSaveEntity.handicap == null ? "0" : mKifuSaveEntity.handicap);
            param.put("komi", mKifuSaveEntity.komi == null ? "7.5" : mKifuSaveEntity.komi);
            param.put("board_size", mKifuSaveEntity.road == null ? 19 : mKifuSaveEntity.road);
            param.put("game_result", mKifuSaveEntity.result == null ? "" : mKifuSaveEntity.result);
            param.put("game_type", "1");
            param.put("play_time", mKifuSaveEntity.date == null ? DateFormatUtil.getNowDay("yyyy-MM-dd") : mKifuSaveEntity.date + " 00:00:03");
            param.put("pb_level", mKifuSaveEntity.b_level == null ? "" : mKifuSaveEntity.b_level);
            param.put("pw_level", mKifuSaveEntity.w_level == null ? "" : mKifuSaveEntity.w_level);
            param.put("rule", mKifuSaveEntity.rule == null ? "chinese" : mKifuSaveEntity.rule);
            int boardSize = 19;
            try {
                // A road that cannot be parsed leaves the size at 19; a null road is mapped to
                // "19" before parsing.
                boardSize = Integer.parseInt(mKifuSaveEntity.road == null ? "19" : mKifuSaveEntity.road);
            } catch (Throwable e) {
            }
            // The setup lists come from the last setLetSituation call, and placesBuilder carries
            // the played moves.
            String sgf = new PointList().buildSgf(boardSize,
                    mKifuSaveEntity.rule != null ? mKifuSaveEntity.rule : "chinese",
                    mKifuSaveEntity.pl, blackMoves.toString(), whiteMoves.toString(),
                    mKifuSaveEntity.b_name, mKifuSaveEntity.w_name, mKifuSaveEntity.w_level, mKifuSaveEntity.b_level, mKifuSaveEntity.result,
                    Float.parseFloat(mKifuSaveEntity.komi), Integer.parseInt(mKifuSaveEntity.handicap), placesBuilder);
            viewModel.updateKifu(param, sgf, SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""), mKifuSaveEntity.kifu_id, deleteReport);
        }
    }

    /**
     * Uploads a record that has no id yet. The SGF travels inside the parameter map rather than as
     * a separate argument, and the upload observer receives the new id.
     */
    private void UploadGames(String placesBuilder) {
        if (placesBuilder != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("gamename", mKifuSaveEntity.name == null ? getString(R.string.b_sgf_board_name) : mKifuSaveEntity.name);
            param.put("pb", mKifuSaveEntity.b_name == null ? getString(R.string.b_black_play) : mKifuSaveEntity.b_name);
            param.put("pw", mKifuSaveEntity.w_name == null ? getString(R.string.b_white_play) : mKifuSaveEntity.w_name);
            param.put("start_move_num", BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation));
            param.put("move_num", Integer.toString(BaseUtils.getSituationStrLength(placesBuilder) + BaseUtils.getSituationStrLength(mKifuSaveEntity.letSituation)));
            param.put("handicap", mKifuSaveEntity.handicap == null ? "0" : mKifuSaveEntity.handicap);
            param.put("komi", mKifuSaveEntity.komi == null ? "7.5" : mKifuSaveEntity.komi);
            param.put("board_size", mKifuSaveEntity.road == null ? 19 : mKifuSaveEntity.road);
            param.put("game_result", mKifuSaveEntity.result == null ? "" : mKifuSaveEntity.result);
            param.put("game_type", "1");
            param.put("play_time", mKifuSaveEntity.date == null ? DateFormatUtil.getNowDay("yyyy-MM-dd") : mKifuSaveEntity.date + " 00:00:02");
            param.put("pb_level", mKifuSaveEntity.b_level == null ? "" : mKifuSaveEntity.b_level);
            param.put("pw_level", mKifuSaveEntity.w_level == null ? "" : mKifuSaveEntity.w_level);
            param.put("rule", mKifuSaveEntity.rule == null ? "chinese" : mKifuSaveEntity.rule);
            int boardSize = 19;
            try {
                // A null road makes parseInt throw, which is caught, so the SGF is built for 19
                // lines.
                boardSize = Integer.parseInt(mKifuSaveEntity.road);
            } catch (Throwable e) {
            }
            String sgf = new PointList().buildSgf(boardSize,
                    mKifuSaveEntity.rule != null ? mKifuSaveEntity.rule : "chinese",
                    mKifuSaveEntity.pl, blackMoves.toString(), whiteMoves.toString(),
                    mKifuSaveEntity.b_name, mKifuSaveEntity.w_name, mKifuSaveEntity.w_level, mKifuSaveEntity.b_level, mKifuSaveEntity.result,
                    Float.parseFloat(mKifuSaveEntity.komi), Integer.parseInt(mKifuSaveEntity.handicap), placesBuilder);
            param.put("sgf", sgf);
            viewModel.uploadKifu(param);
        }
    }

    /**
     * While setup mode is open, pressing any of the listed buttons only ends setup mode, after
     * checking the first player against the setup stones; the button's own action does not run.
     * Every other click is dispatched by id.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if ((v.getId() == R.id.bg || v.getId() == R.id.clear_board || v.getId() == R.id.edit_info || v.getId() == R.id.pass_move
                || v.getId() == R.id.show_hands || v.getId() == R.id.change_lin || v.getId() == R.id.save_kifu) && isShowSiton) {/*在手动摆子时点击以上按钮先结束摆子*/
            // The setup lists must be current before they are inspected below.
            setLetSituation();
            // With black to move first and black setup stones present, the user is asked to
            // confirm when there are no white stones, or when the four tested coordinates are
            // found with both lists exactly 8 characters long. Cancel keeps setup mode open;
            // confirm checks parity and closes it.
            if (!StringUtils.isEmpty(mKifuSaveEntity.pl) && mKifuSaveEntity.pl.equals("B") && !StringUtils.isEmpty(blackMoves)) {
                if (StringUtils.isEmpty(whiteMoves)) {/*让子只有黑子时提醒*/
                    dialogUtil.setOnConfirmClickListener(() -> {
                        firstChanged();
                        hideSiton();
                    });
                    dialogUtil.showDialogTwoButton("让子棋通常白先行棋，确定黑先吗？", getString(R.string.cancel), getString(R.string.determine));
                } else if (BaseUtils.isContains(blackMoves.toString(), "pd") && BaseUtils.isContains(blackMoves.toString(), "dp") &&
                        BaseUtils.isContains(whiteMoves.toString(), "pp") && BaseUtils.isContains(whiteMoves.toString(), "dd") &&
                        8 == blackMoves.length() && 8 == whiteMoves.length()) {/*古棋通常白先行棋时提醒*/
                    dialogUtil.setOnConfirmClickListener(() -> {
                        firstChanged();
                        hideSiton();
                    });
                    dialogUtil.showDialogTwoButton("古棋通常白先行棋，确定黑先吗？", getString(R.string.cancel), getString(R.string.determine));
                } else {
                    hideSiton();
                }
            } else if (!StringUtils.isEmpty(mKifuSaveEntity.pl) && mKifuSaveEntity.pl.equals("W") && !StringUtils.isEmpty(whiteMoves) && StringUtils.isEmpty(blackMoves)) {
                firstChanged();
                hideSiton();
            } else {
                hideSiton();
            }
            // The setup draft is written even under IS_FRAGMENT.
            SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, LET_SITUATION, mKifuSaveEntity.letSituation);
        } else {
            switch (v.getId()) {
                case R.id.back:
                    if (needCheckReport) {
                        setResult(20221116);
                    }

                    clearTips(true);

                    break;
                case R.id.cancel:
                    clickForFixCancel();
                    break;
                case R.id.change_lin:
                    // In SITON state the button toggles the setup panel; in FIX state it enters
                    // FIX mode.
                    if (btnState.equals(BTNSTATE.SITON)) {
                        isShowSiton = !isShowSiton;
                        dataBinding.sitonLin.setVisibility(isShowSiton ? View.VISIBLE : View.GONE);
                        dataBinding.changeLin.setSelected(isShowSiton);
                    } else {
                        clickForFixKifu();
                    }
                    break;
                case R.id.clear_board:
                    clearTips(false);
                    break;
                case R.id.complete:
                    clickForFixComplete();
                    break;
                case R.id.confirm_delete:
                    // Deletes the stone marked in delete mode; with nothing marked it only
                    // restores the rows.
                    clickForConfirmDelete(isDeleteStone);
                    break;
                case R.id.edit_info:
                    Intent intent = new Intent(KifuRecordActivity.this, KifuInfoActivity.class);
                    intent.putExtra("KIFU_SAVE_INFO", mKifuSaveEntity);
                    // Request code 2020 is accepted in onActivityResult together with result code
                    // 2021.
                    startActivityForResult(intent, 2020);
                    break;
                case R.id.linear_ai_research:
                    // The analysis screen gets its data as a JSON string under TO_ANALYSIS_INFO in
                    // preferences, not as intent extras; it carries the shown step as a string.
                    Intent extraIntent = new Intent(KifuRecordActivity.this, PlayAnalysisActivity.class);
                    ToAnalysisDataBean toAnalysisDataBean = new ToAnalysisDataBean();
                    toAnalysisDataBean.result = "";
                    toAnalysisDataBean.blackName = mKifuSaveEntity.b_name;
                    toAnalysisDataBean.whiteName = mKifuSaveEntity.w_name;
                    toAnalysisDataBean.letSituation = mKifuSaveEntity.letSituation;
                    toAnalysisDataBean.placeSituationAll = mKifuSaveEntity.situation;
                    toAnalysisDataBean.placeCountCurrent = "" + dataBinding.gxyProgress.getCurrentIndex();
                    toAnalysisDataBean.type = AnalysisType.KIFU;
                    toAnalysisDataBean.kifuRoad = mKifuSaveEntity.road;
                    toAnalysisDataBean.kifuKomi = mKifuSaveEntity.komi;
                    toAnalysisDataBean.kifuRule = mKifuSaveEntity.rule;
                    SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", new Gson().toJson(toAnalysisDataBean));
                    startActivity(extraIntent);
                    break;
                case R.id.linear_camera:
                    // The first press under the same version condition dismisses the hint for
                    // good.
                    if (SharedPreferencesUtil.getBoolean(this, CAMERA_FIRST_CLICK, true) && (versionCode > 31501 && versionCode < 31600)) {
                        SharedPreferencesUtil.putBoolean(this, CAMERA_FIRST_CLICK, false);
                        dataBinding.viewMarkCamera.setVisibility(View.GONE);
                    }
                    KvStore.put("FROM_TYPE", "FROM_MEMORY");
                    if (BaseUtils.loginInterceptor(KifuRecordActivity.this)) {
                        // On Android M and above this only explains and requests the camera
                        // permission with request code 2; on older versions the camera screen is
                        // started by class name right away.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String[] permissions = new String[]{"android.permission.CAMERA"};
                            // 检查APP权限
                            ExplainPermissionUtils.showDialogIfNotGranted(this, getString(R.string.b_camera_kifu_error), permissions);
                            BaseUtils.getPermission(KifuRecordActivity.this, permissions, 2, false);
                        } else {
                            startActivity(new Intent().setClassName(KifuRecordActivity.this, "com.selsato.photograph.recognition.v.CameraRecoverActivity"));
                        }
                    }
                    break;
                case R.id.linear_clear:
                    dialogUtil.setOnCancelClickListener(() -> {
                        dialogUtil.dismiss();
                    });
                    // The clear button asks first; confirming runs clearBoardMethod, which also
                    // wipes the drafts.
                    dialogUtil.setOnConfirmClickListener(this::clearBoardMethod);
                    dialogUtil.showDialogTwoButton("确定清空棋盘？", "取消", "确定");
                    break;
                case R.id.linear_report:
                    // The interceptor decides from the moves and board size whether a report may
                    // start; when it returns false, nothing happens.
                    if (!BaseUtils.generateReportInterceptor(KifuRecordActivity.this, mKifuSaveEntity.situation, dataBinding.boardView.getBoardSize())) {
                        return;
                    }
                    Intent intentReport = new Intent().setClassName(KifuRecordActivity.this, "com.selsato.mobile.report.ReportFromCameraActivity");
                    intentReport.putExtra("initSituation", mKifuSaveEntity.letSituation);
                    intentReport.putExtra("situation", mKifuSaveEntity.situation);
                    intentReport.putExtra("kifuSaveEntity", mKifuSaveEntity);
                    startActivity(intentReport);
                    break;
                case R.id.pass_move:
                    processPassMove();
                    break;
                case R.id.play_alternate:
                    clickForPlayAlternate();
                    break;
                case R.id.play_black:
                    clickForPlayBlack();
                    break;
                case R.id.play_delete:
                    clickForPlayDelete();
                    break;
                case R.id.play_move:
                    clickForPlayMove();
                    break;
                case R.id.play_white:
                    clickForPlayWhite();
                    break;
                case R.id.save_kifu:
                    processSaveKifu();
                    break;
                case R.id.show_hands:
                    /*显示手数*/
                    showNumberState++;
                    if (showNumberState == 0) {
                        playBoardHelper.setMarkStyle(0);
                        playBoardHelper.setMarkHidden(false);
                    } else if (showNumberState == 1) {
                        playBoardHelper.setMarkHidden(true);
                    } else {
                        playBoardHelper.setMarkStyle(4);
                        playBoardHelper.setMarkHidden(false);
                        showNumberState = -1;
                    }
                    playBoardHelper.refreshMarks(dataBinding.boardView);
                    break;
                case R.id.siton_black_lin:
                    clickForSitonBlack();
                    break;
                case R.id.siton_delete_lin:
                    clickForSitonDelete();
                    break;
                case R.id.siton_white_lin:
                    clickForSitonWhite();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Saves the setup draft, and for a new record the info draft, unless the screen was opened
     * with IS_FRAGMENT; the move draft is written as moves are made.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        /*保存手数*/
        if (!needFinishActivity) {
            // The setup draft takes the controller's moves string, while the move draft is written
            // tap by tap elsewhere.
            SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, LET_SITUATION, playBoardHelper.getMovesString());
            if (!isEditKifuInfoBool) {
                SharedPreferencesUtil.putStringSp(KifuRecordActivity.this, "KIFU_SAVE_INFO", new Gson().toJson(mKifuSaveEntity));
            }
        }
    }

    /**
     * Loads a position sent to this screen, usually by a later screen reusing it, from the
     * initSituation and situation extras. It clears everything first, replays the position and
     * enables save because the new position is unsaved.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        clearBoardMethod();
        mKifuSaveEntity.letSituation = intent.getStringExtra("initSituation");
        mKifuSaveEntity.situation = intent.getStringExtra("situation");
        // The setup lists must be rebuilt for the new letSituation before any save.
        setLetSituation();
        LogUtil.debug("ssssssssss","letSituation: "+mKifuSaveEntity.letSituation);
        LogUtil.debug("ssssssssss","situation: "+mKifuSaveEntity.situation);
        playBoardHelper.setupPosition(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.letSituation);
        playBoardHelper.playMoves(KifuRecordActivity.this, dataBinding.boardView, mKifuSaveEntity.situation);
        updateProgressNumber(playBoardHelper.getMoveCount());
        currentIndex = resultPlaceCount;
        dataBinding.saveKifu.setAlpha(1.0f);
        dataBinding.saveKifu.setClickable(true);
    }


    private void setToolsStateSiton() {
        dataBinding.sitonBlack.setSelected(isSitonBlack);
        dataBinding.sitonWhite.setSelected(isSitonWhite);
        dataBinding.sitonDelete.setSelected(isSitonDelete);
    }

    /**
     * A disabled pass button is drawn at 0.6 alpha; the other greyed buttons use 0.3.
     */
    private void setPassMoveEnable(boolean isEnable) {
        if (isEnable) {
            dataBinding.passMove.setEnabled(true);
            dataBinding.passMove.setAlpha(1.0f);
        } else {
            dataBinding.passMove.setEnabled(false);
            dataBinding.passMove.setAlpha(0.6f);
        }
    }

    private void setToolsState() {
        dataBinding.playBlack.setSelected(isPlayBlack);
        dataBinding.playWhite.setSelected(isPlayWhite);
        dataBinding.playAlternate.setSelected(isPlayAlternate);
        dataBinding.playMove.setSelected(isPlayMove);
        dataBinding.playDelete.setSelected(isPlayDelete);
    }

    /**
     * Steps the view one move per event toward a target of lastResultPlaceLength plus one step per
     * full 100 px of horizontal travel, once travel exceeds 150 px. From step 4 of 10, a 250 px
     * swipe right gives 2.5, whose floor 2 makes the target 6, and the view then advances one step
     * per move event until it reaches 6.
     */
    private void setTransverseSlidesForSlide(float endX, float mFlingBeginX) {
        float distance = endX - mFlingBeginX;
        if (distance > 150 || -150 > distance) {
            float multiple = distance / 100;
            if (multiple > 0) {
                newResultPlaceLength = Math.min(lastResultPlaceLength + Math.round((float) Math.floor(multiple)), dataBinding.gxyProgress.getCurrentCount());
            } else if (dataBinding.gxyProgress.getCurrentIndex() > 0) {
                newResultPlaceLength = Math.max(lastResultPlaceLength + Math.round((float) Math.ceil(multiple)), 0);
            }

            // resultPlaceCount moves by only one step per call, so fast swipes catch up over
            // several move events instead of jumping.
            if (newResultPlaceLength != dataBinding.gxyProgress.getCurrentIndex()) {
                if (dataBinding.gxyProgress.getCurrentIndex() > newResultPlaceLength) {
                    resultPlaceCount--;
                } else if (dataBinding.gxyProgress.getCurrentIndex() < newResultPlaceLength) {
                    resultPlaceCount++;
                }
                currentIndex = resultPlaceCount;
                processClickReviewBack(resultPlaceCount);
            }
        }
    }

}
