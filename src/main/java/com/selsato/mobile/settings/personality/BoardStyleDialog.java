/*
 * Dialog that lists either board textures or stone sets, chosen by styleType before initData runs.
 * initData builds the ThemeItem list in code and hands it to a StoneThemeAdapter in a vertical
 * list. It flags the entry that matches the saved StyleSettings through findSelectedIndex and
 * scrolls to it. A tap only moves the adapter's selection, and nothing in this dialog writes
 * StyleSettings.
 */
package com.selsato.mobile.settings.personality;

import boardstyle.ThemeItem;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.theme.StyleSettings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsato.mobile.custom.board.theme.StoneThemeAdapter;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.databinding.DialogBoardStyleBinding;
import com.synera.b_applib.coreui.dialog.BaseBindingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BoardStyleDialog extends BaseBindingDialog<DialogBoardStyleBinding> {
    public static final String TAG = "BoardStyleDialog";

    /**
     * Replaced with a fresh list on every initData call, so entries are not duplicated when
     * initData runs again.
     */
    public List styles;
    // 1: board styles, 2: stone styles
    public int styleType = 1;

    @Override
    public String getDialogTag() {
        return TAG;
    }

    @Override
    public void initData() {
        databinding.tvText.setText("选择棋盘样式");
        styles = new ArrayList<>();
        // Any styleType other than 1 builds the stone list, but findSelectedIndex flags a stone
        // entry only when styleType is exactly 2.
        if (styleType == 1) {
            // Each board entry pairs a display name with a raw resource id, which
            // findSelectedIndex compares with StyleSettings.getBoardStyle.
            styles.add(new ThemeItem("木纹棋盘1", 2131558524));
            styles.add(new ThemeItem("木纹棋盘2", 2131558527));
            styles.add(new ThemeItem("木纹棋盘3", 2131558528));
            styles.add(new ThemeItem("木纹棋盘4", 2131558529));
            styles.add(new ThemeItem("木纹棋盘5", 2131558530));
            styles.add(new ThemeItem("木纹棋盘6", 2131558531));
            styles.add(new ThemeItem("木纹棋盘7", 2131558532));
            styles.add(new ThemeItem("木纹棋盘8", 2131558533));
            styles.add(new ThemeItem("石纹棋盘", 2131558534));
            styles.add(new ThemeItem("山水画棋盘", 2131558525));
            styles.add(new ThemeItem("简约棋盘", 2131558526));
        } else {
            // Each stone image id is turned into a string and wrapped with DRAWABLE_ID, the same
            // wrapping BoardSettingsActivity applies to board ids. Black and white arrays can
            // differ in length within an entry; matching looks only at the black array, in order.
            ResourceManager.ResourcePath path = ResourceManager.ResourcePath.DRAWABLE_ID;
            // @formatter:off
            styles.add(new ThemeItem("蛤碁石",
                    new String[]{
                            path.wrap(Integer.toString(2131559215)),
                            path.wrap(Integer.toString(2131559216)),
                            path.wrap(Integer.toString(2131559217)),
                            path.wrap(Integer.toString(2131559218)),
                    },
                    new String[]{
                            path.wrap(Integer.toString(2131559219)),
                            path.wrap(Integer.toString(2131559222)),
                            path.wrap(Integer.toString(2131559223)),
                            path.wrap(Integer.toString(2131559224)),
                            path.wrap(Integer.toString(2131559225)),
                            path.wrap(Integer.toString(2131559226)),
                            path.wrap(Integer.toString(2131559227)),
                            path.wrap(Integer.toString(2131559228)),
                            path.wrap(Integer.toString(2131559229)),
                            path.wrap(Integer.toString(2131559220)),
                            path.wrap(Integer.toString(2131559221)),
                    }));
            styles.add(new ThemeItem("云子",
                    new String[]{
                            path.wrap(Integer.toString(2131558600)),
                    },
                    new String[]{
                            path.wrap(Integer.toString(2131558601)),
                    }));
            styles.add(new ThemeItem("玉石棋子",
                    new String[]{
                            path.wrap(Integer.toString(2131558986)),
                    },
                    new String[]{
                            path.wrap(Integer.toString(2131558987)),
                    }));
            styles.add(new ThemeItem("石材棋子",
                    new String[]{
                            path.wrap(Integer.toString(2131559045)),
                            path.wrap(Integer.toString(2131559046)),
                            path.wrap(Integer.toString(2131559047)),
                            path.wrap(Integer.toString(2131559048)),
                    },
                    new String[]{
                            path.wrap(Integer.toString(2131559049)),
                            path.wrap(Integer.toString(2131559050)),
                            path.wrap(Integer.toString(2131559051)),
                            path.wrap(Integer.toString(2131559052)),
                            path.wrap(Integer.toString(2131559053)),
                    }));
            styles.add(new ThemeItem("星河棋子",
                    new String[]{
                            path.wrap(Integer.toString(2131558728)),
                            path.wrap(Integer.toString(2131558729)),
                            path.wrap(Integer.toString(2131558730)),
                    },
                    new String[]{
                            path.wrap(Integer.toString(2131558731)),
                            path.wrap(Integer.toString(2131558732)),
                            path.wrap(Integer.toString(2131558733)),
                            path.wrap(Integer.toString(2131558734)),
                    }));
            styles.add(new ThemeItem("简约",
                    new String[]{
                            path.wrap(Integer.toString(2131559234)),
                    },
                    new String[]{
                            path.wrap(Integer.toString(2131559235)),
                    }));
            // @formatter:on
        }
        // A new adapter is made each time, and the click lambda captures it so onStyleItemClick
        // can move that adapter's selection.
        StoneThemeAdapter mAdapter = new StoneThemeAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> onStyleItemClick(mAdapter, adapter, view, position));
        databinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        databinding.recycleView.setAdapter(mAdapter);
        // refreshTheme is called before any list is set on the adapter.
        mAdapter.refreshTheme();
        // Runs before setList, so the matching item's selected flag is already set when rows are
        // first bound.
        int i = findSelectedIndex(styles);
        mAdapter.setList(styles);
        // A scroll failure is only printed, and initData still completes.
        try {
            databinding.recycleView.scrollToPosition(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the adapter's visible selection changes; the choice is neither saved nor passed to any
     * listener.
     */
    public final void onStyleItemClick(StoneThemeAdapter mAdapter, BaseQuickAdapter adapter, View view, int i) {
        mAdapter.setSelect(i);
    }

    /**
     * Returns the index of the first match and flags that item. With no match it returns 0 and
     * flags nothing, so a result of 0 does not by itself mean item 0 matched. For example, if the
     * saved board id is absent from all eleven board entries, the loop finishes and 0 is returned.
     */
    public final int findSelectedIndex(List styles) {
        for (int i = 0; i < styles.size(); i++) {
            ThemeItem item = (ThemeItem) styles.get(i);
            if (styleType == 1) {
                // 比较棋盘样式的标识
                if (item.boardResId == StyleSettings.getInstance().getBoardStyle()) {
                    item.selected = true;
                    return i; // 找到后立即返回索引
                }
            } else if (styleType == 2 && Arrays.equals(item.blackStones, StyleSettings.getInstance().getBlackStoneStyles())) {
                // 比较棋子样式的标识
                item.selected = true;
                return i; // 找到后立即返回索引
            }
        }
        return 0; // 如果没有找到，返回0
    }

    @Override
    public int getLayoutId() {
        return 2131427590;
    }

    public void setOnItemSelectListener(OnStyleSelectListener listener) {

    }

    public interface OnStyleSelectListener {
    }
}
