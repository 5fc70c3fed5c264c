/*
 * Callback for a tapped row, given the clicked view and its zero-based position.
 */
package com.selsato.mobile.utils.bottom_dialog;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int pos);
}
