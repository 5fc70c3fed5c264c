package com.selsato.mobile.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProjectUtilTest {

    // The update dialog opens only for a newer release, compared part by part as numbers.
    @Test
    public void newerReleaseIsComparedByNumbers() {
        assertTrue(ProjectUtil.isNewVersion("2.10.0", "2.9.3"));
        assertFalse(ProjectUtil.isNewVersion("2.9.3", "2.9.3"));
        assertFalse(ProjectUtil.isNewVersion("2.9", "2.9.1"));
    }
}
