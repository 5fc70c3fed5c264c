// Stand-in for the game server's Go engine: a board that applies moves with captures and ko, and answers a legal move for a position.
package com.selsato.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Go position. Points are (x, y) with x = column from the left and y = row from the top, 0-based.
 * {@link #parseMoves} reads SGF ("B[pd];W[dp]"), GTP ("B Q16 W D4", "Q16,D4") and bare SGF pairs
 * ("pd,dp"); {@link #genmove} picks a legal move by a plain heuristic: capture, escape atari, else the
 * best-scoring empty point that is not an own eye, with pass when nothing is left.
 */
public final class GoEngine {
    public static final int EMPTY = 0;
    public static final int BLACK = 1;
    public static final int WHITE = 2;
    private static final String GTP_COLUMNS = "ABCDEFGHJKLMNOPQRSTUVWXYZ";

    public final int size;
    private final int[] board;
    private int ko = -1;
    private int toMove = BLACK;
    private int lastMove = -1;
    private final int[] prisoners = new int[3];
    private int moveCount;

    public GoEngine(int size) {
        this.size = size;
        this.board = new int[size * size];
    }

    public static int opponent(int color) {
        return color == BLACK ? WHITE : BLACK;
    }

    public int at(int x, int y) {
        return board[y * size + x];
    }

    public int toMove() {
        return toMove;
    }

    public int moveCount() {
        return moveCount;
    }

    /** Stones color has captured. */
    public int prisoners(int color) {
        return prisoners[color];
    }

    /** Puts a stone without playing (handicap or set-up); replaces what is there. */
    public void setup(int color, int x, int y) {
        board[y * size + x] = color;
    }

    public void setToMove(int color) {
        toMove = color;
    }

    /** Plays a move; false (and nothing changes) if it is illegal: occupied, suicide or ko. */
    public boolean play(int color, int x, int y) {
        if (x < 0 || y < 0 || x >= size || y >= size) {
            return false;
        }
        int p = y * size + x;
        if (board[p] != EMPTY || p == ko) {
            return false;
        }
        board[p] = color;
        int captured = 0;
        int capturedAt = -1;
        for (int n : neighbours(p)) {
            if (board[n] == opponent(color) && liberties(n) == 0) {
                List<Integer> group = group(n);
                captured += group.size();
                capturedAt = n;
                for (int s : group) {
                    board[s] = EMPTY;
                }
            }
        }
        if (liberties(p) == 0) {
            board[p] = EMPTY;
            return false;
        }
        prisoners[color] += captured;
        ko = captured == 1 && group(p).size() == 1 && liberties(p) == 1 ? capturedAt : -1;
        toMove = opponent(color);
        lastMove = p;
        moveCount++;
        return true;
    }

    public void pass(int color) {
        ko = -1;
        toMove = opponent(color);
        lastMove = -1;
        moveCount++;
    }

    /** Whether color may play at (x, y) now (tested on a copy). */
    public boolean isLegal(int color, int x, int y) {
        return copy().play(color, x, y);
    }

    public GoEngine copy() {
        GoEngine g = new GoEngine(size);
        System.arraycopy(board, 0, g.board, 0, board.length);
        g.ko = ko;
        g.toMove = toMove;
        g.lastMove = lastMove;
        g.moveCount = moveCount;
        System.arraycopy(prisoners, 0, g.prisoners, 0, 3);
        return g;
    }

    List<Integer> neighbours(int p) {
        List<Integer> out = new ArrayList<>(4);
        int x = p % size;
        int y = p / size;
        if (x > 0) {
            out.add(p - 1);
        }
        if (x < size - 1) {
            out.add(p + 1);
        }
        if (y > 0) {
            out.add(p - size);
        }
        if (y < size - 1) {
            out.add(p + size);
        }
        return out;
    }

    /** The stones connected to p (same colour). */
    public List<Integer> group(int p) {
        List<Integer> out = new ArrayList<>();
        int color = board[p];
        boolean[] seen = new boolean[board.length];
        List<Integer> stack = new ArrayList<>();
        stack.add(p);
        seen[p] = true;
        while (!stack.isEmpty()) {
            int q = stack.remove(stack.size() - 1);
            out.add(q);
            for (int n : neighbours(q)) {
                if (!seen[n] && board[n] == color) {
                    seen[n] = true;
                    stack.add(n);
                }
            }
        }
        return out;
    }

    /** Liberties of the group at p. */
    public int liberties(int p) {
        boolean[] seen = new boolean[board.length];
        int n = 0;
        for (int s : group(p)) {
            for (int q : neighbours(s)) {
                if (board[q] == EMPTY && !seen[q]) {
                    seen[q] = true;
                    n++;
                }
            }
        }
        return n;
    }

    // ---- reading moves ----

    private static final Pattern SGF_MOVE = Pattern.compile("([BW])\\[([a-z]{0,2})\\]");
    private static final Pattern GTP_MOVE = Pattern.compile("(?i)(?:\\b([BW])\\s*[ :]\\s*)?\\b([A-HJ-Z]\\d{1,2}|pass)\\b");

    /** A board of the given size with the moves applied (illegal moves are skipped); colours alternate from black where none is named. */
    public static GoEngine fromMoves(int size, String moves) {
        GoEngine g = new GoEngine(size);
        for (int[] m : parseMoves(size, moves)) {
            int color = m[0] == EMPTY ? g.toMove : m[0];
            if (m[1] < 0) {
                g.pass(color);
            } else if (!g.play(color, m[1], m[2])) {
                g.toMove = opponent(color);
            }
        }
        return g;
    }

    /** Moves as {color (EMPTY = next in turn), x, y}; x = -1 for a pass. */
    public static List<int[]> parseMoves(int size, String text) {
        List<int[]> out = new ArrayList<>();
        if (text == null || text.isBlank()) {
            return out;
        }
        Matcher m = SGF_MOVE.matcher(text);
        boolean sgf = false;
        while (m.find()) {
            sgf = true;
            int color = m.group(1).equals("B") ? BLACK : WHITE;
            out.add(sgfPoint(color, m.group(2), size));
        }
        if (sgf) {
            return out;
        }
        String t = text.replace("\"", " ").replace("[", " ").replace("]", " ");
        boolean pairs = t.trim().matches("[a-s]{2}([\\s,;]+[a-s]{2})*");
        if (pairs) {
            for (String s : t.trim().split("[\\s,;]+")) {
                out.add(sgfPoint(EMPTY, s, size));
            }
            return out;
        }
        Matcher g = GTP_MOVE.matcher(t);
        while (g.find()) {
            int color = g.group(1) == null ? EMPTY : g.group(1).equalsIgnoreCase("B") ? BLACK : WHITE;
            int[] xy = fromGtp(g.group(2), size);
            out.add(new int[]{color, xy == null ? -1 : xy[0], xy == null ? -1 : xy[1]});
        }
        return out;
    }

    private static int[] sgfPoint(int color, String s, int size) {
        if (s.length() < 2 || s.equals("tt") && size <= 19) {
            return new int[]{color, -1, -1};
        }
        return new int[]{color, s.charAt(0) - 'a', s.charAt(1) - 'a'};
    }

    /** "Q16" -> {x, y}; null for "pass" or an unreadable point. */
    public static int[] fromGtp(String v, int size) {
        if (v == null || v.isBlank() || v.equalsIgnoreCase("pass")) {
            return null;
        }
        String s = v.trim().toUpperCase(Locale.ROOT);
        int x = GTP_COLUMNS.indexOf(s.charAt(0));
        try {
            int row = Integer.parseInt(s.substring(1));
            return x < 0 || row < 1 || row > size ? null : new int[]{x, size - row};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String toGtp(int x, int y, int size) {
        return x < 0 ? "pass" : "" + GTP_COLUMNS.charAt(x) + (size - y);
    }

    public static String toSgf(int x, int y) {
        return x < 0 ? "" : "" + (char) ('a' + x) + (char) ('a' + y);
    }

    // ---- choosing a move ----

    /** A legal move for color as {x, y}, or null to pass. Plays nothing. */
    public int[] genmove(int color) {
        int best = -1;
        double bestScore = Double.NEGATIVE_INFINITY;
        for (int p = 0; p < board.length; p++) {
            if (board[p] != EMPTY || p == ko || isOwnEye(color, p)) {
                continue;
            }
            GoEngine after = copy();
            if (!after.play(color, p % size, p / size)) {
                continue;
            }
            double s = score(color, p, after);
            if (s > bestScore) {
                bestScore = s;
                best = p;
            }
        }
        return best < 0 ? null : new int[]{best % size, best / size};
    }

    /** An empty point whose neighbours are all color's stones, none of them in atari. */
    private boolean isOwnEye(int color, int p) {
        for (int n : neighbours(p)) {
            if (board[n] != color || liberties(n) < 2) {
                return false;
            }
        }
        return true;
    }

    private double score(int color, int p, GoEngine after) {
        int x = p % size;
        int y = p / size;
        double s = 0;
        // captures first
        s += 100.0 * (after.prisoners[color] - prisoners[color]);
        // saving own stones in atari
        for (int n : neighbours(p)) {
            if (board[n] == color && liberties(n) == 1) {
                s += 60.0 * group(n).size() * (after.liberties(p) > 1 ? 1 : 0);
            }
            if (board[n] == opponent(color) && after.board[n] != EMPTY && after.liberties(n) == 1) {
                s += 15;
            }
        }
        // do not self-atari
        if (after.liberties(p) == 1) {
            s -= 50.0 * after.group(p).size();
        }
        // shape: third and fourth lines, then near the last move
        int line = Math.min(Math.min(x, y), Math.min(size - 1 - x, size - 1 - y));
        s += line == 2 || line == 3 ? 6 : line == 0 ? -6 : line == 1 ? -2 : 3;
        if (lastMove >= 0) {
            int d = Math.abs(lastMove % size - x) + Math.abs(lastMove / size - y);
            s += d <= 3 ? 4 - d : 0;
        }
        // a small, repeatable spread so equal points are not always taken in reading order
        s += ((p * 2654435761L + moveCount * 40503L) & 0xffff) / 65536.0;
        return s;
    }

    /**
     * Who owns each point (index y * size + x): a stone's colour, or the colour that alone borders an
     * empty region; EMPTY for neutral points.
     */
    public int[] ownership() {
        int[] own = new int[board.length];
        boolean[] seen = new boolean[board.length];
        for (int p = 0; p < board.length; p++) {
            if (board[p] != EMPTY) {
                own[p] = board[p];
                continue;
            }
            if (seen[p]) {
                continue;
            }
            List<Integer> region = new ArrayList<>();
            List<Integer> stack = new ArrayList<>();
            stack.add(p);
            seen[p] = true;
            int borders = 0;
            while (!stack.isEmpty()) {
                int q = stack.remove(stack.size() - 1);
                region.add(q);
                for (int n : neighbours(q)) {
                    if (board[n] == EMPTY) {
                        if (!seen[n]) {
                            seen[n] = true;
                            stack.add(n);
                        }
                    } else {
                        borders |= board[n];
                    }
                }
            }
            int owner = borders == BLACK || borders == WHITE ? borders : EMPTY;
            for (int q : region) {
                own[q] = owner;
            }
        }
        return own;
    }

    /** Area score: black points minus white points minus komi (positive = black ahead). */
    public double score(double komi) {
        int b = 0;
        int w = 0;
        for (int o : ownership()) {
            if (o == BLACK) {
                b++;
            } else if (o == WHITE) {
                w++;
            }
        }
        return b - w - komi;
    }
}
