/*
 * Static helpers for game-record views opened from a live or report origin: they set win icons and
 * avatars on two ImageViews, build a title string and a page address, and read nested letter maps
 * whose entries carry a "v" value. Those maps are read in two ways: filterBySituation and
 * filterMapBySituation descend through the letters whose first move matches each user-chosen
 * position, and parseDismantleBeans turns the letters of one level into at most five DismantleBean
 * rows, using appendFirstValues to follow the "A" chain into a variant line. The remaining helpers
 * split, join and compare comma-separated move lists. No state is shared between calls.
 */
package com.selsato.mobile.activity.origin;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.selsato_enum.OriginType;
import com.selsato.mobile.bean.DismantleBean;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 棋谱来源（直播/报告）相关的数据解析与界面工具
 * */
public abstract class OriginDataUtil {




    /**
     * Plain mutable pair of a string and an int index.
     */
    public static class StringIntPair {

        public String text;
        public int index;

        public StringIntPair(String text, int index) {
            this.text = text;
            this.index = index;
        }
    }

    /**
     * 根据对局结果设置黑白双方的胜负图标
     */
    public static void setWinnerIcons(Context context,boolean isLight, ImageView ivBlack, ImageView ivWhite, String gameResult) {
        MapUtil mapUtil=new MapUtil();
        int winner = mapUtil.getGameResultWinner(gameResult);
        //先默认显示
        ivBlack.setVisibility(View.VISIBLE);
        ivWhite.setVisibility(View.VISIBLE);

        // Both views are made visible first so that a view hidden by an earlier call shows again.
        // Winner 1 and -1 give the same two drawables to opposite sides, with isLight choosing
        // between two resources for each; any other value hides both icons.
        if (winner == 1) {
            ivBlack.setImageDrawable(ContextCompat.getDrawable(context,isLight?2131559321:2131559323));
            ivWhite.setImageDrawable(ContextCompat.getDrawable(context,isLight?2131559079:2131559080));
        } else if (winner == -1) {
            ivBlack.setImageDrawable(ContextCompat.getDrawable(context,isLight?2131559079:2131559080));
            ivWhite.setImageDrawable(ContextCompat.getDrawable(context,isLight?2131559321:2131559323));
        } else {
            //其他结果不显示胜负图标
            ivBlack.setVisibility(View.GONE);
            ivWhite.setVisibility(View.GONE);
        }

    }

    /**
     * Builds "<origin label> | <black>(<label>) vs <white>(<label>)" from string resources, where
     * LIVES picks one origin label and every other type picks the other; the game result is
     * appended only when it is non-empty.
     */
    public static String buildTitle(Context context,OriginType originType,String inBlack,
                                    String inWhite,String gameString){
        StringBuilder builder=new StringBuilder(
                context.getString(originType==OriginType.LIVES?2131755824:2131755827));
        builder.append(" | ")
                .append(inBlack)
                .append("(")
                .append(context.getString(2131755926))
                .append(")")
                .append(" vs ")
                .append(inWhite).append("(")
                .append(context.getString(2131755932))
                .append(")");
        //需要拼接对弈结果
        if(!StringUtils.isEmpty(gameString)){
            // The separator here is a full-width comma, not an ASCII one.
            builder.append("，").append(gameString);
        }
        return builder.toString();
    }
    /**
     * Picks a base address by origin type and dark or light theme, then appends domainUrl as it
     * is; each base already ends with a slash, so domainUrl is joined directly as the trailing
     * path.
     */
    public static String  buildUrl(OriginType originType,boolean isDark,String domainUrl){
        String challenger = null;
        switch (originType) {
            case LIVES://直播
                challenger = isDark?"https://m.goboard.example/app/dark/cn/live/":"https://m.goboard.example/app/light/cn/live/";
                break;
            case REPORT://报告
                challenger = isDark?"https://m.goboard.example/app/dark/cn/report/":"https://m.goboard.example/app/light/cn/report/";
                break;
        }
        return challenger+domainUrl;
    }


    /**
     * 递归拼接每一层字母A的v的第一个手数
     *
     * @param currentLayerMap 当前层的 Map
     * @param builder         StringBuilder 用于构建结果字符串，如果为null则创建一个新的StringBuilder
     * @return 构建好的字符串
     */
    public static String appendFirstValues(Map currentLayerMap, StringBuilder builder) {

        // Only a null map yields null; a missing "A" child or an empty "v" below ends the
        // recursion with whatever the builder holds so far.
        if (currentLayerMap == null) {
            return null;
        }

        if (builder == null) {
            builder = new StringBuilder();
        }

        // Only the "A" branch is followed at each level and sibling letters are ignored. Example:
        // builder "qd", map.A.v ["dd",...], map.A.A.v ["pp",...] and no deeper "A" give
        // "qd,dd,pp".
        Map childMap = (Map) currentLayerMap.get("A");
        if (childMap == null) {
            return builder.toString();
        }

        Object childVData = childMap.get("v");
        if (ObjectUtils.isEmpty(childVData)) {
            return builder.toString();
        }
        // Strips brackets and double quotes so that an array value printed like ["dd",3,0.5]
        // becomes dd,3,0.5 and can be split on commas.
        String cleanedStr = childVData.toString()
                .replaceAll("\\[", "")
                .replaceAll("\\]", "")
                .replaceAll("", "")
                .replaceAll("\"", "");

        if (!StringUtils.isEmpty(cleanedStr)) {
            String[] childParts = cleanedStr.split(",");
            // Only the first field, the move, is kept, and a comma is always put before it, so
            // with an empty builder the result starts with ",".
            builder.append(",").append(childParts[0]);
        }

        // 递归调用，解析 childMap 下一层的第一个 v 值 (也就是A的下一层的第一个 v 值)
        return appendFirstValues(childMap, builder);
    }

    /**
     * 筛选展开的字母内，符合用户选择的落点V对应的字母
     *
     * @param resultStr      当前层结果的JSON字符串
     * @param selectedVStr   用户选择的局面 V 值的字符串
     * @param boardSize      棋盘大小
     * @return 如果所有局面都找到对应的层，则返回该层；否则返回 null
     */
    public static Map filterBySituation(String resultStr, String selectedVStr, int boardSize) {
        if (StringUtils.isEmpty(resultStr)) {
            return null;
        }
        // 1. 加入用户选择的路径（局面）
        List<String> selectedVlist = BaseUtils.getSituationStrList(selectedVStr);
        //2.用户没有选择局面，直接返回结果集
        if (CollectionUtils.isEmpty(selectedVlist)) {
            // With no selected position the top level is returned as parsed, with no filtering.
            return com.alibaba.fastjson.JSON.parseObject(resultStr, Map.class);
        }

        // 初始化符合条件的路径个数
        int count = 0;
        // 3、循环遍历用户选择的局面，继续对符合条件的进行层级遍历筛选
        for (int i = 0; i < selectedVlist.size(); i++) {
            // 4.1、解析当前层的字母数据
            Map resultData = com.alibaba.fastjson.JSON.parseObject(resultStr, Map.class);
            // 4.2、遍历字母数据，找到符合选择条件的下一层
            for (Object letterString :  resultData.keySet()) {
                // The level's own "v" key is data, not a child letter, so it is skipped.
                if ("v".equals(letterString)) {
                    continue;
                }
                Object letterData = resultData.get(letterString);
                if (ObjectUtils.isEmpty(letterData)) {
                    LogUtil.d("TAG", "letterData is empty");
                    continue;
                }
                // Each letter value is turned back into text and parsed again to get a plain Map;
                // the same text becomes resultStr on a match.
                Map map = com.alibaba.fastjson.JSON.parseObject(letterData.toString(), Map.class);
                Object letterVData = map.get("v");
                if (letterVData == null) {
                    continue;
                }
                String cleanedStr = (letterVData.toString())
                        .replaceAll("\\[", "")
                        .replaceAll("\\]", "")
                        .replaceAll("", "")
                        .replaceAll("\"", "");
                if (StringUtils.isEmpty(cleanedStr)) {
                    continue;
                }

                String[] letterCorrespond = (cleanedStr).split(",");
                // The letter's first coordinate is converted with the board size into the same
                // form as the selected entries; only the first matching letter in the map's key
                // order is taken.
                if (selectedVlist.get(i).equals(AlgorithmUtil.xyToHandsNumber(letterCorrespond[0], boardSize))) {
                    // Moving resultStr down makes the next selected position search this letter's
                    // children; if no letter matches, resultStr stays and count falls short.
                    resultStr = letterData.toString();
                    count++;
                    break;
                }
            }
        }

        // 判断是否找到了所有符合条件的路径
        if (count == selectedVlist.size()) {
            // Every selected position must have matched one level in turn; with two selections and
            // only the first found, count is 1 and null is returned.
            return com.alibaba.fastjson.JSON.parseObject(resultStr, Map.class);
        }
        return null;
    }

    /**
     * 筛选展开的字母内，符合用户选择的落点V对应的字母
     *
     * @param resultMap      当前层的结果
     * @param selectedVStr   用户选择的局面 V 值的字符串
     * @param boardSize      棋盘大小
     * @return 如果所有局面都找到对应的层，则返回该层；否则返回 null
     */
    public static Map filterMapBySituation(Map resultMap, String selectedVStr, int boardSize) {
        // Same descent as filterBySituation but on Maps already built, so each letter value must
        // itself be a Map for the cast below to succeed.
        if (resultMap==null) {
            return null;
        }
        // 1. 加入用户选择的路径（局面）
        List<String> selectedVlist = BaseUtils.getSituationStrList(selectedVStr);
        //2.用户没有选择局面，直接返回结果集
        if (CollectionUtils.isEmpty(selectedVlist)) {
            // Here the caller's own map is returned, not a freshly parsed one.
            return resultMap;
        }

        // 初始化符合条件的路径个数
        int count = 0;
        // 3、循环遍历用户选择的局面，继续对符合条件的进行层级遍历筛选
        for (int i = 0; i < selectedVlist.size(); i++) {
            // 4.2、遍历字母数据，找到符合选择条件的下一层
            for (Object letterString :  resultMap.keySet()) {
                if ("v".equals(letterString)) {
                    continue;
                }
                Map letterData = (Map) resultMap.get(letterString);
                if (ObjectUtils.isEmpty(letterData)) {
                    LogUtil.d("TAG", "map is empty");
                    continue;
                }
                Object letterVData = letterData.get("v");
                if (letterVData == null) {
                    continue;
                }
                String cleanedStr = (letterVData.toString())
                        .replaceAll("\\[", "")
                        .replaceAll("\\]", "")
                        .replaceAll("", "")
                        .replaceAll("\"", "");
                if (StringUtils.isEmpty(cleanedStr)) {
                    continue;
                }

                String[] letterCorrespond = (cleanedStr).split(",");
                if (selectedVlist.get(i).equals(AlgorithmUtil.xyToHandsNumber(letterCorrespond[0], boardSize))) {
                    count++;
                    // Narrowing resultMap moves the search one level down for the next selected
                    // position, so the returned Map is a node inside the input tree.
                    resultMap = letterData;
                    break;
                }
            }
        }

        // 判断是否找到了所有符合条件的路径
        if (count == selectedVlist.size()) {
            return resultMap;
        }
        return  null;
    }

    /**
     * 从起始下标开始，连接范围内的子字符串，用","分隔。
     *
     * @param segments   字符串列表
     * @param startIndex 起始下标。
     * @param endIndex   结束下标。
     */
    public static String joinSublist(List<String> segments, int startIndex, int endIndex) {
        // Returns "" for an empty list, a start outside the list, or an end before the start.
        if (CollectionUtils.isEmpty(segments) ||
                startIndex < 0 || startIndex >= segments.size() ||
                endIndex < startIndex) {
            return "";
        }

        // 确保结束下标不超过列表的大小
        if (endIndex > segments.size() - 1) {
            // subList's end is exclusive, so an end within range leaves out the element at
            // endIndex, while an end past the last index is clamped to size and runs to the last
            // element. Example: [a,b,c] with 0..1 gives "a", with 0..9 gives "a,b,c", and 1..1
            // gives "".
            endIndex = segments.size();
        }

        // 使用 String.join 方法连接子列表
        return String.join(",", segments.subList(startIndex, endIndex));

    }

    /**
     * 比较两个字符串并返回第一个不同位置的下标。
     *
     * @param seg1 字符串1
     * @param seg2 字符串2
     */
    public static int firstDifferenceIndex(String seg1, String seg2) {
        // -1 means one input is empty, not that a difference was found.
        if (StringUtils.isEmpty(seg1) || StringUtils.isEmpty(seg2)) {
            return -1;
        }

        // 将字符串分割成数组
        String[] parts1 = seg1.split(",");
        String[] parts2 = seg2.split(",");

        // 遍历两个字符串数组，找到第一个不同的位置
        int minLength = Math.min(parts1.length, parts2.length);
        // Fields are compared as text after splitting on commas. Example: "a,b,c" vs "a,x" gives
        // 1, and "a,b" vs "a,b,c" gives 2, the shorter length, so a result equal to a list's
        // length means that list is a prefix of the other.
        for (int i = 0; i < minLength; i++) {
            if (!parts1[i].equals(parts2[i])) {
                return i;
            }
        }
        // 如果所有字符都相同，返回较短字符串的长度
        return minLength;
    }

    /**
     * 设置黑白双方头像，没有头像时按胜率显示默认头像
     *
     * @param winrate
     * @param ivBlack
     * @param ivWhite
     */
    public static void setAvatarsByWinrate(Context context, double winrate, String black, String white, Map<String, String> avatarMap, ImageView ivBlack, ImageView ivWhite) {
        // 圆角半径(dp)
        int cron = 5;

        // Bands are checked in rising order, so each branch covers winrate above the previous
        // bound up to its own; 0.5, for example, falls in the 0.58 band. In every band a mapped
        // avatar is used when the player name is non-null and present in avatarMap, which then
        // must be non-null; otherwise a default image is chosen whose black number rises with
        // winrate while the white one falls. The 5 dp corner radius is converted to pixels on each
        // call.
        if (winrate <= 0.06) {
            RoundImgUtil.setRoundImg(context, black != null && avatarMap.get(black) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(black) : "https://public.goboard.example/user/photo/upload/dyn_black_6.png", ivBlack, PxUtils.dip2px(context, cron));
            RoundImgUtil.setRoundImg(context, white != null && avatarMap.get(white) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(white) : "https://public.goboard.example/user/photo/upload/dyn_white_100.png", ivWhite, PxUtils.dip2px(context, cron));
        } else if (winrate <= 0.16) {
            RoundImgUtil.setRoundImg(context, black != null && avatarMap.get(black) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(black) : "https://public.goboard.example/user/photo/upload/dyn_black_16.png", ivBlack, PxUtils.dip2px(context, cron));
            RoundImgUtil.setRoundImg(context, white != null && avatarMap.get(white) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(white) : "https://public.goboard.example/user/photo/upload/dyn_white_94.png", ivWhite, PxUtils.dip2px(context, cron));
        } else if (winrate <= 0.28) {
            RoundImgUtil.setRoundImg(context, black != null && avatarMap.get(black) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(black) : "https://public.goboard.example/user/photo/upload/dyn_black_28.png", ivBlack, PxUtils.dip2px(context, cron));
            RoundImgUtil.setRoundImg(context, white != null && avatarMap.get(white) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(white) : "https://public.goboard.example/user/photo/upload/dyn_white_84.png", ivWhite, PxUtils.dip2px(context, cron));
        } else if (winrate <= 0.42) {
            RoundImgUtil.setRoundImg(context, black != null && avatarMap.get(black) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(black) : "https://public.goboard.example/user/photo/upload/dyn_black_42.png", ivBlack, PxUtils.dip2px(context, cron));
            RoundImgUtil.setRoundImg(context, white != null && avatarMap.get(white) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(white) : "https://public.goboard.example/user/photo/upload/dyn_white_72.png", ivWhite, PxUtils.dip2px(context, cron));
        } else if (winrate <= 0.58) {
            RoundImgUtil.setRoundImg(context, black != null && avatarMap.get(black) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(black) : "https://public.goboard.example/user/photo/upload/dyn_black_58.png", ivBlack, PxUtils.dip2px(context, cron));
            RoundImgUtil.setRoundImg(context, white != null && avatarMap.get(white) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(white) : "https://public.goboard.example/user/photo/upload/dyn_white_58.png", ivWhite, PxUtils.dip2px(context, cron));
        } else if (winrate <= 0.72) {
            RoundImgUtil.setRoundImg(context, black != null && avatarMap.get(black) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(black) : "https://public.goboard.example/user/photo/upload/dyn_black_72.png", ivBlack, PxUtils.dip2px(context, cron));
            RoundImgUtil.setRoundImg(context, white != null && avatarMap.get(white) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(white) : "https://public.goboard.example/user/photo/upload/dyn_white_42.png", ivWhite, PxUtils.dip2px(context, cron));
        } else if (winrate <= 0.84) {
            RoundImgUtil.setRoundImg(context, black != null && avatarMap.get(black) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(black) : "https://public.goboard.example/user/photo/upload/dyn_black_84.png", ivBlack, PxUtils.dip2px(context, cron));
            RoundImgUtil.setRoundImg(context, white != null && avatarMap.get(white) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(white) : "https://public.goboard.example/user/photo/upload/dyn_white_28.png", ivWhite, PxUtils.dip2px(context, cron));
        } else if (winrate <= 0.94) {
            RoundImgUtil.setRoundImg(context, black != null && avatarMap.get(black) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(black) : "https://public.goboard.example/user/photo/upload/dyn_black_94.png", ivBlack, PxUtils.dip2px(context, cron));
            RoundImgUtil.setRoundImg(context, white != null && avatarMap.get(white) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(white) : "https://public.goboard.example/user/photo/upload/dyn_white_16.png", ivWhite, PxUtils.dip2px(context, cron));
        } else if (winrate <= 1.0) {
            // A winrate above 1.0, or NaN, matches no band and leaves both images unchanged.
            RoundImgUtil.setRoundImg(context, black != null && avatarMap.get(black) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(black) : "https://public.goboard.example/user/photo/upload/dyn_black_100.png", ivBlack, PxUtils.dip2px(context, cron));
            RoundImgUtil.setRoundImg(context, white != null && avatarMap.get(white) != null ? "https://assets.goboard.example/photo/" + avatarMap.get(white) : "https://public.goboard.example/user/photo/upload/dyn_white_6.png", ivWhite, PxUtils.dip2px(context, cron));
        }
    }

    /**
     * Returns the comma fields from index to the end, joined again with commas. Example: "a,b,c"
     * with 1 gives "b,c"; an index at or past the field count gives "".
     */
    public static String joinFromIndex(String vData, int index) {
        if (StringUtils.isEmpty(vData)){
            return "";
        }
        String[] vParts = vData.split(",");
        if ((vParts.length-index)<=0){
            return "";
        }
        // 使用 StringBuilder 拼接从下标 index 开始的内容
        StringBuilder builder = new StringBuilder();
        for (int i = index; i < vParts.length; i++) {
            builder.append(vParts[i]);
            if (i < vParts.length - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Splits the comma fields into a two-element list [head, tail] at splitIndex. Example: "a,b,c"
     * at 1 gives [[a],[b,c]]; at 0 the head is empty; at 3, the field count, it gives [[a,b,c],
     * null]; any other index, or empty input, gives null.
     */
    public static List splitAtIndex(String vData, int splitIndex) {
        if (StringUtils.isEmpty(vData)){
            return null;
        }
        String[] vParts = vData.split(",");
        if(splitIndex>=0&&splitIndex<vParts.length){

            int n = vParts.length;
            String[] vs=new String[n];
            // 复制原数组到新数组中
            System.arraycopy(vParts, 0, vs, 0, vParts.length);
            // Arrays.asList wraps the copied ranges, so both lists here are fixed-size, unlike the
            // ArrayList head built when splitIndex equals the field count.
            List vList1=java.util.Arrays.asList(java.util.Arrays.copyOfRange(vs, 0, splitIndex));
            List vList2=java.util.Arrays.asList(java.util.Arrays.copyOfRange(vs, splitIndex, n));
            List<List<String>> vDatas=new ArrayList<>();
            vDatas.add(vList1);
            vDatas.add(vList2);

            return vDatas;
        }else if(splitIndex==vParts.length){
            List<List<String>> vDatas=new ArrayList<>();
            vDatas.add(new ArrayList(java.util.Arrays.asList(vParts)));
            vDatas.add(null);

            return vDatas;
        }
        return null;
    }

    /**
     * Each top-level letter except the "v" key becomes one bean whose v holds the letter's move,
     * number, winrate and delta, and whose variant is the longest line found along its "A" chain.
     * A letter whose value is null makes the whole call return null instead of a partial list.
     */
    public static List<DismantleBean> parseDismantleBeans(Map situations) {
        List<DismantleBean> dataList = new ArrayList<>();

        // 遍历每个外层的key
        for (Object keyObj : situations.keySet()) {
            DismantleBean outerBean = new DismantleBean();
            // 设置外层key
            outerBean.letter = keyObj.toString();
            if ("v".equals(keyObj)) {//跳过顶层的v数据，只处理展开的字母
                continue;
            }
            Map<String, Object> innerMap = (Map<String, Object>) situations.get(keyObj);
            if (innerMap == null) {
                return null;
            }
            // 遍历内层的key-value
            for (Object innerKeyObj : innerMap.keySet()) {
                // Keys are visited in the map's own order, so either branch may run first; this
                // branch sets variant only while it is still empty, so a longer line set by the
                // other branch is kept.
                if ("v".equals(innerKeyObj)) {//解析字母层自身的v数据
                    // 如果是"v"字段
                    Object value = innerMap.get(innerKeyObj);
                    if (!ObjectUtils.isEmpty(value)) {
                        String cleanedStr = value.toString()
                                .replaceAll("\\[", "")
                                .replaceAll("\\]", "")
                                .replaceAll("", "")
                                .replaceAll("\"", "");

                        if (!StringUtils.isEmpty(cleanedStr)) {
                            String[] valueParts = cleanedStr.split(",");
                            // 如果外层v为空，则初始化它
                            if (outerBean.v == null) {
                                // 初始化外层v
                                outerBean.v = new DismantleBean.VData();
                            }

                            // 解析值并赋给v
                            try {
                                outerBean.v.situation = valueParts[0];
                                outerBean.v.variant = StringUtils.isEmpty(outerBean.v.variant) ? valueParts[0] : outerBean.v.variant;
                                // Fields 1 to 3 are parsed as numbers; a short or non-numeric
                                // entry throws, the throwable is ignored, and the fields assigned
                                // before it stay set while the later ones are not.
                                outerBean.v.number = Double.parseDouble(valueParts[1]);
                                outerBean.v.winrate = Double.parseDouble(valueParts[2]);
                                outerBean.v.delta = Double.parseDouble(valueParts[3]);
                            } catch (Throwable throwable) {
                                // 数据不完整时忽略
                            }
                        }
                    }
                } else {
                    // 如果是其他字段，递归读取每个v字段
                    Object value = innerMap.get("v");
                    // Each non-"v" key of the letter re-reads the letter's own "v", so each pass
                    // builds the same line: the letter's move first, then the first move of each
                    // level down the "A" chain.
                    if (!ObjectUtils.isEmpty(value)) {
                        String cleanedStr = value.toString()
                                .replaceAll("\\[", "")
                                .replaceAll("\\]", "")
                                .replaceAll("", "")
                                .replaceAll("\"", "");

                        if (!StringUtils.isEmpty(cleanedStr)) {
                            String[] valueParts = cleanedStr.split(",");
                            String situation = appendFirstValues(innerMap, new StringBuilder(valueParts[0]));
                            // 如果外层v为空，则初始化它
                            if (outerBean.v == null) {
                                // 初始化外层v
                                outerBean.v = new DismantleBean.VData();
                            }

                            // 如果当前变化图为空或新变化图更长，则更新变化图
                            boolean shouldUpdate = StringUtils.isEmpty(outerBean.v.variant) || (!StringUtils.isEmpty(outerBean.v.variant) && outerBean.v.variant.length() < situation.length());
                            outerBean.v.variant = shouldUpdate ? situation : outerBean.v.variant;
                        }
                    }
                }
            }


            // The cap keeps only the first five letters in iteration order; later beans are built
            // and then dropped.
            addIfNotFull(dataList, outerBean);
        }
        return dataList;
    }

    // 最多保留5条
    public static void addIfNotFull(List list, DismantleBean bean) {
        // Once the list holds five or more entries the bean is not added and nothing signals it;
        // only the list's size decides.
        if (list.size() >= 5) {
            return;
        }
        list.add(bean);
    }

}
