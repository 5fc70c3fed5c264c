/*
 * Combinatorics helpers. binomial computes n choose k in int arithmetic. countCombinations calls
 * it for each element but the last, adding up the ways the remaining modules can be spread for
 * each smaller width at that element.
 */
package app.barcode2;

public abstract class RssUtils {
  /**
   * Example binomial(5,2): k becomes 3 and nMinusK becomes 2. Then i=5 gives 5/1=5 and i=4 gives
   * 20/2=10. Dividing during the loop keeps the intermediate products smaller.
   */
  public static int binomial(int n, int k) {
    int nMinusK = n - k;
    if (nMinusK > k) {
      k = nMinusK;
      nMinusK = n - k;
    }
    int val = 1;
    int j = 1;
    for (int i = n; i > k; i--) {
      val *= i;
      if (j <= nMinusK) {
        val /= j;
        j++;
      }
    }
    while (j <= nMinusK) {
      val /= j;
      j++;
    }
    return val;
  }

  public static int countCombinations(int[] widths, int numModules, boolean isGetWeight) {
    int numElements = 0;
    for (int width : widths) {
      numElements += width;
    }

    int rval = 0;
    int mod = 0;
    int groupSize = widths.length - 1;
    for (int i = 0; i < groupSize; i++) {
      int bit = 1 << i;
      // The bit of an element with width 1 is never cleared, so mod stays nonzero from then on.
      // The isGetWeight subtraction therefore runs only from the second width onward, and only
      // when no earlier element had width 1.
      mod |= bit;
      int start = 1;
      for (int j = 1; j < widths[i]; j++) {
        int last = numElements - start;
        int available = widths.length - i - 2;
        int val = binomial(last - 1, available);

        if (isGetWeight && mod == 0 && last - (widths.length - i - 1) >= widths.length - i - 1) {
          val -= binomial(last - (widths.length - i), available);
        }

        if (widths.length - i - 1 > 1) {
          int less = 0;
          for (int k = last - available; k > numModules; k--) {
            less += binomial(last - k - 1, widths.length - i - 3);
          }
          val -= less * (groupSize - i);
        } else if (last > numModules) {
          val--;
        }
        rval += val;
        start++;
        mod &= ~bit;
      }
      numElements -= start;
    }
    return rval;
  }
}
