/*
 * Assembles the whole rule tree and reads keys and values back out of it. getRuleBean fills one
 * HashMap through Rule_19, Rule_13 and Rule_9. The lookup helpers then walk road key, then rule
 * key, then the ordered detail list.
 */
package com.selsato.mobile.utils.rule;

import com.selsato.mobile.SelsatoApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleUtil {

    /**
     * Builds a new tree on each call. Each Rule_ class puts its own road entry, so if two of them
     * use the same key, the later put replaces the earlier entry.
     */
    public static MyRuleBean getRuleBean(){
        SelsatoApplication mApplication = SelsatoApplication.getInstance();
        MyRuleBean myRuleBean = new MyRuleBean();
        HashMap<String, MyRuleBean.RoadBean> roadBeanMap = new HashMap<>();
        Rule_19.set19(mApplication,roadBeanMap);
        Rule_13.set13(mApplication,roadBeanMap);
        Rule_9.set9(mApplication,roadBeanMap);

        myRuleBean.roadBeanMap = roadBeanMap;

        return myRuleBean;
    }

    /** 通过HashMap的keySet()的方法得到所有的键，并赋值给list
     */
    public static List<String> getRoadKeyList(Map<String, MyRuleBean.RoadBean> mRuleBeanMap) {
        List<String> roadKeyList = new ArrayList<>();
        // HashMap key order is unspecified, so the returned list does not follow the order in
        // which the Rule_ classes inserted their entries.
        Object[] keys = mRuleBeanMap.keySet().toArray(); // 将key变成数组，方便获取key
        for (Object object:keys) {
            String key = (String)object;
            roadKeyList.add(key);
        }
        return roadKeyList;
    }

    public static List<String> getRuleKeyList(Map<String, MyRuleBean.RoadBean.RuleBean> ruleBeanMap) {
        List<String> roadKeyList = new ArrayList<>();
        Object[] keys = ruleBeanMap.keySet().toArray(); // 将key变成数组，方便获取key
        for (Object object:keys) {
            String key = (String)object;
            roadKeyList.add(key);
        }
        return roadKeyList;
    }

    /**
     * This overload returns each detail's keyStr in list order. Map.get returns null for an absent
     * roadKey or ruleKey, and the chained field access then throws NullPointerException.
     */
    public static List<String> getRoadKeyList(String roadKey, String ruleKey, Map<String, MyRuleBean.RoadBean> mRuleBeanMap) {
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = mRuleBeanMap.get(roadKey).ruleBeanMap.get(ruleKey).ruleDetailBeanMap;
        List<String> roadKeyList = new ArrayList<>();

        for (int i = 0;i < ruleDetailBeanList.size();i++) {
            String key = ruleDetailBeanList.get(i).keyStr;
            roadKeyList.add(key);
        }
        return roadKeyList;
    }

    /**
     * Index i here matches index i of getRoadKeyList with the same keys. The inner lists are added
     * by reference, so changing them changes the tree.
     */
    public static List<List<LetBean>> getRoadValueList(String roadKey, String ruleKey, Map<String, MyRuleBean.RoadBean> mRuleBeanMap) {
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = mRuleBeanMap.get(roadKey).ruleBeanMap.get(ruleKey).ruleDetailBeanMap;

        List<List<LetBean>> values = new ArrayList<>();
        for (int i = 0; i <ruleDetailBeanList.size(); i++) {
            List<LetBean> letBeanList= ruleDetailBeanList.get(i).valueStr;
            values.add(letBeanList);
        }
        return values;
    }

}
