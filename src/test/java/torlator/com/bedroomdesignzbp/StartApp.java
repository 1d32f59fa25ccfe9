package torlator.com.bedroomdesignzbp;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torlator.com.bedroomdesignzbp.activites.MainActivity;

/**
 * The README's start command, not a test (the default run leaves it out): starts the launcher
 * activity under Robolectric, the phone's stand-in, lets the load settle and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> {
            View progress = activity.findViewById(R.id.pbHeaderProgress);
            return progress == null || !progress.isShown();
        });
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        System.out.println("farmlayout shows "
                + activity.getFragmentManager().findFragmentById(R.id.farmlayout).getClass().getSimpleName()
                + (grid != null ? " with " + grid.getAdapter().getItemCount() + " designs" : ""));
        ImageLoader.getInstance().destroy();
    }
}
