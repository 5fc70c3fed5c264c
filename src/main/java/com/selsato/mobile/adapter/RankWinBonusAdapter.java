/*
 * Lists reward items as an icon plus a count, with BaseQuickAdapter calling convert for each
 * RankWinBonusEntity. The row layout and several icons depend on the blackTheme flag passed to the
 * constructor, and getImg maps each entity's img key to a drawable.
 */
package com.selsato.mobile.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.bean.RankWinBonusEntity;
import com.selsato.mobile.utils.RoundImgUtil;

public class RankWinBonusAdapter extends BaseQuickAdapter<RankWinBonusEntity, BaseViewHolder> {

    public final Context context;
    public final boolean blackTheme;

    public RankWinBonusAdapter(Context context, boolean blackTheme) {
        // The row layout is fixed here by theme, so the flag cannot be switched on an existing
        // adapter.
        super(blackTheme ? 2131427865 : 2131427866);
        this.context = context;
        this.blackTheme = blackTheme;
    }

    @Override
    public void convert(BaseViewHolder helper, RankWinBonusEntity item) {

        ImageView imageView = helper.getView(2131232994);
        TextView textView = helper.getView(2131232998);
        RoundImgUtil.setImg(context, getImg(item.img), imageView);
        // Concatenating with an empty string turns num into text before it reaches setText.
        textView.setText("" + item.num);

    }


    public final Object getImg(String img) {
        // img must not be null, since a switch on a null String throws NullPointerException. Keys
        // not listed fall through to the default, theme-dependent icon, while the report and bonus
        // keys ignore the theme.
        switch (img) {
            case "options":
                return ContextCompat.getDrawable(context, blackTheme ? 2131559105 : 2131559106);
            case "variation":
                return ContextCompat.getDrawable(context, blackTheme ? 2131559312 : 2131559313);
            case "back_move"://悔棋
                return ContextCompat.getDrawable(context, blackTheme ? 2131558496 : 2131558492);
            case "ordinary_report"://普通版分析报告
                return ContextCompat.getDrawable(context, 2131558542);
            case "precision_report"://精校版分析报告
                return ContextCompat.getDrawable(context, 2131558544);
            case "subject_report"://专业版分析报告
                return ContextCompat.getDrawable(context, 2131559273);
            case "bonus"://红利
                return ContextCompat.getDrawable(context, 2131558536);
            default:
                return ContextCompat.getDrawable(context, blackTheme ? 2131558486 : 2131558487);
        }
    }
}
