/*
 * Parses manualRule.json once, through GetJsonDataUtil and Gson, when the shared instance is
 * built, and answers lookups over the result. Lookups go from size code to rule code to handicap
 * entries and their komi lists. In the getHandicap* and findHandicapName lookups, blank inputs
 * fall back to size 19, rule chinese and komi 7.5. A miss gives an empty list, index 0 or the
 * string "0", not an exception.
 */
package app.rules;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.NewRuleBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.GetJsonDataUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RuleRepository {
  public static volatile RuleRepository instance;
  public final Gson gson = new Gson();
  /**
   * Must stay below gson: field initializers run in declaration order, and loadRules would meet a
   * null gson otherwise.
   */
  public final NewRuleBean ruleBean = loadRules();

  public static RuleRepository getInstance() {
    if (instance == null) {
      synchronized (RuleRepository.class) {
        if (instance == null) {
          instance = new RuleRepository();
        }
      }
    }
    return instance;
  }

  public List<SizeListBean> getSizeList() {
    return ruleBean.sizeList;
  }

  /**
   * Returns null only when the size list is null. An unknown size gives an empty list; a known one
   * gives the rule list of the first size whose code matches exactly.
   */
  public List<RuleListBean> getRuleList(String boardSize) {
    List<SizeListBean> sizes = getSizeList();
    List<RuleListBean> ruleLists = new ArrayList<>();
    if (sizes == null) {
      return null;
    }
    for (int i = 0; i < sizes.size(); i++) {
      if (boardSize.equals(sizes.get(i).code)) {
        ruleLists = sizes.get(i).ruleList;
        break;
      }
    }
    return ruleLists;
  }

  /**
   * Returns 0 both when CollectionUtils.isEmpty holds and when nothing matches, so a miss looks
   * like the first entry. Matching is exact on name or code.
   */
  public int indexOfSize(List<SizeListBean> sizes, String size) {
    if (CollectionUtils.isEmpty(sizes)) {
      return 0;
    }
    for (int i = 0; i < sizes.size(); i++) {
      if (sizes.get(i).name.equals(size) || sizes.get(i).code.equals(size)) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Unlike indexOfSize, matching here ignores case. An empty list or a miss also returns 0.
   */
  public int indexOfRule(List<RuleListBean> rules, String ruleName) {
    if (CollectionUtils.isEmpty(rules)) {
      return 0;
    }
    for (int i = 0; i < rules.size(); i++) {
      if (rules.get(i).name.equalsIgnoreCase(ruleName) || rules.get(i).code.equalsIgnoreCase(ruleName)) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Returns one komi list per handicap entry of the first rule whose code matches ignoring case,
   * in handicap order. It is empty for an unknown size or rule.
   */
  public List<List<KomiListBean>> getKomiLists(String size, String ruleCode) {
    List<RuleListBean> ruleLists = getRuleList(size);
    List<List<KomiListBean>> komiLists = new ArrayList<>();
    if (ruleLists != null) {
      for (int i = 0; i < ruleLists.size(); i++) {
        if (ruleCode.equalsIgnoreCase(ruleLists.get(i).code)) {
          List<HandiListBean> handiList = ruleLists.get(i).handiList;
          for (int k = 0; k < handiList.size(); k++) {
            komiLists.add(handiList.get(k).komiList);
          }
          break;
        }
      }
    }
    return komiLists;
  }

  /**
   * Walks the same handicap entries as getKomiLists, so index i here names the entry whose komi
   * options sit at index i there.
   */
  public List<String> getHandicapNames(String size, String ruleCode) {
    List<RuleListBean> ruleLists = getRuleList(size);
    List<String> handicapNames = new ArrayList<>();
    if (ruleLists != null) {
      for (int i = 0; i < ruleLists.size(); i++) {
        if (ruleCode.equalsIgnoreCase(ruleLists.get(i).code)) {
          List<HandiListBean> handiList = ruleLists.get(i).handiList;
          for (int k = 0; k < handiList.size(); k++) {
            handicapNames.add(handiList.get(k).name);
          }
          break;
        }
      }
    }
    return handicapNames;
  }

  /**
   * Example: two handicap entries with two and one komi options give two inner lists of komi
   * names, of sizes 2 and 1.
   */
  public List<List<String>> getKomiNames(String size, String ruleCode) {
    List<List<KomiListBean>> komiLists = getKomiLists(size, ruleCode);
    List<List<String>> komiNames = new ArrayList<>();
    for (int i = 0; i < komiLists.size(); i++) {
      List<KomiListBean> komiList = komiLists.get(i);
      List<String> handlers = new ArrayList<>();
      for (int k = 0; k < komiList.size(); k++) {
        handlers.add(komiList.get(k).name);
      }
      komiNames.add(handlers);
    }
    return komiNames;
  }

  /**
   * When StringUtils.isEmpty holds for an argument, a default replaces it: "19", "chinese", "7.5".
   */
  public String getHandicapCode(String boardSize, String ruleCode, String komi) {
    if (StringUtils.isEmpty(boardSize)) {
      boardSize = "19";
    }
    if (StringUtils.isEmpty(ruleCode)) {
      ruleCode = "chinese";
    }
    if (StringUtils.isEmpty(komi)) {
      komi = "7.5";
    }
    // Komi codes are compared as parsed floats, so "7.5" equals "7.50". The break leaves only the
    // inner loop, so when several entries list the komi, the last one's code wins. A non-numeric
    // komi throws NumberFormatException out of this method.
    String code = "0";
    List<HandiListBean> handiLists = getHandicapList(boardSize, ruleCode);
    if (!CollectionUtils.isEmpty(handiLists)) {
      for (int i = 0; i < handiLists.size(); i++) {
        HandiListBean handiListBean = handiLists.get(i);
        List<KomiListBean> komiList = handiListBean.komiList;
        for (int k = 0; k < komiList.size(); k++) {
          if (Float.parseFloat(komi) == Float.parseFloat(komiList.get(k).code)) {
            code = handiListBean.code;
            break;
          }
        }
      }
    }
    return code;
  }


  /**
   * There is no break, so with duplicate rule codes the last match is kept. A match returns the
   * bean's own list; an unknown size or rule gives an empty list.
   */
  public List<HandiListBean> getHandicapList(String boardSize, String ruleCode) {
    List<RuleListBean> ruleLists = getRuleList(boardSize);
    List<HandiListBean> handiList = new ArrayList<>();
    if (ruleLists != null) {
      for (int i = 0; i < ruleLists.size(); i++) {
        if (ruleCode.equalsIgnoreCase(ruleLists.get(i).code)) {
          handiList = ruleLists.get(i).handiList;
        }
      }
    }
    return handiList;
  }

  public String getHandicapName(String boardSize, String ruleCode, String komi) {
    if (StringUtils.isEmpty(boardSize)) {
      boardSize = "19";
    }
    if (StringUtils.isEmpty(ruleCode)) {
      ruleCode = "chinese";
    }
    if (StringUtils.isEmpty(komi)) {
      komi = "7.5";
    }
    // The same search as getHandicapCode, but it returns the matched entry's name instead of its
    // code.
    String name = "0";
    List<HandiListBean> handiLists = getHandicapList(boardSize, ruleCode);
    if (!CollectionUtils.isEmpty(handiLists)) {
      for (int i = 0; i < handiLists.size(); i++) {
        HandiListBean handiListBean = handiLists.get(i);
        List<KomiListBean> komiList = handiListBean.komiList;
        for (int k = 0; k < komiList.size(); k++) {
          if (Float.parseFloat(komi) == Float.parseFloat(komiList.get(k).code)) {
            name = handiListBean.name;
            break;
          }
        }
      }
    }
    return name;
  }

  public String findHandicapName(String size, String ruleCode, String handiNum, String komi) {
    if (StringUtils.isEmpty(size)) {
      size = "19";
    }
    if (StringUtils.isEmpty(ruleCode)) {
      ruleCode = "chinese";
    }
    if (StringUtils.isEmpty(komi)) {
      komi = "7.5";
    }
    String name = "0";
    // Parse failures, a null handiNum among them, are caught. The method then returns the name
    // found so far, or "0" if there is none.
    try {
      List<HandiListBean> handiLists = getHandicapList(size, ruleCode);
      if (!CollectionUtils.isEmpty(handiLists)) {
        for (int i = 0; i < handiLists.size(); i++) {
          HandiListBean handiListBean = handiLists.get(i);
          // A positive handiNum is matched against the handicap code and returned at once. Zero or
          // less falls back to komi matching, where the last matching entry wins.
          if (Float.parseFloat(handiNum) > 0) {
            if (Float.parseFloat(handiListBean.code) == Float.parseFloat(handiNum)) {
              return handiListBean.name;
            }
          } else {
            List<KomiListBean> komiList = handiListBean.komiList;
            for (int k = 0; k < komiList.size(); k++) {
              if (Float.parseFloat(komi) == Float.parseFloat(komiList.get(k).code)) {
                name = handiListBean.name;
                break;
              }
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return name;
  }

  /**
   * Examples: 6 gives "黑贴3子" and 7.5 gives "黑贴3又3/4子". A value that is not a multiple of 0.5 gets
   * only the prefix and "子".
   */
  public String formatHandicapLabel(float komi) {
    StringBuilder stringBuilder = new StringBuilder();
    if (komi >= 0) {
      stringBuilder.append("黑贴");
    } else {
      stringBuilder.append("白贴");
    }
    // The whole part of |komi|/2 is the stone count, and |komi| mod 2 picks the quarter. Example:
    // -5 gives remainder 1 and count 2, so the label is "白贴2又1/2子".
    float x = Math.abs(komi) % 2;
    if (x == 0) {
      float times = Math.abs(komi / 2);
      int y = (int) times;
      stringBuilder.append(y);
    } else if (x == 0.5) {
      stringBuilder.append((int) Math.abs(komi / 2)).append("又1/4");
    } else if (x == 1) {
      stringBuilder.append((int) Math.abs(komi / 2)).append("又1/2");
    } else if (x == 1.5) {
      stringBuilder.append((int) Math.abs(komi / 2)).append("又3/4");
    }
    stringBuilder.append("子");
    return stringBuilder.toString();
  }

  /**
   * Runs once per instance, from the field initializer. Gson returns null for null or empty JSON,
   * and getSizeList would then throw NullPointerException.
   */
  public NewRuleBean loadRules() {
    String json = new GetJsonDataUtil().getJson(SelsatoApplication.getAppInstance(), "manualRule.json");
    return gson.fromJson(json, NewRuleBean.class);
  }
}
