/*
 * Binds the third activation guide screen: a nickname field, a password field with its
 * show-password ImageView, the two LinearLayouts around them and a confirm button, all under a
 * ConstraintLayout root. Both inflate overloads load R.layout.activity_activation_guide_three and
 * pass the root to bind. bind searches the six IDs in declaration order and either builds an
 * instance holding all of them or throws, naming the first ID that is absent.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * 激活引导页三数据显示绑定
 */
public final class ActivityActivationGuideThreeBinding implements ViewBinding {

    /**
     * 需要绑定的根布局
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 完成按钮
     */
    @NonNull
    public final TextView btnConfirm;
    /**
     * 输入框 输入昵称
     */
    @NonNull
    public final EditText etNickName;
    /**
     * 输入框输入密码
     */
    @NonNull
    public final EditText etPassword;
    /**
     * 密码框布局
     */
    @NonNull
    public final LinearLayout etPasswordLin;
    /**
     * 昵称布局
     */
    @NonNull
    public final LinearLayout nicknameLayout;
    /**
     * 显示或者隐藏密码
     */
    @NonNull
    public final ImageView showPassword;

    /**
     * Only bind calls this. The two EditTexts share a type, and so do the two LinearLayouts, so a
     * swapped argument would still compile; keep the order matching bind.
     */
    private ActivityActivationGuideThreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm, @NonNull EditText etNickName, @NonNull EditText etPassword, @NonNull LinearLayout etPasswordLin, @NonNull LinearLayout nicknameLayout, @NonNull ImageView showPassword) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etNickName = etNickName;
        this.etPassword = etPassword;
        this.etPasswordLin = etPasswordLin;
        this.nicknameLayout = nicknameLayout;
        this.showPassword = showPassword;
    }

    /**
     * Returns the root view given to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActivationGuideThreeBinding bind(@NonNull View view) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // After a break, id holds the missing ID. For example, if btn_confirm is found but
        // et_nickName is not, the exception names et_nickName and the four later IDs are never
        // searched.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(view, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_nickName;
            EditText etNickName = ViewBindings.findChildViewById(view, id);
            if (etNickName == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(view, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_lin;
            LinearLayout etPasswordLin = ViewBindings.findChildViewById(view, id);
            if (etPasswordLin == null) {
                break missingId;
            }

            id = R.id.nickname_layout;
            LinearLayout nicknameLayout = ViewBindings.findChildViewById(view, id);
            if (nicknameLayout == null) {
                break missingId;
            }

            id = R.id.show_password;
            ImageView showPassword = ViewBindings.findChildViewById(view, id);
            if (showPassword == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityActivationGuideThreeBinding((ConstraintLayout) view, btnConfirm,
                    etNickName, etPassword, etPasswordLin, nicknameLayout, showPassword);
        }
        // The full resource name makes the message name the missing view instead of showing a bare
        // number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityActivationGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root has no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivationGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the view is added below only if asked, so bind always
        // receives the layout root, and parent, if present, still supplies its layout parameters.
        View root = inflater.inflate(R.layout.activity_activation_guide_three, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
