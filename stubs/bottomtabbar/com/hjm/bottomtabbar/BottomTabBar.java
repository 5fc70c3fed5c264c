// Stand-in for BottomTabBar (com.hjm.bottomtabbar, not served): a fragment area above a row of icon-and-text tabs.
package com.hjm.bottomtabbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class BottomTabBar extends LinearLayout {
    public interface OnTabChangeListener {
        void onTabChange(int position, String name);
    }

    private final FrameLayout content;
    private final LinearLayout tabRow;
    private final List<Tab> tabs = new ArrayList<>();
    private FragmentManager manager;
    private OnTabChangeListener listener;
    private int imgWidth;
    private int imgHeight;
    private float fontSize = 14f;
    private int paddingTop;
    private int paddingMiddle;
    private int paddingBottom;
    private int selectedColor = 0xFF626262;
    private int unselectedColor = 0xFFAAAAAA;
    private int current = -1;

    private static final class Tab {
        String name;
        int selectedRes;
        int normalRes;
        Class<? extends Fragment> fragmentClass;
        Fragment fragment;
        ImageView icon;
        TextView text;
    }

    public BottomTabBar(Context context) {
        this(context, null);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public BottomTabBar init(FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    /** Icon size in pixels. */
    public BottomTabBar setImgSize(float width, float height) {
        imgWidth = (int) width;
        imgHeight = (int) height;
        return this;
    }

    /** Text size in sp. */
    public BottomTabBar setFontSize(float size) {
        fontSize = size;
        return this;
    }

    /** Gaps in dp: above the icon, between icon and text, below the text. */
    public BottomTabBar setTabPadding(float top, float middle, float bottom) {
        paddingTop = dp(top);
        paddingMiddle = dp(middle);
        paddingBottom = dp(bottom);
        return this;
    }

    public BottomTabBar setChangeColor(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        return this;
    }

    public BottomTabBar setTabBarBackgroundColor(int color) {
        tabRow.setBackgroundColor(color);
        return this;
    }

    public BottomTabBar addTabItem(String name, int selectedRes, int normalRes, Class<? extends Fragment> fragmentClass) {
        Tab tab = new Tab();
        tab.name = name;
        tab.selectedRes = selectedRes;
        tab.normalRes = normalRes;
        tab.fragmentClass = fragmentClass;
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, paddingTop, 0, paddingBottom);
        tab.icon = new ImageView(getContext());
        item.addView(tab.icon, new LayoutParams(imgWidth > 0 ? imgWidth : LayoutParams.WRAP_CONTENT,
                imgHeight > 0 ? imgHeight : LayoutParams.WRAP_CONTENT));
        tab.text = new TextView(getContext());
        tab.text.setText(name);
        tab.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = paddingMiddle;
        item.addView(tab.text, textParams);
        final int index = tabs.size();
        item.setOnClickListener(v -> select(index));
        tabRow.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tabs.add(tab);
        if (index == 0) {
            select(0);
        } else {
            paint(tab, false);
        }
        return this;
    }

    public BottomTabBar setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public void setCurrentTab(int index) {
        select(index);
    }

    private void select(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        Tab tab = tabs.get(index);
        if (manager != null && current != index) {
            FragmentTransaction ft = manager.beginTransaction();
            if (current >= 0 && tabs.get(current).fragment != null) {
                ft.hide(tabs.get(current).fragment);
            }
            if (tab.fragment == null) {
                try {
                    tab.fragment = tab.fragmentClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + tab.fragmentClass.getName(), e);
                }
                ft.add(content.getId(), tab.fragment, tab.name);
            } else {
                ft.show(tab.fragment);
            }
            ft.commitAllowingStateLoss();
        }
        current = index;
        for (int i = 0; i < tabs.size(); i++) {
            paint(tabs.get(i), i == index);
        }
        if (listener != null) {
            listener.onTabChange(index, tab.name);
        }
    }

    private void paint(Tab tab, boolean selected) {
        Drawable icon = ContextCompat.getDrawable(getContext(), selected ? tab.selectedRes : tab.normalRes);
        tab.icon.setImageDrawable(icon);
        tab.text.setTextColor(selected ? selectedColor : unselectedColor);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
