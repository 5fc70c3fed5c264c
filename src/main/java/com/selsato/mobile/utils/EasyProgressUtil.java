/*
 * Moves an EasyProgress value up or down by one step. When the minute argument is 3, it instead
 * uses a static step index shared by all callers, clamped between 2 and 4.
 */
package com.selsato.mobile.utils;

import com.selsato.mobile.custom.EasyProgress;

// EasyProgress 进度百分比帮助类
public class EasyProgressUtil {
    /**
     * Shared across every call and every progress bar, starting at 2; only resetIndex restores it.
     */
    private static int index = 2;

    public static void onProgressAdd(int minute, int percent, EasyProgress easyProgress) {
        if (minute == 3) {
            if (percent != 19) {
                // Example: with index 2 and percent 10, index becomes 3 and progress is set to 16.
                // At index 4 nothing changes.
                if (index < 4) {
                    index++;
                    easyProgress.setProgress(percent + (index * 2));
                }
            }
        } else {
            easyProgress.setProgress(percent < minute ? ++percent : minute);
        }
    }

    public static void onProgressReduce(int minute, int percent, EasyProgress easyProgress) {
        if (minute == 3) {
            if (percent != 5) {
                // With index 3 and percent 16, progress is set to 10 and index drops back to 2.
                if (4 >= index && index > 2) {
                    easyProgress.setProgress(percent - (index * 2));
                    index--;
                }
            }
        } else {
            // A percent above minute snaps to 0, while otherwise it drops by one down to 0.
            easyProgress.setProgress(percent <= minute && percent != 0 ? --percent : 0);
        }
    }

    public static void onProgressAnalysisAdd(int minute, int percent, EasyProgress easyProgress) {
        easyProgress.setProgress(percent < minute ? ++percent : minute);
    }

    public static void onProgressAnalysisReduce(int minute, int percent,EasyProgress easyProgress) {
        // Zero stays 0, a value within minute drops by one, and a value above minute clamps to
        // minute.
        easyProgress.setProgress(percent == 0 ? 0 : percent <= minute ? --percent : minute);
    }

    public static void resetIndex(int value) {
        index = value;
    }

}
