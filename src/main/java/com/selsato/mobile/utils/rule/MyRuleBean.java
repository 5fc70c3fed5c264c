/*
 * A three-level nested container: roadBeanMap maps keys to RoadBean, whose ruleBeanMap maps keys
 * to RuleBean, whose list pairs each keyStr with a list of LetBean options.
 */
package com.selsato.mobile.utils.rule;

import java.util.List;
import java.util.Map;

public class MyRuleBean {
    public Map<String, RoadBean> roadBeanMap;

    //1.道数
    public static class RoadBean {
        public Map<String, RuleBean> ruleBeanMap;

        // 2. 规则
        public static class RuleBean {
            /**
             * This is a List despite its name, so entries keep the order in which they were added.
             */
            public List<RuleDetailBean> ruleDetailBeanMap;

            // 3.规则对应的内容
            public static class RuleDetailBean {
                public String keyStr;
                public List<LetBean> valueStr;

                public RuleDetailBean(String keyStr, List<LetBean> valueStr) {
                    this.keyStr = keyStr;
                    this.valueStr = valueStr;
                }
            }
        }
    }

}
