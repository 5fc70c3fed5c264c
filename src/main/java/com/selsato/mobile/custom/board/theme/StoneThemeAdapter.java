/*
 * Renders a selectable list of theme name tags, restyling each row by whether its item is selected
 * and whether the stored theme color is the black one. refreshTheme caches that stored value in
 * blackTheme, which convert reads on every bind, so it has to run before rows are bound for a
 * theme change to show. setSelect rewrites the selected flag on every item and then redraws the
 * whole list.
 */
package com.selsato.mobile.custom.board.theme;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import boardstyle.ThemeItem;

import java.util.List;

public class StoneThemeAdapter extends BaseQuickAdapter<ThemeItem, BaseViewHolder> {

    /**
     * Read by convert on each bind and changed only by refreshTheme or by direct assignment, so
     * rows already on screen keep their old look until they are rebound.
     */
    public boolean blackTheme;

    public StoneThemeAdapter() {
        super(R.layout.item_stone_theme);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ThemeItem theme) {
        if (!TextUtils.isEmpty(theme.name))
            helper.setText(R.id.tv_name, theme.name);

        if (theme.selected) {
            helper.setBackgroundResource(R.id.tv_name, blackTheme ? R.drawable.bg_theme_blue_tag : R.drawable.bg_theme_blue_tag_white);
            helper.setTextColorRes(R.id.tv_name, R.color.white_ffffff);
        } else {
            helper.setBackgroundResource(R.id.tv_name, blackTheme ? R.drawable.bg_theme_default_tag : R.drawable.bg_theme_default_tag_white);
            helper.setTextColorRes(R.id.tv_name, blackTheme ? R.color.grey_626262 : R.color.grey_656776);
        }
    }

    public void refreshTheme() {
        // Any other stored value, including none, leaves blackTheme false and picks the
        // white-variant drawables and the lighter grey text.
        blackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext()));
    }

    public void setSelect(int position) {
        List<ThemeItem> themes = getData();
        for (int i = 0; i < themes.size(); i++) {
            ThemeItem theme = themes.get(i);
            // A position outside the list clears every flag, so no row is shown as selected.
            if (i == position) {
                theme.selected = true;
            } else {
                theme.selected = false;
            }
        }
        notifyDataSetChanged();
    }
}
