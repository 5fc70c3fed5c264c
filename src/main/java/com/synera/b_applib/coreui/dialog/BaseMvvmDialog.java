/*
 * Base for data-binding dialogs backed by a ViewModel. onCreateDialog sizes the window to a
 * fraction of screen width and applies the inherited settings. onCreateView inflates the layout,
 * binds it, gets the ViewModel from the class's type arguments, registers it on the fragment
 * lifecycle, then calls initData. showDialog removes any earlier instance before showing the
 * dialog under getDialogTag.
 */
package com.synera.b_applib.coreui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.synera.b_applib.coreui.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMvvmDialog<VB extends ViewDataBinding , VM extends BaseViewModel> extends BaseDialogFragment {
    private final static String TAG = BaseBindingDialog.class.getSimpleName();

    protected VB dataBinding;
    protected VM viewModel;

    public VM obtainViewModel(DialogFragment fragment) {
        // Resolves VM from the second type argument of the direct superclass. It is found only
        // when the concrete class extends BaseMvvmDialog with explicit type arguments; otherwise
        // BaseViewModel itself is requested.
        Type type = getClass().getGenericSuperclass();
        Class<BaseViewModel> entityClass = BaseViewModel.class;
        if (type instanceof ParameterizedType) {
            entityClass = (Class<BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        // The provider is scoped to the given fragment's ViewModel store, so repeated calls return
        // the same instance for that fragment.
        return (VM) new ViewModelProvider(fragment).get(entityClass);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog");
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        dialog.setCancelable(mCancelable);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            View view = dialogWindow.getDecorView();
            view.setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams dialogLayoutParams = dialogWindow.getAttributes();
            // Truncated to int: 1080 pixels times the 0.8 default gives 864.
            dialogLayoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * defaultWidthRatio);
            dialogLayoutParams.height = defaultHeight;
            dialogLayoutParams.gravity = defaultGravity;
            dialogLayoutParams.windowAnimations = defaultAnimation;
            dialogWindow.setAttributes(dialogLayoutParams);
        }
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            Log.d(TAG, "onKey");
            // Consumes every key, back included, while not cancelable.
            return !mCancelable;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View view = inflater.inflate(getLayoutId(), container, false);
        dataBinding = DataBindingUtil.bind(view);
        //获取ViewModel
        viewModel = obtainViewModel(this);
        //添加生命周期
        getLifecycle().addObserver(viewModel);
        // Runs last, once dataBinding and viewModel are both set.
        initData();
        return view;
    }

    /**
     * 设置ViewModel、初始化参数等
     */
    public abstract void initData();

    public abstract int getLayoutId();

    public void showDialog(boolean reshow, FragmentManager fragmentManager) {
        //show 之前先移除
        fragmentManager.beginTransaction().remove(this).commit();
        // The removal and the show are separate transactions on the same manager and run in commit
        // order, so a previously added instance is removed before it is added again under
        // getDialogTag.
        this.show(fragmentManager, getDialogTag());
    }


    /**
     * Tag under which showDialog adds the fragment.
     */
    public abstract String getDialogTag();
}
