/*
 * Works out one stone placement for player at (row, col) on a size by size board whose cells hold
 * a player value, or 0 for empty. tryPlay places the stone through placeStone, which checks the
 * new group's own liberties. It then removes neighbouring enemy groups left without liberties in
 * resolveCaptures and, for a move that lives only by capturing, compares the result with an
 * earlier board through isRepeat. Group searches share the groupMarks array: markGroup resets it
 * and markConnected fills it, so isUnmarked is meaningful only after markGroup. Results come back
 * in a map keyed STATUS_KEY (1 legal, -1 not), PLACE_KEY, CAPTURE_KEY and CAPTURE_NUMBER_KEY.
 */
package go.logic;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MoveResolver {
    public int row;
    public int col;
    public int player;
    public int size;
    /**
     * Marks, 1 per stone, of the group last traced by markGroup; each call replaces the array.
     */
    public int[][] groupMarks = null;

    public MoveResolver(int row, int col, int player, int size) {
        this.row = row;
        this.col = col;
        this.player = player;
        this.size = size;
    }

    /**
     * 提走落点四周没有气的对方棋子
     *
     * @param playBoard
     * @return 提子标记、提子后的局面和提子数
     */
    public Map resolveCaptures(int[][] playBoard) {
        // Each of the four neighbours holding a stone whose value differs from the played point is
        // traced as a group. Groups that still touch an empty point are dropped, and the rest are
        // merged, cleared from playBoard in place and counted. When two sides reach the same group
        // it is marked twice, but the merge counts each stone once.
        Map returnMap = new HashMap();
        Integer captureNumber = 0;
        //标记落点下方要被提走的棋子
        int[][] downGroupMarks = new int[size][size];

        //标记落点上方要被提走的棋子
        int[][] upGroupMarks = new int[size][size];

        //标记落点左方要被提走的棋子
        int[][] leftGroupMarks = new int[size][size];

        //标记落点右方要被提走的棋子
        int[][] rightGroupMarks = new int[size][size];

        // Check south position for capture
        if ((row + 1) < size && playBoard[row + 1][col] != playBoard[row][col] && playBoard[row + 1][col] != 0) {
            downGroupMarks = markGroup(row + 1, col, playBoard);
            if (hasLiberties(downGroupMarks, playBoard)) {
                //如果落点下方还有气，则不提
                downGroupMarks = new int[size][size];
            }
        }

        // Check north position for capture
        if ((row - 1) >= 0 && playBoard[row - 1][col] != playBoard[row][col] && playBoard[row - 1][col] != 0) {
            upGroupMarks = markGroup(row - 1, col, playBoard);
            if (hasLiberties(upGroupMarks, playBoard)) {
                //如果落点上方还有气，则不提
                upGroupMarks = new int[size][size];
            }
        }

        // Check west position for capture
        if ((col - 1) >= 0 && playBoard[row][col - 1] != playBoard[row][col] && playBoard[row][col - 1] != 0) {
            leftGroupMarks = markGroup(row, col - 1, playBoard);
            if (hasLiberties(leftGroupMarks, playBoard)) {
                //如果落点左方还有气，则不提
                leftGroupMarks = new int[size][size];
            }
        }

        // Check east position for capture
        if ((col + 1) < size && playBoard[row][col + 1] != playBoard[row][col] && playBoard[row][col + 1] != 0) {
            rightGroupMarks = markGroup(row, col + 1, playBoard);
            if (hasLiberties(rightGroupMarks, playBoard)) {
                //如果落点右方还有气，则不提
                rightGroupMarks = new int[size][size];
            }
        }

        int[][] capturedGroupMarks = new int[size][size];
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                if (downGroupMarks[x][y] == 1 || upGroupMarks[x][y] == 1 || leftGroupMarks[x][y] == 1 || rightGroupMarks[x][y] == 1) {
                    capturedGroupMarks[x][y] = 1;
                    playBoard[x][y] = 0;
                    captureNumber = captureNumber + 1;
                }
            }
        }

        //组装提子和落局面
        returnMap.put("CAPTURE_KEY", capturedGroupMarks);
        returnMap.put("PLACE_KEY", playBoard);
        returnMap.put("CAPTURE_NUMBER_KEY", captureNumber);
        return returnMap;
    }

    /**
     * Returns true as soon as any marked stone has an empty orthogonal neighbour; an all-zero mark
     * array returns false.
     */
    public final boolean hasLiberties(int[][] groupMarks, int[][] playBoard) {
        //找到连同棋子，看它是否有气
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                if (groupMarks[x][y] == 1) {
                    if ((x - 1) >= 0 && playBoard[x - 1][y] == 0) return true;
                    if ((x + 1) < size && playBoard[x + 1][y] == 0) return true;
                    if ((y - 1) >= 0 && playBoard[x][y - 1] == 0) return true;
                    if ((y + 1) < size && playBoard[x][y + 1] == 0) return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts a fresh mark array at (x, y) and flood-fills from there, so marks from an earlier
     * trace are discarded.
     */
    public final int[][] markGroup(int x, int y, int[][] playBoard) {
        //标记棋子初始化
        groupMarks = new int[size][size];
        groupMarks[x][y] = 1;
        markConnected(x, y, playBoard);
        return groupMarks;
    }

    /**
     * Returns false for an off-board or occupied point. Otherwise it writes the stone and returns
     * whether its group has a liberty before any capture, leaving the stone on the board either
     * way.
     */
    public boolean placeStone(int[][] board, int x, int y) {
        if (x >= size || y >= size || x < 0 || y < 0) return false;
        if (board[x][y] != 0) return false;
        board[x][y] = player;

        int[][] groupMarks = markGroup(x, y, board);
        if (!hasLiberties(groupMarks, board)) {
            return false;
        }

        return true;
    }

    //判断是否是循环，如果落点的局面和上上手的局面一样则是循环
    public final boolean isRepeat(ArrayList recordBoards, int[][] playBoard, int currentIndex) {
        // With fewer than two earlier moves there is nothing to repeat; otherwise every cell must
        // match recordBoards entry currentIndex-2.
        if (currentIndex - 2 < 0) return false;
        int undoIndex = currentIndex - 2;
        int[][] undoBoard = (int[][]) recordBoards.get(undoIndex);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                if (playBoard[x][y] != undoBoard[x][y]) return false;
            }
        }
        return true;
    }

    public final boolean isUnmarked(int x, int y) {
        return groupMarks[x][y] != 1;
    }

    /**
     * Recursive flood fill through orthogonal cells equal to board[x][y]. Marking a cell before
     * recursing stops revisits. Started on an empty point, it traces the connected empty region.
     */
    public final void markConnected(int x, int y, int[][] board) {
        //标注联通的点
        if (((x - 1) >= 0) && board[x - 1][y] == board[x][y] && isUnmarked(x - 1, y)) {
            groupMarks[x - 1][y] = 1;
            markConnected(x - 1, y, board);
        }
        if (((y - 1) >= 0) && board[x][y - 1] == board[x][y] && isUnmarked(x, y - 1)) {
            groupMarks[x][y - 1] = 1;
            markConnected(x, y - 1, board);
        }
        if (((x + 1) < size) && board[x + 1][y] == board[x][y] && isUnmarked(x + 1, y)) {
            groupMarks[x + 1][y] = 1;
            markConnected(x + 1, y, board);
        }
        if (((y + 1) < size) && board[x][y + 1] == board[x][y] && isUnmarked(x, y + 1)) {
            groupMarks[x][y + 1] = 1;
            markConnected(x, y + 1, board);
        }
    }

    /**
     * Traces the group at (x, y) as the board already stands, without placing a stone.
     */
    public boolean wouldHaveLiberties(int[][] board, int x, int y) {
        int[][] groupMarks = markGroup(x, y, board);
        return hasLiberties(groupMarks, board);
    }

    //有气才能落子，落子成功返回1，落子失败返回-1
    public Map tryPlay(int[][] board, ArrayList recordBoards, int currentIndex) {
        //模拟走，看这个走法是否合法
        boolean success = placeStone(board, row, col);
        // Captures are resolved even when placeStone failed, since a move with no liberty of its
        // own is still accepted when it takes stones. It is then refused only when the result
        // matches the board isRepeat compares against. A move that had a liberty gets status 1
        // without the repeat check.
        try {
            //检测是否有提子以及是否是一个循环
            Map returnMap = resolveCaptures(board);

            if (success) {
                returnMap.put("STATUS_KEY", 1);
            } else if (!Objects.equals(returnMap.get("CAPTURE_NUMBER_KEY"), 0)) {
                if (!isRepeat(recordBoards, (int[][]) returnMap.get("PLACE_KEY"), currentIndex))
                    returnMap.put("STATUS_KEY", 1);
                else {
                    returnMap = new HashMap();
                    returnMap.put("STATUS_KEY", -1);
                }
            } else {
                returnMap.put("STATUS_KEY", -1);
            }


            return returnMap;
        } catch (Throwable error) {
            // Any exception during resolution shows a toast and returns an empty map with no
            // STATUS_KEY.
            MyToast.showToast(SelsatoApplication.getAppInstance(), "落子异常");
            return new HashMap();
        }
    }


    //直接落子，不检测气和提子
    public Map placeStoneOnly(int[][] board) {
        // Writes the stone even over an existing one and reports status 1 with an empty capture
        // board.
        board[row][col] = player;
        Map returnMap = new HashMap();
        returnMap.put("CAPTURE_KEY", new int[size][size]);
        returnMap.put("PLACE_KEY", board);
        returnMap.put("STATUS_KEY", 1);
        return returnMap;
    }

}
