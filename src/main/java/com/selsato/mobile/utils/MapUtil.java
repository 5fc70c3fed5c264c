/*
 * Translates between codes used for Go games (komi values, result strings such as "B+R", level
 * scores, board coordinates, category labels, board-state and error codes) and display text,
 * numbers or drawable ids. Most lookups build one static ConcurrentHashMap on their first call,
 * using double-checked locking on MapUtil.class. After that they answer from the map, usually with
 * a fallback such as "", "0" or a default drawable for missing keys. Many values are read once
 * from SelsatoApplication.getAppInstance() resources during that first build. Result formatting
 * runs both ways: getSymbol turns Chinese result text into symbols, and the getGamesResultSymbol
 * overloads parse the number after the first two characters before handing off to the
 * three-argument overload.
 */
package com.selsato.mobile.utils;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All caches are static, so every MapUtil instance shares them. This includes the throwaway
 * instance created in getKomi(String, int, String). Instance methods keep no per-object data apart
 * from the instance lock taken by getLevelNameMap.
 */
public class MapUtil {
    /**
     * Each cache starts null and is assigned at most once, after its map is fully filled inside a
     * synchronized (MapUtil.class) block. volatile lets the unlocked first null check in each
     * getter see either null or the complete map, never a reference published before its entries.
     */
    private static volatile Map<String, String> achievementMap;
    private static volatile Map<String, String> positionMap;
    private static volatile Map<String, String> levelNameMap;
    private static volatile Map<String, String> levelScoreMap;
    /**
     * Holds R.drawable ids as Integer values; getLevelImgMap turns them into decimal strings
     * before returning.
     */
    private static volatile Map<String, Integer> levelImgMap;
    /**
     * Keys are boxed Float values, so lookups only match exactly equal float values.
     */
    private static volatile Map<Float, String> komiMap;
    private static volatile Map<String, String> speedStringMap;
    private static volatile Map<String, String> errorTipsMap;
    private static volatile Map<String, String> numberMap;
    private static volatile Map<String, String> countryNameMap;
    private static volatile Map<String, String> subjectSimpleNameMap;
    private static volatile Map<String, String> subjectNameMap;
    private static volatile Map<String, String> indexMap;
    private static volatile Map<String, String> indexXMap;
    private static volatile Map<String, String> gamesResultXY;
    private static volatile Map<String, String> gamesResultNumberXY;
    private static volatile Map<String, String> levelNicknameMap;
    private static volatile Map<String, String> boardStatesMap;
    /**
     * Maps a komi value to a count returned by getKomiPlaceCount; it has no entry for -7.5f.
     */
    private static volatile Map<Float, Integer> komiPlaceCountMap;

    /**
     * 获取对应关系集合
     */
    public static Map<String, Integer> getJBMap() {
        // Builds a new HashMap on every call instead of caching it, so callers may modify the
        // returned map without affecting later calls. Keys are Chinese category labels. Values are
        // integer codes whose tens digit groups related labels (11–12, 21–22, 31–33, 41–42), with
        // 99 for 其他.
        Map<String, Integer> map = new HashMap<>();
        map.put(("人身攻击"), (11));
        map.put(("侵犯隐私"), (12));
        map.put(("广告"), (21));
        map.put(("刷屏"), (22));
        map.put(("色情"), (31));
        map.put(("低俗"), (32));
        map.put(("诈骗"), (33));
        map.put(("违法违规"), (41));
        map.put(("涉及政治"), (42));
        map.put(("其他"), (99));
        return map;
    }

    /**
     * 13路贴目
     */
    public static String getKomi13(float komi) {
        // The first check runs without the lock, so calls after initialisation skip
        // synchronization entirely. This relies on komiMap13 being volatile.
        if (komiMap13 == null) {
            synchronized (MapUtil.class) {
                // Checked again under the lock because another thread may have built and published
                // the map while this one waited for MapUtil.class.
                if (komiMap13 == null) {
                    // The local shadows the field so the map is filled privately. Writing entries
                    // into the published field directly would let unlocked readers see a partly
                    // filled map.
                    Map<Float, String> komiMap13 = new ConcurrentHashMap<>();
                    komiMap13.put(7.5f, "分先");
                    komiMap13.put(-7.5f, "倒贴");
                    komiMap13.put(0f, "让先");
                    komiMap13.put(2.0f, "让2子");
                    komiMap13.put(3.0f, "让3子");
                    komiMap13.put(4.0f, "让4子");
                    komiMap13.put(5.0f, "让5子");
                    // The only write to the static field, made after all seven entries are in
                    // place.
                    MapUtil.komiMap13 = komiMap13;
                }
            }
        }
        // The float argument is autoboxed to Float, and Float.equals compares exact bit patterns.
        // So 7.5f finds "分先", but 7.4f or 6.0f find nothing and yield "". -0.0f and 0f are
        // different Float keys, so -0.0f also gives "".
        return komiMap13.get(komi) == null ? "" : komiMap13.get(komi);

    }

    /**
     * 9路贴目
     */
    public static String getKomi9(float komi) {
        // Same double-checked pattern as getKomi13, but the 9x9 table uses 7f rather than 7.5f as
        // the key for "分先" and has no negative key. So getKomi9(7.5f) returns "" while
        // getKomi13(7.5f) returns "分先".
        if (komiMap9 == null) {
            synchronized (MapUtil.class) {
                if (komiMap9 == null) {
                    Map<Float, String> komiMap9 = new ConcurrentHashMap<>();
                    komiMap9.put(7f, "分先");
                    komiMap9.put(0f, "让先");
                    komiMap9.put(2f, "让2子");
                    komiMap9.put(3f, "让3子");
                    komiMap9.put(4f, "让4子");
                    MapUtil.komiMap9 = komiMap9;
                }
            }
        }
        // The map is never modified after publishing, so both get calls return the same value.
        return komiMap9.get(komi) == null ? "" : komiMap9.get(komi);

    }

    /**
     * These are declared below the methods that use them. Source order of static fields matters
     * only for static initialisers, not for method bodies.
     */
    private static volatile Map<Float, String> komiMap9;
    private static volatile Map<Float, String> komiMap13;

    //差值折半，按整数及 1/4、1/2、3/4 显示
    public static String getResultFromDelta(double delta) {
        // Halves the difference and splits it into integer and fractional parts. Trace delta = 7:
        // half 3.5, whole 3, fraction 0.5, result "3又1/2". delta = 1.5: half 0.75, whole 0, result
        // "0又3/4". delta = 8: half 4.0, fraction 0, result "4".
        double half = delta / 2.0;
        // The int cast truncates toward zero, so for negative input the fraction is negative too.
        // delta = -3 gives half -1.5, whole -1 and fraction -0.5, which matches none of the checks
        // below and returns "-1".
        int whole = (int) half;
        double fraction = half - whole;
        // Exact == works here because quarters are exactly representable in binary. Half of any
        // delta that is a multiple of 0.5 leaves a fraction of 0, 0.25, 0.5 or 0.75.
        if (fraction == 0.25) {
            return whole + "又1/4";
        }
        if (fraction == 0.5) {
            return whole + "又1/2";
        }
        if (fraction == 0.75) {
            return whole + "又3/4";
        }
        // Any other fraction, such as the 0.1 left by delta = 0.2, is dropped and only the integer
        // part is shown.
        return String.valueOf(whole);
    }

    /**
     * Maps a score threshold, given as its decimal string, to a Chinese title.
     */
    public String getAchievement(String s) {
        // Keys rise by 80 from "300" to "700" and by 100 above that, but there is no "2700" key.
        // That score, and any value between thresholds such as "350", returns "". The "0" entry
        // maps to the literal "0" rather than a title.
        if (achievementMap == null) {
            synchronized (MapUtil.class) {
                if (achievementMap == null) {
                    Map<String, String> achievementMap = new ConcurrentHashMap<>();
                    achievementMap.put("0", "0");
                    achievementMap.put("300", "初学乍练");
                    achievementMap.put("380", "略知一二");
                    achievementMap.put("460", "初窥门径");
                    achievementMap.put("540", "粗懂皮毛");
                    achievementMap.put("620", "初出茅庐");
                    achievementMap.put("700", "略有小成");
                    achievementMap.put("800", "驾轻就熟");
                    achievementMap.put("900", "融会贯通");
                    achievementMap.put("1000", "了然于胸");
                    achievementMap.put("1100", "心领神会");
                    achievementMap.put("1200", "已有大成");
                    achievementMap.put("1300", "鹤立鸡群");
                    achievementMap.put("1400", "登堂入室");
                    achievementMap.put("1500", "炉火纯青");
                    achievementMap.put("1600", "豁然贯通");
                    achievementMap.put("1700", "非比寻常");
                    achievementMap.put("1800", "出类拔萃");
                    achievementMap.put("1900", "罕有敌手");
                    achievementMap.put("2000", "技冠群雄");
                    achievementMap.put("2100", "名震八方");
                    achievementMap.put("2200", "所向披靡");
                    achievementMap.put("2300", "深不可测");
                    achievementMap.put("2400", "惊世骇俗");
                    achievementMap.put("2500", "举世无双");
                    achievementMap.put("2600", "惊天动地");
                    achievementMap.put("2800", "随心所欲");
                    achievementMap.put("2900", "出神入化");
                    achievementMap.put("3000", "超凡入圣");
                    achievementMap.put("3100", "神功盖世");
                    achievementMap.put("3200", "撼天动地");
                    achievementMap.put("3300", "登峰造极");
                    MapUtil.achievementMap = achievementMap;
                }
            }
        }
        // The null test must come first. ConcurrentHashMap.get throws NullPointerException for a
        // null key, so without it a null s would throw instead of returning "".
        return s != null && achievementMap.get(s) != null ? achievementMap.get(s) : "";
    }

    /**
     * Returns 1 when black wins, -1 when white wins and 0 otherwise, reading either symbol strings
     * or Chinese result text.
     */
    public int getGameResultWinner(String result) {
        if (result == null) return 0;
        // Any "N" anywhere forces 0 before the winner checks, so "N+R" and "N+N" count as no
        // winner, and so would "B+N".
        if (result.contains("N")) return 0;
        // && binds tighter than ||, so this reads as "B+" or (黑 and 胜); "B+3.5" and "黑中盘胜" both
        // give 1. Black is tested first, so text containing both colours' markers returns 1.
        // "黑超时负" has no 胜 and no 白, so it falls through to 0.
        if (result.contains("B+") || result.contains("黑") && result.contains("胜")) return 1;
        else if (result.contains("W+") || result.contains("白") && result.contains("胜")) return -1;
        else return 0;
    }

    /**
     * 棋盘状态
     */
    public String getBoardStates(String s) {
        // Board-state codes "0" to "11" map to display strings. Only "0" maps to the literal
        // "success"; the rest come from string resources of the application instance, so
        // SelsatoApplication must be initialised before the first call. Codes "6"/"7" share a
        // text, and so do "10"/"11".
        if (boardStatesMap == null) {
            synchronized (MapUtil.class) {
                if (boardStatesMap == null) {
                    Map<String, String> boardStatesMap = new ConcurrentHashMap<>();
                    boardStatesMap.put("0", "success");
                    boardStatesMap.put("1", SelsatoApplication.getAppInstance().getString(R.string.Did_not_identify_empty_disk));
                    boardStatesMap.put("2", SelsatoApplication.getAppInstance().getString(R.string.IVI));
                    boardStatesMap.put("3", SelsatoApplication.getAppInstance().getString(R.string.boardSize_two));
                    boardStatesMap.put("4", SelsatoApplication.getAppInstance().getString(R.string.SI));
                    boardStatesMap.put("5", SelsatoApplication.getAppInstance().getString(R.string.alignment_parameters));
                    boardStatesMap.put("6", SelsatoApplication.getAppInstance().getString(R.string.BSI_is_waiting_for_me));
                    boardStatesMap.put("7", SelsatoApplication.getAppInstance().getString(R.string.BSI_is_waiting_for_me));
                    boardStatesMap.put("8", SelsatoApplication.getAppInstance().getString(R.string.Analyzing_the_current_layout));
                    boardStatesMap.put("9", SelsatoApplication.getAppInstance().getString(R.string.The_board_is_not_calibrated));
                    boardStatesMap.put("10", SelsatoApplication.getAppInstance().getString(R.string.Intelligent_analysis_of_users_taking_the_test));
                    boardStatesMap.put("11", SelsatoApplication.getAppInstance().getString(R.string.Intelligent_analysis_of_users_taking_the_test));
                    MapUtil.boardStatesMap = boardStatesMap;
                }
            }
        }
        // Unknown codes such as "12", and a null code, both give "".
        return s != null && boardStatesMap.get(s) != null ? boardStatesMap.get(s) : "";
    }

    /**
     * Formats a capture-game result code into display text. Fixed codes use string resources, and
     * numeric results are built with Chinese literals.
     */
    public String getCaptureGamesResultSymbol(String result) {
        try {
            if (result == null) return "";
            // Codes of two characters or fewer, such as "B+", are returned unchanged. This also
            // keeps the substring(0, 2) and substring(2) calls in the default branch within range.
            if (result.length() <= 2) return result;
            // The application instance doubles as the Context for every getString call in the
            // switch.
            Context mContext = SelsatoApplication.getAppInstance();
            String gamesResult = result;
            switch (result) {
                case "B+O"://白断线负
                    gamesResult = mContext.getString(R.string.black_off_the_line_loss);
                    break;
                case "B+R":
                    gamesResult = mContext.getString(R.string.Black_wins_in_the_middle);
                    break;
                case "B+T":
                    gamesResult = mContext.getString(R.string.Black_time_is_bad);
                    break;
                case "W+O":
                    gamesResult = mContext.getString(R.string.white_off_the_line_loss);
                    break;
                case "W+R":
                    gamesResult = mContext.getString(R.string.white_wins_in_the_middle);
                    break;
                case "W+T":
                    gamesResult = mContext.getString(R.string.white_time_is_bad);
                    break;
                case "N+R":
                    gamesResult = mContext.getString(R.string.No_game_result);
                    break;
                // In this method "R+R" and "N+R" both resolve to R.string.No_game_result.
                case "R+R":
                    gamesResult = mContext.getString(R.string.No_game_result);
                    break;
                case "N+N":
                    gamesResult = mContext.getString(R.string.invalidGame);
                    break;
                default:
                    // Any other code is read as a two-character winner prefix plus a stone count:
                    // "B+5" gives "黑吃5子胜", and "W+12" gives "白吃12子胜". A prefix that is neither
                    // "B+" nor "W+" is kept as it is, so "X+3" gives "X+3子胜".
                    String blackOrWhiteSymbol = result.substring(0, 2);
                    String winner;
                    if ("B+".equals(blackOrWhiteSymbol)) {
                        winner = "黑吃";
                    } else if ("W+".equals(blackOrWhiteSymbol)) {
                        winner = "白吃";
                    } else {
                        winner = result.substring(0, 2);
                    }
                    gamesResult = winner + result.substring(2) + "子胜";
                    break;
            }
            return gamesResult;
        } catch (Exception e) {
            // Any exception raised while formatting falls back to the raw result code.
            return result;
        }
    }

    //获取落子国家名称
    public String getCountryName(String code) {
        // Keys are lowercase two-letter codes and must match exactly: "cn" resolves, while "CN"
        // returns "". The country names come from string resources read once when the map is
        // built.
        if (countryNameMap == null) {
            synchronized (MapUtil.class) {
                if (countryNameMap == null) {
                    Map<String, String> countryNameMap = new ConcurrentHashMap<>();
                    countryNameMap.put("cn", SelsatoApplication.getAppInstance().getString(R.string.china));
                    countryNameMap.put("ko", SelsatoApplication.getAppInstance().getString(R.string.korean));
                    countryNameMap.put("jp", SelsatoApplication.getAppInstance().getString(R.string.japan));
                    countryNameMap.put("tw", SelsatoApplication.getAppInstance().getString(R.string.taiwan));
                    countryNameMap.put("uk", SelsatoApplication.getAppInstance().getString(R.string.british));
                    countryNameMap.put("ca", SelsatoApplication.getAppInstance().getString(R.string.canada));
                    countryNameMap.put("fr", SelsatoApplication.getAppInstance().getString(R.string.french));
                    countryNameMap.put("ge", SelsatoApplication.getAppInstance().getString(R.string.germany));
                    countryNameMap.put("ru", SelsatoApplication.getAppInstance().getString(R.string.russia));
                    countryNameMap.put("us", SelsatoApplication.getAppInstance().getString(R.string.america));
                    countryNameMap.put("il", SelsatoApplication.getAppInstance().getString(R.string.israel));
                    countryNameMap.put("hk", SelsatoApplication.getAppInstance().getString(R.string.hongkong));
                    countryNameMap.put("mo", SelsatoApplication.getAppInstance().getString(R.string.macao));
                    countryNameMap.put("th", SelsatoApplication.getAppInstance().getString(R.string.thailand));
                    countryNameMap.put("my", SelsatoApplication.getAppInstance().getString(R.string.malaysia));
                    countryNameMap.put("sg", SelsatoApplication.getAppInstance().getString(R.string.singapore));
                    MapUtil.countryNameMap = countryNameMap;
                }
            }
        }
        return code != null && countryNameMap.get(code) != null ? countryNameMap.get(code) : "";
    }

    //细胞等级 key 取名称 value
    public synchronized String getLevelNameMap(String s) {
        // Same score keys as getAchievement plus "100", mapped to level-name resources. "0" and
        // "100" both resolve to R.string.level30, and keys from "150" to "290" step by 10. Besides
        // the class-level lock below, the method is synchronized on the instance, so calls through
        // one MapUtil object are serialised but calls through different instances are not.
        if (levelNameMap == null) {
            synchronized (MapUtil.class) {
                if (levelNameMap == null) {
                    Map<String, String> levelNameMap = new ConcurrentHashMap<>();
                    levelNameMap.put("0", SelsatoApplication.getAppInstance().getString(R.string.level30));
                    levelNameMap.put("100", SelsatoApplication.getAppInstance().getString(R.string.level30));
                    levelNameMap.put("150", SelsatoApplication.getAppInstance().getString(R.string.level29));
                    levelNameMap.put("160", SelsatoApplication.getAppInstance().getString(R.string.level28));
                    levelNameMap.put("170", SelsatoApplication.getAppInstance().getString(R.string.level27));
                    levelNameMap.put("180", SelsatoApplication.getAppInstance().getString(R.string.level26));
                    levelNameMap.put("190", SelsatoApplication.getAppInstance().getString(R.string.level25));
                    levelNameMap.put("200", SelsatoApplication.getAppInstance().getString(R.string.level24));
                    levelNameMap.put("210", SelsatoApplication.getAppInstance().getString(R.string.level22));
                    levelNameMap.put("220", SelsatoApplication.getAppInstance().getString(R.string.level21));
                    levelNameMap.put("230", SelsatoApplication.getAppInstance().getString(R.string.level20));
                    levelNameMap.put("240", SelsatoApplication.getAppInstance().getString(R.string.level19));
                    levelNameMap.put("250", SelsatoApplication.getAppInstance().getString(R.string.level18));
                    levelNameMap.put("260", SelsatoApplication.getAppInstance().getString(R.string.level17));
                    levelNameMap.put("270", SelsatoApplication.getAppInstance().getString(R.string.level16));
                    levelNameMap.put("280", SelsatoApplication.getAppInstance().getString(R.string.level15));
                    levelNameMap.put("290", SelsatoApplication.getAppInstance().getString(R.string.level14));
                    levelNameMap.put("300", SelsatoApplication.getAppInstance().getString(R.string.newbieLevel));
                    levelNameMap.put("380", SelsatoApplication.getAppInstance().getString(R.string.beginnerLevel));
                    levelNameMap.put("460", SelsatoApplication.getAppInstance().getString(R.string.advancedBeginnerLevel));
                    levelNameMap.put("540", SelsatoApplication.getAppInstance().getString(R.string.close13dan));
                    levelNameMap.put("620", SelsatoApplication.getAppInstance().getString(R.string.close12dan));
                    levelNameMap.put("700", SelsatoApplication.getAppInstance().getString(R.string.close11dan));
                    levelNameMap.put("800", SelsatoApplication.getAppInstance().getString(R.string.close10dan));
                    levelNameMap.put("900", SelsatoApplication.getAppInstance().getString(R.string.close9dan));
                    levelNameMap.put("1000", SelsatoApplication.getAppInstance().getString(R.string.close8dan));
                    levelNameMap.put("1100", SelsatoApplication.getAppInstance().getString(R.string.close7dan));
                    levelNameMap.put("1200", SelsatoApplication.getAppInstance().getString(R.string.close6dan));
                    levelNameMap.put("1300", SelsatoApplication.getAppInstance().getString(R.string.close5dan));
                    levelNameMap.put("1400", SelsatoApplication.getAppInstance().getString(R.string.close4dan));
                    levelNameMap.put("1500", SelsatoApplication.getAppInstance().getString(R.string.close3dan));
                    levelNameMap.put("1600", SelsatoApplication.getAppInstance().getString(R.string.close2dan));
                    levelNameMap.put("1700", SelsatoApplication.getAppInstance().getString(R.string.close1dan));
                    levelNameMap.put("1800", SelsatoApplication.getAppInstance().getString(R.string.suddenDanLevel));
                    levelNameMap.put("1900", SelsatoApplication.getAppInstance().getString(R.string.professional13dan));
                    levelNameMap.put("2000", SelsatoApplication.getAppInstance().getString(R.string.professional12dan));
                    levelNameMap.put("2100", SelsatoApplication.getAppInstance().getString(R.string.professional11dan));
                    levelNameMap.put("2200", SelsatoApplication.getAppInstance().getString(R.string.professional10dan));
                    levelNameMap.put("2300", SelsatoApplication.getAppInstance().getString(R.string.professional9dan));
                    levelNameMap.put("2400", SelsatoApplication.getAppInstance().getString(R.string.professional8dan));
                    levelNameMap.put("2500", SelsatoApplication.getAppInstance().getString(R.string.professional7dan));
                    levelNameMap.put("2600", SelsatoApplication.getAppInstance().getString(R.string.professional6dan));
                    levelNameMap.put("2800", SelsatoApplication.getAppInstance().getString(R.string.professional5dan));
                    levelNameMap.put("2900", SelsatoApplication.getAppInstance().getString(R.string.professional4dan));
                    levelNameMap.put("3000", SelsatoApplication.getAppInstance().getString(R.string.professional3dan));
                    levelNameMap.put("3100", SelsatoApplication.getAppInstance().getString(R.string.professional2dan));
                    levelNameMap.put("3200", SelsatoApplication.getAppInstance().getString(R.string.professional1dan));
                    levelNameMap.put("3300", SelsatoApplication.getAppInstance().getString(R.string.professional9dana));
                    MapUtil.levelNameMap = levelNameMap;
                }
            }
        }
        // Null or unmapped scores give ""; as in getAchievement, "2700" has no entry.
        return s != null && levelNameMap.get(s) != null ? levelNameMap.get(s) : "";
    }

    //细胞等级 key 取昵称 value
    public String getLevelNicknameMap(String s) {
        // Keyed like getLevelNameMap but without "100", so getLevelNicknameMap("100") returns ""
        // while getLevelNameMap("100") returns a name. Keys "150" through "210" all map to
        // R.string.zeroDan.
        if (levelNicknameMap == null) {
            synchronized (MapUtil.class) {
                if (levelNicknameMap == null) {
                    Map<String, String> levelNicknameMap = new ConcurrentHashMap<>();
                    levelNicknameMap.put("0", SelsatoApplication.getAppInstance().getString(R.string.level30));
                    levelNicknameMap.put("150", SelsatoApplication.getAppInstance().getString(R.string.zeroDan));
                    levelNicknameMap.put("160", SelsatoApplication.getAppInstance().getString(R.string.zeroDan));
                    levelNicknameMap.put("170", SelsatoApplication.getAppInstance().getString(R.string.zeroDan));
                    levelNicknameMap.put("180", SelsatoApplication.getAppInstance().getString(R.string.zeroDan));
                    levelNicknameMap.put("190", SelsatoApplication.getAppInstance().getString(R.string.zeroDan));
                    levelNicknameMap.put("200", SelsatoApplication.getAppInstance().getString(R.string.zeroDan));
                    levelNicknameMap.put("210", SelsatoApplication.getAppInstance().getString(R.string.zeroDan));
                    levelNicknameMap.put("220", SelsatoApplication.getAppInstance().getString(R.string.twentyKyu));
                    levelNicknameMap.put("230", SelsatoApplication.getAppInstance().getString(R.string.nineteenKyu));
                    levelNicknameMap.put("240", SelsatoApplication.getAppInstance().getString(R.string.eighteenKyu));
                    levelNicknameMap.put("250", SelsatoApplication.getAppInstance().getString(R.string.seventeenKyu));
                    levelNicknameMap.put("260", SelsatoApplication.getAppInstance().getString(R.string.sixteenKyu));
                    levelNicknameMap.put("270", SelsatoApplication.getAppInstance().getString(R.string.fifteenKyu));
                    levelNicknameMap.put("280", SelsatoApplication.getAppInstance().getString(R.string.fourteenKyu));
                    levelNicknameMap.put("290", SelsatoApplication.getAppInstance().getString(R.string.thirteenKyu));
                    levelNicknameMap.put("300", SelsatoApplication.getAppInstance().getString(R.string.twelveKyu));
                    levelNicknameMap.put("380", SelsatoApplication.getAppInstance().getString(R.string.elevenKyu));
                    levelNicknameMap.put("460", SelsatoApplication.getAppInstance().getString(R.string.tenKyu));
                    levelNicknameMap.put("540", SelsatoApplication.getAppInstance().getString(R.string.oneDan));
                    levelNicknameMap.put("620", SelsatoApplication.getAppInstance().getString(R.string.twoDan));
                    levelNicknameMap.put("700", SelsatoApplication.getAppInstance().getString(R.string.threeDan));
                    levelNicknameMap.put("800", SelsatoApplication.getAppInstance().getString(R.string.fourDan));
                    levelNicknameMap.put("900", SelsatoApplication.getAppInstance().getString(R.string.fiveDan));
                    levelNicknameMap.put("1000", SelsatoApplication.getAppInstance().getString(R.string.sixDan));
                    levelNicknameMap.put("1100", SelsatoApplication.getAppInstance().getString(R.string.sevenDan));
                    levelNicknameMap.put("1200", SelsatoApplication.getAppInstance().getString(R.string.eightDan));
                    levelNicknameMap.put("1300", SelsatoApplication.getAppInstance().getString(R.string.nineDan));
                    levelNicknameMap.put("1400", SelsatoApplication.getAppInstance().getString(R.string.tenDan));
                    levelNicknameMap.put("1500", SelsatoApplication.getAppInstance().getString(R.string.elevenDan));
                    levelNicknameMap.put("1600", SelsatoApplication.getAppInstance().getString(R.string.twelveDan));
                    levelNicknameMap.put("1700", SelsatoApplication.getAppInstance().getString(R.string.thirteenDan));
                    levelNicknameMap.put("1800", SelsatoApplication.getAppInstance().getString(R.string.fourteenDan));
                    levelNicknameMap.put("1900", SelsatoApplication.getAppInstance().getString(R.string.fifteenDan));
                    levelNicknameMap.put("2000", SelsatoApplication.getAppInstance().getString(R.string.sixteenDan));
                    levelNicknameMap.put("2100", SelsatoApplication.getAppInstance().getString(R.string.seventeenDan));
                    levelNicknameMap.put("2200", SelsatoApplication.getAppInstance().getString(R.string.eighteenDan));
                    levelNicknameMap.put("2300", SelsatoApplication.getAppInstance().getString(R.string.nineteenDan));
                    levelNicknameMap.put("2400", SelsatoApplication.getAppInstance().getString(R.string.twentyDan));
                    levelNicknameMap.put("2500", SelsatoApplication.getAppInstance().getString(R.string.twenty1Dan));
                    levelNicknameMap.put("2600", SelsatoApplication.getAppInstance().getString(R.string.twenty3Dan));
                    levelNicknameMap.put("2800", SelsatoApplication.getAppInstance().getString(R.string.twenty4Dan));
                    levelNicknameMap.put("2900", SelsatoApplication.getAppInstance().getString(R.string.twenty5Dan));
                    levelNicknameMap.put("3000", SelsatoApplication.getAppInstance().getString(R.string.twenty6Dan));
                    levelNicknameMap.put("3100", SelsatoApplication.getAppInstance().getString(R.string.twenty7Dan));
                    levelNicknameMap.put("3200", SelsatoApplication.getAppInstance().getString(R.string.twenty8Dan));
                    levelNicknameMap.put("3300", SelsatoApplication.getAppInstance().getString(R.string.twenty9Dan));
                    MapUtil.levelNicknameMap = levelNicknameMap;
                }
            }
        }
        return s != null && levelNicknameMap.get(s) != null ? levelNicknameMap.get(s) : "";
    }

    //细胞等级 key 取对应集合 value
    public String getLevelScoreMap(String s) {
        // Reverse of getLevelNameMap: keys are the localised level names and values are the score
        // strings. The keys are resolved once from the application's resources, so a lookup only
        // succeeds with text exactly equal to what those resources returned at the first call.
        if (levelScoreMap == null) {
            synchronized (MapUtil.class) {
                if (levelScoreMap == null) {
                Map<String, String> levelScoreMap = new ConcurrentHashMap<>();
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level30), "0");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level29), "150");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level28), "160");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level27), "170");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level26), "180");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level25), "190");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level24), "200");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level22), "210");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level21), "220");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level20), "230");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level19), "240");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level18), "250");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level17), "260");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level16), "270");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level15), "280");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.level14), "290");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.newbieLevel), "300");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.beginnerLevel), "380");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.advancedBeginnerLevel), "460");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close13dan), "540");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close12dan), "620");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close11dan), "700");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close10dan), "800");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close9dan), "900");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close8dan), "1000");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close7dan), "1100");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close6dan), "1200");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close5dan), "1300");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close4dan), "1400");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close3dan), "1500");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close2dan), "1600");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.close1dan), "1700");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.suddenDanLevel), "1800");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional13dan), "1900");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional12dan), "2000");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional11dan), "2100");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional10dan), "2200");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional9dan), "2300");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional8dan), "2400");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional7dan), "2500");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional6dan), "2600");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional5dan), "2800");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional4dan), "2900");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional3dan), "3000");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional2dan), "3100");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional1dan), "3200");
                levelScoreMap.put(SelsatoApplication.getAppInstance().getString(R.string.professional9dana), "3300");
                MapUtil.levelScoreMap = levelScoreMap;
                }
            }
        }
        // Unlike the forward lookups, a miss returns "0". An unknown or null name therefore cannot
        // be told apart from R.string.level30, which also maps to "0".
        return s != null && levelScoreMap.get(s) != null ? levelScoreMap.get(s) : "0";
    }

    //细胞等级 key 取图片 value
    public String getLevelImgMap(String s) {
        // Maps score strings to drawable ids, with several scores sharing one image. "150"–"170"
        // share level_image_603, "180"–"190" share level_image_604, and "200"–"210" share
        // level_image_613.
        if (levelImgMap == null) {
            synchronized (MapUtil.class) {
                if (levelImgMap == null) {
                    Map<String, Integer> levelImgMap = new ConcurrentHashMap<>();
                    levelImgMap.put("0", R.drawable.level_image_642);
                    levelImgMap.put("150", R.drawable.level_image_603);
                    levelImgMap.put("160", R.drawable.level_image_603);
                    levelImgMap.put("170", R.drawable.level_image_603);
                    levelImgMap.put("180", R.drawable.level_image_604);
                    levelImgMap.put("190", R.drawable.level_image_604);
                    levelImgMap.put("200", R.drawable.level_image_613);
                    levelImgMap.put("210", R.drawable.level_image_613);
                    levelImgMap.put("220", R.drawable.level_image_612);
                    levelImgMap.put("230", R.drawable.level_image_611);
                    levelImgMap.put("240", R.drawable.level_image_610);
                    levelImgMap.put("250", R.drawable.level_image_609);
                    levelImgMap.put("260", R.drawable.level_image_608);
                    levelImgMap.put("270", R.drawable.level_image_607);
                    levelImgMap.put("280", R.drawable.level_image_606);
                    levelImgMap.put("290", R.drawable.level_image_605);
                    levelImgMap.put("300", R.drawable.level_image_404);
                    levelImgMap.put("380", R.drawable.level_image_415);
                    levelImgMap.put("460", R.drawable.level_image_426);
                    levelImgMap.put("540", R.drawable.level_image_429);
                    levelImgMap.put("620", R.drawable.level_image_430);
                    levelImgMap.put("700", R.drawable.level_image_431);
                    levelImgMap.put("800", R.drawable.level_image_432);
                    levelImgMap.put("900", R.drawable.level_image_433);
                    levelImgMap.put("1000", R.drawable.level_image_434);
                    levelImgMap.put("1100", R.drawable.level_image_405);
                    levelImgMap.put("1200", R.drawable.level_image_406);
                    levelImgMap.put("1300", R.drawable.level_image_407);
                    levelImgMap.put("1400", R.drawable.level_image_408);
                    levelImgMap.put("1500", R.drawable.level_image_409);
                    levelImgMap.put("1600", R.drawable.level_image_410);
                    levelImgMap.put("1700", R.drawable.level_image_411);
                    levelImgMap.put("1800", R.drawable.level_image_412);
                    levelImgMap.put("1900", R.drawable.level_image_413);
                    levelImgMap.put("2000", R.drawable.level_image_414);
                    levelImgMap.put("2100", R.drawable.level_image_416);
                    levelImgMap.put("2200", R.drawable.level_image_417);
                    levelImgMap.put("2300", R.drawable.level_image_418);
                    levelImgMap.put("2400", R.drawable.level_image_419);
                    levelImgMap.put("2500", R.drawable.level_image_420);
                    levelImgMap.put("2600", R.drawable.level_image_421);
                    levelImgMap.put("2800", R.drawable.level_image_422);
                    levelImgMap.put("2900", R.drawable.level_image_423);
                    levelImgMap.put("3000", R.drawable.level_image_424);
                    levelImgMap.put("3100", R.drawable.level_image_425);
                    levelImgMap.put("3200", R.drawable.level_image_427);
                    levelImgMap.put("3300", R.drawable.level_image_428);
                    MapUtil.levelImgMap = levelImgMap;
                }
            }
        }
        // The id, or level_image_404 when s is null or unmapped, is concatenated with "" to
        // produce its decimal text, so callers needing the id back must parse it. level_image_404
        // is also the image for "300", so a miss looks like that level.
        return (s != null && levelImgMap.get(s) != null ? levelImgMap.get(s) : R.drawable.level_image_404) + "";
    }

    //细胞等级 key 取图片 value
    public Integer getLevelImgMap2(String s) {
        // Switch-based variant of getLevelImgMap that returns the id as an Integer. Switching on a
        // null String throws NullPointerException, so s must be non-null. There are no cases for
        // "150" through "300", so those scores fall to the default level_image_404, whereas
        // getLevelImgMap gives "150" to "290" other images.
        switch (s) {
            case "0":
                return R.drawable.level_image_642;
            case "380":
                return R.drawable.level_image_415;
            case "460":
                return R.drawable.level_image_426;
            case "540":
                return R.drawable.level_image_429;
            case "620":
                return R.drawable.level_image_430;
            case "700":
                return R.drawable.level_image_431;
            case "800":
                return R.drawable.level_image_432;
            case "900":
                return R.drawable.level_image_433;
            case "1000":
                return R.drawable.level_image_434;
            case "1100":
                return R.drawable.level_image_405;
            case "1200":
                return R.drawable.level_image_406;
            case "1300":
                return R.drawable.level_image_407;
            case "1400":
                return R.drawable.level_image_408;
            case "1500":
                return R.drawable.level_image_409;
            case "1600":
                return R.drawable.level_image_410;
            case "1700":
                return R.drawable.level_image_411;
            case "1800":
                return R.drawable.level_image_412;
            case "1900":
                return R.drawable.level_image_413;
            case "2000":
                return R.drawable.level_image_414;
            case "2100":
                return R.drawable.level_image_416;
            case "2200":
                return R.drawable.level_image_417;
            case "2300":
                return R.drawable.level_image_418;
            case "2400":
                return R.drawable.level_image_419;
            case "2500":
                return R.drawable.level_image_420;
            case "2600":
                return R.drawable.level_image_421;
            case "2800":
                return R.drawable.level_image_422;
            case "2900":
                return R.drawable.level_image_423;
            case "3000":
                return R.drawable.level_image_424;
            case "3100":
                return R.drawable.level_image_425;
            case "3200":
                return R.drawable.level_image_427;
            case "3300":
                return R.drawable.level_image_428;
            default:
                return R.drawable.level_image_404;
        }
    }

    //细胞等级 key 取坐标 value
    public String getPosition(String s) {
        // Maps a score threshold to its zero-based place among the thresholds "300" to "3300",
        // with "0" placed before them at "-1". For example, "1000" comes ninth counting "300" as
        // first, so its position is "8".
        if (positionMap == null) {
            synchronized (MapUtil.class) {
                if (positionMap == null) {
                    Map<String, String> positionMap = new ConcurrentHashMap<>();
                    positionMap.put("0", "-1");
                    positionMap.put("300", "0");
                    positionMap.put("380", "1");
                    positionMap.put("460", "2");
                    positionMap.put("540", "3");
                    positionMap.put("620", "4");
                    positionMap.put("700", "5");
                    positionMap.put("800", "6");
                    positionMap.put("900", "7");
                    positionMap.put("1000", "8");
                    positionMap.put("1100", "9");
                    positionMap.put("1200", "10");
                    positionMap.put("1300", "11");
                    positionMap.put("1400", "12");
                    positionMap.put("1500", "13");
                    positionMap.put("1600", "14");
                    positionMap.put("1700", "15");
                    positionMap.put("1800", "16");
                    positionMap.put("1900", "17");
                    positionMap.put("2000", "18");
                    positionMap.put("2100", "19");
                    positionMap.put("2200", "20");
                    positionMap.put("2300", "21");
                    positionMap.put("2400", "22");
                    positionMap.put("2500", "23");
                    positionMap.put("2600", "24");
                    positionMap.put("2800", "25");
                    positionMap.put("2900", "26");
                    positionMap.put("3000", "27");
                    positionMap.put("3100", "28");
                    positionMap.put("3200", "29");
                    positionMap.put("3300", "30");
                    MapUtil.positionMap = positionMap;
                }
            }
        }
        // A null or unmapped score returns "0", the same value as "300".
        return (s != null && positionMap.get(s) != null ? positionMap.get(s) : "0");
    }


    //贴目 key 取 value
    public String getKomi(float s) {
        // Komi labels used by the static getKomi for 19-line boards. Besides 7.5f and -7.5f the
        // table covers 0f and the whole values 2f through 9f. 1f, and fractional values other than
        // ±7.5f, have no entry.
        if (komiMap == null) {
            synchronized (MapUtil.class) {
                if (komiMap == null) {
                    Map<Float, String> komiMap = new ConcurrentHashMap<>();
                    komiMap.put(7.5f, SelsatoApplication.getAppInstance().getString(R.string.comi7_5));
                    komiMap.put(-7.5f, SelsatoApplication.getAppInstance().getString(R.string.inverted_sticker));
                    komiMap.put(0.0f, SelsatoApplication.getAppInstance().getString(R.string.komi0));
                    komiMap.put(2.0f, SelsatoApplication.getAppInstance().getString(R.string.komi2));
                    komiMap.put(3.0f, SelsatoApplication.getAppInstance().getString(R.string.komi3));
                    komiMap.put(4.0f, SelsatoApplication.getAppInstance().getString(R.string.komi4));
                    komiMap.put(5.0f, SelsatoApplication.getAppInstance().getString(R.string.komi5));
                    komiMap.put(6.0f, SelsatoApplication.getAppInstance().getString(R.string.komi6));
                    komiMap.put(7.0f, SelsatoApplication.getAppInstance().getString(R.string.komi7));
                    komiMap.put(8.0f, SelsatoApplication.getAppInstance().getString(R.string.komi8));
                    komiMap.put(9.0f, SelsatoApplication.getAppInstance().getString(R.string.komi9));
                    MapUtil.komiMap = komiMap;
                }
            }
        }
        // The lookup uses exact Float equality after autoboxing, so 7.5f parsed from "7.5" matches
        // but 7.49f does not; misses give "".
        return komiMap.get(s) == null ? "" : komiMap.get(s);
    }

    //贴目 key 取落子数
    public int getKomiPlaceCount(float s) {
        // Maps a komi value to a count. For the whole values 2f through 9f the count is 2k - 1: 2f
        // gives 3, 5f gives 9 and 9f gives 17. Both 7.5f and 0f give 0.
        if (komiPlaceCountMap == null) {
            synchronized (MapUtil.class) {
                if (komiPlaceCountMap == null) {
                    Map<Float, Integer> komiPlaceCountMap = new ConcurrentHashMap<>();
                    komiPlaceCountMap.put(7.5f, 0);
                    komiPlaceCountMap.put(0.0f, 0);
                    komiPlaceCountMap.put(2.0f, 3);
                    komiPlaceCountMap.put(3.0f, 5);
                    komiPlaceCountMap.put(4.0f, 7);
                    komiPlaceCountMap.put(5.0f, 9);
                    komiPlaceCountMap.put(6.0f, 11);
                    komiPlaceCountMap.put(7.0f, 13);
                    komiPlaceCountMap.put(8.0f, 15);
                    komiPlaceCountMap.put(9.0f, 17);
                    MapUtil.komiPlaceCountMap = komiPlaceCountMap;
                }
            }
        }
        // Values without an entry, including -7.5f and 1f, also return 0, so a miss cannot be told
        // apart from 7.5f or 0f.
        return komiPlaceCountMap.get(s) != null ? komiPlaceCountMap.get(s) : 0;
    }


    //速度 key 取 value
    public String getSpeedStringMap(String s) {
        // Maps the speed codes "0" to "8" to resource strings resolved at the first build; other
        // codes and null give "".
        if (speedStringMap == null) {
            synchronized (MapUtil.class) {
                if (speedStringMap == null) {
                    Map<String, String> speedStringMap = new ConcurrentHashMap<>();
                    speedStringMap.put("0", SelsatoApplication.getAppInstance().getString(R.string.Null0));
                    speedStringMap.put("1", SelsatoApplication.getAppInstance().getString(R.string.emptyFace));
                    speedStringMap.put("2", SelsatoApplication.getAppInstance().getString(R.string.newEmptyFace));
                    speedStringMap.put("3", SelsatoApplication.getAppInstance().getString(R.string.Razor));
                    speedStringMap.put("4", SelsatoApplication.getAppInstance().getString(R.string.superSpeediness));
                    speedStringMap.put("5", SelsatoApplication.getAppInstance().getString(R.string.afterNetwork));
                    speedStringMap.put("6", SelsatoApplication.getAppInstance().getString(R.string.Congratulations_on_your_NT));
                    speedStringMap.put("7", SelsatoApplication.getAppInstance().getString(R.string.speedLevel7));
                    speedStringMap.put("8", SelsatoApplication.getAppInstance().getString(R.string.loading));
                    MapUtil.speedStringMap = speedStringMap;
                }
            }
        }
        return s != null && speedStringMap.get(s) != null ? speedStringMap.get(s) : "";
    }

    //错误集合 key 取 value
    public String getErrorTips(Context context, String s) {
        // context is used only while the map is first built and is ignored on later calls, so the
        // texts stay in whatever language that first context resolved. Keys fall in two ranges,
        // 6004–6019 and 16001 upward.
        if (errorTipsMap == null) {
            synchronized (MapUtil.class) {
                if (errorTipsMap == null) {
                    Map<String, String> errorTipsMap = new ConcurrentHashMap<>();

                    errorTipsMap.put("6004", context.getString(R.string.parameter_exception));
                    errorTipsMap.put("6005", context.getString(R.string.failure_to_receive_sms));
                    errorTipsMap.put("6006", context.getString(R.string.request_too_often));
                    errorTipsMap.put("6007", context.getString(R.string.request_too_often));
                    errorTipsMap.put("6008", context.getString(R.string.verification_code_expired));
                    errorTipsMap.put("6009", context.getString(R.string.verification_failed));
                    // Some entries in the 60xx range are fixed English literals instead of
                    // resources, so they are not translated.
                    errorTipsMap.put("6010", "phone num illegal");
                    errorTipsMap.put("6011", "nickname wrong");
                    errorTipsMap.put("6012", context.getString(R.string.failure_to_receive_sms));
                    errorTipsMap.put("6013", "corresponding userid not found");
                    errorTipsMap.put("6014", "wx auth failure");
                    errorTipsMap.put("6015", "invalid signature");
                    errorTipsMap.put("6016", "invalid UUID");
                    errorTipsMap.put("6017", context.getString(R.string.The_phone_number_has_been_registered));
                    errorTipsMap.put("6018", "unknown scan state");
                    errorTipsMap.put("6019", context.getString(R.string.Sign_up_for_too_often));

                    //调试错误码
                    errorTipsMap.put("16001", context.getString(R.string.Loading_correction_parameters));
                    errorTipsMap.put("16002", context.getString(R.string.An_alignment_is_in_progress));
                    errorTipsMap.put("16003", context.getString(R.string.IRI));
                    errorTipsMap.put("16004", context.getString(R.string.Identify_images_from_the_visual_system));
                    errorTipsMap.put("16005", context.getString(R.string.The_visual_system_failed_to_recognize_the_image));
                    errorTipsMap.put("16006", context.getString(R.string.Prediction_and_graphical_calculation_of_anomaly_areas_on_board_acquisition));
                    errorTipsMap.put("16007", context.getString(R.string.The_divided_model_failed_to_predict));
                    errorTipsMap.put("16008", context.getString(R.string.In_progress_will_UV_mapping));
                    errorTipsMap.put("16009", context.getString(R.string.UV_mapping_failed));
                    errorTipsMap.put("16010", context.getString(R.string.Initialize_engine_parameters));
                    errorTipsMap.put("16011", context.getString(R.string.Method_BSI_starts__executed));
                    errorTipsMap.put("16012", context.getString(R.string.IRI_is_checking_for_empty_plates));
                    errorTipsMap.put("16013", context.getString(R.string.Empty_Plate_Analysis));
                    errorTipsMap.put("16014", context.getString(R.string.Calibration));
                    errorTipsMap.put("16015", context.getString(R.string.Intelligent_Recognition));
                    errorTipsMap.put("16016", context.getString(R.string.Graph_recognition_failed));
                    errorTipsMap.put("16017", context.getString(R.string.Abnormal_drop_animation));
                    errorTipsMap.put("16018", context.getString(R.string.Placement_prediction_failed));
                    errorTipsMap.put("16019", context.getString(R.string.Robot_is_calculating));
                    errorTipsMap.put("16020", context.getString(R.string.Robot_is_in_motion));
                    errorTipsMap.put("16021", context.getString(R.string.The_recognition_of_visual_system_is_normal));
                    errorTipsMap.put("16022", context.getString(R.string.Correlation_Positioning_Capture));
                    errorTipsMap.put("16023", context.getString(R.string.Charge_coupled_device));
                    errorTipsMap.put("16024", context.getString(R.string.Acquisition_of_information_from_the_board));
                    errorTipsMap.put("16025", context.getString(R.string.Charge_coupled_device_acquisition));
                    errorTipsMap.put("16026", context.getString(R.string.Digitized_plate_into_a_matrix_layout));
                    errorTipsMap.put("16027", context.getString(R.string.Return_chessboard));
                    // 16028 through 16030 have no entry and return "".
                    errorTipsMap.put("16031", context.getString(R.string.Empty_disk));
                    MapUtil.errorTipsMap = errorTipsMap;


                }
            }
        }
        // The null test guards ConcurrentHashMap.get, which rejects null keys.
        return s != null && errorTipsMap.get(s) != null ? errorTipsMap.get(s) : "";
    }

    //数字 key 取 value
    public String getNumber(String s) {
        // Maps the strings "0" to "10" to resource texts; inputs such as "11", "-1" or "01" return
        // "".
        if (numberMap == null) {
            synchronized (MapUtil.class) {
                if (numberMap == null) {
                    Map<String, String> numberMap = new ConcurrentHashMap<>();
                    numberMap.put("0", SelsatoApplication.getAppInstance().getString(R.string.number0));
                    numberMap.put("1", SelsatoApplication.getAppInstance().getString(R.string.number1));
                    numberMap.put("2", SelsatoApplication.getAppInstance().getString(R.string.number2));
                    numberMap.put("3", SelsatoApplication.getAppInstance().getString(R.string.number3));
                    numberMap.put("4", SelsatoApplication.getAppInstance().getString(R.string.number4));
                    numberMap.put("5", SelsatoApplication.getAppInstance().getString(R.string.number5));
                    numberMap.put("6", SelsatoApplication.getAppInstance().getString(R.string.number6));
                    numberMap.put("7", SelsatoApplication.getAppInstance().getString(R.string.number7));
                    numberMap.put("8", SelsatoApplication.getAppInstance().getString(R.string.number8));
                    numberMap.put("9", SelsatoApplication.getAppInstance().getString(R.string.number9));
                    numberMap.put("10", SelsatoApplication.getAppInstance().getString(R.string.number10));
                    MapUtil.numberMap = numberMap;
                }
            }
        }
        return (s != null && numberMap.get(s) != null ? numberMap.get(s) : "");
    }

    //细胞等级 key 取科目 value
    public String getSubjectLevel(int level) {
        // Only 2300 and 3000 get their own texts. 1700 and every other level, including ones not
        // listed, return R.string.nHundredAlgorithm.
        switch (level) {
            case 1700:
                return SelsatoApplication.getAppInstance().getString(R.string.nHundredAlgorithm);
            case 2300:
                return SelsatoApplication.getAppInstance().getString(R.string.professional9dan_iv);
            case 3000:
                return SelsatoApplication.getAppInstance().getString(R.string.reserve_iii_suite_index);
            default:
                return SelsatoApplication.getAppInstance().getString(R.string.nHundredAlgorithm);
        }
    }

    //科目名称 key 取对应集合 value
    public String getSubjectName(String s) {
        // Keys are two-digit codes with a leading zero: "01" resolves but "1" returns "". There is
        // no "07" entry.
        if (subjectNameMap == null) {
            synchronized (MapUtil.class) {
                if (subjectNameMap == null) {
                    Map<String, String> subjectNameMap = new ConcurrentHashMap<>();
                    subjectNameMap.put("00", SelsatoApplication.getAppInstance().getString(R.string.unary));
                    subjectNameMap.put("01", SelsatoApplication.getAppInstance().getString(R.string.one));
                    subjectNameMap.put("02", SelsatoApplication.getAppInstance().getString(R.string.two));
                    subjectNameMap.put("03", SelsatoApplication.getAppInstance().getString(R.string.three));
                    subjectNameMap.put("04", SelsatoApplication.getAppInstance().getString(R.string.four));
                    subjectNameMap.put("05", SelsatoApplication.getAppInstance().getString(R.string.five));
                    subjectNameMap.put("06", SelsatoApplication.getAppInstance().getString(R.string.sixUni));
                    subjectNameMap.put("08", SelsatoApplication.getAppInstance().getString(R.string.multiple));
                    MapUtil.subjectNameMap = subjectNameMap;
                }
            }
        }
        return (s != null && subjectNameMap.get(s) != null ? subjectNameMap.get(s) : "");
    }

    //科目名称 key 取对应集合 value
    public String getSubjectSimpleName(String s) {
        // Same key set as getSubjectName ("00" to "06" and "08"), mapped to different resources.
        if (subjectSimpleNameMap == null) {
            synchronized (MapUtil.class) {
                if (subjectSimpleNameMap == null) {
                    Map<String, String> subjectSimpleNameMap = new ConcurrentHashMap<>();
                    subjectSimpleNameMap.put("00", SelsatoApplication.getAppInstance().getString(R.string.tension));
                    subjectSimpleNameMap.put("01", SelsatoApplication.getAppInstance().getString(R.string.Arb));
                    subjectSimpleNameMap.put("02", SelsatoApplication.getAppInstance().getString(R.string.SSS_1));
                    subjectSimpleNameMap.put("03", SelsatoApplication.getAppInstance().getString(R.string.YMW));
                    subjectSimpleNameMap.put("04", SelsatoApplication.getAppInstance().getString(R.string.LBK));
                    subjectSimpleNameMap.put("05", SelsatoApplication.getAppInstance().getString(R.string.SS));
                    subjectSimpleNameMap.put("06", SelsatoApplication.getAppInstance().getString(R.string.BWC));
                    subjectSimpleNameMap.put("08", SelsatoApplication.getAppInstance().getString(R.string.Multiple));
                    MapUtil.subjectSimpleNameMap = subjectSimpleNameMap;
                }
            }
        }
        return (s != null && subjectSimpleNameMap.get(s) != null ? subjectSimpleNameMap.get(s) : "");
    }

    //对局结果文字 转 结果符号
    public String getSymbol(String result) {
        // Holds the integer part for the 又 branch. It stays 0 unless every number in that branch
        // parses.
        int whole = 0;
        // An input for which StringUtils.isEmpty returns true yields "".
        if (StringUtils.isEmpty(result)) {
            return "";
        }
        String symbol;
        // Fixed phrases are matched first, and each loss phrase maps to the opponent's win. "白断线负"
        // becomes "B+O", and "黑超时负" becomes "W+T".
        switch (result) {
            case "和棋":
                symbol = "R+R";
                break;
            case "无胜负":
                symbol = "N+R";
                break;
            case "无效对局":
                symbol = "N+N";
                break;
            case "白中盘胜":
                symbol = "W+R";
                break;
            case "白断线负":
                symbol = "B+O";
                break;
            case "白超时负":
                symbol = "B+T";
                break;
            case "黑中盘胜":
                symbol = "B+R";
                break;
            case "黑断线负":
                symbol = "W+O";
                break;
            case "黑超时负":
                symbol = "W+T";
                break;
            default: {
                // Free-form text such as "黑胜3又1/2子" gets its prefix from getGameResultWinner: 1
                // gives "B+", -1 gives "W+", and 0 gives an empty prefix.
                int gameResultWinner = getGameResultWinner(result);
                String winnerSymbol;
                if (gameResultWinner == 1) {
                    winnerSymbol = "B+";
                } else if (gameResultWinner == -1) {
                    winnerSymbol = "W+";
                } else {
                    winnerSymbol = "";
                }
                String amount;
                try {
                    // The first two characters are treated as the winner text (for example "黑胜")
                    // and skipped. A one-character input makes substring throw
                    // StringIndexOutOfBoundsException, which is caught below and leaves amount
                    // empty.
                    amount = result.substring(2);
                } catch (Exception e) {
                    e.printStackTrace();
                    amount = "";
                }
                if (amount.contains("又")) {
                    String[] parts = amount.split("又");
                    double fraction = 0.0;
                    try {
                        int parsedWhole = Integer.parseInt(parts[0]);
                        // With nothing after 又, as in "黑胜3又" where split drops the trailing empty
                        // string, fraction stays 0.0.
                        if (parts.length > 1) {
                            String fractionText = parts[1].replaceAll("子", "");
                            if (fractionText.contains("/")) {
                                String[] fractionParts = fractionText.split("/");
                                if (fractionParts.length != 0) {
                                    int numerator = Integer.parseInt(fractionParts[0]);
                                    if (fractionParts.length > 1) {
                                        int denominator = Integer.parseInt(fractionParts[1]);
                                        fraction = new NumberFractionUtil(numerator, denominator).toDouble();
                                    }
                                }
                            }
                        }
                        // whole is assigned only after all parsing in the block succeeds. For
                        // "黑胜3又a/2", parsing "a" throws NumberFormatException, so whole stays 0,
                        // fraction stays 0.0 and the symbol is "B+0.0".
                        whole = parsedWhole;
                    } catch (NumberFormatException e) {
                        //解析失败时整数部分按 0 计
                    }
                    symbol = winnerSymbol + (whole + fraction);
                    break;
                }
                // Without 又, NumberFormatUtil.getNumberInString extracts the number text from
                // amount, and it is appended to the prefix.
                symbol = winnerSymbol + NumberFormatUtil.getNumberInString(amount);
                break;
            }
        }
        return symbol;
    }

    // 坐标解析  key 取 value
    public String getXIndex(String s) {
        // Converts an uppercase column letter to a 1-based number, with J as "9" and T as "19".
        // Unknown letters, including lowercase ones, return null rather than "". A null s makes
        // ConcurrentHashMap.get throw NullPointerException.
        if (indexMap == null) {
            synchronized (MapUtil.class) {
                if (indexMap == null) {
                    Map<String, String> indexMap = new ConcurrentHashMap<>();
                    indexMap.put("A", "1");
                    indexMap.put("B", "2");
                    indexMap.put("C", "3");
                    indexMap.put("D", "4");
                    indexMap.put("E", "5");
                    indexMap.put("F", "6");
                    indexMap.put("G", "7");
                    indexMap.put("H", "8");
                    indexMap.put("J", "9");
                    indexMap.put("K", "10");
                    indexMap.put("L", "11");
                    indexMap.put("M", "12");
                    indexMap.put("N", "13");
                    indexMap.put("O", "14");
                    indexMap.put("P", "15");
                    indexMap.put("Q", "16");
                    indexMap.put("R", "17");
                    indexMap.put("S", "18");
                    indexMap.put("T", "19");
                    MapUtil.indexMap = indexMap;
                }
            }
        }
        return indexMap.get(s);//X坐标 缺少I
    }

    /**
     * Inverse of getXIndex: "9" gives "J" and "19" gives "T". Keys outside "1" to "19" return
     * null, and a null s throws NullPointerException.
     */
    public String getIndexX(String s) {
        if (indexXMap == null) {
            synchronized (MapUtil.class) {
                if (indexXMap == null) {
                    Map<String, String> indexXMap = new ConcurrentHashMap<>();
                    indexXMap.put("1", "A");
                    indexXMap.put("2", "B");
                    indexXMap.put("3", "C");
                    indexXMap.put("4", "D");
                    indexXMap.put("5", "E");
                    indexXMap.put("6", "F");
                    indexXMap.put("7", "G");
                    indexXMap.put("8", "H");
                    indexXMap.put("9", "J");
                    indexXMap.put("10", "K");
                    indexXMap.put("11", "L");
                    indexXMap.put("12", "M");
                    indexXMap.put("13", "N");
                    indexXMap.put("14", "O");
                    indexXMap.put("15", "P");
                    indexXMap.put("16", "Q");
                    indexXMap.put("17", "R");
                    indexXMap.put("18", "S");
                    indexXMap.put("19", "T");
                    MapUtil.indexXMap = indexXMap;
                }
            }
        }
        return indexXMap.get(s);//X坐标 缺少I
    }

    // 坐标解析  key 取 value
    public String getXY(String s) {
        // Converts a zero-based number to a lowercase letter, "0" to "a" through "18" to "s".
        // Unlike getXIndex, this sequence keeps "i", so "8" gives "i". Misses return null, and a
        // null key throws NullPointerException.
        if (gamesResultXY == null) {
            synchronized (MapUtil.class) {
                if (gamesResultXY == null) {
                    Map<String, String> gamesResultXY = new ConcurrentHashMap<>();
                    gamesResultXY.put("0", "a");
                    gamesResultXY.put("1", "b");
                    gamesResultXY.put("2", "c");
                    gamesResultXY.put("3", "d");
                    gamesResultXY.put("4", "e");
                    gamesResultXY.put("5", "f");
                    gamesResultXY.put("6", "g");
                    gamesResultXY.put("7", "h");
                    gamesResultXY.put("8", "i");
                    gamesResultXY.put("9", "j");
                    gamesResultXY.put("10", "k");
                    gamesResultXY.put("11", "l");
                    gamesResultXY.put("12", "m");
                    gamesResultXY.put("13", "n");
                    gamesResultXY.put("14", "o");
                    gamesResultXY.put("15", "p");
                    gamesResultXY.put("16", "q");
                    gamesResultXY.put("17", "r");
                    gamesResultXY.put("18", "s");
                    MapUtil.gamesResultXY = gamesResultXY;
                }
            }
        }
        return gamesResultXY.get(s);
    }

    /**
     * 字母坐标 取 数字
     */
    public String getNumberXY(String s) {
        // Inverse of getXY: "a" gives "0", "i" gives "8" and "s" gives "18". Null and unknown
        // letters return "0", the same as "a".
        if (gamesResultNumberXY == null) {
            synchronized (MapUtil.class) {
                if (gamesResultNumberXY == null) {
                    Map<String, String> gamesResultNumberXY = new ConcurrentHashMap<>();
                    gamesResultNumberXY.put("a", "0");
                    gamesResultNumberXY.put("b", "1");
                    gamesResultNumberXY.put("c", "2");
                    gamesResultNumberXY.put("d", "3");
                    gamesResultNumberXY.put("e", "4");
                    gamesResultNumberXY.put("f", "5");
                    gamesResultNumberXY.put("g", "6");
                    gamesResultNumberXY.put("h", "7");
                    gamesResultNumberXY.put("i", "8");
                    gamesResultNumberXY.put("j", "9");
                    gamesResultNumberXY.put("k", "10");
                    gamesResultNumberXY.put("l", "11");
                    gamesResultNumberXY.put("m", "12");
                    gamesResultNumberXY.put("n", "13");
                    gamesResultNumberXY.put("o", "14");
                    gamesResultNumberXY.put("p", "15");
                    gamesResultNumberXY.put("q", "16");
                    gamesResultNumberXY.put("r", "17");
                    gamesResultNumberXY.put("s", "18");
                    MapUtil.gamesResultNumberXY = gamesResultNumberXY;
                }
            }
        }
        return (s != null && gamesResultNumberXY.get(s) != null ? gamesResultNumberXY.get(s) : "0");
    }

    /**
     * 按棋盘路数获取贴目文字
     */
    public static String getKomi(String value, int boardSize, String type) {
        // Stays "" for board sizes other than 9, 13 and 19, which have no case in the switch
        // below.
        String gameKomi = "";
        // Checked before parsing, so value is never read for capture games.
        if ("capture".equals(type)) {//吃子棋不显示贴目
            return "";
        }
        // Fallback komi, used when value is null or not a float.
        float komi = 7.5f;
        try {
            // Float.valueOf throws NumberFormatException for text like "abc" and
            // NullPointerException for null. Both are caught, leaving komi at 7.5f.
            komi = Float.valueOf(value);
        } catch (Exception e) {
            //解析失败时使用默认贴目
        }
        // Trace value "7" (komi 7.0f): board 9 gives "分先" through getKomi9, board 13 gives ""
        // because getKomi13 has no 7.0f key, and board 19 gives the R.string.komi7 text.
        switch (boardSize) {
            case 9:
                String komi9 = MapUtil.getKomi9(komi);
                gameKomi = komi9;
                break;
            case 13:
                String komi13 = MapUtil.getKomi13(komi);
                gameKomi = komi13;
                break;
            case 19:
                // The temporary instance holds no state; getKomi(float) reads the shared static
                // komiMap.
                String komi19 = new MapUtil().getKomi(komi);
                gameKomi = komi19;
                break;
        }

        return gameKomi;
    }

    /**
     * Formats a result code such as "B+3.5" or "W+R" into display text without regard to a rule.
     * The text itself is assembled by the three-argument overload.
     */
    public String getGamesResultSymbol(String result) {
        try {
            if (result == null) return "";
            // Strings of length 0 or 1 are returned as they are. A two-character code like "B+"
            // passes this check, with num empty.
            if (result.length() < 2) return result;
            String num = result.substring(2);
            String gamesResult = result;
            // The number after the prefix decides the route. Trace "B+7": v is 7.0, intNum 7 and
            // decimals 0, so the three-argument overload receives ("7", "0"). Here
            // blackOrWhiteSymbol holds the integer text, not a colour.
            if (NumberFormatUtil.isFloatNumeric(num)) {
                double v = Double.parseDouble(num);
                int intNum = (int) v;
                String blackOrWhiteSymbol = Integer.toString(intNum);
                double decimals = v - intNum;
                if (decimals == 0) {
                    gamesResult = getGamesResultSymbol(result, blackOrWhiteSymbol, "0");
                } else {
                    // Only two decimal places survive, because decimals is scaled by 100 and
                    // truncated. "W+3.5" gives 50/100 for NumberFractionUtil, whose text is passed
                    // as winnerFrac with "3" as winnerInt.
                    NumberFractionUtil numberFractionUtil = new NumberFractionUtil((long) (decimals * 100), 100L);
                    String winner = numberFractionUtil.toString();
                    gamesResult = getGamesResultSymbol(result, winner, blackOrWhiteSymbol);
                }
            } else {
                //其他胜利状况
                gamesResult = getGamesResultSymbol(result, "0", null);
            }
            return gamesResult;
        } catch (Exception e) {
            // Any exception, from parsing or from the helpers, returns the raw code.
            return result;
        }
    }

    //日本规则按目数显示
    public String getGamesResultSymbol(String result, String rule) {
        try {
            if (result == null) return "";
            if (result.length() < 2) return result;
            String num = result.substring(2);
            String gamesResult = result;
            // With rule "japanese", the number after the prefix is shown followed by 目, with no
            // fraction handling. "W+6" becomes the R.string.white_zi text + "6" + "目". Only "B+R"
            // and "W+R" get dedicated texts in this branch.
            if (rule != null && rule.equals("japanese")) {
                String blackOrWhiteSymbol = result.substring(0, 2);
                if ("B+R".equals(result)) {
                    gamesResult = SelsatoApplication.getAppInstance().getString(R.string.Black_wins_in_the_middle);
                } else if ("W+R".equals(result)) {
                    gamesResult = SelsatoApplication.getAppInstance().getString(R.string.white_wins_in_the_middle);
                } else {
                    String winnerSymbol;
                    if ("B+".equals(blackOrWhiteSymbol)) {
                        winnerSymbol = SelsatoApplication.getAppInstance().getString(R.string.black_zi);
                    } else if ("W+".equals(blackOrWhiteSymbol)) {
                        winnerSymbol = SelsatoApplication.getAppInstance().getString(R.string.white_zi);
                    } else {
                        // A prefix other than "B+" or "W+" is shown verbatim.
                        winnerSymbol = result.substring(0, 2);
                    }
                    gamesResult = winnerSymbol + num + "目";
                }
            } else if (NumberFormatUtil.isFloatNumeric(num)) {
                // Other rules follow the same numeric route as the one-argument overload. For
                // "B+3.75", intText is "3" and the fraction becomes 75/100.
                double v = Double.parseDouble(num);
                int intNum = (int) v;
                String intText = Integer.toString(intNum);
                double decimals = v - intNum;
                if (decimals == 0) {
                    gamesResult = getGamesResultSymbol(result, intText, "0");
                } else {
                    NumberFractionUtil numberFractionUtil = new NumberFractionUtil((long) (decimals * 100), 100L);
                    gamesResult = getGamesResultSymbol(result, numberFractionUtil.toString(), intText);
                }
            } else {
                // Non-numeric tails, such as "R" in "B+R", go to the three-argument overload with
                // winnerInt null.
                gamesResult = getGamesResultSymbol(result, "0", null);
            }
            return gamesResult;
        } catch (Exception e) {
            // Any exception returns the raw code, as in the one-argument overload.
            return result;
        }
    }

    /**
     * Builds the final text. Fixed codes get their own resource strings; otherwise the first two
     * characters choose the colour text and the two number arguments choose the layout. result
     * must be non-null, because switching on null throws, and at least two characters long for the
     * substring calls. The other overloads check both before calling.
     */
    public String getGamesResultSymbol(String result, String winnerFrac, String winnerInt) {
        Context mContext = SelsatoApplication.getAppInstance();
        String gamesResult = "";
        switch (result) {
            case "B+O"://白断线负
                gamesResult = mContext.getString(R.string.black_off_the_line_loss);
                break;
            case "B+R":
                gamesResult = mContext.getString(R.string.Black_wins_in_the_middle);
                break;
            case "B+T":
                gamesResult = mContext.getString(R.string.Black_time_is_bad);
                break;
            case "W+O":
                gamesResult = mContext.getString(R.string.white_off_the_line_loss);
                break;
            case "W+R":
                gamesResult = mContext.getString(R.string.white_wins_in_the_middle);
                break;
            case "W+T":
                gamesResult = mContext.getString(R.string.white_time_is_bad);
                break;
            // In this method "N+R" uses R.string.no_win_or_loss, while getCaptureGamesResultSymbol
            // uses No_game_result for it.
            case "N+R":
                gamesResult = mContext.getString(R.string.no_win_or_loss);
                break;
            case "R+R":
                gamesResult = mContext.getString(R.string.No_game_result);
                break;
            case "N+N":
                gamesResult = mContext.getString(R.string.invalidGame);
                break;
            default:
                String blackOrWhiteSymbol = result.substring(0, 2);
                String winnerSymbol;
                if ("B+".equals(blackOrWhiteSymbol)) {
                    winnerSymbol = mContext.getString(R.string.black_zi);
                } else if ("W+".equals(blackOrWhiteSymbol)) {
                    winnerSymbol = mContext.getString(R.string.white_zi);
                } else {
                    winnerSymbol = result.substring(0, 2);
                }

                // A null winnerInt means the last character picks the suffix. "B+1/4" ends in '4'
                // and gets R.string.fourth_place, and "B+1/2" ends in '2' and gets
                // R.string.colon_sign. "B+X" keeps only the colour text, and "X+Y" gives "X+" +
                // "Y".
                if (winnerInt == null) {
                    char c = result.charAt(result.length() - 1);
                    if (c == '4') {
                        gamesResult = winnerSymbol + result.substring(2) + mContext.getString(R.string.fourth_place);
                    } else if (c == '5' || c == '2') {
                        gamesResult = winnerSymbol + result.substring(2) + mContext.getString(R.string.colon_sign);
                    } else if ("B+".equals(blackOrWhiteSymbol) || "W+".equals(blackOrWhiteSymbol)) {
                        gamesResult = winnerSymbol;
                    } else {
                        gamesResult = winnerSymbol + result.substring(2);
                    }
                } else {
                    // "0" covers whole numbers, where winnerFrac holds the integer text: "B+7"
                    // gives the black text + "7" + fourth_place. It also covers results below one,
                    // such as "B+0.5", which gives the black text + the fraction text +
                    // fourth_place.
                    if ("0".equals(winnerInt)) {
                        gamesResult = winnerSymbol + winnerFrac + mContext.getString(R.string.fourth_place);
                    } else {
                        // With a non-zero integer part, a fraction text containing "/" is joined
                        // with R.string.ji and ends in fourth_place; otherwise the text ends in
                        // colon_sign. For example, winnerInt "3" with winnerFrac "1/2" gives the
                        // colour text + "3" + ji + "1/2" + fourth_place.
                        if (winnerFrac.contains("/")) {
                            gamesResult = winnerSymbol + winnerInt + mContext.getString(R.string.ji) + winnerFrac + mContext.getString(R.string.fourth_place);
                        } else {
                            gamesResult = winnerSymbol + winnerInt + mContext.getString(R.string.ji) + winnerFrac + mContext.getString(R.string.colon_sign);
                        }
                    }

                }
                break;
        }
        return gamesResult;
    }

}
