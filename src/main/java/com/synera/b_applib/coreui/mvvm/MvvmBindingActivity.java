package com.synera.b_applib.coreui.mvvm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.synera.b_applib.coreui.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binding activity with a ViewModel whose class is the second type argument, VM. The model is
 * made after the binding and before initViewData, and observes this activity's lifecycle.
 */
public abstract class MvvmBindingActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends BindingActivity<VB> {

    public VM viewModel;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewModel = obtainViewModel();
        getLifecycle().addObserver(viewModel);
    }

    public VM obtainViewModel() {
        // The first generic superclass up the chain gives the class; a raw one gives BaseViewModel.
        Class<?> entityClass = BaseViewModel.class;
        for (Class<?> c = getClass(); c != null && c != MvvmBindingActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class) {
                    entityClass = (Class<?>) args[1];
                    break;
                }
            }
        }
        return (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) entityClass);
    }
}
