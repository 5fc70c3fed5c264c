/*
 * Binds the inflated activity_setting_play layout, whose root is a NestedScrollView, to typed,
 * final references for nine required children: two TextViews, two RadioButtons and their
 * RadioGroup, a RecyclerView, a LinearLayout, a SwitchButton and an EasyProgress. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child in a fixed order
 * and builds the holder only when all nine are present. A missing child stops the search and
 * throws a NullPointerException naming that child's resource id.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.SwitchButton;

public final class ActivitySettingPlayBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView so getRoot returns the scroll container without a cast, and the
     * cast in bind enforces that type.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView aiSpeed;
    @NonNull
    public final RadioButton close;
    @NonNull
    public final RadioButton open;
    @NonNull
    public final RecyclerView placeModeRlv;
    @NonNull
    public final RadioGroup radioGroupCoordinate;
    @NonNull
    public final LinearLayout settingPlayLin;
    @NonNull
    public final SwitchButton settingSoundVolumeButton;
    @NonNull
    public final EasyProgress speedProgress;
    @NonNull
    public final TextView textSpeed;

    /**
     * Private, reached only through bind once every lookup has returned non-null.
     */
    private ActivitySettingPlayBinding(@NonNull NestedScrollView rootView, @NonNull TextView aiSpeed,
            @NonNull RadioButton close, @NonNull RadioButton open, @NonNull RecyclerView placeModeRlv,
            @NonNull RadioGroup radioGroupCoordinate, @NonNull LinearLayout settingPlayLin,
            @NonNull SwitchButton settingSoundVolumeButton, @NonNull EasyProgress speedProgress,
            @NonNull TextView textSpeed) {
        this.rootView = rootView;
        this.aiSpeed = aiSpeed;
        this.close = close;
        this.open = open;
        this.placeModeRlv = placeModeRlv;
        this.radioGroupCoordinate = radioGroupCoordinate;
        this.settingPlayLin = settingPlayLin;
        this.settingSoundVolumeButton = settingSoundVolumeButton;
        this.speedProgress = speedProgress;
        this.textSpeed = textSpeed;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root receives no container LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies LayoutParams while false defers attaching to addView. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_setting_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingPlayBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the code after the block can name whichever one failed.
        int id;
        missingId: {
            id = R.id.ai_speed;
            TextView aiSpeed = ViewBindings.findChildViewById(rootView, id);
            if (aiSpeed == null) {
                break missingId;
            }

            // close and open are checked separately: if close is missing, open is never looked up
            // and close alone is reported.
            id = R.id.close;
            RadioButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.open;
            RadioButton open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }

            id = R.id.place_mode_rlv;
            RecyclerView placeModeRlv = ViewBindings.findChildViewById(rootView, id);
            if (placeModeRlv == null) {
                break missingId;
            }

            id = R.id.radio_group_coordinate;
            RadioGroup radioGroupCoordinate = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupCoordinate == null) {
                break missingId;
            }

            id = R.id.setting_play_lin;
            LinearLayout settingPlayLin = ViewBindings.findChildViewById(rootView, id);
            if (settingPlayLin == null) {
                break missingId;
            }

            id = R.id.setting_sound_volume_button;
            SwitchButton settingSoundVolumeButton = ViewBindings.findChildViewById(rootView, id);
            if (settingSoundVolumeButton == null) {
                break missingId;
            }

            id = R.id.speed_progress;
            EasyProgress speedProgress = ViewBindings.findChildViewById(rootView, id);
            if (speedProgress == null) {
                break missingId;
            }

            id = R.id.text_speed;
            TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textSpeed == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after all nine lookups succeed. A root of
            // another type with every child present therefore fails here with ClassCastException,
            // while a missing child is reported first.
            return new ActivitySettingPlayBinding((NestedScrollView) rootView, aiSpeed, close, open, placeModeRlv,
                    radioGroupCoordinate, settingPlayLin, settingSoundVolumeButton, speedProgress,
                    textSpeed);
        }
        // getResourceName gives a name of the form package:id/entry, for example
        // com.selsato.mobile:id/text_speed when the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
