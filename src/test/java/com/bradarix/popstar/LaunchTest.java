/*
 * Launches the app once and checks the first drawn frame: background, caption, best-score text,
 * then the five menu buttons in draw order. Image positions read as x, y, width, height in the 480
 * x 800 game area.
 */
package com.bradarix.popstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchedAppDrawsTheMenu() {
        List<String> frame = new Driver().launch().frame();
        assertEquals("image image/bg_popstar.png 0 0 480 800", frame.get(0));
        assertEquals("image image/popstar_caption.png 50 450 380 240", frame.get(1));
        // Only the start of this line is fixed; the rest is not checked.
        assertTrue(frame.get(2).startsWith("text \"Best Score：  0\""));
        assertEquals(List.of("image image/button_start.png 158 320 164 64",
                "image image/button_ctnu.png 158 220 164 64",
                "image image/button_rate.png 158 120 164 64",
                "image image/menusound.png 30 720 55 55",
                "image image/rank.png 25 20 64 64"), frame.subList(3, 8));
    }
}
