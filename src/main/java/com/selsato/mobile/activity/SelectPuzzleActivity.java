/*
 * Lets the user walk and edit a tree of puzzle variations, loaded from an SGF string, on a Go
 * board view. A touch on the board either follows an existing branch (processSelect) or, in add
 * mode, adds a stone to a pending branch. savePuzzle then grafts that branch into the tree, marked
 * as right or wrong. currentNode and selectedIndex together form the cursor: selectedIndex is the
 * index, within currentNode's moves, of the next expected move, or -1 when all its moves are
 * played and the next move picks one of its children. currentNode is set only in initData when an
 * SGF is passed, and every touch path reads it.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.helper.BoardController;
import com.selsato.mobile.activity.view.AddPuzzleView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AddPuzzleBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.sgf.SgfConverter;

import java.util.ArrayList;
import java.util.List;

public class SelectPuzzleActivity extends BaseActivity implements View.OnClickListener, AddPuzzleView {

    private static final String TAG = "SelectPuzzleActivity";
    /**
     * Branch labels drawn on the board, indexed by a child's position in its parent's children
     * list.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", ""};
    @BindView(R.id.boardView)
    BoardView boardView;
    @BindView(R.id.back)
    Button button;
    @BindView(R.id.save_err)
    Button saveERR;
    @BindView(R.id.save_right)
    Button saveRight;
    @BindView(R.id.saveGroup)
    Group saveGroup;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.test)
    Button test;
    private BoardController boardHelper;
    private SgfConverter sgf;
    private SgfConverter.VariationNode currentNode;
    private int selectedIndex = 0;
    private SgfConverter.VariationNode pendingNode;    //新建的分支
    /**
     * Never reassigned in this class, so the single label drawn for the next move inside a node is
     * always LETTERS[0].
     */
    private int labelIndex = 0;
    private boolean adding = false;    //是否在创建新分支
    /**
     * Taken from the FIRST_HAND extra (default 1) and passed to board setup and to SGF
     * serialization.
     */
    private int firstHand;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_puzzle;
    }

    @Override
    protected Object getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        boardHelper = new BoardController();
        initBoardView();
        boardHelper.setEditable(true);
        button.setOnClickListener(this);
        add.setOnClickListener(this);
        delete.setOnClickListener(this);
        saveRight.setOnClickListener(this);
        saveERR.setOnClickListener(this);
        test.setOnClickListener(this);
    }

    private void initBoardView() {
        // Consumes every touch but acts only on ACTION_DOWN. The coordinate's hashCode, written as
        // a decimal string, is the position key compared with stored move positions.
        boardView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float X = event.getX();
                float Y = event.getY();
                Log.i(TAG, "initBoardView: ");
                StoneCoord coord = boardView.getCoordAt(X, Y);
                if (coord != null) {
                    if (adding) {
                        recordPendingStone(Integer.toString(coord.hashCode()));
                    } else {
                        processSelect(Integer.toString(coord.hashCode()));
                    }
                }
            }
            return true;
        });
    }

    /**
     * Adds a stone to the pending branch only if the board accepts the move. The first stone must
     * not repeat a move that already continues from the cursor, since that would duplicate an
     * existing branch rather than start a new one.
     */
    private void recordPendingStone(String pos) {
        //pendingNode.getMoves()为空时再确定
        if (pendingNode.getMoves().size() != 0 || isNewMove(pos)) {
            if (boardHelper.playMove(this, boardView, pos)) {
                SgfConverter.MoveStone stone = new SgfConverter.MoveStone(pos);
                pendingNode.getMoves().add(stone);
            }
        }
    }

    /**
     * Commits the pending branch with result T or F and resets add mode; an empty branch is
     * ignored. At a fork (-1) the branch becomes another child, or, on a leaf, its moves and
     * result are appended to the leaf itself. Mid-node it splits currentNode: with moves [a,b,c,d]
     * and selectedIndex 2, a new node takes [c,d] plus the old children and result, currentNode
     * keeps [a,b], and its children become that node and the pending branch.
     */
    private void savePuzzle(boolean isRight) {
        //保存按钮点击
        if (pendingNode.getMoves().isEmpty()) {
            return;
        }
        if (isRight) {
            pendingNode.setResult("T");
        } else {
            pendingNode.setResult("F");
        }
        if (selectedIndex == -1) {
            //当前位置无分叉
            pendingNode.setParent(currentNode);
            if (currentNode.getChildren().size() != 0) {
                //当前节点的下一手有分支
                currentNode.getChildren().add(pendingNode);
            } else {
                //没有分支，新棋谱
                currentNode.getMoves().addAll(pendingNode.getMoves());
                currentNode.setResult(pendingNode.getResult());
                // The leaf is extended in place, so the cursor set below lands on the leaf.
                pendingNode = currentNode;
            }
        } else {
            //当前位置有分叉
            //复制当前节点给新的变化节点
            SgfConverter.VariationNode newNode = new SgfConverter.VariationNode();
            newNode.setChildren(currentNode.getChildren());
            currentNode.setChildren(new ArrayList<>(5));
            currentNode.getChildren().add(newNode);
            currentNode.getChildren().add(pendingNode);
            newNode.setParent(currentNode);
            newNode.setResult(currentNode.getResult());
            pendingNode.setParent(currentNode); //设置新增节点的父节点
            // The tail is copied first, then removed from the end backwards so the lower indices
            // stay valid while trimming.
            for (int i = selectedIndex, size = currentNode.getMoves().size(); i < size; i++) {
                newNode.getMoves().add(currentNode.getMoves().get(i));
            }
            for (int i = currentNode.getMoves().size() - 1; i > selectedIndex - 1; i--) {
                currentNode.getMoves().remove(i);
            }
        }
        // The cursor moves to the end of the saved branch, matching the board, which already shows
        // its stones.
        currentNode = pendingNode;
        //完成新分支存储后各种变量还原
        selectedIndex = -1;
        adding = false;
        pendingNode = null;
        refreshBoard();
        add.setSelected(false);
        saveGroup.setVisibility(View.GONE);


    }

    /**
     * 点击选择当前分支
     *
     */
    private void processSelect(String pos) {
        Log.i(TAG, "processSelect: " + selectedIndex);
        List<SgfConverter.VariationNode> children = currentNode.getChildren();
        // At a fork the touch must match the first move of some child; on a match the cursor
        // enters that child and the stone is played.
        if (selectedIndex == -1) {
            for (SgfConverter.VariationNode child : children) {
                if (pos.equals(child.getMoves().get(0).getPosition())) {
                    currentNode = child;
                    selectedIndex++;
                    boardHelper.playMove(this, boardView, pos);
                    break;
                }
            }
            if (selectedIndex == -1) {
                return;
            }
            // The child's first move is now played, so the next expected index is 1, or -1 when
            // the child holds only that move.
            selectedIndex = 0;
            if (selectedIndex + 1 < currentNode.getMoves().size()) {
                selectedIndex++;
            } else {
                selectedIndex = -1;
            }


        } else {
            // Inside a node only the exact next move is accepted; any other touch is ignored
            // without a redraw.
            if (!pos.equals(currentNode.getMoves().get(selectedIndex).getPosition())) {
                return;
            }
            boardHelper.playMove(this, boardView, pos);
            if (selectedIndex + 1 < currentNode.getMoves().size()) {
                selectedIndex++;
            } else {
                selectedIndex = -1;
            }

        }
        Log.i(TAG, "processSelect: " + selectedIndex);
        boardHelper.setMarkOverlap(false);
        boardHelper.redraw(boardView);
        refreshBoard();
    }

    /**
     * 确定是否为一个新的分支，即后面没有包含它
     *
     * @param pos 点击落子的位置
     *
     * @return 是否为新着法
     */
    private boolean isNewMove(String pos) {
        List<SgfConverter.VariationNode> children = currentNode.getChildren();
        if (selectedIndex == -1) {
            for (SgfConverter.VariationNode child : children) {
                //当是一个属于节点的时候，就不是一个新着法
                if (pos.equals(child.getMoves().get(0).getPosition())) {

                    return false;
                }
            }
            //到这里才是新着法
            return true;
        }
        return !pos.equals(currentNode.getMoves().get(selectedIndex).getPosition());
    }

    /**
     * Steps the cursor back one move. In add mode it only drops the last pending stone. Otherwise,
     * when a node's first move would become the next one, the cursor returns to the parent at -1,
     * because first moves are chosen from the parent's children. For example, selectedIndex 1 goes
     * to the parent, while 3 becomes 2.
     */
    private void undoMove() {
        if (adding) {
            if (pendingNode.getMoves().isEmpty()) {
                return;
            }
            boardHelper.undo(boardView, 1);
            pendingNode.getMoves().remove(pendingNode.getMoves().size() - 1);
            return;
        }
        Log.i(TAG, "processSelect: " + selectedIndex);
        boardHelper.undo(boardView, 1);
        if (selectedIndex == -1) {
            if (currentNode.getMoves() != null) {
                // At the end of a node with n moves, undoing one stone makes index n-1 the next
                // expected move.
                selectedIndex = currentNode.getMoves().size() - 1;
                if (selectedIndex == 0 && currentNode.getParent() != null) {
                    currentNode = currentNode.getParent();
                    selectedIndex = -1;
                }
            }
        } else if (selectedIndex == 1) {
            if (currentNode.getParent() != null) {
                currentNode = currentNode.getParent();
                selectedIndex = -1;
            }
        } else {
            selectedIndex--;
        }

        Log.i(TAG, "processSelect: " + selectedIndex);
        boardHelper.setMarkOverlap(false);
        boardHelper.redraw(boardView);
        refreshBoard();
    }

    /**
     * Entering add mode starts an empty pending branch and shows the save buttons. Leaving it
     * undoes every pending stone on the board and discards the branch.
     */
    private void toggleAddMode(View v) {
        if (!v.isSelected()) {
            saveGroup.setVisibility(View.VISIBLE);

            v.setSelected(true);
            adding = true;
            pendingNode = new SgfConverter.VariationNode();
            boardHelper.setMarkOverlap(false);
            boardHelper.redraw(boardView);
        } else {

            adding = false;
            boardHelper.undo(boardView, pendingNode.getMoves().size());
            pendingNode = null;
            refreshBoard();
            v.setSelected(false);
            saveGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                undoMove();
                break;
            case R.id.add:
                toggleAddMode(v);
                break;
            case R.id.save_err:
                savePuzzle(false);
                break;
            case R.id.save_right:
                savePuzzle(true);
                break;
            case R.id.delete:
                deleteBranch();
                break;
            case R.id.test:
                openAddPuzzle();
                break;
        }

    }

    /**
     * Removes the branch holding the cursor and undoes its played stones: all of them at -1,
     * otherwise the selectedIndex stones before the next expected one. The root has no parent and
     * is never deleted.
     */
    private void deleteBranch() {
        SgfConverter.VariationNode parent = currentNode.getParent();
        if (parent == null) {
            return;
        }
        parent.getChildren().remove(currentNode);
        if (selectedIndex == -1) {
            boardHelper.undo(boardView, currentNode.getMoves().size());
        } else {
            boardHelper.undo(boardView, selectedIndex);
        }

        // When one sibling remains and the parent has a result, the sibling is merged into the
        // parent. With parent moves [a,b] and sibling [c,d], the parent becomes [a,b,c,d], and
        // selectedIndex 2 points at c, the next move to play.
        if (parent.getChildren().size() == 1 && parent.getResult() != null) {
            List<SgfConverter.MoveStone> nextChildMoves = parent.getChildren().get(0).getMoves();
            List<SgfConverter.MoveStone> currentChildrenMoves = parent.getMoves();
            //记分看现在是哪一手
            selectedIndex = parent.getMoves().size();
            currentChildrenMoves.addAll(nextChildMoves);
            //设置父节点的子节点和末尾评估
            SgfConverter.VariationNode sibling = parent.getChildren().get(0);
            parent.setChildren(sibling.getChildren());
            parent.setResult(sibling.getResult());
            // The grandchildren must point at the parent, since the sibling node is dropped.
            for (SgfConverter.VariationNode child : sibling.getChildren()) {
                child.setParent(parent);
            }
        } else {

            selectedIndex = -1;
        }
        currentNode = parent;
        boardHelper.setMarkOverlap(false);
        boardHelper.redraw(boardView);
        refreshBoard();

    }

    /**
     * Does nothing if no SGF was loaded; otherwise passes the serialized tree and the first hand
     * to AddPuzzleActivity.
     */
    private void openAddPuzzle() {
        Intent intent = new Intent(this, AddPuzzleActivity.class);
        if (sgf == null) {
            return;
        }
        intent.putExtra("SGF", sgf.toSgf(firstHand));
        intent.putExtra("FIRST_HAND", firstHand);
        startActivity(intent);
    }

    /**
     * Reads INIT_SGF and FIRST_HAND; without an SGF the board and the tree stay unset. Setup
     * stones fill a 19x19 grid, black as 1 and white as -1, before the board is built, and the
     * cursor starts at the root's fork.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        String initSgf = intent.getStringExtra("INIT_SGF");
        firstHand = intent.getIntExtra("FIRST_HAND", 1);
        if (initSgf == null) {
            return;
        }
        sgf = new SgfConverter(initSgf);
        Log.i(TAG, "initData: " + initSgf);
        Log.i(TAG, "initData: " + sgf.toSgf(firstHand));
        int[][] boardData = new int[19][19];
        if (sgf.getBlackStones() != null) {
            BoardController.fillStones(boardData, sgf.getBlackStones(), 1);
        }
        if (sgf.getWhiteStones() != null) {
            BoardController.fillStones(boardData, sgf.getWhiteStones(), -1);
        }
        boardHelper.setupBoard(this, boardView, boardHelper.toPosition(boardData, firstHand));
        currentNode = sgf.getRootNode();
        selectedIndex = -1;
        refreshBoard();
    }

    /**
     * AddPuzzleView callbacks that take no action in this activity.
     */
    @Override
    public void onUploadSuccess(AddPuzzleBean bean) {

    }

    @Override
    public void onUploadFailure(String message) {

    }

    @Override
    protected void releaseResources() {

    }


    /**
     * Draws labels for the cursor. At a fork, each child's first move gets the letter for its
     * child index, so the third child gets C. Inside a node, only the next expected move is
     * labelled. Style 2 marks branches whose result is T and style 1 marks all others.
     */
    private void refreshBoard() {
        if (selectedIndex == -1) {
            List<SgfConverter.VariationNode> children = currentNode.getChildren();
            for (int i = 0; i < children.size(); ++i) {
                SgfConverter.VariationNode child = children.get(i);
                if ("T".equals(child.getResult())) {
                    boardHelper.drawLabel(boardView, LETTERS[i], child.getMoves().get(0).getPosition(), 2);
                } else {
                    boardHelper.drawLabel(boardView, LETTERS[i], child.getMoves().get(0).getPosition(), 1);
                }
            }
            //展示向导
        } else {
            if ("T".equals(currentNode.getResult())) {
                boardHelper.drawLabel(boardView, LETTERS[labelIndex], currentNode.getMoves().get(selectedIndex).getPosition(), 2);
            } else {
                boardHelper.drawLabel(boardView, LETTERS[labelIndex], currentNode.getMoves().get(selectedIndex).getPosition(), 1);
            }
        }
    }
}
