/*
 * A refresh header made of a single centred TextView that shows a fixed loading text.
 */
package com.selsato.message.v.chat;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** The header a chat's history shows while older messages load. */
public class ChatClassHeader extends SimpleComponent implements RefreshHeader {
    public ChatClassHeader(Context context) {
        // The TextView becomes the component's wrapped view, so getView returns it and the cast
        // below holds.
        super(new TextView(context), null);
        TextView text = (TextView) getView();
        text.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, 24 above and 24 below, and is not scaled by density.
        text.setPadding(0, 24, 0, 24);
        text.setText("加载中…");
    }
}
