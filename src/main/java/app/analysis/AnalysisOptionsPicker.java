/*
 * Shows an options dialog that combines two grids of choice chips with a two-wheel picker, and
 * keeps the chosen indices in a shared AnalysisOptions object. The selected chips decide which
 * handicap names fill the first wheel and which komi names fill the second, and refreshLists
 * rebuilds both wheels when a chip changes. Chip clicks and wheel moves write straight into
 * options, and dismissing posts that object on the event bus. One process-wide instance holds the
 * current picker and adapters until dismiss clears them.
 */
package app.analysis;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBus;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.AnalysisRuleAdapter;
import com.selsato.wheelView.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import pickerbuilder.OptionsPickerBuilder;
import pickerview.AddressPickerView;

public class AnalysisOptionsPicker {
    /**
     * The options from the latest show call; chip clicks, wheel changes and refreshLists all read
     * and write it.
     */
    public AnalysisOptions options;
    /**
     * volatile backs the double-checked creation in getInstance, so a thread outside the lock
     * never sees a partly built object.
     */
    public volatile static AnalysisOptionsPicker instance;
    public AddressPickerView picker;
    /**
     * Rebuilt by refreshLists and reused by clearing. handiNames holds one wheel-1 name per
     * handicap entry, komiLists holds the matching raw komi lists, and komiNames holds one list of
     * komi names per handicap for wheel 2.
     */
    public List handiNames;
    public List komiLists;
    public List komiNames;
    /**
     * ruleAdapter lists roadNameList with its selection kept in options.roadPosition; handiAdapter
     * lists ruleNameList with its selection kept in options.rulePosition.
     */
    public AnalysisRuleAdapter ruleAdapter;
    public AnalysisRuleAdapter handiAdapter;

    public static AnalysisOptionsPicker getInstance() {
        if (instance == null) {
            synchronized (AnalysisOptionsPicker.class) {
                if (instance == null) {
                    instance = new AnalysisOptionsPicker();
                }
            }
        }
        return instance;
    }


    public void show(Context context, AnalysisOptions options,
                     boolean isDarkTheme, boolean isDarkItems) {
        this.options = options;
        //条件选择器
        picker = new OptionsPickerBuilder(context, null)
                .setLayoutRes(R.layout.layout_select_analysis_options, sizeView -> {
                    initViews(context, isDarkItems, sizeView);
                })
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    //选择后的回调监听
                    onWheelChanged(options1, options2, options3);
                })
                .setDividerColor(ContextCompat.getColor(context,
                        isDarkTheme ? R.color.dialog_28311A_night : R.color.dialog_28311A))
                .setDividerType(WheelView.DividerType.SHAPE)
                .setContentTextSize(14)
                .setTitleSize(16)
                .setTextColorCenter(ContextCompat.getColor(context,
                        isDarkTheme ? R.color.dialog_6CE64B_night : R.color.dialog_6CE64B))
                .setCyclic(false)
                .setOutSideCancelable(true)
                .isDialog(true)
                .build();
        // The dismiss listener compares against this local copy, so dismissing an older dialog
        // after show was called again leaves the newer picker and adapters in place.
        AddressPickerView shown = picker;
        picker.setOnDismissListener(o -> {
            onPickerDismiss(options, o);
            if (picker == shown) {
                picker = null;
                ruleAdapter = null;
                handiAdapter = null;
            }
        });
        //设置联动数据
        picker.setPicker(options.ruleKeyList, options.ruleValueList);
        // 设置默认选择
        picker.setSelectOptions(options.options1, options.options2);
        picker.show();
        refreshLists();
    }

    public static void onPickerDismiss(AnalysisOptions options, Object o) {
        EventBus.post("ANALYSIS_EVENT", "ANALYSIS_OPTIONS_DISMISS", options);
    }

    /**
     * Reselecting the current chip does nothing. A new choice is stored, both wheel indices reset
     * to 0 because the lists under them change, and handiAdapter learns the active road. Choosing
     * road 0 while the second-grid chip 1 is selected moves that selection back to 0.
     */
    public final void onRuleSelected(View itemView, int position) {
        if (ruleAdapter.getSelectedPosition() == position) {
            return;
        }
        ruleAdapter.setSelectedPosition(position);
        options.roadPosition = position;
        options.options1 = 0;
        options.options2 = 0;

        handiAdapter.setLastPosition(position);
        if (position == 0 && 1 == handiAdapter.getSelectedPosition()) {
            handiAdapter.setSelectedPosition(0);
            options.rulePosition = 0;
        }
        handiAdapter.notifyDataSetChanged();
        refreshLists();
    }

    /**
     * Same pattern for the second grid: store the position as rulePosition, reset both wheel
     * indices and rebuild.
     */
    public final void onHandicapSelected(View itemView, int position) {
        if (handiAdapter.getSelectedPosition() == position) {
            return;
        }
        handiAdapter.setSelectedPosition(position);
        options.rulePosition = position;
        options.options1 = 0;
        options.options2 = 0;
        refreshLists();
    }

    public final void initViews(Context context, boolean isDarkTheme, View sizeView) {
        setupRecyclers(context, sizeView, isDarkTheme);
    }

    /**
     * The third index is ignored, as only two wheels are filled.
     */
    public final void onWheelChanged(int options1, int options2, int options3) {
        setIndices(options1, options2);
    }

    public final void setupRecyclers(Context context, View sizeView, boolean isDarkTheme) {
        RecyclerView ruleRecycler = sizeView.findViewById(R.id.ruleRecycler);
        RecyclerView handiRecycler = sizeView.findViewById(R.id.handiRecycler);

        ruleAdapter = new AnalysisRuleAdapter(context);
        handiAdapter = new AnalysisRuleAdapter(context);

        ruleRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        handiRecycler.setLayoutManager(new GridLayoutManager(context, 3));

        ruleAdapter.setSizeItems(options.roadNameList, isDarkTheme);
        ruleAdapter.setSelectedPosition(options.roadPosition);
        handiAdapter.setLastPosition(options.roadPosition);
        ruleRecycler.setAdapter(ruleAdapter);

        handiAdapter.setRuleItems(options.ruleNameList);
        handiAdapter.setSelectedPosition(options.rulePosition);
        handiRecycler.setAdapter(handiAdapter);

        ruleAdapter.setClickListener(this::onRuleSelected);
        handiAdapter.setClickListener(this::onHandicapSelected);
    }

    public final void setIndices(int options1, int options2) {
        options.options1 = options1;
        options.options2 = options2;
    }

    /**
     * Does nothing until setupRecyclers has created both adapters. The selected road picks
     * ruleNameList, and the selected entry in it picks handiList: road 1 with entry 2 shows the
     * handicap names of roadNameList[1].ruleList[2].
     */
    public final void refreshLists() {
        if (ruleAdapter == null || handiAdapter == null) return;

        options.ruleNameList = options.roadNameList.get(ruleAdapter.getSelectedPosition()).ruleList;
        List<HandiListBean> options2Items =
                options.ruleNameList.get(handiAdapter.getSelectedPosition()).handiList;

        if (komiLists == null) {
            komiLists = new ArrayList<>();
        } else {
            komiLists.clear();
        }

        if (handiNames == null) {
            handiNames = new ArrayList<>();
        } else {
            handiNames.clear();
        }

        // 二级数据
        if (!CollectionUtils.isEmpty(options2Items)) {
            // Filled in parallel, so komiLists.get(i) belongs to handiNames.get(i). When
            // CollectionUtils.isEmpty is true, both lists stay empty.
            for (int i = 0; i < options2Items.size(); i++) {
                handiNames.add(options2Items.get(i).name);
                komiLists.add(options2Items.get(i).komiList);
            }
        }

        if (komiNames == null) {
            komiNames = new ArrayList<>();
        } else {
            komiNames.clear();
        }

        // 三级数据
        for (int i = 0; i < komiLists.size(); i++) {
            List komiList = (List) komiLists.get(i);
            List<String> komiNamesTmp = new ArrayList<>();
            for (int j = 0; j < komiList.size(); j++) {
                komiNamesTmp.add(((KomiListBean) komiList.get(j)).name);
            }
            komiNames.add(komiNamesTmp);
        }

        picker.setSelectOptions(options.options1, options.options2);
        picker.setPicker(handiNames, komiNames);
    }

}
