/*
 * Runs a board-puzzle exercise screen in two modes chosen by the TYPE extra: a daily exercise list
 * fetched through the view model, or a fix mode that pages through saved wrong answers. toExercise
 * drives each question; it calls loadSgf to parse the SGF text into sgfParser and the fixed setup,
 * then loadPuzzle to label the move tree, draw the start position and reset the toggles. Taps on
 * the board add moves through playBoardHelper. Submitting compares the move string with the
 * "T"-labelled paths of the tree. LiveData observers then write results back into exerciseList and
 * refresh the tool bar. The screen also plays an explanation video and hands a downloaded PDF to a
 * print or share target.
 */
package com.selsato.group_home.course.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_home.course.m.LmExerciseEntity;
import com.selsato.group_home.course.m.LmListEntity;
import com.selsato.group_home.course.m.MatchResult;
import com.selsato.group_home.course.vm.LmViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.dkplayer.CompleteView;
import com.selsato.mobile.custom.dkplayer.VodControlView;
import com.selsato.mobile.databinding.ActivityLmExerciseBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DeviceUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.subject.puzzle.v.ResultDialog;

import app.push.GoBoardController;
import com.selsato.mobile.utils.LogUtil;
import go.logic.SgfParser;
import app.theme.StyleSettings;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.player.VideoView;

public class LmExerciseActivity extends BaseMvvmActivity<ActivityLmExerciseBinding, LmViewModel> implements VideoView.OnStateChangeListener {

    public static final String LM_CONTENT = "LM_CONTENT";
    public static final String TYPE = "TYPE";
    public static final String LM_FIX_PARAMS = "LM_FIX_PARAMS";
    public static final int TYPE_EXERCISE = 1;
    public static final int TYPE_FIX = 2;
    /**
     * Mode read from the intent, either TYPE_EXERCISE or TYPE_FIX; most click handlers and refresh
     * methods branch on it.
     */
    private int type;
    /**
     * Index into exerciseList of the shown question. In fix mode it may briefly point past the
     * loaded items while the next page is fetched, which is why most methods check its bounds
     * first.
     */
    private int selectPosition = 0;
    private LmListEntity.ContentBean contentBean;
    private ExerciseListAdapter adapter;
    /**
     * In fix mode this is replaced by the list carried in fixParams, and later pages are appended
     * to it.
     */
    private List<LmExerciseEntity.Data> exerciseList = new ArrayList<>();
    private final GoBoardController playBoardHelper = new GoBoardController();
    /**
     * Root of the parsed move tree. It is set in loadPuzzle only after adjustTreeComment has
     * labelled it, because getDisassemble reads those labels.
     */
    private SgfParser.TreeNode elementIndex;
    private int stoneIndex;
    /**
     * Setup stones of the current puzzle as a move string. resetExerciseBoard replays it, so it
     * must be set by loadPuzzle before any reset.
     */
    String fixedSituation;
    private String fixedTRSituation;
    private String fixedSQSituation;
    private SgfParser sgfParser;
    private AlertDialogUtil dialogUtil;
    private ErrorNoteFragment.ExerciseParams fixParams;
    private StandardVideoController controller;
    /**
     * Start of the answer timer, in epoch seconds. loadPuzzle resets it for each question, and
     * getSubmitDisassemble subtracts it to get the time spent.
     */
    private long startSecond = System.currentTimeMillis() / 1000;
    /**
     * Two board-replay toggles: showing the solution path and showing the stored answer. Turning
     * one on clears the other, so at most one replay is on the board.
     */
    private boolean isDisassemble, isMyAnswer;
    private boolean isMediaExplain;   //是否正在观看讲解

    @Override
    public int getContentView() {
        return R.layout.activity_lm_exercise;
    }

    @Override
    public void initViewData() {
        // The order of these calls matters. The board view is set up before handleIntent, because
        // in fix mode handleIntent calls toExercise and draws a puzzle at once.
        super.initViewData();
        initBoardView();
        handleIntent();
        initObserver();
        dialogUtil = new AlertDialogUtil(this);
        baseLeftLayout.setOnClickListener(v -> {
            finishThis();
        });
        //打印功课
        dataBinding.tvPrint.setOnClickListener(view -> {
            if (BaseUtils.isFastDoubleClick())
                return;
            if (contentBean != null) {
                ProgressDialogUtil.showProgressDialog(this, true);
                viewModel.downloadExercise(contentBean.courseLevel, contentBean.serviceDate);
            }
        });
        //悔棋
        dataBinding.llBack.setOnClickListener(view -> {
            if (playBoardHelper.getMoveCount() > 0) {
                LogUtil.d("TAG_", "back " + playBoardHelper.getMoveCount() + " " + playBoardHelper.getCurrentMoveString());
                playBoardHelper.rollbackTo(dataBinding.boardView, 1);
                VoiceUtil.setSoundSource(this, R.raw.board_back);
                refreshToolState();
                LogUtil.d("TAG_", "back " + playBoardHelper.getMoveCount() + " " + playBoardHelper.getCurrentMoveString());
            }
        });
        //重播
        dataBinding.llReplay.setOnClickListener(view -> {
            LogUtil.d("TAG_", "replay " + playBoardHelper.getMoveCount() + " " + playBoardHelper.getCurrentMoveString());
            resetExerciseBoard();
            VoiceUtil.setSoundSource(this, R.raw.board_back);
            refreshToolState();
            LogUtil.d("TAG_", "replay " + playBoardHelper.getMoveCount() + " " + playBoardHelper.getCurrentMoveString());
        });
        //提交
        dataBinding.llSubmit.setOnClickListener(view -> {
            if (selectPosition < 0 || selectPosition > exerciseList.size() - 1)
                return;
            if (type == TYPE_EXERCISE) {
                if (exerciseList.get(selectPosition).answerStatus == 1) {
                    isDisassemble = false;
                    // Both replay toggles work on a freshly reset board, so stones from the other
                    // mode never mix with the replay.
                    isMyAnswer = !isMyAnswer;
                    resetExerciseBoard();
                    refreshToolState();
                    if (isMyAnswer) {
                        playBoardHelper.playMoves(this, dataBinding.boardView, exerciseList.get(selectPosition).answerContent);
                    }
                } else {
                    ProgressDialogUtil.showProgressDialog(this, true);
                    String situation = playBoardHelper.getCurrentMoveString();
                    MatchResult res = getSubmitDisassemble(situation);
                    // A correct answer is sent as the player's own moves. A wrong one is sent as
                    // the closest solution path found by getSubmitDisassemble. The raw situation
                    // is still passed as the first argument.
                    String answerContent = res.correct ? situation : res.situation;
                    viewModel.submitAnswer(situation, exerciseList.get(selectPosition).answerId, answerContent, res.consumeSecond);
                }
            } else {
                submitFixAnswer();
            }
        });
        //拆解
        dataBinding.llDisassemble.setOnClickListener(view -> {
            isMyAnswer = false;
            isDisassemble = !isDisassemble;
            resetExerciseBoard();
            refreshToolState();
            List<String> disassemble = getDisassemble(elementIndex);
            if (isDisassemble && !disassemble.isEmpty()) {
                String answerContent = disassemble.get(0);
                LogUtil.d("TAG_", "disassemble " + playBoardHelper.getMoveCount() + " " + playBoardHelper.getCurrentMoveString());
                if (!StringUtils.isEmpty(answerContent))
                    playBoardHelper.playMoves(LmExerciseActivity.this, dataBinding.boardView, answerContent);
                LogUtil.d("TAG_", "disassemble " + playBoardHelper.getMoveCount() + " " + playBoardHelper.getCurrentMoveString());
            }
        });
        //角落视频 观看讲解
        dataBinding.llWatchExplanation.setOnClickListener(v -> {
            if (selectPosition < 0 || selectPosition > exerciseList.size() - 1)
                return;
            if (BaseUtils.isFastDoubleClick()) {
                return;
            }
            if (StringUtils.isEmpty(exerciseList.get(selectPosition).mediaPath)) {
                ToastUtils.showShort("暂无讲解");
                return;
            }
            // The empty path was already rejected above, so in practice the inner else branch is
            // not reached.
            isMediaExplain = !isMediaExplain;
            if (isMediaExplain) {
                if (!StringUtils.isEmpty(exerciseList.get(selectPosition).mediaPath)) {
                    dataBinding.player.setVisibility(View.VISIBLE);
                    setDKVideo(dataBinding.player, exerciseList.get(selectPosition).mediaPath, "");
                } else {
                    ToastUtils.showShort("暂无讲解");
                }
            } else {
                if (dataBinding.player.isPlaying()) {
                    dataBinding.player.pause();
                }
                dataBinding.player.setVisibility(View.GONE);
            }
            dataBinding.tvExplain.setText(isMediaExplain ? "关闭讲解" : getString(R.string.watch_explanation));
            dataBinding.llWatchExplanation.setSelected(isMediaExplain);
        });
        //上一题
        dataBinding.llPreQuestion.setOnClickListener(v -> {
            toExercise(selectPosition - 1);
        });
        //下一题
        dataBinding.llNextQuestion.setOnClickListener(v -> {
            toExercise(selectPosition + 1);
        });
        // Runs after a 100 ms delay, once the root view has been laid out, so the board container
        // is sized from real width and height rather than zero.
        dataBinding.boardView.postDelayed(() ->
                ImgAdaptationUtil.adjustFoldView(dataBinding.clBoardView, dataBinding.getRoot().getWidth(), PxUtils.dip2px(this, 6), dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 140) + dataBinding.getRoot().getWidth() / 7, 0.9f), 100);
    }

    private void handleIntent() {
        // A missing extra defaults to exercise mode; any other value shows a toast and closes the
        // screen.
        type = getIntent().getIntExtra(TYPE, TYPE_EXERCISE);
        switch (type) {
            case TYPE_EXERCISE:
                adapter = new ExerciseListAdapter(this);
                dataBinding.clTop.setVisibility(View.VISIBLE);
                dataBinding.rvExercise.setAdapter(adapter);
                // Question numbers are shown in a grid nine columns wide; tapping an item's index
                // view jumps to that question.
                dataBinding.rvExercise.setLayoutManager(new GridLayoutManager(this, 9));
                adapter.addChildClickViewIds(R.id.ll_index);
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.ll_index) {
                        toExercise(position);
                    }
                });
                contentBean = (LmListEntity.ContentBean) getIntent().getSerializableExtra(LM_CONTENT);
                if (contentBean != null) {
                    ProgressDialogUtil.showProgressDialog(this, true);
                    viewModel.loadExerciseList(contentBean.courseLevel, contentBean.serviceDate);
                }
                break;
            case TYPE_FIX:
                // Fix mode receives its list, its start position and its total count from the
                // error-note screen. Questions past the list's end are fetched page by page in
                // toExercise.
                fixParams = (ErrorNoteFragment.ExerciseParams) getIntent().getSerializableExtra(LM_FIX_PARAMS);
                if (fixParams != null) {
                    selectPosition = fixParams.selectPosition;
                    exerciseList = fixParams.list;
                    toExercise(selectPosition);
                }
                break;
            default:
                ToastUtils.showShort("题类型数据异常");
                finish();
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        // 设置棋盘背景图
        dataBinding.clBoardView.setBackgroundResource(StyleSettings.getInstance().getBoardStyle());
        dataBinding.boardView.setHideBoardBackground(true);
        // 监听点击
        dataBinding.boardView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();
                StoneCoord point = dataBinding.boardView.getNearestCoord(x, y);
                // A touch that maps to no board point is swallowed without effect.
                if (point == null) return true;

                if (canPlaceStone()) {
                    Log.i("LifePuzzleActivity", "Click StoneCoord: " + point.toString());

                    // When playMove accepts the point, the preview stone is cleared and
                    // playMoveOrPass is called with the same coordinate, and then the tool buttons
                    // are refreshed.
                    if (playBoardHelper.playMove(this, dataBinding.boardView, point.getCoordString())) {
                        playBoardHelper.clearPreviewStone(dataBinding.boardView);
                        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, point.getCoordString());
                        refreshToolState();
                    }
                }
            }
            return true;
        });
    }

    /**
     * Returns false whenever selectPosition is outside the list. Otherwise an exercise accepts
     * stones only while unanswered (answerStatus 0), and fix mode accepts them except while a
     * solution replay is shown.
     */
    private boolean canPlaceStone() {
        boolean canPlace = false;
        if (selectPosition >= 0 && selectPosition <= exerciseList.size() - 1) {
            switch (type) {
                case TYPE_EXERCISE:
                    canPlace = exerciseList.get(selectPosition).answerStatus == 0;
                    break;
                case TYPE_FIX:
                    canPlace = !isDisassemble;
                    break;
                default:
                    canPlace = true;
                    break;
            }
        }
        return canPlace;
    }

    private void initObserver() {
        // When the list arrives, the first unanswered item becomes current. If every item is
        // answered, selectPosition keeps its earlier value, which is 0 on first load. Items are
        // appended to exerciseList and not replaced.
        viewModel.getExerciseListLiveData().observe(this, list -> {
            ProgressDialogUtil.hideProgressDialog(this);
            if (list == null || list.isEmpty())
                return;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).answerStatus == 0) {
                    selectPosition = i;
                    break;
                }
            }
            exerciseList.addAll(list);
            adapter.setList(exerciseList);
            toExercise(selectPosition);
        });
        viewModel.getSubmitResultLiveData().observe(this, submitResult -> {
            ProgressDialogUtil.hideProgressDialog(this);
            // A null result means the submission failed. Confirming the dialog clicks submit
            // again, and cancelling closes the screen.
            if (submitResult == null) {
                dialogUtil.setOnCancelClickListener(this::finish);
                dialogUtil.setOnConfirmClickListener(() -> dataBinding.llSubmit.performClick());
                dialogUtil.showDialogTwoButton(getString(R.string.network_disconnection), getString(R.string.result_submission_failed), getString(R.string.resubmission));
            } else {
                if (selectPosition < 0 || selectPosition > exerciseList.size() - 1)
                    return;
                // The answer is recorded locally so the list item and tool bar show it at once.
                // The stored content is the player's own move string, read before the board reset
                // below.
                exerciseList.get(selectPosition).answerStatus = 1;
                exerciseList.get(selectPosition).answerCorrect = (long) submitResult.data;
                exerciseList.get(selectPosition).answerContent = playBoardHelper.getCurrentMoveString();
                adapter.notifyItemChanged(selectPosition);
                showPassOne(submitResult.data == 1, false);
                resetExerciseBoard();
                refreshToolState();
                // Clicking submit again now runs the answered branch, which sets isMyAnswer and
                // replays the just-stored answer on the cleaned board.
                dataBinding.llSubmit.performClick();
            }
        });
        // Delivers the full content of a fix-mode item that had no exerciseContent. It is merged
        // only if its answerId still matches the current item, so a late reply for another
        // question is ignored.
        viewModel.getErrorExerciseLiveData().observe(this, exercise -> {
            ProgressDialogUtil.hideProgressDialog(this);
            if (exercise == null) {
                dialogUtil.setOnCancelClickListener(this::finish);
                dialogUtil.setOnConfirmClickListener(() -> toExercise(selectPosition));
                dialogUtil.showDialogTwoButton(getString(R.string.network_disconnection), getString(R.string.result_submission_failed), getString(R.string.resubmission));
            } else {
                if (selectPosition < 0 || selectPosition > exerciseList.size() - 1)
                    return;
                if (exercise.answerId == exerciseList.get(selectPosition).answerId) {
                    completeFixExercise(exerciseList.get(selectPosition), exercise);
                    toExercise(selectPosition);
                }
            }
        });
        viewModel.getErrorNoteListLiveData().observe(this, data -> {
            ProgressDialogUtil.hideProgressDialog(this);
            if (data == null) {
                dialogUtil.setOnCancelClickListener(this::finish);
                dialogUtil.setOnConfirmClickListener(() -> toExercise(selectPosition));
                dialogUtil.showDialogTwoButton(getString(R.string.network_disconnection), getString(R.string.result_submission_failed), getString(R.string.resubmission));
            } else {
                // The page is appended only if its page number equals the number of full pages
                // already loaded. For example, with SIZE 10 and 20 items loaded only page 2 is
                // accepted, so a repeated or stale page is not added twice.
                if (fixParams == null || data.pageable == null || data.content == null || data.content.isEmpty() || data.pageable.page != exerciseList.size() / ErrorNoteFragment.SIZE)
                    return;
                exerciseList.addAll(data.content);
                toExercise(selectPosition);
            }
        });
        // Marks a fix-mode item as solved on the server. A null or false result offers a retry
        // through submitFixAnswer; success plays the pass feedback and switches the status tag to
        // solved.
        viewModel.getMarkCorrectLiveData().observe(this, submitResult -> {
            ProgressDialogUtil.hideProgressDialog(this);
            if (submitResult == null || !submitResult.data) {
                dialogUtil.setOnCancelClickListener(this::finish);
                dialogUtil.setOnConfirmClickListener(this::submitFixAnswer);
                dialogUtil.showDialogTwoButton(getString(R.string.network_disconnection), getString(R.string.result_submission_failed), getString(R.string.resubmission));
            } else {
                // The pass dialog and sound are shown before the bounds check, so they still
                // appear even if the index has gone out of range.
                showPassOne(true, false);
                if (selectPosition < 0 || selectPosition > exerciseList.size() - 1)
                    return;
                exerciseList.get(selectPosition).correctStatus = 1;
                refreshToolState();
                dataBinding.tvFixStatus.setText(getString(R.string.common_answer));
                dataBinding.tvFixStatus.setTextColor(ContextCompat.getColor(this, R.color.color_00D935));
                dataBinding.tvFixStatus.setBackgroundResource(R.drawable.item_correct_tag_bg);
            }
        });
        viewModel.getFileLiveData().observe(this, resEntity -> {
            ProgressDialogUtil.hideProgressDialog(this);
            // Only an existing regular file is sent on to printing; any other result just hides
            // the progress dialog.
            if (null != resEntity && resEntity.exists() && resEntity.isFile()) {
                toPrinter(resEntity);
            }
        });
    }

    /**
     * Plays the pass or fail sound and shows the result dialog. Allowing state loss lets it show
     * even when the activity state was already saved.
     */
    private void showPassOne(boolean isPassOne, boolean isOvenTime) {
        VoiceUtil.setSoundSource(this, isPassOne ? R.raw.level_pass : R.raw.not_pass);
        ResultDialog.newInstance(isPassOne, false, isOvenTime, 1000, false).showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Exercise mode ignores any position outside the loaded list. Fix mode accepts any position
     * below fixParams.total and fetches what is missing: the content for a loaded but empty item,
     * or the next page for an index past the list end. The matching observer then calls back here
     * to draw it.
     */
    private void toExercise(int position) {
        switch (type) {
            case TYPE_EXERCISE:
                if (position < 0 || position > exerciseList.size() - 1)
                    return;
                selectPosition = position;
                adapter.setSelectPosition(selectPosition);
                setExerciseTitle();
                loadPuzzle(loadSgf(exerciseList.get(selectPosition)));
                break;
            case TYPE_FIX:
                if (fixParams == null || position < 0 || position > fixParams.total - 1)
                    return;
                selectPosition = position;
                if (selectPosition <= exerciseList.size() - 1 && StringUtils.isEmpty(exerciseList.get(selectPosition).exerciseContent)) {
                    ProgressDialogUtil.showProgressDialog(LmExerciseActivity.this, true);
                    viewModel.loadErrorExercise(exerciseList.get(selectPosition).answerId);
                } else if (selectPosition > exerciseList.size() - 1) {
                    ProgressDialogUtil.showProgressDialog(LmExerciseActivity.this, true);
                    // Asks for the page that follows the loaded items. For example, 10 items with
                    // SIZE 10 requests page 1.
                    viewModel.loadErrorNoteList(exerciseList.size() / ErrorNoteFragment.SIZE, ErrorNoteFragment.SIZE, fixParams.justViewUnCorrected);
                } else {
                    setExerciseTitle();
                    loadPuzzle(loadSgf(exerciseList.get(selectPosition)));
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private int loadSgf(LmExerciseEntity.Data exerciseEntity) {
        LogUtil.d("TAG_", "exercise_content: " + exerciseEntity.exerciseContent);
        // Removes newlines, carriage returns, backslashes and spaces before parsing, so the field
        // extractors below see one compact string.
        String content = exerciseEntity.exerciseContent.replaceAll("[\n\\\\ \r]", "");
        int sgfSize = Integer.parseInt(SgfParser.getBoardSize(content));
        sgfParser = new SgfParser(content, false, sgfSize);
        fixedTRSituation = SgfParser.convertCoords(SgfParser.getTrField(content), sgfSize);
        fixedSQSituation = SgfParser.convertCoords(SgfParser.getSqField(content), sgfSize);
        // The header joins the exercise number with the Q field read from the parsed comment.
        dataBinding.tvExerciseNo.setText(getString(R.string.no_exercise, exerciseEntity.exerciseNo + "") + "-" + SgfParser.getQField(sgfParser.getComment()));
        dataBinding.tvFixStatus.setVisibility(type == TYPE_FIX ? View.VISIBLE : View.GONE);
        if (type == TYPE_FIX) {
            dataBinding.tvFixStatus.setText(getString(exerciseEntity.correctStatus == 1 ? R.string.common_answer : R.string.unsolved));
            dataBinding.tvFixStatus.setTextColor(ContextCompat.getColor(this, exerciseEntity.correctStatus == 1 ? R.color.color_00D935 : R.color.color_F12323));
            dataBinding.tvFixStatus.setBackgroundResource(exerciseEntity.correctStatus == 1 ? R.drawable.item_correct_tag_bg : R.drawable.item_error_tag_bg);
        }
        return sgfSize;
    }

    private void loadPuzzle(int boardSize) {
        // Nothing is drawn until loadSgf has produced a parser.
        if (sgfParser == null)
            return;
        startSecond = System.currentTimeMillis() / 1000;
        // Labelling must come before elementIndex is taken, since submission and solution replay
        // follow the "T" labels from this root.
        adjustTreeComment(sgfParser.getTree());
        treeBranchLength(sgfParser.getTree());
        elementIndex = sgfParser.getTree();
        if (elementIndex.getStones().isEmpty()) {
            stoneIndex = -1;
        } else {
            stoneIndex = 0;
        }

        // 设置选中的棋盘大小到播放器
        dataBinding.boardView.setBoardSize(boardSize);
        playBoardHelper.resetBoardState(dataBinding.boardView);

        // 将初始局面添加到播放器，封装 2d 数组
        int[][] boardArray = new int[boardSize][boardSize];
        // 将初始局面添加到播放器
        if (sgfParser.getAddBlack() != null) {
            playBoardHelper.fillBoardArray(boardArray, sgfParser.getAddBlack(), 1);
        }

        if (sgfParser.getAddWhite() != null) {
            playBoardHelper.fillBoardArray(boardArray, sgfParser.getAddWhite(), -1);
        }

        fixedSituation = playBoardHelper.boardToMoveString(boardArray, sgfParser.getFirstColor());
        if (!fixedSituation.isEmpty()) {
            playBoardHelper.setupPosition(this, dataBinding.boardView, fixedSituation);
        }
        // Every toggle and the video are cleared for the new question, so no replay or playback
        // carries over from the one before.
        playBoardHelper.setMarkHidden(true);
        isDisassemble = false;
        isMyAnswer = false;
        isMediaExplain = false;
        refreshPreNextState();
        refreshToolState();
        updateSubShow();
        dataBinding.player.pause();
        dataBinding.player.setVisibility(View.GONE);
        dataBinding.llWatchExplanation.setSelected(false);
    }

    /**
     * Next is bounded by the loaded list in exercise mode but by the server total in fix mode, so
     * fix mode can step onto a question that is not loaded yet. Disabled buttons are dimmed to 0.6
     * alpha.
     */
    private void refreshPreNextState() {
        if (type == TYPE_EXERCISE) {
            dataBinding.llNextQuestion.setEnabled(selectPosition < exerciseList.size() - 1);
            dataBinding.llNextQuestion.setAlpha(selectPosition < exerciseList.size() - 1 ? 1.0f : 0.6f);
        } else if (type == TYPE_FIX) {
            if (fixParams != null) {
                dataBinding.llNextQuestion.setEnabled(selectPosition < fixParams.total - 1);
                dataBinding.llNextQuestion.setAlpha(selectPosition < fixParams.total - 1 ? 1.0f : 0.6f);
            }
        }
        dataBinding.llPreQuestion.setEnabled(selectPosition > 0);
        dataBinding.llPreQuestion.setAlpha(selectPosition > 0 ? 1.0f : 0.6f);
    }

    /**
     * Recomputes the tool buttons from the current item and the number of played moves. In
     * exercise mode, once an item is answered, undo and replay lock and the submit button becomes
     * the my-answer toggle.
     */
    private void refreshToolState() {
        if (selectPosition < 0 || selectPosition > exerciseList.size() - 1)
            return;
        long answerStatus = exerciseList.get(selectPosition).answerStatus;
        if (type == TYPE_EXERCISE) {
            boolean canUse = playBoardHelper.getMoveCount() > 0 && answerStatus == 0;
            //悔棋
            dataBinding.llBack.setEnabled(canUse);
            dataBinding.llBack.setAlpha(canUse ? 1.0f : 0.6f);
            //重播
            dataBinding.llReplay.setEnabled(canUse);
            dataBinding.llReplay.setAlpha(canUse ? 1.0f : 0.6f);
            //查看讲解
            dataBinding.llWatchExplanation.setEnabled(answerStatus == 1);
            dataBinding.llWatchExplanation.setAlpha(answerStatus == 1 ? 1.0f : 0.6f);
            dataBinding.tvExplain.setText(getString(R.string.watch_explanation));
            if (answerStatus == 1) {
                dataBinding.llSubmit.setEnabled(true);
                dataBinding.llSubmit.setAlpha(1.0f);
                dataBinding.tvSubmit.setText(R.string.my_answer);
            } else {
                dataBinding.llSubmit.setEnabled(playBoardHelper.getMoveCount() > 0);
                dataBinding.llSubmit.setAlpha(playBoardHelper.getMoveCount() > 0 ? 1.0f : 0.6f);
                dataBinding.tvSubmit.setText(getString(R.string.submit));
            }
            dataBinding.llSubmit.setSelected(isMyAnswer);
        } else {
            boolean canUse = playBoardHelper.getMoveCount() > 0;
            //悔棋
            dataBinding.llBack.setEnabled(canUse);
            dataBinding.llBack.setAlpha(canUse ? 1.0f : 0.6f);
            //重播
            dataBinding.llReplay.setEnabled(canUse);
            dataBinding.llReplay.setAlpha(canUse ? 1.0f : 0.6f);
            //查看讲解
            dataBinding.llWatchExplanation.setEnabled(answerStatus == 1);
            dataBinding.llWatchExplanation.setAlpha(answerStatus == 1 ? 1.0f : 0.6f);
            dataBinding.tvExplain.setText(getString(R.string.watch_explanation));
            //提交
            dataBinding.llSubmit.setEnabled(playBoardHelper.getMoveCount() > 0);
            dataBinding.llSubmit.setAlpha(playBoardHelper.getMoveCount() > 0 ? 1.0f : 0.6f);
            //拆解
            long correctStatus = exerciseList.get(selectPosition).correctStatus;
            dataBinding.llDisassemble.setEnabled(correctStatus == 1);
            dataBinding.llDisassemble.setAlpha(correctStatus == 1 ? 1.0f : 0.6f);
            dataBinding.llDisassemble.setSelected(isDisassemble);
            dataBinding.llDisassemble.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Labels the tree bottom-up and returns the label code: 2 means "T", 1 means "V", 0 means "F".
     * A node starts from the highest code among its children, then a stone comment "T" sets 2 and
     * "V" sets 1. For example, a node whose child returns 2 and whose own stone carries "V" ends
     * as "V". Nine-character comments starting with "EL" are also rewritten to an index parsed
     * from characters 3 and 4.
     */
    public int adjustTreeComment(SgfParser.TreeNode node) {
        int label = 0;
        for (SgfParser.TreeNode child : node.getChildren()) {
            label = Math.max(adjustTreeComment(child), label);
        }
        for (SgfParser.Stone2 s : node.getStones()) {
            if (s.getComment() != null) {
                String color = s.getComment();
                if (color.length() > 1 && color.startsWith("EL") && (color.length() == 9)) {
                    String coord = color.substring(3, 5);
                    s.setComment(Integer.toString(SgfParser.coordToIndex(coord.toLowerCase(), 19)));
                }
                if ((color.length() == 1) && ("T".equals(color)))
                    label = 2;
                if ((color.length() == 1) && "V".equals(color))
                    label = 1;
            }
        }
        if (label == 0) {
            node.setLabel("F");
        }
        if (label == 1) {
            node.setLabel("V");
        }
        if (label == 2) {
            node.setLabel("T");
        }
        return label;

    }

    /**
     * Stores in each node its stone count plus the longest such total below it. For example, a
     * node with 2 stones whose children return 3 and 5 gets index 7.
     */
    public int treeBranchLength(SgfParser.TreeNode node) {
        int max_len = 0;
        for (SgfParser.TreeNode child : node.getChildren()) {
            max_len = Math.max(treeBranchLength(child), max_len);
        }
        int ret = max_len + node.getStones().size();
        node.setIndex(ret);
        return ret;
    }

    /**
     * Lists every solution path as comma-separated coordinates, following only "T" nodes, and
     * returns an empty list when the node is null or not "T". For example, a "T" root with stones
     * a,b and "T" children [c] and [d,e] yields "a,b,c" and "a,b,d,e"; with no "T" children it
     * yields just "a,b".
     */
    public List<String> getDisassemble(SgfParser.TreeNode node) {
        List<String> allPath = new ArrayList<>();
        if (node == null)
            return allPath;
        if (!"T".equals(node.getLabel())) {
            return allPath;
        }
        String movesStr = "";
        for (SgfParser.Stone2 s : node.getStones()) {
            if (StringUtils.isEmpty(movesStr)) {
                movesStr = s.getCoord();
            } else {
                movesStr += "," + s.getCoord();
            }
        }//每个棋步连接
        // 下面是递归调用部分 如果该分支下有其他分支，需要进一步移动
        for (SgfParser.TreeNode child : node.getChildren()) {
            if (!"T".equals(child.getLabel())) {
                continue;
            }
            List<String> childMoves = getDisassemble(child);
            // 如果当前分支移动序列为空，则直接追加子分支的移动序列
            if (StringUtils.isEmpty(movesStr) && !childMoves.isEmpty()) {
                for (String childMove : childMoves) {
                    if (StringUtils.isEmpty(childMove))
                        continue;
                    allPath.add(childMove);
                }
            }
            // 否则，需要将当前分支的移动序列和子分支的移动序列进行拼接
            else if (!StringUtils.isEmpty(movesStr) && !childMoves.isEmpty()) {
                for (String childMoveSequence : childMoves) {
                    if (StringUtils.isEmpty(childMoveSequence))
                        continue;
                    allPath.add(movesStr + "," + childMoveSequence);
                }
            }
        }
        // A leaf of the "T" branch, or a node whose children gave no paths, contributes its own
        // moves as one complete path.
        if (allPath.isEmpty() && !StringUtils.isEmpty(movesStr)) {
            allPath.add(movesStr);
        }
        return allPath;
    }

    /**
     * Grades a move string against the solution paths, tried shortest first. The first path whose
     * full length is covered by the shared prefix counts as correct. Otherwise the path with the
     * longest shared prefix is returned as wrong, and a tie keeps the shorter, earlier path. With
     * no paths at all the result is wrong and carries a null situation.
     */
    public MatchResult getSubmitDisassemble(String userStr) {
        long consumeSecond = System.currentTimeMillis() / 1000 - startSecond;
        MatchResult res = null;
        List<String> answerSituations = getDisassemble(elementIndex);
        Collections.sort(answerSituations, (s1, s2) -> Integer.compare(s1.length(), s2.length()));

        for (int i = 0; i < answerSituations.size(); i++) {
            printSituation(i, answerSituations.get(i));
        }
        for (String s : answerSituations) {
            int ansStrLen = BaseUtils.getSituationStrLength(s);
            if (longestCommonPrefix(userStr, s) >= ansStrLen) {
                res = new MatchResult(s, true, consumeSecond);
                break;
            }
        }
        // 没有完全匹配时，取公共前缀最长的答案
        if (res == null) {
            // MIN_VALUE makes sure the first path is always taken, even when its shared prefix is
            // 0.
            int maxLen = Integer.MIN_VALUE;
            String closest = null;
            for (String s : answerSituations) {
                int lcp = longestCommonPrefix(s, userStr);
                if (lcp > maxLen) {
                    maxLen = lcp;
                    closest = s;
                }
            }
            res = new MatchResult(closest, false, consumeSecond);
        }
        LogUtil.d("TAG", "res: " + res.correct + " " + userStr + " " + res.situation);
        return res;
    }

    /**
     * Counts the equal leading comma-separated moves. For example, "dd,cc,ee" against "dd,cc,ff"
     * gives 2. An empty or null string gives 0.
     */
    public static int longestCommonPrefix(String str1, String str2) {
        int len = 0;
        if (StringUtils.isEmpty(str1) || StringUtils.isEmpty(str2))
            return len;
        List<String> s1 = Arrays.asList(str1.split(","));
        List<String> s2 = Arrays.asList(str2.split(","));
        int minLen = Math.min(s1.size(), s2.size());
        for (int i = 0; i < minLen; i++) {
            if (!Objects.equals(s1.get(i), s2.get(i)))
                break;
            len++;
        }
        return len;
    }

    private void printSituation(int idx, String s) {
    }

    /**
     * 提交功课答案
     */
    private void submitFixAnswer() {
        // Fix mode grades on the device. Only a correct match reaches the server, through
        // markExerciseCorrect; a wrong one just shows the fail dialog.
        String situation = playBoardHelper.getCurrentMoveString();
        MatchResult res = getSubmitDisassemble(situation);
        String answerContent = res.situation;
        boolean correct = res.correct;
        LogUtil.d("TAG_", correct + " " + situation + " " + answerContent);
        if (correct) {
            ProgressDialogUtil.showProgressDialog(LmExerciseActivity.this, true);
            viewModel.markExerciseCorrect(exerciseList.get(selectPosition).answerId);
        } else {
            showPassOne(false, false);
        }
    }

    /**
     * Copies into the listed item the fields fetched for it, so later visits draw it without
     * another request. correctStatus and answerId are left unchanged.
     */
    private void completeFixExercise(LmExerciseEntity.Data exercise, LmExerciseEntity.Data exerciseComplete) {
        exercise.exerciseType = exerciseComplete.exerciseType;
        exercise.exerciseContent = exerciseComplete.exerciseContent;
        exercise.answerStatus = exerciseComplete.answerStatus;
        exercise.answerContent = exerciseComplete.answerContent;
        exercise.answerCorrect = exerciseComplete.answerCorrect;
        exercise.mediaStatus = exerciseComplete.mediaStatus;
        exercise.mediaPath = exerciseComplete.mediaPath;
    }

    /**
     * Draws the SQ and TR marker points from the current SGF. It is called after each reset,
     * because resetting the board state would otherwise leave them off.
     */
    private void updateSubShow() {
        if (!StringUtils.isEmpty(fixedSQSituation)) {
            String[] sq = fixedSQSituation.split(",");
            for (String s : sq) {
                playBoardHelper.showMarkAt(dataBinding.boardView, "", s, 0, 8);
            }
        }
        if (!StringUtils.isEmpty(fixedTRSituation)) {
            String[] tr = fixedTRSituation.split(",");
            for (String s : tr) {
                playBoardHelper.showMarkAt(dataBinding.boardView, "", s, 0, 5);
            }
        }
    }

    /**
     * Restores the puzzle's starting board: it re-applies the current size, resets the state,
     * replays the fixed setup and redraws the markers. It needs loadPuzzle to have set
     * fixedSituation first.
     */
    private void resetExerciseBoard() {
        dataBinding.boardView.setBoardSize(dataBinding.boardView.getBoardSize());
        playBoardHelper.resetBoardState(dataBinding.boardView);
        if (!fixedSituation.isEmpty()) {
            playBoardHelper.setupPosition(this, dataBinding.boardView, fixedSituation);
        }
        playBoardHelper.setMarkHidden(true);
        updateSubShow();
    }

    @SuppressLint("SimpleDateFormat")
    private void setExerciseTitle() {
        // Sets a title such as "(level/M月d日)" after the exercise title. If the date fails to
        // parse, the title is not changed.
        if (selectPosition < 0 || selectPosition > exerciseList.size() - 1)
            return;
        LmExerciseEntity.Data exerciseListBean = exerciseList.get(selectPosition);
        try {
            String stringBuilder = "(" + exerciseListBean.courseLevel;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(exerciseListBean.serviceDate);
            DateFormat df = new SimpleDateFormat("M月d日");
            if (date != null) {
                stringBuilder += "/" + df.format(date);
            }
            stringBuilder += ")";
            setTitle(getString(R.string.exercise_title) + stringBuilder);
        } catch (ParseException ignored) {
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key saves the result through finishThis on key down, and the event is still
        // passed on to the superclass afterwards.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishThis();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // The video player gets the first chance to handle back; the activity only goes back when
        // the player reports it did not.
        if (!dataBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * In exercise mode, returns the completed and correct counts to the caller before closing. For
     * example, three answered items of which two have answerCorrect 1 give completedCount 3 and
     * correctCount 2. A null answerCorrect is not counted.
     */
    private void finishThis() {
        if (type == TYPE_EXERCISE && contentBean != null) {
            LmListEntity.ContentBean bean = new LmListEntity.ContentBean();
            int completedCount = 0;
            int correctCount = 0;
            for (LmExerciseEntity.Data exercise : exerciseList) {
                if (exercise.answerStatus == 1) {
                    completedCount += 1;
                }
                if (exercise.answerCorrect != null && exercise.answerCorrect == 1) {
                    correctCount += 1;
                }
            }
            bean.completedCount = completedCount;
            bean.correctCount = correctCount;
            bean.courseLevel = contentBean.courseLevel;
            bean.serviceDate = contentBean.serviceDate;

            Intent intent = new Intent();
            intent.putExtra("RESULT_CONTENT", bean);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 跳转打印
     */
    private void toPrinter(File file) {
        //1.使用FileProvider把文件转换成Uri
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        //2. 设置文件的类型
        intent.setType("application/pdf");
        //3. 添加分享的文件数据流
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // 华为
        if (DeviceUtils.isHuawei()) {
            intent.setPackage("com.huawei.printservice");
        }
        // 荣耀
        else if (DeviceUtils.isHonor()) {
            intent.setPackage("com.hihonor.printassistant");
        }
        // vivo
        else if (DeviceUtils.isVivo()) {
            intent.setPackage("com.android.bips");
        }
        if (TextUtils.isEmpty(intent.getPackage()) || intent.resolveActivity(getPackageManager()) == null) {
            toShare(uri);
            return;
        }
        startActivity(intent);
    }

    /**
     * 跳转分享
     */
    private void toShare(Uri uri) {
        //1.创建一个intent对象
        Intent intent = new Intent(Intent.ACTION_SEND);
        //2. 设置文件的类型
        intent.setType("application/pdf");
        // 3. 添加分享的文件数据流
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The chooser title is fixed text, and the same send intent is also listed as an initial
        // choice.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 设置分享列表的标题，并且每次都显示分享列表
        Intent chooser = Intent.createChooser(intent, "打印与分享");
        List<Intent> intList = new ArrayList<>();
        intList.add(intent);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intList.toArray(new Intent[0]));
        startActivity(chooser);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        LogUtil.d("TAG_", "onPlayStateChanged " + playState);
        // Finishing the explanation video reports it as watched for the current answer. The
        // controller is then attached again on every play-state change.
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            if (selectPosition < 0 || selectPosition > exerciseList.size() - 1)
                return;
            viewModel.completeMedia(exerciseList.get(selectPosition).answerId);
        }
        dataBinding.player.setVideoController(controller);
    }

    /**
     * Releases any earlier playback and builds a fresh controller with prepare, complete, error,
     * title, control-bar and gesture parts. It then registers this activity as the only state
     * listener instance and starts playing.
     */
    private void setDKVideo(VideoView videoView, String videoUrl, String title) {
        if (videoUrl == null) return;
        videoView.release();
        controller = new StandardVideoController(this);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        Glide.with(this)
                .load(R.mipmap.ic_launcher)
                .into(thumb);
        controller.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this, false);//自动完成播放界面
        controller.addControlComponent(completeView);
        if (completeView.findViewById(R.id.replay_text) != null) {
            completeView.findViewById(R.id.replay_text).setVisibility(View.GONE);
        }
        ErrorView errorView = new ErrorView(this);
        controller.addControlComponent(errorView);
        TitleView titleView = new TitleView(this);//标题栏
        controller.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(this);//点播控制条
        vodControlView.setVideoView(videoView);
        vodControlView.setShowBottomBar(false);
        controller.addControlComponent(vodControlView);
        GestureView gestureView = new GestureView(this);//滑动控制视图
        controller.addControlComponent(gestureView);
        controller.setEnableInNormal(true);//竖屏时开启手势
        titleView.setTitle(title);
        Map<String, String> headers = new HashMap<>();
        headers.put("referer", "www.video-host.example");
        videoView.setUrl(videoUrl, headers);//设置视频地址和请求头部信息
        // Removing the listener before adding it means repeated opens do not register this
        // activity twice.
        videoView.removeOnStateChangeListener(this);
        videoView.addOnStateChangeListener(this);
        videoView.setVideoController(controller);//设置自定义的布局
        dataBinding.player.start();
        dataBinding.player.performClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        dataBinding.player.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        dataBinding.player.pause();
    }

    @Override
    public void onDestroy() {
        // The player is released before the superclass tears the activity down.
        dataBinding.player.release();
        super.onDestroy();
    }

}
