/*
 * Drives the Main activity under Robolectric and checks what its screen shows for pressure
 * readings, GPS fixes and button presses. Robolectric shadows fake the hardware. addPressureSensor
 * registers a barometer before an activity is built. sendPressure and sendFix push readings to the
 * registered listeners, and saveUnits writes the unit choices that Main is expected to pick up on
 * its next reading. Every test builds its own activity, and Robolectric gives each test a fresh
 * application, so sensors, preferences and location state do not carry over. SettingsTest reuses
 * the static helpers.
 */
package com.RA.altimeter.barometer.altitude.AppsFamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The services come from the test application, so the shadowOf calls in the helpers reach the
     * same managers Main gets from its context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    private final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    /**
     * Main only sees the sensor if it is added before the activity is built; without it,
     * startShowsTheAltitudeSource expects the GPS source.
     */
    static Sensor addPressureSensor(SensorManager sensorManager) {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        shadowOf(sensorManager).addSensor(sensor);
        return sensor;
    }

    /**
     * Sends one reading, in hPa, to the listeners registered at that moment; while Main is paused
     * it has no listener, so nothing reaches it.
     */
    static void sendPressure(SensorManager sensorManager, Sensor sensor, float hPa) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {hPa}).build());
    }

    /**
     * Per the assertions below, height index 0 shows feet and 1 metres, and pressure index 0 shows
     * inHg, 1 psi and 2 bars. commit writes synchronously, so the values are stored before the
     * next reading is sent.
     */
    static void saveUnits(Context context, int height, int pressure) {
        context.getSharedPreferences("MY_SHARED_PREF2", Context.MODE_PRIVATE).edit().putInt("SAVED_RADIO_BUTTON_INDEX1", height).commit();
        context.getSharedPreferences("MY_SHARED_PREF3", Context.MODE_PRIVATE).edit().putInt("SAVED_RADIO_BUTTON_INDEX2", pressure).commit();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs the location callbacks queued on it, so the text is updated
     * before the caller asserts.
     */
    private void sendFix(double metres) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setAltitude(metres);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * RotateAnimation has no public getter for its end angle, so its private field is read by
     * reflection; renaming that field in the platform would break this helper.
     */
    private static float toDegrees(Animation animation) throws Exception {
        Field field = RotateAnimation.class.getDeclaredField("mToDegrees");
        field.setAccessible(true);
        return field.getFloat(animation);
    }

    @Test
    public void startShowsTheAltitudeSource() {
        Main gps = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals("Altitude Source: GPS", text(gps, R.id.getting));
        // Without a pressure sensor, the pressure line is expected to stay hidden.
        assertEquals(View.INVISIBLE, gps.findViewById(R.id.units_txt).getVisibility());

        addPressureSensor(sensorManager);
        Main sensor = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals("Altitude Source: Sensor", text(sensor, R.id.getting));
        assertEquals(View.VISIBLE, sensor.findViewById(R.id.units_txt).getVisibility());
    }

    @Test
    public void pressureReadingsShowSavedUnitsAndTurnTheNeedles() {
        Sensor sensor = addPressureSensor(sensorManager);
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        // Two readings come before the first check. Each later unit change needs only one more
        // reading to show, so the saved units are expected to be read per reading, not once at
        // start.
        sendPressure(sensorManager, sensor, 900f);
        sendPressure(sensorManager, sensor, 900f);
        assertEquals("3243 ft", text(main, R.id.unit_txt));
        assertEquals("26.1 inHg", text(main, R.id.units_txt));
        // All three needles are expected to be animating after a reading.
        assertTrue(main.findViewById(R.id.imageneedle).getAnimation() instanceof RotateAnimation);
        assertTrue(main.findViewById(R.id.imageneedlesmall).getAnimation() instanceof RotateAnimation);
        assertTrue(main.findViewById(R.id.imageneedlegreen).getAnimation() instanceof RotateAnimation);

        saveUnits(context, 0, 1);
        sendPressure(sensorManager, sensor, 900f);
        assertEquals("12.8 psi", text(main, R.id.units_txt));
        saveUnits(context, 1, 2);
        sendPressure(sensorManager, sensor, 900f);
        assertEquals("988 m", text(main, R.id.unit_txt));
        assertEquals("0.9 bars", text(main, R.id.units_txt));

        // Pausing is expected to unregister Main as the pressure listener, and resuming to
        // register it again.
        controller.pause();
        assertFalse(shadowOf(sensorManager).hasListener(main, sensor));
        controller.resume();
        assertTrue(shadowOf(sensorManager).hasListener(main, sensor));
    }

    @Test
    public void gpsFixShowsAltitudeInSavedUnit() {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        // With the default height unit, a 100 m fix is expected to read 328 ft.
        sendFix(100);
        assertEquals("328 ft", text(main, R.id.unit_txt));
        assertTrue(main.findViewById(R.id.imageneedle).getAnimation() instanceof RotateAnimation);
        saveUnits(context, 1, 0);
        sendFix(100);
        assertEquals("100 m", text(main, R.id.unit_txt));

        // While paused, the 200 m fix must not reach the screen, so the text keeps 100 m; after
        // resume the same fix shows.
        controller.pause();
        sendFix(200);
        assertEquals("100 m", text(main, R.id.unit_txt));
        controller.resume();
        sendFix(200);
        assertEquals("200 m", text(main, R.id.unit_txt));
    }

    @Test
    public void gpsOffAtStartIsShown() {
        // The provider has to be off before the activity is built, since the text is checked
        // straight after setup.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals("GPS: OFF", text(main, R.id.unit_txt));
    }

    @Test
    public void refreshReplaysTheNeedlesToTheirLastTargets() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        sendFix(100);
        View needle = main.findViewById(R.id.imageneedle);
        Animation before = needle.getAnimation();
        View refresh = main.findViewById(R.id.refreshbt);
        // A press is a DOWN followed by an UP, both at (0, 0).
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The background is expected to be built from the refresh_select drawable.
        assertEquals(R.drawable.refresh_select, shadowOf(refresh.getBackground()).getCreatedFromResId());
        // Refresh must start new animations rather than keep the old objects.
        assertNotSame(before, needle.getAnimation());
        // The targets come from the last shown 328 ft: 328 × 0.36 = 118.08°, 328 × 0.036 = 11.808°
        // and 328 × 0.004 = 1.312° for the three needles.
        assertEquals(328 * .36f, toDegrees(needle.getAnimation()), 0.01f);
        assertEquals(328 * .036f, toDegrees(main.findViewById(R.id.imageneedlesmall).getAnimation()), 0.01f);
        assertEquals(328 * .004f, toDegrees(main.findViewById(R.id.imageneedlegreen).getAnimation()), 0.01f);
    }

    @Test
    public void settingsButtonOpensSettings() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        View button = main.findViewById(R.id.setbt);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The background is checked between DOWN and UP, while the button is held.
        assertEquals(R.drawable.settings_selector, shadowOf(button.getBackground()).getCreatedFromResId());
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Robolectric records started activities instead of launching them, so the UP's intent is
        // read back here.
        assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    static void pressBackAndSeeTheInterstitial(android.app.Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back is expected to finish the activity, not merely hide it.
        assertTrue(activity.isFinishing());
        // Runs callbacks posted to the main looper, such as the onAdLoaded that
        // PublisherInterstitialAd.loadAd posts, before the log is checked.
        shadowOf(Looper.getMainLooper()).idle();
        String unit = activity.getString(R.string.admob_intrstl_id);
        // PublisherInterstitialAd.show logs its unit id under "Ads", so a matching line means the
        // interstitial was shown with this activity's unit.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains(unit)));
    }

    @Test
    public void backClosesAndShowsTheInterstitial() {
        pressBackAndSeeTheInterstitial(Robolectric.buildActivity(Main.class).setup().get());
    }
}
