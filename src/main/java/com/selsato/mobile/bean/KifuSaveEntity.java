/*
 * Holds one game's settings and state as public fields with defaults, and defines value equality
 * over a subset of them. equals and hashCode use the same ten fields, so two entities equal by
 * equals always share a hash code and act as one key in a HashMap or HashSet. toString serialises
 * the object to JSON through fastjson.
 */
package com.selsato.mobile.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public class KifuSaveEntity implements Serializable {
    public int analyze_po;
    public int analyze_status;
    public int predictStatus;
    public String b_level;
    public String b_name;
    public String b_photo;
    public String date;
    /**
     * Numbers are held as strings with defaults "7.5" and "0"; equals compares them as text, so
     * "7.5" and "7.50" count as different.
     */
    public String komi = "7.5";
    public String handicap = "0";
    /**
     * Display text kept beside handicap, and ruleStr likewise beside rule; nothing here updates
     * the text when the value it accompanies changes.
     */
    public String handicapStr = "分先";
    public String kifu_id;
    public String kifu_type;
    public String name;
    public String result;
    public String rule = "chinese";
    public String ruleStr = "中国规则";
    public String w_level;
    public String w_name;
    public String w_photo;


    public String letSituation;//储存让子时候已经落子的局面
    public String autoSituation;//储存快速自走打谱时候已经落子的局面
    public String situation;//当前自走局面


    public boolean roadIsChang = true;
    /**
     * road defaults to "19", with roadStr as its display text; neither takes part in equals.
     */
    public String road = "19";
    public String roadStr = "19路棋盘";

    public boolean supportJapanRule = true;


    /**
     * pl defaults to "B"; blackDevice and whiteDevice default to 0 when never set.
     */
    public String pl = "B"; //玩家落子
    public int blackDevice; //黑方设备id
    public int whiteDevice; //白方设备id

    public boolean isShowToPlayer = false;

    /**
     * Equality looks only at name, players, levels, result, date, komi, handicap and rule.
     * Situations, devices and photos are ignored. A field still null on both sides counts as equal.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // Compares getClass with KifuSaveEntity.class rather than using instanceof, so an instance
        // of a subclass never equals a KifuSaveEntity.
        if (o == null || o.getClass() != KifuSaveEntity.class) return false;

        final KifuSaveEntity SaveEntity = (KifuSaveEntity) o;

        // Objects.equals treats two nulls as equal and a null against a value as unequal, so the
        // checks need no separate null handling.
        if (!Objects.equals(name, SaveEntity.name))
            return false;
        if (!Objects.equals(b_name, SaveEntity.b_name))
            return false;
        if (!Objects.equals(w_name, SaveEntity.w_name))
            return false;
        if (!Objects.equals(b_level, SaveEntity.b_level))
            return false;
        if (!Objects.equals(w_level, SaveEntity.w_level))
            return false;
        if (!Objects.equals(result, SaveEntity.result))
            return false;
        if (!Objects.equals(date, SaveEntity.date))
            return false;
        if (!Objects.equals(komi, SaveEntity.komi))
            return false;
        if (!Objects.equals(handicap, SaveEntity.handicap))
            return false;
        if (!Objects.equals(rule, SaveEntity.rule))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, with null entries contributing 0; changing
        // any of them while the entity sits in a hash set or map key leaves it under its old hash.
        return Arrays.hashCode(new Object[]{name, b_name, w_name, b_level, w_level, result, date, komi, handicap, rule});
    }

    @NonNull
    @Override
    public String toString() {
        // The JSON output includes the situations, devices and photos that equals ignores, so two
        // equal entities can print differently.
        return JSON.toJSONString(this);
    }
}
