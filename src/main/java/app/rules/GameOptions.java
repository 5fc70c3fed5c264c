/*
 * Builds fixed, nested option lists: seven result labels, move numbers 0 to 180, and for each
 * number a list of handicap or komi suffixes. The lists are indexed so a caller can take a result,
 * then a number, then a suffix. One shared instance comes from getInstance.
 */
package app.rules;

import java.util.ArrayList;
import java.util.List;

public class GameOptions {
  public static volatile GameOptions instance;
  public final List<String> results = new ArrayList<>();
  public final List<String> moveNumbers = new ArrayList<>();
  public final List<String> handicapNamesOdd = new ArrayList<>();
  public final List<String> handicapNamesEven = new ArrayList<>();
  public final List<String> komiNames = new ArrayList<>();
  public final List<String> komiNamesHalf = new ArrayList<>();
  /**
   * Has seven entries, the same count as results. Only the first two point at moveNumbers, both to
   * the same list object, and the rest are null.
   */
  public final List<List<String>> moveNumberGroups = new ArrayList<>();
  public final List<List<String>> handicapGroups = new ArrayList<>();
  public final List<List<String>> komiGroups = new ArrayList<>();
  public final List<List<List<String>>> handicapGroupsByColor = new ArrayList<>();
  public final List<List<List<String>>> komiGroupsByColor = new ArrayList<>();

  public GameOptions() {
    results.add("黑胜");
    results.add("白胜");
    results.add("黑中盘胜");
    results.add("白中盘胜");
    results.add("黑超时负");
    results.add("白超时负");
    results.add("和棋");

    for (int i = 0; i <= 180; i++) {
      moveNumbers.add(i + "");
    }
    moveNumberGroups.add(moveNumbers);
    moveNumberGroups.add(moveNumbers);
    moveNumberGroups.add(null);
    moveNumberGroups.add(null);
    moveNumberGroups.add(null);
    moveNumberGroups.add(null);
    moveNumberGroups.add(null);

    handicapNamesOdd.add("子");
    handicapNamesOdd.add("又1/4子");
    handicapNamesOdd.add("又1/2子");
    handicapNamesOdd.add("又3/4子");
    komiNames.add("目");
    komiNames.add(".5目");

    handicapNamesEven.add("又1/4子");
    handicapNamesEven.add("又1/2子");
    handicapNamesEven.add("又3/4子");
    komiNamesHalf.add(".5目");

    // Index 0 gets only the fractional handicap suffixes and the ".5目" komi suffix. Every other
    // index also gets the whole-number suffix. All 181 entries share a few list objects, so
    // changing one changes every index that uses it.
    for (int i = 0; i <= 180; i++) {
      if (i == 0) {
        handicapGroups.add(handicapNamesEven);
        komiGroups.add(komiNamesHalf);
      } else {
        handicapGroups.add(handicapNamesOdd);
        komiGroups.add(komiNames);
      }
    }
    handicapGroupsByColor.add(handicapGroups);
    handicapGroupsByColor.add(handicapGroups);
    handicapGroupsByColor.add(null);
    handicapGroupsByColor.add(null);
    handicapGroupsByColor.add(null);
    handicapGroupsByColor.add(null);
    komiGroupsByColor.add(komiGroups);
    komiGroupsByColor.add(komiGroups);
    komiGroupsByColor.add(null);
    komiGroupsByColor.add(null);
    komiGroupsByColor.add(null);
    komiGroupsByColor.add(null);
  }

  /**
   * Double-checked locking: the volatile field makes the unsynchronized first read see a fully
   * built instance.
   */
  public static GameOptions getInstance() {
    if (instance == null) {
      synchronized (GameOptions.class) {
        if (instance == null) {
          instance = new GameOptions();
        }
      }
    }
    return instance;
  }

  public List<String> getResults() {
    return results;
  }

  /**
   * true selects the handicap suffix groups and false the komi suffix groups.
   */
  public List<List<List<String>>> getHandicapOptions(boolean blackWin) {
    return blackWin ? handicapGroupsByColor : komiGroupsByColor;
  }

  public List<List<String>> getMoveNumberGroups() {
    return moveNumberGroups;
  }
}
