/*
 * Personality settings menu with two rows, one opening the theme screen and one opening the board
 * settings screen. It also listens for a "THEME" event and rebuilds itself when one arrives, so a
 * theme picked on the opened screen shows here on return.
 */
package com.selsato.mobile.settings;

import android.content.Intent;
import android.view.View;

import app.event.EventBus;

import com.selsato.base.BaseBindingActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.SettingThemeActivity;
import com.selsato.mobile.databinding.ActivityPersonalitySettingsBinding;
import com.selsato.mobile.settings.personality.BoardSettingsActivity;

public class PersonalitySettingsActivity extends BaseBindingActivity<ActivityPersonalitySettingsBinding> implements View.OnClickListener {

    @Override
    public int getContentView() {
        return R.layout.activity_personality_settings;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle(getString(R.string.setmysgf60));

        dataBinding.linearTheme.setOnClickListener(this);
        dataBinding.linearBoard.setOnClickListener(this);

        // The event's key and payload are ignored; any "THEME" message just triggers
        // onThemeChanged.
        EventBus.observe(this, "THEME", (key, message) -> onThemeChanged(message));
    }

    // Recreate the screen when a "THEME" event arrives
    public final void onThemeChanged(Object o) {
        recreate();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; clicks from any view other than the two registered
        // rows do nothing.
        if (v.getId() == R.id.linear_theme) {
            startActivity(new Intent(this, SettingThemeActivity.class));
        } else if (v.getId() == R.id.linear_board) {
            Intent intent = new Intent(this, BoardSettingsActivity.class);
            startActivity(intent);
        }
    }
}
