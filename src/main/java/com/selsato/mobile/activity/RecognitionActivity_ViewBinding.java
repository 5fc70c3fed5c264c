/*
 * Assigns the six bound views of RecognitionActivity by id in the constructor, failing if any is
 * missing or of another type. unbind nulls them and then releases the base bindings.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class RecognitionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecognitionActivity target;

  public RecognitionActivity_ViewBinding(RecognitionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.photograph = Utils.findRequiredViewAsType(source, R.id.photograph, "field 'photograph'", LinearLayout.class);
    target.album = Utils.findRequiredViewAsType(source, R.id.album, "field 'album'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.photographText = Utils.findRequiredViewAsType(source, R.id.photographText, "field 'photographText'", TextView.class);
    target.albumText = Utils.findRequiredViewAsType(source, R.id.albumText, "field 'albumText'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecognitionActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photograph = null;
    target.album = null;
    target.titleText = null;
    target.photographText = null;
    target.albumText = null;
    target.img = null;

    super.unbind();
  }
}
