/*
 * Looks up the six views of RecognitionFragment's layout by id and stores them in its public
 * fields. unbind nulls those fields again, and unbinding twice is refused.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;

public class RecognitionFragment_ViewBinding implements Unbinder {
    public RecognitionFragment target;

    public RecognitionFragment_ViewBinding(RecognitionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name goes into that error.
        target.photograph = Utils.findRequiredViewAsType(source, R.id.photograph, "field 'photograph'", LinearLayout.class);
        target.album = Utils.findRequiredViewAsType(source, R.id.album, "field 'album'", LinearLayout.class);
        target.photographText = Utils.findRequiredViewAsType(source, R.id.photographText, "field 'photographText'", TextView.class);
        target.albumText=Utils.findRequiredViewAsType(source, R.id.albumText, "field 'albumText'", TextView.class);


        target.bgColor=Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
        target.img=Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecognitionFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind fails here instead of
        // touching the fragment again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy while the
        // fragment itself lives on.
        target.photograph = null;
        target.album = null;
        target.photographText = null;
        target.albumText = null;

        target.bgColor=null;
        target.img=null;
    }
}
