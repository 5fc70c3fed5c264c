/*
 * Base for one-dimensional readers in the RSS family. It owns per-instance scratch arrays that
 * subclasses fill while measuring a character. Static helpers nudge module counts toward a target,
 * reject implausible finder widths and pick the nearest known pattern. The arrays are reused
 * between calls, so two decodes running at once on one instance would share them.
 */
package app.barcode2;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class AbstractRssReader extends OneDReader {
  public final int[] counters = new int[4];
  public final int[] dataCounters = new int[8];
  public final float[] oddRoundingErrors = new float[4];
  public final float[] evenRoundingErrors = new float[4];
  public final int[] oddCounts = new int[dataCounters.length / 2];
  public final int[] evenCounts = new int[dataCounters.length / 2];

  /**
   * Strict comparison sends ties to the lowest index. Only the first list.length errors are read,
   * so errors must be at least that long.
   */
  public static void decrementLeastError(int[] list, float[] errors) {
    int index = 0;
    float least = errors[0];
    for (int i = 1; i < list.length; i++) {
      float error = errors[i];
      if (error < least) {
        index = i;
        least = error;
      }
    }
    list[index]--;
  }

  public static void incrementGreatestError(int[] list, float[] errors) {
    int index = 0;
    float greatest = errors[0];
    for (int i = 1; i < list.length; i++) {
      float error = errors[i];
      if (error > greatest) {
        index = i;
        greatest = error;
      }
    }
    list[index]++;
  }

  /**
   * Example {4,4,1,1}: the first pair sums to 8 of 10, and the ratio 0.8 lies inside the bounds.
   * The largest element, 4, is under 10 times the smallest, 1, so the result is true. Any zero
   * element makes min 0, so the last test fails.
   */
  public static boolean isValidRatio(int[] patterns) {
    int oddSum = patterns[0] + patterns[1];
    int evenSum = patterns[2] + patterns[3];
    int sum = oddSum + evenSum;

    float ratio = (float) oddSum / (float) sum;
    if (ratio < 0.7916667f || ratio > 0.89285713f) {
      return false;
    }

    int min = Integer.MAX_VALUE;
    int max = Integer.MIN_VALUE;
    for (int n : patterns) {
        if (n > max) max = n;
        if (n < min) min = n;
    }
    if (max < 10 * min) {
      return true;
    }
    return false;
  }

  /**
   * Returns the first pattern in array order whose overall variance is below 0.20 while no single
   * element exceeds 0.45. Later, closer matches are never reached.
   */
  public static int findBestPattern(int[] counters, int[][] currentPatterns) throws NotFoundException {
    for (int i = 0; i < currentPatterns.length; i++) {
      if (OneDReader.patternMatchVariance(counters, currentPatterns[i], 0.45f) < 0.20f) {
        return i;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  public final int[] getDataCounters() {
    return dataCounters;
  }

  public final int[] getCounters() {
    return counters;
  }

  public final int[] getEvenCounts() {
    return evenCounts;
  }

  public final float[] getEvenRoundingErrors() {
    return evenRoundingErrors;
  }

  public final int[] getOddCounts() {
    return oddCounts;
  }

  public final float[] getOddRoundingErrors() {
    return oddRoundingErrors;
  }
}
