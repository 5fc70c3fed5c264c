/*
 * Row holder that looks up the tv_name and tv_code text views once at creation, so binding code
 * can set them without repeated findViewById calls.
 */
package com.selsato.mobile.utils.global_roaming;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

public class VH extends RecyclerView.ViewHolder {
    public TextView tvName, tvCode;

    public VH(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvCode = itemView.findViewById(R.id.tv_code);
    }
}
