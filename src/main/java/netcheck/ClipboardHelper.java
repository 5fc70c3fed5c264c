/*
 * Reads the first clip item as text, and clears the clipboard by replacing its content with an
 * empty plain-text clip. A missing manager, clip or item gives "" rather than null.
 */
package netcheck;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 读取、清空系统剪贴板（首页读取剪贴板中的棋谱用）。
 */
public class ClipboardHelper {

    /**
     * 剪贴板第一条内容的文字，没有时返回 ""。
     */
    public String getText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text, so clips that are not plain text
        // still give a string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * 清空剪贴板，同一段棋谱不会被再次读取。
     */
    public void clear(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
