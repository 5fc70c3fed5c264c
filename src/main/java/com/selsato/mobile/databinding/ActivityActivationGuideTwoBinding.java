/*
 * Binds the second activation guide screen: six TextViews code1 to code6, the etSmsCode input, a
 * get-code button, ivPoint, tvPoint and a login button, all under a ConstraintLayout root. The
 * inflate overloads load R.layout.activity_activation_guide_two and hand the root to bind, which
 * finds the eleven children in order and throws on the first absent one. The class only holds
 * references; nothing in it copies text between etSmsCode and the code boxes.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.mobile.R;

/**
 * 激活引导页二数据显示绑定
 */
public final class ActivityActivationGuideTwoBinding implements ViewBinding {

    /**
     * 需要绑定的根布局
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 文本 显示验证码中的第一位
     */
    @NonNull
    public final TextView code1;
    /**
     * 文本 显示验证码中的第二位
     */
    @NonNull
    public final TextView code2;
    /**
     * code3 to code6 continue the row begun by code1 and code2, one TextView per position, bound
     * from the IDs code_3 to code_6.
     */
    @NonNull
    public final TextView code3;
    @NonNull
    public final TextView code4;
    @NonNull
    public final TextView code5;
    @NonNull
    public final TextView code6;
    /**
     * 输入框
     */
    @NonNull
    public final EditText etSmsCode;
    /**
     * 获取验证码 按钮
     */
    @NonNull
    public final TextView getSmsCode;
    /**
     * Declared and looked up as a TextView, so the view with ID iv_point must be a TextView or
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final TextView ivPoint;
    /**
     * 登录按钮
     */
    @NonNull
    public final TextView loginBtn;
    /**
     * 文本
     */
    @NonNull
    public final TextView tvPoint;

    /**
     * Nine of the eleven child parameters are TextViews, so a swapped argument would compile
     * silently; keep this order identical to the call in bind.
     */
    private ActivityActivationGuideTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code1, @NonNull TextView code2, @NonNull TextView code3, @NonNull TextView code4, @NonNull TextView code5, @NonNull TextView code6, @NonNull EditText etSmsCode, @NonNull TextView getSmsCode, @NonNull TextView ivPoint, @NonNull TextView loginBtn, @NonNull TextView tvPoint) {
        this.rootView = rootView;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
        this.code4 = code4;
        this.code5 = code5;
        this.code6 = code6;
        this.etSmsCode = etSmsCode;
        this.getSmsCode = getSmsCode;
        this.ivPoint = ivPoint;
        this.loginBtn = loginBtn;
        this.tvPoint = tvPoint;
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
    public static ActivityActivationGuideTwoBinding bind(@NonNull View view) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // id is assigned before every search, so after a break it is the missing ID. For example,
        // if code_1 to code_5 exist but code_6 does not, the exception names code_6 and the five
        // later IDs are never searched.
        missingId: {
            id = R.id.code_1;
            TextView code1 = ViewBindings.findChildViewById(view, id);
            if (code1 == null) {
                break missingId;
            }

            id = R.id.code_2;
            TextView code2 = ViewBindings.findChildViewById(view, id);
            if (code2 == null) {
                break missingId;
            }

            id = R.id.code_3;
            TextView code3 = ViewBindings.findChildViewById(view, id);
            if (code3 == null) {
                break missingId;
            }

            id = R.id.code_4;
            TextView code4 = ViewBindings.findChildViewById(view, id);
            if (code4 == null) {
                break missingId;
            }

            id = R.id.code_5;
            TextView code5 = ViewBindings.findChildViewById(view, id);
            if (code5 == null) {
                break missingId;
            }

            id = R.id.code_6;
            TextView code6 = ViewBindings.findChildViewById(view, id);
            if (code6 == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            EditText etSmsCode = ViewBindings.findChildViewById(view, id);
            if (etSmsCode == null) {
                break missingId;
            }

            // get_sms_code is also looked up by the first guide screen; each search is limited to
            // the view passed in, so the shared name does not make the two screens find each
            // other's views.
            id = R.id.get_sms_code;
            TextView getSmsCode = ViewBindings.findChildViewById(view, id);
            if (getSmsCode == null) {
                break missingId;
            }

            id = R.id.iv_point;
            TextView ivPoint = ViewBindings.findChildViewById(view, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.login_btn;
            TextView loginBtn = ViewBindings.findChildViewById(view, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(view, id);
            if (tvPoint == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityActivationGuideTwoBinding((ConstraintLayout) view, code1, code2,
                    code3, code4, code5, code6, etSmsCode, getSmsCode, ivPoint, loginBtn, tvPoint);
        }
        // Converts the numeric ID into its resource name so the exception names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityActivationGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivationGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means bind always receives the layout root; parent, if
        // given, still supplies its layout parameters.
        View root = inflater.inflate(R.layout.activity_activation_guide_two, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws on any missing child, so the caller never receives a binding with a null
        // view.
        return bind(root);
    }
}
