/*
 * Reads SGF game records with regular expressions and a hand-written tokenizer, turning two-letter
 * coordinates into board indices (x + size*y, with -1 for a pass) and back. Static helpers pull
 * single property values, collect move or setup-stone indices as comma-separated strings, or hand
 * a record to OpenSgfActivity through KvStore. The constructor instead walks the whole text once.
 * It fills the header fields, the setup stones, a flat main-line string and a TreeNode tree of
 * variations whose Stone2 entries carry an index and a comment. toCoord and coordToIndex are the
 * shared conversions between the two coordinate forms.
 */
package go.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.utils.BaseUtils;
import storage.KvStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SgfParser {
    /**
     * Matches the text after ;B[ or ;W[: two word characters, or an empty match for ;B[] which
     * coordToIndex turns into a pass (-1).
     */
    public static final Pattern movePattern = Pattern.compile("(?<=;[B,W]\\[)((\\w\\w)|())");
    /**
     * Matches a whole AB run with all its bracketed values, e.g. AB[aa][bb]; an empty [] value is
     * allowed.
     */
    public static final Pattern addBlackPattern = Pattern.compile("AB(\\[[a-z]{0,2}\\]){1,}");
    public static final Pattern addWhitePattern = Pattern.compile("AW(\\[[a-z]{0,2}\\]){1,}");
    /**
     * Takes each bracketed value out of an AB or AW run.
     */
    public static final Pattern coordPattern = Pattern.compile("(?<=\\[)(.*?)(?=\\])");
    /**
     * The first match decides which colour moved first in parseSetupStones and countMoves.
     */
    public static final Pattern moveColorPattern = Pattern.compile(";(B|W)\\[[a-z]{0,2}\\]");
    /**
     * The property patterns return the first value of that property without its brackets, and find
     * nothing when the property is absent.
     */
    public static final Pattern gameNamePattern = Pattern.compile("(?<=GN\\[)(.*?)(?=\\])");
    public static final Pattern blackPlayerPattern = Pattern.compile("(?<=PB\\[)(.*?)(?=\\])");
    public static final Pattern whitePlayerPattern = Pattern.compile("(?<=PW\\[)(.*?)(?=\\])");
    public static final Pattern resultPattern = Pattern.compile("(?<=RE\\[)(.*?)(?=\\])");
    public static final Pattern rulesPattern = Pattern.compile("(?<=RU\\[)(.*?)(?=\\])");
    public static final Pattern whiteRankPattern = Pattern.compile("(?<=WR\\[)(.*?)(?=\\])");
    public static final Pattern blackRankPattern = Pattern.compile("(?<=BR\\[)(.*?)(?=\\])");
    public static final Pattern datePattern = Pattern.compile("(?<=DT\\[)(.*?)(?=\\])");
    public static final Pattern boardSizePattern = Pattern.compile("(?<=SZ\\[)(.*?)(?=\\])");
    public static final Pattern handicapPattern = Pattern.compile("(?<=HA\\[)(.*?)(?=\\])");
    public static final Pattern komiPattern = Pattern.compile("(?<=KM\\[)(.*?)(?=\\])");
    public static final Pattern playerColorPattern = Pattern.compile("(?<=PL\\[)(.*?)(?=\\])");
    /**
     * These four read values in braces, not brackets, e.g. the text inside Q{...}.
     */
    public static final Pattern qFieldPattern = Pattern.compile("(?<=Q\\{)(.*?)(?=\\})");
    public static final Pattern trFieldPattern = Pattern.compile("(?<=TR\\{)(.*?)(?=\\})");
    public static final Pattern sqFieldPattern = Pattern.compile("(?<=SQ\\{)(.*?)(?=\\})");
    public static final Pattern tsFieldPattern = Pattern.compile("(?<=TS\\{)(.*?)(?=\\})");
    /**
     * Header values filled by the constructor; each stays null if its property never appears.
     */
    public String blackPlayer;
    public String whitePlayer;
    public String result;
    public String gameName;
    public String whiteRank;
    public String blackRank;
    public String komi;
    /**
     * Comma-separated main-line indices gathered while the constructor is not building the tree;
     * null when there are none.
     */
    public String situation;
    /**
     * Comma-separated indices of AB and AW stones in document order; null when there are none.
     */
    public String addBlack;
    public String addWhite;
    /**
     * 0 until the constructor meets the first ;W or ;B, then -1 for white or 1 for black;
     * setFirstColor can overwrite it.
     */
    public int firstColor;
    // 遇到TR属性后，不再继续收集AB/AW的后续坐标
    public boolean skipMoves;
    /**
     * Text of a C property met while the current node held no stones; a later one replaces an
     * earlier one.
     */
    public String comment;

    public String getAddBlack() {
        return addBlack;
    }

    public String getAddWhite() {
        return addWhite;
    }

    /**
     * Root of the variation tree; it holds the stones written before the first ( when the
     * constructor builds the tree from the start.
     */
    public final TreeNode tree;

    public static String parseWhiteRank(String str) {
        return findFirst(str, whiteRankPattern);
    }

    public static String parseBlackRank(String str) {
        return findFirst(str, blackRankPattern);
    }

    /**
     * Opens a record only when getMoveString finds a non-empty move string; otherwise it shows a
     * toast.
     */
    public static void openSgf(Context context, String data) {
        if (StringUtils.isEmpty(data)) {
            return;
        }
        String boardSizeString = getBoardSize(data);
        // A missing or non-numeric SZ gives 19.
        int boardSize = 19;
        try {
            boardSize = Integer.parseInt(boardSizeString);
        } catch (NumberFormatException e) {
            boardSize = 19;
        }
        String moveList = SgfParser.getMoveString(data, boardSize);
        if (!StringUtils.isEmpty(moveList)) {
            // An OpenSgfActivity already on top is finished first, so the new record replaces it;
            // the check matches on the activity's toString.
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            // 检查当前activity是否是OpenSgfActivity，是则先关闭
            if (activity != null && activity.toString().contains("OpenSgfActivity")) {
                activity.finish();
            }
            // The target is given by class name only; the record travels through KvStore under the
            // key sgf rather than as an intent extra, and is stored before the activity starts.
            Intent intent = new Intent().setClassName(context, "com.selsato.sgf.v.OpenSgfActivity");
            // 将sgf数据放入缓存中
            KvStore.put("sgf", data);
            // 启动OpenSgfActivity
            context.startActivity(intent);
        } else {
            // The toast says that no SGF information was read.
            ToastUtils.showShort("没有读取到sgf信息");
        }
    }

    public SgfParser(String sgfStr, boolean flag) {
        // Uses 19 lines for coordinate conversion.
        this(sgfStr, flag, 19);
    }

    /**
     * With flag true, main-line moves before the first ( go into situation; with flag false all
     * moves go into the tree. A null sgfStr throws.
     */
    public SgfParser(String sgfStr, boolean flag, int size) {
        Log.d("SGFParser-error", sgfStr);
        StringBuilder situation = new StringBuilder();
        StringBuilder addBlack = new StringBuilder();
        StringBuilder addWhite = new StringBuilder();
        int action = 0;

        String str = sgfStr;
        // Spaces and line breaks are removed everywhere, including inside values, so a player name
        // such as Black Player is stored as BlackPlayer.
        str = str.replaceAll("[ \r\n]", "");
        Log.d("SGFParser-error", "1:\n" + str);
        // After this step and the next, each parenthesis outside a value becomes its own token
        // once the text is split on brackets.
        str = str.replaceAll("\\((?=[^\\[\\]]*(\\[|$))", "([");
        Log.d("SGFParser-error", "2:\n" + str);
        str = str.replaceAll("\\)(?=[^\\[\\]]*(\\[|$))", ")[");
        Log.d("SGFParser-error", "3:\n" + str);
        // E.g. (;GN[x](;B[aa])) becomes ([;GN[x]([;B[aa])[)[ and splits into (, ;GN, x, (, ;B, aa,
        // ), ), with the trailing empty piece dropped by split.
        String[] split = str.split("[\\[\\]]");
        Log.d("SGFParser-error", "split:" + Arrays.toString(split));

        // eleIndex is the node currently receiving stones; ( descends into a new child and )
        // climbs back.
        TreeNode root = new TreeNode(), eleIndex = root;
        this.tree = root;
        // 为true时落子记入变化树，否则记入situation
        boolean buildTree = !flag;

        // Tokens alternate tag and value from index 1, and index 0 is the opening ( that root
        // stands for. Because the loop stops before lastIndex, a tag in the final token is not
        // read, e.g. the last ) in (;GN[x](;B[aa])).
        final int lastIndex = split.length - 1;
        for (int i = 1; i < lastIndex; i += 2) {

            Log.d("SGFParser-error", "split[i]:" + split[i]);
            // A tag token may carry the ; that begins its node, hence the paired case labels.
            switch (split[i]) {
                case "GN"://游戏名
                case ";GN":
                    gameName = split[i + 1];
                    break;
                case "PW"://执白方棋手
                case ";PW":
                    whitePlayer = split[i + 1];
                    break;
                case "PB"://执黑方棋手
                case ";PB":
                    blackPlayer = split[i + 1];
                    break;
                // A ( has no value token after it, so i-- makes the next i += 2 land on the
                // following tag; in (;GN[x](;B[aa])) the ( at 3 moves i to 4, the ;B tag.
                case "(":
                    TreeNode subEle = new TreeNode();
                    TreeNode.setParentOf(subEle, eleIndex);
                    TreeNode.childrenOf(eleIndex).add(subEle);
                    i--;
                    eleIndex = subEle;
                    // From the first ( on, moves go into the tree, even with flag true and after
                    // the matching ).
                    buildTree = true;
                    break;
                case ")":
                    i--;
                    Log.d("SGFParser-error", "eleIndex = " + eleIndex + "eleIndex.parent = " + TreeNode.parentOf(eleIndex));
                    // At the root a ) leaves eleIndex where it is.
                    if (TreeNode.parentOf(eleIndex) != null) {
                        eleIndex = TreeNode.parentOf(eleIndex);
                    }
                    break;
                // No break: ;W falls into the ;B case, and since firstColor is already -1 there it
                // stays white.
                case ";W":
                    if (firstColor == 0) {
                        firstColor = -1;
                    }
                case ";B":
                    if (firstColor == 0) {
                        firstColor = 1;
                    }
                    if (buildTree) {
                        // Stone2 holds the index as a decimal string, e.g. aa on 19 lines becomes
                        // 0 and dd becomes 60; a pass ([] or tt) becomes -1.
                        Stone2 element = new Stone2(Integer.toString(coordToIndex(split[i + 1], size)));
                        TreeNode.stonesOf(eleIndex).add(element);
                    } else {
                        situation.append(coordToIndex(split[i + 1], size)).append(',');
                    }
                    break;
                case ";SC":
                    TreeNode.setLabelOf(eleIndex, split[i + 1]);
                    break;
                // Only a tag exactly C lands here. It annotates the last stone of the current
                // node, or becomes the parser-level comment when that node has none.
                case "C":
                    if (TreeNode.stonesOf(eleIndex).size() == 0) {
                        comment = split[i + 1];
                    } else {
                        TreeNode.stonesOf(eleIndex).get(TreeNode.stonesOf(eleIndex).size() - 1).setComment(split[i + 1]);
                    }
                    break;
                // action remembers which colour an AB or AW run is adding, for the values that
                // follow it.
                case "AW":
                case ";AW":
                    action = -1;
                    addWhite.append(coordToIndex(split[i + 1], size)).append(',');
                    break;
                case "AB":
                case ";AB":
                    action = 1;
                    addBlack.append(coordToIndex(split[i + 1], size)).append(',');
                    break;
                // An empty tag is the gap between ][ in a multi-value property: AB[aa][bb] splits
                // into AB, aa, empty, bb, so bb joins the run named by action.
                case "":
                    if (skipMoves) {
                        break;
                    }
                    if (action == -1) {
                        addWhite.append(coordToIndex(split[i + 1], size)).append(',');
                    } else if (action == 1) {
                        addBlack.append(coordToIndex(split[i + 1], size)).append(',');
                    }
                    break;
                case "RE":
                    result = split[i + 1];
                    break;
                case "KM":
                    komi = split[i + 1];
                    break;
                case "WR":
                    whiteRank = split[i + 1];
                    break;
                case "BR":
                    blackRank = split[i + 1];
                    break;
                case "TR":
                    skipMoves = true;
                    break;
                // Tags with no case of their own reset action, ending an AB or AW run.
                default:
                    action = 0;
                    break;
            }
        }
        // Each builder ends with a comma, removed here; an empty builder leaves the field null.
        if (situation.length() > 1) {
            this.situation = situation.deleteCharAt(situation.length() - 1).toString();
        }
        if (addBlack.length() > 1) {
            this.addBlack = addBlack.deleteCharAt(addBlack.length() - 1).toString();
        }
        if (addWhite.length() > 1) {
            this.addWhite = addWhite.deleteCharAt(addWhite.length() - 1).toString();
        }
    }

    /**
     * 将坐标转换为string
     *
     * @param index 下子坐标的索引
     * @param size  棋盘大小
     * @return 返回两个小写字母形式的坐标，如ab；-1返回tt
     */
    public static String toCoord(int index, int size) {
        // Only -1 is treated as a pass.
        if (index == -1) {
            return "tt";
        }
        // A size of 0 is read as 19. Column is index mod size and row is index divided by size,
        // each added to a: 288 on 19 lines gives column 3 and row 15, so dp.
        if (size == 0) {
            size = 19;
        }
        // 确定第几列
        int col = index % size;
        // 确定第几行
        int row = index / size;
        // 列、行各转换为一个字母
        return String.valueOf((char) (col + 97)) + (char) (row + 97);
    }

    /**
     * Runs the same scan as getMoveString but returns the PointList as it is, passes included as
     * -1, without the trailing-pass step.
     */
    public static PointList parseMoves(String sgfStr, int boardSize) {
        PointList moveList = new PointList();
        Matcher moveMatcher = movePattern.matcher(sgfStr);
        while (moveMatcher.find()) {
            moveList.add(coordToIndex(moveMatcher.group(), boardSize));
        }
        return moveList;
    }

    /**
     * Puts setup stones before moves in one comma-separated index string, and returns either part
     * alone when the other is empty; e.g. setup 0,-1 and moves 60 give 0,-1,60.
     */
    public static String getAllStones(String str, int boardSize) {
        PointList stoneList = parseSetupStones(str, boardSize);
        String setupStonesString = stoneList.toString();
        String moveList = getMoveString(str, boardSize);
        //判断两种情况String是否为空
        if (StringUtils.isEmpty(setupStonesString) && StringUtils.isEmpty(moveList)) {
            return moveList;
        } else if (StringUtils.isEmpty(setupStonesString)) {
            return moveList;
        } else if (StringUtils.isEmpty(moveList)) {
            return setupStonesString;
        } else {
            return stoneList + "," + moveList;
        }
    }

    /**
     * The setup stones as comma-separated indices, empty when there are none.
     */
    public static String setupStonesString(String sgf, int boardSize) {
        PointList stoneList = parseSetupStones(sgf, boardSize);
        return stoneList.toString();
    }

    /**
     * Turns AB and AW stones into a sequence that can be replayed as alternating moves, black
     * first, with tt passes filling gaps.
     */
    public static PointList parseSetupStones(String sgf, int boardSize) {
        PointList stoneList = new PointList();
        Matcher moveColorMatcher = moveColorPattern.matcher(sgf);
        Matcher addBlackMatcher = SgfParser.addBlackPattern.matcher(sgf);
        Matcher addWhiteMatcher = SgfParser.addWhitePattern.matcher(sgf);
        boolean blackMove = true;
        // 以黑棋开始为默认值
        String moveColor;
        List<String> blackList = new ArrayList<>();
        List<String> whiteList = new ArrayList<>();

        // With no ;B or ;W move in the record, black is taken to move first.
        while (moveColorMatcher.find()) {
            moveColor = moveColorMatcher.group();
            if (!StringUtils.isEmpty(moveColor)) {
                // 找到;B[ja]或;W[ja]，以第一手的颜色判断是否黑先
                blackMove = moveColor.contains("B");
                break;
            }
        }
        // All AB runs are merged in document order, and the AW runs below the same way.
        while (addBlackMatcher.find()) {
            String addBlackString = addBlackMatcher.group();
            Matcher coordMatcher = coordPattern.matcher(addBlackString);
            while (coordMatcher.find()) {
                blackList.add(coordMatcher.group());
            }
        }
        while (addWhiteMatcher.find()) {
            String addBlackString = addWhiteMatcher.group();
            Matcher coordMatcher = coordPattern.matcher(addBlackString);
            while (coordMatcher.find()) {
                whiteList.add(coordMatcher.group());
            }
        }
        List<String> list = new ArrayList<>();
        int maxLength = Math.max(blackList.size(), whiteList.size());
        // Each index adds a black entry then a white one, with tt standing in for a missing side.
        // When white moves first, the last index adds one more tt or drops the trailing one, e.g.
        // AB[aa][bb]AW[cc] gives aa,cc,bb,tt with black first and aa,cc,bb with white first.
        for (int j = 0; j < maxLength; j++) {
            //blackMove 标记是哪个颜色先下
            if (j > (blackList.size() - 1) || StringUtils.isEmpty(blackList.get(j))) {
                list.add("tt");
            } else {
                list.add(blackList.get(j));
            }
            if (j <= (whiteList.size() - 1) && !StringUtils.isEmpty(whiteList.get(j))) {
                list.add(whiteList.get(j));
                if (blackMove == false && j == (whiteList.size() - 1) && whiteList.size() >= blackList.size()) {
                    list.add("tt");
                }
            } else {
                list.add("tt");
                //执白先下，且是黑棋是最后一手，删除最后一个"tt"
                if (blackMove == false && j == (blackList.size() - 1)) {
                    List<String> list1 = new ArrayList<>();
                    for (int k = 0; k < (list.size() - 1); k++) {
                        list1.add(list.get(k));
                    }
                    list = list1;
                }
            }
        }
        // Each entry becomes an index, tt becoming -1, so aa,cc,bb,tt on 19 lines gives
        // 0,40,20,-1.
        for (int k = 0; k < list.size(); k++) {
            final String coord = list.get(k);
            final int num = coordToIndex(coord, boardSize);
            stoneList.add(num);
        }
        return stoneList;
    }

    /**
     * @param moveName  下子坐标信息（两个小写字母，如ab）
     * @param boardSize 棋盘大小
     * @return moveNum 下子坐标对应的索引，空或tt返回-1
     */
    public static int coordToIndex(String moveName, int boardSize) {
        // moveName must be non-null, and anything other than empty or tt needs at least two
        // characters.
        if (moveName.equals("") || moveName.equals("tt")) {
            // 停一手的处理
            return -1;
        }
        // A size of 0 is read as 19. Letters count from a, so dp on 19 lines gives x 3 and y 15,
        // index 3 + 19*15 = 288; uppercase letters give negative offsets.
        if (boardSize == 0) {
            boardSize = 19;
        }
        // 下子坐标信息的（x，y）需要减去a（97）
        int x = moveName.charAt(0) - 97;
        int y = moveName.charAt(1) - 97;
        int moveNum = x + boardSize * y;
        return moveNum;
    }

    public static String getDate(String str) {
        // Empty when DT is absent.
        String findFirst = findFirst(str, datePattern);
        return StringUtils.isEmpty(findFirst) ? "" : findFirst(str, datePattern);
    }

    public static String getGameName(String str) {
        // Falls back to a fixed name meaning sample game when GN is absent or empty.
        String gameName = findFirst(str, gameNamePattern);
        return StringUtils.isEmpty(gameName) ? "示例对局" : gameName;
    }

    public static String getHandicap(String handicap) {
        // HA as text, 0 when absent.
        return StringUtils.isEmpty(findFirst(handicap, handicapPattern)) ? "0" : findFirst(handicap, handicapPattern);
    }

    public static String getKomi(String komi) {
        // KM as text, 7.5 when absent.
        return StringUtils.isEmpty(findFirst(komi, komiPattern)) ? "7.5" : findFirst(komi, komiPattern);
    }

    /**
     * 获取PL属性（执子的颜色），默认为B
     *
     * @param sgf sgf字符串
     */
    public static String getPlayerColor(String sgf) {
        // PL as text; B when absent.
        return StringUtils.isEmpty(findFirst(sgf, playerColorPattern)) ? "B" : findFirst(sgf, playerColorPattern);
    }

    public static String getBlackPlayer(String data) {
        return findFirst(data, blackPlayerPattern);
    }

    public static String getWhitePlayer(String data) {
        return findFirst(data, whitePlayerPattern);
    }

    public static String getQField(String data) {
        // The four braced-field getters return an empty string when their field is absent.
        String qField = findFirst(data, qFieldPattern);
        return StringUtils.isEmpty(qField) ? "" : findFirst(data, qFieldPattern);
    }

    public static String getResult(String data) {
        return findFirst(data, resultPattern);
    }

    public static String getRules(String data) {
        String rules = findFirst(data, rulesPattern);
        // chinese when RU is absent.
        return StringUtils.isEmpty(rules) ? "chinese" : rules;
    }

    public static String getSqField(String data) {
        String sqField = findFirst(data, sqFieldPattern);
        return StringUtils.isEmpty(sqField) ? "" : findFirst(data, sqFieldPattern);
    }

    public static String getTrField(String data) {
        String trField = findFirst(data, trFieldPattern);
        return StringUtils.isEmpty(trField) ? "" : findFirst(data, trFieldPattern);
    }

    public static String getTsField(String data) {
        String tsField = findFirst(data, tsFieldPattern);
        return StringUtils.isEmpty(tsField) ? "" : findFirst(data, tsFieldPattern);
    }

    public static String getBoardSize(String s) {
        String boardSize = findFirst(s, boardSizePattern);
        // SZ as text, 19 when absent; the text is not checked to be numeric, so callers parse it
        // themselves.
        return StringUtils.isEmpty(boardSize) ? "19" : boardSize;
    }

    /**
     * 将坐标串转换为以逗号分隔的索引串
     *
     * @param points    坐标串
     * @param boardSize 棋盘大小
     */
    public static String convertCoords(String points, int boardSize) {
        StringBuilder builder = new StringBuilder();
        if (StringUtils.isEmpty(points)) {
            return "";
        }
        // Input is lower-cased first, so DD and dd both give 60 on 19 lines.
        points = points.toLowerCase();
        String[] pointsArray = points.split(",");
        for (String point : pointsArray) {
            // 跳过单个字符
            if (point != null && point.length() == 1) {
                continue;
            }
            builder.append(coordToIndex(point, boardSize));
            builder.append(",");
        }
        // Returns empty when every piece was skipped, rather than cutting a comma that is not
        // there.
        if (builder.length() == 0) {
            return "";
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * 使用正则表达式取出所有落子，并去掉末尾连续两次停一手
     */
    public static String getMoveString(String sgfStr, int boardSize) {
        // Every ;B or ;W value becomes one index in document order, whatever variation it sits in,
        // with passes as -1; the comma-joined result then goes through BaseUtils.removeTwoPass.
        PointList moveStringList = new PointList();
        Matcher moveMatcher = movePattern.matcher(sgfStr);
        while (moveMatcher.find()) {
            moveStringList.add(coordToIndex(moveMatcher.group(), boardSize));
        }
        String wholeMove = moveStringList.toString();
        wholeMove = BaseUtils.removeTwoPass(wholeMove);
        return wholeMove;
    }

    /**
     * Returns the first match or an empty string; a null input throws inside matcher, is printed,
     * and also gives an empty string.
     */
    public static String findFirst(String qField, Pattern pattern) {
        try {
            Matcher matcher = pattern.matcher(qField);
            if (matcher.find()) {
                return matcher.group();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 计算move里的手数
     *
     * @param str       sgf棋谱信息
     * @param boardSize 棋盘尺寸
     * @return 棋谱内下子个数
     */
    public static int countMoves(String str, int boardSize) {

        PointList stoneList = new PointList();

        Matcher moveColorMatcher = moveColorPattern.matcher(str);
        Matcher addBlackMatcher = SgfParser.addBlackPattern.matcher(str);
        Matcher addWhiteMatcher = SgfParser.addWhitePattern.matcher(str);
        boolean blackMove = true;
        // 以黑棋开始为默认值
        String moveColor;
        List<String> blackList = new ArrayList<>();
        List<String> whiteList = new ArrayList<>();

        while (moveColorMatcher.find()) {
            moveColor = moveColorMatcher.group();
            if (!StringUtils.isEmpty(moveColor)) {
                // 找到;B[ja]或;W[ja]，以第一手的颜色判断是否黑先
                blackMove = moveColor.contains("B");
                break;
            }
        }
        while (addBlackMatcher.find()) {
            String addBlackString = addBlackMatcher.group();
            Matcher coordMatcher = coordPattern.matcher(addBlackString);
            while (coordMatcher.find()) {
                blackList.add(coordMatcher.group());
            }
        }
        while (addWhiteMatcher.find()) {
            String addBlackString = addWhiteMatcher.group();
            Matcher coordMatcher = coordPattern.matcher(addBlackString);
            while (coordMatcher.find()) {
                whiteList.add(coordMatcher.group());
            }
        }
        List<String> list = new ArrayList<>();
        int maxLength = Math.max(blackList.size(), whiteList.size());
        for (int i = 0; i < maxLength; i++) {
            //blackMove 标记是哪个颜色先下
            if (i > (blackList.size() - 1) || StringUtils.isEmpty(blackList.get(i))) {
                list.add("tt");
            } else {
                list.add(blackList.get(i));
            }
            if (i <= (whiteList.size() - 1) && !StringUtils.isEmpty(whiteList.get(i))) {
                list.add(whiteList.get(i));
                if (blackMove == false && i == (whiteList.size() - 1) && whiteList.size() >= blackList.size()) {
                    list.add("tt");
                }
            } else {
                list.add("tt");
                //执白先下，且是黑棋是最后一手，删除最后一个"tt"
                if (blackMove == false && i == (blackList.size() - 1)) {
                    List<String> list1 = new ArrayList<>();
                    for (int k = 0; k < (list.size() - 1); k++) {
                        list1.add(list.get(k));
                    }
                    list = list1;
                }
            }
        }
        for (int k = 0; k < list.size(); k++) {
            final String coord = list.get(k);
            final int num = coordToIndex(coord, boardSize);
            stoneList.add(num);
        }
        return list.size();
    }

    /**
     * 设置第一手下子颜色
     */
    public void setFirstColor(int color) {
        this.firstColor = color;
    }

    public int getFirstColor() {
        return firstColor;
    }

    public String getComment() {
        return comment;
    }

    /**
     * One variation node: the stones of its line in order, its sub-variations as children, and a
     * link back to the parent that the constructor climbs to on ).
     */
    public static class TreeNode {
        public String label;//SGF属性SC的值
        public TreeNode parent;//父元素

        /**
         * Not set by the constructor; only setIndex changes it, so it is 0 unless a caller sets
         * it.
         */
        public int index;

        public List<Stone2> stones = new ArrayList<>(5);//每一小步的棋信息

        public List<TreeNode> children = new ArrayList<>(5);

        /**
         * Static accessors used by the constructor; each dereferences the node it is given.
         */
        public static TreeNode parentOf(TreeNode e) {
            return e.parent;
        }

        public static List<Stone2> stonesOf(TreeNode e) {
            return e.stones;
        }

        public static List<TreeNode> childrenOf(TreeNode e) {
            return e.children;
        }

        public static void setLabelOf(TreeNode e, String s) {
            e.label = s;
        }

        public static void setParentOf(TreeNode subElement, TreeNode eleIndex) {
            subElement.parent = eleIndex;
        }

        public int getIndex() {
            return index;
        }

        public String getLabel() {
            return label;
        }

        public TreeNode getParent() {
            return parent;
        }

        public List<Stone2> getStones() {
            return stones;
        }

        public List<TreeNode> getChildren() {
            return children;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return
                    "subElement{" +
                            "CR= " + label + '\'' +
                            ", stoneList= " + stones +
                            ", tree= " + children + '}';
        }
    }

    /**
     * One move inside a TreeNode: coord is the board index as a decimal string, as the constructor
     * writes it, and comment is filled by a following C property.
     */
    public static class Stone2 {
        public String comment;
        public String coord;

        public Stone2(String coord) {
            this.coord = coord;

        }

        public String getComment() {
            return comment;
        }

        public String getCoord() {
            return coord;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        @Override
        public String toString() {
            // Without a comment only the index prints, so a stone list reads like [0, 60].
            if (comment == null) {
                return coord;
            }
            return "Stone{" +
                    "coord='" + coord + '\'' +
                    ", comment='" + comment + '\'' +
                    '}';
        }
    }

    /**
     * Root node, filled by the constructor.
     */
    public TreeNode getTree() {
        return this.tree;
    }

    @Override
    public String toString() {
        // Includes the whole tree through TreeNode.toString.
        return "sgfElement{" +
                "Pb_player_black='" + blackPlayer + '\'' +
                ", Pw_player_white='" + whitePlayer + '\'' +
                ", Re_result='" + result + '\'' +
                ", GN_game_name='" + gameName + '\'' +
                ", WR_white_rank='" + whiteRank + '\'' +
                ", BR_black_rank='" + blackRank + '\'' +
                ", KM_komi='" + komi + '\'' +
                ", situation='" + situation + '\'' +
                ", AB_add_black='" + addBlack + '\'' +
                ", AW_add_white='" + addWhite + '\'' +
                ", C_comment='" + comment + '\'' +
                ", treeElement=" + tree +
                '}';
    }
}
