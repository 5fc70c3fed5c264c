/*
 * Keeps the move history of one Go game as three parallel lists that grow and shrink together: the
 * board after each move, the stones each move captured, and each move's x, y and color. The
 * starting board is index 0, and move n is stored at list index n-1. playMove, forcePlay and pass
 * first cut off every recorded move after currentIndex and then append, so playing from an earlier
 * position replaces the later branch. Legality and captures are worked out by MoveResolver on a
 * copied board. Positions are encoded as y*boardSize+x with -1 for a pass, and the replay methods
 * rebuild boards from comma-separated strings of them.
 */
package go.logic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GameRecord {

    //保存盘面
    public ArrayList placeBoards = new ArrayList<int[][]>();
    //保存每一手的提子标记
    public ArrayList captureBoards = new ArrayList<int[][]>();
    //保存每一手的落子位置
    public ArrayList moveCoords = new ArrayList<int[]>();
    //棋盘大小
    public int boardSize = 19;
    //已有的落子记录，逗号分隔
    public String moveString = "";
    /**
     * Starting count that countScore adds before captured stones; set together with blackBase
     * through setBaseScores.
     */
    public int whiteBase = 0;
    public int blackBase = 0;
    //第0手的盘面
    public int[][] currentBoard;

    public GameRecord() {
        new GameRecord(19);
    }

    /**
     * A size of 0 falls back to 19; the starting board begins with every cell 0, the empty value.
     */
    public GameRecord(int boardSize) {
        if (boardSize == 0) boardSize = 19;
        this.boardSize = boardSize;
        currentBoard = new int[boardSize][boardSize];
    }

    /**
     * Tries the move on a copy of the board at currentIndex, so a rejected move leaves the history
     * untouched. On success, moves after currentIndex are dropped first: with 5 moves recorded and
     * currentIndex 3, list entries 4 and then 3 are removed, and the new move becomes move 4.
     */
    public boolean playMove(int x, int y, int player, int currentIndex) {
        MoveResolver moveResolver = new MoveResolver(x, y, player, boardSize);
        Map resultMap = moveResolver.tryPlay(copyBoard(getBoardAt(currentIndex)), placeBoards, currentIndex);

        int status = -1;
        // A map without STATUS_KEY, as tryPlay returns when resolution throws, fails the unboxing
        // here, so status stays -1 and the move is refused.
        try {
            status = (Integer) resultMap.get("STATUS_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //落子状态
        if (status == 1) {
            for (int index = getMoveCoordCount(); index > currentIndex; index--) {
                int lastIndex = index - 1;
                placeBoards.remove(lastIndex);
                captureBoards.remove(lastIndex);
                moveCoords.remove(lastIndex);
            }
            int[][] captureBoard = (int[][]) resultMap.get("CAPTURE_KEY");
            int[][] placeBoard = (int[][]) resultMap.get("PLACE_KEY");
            addPlaceBoard(placeBoard);
            addCaptureBoard(captureBoard);
            addMove(x, y, player);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same truncate-and-append path as playMove, but placeStoneOnly writes the stone with no
     * liberty, capture or repeat check. The appended capture board is therefore empty.
     */
    public boolean forcePlay(int x, int y, int player, int currentIndex) {
        MoveResolver moveResolver = new MoveResolver(x, y, player, boardSize);
        Map resultMap = moveResolver.placeStoneOnly(copyBoard(getBoardAt(currentIndex)));

        int status = (Integer) resultMap.get("STATUS_KEY");

        if (status == 1) {
            for (int index = getMoveCoordCount(); index > currentIndex; index--) {
                int lastIndex = index - 1;
                placeBoards.remove(lastIndex);
                captureBoards.remove(lastIndex);
                moveCoords.remove(lastIndex);
            }


            int[][] captureBoard = (int[][]) resultMap.get("CAPTURE_KEY");
            int[][] placeBoard = (int[][]) resultMap.get("PLACE_KEY");
            addPlaceBoard(placeBoard);
            addCaptureBoard(captureBoard);
            addMove(x, y, player);
            return true;
        } else {
            return false;
        }
    }

    public void setCurrentBoard(int[][] board) {
        currentBoard = board;
    }

    public void setBaseScores(int blackBase, int whiteBase) {
        this.blackBase = blackBase;
        this.whiteBase = whiteBase;
    }

    public void setMoveString(String moveString) {
        this.moveString = moveString;
    }

    /**
     * Totals captured stones over moves whose list index has the given parity, from remainder up
     * to but not including limit. With remainder 1 and limit 6 it sums capture boards 1, 3 and 5,
     * stopping early when fewer moves are recorded.
     */
    public final int countStones(int limit, int remainder) {
        int returnVal = 0;
        //遍历每一手，如果它的下标/2的余数和传过来的余数一样就计算，不一样就跳过
        //captureBoards记录每一手的提子标记，所以遍历它是为了获取提子记录
        for (int index = remainder; index < limit; index = index + 2) {
            //盘面提子未超过index，直接break
            if (index >= captureBoards.size()) break;
            for (int x = 0; x < boardSize; x++) {
                for (int y = 0; y < boardSize; y++) {
                    if (((int[][]) captureBoards.get(index))[x][y] == 1) {
                        returnVal = returnVal + 1;
                    }
                }
            }
        }
        return returnVal;
    }

    public void addCaptureBoard(int[][] board) {
        captureBoards.add(board);
    }

    public void addPlaceBoard(int[][] board) {
        placeBoards.add(board);
    }

    public void addMove(int x, int y, int color) {
        moveCoords.add(new int[]{x, y, color});
    }

    /**
     * Removes the last numberOfMoves entries from all three lists. A negative count, or one larger
     * than the history, returns false and changes nothing; 0 returns true with no change.
     */
    public boolean undoMoves(int numberOfMoves) {
        if (placeBoards.size() < numberOfMoves || numberOfMoves < 0) return false;
        int numberOfMovesMade = placeBoards.size();
        for (int i = 0; i < numberOfMoves; i++) {
            placeBoards.remove(numberOfMovesMade - i - 1);
            captureBoards.remove(numberOfMovesMade - i - 1);
            moveCoords.remove(numberOfMovesMade - i - 1);
        }
        return true;
    }

    /**
     * Cell-by-cell copy, needed because MoveResolver writes stones and removes captures directly
     * in the board it receives.
     */
    public int[][] copyBoard(int[][] oldBoard) {
        int[][] newBoard = new int[boardSize][boardSize];
        for (int x = 0; x < boardSize; x++) {
            for (int y = 0; y < boardSize; y++) {
                newBoard[x][y] = oldBoard[x][y];
            }
        }
        return newBoard;
    }

    /**
     * Decodes a position as x = position % boardSize and y = position / boardSize, so 45 on a 19
     * board gives x 7, y 2. -1, the pass code, gives [-1, -1].
     */
    public List toCoordinates(int position) {
        List coords = new ArrayList();

        if (-1 == position) {
            coords.add(-1);
            coords.add(-1);
        } else {
            if (0 == boardSize) {
                return coords;
            }
            int x = position % boardSize;
            int y = position / boardSize;
            coords.add(x);
            coords.add(y);
        }
        return coords;
    }

    /**
     * Inverse of toCoordinates: (7, 2) on a 19 board gives 2*19+7 = "45". Either coordinate being
     * -1 yields the pass code "-1".
     */
    public String toPositionString(int x, int y) {
        if (-1 == x || -1 == y) {
            return "-1";
        } else {
            int position = y * boardSize + x;
            return String.valueOf(position);
        }
    }

    /**
     * Index n means the n-th move, stored at list index n-1. Index 0, a negative index or one past
     * the history gives a fresh empty board.
     */
    public int[][] getCaptureBoard(int index) {
        if (captureBoards.size() >= index) {
            if (index >= 1)
                return (int[][]) captureBoards.get(index - 1);
            else return new int[boardSize][boardSize];
        }
        return new int[boardSize][boardSize];
    }


    /**
     * Adds captured-stone totals to the base score, taking the parity from how many entries
     * moveString holds. With 3 entries lastCount is 1, so color 1 sums capture boards 0, 2, 4… and
     * any other color sums 1, 3, 5…, over list indices below firstIndex.
     */
    public int countScore(int color, int firstIndex) {
        int lastCount = getMoveCount() % 2;
        int score = 0;
        if (color == 1) {
            score = blackBase;
            score += countStones(firstIndex, (lastCount + 1) % 2);
        } else {
            score = whiteBase;
            score += countStones(firstIndex, lastCount % 2);
        }
        return score;
    }


    /**
     * Reads the stored board after index moves; an index outside 0..move count returns 0.
     */
    public int getStone(int x, int y, int index) {
        if (getMoveCoordCount() >= index && index >= 0) {
            return getBoardAt(index)[x][y];
        } else {
            return 0;
        }
    }

    //根据传入的棋谱校验后返回值
    public int getStoneAt(int x, int y, int index, String moveStr) {
        // When moveStr is given, the board is rebuilt by replaying those moves on top of the
        // position at index instead of being read from the history.
        if (getMoveCoordCount() >= index && index >= 0) {
            if (moveStr == null) {
                return getStone(x, y, index);
            } else {
                return replayBoard(moveStr, index)[x][y];
            }
        } else {
            return 0;
        }
    }


    /**
     * Appends the first index recorded moves to the preloaded moveString, giving one
     * comma-separated list; movesString builds the same list without that prefix.
     */
    public String movesUpTo(int index) {
        String returnVal = getMoveString();
        for (int i = 0; (i < index) && (i < moveCoords.size()); i++) {
            int[] curr = (int[]) moveCoords.get(i);
            String currPosition = toPositionString(curr[0], curr[1]);
            if (returnVal.length() == 0) {
                returnVal = currPosition;
            } else {
                returnVal = returnVal + "," + currPosition;
            }
        }
        return returnVal;
    }

    public int[][] getCurrentBoard() {
        int[][] board = currentBoard;
        if (board == null) board = new int[boardSize][boardSize];
        return board;
    }

    public int getMoveCount() {
        int moveCount = 0;
        // Checked first because splitting an empty string still yields one element, which would
        // count a move that is not there.
        if (getMoveString().length() > 0) {
            moveCount = getMoveString().split(",").length;
        }
        return moveCount;
    }

    public String getMoveString() {
        return moveString;
    }

    /**
     * Index 0 returns the starting board itself, not a copy; index n >= 1 is placeBoards entry
     * n-1. A negative index, or one beyond the history, gives a new empty board.
     */
    public int[][] getBoardAt(int index) {
        if (placeBoards.size() >= index) {
            if (index >= 1)
                return (int[][]) placeBoards.get(index - 1);
            else if (index == 0)
                return getCurrentBoard();
            else
                return new int[boardSize][boardSize];
        }
        return new int[boardSize][boardSize];
    }


    public String getMoveAt(int index) {
        int[] coord = (int[]) moveCoords.get(index);
        return toPositionString(coord[0], coord[1]);
    }

    public int getMoveCoordCount() {
        return moveCoords.size();
    }

    /**
     * Scans backwards from move maxIndex and returns the 1-based number of the latest move at (x,
     * y), or -1 when there is none. A recorded pass matches only x and y of -1.
     */
    public int findMoveIndex(int x, int y, int maxIndex) {
        if (maxIndex > 0) {
            for (int i = maxIndex - 1; i >= 0; i--) {
                int[] moveCoords = (int[]) this.moveCoords.get(i);
                if (moveCoords[0] == x && moveCoords[1] == y) return i + 1;
            }
        }
        return -1;
    }

    public String movesString(int index) {
        String returnVal = "";
        for (int i = 0; (i < index) && (i < moveCoords.size()); i++) {
            int[] currMove = (int[]) moveCoords.get(i);
            String currPosition = toPositionString(currMove[0], currMove[1]);
            if (returnVal.length() == 0) {
                returnVal = currPosition;
            } else {
                returnVal = returnVal + "," + currPosition;
            }
        }
        return returnVal;
    }

    /**
     * Replays moves after the position at index and returns one capture board per entry, so
     * element i belongs to moves[i].
     */
    public ArrayList replayCaptures(String moves, int index) {
        ArrayList boards = new ArrayList();
        ArrayList captures = new ArrayList();
        // Seeds boards with positions 0..index, so boards.get(index + i) is the position each
        // replayed move starts from.
        for (int i = 0; i <= index; i++) {
            boards.add(getBoardAt(i));
        }
        String[] movesStr = moves.split(",");
        for (int i = 0; i < movesStr.length; i++) {
            int[][] boardAtIndex = new int[boardSize][boardSize];
            if (boards.size() >= 1) boardAtIndex = copyBoard((int[][]) boards.get(index + i));
            int playIndex = -1;
            try {
                playIndex = Integer.parseInt(movesStr[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An entry that is -1 or fails to parse counts as a pass. It adds empty captures and
            // an unchanged board, which keeps both lists aligned with the entries, as a rejected
            // move below does too.
            if (playIndex == -1) {
                int[][] emptyArry = new int[boardSize][boardSize];
                captures.add(emptyArry);
                boards.add(copyBoard(boardAtIndex));
            } else {
                int y = playIndex / boardSize;
                int x = playIndex % boardSize;
                int player = -1;
                // Color follows the overall move number, including the moveString entries before
                // the record: an even total plays 1, an odd one -1. For example, 2 preloaded moves
                // with index 3 and i 1 give 6, so player 1 moves.
                if ((index + i + ((getMoveString().length() > 0) ? getMoveString().split(",").length : 0)) % 2 == 0)
                    player = 1;
                MoveResolver moveResolver = new MoveResolver(x, y, player, boardSize);
                Map returnMap = moveResolver.tryPlay(boardAtIndex, boards, index + i);
                int status = (Integer) returnMap.get("STATUS_KEY");
                if (status == 1) {
                    int[][] currentCapture = (int[][]) returnMap.get("CAPTURE_KEY");
                    captures.add(currentCapture);
                    boards.add(copyBoard((int[][]) returnMap.get("PLACE_KEY")));
                } else {
                    int[][] emptyArry = new int[boardSize][boardSize];
                    captures.add(emptyArry);
                    boards.add(copyBoard(boardAtIndex));
                }
            }
        }
        return captures;
    }

    /**
     * The last element of replayMoves is the position after every entry has been applied.
     */
    public int[][] replayBoard(String moves, int index) {
        ArrayList boards = replayMoves(moves, index);
        int[][] currentBoard = (int[][]) boards.get(boards.size() - 1);
        return currentBoard;
    }

    /**
     * Same replay as replayCaptures but keeps the boards: positions 0..index from the history,
     * then one board per entry, where passes and rejected moves repeat the previous board.
     */
    public ArrayList replayMoves(String moves, int index) {
        ArrayList boards = new ArrayList();
        for (int i = 0; i <= index; i++) {
            boards.add(getBoardAt(i));
        }
        String[] movesStr = moves.split(",");

        for (int i = 0; i < movesStr.length; i++) {
            int[][] boardAtIndex = new int[boardSize][boardSize];
            if (boards.size() >= 1) boardAtIndex = copyBoard((int[][]) boards.get(index + i));
            int playIndex = Integer.parseInt(movesStr[i]);
            if (playIndex == -1) {
                boards.add(copyBoard(boardAtIndex));
            } else {
                int y = playIndex / boardSize;
                int x = playIndex % boardSize;
                int player = -1;
                if ((i + index + ((getMoveString().length() > 0) ? getMoveString().split(",").length : 0)) % 2 == 0)
                    player = 1;
                MoveResolver moveResolver = new MoveResolver(x, y, player, boardSize);
                Map returnMap = moveResolver.tryPlay(boardAtIndex, boards, index + i);
                int status = (Integer) returnMap.get("STATUS_KEY");
                if (status == 1) {
                    boards.add(copyBoard((int[][]) returnMap.get("PLACE_KEY")));
                } else {
                    boards.add(copyBoard(boardAtIndex));
                }
            }
        }
        return boards;
    }

    public boolean wouldBeSuicide(int x, int y, int player, int currentIndex) {
        MoveResolver moveResolver = new MoveResolver(x, y, player, boardSize);
        int[][] placeBoard = copyBoard(getBoardAt(currentIndex));
        // No stone is placed first, so the result describes the group already at (x, y): true while
        // it has a liberty. GoBoardController.getLegalMoves lists the stones for which it is false.
        return moveResolver.wouldHaveLiberties(placeBoard, x, y);
    }

    /**
     * Records a pass as move (-1, -1) with an empty capture board and an unchanged copy of the
     * position, after dropping any moves beyond currentIndex.
     */
    public boolean pass(int player, int currentIndex) {
        for (int index = getMoveCoordCount(); index > currentIndex; index--) {
            int lastIndex = index - 1;
            placeBoards.remove(lastIndex);
            captureBoards.remove(lastIndex);
            moveCoords.remove(lastIndex);
        }
        int[][] board = copyBoard(getBoardAt(currentIndex));
        addCaptureBoard(new int[boardSize][boardSize]);
        addMove(-1, -1, player);
        addPlaceBoard(board);
        return true;
    }

    /**
     * Runs the full tryPlay check on a copy and reports only its status; nothing is recorded.
     */
    public boolean isValidMove(int x, int y, int player, int currentIndex) {
        MoveResolver moveResolver = new MoveResolver(x, y, player, boardSize);
        Map returnMap = moveResolver.tryPlay(copyBoard(getBoardAt(currentIndex)), placeBoards, currentIndex);
        int status = (Integer) returnMap.get("STATUS_KEY");
        if (status == 1) return true;
        else return false;
    }
}
