/*
 * Holds weak references to the launching Activity and the optional Fragment, so the host does not
 * keep them alive, and creates PictureSelectorBuilder instances bound to itself. Builders call
 * getActivity and getFragment only at launch, when either may already return null.
 */
package app.album.picker;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 承载页面用于启动相册
 *
 */
public class SelectorHost {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public SelectorHost(Activity activity) {
        this(activity, null);
    }

    public SelectorHost(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public static SelectorHost create(Activity activity) {
        return new SelectorHost(activity);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }

    /**
     * 选择相册
     * @param chooseMode 选择模式，参见 {@link com.luck.picture.lib.config.PictureMimeType}
     */
    public PictureSelectorBuilder pictureSelector(int chooseMode) {
        return new PictureSelectorBuilder(this, chooseMode);
    }

    /**
     * Same as pictureSelector, except that it sets camera, so forResult starts a camera screen
     * instead of a gallery screen.
     */
    public PictureSelectorBuilder cameraSelector(int chooseMode) {
        return new PictureSelectorBuilder(this, chooseMode, true);
    }
}
