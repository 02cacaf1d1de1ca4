/*
 * Checks that AreaChartActivity shows an AreaChart01View as the first child of its content frame,
 * and that the chart has been laid out with a width above zero.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.view.ViewGroup;

import com.telteren.schoolmasterSide.view.AreaChart01View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AreaChartActivityTest {

    @Test
    public void theChartIsWhatTheScreenShows() {
        // visible() attaches the window so that layout runs; without it the width check at the end
        // would see 0.
        AreaChartActivity screen = Robolectric.buildActivity(AreaChartActivity.class).setup().visible().get();
        ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof AreaChart01View);
        assertTrue(content.getChildAt(0).getWidth() > 0);
    }
}
