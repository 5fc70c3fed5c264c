/*
 * Decodes one row of a Codabar barcode by turning the row's pixels into run lengths and reading
 * characters seven runs at a time. decodeRow drives the flow. counterizeRow fills counters, then
 * findStartPattern finds the first bar run that reads as A-D with enough quiet zone. Characters
 * are then read in steps of eight runs until a second A-D character appears. validatePattern
 * checks every run against width bounds built from all decoded characters. counters, counterLength
 * and decodedChars are instance state reused on each call, so one instance must not decode two
 * rows at once.
 */
package barcode;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Arrays;
import java.util.Map;

public final class OneDCodabarReader extends OneDReader {

  /**
   * Index i of this alphabet pairs with CHARACTER_ENCODINGS[i]; the last four entries are the
   * start/stop letters.
   */
  public static final char[] CODABAR_ALPHABET = "0123456789-$:/.+ABCD".toCharArray();

  /**
   * Each value is a 7-bit pattern in the layout toNarrowWidePattern builds: the first element is
   * bit 6 and a set bit means wide.
   */
  public static final int[] CHARACTER_ENCODINGS = {
      0x003, 0x006, 0x009, 0x060, 0x012, 0x042, 0x021, 0x024, 0x030, 0x048,
      0x00c, 0x018, 0x045, 0x051, 0x054, 0x015, 0x01A, 0x029, 0x00B, 0x00E,
  };
  public static final char[] START_END_CHARS = {'A', 'B', 'C', 'D'};

  /**
   * Holds alphabet indices during the read loop, then is rewritten in place to the decoded
   * characters.
   */
  public final StringBuilder decodedChars = new StringBuilder(20);

  /**
   * Run lengths of the current row, with white runs at even and bar runs at odd indices. Only the
   * first counterLength entries belong to the current row.
   */
  public int[] counters;

  public int counterLength;

  public OneDCodabarReader() {
    counters = new int[80];
    counterLength = 0;
  }

  // Stores a run length and doubles the array once it is full.
  public final void addCounter(int i) {
    counters[counterLength] = i;
    counterLength++;
    // Growing right after the write keeps one free slot for the next call; the size goes from 80
    // to 160, 320 and so on.
    if (counterLength >= counters.length) {
      int[] newCounters = new int[counterLength << 1];
      System.arraycopy(counters, 0, newCounters, 0, counterLength);
      counters = newCounters;
    }
  }

  public static boolean arrayContains(char[] array, char key) {
    if (array != null) {
      for (char c : array) {
        if (c == key) {
          return true;
        }
      }
    }
    return false;
  }

  public final int findStartPattern() throws NotFoundException {
    // Starts at 1 and steps by 2 so that i always lands on a bar. counters[0] is the leading
    // white run.
    for (int i = 1; i < counterLength; i += 2) {
      int charOffset = toNarrowWidePattern(i);
      if (charOffset != -1 && arrayContains(START_END_CHARS, CODABAR_ALPHABET[charOffset])) {
        int patternSize = 0;
        // toNarrowWidePattern only matches when i + 7 is below counterLength, so these seven reads
        // stay in range.
        for (int j = i; j < i + 7; j++) {
          patternSize += counters[j];
        }
        // The quiet zone before the start character must be at least half its width.
        if (i == 1 || counters[i - 1] >= patternSize / 2) {
          return i;
        }
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  // Records the lengths of the alternating runs in the row.
  public final void counterizeRow(BitArray row) throws NotFoundException {
    counterLength = 0;

    // Run lengths are counted from the start of the row, so positions derived from them are row
    // coordinates.
    int firstOneOn = row.getNextSet(0);
    int rowOffset = 0;
    int rowLength = row.getSize();
    // getNextSet returns the row size when no bit is set, so an all-white row has no bars to read.
    if (firstOneOn >= rowLength) {
      throw NotFoundException.getNotFoundInstance();
    }
    // The leading white run, which may be empty, is stored first. This keeps bars at odd
    // indices.
    boolean isWhite = true;
    int counter = 0;
    while (rowOffset < rowLength) {
      // A pixel matching the current colour extends the run. A change stores the run and starts a
      // new one at 1. For pixels 0011100 this yields counters 2,3,2; a row starting with a bar
      // first stores a 0.
      if (row.get(rowOffset) != isWhite) {
        counter++;
      } else {
        addCounter(counter);
        counter = 1;
        isWhite = !isWhite;
      }
      rowOffset++;
    }
    // The final run is stored although no colour change ends it.
    addCounter(counter);
  }

  // Reads the seven elements at position as narrow/wide bits and returns the matching
  // character index, or -1.
  public final int toNarrowWidePattern(int position) {
    int end = position + 7;
    // The run after the seven elements must exist, so a character is always followed by at least
    // one more run.
    if (end >= counterLength) {
      return -1;
    }

    int[] theCounters = counters;

    int maxBar = 0;
    int minBar = Integer.MAX_VALUE;
    for (int j = position; j < end; j += 2) {
      int currentCounter = theCounters[j];
      if (currentCounter < minBar) {
        minBar = currentCounter;
      }
      if (currentCounter > maxBar) {
        maxBar = currentCounter;
      }
    }
    // Bars and spaces get separate thresholds at the midpoint of their own minimum and maximum.
    // For bars 2,2,6,2 the threshold is 4, so only the 6 counts as wide. If all runs are equal,
    // nothing exceeds the threshold and the pattern is 0.
    int thresholdBar = (minBar + maxBar) / 2;

    int maxSpace = 0;
    int minSpace = Integer.MAX_VALUE;
    for (int j = position + 1; j < end; j += 2) {
      int currentCounter = theCounters[j];
      if (currentCounter < minSpace) {
        minSpace = currentCounter;
      }
      if (currentCounter > maxSpace) {
        maxSpace = currentCounter;
      }
    }
    int thresholdSpace = (minSpace + maxSpace) / 2;

    // The mask is shifted before use, so element 0 sets bit 6 and element 6 sets bit 0.
    int bitMask = 1 << 7;
    int pattern = 0;
    for (int i = 0; i < 7; i++) {
      // Even offsets are bars and odd ones spaces, because position is always an odd, bar index.
      int threshold = (i & 1) == 0 ? thresholdBar : thresholdSpace;
      bitMask >>= 1;
      if (theCounters[position + i] > threshold) {
        pattern |= bitMask;
      }
    }

    // This is a linear search: the first equal entry wins, and a pattern with no entry gives -1.
    for (int i = 0; i < CHARACTER_ENCODINGS.length; i++) {
      if (CHARACTER_ENCODINGS[i] == pattern) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Result decodeRow(int rowNumber,
                          BitArray row,
                          Map hints) throws NotFoundException {

    Arrays.fill(counters, 0);
    counterizeRow(row);

    int startOffset = findStartPattern();
    int nextStart = startOffset;

    decodedChars.setLength(0);
    int charOffset;
    do {
      charOffset = toNarrowWidePattern(nextStart);
      if (charOffset == -1) {
        throw NotFoundException.getNotFoundInstance();
      }
      // Character indices are stored for now and mapped to the alphabet later.
      decodedChars.append((char) charOffset);
      // A step of eight covers the character's seven elements plus the gap run after it.
      nextStart += 8;
      // The length check keeps the start character from ending the loop, so the next A-D character
      // read ends it.
      if (decodedChars.length() > 1 &&
          arrayContains(START_END_CHARS, CODABAR_ALPHABET[charOffset])) {
        break;
      }
    } while (nextStart < counterLength);

    // The quiet zone after the stop character must be at least half its width.
    int trailingWhitespace = counters[nextStart - 1];
    // nextStart is now 8 past the stop character, so offsets -8 to -2 are its seven elements and
    // nextStart - 1 is the gap after it.
    int lastPatternSize = 0;
    for (int i = -8; i < -1; i++) {
      lastPatternSize += counters[nextStart + i];
    }
    // nextStart can at most equal counterLength, since a match needed position + 7 below it. When
    // it is equal, the run after the stop character is the row's last run and this width test is
    // skipped.
    if (nextStart < counterLength && trailingWhitespace < lastPatternSize / 2) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Runs while decodedChars still holds indices, which validatePattern looks up in
    // CHARACTER_ENCODINGS.
    validatePattern(startOffset);

    for (int i = 0; i < decodedChars.length(); i++) {
      decodedChars.setCharAt(i, CODABAR_ALPHABET[decodedChars.charAt(i)]);
    }
    // The loop can also end at the end of the row, so both ends are rechecked after mapping.
    if (!arrayContains(START_END_CHARS, decodedChars.charAt(0))) {
      throw NotFoundException.getNotFoundInstance();
    }
    int lastCharacterPosition = decodedChars.length() - 1;
    if (!arrayContains(START_END_CHARS, decodedChars.charAt(lastCharacterPosition))) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Four characters are needed including start and stop, leaving at least two between them.
    if (decodedChars.length() <= 3) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The hint's presence alone keeps the start and stop characters; its value is never read.
    // Deleting the last character first keeps index 0 pointing at the start character.
    if (hints == null || !hints.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
      decodedChars.deleteCharAt(lastCharacterPosition);
      decodedChars.deleteCharAt(0);
    }

    // left is the sum of all runs before the start character. right adds runs through the stop
    // character's last element but not the trailing gap.
    int runningCount = 0;
    for (int i = 0; i < startOffset; i++) {
      runningCount += counters[i];
    }
    float left = runningCount;
    for (int i = startOffset; i < nextStart - 1; i++) {
      runningCount += counters[i];
    }
    float right = runningCount;

    String resultString = decodedChars.toString();
    ResultPoint resultPoint1 = new ResultPoint(left, (float) rowNumber);
    ResultPoint resultPoint2 = new ResultPoint(right, (float) rowNumber);
    return new Result(
        resultString, null, new ResultPoint[]{resultPoint1, resultPoint2}, BarcodeFormat.CODABAR);
  }

  // Checks every bar and space of the decoded characters against the narrow/wide bounds.
  public final void validatePattern(int start) throws NotFoundException {
    int[] sizes = {0, 0, 0, 0};
    int[] counts = {0, 0, 0, 0};
    int end = decodedChars.length() - 1;

    int pos = start;
    for (int i = 0; i <= end; i++) {
      // Each character's elements are walked from last to first, so the pattern's low bit always
      // belongs to element j.
      int pattern = CHARACTER_ENCODINGS[decodedChars.charAt(i)];
      for (int j = 6; j >= 0; j--) {
        // Bit 0 marks a space (odd j) and bit 1 marks wide, giving 0 narrow bar, 1 narrow space, 2
        // wide bar, 3 wide space.
        int category = (j & 1) + (pattern & 1) * 2;
        sizes[category] += counters[pos + j];
        counts[category]++;
        pattern >>= 1;
      }
      // Eight runs per character, matching decodeRow's step.
      pos += 8;
    }

    float[] averages = new float[4];
    float[] maximums = new float[4];
    for (int i = 0; i < 2; i++) {
      averages[i] = 0.0f;
      // Narrow runs may be 0 up to the midpoint of the narrow and wide means, and wide runs start
      // at that midpoint. The wide cap is about twice the wide mean: wide bars totalling 30 over 5
      // runs give (60 + 1.5) / 5 = 12.3.
      averages[i + 2] = ((float) sizes[i] / counts[i] + (float) sizes[i + 2] / counts[i + 2]) / 2.0f;
      maximums[i] = averages[i + 2];
      maximums[i + 2] = (sizes[i + 2] * 2.0f + 1.5f) / counts[i + 2];
    }

    pos = start;
    for (int i = 0; i <= end; i++) {
      int pattern = CHARACTER_ENCODINGS[decodedChars.charAt(i)];
      for (int j = 6; j >= 0; j--) {
        int category = (j & 1) + (pattern & 1) * 2;
        int size = counters[pos + j];
        // One run outside its category's bounds rejects the whole row.
        if (size < averages[category] || size > maximums[category]) {
          throw NotFoundException.getNotFoundInstance();
        }
        pattern >>= 1;
      }
      pos += 8;
    }
  }
}
