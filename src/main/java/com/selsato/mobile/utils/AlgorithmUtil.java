/*
 * Converts board moves between the forms this app uses: packed two-character letter moves,
 * colon-separated column-and-row labels, comma-separated board indices (row * size + column, with
 * "-1" for a pass) and "x&y" pairs. Each method is static and keeps no state. Character lookups go
 * through new MapUtil instances, and pro() cuts packed strings into two-character moves.
 * Label-to-index conversion runs through englishNumberToDoubleNumber and then xyToHandsNumber(int,
 * int, int), while handsNumberToXY and handsNumberToXy reverse an index with % and /. The rest
 * computes score margins, a win rate and an AI move delay.
 */
package com.selsato.mobile.utils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kifu.KifuStringBuilder;

/**
 * Describe:算法相关工具类
 */

public class AlgorithmUtil {

    /**
     * 坐标转换为xy
     *
     * @param xy
     * @return
     */
    public static String coordinateToNumber(String xy) {
        // Returns "x,number": x is the integer that MapUtil.getXIndex gives for all the input's
        // letters joined together, or 1 when that lookup is null, and number is the input's digits
        // in order. The listed special tokens map to "-1,-1". A null input fails at replaceAll.
        String xyNumber;
        if ("pass".equals(xy) || "KO_D".equals(xy) || "KO_T".equals(xy) || "KO_R".equals(xy)) {
            xyNumber = "-1,-1";
        } else {
            // 字母
            String letter = xy.replaceAll("[^a-zA-Z]", "");
            int x = Integer.parseInt(new MapUtil().getXIndex(letter) == null ? "1" : new MapUtil().getXIndex(letter));
            // 数字
            String number = xy.replaceAll("[^0-9]", "");
            xyNumber = x + "," + number;
        }
        return xyNumber;
    }

    /**
     * 计算跳转棋盘手数
     *
     * @param newBoardSituation
     * @param oldBoardSituation
     */
    public static String diffBoardSituation(String newBoardSituation, String oldBoardSituation) {
        // Both boards are packed two characters per move, so their length difference measures the
        // change; "-1" stays when the lengths match, e.g. old "aabb" and new "aabbcc" give
        // "cc&&&&&&play".
        String gotoHands = "-1"; // 跳转手数

        if (newBoardSituation == null || oldBoardSituation == null) {
            return "";
        }

        // Only the new board has "pass" rewritten to the two-character "tt", so the old board must
        // already be packed or the lengths will not line up.
        String newBoard = newBoardSituation.replace("pass", "tt");
        String oldBoard = oldBoardSituation;

        if (newBoard.length() > oldBoard.length()) {
            String str = newBoard.substring(oldBoard.length());
            gotoHands = str + "&&&&&&play";
        } else if (newBoard.length() < oldBoard.length()) {
            // Counts removed moves, e.g. old "aabbcc" and new "aa" give (6 - 2) / 2 = 2, so
            // "2&&&&&&goto"; an odd gap rounds down.
            int steps = (oldBoard.length() - newBoard.length()) / 2;
            gotoHands = steps + "&&&&&&goto";
        }

        return gotoHands;
    }

    /**
     * 将字母坐标转换为双位数字坐标
     *
     * @param stepsData
     */
    public static String englishNumberToDoubleNumber(String stepsData) {
        // Returns "x&y" for one move; "zt" and "zr" come back unchanged and each listed pass-like
        // token becomes "pass". Callers split this result on "," and "&", so its shape must stay
        // as it is.
        if (stepsData == null || "".equals(stepsData)) {
            return "";
        }

        if ("zt".equals(stepsData) || "zr".equals(stepsData)) {
            return stepsData;
        }

        if ("pass".equals(stepsData) || "KO_D".equals(stepsData) || "KO_T".equals(stepsData) || "KO_R".equals(stepsData) || "FSTP".equals(stepsData)) {
            return "pass";
        }

        // 将字符串拆分成字符
        String[] xyNumber = stepsData.split("");
        if (xyNumber.length == 0) {
            return stepsData;
        }

        int x = 0;
        for (String str : xyNumber) {
            if ("".equals(str)) {
                continue;
            }

            // 坐标字母
            String xIndex = new MapUtil().getXIndex(str);
            if (xIndex != null) {
                x = Integer.parseInt(xIndex);
            }
            // The break runs after the first non-empty piece, matched or not, so only the first
            // character is looked up and x stays 0 when it has no entry; y is whatever
            // NumberFormatUtil.getNumberInString extracts from the whole string.
            break;
        }

        // 坐标数字
        String y = NumberFormatUtil.getNumberInString(stepsData);

        stepsData = new StringBuffer().append(x).append("&").append(y).toString();

        return stepsData;
    }

    /**
     * 将字母坐标转换为双位数字坐标
     *
     * @param situation
     * @param size
     * @return
     */
    public static String englishToNumber(String situation, int size) {
        // Turns a packed move string into colon-separated column-and-row labels, writing "pass",
        // "zt" and "zr" all as "pass".
        if (situation == null) {
            return "";
        }

        // These rewrites run before the string is cut into pairs, so each token becomes the same
        // "tt" pair that the loop writes as a pass.
        situation = situation.replaceAll("pass", "tt");
        situation = situation.replaceAll("zt", "tt");
        situation = situation.replaceAll("zr", "tt");

        String[] sps = pro(situation);

        StringBuffer sbu = new StringBuffer();
        // 将字母坐标转换为xy数字坐标
        for (int i = 0; i < sps.length; i++) {

            // The last move gets no trailing ":", so separators appear only between moves.
            if ("tt".equals(sps[i])) {
                if (i == sps.length - 1) {
                    sbu.append("pass");
                } else {
                    sbu.append("pass:");
                }
            } else {
                // 字母转换为数字
                String xyHand = sps[i];
                String[] xyNumber = xyHand.split("");
                String x = "";
                String y = "";
                // pro() yields at most two characters per piece; the three-piece branch takes the
                // last two characters when a split starts with an empty string, and a
                // one-character piece leaves y empty and is dropped below.
                if (2 == xyNumber.length) {
                    x = xyNumber[0];
                    y = xyNumber[1];
                }
                if (3 == xyNumber.length) {
                    x = xyNumber[1];
                    y = xyNumber[2];
                }

                if (!"".equals(x) && !"".equals(y)) {
                    if (i == sps.length - 1) {
                        // The column label is getIndexX of MapUtil.getNumberXY(first letter) + 1,
                        // and the row is size minus getNumberXY(second letter); e.g. with size 19
                        // and a second letter numbered 3, the row is 16.
                        sbu.append(new MapUtil().getIndexX(String.valueOf(Integer.parseInt(new MapUtil().getNumberXY(x)) + 1))).append(size - Integer.parseInt(new MapUtil().getNumberXY(y)));
                    } else {
                        sbu.append(new MapUtil().getIndexX(String.valueOf(Integer.parseInt(new MapUtil().getNumberXY(x)) + 1))).append(size - Integer.parseInt(new MapUtil().getNumberXY(y))).append(":");
                    }
                }
            }
        }

        String situationNumber = sbu.toString();
        return situationNumber;
    }

    /**
     * 将字母坐标转换为双位数字坐标(非打劫)
     *
     * @param situation
     * @param size
     * @return
     */
    public static String englishToNumberNotKo(String situation, int size) {
        // Same as englishToNumber except that "zt" and "zr" stay as their own entries; only "pass"
        // is rewritten to "tt" first.
        if (situation == null) {
            return "";
        }

        situation = situation.replaceAll("pass", "tt");

        String[] sps = pro(situation);

        StringBuffer sbu = new StringBuffer();
        // 将字母坐标转换为xy数字坐标
        for (int i = 0; i < sps.length; i++) {
            if ("tt".equals(sps[i])) {
                if (i == sps.length - 1) {
                    sbu.append("pass");
                } else {
                    sbu.append("pass:");
                }
            } else if ("zt".equals(sps[i])) {
                if (i == sps.length - 1) {
                    sbu.append("zt");
                } else {
                    sbu.append("zt:");
                }
            } else if ("zr".equals(sps[i])) {
                if (i == sps.length - 1) {
                    sbu.append("zr");
                } else {
                    sbu.append("zr:");
                }
            } else {
                // 字母转换为数字
                String xyHand = sps[i];
                String[] xyNumber = xyHand.split("");

                // x is taken even from a one-character piece, but y is then empty and the move is
                // skipped below.
                String x = xyNumber[0];
                String y = xyNumber.length > 1 ? xyNumber[1] : "";
                if (3 == xyNumber.length) {
                    x = xyNumber[1];
                    y = xyNumber[2];
                }

                if (!"".equals(x) && !"".equals(y)) {
                    if (i == sps.length - 1) {
                        sbu.append(new MapUtil().getIndexX(String.valueOf(Integer.parseInt(new MapUtil().getNumberXY(x)) + 1))).append(size - Integer.parseInt(new MapUtil().getNumberXY(y)));
                    } else {
                        sbu.append(new MapUtil().getIndexX(String.valueOf(Integer.parseInt(new MapUtil().getNumberXY(x)) + 1))).append(size - Integer.parseInt(new MapUtil().getNumberXY(y))).append(":");
                    }
                }
            }
        }

        String situationNumber = sbu.toString();
        return situationNumber;
    }

    /**
     * @param generateMove 引擎下的子
     * @param headMoves    头节点的moves
     * @param tailMoves    尾节点的moves
     * @param size         棋盘大小
     */
    public static String getRefreshSituation(int generateMove, String headMoves, int tailMoves, int size) {
        // Takes the moves between the engine's move count and the tail's move count from the
        // head's packed moves, then converts them with englishToNumber.
        String refreshSteps;

        if (headMoves == null) {
            return "";
        }

        if (tailMoves >= generateMove) {
            // Move counts are doubled into character offsets, e.g. generateMove 3, tailMoves 5 and
            // a 12-character head give substring(6, 10), the fourth and fifth moves. If either
            // bound runs past the string, or the tail comes before the engine move, the whole head
            // string is converted.
            if (headMoves.length() >= tailMoves * 2 && headMoves.length() >= generateMove * 2) {
                refreshSteps = headMoves.substring(generateMove * 2, tailMoves * 2);
            } else {
                refreshSteps = headMoves;
            }
        } else {
            refreshSteps = headMoves;
        }

        return AlgorithmUtil.englishToNumber(refreshSteps, size);
    }

    /**
     * 计算目差
     *
     * @param blackArea   黑子的目数
     * @param whiteArea   白子的目数
     */
    public static double getResult(double blackArea, double whiteArea) {
        // E.g. areas 200 and 161 give 39 / 2 - 3.75 = 15.75.
        return (blackArea - whiteArea) / 2 - 3.75; // -3.75 贴目
    }

    /**
     * 计算目差
     *
     * @param blackArea 黑子的目数
     * @param whiteArea 白子的目数
     */
    public static double getResultForJAK(double blackArea, double whiteArea) {
        // The difference is not halved here: areas 200 and 161 give 39 - 6.5 = 32.5.
        return blackArea - whiteArea - 6.5; // -6.5 贴目
    }

    /**
     * 计算目差
     *
     * @param blackArea 黑子的目数
     * @param whiteArea 白子的目数
     * @param komi      贴目
     */
    public static double getResult(double blackArea, double whiteArea, double komi) {
        // Equals (blackArea - whiteArea - komi) / 2, so komi 7.5 matches the fixed 3.75 in the
        // two-argument getResult.
        return (blackArea - whiteArea) / 2 - komi / 2; // -komi 贴目
    }

    /**
     * 获取黑棋胜率
     *
     * @param blackWinRate
     */
    public static double getWinRate(double blackWinRate) {
        //规定胜率范围在[0,1]
        //胜率大于0以50%为基准，小于0以-50%为基准
        if (blackWinRate < 0) {
            // Maps a signed percentage linearly onto the range: -100 gives 0, -40 gives |-1 + 0.4|
            // * 0.5 = 0.3, 0 gives 0.5, 40 gives 0.7 and 100 gives 1.
            return Math.abs(-1 - blackWinRate / 100) * 0.5;
        } else {
            return Math.abs(blackWinRate / 100 * 0.5) + 0.5;
        }
    }

    /**
     * 手数番号转换为棋盘坐标，以":"分隔
     */
    public static String handsNumberToXY(String handsNumber, int size) {
        // Turns comma-separated board indices into colon-separated labels; an empty input returns
        // "" and size 0 is treated as 19.
        if (handsNumber == null) {
            return "";
        }

        String hands = "";
        if (size == 0) {
            size = 19;
        }

        StringBuilder builder = new StringBuilder();
        if (!"".equals(handsNumber)) {
            String[] hands2 = handsNumber.split(",");
            for (String hand : hands2) {
                try {
                    int number = Integer.parseInt(hand);
                    // The column is index % size and the row from the top is index / size; e.g. 60
                    // on a 19 board gives getIndexX("4") followed by 19 - 3 = 16.
                    int x = number % size;
                    int y = number / size;
                    builder.append(new MapUtil().getIndexX(String.valueOf(x + 1))).append(size - y).append(":");
                } catch (NumberFormatException e) {
                    // A non-integer entry, including an empty one between commas, becomes "pass"
                    // instead of failing the whole string.
                    builder.append("pass").append(":");
                }

                // The trailing ":" is trimmed on every pass, but only the last trim is kept.
                hands = builder.toString();
                // 去除末尾":"号
                hands = builder.substring(0, hands.length() - 1);
            }
        }

        return hands;
    }

    /**
     * 字符串解析成Double集合
     *
     * @param numStr
     */
    public static List<Double> myBoardAreaToArea(String numStr) {

        // Drops "= ", keeps the first space-separated token, and joins each piece's letter
        // position in A to K (case ignored) with its digit, dividing by 100, so "B5" gives "15" /
        // 100 = 0.15. A null or empty input returns null.
        if (numStr == null || "".equals(numStr)) {
            return null;
        }

        // 解析无用符号等
        numStr = numStr.replaceAll("= ", "");

        List<Double> numList = new ArrayList<>();
        List<String> letterList = new ArrayList<>();
        letterList.add("A");
        letterList.add("B");
        letterList.add("C");
        letterList.add("D");
        letterList.add("E");
        letterList.add("F");
        letterList.add("G");
        letterList.add("H");
        letterList.add("I");
        letterList.add("J");
        letterList.add("K");

        String[] sps = pro(numStr.split(" ")[0]);
        for (String str : sps) {
            // 将字母坐标转换为xy数字坐标
            // 字母转换为数字
            String xyHand = str;
            String[] xyNumber = xyHand.split("");

            String x = xyNumber[0];
            int y = 0;
            try {
                // A missing or non-digit second character leaves y at 0, so "C" alone gives 0.2.
                y = Integer.parseInt(xyNumber[1]);
            } catch (Exception e) {

            }

            // Letters outside A to K add no entry, so the list can be shorter than the number of
            // pieces.
            for (int i = 0; i < letterList.size(); i++) {
                if (x.equalsIgnoreCase(letterList.get(i))) {
                    // 不满足条件时取负值
                    if (!KifuStringBuilder.isColumnValid(x)) {
                        // A column that KifuStringBuilder.isColumnValid rejects is stored
                        // negative, e.g. "B5" then gives -0.15.
                        i = -i;
                    }
                    // 拼装 e.g:0.05 1.24 3.11 ...
                    numList.add(Double.parseDouble("" + i + y) / 100);
                    break;
                }
            }
        }

        return numList;
    }

    /**
     * 取出奇数位置的值，以空格拼接
     *
     * @param numStr
     */
    public static String myBoardAreaToAreaForSH(String numStr) {

        if (numStr == null || "".equals(numStr)) {
            return null;
        }

        // 解析无用符号等
        numStr = numStr.replaceAll("= ", "");

        String counts = "";

        String[] sps = numStr.split(" ");

        for (int i = 0; i < sps.length; i++) {
            // Keeps the tokens at indices that BaseUtils.isOdd accepts, never index 0, each
            // followed by a space, so a non-empty result ends with a space.
            if (i != 0 && BaseUtils.isOdd(i)) {
                counts += sps[i] + " ";
            }
        }

        return counts;
    }

    /**
     * 字符串等分割
     */
    public static String[] pro(String s) {
        // Cuts a string into two-character pieces, with a one-character last piece when the length
        // is odd, e.g. "aabbc" gives "aa", "bb", "c".
        if (s == null) {
            return new String[0];
        }
        // 每组长度
        int wordLen = 2;
        // 取得字串的长度
        int len = s.length();
        // 被分成几组
        int groups = len / wordLen;
        // 剩余字符数
        int bybai = len % wordLen;
        String a[];
        if (bybai == 0) {
            a = new String[groups];
        } else {
            a = new String[groups + 1];
        }
        int c = 0;
        // c is the offset of the current pair and steps by 2 in the loop header, while ii counts
        // pairs in the body.
        for (int ii = 0; ii < groups; c = c + 2) {
            a[ii] = s.substring(c, c + 2);
            if ((ii == groups - 1) && (1 == bybai)) {
                a[(ii + 1)] = s.substring(len - 1, len);
            }
            ii++;
        }
        return a;
    }

    /**
     * 手数番号字符串转化为字母坐标xy,e.g：1,1,2,1,3,3
     *
     * @param movesParams
     * @param size
     * @return
     */
    public static String setMovesParams(String movesParams, int size) {
        // Turns comma-separated board indices into packed two-character moves, writing "-1" as
        // "tt".
        if (movesParams == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        if (!"".equals(movesParams)) {
            String[] moves = movesParams.split(",");
            for (String move : moves) {
                if ("-1".equals(move)) {
                    builder.append("tt");
                } else {
                    try {
                        // Column index % size and row index / size are each turned into one
                        // character by MapUtil.getXY. A size of 0 makes % throw
                        // ArithmeticException, and the catch drops that move, as it drops any
                        // non-numeric entry.
                        int number = Integer.parseInt(move);
                        int x = number % size;
                        int y = number / size;

                        String xStr = new MapUtil().getXY(String.valueOf(x));
                        String yStr = new MapUtil().getXY(String.valueOf(y));
                        builder.append(xStr).append(yStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return builder.toString();
    }

    /**
     * 将available坐标从小到大排序
     *
     * @param situation
     */
    public static String sortSituation(String situation) {
        // Sorts comma-separated integers numerically, e.g. "10,2,33" gives "2,10,33"; a
        // non-numeric entry makes parseInt throw out of the comparator.
        if (StringUtils.isEmpty(situation)) return "";
        String[] splitStr = situation.split(",");
        //将数组转化为list
        List<String> arrayList = new ArrayList<String>(Arrays.asList(splitStr));
        Collections.sort(arrayList, (c1, c2) -> Integer.parseInt(c1) - Integer.parseInt(c2));
        StringBuilder finalResult = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            if (finalResult.length() == 0) {
                finalResult.append(arrayList.get(i));
            } else {
                finalResult.append(",").append(arrayList.get(i));
            }
        }
        return finalResult.toString();
    }

    /**
     * 切割字符串转换成int集合
     *
     * @param after
     * @return
     */
    public static List<Integer> strToList(String after) {
        // A null or empty input returns null, not an empty list; a non-numeric entry throws
        // NumberFormatException.
        if (!StringUtils.isEmpty(after)) {
            String[] splitStr = after.split(",");
            List<Integer> arrayList = new ArrayList<>();
            for (String s : splitStr) {
                arrayList.add(Integer.parseInt(s));
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Returns the 0-based entry at position hand, e.g. "a,b,c" with 1 gives "b"; a position past
     * the end, a negative position or an empty input gives "".
     */
    public static String getSituation(String total, int hand) {
        if (StringUtils.isEmpty(total)) {
            return "";
        }
        String[] splitStr = total.split(",");
        if (hand >= splitStr.length) {
            return "";
        }
        for (int i = 0; i < splitStr.length; i++) {
            if (i == hand) {
                return splitStr[i];
            }
        }
        return "";
    }

    /**
     * X、Y轴 双位数字整合转换为棋谱手数番号
     *
     * @param x
     * @param y
     * @param size
     * @return
     */
    public static String xyToHandsNumber(int x, int y, int size) {
        String handNumber;
        // Row-major index: size 19, column 3 and row 3 give 19 * 3 + 3 = 60, which handsNumberToXY
        // and handsNumberToXy split back with % and /.
        handNumber = String.valueOf(size * y + x);
        return handNumber;
    }

    /**
     * 以":"分隔的坐标转换为手数番号
     *
     * @param situation      坐标
     * @param boardSize      棋盘大小
     */
    public static String xyToHandsNumberTwo(String situation, int boardSize) {
        // A "pass" entry becomes "-1", and an "x&y" pair becomes an index with x counted from 1
        // and y from the bottom, so "4&16" on a 19 board gives column 3, row 19 - 16 = 3 and index
        // 60.
        if (situation == null) {
            return "";
        }

        String totalNumber = null;

        String[] temps = situation.split(":");
        for (String string : temps) {
            String str = AlgorithmUtil.englishNumberToDoubleNumber(string);
            String[] steps = str.split(",");
            for (String st : steps) {
                if ("pass".equals(st)) {
                    if (totalNumber == null) {
                        totalNumber = new StringBuilder("-1").toString();
                    } else {
                        totalNumber += new StringBuilder(",").append("-1").toString();
                    }
                } else {
                    String[] temp = st.split("&");
                    String handNumber;
                    try {
                        handNumber = xyToHandsNumber(Integer.parseInt(temp[0]) - 1, boardSize - Integer.parseInt(temp[1]), boardSize);
                        if (totalNumber == null) {
                            totalNumber = new StringBuilder(handNumber).toString();
                        } else {
                            totalNumber += new StringBuilder(",").append(handNumber).toString();

                        }
                    } catch (Exception e) {
                        // An entry that does not parse, such as "zt" or "zr" returned unchanged by
                        // englishNumberToDoubleNumber, is printed and left out.
                        e.printStackTrace();
                    }
                }
            }
        }

        if (totalNumber == null) {
            totalNumber = "";
        }

        return totalNumber;
    }

    /**
     * 以":"分隔的坐标转换为手数番号(保留zt、zr)
     *
     * @param situation      坐标
     * @param boardSize      棋盘大小
     */
    public static String xyToHandsNumberTwoNotKo(String situation, int boardSize) {
        // Unlike xyToHandsNumberTwo, "zt" and "zr" stay in the list as themselves, and a move
        // whose parts fail to parse still adds an empty entry.
        if (situation == null || "".equals(situation)) {
            return "";
        }

        String totalNumber = null;

        String[] temps = situation.split(":");
        for (String string : temps) {
            String str = AlgorithmUtil.englishNumberToDoubleNumber(string);
            // Empty pieces, such as the one between adjacent colons, add no entry.
            if (str == null || "".equals(str)) {
                continue;
            }

            String[] steps = str.split(",");
            for (String st : steps) {
                if ("pass".equals(st)) {
                    if (totalNumber == null) {
                        totalNumber = new StringBuilder("-1").toString();
                    } else {
                        totalNumber += new StringBuilder(",").append("-1").toString();
                    }
                } else if ("zt".equals(st)) {
                    if (totalNumber == null) {
                        totalNumber = new StringBuilder("zt").toString();
                    } else {
                        totalNumber += new StringBuilder(",").append("zt").toString();
                    }
                } else if ("zr".equals(st)) {
                    if (totalNumber == null) {
                        totalNumber = new StringBuilder("zr").toString();
                    } else {
                        totalNumber += new StringBuilder(",").append("zr").toString();
                    }
                } else {
                    String[] temp = st.split("&");

                    String handNumber = "";

                    try {
                        handNumber = xyToHandsNumber(Integer.parseInt(temp[0]) - 1, boardSize - Integer.parseInt(temp[1]), boardSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (totalNumber == null) {
                        totalNumber = new StringBuilder(handNumber).toString();
                    } else {
                        totalNumber += new StringBuilder(",").append(handNumber).toString();
                    }
                }
            }
        }

        if (totalNumber == null) {
            totalNumber = "";
        }

        return totalNumber;
    }

    /**
     * 手数番号转换为"x&y"坐标
     */
    public static String handsNumberToXy(String handsNumber, int boardSize) {
        // Returns comma-separated "x&y" pairs counted from 0 and from the top, without labels or a
        // row flip, e.g. 60 on a 19 board gives "3&3". "-1" stays "-1", size 0 means 19, and a
        // null input returns null.
        if (handsNumber == null) {
            return null;
        }

        String xy = null;

        if (boardSize == 0) {
            boardSize = 19;
        }

        String[] handsNumbers = handsNumber.split(",");
        for (String number : handsNumbers) {
            // Empty and non-integer entries are skipped and leave no gap.
            if (number == null || "".equals(number)) {
                continue;
            }

            int number2 = 0;
            try {
                number2 = Integer.parseInt(number);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }

            if (-1 == number2) {
                if (xy == null) {
                    xy = new StringBuilder("-1").toString();
                } else {
                    xy += new StringBuilder(",").append("-1").toString();
                }
                continue;
            }

            if (xy == null) {
                xy = new StringBuilder(Integer.toString(number2 % boardSize)).append("&").append(Integer.toString(number2 / boardSize)).toString();
            } else {
                xy += new StringBuilder(",").append(Integer.toString(number2 % boardSize)).append("&").append(Integer.toString(number2 / boardSize)).toString();
            }
        }

        if (xy == null) {
            xy = "";
        }

        return xy;
    }

    /**
     * 以","分隔的坐标转换为手数番号
     *
     * @param xy        坐标
     * @param boardSize 棋盘大小
     */
    public static String xyToHandsNumber(String xy, int boardSize) {
        // Same conversion as xyToHandsNumberTwo, but the moves are separated by "," instead of
        // ":".
        if (xy == null) {
            return "";
        }

        String totalNumber = null;

        String[] steps = xy.split(",");
        for (String str : steps) {
            String[] sps = englishNumberToDoubleNumber(str).split(",");
            for (String ss : sps) {
                if ("pass".equals(ss)) {
                    if (totalNumber == null) {
                        totalNumber = new StringBuilder("-1").toString();
                    } else {
                        totalNumber += new StringBuilder(",").append("-1").toString();
                    }
                } else {
                    String[] temp = ss.split("&");
                    String handNumber;
                    try {
                        handNumber = xyToHandsNumber(Integer.parseInt(temp[0]) - 1, boardSize - Integer.parseInt(temp[1]), boardSize);
                        if (totalNumber == null) {
                            totalNumber = new StringBuilder(handNumber).toString();
                        } else {
                            totalNumber += new StringBuilder(",").append(handNumber).toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (totalNumber == null) {
            totalNumber = "";
        }

        return totalNumber;
    }

    /**
     * 根据胜率和下棋速度计算AI落子延时(毫秒)
     */
    public static long getAiSpeed(double winRate, float playSpeed) {
        long speed;
        // Delay in milliseconds that falls as winRate rises and as playSpeed nears 8: winRate 0.5
        // and playSpeed 3 give (1 - 0.45) * 5 * 1000 = 2750, and the cast to long drops any
        // fraction.
        speed = (long) ((1 - 0.9 * winRate) * (8.0F - playSpeed) * 1000.0);
        return speed;
    }
}
