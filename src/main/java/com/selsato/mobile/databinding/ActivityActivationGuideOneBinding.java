/*
 * Holds direct references to the views of the first activation guide screen so callers reach them
 * without repeated lookups. Either inflate overload loads R.layout.activity_activation_guide_one
 * and hands the new root to bind. bind looks up twelve child views by ID in a fixed order and
 * stores them, with the root, in final fields. If any child is absent, bind throws instead of
 * returning a partial object, so every public field of a returned instance is non-null.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * 激活引导页一数据显示绑定
 */
public final class ActivityActivationGuideOneBinding implements ViewBinding {

    /**
     * 需要绑定的根布局
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 同意用户协议与隐私条款 复选框
     */
    @NonNull
    public final CheckBox cbAgree;
    /**
     * 选择全局漫游 点击绑定条目布局
     */
    @NonNull
    public final LinearLayout choiceGlobalRoaming;
    /**
     * 清除输入框 按钮
     */
    @NonNull
    public final ImageView clearEtUser;
    /**
     * 输入框
     */
    @NonNull
    public final EditText etUser;
    /**
     * 获取验证码 按钮
     */
    @NonNull
    public final TextView getSmsCode;
    /**
     * 全局漫游中文本
     */
    @NonNull
    public final TextView globalRoaming;
    /**
     * logo 图片
     */
    @NonNull
    public final ImageView logo;
    /**
     * 输入框整个布局
     */
    @NonNull
    public final LinearLayout numLayout;
    /**
     * 文本
     */
    @NonNull
    public final TextView str;
    /**
     * 文本
     */
    @NonNull
    public final TextView tips;
    /**
     * 显示隐私条款
     */
    @NonNull
    public final TextView tipsPrivacy;
    /**
     * 文本
     */
    @NonNull
    public final TextView tvExplain;

    /**
     * Private, so bind is the only way to build an instance. Several parameters share a type, so a
     * swapped argument would still compile; keep this order in step with the order bind passes the
     * views it finds.
     */
    private ActivityActivationGuideOneBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree, @NonNull LinearLayout choiceGlobalRoaming, @NonNull ImageView clearEtUser, @NonNull EditText etUser, @NonNull TextView getSmsCode, @NonNull TextView globalRoaming, @NonNull ImageView logo, @NonNull LinearLayout numLayout, @NonNull TextView str, @NonNull TextView tips, @NonNull TextView tipsPrivacy, @NonNull TextView tvExplain) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.choiceGlobalRoaming = choiceGlobalRoaming;
        this.clearEtUser = clearEtUser;
        this.etUser = etUser;
        this.getSmsCode = getSmsCode;
        this.globalRoaming = globalRoaming;
        this.logo = logo;
        this.numLayout = numLayout;
        this.str = str;
        this.tips = tips;
        this.tipsPrivacy = tipsPrivacy;
        this.tvExplain = tvExplain;
    }

    /**
     * Returns the same view that was given to bind, which bind cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 绑定已加载的布局视图
     */
    @NonNull
    public static ActivityActivationGuideOneBinding bind(@NonNull View view) {
        // Look up each required child; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it. id is
        // set before each search, so after a break it still holds the ID that was not found.
        missingId: {
            id = R.id.cb_agree;
            CheckBox cbAgree = ViewBindings.findChildViewById(view, id);
            // Null means no view with this ID exists under view. A view with the ID but of another
            // class instead fails the assignment with ClassCastException.
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.choice_global_roaming;
            LinearLayout choiceGlobalRoaming = ViewBindings.findChildViewById(view, id);
            if (choiceGlobalRoaming == null) {
                break missingId;
            }

            id = R.id.clear_et_user;
            ImageView clearEtUser = ViewBindings.findChildViewById(view, id);
            if (clearEtUser == null) {
                break missingId;
            }

            id = R.id.et_user;
            EditText etUser = ViewBindings.findChildViewById(view, id);
            if (etUser == null) {
                break missingId;
            }

            id = R.id.get_sms_code;
            TextView getSmsCode = ViewBindings.findChildViewById(view, id);
            if (getSmsCode == null) {
                break missingId;
            }

            id = R.id.global_roaming;
            TextView globalRoaming = ViewBindings.findChildViewById(view, id);
            if (globalRoaming == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(view, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.num_layout;
            LinearLayout numLayout = ViewBindings.findChildViewById(view, id);
            if (numLayout == null) {
                break missingId;
            }

            id = R.id.str;
            TextView str = ViewBindings.findChildViewById(view, id);
            if (str == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(view, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tips_privacy;
            TextView tipsPrivacy = ViewBindings.findChildViewById(view, id);
            if (tipsPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(view, id);
            if (tvExplain == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast requires the root itself to
            // be a ConstraintLayout; any other root type throws ClassCastException here.
            return new ActivityActivationGuideOneBinding((ConstraintLayout) view, cbAgree,
                    choiceGlobalRoaming, clearEtUser, etUser, getSmsCode, globalRoaming, logo,
                    numLayout, str, tips, tipsPrivacy, tvExplain);
        }
        // getResourceName turns the numeric ID into its full resource name, for example one ending
        // in id/cb_agree when the check box is absent, so the message names the view rather than a
        // number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 加载布局文件
     */
    @NonNull
    public static ActivityActivationGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * @param attachToParent 是否将加载的布局添加到父布局中
     */
    @NonNull
    public static ActivityActivationGuideOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand below, so bind always gets
        // the layout's own root rather than parent. A non-null parent still supplies the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_activation_guide_one, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws here, after the root may already have been added to
        // parent.
        return bind(root);
    }
}
