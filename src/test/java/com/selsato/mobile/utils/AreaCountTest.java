package com.selsato.mobile.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The score the judge and recognition screens show after counting the points each side owns.
 */
public class AreaCountTest {

    @Test
    public void countedAreasGiveTheMarginAfterKomi() {
        // Chinese rules score in stones: 184 against 177 points is 3.5 stones, less 3.75 for komi.
        assertEquals(-0.25, AlgorithmUtil.getResult(184, 177), 1e-9);
        assertEquals(0.75, AlgorithmUtil.getResult(185, 176, 7.5), 1e-9);
        // Japanese and Korean rules score in points with 6.5 komi.
        assertEquals(0.5, AlgorithmUtil.getResultForJAK(60, 53), 1e-9);
    }
}
