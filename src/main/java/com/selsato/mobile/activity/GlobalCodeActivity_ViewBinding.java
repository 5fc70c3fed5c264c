/*
 * Binds eleven views of GlobalCodeActivity to the activity's fields by resource id and nulls them
 * again on unbind. The views include a RecyclerView, a SideBar and a search EditText. The base
 * binding is set up first in the constructor and torn down last in unbind. A second unbind throws
 * because the stored target is already null.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.utils.SideBar;

public class GlobalCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null once unbind has run, which is the state the guard in unbind tests for.
     */
    private GlobalCodeActivity target;

    @UiThread
    public GlobalCodeActivity_ViewBinding(GlobalCodeActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run for the
        // required views to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GlobalCodeActivity_ViewBinding(GlobalCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
        target.etSearchLin = Utils.findRequiredViewAsType(source, R.id.et_search_lin, "field 'etSearchLin'", LinearLayout.class);
        target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", RelativeLayout.class);
        target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", RelativeLayout.class);
        // Checked as a RelativeLayout; if the layout declares rlv as another type, binding fails
        // here with an IllegalStateException.
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RelativeLayout.class);
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", ImageView.class);
        target.rvPick = Utils.findRequiredViewAsType(source, R.id.rv_pick, "field 'rvPick'", RecyclerView.class);
        // SideBar is the app's own view class, so the view declared under this id in the layout
        // must be of that type or a subclass.
        target.side = Utils.findRequiredViewAsType(source, R.id.side, "field 'side'", SideBar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.clearEtUser = Utils.findRequiredViewAsType(source, R.id.clear_et_user, "field 'clearEtUser'", ImageView.class);
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tvLetter, "field 'tvLetter'", TextView.class);
    }

    @Override
    public void unbind() {
        GlobalCodeActivity target = this.target;
        // Throws on a second call rather than silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgColor = null;
        target.etSearchLin = null;
        target.baseTitleBar = null;
        target.searchTitleBar = null;
        target.rlv = null;
        target.logoImg = null;
        target.rvPick = null;
        target.side = null;
        target.etSearch = null;
        target.clearEtUser = null;
        target.tvLetter = null;

        // Runs after this class's fields are cleared, so the base clears its own fields last.
        super.unbind();
    }
}
