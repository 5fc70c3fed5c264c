/*
 * View holder whose whole item view is a TextView, cast once in the constructor and exposed as
 * textView.
 */
package com.selsato.mobile.utils.global_roaming;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LetterHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public LetterHolder(View view) {
        super(view);
        textView = (TextView) view;
    }
}
