/*
 * Builds the rule tree entry keyed by R.string.road_13 and adds it to the caller's roadBeanMap.
 * set13 creates fresh static lists and setLetSituation fills them with LetBean objects that carry
 * situation strings. set13C, set13J and set13A then set each bean's label and value text and wrap
 * each list in a RuleDetailBean under a localized key. The three resulting RuleBeans are stored
 * under the Chinese, Japanese and ancient rule strings. The static fields are working state
 * between these steps, so set13C, set13J and set13A depend on set13 having run setLetSituation
 * first.
 */
package com.selsato.mobile.utils.rule;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Rule_13 {
    /**
     * Static and used by set13C; set13J and set13A use their own beans. All stay null until setLetSituation
     * runs.
     */
    private static LetBean letBeanDivide, letBeanLet, letBeanRepost, letBeanLet2, letBeanLet3, letBeanLet4, letBeanLet5, letBeanFree;
    /**
     * set13C wraps each C list in one RuleDetailBean. Each holds one bean except
     * mRuleDetailListCFree, which holds ten.
     */
    private static List<LetBean> mRuleDetailListCDivide, mRuleDetailListCLet, mRuleDetailListCRepost, mRuleDetailListCLet2, mRuleDetailListCLet3, mRuleDetailListCLet4, mRuleDetailListCLet5, mRuleDetailListCFree;

    /**
     * These are the J counterparts of the C lists, filled with their own LetBean objects so that
     * set13J's labels never overwrite the C beans.
     */
    private static List<LetBean> mRuleDetailListJDivide, mRuleDetailListJLet, mRuleDetailListJRepost, mRuleDetailListJLet2, mRuleDetailListJLet3, mRuleDetailListJLet4, mRuleDetailListJLet5, mRuleDetailListJFree;
    /**
     * The only list for the ancient rule; it holds one bean.
     */
    private static List<LetBean> mRuleDetailListADivide;

    /**
     * Map.put replaces any value already stored under the road_13 string in roadBeanMap.
     */
    public static void set13(SelsatoApplication mApplication, Map<String, MyRuleBean.RoadBean> roadBeanMap) {
        MyRuleBean.RoadBean roadBean = new MyRuleBean.RoadBean();
        Map<String, MyRuleBean.RoadBean.RuleBean> ruleBeanMap = new HashMap<>();

        MyRuleBean.RoadBean.RuleBean ruleBeanC = new MyRuleBean.RoadBean.RuleBean();
        MyRuleBean.RoadBean.RuleBean ruleBeanJ = new MyRuleBean.RoadBean.RuleBean();
        MyRuleBean.RoadBean.RuleBean ruleBeanA = new MyRuleBean.RoadBean.RuleBean();

        // The lists start out null, and setLetSituation appends to them, so they must be created
        // here first. Creating new ones on each call also keeps a second call from appending to
        // lists that an earlier result still references.
        mRuleDetailListCDivide = new ArrayList<>();
        mRuleDetailListCLet = new ArrayList<>();
        mRuleDetailListCRepost = new ArrayList<>();
        mRuleDetailListCLet2 = new ArrayList<>();
        mRuleDetailListCLet3 = new ArrayList<>();
        mRuleDetailListCLet4 = new ArrayList<>();
        mRuleDetailListCLet5 = new ArrayList<>();
        mRuleDetailListCFree = new ArrayList<>();
        mRuleDetailListJDivide = new ArrayList<>();
        mRuleDetailListJLet = new ArrayList<>();
        mRuleDetailListJRepost = new ArrayList<>();
        mRuleDetailListJLet2 = new ArrayList<>();
        mRuleDetailListJLet3 = new ArrayList<>();
        mRuleDetailListJLet4 = new ArrayList<>();
        mRuleDetailListJLet5 = new ArrayList<>();
        mRuleDetailListJFree = new ArrayList<>();
        mRuleDetailListADivide = new ArrayList<>();

        // This must run before the three set13 calls below, which read beans out of the lists with
        // get(0) or through the static bean fields.
        setLetSituation();

        // Each call returns a new detail list, but that list holds the static C, J and A lists by
        // reference.
        ruleBeanC.ruleDetailBeanMap = set13C(mApplication);
        ruleBeanJ.ruleDetailBeanMap = set13J(mApplication);
        ruleBeanA.ruleDetailBeanMap = set13A(mApplication);

        // The keys are resource strings, so lookups through RuleUtil must use the same localized
        // text. If two of these strings were equal, the later put would replace the earlier
        // RuleBean.
        ruleBeanMap.put(mApplication.getString(R.string.chinese_rules), ruleBeanC);
        ruleBeanMap.put(mApplication.getString(R.string.japanese_rules), ruleBeanJ);
        ruleBeanMap.put(mApplication.getString(R.string.ancient_rules), ruleBeanA);

        roadBean.ruleBeanMap = ruleBeanMap;

        roadBeanMap.put(mApplication.getString(R.string.road_13), roadBean);
    }

    // 设置古时候规则的规则细则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set13A(SelsatoApplication mApplication) {
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        // get(0) relies on setLetSituation having added the single ancient bean. Without it the
        // list is empty and IndexOutOfBoundsException is thrown.
        mRuleDetailListADivide.get(0).setLetBean("黑贴3又1/4子", "7.5");
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A1), mRuleDetailListADivide));

        return ruleDetailBeanList;
    }

    // 设置中国规则的规则细则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set13C(SelsatoApplication mApplication) {
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        // These are the same objects that setLetSituation put into the C lists, so setting text
        // here changes the list contents. For example, the only element of mRuleDetailListCLet3
        // ends up with situation "42,-1,126,-1,48" and komi "3".
        letBeanDivide.setLetBean("黑贴3又3/4子", "7.5");
        letBeanLet.setLetBean("黑贴0子", "0");
        letBeanRepost.setLetBean("白贴3又3/4子", "-7.5");
        letBeanLet2.setLetBean("黑贴1子", "2");
        letBeanLet3.setLetBean("黑贴1又1/2子", "3");
        letBeanLet4.setLetBean("黑贴2子", "4");
        letBeanLet5.setLetBean("黑贴2又1/2子", "5");

        // The bound 10 must match the ten beans setLetSituation adds to mRuleDetailListCFree; a
        // higher bound would throw IndexOutOfBoundsException. Each bean gets a label suffixed 0 to
        // 9 and komi "0".
        for (int i = 0; i < 10; i++) {
            mRuleDetailListCFree.get(i).setLetBean("自由贴子" + i, "0");
        }

        // The order of these adds sets the order in which RuleUtil.getRoadKeyList and
        // getRoadValueList return entries for this rule.
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A1), mRuleDetailListCDivide));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.not_let_child), mRuleDetailListCLet));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A5), mRuleDetailListCRepost));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A2), mRuleDetailListCLet2));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A3), mRuleDetailListCLet3));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A4), mRuleDetailListCLet4));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A8), mRuleDetailListCLet5));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.main_record_freelet3), mRuleDetailListCFree));

        return ruleDetailBeanList;
    }

    // 设置日本规则的规则细则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set13J(SelsatoApplication mApplication) {
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        // The J beans are reached through the lists rather than through static fields, because the
        // J lists hold separate objects.
        mRuleDetailListJDivide.get(0).setLetBean("黑贴6.5目", "6.5");
        mRuleDetailListJLet.get(0).setLetBean("黑贴0目", "0");
        mRuleDetailListJRepost.get(0).setLetBean("白贴6.5目", "-6.5");
        mRuleDetailListJLet2.get(0).setLetBean("黑贴0目", "0");
        mRuleDetailListJLet3.get(0).setLetBean("黑贴0目", "0");
        mRuleDetailListJLet4.get(0).setLetBean("黑贴0目", "0");
        mRuleDetailListJLet5.get(0).setLetBean("黑贴0目", "0");

        // As with the C free list, the bound must equal the ten beans added to
        // mRuleDetailListJFree.
        for (int i = 0; i < 10; i++) {
            mRuleDetailListJFree.get(i).setLetBean("自由贴目" + i, "0");
        }

        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A1), mRuleDetailListJDivide));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.not_let_child), mRuleDetailListJLet));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A5), mRuleDetailListJRepost));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A2), mRuleDetailListJLet2));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A3), mRuleDetailListJLet3));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A4), mRuleDetailListJLet4));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.A8), mRuleDetailListJLet5));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(mApplication.getString(R.string.main_record_freelet3), mRuleDetailListJFree));

        return ruleDetailBeanList;
    }

    // 创建各贴子方式对应的盘面数据，并放入中国、日本和古时候规则的列表
    private static void setLetSituation() {
        // Three null situations come first, then four strings, each extending the previous one by
        // a "-1,N" pair. For example, letBeanLet3 appends ",-1,48" to letBeanLet2's "42,-1,126".
        letBeanDivide = new LetBean(null);
        letBeanLet = new LetBean(null);
        letBeanRepost = new LetBean(null);
        letBeanLet2 = new LetBean("42,-1,126");
        letBeanLet3 = new LetBean("42,-1,126,-1,48");
        letBeanLet4 = new LetBean("42,-1,126,-1,48,-1,120");
        letBeanLet5 = new LetBean("42,-1,126,-1,48,-1,120,-1,84");
        letBeanFree = new LetBean(null);

        // Adding the static beans themselves lets set13C label them in place after this method
        // returns.
        mRuleDetailListCDivide.add(letBeanDivide);
        mRuleDetailListCLet.add(letBeanLet);
        mRuleDetailListCRepost.add(letBeanRepost);
        mRuleDetailListCLet2.add(letBeanLet2);
        mRuleDetailListCLet3.add(letBeanLet3);
        mRuleDetailListCLet4.add(letBeanLet4);
        mRuleDetailListCLet5.add(letBeanLet5);
        // Ten separate beans rather than one bean added ten times, so each free entry can carry
        // its own label.
        for (int i = 0; i < 10; i++) {
            mRuleDetailListCFree.add(new LetBean(null));
        }

        // New objects with the same situation strings as the C beans, so the J and C lists share
        // no LetBean.
        mRuleDetailListJDivide.add(new LetBean(null));
        mRuleDetailListJLet.add(new LetBean(null));
        mRuleDetailListJRepost.add(new LetBean(null));
        mRuleDetailListJLet2.add(new LetBean("42,-1,126"));
        mRuleDetailListJLet3.add(new LetBean("42,-1,126,-1,48"));
        mRuleDetailListJLet4.add(new LetBean("42,-1,126,-1,48,-1,120"));
        mRuleDetailListJLet5.add(new LetBean("42,-1,126,-1,48,-1,120,-1,84"));
        for (int i = 0; i <10; i++) {
            mRuleDetailListJFree.add(new LetBean(null));
        }

        mRuleDetailListADivide.add(new LetBean(null));
    }
}
