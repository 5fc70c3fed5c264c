/*
 * Builds new lists of the selectable board and stone themes from bundled drawables, with display
 * names read from string resources through the application instance. The board theme keeps a
 * drawable id; stone themes keep resource-path strings made by paths(). Every call creates new
 * items, so selected flags are not kept between calls.
 */
package boardstyle;

import com.selsato.mobile.R;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.custom.board.util.ResourceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选的棋盘和棋子样式(应用自带的图片)
 */
public class ThemeRepository {

    public static List<ThemeItem> boardThemes() {
        List<ThemeItem> list = new ArrayList<>();
        list.add(new ThemeItem(SelsatoApplication.getAppInstance().getString(R.string.theme_board_wood), R.drawable.board000));
        return list;
    }

    public static List<ThemeItem> stoneThemes() {
        List<ThemeItem> list = new ArrayList<>();
        String[] black = paths(R.drawable.stone_black0, R.drawable.stone_black1, R.drawable.stone_black2, R.drawable.stone_black3);
        list.add(new ThemeItem(SelsatoApplication.getAppInstance().getString(R.string.theme_stone_classic), black,
                paths(R.drawable.stone_white0, R.drawable.stone_white1, R.drawable.stone_white2, R.drawable.stone_white3)));
        // The shell theme reuses the classic black stones but gets its own copy of the array, so
        // changing one item's array leaves the other alone. Its white set has five pictures
        // against classic's four.
        list.add(new ThemeItem(SelsatoApplication.getAppInstance().getString(R.string.theme_stone_shell), black.clone(),
                paths(R.drawable.stone_white4, R.drawable.stone_white5, R.drawable.stone_white6, R.drawable.stone_white7, R.drawable.stone_white8)));
        return list;
    }

    private static String[] paths(int... drawables) {
        String[] paths = new String[drawables.length];
        for (int i = 0; i < drawables.length; i++) {
            // Each id is turned into decimal text and wrapped as a DRAWABLE_ID resource path; the
            // output keeps the argument order.
            paths[i] = ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(drawables[i]));
        }
        return paths;
    }
}
