/*
 * Binds the inflated activity_setting_sound layout, a LinearLayout root, to typed references for
 * its SwitchButton and TextView. Both inflate overloads inflate the layout and call bind. bind
 * finds the two children in order and throws a NullPointerException naming the first missing one
 * instead of returning a partial holder.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.SwitchButton;

public final class ActivitySettingSoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SwitchButton settingSoundVolumeButton;
    @NonNull
    public final TextView tvSoundVolume;

    /**
     * Private, and bind constructs it only after both lookups return non-null.
     */
    private ActivitySettingSoundBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchButton settingSoundVolumeButton, @NonNull TextView tvSoundVolume) {
        this.rootView = rootView;
        this.settingSoundVolumeButton = settingSoundVolumeButton;
        this.tvSoundVolume = tvSoundVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes LayoutParams, while attaching is done by addView below. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_setting_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingSoundBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so the error path can name it.
        int id;
        missingId: {
            id = R.id.setting_sound_volume_button;
            SwitchButton settingSoundVolumeButton = ViewBindings.findChildViewById(rootView, id);
            if (settingSoundVolumeButton == null) {
                break missingId;
            }

            // Reached only if the SwitchButton was found. If both are missing,
            // setting_sound_volume_button alone is reported.
            id = R.id.tv_sound_volume;
            TextView tvSoundVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvSoundVolume == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found, so another root
            // type throws ClassCastException here.
            return new ActivitySettingSoundBinding((LinearLayout) rootView, settingSoundVolumeButton,
                    tvSoundVolume);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
