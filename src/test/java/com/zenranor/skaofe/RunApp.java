/*
 * Drives the app screen by screen in one JUnit method. run starts the manifest's launch intent,
 * advances the main looper clock while the splash lives, then passes each started intent to
 * follow, which builds the next activity through start. Tap texts are located in the window's view
 * tree by find and clicked through their nearest clickable ancestor. start prints each screen's
 * class, toolbar title and the visible texts that collect gathers, and run finally draws the last
 * decor view into a bitmap.
 */
package com.zenranor.skaofe;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenranor.skaofe.library.ui.ProBaseActivity;

import net.jdiojfdsg.xcior.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, with Robolectric as its host: the launcher activity of the
 * manifest in the StartApp application, the clock run until the splash opens the main menu. Each
 * screen reached is printed, and the last one saved as target/screen.png. Not a test: run it with
 * {@code mvn -B test -Dtest=RunApp}; {@code -Dtap="Guide;Guide 1"} then taps those texts in turn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        TextView label = screen.findViewById(R.id.run_time_text);
        // Each pass advances the clock by one second so delayed tasks run; the loop stops once the
        // splash finishes or after 60 simulated seconds. With the five-second countdown that
        // SplashActivityTest expects, five labels are printed, 5 down to 1.
        for (int second = 0; second < 60 && !screen.isFinishing(); second++) {
            System.out.println("  splash label: " + label.getText());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // The splash started the main menu just before finishing, so follow builds it from the
        // recorded intent.
        screen = follow(screen);
        // An absent property gives the single element "", which the isEmpty check skips.
        for (String text : System.getProperty("tap", "").split(";")) {
            if (!text.isEmpty()) {
                System.out.println("tap \"" + text + "\"");
                // A text that no view shows makes find return null, and the next line then throws
                // NullPointerException, ending the run.
                View view = find(screen.getWindow().getDecorView(), text);
                // A label inside a list row or menu item is often not clickable itself, so the
                // click goes to the first clickable ancestor.
                while (!view.isClickable()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                // Runs whatever the click posted to the main looper before follow looks for a
                // started activity.
                ShadowLooper.idleMainLooper();
                screen = follow(screen);
            }
        }
        View root = screen.getWindow().getDecorView();
        // The qualifiers give a 360x640 dp screen at xhdpi, twice the base density, so a
        // full-screen decor view yields a 720x1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path resolves against the working directory; if target does not exist there,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        // The title stays null for screens that are not ProBaseActivity or that return no toolbar.
        Object title = screen instanceof ProBaseActivity && ((ProBaseActivity) screen).getToolbar() != null
                ? ((ProBaseActivity) screen).getToolbar().getTitle() : null;
        System.out.println("screen " + type.getSimpleName() + ", toolbar title: " + title + ", texts: " + texts);
        return screen;
    }

    /** Starts the screen that the last one started, or says where an outside app was asked for. */
    private static Activity follow(Activity screen) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each start is followed once,
        // and only the earliest one per call.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            return screen;
        }
        // An intent without a component is implicit, such as a view request for a web address;
        // nothing resolves it here, so it is printed and the current screen kept.
        if (next.getComponent() == null) {
            System.out.println("handed to another app: " + next.getAction() + " " + next.getData());
            return screen;
        }
        return start(next);
    }

    private static void collect(View view, List<String> texts) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so their labels are collected; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        // Unlike collect, find ignores visibility, so a hidden view with the same text can match;
        // the search is depth-first and returns the first exact, case-sensitive match in child
        // order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

}
