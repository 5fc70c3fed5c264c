/*
 * Holds a move sequence as board indices in a fixed 1000-slot int array plus a fill count, and
 * turns such sequences into SGF text. buildSgf and buildSgfWithDate first reload the array from a
 * comma-separated index string and write the root properties. They then pass that header to
 * appendMoves, which reads SZ and PL back out of it through SgfParser and writes one ;B or ;W node
 * per stored index in alternating colours. equals, hashCode and toString look only at the first
 * size slots, so clear can reset the list without touching the array.
 */
package go.logic;

import com.blankj.utilcode.util.StringUtils;

public class PointList {
    /**
     * 用来保存落子信息的数组
     */
    public int[] points;
    /**
     * Count of filled slots; slots from size on are ignored by equals, hashCode and toString.
     */
    public int size;

    public PointList() {
        super();
        // Capacity is 1000 slots; add ignores anything beyond that.
        points = new int[100 * 10];
        size = 0;
    }

    /**
     * 落子
     */
    public void add(int point) {
        // A full list drops the new point silently instead of throwing.
        if (size < points.length) {
            this.points[size] = point;
            size++;
        }
    }

    public void clear() {
        // Only the count is reset; old values stay in the array until overwritten, and joinPoints
        // can still read them.
        size = 0;
    }

    public final int parseBoardSize(String s) {
        // getBoardSize already yields "19" when SZ is absent; the catch covers a non-numeric value
        // such as 19:19 and keeps 19.
        int boardSize = 19;
        try {
            boardSize = Integer.parseInt(SgfParser.getBoardSize(s));
        } catch (Throwable ignored) {
        }
        return boardSize;
    }

    public String buildSgf(int boardSize, String rules, String PL, String addBlack, String addWhite,
                           String PB, String PW, String WR, String BR, String Re,
                           float KM, int HA, String moves) {
        // Each comma-separated piece becomes one index; a piece that is not an integer is printed
        // and skipped, so "60,x,-1" loads 60 and -1, and an empty moves string loads nothing.
        // moves must not be null.
        String[] split = moves.split(",");

        // The list is overwritten, not appended to, because appendMoves writes every stored point.
        clear();
        for (String num : split) {
            try {
                add(Integer.parseInt(num));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        StringBuilder builder = new StringBuilder();
        // SZ is always written here, so parseBoardSize in appendMoves finds it in this header.
        builder.append("(;")
                .append("CA[utf8]")
                .append("AP[sampleapp]")
                .append("SZ[").append(boardSize).append("]");
        // Optional properties are written only when non-empty; StringUtils.isEmpty also treats
        // null as empty.
        if (!StringUtils.isEmpty(rules)) {
            builder.append("RU[").append(rules).append("]");
        }
        // PL decides the colour of the first move appendMoves writes: "B" or absent starts with
        // black, any other value with white.
        if (!StringUtils.isEmpty(PL)) {
            builder.append("PL[").append(PL).append("]");
        }
        // No brackets are added after AB or AW, so addBlack and addWhite must already carry
        // bracketed values such as [dd][pp].
        if (!StringUtils.isEmpty(addBlack)) {
            builder.append("AB").append(addBlack);
        }
        if (!StringUtils.isEmpty(addWhite)) {
            builder.append("AW").append(addWhite);
        }
        if (!StringUtils.isEmpty(PB)) {
            builder.append("PB[").append(PB).append("]");
        }
        if (!StringUtils.isEmpty(PW)) {
            builder.append("PW[").append(PW).append("]");
        }
        if (!StringUtils.isEmpty(WR)) {
            builder.append("WR[").append(WR).append("]");
        }
        if (!StringUtils.isEmpty(BR)) {
            builder.append("BR[").append(BR).append("]");
        }
        if (!StringUtils.isEmpty(Re)) {
            builder.append("RE[").append(Re).append("]");
        }
        // KM and HA are always written; a float komi prints with a decimal point, e.g. 7 becomes
        // 7.0.
        builder.append("KM[").append(KM).append("]")
                .append("HA[").append(HA).append("]");

        // The move nodes and the closing parenthesis for the opening (; are added by appendMoves.
        return appendMoves(builder.toString());
    }

    /**
     * Gives the same output as buildSgf, except that a non-empty date is written as DT right after
     * RU.
     */
    public String buildSgfWithDate(int boardSize, String date, String rules, String PL, String addBlack, String addWhite,
                                   String PB, String PW, String WR, String BR, String Re,
                                   float KM, int HA, String moves) {
        String[] split = moves.split(",");

        clear();
        for (String num : split) {
            try {
                add(Integer.parseInt(num));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append("(;")
                .append("CA[utf8]")
                .append("AP[sampleapp]")
                .append("SZ[").append(boardSize).append("]");
        if (!StringUtils.isEmpty(rules)) {
            builder.append("RU[").append(rules).append("]");
        }
        if (!StringUtils.isEmpty(date)) {
            builder.append("DT[").append(date).append("]");
        }
        if (!StringUtils.isEmpty(PL)) {
            builder.append("PL[").append(PL).append("]");
        }
        if (!StringUtils.isEmpty(addBlack)) {
            builder.append("AB").append(addBlack);
        }
        if (!StringUtils.isEmpty(addWhite)) {
            builder.append("AW").append(addWhite);
        }
        if (!StringUtils.isEmpty(PB)) {
            builder.append("PB[").append(PB).append("]");
        }
        if (!StringUtils.isEmpty(PW)) {
            builder.append("PW[").append(PW).append("]");
        }
        if (!StringUtils.isEmpty(WR)) {
            builder.append("WR[").append(WR).append("]");
        }
        if (!StringUtils.isEmpty(BR)) {
            builder.append("BR[").append(BR).append("]");
        }
        if (!StringUtils.isEmpty(Re)) {
            builder.append("RE[").append(Re).append("]");
        }
        builder.append("KM[").append(KM).append("]")
                .append("HA[").append(HA).append("]");

        return appendMoves(builder.toString());
    }

    @Override
    public boolean equals(Object obj) {
        // Requires an exact class match, so a subclass instance never equals a PointList.
        if (obj == null || obj.getClass() != PointList.class) {
            return false;
        }

        PointList that = (PointList) obj;
        // Only the first size slots are compared; stale values past size do not matter.
        if (this.size != that.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.points[i] != that.points[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same first-size-slots rule as equals, seeded with size: points {3, 5} give
        // 2, then 31*2+3=65, then 31*65+5=2020.
        int result = size;
        for (int i = 0; i < size; i++) {
            result = 31 * result + points[i];
        }
        return result;
    }

    /**
     * 将点拼接成格式化string
     */
    public String appendMoves(String sgf) {
        StringBuilder builder = new StringBuilder();

        String value = "";
        // Board size and first colour are read back from the header passed in, defaulting to 19
        // and B.
        int boardSize = parseBoardSize(sgf);
        String PL = SgfParser.getPlayerColor(sgf);
        for (int i = 0; i < size; i++) {
            // toCoord maps -1 to tt and other indices to column and row letters, e.g. 60 on 19
            // lines gives dd.
            value = SgfParser.toCoord(points[i], boardSize);
            // Colours alternate by position: with PL B the even positions are black, otherwise
            // they are white; the comparison is case-sensitive, so b starts with white.
            if (PL.equals("B")) {
                if (i % 2 == 0) {
                    builder.append(";B[").append(value).append("]");
                } else {
                    builder.append(";W[").append(value).append("]");
                }
            } else {
                if (i % 2 == 0) {
                    builder.append(";W[").append(value).append("]");
                } else {
                    builder.append(";B[").append(value).append("]");
                }
            }
        }
        // The moves are appended to the header as text, then ) closes the record, e.g. points
        // 60,-1 after a header ending HA[0] give ...HA[0];B[dd];W[tt]).
        return sgf + builder.append(")");
    }

    /**
     * Joins the first length slots whatever size is, so length must stay within the 1000-slot
     * array; 0 gives an empty string.
     */
    public String joinPoints(int length) {
        if (length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(points[i]);
            builder.append(',');
        }
        // Drops the trailing comma left by the loop.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < size; i++) {
            builder.append(points[i]);
            builder.append(',');
        }
        // The check keeps an empty list from deleting a comma that is not there; {3,-1,40} prints
        // as 3,-1,40.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }
}
