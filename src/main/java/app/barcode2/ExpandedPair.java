/*
 * Extends zxing's DataCharacter with the DataPair it came from, plus a counter that starts at zero
 * and is raised by incrementCount.
 */
package app.barcode2;

import com.google.zxing.oned.rss.DataCharacter;

public final class ExpandedPair extends DataCharacter {
  public final DataPair pair;
  public int count;

  public ExpandedPair(int value, int checksumPortion, DataPair pair) {
    super(value, checksumPortion);
    this.pair = pair;
  }

  public DataPair getPair() {
    return pair;
  }

  public int getCount() {
    return count;
  }

  public void incrementCount() {
    count++;
  }
}
