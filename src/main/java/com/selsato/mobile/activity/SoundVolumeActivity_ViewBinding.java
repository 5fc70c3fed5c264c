/*
 * Binds the five views SoundVolumeActivity declares with @BindView to its fields from the inflated
 * root, and nulls them on unbind. The base binding is constructed first and unbound last, around
 * this class's own work.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.SwitchButton;

public class SoundVolumeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SoundVolumeActivity target;

    public SoundVolumeActivity_ViewBinding(SoundVolumeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
        target.settingSoundVolume = Utils.findRequiredViewAsType(source, R.id.settingSoundVolume, "field 'settingSoundVolume'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.tvSoundVolume = Utils.findRequiredViewAsType(source, R.id.tvSoundVolume, "field 'tvSoundVolume'", TextView.class);
        // The cast requires the layout to inflate the app's SwitchButton, or a subclass, under
        // this id; a plain platform switch would fail the lookup.
        target.settingSoundVolumeButton = Utils.findRequiredViewAsType(source, R.id.settingSoundVolumeButton, "field 'settingSoundVolumeButton'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        SoundVolumeActivity target = this.target;
        // Guards against a second unbind: target is cleared on the first call, so calling again
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bgColor = null;
        target.settingSoundVolume = null;
        target.titleText = null;
        target.tvSoundVolume = null;
        target.settingSoundVolumeButton = null;

        super.unbind();
    }
}
