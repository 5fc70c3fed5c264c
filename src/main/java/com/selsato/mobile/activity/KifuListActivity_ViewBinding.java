/*
 * Binds nine views of KifuListActivity by resource id, including a SmartRefreshLayout from the
 * SmartRefreshLayout library, a RecyclerView and a search EditText, then nulls them on unbind. The
 * base binding is built first from the same source view and cleared last. Calling unbind a second
 * time throws because the stored target is gone.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KifuListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private KifuListActivity target;

    @UiThread
    public KifuListActivity_ViewBinding(KifuListActivity target) {
        // Relies on the activity's content view already being set, since every lookup below is
        // required and searches the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KifuListActivity_ViewBinding(KifuListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", RelativeLayout.class);
        target.notKifu = Utils.findRequiredViewAsType(source, R.id.not_kifu, "field 'notKifu'", TextView.class);
        // The view under this id must be a SmartRefreshLayout or a subclass; any other type makes
        // binding throw.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.courseRlv = Utils.findRequiredViewAsType(source, R.id.course_rlv, "field 'courseRlv'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
        target.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
        // This is the last required lookup; if any earlier one throws, the fields bound before it
        // keep their views while the later ones are never set.
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    }

    @Override
    public void unbind() {
        KifuListActivity target = this.target;
        // Rejects a repeated unbind, detected by the target already being null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.searchTitleBar = null;
        target.notKifu = null;
        target.refresh = null;
        target.courseRlv = null;
        target.etSearch = null;
        target.logoImg = null;
        target.clearEtUser = null;
        target.cancel = null;

        // Base fields are cleared after this class's own fields.
        super.unbind();
    }
}
