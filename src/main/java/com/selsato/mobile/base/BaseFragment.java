/*
 * Base fragment that builds its view from a subclass's layout id and runs a fixed setup order of
 * inflate, create presenter, initView and initData. It calls releaseView once the view is
 * destroyed and reports page start and end to Umeng analytics around resume and pause.
 */
package com.selsato.mobile.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment<tempList> extends Fragment {
    public Object presenter;

    /**
     * 获取布局Id
     */
    public abstract int getLayoutId();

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
    public abstract Object createPresenter();

    /**
     * 销毁view
     */
    public abstract void releaseView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with an inflater taken from the fragment's context rather than the one passed
        // in; attachToRoot is false because the fragment manager adds the view.
        LayoutInflater contextInflater = LayoutInflater.from(getContext());
        View view = contextInflater.inflate(getLayoutId(), container, false);
        // The presenter exists before initView so view setup can use it; a new one is made each
        // time the view is recreated.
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
        // Page name is the second dot-separated part of the activity's local class name, so
        // "ui.MainActivity" gives "MainActivity"; a name with no dot is used whole.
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
}
