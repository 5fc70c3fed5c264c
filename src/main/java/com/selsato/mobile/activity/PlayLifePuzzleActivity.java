/*
 * Runs Go life-and-death puzzles one at a time from a shared list, checking each board touch
 * against the puzzle's move tree and answering with the tree's reply. initData picks the puzzle
 * index, loadSgf parses its SGF and sets the titles, and loadPuzzle labels every tree node through
 * viewTree and sets up the start position. The cursor pair elementIndex and stoneIndex is shared
 * by processSelect, AIGo, the browse methods and updateSubShow. A touch goes through
 * processSelect, which either ends the attempt or posts AI_GO so that AIGo replies 500 ms later.
 * Disassemble mode lets the user walk the tree with lettered marks, the right-answer mode shows
 * the first T-labelled line move by move, and finished attempts are reported through the
 * presenter.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.LifePuzzleListAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.SearchPuzzleBean;
import com.selsato.mobile.bean.StandardBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityPlayLifePuzzleBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.VoiceUtil;

import app.push.GoBoardController;
import app.callback2.CourseUserDispatcher;
import app.callback2.LifePuzzleRecordCallback;
import app.presenter.LifePuzzleRecordPresenter;
import go.logic.SgfParser;
import app.theme.StyleSettings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class PlayLifePuzzleActivity extends BaseVActivity<LifePuzzleRecordPresenter, ActivityPlayLifePuzzleBinding> implements View.OnClickListener, LifePuzzleRecordCallback {

    public static final String SGF = "SpecialTrain";
    /**
     * Intent extra key for the starting position in data; initData falls back to 0 when it is
     * absent.
     */
    public static final String INDEX = "INDEX";
    /**
     * Extra key under which fixedSituation is passed to PlayLifeActivity.
     */
    public static final String TO_AI_SITUATION = "TO_AI_SITUATION";
    private GoBoardController playBoardHelper;
    /**
     * Current node of the move tree; together with stoneIndex it forms the single cursor that
     * every play, reply and browse step moves.
     */
    private SgfParser.TreeNode elementIndex;
    private SgfParser sgfParser;
    /**
     * Index, inside elementIndex's moves, of the next move to be played; -1 means all of the
     * node's moves are played and the next move must be the first move of one of its children.
     */
    private int stoneIndex;
    /**
     * Gate for board touches. processSelect clears it at once, and it is set again only when a
     * reply has been played, a wrong disassemble touch is ignored, the answer view is closed or
     * the board is reset, so a second touch cannot land while AI_GO is pending.
     */
    private boolean boardIsClick = true;
    /**
     * True while disassemble mode is on; processSelect then neither ends the attempt on a wrong
     * move nor posts a reply.
     */
    private boolean isDisassemble = false;
    /**
     * Message codes for the handler; they are used only as msg.what values.
     */
    private static final int DISMISS = 202112221;
    private static final int AI_GO = 202112222;
    /**
     * Letters that label the children of a node in updateSubShow; the child at list position i
     * gets entry i.
     */
    private static final String[] symbolList = {"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", ""};
    /**
     * Pause between the user's correct move and AIGo's reply.
     */
    public static final int AI_GO_DELAY_MILLIS = 500;
    private Dialog dialog;
    private SearchPuzzleBean.Data sgfData;
    /**
     * Same list object as LifePuzzleListAdapter.puzzleList, so setPassed in exerciseFinish is seen
     * through that adapter field too.
     */
    private List<SearchPuzzleBean.Data> data;
    //--当前题目所在位置
    private int index;
    /**
     * Number of answer moves shown by variantMove, stepped by the pre and next buttons.
     */
    private int currentVariantPosition;
    /**
     * Moves of the right-answer line built by showRightVariant, in play order.
     */
    private String[] variants;
    /**
     * Encoded start position from loadPuzzle; it is loaded on the board and handed to
     * PlayLifeActivity by the to_ai button.
     */
    private String fixedSituation;
    private ListUtil listUtil;
    /**
     * Text put before and after the 1-based puzzle number in challengeIndex.
     */
    private String challengeTextA;
    private String challengeTextB;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case AI_GO:
                    AIGo();
                    break;
                case DISMISS:
                    // DISMISS arrives one second after the dialog is shown, so the dialog is only
                    // dismissed if the activity is still alive by then.
                    if (dialog != null && !isDestroyed() && !isFinishing()) {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Plays the reply after a user move. At a node end it follows the first child marked "T", or
     * the first child if none is, then advances the cursor the same way processSelect does.
     */
    private void AIGo() {
        // Reached when the branch has already ended, for example when the user's move closed a
        // node with no children; the result comes from the label viewTree gave that node.
        if (-1 == stoneIndex && 0 == elementIndex.getChildren().size()) {
            exerciseFinish("T".equals(elementIndex.getResult()));
            return;
        } else if (stoneIndex == -1) {
            // Preferring a T child makes the reply follow a T-labelled line wherever the tree has
            // one.
            Iterator<SgfParser.TreeNode> kw = elementIndex.getChildren().iterator();
            while (kw.hasNext()) {
                SgfParser.TreeNode w = kw.next();
                if ("T".equals(w.getResult())) {
                    elementIndex = w;
                    stoneIndex = 0;
                    break;
                }
            }
            // No T child, so the first child is used; the first check guarantees there is at least
            // one child.
            if (stoneIndex == -1) {
                elementIndex = elementIndex.getChildren().get(0);
                stoneIndex = 0;
            }
        }

        if (-1 != stoneIndex) {
            // After the block above stoneIndex is never -1 here, so a reply move is always played.
            playBoardHelper.playMoveOrPass(this, dataBinding.boardView, elementIndex.getMoves().get(stoneIndex).getMove());
        }

        // Advances the cursor: in a node with moves [a, b], stoneIndex 0 goes to 1 and 1 goes to
        // -1, so the next touch is matched against the children.
        if (stoneIndex + 1 < elementIndex.getMoves().size()) {
            stoneIndex++;
        } else {
            stoneIndex = -1;
        }

        // 最后一步
        if (-1 == stoneIndex && 0 == elementIndex.getChildren().size()) {
            // Ending on the reply means the user has no move left; the leaf's label decides win or
            // loss.
            exerciseFinish("T".equals(elementIndex.getResult()));
            return;
        }

        // Only now may the user touch the board again.
        boardIsClick = true;
    }


    private void clearToolEffect() {
        // Hiding disassemble also calls resetBoard, so any tool switch starts from the puzzle's
        // start position.
        hideDisassemble();
        hideRightAnswer();
    }

    private void exerciseFinish(boolean isWin) {
        showPassOne(isWin);
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("puzzle_id", sgfData.getId());
        // The duration sent is the constant 10.
        parmas.put("duration", 10);
        if (isWin) {
            parmas.put("status", 1);
        } else {
            parmas.put("status", 0);
        }
        // Only a win marks the shared list entry and shows the checked icon; a loss leaves an
        // earlier passed flag as it was.
        if (isWin) {
            data.get(index).setPassed(true);
            dataBinding.checked.setVisibility(View.VISIBLE);
        }
        // The answer arrives in putLifePuzzleRecordSuccess or putLifePuzzleRecordFail, and both
        // are empty.
        presenter.putLifePuzzleRecord(parmas);
    }

    private void hideDisassemble() {
        // resetBoard drops a pending reply and puts the cursor back at the root, so browsing state
        // does not carry over.
        resetBoard();
        dataBinding.disassemble.setSelected(false);
        isDisassemble = false;
        // Turning symbol marks off and then refreshing clears the letters drawn by updateSubShow.
        playBoardHelper.setShowSymbolMarks(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        dataBinding.pre.setVisibility(View.INVISIBLE);
        dataBinding.preQ.setVisibility(View.INVISIBLE);
    }

    private void hideRightAnswer() {
        dataBinding.rightAnswer.setSelected(false);
        // Turning label mode off and then refreshing removes the sequence marks of the answer
        // line.
        playBoardHelper.setLabelMode(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        dataBinding.pre.setVisibility(View.INVISIBLE);
        dataBinding.preQ.setVisibility(View.INVISIBLE);
        dataBinding.next.setVisibility(View.INVISIBLE);
        dataBinding.nextQ.setVisibility(View.INVISIBLE);
        // Restores touch play, which the right-answer mode blocked.
        boardIsClick = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        dataBinding.boardViewLin.setBackgroundResource(StyleSettings.getInstance().getBoardStyle());
        dataBinding.boardView.setHideBoardBackground(true);
        // Only ACTION_DOWN is handled and every event is consumed, so one touch gives at most one
        // move.
        dataBinding.boardView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float xLocal = event.getX();
                float yLocal = event.getY();
                // Null when the touch is not near any point.
                StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(xLocal, yLocal);
                if (null != stoneCoord) {
                    // boardIsClick is checked first, so playMove is not called while a reply is
                    // pending or the answer is shown; only a move that playMove accepts goes on to
                    // processSelect.
                    if (boardIsClick && playBoardHelper.playMove(this, dataBinding.boardView, stoneCoord.getCoordString())) {
                        playBoardHelper.clearPreviewStone(dataBinding.boardView);
                        // The coordinate's hash code, as a decimal string, is the key compared
                        // with the tree's move strings.
                        processSelect(Integer.toString(stoneCoord.hashCode()));
                    }
                }
            }
            return true;
        });
    }

    private void initDialog() {
        // Each call builds a new Dialog, and a pending DISMISS closes whichever dialog the field
        // holds when it runs.
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_passed_one, null);
        dialog = new Dialog(this, R.style.CusDialog);
        dialog.setContentView(view);
    }

    private void loadPuzzle() {
        // A reply queued for the previous puzzle must not be played on the new one.
        handler.removeMessages(AI_GO);
        if (sgfParser == null) {
            return;
        }
        // viewTree gives every node a T, V or F label before any code reads getResult, which
        // updateSubShow switches on.
        viewTree(sgfParser.getRoot());
        elementIndex = sgfParser.getRoot();
        Log.i("TAG_TREE", " -----------elementIndex " + elementIndex);
        // A root with moves starts mid-node at its first move; a root with none starts at its
        // children.
        if (elementIndex.getMoves().isEmpty()) {
            stoneIndex = -1;
        } else {
            stoneIndex = 0;
        }
        playBoardHelper.resetBoardState(dataBinding.boardView);
        boardIsClick = true;
        // Start stones go on a 19x19 grid, 1 for black and -1 for white.
        int[][] stones = new int[19][19];
        if (sgfParser.getBlackStones() != null) {
            playBoardHelper.fillBoardArray(stones, sgfParser.getBlackStones(), 1);
        }
        if (sgfParser.getWhiteStones() != null) {
            playBoardHelper.fillBoardArray(stones, sgfParser.getWhiteStones(), -1);
        }

        // getBoardSize answers as size&flag&flag; the size plus 2 and both flags scale the view
        // here and set its region at the end.
        String size = BaseUtils.getBoardSize(stones);
        int boardSizes = Integer.parseInt(size.split("&")[0]) + 2;
        boolean wb = Boolean.parseBoolean(size.split("&")[1]);
        boolean hb = Boolean.parseBoolean(size.split("&")[2]);
        dataBinding.boardView.setScale(boardSizes, wb, hb);
        // Encodes the start stones and the side to move; an empty result means there is nothing to
        // place.
        fixedSituation = playBoardHelper.encodeMoves(stones, sgfParser.getNextPlayer());
        if (fixedSituation.length() > 0) {
            playBoardHelper.loadStones(this, dataBinding.boardView, fixedSituation);
        }
        if (dataBinding.rightAnswer.isSelected()) {
            dataBinding.rightAnswer.setSelected(false);
        }
        if (dataBinding.disassemble.isSelected()) {
            dataBinding.disassemble.setSelected(false);
        }

        BaseUtils.setBoardRegion(this, dataBinding.boardView, boardSizes, wb, hb);
    }

    private void loadSgf() {
        // An out-of-range index or a missing list leaves the current puzzle in place.
        if (data == null || index > data.size() - 1) {
            return;
        }
        sgfData = data.get(index);
        // sgfParser is replaced here, and loadPuzzle must follow to rebuild the board from it.
        sgfParser = new SgfParser(sgfData.getSgf(), false);
        Log.i("TAG_TREE", " -----------sgfData.getSgf() " + sgfData.getSgf());
        // The shown number is 1-based: index 0 displays challengeTextA, then 1, then
        // challengeTextB.
        String trainIndex = challengeTextA + (index + 1) + challengeTextB;
        dataBinding.challengeIndex.setText(trainIndex);
        if (sgfData.isPassed()) {
            dataBinding.checked.setVisibility(View.VISIBLE);
        } else {
            dataBinding.checked.setVisibility(View.GONE);
        }
        //-- 关卡名字
        int search = Arrays.binarySearch(listUtil.getLevelScoreList(),
                data.get(index).getLevel());
        // binarySearch needs getLevelScoreList sorted ascending, and a positive result is an exact
        // match. An exact match at index 0 returns 0 and falls into the else branch, which still
        // resolves to index 0.
        if (search > 0) {
            String dan = new MapUtil().getLevelNameMap(
                    Integer.toString(listUtil.getLevelScoreList()[search])
            ) + getString(R.string.text_pass_tip_testing);
            activityVBaseBinding.titleText.setText(dan);
        } else {
            // A miss returns minus the insertion point minus 1, so re is the position of the first
            // higher score: with scores {10, 20, 30} and level 25, search is -3, re is 2 and the
            // title uses 30; level 5 gives re 0 and uses 10.
            int re = -search - 1;
            if (re > 0) {
                search = re;
            } else {
                search = 0;
            }
            String dan2 = new MapUtil().getLevelNameMap(
                    Integer.toString(listUtil.getLevelScoreList()[search])
            ) + getString(R.string.text_pass_tip_testing);
            activityVBaseBinding.titleText.setText(dan2);
        }
    }

    private void processBrowseBack() {
        // Undoes one move on the board, then moves the cursor back by the same step.
        playBoardHelper.rollbackTo(dataBinding.boardView, 1);
        // At a node end the undone move was the node's last, so the cursor points at it. For a
        // one-move node that is its entry move, so the cursor goes up to the parent's end instead.
        if (-1 == stoneIndex) {
            if (null != elementIndex.getMoves()) {
                stoneIndex = elementIndex.getMoves().size() - 1;
                if (0 == this.stoneIndex) {
                    if (null != elementIndex.getParent()) {
                        elementIndex = elementIndex.getParent();
                        stoneIndex = -1;
                    }
                }
            }
        } else if (1 == stoneIndex) {
            if (null != elementIndex.getParent()) {
                elementIndex = elementIndex.getParent();
                stoneIndex = -1;
            }
        } else {
            // Example: stoneIndex 3 means moves 0 to 2 were played; undoing move 2 gives 2.
            stoneIndex--;
        }
        playBoardHelper.setShowSymbolMarks(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        updateSubShow();
        // The back buttons are disabled once the cursor is back at the root with stoneIndex -1.
        if (elementIndex == sgfParser.getRoot() && -1 == stoneIndex) {
            dataBinding.pre.setEnabled(false);
            dataBinding.preQ.setEnabled(false);
        }
    }

    private void processBrowseBackToEnd() {
        // Rewinds the board to move 0 and the cursor to the root's start, the same cursor state
        // resetBoard gives.
        playBoardHelper.goToMove(dataBinding.boardView, 0, true);
        elementIndex = sgfParser.getRoot();
        if (elementIndex.getMoves().isEmpty()) {
            stoneIndex = -1;
        } else {
            stoneIndex = 0;
        }
        playBoardHelper.setShowSymbolMarks(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        dataBinding.pre.setEnabled(false);
        dataBinding.preQ.setEnabled(false);
        updateSubShow();
    }

    private void processSelect(String roundKey) {
        // Touches are blocked from the start; each exit below either restores them, ends the
        // attempt or leaves that to AIGo.
        boardIsClick = false;
        if (null == elementIndex) {
            return;
        }
        List<SgfParser.TreeNode> sonNodes = elementIndex.getChildren();
        if (stoneIndex == -1) {
            // At a node end the key must equal some child's first move, and that child becomes the
            // current node.
            for (SgfParser.TreeNode sn : sonNodes) {
                if (roundKey.equals(sn.getMoves().get(0).getMove())) {
                    elementIndex = sn;
                    stoneIndex = 0;
                    playBoardHelper.playMoveOrPass(this, dataBinding.boardView, roundKey);
                    break;
                }
            }
            // No child matched: in play mode the wrong stone is placed and the attempt is lost,
            // and in disassemble mode the touch is ignored.
            if (stoneIndex == -1) {
                if (!isDisassemble) {
                    playBoardHelper.playMoveOrPass(this, dataBinding.boardView, roundKey);
                    exerciseFinish(false);
                } else {
                    boardIsClick = true;
                }
                return;
            }
            // The child's move 0 was just played, so the next move is 1 if the child has more
            // moves; otherwise the child's children come next.
            stoneIndex = 0;
            if (1 < elementIndex.getMoves().size()) {
                stoneIndex++;
            } else {
                stoneIndex = -1;
            }
        } else {
            // Mid-node, only the one stored move at stoneIndex is correct.
            if (!roundKey.equals(elementIndex.getMoves().get(stoneIndex).getMove())) {
                if (!isDisassemble) {
                    playBoardHelper.playMoveOrPass(this, dataBinding.boardView, roundKey);
                    exerciseFinish(false);
                } else {
                    boardIsClick = true;
                }
                return;
            }
            playBoardHelper.playMoveOrPass(this, dataBinding.boardView, roundKey);
            if (stoneIndex + 1 < elementIndex.getMoves().size()) {
                stoneIndex++;
            } else {
                stoneIndex = -1;
            }
        }
        // Disassemble mode skips the reply: the user plays both sides and sees the next choices
        // marked.
        if (isDisassemble) {
            playBoardHelper.setShowSymbolMarks(false);
            playBoardHelper.refreshMarks(dataBinding.boardView);
            updateSubShow();
            boardIsClick = true;
            // Back becomes usable once the cursor has left the root start.
            if (elementIndex != sgfParser.getRoot() || -1 != stoneIndex) {
                dataBinding.pre.setEnabled(true);
                dataBinding.preQ.setEnabled(true);
            }
        } else {
            // The reply is delayed so the user's stone shows first; AIGo then runs from the
            // handler.
            handler.sendEmptyMessageDelayed(AI_GO, AI_GO_DELAY_MILLIS);
        }
    }

    private void resetBoard() {
        // Removing queued replies first keeps a late AIGo from moving the reset cursor.
        handler.removeMessages(AI_GO);
        playBoardHelper.goToMove(dataBinding.boardView, 0, true);
        boardIsClick = true;
        // Without a parsed puzzle the cursor is left as it was.
        if (null == sgfParser) {
            return;
        }
        elementIndex = sgfParser.getRoot();
        if (elementIndex.getMoves().isEmpty()) {
            stoneIndex = -1;
        } else {
            stoneIndex = 0;
        }
    }

    private void setState() {
        // Disabled buttons are dimmed to 0.6 alpha; the previous button needs an index above 0,
        // and the next button needs an index below the last.
        if (index > 0) {
            dataBinding.preQuestion.setEnabled(true);
            dataBinding.preQuestion.setAlpha(1F);
        } else {
            dataBinding.preQuestion.setEnabled(false);
            dataBinding.preQuestion.setAlpha(0.6F);
        }
        if (data != null) {
            if (index < data.size() - 1) {
                dataBinding.nextQuestion.setEnabled(true);
                dataBinding.nextQuestion.setAlpha(1F);
            } else {
                dataBinding.nextQuestion.setEnabled(false);
                dataBinding.nextQuestion.setAlpha(0.6F);
            }
        }
    }

    private void showDisassemble() {
        // Clearing both tools resets the board, so disassembly always starts at the puzzle start
        // with back disabled.
        clearToolEffect();
        dataBinding.disassemble.setSelected(true);
        isDisassemble = true;
        // Marks the first choices at once.
        updateSubShow();
        dataBinding.pre.setEnabled(false);
        dataBinding.preQ.setEnabled(false);
        dataBinding.pre.setVisibility(View.VISIBLE);
        dataBinding.preQ.setVisibility(View.VISIBLE);
        // The forward buttons are hidden because in this mode the user moves forward by touching
        // the board.
        dataBinding.next.setVisibility(View.GONE);
        dataBinding.nextQ.setVisibility(View.GONE);
        // pre and preQ are shared with the right-answer mode, so their listeners are set again
        // each time a mode opens.
        dataBinding.pre.setOnClickListener(v -> processBrowseBack());
        dataBinding.preQ.setOnClickListener(v -> processBrowseBackToEnd());
    }

    private void showPassOne(boolean isWin) {
        initDialog();
        // Win and loss each get their own sound, icon and message.
        VoiceUtil.setSoundSource(this, isWin ? R.raw.ai_pass : R.raw.ai_lost);
        if (!isWin) {
            ((ImageView) dialog.findViewById(R.id.icon_iv)).setImageResource(R.mipmap.passed_one_icon);
            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.exercise_exercise_lose);
        } else {
            ((ImageView) dialog.findViewById(R.id.icon_iv)).setImageResource(R.mipmap.passed_icon);
            ((TextView) dialog.findViewById(R.id.message)).setText(R.string.exercise_exercise_win);
        }
        // Not cancelable; it closes only through the DISMISS message posted below.
        dialog.setCancelable(false);
        if (isFinishing() || isDestroyed()) {
            //-- do nothing
        } else {
            dialog.show();
        }

        handler.sendEmptyMessageDelayed(DISMISS, 1000);
    }

    /**
     * Draws letter marks for what can follow the cursor: at a node end one mark per child,
     * mid-node one mark for the next stored move. Each mark carries the node's label as a number:
     * 3 for V, 1 for F and 2 for T.
     */
    private void updateSubShow() {
        if (null != elementIndex) {
            if (-1 == stoneIndex) {
                List<SgfParser.TreeNode> nodes = elementIndex.getChildren();
                for (int i = 0; i < nodes.size(); i++) {
                    SgfParser.TreeNode treeNode = nodes.get(i);
                    // getResult is not null here once viewTree has run over the whole tree, which
                    // loadPuzzle does; a switch on a null String would throw.
                    switch (treeNode.getResult()) {
                        case "V":
                            playBoardHelper.showSymbolMark(dataBinding.boardView, symbolList[i], treeNode.getMoves().get(0).getMove(), 3);
                            break;
                        case "F":
                            playBoardHelper.showSymbolMark(dataBinding.boardView, symbolList[i], treeNode.getMoves().get(0).getMove(), 1);
                            break;
                        case "T":
                            playBoardHelper.showSymbolMark(dataBinding.boardView, symbolList[i], treeNode.getMoves().get(0).getMove(), 2);
                            break;
                    }
                }

            } else {
                // Mid-node, the next move is labelled with the first letter and the current node's
                // label.
                String result = elementIndex.getResult();
                if (null != result) {
                    switch (result) {
                        case "V":
                            playBoardHelper.showSymbolMark(dataBinding.boardView, symbolList[0],
                                    elementIndex.getMoves().get(stoneIndex).getMove(), 3);
                            break;
                        case "F":
                            playBoardHelper.showSymbolMark(dataBinding.boardView, symbolList[0],
                                    elementIndex.getMoves().get(stoneIndex).getMove(), 1);
                            break;
                        case "T":
                            playBoardHelper.showSymbolMark(dataBinding.boardView, symbolList[0],
                                    elementIndex.getMoves().get(stoneIndex).getMove(), 2);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Shows the first movePosition moves of the answer line. Example: variants {a, b, c} with
     * movePosition 2 builds "a,b" and enables both the back and the forward buttons.
     */
    private void variantMove(int movePosition) {
        StringBuilder markMessage = new StringBuilder();
        currentVariantPosition = movePosition;
        for (int i = 0; i < movePosition; i++) {
            markMessage.append(variants[i]).append(",");
        }
        String sum;
        // The trailing comma is removed; movePosition 0 gives an empty string.
        if (markMessage.length() > 0) {
            sum = markMessage.deleteCharAt(markMessage.length() - 1).toString();
        } else {
            sum = "";
        }
        // Old sequence marks are cleared before the new ones are drawn.
        playBoardHelper.setLabelMode(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        playBoardHelper.showSequenceMarks(dataBinding.boardView, sum);

        // The back buttons stop at step 1.
        if (movePosition == 1) {
            dataBinding.pre.setEnabled(false);
            dataBinding.preQ.setEnabled(false);
        } else {
            dataBinding.pre.setEnabled(true);
            dataBinding.preQ.setEnabled(true);
        }

        // The forward buttons stop at the last answer move.
        if (currentVariantPosition == variants.length) {
            dataBinding.next.setEnabled(false);
            dataBinding.nextQ.setEnabled(false);
        } else {
            dataBinding.next.setEnabled(true);
            dataBinding.nextQ.setEnabled(true);
        }
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        // Both course-user callbacks are passed on unchanged to CourseUserDispatcher.
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, data);
    }

    @Override
    public void initData() {
        index = getIntent().getIntExtra(INDEX, 0);
        data = LifePuzzleListAdapter.puzzleList;
        // loadSgf must come before loadPuzzle, which reads the parser that loadSgf creates.
        loadSgf();
        loadPuzzle();
    }

    @Override
    public void initView() {
        initBoardView();
        dataBinding.disassemble.setOnClickListener(this);
        dataBinding.Replay.setOnClickListener(this);
        dataBinding.preQuestion.setOnClickListener(this);
        dataBinding.nextQuestion.setOnClickListener(this);
        dataBinding.rightAnswer.setOnClickListener(this);
        dataBinding.toAi.setOnClickListener(this);
        // loadPuzzle, reached from initData, uses this controller and the strings below, so this
        // setup must have run first.
        playBoardHelper = new GoBoardController();
        challengeTextA = getResources().getString(R.string.challenge_text_a);
        challengeTextB = getResources().getString(R.string.challenge_text_b);
        listUtil = new ListUtil();
    }

    @Override
    public LifePuzzleRecordPresenter getPresenter() {
        // The presenter receives this activity as its LifePuzzleRecordCallback.
        return new LifePuzzleRecordPresenter(this);
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 重玩
            case R.id.Replay:
                replay();
                break;
            case R.id.disassemble:
                // The button's selected state is the toggle: selected means disassemble is
                // showing.
                if (dataBinding.disassemble.isSelected()) {
                    hideDisassemble();
                } else {
                    showDisassemble();
                }
                break;
            case R.id.pre_question:
                // Changing puzzles updates the buttons, parses the new SGF and rebuilds the board,
                // in that order.
                if (index > 0) {
                    index--;
                    setState();
                    loadSgf();
                    loadPuzzle();
                }
                break;
            case R.id.next_question:
                if (data != null) {
                    if (index < data.size() - 1) {
                        index++;
                        setState();
                        loadSgf();
                        loadPuzzle();
                    }
                }
                break;
            case R.id.right_answer:
                // The selected state is again the toggle, here for the answer view.
                if (dataBinding.rightAnswer.isSelected()) {
                    hideRightAnswer();
                } else {
                    clearToolEffect();
                    dataBinding.rightAnswer.setSelected(true);

                    dataBinding.pre.setVisibility(View.VISIBLE);
                    dataBinding.preQ.setVisibility(View.VISIBLE);
                    dataBinding.next.setVisibility(View.VISIBLE);
                    dataBinding.nextQ.setVisibility(View.VISIBLE);

                    // The listeners do not clamp the step; variantMove disables pre at step 1 and
                    // next at the last move.
                    dataBinding.pre.setOnClickListener(v1 -> variantMove(currentVariantPosition - 1));
                    dataBinding.preQ.setOnClickListener(v1 -> variantMove(1));
                    dataBinding.next.setOnClickListener(v1 -> variantMove(currentVariantPosition + 1));
                    dataBinding.nextQ.setOnClickListener(v1 -> variantMove(variants.length));
                    // Board touches are blocked while the answer line is shown.
                    boardIsClick = false;
                    showRightVariant();
                }

                break;
            // 去AI情景
            case R.id.to_ai:
                // Opens PlayLifeActivity with the encoded start position under TO_AI_SITUATION.
                Intent intent = new Intent();
                intent.setClass(this, PlayLifeActivity.class);
                intent.putExtra(TO_AI_SITUATION, fixedSituation);
                startActivity(intent);
                break;
        }
    }

    // 重玩
    public void replay() {
        // Resets first and then clears the tools; clearing disassemble resets once more and hides
        // the marks and buttons.
        resetBoard();
        clearToolEffect();
    }

    //手筋
    public void showRightVariant() {
        // The walk starts from the reset cursor, so it covers the whole line from the puzzle
        // start.
        resetBoard();
        int searchIndex = stoneIndex;
        SgfParser.TreeNode searchElement = elementIndex;
        StringBuilder result = new StringBuilder();
        // Follows the first T child at each node end and every move inside a node, appending each
        // move and a comma. Example: from the root end, a T child [m1, m2] and its T child [m3]:
        // m1 then searchIndex 1, m2 then -1, m3 keeps -1, then no T child ends the walk with
        // "m1,m2,m3,".
        while (true) {
            boolean hasNext = false;
            if (searchIndex == -1) {
                Iterator<SgfParser.TreeNode> kw = searchElement.getChildren().iterator();
                while (kw.hasNext()) {
                    SgfParser.TreeNode w = kw.next();
                    if ("T".equals(w.getResult())) {
                        result.append(w.getMoves().get(0).getMove());
                        result.append(',');
                        searchElement = w;
                        hasNext = true;
                        break;
                    }
                }
                if (!hasNext) {
                    break;
                }
                // A one-move child leaves searchIndex at -1, so the next pass looks at that
                // child's children.
                if (1 < searchElement.getMoves().size()) {
                    searchIndex = 1;
                }
            } else {
                if (null == searchElement) {
                    return;
                }
                if (null == searchElement.getMoves()) {
                    return;
                }
                result.append(searchElement.getMoves().get(searchIndex).getMove());
                result.append(',');
                searchIndex++;
                if (searchIndex >= searchElement.getMoves().size()) {
                    searchIndex = -1;
                }
            }
        }
        String sum;
        // The trailing comma is dropped. With no moves found the string is empty, and split then
        // returns one empty entry, so variants always has at least one element.
        if (result.length() > 1) {
            sum = result.deleteCharAt(result.length() - 1).toString();
        } else {
            sum = "";
        }
        variants = sum.split(",");

        // Starts with the whole line shown.
        variantMove(variants.length);
    }

    /**
     * Labels each node from its subtree in post-order and returns the value: 2 gives T, 1 gives V
     * and 0 gives F. A node starts from its highest child value, so an untagged leaf is F and the
     * parent of a T leaf is T. A T or V tag on one of the node's own moves replaces that value
     * rather than raising it, and later moves override earlier ones.
     */
    public int viewTree(SgfParser.TreeNode t) {
        int lb = 0;
        for (SgfParser.TreeNode tc : t.getChildren()) {
            lb = Math.max(viewTree(tc), lb);
        }

        for (SgfParser.Stone2 stone : t.getMoves()) {
            if (null != stone.getTag()) {
                String key = stone.getTag();
                // A nine-character tag starting with EL rewrites the move: characters 3 and 4,
                // lower-cased, go through coordToIndex for a 19 board, and the move becomes that
                // index as a string.
                if (key.length() > 1 && key.startsWith("EL") && key.length() == 9) {
                    String keyIndex = key.substring(3, 5).toLowerCase();
                    stone.setMove(Integer.toString(SgfParser.coordToIndex(keyIndex, 19)));
                }
                if (key.length() == 1 && "T".equals(key)) {
                    lb = 2;
                }
                if (key.length() == 1 && "V".equals(key)) {
                    lb = 1;
                }

            }
        }
        if (0 == lb) {
            t.setResult("F");
        }
        if (1 == lb) {
            t.setResult("V");
        }
        if (2 == lb) {
            t.setResult("T");
        }
        // The return value lets each parent take the maximum over its children.
        return lb;
    }


    /**
     * Record upload results are not acted on.
     */
    @Override
    public void putLifePuzzleRecordSuccess(StandardBean<String> data) {

    }

    @Override
    public void putLifePuzzleRecordFail(String error) {

    }
}
