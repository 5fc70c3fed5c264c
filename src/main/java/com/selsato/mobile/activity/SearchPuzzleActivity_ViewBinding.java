/*
 * Connects each layout view of SearchPuzzleActivity to its field and releases them on unbind. The
 * constructor looks up every required view by id with its expected type. unbind clears the fields,
 * then calls the superclass, and a second call throws because target is already null.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

public class SearchPuzzleActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchPuzzleActivity target;

    /**
     * The superclass binds first, then the six views of this screen are assigned.
     */
    public SearchPuzzleActivity_ViewBinding(SearchPuzzleActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.keyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWord'", EditText.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", Button.class);
        target.prePage = Utils.findRequiredViewAsType(source, R.id.pre_page, "field 'prePage'", Button.class);
        target.nextPage = Utils.findRequiredViewAsType(source, R.id.next_page, "field 'nextPage'", Button.class);
        target.isRawCK = Utils.findRequiredViewAsType(source, R.id.isRaw, "field 'isRawCK'", CheckBox.class);

    }

    @Override
    public void unbind() {
        SearchPuzzleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so a repeated unbind stops at the null check above.
        this.target = null;

        target.recyclerView = null;
        target.keyWord = null;
        target.search = null;
        target.prePage = null;
        target.nextPage = null;
        target.isRawCK = null;

        super.unbind();
    }
}
