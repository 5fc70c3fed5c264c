package app.analysis;

import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;

import java.util.List;

/**
 * Selection state of the analysis options picker: the board size and rule positions, the two wheel
 * positions (handicap and komi) and the lists they index. AnalysisOptionsPicker changes the fields in
 * place and posts the same instance with "ANALYSIS_OPTIONS_DISMISS" when it closes.
 */
public class AnalysisOptions {
    public int roadPosition;
    public int rulePosition;
    public int options1;
    public int options2;
    public List<SizeListBean> roadNameList;
    public List<RuleListBean> ruleNameList;
    public List<String> ruleKeyList;
    public List<List<String>> ruleValueList;

    public AnalysisOptions(int roadPosition, int rulePosition, int options1, int options2, List<SizeListBean> roadNameList,
                           List<RuleListBean> ruleNameList, List<String> ruleKeyList, List<List<String>> ruleValueList) {
        this.roadPosition = roadPosition;
        this.rulePosition = rulePosition;
        this.options1 = options1;
        this.options2 = options2;
        this.roadNameList = roadNameList;
        this.ruleNameList = ruleNameList;
        this.ruleKeyList = ruleKeyList;
        this.ruleValueList = ruleValueList;
    }
}
