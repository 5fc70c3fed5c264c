/*
 * Compound row view that inflates a data-bound layout into itself and shows one PredictShowData as
 * four text fields. Selection colours two of the fields with a theme accent.
 */
package com.selsato.mobile.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.selsato.mobile.bean.custom.PredictShowData;
import com.selsato.mobile.databinding.ViewPredictBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class PredictShowView extends ConstraintLayout {
    public ViewPredictBinding binding;
    public boolean blackTheme;
    public int accentColor;

    public PredictShowView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PredictShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PredictShowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // With attachToRoot set to true, the inflated layout becomes a child of this view, and the
        // binding is kept for bind.
        binding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131427939, this, true);


        // 设置颜色
        TypedValue colorValue = new TypedValue();
        // Resolves a theme attribute to its colour resource, and then to the colour itself. The
        // resolved resourceId must name a colour resource for getColor to succeed.
        context.getTheme().resolveAttribute(2130904442, colorValue, true);
        int resource = colorValue.resourceId;
        accentColor = context.getResources().getColor(resource);

        // Read once at construction, so a later theme change does not reach existing instances.
        blackTheme = "THEME_BLACK".equals(
                SharedPreferencesUtil.getThemeColor(context)
        );

    }

    /**
     * range and moves are always shown in their default colour; only the two level fields change
     * with selection.
     */
    public void bind(PredictShowData data, boolean selected) {
        binding.tv1.setText(data.range);
        binding.tv2.setText(data.moves);
        binding.tv3.setText(data.blackLevel);
        binding.tv4.setText(data.whiteLevel);
        // Unselected, the third field uses one fixed colour in both themes, while the fourth uses
        // a different colour in the black theme.
        binding.tv3.setTextColor(
                selected ? accentColor :
                        getContext().getResources().getColor(2131034254)
        );
        binding.tv4.setTextColor(
                selected ? accentColor :
                        getContext().getResources().getColor(blackTheme ? 2131034295 : 2131034767)
        );
    }
}
