package boardstyle;

/**
 * 棋盘或棋子样式的一个选项。A board item holds the drawable id of its board picture; a stone item
 * holds the resource paths of its black and white stone pictures. selected marks the item in use.
 */
public class ThemeItem {
    public String name;
    public int boardResId;
    public String[] blackStones;
    public String[] whiteStones;
    public boolean selected;

    public ThemeItem(String name, int boardResId) {
        this.name = name;
        this.boardResId = boardResId;
    }

    public ThemeItem(String name, String[] blackStones, String[] whiteStones) {
        this.name = name;
        this.blackStones = blackStones;
        this.whiteStones = whiteStones;
    }
}
