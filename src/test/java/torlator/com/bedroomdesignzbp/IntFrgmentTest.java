/*
 * Exercises the offline screen, IntFrgment. Before each test the shadow ConnectivityManager
 * reports no active network, and MainActivity is then started, which leaves IntFrgment in
 * farmlayout. The tests check the offline widgets, then what retry does while still offline: it
 * tints the image, shows the progress header and puts in a new IntFrgment. Finally, retry after
 * the network and the design server are back must switch to OnlineFargment with one grid cell per
 * image file.
 */
package torlator.com.bedroomdesignzbp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import torlator.com.bedroomdesignzbp.Fargment.IntFrgment;
import torlator.com.bedroomdesignzbp.Fargment.OnlineFargment;
import torlator.com.bedroomdesignzbp.activites.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class IntFrgmentTest {

    private ConnectivityManager connectivity;
    private NetworkInfo network;
    private Activity activity;
    private HttpServer server;

    @Before
    public void startOffline() {
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so the last test can restore it.
        network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // setup() runs after the network is cleared, so the activity sees no network from onCreate
        // on.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // ImageLoader is a process-wide singleton; destroying it stops its threads and clears its
        // configuration so tests do not share it.
        ImageLoader.getInstance().destroy();
    }

    private Fragment shown() {
        return activity.getFragmentManager().findFragmentById(R.id.farmlayout);
    }

    @Test
    public void offlineStartShowsOfflineScreen() {
        assertTrue(shown() instanceof IntFrgment);
        assertNotNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());
        assertFalse(((Button) activity.findViewById(R.id.btn)).getText().toString().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.pbHeaderProgress).getVisibility());
    }

    @Test
    public void retryWhileOfflineTintsAndShowsFreshOfflineScreen() {
        Fragment before = shown();
        ImageView image = activity.findViewById(R.id.image);
        View progress = activity.findViewById(R.id.pbHeaderProgress);

        activity.findViewById(R.id.btn).performClick();
        // The fragment transaction that retry commits runs on the main looper, so it is idled
        // before checking.
        shadowOf(Looper.getMainLooper()).idle();

        int tint = activity.getColor(R.color.color_preloader_start);
        // PorterDuffColorFilter equality compares colour and mode, so the image must carry exactly
        // color_preloader_start with SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(shown() instanceof IntFrgment);
        // A different instance shows that retry replaced the fragment rather than leaving the old
        // one.
        assertNotSame(before, shown());
    }

    @Test
    public void retryWithNetworkBackLoadsDesigns() throws Exception {
        // The server must be up on urldesgin's port before the click, because retry starts the
        // load.
        server = AppTestSupport.startDesignServer();
        shadowOf(connectivity).setActiveNetworkInfo(network);

        activity.findViewById(R.id.btn).performClick();
        // The load finishes off the main thread, so this waits for recycler_view to exist with an
        // adapter set, for about five seconds at most.
        AppTestSupport.idleUntil(() -> {
            RecyclerView grid = activity.findViewById(R.id.recycler_view);
            return grid != null && grid.getAdapter() != null;
        });

        assertTrue(shown() instanceof OnlineFargment);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Expects one cell per file in the images folder, so every file there must be one the
        // server lists as an image.
        assertEquals(AppTestSupport.IMAGES.list().length, grid.getAdapter().getItemCount());
    }
}
