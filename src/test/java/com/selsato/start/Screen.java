package com.selsato.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * What a screen shows, read from its view tree: the visible texts and controls of the activity and
 * of the dialogs and menus over it, and lookup of a control by its text, hint or id name.
 */
public final class Screen {
    private Screen() {
    }

    /** The roots to read, topmost first: the menus (PopupWindow) shown, the showing dialogs, then the activity's window. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        Object windows = ReflectionHelpers.callStaticMethod(WindowManagerGlobal.class, "getInstance");
        for (String name : (String[]) ReflectionHelpers.callInstanceMethod(windows, "getViewRootNames")) {
            View root = ReflectionHelpers.callInstanceMethod(windows, "getRootView", ReflectionHelpers.ClassParameter.from(String.class, name));
            if (root != null && popup(root) && root.isShown()) {
                roots.add(root);
            }
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null && !behind(d, activity)) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        if (activity != null) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    /** A dialog of another activity that is stopped (under the one shown) is out of sight, as on a device. */
    static boolean behind(Dialog d, Activity shown) {
        Activity c = activityOf(d.getContext());
        return c != null && c != shown && (boolean) ReflectionHelpers.getField(c, "mStopped");
    }

    /** One line per visible text or control of activity and its dialogs. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        List<View> roots = roots(activity);
        for (int i = 0; i < roots.size(); i++) {
            boolean dialog = activity == null || i < roots.size() - 1;
            sb.append(popup(roots.get(i)) ? "-- popup --\n" : dialog ? "-- dialog --\n" : "-- " + activity.getClass().getSimpleName() + " --\n");
            describe(roots.get(i), sb);
        }
        return sb.toString();
    }

    private static boolean popup(View root) {
        return root.getClass().getName().endsWith("PopupDecorView");
    }

    private static void describe(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = line(v);
        if (line != null) {
            sb.append("  ").append(line).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), sb);
            }
        }
    }

    private static String line(View v) {
        String id = idName(v);
        String ref = id == null ? "" : " #" + id;
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            return "[input" + ref + "] " + (e.length() > 0 ? e.getText() : "(" + (e.getHint() == null ? "" : e.getHint()) + ")");
        }
        if (v instanceof CompoundButton) {
            CompoundButton c = (CompoundButton) v;
            return "[" + (c.isChecked() ? "x" : " ") + "]" + ref + " " + c.getText();
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text == null || text.toString().trim().isEmpty()) {
                return null;
            }
            return (clickable(v) ? "[button" + ref + "] " : "") + text.toString().trim();
        }
        if (v instanceof android.webkit.WebView) {
            // a web page shows its address (and its title, where it has one of its own)
            android.webkit.WebView w = (android.webkit.WebView) v;
            String url = w.getUrl();
            String title = w.getTitle() == null || w.getTitle().equals(url) ? "" : w.getTitle() + " ";
            return url == null ? null : "[web" + ref + "] " + title + url;
        }
        if (v instanceof ImageView && v.isClickable() && id != null) {
            return "[image" + ref + "]";
        }
        return null;
    }

    private static boolean clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) {
                return true;
            }
        }
        return false;
    }

    public static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The visible view, topmost window first, whose text, hint or id name is what. */
    public static View find(Activity activity, String what) {
        for (View root : roots(activity)) {
            View found = find(root, what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, String what) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (what.equals(idName(v))) {
            return v;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (what.equals(t.getText().toString().trim()) || (t.getHint() != null && what.equals(t.getHint().toString()))) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text shown in the view or its children, e.g. a toast's own view; null if none. */
    public static String textIn(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = textIn(((ViewGroup) v).getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view as a phone does (see tap) for a test: fails when the tap does nothing.
     *
     * @return whether a listener took the click
     */
    public static boolean click(View v) {
        boolean[] heard = new boolean[1];
        String refused = tap(v, heard);
        if (refused != null) {
            throw new AssertionError(refused + ": " + v);
        }
        return heard[0];
    }

    /**
     * Taps as a phone does, and says why when the tap does nothing: the view or, when it takes no clicks
     * itself, its nearest clickable parent fires; a row of a list (ListView, ...) that takes no clicks of
     * its own is chosen through its list's item click; a disabled or unclickable view, or one under a
     * dialog (while a dialog shows, only the topmost takes taps), does nothing.
     *
     * @return null when the tap acted, else why it did nothing
     */
    public static String tap(View v) {
        return tap(v, new boolean[1]);
    }

    private static String tap(View v, boolean[] heard) {
        Dialog over = dialogOver(v);
        if (over != null) {
            return "under a dialog (" + over.getClass().getSimpleName() + ": " + textIn(over.getWindow().getDecorView()) + ")";
        }
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) {
                if (!p.isEnabled()) {
                    return "disabled";
                }
                heard[0] = p.performClick();
                return null;
            }
            if (p.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p.getParent();
                int position = list.getPositionForView(p);
                boolean enabled = list.isEnabled() && position != AdapterView.INVALID_POSITION
                        && (!(list.getAdapter() instanceof ListAdapter) || ((ListAdapter) list.getAdapter()).isEnabled(position));
                if (!enabled) {
                    return "disabled";
                }
                heard[0] = list.performItemClick(p, position, list.getItemIdAtPosition(position));
                return null;
            }
        }
        return "not clickable";
    }

    /** The dialog over the view (its activity's topmost showing dialog, when that is another window), or null. */
    public static Dialog dialogOver(View v) {
        View root = v.getRootView();
        Activity owner = activityOf(v.getContext());
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null && (owner == null || activityOf(d.getContext()) == owner)) {
                return d.getWindow().getDecorView() == root ? null : d;
            }
        }
        return null;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
