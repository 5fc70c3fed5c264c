/*
 * Static helpers for a Go board app. Most of them edit comma-separated move strings, where each
 * entry is one move and "-1" is treated as a pass. Board-controller getters are joined by
 * getAllSituation or spliceSituation, then trimmed by removeTwoPass, removeEndPass or
 * deleteLastOne, and counted with getSituationStrLength. Other helpers build request parameter
 * maps, size board views, gate actions behind login or permission checks, format times and counts,
 * and average per-move level lists by colour. The only shared mutable state is lastClickTime,
 * which both isFastDoubleClick overloads read and write, so they share one debounce window.
 */
package com.selsato.mobile.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.selsato.common_interface.m.entity.OptionsEntity;
import com.selsato.common_interface.m.entity.VariantEntity;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.adapter.RankBarAdapter;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.CreateTimeBean;
import com.selsato.mobile.bean.DateTimeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.PredictShowData;
import com.selsato.mobile.custom.BitmapSpan;
import com.selsato.mobile.custom.board.BoardView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.selsato.mobile.R;

import permission.PermissionHelper;
import permission.PermissionListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.push.GoBoardController;
import app.rules.ExplainPermissionUtils;
import gradient.Gradient;

public class BaseUtils {
    /**
     * Time in epoch milliseconds of the last click that was let through. Both isFastDoubleClick
     * overloads update it only when they return false, so rejected taps never extend the window.
     */
    private static long lastClickTime;

    /**
     * 添加表情
     * @param emojiStr 表情组合 :j&&&url
     */
    public static void addEmoji(final Activity activity, final EditText editText, String emojiStr) {
        // The input must contain "&&&". The part before it becomes the bracketed text, and the
        // part after it is the image URL. For example, "a&&&u" gives "[a]" and "u". Input without
        // the separator throws on the calling thread, before the worker thread starts.
        String emojiString = "[" + emojiStr.split("&&&")[0] + "]";
        String url = emojiStr.split("&&&")[1];
        // Glide's submit().get() blocks until the image is loaded, so the download runs on a new
        // background thread and only the view update is posted back.
        new Thread(() -> {
            try {
                int width;
                int height;
                // The icon size is 22dp on tablets and 18dp otherwise, converted to pixels so the
                // bitmap matches the text line height.
                if (PxUtils.isPad()){
                	width =  PxUtils.dip2px(activity, 22);
                	height = PxUtils.dip2px(activity, 22);
                } else {
                	width = PxUtils.dip2px(activity, 18);
					height = PxUtils.dip2px(activity, 18);
                }
                // A failed or interrupted load throws here and is caught below, so nothing is
                // appended for that emoji.
                Bitmap bitmap = Glide.with(activity).asBitmap().load(url).submit(width, height).get();
                // The span must be applied on the UI thread because EditText may only be touched
                // there.
                activity.runOnUiThread(() -> {
                    SpannableString spannableString = new SpannableString(emojiString);
                    BitmapSpan span = new BitmapSpan(activity, bitmap);
                    // The span covers the whole bracketed code, so the bitmap is drawn in its
                    // place while the underlying text still holds the code for sending.
                    spannableString.setSpan(span, 0, emojiString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    editText.append(spannableString);
                });
            } catch (Exception e) {
                // Failures are only printed, and the EditText stays as it was.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same flow as the EditText overload: the bitmap is loaded off the UI thread and the span is
     * appended to a TextView instead.
     */
    public static void addEmoji(final Activity activity, final TextView textView, String emojiStr) {
        String emojiString = "[" + emojiStr.split("&&&")[0] + "]";
        String url = emojiStr.split("&&&")[1];
        new Thread(() -> {
            try {
                int width;
                int height;
                if (PxUtils.isPad()){
                    width =  PxUtils.dip2px(activity, 22);
                    height = PxUtils.dip2px(activity, 22);
                } else {
                    width = PxUtils.dip2px(activity, 18);
                    height = PxUtils.dip2px(activity, 18);
                }
                Bitmap bitmap = Glide.with(activity).asBitmap().load(url).submit(width, height).get();
                activity.runOnUiThread(() -> {
                    SpannableString spannableString = new SpannableString(emojiString);
                    BitmapSpan span = new BitmapSpan(activity, bitmap);
                    spannableString.setSpan(span, 0, emojiString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.append(spannableString);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 拼接字符串
     *
     * @param sb
     * @param o
     * @return
     */
    public static StringBuilder appendStr(StringBuilder sb, Object o) {
        // An empty object discards whatever sb held and returns a fresh empty builder. For
        // example, sb "a" with o "" returns "", not "a".
        if (ObjectUtils.isEmpty(o)) {
            return new StringBuilder();
        }
        // A null or empty builder is replaced by a new one holding only o, so no leading comma
        // appears. Otherwise ",o" is appended to the same instance, so "a" plus 2 gives "a,2".
        if (StringUtils.isEmpty(sb)) {
            sb = new StringBuilder(o.toString());
        } else {
            sb.append(",");
            sb.append(o);
        }
        return sb;
    }

    /**
     * StringBuffer twin of the StringBuilder overload, with the same empty, first-item and comma
     * rules.
     */
    public static StringBuffer appendStr(StringBuffer sb, Object o) {
        if (ObjectUtils.isEmpty(o)) {
            return new StringBuffer();
        }
        if (StringUtils.isEmpty(sb)) {
            sb = new StringBuffer(o.toString());
        } else {
            sb.append(",");
            sb.append(o);
        }
        return sb;
    }

    /**
     * 不同棋盘大小拦截
     *
     * @param context
     * @param boardSize
     * @param ruleName
     * @return
     */
    public static boolean boardSizeInterceptor(Context context, int boardSize, String ruleName) {
        // This form passes isIntercept as false, so it returns true without showing any dialog.
        return boardSizeInterceptor(context, boardSize, ruleName, false, false);
    }

    /**
     * Returns true to let the game proceed. Returns false after showing a one-button dialog. The
     * checks run in order: first Japanese rules on a 13 board, then, when isOpen9And13Rules is
     * true, any size other than 19. ruleName must be non-null whenever isIntercept is true.
     */
    public static boolean boardSizeInterceptor(Context context, int boardSize, String ruleName, boolean isOpen9And13Rules, boolean isIntercept) {
        if (!isIntercept) {
            return true;
        }
        if (ruleName.equalsIgnoreCase("japanese") && boardSize == 13) {
            new AlertDialogUtil(context).showDialogOneButton("暂未开放13路和日本规则");
            return false;
        }
        if (isOpen9And13Rules && boardSize != 19) {
            new AlertDialogUtil(context).showDialogOneButton("暂未开放9路和13路");
            return false;
        }
        return true;
    }

    /**
     * 获取当前棋盘上的所有手数
     *
     * @param controller
     * @return
     */
    public static int getAllPlaceCount(GoBoardController controller) {
        // The result is the sum of the controller's two move counters. Neither counter is adjusted
        // or de-duplicated here.
        return controller.getTotalMoves() + controller.getMoveCount();
    }

    /**
     * 获取棋谱
     *
     * @param controller
     * @return
     */
    public static String getAllSituation(GoBoardController controller) {
        // The controller's base moves (getMovesString) come first and getAllMovesString is
        // appended. A comma is added only when both are non-empty, so an empty part never leaves a
        // stray separator.
        String movesString = controller.getAllMovesString();
        String situationStr = controller.getMovesString();
        String allSituation;
        if (!getSituationIsEmpty(situationStr)) {
            if (!getSituationIsEmpty(movesString)) {
                allSituation = situationStr + "," + movesString;
            } else {
                allSituation = situationStr;
            }
        } else {
            allSituation = movesString;
        }
        // This collapses the double comma that appears when a part already ends or starts with a
        // comma. For example, "a," plus "," plus "b" becomes "a,b". It is a single pass, so ",,,"
        // still shrinks only to ",,".
        allSituation = allSituation.replaceAll(",,", ",");
        return allSituation;
    }

    /**
     * Returns the final entry of the move string. String.split drops trailing empty entries, so
     * "3,7," yields "7".
     */
    public static String getLastSituation(String situation) {
        if (getSituationIsEmpty(situation)) {
            return "";
        }
        if (situation.contains(",")) {
            String[] situations = situation.split(",");
            return situations[situations.length - 1];
        }
        return situation;
    }

    /**
     * 获取当前局面的棋谱
     *
     * @param controller
     * @return
     */
    public static String getCurrentAllSituation(GoBoardController controller) {
        // Same join as getAllSituation, except the controller's current move string is used
        // instead of the full move list, giving the moves up to the shown position.
        String movesString = controller.getCurrentMoveString();
        String situationStr = controller.getMovesString();
        String allSituation;
        if (!getSituationIsEmpty(situationStr)) {
            if (!getSituationIsEmpty(movesString)) {
                allSituation = situationStr + "," + movesString;
            } else {
                allSituation = situationStr;
            }
        } else {
            allSituation = movesString;
        }
        allSituation = allSituation.replaceAll(",,", ",");
        return allSituation;
    }

    /**
     * 判断棋谱是否为空
     *
     * @param situation
     * @return
     */
    public static boolean getSituationIsEmpty(String situation) {
        // Only null and "" count as empty. Whitespace or a lone comma does not.
        if (situation == null || "".equals(situation)) {
            return true;
        }
        return false;
    }

    /**
     * 获取棋谱长度
     *
     * @param situation
     * @return
     */
    public static int getSituationStrLength(String situation) {
        // Counts entries. Trailing empty entries are dropped by split but leading ones are kept,
        // so "3,-1,-1" gives 3, "a,b," gives 2 and ",a" gives 2.
        if (situation == null || "".equals(situation)) {
            return 0;
        }
        if (situation.contains(",")) {
            return situation.split(",").length;
        } else {
            return 1;
        }
    }

    /**
     * 两个棋局相加
     *
     * @param situation
     * @param movesString
     * @return
     */
    public static String spliceSituation(String situation, String movesString) {
        // Joins two move strings with the same rules as getAllSituation: a comma only when both
        // sides are non-empty, then one pass collapsing ",,".
        String allSituation;
        if (!getSituationIsEmpty(situation)) {
            if (!getSituationIsEmpty(movesString)) {
                allSituation = situation + "," + movesString;
            } else {
                allSituation = situation;
            }
        } else {
            allSituation = movesString;
        }
        allSituation = allSituation.replaceAll(",,", ",");
        return allSituation;
    }

    /**
     * 落完子过滤两个pass
     *
     * @param movesStr
     * @return
     */
    public static String removeTwoPass(String movesStr) {
        if (movesStr == null || "".equals(movesStr)) {
            return "";
        }
        // The order matters. First a pass pair preceded by a comma is removed, then one at the
        // start, then a bare pair, and finally any leftover ",," is collapsed. For example,
        // "3,-1,-1,5" gives "3,5", and "-1,-1" gives "".
        String allSituation = movesStr.replaceAll(",-1,-1", "")
                .replaceAll("-1,-1,", "")
                .replaceAll("-1,-1", "")
                .replaceAll(",,", ",");
        return allSituation;
    }

    /**
     * 棋谱最后一手为指定坐标时将其删除
     *
     * @param situation
     * @param removeStr
     * @return
     */
    public static String deleteLastOne(String situation, String removeStr) {
        // Null or empty input is returned as given, not converted to "".
        if (situation == null || "".equals(situation)) {
            return situation;
        }
        // Rebuilds the string from all entries, skipping the last one only when it equals
        // removeStr. "3,7,9" with "9" gives "3,7". "9" with "9" returns null, because nothing is
        // ever appended.
        String[] movesString = situation.split(",");
        List<String> list = new ArrayList<>();
        Collections.addAll(list, movesString);

        String removeMoves = null;
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1 && list.get(i).equals(removeStr)) {

            } else {
                if (removeMoves == null) {
                    removeMoves = list.get(i);
                } else {
                    removeMoves = removeMoves + "," + list.get(i);
                }
            }
        }
        return removeMoves;
    }

    /**
     * 删除最后一个棋子
     *
     * @param situation
     * @return
     */
    public static List<ShowStoneBean> deleteLastOneStone(List<ShowStoneBean> situation) {
        // Returns a new list holding every element except the last. The input list is not
        // modified, and an empty input gives an empty list.
        List<ShowStoneBean> removeMoves = new ArrayList<>();
        for (int i = 0; i < situation.size(); i++) {
            if (i == situation.size() - 1) {

            } else {
                removeMoves.add(situation.get(i));
            }
        }
        return removeMoves;
    }

    public static Map<String, Object> getAreaMapParameter(
            String currentMoveString,
            int boardSize,
            String komi,
            String ruleCode,
            String venue) {
        // Request map for area evaluation. A board size of 0 is sent as 19, and the org field is a
        // fixed client tag.
        Map<String, Object> map = new HashMap<>();
        map.put("moves", currentMoveString);
        map.put("board_size", boardSize == 0 ? 19 : boardSize);
        map.put("komi", komi);
        map.put("rule", ruleCode);
        map.put("org", "selsato_android");
        map.put("context_name", venue);
        // The full parameter map is written to logcat under TAG_AREA on every call.
        Log.i("TAG_AREA", " ------map " + map);
        return map;
    }

    public static Map<String, Object> getOptionsMapParameter(
            String moves,
            int boardSize,
            String Komi,
            String ruleCode,
            String venue) {
        // Same keys and the same board-size default of 19 as the area map, but nothing is logged.
        Map<String, Object> map = new HashMap<>();
        map.put("moves", moves);
        map.put("board_size", boardSize == 0 ? 19 : boardSize);
        map.put("komi", Komi);
        map.put("rule", ruleCode);
        map.put("org", "selsato_android");
        map.put("context_name", venue);
        return map;
    }
    public static Map<String, Object> getJudgeMapParameter(
            String currentMoveString,
            int boardSize,
            String Komi,
            String ruleCode,
            boolean isUserClick) {
        // The judge map has no context_name. This overload adds the isUserClick flag, and a board
        // size of 0 still defaults to 19.
        Map<String, Object> map = new HashMap<>();
        map.put("moves", currentMoveString);
        map.put("board_size", boardSize == 0 ? 19 : boardSize);
        map.put("komi", Komi);
        map.put("rule", ruleCode);
        map.put("org", "selsato_android");
        map.put("isUserClick", isUserClick);
        return map;
    }

    public static Map<String, Object> getJudgeMapParameter(
            String currentMoveString,
            int boardSize,
            String Komi,
            String ruleCode) {
        // Judge map without the isUserClick key, for calls that do not carry the flag.
        Map<String, Object> map = new HashMap<>();
        map.put("moves", currentMoveString);
        map.put("board_size", boardSize == 0 ? 19 : boardSize);
        map.put("komi", Komi);
        map.put("rule", ruleCode);
        map.put("org", "selsato_android");
        return map;
    }

    public static Map<String, Object> getVariantMapParameter(
            String currentMoveString,
            int boardSize,
            String Komi,
            String ruleCode,
            String venue) {
        Map<String, Object> map = new HashMap<>();
        map.put("moves", currentMoveString);
        // Unlike the other map builders, boardSize is passed through unchanged here, so 0 is sent
        // as 0.
        map.put("board_size", boardSize);
        map.put("komi", Komi);
        map.put("rule", ruleCode);
        map.put("org", "selsato_android");
        map.put("context_name", venue);
        return map;
    }

    public static void clearBoard(BoardView boardView, GoBoardController controller) {
        // The controller's state tied to this view is reset first, then the view's own drawing
        // state.
        controller.resetBoardState(boardView);
        boardView.reset();
    }

    /**
     * 两个数组长度相同且逐项相等时返回 true
     *
     * @param first
     * @param second
     * @return
     */
    public static boolean compare(String[] first, String[] second) {
        // Arrays of different length are not equal. Two empty arrays also return false, because
        // the loop never reaches the last-index check. A null element in first throws.
        if (first.length == second.length) {
            for (int i = 0; i < first.length; i++) {
                if (!first[i].equals(second[i])) {
                    return false;
                }
                if (i == first.length - 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断棋谱中是否包含指定坐标
     *
     * @param situation
     * @param situationStr
     * @return
     */
    public static boolean isContains(String situation, String situationStr) {
        // Matches whole entries, not substrings, so "13" is not found in "113,2". A single-entry
        // string is compared as a whole.
        if (situation == null || "".equals(situation)) {
            return false;
        }
        if (situation.contains(",")) {
            String[] situations = situation.split(",");
            for (String str : situations) {
                if (situationStr.equals(str)) {
                    return true;
                }
            }
            return false;
        } else {
            if (situationStr.equals(situation)) {
                return true;
            }
            return false;
        }
    }

    /**
     * 判断集合中是否包含指定字符串
     *
     * @param situation
     * @param situationStr
     * @return
     */
    public static boolean isContains(List<String> situation, String situationStr) {
        // Null or empty lists give false. situationStr must be non-null when the list has items,
        // because equals is called on it.
        if (CollectionUtils.isEmpty(situation)) {
            return false;
        }
        for (int i = 0; i < situation.size(); i++) {
            if (situationStr.equals(situation.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断棋谱是否以两个连续的pass结尾
     *
     * @param situation
     * @return
     */
    public static boolean isContinuousPass(String situation) {
        // Strings with fewer than two entries cannot end in two passes.
        if (getSituationStrLength(situation) == 0 || 1 == getSituationStrLength(situation)) {
            return false;
        }
        String[] moves = situation.split(",");
        String lastTwo = null;
        // Collects the last two entries joined by a comma, then compares them with a pass pair.
        // "4,-1,-1" gives true, while "-1,4,-1" gives false.
        for (int i = 0; i < moves.length; i++) {
            if (i == moves.length - 2 || i == moves.length - 1) {
                if (lastTwo == null) {
                    lastTwo = moves[i];
                } else {
                    lastTwo = lastTwo + "," + moves[i];
                }
            }
        }
        return "-1,-1".equals(lastTwo);
    }



    /**
     * Removes every entry equal to situation. A single matching entry gives "". When every entry
     * of a multi-entry string matches, no builder is created and the original string is returned,
     * so "5,5" with "5" stays "5,5".
     */
    private String setDeleteAll(String movesAnswer, String situation) {
        int addTogether = getSituationStrLength(movesAnswer);
        StringBuilder movesString = null;
        List<String> list = new ArrayList<>();
        if (addTogether == 0) {

        } else if (1 == addTogether) {
            if (situation.equals(movesAnswer)) {
                return "";
            }
        } else {
            String[] movesAnswerArr = movesAnswer.split(",");
            for (String s : movesAnswerArr) {
                if (!situation.equals(s)) {
                    list.add(s);
                }
            }
            for (String str : list) {
                if (movesString == null) {
                    movesString = new StringBuilder(str);
                } else {
                    movesString.append(",");
                    movesString.append(str);
                }
            }
        }
        if (movesString != null) {
            return movesString.toString();
        } else {
            return movesAnswer;
        }
    }

    /**
     * 替换
     *
     * @param movesAnswer
     * @return
     */
    public static String setReplaceAll(String movesAnswer, String answer, String replaceAll) {
        // Replaces every entry equal to answer. For example, "3,5,3" with answer "3" and
        // replaceAll "9" gives "9,5,9". Empty input, or a single non-matching entry, is returned
        // unchanged.
        int addTogether = getSituationStrLength(movesAnswer);
        StringBuilder movesString = null;
        if (addTogether == 0) {

        } else if (1 == addTogether) {
            if (answer.equals(movesAnswer)) {
                return replaceAll;
            }
        } else {
            String[] movesAnswerArr = movesAnswer.split(",");
            for (int i = 0; i < movesAnswerArr.length; i++) {
                if (answer.equals(movesAnswerArr[i])) {
                    movesAnswerArr[i] = replaceAll;
                }
            }
            for (String str : movesAnswerArr) {
                if (movesString == null) {
                    movesString = new StringBuilder(str);
                } else {
                    movesString.append(",");
                    movesString.append(str);
                }
            }
        }
        if (movesString != null) {
            return movesString.toString();
        } else {
            return movesAnswer;
        }
    }

    /**
     * 替换 position 之前最后一个匹配的坐标
     *
     * @param movesAnswer
     * @param answer
     * @param replaceAll
     * @return
     */
    public static String setReplaceLastOne(String movesAnswer, String answer, String replaceAll, int position) {
        // Scans from the end and replaces only the first match whose index is below position, that
        // is, the last match before that zero-based index. "3,5,3" with answer "3" and position 2
        // skips index 2 and gives "9,5,3". A single-entry string ignores position.
        int addTogether = getSituationStrLength(movesAnswer);
        StringBuilder movesString = null;
        if (addTogether == 0) {

        } else if (1 == addTogether) {
            if (answer.equals(movesAnswer)) {
                return replaceAll;
            }
        } else {
            String[] movesAnswerArr = movesAnswer.split(",");
            for (int i = movesAnswerArr.length - 1; i >= 0; i--) {
                if (answer.equals(movesAnswerArr[i]) && i < position) {
                    movesAnswerArr[i] = replaceAll;
                    break;
                }
            }
            for (String str : movesAnswerArr) {
                if (movesString == null) {
                    movesString = new StringBuilder(str);
                } else {
                    movesString.append(",");
                    movesString.append(str);
                }
            }
        }
        if (movesString != null) {
            return movesString.toString();
        } else {
            return movesAnswer;
        }
    }

    /**
     * 将棋谱拆分为列表
     *
     * @param m
     * @return
     */
    public static List<String> getSituationStrList(String m) {
        // Empty input yields an empty list. Interior empty entries are kept, but split drops
        // trailing ones.
        List<String> situationStrList = new ArrayList<>();
        if (!StringUtils.isEmpty(m)) {
            if (m.contains(",")) {
                String[] mStr = m.split(",");
                situationStrList.addAll(Arrays.asList(mStr));
            } else {
                situationStrList.add(m);
            }
        }
        return situationStrList;
    }

    /**
     * 获取整体长度
     *
     * @param list
     * @return
     */
    public static int getListSize(List<?> list) {
        // A null list counts as size 0 instead of throwing.
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        return list.size();
    }

    /**
     * 保留集合前 size 项
     *
     * @param list
     * @param size
     * @return
     */
    public static List<String> removeListItem(List<String> list, int size) {
        // Copies the first size items into a new list. A size of 0 or less gives an empty list,
        // and a size past the end copies everything. The input list is left as is.
        List<String> changeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i < size) {
                changeList.add(list.get(i));
            }
        }
        return changeList;
    }

    public static boolean isLogin(Context context) {
        // Logged in means both the stored flag and a non-empty stored user name are present. The
        // flag alone is not enough.
        boolean alreadyLogin = SharedPreferencesUtil.getBoolean(context, "ALREADY_LOGIN", false);
        if (alreadyLogin && !"".equals(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""))) {
            return true;
        }
        return false;
    }

    public static boolean loginInterceptor(Context context) {
        boolean alreadyLogin = SharedPreferencesUtil.getBoolean(context, "ALREADY_LOGIN", false);
        if (alreadyLogin && !"".equals(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""))) {
            return true;
        }
        // When the check fails, the login screen is opened by class name, with IS_GO_BACK set. The
        // method returns false so the caller can stop its action.
        Intent intent = new Intent().setClassName(context, "com.selsato.mobile.activity.LoginActivity");
        intent.putExtra("IS_GO_BACK", true);
        context.startActivity(intent);
        // The slide-up transition can only be applied when the context is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_anim_bottom_in, R.anim.activity_anim_exit);
        }
        return false;
    }

    /**
     * 关闭指定类型的第一个 Activity 实例
     *
     * @param activityClass
     */
    public static void finishActivityInstance(Class<? extends Activity> activityClass) {
        // Compares exact classes, so subclasses do not match. Only the first match in
        // ActivityUtils' list is finished, and any exception during the walk is swallowed.
        try {
            Iterator<?> iterator = ActivityUtils.getActivityList().iterator();
            while (iterator.hasNext()) {
                Activity activity = (Activity) iterator.next();
                if (activityClass == activity.getClass()) {
                    ActivityUtils.finishActivity(activity);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean isDiskLegal(GoBoardController controller, String doAction) {
        // An empty action is treated as legal without asking the controller.
        if (doAction == null || "".equals(doAction)) {
            return true;
        }
        // The action is legal only when the controller returns an empty list for the action and
        // its entry count.
        List<?> legalList = controller.getLegalMoves(doAction, getSituationStrLength(doAction));
        return legalList.size() == 0;
    }

    public static boolean generateReportInterceptor(Context context, String currentMoveString, int boardSize) {
        // Minimum entry counts, including passes, are 30 on 19, 16 on 13 and 10 on 9. Other board
        // sizes pass without a check. On failure a dialog is shown and false is returned.
        if ((boardSize == 19 && getSituationStrLength(currentMoveString) < 30) || (boardSize == 13 && getSituationStrLength(currentMoveString) < 16) || (boardSize == 9 && getSituationStrLength(currentMoveString) < 10)) {
            new AlertDialogUtil(context).showDialogOneButton("棋局手数过少，无法生成报告");
            return false;
        }
        return true;
    }

    /**
     * Takes the first position entries, strips pass pairs, and returns the remaining count as a
     * string. For example, "3,-1,-1,5,6" with position 4 keeps "3,-1,-1,5", which becomes "3,5"
     * and returns "2". A position of 0 or less returns "".
     */
    public static String getRemoveTwoPassPlaceCount(String currentMoveString, int position) {
        if (currentMoveString == null || "".equals(currentMoveString)) {
            return "";
        }
        String[] moves = currentMoveString.split(",");
        StringBuilder count = null;
        for (int i = 0; i < moves.length; i++) {
            if (position > i) {
                if (count == null) {
                    count = new StringBuilder(moves[i]);
                } else {
                    count.append(",");
                    count.append(moves[i]);
                }
            }
        }
        if (count != null) {
            return getSituationStrLength(removeTwoPass(count.toString())) + "";
        }
        return "";
    }

    /**
     * A click within 500 ms after the last accepted one is reported as a double click. A zero or
     * negative difference counts as a fresh click and resets the window.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static File getFile(Bitmap bitmap) {
        // Builds the DCIM/Camera folder path under external storage and creates it if it is
        // missing.
        String filePath = Environment.getExternalStorageDirectory().getPath() +
                File.separator + "DCIM" + File.separator + "Camera";
        File screenshotDirFile = new File(filePath);
        if (!screenshotDirFile.exists()) {
            screenshotDirFile.mkdirs();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // The file name is stamped to the second, so two saves in the same second target the same
        // file and the later one overwrites it.
        String captureFileName = screenshotDirFile.getAbsolutePath() + File.separator + "IMG_" + dateFormat.format(new Date()) + ".jpg";

        File file = new File(captureFileName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is encoded as JPEG at quality 50 into memory first, then copied to the file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] photoBytes = baos.toByteArray();
        FileOutputStream fos = null;
        InputStream inputStream;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            inputStream = new ByteArrayInputStream(photoBytes);
            int len = 0;
            // The copy uses a 100 KB buffer, so a larger image is written in several chunks.
            byte[] buf = new byte[100 * 1024];//100kb一次
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            // The stream is closed here and again in finally. The second close only matters when
            // an exception skipped this one.
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        // The File is returned even if creating or writing it failed, so callers should not assume
        // it has content.
        return file;
    }

    public static void setPhotoBg(Context context, ImageView photoIV, String imageUrl) {
        // URLs containing the fixed image name get a plain colour background. Every other URL,
        // including null, gets the drawable background.
        if (imageUrl != null && imageUrl.contains("xingzhen.png")) {
            photoIV.setBackgroundColor(ContextCompat.getColor(context, R.color.photo_bg));
        } else {
            photoIV.setBackground(ContextCompat.getDrawable(context, R.drawable.practice_game_item_bg));
        }
    }

    public static void setUserPhoto(Context context, String avatar, String avatarUrl) {
        // The default photo URL is stored when avatar is empty, when avatar is null and avatarUrl
        // is empty, or when avatarUrl is null. The stored photo then also triggers a chat friend
        // info refresh.
        if ("".equals(avatar) || (avatar == null && "".equals(avatarUrl)) || avatarUrl == null) {
            SharedPreferencesUtil.putStringSp(context, "USER_PHOTO", "https://assets.gogame.example/user_photo/sys_0.png");
            SelsatoApplication.getAppInstance().requestChatFriendInfo();
        } else {
            // A non-empty avatarUrl is stored as is, without a refresh. Otherwise avatar is a
            // non-empty name, so it is appended to the upload base URL and a refresh is requested.
            if (!"".equals(avatarUrl)) {
                SharedPreferencesUtil.putStringSp(context, "USER_PHOTO", avatarUrl);
            } else {
                SharedPreferencesUtil.putStringSp(context, "USER_PHOTO", "https://public.19x19.com/user/photo/upload/" + avatar);
                SelsatoApplication.getAppInstance().requestChatFriendInfo();
            }
        }
    }

    public static void setTime(int playerLevel, TextView tvMainTime, TextView tvLimitTime, TextView tvTakenTime) {
        // The rank value selects main time, byo-yomi seconds and count. Below 1201 gives 30 min,
        // 30 s and 3. Below 2001 gives 40, 30 and 3. Below 3001 gives 45, 40 and 3. Below 4000
        // gives 60, 60 and 3. At 4000 or more the views are left untouched.
        if (playerLevel < 1201) {
            tvMainTime.setText(30 + StringUtils.getString(R.string.minute));
            tvLimitTime.setText(30 + StringUtils.getString(R.string.second));
            tvTakenTime.setText(3 + StringUtils.getString(R.string.times));
        } else if (playerLevel < 2001) {
            tvMainTime.setText(40 + StringUtils.getString(R.string.minute));
            tvLimitTime.setText(30 + StringUtils.getString(R.string.second));
            tvTakenTime.setText(3 + StringUtils.getString(R.string.times));
        } else if (playerLevel < 3001) {
            tvMainTime.setText(45 + StringUtils.getString(R.string.minute));
            tvLimitTime.setText(40 + StringUtils.getString(R.string.second));
            tvTakenTime.setText(3 + StringUtils.getString(R.string.times));
        } else if (playerLevel < 4000) {
            tvMainTime.setText(60 + StringUtils.getString(R.string.minute));
            tvLimitTime.setText(60 + StringUtils.getString(R.string.second));
            tvTakenTime.setText(3 + StringUtils.getString(R.string.times));
        }
    }

    public static void setPzHeightWeight(ScrollView pzLayout, boolean isShow) {
        // The view's parent must be a LinearLayout, or this cast throws.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) pzLayout.getLayoutParams();
        // The width is read before anything changes, so it is 0 if the view has not been laid out
        // yet.
        int layoutHeight = pzLayout.getWidth();
        if (isShow) {
            // Height 0 with weight 1 lets the view fill whatever space its siblings leave.
            linearParams.height = 0;
            linearParams.weight = 1;
        } else {
            linearParams.weight = 0;
            // 高度取控件当前宽度
            linearParams.height = layoutHeight;
        }
        pzLayout.setLayoutParams(linearParams);
    }


    public static void setBoardRegion(Context context, BoardView mBoardView, int boardSize, boolean practiceLeftRight, boolean practiceTopRight) {
        // Below 19 the view shows a zoomed corner. The width is the screen minus 25dp, and the
        // margins put 20dp on one side and 5dp on the other, so each axis adds up to those 25dp.
        // For example, practiceLeftRight true gives left 20 and right 5.
        if (boardSize < 19) {
            mBoardView.setScale(
                    boardSize, practiceLeftRight, practiceTopRight);
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) mBoardView.getLayoutParams();
            linearParams.width = PxUtils.getScreenWidth(context) - PxUtils.dip2px(context, 25);
            linearParams.leftMargin = practiceLeftRight ? PxUtils.dip2px(context, 20.0f) : PxUtils.dip2px(context, 5.0f);
            linearParams.topMargin = practiceTopRight ? PxUtils.dip2px(context, 20.0f) : PxUtils.dip2px(context, 5.0f);
            linearParams.rightMargin = practiceLeftRight ? PxUtils.dip2px(context, 5.0f) : PxUtils.dip2px(context, 20.0f);
            linearParams.bottomMargin = !practiceTopRight ? PxUtils.dip2px(context, 20.0f) : PxUtils.dip2px(context, 5.0f);
            mBoardView.setLayoutParams(linearParams);
        } else {
            // A full 19 board spans the whole screen width with no margins.
            mBoardView.setScale(
                    boardSize, practiceLeftRight, practiceTopRight);
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) mBoardView.getLayoutParams();
            linearParams.width = PxUtils.getScreenWidth(context);
            linearParams.leftMargin = 0;
            linearParams.topMargin = 0;
            linearParams.rightMargin = 0;
            linearParams.bottomMargin = 0;
            mBoardView.setLayoutParams(linearParams);
        }
    }

    public static void settingPasswordIsShow(boolean isShowPwd, EditText edit, boolean isSmallIcon, ImageView pwdIV) {
        // true applies the masking transformation and false shows plain text. isSmallIcon only
        // picks which size of eye icon is shown for each state.
        if (isShowPwd) {
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (isSmallIcon) {
                pwdIV.setImageResource(R.mipmap.login_show_pwd_icon_small);
            } else {
                pwdIV.setImageResource(R.mipmap.login_show_pwd_icon);
            }
        } else {
            edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (isSmallIcon) {
                pwdIV.setImageResource(R.mipmap.login_hide_pwd_icon_small);
            } else {
                pwdIV.setImageResource(R.mipmap.login_hide_pwd_icon);
            }
        }
        //获取password的内容长度
        int pos = edit.getText().length();
        // 每次切换之后将光标重新定位到文字的末尾
        edit.setSelection(pos);
    }

    public static Map<String, String> getGoMap() {
        // LinkedHashMap keeps insertion order, so getReportGoInstall emits the codes in exactly
        // this order.
        Map<String, String> goApp = new LinkedHashMap<>();
        goApp.put("com.tencent.tmgp.ttwq", "5511");
        goApp.put("com.foxwq.yhwq", "5522");
        goApp.put("com.magictek.zhizigo", "5533");
        goApp.put("com.indeed.golinks", "5544");
        goApp.put("cn.ezandroid.aq.lite", "5555");
        goApp.put("cn.ezandroid.aq.pro", "5566");
        goApp.put("com.cngames.weiqi_shaoer_mobile", "6611");
        goApp.put("com.weiqi99.www", "6622");
        goApp.put("com.yikeweiqi.ifk", "6633");
        goApp.put("chess.goodgo.com", "6644");
        goApp.put("com.foxwq.parentcontrol", "6655");
        goApp.put("com.selsato.kids", "6666");
        return goApp;
    }

    public static String getReportGoInstall(Context context) {
        // Each installed package contributes its code, comma-separated in map order, so the result
        // is "" when none is installed.
        StringBuilder encodedString = new StringBuilder();
        for (Map.Entry<String, String> entry : getGoMap().entrySet()) {
            if (isAppInstalled(context, entry.getKey())) {
                if (TextUtils.isEmpty(encodedString.toString())) {
                    encodedString.append(entry.getValue());
                } else {
                    encodedString.append(",").append(entry.getValue());
                }
            }
        }
        return encodedString.toString();
    }

    /**
     * The package counts as installed when getPackageInfo returns. Only NameNotFoundException is
     * mapped to false, and other exceptions propagate.
     */
    public static boolean isAppInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public static void recoverShowNumber(GoBoardController mBoardController, int model) {
        // Mode 0 shows style 0 marks, mode 1 hides marks and keeps the current style, and any
        // other value, including -1, shows style 4 marks.
        if (model == 0) {
            mBoardController.setMarkStyle(0);
            mBoardController.setMarkHidden(false);
        } else if (model == 1) {
            mBoardController.setMarkHidden(true);
        } else {
            mBoardController.setMarkStyle(4);
            mBoardController.setMarkHidden(false);
        }
    }

    public static int processClickShowNumber(GoBoardController mBoardController, int model) {
        // The mode advances by one each click. A result of 2 wraps to -1, so the cycle is -1
        // (style 4), 0 (style 0), 1 (hidden), then back to -1. The caller must store the returned
        // value and pass it back next time.
        model += 1;
        if (model == 0) {
            mBoardController.setMarkStyle(0);
            mBoardController.setMarkHidden(false);
        } else if (model == 1) {
            mBoardController.setMarkHidden(true);
        } else {
            model = -1;
            mBoardController.setMarkStyle(4);
            mBoardController.setMarkHidden(false);
        }
        // Any pending preview stone is cleared on every toggle.
        mBoardController.setHasPreviewStone(false);
        return model;
    }

    /**
     * 删除末尾的pass
     *
     * @param situation
     * @return
     */
    public static String removeEndPass(String situation) {
        String allSituation = situation;
        if (allSituation == null || "".equals(allSituation)) {
            return "";
        }
        // Strips trailing ",-1" entries repeatedly, 3 characters at a time. "3,-1,-1" becomes "3".
        // A lone "-1" has no comma and is kept.
        while (allSituation.endsWith(",-1")) {
            allSituation = allSituation.substring(0, allSituation.length() - 3);
        }
        return allSituation;
    }

    /**
     * 删除末尾成对的pass
     *
     * @param situation
     * @return
     */
    public static String removeEndTwoPass(String situation) {
        String allSituation = situation;
        if (allSituation == null || "".equals(allSituation)) {
            return "";
        }
        // Strips only whole trailing pass pairs, 6 characters at a time, so "3,-1,-1,-1" becomes
        // "3,-1".
        while (allSituation.endsWith(",-1,-1")) {
            allSituation = allSituation.substring(0, allSituation.length() - 6);
        }
        return allSituation;
    }


    /**
     * 按等级获取渐变色
     *
     * @param level
     * @return
     */
    public static Gradient getExtraordinaryMoveGradientColor(int level) {
        SelsatoApplication application = SelsatoApplication.getAppInstance();
        // All five end colours are resolved on each call, even though only one is used.
        int startColor = ContextCompat.getColor(application, R.color.yellow);
        int endColorOneStar = ContextCompat.getColor(application, R.color.level_1_color);
        int endColorOnePiece = ContextCompat.getColor(application, R.color.level_2_color);
        int endColorOneTurn = ContextCompat.getColor(application, R.color.level_3_color);
        int endColorOneMonth = ContextCompat.getColor(application, R.color.level_4_color);
        int endColorOneYear = ContextCompat.getColor(application, R.color.level_5_color);
        // The default is the level 11 gradient, so any level outside 11 to 15 falls back to it.
        Gradient gradient = new Gradient(startColor, endColorOneStar);
        switch (level) {
            case 11:
                gradient = new Gradient(startColor, endColorOneStar);
                break;
            case 12:
                gradient = new Gradient(startColor, endColorOnePiece);
                break;
            case 13:
                gradient = new Gradient(startColor, endColorOneTurn);
                break;
            case 14:
                gradient = new Gradient(startColor, endColorOneMonth);
                break;
            case 15:
                gradient = new Gradient(startColor, endColorOneYear);
                break;
        }
        return gradient;
    }

    /**
     * 拆分规则贴目字符串
     *
     * @return
     */
    public static List<String> getRuleFractionStr(String ruleCode, String ruleStr, String sp) {
        List<String> list = new ArrayList<>();
        // Labels other than the four fixed ones are returned alone as a single-item list.
        if (!ruleStr.equals("分先") && !ruleStr.equals("倒贴") && !ruleStr.equals("自由贴子") && !ruleStr.equals("自由贴目")) {
            list.add(ruleStr);
            return list;
        }
        try {
            // Japanese rules return sp unsplit. Without a slash, an empty list is returned.
            if ("japanese".equalsIgnoreCase(ruleCode)) {
                list.add(sp);
                return list;
            }
            if (sp == null || !sp.contains("/")) {
                return list;
            }
            // Only the first "又" character is removed before splitting.
            int index = sp.indexOf("又");
            StringBuilder stringBuilder = new StringBuilder(sp);
            if (index != -1) {
                stringBuilder.deleteCharAt(index);
            }
            sp = stringBuilder.toString();
            // Splits around the slash, assuming single characters on each side of it. "3又1/2"
            // becomes "31/2" and yields ["3","1","2",""].
            int indexBash = sp.indexOf("/");
            list.add(sp.substring(0, indexBash - 1));
            list.add(sp.charAt(indexBash - 1) + "");
            list.add(sp.charAt(indexBash + 1) + "");
            list.add(sp.substring(indexBash + 2));
        } catch (Exception ex) {
            // The catch appends sp to whatever was already added. For example, "1/" yields "", "1"
            // and then "1/". A slash at index 0 gives just [sp].
            list.add(sp);
            return list;
        }
        return list;
    }

    /**
     * 设置用户地址
     *
     * @param tv
     * @param country
     * @param province
     * @param city
     */
    public static void setAddressStr(TextView tv, String country, String province, String city) {
        // With no city, the text is country, a space and the province, leaving a trailing space
        // when the province is also empty. With a city but no province, only the country is shown.
        if (StringUtils.isEmpty(city)) {
            country = country + " " + (StringUtils.isEmpty(province) ? "" : province);
        } else {
            if (!StringUtils.isEmpty(province)) {
                // When the country equals the localized R.string.china value, the country is
                // dropped and identical province and city names are shown once.
                if (StringUtils.getString(R.string.china).equals(country)) {
                    if (province.equals(city)) {
                        country = province;
                    } else {
                        country = province + " " + city;
                    }
                } else {
                    country = country + " " + province + " " + city;
                }
            }
        }
        tv.setText(country);
    }

    /**
     * 去除字符串中的“0又”
     *
     * @param utf8
     * @return
     */
    public static String getConstant(String utf8) {
        // Every "0又" occurrence is removed, so "0又1/2" becomes "1/2".
        return utf8.replaceAll("0又", "");
    }

    /**
     * 日期转换成星期
     *
     * @param datetime
     * @return
     */
    public static String dateToWeek(String datetime) throws ParseException {
        // Input must match yyyy-MM-dd HH:mm:ss. A ParseException propagates to the caller.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        datet = f.parse(datetime);
        cal.setTime(datet);

        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 indexes the array, which starts with
        // Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    public static int getPosition(int isForOver, int isBlackKill, int isLive) {
        int position;
        // Returns -1 unless isForOver is 1. Otherwise isBlackKill adds 1 and isLive adds 2. For
        // example, black kill with not alive gives 1, and both set gives 3.
        if (1 == isForOver) {
            if (1 == isBlackKill) {
                if (1 == isLive) {
                    position = 3;
                } else {
                    position = 1;
                }
            } else {
                if (1 == isLive) {
                    position = 2;
                } else {
                    position = 0;
                }
            }
        } else {
            position = -1;
        }
        return position;
    }

    public static int getState(int isLivePlayer, int isBlackKill, int livePlayer, int lastLivePlayer, int whiteCount,
                               int blueCount, int drawerType, int mBoardStatus) {
        // Gate on drawerType. Type 0 passes, type 1 needs board status 3, type 2 needs
        // isLivePlayer equal to isBlackKill, and type 3 needs both. Any other combination returns
        // -111.
        if (drawerType == 0 || (drawerType == 1 && 3 == mBoardStatus)
                || (drawerType == 2 && isLivePlayer == isBlackKill) || (drawerType == 3 && 3 == mBoardStatus
                && isLivePlayer == isBlackKill)) {
            // The codes 0, 10, 20 and 90 count as alive for each player. 30 and 40 are the
            // non-alive codes this method passes on.
            boolean isAliveWhite = (10 == livePlayer || 0 == livePlayer || 20 == livePlayer || 90 == livePlayer);
            boolean isAliveBule = (10 == lastLivePlayer || 0 == lastLivePlayer || 20 == lastLivePlayer
                    || 90 == lastLivePlayer);

            // With both counts non-zero, a non-alive livePlayer gives 30 if either code is 30,
            // else 40 if either is 40, else 30. For example, livePlayer 50 and lastLivePlayer 40
            // gives 40.
            if (whiteCount != 0 && blueCount != 0) {
                if (!isAliveWhite) {
                    if (livePlayer != 30 && lastLivePlayer != 30) {
                        if (livePlayer != 40 && lastLivePlayer != 40) {
                            return 30;
                        }
                        return 40;
                    }
                    return 30;
                }
                // When livePlayer is alive, an alive lastLivePlayer gives 20. Otherwise
                // lastLivePlayer's 30 or 40 is passed through, and any other code falls to the
                // final 30.
                if (isAliveBule) {
                    return 20;
                } else {
                    if (lastLivePlayer == 30) {
                        return 30;
                    } else if (lastLivePlayer == 40) {
                        return 40;
                    }
                }

            } else if (whiteCount == 0 && blueCount != 0) {
                // whiteCount is zero while blueCount is not, so only lastLivePlayer decides: 20
                // when alive, else 30 or 40, else the final 30.
                if (isAliveBule) {
                    return 20;
                } else {
                    if (lastLivePlayer == 30) {
                        return 30;
                    } else if (lastLivePlayer == 40) {
                        return 40;
                    }
                }
            } else {
                // blueCount is zero here. A zero whiteCount gives 90. Otherwise livePlayer decides
                // the same way lastLivePlayer does above.
                if (whiteCount == 0) {
                    return 90;
                } else {
                    if (isAliveWhite) {
                        return 20;
                    } else {
                        if (livePlayer == 30) {
                            return 30;
                        } else if (livePlayer == 40) {
                            return 40;
                        }
                    }
                }
            }
        } else {
            return -111;
        }


        // Fallback for codes that are neither alive nor 30 or 40.
        return 30;
    }


    /**
     * 字符串长度超过 length 时返回 length + 1，否则返回 length
     *
     * @param number
     * @param length
     * @return
     */
    public static int getI(String number, int length) {
        int i = 0;
        // "12345" with length 4 gives 5, and "123" with length 4 gives 4.
        if (number.length() > length) {
            i = length + 1;
        } else {
            i = length;
        }
        return i;
    }

    /**
     * 7.5、6.5、0 及其负值返回 0，否则取整
     *
     * @param number
     * @return
     */
    public static int getLetNum(float number) {
        int letNum = 0;
        // 7.5, 6.5 and 0 are exactly representable, so these float comparisons are exact. Other
        // values are truncated toward zero, so 3.7 gives 3 and -2.5 gives -2.
        if (7.5 == number || 0.0f == number || 6.5 == number || -7.5 == number || -6.5 == number) {
            letNum = 0;
        } else {
            letNum = (int) number;
        }
        return letNum;
    }

    public static void setRankBar(Activity context, RecyclerView rankBar, int rankType, int checkPower) {
        rankBar.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RankBarAdapter rankBarAdapter = new RankBarAdapter(context);
        // Rank bands set the bar count and the selected index. Below 300 gives 2 and +1. Up to
        // 1100 gives 4 and +2. 1200 to 1900 gives 6 and +3. 2000 to 2500 gives 8 and +4. 2600 to
        // 3000 gives 10 and +5. Above 3000 gives 12 and +6. Values such as 1150, 1950 or 2550
        // match no band, and setCounts is not called.
        if (300 > rankType) {
            rankBarAdapter.setCounts(2, checkPower + 1);
        } else if (1100 >= rankType ) {
            rankBarAdapter.setCounts(4, checkPower + 2);
        } else if (1200 <= rankType && 1900 >= rankType) {
            rankBarAdapter.setCounts(6, checkPower + 3);
        } else if (2000 <= rankType && 2500 >= rankType) {
            rankBarAdapter.setCounts(8, checkPower + 4);
        } else if (2600 <= rankType && 3000 >= rankType) {
            rankBarAdapter.setCounts(10, checkPower + 5);
        } else if (3000 < rankType) {
            rankBarAdapter.setCounts(12, checkPower + 6);
        }
        rankBar.setAdapter(rankBarAdapter);
        // The item click listener is set but does nothing.
        rankBarAdapter.setOnItemClickListener((view, model) -> {
        });
    }

    /**
     * 计算19路棋盘上棋子所占的区域
     *
     * @return
     */
    public static String getBoardSize(int[][] mBoardState) {
        // mBoardState must be at least 19 by 19, and any non-zero cell counts as a stone.
        boolean boardShowForWidth = false;
        boolean boardShowForHeight = false;
        int widthMax = 19;
        int heightMax = 19;
        int maxWidth = 0;
        int maxHeight = 0;
        // widthMax and heightMax end up as the smallest occupied row and column, and maxWidth and
        // maxHeight as the largest. An empty board leaves them at 19 and 0.
        for (int i = 0; i < 19; i++) {
            for (int j = 0; j < 19; j++) {
                if (mBoardState[i][j] != 0) {
                    if (i < widthMax) {
                        widthMax = i;
                    }
                    if (i > maxWidth) {
                        maxWidth = i;
                    }
                    if (j < heightMax) {
                        heightMax = j;
                    }
                    if (j > maxHeight) {
                        maxHeight = j;
                    }
                }
            }
        }
        // For each axis, the largest occupied index is compared with the distance from the far
        // edge of the smallest one. The larger value is kept, and the flag is set when stones
        // reach past that distance. A stone only at (2,3) gives "3&false&false". One only at
        // (16,17) gives "3&true&true". An empty board gives "0&false&false".
        int widthMin = 19 - widthMax;
        int heightMin = 19 - heightMax;
        if (maxWidth > widthMin) {
            widthMin = Math.max(0, widthMin);
            boardShowForWidth = true;
        } else {
            widthMin = Math.max(0, maxWidth);
        }
        if (maxHeight > heightMin) {
            widthMin = Math.max(widthMin, heightMin);
            boardShowForHeight = true;
        } else {
            widthMin = Math.max(widthMin, maxHeight);
        }
        return widthMin + "&" + boardShowForWidth + "&" + boardShowForHeight;
    }

    /**
     * 计算指定大小棋盘上棋子所占的区域
     *
     * @return
     */
    public static String getBoardSize(int boardSize, int[][] mBoardState) {
        // Same computation as the 19 version, with the scan bounds and edge distances taken from
        // boardSize. mBoardState must be at least boardSize square.
        boolean boardShowForWidth = false;
        boolean boardShowForHeight = false;
        int widthMax = boardSize;
        int heightMax = boardSize;
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < boardSize; i++) {
            for (int j = 0; j < boardSize; j++) {
                if (mBoardState[i][j] != 0) {
                    if (i < widthMax) {
                        widthMax = i;
                    }
                    if (i > maxWidth) {
                        maxWidth = i;
                    }
                    if (j < heightMax) {
                        heightMax = j;
                    }
                    if (j > maxHeight) {
                        maxHeight = j;
                    }
                }
            }
        }
        int widthMin = boardSize - widthMax;
        int heightMin = boardSize - heightMax;
        if (maxWidth > widthMin) {
            widthMin = Math.max(0, widthMin);
            boardShowForWidth = true;
        } else {
            widthMin = Math.max(0, maxWidth);
        }
        if (maxHeight > heightMin) {
            widthMin = Math.max(widthMin, heightMin);
            boardShowForHeight = true;
        } else {
            widthMin = Math.max(widthMin, maxHeight);
        }
        return widthMin + "&" + boardShowForWidth + "&" + boardShowForHeight;
    }

    /**
     * 对局棋盘比例
     *
     * @param boardSize
     * @param index
     * @return
     */
    public static void setBoardRegion(Context context, BoardView mBoardView, int boardSize, int index,
                                      boolean practiceLeftRight, boolean practiceTopRight) {
        // The view is zoomed and given side margins while index is below boardSize - 1. Otherwise
        // it takes the full width. In both cases index, not boardSize, is passed to setScale.
        if (index < boardSize - 1) {
            mBoardView.setScale(
                    index, practiceLeftRight, practiceTopRight);
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) mBoardView.getLayoutParams();
            linearParams.width = PxUtils.getScreenWidth(context) - PxUtils.dip2px(context, 25);
            linearParams.leftMargin = practiceLeftRight ? PxUtils.dip2px(context, 20.0f) : PxUtils.dip2px(context, 5.0f);
            linearParams.topMargin = practiceTopRight ? PxUtils.dip2px(context, 20.0f) : PxUtils.dip2px(context, 5.0f);
            linearParams.rightMargin = practiceLeftRight ? PxUtils.dip2px(context, 5.0f) : PxUtils.dip2px(context, 20.0f);
            linearParams.bottomMargin = !practiceTopRight ? PxUtils.dip2px(context, 20.0f) : PxUtils.dip2px(context, 5.0f);
            mBoardView.setLayoutParams(linearParams);
        } else {
            mBoardView.setScale(
                    index, practiceLeftRight, practiceTopRight);
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) mBoardView.getLayoutParams();
            linearParams.width = PxUtils.getScreenWidth(context);
            linearParams.leftMargin = 0;
            linearParams.topMargin = 0;
            linearParams.rightMargin = 0;
            linearParams.bottomMargin = 0;
            mBoardView.setLayoutParams(linearParams);
        }
    }

    /**
     * 超过999显示999+
     *
     * @param str
     * @return
     */
    public static String getNum(int str) {
        String num;
        // Counts of 1000 or more show as "999+". Negative values are printed as they are.
        if (str >= 1000) {
            num = "999+";
        } else {
            num = str + "";
        }
        return num;
    }

    /**
     * 判断是否为奇数
     *
     * @param val
     * @return
     */
    public static boolean isOdd(int val) {
        // The low-bit test also works for negatives: -3 & 1 is 1, so -3 counts as odd.
        return (val & 1) != 0;
    }

    /**
     * 获取图片url
     *
     * @param optionsDetailBean
     * @return
     */
    public static String getCover(AllCourseBean.DataBean.optionsDetailBean optionsDetailBean) {
        // The first goods image wins. The option image name is used only when the list is null or
        // empty.
        if (optionsDetailBean.getGoods_imgs() == null || optionsDetailBean.getGoods_imgs().size() == 0) {
            return optionsDetailBean.getOptions_img_name();
        } else {
            return optionsDetailBean.getGoods_imgs().get(0);
        }
    }

    /**
     * 按指定格式返回日期字符串
     *
     * @param date
     * @param s
     * @return
     */
    public static String getDateString(DateTimeBean.date date, String s) {
        try {

            Calendar cal = Calendar.getInstance();
            // DateTimeBean months are 1-based while Calendar's are 0-based. The time-of-day fields
            // keep the current clock, so only the date part is reliable in the output.
            cal.set(date.getYear(), date.getMonth() - 1, date.getDay());
            Date strtodatetime = cal.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat(s);
            return sdf.format(strtodatetime);
        } catch (Exception e) {
            // A bad pattern or missing date fields return "" instead of throwing.
            return "";
        }
    }

    public static String getHandsNumAndSituationForKo(int handsNum, String situation, int boardSize) {
        if ("".equals(situation)) {
            return "";
        }
        // For example, move 12 with "-1" gives "12:pass". Any other entry is converted to board
        // coordinates by AlgorithmUtil for the given size.
        return handsNum + ":" + ("-1".equals(situation) ? "pass" : AlgorithmUtil.handsNumberToXY(situation, boardSize));
    }

    /**
     * 获取 A-Z 大写字母列表
     *
     * @return
     */
    public static List<String> getLetter() {
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < 26; i++) {
            // Codes 65 to 90 are 'A' to 'Z' in ASCII, so the list holds 26 capital letters.
            letters.add(String.valueOf(Character.toUpperCase((char) (i + 65))));
        }
        return letters;
    }

    public static String getOptions(OptionsBean optionsBean) {
        // The bean's data must be a Map, or the cast throws.
        Object coord = ((Map<?, ?>) optionsBean.getData()).get("coord");
        if (coord != null) {
            // Removes brackets, ".0" and spaces from the list text, so "[3.0, 15.0]" becomes
            // "3,15".
            return coord.toString().replaceAll("\\[", "").replaceAll("]", "").replaceAll("\\.0", "").replaceAll(" ", "");
        }
        return "";
    }

    public static String getOptions(OptionsEntity optionsEntity) {
        if (optionsEntity == null) {
            return "";
        }
        // Null entity gives "", but its data must be non-null. Double values print with ".0",
        // which the chain strips.
        List<Double> coord = optionsEntity.getData().getCoord();
        if (coord != null) {
            return coord.toString().replaceAll("\\[", "").replaceAll("]", "").replaceAll("\\.0", "").replaceAll(" ", "");
        }
        return "";
    }

    public static String getVariant(VariantBean variantBean) {
        // Same cleanup as getOptions(OptionsBean). data must be a Map, and the coord value's text
        // is flattened to "x,y".
        Object coord = ((Map<?, ?>) variantBean.getData()).get("coord");
        if (coord != null) {
            return coord.toString().replaceAll("\\[", "").replaceAll("]", "").replaceAll("\\.0", "").replaceAll(" ", "");
        }
        return "";
    }

    public static String getVariant(VariantEntity variantEntity) {
        if (variantEntity == null) {
            return "";
        }
        // Integer coordinates print without decimals, so "[10, 3]" becomes "10,3".
        List<Integer> coord = variantEntity.getData().getCoord();
        if (coord != null) {
            return coord.toString().replaceAll("\\[", "").replaceAll("]", "").replaceAll("\\.0", "").replaceAll(" ", "");
        }
        return "";
    }

    public static String getPveUserCode(int intellect) {
        // The int addition runs before string conversion, so intellect 5 gives "66660005", not
        // "666600005".
        return 66660000 + intellect + "";
    }

    public static int getRandom(int max, int min) {
        // Both ends are inclusive. Math.random() is below 1, so max 5 and min 1 gives 1 to 5.
        int random = (int) (Math.random() * (max - min + 1) + min);
        return random;
    }

    public static String removeFirstSame(String moves, String moves1) {
        if (StringUtils.isEmpty(moves)) {
            return "";
        }
        if (StringUtils.isEmpty(moves1)) {
            return moves;
        }
        if (moves.equals(moves1)) {
            return "";
        } else {
            // replaceFirst treats moves1 plus "," as a regex and removes its first match anywhere,
            // not only at the start. "3,5,7" with "3,5" gives "7". If there is no match, moves is
            // returned unchanged.
            return moves.replaceFirst(moves1 + ",", "");
        }
    }

    public static String getGPUName(Context context, String gpuName, int live) {
        if (gpuName == null || "".equals(gpuName)) {
            return null;
        }
        // Spaces inside the name are removed, then two spaces, live and the minute unit are
        // appended. For example, "A B" with 3 gives "AB  3" followed by the unit.
        return gpuName.replaceAll(" ", "") + "  " + live + context.getString(R.string.minute);
    }

    public static String setTwoSituation(String sp, String sp1) {
        // Joins with one comma and skips an empty side. Unlike spliceSituation, no ",," cleanup is
        // done.
        if (StringUtils.isEmpty(sp) && StringUtils.isEmpty(sp1)) {
            return "";
        }
        if (StringUtils.isEmpty(sp)) {
            return sp1;
        } else if (StringUtils.isEmpty(sp1)) {
            return sp;
        } else {
            return sp + "," + sp1;
        }
    }

    public static PredictShowData getRangePredict(PredictShowData showDataBean, List<Double> result, int start,int end, Map<Double, String> map) {
        if (result == null) {
            return showDataBean;
        }
        // start and end are 1-based inclusive move numbers, and end is clamped to the list size.
        // start must be at least 1, or the first get uses index -1.
        int endNum = Math.min(end, result.size());
        endNum = endNum - 1;
        double blackLevel = 0;
        double whiteLevel = 0;
        int blackLevelTotal = 0;
        int whiteLevelTotal = 0;
        for (int i = start - 1; i <= endNum; i++) {
            // Even zero-based indexes (moves 1, 3, ...) are summed for black and odd ones for
            // white.
            if (BaseUtils.isOdd(i)) {
                whiteLevelTotal++;
                whiteLevel = whiteLevel + result.get(i);
            } else {
                blackLevelTotal++;
                blackLevel = blackLevel + result.get(i);
            }
        }
        // The range label is only set when at least one move was read. When start is past the end,
        // the bean comes back untouched.
        if (blackLevelTotal + whiteLevelTotal > 0) {
            showDataBean.moves = SelsatoApplication.getAppInstance().getString(R.string.from_num_start_to_num_stop,start + "",(endNum + 1) + "");
        }
        if (blackLevelTotal != 0) {
            // The average is rounded to one decimal, half up, and used as a Double key into map.
            // For example, black values 1.0 and 3.0 give key 2.0. A key missing from map shows as
            // the text "null".
            double blackNum = BigDecimal.valueOf((blackLevel / blackLevelTotal)).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().doubleValue();
            showDataBean.blackLevel = "" + map.get(blackNum);
        }
        if (whiteLevelTotal != 0) {
            double whiteNum = BigDecimal.valueOf((whiteLevel / whiteLevelTotal)).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().doubleValue();
            showDataBean.whiteLevel = "" + map.get(whiteNum);
        }
        return showDataBean;
    }

    /**
     * @param moves 每手等级的JSON数组
     * @return
     */
    public static String getGamesLevelMapQuery(String moves) {
        // Parses a JSON array of numbers. A null parse result gives "".
        Gson gson = new Gson();
        List<Double> result = gson.fromJson(moves, new TypeToken<List<Double>>() {
        }.getType());
        if (result == null) {
            return "";
        }
        List<String> levelElo = new ArrayList<>();
        // Four ranges are averaged in order: moves 11 to 60, 61 to 150, 151 to the end, and 11 to
        // the end. Each adds black then white when present. A 40-move game yields only two values
        // from the first range and two from the last, so positions shift when a range is empty.
        levelElo.addAll(getGamesLevelElo(result, 11, 60));
        levelElo.addAll(getGamesLevelElo(result, 61, 150));
        levelElo.addAll(getGamesLevelElo(result, 151, result.size()));
        levelElo.addAll(getGamesLevelElo(result, 11, result.size()));
        return String.join(",", levelElo);
    }


    public static List<String> getGamesLevelElo(List<Double> result, int startNum, int endNum) {
        List<String> levelElo = new ArrayList<>();
        if (result == null) {
            return levelElo;
        }
        // Same 1-based inclusive range and parity split as getRangePredict, but the averages are
        // returned as strings instead of map lookups.
        endNum = Math.min(endNum, result.size());
        endNum = endNum - 1;
        double blackLevel = 0;
        double whiteLevel = 0;
        int blackLevelTotal = 0;
        int whiteLevelTotal = 0;
        for (int i = startNum - 1; i <= endNum; i++) {
            if (BaseUtils.isOdd(i)) {
                whiteLevelTotal++;
                whiteLevel = whiteLevel + result.get(i);
            } else {
                blackLevelTotal++;
                blackLevel = blackLevel + result.get(i);
            }
        }
        if (blackLevelTotal != 0) {
            // toPlainString matters after stripTrailingZeros: an average of 30.0 strips to 3E+1
            // and prints as "30". An average of 2.25 prints as "2.3".
            String blackNum = BigDecimal.valueOf((blackLevel / blackLevelTotal)).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            levelElo.add(blackNum);
        }
        if (whiteLevelTotal != 0) {
            String whiteNum = BigDecimal.valueOf((whiteLevel / whiteLevelTotal)).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            levelElo.add(whiteNum);
        }
        return levelElo;
    }

    public static String getBriefNumber(long number) {
        try {
            // Up to 10000 the number is printed in full.
            if (number <= 10000) {
                return number + "";
            } else if (number < 1000000) {//百万
                // Thousands are scaled to three decimals, then cut, not rounded, to fit. 12345
                // gives "12.345" and then "12.3K". 123456 has its dot at index 3 and gives "123K".
                String s = BigDecimal.valueOf((number / 1000F)).setScale(3, RoundingMode.HALF_UP).toString();
                if (s.contains(".") && s.length() >= 5) {
                    if (s.indexOf(".") == 3) {
                        return s.substring(0, 3) + "K";
                    } else {
                        return s.substring(0, 4) + "K";
                    }
                } else {
                    return s + "K";
                }

            } else {
                // Millions use the same cut. 1234567 rounds to "1.235" and is cut to "1.23M".
                String s = BigDecimal.valueOf((number / 1000000F)).setScale(3, RoundingMode.HALF_UP).toString();
                if (s.contains(".") && s.length() >= 5) {
                    if (s.indexOf(".") == 3) {
                        return s.substring(0, 3) + "M";
                    } else {
                        return s.substring(0, 4) + "M";
                    }
                } else {
                    return s + "M";
                }
            }
        } catch (Exception e) {
            // Any failure falls back to the full digits.
            return number + "";
        }
    }

    /**
     * 转码
     *
     * @param str
     * @param oldCharset
     * @param newCharset
     * @return
     */
    public static String convertEncoding(String str, String oldCharset, String newCharset) {
        try {
            // 用旧的字符编码解码字符串。解码可能会出现异常。
            byte[] bs = str.getBytes(oldCharset);
            // 用新的字符编码生成字符串
            return new String(bs, newCharset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unsupported charset name makes the method return null after printing the error.
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static String dateDiff(DateTimeBean entity, String startTime, String formatStr) {
        if (entity == null) {
            return "";
        }
        // diff is startTime minus the entity's time, so a positive value means the entity lies in
        // the past relative to startTime.
        String endTime = entity.toStringAll();
        SimpleDateFormat sd = new SimpleDateFormat(formatStr);
        try {
            long diff = sd.parse(startTime).getTime() - sd.parse(endTime).getTime();//毫秒差值
            // 1000*60*60*24 is 86,400,000, which fits in an int. The remainders split diff into
            // days, hours, minutes and seconds.
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            long minute = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
            long second = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
            // More than 3 days shows the entity's date, 1 to 3 days shows a days-ago label, and
            // then hours, minutes and seconds are tried in turn. For example, 90 minutes gives 1
            // hour.
            if (day >= 1) {
                if (day > 3) {
                    return entity.getDate().getYear() + "-" + NumberFormatUtil.appendZero(entity.getDate().getMonth()) + "-"
                            + NumberFormatUtil.appendZero(entity.getDate().getDay());
                } else {
                    return day + "天前";
                }
            } else if (hour >= 1) {
                return hour + "小时前";
            } else if (minute >= 1) {
                return minute + "分钟前";
            } else if (second >= 1) {
                return second + "秒前";
            } else {
                return "刚刚";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Parse failures in either time return "".
        return "";
    }

    @SuppressLint("SimpleDateFormat")
    public static String dateDiff_2(CreateTimeBean entity, String startTime, String formatStr) {
        if (entity == null) {
            return "";
        }
        String endTime = entity.toStringAll();
        SimpleDateFormat sd = new SimpleDateFormat(formatStr);
        try {
            // Same breakdown and thresholds as dateDiff, reading the date fields directly from
            // CreateTimeBean.
            long diff = sd.parse(startTime).getTime() - sd.parse(endTime).getTime();//毫秒差值
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            long minute = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
            long second = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
            if (day >= 1) {
                if (day > 3) {
                    return entity.date.year + "-" + NumberFormatUtil.appendZero(entity.date.month) + "-"
                            + NumberFormatUtil.appendZero(entity.date.day);
                } else {
                    return day + "天前";
                }
            } else if (hour >= 1) {
                return hour + "小时前";
            } else if (minute >= 1) {
                return minute + "分钟前";
            } else if (second >= 1) {
                return second + "秒前";
            } else {
                return "刚刚";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * JSON字符串转List
     *
     * @param gsonStr
     * @return
     */

    public static <T> List<T> strToList(String gsonStr, Class<T> classes) {
        // Empty input gives an empty list. Input that parses to something other than a JSON array
        // throws from getAsJsonArray.
        List<T> mLists = new ArrayList<>();
        if (StringUtils.isEmpty(gsonStr)) {
            return mLists;
        }
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(gsonStr).getAsJsonArray();
        for (JsonElement customBean : jsonArray) {
            mLists.add(gson.fromJson(customBean, classes));
        }
        return mLists;
    }

    public static <T> String listToStr(List<T> list) {
        // Null or empty lists give null, not "[]".
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // Each element is converted to a JSON tree first, so the result is a JSON array string
        // that strToList can read back.
        JsonArray array = new JsonArray();
        Gson gson = new Gson();
        for (int i = 0; i < list.size(); i++) {
            JsonElement element = gson.toJsonTree(list.get(i));
            array.add(element);
        }
        return array.toString();
    }

    public static String listToSituation(List<?> list, String gsonStr) {
        if (list == null || list.size() == 0) {
            return "";
        }
        // Joins each element's toString with gsonStr between items and none at the end. For
        // example, [3,5] with "," gives "3,5".
        StringBuilder situation = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            situation.append(list.get(i).toString());
            if (i != list.size() - 1) {
                situation.append(gsonStr);
            }
        }
        return situation.toString();
    }

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"0", "1", "2",
                "3", "4", "5", "6"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // Sunday gives "0" through Saturday "6".
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    /**
     * 获取权限
     *
     * @param context
     * @param permissions
     * @param type
     * @param isAnalysis
     */
    public static void getPermission(Context context, String[] permissions, int type, boolean isAnalysis) {
        PermissionHelper.with(context).permission(permissions).request(new PermissionListener() {
            @Override
            public void onGranted(List<String> grantedPermission, boolean isAll) {
                // The explanation dialog is dismissed on both the grant and deny paths.
                ExplainPermissionUtils.dismissDialog();
                // Only full grants act. Type 0 runs InitUtil.initOceanEngine(), type 1 opens the
                // camera screen with the analysis flag, and types 3 and 4 open their own screens.
                // Type 2 is not handled in this overload.
                if (isAll) {
                    switch (type) {
                        case 0:
                            InitUtil.initOceanEngine();
                            break;
                        case 1:
                            Intent intent = new Intent().setClassName(context, "com.selsato.mobile.activity.CameraActivity");
                            intent.putExtra("is_analysis_click", isAnalysis);
                            context.startActivity(intent);
                            break;
                        case 3:
                            Intent recognizedIntent = new Intent().setClassName(context, "com.selsato.mobile.activity.CameraRecognizedActivity");
                            context.startActivity(recognizedIntent);
                            break;
                        case 4:
                            Intent recoveredIntent = new Intent().setClassName(context, "com.selsato.mobile.activity.CameraRecoveredActivity");
                            context.startActivity(recoveredIntent);
                            break;
                    }
                }
            }

            @Override
            public void onDenied(List<String> deniedPermission, boolean isNeverAsks) {
                ExplainPermissionUtils.dismissDialog();
                // Only a permanent denial reacts, by opening the permission settings through
                // PermissionHelper and showing a toast chosen by type.
                if (isNeverAsks) {
                    PermissionHelper.startPermissionActivity(context, deniedPermission);
                    switch (type) {
                        case 1:
                            MyToast.showToast(context, context.getString(R.string.permission_toast_camera), Toast.LENGTH_SHORT);
                            break;
                        case 0:
                        case 3:
                        case 4:
                            MyToast.showToast(context, context.getString(R.string.permission_denied_toast), Toast.LENGTH_SHORT);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 获取权限
     *
     * @param context
     * @param permissions
     * @param type
     * @param isAnalysis
     */
    public static void getPermission(Activity context, String[] permissions, int type, boolean isAnalysis) {
        // Java picks this overload for an Activity argument. It adds type 2, which opens a
        // recovery screen in another package by class name.
        PermissionHelper.with(context).permission(permissions).request(new PermissionListener() {
            @Override
            public void onGranted(List<String> grantedPermission, boolean isAll) {
                ExplainPermissionUtils.dismissDialog();
                if (isAll) {
                    switch (type) {
                        case 0:
                            InitUtil.initOceanEngine();
                            break;
                        case 1:
                            Intent intent = new Intent().setClassName(context, "com.selsato.mobile.activity.CameraActivity");
                            intent.putExtra("is_analysis_click", isAnalysis);
                            context.startActivity(intent);
                            break;
                        case 2:
                            Intent recoverIntent = new Intent().setClassName(context, "com.selsato.photograph.recognition.v.CameraRecoverActivity");
                            context.startActivity(recoverIntent);
                            break;
                        case 3:
                            Intent recognizedIntent = new Intent().setClassName(context, "com.selsato.mobile.activity.CameraRecognizedActivity");
                            context.startActivity(recognizedIntent);
                            break;
                        case 4:
                            Intent recoveredIntent = new Intent().setClassName(context, "com.selsato.mobile.activity.CameraRecoveredActivity");
                            context.startActivity(recoveredIntent);
                            break;
                    }
                }
            }

            @Override
            public void onDenied(List<String> deniedPermission, boolean isNeverAsks) {
                ExplainPermissionUtils.dismissDialog();
                // On permanent denial, type 2 gets the settings screen but no toast, since it has
                // no case.
                if (isNeverAsks) {
                    PermissionHelper.startPermissionActivity(context, deniedPermission);
                    switch (type) {
                        case 1:
                            MyToast.showToast(context, context.getString(R.string.permission_toast_camera), Toast.LENGTH_SHORT);
                            break;
                        case 0:
                        case 3:
                        case 4:
                            MyToast.showToast(context, context.getString(R.string.permission_denied_toast), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Same as isFastDoubleClick() but with a caller-chosen window in milliseconds. It shares
     * lastClickTime with that overload.
     */
    public static boolean isFastDoubleClick(int time) {
        long t = System.currentTimeMillis();
        long timeD = t - lastClickTime;
        if (0 < timeD && timeD < time) {
            return true;
        }
        lastClickTime = t;
        return false;
    }

    public static boolean isLive(String startTime, String endTime, String formatStr) {
        SimpleDateFormat sd = new SimpleDateFormat(formatStr);
        try {
            // Integer division truncates toward zero, so all four parts are non-negative only when
            // diff is above -1000 ms. For example, -500 gives true and -1500 gives a second of -1
            // and false.
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();//毫秒差值
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = (diff % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
            long minute = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
            long second = diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) % (1000 * 60) / 1000;
            return day >= 0 && hour >= 0 && minute >= 0 && second >= 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure returns false.
        return false;
    }

    public static void toKidsOrMarket(Context context) {
        if (isAppInstalled(context, "com.selsato.kids")) {
            // If the app is installed but has no launch intent, nothing happens. NEW_TASK lets a
            // non-Activity context start it.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.selsato.kids");
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            }
        } else {
            // When the package is not installed, the app market page for it is opened instead.
            DeviceUtils.openAppMarket(context, "com.selsato.kids", "Little Stones Go");
        }
    }

    public static boolean webStatusInterceptor(Context context) {
        // The defaults of 0 and -1 let the action pass when nothing has been stored.
        int connectionStatus = SharedPreferencesUtil.getIntSp(context, "WEB_CONNECTION_STATUS", 0);
        int userStatus = SharedPreferencesUtil.getIntSp(context, "WEB_USER_STATUS", -1);
        AlertDialogUtil dialogUtil = new AlertDialogUtil(context);
        // User status 30 or 40 together with connection status 1 shows the same dialog and blocks
        // the action. Any other combination returns true.
        switch (userStatus) {
            case 30:
                if (connectionStatus == 1) {
                    dialogUtil.showDialogOneButton("你在其他设备有一盘进行中的对局，请结束后在操作");
                    return false;
                }
                break;
            case 40:
                if (connectionStatus == 1) {
                    dialogUtil.showDialogOneButton("你在其他设备有一盘进行中的对局，请结束后在操作");
                    return false;
                }
                break;
        }
        return true;
    }
}
