/*
 * Inflates a data-bound layout into this ConstraintLayout and turns its ivIcon by half a turn over
 * 300 ms to show an expanded or collapsed state. expand rotates from 0 to 180 degrees, and
 * collapse rotates from 180 back to 0.
 */
package com.selsato.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.selsato.mobile.databinding.ViewDrawerIconBinding;

public class DrawerIconView extends ConstraintLayout {



    public ViewDrawerIconBinding binding;

    public DrawerIconView(Context context) {
        super(context);
        initView();
    }

    public DrawerIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DrawerIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void expand() {
        // The start value is fixed at 0 rather than the current rotation, so calling expand twice
        // snaps the icon back to 0 before it turns again.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivIcon, View.ROTATION, 0f, 180f);
        animator.setDuration(300);
        animator.start();
    }

    public void collapse() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivIcon, View.ROTATION, 180f, 0f);
        animator.setDuration(300);
        animator.start();
    }


    public final void initView(){
        // attachToRoot is true, so the bound layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131427932, this,true);

    }


}
