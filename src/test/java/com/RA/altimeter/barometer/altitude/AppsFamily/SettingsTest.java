/*
 * Checks that the Settings screen saves the chosen height and pressure units, checks them again
 * when reopened, and that Main then shows readings in those units. The preference file and key
 * names match those MainTest.saveUnits writes, so both tests agree on where the choices live.
 * Pressure choices depend on a barometer being present when Settings is built.
 */
package com.RA.altimeter.barometer.altitude.AppsFamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

    /**
     * Assumes the radio buttons are the group's direct children in order; getChildAt returns null
     * when the index is out of range.
     */
    private static RadioButton button(Settings settings, int group, int index) {
        return (RadioButton) ((RadioGroup) settings.findViewById(group)).getChildAt(index);
    }

    @Test
    public void chosenUnitsAreSavedCheckedAgainAndUsedByMain() {
        Sensor sensor = MainTest.addPressureSensor(sensorManager);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // With nothing saved, the first button of each group is expected to be checked.
        assertTrue(button(settings, R.id.radioGroup1, 0).isChecked());
        assertTrue(button(settings, R.id.radioGroup2, 0).isChecked());
        button(settings, R.id.radioGroup1, 1).performClick();
        button(settings, R.id.radioGroup2, 2).performClick();
        // A click alone must store the index, with no save step, so Main can read it.
        assertEquals(1, context.getSharedPreferences("MY_SHARED_PREF2", Context.MODE_PRIVATE).getInt("SAVED_RADIO_BUTTON_INDEX1", 0));
        assertEquals(2, context.getSharedPreferences("MY_SHARED_PREF3", Context.MODE_PRIVATE).getInt("SAVED_RADIO_BUTTON_INDEX2", 0));

        // A fresh Settings must restore the checks from the stored indices.
        Settings reopened = Robolectric.buildActivity(Settings.class).setup().get();
        assertTrue(button(reopened, R.id.radioGroup1, 1).isChecked());
        assertTrue(button(reopened, R.id.radioGroup2, 2).isChecked());

        Main main = Robolectric.buildActivity(Main.class).setup().get();
        MainTest.sendPressure(sensorManager, sensor, 900f);
        // The same two readings as in MainTest, with metres and bars chosen here, are expected to
        // give 988 m and 0.9 bars.
        MainTest.sendPressure(sensorManager, sensor, 900f);
        assertEquals("988 m", MainTest.text(main, R.id.unit_txt));
        assertEquals("0.9 bars", MainTest.text(main, R.id.units_txt));
    }

    @Test
    public void pressureButtonsNeedAPressureSensor() {
        Settings without = Robolectric.buildActivity(Settings.class).setup().get();
        // Three pressure buttons: inHg, psi and bars.
        for (int i = 0; i < 3; i++) {
            assertFalse(button(without, R.id.radioGroup2, i).isEnabled());
        }
        // The sensor must exist before Settings is built for the buttons to be enabled.
        MainTest.addPressureSensor(sensorManager);
        Settings with = Robolectric.buildActivity(Settings.class).setup().get();
        for (int i = 0; i < 3; i++) {
            assertTrue(button(with, R.id.radioGroup2, i).isEnabled());
        }
    }

    @Test
    public void backClosesAndShowsTheInterstitial() {
        MainTest.pressBackAndSeeTheInterstitial(Robolectric.buildActivity(Settings.class).setup().get());
    }
}
