package com.selsato.mobile.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsato.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * #28: every layout that has a binding class inflates and binds through it, as the screens do at runtime (a view
 * binding finds each id with the type it casts; a data binding goes through the app's DataBinderMapperImpl).
 * Fails naming each layout whose views don't match their binding.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyLayoutBindsWithItsBinding() throws Exception {
        // A screen's inflater: AppCompat's (an <ImageView> comes out as AppCompatImageView) on the app's theme.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.create().get().getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                binding = Class.forName("com.selsato.mobile.databinding." + className(f.getName()));
            } catch (ClassNotFoundException e) {
                continue;
            }
            ViewGroup parent = new FrameLayout(inflater.getContext());
            try {
                Method bind;
                try {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException notThree) {
                    try {
                        binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                    } catch (NoSuchMethodException notMerge) {
                        try {
                            bind = binding.getMethod("bind", View.class);
                        } catch (NoSuchMethodException none) {
                            continue; // a binding nothing can make at runtime
                        }
                        bind.invoke(null, inflater.inflate(f.getInt(null), parent, false));
                    }
                }
                bound++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && !(cause instanceof ClassCastException)) {
                    cause = cause.getCause();
                }
                String at = "";
                for (StackTraceElement e2 : cause.getStackTrace()) {
                    if (e2.getClassName().startsWith("com.selsato") || e2.getClassName().startsWith("app.")) {
                        at = " at " + e2;
                        break;
                    }
                }
                failed.add(f.getName() + " (" + binding.getSimpleName() + "): " + cause.getMessage().replaceAll(" \\(.*", "") + at);
            }
        }
        assertTrue(bound + " bound; these don't match their binding:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** #28: no screen shows the refresh layout's "no content view" text: each visible SmartRefreshLayout holds its list. */
    @Test
    public void everyRefreshLayoutHoldsItsContent() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.create().get().getLayoutInflater();
        List<String> empty = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            View root;
            try {
                root = inflater.inflate(f.getInt(null), new FrameLayout(inflater.getContext()), false);
            } catch (RuntimeException e) {
                continue; // a layout that doesn't inflate alone (a <merge>, an include's part) is the other test's concern
            }
            if (holdsEmptyRefresh(root)) {
                empty.add(f.getName());
            }
        }
        assertTrue("a refresh layout with its list beside it: " + empty, empty.isEmpty());
    }

    private static boolean holdsEmptyRefresh(View v) {
        if (v.getVisibility() == View.GONE) {
            return false;
        }
        if (v instanceof SmartRefreshLayout && ((ViewGroup) v).getChildCount() == 0) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holdsEmptyRefresh(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** activity_sms -> ActivitySmsBinding, as the binding compiler names them. */
    private static String className(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.append("Binding").toString();
    }
}
