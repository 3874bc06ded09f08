/*
 * Walks the app under Robolectric from its launcher activity through each activity that the
 * previous one starts, and prints every activity it reaches with the non-empty texts visible on
 * its screen. start() resolves each intent to an activity class and builds that activity through
 * its full setup. It then advances the main looper and takes the first intent the activity started
 * as the next step. shownTexts and collect gather the texts by walking the decor view tree
 * depth-first.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric as a launcher does: the launcher activity of the manifest, found
 * through the package manager, then each activity the app starts in turn, the main looper run past
 * the 3 s splash. Prints each activity reached with the texts its screen shows.
 *
 * Run: mvn -B -o test -Dtest=start.StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        // The walk ends when an activity starts nothing with an explicit component, or after 10
        // activities, so two screens that open each other cannot loop forever.
        for (int step = 0; intent != null && step < 10; step++) {
            // The package manager maps the intent to the activity named in the manifest that
            // Robolectric loaded, and info.name is that activity's fully qualified class name.
            ActivityInfo info = pm.resolveActivity(intent, 0).activityInfo;
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            // setup() drives the activity through create, start, post-create, resume and visible,
            // so its layout is attached to a window before the texts are read.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Moving the clock 3500 ms ahead runs every Handler post due in that time, so an
            // activity that forwards after a delay has already started its next intent when it is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            System.out.println("Activity: " + type.getName());
            for (String text : shownTexts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            // This removes and returns only the oldest intent the activity started, so any later
            // intents are dropped and only the first path is followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component, such as an implicit one, ends the walk just like no
            // intent at all.
            intent = next != null && next.getComponent() != null ? next : null;
        }
    }

    private static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not VISIBLE, or when it is not
        // attached to a window, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed contents are
        // collected as well, while empty texts are dropped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        // Children are visited in index order after their parent, so texts come out in layout-tree
        // pre-order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
