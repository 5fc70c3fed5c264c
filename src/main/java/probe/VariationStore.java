/*
 * A plain mutable holder with no checks: each save overwrites the one stored situation and flag,
 * so a second save replaces the first.
 */
package probe;

/**
 * 试下或进入变化图前保存的主谱局面（逗号分隔的落子序列）和手数显示状态，退出时用来恢复。
 */
public class VariationStore {
    private String situation = "";
    private boolean showNumber;

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public boolean isShowNumber() {
        return showNumber;
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }
}
