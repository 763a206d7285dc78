/*
 * Tests SplashActivity by advancing Robolectric's main looper clock in whole seconds. The
 * manifest's launch intent must name SplashActivity; its label counts down from 5 to 1, and after
 * five seconds the splash finishes and starts a MainActivity that builds. Back must be swallowed,
 * the image must open a web address, and a tap on the label must skip the rest of the wait. A
 * pause without a stop must not halt the countdown.
 */
package com.zenranor.skaofe.ui;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import net.jdiojfdsg.xcior.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherCountsDownThenOpensMainMenu() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView label = splash.findViewById(R.id.run_time_text);
        // The label is read before each tick: 5 at setup, 4 after one second, down to 1 after
        // four; the fifth tick reaches five seconds and the finish.
        for (int second = 5; second >= 1; second--) {
            // The colon is the full-width one, so an ASCII colon here fails.
            assertEquals("Ads Time：" + second, label.getText().toString());
            assertFalse(splash.isFinishing());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(menu.findViewById(R.id.main_contact));
    }

    @Test
    public void labelSkipsWaitImageOpensDeveloperUrlBackIsIgnored() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // true means Back was consumed, and the splash stays open.
        assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());

        splash.findViewById(R.id.Splash).performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // An implicit view intent carrying the developer page address.
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", view.getDataString());

        splash.findViewById(R.id.run_time_text).performClick();
        // One second after the tap is enough, far short of the five the countdown alone needs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Only one MainActivity start is recorded after that second.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void countdownGoesOnAfterPauseWithoutStop() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Paused but not stopped, as when another window partly covers the splash.
        controller.pause();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        controller.resume();
        // Seven seconds pass in all, two of them paused, and the splash must have finished by
        // then.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(controller.get().isFinishing());
    }
}
