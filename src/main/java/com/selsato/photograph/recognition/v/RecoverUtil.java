/*
 * Turns per-photo board recognition results into RecFinalBean boards and answers queries over a
 * list of them. verifyAndConvertData first parses each photo's JSON and reads its stones and move
 * counts. It shifts counts whose colour breaks the odd/even alternation and drops photos whose
 * grid repeats an earlier one. It then files each stone into move lists by whether it has a count
 * and whether that count clashes with a different point in any photo of the same call. The result
 * is sorted by highest move number, and the first board is marked current. The other helpers read
 * such a list: error lookups, maximum and selected move numbers, per-board text grids and matching
 * change-history entries.
 */
package com.selsato.photograph.recognition.v;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.selsato_enum.BoardColor;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.photograph.recognition.m.RecFinalBean;
import com.selsato.photograph.recognition.m.RecognationFormatEntity;
import com.selsato.photograph.recognition.m.RecognationResultEntity;
import com.selsato.photograph.recognition.m.RecognitionEntity;

import com.selsato.mobile.utils.LogUtil;
import json.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stateless holder of static helpers; the constructor does nothing.
 */
public class RecoverUtil {
    /**
     * Log tag used by every log call in this class.
     */
    public static final String TAG = "RecoverUtil";
    public RecoverUtil() {
    }

    /**
     * 判断是否包含有异常图片
     */
    public static boolean isContainError(List<RecFinalBean> recFinalBeanList){
        // Any bean with a non-empty error string makes the list count as containing an error; an
        // empty list returns false, and a null list throws when iterated.
        for (RecFinalBean re : recFinalBeanList) {
            if (!TextUtils.isEmpty(re.error)) return true;
        }
        return false;
    }

    /**
     * 判断是否包含有异常图片
     */
    public static boolean containError(List<RecFinalBean> recFinalBeanList){
        // Performs the same test as isContainError.
        for (RecFinalBean re : recFinalBeanList) {
            if (!TextUtils.isEmpty(re.error)) return true;
        }
        return false;
    }

    /**
     * 获取第一张异常图片的错误信息
     */
    public static String getError(List<RecFinalBean> recFinalBeanList){
        // Starts empty, so an empty list or one without errors yields an empty string; the loop
        // stops at the first bean whose error is set.
        String error = "";
        for (RecFinalBean recFinalBean : recFinalBeanList) {
            if (!TextUtils.isEmpty(recFinalBean.error)) {
                error = recFinalBean.error;
                break;
            }
        }
        return error;
    }


    public static int getMaxCount(List<RecFinalBean> recFinalBeans) {
        // Collections.max throws NoSuchElementException on an empty list, so at least one bean is
        // required; on ties any tied bean gives the same result because only num is returned.
        RecFinalBean maxRecFinal = Collections.max(recFinalBeans, (o1, o2) -> {
            return Integer.compare(o1.num, o2.num);
        });
        return maxRecFinal.num;
    }

    /**
     * Builds one comma-separated string of 361 tokens per non-isAdd board, one token per point of
     * a 19 by 19 grid in coordinate order; e.g. a black 3 at coordinate 2 gives "e,e,b3,e,...".
     */
    public static List<String> getOcrList(List<RecFinalBean> recFinalBeans) {
        List<String> ocrList = new ArrayList<>();
        for (RecFinalBean recFinalBean : recFinalBeans) {
            String[] ocrArray = new String[361];
            // Every point starts as "e" and only points named in numMoves are overwritten, so a
            // board without moves still yields 361 "e" tokens.
            Arrays.fill(ocrArray, "e");
            // The continue also skips the join below, so isAdd boards add no string and the result
            // can be shorter than the input list.
            if (recFinalBean.isAdd) {
                // board unMoves
                continue;
            } else {
                // normal board moves
                for (RecognationFormatEntity r : recFinalBean.numMoves) {
                    // Coordinates outside 0..360 would fall outside the array, so they are
                    // dropped.
                    if (r.coordinate < 0 || r.coordinate > 360) continue;
                    // A negative count writes a bare "b" with no number, whatever the colour.
                    if (r.placeCount < 0) {
                        ocrArray[r.coordinate] = "b";
                    } else {
                        // White moves become "w" plus the count and every other colour "b" plus
                        // the count, e.g. white 12 gives "w12".
                        ocrArray[r.coordinate] = (r.color == BoardColor.WHITE ? "w" : "b") + r.placeCount;
                    }
                }
            }
            StringBuilder ocr = new StringBuilder();
            for (String s : ocrArray) {
                ocr.append(s).append(",");
            }
            // Removes the trailing comma; the array is never empty, so there is always one to
            // remove.
            ocr.deleteCharAt(ocr.length() - 1);
            ocrList.add(ocr.toString());
        }
        for (String s : ocrList) {
            LogUtil.error(TAG, "ocr:" + s);
        }
        return ocrList;
    }

    /**
     * Returns num of the last bean flagged isCurrentPos, or 0 when none is flagged or the list is
     * empty; verifyAndConvertData flags only the first bean after sorting.
     */
    public static int getSelectNum(List<RecFinalBean> recFinalBeans) {
        int num = 0;
        for (RecFinalBean recFinalBean : recFinalBeans) {
            if (recFinalBean.isCurrentPos) {
                num = recFinalBean.num;
            }
        }
        return num;
    }

    /**
     * Collects change-history entries whose index equals that of a non-isAdd bean, grouped in bean
     * order; an entry is added once per matching bean, so two beans sharing an index add it twice.
     */
    public static List<RecognitionEntity> getChangedDatas(List<RecFinalBean> recFinalBeans, List<RecognitionEntity> listChangeHis) {
        List<RecognitionEntity> changedDatas = new ArrayList<>();
        for (RecFinalBean recFinalBean : recFinalBeans) {
            if (recFinalBean.isAdd) continue;
            for (RecognitionEntity e : listChangeHis) {
                if (recFinalBean.index == e.index) changedDatas.add(e);
            }
        }
        return changedDatas;
    }


    /**
     * 判断坐标是否为九子开局的九个星位之一
     */
    private static boolean containNineHands(int coord) {
        // The nine points are separated by pass entries, and the string is converted again on
        // every call.
        String sgfNineHandStr = "Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K16:pass:K4:pass:K10";
        // The result of AlgorithmUtil for board size 19 is searched for the coordinate written as
        // a decimal string.
        return AlgorithmUtil.xyToHandsNumberTwoNotKo(sgfNineHandStr, 19).contains(String.valueOf(coord));
    }

    /**
     * 验证  奇数黑棋   此用于  校正图片黑白颜色。
     */
    private static boolean verifyOdd(RecognationFormatEntity r, boolean odd, BoardColor color) {
        boolean isVerify = true;
        // Precedence makes this (placeCount is even) == odd, i.e. the move has the same parity as
        // the reference move; then its colour must equal the reference colour, otherwise it must
        // differ. With reference black 3 (odd false), white 4 passes and white 5 fails.
        if (r.placeCount % 2 == 0 == odd) {
            if (r.color != color) isVerify = false;
        } else {
            if (r.color == color) isVerify = false;
        }
        return isVerify;
    }

    /**
     * Turns raw recognition results into one RecFinalBean per distinct photo, sorted by num,
     * hiding the progress dialog for activity before each return. errorNums and interEntities
     * persist across the whole loop, so conflicts are found between photos as well as within one.
     */
    public static List<RecFinalBean> verifyAndConvertData(Activity activity,
                                                          List<RecognitionEntity> recognationResultEntityList) {
        List<RecFinalBean> finalEntities = new ArrayList<>();
        // An empty input list returns an empty result.
        if (CollectionUtils.isEmpty(recognationResultEntityList)) {
            ProgressDialogUtil.hideProgressDialog(activity);
            return finalEntities;
        }
        List<Integer> errorNums = new ArrayList<>();
        List<RecognationFormatEntity> interEntities = new ArrayList<>();
        for (int i = 0; i < recognationResultEntityList.size(); i++) {
            RecognitionEntity r1 = recognationResultEntityList.get(i);
            // Numbers the inputs from 1 on the caller's own objects; null entries still use up a
            // number, so index keeps the original position after later skips.
            if (r1 != null) r1.index = i + 1;
        }
        for (int index = 0; index < recognationResultEntityList.size(); index++) {
            LogUtil.warn(TAG, "step 1 generate new structure total pictures: " + recognationResultEntityList.size() + "  ;  this is the  " + (index + 1));
            RecFinalBean finalEntity = new RecFinalBean();
            // Entries without a data string produce no bean at all.
            if (recognationResultEntityList.get(index) == null
                    || recognationResultEntityList.get(index).data == null
                    || TextUtils.isEmpty(recognationResultEntityList.get(index).data.data)) {
                continue;
            }
            List<RecognationFormatEntity> formatDataBeans = new ArrayList<>();
            RecognationResultEntity recognationResultEntity;
            // Unparseable JSON is logged and the photo skipped without setting any error.
            try {
                recognationResultEntity = JsonUtil.fromJson(recognationResultEntityList.get(index).data.data, RecognationResultEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
                recognationResultEntity = null;
            }

            if (recognationResultEntity == null) {
                continue;
            }
            // black holds coordinates and ocr holds the count read at each coordinate; by position
            // in black, even indexes become black stones and odd ones white.
            for (int i = 0; i < recognationResultEntity.black.length; i++) {
                // 忽略超出 ocr 范围的坐标
                if (!(recognationResultEntity.black[i] < 0 || recognationResultEntity.black[i] > recognationResultEntity.ocr.length - 1)) {
                    RecognationFormatEntity formatDataBean = new RecognationFormatEntity();
                    formatDataBean.color = (i % 2) == 0 ? BoardColor.BLACK : BoardColor.WHITE;
                    // The count may be zero or negative; the scan below treats those as moves
                    // without a usable count.
                    formatDataBean.placeCount = recognationResultEntity.ocr[recognationResultEntity.black[i]];
                    formatDataBean.coordinate = recognationResultEntity.black[i];
                    formatDataBeans.add(formatDataBean);
                }
            }
            // A photo with no usable stones is skipped.
            if (formatDataBeans.size() == 0) continue;
            LogUtil.info(TAG, "step 1-0 formatDataBeans.size: " + formatDataBeans.size());
            // 1 按手数从小到大排序。
            LogUtil.info(TAG, "step 2 order by num");
            // Sorting ascending puts non-positive counts first, which the colour scan below relies
            // on.
            Collections.sort(formatDataBeans, new Comparator<RecognationFormatEntity>() {
                @Override
                public int compare(RecognationFormatEntity o1, RecognationFormatEntity o2) {
                    return Integer.compare(o1.getPlaceCount(), o2.getPlaceCount());
                }
            });
            LogUtil.info(TAG, "step 3 verify the color, find the smallest positive number ");
            BoardColor finalColor = formatDataBeans.get(0).color;
            // odd is true when the reference count is even; the first positive count found below
            // replaces both values.
            boolean odd = (formatDataBeans.get(0).placeCount % 2) == 0;
            // 识别结果含有 负数，所以要 遍历一遍，找到 第一个正数手数，用正数手数确定 颜色。
            int index_i = 0;
            while (index_i < formatDataBeans.size()) {
                // Zero counts are skipped too, so index_i ends at the first count of 1 or more, or
                // at size when there is none.
                if (formatDataBeans.get(index_i).placeCount <= 0) {
                    index_i++;
                    continue;
                } else {
                    finalColor = formatDataBeans.get(index_i).color;
                    odd = (formatDataBeans.get(index_i).placeCount % 2) == 0;
                    LogUtil.info(TAG, "step 3-0 find the  index: " + index_i + " ;placeCount :" + formatDataBeans.get(index_i).placeCount + " ,color: " + finalColor + " ,  odd: " + odd);
                    break;
                }
            }
            int index_ii = 0;
            // One slot per point of the 19 by 19 grid; -1 marks a point with no count.
            int[] ocr =  new int[361];
            Arrays.fill(ocr, -1);
            // Of the non-positive counts only the last, the one just before index_i, is written
            // into the grid; the others stay -1 and are later handled as uncounted stones.
            if (index_i > 0 && formatDataBeans.get(index_i - 1).coordinate < 361)
                ocr[formatDataBeans.get(index_i - 1).coordinate] = formatDataBeans.get(index_i - 1).placeCount;
            // 颜色不符时，后续手数依次后移
            int offset = 0;
            // offset only grows, so every move after a colour mismatch is shifted by the
            // mismatches so far and the sorted order holds. Example: reference black 1, then white
            // 2, white 3, black 4: white 3 fails and becomes 4, black 4 also fails and becomes 6.
            for (index_ii = index_i; index_ii < formatDataBeans.size(); index_ii++) {
                // Parity is checked on the count before the offset is added.
                if (!verifyOdd(formatDataBeans.get(index_ii), odd, finalColor)) {
                    LogUtil.debug(TAG, "step 3-1   start index: " + index_i + " ;the color is wrong, so deal index++");
                    offset++;
                }
                formatDataBeans.get(index_ii).placeCount += offset;
                // Coordinates of 361 or more are only kept out of the grid; the move itself stays
                // in formatDataBeans.
                if (formatDataBeans.get(index_ii).coordinate < 361)
                    ocr[formatDataBeans.get(index_ii).coordinate] = formatDataBeans.get(index_ii).placeCount;
            }
            LogUtil.error(TAG, "step 3-2 after rectify the color ,and the ocr :");
            printTestData(ocr);
            LogUtil.info(TAG, "step 4 replace the old ocr");
            finalEntity.boardId = recognationResultEntity.boardId;
            finalEntity.imgUrl = recognationResultEntityList.get(index).data.imageUrl;
            finalEntity.ocr = ocr;
            finalEntity.index = recognationResultEntityList.get(index).index;
            // The last count is the largest after sorting and shifting, so num is the highest move
            // number in the photo.
            finalEntity.num = formatDataBeans.get(formatDataBeans.size() - 1).placeCount;
            finalEntity.error = "";
            // Photos over 384 moves are kept with an error but skip the duplicate test and the
            // conflict step below.
            if (finalEntity.num > 384) {
                finalEntity.error = "手数过长，无法复原。";
                LogUtil.debug(TAG, "step 4-1 手数过长，无法复原。");
                finalEntities.add(finalEntity);
                continue;
            }
            // A photo whose grid equals an already kept grid value by value is dropped with a
            // toast, and its moves never reach interEntities.
            if (CollectionUtils.isEmpty(finalEntities)) {
                finalEntities.add(finalEntity);
            } else {
                if (containOcr(finalEntities, finalEntity.ocr)) {
                    ToastUtils.showShort("已将重复图片自动删除");
                    continue;
                }else{
                    finalEntities.add(finalEntity);
                }
            }
            LogUtil.info(TAG, "step 5 check the conflict in one picture or different pictures, and the black: ");
            printTestData(recognationResultEntity.black);
            // Files each stone into one list: counted without conflict (stoneType 1), counted with
            // conflict (circleNumMoves), uncounted on a listed point (3) or other uncounted (4);
            // type 2 is set after the loop.
            for (int j_a = 0; j_a < formatDataBeans.size(); j_a++) {
                int coord = formatDataBeans.get(j_a).coordinate;
                // Coordinate -1 and coordinates past either array are skipped, so those stones
                // appear in no list.
                if (coord == -1 || recognationResultEntity.ocr.length <= coord || finalEntity.ocr.length <= coord) continue;
                // 5.1 该落点有手数时，判断是否与已有手数冲突
                if (finalEntity.ocr[coord] != -1) {
                    // Records which photo the move came from.
                    formatDataBeans.get(j_a).index = recognationResultEntityList.get(index).index;
                    // When the shared list is empty the move is seeded into it; it then matches
                    // itself by count and coordinate, is skipped below, and ends in the
                    // no-conflict branch.
                    if (CollectionUtils.isEmpty(interEntities)) interEntities.add(formatDataBeans.get(j_a));
                    int j_b;
                    // Scans moves kept from this and earlier photos for the same count.
                    for (j_b = 0; j_b < interEntities.size(); j_b++) {
                        // 存在冲突，数字一样，但是落点不同，则 2者，可不中有一个落点是 错误的。
                        if (interEntities.get(j_b).placeCount == formatDataBeans.get(j_a).placeCount) {
                            // The same count at the same point is not a conflict, so the scan goes
                            // on.
                            if (interEntities.get(j_b).coordinate == formatDataBeans.get(j_a).coordinate) continue;
                            // Same count at a different point: the count is recorded once in
                            // errorNums, and the move is listed as a conflict but not added to
                            // interEntities.
                            if(!errorNums.contains(interEntities.get(j_b).placeCount)) errorNums.add(interEntities.get(j_b).placeCount);
                            finalEntity.numMoves.add(formatDataBeans.get(j_a));
                            finalEntity.circleNumMoves.add(formatDataBeans.get(j_a).coordinate);
                            finalEntity.error = "存在冲突手顺，请检查字体是否规范，删除错误图片后重新导入。";
                            LogUtil.debug(TAG, "step 5-3-0 存在冲突手顺 添加进 circleNumMoves 数组, coord: " + formatDataBeans.get(j_a).coordinate);
                            break;
                        }
                    }
                    // 无冲突 有手数
                    if (j_b == interEntities.size()) {
                        // Reached only when the scan found no conflict; the move joins
                        // interEntities so later stones and photos are checked against it.
                        formatDataBeans.get(j_a).stoneType = 1;
                        finalEntity.numMoves.add(formatDataBeans.get(j_a));
                        finalEntity.noCircleNumMoves.add(formatDataBeans.get(j_a).coordinate);
                        interEntities.add(formatDataBeans.get(j_a));
                    }
                } else {
                    // 九子星位开局，无手数
                    if (containNineHands(coord)) {
                        // Uncounted stones on one of the nine listed points are accepted without
                        // an error.
                        formatDataBeans.get(j_a).stoneType = 3;
                        finalEntity.numMoves.add(formatDataBeans.get(j_a));
                        finalEntity.noCircleNoNumMoves.add(coord);
                    } else {
                        // 非普通手数，非 九子开局的无棋子开局
                        finalEntity.error = "棋谱复原需要完整的手数，请核对或打开手数后重新导入。";
                        // Any other uncounted stone sets the missing-count error on this photo.
                        finalEntity.circleNoNumMoves.add(coord);
                        formatDataBeans.get(j_a).stoneType = 4;
                        finalEntity.numMoves.add(formatDataBeans.get(j_a));
                    }
                }
            }
            LogUtil.info(TAG, "step 5-5 interEntities.size : "+ interEntities.size());
        }
        // Sorting by num puts the photo with the fewest moves first.
        Collections.sort(finalEntities, new Comparator<RecFinalBean>() {
            @Override
            public int compare(RecFinalBean o1, RecFinalBean o2) {
                return Integer.compare(o1.num, o2.num);
            }
        });
        // Every move in any kept photo whose count is in errorNums becomes stoneType 2, including
        // a first-seen move that had been type 1, and its photo gets the conflict error.
        for (Integer errorNum : errorNums) {
            for (RecFinalBean recognationEntityFinal : finalEntities) {
                for (RecognationFormatEntity  recFormatEn : recognationEntityFinal.numMoves) {
                    if(errorNum == recFormatEn.placeCount) {
                        recFormatEn.stoneType = 2;
                        recognationEntityFinal.error = "存在冲突手顺，请检查字体是否规范，删除错误图片后重新导入。";
                    }
                }
            }
        }
        // Only the first photo after sorting is flagged as current.
        if (finalEntities.size() > 0) finalEntities.get(0).isCurrentPos = true;
        LogUtil.info(TAG, "step 6 finalEntities.size: " + finalEntities.size() + "\n" + RecoverUtil.toString(finalEntities));
        ProgressDialogUtil.hideProgressDialog(activity);
        return finalEntities;
    }

    /**
     * Logs 19 values per row to match the grid layout; it is also used for the raw black array,
     * whose length need not be 361.
     */
    private static void printTestData(int[] blacks) {
        StringBuilder circNoNum = new StringBuilder();
        for (int i = 0; i < blacks.length; i++) {
            if (i % 19 == 0) circNoNum.append("\n");
            circNoNum.append(blacks[i]).append(" , ");
        }
        LogUtil.error(TAG, "" + circNoNum);
    }

    /**
     * Compares element by element with Arrays.equals, so lengths must match as well.
     */
    private static boolean containOcr(List<RecFinalBean> finalEntities, int[] ocr){
        for (RecFinalBean finalEntity : finalEntities) {
            LogUtil.debug(TAG, "step 4-3 对比ocr-------------begin");
            LogUtil.debug(TAG, "step 4-3 list-"+"ocr :\n");
            LogUtil.debug(TAG, Arrays.toString(finalEntity.ocr) + "\n");
            LogUtil.debug(TAG, "step 4-3 "+"ocr :\n");
            LogUtil.debug(TAG, Arrays.toString(ocr) + "\n");
            if (Arrays.equals(finalEntity.ocr, ocr)) {
                LogUtil.debug(TAG, "compare ture");
                return true;
            }
        }
        LogUtil.debug(TAG, "step 4-3 对比ocr-------------end");
        return false;
    }

    /**
     * Builds the log summary only on API 24 and above, where the stream calls are available; below
     * that it returns an empty string.
     */
    private static String toString(List<RecFinalBean> finalEntities) {
        StringBuilder toString = new StringBuilder();
        for (RecFinalBean finalBean : finalEntities) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                toString.append("index: ").append(finalBean.index).append(" ;max num: ").append(finalBean.num).append(" error: ").append(finalBean.error);
                toString.append("\n").append("正确数组 无圈 有手数 noCircleNumMoves.size: ").append(finalBean.noCircleNumMoves.size());
                toString.append("\n").append(Arrays.toString(finalBean.noCircleNumMoves.stream().mapToInt(Integer::intValue).toArray()));
                toString.append("\n").append("有圈 有手数 冲突 circleNumMoves.size: ").append(finalBean.circleNumMoves.size());
                toString.append("\n").append(Arrays.toString(finalBean.circleNumMoves.stream().mapToInt(Integer::intValue).toArray()));
                toString.append("\n").append("有圈 无手数 不在星位 circleNoNumMoves.size: ").append(finalBean.circleNoNumMoves.size());
                toString.append("\n").append(Arrays.toString(finalBean.circleNoNumMoves.stream().mapToInt(Integer::intValue).toArray()));
                toString.append("\n").append("无圈 无手数 在星位 noCircleNoNumMoves.size: ").append(finalBean.noCircleNoNumMoves.size());
                toString.append("\n").append(Arrays.toString(finalBean.noCircleNoNumMoves.stream().mapToInt(Integer::intValue).toArray()));
                toString.append("\n");
            }
        }
        return toString.toString();
    }
}
