/*
 * Drives the online designs screen end to end against the local design server. The grid must show
 * each image file once, in name order, in three columns. A load that fails, even after state is
 * saved, must leave IntFrgment in farmlayout, and a pause during the load must not stop the grid
 * from filling. A tap, unlike a long press, must open ViewPagerOnlineAcivity at the tapped
 * position with every design's address.
 */
package torlator.com.bedroomdesignzbp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import designserver.DesignServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import torlator.com.bedroomdesignzbp.Fargment.IntFrgment;
import torlator.com.bedroomdesignzbp.activites.MainActivity;
import torlator.com.bedroomdesignzbp.activites.ViewPagerOnlineAcivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class OnlineFargmentTest {

    private final String[] designs = AppTestSupport.IMAGES.list();

    private HttpServer server;
    private Activity activity;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        ImageLoader.getInstance().destroy();
    }

    /** Starts the launcher with the design server up, and waits until every cell shows its image. */
    private RecyclerView loadGrid() throws Exception {
        // Sorted because the server lists images by name, so designs[i] is the design in cell i.
        Arrays.sort(designs);
        server = AppTestSupport.startDesignServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        AppTestSupport.idleUntil(() -> allShown(grid));
        return grid;
    }

    /**
     * Serves both the grid and the pager: true only when every child has a drawable and there are
     * as many children as designs.
     */
    private boolean allShown(ViewGroup images) {
        for (int i = 0; i < images.getChildCount(); i++) {
            if (((ImageView) images.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        // The count is checked last, so while layout is still adding cells the wait goes on even
        // if every cell so far is filled.
        return images.getChildCount() == designs.length;
    }

    /** The colour at one point of the design file, as the image that shows it must have it. */
    private void assertShows(String design, ImageView view) {
        // Compares one pixel, at (5, 5), of the decoded file with the same pixel of the shown
        // bitmap, using the design name as the failure message.
        int expected = BitmapFactory.decodeFile(new File(AppTestSupport.IMAGES, design).getPath()).getPixel(5, 5);
        assertEquals(design, expected, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void gridShowsEachListedDesign() throws Exception {
        RecyclerView grid = loadGrid();

        assertEquals(designs.length, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, activity.findViewById(R.id.pbHeaderProgress).getVisibility());
        for (int i = 0; i < designs.length; i++) {
            assertShows(designs[i], (ImageView) grid.getChildAt(i));
        }
    }

    @Test
    public void failedLoadShowsOfflineScreen() throws Exception {
        // No server is started, so nothing listens on urldesgin's port and the load fails.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getFragmentManager();
        AppTestSupport.idleUntil(() -> fragments.findFragmentById(R.id.farmlayout) instanceof IntFrgment);

        assertTrue(fragments.findFragmentById(R.id.farmlayout) instanceof IntFrgment);
    }

    @Test
    public void loadGoesOnThroughPause() throws Exception {
        CountDownLatch paused = new CountDownLatch(1);
        // The handler blocks on the latch, holding the list request open until the activity has
        // paused; only then does countDown let DesignServer.answer reply.
        server = HttpServer.create(new InetSocketAddress("localhost", AppTestSupport.designList().getPort()), 0);
        server.createContext("/", exchange -> {
            try {
                paused.await();
            } catch (InterruptedException e) {
            }
            DesignServer.answer(exchange, AppTestSupport.IMAGES);
        });
        server.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause();
        paused.countDown();
        activity = controller.resume().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        AppTestSupport.idleUntil(() -> allShown(grid));

        assertTrue(allShown(grid));
    }

    @Test
    public void loadThatFailsAfterStateIsSavedShowsOfflineScreen() throws Exception {
        // A bare socket on the list port lets the test answer only after the activity is paused,
        // has its state saved and is stopped; accept gives up after five seconds.
        try (ServerSocket list = new ServerSocket(AppTestSupport.designList().getPort())) {
            list.setSoTimeout(5000);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // Fragment transactions committed after saveInstanceState normally throw
            // IllegalStateException, so this checks that the switch to IntFrgment still happens.
            controller.pause().saveInstanceState(new Bundle()).stop();
            try (Socket request = list.accept()) {
                // A 500 status with an empty body, which the load must treat as a failure.
                request.getOutputStream().write("HTTP/1.0 500 Error\r\n\r\n".getBytes());
            }
            FragmentManager fragments = controller.get().getFragmentManager();
            AppTestSupport.idleUntil(() -> fragments.findFragmentById(R.id.farmlayout) instanceof IntFrgment);

            assertTrue(fragments.findFragmentById(R.id.farmlayout) instanceof IntFrgment);
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void tapOpensPagerOnTappedDesign() throws Exception {
        RecyclerView grid = loadGrid();
        View second = grid.getChildAt(1);
        float x = second.getX() + second.getWidth() / 2f;
        float y = second.getY() + second.getHeight() / 2f;

        touch(grid, MotionEvent.ACTION_DOWN, x, y);
        // Two seconds of looper time pass GestureDetector's long-press timeout, so the up event is
        // not a tap and nothing may start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(grid, MotionEvent.ACTION_UP, x, y);
        assertNull("a long press opens nothing", shadowOf(activity).getNextStartedActivity());

        touch(grid, MotionEvent.ACTION_DOWN, x, y);
        touch(grid, MotionEvent.ACTION_UP, x, y);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPagerOnlineAcivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("key1"));
        ArrayList<String> paths = new ArrayList<>();
        for (String design : designs) {
            // Each expected address is the file name resolved against the designs.json URL, as in
            // the server's list.
            paths.add(AppTestSupport.designList().resolve(design).toString());
        }
        assertEquals(paths, intent.getStringArrayListExtra("data"));

        Activity pager = Robolectric.buildActivity(ViewPagerOnlineAcivity.class, intent).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.viewpager);
        AppTestSupport.idleUntil(() -> allShown(viewPager));
        assertEquals(1, viewPager.getCurrentItem());
        // The page on screen shows the tapped design, and each page beside it its own.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            // Left edge minus scroll, divided by width, gives the page's offset from the current
            // one; for example, with width 320 and scroll 320, left 0 is -1 and left 640 is +1, so
            // those pages show designs[0] and designs[2].
            int pagesAway = Math.round((page.getLeft() - viewPager.getScrollX()) / (float) viewPager.getWidth());
            assertShows(designs[viewPager.getCurrentItem() + pagesAway], (ImageView) page);
        }
    }
}
