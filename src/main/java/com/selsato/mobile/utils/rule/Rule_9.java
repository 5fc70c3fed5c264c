package com.selsato.mobile.utils.rule;

import com.selsato.mobile.SelsatoApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the rule tree for the 9 board from fixed tables in static fields. set9 must run first,
 * because the other methods rely on the fields it prepares.
 */
public class Rule_9 {
    private static LetBean letBeanDivide, letBeanLet, letBeanRepost, letBeanFree,
            letBeanLet2, letBeanLet3, letBeanLet4;
    private static List<LetBean> mRuleDetailListCDivide, mRuleDetailListCLet, mRuleDetailListCRepost,
            mRuleDetailListCFree, mRuleDetailListJDivide, mRuleDetailListJLet, mRuleDetailListJRepost,
            mRuleDetailListJFree, mRuleDetailListADivide,
            mRuleDetailListCLet2, mRuleDetailListCLet3, mRuleDetailListCLet4, mRuleDetailListJLet2,
            mRuleDetailListJLet3, mRuleDetailListJLet4;

    /**
     * Stores one RoadBean under resource string 2131756758, replacing any earlier entry with that
     * key. Its three RuleBeans are keyed by resource strings.
     */
    public static void set9(SelsatoApplication application, Map<String, MyRuleBean.RoadBean> roadBeanMap){
        MyRuleBean.RoadBean roadBeanC = new MyRuleBean.RoadBean();
        Map<String, MyRuleBean.RoadBean.RuleBean> ruleBeanMap = new HashMap<>();
        MyRuleBean.RoadBean.RuleBean ruleBeanC = new MyRuleBean.RoadBean.RuleBean();
        MyRuleBean.RoadBean.RuleBean ruleBeanJ = new MyRuleBean.RoadBean.RuleBean();
        MyRuleBean.RoadBean.RuleBean ruleBeanA = new MyRuleBean.RoadBean.RuleBean();
        // The lists must be created before setLetSituation fills them. New lists on each call keep
        // a tree built earlier from sharing them.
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
        // This must come before set9C, set9J and set9A, which call setLetBean on the beans this
        // method creates.
        setLetSituation();
        // The same LetBean instances are in the C, J and A lists, so later calls here change
        // values that earlier lists also see.
        ruleBeanC.ruleDetailBeanMap = set9C(application);
        ruleBeanJ.ruleDetailBeanMap = set9J(application);
        ruleBeanA.ruleDetailBeanMap = set9A(application);
        ruleBeanMap.put(application.getString(2131756765), ruleBeanC);
        ruleBeanMap.put(application.getString(2131756766), ruleBeanJ);
        ruleBeanMap.put(application.getString(2131756764), ruleBeanA);
        roadBeanC.ruleBeanMap = ruleBeanMap;
        roadBeanMap.put(application.getString(2131756758), roadBeanC);
    }

    //9路A规则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set9A(SelsatoApplication application){
        // Builds only the divide entry, under the same label id as the first C and J entries.
        // Resetting letBeanDivide also affects the C and J divide lists.
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        letBeanDivide.setLetBean("黑贴3又1/4子","7.5");

        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755537),mRuleDetailListADivide));

        return ruleDetailBeanList;
    }

    //9路C规则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set9C(SelsatoApplication application){
        // Uses the same label ids and order as set9J, so the entries line up by position. For each
        // LetN the second argument equals N, e.g. letBeanLet3 gets "3". Repost negates divide:
        // "7.5" and "-7.5".
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        letBeanDivide.setLetBean("黑贴3又3/4子","7.5");
        letBeanLet.setLetBean("黑贴0子","0");
        letBeanRepost.setLetBean("白贴3又3/4子","-7.5");
        letBeanLet2.setLetBean("黑贴1子","2");
        letBeanLet3.setLetBean("黑贴1又1/2子","3");
        letBeanLet4.setLetBean("黑贴2子","4");
        // The free list holds one bean ten times, so every pass of this loop sets values on that
        // single object.
        for (int i = 0; i < 10; i++) {
            letBeanFree.setLetBean("自由贴子"+i,"0");
        }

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
        // Sets new values on the beans that set9C also uses. Divide gets "6.5", repost gets
        // "-6.5", and each LetN gets "0".
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        letBeanDivide.setLetBean("黑贴6.5目","6.5");
        letBeanLet.setLetBean("黑贴0目","0");
        letBeanRepost.setLetBean("白贴6.5目","-6.5");
        letBeanLet2.setLetBean("黑贴0目","0");
        letBeanLet3.setLetBean("黑贴0目","0");
        letBeanLet4.setLetBean("黑贴0目","0");
        for (int i = 0; i < 10; i++) {
            letBeanFree.setLetBean("自由贴目"+i,"0");
        }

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
     * Every bean except letBeanFree goes once into its C list and once into its J list.
     * letBeanFree goes ten times into each free list, and letBeanDivide also goes into the A list.
     */
    private static void setLetSituation(){
        letBeanDivide = new LetBean(null);
        letBeanLet = new LetBean(null);
        letBeanRepost = new LetBean(null);
        // Each string holds as many values as the bean's number, separated by -1, e.g. "20,-1,24"
        // for letBeanLet2. letBeanLet3 appends ",-1,56" and letBeanLet4 appends ",-1,60".
        letBeanLet2 = new LetBean("20,-1,24");
        letBeanLet3 = new LetBean("20,-1,24,-1,56");
        letBeanLet4 = new LetBean("20,-1,24,-1,56,-1,60");
        letBeanFree = new LetBean(null);

        mRuleDetailListCDivide.add(letBeanDivide);
        mRuleDetailListCLet.add(letBeanLet);
        mRuleDetailListCRepost.add(letBeanRepost);
        mRuleDetailListCLet2.add(letBeanLet2);
        mRuleDetailListCLet3.add(letBeanLet3);
        mRuleDetailListCLet4.add(letBeanLet4);
        for (int i = 0; i < 10; i++) {
            mRuleDetailListCFree.add(letBeanFree);
        }
        mRuleDetailListJDivide.add(letBeanDivide);
        mRuleDetailListJLet.add(letBeanLet);
        mRuleDetailListJRepost.add(letBeanRepost);
        mRuleDetailListJLet2.add(letBeanLet2);
        mRuleDetailListJLet3.add(letBeanLet3);
        mRuleDetailListJLet4.add(letBeanLet4);
        for (int i = 0; i < 10; i++) {
            mRuleDetailListJFree.add(letBeanFree);
        }
        mRuleDetailListADivide.add(letBeanDivide);
    }

}
