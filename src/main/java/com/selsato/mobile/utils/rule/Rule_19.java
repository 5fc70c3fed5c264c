/*
 * Builds a three-part rule table and stores it in the caller's map under one label. set19 first
 * replaces every static list with an empty one. setLetSituation then fills those lists with
 * LetBean objects. set19C, set19J and set19A set each bean's label and value and wrap the lists as
 * RuleDetailBean entries. The C and J tables get twelve entries each (divide, let, repost, Let2 to
 * Let9, free), and the A table gets only divide. The static fields are the state these steps
 * share, so the three builders depend on set19 having run setLetSituation first.
 */
package com.selsato.mobile.utils.rule;

import com.selsato.mobile.SelsatoApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Rule_19 {
    /**
     * Each of these beans, except letBeanFree, is the same object that setLetSituation adds to its
     * C list, which is how set19C reaches the C beans by name.
     */
    private static LetBean letBeanDivide, letBeanLet, letBeanRepost, letBeanFree,
            letBeanLet2, letBeanLet3, letBeanLet4, letBeanLet5, letBeanLet6,
            letBeanLet7, letBeanLet8, letBeanLet9;
    /**
     * There is one list per table and entry. Each holds one bean, except the two free lists, which
     * hold ten. set19 replaces them all on every call, so they are null until its first call.
     */
    private static List<LetBean> mRuleDetailListCDivide, mRuleDetailListCLet, mRuleDetailListCRepost,
            mRuleDetailListCFree, mRuleDetailListJDivide, mRuleDetailListJLet, mRuleDetailListJRepost,
            mRuleDetailListJFree, mRuleDetailListADivide,
            mRuleDetailListCLet2, mRuleDetailListCLet3, mRuleDetailListCLet4,
            mRuleDetailListCLet5, mRuleDetailListCLet6, mRuleDetailListCLet7,
            mRuleDetailListCLet8, mRuleDetailListCLet9, mRuleDetailListJLet2,
            mRuleDetailListJLet3, mRuleDetailListJLet4, mRuleDetailListJLet5,
            mRuleDetailListJLet6, mRuleDetailListJLet7, mRuleDetailListJLet8,
            mRuleDetailListJLet9;

    /**
     * Adds one RoadBean to the caller's map and replaces any entry already stored under the same
     * label, as Map.put does. It must run before set19A, set19C or set19J is used alone, because
     * those index into the lists and beans it sets up.
     */
    public static void set19(SelsatoApplication application, Map<String, MyRuleBean.RoadBean> roadBeanMap){
        MyRuleBean.RoadBean roadBeanC = new MyRuleBean.RoadBean();
        Map<String, MyRuleBean.RoadBean.RuleBean> ruleBeanMap = new HashMap<>();
        MyRuleBean.RoadBean.RuleBean ruleBeanC = new MyRuleBean.RoadBean.RuleBean();
        MyRuleBean.RoadBean.RuleBean ruleBeanJ = new MyRuleBean.RoadBean.RuleBean();
        MyRuleBean.RoadBean.RuleBean ruleBeanA = new MyRuleBean.RoadBean.RuleBean();
        // New lists are made on every call because setLetSituation only appends. Reusing the old
        // lists would leave the previous call's beans at index 0, and the get(0) calls would then
        // set those old beans instead of the new ones.
        mRuleDetailListCDivide = new ArrayList<>();
        mRuleDetailListCLet = new ArrayList<>();
        mRuleDetailListCRepost = new ArrayList<>();
        mRuleDetailListCLet2 = new ArrayList<>();
        mRuleDetailListCLet3 = new ArrayList<>();
        mRuleDetailListCLet4 = new ArrayList<>();
        mRuleDetailListCLet5 = new ArrayList<>();
        mRuleDetailListCLet6 = new ArrayList<>();
        mRuleDetailListCLet7 = new ArrayList<>();
        mRuleDetailListCLet8 = new ArrayList<>();
        mRuleDetailListCLet9 = new ArrayList<>();
        mRuleDetailListCFree = new ArrayList<>();
        mRuleDetailListJDivide = new ArrayList<>();
        mRuleDetailListJLet = new ArrayList<>();
        mRuleDetailListJRepost = new ArrayList<>();
        mRuleDetailListJLet2 = new ArrayList<>();
        mRuleDetailListJLet3 = new ArrayList<>();
        mRuleDetailListJLet4 = new ArrayList<>();
        mRuleDetailListJLet5 = new ArrayList<>();
        mRuleDetailListJLet6 = new ArrayList<>();
        mRuleDetailListJLet7 = new ArrayList<>();
        mRuleDetailListJLet8 = new ArrayList<>();
        mRuleDetailListJLet9 = new ArrayList<>();
        mRuleDetailListJFree = new ArrayList<>();
        mRuleDetailListADivide = new ArrayList<>();
        // This must run after the lists above exist and before the three builders, which call
        // get(0) and get(i) on them.
        setLetSituation();
        // The C, J and A lists hold their own LetBean instances, so each call here sets only
        // the values of its own lists.
        ruleBeanC.ruleDetailBeanMap = set19C(application);
        ruleBeanJ.ruleDetailBeanMap = set19J(application);
        ruleBeanA.ruleDetailBeanMap = set19A(application);
        // The three labels are the keys. If two of these ids gave the same text, the later put
        // would replace the earlier RuleBean, so A would win over J and J over C.
        ruleBeanMap.put(application.getString(2131756765), ruleBeanC);
        ruleBeanMap.put(application.getString(2131756766), ruleBeanJ);
        ruleBeanMap.put(application.getString(2131756764), ruleBeanA);
        roadBeanC.ruleBeanMap = ruleBeanMap;
        // The whole table goes into the caller's map under one label. Rule_9 stores its own table
        // under a different id.
        roadBeanMap.put(application.getString(2131756757), roadBeanC);
    }

    //19路A规则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set19A(SelsatoApplication application){
        // Builds only the divide entry, whose label id 2131755537 matches the first entry of
        // set19C and set19J. It sets only the bean in the A divide list.
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        // The A list holds a single bean at index 0, added last in setLetSituation. Its value 7.5
        // is the same number the C divide entry gets.
        mRuleDetailListADivide.get(0).setLetBean("黑贴3又1/4子","7.5");

        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755537),mRuleDetailListADivide));

        return ruleDetailBeanList;
    }

    //19路C规则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set19C(SelsatoApplication application){
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        // Setting these fields changes the C entries below, because each field is the element of
        // its C list. Divide takes 7.5, repost takes its negation -7.5, and let takes 0.
        letBeanDivide.setLetBean("黑贴3又3/4子","7.5");
        letBeanLet.setLetBean("黑贴0子","0");
        letBeanRepost.setLetBean("白贴3又3/4子","-7.5");
        // From Let2 to Let9 the value equals N, so Let2 gets "2", Let5 gets "5" and Let9 gets "9".
        letBeanLet2.setLetBean("黑贴1子","2");
        letBeanLet3.setLetBean("黑贴1又1/2子","3");
        letBeanLet4.setLetBean("黑贴2子","4");
        letBeanLet5.setLetBean("黑贴2又1/2子","5");
        letBeanLet6.setLetBean("黑贴3子","6");
        letBeanLet7.setLetBean("黑贴3又1/2子","7");
        letBeanLet8.setLetBean("黑贴4子","8");
        letBeanLet9.setLetBean("黑贴4又1/2子","9");
        // Each pass of this loop sets values on its own bean in the free list.
        for (int i = 0; i < 10; i++) {
            // i runs from 0 to 9, so the labels run from "自由贴子0" to "自由贴子9", each with value "0".
            // This needs ten beans in the list; with fewer, get(i) throws
            // IndexOutOfBoundsException.
            mRuleDetailListCFree.get(i).setLetBean("自由贴子"+i,"0");
        }

        // The order of these adds is the order of the twelve returned entries: divide, let,
        // repost, Let2 to Let9, free. set19J uses the same ids in the same order.
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755537),mRuleDetailListCDivide));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756051),mRuleDetailListCLet));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756743),mRuleDetailListCRepost));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756043),mRuleDetailListCLet2));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756044),mRuleDetailListCLet3));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756045),mRuleDetailListCLet4));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756046),mRuleDetailListCLet5));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756047),mRuleDetailListCLet6));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756048),mRuleDetailListCLet7));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756049),mRuleDetailListCLet8));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756050),mRuleDetailListCLet9));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755785),mRuleDetailListCFree));

        return ruleDetailBeanList;
    }

    //19路J规则
    public static List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> set19J(SelsatoApplication application){
        // Sets values on the beans of the J lists. Divide gets "6.5", repost gets its
        // negation "-6.5", and every LetN gets "0".
        List<MyRuleBean.RoadBean.RuleBean.RuleDetailBean> ruleDetailBeanList = new ArrayList<>();

        // Unlike in set19C, no field keeps the J beans, so each one is reached through its list
        // with get(0).
        mRuleDetailListJDivide.get(0).setLetBean("黑贴6.5目","6.5");
        mRuleDetailListJLet.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJRepost.get(0).setLetBean("白贴6.5目","-6.5");
        mRuleDetailListJLet2.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJLet3.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJLet4.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJLet5.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJLet6.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJLet7.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJLet8.get(0).setLetBean("黑贴0目","0");
        mRuleDetailListJLet9.get(0).setLetBean("黑贴0目","0");
        for (int i = 0; i < 10; i++) {
            // The labels run from "自由贴目0" to "自由贴目9", each with value "0".
            mRuleDetailListJFree.get(i).setLetBean("自由贴目"+i,"0");
        }

        // These are the same twelve label ids in the same order as in set19C, so a C entry and a J
        // entry at the same index share a label.
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755537),mRuleDetailListJDivide));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756051),mRuleDetailListJLet));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756743),mRuleDetailListJRepost));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756043),mRuleDetailListJLet2));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756044),mRuleDetailListJLet3));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756045),mRuleDetailListJLet4));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756046),mRuleDetailListJLet5));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756047),mRuleDetailListJLet6));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756048),mRuleDetailListJLet7));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756049),mRuleDetailListJLet8));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131756050),mRuleDetailListJLet9));
        ruleDetailBeanList.add(new MyRuleBean.RoadBean.RuleBean.RuleDetailBean(application.getString(2131755785),mRuleDetailListJFree));

        return ruleDetailBeanList;
    }

    /**
     * Creates the beans and puts each one into its lists. Every bean field except letBeanFree goes
     * once into its C list; the J lists and the A list get their own new beans. Each free list gets
     * ten new beans.
     */
    private static void setLetSituation(){
        // Divide, let and repost beans are built with null, unlike the LetN beans, which take a
        // string.
        letBeanDivide = new LetBean(null);
        letBeanLet = new LetBean(null);
        letBeanRepost = new LetBean(null);
        // Each LetN string lists N numbers separated by -1: Let2 has 72 and 288, and Let5 has 72,
        // 288, 300, 60 and 180. The chain is not a plain prefix. Let6 drops the trailing 180 of
        // Let5 and adds 174 and 186. Let7 adds 180 to Let6, Let8 adds 66 and 294 to Let6, and Let9
        // adds 180 to Let8.
        letBeanLet2 = new LetBean("72,-1,288");
        letBeanLet3 = new LetBean("72,-1,288,-1,300");
        letBeanLet4 = new LetBean("72,-1,288,-1,300,-1,60");
        letBeanLet5 = new LetBean("72,-1,288,-1,300,-1,60,-1,180");
        letBeanLet6 = new LetBean("72,-1,288,-1,300,-1,60,-1,174,-1,186");
        letBeanLet7 = new LetBean("72,-1,288,-1,300,-1,60,-1,174,-1,186,-1,180");
        letBeanLet8 = new LetBean("72,-1,288,-1,300,-1,60,-1,174,-1,186,-1,66,-1,294");
        letBeanLet9 = new LetBean("72,-1,288,-1,300,-1,60,-1,174,-1,186,-1,66,-1,294,-1,180");
        letBeanFree = new LetBean(null);

        // The C lists receive the field beans themselves, so for set19C each field and its list
        // element are one object.
        mRuleDetailListCDivide.add(letBeanDivide);
        mRuleDetailListCLet.add(letBeanLet);
        mRuleDetailListCRepost.add(letBeanRepost);
        mRuleDetailListCLet2.add(letBeanLet2);
        mRuleDetailListCLet3.add(letBeanLet3);
        mRuleDetailListCLet4.add(letBeanLet4);
        mRuleDetailListCLet5.add(letBeanLet5);
        mRuleDetailListCLet6.add(letBeanLet6);
        mRuleDetailListCLet7.add(letBeanLet7);
        mRuleDetailListCLet8.add(letBeanLet8);
        mRuleDetailListCLet9.add(letBeanLet9);
        // Ten new beans are added, matching the ten indices that set19C walks.
        for (int i = 0; i < 10; i++) {
            mRuleDetailListCFree.add(new LetBean(null));
        }
        // The J strings match the C strings one for one, so a change to one side's string has to
        // be made on both.
        mRuleDetailListJDivide.add(new LetBean(null));
        mRuleDetailListJLet.add(new LetBean(null));
        mRuleDetailListJRepost.add(new LetBean(null));
        mRuleDetailListJLet2.add(new LetBean("72,-1,288"));
        mRuleDetailListJLet3.add(new LetBean("72,-1,288,-1,300"));
        mRuleDetailListJLet4.add(new LetBean("72,-1,288,-1,300,-1,60"));
        mRuleDetailListJLet5.add(new LetBean("72,-1,288,-1,300,-1,60,-1,180"));
        mRuleDetailListJLet6.add(new LetBean("72,-1,288,-1,300,-1,60,-1,174,-1,186"));
        mRuleDetailListJLet7.add(new LetBean("72,-1,288,-1,300,-1,60,-1,174,-1,186,-1,180"));
        mRuleDetailListJLet8.add(new LetBean("72,-1,288,-1,300,-1,60,-1,174,-1,186,-1,66,-1,294"));
        mRuleDetailListJLet9.add(new LetBean("72,-1,288,-1,300,-1,60,-1,174,-1,186,-1,66,-1,294,-1,180"));
        for (int i = 0; i < 10; i++) {
            mRuleDetailListJFree.add(new LetBean(null));
        }
        // The A list is filled last, and its one bean is the only one set19A reads.
        mRuleDetailListADivide.add(new LetBean(null));
    }

}
