/*
 * Stores and reads the user's board and stone styles in shared preferences through a single lazily
 * created instance. Nothing is cached in the object itself: each getter reads preferences on the
 * spot, and each setter writes them straight away, so every call sees the latest saved value. The
 * stone getters return a built-in list of drawable-resource paths whenever nothing usable is
 * stored.
 */
package app.theme;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.Arrays;
import java.util.List;

public class StyleSettings {

    /**
     * volatile lets the unlocked first check see a fully constructed object created on another
     * thread.
     */
    public static volatile StyleSettings instance;

    public static StyleSettings getInstance() {
        if (instance == null) {
            synchronized (StyleSettings.class) {
                // Checked again inside the lock so two threads that both saw null create only one
                // instance.
                if (instance == null) {
                    return instance = new StyleSettings();
                }
            }
        }
        return instance;
    }

    /**
     * 保存棋盘样式
     */
    public void setBoardStyle(int boardStyle) {
        SharedPreferencesUtil.putIntSp(SelsatoApplication.getAppInstance(), "BOARD_STYLE", boardStyle);
    }

    /**
     * 获取棋盘样式
     */
    public int getBoardStyle() {
        // Until a style is saved, the board000 drawable id is returned, so callers always get a
        // resource id back.
        return SharedPreferencesUtil.getIntSp(SelsatoApplication.getAppInstance(), "BOARD_STYLE", R.drawable.board000);
    }

    /**
     * 保存黑色棋子样式
     */
    public void setBlackStoneStyles(String[] blackStoneStyles) {
        // Arrays.asList throws NullPointerException for a null array. An empty array stores an
        // empty list, which the getter treats as unset and answers with defaults.
        SharedPreferencesUtil.putStringList(SelsatoApplication.getAppInstance(), "STONE_BLACK_STYLE", Arrays.asList(blackStoneStyles));
    }

    /**
     * 获取黑色棋子样式
     */
    public String[] getBlackStoneStyles() {
        List<String> list = SharedPreferencesUtil.getStringList(SelsatoApplication.getAppInstance(), "STONE_BLACK_STYLE");
        // CollectionUtils.isEmpty is true for both a null and an empty list, so a missing key and
        // an empty saved list both fall back to the defaults.
        if (CollectionUtils.isEmpty(list)) {
            return new String[]{ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_black0)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_black1)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_black2)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_black3)),};
        } else {
            // toArray with a zero-length array allocates a new String[] of the list's exact size.
            return list.toArray(new String[0]);
        }
    }

    /**
     * 保存白色棋子样式
     */
    public void setWhiteStoneStyles(String[] whiteStoneStyles) {
        SharedPreferencesUtil.putStringList(SelsatoApplication.getAppInstance(), "STONE_WHITE_STYLE", Arrays.asList(whiteStoneStyles));
    }

    /**
     * 获取白色棋子样式
     */
    public String[] getWhiteStoneStyles() {

        List<String> list = SharedPreferencesUtil.getStringList(SelsatoApplication.getAppInstance(), "STONE_WHITE_STYLE");
        if (CollectionUtils.isEmpty(list)) {
            // The default white set has eleven entries, and stone_white0 appears three times in
            // it: first, tenth and eleventh.
            return new String[]{
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white0)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white1)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white2)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white3)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white4)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white5)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white6)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white7)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white8)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white0)),
                    ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(R.drawable.stone_white0))
            };
        } else {
            return list.toArray(new String[0]);
        }
    }
}
