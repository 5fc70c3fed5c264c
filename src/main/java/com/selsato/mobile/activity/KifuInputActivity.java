/*
 * Lets the user enter a Go game record move by move on a board view, step back and forth through
 * it with a progress bar and arrow buttons, and save or upload it. Board touches and pass clicks
 * go to BoardController, after which refreshSaveState compares the current move count with
 * savedMoveCount to set isModified and turn the save button back on. Game details such as title,
 * players, result, komi and handicap are edited in KifuInfoActivity, opened with
 * startActivityForResult, and come back in onActivityResult. A null komi means those details have
 * not been filled in yet. Uploading builds SGF text plus form fields and hands them to the
 * presenter, whose callbacks onUploadResult and onUploadFailed close the loading dialog. The step
 * fields currentStep, lastStep and targetStep are shared by the progress bar callbacks, the arrow
 * buttons and the pass button.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.util.ResourceManager;

import app.sound.SoundPlayer;

import board.BoardController;

import contract.KifuView;

import presenter.KifuInfoPresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sgf.SgfBuilder;

import util.ComputerInfoHelper;
import util.ConfirmDialog;
import util.DateUtil;
import util.ErrorTipUtil;
import util.LoadingDialogUtil;
import util.ToastUtil;

import theme.BoardTheme;

import cache.ImageCache;

public class KifuInputActivity extends BaseActivity<KifuInfoPresenter> implements View.OnClickListener, KifuView {

    @BindView(R.id.board_view)
    public BoardView boardView;
    @BindView(R.id.result_progress)
    public EasyProgress resultEasyProgress; //进度条
    @BindView(R.id.left_one)
    public ImageView leftOne;
    @BindView(R.id.right_one)
    public ImageView rightOne;
    @BindView(R.id.current_progress_number)
    public TextView currentProgressNumber;
    @BindView(R.id.title_text)
    public TextView titleText;//标题
    @BindView(R.id.all_progress_number)
    public TextView allProgressNumber;
    @BindView(R.id.show_hands)
    public LinearLayout showHands;

    @BindView(R.id.clear_board)
    public LinearLayout clearBoard;//清空当前谱（还原该局面为空白 ）
    @BindView(R.id.pass_move)
    public LinearLayout passMove;
    @BindView(R.id.report_tittle)
    public TextView reportTittle;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.result)
    public TextView result;
    @BindView(R.id.b_player_img)
    public ImageView BPlayerImg;//黑棋头像
    @BindView(R.id.b_player_name)
    public TextView BPlayerName;//黑棋姓名
    @BindView(R.id.w_player_img)
    public ImageView WPlayerImg;//白棋头像
    @BindView(R.id.w_player_name)
    public TextView WPlayerName;//白棋姓名
    @BindView(R.id.edit_kifu)
    public ImageView editKifu;//编辑 编号
    @BindView(R.id.save_kifu)
    public LinearLayout saveKifu;

    public BoardController boardController;
    public ConfirmDialog dialogHelper;
    /**
     * Game details mirrored from the info screen: resetState restores the defaults and
     * onActivityResult fills them in. komi stays null until the form returns, and requestSave and
     * openKifuInfo use that as the test for missing details.
     */
    public String gameTitle, blackName, whiteName, gameResult, playTime, whiteLevel, blackLevel, komi, handicap;
    /**
     * currentStep is the move shown; lastStep is the step where the last navigation ended;
     * targetStep is the move count when the progress was last rebuilt. applyProgressChange uses
     * the difference between the last two.
     */
    public int currentStep, targetStep, lastStep;
    public Intent resultIntent;//返回的数据
    public boolean isFromFragment;//判断是否从首页跳转过来
    public DateFormat dateFormat;
    /**
     * Cycles through -1, 0 and 1 on show_hands clicks; see onClick.
     */
    public long passClickCount;
    public ComputerInfoHelper resultFormatter;
    /**
     * isPendingSave means a save exists in savedMoveCount and savedMoveRecord; isModified means
     * the move count changed since then; shouldResetOnResult clears the board once the info form
     * returns; boardTouchEnabled gates board touches.
     */
    public boolean isPendingSave, shouldResetOnResult, isModified, boardTouchEnabled = true;
    public String savedMoveRecord;
    public int savedMoveCount;


    /**
     * Empty handlers used as dialog cancel listeners, so cancelling leaves every field unchanged.
     */
    public static void ignoreUnsavedCancel() {

    }

    public static void ignoreSaveCancel() {

    }

    /**
     * Only ACTION_DOWN plays a move, so a drag or release after it adds nothing. Returning true
     * consumes every touch event.
     */
    private boolean onBoardTouched(View v, MotionEvent event) {
        if (boardTouchEnabled && event.getAction() == MotionEvent.ACTION_DOWN) {
            onBoardTouch(event.getX(), event.getY());
        }
        return true;
    }

    /**
     * The upload runs before resetState, so it still reads the current title, names and komi
     * before they are set back to their defaults.
     */
    private void saveAndReset() {
        savedMoveCount = boardController.getMoveCount();
        savedMoveRecord = boardController.getMoveRecord();
        ToastUtil.show(this, getString(R.string.kifu_save_toast), 0);
        refreshSaveState();
        uploadKifu(savedMoveRecord);
        resetState();
    }

    /**
     * Cancel choice for a game that was never saved: clears progress and board without uploading.
     */
    private void discardAndReset() {
        setProgressState(0);
        boardController.reset(boardView);
        resetState();
    }

    /**
     * isFromFragment is cleared first so requestSave does not upload and onUploadResult does not
     * finish the screen. shouldResetOnResult is set only when requestSave opened the info form.
     */
    private void finishEditing() {
        isFromFragment = false;
        requestSave();
        if (!isPendingSave) {
            shouldResetOnResult = true;
        }
    }

    /**
     * Takes the current moves as the saved snapshot and updates the save button, but does not
     * upload.
     */
    private void confirmSaveRecord() {
        savedMoveCount = boardController.getMoveCount();
        savedMoveRecord = boardController.getMoveRecord();
        ToastUtil.show(this, getString(R.string.kifu_save_toast), 0);
        refreshSaveState();
    }

    /**
     * Runs on each progress change while dragging. It replays the board to step and enables the
     * arrows by position; with 5 moves, step 0 disables back and step 5 disables forward.
     */
    private void onStepChanged(int step) {
        currentStep = step;

        boardController.goToMove(boardView, currentStep, true);
        currentProgressNumber.setText(String.valueOf(currentStep));
        if (step == 0) {
            leftOne.setEnabled(false);
        } else {
            leftOne.setEnabled(true);
        }

        if (boardController.getMoveCount() == step) {
            rightOne.setEnabled(false);
        } else {
            rightOne.setEnabled(true);
        }

        // Pass stays off while the controller's last move reads "-1".
        setPassEnabled(!"-1".equals(boardController.getLastMove()));
    }

    /**
     * Runs when the progress finger is lifted. One sound plays for the whole drag, chosen by
     * comparing with lastStep; lastStep is then updated so the next drag compares with this step.
     */
    private void onStepReleased(int step) {
        onBoardChanged();

        if (lastStep != currentStep) {
            int soundId;
            if (lastStep > currentStep)
                soundId = R.raw.forehand;
            else {
                soundId = R.raw.aftermarket;
            }

            playSound(soundId);
        }

        lastStep = currentStep;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    public void onPostInit() {

    }

    /**
     * Needs boardController and dateFormat, which initView creates.
     */
    @Override
    public void initData() {
        titleText.setText(getString(R.string.kifu_input));
        initBoard();
        setupProgress(0);
        resultFormatter = new ComputerInfoHelper();
        date.setText(dateFormat.format(new Date()));
        if (boardController.getMoveCount() == 0) {
            clearBoard.setAlpha(0.3f);
            clearBoard.setClickable(false);
            saveKifu.setAlpha(0.3f);
            saveKifu.setClickable(false);
        } else {
            clearBoard.setAlpha(1f);
            clearBoard.setClickable(true);
            saveKifu.setAlpha(1f);
            saveKifu.setClickable(true);
        }
    }

    @Override
    public void initView() {
        leftOne.setOnClickListener(this);
        rightOne.setOnClickListener(this);
        showHands.setOnClickListener(this);
        clearBoard.setOnClickListener(this);
        passMove.setOnClickListener(this);
        editKifu.setOnClickListener(this);
        saveKifu.setOnClickListener(this);
        boardController = new BoardController();
        dialogHelper = new ConfirmDialog(this);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // When true, a save also uploads right away and a successful upload returns a result to
        // the caller and closes this screen.
        isFromFragment = getIntent().getBooleanExtra("IS_FRAGMENT", false);
    }

    @Override
    public KifuInfoPresenter createPresenter() {
        return new KifuInfoPresenter(this);
    }

    /**
     * A null record is ignored, which covers callers passing savedMoveRecord before any save. The
     * loading dialog opened here is dismissed in onUploadResult or onUploadFailed (on exit, in
     * onDestroy).
     */
    public final void uploadKifu(String kifu) {
        if (null != kifu) {
            Map<String, String> param = new HashMap<>();
            param.put("gamename", gameTitle);
            param.put("pb", blackName);
            param.put("pw", whiteName);
            // move_num comes from savedMoveCount, not from kifu, so callers set the snapshot
            // first.
            param.put("move_num", Integer.toString(savedMoveCount));
            param.put("handicap", handicap);
            param.put("komi", komi);
            param.put("board_size", Integer.toString(19));
            param.put("game_result", gameResult);
            param.put("game_type", "1");
            // Only a date is kept, so a midnight time is appended.
            param.put("play_time", playTime + " 00:00:00");
            SgfBuilder sgfBuilder = new SgfBuilder();
            // komi must hold a number string here, since Float.parseFloat throws on null or
            // non-numeric text.
            String temp = sgfBuilder.build(blackName, whiteName, whiteLevel, blackLevel, gameResult, Float.parseFloat(komi), kifu);
            param.put("sgf", temp);
            presenter.uploadGames(param);
            LoadingDialogUtil.show(this, true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initBoard() {
        //设置棋盘棋子样式
        BoardTheme theme = new BoardTheme(new ImageCache(this, (int) Runtime.getRuntime().maxMemory() / 16));
        boardView.setGoTheme(theme);
        boardController.init(boardView);
        boardView.setOnTouchListener((v, event) -> onBoardTouched(v, event));
    }

    /**
     * Returns to a blank record with default title, names and result, today's date, and no komi or
     * handicap, so the next save opens the info form again. Progress is rebuilt at 0 and the board
     * is cleared.
     */
    public final void resetState() {
        isPendingSave = false;
        isModified = false;
        shouldResetOnResult = false;
        komi = null;
        gameTitle = getString(R.string.kifu_title);
        blackName = getString(R.string.kifu_black_default);
        whiteName = getString(R.string.kifu_white_default);
        gameResult = getString(R.string.kifu_result_undefined);
        playTime = DateUtil.getCurrentDate("yyyy-MM-dd");
        whiteLevel = null;
        blackLevel = null;
        komi = null;
        handicap = null;
        reportTittle.setText(gameTitle);
        BPlayerName.setText(blackName);
        WPlayerName.setText(whiteName);
        result.setText(resultFormatter.formatResult(gameResult));
        date.setText(playTime);
        setProgressState(0);
        boardController.reset(boardView);
    }

    /**
     * On success from the fragment path, the server id and formatted result are added to
     * resultIntent, which holds the info form's returned data, and sent back with result code 2021
     * before the screen closes.
     */
    @Override
    public void onUploadResult(UploadGamesBean bean) {
        ErrorTipUtil.handleCode(this, bean.getCode());
        if (isFromFragment) {
            resultIntent.putExtra("KIFU_ID", Integer.toString(bean.getData()));
            resultIntent.putExtra("GAME_RESULT", resultFormatter.formatResult(gameResult));
            resultIntent.putExtra("KIFU_ANALYZE_STATUS_", 0);
            resultIntent.putExtra("KIFU_ANALYZE_PO", 0);
            setResult(2021, resultIntent);
            this.finish();
        }
        LoadingDialogUtil.dismiss(this);
    }

    @Override
    public void onUploadFailed(String error) {
        ErrorTipUtil.handleError(this, error);
        LoadingDialogUtil.dismiss(this);
        ToastUtil.show(this, getString(R.string.server_error), 0);
    }

    /**
     * Points off the grid give a null coordinate and are ignored. Progress and save state refresh
     * only when the controller accepts the move.
     */
    public void onBoardTouch(float x, float y) {
        onBoardChanged();
        StoneCoord loc = boardView.getStoneCoord(x, y);
        if (loc != null) {
            int index = boardController.toIndex(loc.x, loc.y);
            if (boardController.playMove(this, boardView, index))
                refreshSaveState();
        }
    }

    public final void onBoardChanged() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_kifu:
                openKifuInfo(2020, false);
                break;
            case R.id.save_kifu:
                // A saved record that has since changed asks before overwriting the snapshot.
                // Otherwise requestSave decides between opening the form and saving.
                if (isModified) {
                    dialogHelper.showConfirm(getString(R.string.kifu_save_changes) + " “" + gameTitle + "”" + " ?", getString(R.string.alert_tip), getString(R.string.cancel));
                    dialogHelper.setOnConfirmClickListener(this::confirmSaveRecord);
                    dialogHelper.setOnCancelClickListener(KifuInputActivity::ignoreSaveCancel);
                } else {
                    requestSave();
                    return;
                }
                break;
            case R.id.clear_board:    //作用为 清空整个棋局
                if (isPendingSave) {  //该棋谱已保存过
                    // Unchanged since the save, so the saved record is uploaded and the board
                    // cleared without asking.
                    if (savedMoveCount == boardController.getMoveCount()) {     //该局面步数 等于 保存时的步数 ？
                        uploadKifu(savedMoveRecord);
                        resetState();
                    } else {    // isPendingSave为true 且 该局面步数 不等于 保存时的步数
                        // Moves changed since the save. Confirm snapshots and uploads the current
                        // moves; neutral uploads the older snapshot; both then clear. Cancel keeps
                        // everything.
                        dialogHelper.showWithNeutral(getString(R.string.dialog_title), getString(R.string.kifu_save_changes) + " “" + gameTitle + "”" + " ?", getString(R.string.alert_tip), getString(R.string.save), getString(R.string.give_up));
                        dialogHelper.setOnCancelClickListener(KifuInputActivity::ignoreUnsavedCancel);
                        dialogHelper.setOnNeutralClickListener(() -> {
                            uploadKifu(savedMoveRecord);
                            resetState();
                        });
                        dialogHelper.setOnConfirmClickListener(this::saveAndReset);
                    }
                } else {  //此时 isPendingSave 为false
                    // Never saved. Confirm runs finishEditing, which saves and then clears; cancel
                    // discards the moves.
                    dialogHelper.setOnCancelClickListener(this::discardAndReset);
                    dialogHelper.setOnConfirmClickListener(this::finishEditing);
                    dialogHelper.showConfirm(getString(R.string.dialog_save_kifu_tip), getString(R.string.save), getString(R.string.give_up));
                }
                break;
            case R.id.left_one:  //上一步
                playSound(R.raw.forehand);
                // Back stops at 0. lastStep follows currentStep so the next drag compares with
                // this step.
                if (currentStep != 0) {
                    currentStep--;
                }
                lastStep = currentStep;
                boardController.goToMove(boardView, currentStep, true);
                resultEasyProgress.setProgress(currentStep);
                currentProgressNumber.setText(String.valueOf(currentStep));
                onBoardChanged();
                break;
            case R.id.right_one:  //下一步
                playSound(R.raw.aftermarket);
                // Forward is clamped to the move count.
                if (currentStep < boardController.getMoveCount()) {
                    currentStep++;
                } else {
                    currentStep = boardController.getMoveCount();
                }
                lastStep = currentStep;
                boardController.goToMove(boardView, currentStep, true);
                resultEasyProgress.setProgress(currentStep);
                currentProgressNumber.setText(String.valueOf(currentStep));
                onBoardChanged();
                break;
            case R.id.show_hands:
                // From 0, clicks go to 1 (all moves shown), then 2 (last 4 shown, counter set to
                // -1), then 0 (none shown), and the cycle repeats.
                passClickCount++;
                if (passClickCount == 0L) {
                    boardController.setShownMoveCount(0);
                    boardController.setShowAllMoves(false);
                } else if (passClickCount == 1L) {
                    boardController.setShowAllMoves(true);
                } else {
                    boardController.setShownMoveCount(4);
                    boardController.setShowAllMoves(false);
                    passClickCount = -1L;
                }

                boardController.refresh(boardView);
                break;

            case R.id.pass_move:

                applyProgressChange();

                break;
        }
    }

    /**
     * Plays a pass at the shown step. If the user stepped back, targetStep - lastStep goes to
     * removeMoves first; for example target 10 and last 7 gives 3. Pass is then disabled, and
     * refreshSaveState rebuilds progress to the new move count.
     */
    public final void applyProgressChange() {
        if (lastStep != targetStep) {
            boardController.removeMoves(boardView, targetStep - lastStep);
            boardController.pass(boardView);
        } else {
            boardController.pass(boardView);
        }
        setPassEnabled(false);
        refreshSaveState();
    }

    /**
     * An empty board is refused with a toast. Missing details (null komi) or a modified saved
     * record open the form with request 2021, and the save completes in onActivityResult.
     * Otherwise the current moves become the snapshot and the save button dims; an upload follows
     * only on the fragment path.
     */
    public final void requestSave() {
        if (boardController.getMoveCount() == 0) {
            ToastUtil.show(this, getString(R.string.kifu_save_toast_2), 0);
            return;
        }

        if (isPendingSave && isModified) {
            openKifuInfo(2021, true);
        } else if (komi == null) {
            openKifuInfo(2021, true);
        } else {
            ToastUtil.show(this, getString(R.string.kifu_save_tip), 0);
            isPendingSave = true;
            saveKifu.setAlpha(0.3f);
            saveKifu.setClickable(false);
            savedMoveCount = boardController.getMoveCount();
            savedMoveRecord = boardController.getMoveRecord();
            if (isFromFragment) {
                uploadKifu(boardController.getMoveRecord());
            }
        }
    }

    /**
     * Rebuilds progress at the full move count. When a save exists, a different count marks
     * isModified and re-enables saving. Only move counts are compared.
     */
    public final void refreshSaveState() {
        refreshClearState();
        if (isPendingSave) {
            if (savedMoveCount != boardController.getMoveCount()) {
                isModified = true;
                saveKifu.setAlpha(1f);
                saveKifu.setClickable(true);
            } else {
                isPendingSave = true;
                saveKifu.setAlpha(0.3f);
                saveKifu.setClickable(false);
            }
        }
    }

    /**
     * With komi null the form gets no details; otherwise the current ones are passed in to edit.
     * isSaveKifu is passed along as IS_SAVE_KIFU.
     */
    public final void openKifuInfo(final int REQUEST_CODE, boolean isSaveKifu) {
        if (komi == null) {
            Intent kifuIntent = new Intent(KifuInputActivity.this, KifuInfoActivity.class);
            kifuIntent.putExtra("IS_SAVE_KIFU", isSaveKifu);
            startActivityForResult(kifuIntent, REQUEST_CODE);
        } else {
            Intent kifuIntent = new Intent(KifuInputActivity.this, KifuInfoActivity.class);
            kifuIntent.putExtra("TITLE_TEXT", gameTitle);
            kifuIntent.putExtra("BLACK_NAME", blackName);
            kifuIntent.putExtra("WHITE_NAME", whiteName);
            kifuIntent.putExtra("GAME_RESULT", gameResult);
            kifuIntent.putExtra("TIME_OVER", playTime);
            kifuIntent.putExtra("WHITE_LEVEL", whiteLevel);
            kifuIntent.putExtra("BLACK_LEVEL", blackLevel);
            kifuIntent.putExtra("KIFU_KOMI", komi);
            kifuIntent.putExtra("HANDICAP", handicap);
            kifuIntent.putExtra("IS_SAVE_KIFU", isSaveKifu);
            startActivityForResult(kifuIntent, REQUEST_CODE);
        }
    }

    @Override
    public void onDestroy() {
        // A pending save is uploaded on exit only when the screen was not opened from the home
        // fragment, because that path uploads immediately. It is sent before super.onDestroy,
        // while the screen and its presenter still stand, and the loading dialog the upload opens
        // is closed again at once, as the screen is going away.
        if (isPendingSave && !isFromFragment) {
            uploadKifu(savedMoveRecord);
            LoadingDialogUtil.dismiss(this);
        }
        super.onDestroy();
    }

    public final void refreshClearState() {
        setProgressState(boardController.getMoveCount());
        if (boardController.getMoveCount() == 0) {
            clearBoard.setAlpha(0.3f);
            clearBoard.setClickable(false);
        } else {
            clearBoard.setAlpha(1f);
            clearBoard.setClickable(true);
        }
    }

    /**
     * Sets every step field to stepNum, so the view sits at the last move. Clear and save dim when
     * stepNum is 0.
     */
    public final void setProgressState(int stepNum) {
        resultEasyProgress.setMax(this, stepNum);//总手数
        allProgressNumber.setText(String.valueOf(stepNum));
        currentProgressNumber.setText(String.valueOf(stepNum));
        lastStep = stepNum;
        currentStep = stepNum;
        resultEasyProgress.setProgress(stepNum);//当前手数
        targetStep = stepNum;
        if (stepNum == 0) {
            clearBoard.setAlpha(0.3f);
            clearBoard.setClickable(false);
            saveKifu.setAlpha(0.3f);
            saveKifu.setClickable(false);
        } else {
            clearBoard.setAlpha(1f);
            clearBoard.setClickable(true);
            saveKifu.setAlpha(1f);
            saveKifu.setClickable(true);
        }
    }

    /**
     * The raw resource id is turned into decimal text and resolved through ResourceManager's RAW
     * path.
     */
    public final void playSound(Object value) {
        SoundPlayer.getInstance().play(this, ResourceManager.ResourcePath.RAW.getPath(String.valueOf(value)));
    }

    public final void setPassEnabled(boolean on) {
        if (on) {
            passMove.setEnabled(true);
            passMove.setAlpha(1.0f);
        } else {
            passMove.setEnabled(false);
            passMove.setAlpha(0.6f);
        }
    }

    /**
     * Registers the drag and release listeners on the progress bar. Later rebuilds go through
     * setProgressState, which leaves the listeners in place.
     */
    public final void setupProgress(int max) {
        targetStep = max;
        //加载进度 会根据总手数进行衡量
        resultEasyProgress.setMax(this, max);//总手数
        allProgressNumber.setText(String.valueOf(max));
        currentProgressNumber.setText(String.valueOf(max));
        lastStep = max;
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setTouchable(true);
        resultEasyProgress.setOnProgressListener((progress) -> {
            onStepChanged(progress);
        });
        resultEasyProgress.setOnProgressUpListener((progress) -> {
            onStepReleased(progress);
        });
        resultEasyProgress.setProgress(max);//当前手数
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-null result is kept even when the codes do not match, and reused by onUploadResult
        // as the reply to the caller; PRECISE_NUM is added to it below.
        if (data != null) {
            resultIntent = data;
        }
        // Details apply only when result code 2021 answers the edit (2020) or save (2021) request.
        if ((requestCode == 2020 || requestCode == 2021) && resultCode == 2021) {
            if (data != null) {
                gameTitle = data.getStringExtra("TITLE_TEXT");
                blackName = data.getStringExtra("BLACK_NAME");
                whiteName = data.getStringExtra("WHITE_NAME");
                gameResult = data.getStringExtra("GAME_RESULT");
                playTime = data.getStringExtra("TIME_OVER");
                whiteLevel = data.getStringExtra("WHITE_LEVEL");
                blackLevel = data.getStringExtra("BLACK_LEVEL");
                komi = data.getStringExtra("KIFU_KOMI");
                handicap = data.getStringExtra("HANDICAP");
                // data is the same object kept in resultIntent, so onUploadResult sends
                // PRECISE_NUM back along with the details.
                data.putExtra("PRECISE_NUM", Integer.toString(boardController.getMoveCount()));//添加传回的信息
                reportTittle.setText(gameTitle);
                BPlayerName.setText(blackName);
                WPlayerName.setText(whiteName);
                result.setText(resultFormatter.formatResult(gameResult));
                date.setText(playTime);
                // The save request also completes the save. When finishEditing set
                // shouldResetOnResult, the board is cleared after the snapshot is taken.
                if (requestCode == 2021) {
                    isPendingSave = true;
                    saveKifu.setAlpha(0.3f);
                    saveKifu.setClickable(false);
                    savedMoveCount = boardController.getMoveCount();
                    savedMoveRecord = boardController.getMoveRecord();
                    if (shouldResetOnResult) {
                        setProgressState(0);
                        boardController.reset(boardView);
                        shouldResetOnResult = false;
                    }

                    if (isFromFragment) {
                        uploadKifu(boardController.getMoveRecord());
                    }
                }
            }
        }
    }
}
