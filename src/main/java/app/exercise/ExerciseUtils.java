/*
 * Static helpers that turn exercise data into display-ready form. They format level codes such as
 * "3d" or "10k" into Chinese rank names, title and number question lists, and pick or flag the
 * first unpassed test. buildBoardTests reads each problem's SGF text through SgfParser and paints
 * the setup stones onto a grid with markBoard. From the stones' bounding box it then works out how
 * many rows to show and which board edges they touch. Most list helpers change the passed beans in
 * place and return the same list, so callers see the changes through either reference.
 */
package app.exercise;

import android.content.Context;
import android.text.TextUtils;

import com.selsato.subject.DeadAliveBean;
import com.selsato.subject.ladder.m.LadderEntity;
import com.selsato.subject.sepcial.m.SpecialLevelEntity;
import com.selsato.subject.test.m.TestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.selsato.mobile.utils.LogUtil;
import go.logic.SgfParser;

public abstract class ExerciseUtils {
    /**
     * Maps small integer keys to Android string resource ids; getStringById resolves them and
     * gives an empty string for keys not in the map.
     */
    public static final Map textResIds = new HashMap();

    static {
        textResIds.put(0, 2131755633);
        textResIds.put(2, 2131755521);
        textResIds.put(3, 2131756871);
        textResIds.put(1, 2131757001);
        textResIds.put(4, 2131756002);
    }

    /**
     * Each comma-separated token is a flat index: x is index / road and y is index % road, stored
     * as board[y][x]. For example, with road 19, token 45 gives x 2 and y 7. The bounds check
     * skips indexes at or past road*road, and a non-numeric token throws NumberFormatException.
     */
    public static void markBoard(int road, int[][] board, String str, int color) {
        for (String token : str.split(",")) {
            int index = Integer.parseInt(token);
            int x = index / road;
            int y = index % road;
            if (x < road && y < road) {
                board[y][x] = color;
            }
        }
    }

    public static List selectLadderItem(int position, List list) {
        // The list is reversed in place before selection, so position counts from the old end:
        // with three items, position 0 selects the one that was last. A position out of range
        // leaves every item unselected.
        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            LadderEntity.DataBean dataBean = (LadderEntity.DataBean) list.get(i);
            dataBean.isSelect = position == i;
        }
        return list;
    }

    /**
     * Maps level codes to display names: "all" gives "全部", "3d" gives "3段", "10k" gives "10级", and
     * a code with a dot, such as "4.5d", gives "准5段" (integer part plus one). Null, empty or
     * unmatched codes give an empty string.
     */
    public static String formatLevelName(String src) {
        String levelName = "";
        if (TextUtils.isEmpty(src)) {
            return levelName;
        }

        if (src.equals("all")) {
            return "全部";
        }

        int position = src.indexOf("d");
        if (position != -1) {
            String prefix;
            if (src.contains(".")) {
                position = src.indexOf(".");
                if (position != -1) {
                    prefix = src.substring(0, position);
                    int section = 0;
                    try {
                        // If the part before the dot is not a number, section stays 0 and the
                        // result is "准1段".
                        section = Integer.parseInt(prefix);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    return "准" + (section+1) + "段";
                }
            }
            prefix = src.substring(0, position);
            levelName = prefix + "段";
        } else {
            position = src.indexOf("k");
            if (position != -1) {
                levelName = src.substring(0, position) + "级";
            }
        }
        return levelName;
    }

    /**
     * Returns the first bean whose userPassFlag is false, or null when the list is empty or every
     * bean has passed.
     */
    public static TestEntity.DataBean findFirstUnpassed(List list) {
        TestEntity.DataBean currentBean = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            TestEntity.DataBean bean = (TestEntity.DataBean) iterator.next();
            if (!bean.userPassFlag) {
                currentBean = bean;
                break;
            }
        }
        return currentBean;
    }

    public static List buildSpecialLevels(String[] levelNames) {
        // The leading entry has an empty key, the label "全部" and starts selected; each given level
        // follows unselected, with its name formatted by formatLevelName.
        List list = new ArrayList();
        list.add(new SpecialLevelEntity.SpecialLevelBean("", "全部", true));
        String[] arr = levelNames;
        int count = levelNames.length;

        for (int i = 0; i < count; ++i) {
            String levelName = arr[i];
            list.add(new SpecialLevelEntity.SpecialLevelBean(levelName, formatLevelName(levelName), false));
        }
        return list;
    }

    /**
     * Builds a new list holding the same DeadAliveBean objects, each filled with its grid, size,
     * visible row count, edge flags and a title of the form "title - level".
     */
    public static List buildBoardTests(List list, String title) {
        List newList = new ArrayList();

        for (Object o : list) {
            DeadAliveBean deadAliveBean = (DeadAliveBean) o;

            int road;
            try {
                road = Integer.parseInt(SgfParser.getBoardSize(deadAliveBean.exerciseContent));
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure to read or parse the board size falls back to a 19-line board.
                road = 19;
            }

            boolean isBottomBorder = true;
            boolean isRightBorder = false;
            int[][] board = new int[road][road];
            // Newlines, carriage returns, backslashes and spaces are stripped before the text is
            // handed to SgfParser.
            String content = deadAliveBean.exerciseContent.replaceAll("[\n\\\\ \r]", "");
            SgfParser DAt = new SgfParser(content, false, road);

            if (DAt.getAddBlack() != null) {
                // Black stones are stored as 1 and white as -1; 0 means empty, which the
                // bounding-box scan relies on.
                markBoard(road, board, DAt.getAddBlack(), 1);
            }

            if (DAt.getAddWhite() != null) {
                markBoard(road, board, DAt.getAddWhite(), -1);
            }

            // bounding box of the placed stones
            int min_x = road, max_x = 0, min_y = road, max_y = 0;

            // min_x/max_x track the first array index and min_y/max_y the second. On an empty
            // board the minima stay at road and the maxima at 0.
            for (int i = 0; i < road; ++i) {
                for (int k = 0; k < road; ++k) {
                    if (board[i][k] != 0) {
                        if (i < min_x) {
                            min_x = i;
                        }

                        if (i > max_x) {
                            max_x = i;
                        }

                        if (k < min_y) {
                            min_y = k;
                        }

                        if (k > max_y) {
                            max_y = k;
                        }
                    }
                }
            }

            // The minima become distances from the far edge, so each axis compares the stones'
            // reach from the near side (max) with their reach from the far side. For example, with
            // road 19 and first indexes 14..17, min_x becomes 5 and max_x 17 > 5, so isRightBorder
            // is set and rows takes 5.
            min_x = road - min_x;
            min_y = road - min_y;
            int rOW;
            if (max_x > min_x) {
                isRightBorder = true;
                rOW = Math.max(0, min_x);
            } else {
                rOW = Math.max(0, max_x);
            }

            if (max_y > min_y) {
                isBottomBorder = true;
                rOW = Math.max(rOW, min_y);
            } else {
                isBottomBorder = false;
                rOW = Math.max(rOW, max_y);
            }
            // Rows never go below 8. An empty board gives 0 on both axes and so ends at 8.
            if (rOW<8){
                rOW = 8;
            }
            deadAliveBean.road = road;
            deadAliveBean.rows = rOW;
            deadAliveBean.board = board;
            deadAliveBean.isBottom = isBottomBorder;
            deadAliveBean.isRight = isRightBorder;
            LogUtil.d("test-tttt", "road: "+road+"  rows: "+rOW+"  isBottom:"+isBottomBorder+"  isRight: "+isRightBorder);
            String levelName = deadAliveBean.exerciseLevelName;
            deadAliveBean.title = title + " - " + formatLevelName(levelName);
            newList.add(deadAliveBean);
        }
        return newList;
    }

    /**
     * Passed beans get currentFlag 1 up to the first unpassed one, which gets 0; later beans are
     * left untouched.
     */
    public static List markCurrentFlags(List list) {
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            TestEntity.DataBean bean = (TestEntity.DataBean) iterator.next();
            if (!bean.userPassFlag) {
                bean.currentFlag = 0;
                break;
            }
            bean.currentFlag = 1;
        }

        return list;
    }

    public static List numberTitles(List list) {
        for (int i = 0; i < list.size(); ++i) {
            DeadAliveBean bean = (DeadAliveBean) list.get(i);
            // Titles read "<level> - 第n题" with n counted from 1 in list order.
            bean.title = formatLevelName((bean.exerciseLevelName)) + " - " + "第" + (i + 1) + "题";
        }

        return list;
    }

    /**
     * The int id is boxed to Integer, which matches the Integer keys put in the static block.
     */
    public static String getStringById(Context context, int id) {
        String string = "";
        if (textResIds.containsKey(id)) {
            Integer resId = (Integer) textResIds.get(id);
            if (resId != null) {
                string = context.getString(resId);
            }
        }
        return string;
    }

    public static List numberTitlesWithPrefix(String titlePrefix, List list) {
        for (int i = 0; i < list.size(); ++i) {
            DeadAliveBean bean = (DeadAliveBean) list.get(i);
            // Same 1-based numbering as numberTitles, but with a fixed prefix joined by "-"
            // instead of the level name.
            bean.title = titlePrefix + "-" + "第" + (i + 1) + "题";
        }

        return list;
    }

    /**
     * Negative input is clamped to 0. For example, 45 gives "45秒", 125 gives "2分5秒", and 3725
     * gives "1时2分5秒" (3725/3600 = 1, 125/60 = 2, 3725%60 = 5).
     */
    public static String formatDuration(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }

        if (seconds < 60) {
            return seconds + "秒";
        } else if (seconds < 3600) {
            return seconds / 60 + "分" + seconds % 60 + "秒";
        } else {
            return seconds / 3600 + "时" + seconds % 3600 / 60 + "分" + seconds % 60 + "秒";
        }
    }
}
