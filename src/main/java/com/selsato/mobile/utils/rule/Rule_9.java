/*
 * Builds a smaller three-part rule table, like Rule_19 but with LetN entries only up to Let4, and
 * stores it in the caller's map under its own label. set9 replaces the static lists, and
 * setLetSituation fills them with beans. set9C, set9J and set9A then set each bean's label and
 * value and wrap the lists as RuleDetailBean entries. C and J give seven entries each, and A gives
 * only divide. The builders read the static fields, so they depend on set9 having run
 * setLetSituation first.
 */
package com.selsato.mobile.utils.rule;

import com.selsato.mobile.SelsatoApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Rule_9 {
    private static LetBean letBeanDivide, letBeanLet, letBeanRepost, letBeanFree,
            letBeanLet2, letBeanLet3, letBeanLet4;
    /**
     * Every list holds one bean except the two free lists, which hold ten. All of them are null
     * until set9 first runs.
     */
    private static List<LetBean> mRuleDetailListCDivide, mRuleDetailListCLet, mRuleDetailListCRepost,
            mRuleDetailListCFree, mRuleDetailListJDivide, mRuleDetailListJLet, mRuleDetailListJRepost,
            mRuleDetailListJFree, mRuleDetailListADivide,
            mRuleDetailListCLet2, mRuleDetailListCLet3, mRuleDetailListCLet4, mRuleDetailListJLet2,
            mRuleDetailListJLet3, mRuleDetailListJLet4;

    /**
     * Adds one RoadBean to the caller's map and replaces any earlier entry under the same label.
     * It must run before set9A, set9C or set9J is used alone.
     */
    public static void set9(SelsatoApplication application, Map<String, MyRuleBean.RoadBean> roadBeanMap){
        MyRuleBean.RoadBean roadBeanC = new MyRuleBean.RoadBean();
        Map<String, MyRuleBean.RoadBean.RuleBean> ruleBeanMap = new HashMap<>();
        MyRuleBean.RoadBean.RuleBean ruleBeanC = new MyRuleBean.RoadBean.RuleBean();
        MyRuleBean.RoadBean.RuleBean ruleBeanJ = new MyRuleBean.RoadBean.RuleBean();
        MyRuleBean.RoadBean.RuleBean ruleBeanA = new MyRuleBean.RoadBean.RuleBean();
        // New lists are made on each call because setLetSituation only appends, while the builders
        // read index 0.
        mRuleDetailListCDivide = new ArrayList<>();
        mRuleDetailListCLet = new ArrayList<>();
        mRuleDetailListCRepost = new ArrayList<>();
        mRuleDetailListCLet2 = new ArrayList<>();
        mRuleDetailListCLet3 = new ArrayList<>();
        mRuleDetailListCLet4 = new ArrayList<>();
        mRuleDetailListCFree = new ArrayList<>();
        mRuleDetailListJDivide = new ArrayList<>();
        mRuleDetailListJLet = new ArrayList<>();
        mRuleDetailListJRepost = new ArrayList<>();
        mRuleDetailListJLet2 = new ArrayList<>();
        mRuleDetailListJLet3 = new ArrayList<>();
        mRuleDetailListJLet4 = new ArrayList<>();
        mRuleDetailListJFree = new ArrayList<>();
        mRuleDetailListADivide = new ArrayList<>();
        setLetSituation();
        // The C, J and A lists hold their own LetBean instances, so each call here sets only
        // the values of its own lists.
        ruleBeanC.ruleDetailBeanMap = set9C(application);
        ruleBeanJ.ruleDetailBeanMap = set9J(application);
        ruleBeanA.ruleDetailBeanMap = set9A(application);
        // If two of these labels were equal, the later put would replace the earlier RuleBean.
        ruleBeanMap.put(application.getString(2131756765), ruleBeanC);
        ruleBeanMap.put(application.getString(2131756766), ruleBeanJ);
        ruleBeanMap.put(application.getString(2131756764), ruleBeanA);
        roadBeanC.ruleBeanMap = ruleBeanMap;
        // The label id here differs from the one Rule_19 uses, so both tables can sit in the same
        // map.
        roadBeanMap.put(application.getString(2131756758), roadBeanC);
    }

    //9路A规则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set9A(SelsatoApplication application){
        // Builds only the divide entry, under the same label id as the first C and J entries.
        // It sets only the bean in the A divide list.
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        // Index 0 is the single bean that setLetSituation adds last. Its value 7.5 is the same
        // number the C divide entry gets.
        mRuleDetailListADivide.get(0).setLetBean("黑贴3又1/4子","7.5");

        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755537),mRuleDetailListADivide));

        return ruleDetailBeanList;
    }

    //9路C规则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set9C(SelsatoApplication application){
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        // These fields are the C list elements themselves. Divide takes 7.5, repost -7.5 and let
        // 0, and each LetN takes N, so Let4 gets "4".
        letBeanDivide.setLetBean("黑贴3又3/4子","7.5");
        letBeanLet.setLetBean("黑贴0子","0");
        letBeanRepost.setLetBean("白贴3又3/4子","-7.5");
        letBeanLet2.setLetBean("黑贴1子","2");
        letBeanLet3.setLetBean("黑贴1又1/2子","3");
        letBeanLet4.setLetBean("黑贴2子","4");
        // Each pass of this loop sets values on its own bean in the free list.
        for (int i = 0; i < 10; i++) {
            // This needs ten beans in the list. The labels run from "自由贴子0" to "自由贴子9".
            mRuleDetailListCFree.get(i).setLetBean("自由贴子"+i,"0");
        }

        // The method returns seven entries in the order divide, let, repost, Let2 to Let4, free.
        // set9J uses the same ids in the same order.
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755537),mRuleDetailListCDivide));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756051),mRuleDetailListCLet));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756743),mRuleDetailListCRepost));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756043),mRuleDetailListCLet2));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756044),mRuleDetailListCLet3));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756045),mRuleDetailListCLet4));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755785),mRuleDetailListCFree));

        return ruleDetailBeanList;
    }

    //9路J规则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set9J(SelsatoApplication application){
        // Sets values on the beans of the J lists. Divide gets "6.5", repost gets
        // "-6.5", and each LetN gets "0".
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        // No field holds the J beans, so each one is read through its list at index 0.
        mRuleDetailListJDivide.get(0).setLetBean("黑贴6.5目","6.5");
        mRuleDetailListJLet.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJRepost.get(0).setLetBean("白贴6.5目","-6.5");
        mRuleDetailListJLet2.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJLet3.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJLet4.get(0).setLetBean("黑贴0目","0");
        for (int i = 0; i < 10; i++) {
            // The labels run from "自由贴目0" to "自由贴目9", all with value "0".
            mRuleDetailListJFree.get(i).setLetBean("自由贴目"+i,"0");
        }

        // These are the same label ids in the same order as in set9C, so C and J entries at the
        // same index share a label.
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755537),mRuleDetailListJDivide));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756051),mRuleDetailListJLet));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756743),mRuleDetailListJRepost));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756043),mRuleDetailListJLet2));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756044),mRuleDetailListJLet3));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756045),mRuleDetailListJLet4));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755785),mRuleDetailListJFree));

        return ruleDetailBeanList;
    }

    /**
     * Every bean field except letBeanFree goes once into its C list; the J lists and the A list
     * get their own new beans. Each free list gets ten new beans.
     */
    private static void setLetSituation(){
        // Divide, let and repost beans are built with null, while each LetN bean takes a string.
        letBeanDivide = new LetBean(null);
        letBeanLet = new LetBean(null);
        letBeanRepost = new LetBean(null);
        // Each string lists N numbers separated by -1 and extends the one before it: Let2 has 20
        // and 24, Let3 adds 56, and Let4 adds 60.
        letBeanLet2 = new LetBean("20,-1,24");
        letBeanLet3 = new LetBean("20,-1,24,-1,56");
        letBeanLet4 = new LetBean("20,-1,24,-1,56,-1,60");
        letBeanFree = new LetBean(null);

        // The field beans go into the C lists, so set9C changes these same objects.
        mRuleDetailListCDivide.add(letBeanDivide);
        mRuleDetailListCLet.add(letBeanLet);
        mRuleDetailListCRepost.add(letBeanRepost);
        mRuleDetailListCLet2.add(letBeanLet2);
        mRuleDetailListCLet3.add(letBeanLet3);
        mRuleDetailListCLet4.add(letBeanLet4);
        // Ten new beans are added to match the ten indices that set9C walks.
        for (int i = 0; i < 10; i++) {
            mRuleDetailListCFree.add(new LetBean(null));
        }
        mRuleDetailListJDivide.add(new LetBean(null));
        mRuleDetailListJLet.add(new LetBean(null));
        mRuleDetailListJRepost.add(new LetBean(null));
        // The J strings repeat the C strings one for one, so a change on one side must be made on
        // both.
        mRuleDetailListJLet2.add(new LetBean("20,-1,24"));
        mRuleDetailListJLet3.add(new LetBean("20,-1,24,-1,56"));
        mRuleDetailListJLet4.add(new LetBean("20,-1,24,-1,56,-1,60"));
        for (int i = 0; i < 10; i++) {
            mRuleDetailListJFree.add(new LetBean(null));
        }
        // This is the A list's only bean, the one set9A reads.
        mRuleDetailListADivide.add(new LetBean(null));
    }

}
