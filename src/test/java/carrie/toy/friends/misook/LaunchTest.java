/*
 * Checks under Robolectric that the package's launch intent leads to an Activity whose created
 * screen holds the main list and the search field views.
 */
package carrie.toy.friends.misook;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("carrie.toy.friends.misook");
        assertNotNull("no launch intent", intent);
        // The launch component's class name is loaded and narrowed with asSubclass, so a target
        // that is not an Activity fails here.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through its lifecycle, so its layout is already set before the
        // views are looked up.
        Activity screen = Robolectric.buildActivity(activity, intent).setup().get();
        assertNotNull(screen.findViewById(R.id.listview_main));
        assertNotNull(screen.findViewById(R.id.edit_searcher));
    }
}
