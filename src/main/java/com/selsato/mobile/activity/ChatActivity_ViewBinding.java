/*
 * Binds seven views of ChatActivity: the chatRlv RecyclerView, the etSend input and sendMessage
 * container, the title bar layout and its right image, a GifImageView and an errorView image. A
 * constructor searches the source view for each ID and casts it. unbind clears every field, marks
 * itself cleared so that a repeat call throws, and finishes with the base unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public class ChatActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChatActivity target;

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        super(target, source);

        this.target = target;

        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.chatRlv = Utils.findRequiredViewAsType(source, R.id.chat_rlv, "field 'chatRlv'", RecyclerView.class);
        // baseTitleBar is cast to RelativeLayout, so the view at base_title_bar must be a
        // RelativeLayout or a subclass of it.
        target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", RelativeLayout.class);
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
        target.sendMessage = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'sendMessage'", LinearLayout.class);
        // gifView must be a GifImageView from the android-gif-drawable library; a plain ImageView
        // at gif_view fails the cast.
        target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", GifImageView.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseRightImg = null;
        target.chatRlv = null;
        target.baseTitleBar = null;
        target.etSend = null;
        target.sendMessage = null;
        target.gifView = null;
        target.errorView = null;

        super.unbind();
    }
}
