/*
 * Runs one online Go game screen, for a player or for a spectator. setGame reads the room, works
 * out the user's colour, resets the board and asks the server to start. Every later change arrives
 * as a socket event in onPlayEvent, where applyState brings the board, the turn and the clocks to
 * the server's state. Moves leave from board touches through play and sendMove. Take-back, draw,
 * resign and rematch requests go through the two presenters, whose answers come back in the
 * callbacks at the end. A one-second Handler tick runs the clocks between server states, and
 * onGameOver freezes play and asks for the room's details to show the result dialog.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.selsato.custom.PlayChatAdapter;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.EmojiAdapter;
import com.selsato.mobile.adapter.FastTextAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PlayAcceptActionGetBean;
import com.selsato.mobile.bean.GameResultDialogBean;
import com.selsato.mobile.bean.PlayBackMoveActionBean;
import com.selsato.mobile.bean.PlayChatBean;
import com.selsato.mobile.bean.PlayGameChatListBean;
import com.selsato.mobile.bean.PlayGenMoveBean;
import com.selsato.mobile.bean.PlayRoomInfoDetailsBean;
import com.selsato.mobile.bean.StompGameAcceptGetBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.WsGameJudgeBean;
import com.selsato.mobile.bean.game.GameConfigVoBean;
import com.selsato.mobile.bean.game.GameMetaDtoBean;
import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.selsato.mobile.bean.game.GameStateBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.databinding.ActivityPlayBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.websocket.manager.event.play_activity_event.PlayActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.callback2.CourseUserDispatcher;
import app.event.EventBus;
import app.event.EventMessage;
import app.presenter.GamePlayPresenter;
import app.presenter.PlayRoomDetailsPresenter;
import app.push.GoBoardController;
import app.theme.DefaultBoardTheme;

/**
 * 在线对弈: a game against another user, or watching one. The game comes from its room
 * (USER_INFO, a GameRoomInfoDtoBean; USER_IS_30 when the user comes back to a game that runs);
 * the server answers moves and requests on the user's socket queue, which SelsatoApplication
 * hands on here as PlayActivityEvent events. Black is shown on the left and white on the right.
 */
@SuppressLint("NonConstantResourceId")
public class PlayActivity extends BaseVActivity<GamePlayPresenter, ActivityPlayBinding> {

    /**
     * The Intent key for the room, a Serializable GameRoomInfoDtoBean that initData reads and
     * passes to setGame.
     */
    public static final String USER_INFO = "USER_INFO";
    public static final String USER_IS_30 = "USER_IS_30";
    /** Requests during a game: take back a move, a draw. */
    public static final int ACTION_BACK_MOVE = 1;
    public static final int ACTION_DRAW = 2;
    /** CommentActivity answers this when the rating was saved. */
    public static final int REQUEST_COMMENT = 10010;

    /**
     * The room on screen; setGame replaces it when a rematch brings a new game into the same room.
     */
    private GameRoomInfoDtoBean roomBean;
    /**
     * The second presenter, for the room's details. Its answer in getPlayRoomDetailsSuccess either
     * starts a new game or shows the result.
     */
    private PlayRoomDetailsPresenter roomDetailsPresenter;
    private GoBoardController boardController;
    /**
     * One dialog helper serves the pass, resign, leave and rematch dialogs. Each setup sets or
     * clears both listeners before it shows the dialog, so no listener carries over.
     */
    private AlertDialogUtil dialogUtil;
    private PlayChatAdapter chatAdapter;
    private final MapUtil mapUtil = new MapUtil();
    /**
     * The clock's handler on the main thread. Its callbacks are removed whenever a state arrives,
     * the game ends or the screen is destroyed.
     */
    private final Handler clockHandler = new Handler(Looper.getMainLooper());

    private String selsatoNum;
    private int gameroomId;
    /**
     * The game's id on the socket. Events and states carrying any other game id are dropped by
     * comparison with it.
     */
    private int wsGameId;
    private int chatroomId;
    private String blackUserCode = "";
    private String whiteUserCode = "";
    /** 1 black, -1 white, 0 watching. */
    private int myColor;
    /**
     * The user code of the side to move. It comes from the server's state, or is set to the
     * opponent as soon as the user's own move is sent.
     */
    private String currentPlayer = "";
    /**
     * The board's move list separated by commas, in the same form as the server's list compared in
     * applyState.
     */
    private String situation = "";
    /**
     * Set by onGameOver and cleared only by setGame. While set it blocks moves, tools and the
     * clock.
     */
    private boolean gameOver;
    /**
     * Set when CommentActivity reports the rating saved. After that the result dialog no longer
     * offers the rating and toComment does nothing.
     */
    private boolean commented;
    /**
     * ACTION_BACK_MOVE or ACTION_DRAW of the request on show, whether the user's own or the
     * opponent's; 0 when there is none.
     */
    private int pendingAction;
    /** The game's state was asked for again after an error; its answer has not come. */
    private boolean resyncing;
    /**
     * Where the last finger went down, used for the drag and tap distances in onBoardTouch.
     */
    private float downX, downY;
    /**
     * Remaining main times and the length of one byo-yomi period. They are in milliseconds, since
     * each one-second tick takes off 1000.
     */
    private long blackRemainTime, whiteRemainTime, countdownTime;
    /**
     * Byo-yomi periods left for each side. If the count falls below 0 on the user's own turn, a
     * timeout is reported.
     */
    private int blackRemainCountdownNum, whiteRemainCountdownNum;
    /**
     * Time left in each side's current period. Every state and the start of each new period reset
     * it to countdownTime.
     */
    private long blackCountdownLeft, whiteCountdownLeft;

    private TextView leftName, rightName, leftLevel, rightLevel, leftTime, rightTime, handsNum;

    private final Runnable clockTick = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted before tickClock runs. That way the removeCallbacks in
            // tickClock's timeout branch cancels it; posting it afterwards would restart the clock
            // after a timeout.
            clockHandler.postDelayed(this, 1000);
            tickClock();
        }
    };

    @Override
    public GamePlayPresenter getPresenter() {
        // The room presenter is also created here and kept in a field, because only the game
        // presenter can be returned.
        roomDetailsPresenter = new PlayRoomDetailsPresenter(this);
        return new GamePlayPresenter(this);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        // Unlike the game presenter, the room presenter is released with detach.
        roomDetailsPresenter.detach();
    }

    @Override
    public void initView() {
        selsatoNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");
        dialogUtil = new AlertDialogUtil(this);
        // The names, levels, clocks and move count sit in the top view's own binding; holding them
        // in fields keeps the long paths out of later code.
        leftName = dataBinding.chessTopView.databinding.leftName;
        rightName = dataBinding.chessTopView.databinding.rightName;
        leftLevel = dataBinding.chessTopView.databinding.leftLevel;
        rightLevel = dataBinding.chessTopView.databinding.rightLevel;
        leftTime = dataBinding.chessTopView.databinding.leftTime;
        rightTime = dataBinding.chessTopView.databinding.rightTime;
        handsNum = dataBinding.chessTopView.databinding.handsNum;

        dataBinding.passMove.setOnClickListener(this);
        dataBinding.admitDefeat.setOnClickListener(this);
        dataBinding.backMove.setOnClickListener(this);
        dataBinding.drawLin.setOnClickListener(this);
        dataBinding.aiJudge.setOnClickListener(this);
        dataBinding.renew.setOnClickListener(this);
        dataBinding.accept.setOnClickListener(this);
        dataBinding.noAccept.setOnClickListener(this);
        dataBinding.toReport.setOnClickListener(this);
        // These five place-mode buttons share this listener and are matched by identity in onClick
        // before its switch.
        for (View v : new View[]{dataBinding.btnConfirmPlaceMode, dataBinding.leftMoveBtn, dataBinding.topMoveBtn, dataBinding.rightMoveBtn, dataBinding.bottomMoveBtn}) {
            v.setOnClickListener(this);
        }
        dataBinding.toolsChatLayout.chat.setOnClickListener(this);
        dataBinding.layoutChatLayout.sendMessage.setOnClickListener(this);
        dataBinding.layoutChatLayout.emoji.setOnClickListener(this);
        dataBinding.layoutChatLayout.fastText.setOnClickListener(this);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(this);

        // The stone bitmap cache gets one sixteenth of the app's maximum heap; a 512 MB limit
        // gives 32 MB.
        dataBinding.board.setGoTheme(new DefaultBoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        boardController = new GoBoardController();
        // onBoardTouch returns true for every event, so the board keeps receiving the rest of each
        // gesture.
        dataBinding.board.setOnTouchListener((view, event) -> onBoardTouch(event));

        chatAdapter = new PlayChatAdapter(this);
        dataBinding.layoutChatListLayout.chatList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.layoutChatListLayout.chatList.setAdapter(chatAdapter);
        initEmojiAndFastText();
    }

    @Override
    public void initData() {
        // Every game event of the socket session comes here while the board is open.
        EventBus.register(this, PlayActivityEvent.TAG, (event, message) -> onPlayEvent(event, message));
        // The room comes from the Intent, and setGame closes the screen when it is missing.
        setGame((GameRoomInfoDtoBean) getIntent().getSerializableExtra(USER_INFO));
    }

    /** Sets up the board for the room's game, tells the server the board is open and loads the chat. */
    private void setGame(GameRoomInfoDtoBean room) {
        if (room == null) {
            finish();
            return;
        }
        roomBean = room;
        // Ids come from the room first. Config then supplies the black and white codes, and meta
        // overwrites them when meta is present.
        gameroomId = room.getId();
        wsGameId = room.getWsGameId();
        chatroomId = room.getChatroomId();
        GameConfigVoBean config = room.getGameConfigVo();
        GameMetaDtoBean meta = room.getGameMetaDto();
        if (config != null) {
            blackUserCode = config.getBlackUserCode();
            whiteUserCode = config.getWhiteUserCode();
            // When the room itself has no game id, it is taken from the config and cast to int.
            if (wsGameId == 0) wsGameId = (int) config.getWsGameId();
        }
        // Example: a room with status 20 and no game id from either source is not a game yet, so
        // the user goes to its lobby. A room with status 30 or above stays here even with id 0.
        if (wsGameId == 0 && room.getGameroomStatus() < 30) {
            // a room of the lobby's list with no game yet: its members' lobby
            startActivity(new Intent().setClassName(this, "com.selsato.group_home.play.v.PlayRoomActivity").putExtra("ROOM_ID", room.getId()));
            finish();
            return;
        }
        if (meta != null) {
            blackUserCode = meta.getBlackUserCode();
            whiteUserCode = meta.getWhiteUserCode();
            leftName.setText(meta.getBlackNickname());
            rightName.setText(meta.getWhiteNickname());
            leftLevel.setText(mapUtil.getLevelNameMap(meta.getBlackLevel() + ""));
            rightLevel.setText(mapUtil.getLevelNameMap(meta.getWhiteLevel() + ""));
        }
        // The user code is matched against black first, then white. Matching neither makes the
        // user a spectator, with no tools and no turn.
        myColor = selsatoNum.equals(blackUserCode) ? 1 : selsatoNum.equals(whiteUserCode) ? -1 : 0;
        // These are reset because a rematch runs through setGame again and must start from a fresh
        // game state.
        gameOver = false;
        commented = false;
        situation = "";
        activityVBaseBinding.titleText.setText(TextUtils.isEmpty(room.getGameroomName()) ? getString(R.string.play_online) : room.getGameroomName());
        // A missing config, or a size of 0 or less, gives the standard 19 by 19 board.
        int boardSize = config != null && config.getBoardSize() > 0 ? config.getBoardSize() : 19;
        dataBinding.board.setBoardSize(boardSize);
        // Both resets run so that no stones or state from an earlier game in the room remain after
        // a rematch.
        boardController.resetBoardState(dataBinding.board);
        boardController.resetBoard(dataBinding.board);
        dataBinding.renew.setVisibility(View.GONE);
        dataBinding.toReport.setVisibility(View.GONE);
        dataBinding.aiResultLin.setVisibility(View.GONE);
        dataBinding.aiJudgeText.setText("");
        setToolsState();

        // The application learns the room, the chat room and the user's role: 30 with WSGAME_PLAY
        // for a player, 20 with WSGAME_WATCH for a spectator.
        selsatoApplication.gameRoomId = gameroomId + "";
        selsatoApplication.setChatRoomId(chatroomId + "");
        selsatoApplication.connectStompIfLoggedIn();
        selsatoApplication.updateUserStatus(myColor != 0 ? 30 : 20, myColor != 0 ? "WSGAME_PLAY" : "WSGAME_WATCH");

        // 进入对局: the server answers with the game's state on the socket (EVENT_PS_USER_GAMESTART).
        Map<String, Object> ready = new HashMap<>();
        ready.put("wsGameId", wsGameId);
        ready.put("userCode", selsatoNum);
        presenter.startGame(ready);

        Map<String, Object> chatPage = new HashMap<>();
        // Page 0 with size 50 asks for the first 50 messages of the chat room;
        // playGameChatListSuccess puts them in the list.
        chatPage.put("page", 0);
        chatPage.put("size", 50);
        presenter.playGameChat(chatroomId + "", chatPage);
    }

    /** A player's tools work while the game runs; someone watching has none. */
    private void setToolsState() {
        // Disabled tools are dimmed to half opacity, so a spectator or a finished game shows them
        // greyed out.
        boolean playing = myColor != 0 && !gameOver;
        View[] tools = {dataBinding.passMove, dataBinding.admitDefeat, dataBinding.backMove, dataBinding.drawLin};
        for (View tool : tools) {
            tool.setEnabled(playing);
            tool.setAlpha(playing ? 1f : 0.5f);
        }
    }

    private boolean isMyTurn() {
        // The user may move only while the game runs, the user plays a colour, and the side to
        // move is the user's own code.
        return !gameOver && myColor != 0 && selsatoNum.equals(currentPlayer);
    }

    /**
     * A touch on the board places as the AI boards do in the placing mode of 对弈设置 (PLACE_PLAY_MODEL), on the user's
     * turn: 2 (直接落子) plays the tapped point; 0 (拖动落子) marks it and a drag down plays the mark (a drag up drops it);
     * 1 (确认落子) marks it for 确认落子 and its arrows. The server checks the move again.
     */
    private boolean onBoardTouch(MotionEvent event) {
        // The mode is read on every event, so a change in the settings takes effect without
        // reopening the board.
        int mode = SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0);
        // dx and dy are measured from the last ACTION_DOWN. On a new down they still use the
        // previous point, but such events return before the tap checks.
        float dx = event.getX() - downX, dy = event.getY() - downY;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mode == 0 && boardController.hasPreviewStone) {
            if (dy > 50) {
                playMark();
            } else if (dy < -50) {
                clearMark();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(dy) > 100) {
            clearMark(); // a long slide up or down drops the mark
        }
        float tap = mode == 2 ? 100 : 20; // how far a finger may drift in a tap: 直接落子 takes more
        // Only a lift within the tap distance counts as a tap. In confirm mode, a finger lifted 30
        // px from where it went down is a drag and not a tap. Every other event is consumed here.
        if (event.getAction() != MotionEvent.ACTION_UP || Math.abs(dx) >= tap || Math.abs(dy) >= tap) {
            return true;
        }
        if (!isMyTurn()) {
            // Spectators and finished games get no toast; a player who is off turn is told to
            // wait.
            if (myColor != 0 && !gameOver) MyToast.showToast(this, getString(R.string.play_wait_opponent));
            return true;
        }
        StoneCoord coord = dataBinding.board.getNearestCoord(event.getX(), event.getY());
        int size = dataBinding.board.getBoardSize();
        // No point, or a point off the board such as x 19 on a 19 board, is ignored.
        if (coord == null || coord.x < 0 || coord.y < 0 || coord.x >= size || coord.y >= size) {
            return true;
        }
        // The point becomes the index string used for moves, which sendMove later sends as an int.
        String pos = boardController.toHandsNumber(coord.x, coord.y);
        if (mode == 2) {
            play(pos);
        } else {
            mark(pos);
        }
        return true;
    }

    private void play(String pos) {
        // Any mark is removed first, so a preview stone never stays beside the stone that was
        // played.
        clearMark();
        // The move is sent only if the local board accepts it; otherwise nothing goes to the
        // server.
        if (boardController.placeStoneAndPlay(this, dataBinding.board, pos)) {
            sendMove(pos);
        }
    }

    /** Marks a point that takes a stone (a see-through stone); in 确认落子 its buttons take the tools' place. */
    private void mark(String pos) {
        // Clearing first keeps at most one mark. clearMark also hides the confirm buttons, which
        // come back only in mode 1.
        clearMark();
        // The mark is placed with playMove, while play uses placeStoneAndPlay for a real move.
        if (boardController.playMove(this, dataBinding.board, pos) && SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0) == 1) {
            dataBinding.placeModeLayout.setVisibility(View.VISIBLE);
            dataBinding.toolsLin.setVisibility(View.GONE);
        }
    }

    private void clearMark() {
        boardController.clearPreviewStone(dataBinding.board);
        dataBinding.placeModeLayout.setVisibility(View.GONE);
        dataBinding.toolsLin.setVisibility(View.VISIBLE);
    }

    private void playMark() {
        // The mark's position is read back from the board's highlighted label rather than kept in
        // a field.
        StoneCoord mark = dataBinding.board.getHighlightLabelCoord();
        if (isMyTurn() && boardController.hasPreviewStone && mark != null) {
            play(boardController.toHandsNumber(mark.x, mark.y));
        }
    }

    /** 确认落子's arrows: the mark goes to the next point that way that takes a stone, round past the edge. */
    private void moveMark(int dx, int dy) {
        StoneCoord at = dataBinding.board.getHighlightLabelCoord();
        int size = dataBinding.board.getBoardSize();
        // At most size minus 1 steps are tried. Each other point on the line is checked once, and
        // the mark's own point is never chosen again.
        for (int step = 1; boardController.hasPreviewStone && at != null && step < size; step++) {
            // floorMod wraps past the edge: on a 19 board, one step right from x 18 gives 0, and
            // one step left from x 0 gives 18.
            int x = Math.floorMod(at.x + dx * step, size), y = Math.floorMod(at.y + dy * step, size);
            // Only a point that is legal for the next colour at the current move becomes the new
            // mark; if no point is legal, the mark stays.
            if (boardController.boardLogic.isValidMove(x, y, boardController.getNextColor(), boardController.getCurrentMoveIndex())) {
                mark(boardController.toHandsNumber(x, y));
                return;
            }
        }
    }

    /** 落子 (pos: the point's index, "-1" a pass): wsgame/genmove through the presenter. */
    private void sendMove(String pos) {
        // The situation is read after the stone is placed, so it already holds this move, and
        // moveNum counts it.
        situation = BaseUtils.getCurrentAllSituation(boardController);
        // The turn passes to the other player at once, without waiting for the server's state.
        currentPlayer = selsatoNum.equals(blackUserCode) ? whiteUserCode : blackUserCode;
        refreshHands();
        JSONObject move = new JSONObject();
        move.put("wsGameId", wsGameId);
        move.put("userCode", selsatoNum);
        // The index goes out as an int, so a pass "-1" becomes -1.
        move.put("move", Integer.parseInt(pos));
        move.put("moveNum", BaseUtils.getSituationStrLength(situation));
        presenter.playAcceptReNew(move);
    }

    /** Brings the board, the turn and the clocks to the server's state of the game. */
    private void applyState(GameStateBean state) {
        // A missing state, or one for another game, leaves everything as it was.
        if (state == null || state.getWsGameId() != wsGameId) {
            return;
        }
        // A state for this game ends any resync that onError started.
        resyncing = false;
        String serverSituation = state.getSituation() == null ? "" : state.getSituation();
        String local = BaseUtils.getCurrentAllSituation(boardController);
        if (!serverSituation.equals(local)) {
            // Example: a board of "60,72" and a server list of "60,72,300" differ only by "300",
            // which is played on top. Any other difference rebuilds the board. The trailing comma
            // keeps "60,7" from matching "60,72".
            if (!local.isEmpty() && serverSituation.startsWith(local + ",")) {
                // the opponent's move(s) after the ones on the board
                for (String move : serverSituation.substring(local.length() + 1).split(",")) {
                    boardController.placeStoneAndPlay(this, dataBinding.board, move);
                }
            } else {
                // A full rebuild drops the mark, clears the board and replays every server move,
                // so a refused or taken-back move disappears.
                clearMark();
                boardController.resetBoardState(dataBinding.board);
                boardController.resetBoard(dataBinding.board);
                // An empty server list, as in a fresh game, leaves the board empty.
                if (!serverSituation.isEmpty()) {
                    boardController.playMoves(this, dataBinding.board, serverSituation);
                }
            }
        }
        situation = serverSituation;
        currentPlayer = state.getCurrentPlayer() == null ? "" : state.getCurrentPlayer();
        blackRemainTime = state.getBlackRemainTime();
        whiteRemainTime = state.getWhiteRemainTime();
        countdownTime = state.getCountdownTime();
        blackRemainCountdownNum = state.getBlackRemainCountdownNum();
        whiteRemainCountdownNum = state.getWhiteRemainCountdownNum();
        // Both sides' current periods restart at full length on every state.
        blackCountdownLeft = countdownTime;
        whiteCountdownLeft = countdownTime;
        refreshHands();
        showClock();
        // The old tick is removed before a new one is posted, so at most one chain of ticks runs.
        // A game status other than 0 leaves the clock stopped.
        clockHandler.removeCallbacks(clockTick);
        if (state.getGameStatus() == 0) {
            clockHandler.postDelayed(clockTick, 1000);
        }
    }

    private void refreshHands() {
        // The move count is the length of the move list as BaseUtils counts it, the same count
        // sendMove sends as moveNum.
        int moves = BaseUtils.getSituationStrLength(situation);
        handsNum.setText(getString(R.string.play_hands, moves));
        dataBinding.chessTopView.setTiZi(String.valueOf(boardController.getLibertyCount(-1)), String.valueOf(boardController.getLibertyCount(1)));
        String tips;
        if (gameOver) {
            tips = getString(R.string.play_game_over);
        } else if (myColor == 0) {
            tips = getString(R.string.play_watching);
        } else {
            tips = selsatoNum.equals(currentPlayer) ? getString(R.string.play_your_turn) : getString(R.string.play_wait_opponent);
        }
        dataBinding.tipsTop.setText(tips);
    }

    /** 计时: the side to move spends its main time, then its byo-yomi periods. */
    private void tickClock() {
        // With no side to move, or a finished game, no time is spent.
        if (gameOver || TextUtils.isEmpty(currentPlayer)) {
            return;
        }
        boolean black = currentPlayer.equals(blackUserCode);
        if (black) {
            // Main time runs out first, clamped at 0, and only then does the period run down.
            // Example with countdownTime 30000 and 3 periods: once main time is gone, 30 ticks
            // empty the period, periods drop to 2, and the period restarts.
            if (blackRemainTime > 0) blackRemainTime = Math.max(0, blackRemainTime - 1000);
            else blackCountdownLeft -= 1000;
            // The period check needs main time at 0, so the tick that spends the last second of
            // main time leaves the period untouched.
            if (blackCountdownLeft <= 0 && blackRemainTime == 0) {
                blackRemainCountdownNum--;
                blackCountdownLeft = countdownTime;
            }
        } else {
            if (whiteRemainTime > 0) whiteRemainTime = Math.max(0, whiteRemainTime - 1000);
            else whiteCountdownLeft -= 1000;
            if (whiteCountdownLeft <= 0 && whiteRemainTime == 0) {
                whiteRemainCountdownNum--;
                whiteCountdownLeft = countdownTime;
            }
        }
        showClock();
        // 超时: the side whose periods are spent loses; its own board reports it.
        if (selsatoNum.equals(currentPlayer) && (black ? blackRemainCountdownNum : whiteRemainCountdownNum) < 0) {
            JSONObject timeout = new JSONObject();
            timeout.put("wsGameId", wsGameId);
            timeout.put("userCode", selsatoNum);
            presenter.playEnd(wsGameId + "", timeout);
            // This removes the tick that was posted before the current run (see clockTick).
            clockHandler.removeCallbacks(clockTick);
        }
    }

    private void showClock() {
        leftTime.setText(clockText(blackRemainTime, blackCountdownLeft, blackRemainCountdownNum));
        rightTime.setText(clockText(whiteRemainTime, whiteCountdownLeft, whiteRemainCountdownNum));
    }

    private String clockText(long remain, long countdownLeft, int periods) {
        // Main time has its own format. After it, the clock shows the period's time and the
        // periods left, such as " x2"; a count below 0 shows as x0.
        if (remain > 0) {
            return DateFormatUtil.generateTimeTwo(remain);
        }
        return DateFormatUtil.generateTimeOne(Math.max(0, countdownLeft)) + " x" + Math.max(0, periods);
    }

    /** The game's events from the socket session (SelsatoApplication posts them). */
    private void onPlayEvent(String event, EventMessage message) {
        switch (event) {
            case PlayActivityEvent.EVENT_PS_USER_GAMESTART:
            case PlayActivityEvent.EVENT_PS_USERGEN_MOVE_TRUE:
                // Game start and an accepted move both carry the game's full state.
                applyState(((PlayGenMoveBean) message.data).getData());
                break;
            case PlayActivityEvent.EVENT_PS_USER_BACKMOVE:
                // A granted take-back closes the request panel before the board is brought back to
                // the server's state.
                hideRequest();
                applyState(((PlayGenMoveBean) message.data).getData());
                break;
            case PlayActivityEvent.EVENT_PS_USER_END: {
                GameStateBean state = ((PlayGenMoveBean) message.data).getData();
                // This check is here because applyState would drop another game's state but
                // onGameOver would still run.
                if (state == null || state.getWsGameId() != wsGameId) return;
                applyState(state);
                onGameOver();
                break;
            }
            case PlayActivityEvent.EVENT_PS_USER_SENDACTION:
                showRequest(((PlayBackMoveActionBean) message.data).getData());
                break;
            case PlayActivityEvent.EVENT_PS_USER_REJECTACTION:
                hideRequest();
                MyToast.showToast(this, getString(R.string.play_request_rejected));
                break;
            case PlayActivityEvent.EVENT_PS_WS_GAME_JUDGE:
                showJudge((WsGameJudgeBean) message.data);
                break;
            case PlayActivityEvent.EVENT_PS_USER_CHAT: {
                ChatBean chat = ((PlayChatBean) message.data).getData();
                // Messages for another chat room are ignored; a new message scrolls the list to
                // its last row.
                if (chat != null && chat.getChatroomId() == chatroomId) {
                    chatAdapter.addChat(chat);
                    dataBinding.layoutChatListLayout.chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
                break;
            }
            case PlayActivityEvent.EVENT_PS_USER_SEND_RENEW:
                // Rematch events for other rooms are dropped.
                if (!isRoomEvent(message)) return;
                // Confirm sends playRejectAction and cancel sends getFreeArea, both with the
                // room's parameters. Both listeners are set here because the dialog helper is
                // shared.
                dialogUtil.setOnConfirmClickListener(() -> presenter.playRejectAction(roomParams()));
                dialogUtil.setOnCancelClickListener(() -> presenter.getFreeArea(roomParams()));
                dialogUtil.showDialogTwoButton(getString(R.string.play_renew_asked), getString(R.string.play_refuse), getString(R.string.play_agree));
                break;
            case PlayActivityEvent.EVENT_PS_USER_REJECT_RENEW:
                if (!isRoomEvent(message)) return;
                MyToast.showToast(this, getString(R.string.play_renew_rejected));
                break;
            case PlayActivityEvent.EVENT_PS_USER_ACCEPT_RENEW:
                if (!isRoomEvent(message)) return;
                // 再来一局: the room's new game, with the colours swapped.
                roomDetailsPresenter.getPlayRoomDetails(gameroomId + "", "renew");
                break;
            default:
                break;
        }
    }

    private boolean isRoomEvent(EventMessage message) {
        StompGameAcceptGetBean bean = (StompGameAcceptGetBean) message.data;
        // A bean with no data, or one for another room, gives false.
        return bean != null && bean.getData() != null && bean.getData().getGameroomId() == gameroomId;
    }

    private Map<String, Object> roomParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("gameroomId", gameroomId + ""); // a text: 拒绝 (playRejectReNew) reads a Map<String, String>
        map.put("userCode", selsatoNum);
        return map;
    }

    private Map<String, Object> actionParams(int actionType) {
        Map<String, Object> map = new HashMap<>();
        // The key is gameId here, unlike the wsGameId key of the move, start and end maps.
        map.put("gameId", wsGameId);
        map.put("userCode", selsatoNum);
        map.put("actionType", actionType);
        return map;
    }

    /** The opponent asks to take back a move or for a draw: accept or refuse under the board. */
    private void showRequest(PlayAcceptActionGetBean.DataBean data) {
        // Spectators never see requests, and requests for another game are dropped.
        if (data == null || data.getWsGameId() != wsGameId || myColor == 0) {
            return;
        }
        // Stored so that the accept and no_accept buttons send the same action type back.
        pendingAction = data.getActionType();
        dataBinding.aiResultText.setText(getString(pendingAction == ACTION_DRAW ? R.string.play_draw_asked : R.string.play_back_move_asked));
        dataBinding.aiResultBtnLin.setVisibility(View.VISIBLE);
        dataBinding.waiting.setVisibility(View.GONE);
        dataBinding.aiResultLin.setVisibility(View.VISIBLE);
    }

    /** The user's own request, waiting for the opponent. */
    private void showWaiting(int actionType) {
        dataBinding.aiResultText.setText(getString(actionType == ACTION_DRAW ? R.string.play_draw_sent : R.string.play_back_move_sent));
        dataBinding.aiResultBtnLin.setVisibility(View.GONE);
        dataBinding.waiting.setVisibility(View.VISIBLE);
        dataBinding.aiResultLin.setVisibility(View.VISIBLE);
    }

    private void hideRequest() {
        pendingAction = 0;
        dataBinding.aiResultLin.setVisibility(View.GONE);
    }

    /** 形势判断: black's margin on the area the server counted. */
    private void showJudge(WsGameJudgeBean bean) {
        // The data is written out with Gson and read back as DataBean, which turns whatever object
        // getData returns into the typed bean before its fields are read.
        WsGameJudgeBean.DataBean data = new Gson().fromJson(new Gson().toJson(bean.getData()), WsGameJudgeBean.DataBean.class);
        if (data == null || data.getWsGameId() != wsGameId) {
            return;
        }
        double delta = data.getDelta();
        // A positive delta is black's lead and a negative one is white's, shown as its absolute
        // value: -3.5 shows as white ahead by 3.5.
        String text = delta == 0 ? getString(R.string.play_judge_even)
                : getString(delta > 0 ? R.string.play_judge_black : R.string.play_judge_white, Math.abs(delta));
        dataBinding.aiJudgeText.setText(text);
    }

    private void onGameOver() {
        // End events may come more than once; only the first one runs the rest.
        if (gameOver) {
            return;
        }
        gameOver = true;
        clearMark();
        clockHandler.removeCallbacks(clockTick);
        hideRequest();
        setToolsState();
        refreshHands();
        // The user's status goes back to 20 with an empty tag, for players and spectators alike.
        selsatoApplication.updateUserStatus(20, "");
        // Only players see the rematch button; everyone sees the report button.
        dataBinding.renew.setVisibility(myColor != 0 ? View.VISIBLE : View.GONE);
        dataBinding.toReport.setVisibility(View.VISIBLE);
        // The result is in the game's meta: the room's details bring it, then the result shows.
        roomDetailsPresenter.getPlayRoomDetails(gameroomId + "", "result");
    }

    /** 对局结果: the result with a new game, the rating of the game (comment) and the players' pages. */
    private void showResult(GameMetaDtoBean meta) {
        GameResultDialogBean result = new GameResultDialogBean(meta.getBlackPhoto(), meta.getBlackNickname(), meta.getBlackLevel(), meta.getBlackUserCode(),
                meta.getWhitePhoto(), meta.getWhiteNickname(), meta.getWhiteLevel(), meta.getWhiteUserCode());
        result.setResult(meta.getGameResult());
        result.setSituation(situation);
        // Game type "82" gets the ranked label; any other type gets the free-game label.
        result.setLevelTips("82".equals(meta.getGameType()) ? getString(R.string.play_rank_game) : "自由战 不计成绩");
        dataBinding.tipsTop.setText(mapUtil.getGamesResultSymbol(meta.getGameResult()));
        dialogUtil.setOnCloseListener(() -> dialogUtil.dismiss());
        dialogUtil.setReNewListener(this::askRenew);
        dialogUtil.setShareListener(this::toComment);
        dialogUtil.setReportListener(this::toReport);
        dialogUtil.setUserInfoListener(userCode -> startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.ChatFriendInfoActivity")
                .putExtra("CHAT_USER_CODE", userCode)));
        // Players who have not rated yet get the dialog with the rating option; spectators and
        // players who have rated get the plain dialog.
        if (myColor != 0 && !commented) {
            dialogUtil.showRRDialogComment(this, result);
        } else {
            dialogUtil.showRRDialog(this, result);
        }
    }

    private void askRenew() {
        if (myColor != 0) {
            // Spectators cannot ask for a rematch; a player's request is sent with the room's
            // parameters.
            presenter.playAcceptAction(roomParams());
        }
    }

    /** 评价: rates the game and the opponent. */
    private void toComment() {
        if (myColor == 0 || commented) {
            return;
        }
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("gameId", wsGameId + "");
        // The rated user is the opponent: white when the user plays black, black otherwise.
        intent.putExtra("likeUserCode", myColor == 1 ? whiteUserCode : blackUserCode);
        startActivityForResult(intent, REQUEST_COMMENT);
    }

    /** 复盘报告: the game's review report is asked for on the report screen. */
    private void toReport() {
        // The report screen opens only when loginInterceptor lets the user through.
        if (BaseUtils.loginInterceptor(this)) {
            startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.ReportActivity"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10011 from CommentActivity marks the game as rated for this screen.
        if (requestCode == REQUEST_COMMENT && resultCode == 10011) {
            commented = true;
        }
    }

    private void initEmojiAndFastText() {
        LinkedHashMap<String, String> emojiMap = SharedPreferencesUtil.getHashMapData(this, "EMOJI");
        // Keys and values are copied in the map's insertion order, so one position picks a
        // matching pair from the two lists.
        List<String> keys = new ArrayList<>(emojiMap.keySet());
        List<String> values = new ArrayList<>(emojiMap.values());
        EmojiAdapter emojiAdapter = new EmojiAdapter(this);
        emojiAdapter.setList(values);
        dataBinding.layoutChatLayout.emojiRlv.setLayoutManager(new GridLayoutManager(this, 7));
        dataBinding.layoutChatLayout.emojiRlv.setAdapter(emojiAdapter);
        emojiAdapter.setClickListener((v, position) ->
                BaseUtils.addEmoji(this, dataBinding.layoutChatLayout.etSend, keys.get(position) + "&&&" + values.get(position)));
        List<String> texts = new ListUtil().getFastText();
        FastTextAdapter fastTextAdapter = new FastTextAdapter(this);
        fastTextAdapter.setList(texts);
        dataBinding.layoutChatLayout.fastTextRlv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.layoutChatLayout.fastTextRlv.setAdapter(fastTextAdapter);
        // A tapped quick text is sent at once instead of being placed in the input.
        fastTextAdapter.setClickListener((v, position) -> sendChat(texts.get(position)));
    }

    /** 聊天: a message to the game's chat on the socket session. */
    private void sendChat(String text) {
        // Empty or whitespace-only text is not sent.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        JSONObject message = new JSONObject();
        message.put("chatroomId", chatroomId);
        message.put("senderUserCode", selsatoNum);
        message.put("payload", text);
        message.put("payloadType", "110");
        selsatoApplication.sendChatMessage(chatroomId + "", message);
    }

    @Override
    public void onClick(View v) {
        if (v == dataBinding.toolsChatLayout.chat) {
            View chat = dataBinding.layoutChatLayout.getRoot();
            // The chat toggle returns early; every other click continues to the checks below.
            chat.setVisibility(chat.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        // The place-mode buttons are handled here by identity before the switch.
        if (v == dataBinding.btnConfirmPlaceMode) {
            playMark();
        } else if (v == dataBinding.leftMoveBtn || v == dataBinding.rightMoveBtn) {
            moveMark(v == dataBinding.leftMoveBtn ? -1 : 1, 0);
        } else if (v == dataBinding.topMoveBtn || v == dataBinding.bottomMoveBtn) {
            // Top moves y by -1 and bottom by +1; left moves x by -1 and right by +1.
            moveMark(0, v == dataBinding.topMoveBtn ? -1 : 1);
        }
        switch (v.getId()) {
            case R.id.passMove:
                // Off turn the pass button does nothing. After confirmation a pass is sent as move
                // "-1".
                if (isMyTurn()) {
                    dialogUtil.setOnConfirmClickListener(() -> play("-1"));
                    dialogUtil.setOnCancelClickListener(null); // not the rematch request's 拒绝
                    dialogUtil.showDialogTwoButton(getString(R.string.please_is_pass), getString(R.string.cancel), getString(R.string.pass));
                }
                break;
            case R.id.admit_defeat:
                // Spectators cannot resign, and neither can anyone once the game is over.
                if (myColor == 0 || gameOver) return;
                dialogUtil.setOnConfirmClickListener(() -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("wsGameId", wsGameId);
                    map.put("userCode", selsatoNum);
                    presenter.playEnd(map);
                });
                dialogUtil.setOnCancelClickListener(null);
                dialogUtil.showDialogTwoButton(getString(R.string.play_resign_confirm), getString(R.string.cancel), getString(R.string.confirm));
                break;
            case R.id.back_move:
            case R.id.drawLin:
                if (myColor == 0 || gameOver) return;
                int actionType = v.getId() == R.id.drawLin ? ACTION_DRAW : ACTION_BACK_MOVE;
                // Stored before the request so that playSendActionSuccess shows the right kind of
                // waiting text.
                pendingAction = actionType;
                presenter.gameStart(actionParams(actionType));
                break;
            case R.id.accept:
                presenter.playAccept(actionParams(pendingAction));
                // The panel is hidden after the call, because hideRequest resets pendingAction to
                // 0 and the call has already read it.
                hideRequest();
                break;
            case R.id.no_accept:
                presenter.playSendReNew(actionParams(pendingAction));
                hideRequest();
                break;
            case R.id.aiJudge:
                JSONObject judge = new JSONObject();
                judge.put("wsGameId", wsGameId);
                judge.put("userCode", selsatoNum);
                // The board shows a judgement only when a judge event for this game reaches
                // showJudge.
                presenter.playGenMove(judge);
                break;
            case R.id.renew:
                askRenew();
                break;
            case R.id.toReport:
                toReport();
                break;
            case R.id.send_message:
                sendChat(dataBinding.layoutChatLayout.etSend.getText().toString());
                // The input is cleared even when the text was blank and nothing was sent.
                dataBinding.layoutChatLayout.etSend.setText("");
                break;
            case R.id.emoji:
                View emoji = dataBinding.layoutChatLayout.emojiFly;
                emoji.setVisibility(emoji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.fast_text:
                View fast = dataBinding.layoutChatLayout.fastTextRlv;
                fast.setVisibility(fast.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.base_left_layout:
                leave();
                break;
            default:
                break;
        }
    }

    /** Leaving a game that runs does not end it (the clock keeps running); watching ends with the room. */
    private void leave() {
        if (myColor != 0 && !gameOver) {
            dialogUtil.setOnConfirmClickListener(this::finish);
            dialogUtil.setOnCancelClickListener(null);
            dialogUtil.showDialogTwoButton(getString(R.string.play_leave_confirm), getString(R.string.cancel), getString(R.string.confirm));
            return;
        }
        // A spectator leaves the room with user_role 20, while a player whose game is over simply
        // closes the screen.
        if (myColor == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("gameroomId", gameroomId);
            map.put("user_role", 20);
            presenter.playLogout(map);
        }
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key takes the same path as the title bar's back button, and its down event is
        // consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            leave();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // The clock's callbacks are removed so that no tick runs on a closed screen.
        clockHandler.removeCallbacks(clockTick);
        super.onDestroy();
    }

    // ---- answers of the game's requests ----

    @Override
    public void onError(ErrorBean error) {
        MyToast.showToast(this, error.getMsg());
        LogoutUtil.checkStatus(error.getMsg());
        // Errors alternate. The first asks for the state again and sets resyncing; a second error
        // before the state arrives only clears the flag, so a failing resync is not repeated
        // endlessly. A state for this game also clears it.
        boolean again = resyncing;
        resyncing = false;
        if (!gameOver && !again) {
            resyncing = true;
            // A refused move: the board goes back to the server's game.
            Map<String, Object> ready = new HashMap<>();
            ready.put("wsGameId", wsGameId);
            ready.put("userCode", selsatoNum);
            presenter.startGame(ready);
        }
    }

    @Override
    public void playSendActionSuccess() {
        // pendingAction was set by the click that sent the request.
        showWaiting(pendingAction);
    }

    @Override
    public void playSendActionFailed(String msg) {
        MyToast.showToast(this, msg);
    }

    @Override
    public void playGenMoveFailed(String msg) {
        MyToast.showToast(this, msg);
    }

    @Override
    public void playSendReNewSuccess(ThreeStringBean bean) {
        MyToast.showToast(this, getString(R.string.play_renew_sent));
    }

    @Override
    public void playGameChatListSuccess(PlayGameChatListBean bean) {
        if (bean.getData() != null) {
            chatAdapter.setList(bean.getData());
        }
    }

    @Override
    public void getPlayRoomDetailsSuccess(PlayRoomInfoDetailsBean bean) {
        if (!"0".equals(bean.getCode()) || bean.getData() == null) {
            return;
        }
        GameRoomInfoDtoBean room = bean.getData();
        // Both the "renew" and "result" requests end here and are told apart by the game id. A
        // different game is the rematch's new game, which setGame starts; the same game after the
        // end shows its result.
        if (room.getWsGameId() != wsGameId) {
            dialogUtil.dismiss();
            setGame(room);
        } else if (gameOver && room.getGameMetaDto() != null) {
            showResult(room.getGameMetaDto());
        }
    }

    @Override
    public void getPlayRoomDetailsFailed(String msg) {
        MyToast.showToast(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }
}
