/*
 * Binds each top-level directory entry to one list row: a localized title, an icon picked from the
 * entry's type and the current theme, and a TrainLevelCollectionView holding one view per child
 * entry. The theme is read once in the constructor, so a theme change affects only adapters
 * created afterwards. Rows are recycled, so every branch of convert must set or clear each view it
 * touches, or an earlier row's content shows through.
 */
package com.selsato.special_train.directory.v;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StringGetUtil;
import com.selsato.special_train.directory.m.DirectoryEntity;

public class TrainLevelAdapter extends BaseQuickAdapter<DirectoryEntity.DirectoryBean, BaseViewHolder> {

    private DirectoryActivity.TrainLevel level = DirectoryActivity.TrainLevel.L_1;
    /**
     * True only when the stored theme equals "THEME_BLACK"; any other value selects the first
     * drawable of each pair in convert.
     */
    private boolean isBlack;

    public TrainLevelAdapter(Context context) {
        super(R.layout.item_train_level);
        String theme = SharedPreferencesUtil.getThemeColor(context);
        isBlack = "THEME_BLACK".equals(theme);
    }

    /**
     * Replaces the level and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void setLevel(DirectoryActivity.TrainLevel level) {
        this.level = level;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DirectoryEntity.DirectoryBean bean) {
        // A null item returns early, leaving the recycled row showing whatever it was last bound
        // to.
        if (bean == null) return;

        // The title and icon are set when the category has a name and cleared otherwise. The child levels below are
        // bound either way.
        if (!TextUtils.isEmpty(bean.name)) {
            AppCompatTextView tvTitle = holder.getView(R.id.tv_title);
            // The raw name is passed through StringGetUtil.getLanRes before display.
            tvTitle.setText(StringGetUtil.getLanRes(bean.name));
            AppCompatImageView imageView = holder.getView(R.id.iv_title);
            // Each listed type code picks a pair of drawables: the first for the light theme and
            // the second when isBlack is true. For example, type "12" shows 2131558884 normally
            // and 2131558883 under THEME_BLACK. A type with no case, such as "17" or "19", leaves
            // the image view as it was. The switch matches exact strings, so " 12" or "012" also
            // falls through.
            switch (bean.type) {
                case "10":
                    imageView.setImageResource(!isBlack ? 2131558882 : 2131558881);
                    break;
                case "11":
                    imageView.setImageResource(!isBlack ? 2131558888 : 2131558887);
                    break;
                case "12":
                    imageView.setImageResource(!isBlack ? 2131558884 : 2131558883);
                    break;
                case "13":
                    imageView.setImageResource(!isBlack ? 2131558886 : 2131558885);
                    break;
                case "14":
                    imageView.setImageResource(!isBlack ? 2131558892 : 2131558891);
                    break;
                case "15":
                    imageView.setImageResource(!isBlack ? 2131558890 : 2131558889);
                    break;
                case "16":
                    imageView.setImageResource(!isBlack ? 2131558894 : 2131558893);
                    break;
                case "18":
                    imageView.setImageResource(!isBlack ? 2131558880 : 2131558879);
                    break;
                case "20":
                    imageView.setImageResource(!isBlack ? 2131558898 : 2131558897);
                    break;
                case "21":
                    imageView.setImageResource(!isBlack ? 2131558904 : 2131558903);
                    break;
                case "22":
                    imageView.setImageResource(!isBlack ? 2131558900 : 2131558899);
                    break;
                case "23":
                    imageView.setImageResource(!isBlack ? 2131558902 : 2131558901);
                    break;
                case "24":
                    imageView.setImageResource(!isBlack ? 2131558908 : 2131558907);
                    break;
                case "25":
                    imageView.setImageResource(!isBlack ? 2131558906 : 2131558905);
                    break;
                case "26":
                    imageView.setImageResource(!isBlack ? 2131558910 : 2131558909);
                    break;
                case "28":
                    imageView.setImageResource(!isBlack ? 2131558896 : 2131558895);
                    break;
                case "30":
                    imageView.setImageResource(!isBlack ? 2131558914 : 2131558913);
                    break;
                case "31":
                    imageView.setImageResource(!isBlack ? 2131558920 : 2131558919);
                    break;
                case "32":
                    imageView.setImageResource(!isBlack ? 2131558916 : 2131558915);
                    break;
                case "33":
                    imageView.setImageResource(!isBlack ? 2131558918 : 2131558917);
                    break;
                case "34":
                    imageView.setImageResource(!isBlack ? 2131558924 : 2131558923);
                    break;
                case "35":
                    imageView.setImageResource(!isBlack ? 2131558922 : 2131558921);
                    break;
                case "36":
                    imageView.setImageResource(!isBlack ? 2131558926 : 2131558925);
                    break;
                case "38":
                    imageView.setImageResource(!isBlack ? 2131558912 : 2131558911);
                    break;
                case "40":
                    imageView.setImageResource(!isBlack ? 2131558930 : 2131558929);
                    break;
                case "41":
                    imageView.setImageResource(!isBlack ? 2131558936 : 2131558935);
                    break;
                case "42":
                    imageView.setImageResource(!isBlack ? 2131558932 : 2131558931);
                    break;
                case "43":
                    imageView.setImageResource(!isBlack ? 2131558934 : 2131558933);
                    break;
                case "44":
                    imageView.setImageResource(!isBlack ? 2131558940 : 2131558939);
                    break;
                case "45":
                    imageView.setImageResource(!isBlack ? 2131558938 : 2131558937);
                    break;
                case "46":
                    imageView.setImageResource(!isBlack ? 2131558942 : 2131558941);
                    break;
                case "48":
                    imageView.setImageResource(!isBlack ? 2131558928 : 2131558927);
                    break;
            }
        } else {
            // Both views are cleared here because rows are reused; without this, an unnamed entry
            // would show the title and icon of the row previously bound in this holder.
            AppCompatTextView tvTitle = holder.getView(R.id.tv_title);
            tvTitle.setText("");
            AppCompatImageView imageView = holder.getView(R.id.iv_title);
            imageView.setImageDrawable(null);
        }

        // The child views are rebuilt on every bind, because setData removes the old views before
        // adding new ones.
        TrainLevelCollectionView collectionView = holder.getView(2131233009);
        collectionView.setData(bean.child);
    }

}
