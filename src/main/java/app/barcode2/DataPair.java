/*
 * Holds a decoded value, its element counts and two result points on row y, one at x1 and one at
 * x2.
 */
package app.barcode2;

import com.google.zxing.ResultPoint;

public final class DataPair {
  public final int value;
  public final int[] counts;
  public final ResultPoint[] resultPoints;

  public DataPair(int value, int[] counts, int x1, int x2, int y) {
    this.value = value;
    this.counts = counts;
    resultPoints = new ResultPoint[]{new ResultPoint(x1, y), new ResultPoint(x2, y)};
  }

  public ResultPoint[] getResultPoints() {
    return resultPoints;
  }

  public int[] getCounts() {
    return counts;
  }

  public int getValue() {
    return value;
  }

  /**
   * Equality and hash depend on value alone, so pairs with different counts or positions compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DataPair)) {
      return false;
    }
    DataPair that = (DataPair) o;
    return value == that.value;
  }

  @Override
  public int hashCode() {
    return value;
  }
}
