/*
 * Binds three views of KifuLibraryActivity to its fields by resource id: a title TextView, a
 * RecyclerView and an ImageView. The base binding is set up first from the same source. Unbind
 * clears these three fields and then the base's, and refuses to run twice.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class KifuLibraryActivity_ViewBinding extends BaseActivity_ViewBinding {
    private KifuLibraryActivity target;

    @UiThread
    public KifuLibraryActivity_ViewBinding(KifuLibraryActivity target) {
        // Searches from the decor view, so the layout must already be attached to the window when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KifuLibraryActivity_ViewBinding(KifuLibraryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.myBoardRlv = Utils.findRequiredViewAsType(source, R.id.my_board_rlv, "field 'myBoardRlv'", RecyclerView.class);
        // Required lookup: a missing id or a view that is not an ImageView makes binding throw
        // here.
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        KifuLibraryActivity target = this.target;
        // Unbind is one-shot; the null target left by a previous call triggers this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.myBoardRlv = null;
        target.baseRightImg = null;

        super.unbind();
    }
}
