/*
 * Lets the user enter a Go game move by move, browse it with step buttons and a draggable progress
 * bar, and upload it. Board taps go through playAt to BoardController.playMove, and each accepted
 * move resets the progress bar to the new total. Saving needs at least one move and the game
 * details from KifuInfoActivity; once komi is known, the moves become SGF and go to
 * KifuUploadPresenter. The presenter reports back through UploadCallback, and on success the
 * activity returns result code 1024 with the record's id and finishes. The buttons, the progress
 * bar and board taps keep currentMove, boardMoveCount and maxMoveCount in step.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.callback.UploadCallback;
import com.selsato.mobile.activity.helper.BoardController;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.theme.BoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.presenter.KifuUploadPresenter;
import com.selsato.mobile.sgf.SgfBuilder;
import app.sound.SoundPlayer;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.ToastUtils2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class InputKifuActivity extends BaseActivity implements View.OnClickListener, UploadCallback {

    @BindView(R.id.boardView)
    BoardView boardView;

    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;

    @BindView(R.id.leftOne)
    ImageView leftOne;

    @BindView(R.id.rightOne)
    ImageView rightOne;

    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;

    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;

    @BindView(R.id.show_hands)
    LinearLayout showHands;

    @BindView(R.id.clearBoard)
    LinearLayout clearBoard;

    @BindView(R.id.pass_move)
    LinearLayout passMove;

    @BindView(R.id.reportTittle)
    TextView reportTittle;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.result)
    TextView result;

    @BindView(R.id.BPlayerImg)
    ImageView BPlayerImg;

    @BindView(R.id.BPlayerName)
    TextView BPlayerName;

    @BindView(R.id.WPlayerImg)
    ImageView WPlayerImg;

    @BindView(R.id.WPlayerName)
    TextView WPlayerName;

    @BindView(R.id.editKifu)
    ImageView editKifu;

    /**
     * Move number currently drawn on the board, kept between 0 and the controller's move count;
     * the step buttons and the progress bar both write it.
     */
    private int currentMove;
    /**
     * maxMoveCount is the total the progress bar was last sized to; boardMoveCount is the move
     * shown when the last step, drag or resize finished, which onProgressUp compares against to
     * pick a sound and handlePass uses to find moves to drop.
     */
    private int maxMoveCount, boardMoveCount;
    /**
     * Game details copied from the KifuInfoActivity result; komi doubles as the flag that the form
     * has been filled, since saving and prefilling both branch on komi being null.
     */
    private String gameTitle, gameResult, blackName, whiteName, timeOver, komi, handicap;
    @BindView(R.id.saveKifu)
    LinearLayout saveKifu;
    private boolean touchEnabled = true;
    private BoardController kifuController;
    private LevelConverter resultFormatter;
    private DateFormat dateFormat;
    private LoadingDialog loadingHelper;
    /**
     * Replaced by each result that the info form returns with result code 1024 and data;
     * onUploadSuccess adds to this intent and returns it.
     */
    private Intent resultIntent;
    private String whiteLevel;
    private String blackLevel;

    @Override
    protected Object createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_kifu;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftOne:
                playSound(R.raw.back);
                // Clamped at 0, so stepping back from move 0 keeps the board at move 0.
                currentMove = currentMove == 0 ? 0 : currentMove - 1;
                boardMoveCount = currentMove;
                kifuController.goToMove(boardView,currentMove);
                resultEasyProgress.setProgress(currentMove);
                currentProgressNumber.setText(String.valueOf(currentMove));
                clearMarks();
                break;
            case R.id.rightOne:
                playSound(R.raw.move_wood);
                // Clamped at the controller's move count: with 5 moves entered and move 5 shown,
                // another tap leaves currentMove at 5.
                currentMove = currentMove < kifuController.getMoveCount() ? (currentMove + 1) : kifuController.getMoveCount();
                boardMoveCount = currentMove;
                leftOne.setEnabled(currentMove > 0);
                kifuController.goToMove(boardView,currentMove);
                resultEasyProgress.setProgress(currentMove);
                currentProgressNumber.setText(String.valueOf(currentMove));
                clearMarks();
                break;
            case R.id.show_hands:
                // This only turns move numbers on; no branch here turns them back off.
                kifuController.setShowMoveNumbers(true);
                kifuController.refreshBoard(boardView);
                break;
            case R.id.clearBoard:
                // Resetting the progress bar to 0 also zeroes currentMove, boardMoveCount and
                // maxMoveCount before the controller wipes its stones.
                updateProgress(0);
                kifuController.clearBoard(boardView);
                break;
            case R.id.pass_move:
                handlePass();
                break;
            case R.id.editKifu:
                // Request code 2020 only refreshes the displayed details; trySaveKifu uses 1024 so
                // that the result handler continues the save.
                openKifuInfo(2020);
                break;
            case R.id.saveKifu:
                trySaveKifu();
                break;
        }
    }

    /**
     * Refuses an empty board with a toast, asks for the game details first if komi is still unset,
     * and otherwise uploads straight away.
     */
    private void trySaveKifu() {
        if (kifuController.getMoveCount() == 0) {
            ToastUtils2.show(InputKifuActivity.this, getString(R.string.boardNotNull), Toast.LENGTH_SHORT);
            return;
        }
        if (komi == null) {
            openKifuInfo(1024);
        } else {
            uploadKifu();
        }
    }

    private void openKifuInfo(int requestCode) {
        // Without known details the form opens blank; otherwise each stored field is passed in
        // under the same key onActivityResult reads back, so the form starts prefilled.
        if (komi == null) {
            Intent intent = new Intent(InputKifuActivity.this, KifuInfoActivity.class);
            startActivityForResult(intent, requestCode);

        } else {
            Intent intent = new Intent(InputKifuActivity.this, KifuInfoActivity.class);
            intent.putExtra("TITLE_TEXT", gameTitle);
            intent.putExtra("BLACK_NAME", blackName);
            intent.putExtra("WHITE_NAME", whiteName);
            intent.putExtra("GAME_RESULT", gameResult);
            intent.putExtra("TIME_OVER", timeOver);
            intent.putExtra("WHITE_LEVEL", whiteLevel);
            intent.putExtra("BLACK_LEVEL", blackLevel);
            intent.putExtra("KIFU_KOMI", komi);
            intent.putExtra("HANDICAP", handicap);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 上传棋谱
     */
    private void uploadKifu() {
        // move_num and the SGF both come from the controller at this moment, so moves added after
        // the form was filled are included.
        Map<String, String> map = new HashMap<>();
        map.put("gamename", gameTitle);
        map.put("pb", blackName);
        map.put("pw", whiteName);
        map.put("move_num", Integer.toString(kifuController.getMoveCount()));
        map.put("handicap", handicap);
        map.put("komi", komi);
        map.put("board_size", Integer.toString(19));
        map.put("game_result", gameResult);
        map.put("game_type", "1");
        // The day string from the form gets a midnight time appended for play_time.
        map.put("play_time", timeOver + " 00:00:00");
        String stepSGF = kifuController.getMoveSgf();
        SgfBuilder builder = new SgfBuilder();
        // komi must parse as a float here, or Float.parseFloat throws NumberFormatException before
        // the request is sent.
        String newCreateSgf = builder.build(blackName, whiteName, whiteLevel, blackLevel, gameResult, Float.parseFloat(komi), stepSGF);
        map.put("sgf", newCreateSgf);
        // resultIntent is the intent the info form returned and is set together with komi, so it
        // exists here; the count is written again because moves may have been added since
        // onActivityResult stored it.
        resultIntent.putExtra("PRECISE_NUM", Integer.toString(kifuController.getMoveCount()));
        ((KifuUploadPresenter) presenter).uploadGames(map);
        // The dialog stays up until onUploadSuccess or onUploadFailed dismisses it.
        loadingHelper.show(true);
    }



    /**
     * 处理虚着去向
     */
    private void handlePass() {
        // When an earlier position is shown, the later moves are dropped before passing: with 8
        // moves and the board at move 5, the last 3 are removed first.
        if (boardMoveCount != maxMoveCount) {
            kifuController.removeLastMoves(boardView, maxMoveCount - boardMoveCount);
            kifuController.pass(boardView);
        } else {
            kifuController.pass(boardView);
        }
        // Pass stays disabled until a progress drag re-enables it through onProgressChanged.
        setPassEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 1024 and data update the stored details; a cancelled form leaves
        // every field, including komi, unchanged.
        if ((requestCode == 2020 || requestCode == 1024) && resultCode == 1024 && data != null) {
            resultIntent = data;
            gameTitle = data.getStringExtra("TITLE_TEXT");
            blackName = data.getStringExtra("BLACK_NAME");
            whiteName = data.getStringExtra("WHITE_NAME");
            gameResult = data.getStringExtra("GAME_RESULT");
            timeOver = data.getStringExtra("TIME_OVER");
            whiteLevel = data.getStringExtra("WHITE_LEVEL");
            blackLevel = data.getStringExtra("BLACK_LEVEL");
            komi = data.getStringExtra("KIFU_KOMI");
            handicap = data.getStringExtra("HANDICAP");
            // data is now resultIntent, so the move count rides along to whatever onUploadSuccess
            // later returns.
            data.putExtra("PRECISE_NUM", Integer.toString(kifuController.getMoveCount()));
            reportTittle.setText(gameTitle);
            BPlayerName.setText(blackName);
            WPlayerName.setText(whiteName);
            result.setText(resultFormatter.formatResult(gameResult));
            date.setText(timeOver);
            // For a form opened by saving, this re-runs the save checks; if the form returned no
            // komi, the form simply opens again.
            if (requestCode==1024){
                trySaveKifu();
            }
        }
    }

    @Override
    protected void initView() {
        leftOne.setOnClickListener(this);
        rightOne.setOnClickListener(this);
        showHands.setOnClickListener(this);
        clearBoard.setOnClickListener(this);
        passMove.setOnClickListener(this);
        editKifu.setOnClickListener(this);
        saveKifu.setOnClickListener(this);

        // initData uses kifuController and dateFormat, so this must run before initData.
        kifuController = new BoardController();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void initData() {
        setupBoard();
        initProgress(0);
        resultFormatter = new LevelConverter();
        date.setText(dateFormat.format(new Date()));
        loadingHelper= new LoadingDialog(InputKifuActivity.this);
    }

    /**
     * 初始化棋盘
     */
    private void setupBoard() {
        // Cache capacity is the maximum heap size cast to int and divided by 16; the theme is set
        // before the controller binds to the view.
        BoardTheme goTheme = new BoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16));
        boardView.setGoTheme(goTheme);
        kifuController.bindBoard(boardView);
        boardView.setOnTouchListener((v, event) -> onBoardTouch(v, event));
    }

    /**
     * 棋盘触摸
     */
    private boolean onBoardTouch(View v, MotionEvent event) {
        if (!touchEnabled) {
            return true;
        }
        // Only ACTION_DOWN places a stone; returning true for every action keeps this listener
        // consuming the whole gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                playAt(event.getX(), event.getY());
                break;
        }
        return true;
    }

    /**
     * 从棋盘点击确定落子
     */
    public void playAt(float x, float y) {
        clearMarks();
        StoneCoord coord = boardView.getStoneCoord(x, y);
        // A null coordinate from the view is ignored without touching the controller.
        if (coord != null) {
            int boardPos = kifuController.toPosition(coord.x, coord.y);
            if (kifuController.playMove(this, boardView, boardPos)) {
                // Only an accepted move resizes the progress bar, so a rejected point leaves the
                // navigation state untouched.
                syncProgressToEnd();
            }
        }
    }

    private void clearMarks() {

    }

    /**
     * 进度条同步到最后一手
     */
    private void syncProgressToEnd() {
        updateProgress(kifuController.getMoveCount());
    }

    /**
     * 更新进度条
     */
    private void updateProgress(int moveCount) {
        // Sets the bar's maximum and position, both labels and all three counters to one value,
        // e.g. 12 after a twelfth move, so the last move is shown.
        resultEasyProgress.setMaxProgress(this, moveCount);
        allProgressNumber.setText(String.valueOf(moveCount));
        currentProgressNumber.setText(String.valueOf(moveCount));
        boardMoveCount = moveCount;
        currentMove = moveCount;
        leftOne.setEnabled(moveCount > 0);
        resultEasyProgress.setProgress(moveCount);
        maxMoveCount = moveCount;
    }

    /**
     * 初始化进度条
     */
    private void initProgress(int todayGamesNumber) {
        // Unlike updateProgress, this also makes the bar draggable and registers the drag
        // listeners, and it leaves currentMove untouched; initData calls it with 0.
        maxMoveCount = todayGamesNumber;
        resultEasyProgress.setMaxProgress(this, todayGamesNumber);
        allProgressNumber.setText(String.valueOf(todayGamesNumber));
        currentProgressNumber.setText(String.valueOf(todayGamesNumber));
        boardMoveCount = todayGamesNumber;
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setDraggable(true);
        resultEasyProgress.setOnProgressListener(progress1 -> onProgressChanged(progress1));
        resultEasyProgress.setOnProgressUpListener(progress2 -> onProgressUp(progress2));
        resultEasyProgress.setProgress(todayGamesNumber);
    }

    /**
     * 进度条拖拽中
     */
    private void onProgressChanged(int progress) {
        // Fires while dragging: the board follows each value, the back button disables at 0, the
        // forward button disables at the last move, and pass is enabled unless getLastMove returns
        // "-1".
        currentMove = progress;
        kifuController.goToMove(boardView, currentMove);
        currentProgressNumber.setText(String.valueOf(currentMove));
        if (progress == 0) {
            leftOne.setEnabled(false);
        } else {
            leftOne.setEnabled(true);
        }
        if (kifuController.getMoveCount() == progress) {
            rightOne.setEnabled(false);
        } else {
            rightOne.setEnabled(true);
        }
        setPassEnabled(!"-1".equals(kifuController.getLastMove()));
    }

    /**
     * 进度条拖拽结束
     */
    private void onProgressUp(int progress) {
        clearMarks();
        // boardMoveCount still holds the move shown before the drag, so dragging from 10 back to 6
        // plays the back sound, and a forward or zero-length drag plays the stone sound.
        if (boardMoveCount > currentMove) {
            playSound(R.raw.back);
        } else {
            playSound(R.raw.move_wood);
        }
        boardMoveCount = currentMove;
    }

    /**
     * 设置虚着是否可用状态
     */
    private void setPassEnabled(boolean enabled) {
        if (enabled) {
            passMove.setEnabled(true);
            passMove.setAlpha(1.0f);
        } else {
            passMove.setEnabled(false);
            passMove.setAlpha(0.6f);
        }
    }

    private void playSound(Object o) {
        // The raw resource id is turned into a string and resolved to a path by ResourceManager
        // before SoundPlayer plays it.
        SoundPlayer.getInstance().play(this, ResourceManager.ResourcePath.RAW.getPath(String.valueOf(o)));
    }

    protected KifuUploadPresenter newPresenter() {
        return new KifuUploadPresenter(this);
    }


    @Override
    public void onUploadSuccess(UploadGamesBean response) {
        Log.i("HCl", "onUploadGamesSuccess: " + response.getClass().getName());
        // The returned intent carries the form's fields and PRECISE_NUM, plus the new id from
        // response.getData(), the formatted result and an analyze status of 0.
        resultIntent.putExtra("KIFU_ID", Integer.toString(response.getData()));
        resultIntent.putExtra("GAME_RESULT", resultFormatter.formatResult(gameResult));
        resultIntent.putExtra("KIFU_ANALYZE_STATUS_", 0);
        setResult(1024, resultIntent);
        loadingHelper.dismiss();
        InputKifuActivity.this.finish();
    }

    @Override
    public void onUploadFailed(String msg) {
        loadingHelper.dismiss();
        // The activity stays open with the moves intact, so saving can be tried again.
        ToastUtils2.show(InputKifuActivity.this, getString(R.string.networkError), Toast.LENGTH_SHORT);
    }
}
