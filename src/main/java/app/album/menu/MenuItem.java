/*
 * Menu entry data; the constructor sets only type and label, leaving subtitle and iconName null.
 */
package app.album.menu;

public class MenuItem {
    // 菜单项类型
    public int type;

    public String label;
    public String subtitle;
    public String iconName;

    public MenuItem(int type, String label) {
        this.type = type;
        this.label = label;
    }
}
