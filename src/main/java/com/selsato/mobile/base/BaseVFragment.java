/*
 * Variant of the base fragment that builds its view through a ViewBinding class, found by
 * reflection from the second type argument of the direct superclass, instead of from a layout id.
 * The binding is stored for subclasses, and then the same order applies: create presenter,
 * initView, initData. It calls releaseView after the view is destroyed, reports Umeng page start
 * and end around resume and pause, and offers a helper for custom events.
 */
package com.selsato.mobile.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVFragment<tempList, defaultScore extends ViewBinding> extends Fragment {
    public defaultScore binding;
    public tempList presenter;

    /**
     * 初始化view
     */
    public abstract void initView(View view);

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化M、P
     */
    public abstract tempList createPresenter();

    /**
     * 销毁view
     */
    public abstract void releaseView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取带有泛型(扩展性)的父类
        Type type = getClass().getGenericSuperclass();
        // getGenericSuperclass sees only the direct superclass, so this works when the concrete
        // fragment extends BaseVFragment with both type arguments. A class that extends it
        // indirectly sees its own superclass's arguments instead, and a raw superclass skips the
        // binding.
        if (type instanceof ParameterizedType) {
            //拿到类型数组里角标1位置的变量
            Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            //通过反射拿到它的静态inflate方法(方法名,参数类型)并执行
            try {
                // The binding class is found by its static inflate(LayoutInflater, ViewGroup,
                // boolean) signature, the form view binding classes generate.
                Method method = clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The generated binding inflate is static, so the receiver is null. attachToRoot
                // is false because the fragment manager attaches the root. A missing or inaccessible
                // inflate method leaves binding null; an error thrown by inflate itself is rethrown.
                binding = (defaultScore) method.invoke(null, inflater, container, false);
            } catch (NoSuchMethodException | IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the failure reports the exception thrown by
                // inflate itself.
                throw new RuntimeException(e.getCause());
            }
        }
        View view;
        if (binding == null) {
            // Without a binding, Fragment's own onCreateView runs. It inflates only a layout id
            // passed to the Fragment constructor and otherwise returns null, so initView may
            // receive null.
            view = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            view = binding.getRoot();
        }
        // Created after the binding is set, so both are ready when initView runs.
        presenter = createPresenter();
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseView();
    }

    @Override
    public void onPause() {
        super.onPause();
        final String TAG = requireActivity().getLocalClassName();
        // Same page naming as the layout-id base: the second dot-separated part of the local class
        // name, or the whole name when it has no dot.
        MobclickAgent.onPageEnd(TAG.contains(".") ? TAG.split("\\.")[1] : TAG);
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        final String TAG = requireActivity().getLocalClassName();
        MobclickAgent.onPageStart(TAG.contains(".") ? TAG.split("\\.")[1] : TAG);
        MobclickAgent.onResume(getActivity());
    }

    /**
     * Sends a custom Umeng event with the given id using the context the caller passes in, so it
     * does not depend on the fragment being attached.
     */
    public void trackEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
