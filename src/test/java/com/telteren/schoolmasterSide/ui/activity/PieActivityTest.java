/*
 * Draws the ring chart of the pie screen into a bitmap with native graphics and counts the pixels
 * of exactly two colours. The test passes when the first colour covers more than 500 pixels and
 * the two counts are within a tenth of each other.
 */
package com.telteren.schoolmasterSide.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.telteren.schoolmasterSide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieActivityTest {

    @Test
    public void theRingIsDrawnInTwoEqualHalves() {
        // `visible()` lays the screen out, so the ring has a non-zero size for `createBitmap`.
        PieActivity pie = Robolectric.buildActivity(PieActivity.class).setup().visible().get();
        View ring = ((LinearLayout) pie.findViewById(R.id.ll_bcv)).getChildAt(0);
        Bitmap bitmap = Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(bitmap));
        int first = 0;
        int second = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                // Only exact colour matches count, so blended edge pixels count for neither half.
                first += c == Color.rgb(255, 127, 0) ? 1 : 0;
                second += c == Color.rgb(52, 198, 191) ? 1 : 0;
            }
        }
        assertTrue(first > 500);
        // For example, 10000 and 9500 pixels give a ratio of about 1.05 and pass; a second count
        // of zero gives an infinite ratio and fails.
        assertEquals(1.0, (double) first / second, 0.1);
    }
}
