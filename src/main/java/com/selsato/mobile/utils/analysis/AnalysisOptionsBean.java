/*
 * Holds the state of one options picker: the selected road and rule positions, the two wheel
 * indexes, and the lists the picker shows. Its fields are public and mutable, and
 * OptionsPickerUtil writes them in place while the picker is open.
 */
package com.selsato.mobile.utils.analysis;

import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;

import java.util.List;

public class AnalysisOptionsBean {
    public int roadPosition;
    public int rulePosition;
    public int optionsKey;
    public int optionsValue;
    /**
     * Each entry's ruleList replaces ruleNameList when a road is picked.
     */
    public List<SizeListBean> roadNameList;
    public List<RuleListBean> ruleNameList;
    public List<String> ruleKeyList;
    public List<List<String>> ruleValueList;

    public AnalysisOptionsBean(int roadPosition, int rulePosition, int optionsKey, int optionsValue, List<SizeListBean> roadNameList, List<RuleListBean> ruleNameList, List<String> ruleKeyList, List<List<String>> ruleValueList) {
        this.roadPosition = roadPosition;
        this.rulePosition = rulePosition;
        this.optionsKey = optionsKey;
        this.optionsValue = optionsValue;
        this.roadNameList = roadNameList;
        this.ruleNameList = ruleNameList;
        this.ruleKeyList = ruleKeyList;
        this.ruleValueList = ruleValueList;
    }
}
