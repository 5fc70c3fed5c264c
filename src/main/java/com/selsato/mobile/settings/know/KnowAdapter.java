/*
 * Binds a list of MenuItem rows into one reused item layout inside a vlayout linear section. For
 * each row, convert picks one of four modes by item.type. It then calls setItemsVisibility to show
 * only the views that mode uses, and fills them from label, iconName or subtitle.
 */
package com.selsato.mobile.settings.know;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.album.menu.MenuItem;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.RoundImgUtil;
import com.synera.b_applib.recycle_adapter.BaseViewHolder;
import com.synera.b_applib.recycle_adapter.adapter.vadapter.QuickDelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class KnowAdapter extends QuickDelegateAdapter<MenuItem,BaseViewHolder>{

    public Context context;
    public KnowAdapter(Context context) {
        super(new LinearLayoutHelper(), R.layout.item_menu);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MenuItem item, int position) {
        // A null entry returns before any view is touched, so a recycled holder keeps whatever the
        // previous row left in it.
        if (item == null) return;

        // Type 1 shows menu_about, 2 shows menu_value, 3 shows menu_label, and 4 shows image_know
        // together with text_know; any other value matches no case and changes nothing.
        switch (item.type){
            case 1:
                setItemsVisibility(helper, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE);
                // An empty or null label skips setText, so the view keeps its earlier text.
                if (!TextUtils.isEmpty(item.label)){
                    helper.setText(R.id.menu_about , item.label );
                }
                break;

            case 2:
                setItemsVisibility(helper, View.VISIBLE, View.GONE, View.GONE,
                        View.GONE, View.GONE);

                if (!TextUtils.isEmpty(item.label)){
                    helper.setText(R.id.menu_value , item.label );
                }

                break;
            case 3:
                setItemsVisibility(helper, View.GONE, View.VISIBLE, View.GONE,
                        View.GONE, View.GONE);
                if (!TextUtils.isEmpty(item.label)){
                    helper.setText(R.id.menu_label , item.label);
                }

                break;
            case 4:
                setItemsVisibility(helper, View.GONE, View.GONE, View.GONE,
                        View.VISIBLE, View.VISIBLE);

                // Unlike the label cases, iconName is set without an emptiness check, while the
                // image loads only when subtitle is non-empty.
                helper.setText(R.id.text_know ,item.iconName);
                if (!TextUtils.isEmpty(item.subtitle)){
                    RoundImgUtil.setImg(context,item.subtitle, (ImageView) helper.getView(R.id.image_know));
                }
                break;
        }

    }

    /**
     * The five ints are View visibility constants, applied in parameter order to menu_value,
     * menu_label, menu_about, image_know and text_know; each call sets all five, so no view from a
     * recycled row stays visible by accident.
     */
    public final void setItemsVisibility(BaseViewHolder helper, int singleChoice,
                                    int multiChoice, int text, int image, int imageText){

        helper.getView(R.id.menu_value).setVisibility(singleChoice);
        helper.getView(R.id.menu_label).setVisibility(multiChoice);
        helper.getView(R.id.menu_about).setVisibility(text);
        helper.getView(R.id.image_know).setVisibility(image);
        helper.getView(R.id.text_know).setVisibility(imageText);
    }

}
