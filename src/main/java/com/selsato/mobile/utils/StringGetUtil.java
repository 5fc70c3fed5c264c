/*
 * Maps fixed Chinese labels to Android string resources so they can be shown in the app's current
 * language. The labels cover regions, game modes, item packs, puzzle categories, ranks and
 * difficulty levels. The static block fills the map once, when the class is first used, and
 * getLanRes looks labels up in it and resolves the resource through the application instance. A
 * non-empty label with no entry is returned unchanged. Two small helpers split a string and read
 * an array element by index.
 */
package com.selsato.mobile.utils;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;

import com.selsato.mobile.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class StringGetUtil {

    /**
     * Keys must match the incoming label exactly, character for character, including suffixes such
     * as 级, 段 or 个. The values are R.string ids.
     */
    public static Map<String, Integer> stringResMap = new HashMap<>();

    static {
        LogUtil.d("TAG", "static init StringGetUtils");
        // Filled in the static block, so the table is complete before any getLanRes call reads it.
        stringResMap.put("中国", R.string.china);
        stringResMap.put("韩国", R.string.hanguo);
        stringResMap.put("日本", R.string.rb);
        stringResMap.put("中国台湾", R.string.district_taiwan);
        stringResMap.put("英国", R.string.english);
        stringResMap.put("法国", R.string.france);
        stringResMap.put("俄罗斯", R.string.russia);
        stringResMap.put("以色列", R.string.yiselie);
        stringResMap.put("美国", R.string.meiguo);
        stringResMap.put("德国", R.string.germany);
        stringResMap.put("加拿大", R.string.canada);
        stringResMap.put("中国香港", R.string.district_hongkong);
        stringResMap.put("中国澳门", R.string.district_macau);
        stringResMap.put("泰国", R.string.thailand);
        stringResMap.put("马来西亚", R.string.malaixiya);
        stringResMap.put("新加坡", R.string.xinjiapo);
        stringResMap.put("升降战", R.string.gameTypeModelJZZ);
        stringResMap.put("自由战", R.string.gameTypeJRRJ);

        stringResMap.put("领地道具100个", R.string.item_prop_ld100);
        stringResMap.put("领地道具400个", R.string.item_prop_ld400);
        stringResMap.put("悔棋道具100个", R.string.item_prop_hq100);
        stringResMap.put("悔棋道具400个", R.string.item_prop_hq400);
        stringResMap.put("支招道具100个", R.string.item_prop_zz100);
        stringResMap.put("支招道具400个", R.string.item_prop_zz400);
        stringResMap.put("变化图道具100个", R.string.item_prop_bht100);
        stringResMap.put("变化图道具400个", R.string.item_prop_bht400);
        stringResMap.put("4种混合道具100个", R.string.item_prop_hh100);
        stringResMap.put("4种混合道具400个", R.string.item_prop_hh400);
        stringResMap.put("领地100个", R.string.item_ld100);
        stringResMap.put("领地400个", R.string.item_ld400);
        stringResMap.put("悔棋100个", R.string.item_hq100);
        stringResMap.put("悔棋400个", R.string.item_hq400);
        stringResMap.put("支招100个", R.string.item_zz100);
        stringResMap.put("支招400个", R.string.item_zz400);
        stringResMap.put("变化图100个", R.string.item_bht100);
        stringResMap.put("变化图400个", R.string.item_bht400);
        stringResMap.put("4种混合100个", R.string.item_hh100);
        stringResMap.put("4种混合400个", R.string.item_hh400);
        stringResMap.put("对杀", R.string.game_type_dsh);
        stringResMap.put("均衡", R.string.game_type_jh);

        stringResMap.put("进攻", R.string.game_type_action);

        stringResMap.put("治孤", R.string.eye_tag);
        stringResMap.put("经营模样", R.string.eye_tag1);
        stringResMap.put("破坏模样", R.string.eye_tag2);
        stringResMap.put("布局", R.string.eye_tag3);
        stringResMap.put("官子", R.string.eye_tag4);
        // Rank labels run from 25级 down to 1级, then the 准 ranks and 1段 to 9段. Their resource names
        // follow several patterns, so each rank needs its own entry rather than one built from its
        // number.
        stringResMap.put("11级", R.string.eye_11);
        stringResMap.put("12级", R.string.eye_12);
        stringResMap.put("13级", R.string.eye_13);
        stringResMap.put("14级", R.string.eye_14);
        stringResMap.put("15级", R.string.eye_15);
        stringResMap.put("16级", R.string.eye_16);
        stringResMap.put("17级", R.string.eye_17);
        stringResMap.put("18级", R.string.eye_18);
        stringResMap.put("19级", R.string.eye_19);
        stringResMap.put("20级", R.string.eye_20);
        stringResMap.put("21级", R.string.eye_21);
        stringResMap.put("22级", R.string.eye_22);
        stringResMap.put("23级", R.string.eye_23);
        stringResMap.put("24级", R.string.eye_24);
        stringResMap.put("25级", R.string.eye_25);
        stringResMap.put("10级", R.string.profile_level_10);
        stringResMap.put("9级", R.string.profile_level_9);
        stringResMap.put("8级", R.string.level_fragment_8);
        stringResMap.put("7级", R.string.profile_level_7);
        stringResMap.put("6级", R.string.profile_level_6);
        stringResMap.put("5级", R.string.level_fragment_5);
        stringResMap.put("4级", R.string.ranking_4);
        stringResMap.put("3级", R.string.user_info_area_q3);
        stringResMap.put("2级", R.string.user_info_area_q2);
        stringResMap.put("1级", R.string.error_list_level_1);
        stringResMap.put("准1段", R.string.game_sgf_level1);
        stringResMap.put("1段", R.string.level_fragment_q1);
        stringResMap.put("准2段", R.string.level_fragment_qz2d);
        stringResMap.put("准3段", R.string.level_fragment_qz3d);
        stringResMap.put("准4段", R.string.level_fragment_qz4d);
        stringResMap.put("准5段", R.string.level_fragment_qz5d);
        stringResMap.put("准6段", R.string.level_fragment_qz6d);
        stringResMap.put("准7段", R.string.level_fragment_qz7d);
        stringResMap.put("准8段", R.string.level_fragment_qz8d);
        stringResMap.put("准9段", R.string.level_fragment_qz9d);
        stringResMap.put("2段", R.string.error_list_level_2);
        stringResMap.put("3段", R.string.error_list_level_3);
        stringResMap.put("4段", R.string.error_list_level_4);
        stringResMap.put("5段", R.string.error_list_level_5);
        stringResMap.put("6段", R.string.error_list_level_6);
        stringResMap.put("7段", R.string.error_list_level_7);
        stringResMap.put("8段", R.string.error_list_level_8);
        stringResMap.put("9段", R.string.error_list_level_9);
        stringResMap.put("简单", R.string.game_level_2_easy);
        stringResMap.put("普通", R.string.game_level_3_normal);
        stringResMap.put("困难", R.string.game_level_4_diff);
        stringResMap.put("地狱", R.string.game_level_5_hell);
    }

    /**
     * The separator is a regular expression, as String.split takes it, so "|" or "." must be
     * escaped. Trailing empty pieces are dropped, so "a,b,," split on "," gives [a, b].
     */
    public static String[] gxySplit(String str, String index) {
        // When StringUtils.isEmpty(str) holds, an empty array is returned instead of splitting.
        if (StringUtils.isEmpty(str)) {
            return new String[]{};
        } else {
            return str.split(index);
        }
    }

    /**
     * For [a, b], index 1 gives b and index 2 gives "" instead of going past the end.
     */
    public static String getIndexStr(String str[], int index) {
        if (str.length > index) {
            return str[index];
        }
        return "";
    }

    public static String getLanRes(String res) {
        if (StringUtils.isEmpty(res)) {
            return "";
        }
        // A label absent from the map yields null here and skips the resource lookup.
        Integer integer = stringResMap.get(res);
        String str = null;
        if (integer != null) {
            // Read from the application's resources, so the text is in whichever language those
            // resolve to at the time of the call.
            str = SelsatoApplication.getAppInstance().getString(integer);
        }
        if (StringUtils.isEmpty(str)) {
            str = "";
        }
        // A missing entry or an empty resource both fall back to the original label. For example,
        // 中国 returns the text of R.string.china, while a label not in the map comes back as given.
        if (StringUtils.isEmpty(str) && !StringUtils.isEmpty(res)) {
            str = res;
        }
        return str;
    }
}
