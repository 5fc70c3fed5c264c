/*
 * Inflates a fixed layout into this ConstraintLayout and looks up five text views, a divider and a
 * container for the four-part display, then tints all of them with one of two colors picked from
 * the saved theme. setFraction then picks one of two display modes. A list of exactly four strings
 * fills the four-part layout, and any other non-empty list shows only its first entry in tvSingle.
 * initView runs from every constructor, so the view fields are always set before setFraction can
 * use them.
 */
package com.selsato.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.List;

public class AnalysisFractionView extends ConstraintLayout {

    public TextView tvSingle;

    public TextView tvFirst;

    public TextView tvFourth;

    public TextView tvSecond;

    public TextView tvThird;

    public View divider;

    public LinearLayout fractionLayout;

    /**
     * True only when the stored theme string equals THEME_BLACK; it is set once in initView, so a
     * later theme change does not retint an existing view.
     */
    public boolean blackTheme;



    public AnalysisFractionView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AnalysisFractionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AnalysisFractionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this view and the
        // returned root is this view itself.
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(2131427729, this,true);
        tvSingle = root.findViewById(2131233144);
        tvFirst = root.findViewById(2131233142);
        tvFourth = root.findViewById(2131233143);
        tvSecond = root.findViewById(2131233214);
        tvThird = root.findViewById(2131233140);
        fractionLayout = root.findViewById(2131232026);
        divider = root.findViewById(2131233443);


        // The theme is read once here, and the same color choice is applied to all five text views
        // and to the divider's background.
        blackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        tvSingle.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));
        tvFirst.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));
        tvFourth.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));
        tvSecond.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));
        tvThird.setTextColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));
        divider.setBackgroundColor(ContextCompat.getColor(context, blackTheme ? 2131034672 : 2131034671));

    }


    public void setFraction(List<String> list){
        // A null or empty list clears tvSingle, tvFirst and tvFourth and hides fractionLayout with
        // INVISIBLE, which keeps its space in the layout; tvSecond and tvThird keep whatever text
        // they had.
        if(list== null || list.size() == 0){
            tvSingle.setText("");
            fractionLayout.setVisibility(View.INVISIBLE);
            tvFirst.setText("");
            tvFourth.setText("");
            return;
        }
        // Exactly four entries map in order to the four labels: [a, b, c, d] gives tvFirst=a,
        // tvSecond=b, tvThird=c, tvFourth=d.
        if(list.size() == 4){
            fractionLayout.setVisibility(View.VISIBLE);
            tvSingle.setText("");
            tvFirst.setText(list.get(0));
            tvSecond.setText(list.get(1));
            tvThird.setText(list.get(2));
            tvFourth.setText(list.get(3));
        }else{
            // Any other size shows only list.get(0) in tvSingle and ignores the rest; [x, y] shows
            // x.
            fractionLayout.setVisibility(View.INVISIBLE);
            tvFourth.setText("");
            tvFirst.setText("");
            tvSingle.setText(list.get(0));
        }

    }


}
