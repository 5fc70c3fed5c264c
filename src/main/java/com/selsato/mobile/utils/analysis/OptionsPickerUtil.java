/*
 * Shows a dialog picker for analysis options: two three-column grids choose a road entry and a
 * rule, and a two-level picker offers that rule's handiList names and their komi names.
 * showOptionsPickerBuilder stores the bean, builds the picker with a custom layout whose callback
 * wires the grids, seeds the picker from ruleKeyList and ruleValueList, and then refreshManual
 * rebuilds it from the selected road and rule. Grid clicks and picker changes write straight into
 * the shared bean, which is posted on the event bus on dismissal.
 */
package com.selsato.mobile.utils.analysis;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.mobile.adapter.AnalysisRuleAdapter;
import com.selsato.wheelView.view.WheelView;
import com.synera.b_applib.livedatabus.LiveDataEventBus;

import java.util.ArrayList;
import java.util.List;

import pickerbuilder.OptionsPickerBuilder;

import pickerview.AddressPickerView;

/**
 * 分析选项
 */
public class OptionsPickerUtil {
    /**
     * volatile so the double-checked lock below never hands another thread a partly built
     * instance. The single instance keeps the bean of the latest show call, and its adapters and
     * picker until that picker is dismissed.
     */
    private static volatile OptionsPickerUtil singleton = null;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static OptionsPickerUtil getInstance() {
        if (singleton == null) {
            synchronized (OptionsPickerUtil.class) {
                if (singleton == null) {
                    singleton = new OptionsPickerUtil();
                }
            }
        }
        return singleton;
    }

    private AnalysisOptionsBean optionsBean;
    private AddressPickerView locationOptions;

    /**
     * Null until the layout callback runs and again after dismissal; refreshManual returns early
     * while either is null.
     */
    private AnalysisRuleAdapter adapterNum, adapterRule;

    private void locationButton(Context context, View view, boolean showOk) {
        RecyclerView rcNum = view.findViewById(2131231008);
        RecyclerView rcRule = view.findViewById(2131232238);

        adapterNum = new AnalysisRuleAdapter(context);
        adapterRule = new AnalysisRuleAdapter(context);

        rcNum.setLayoutManager(new GridLayoutManager(context, 3));
        rcRule.setLayoutManager(new GridLayoutManager(context, 3));

        adapterNum.i(optionsBean.roadNameList, showOk);
        adapterNum.l(optionsBean.roadPosition);
        adapterRule.m(optionsBean.roadPosition);

        rcNum.setAdapter(adapterNum);
        adapterRule.j(optionsBean.ruleNameList);
        adapterRule.l(optionsBean.rulePosition);
        rcRule.setAdapter(adapterRule);

        // Picking a new road resets both picker indexes to 0, because the old indexes refer to the
        // previous road's lists. Re-clicking the position that adapterNum.e() returns does nothing
        // and keeps the current choice.
        adapterNum.k((v, position) -> {
            if (adapterNum.e() == position) {
                return;
            }
            adapterNum.l(position);
            optionsBean.roadPosition = position;

            optionsBean.optionsKey = 0;
            optionsBean.optionsValue = 0;

            adapterRule.m(position);
            // Choosing the first road while adapterRule.e() returns 1 moves the rule back to
            // position 0 in both the adapter and the bean.
            if (position == 0 && 1 == adapterRule.e()) {
                adapterRule.l(0);
                optionsBean.rulePosition = 0;
            }
            adapterRule.notifyDataSetChanged();
            refreshManual();
        });
        adapterRule.k((v, position) -> {
            if (adapterRule.e() == position) {
                return;
            }
            adapterRule.l(position);
            optionsBean.rulePosition = position;

            optionsBean.optionsKey = 0;
            optionsBean.optionsValue = 0;

            refreshManual();
        });
    }

    /**
     * The first two indexes from the change callback are stored and the third is dropped.
     */
    private void locationOptions(int option1, int option2) {
        optionsBean.optionsKey = option1;
        optionsBean.optionsValue = option2;
    }

    /**
     * Sets ruleNameList to the selected road's ruleList, then builds one name per handiList entry
     * plus the list of each entry's komi names. For example, two entries with three and one komi
     * give [a, b] and [[x, y, z], [w]]. An empty handiList gives empty lists.
     */
    private void refreshManual() {
        if (adapterNum == null || adapterRule == null) {
            return;
        }

        optionsBean.ruleNameList = optionsBean.roadNameList.get(adapterNum.e()).ruleList;
        List<HandiListBean> handiList = optionsBean.ruleNameList.get(adapterRule.e()).handiList;

        List<List<KomiListBean>> komiList = new ArrayList<>();
        List<String> handiNames = new ArrayList<>();
        if (!CollectionUtils.isEmpty(handiList)) {
            for (int i = 0; i < handiList.size(); i++) {
                handiNames.add(handiList.get(i).name);
                komiList.add(handiList.get(i).komiList);
            }
        }
        List<List<String>> komiNames = new ArrayList<>();
        for (int i = 0; i < komiList.size(); i++) {
            List<KomiListBean> komiListBeans = komiList.get(i);
            List<String> komi = new ArrayList<>();
            for (int k = 0; k < komiListBeans.size(); k++) {
                komi.add(komiListBeans.get(k).name);
            }
            komiNames.add(komi);
        }

        locationOptions.setSelectOptions(optionsBean.optionsKey, optionsBean.optionsValue);
        locationOptions.setPicker(handiNames, komiNames);
    }

    public AddressPickerView getOptionsPickerView() {
        return locationOptions;
    }

    public void showOptionsPickerBuilder(Context context, AnalysisOptionsBean optionsBean, boolean isBlack, boolean showOk) {
        this.optionsBean = optionsBean;

        locationOptions = new OptionsPickerBuilder(context, null)
                .setLayoutRes(2131427697, view -> locationButton(context, view, showOk))//自定义布局
                .setOptionsSelectChangeListener((options1, option2, options3) -> locationOptions(options1, option2))
                .setDividerColor(ContextCompat.getColor(context, isBlack ? 2131034650 : 2131034653))
                .setDividerType(WheelView.DividerType.SHAPE)
                .setContentTextSize(14)
                .setTitleSize(16)
                .setTextColorCenter(ContextCompat.getColor(context, isBlack ? 2131034641 : 2131034640))
                .setCyclic(false)
                .setOutSideCancelable(true)
                .isDialog(true)
                .build();

        //消失后通知
        final AddressPickerView shown = locationOptions;
        // Clears state only if no later show call has replaced the picker, so an older dialog's
        // dismissal cannot null a newer picker's adapters.
        locationOptions.setOnDismissListener(o -> {
            LiveDataEventBus.postEvent("ANALYSIS_EVENT", "ANALYSIS_OPTIONS_DISMISS", optionsBean);
            if (locationOptions == shown) {
                locationOptions = null;
                adapterNum = null;
                adapterRule = null;
            }
        });
        locationOptions.setPicker(optionsBean.ruleKeyList, optionsBean.ruleValueList);
        locationOptions.setSelectOptions(optionsBean.optionsKey, optionsBean.optionsValue);

        locationOptions.show();//弹出选择器

        // Runs after show so the picker reflects the bean's road and rule positions, not only the
        // ruleKeyList passed in.
        refreshManual();
    }
}
