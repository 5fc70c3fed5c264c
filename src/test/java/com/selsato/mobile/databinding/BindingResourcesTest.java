package com.selsato.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own binding class inflates its layout, and the numeric ids written in the code name the pinned resources. */
@RunWith(RobolectricTestRunner.class)
public class BindingResourcesTest {

    @Test
    public void bindingInflatesItsLayoutAndLiteralIdsArePinned() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityCropImgBinding binding = ActivityCropImgBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.ivCrop);
        // ActivityCropImgBinding inflates 2131427409 and finds the view 2131231714, both written as numbers
        assertEquals(2131231714, binding.ivCrop.getId());
        Resources res = app.getResources();
        assertEquals("com.selsato.mobile:layout/activity_crop_img", res.getResourceName(2131427409));
        // AnalysisUtil's menu reads its texts by number
        assertEquals("com.selsato.mobile:string/analysis_dialog_4", res.getResourceName(2131755624));
    }
}
