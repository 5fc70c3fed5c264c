/*
 * Lets the user pick a board texture and a stone set while watching a live preview. initViewData
 * draws a fixed sample position on boardView and fills two four-column grids from ThemeRepository.
 * It also marks the entries that match the saved StyleSettings. A tap moves the adapter's
 * selection, edits the DefaultBoardTheme held by the board view, redraws, and then saves the
 * choice to StyleSettings.
 */
package com.selsato.mobile.settings.personality;

import boardstyle.ThemeItem;
import boardstyle.ThemeRepository;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.push.GoBoardController;
import app.theme.DefaultBoardTheme;
import app.theme.StyleSettings;

import com.selsato.mobile.custom.board.util.BitmapCache;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsato.base.BaseBindingActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.theme.StoneThemeAdapter;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.databinding.ActivityBoardSettingsBinding;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.PxUtils;

import java.util.Arrays;
import java.util.List;

public class BoardSettingsActivity extends BaseBindingActivity<ActivityBoardSettingsBinding> {

    /**
     * Created in initViewData and reused by onStoneItemClick to replay the sample moves after a
     * stone change.
     */
    public GoBoardController boardHelper;

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.boared_texture));

        boardHelper = new GoBoardController();
        // The cast binds before the division, so a 268435456-byte heap limit gives 268435456 / 16
        // = 16777216 for the cache.
        dataBinding.boardView.setGoTheme(new DefaultBoardTheme(new BitmapCache(this,
                (int) Runtime.getRuntime().maxMemory() / 16)));
        dataBinding.boardView.setShowCoordLabel(false);
        // The view is reset before the controller resets its board, and both happen before any
        // move is played.
        dataBinding.boardView.reset();
        boardHelper.resetBoard(dataBinding.boardView);
        // The same move string is replayed in onStoneItemClick, so the preview shows one position
        // whichever style is chosen.
        boardHelper.playMoves(this,dataBinding.boardView,
                "52,40," +
                "54,42," +
                "72,60," +
                "90,78," +
                "92,80,"+
                "175,176," +
                "177,178," +
                "179,180," +
                "181,182," +
                "183,184,"+
                "185,194,"+
                "195,196,"+
                "197,198,"+
                "199,200,"+
                "201,202,"+
                "203,204,"+
                "268,282,"+
                "280,288,"+
                "287,301,"+
                "300,318,"+
                "307,319,"+
                "308,270");

        dataBinding.rvBoard.setLayoutManager(new GridLayoutManager(this, 4));
        dataBinding.rvStone.setLayoutManager(new GridLayoutManager(this, 4));
        StoneThemeAdapter boardAdapter = new StoneThemeAdapter();
        StoneThemeAdapter stoneAdapter = new StoneThemeAdapter();

        boardAdapter.setOnItemClickListener((adapter, view, position) -> onBoardItemClick(boardAdapter, adapter, view, position));
        stoneAdapter.setOnItemClickListener((adapter, view, position) -> onStoneItemClick(stoneAdapter, adapter, view, position));
        dataBinding.rvBoard.setAdapter(boardAdapter);
        dataBinding.rvStone.setAdapter(stoneAdapter);
        // refreshTheme runs before setList, and each list gets its selected flag from
        // selectCurrentBoard or selectCurrentStone before it is handed over, so the saved choice
        // shows on first bind.
        boardAdapter.refreshTheme();
        stoneAdapter.refreshTheme();
        boardAdapter.setList(selectCurrentBoard(ThemeRepository.boardThemes()));
        stoneAdapter.setList(selectCurrentStone(ThemeRepository.stoneThemes()));


        // Posting, even with no delay, runs the resize after the current layout pass, when the
        // root's width and height have been measured rather than still being 0.
        dataBinding.boardView.postDelayed(()-> ImgAdaptationUtil.adjustFoldView(dataBinding.boardView,dataBinding.getRoot().getWidth(),1,dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 260.0f),1.0f),0);
    }
    /**
     * Marks only the first theme whose boardResId equals the saved board style, and returns the
     * same list it was given; if none matches, no entry is marked.
     */
    public final List selectCurrentBoard(List styles) {
        for (int i = 0; i < styles.size(); i++) {
            ThemeItem item = (ThemeItem) styles.get(i);
            // 这里比较 ThemeItem 的标识与当前设置的皮肤标识
            if (item.boardResId == StyleSettings.getInstance().getBoardStyle()) {
                item.selected = true; // 标记为选中
                break; // 找到后退出循环
            }
        }
        return styles; // 返回修改后的列表
    }
    public final List selectCurrentStone(List styles) {
        for (int i = 0; i < styles.size(); i++) {
            ThemeItem item = (ThemeItem) styles.get(i);
            // 这里比较 ThemeItem 的标识与当前设置的皮肤标识
            if (Arrays.equals(item.blackStones, StyleSettings.getInstance().getBlackStoneStyles())) {
                item.selected = true; // 标记为选中
                break; // 找到后退出循环
            }
        }
        return styles; // 返回修改后的列表
    }

    /**
     * The adapter selection always moves, but the board image and the saved style change only when
     * the current theme is a DefaultBoardTheme.
     */
    public final void onBoardItemClick(StoneThemeAdapter adapter, BaseQuickAdapter quickAdapter, View view, int position) {
        adapter.setSelect(position);
        ThemeItem item = adapter.getItem(position);

        if (dataBinding.boardView.getGoTheme() instanceof DefaultBoardTheme) {
            DefaultBoardTheme theme = (DefaultBoardTheme) dataBinding.boardView.getGoTheme();
            // The resource id is turned into a string and wrapped as a drawable-id path, the form
            // boardImage holds.
            theme.themeResources.boardImage = ResourceManager.ResourcePath.DRAWABLE_ID.wrap(Integer.toString(item.boardResId));
            // Clearing the cached image keeps the old board picture from being reused after
            // replaceGoTheme.
            theme.themeResources.cachedImage = null;
            dataBinding.boardView.replaceGoTheme(theme);
            StyleSettings.getInstance().setBoardStyle(item.boardResId);
        }
    }

    public final void onStoneItemClick(StoneThemeAdapter adapter, BaseQuickAdapter quickAdapter, View view, int position) {
        adapter.setSelect(position);
        ThemeItem item = adapter.getItem(position);

        if (dataBinding.boardView.getGoTheme() instanceof DefaultBoardTheme) {
            DefaultBoardTheme theme = (DefaultBoardTheme) dataBinding.boardView.getGoTheme();
            theme.blackStone.images = item.blackStones;
            theme.whiteStone.images = item.whiteStones;
            // Both stone caches are emptied so bitmaps built from the previous image arrays are
            // not drawn again.
            theme.blackStone.bitmapCache.clear();
            theme.whiteStone.bitmapCache.clear();
            dataBinding.boardView.replaceStoneTheme(theme);
            // The board state is cleared and the sample moves are replayed, so every stone is
            // placed again with the new images.
            boardHelper.resetBoardState(dataBinding.boardView);
            boardHelper.playMoves(this,dataBinding.boardView,
                    "52,40," +
                            "54,42," +
                            "72,60," +
                            "90,78," +
                            "92,80,"+
                            "175,176," +
                            "177,178," +
                            "179,180," +
                            "181,182," +
                            "183,184,"+
                            "185,194,"+
                            "195,196,"+
                            "197,198,"+
                            "199,200,"+
                            "201,202,"+
                            "203,204,"+
                            "268,282,"+
                            "280,288,"+
                            "287,301,"+
                            "300,318,"+
                            "307,319,"+
                            "308,270");
            // Both arrays are saved, though selectCurrentStone later matches on the black array
            // alone.
            StyleSettings.getInstance().setBlackStoneStyles(item.blackStones);
            StyleSettings.getInstance().setWhiteStoneStyles(item.whiteStones);
        }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_board_settings;
    }

}
