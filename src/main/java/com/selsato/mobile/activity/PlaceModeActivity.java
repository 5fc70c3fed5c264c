/*
 * Lets the user choose one of three place modes from a RecyclerView list and stores the chosen
 * index under the int key "PLACE_MODE", which defaults to 0. initData builds the list from string
 * resources and marks the saved index. Each tap updates both the adapter's selection and the
 * stored value. The background follows the "THEME_BLACK" theme setting each time the screen
 * resumes.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlaceModeAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class PlaceModeActivity extends BaseActivity {
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    @BindView(R.id.placeModeRlv)
    RecyclerView placeModeRlv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_mode;
    }

    @Override
    protected void initViews() {
        placeModeRlv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The theme is read on every resume rather than once in initData, so a theme changed on
        // another screen shows when the user returns.
        String themeName = SpUtils.getThemeName(PlaceModeActivity.this);
        boolean isBlack = "THEME_BLACK".equals(themeName);
        bgColor.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
    }

    @Override
    protected void initData() {
        titleText.setText(getString(R.string.playPlaceMode));
        PlaceModeAdapter placeModeAdapter = new PlaceModeAdapter(this);
        // The list order fixes the stored index: 0 is placeMode1, 1 is placeMode2 and 2 is
        // placeMode3.
        List<String> placeModeList = new ArrayList<>();
        placeModeList.add(getString(R.string.placeMode1));
        placeModeList.add(getString(R.string.placeMode2));
        placeModeList.add(getString(R.string.placeMode3));

        //选中项
        int checked = SpUtils.getInt(this, "PLACE_MODE", 0);

        placeModeAdapter.setList(placeModeList);
        placeModeRlv.setAdapter(placeModeAdapter);
        placeModeAdapter.setSelectedPosition(checked);

        placeModeAdapter.setOnItemClickListener((view, position) -> onPlaceModeSelected(placeModeAdapter, view, position));
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected Object getPresenter() {
        return null;
    }

    private void onPlaceModeSelected(PlaceModeAdapter placeModeAdapter, View view, int position) {
        placeModeAdapter.setSelectedPosition(position);
        // Saving right away means leaving the screen needs no later save step.
        SpUtils.putInt(this, "PLACE_MODE", position);
    }
}
