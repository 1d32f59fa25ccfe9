/*
 * Starts MainActivity with the design server running and checks that farmlayout holds
 * OnlineFargment. It then gives the load about five seconds to hide the progress header before
 * tearDown stops the server and the ImageLoader.
 */
package torlator.com.bedroomdesignzbp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torlator.com.bedroomdesignzbp.Fargment.OnlineFargment;
import torlator.com.bedroomdesignzbp.activites.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void launcherShowsOnlineDesigns() throws Exception {
        server = AppTestSupport.startDesignServer();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getFragmentManager().findFragmentById(R.id.farmlayout) instanceof OnlineFargment);
        View progress = activity.findViewById(R.id.pbHeaderProgress);
        // isShown is false once the view or any ancestor is not visible or detached, so the wait
        // also ends if the fragment holding the header is replaced.
        AppTestSupport.idleUntil(() -> !progress.isShown());
    }
}
