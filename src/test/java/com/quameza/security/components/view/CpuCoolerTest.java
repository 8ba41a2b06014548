package com.quameza.security.components.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ant.security.cleaner.junk.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.function.BooleanSupplier;

import unnamed.AppContext;
import unnamed.SystemInfoManager;

@RunWith(RobolectricTestRunner.class)
public class CpuCoolerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        SystemInfoManager.instance = null;
        // Temperature reads come from the temporary folder, so the test writes the value itself.
        SystemInfoManager.thermalDir = folder.getRoot().getPath();
    }

    void setCpuTemperature(int celsius) throws Exception {
        File zone = new File(folder.getRoot(), "thermal_zone0");
        zone.mkdirs();
        try (FileWriter out = new FileWriter(new File(zone, "temp"))) {
            // The file holds millidegrees Celsius, as thermal zone temp files do: 62 °C is written
            // as "62000".
            out.write(celsius * 1000 + "\n");
        }
    }

    /**
     * Waits up to 400 × 50 ms, about 20 s.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void coolerShowsTemperatureAndResultShowsTheDrop() throws Exception {
        setCpuTemperature(62);
        // Only created, the screen already shows the temperature it read.
        CpuActivity cooler = Robolectric.buildActivity(CpuActivity.class).create().get();
        assertEquals("62", cooler.mTvResidue.getText().toString());

        cooler = Robolectric.buildActivity(CpuActivity.class).setup().get();
        CpuActivity screen = cooler;
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        int drop = result.getIntExtra("value", -1);
        // Above the threshold (50) the drop brings it 1 to 5 degrees under it.
        assertTrue("drop " + drop, drop >= 13 && drop <= 17);
        // The screen ends on the lowered figure, e.g. 62 − 15 = 47.
        assertEquals(String.valueOf(62 - drop), screen.mTvResidue.getText().toString());
        assertTrue(screen.isFinishing());

        CpuResultAdActivity page = Robolectric.buildActivity(CpuResultAdActivity.class, result).setup().get();
        waitFor(() -> page.mAnimText.getText().toString().equals("-" + drop));
        assertEquals("-" + drop, page.mAnimText.getText().toString());
        // Text set once the screen is laid out is what the next draw shows.
        page.mAnimContent.setText("Cooled");
        page.mAnimContent.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals("Cooled", page.mAnimContent.layout.getText().toString());
    }

    @Test
    public void dropFollowsTemperatureBands() throws Exception {
        setCpuTemperature(35);
        CpuActivity warm = Robolectric.buildActivity(CpuActivity.class).create().get();
        // 35 °C is under the threshold but still drops by 1 to 5 degrees.
        assertTrue(warm.mReduceAmount >= 1 && warm.mReduceAmount <= 5);

        // Cleared again so the 25 °C file is read, not the 35 °C value from before.
        SystemInfoManager.instance = null;
        setCpuTemperature(25);
        CpuActivity cool = Robolectric.buildActivity(CpuActivity.class).create().get();
        assertEquals(0, cool.mReduceAmount);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CpuResultAdActivity.class).putExtra("value", 0);
        CpuResultAdActivity page = Robolectric.buildActivity(CpuResultAdActivity.class, intent).setup().get();
        assertEquals(page.getString(R.string.safe_head_cpu_temp), page.mHeadText.getText().toString());
        // A zero drop hides the animated figure, leaving only the head text.
        assertEquals(View.INVISIBLE, page.mAnimRoot.getVisibility());
    }
}
