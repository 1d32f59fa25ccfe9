package torlator.com.bedroomdesignzbp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import designserver.DesignServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared test steps: the stub design server on the port that urldesgin names, and waiting for the
 * app's background work.
 */
class AppTestSupport {

    static final File IMAGES = new File("stubs/server/images");

    static URI designList() {
        return URI.create(RuntimeEnvironment.getApplication().getString(R.string.urldesgin));
    }

    static HttpServer startDesignServer() throws IOException {
        return DesignServer.start(IMAGES, designList().getPort());
    }

    /**
     * Lets the main looper's clock run, sleeping briefly for background threads, until done holds
     * or about five seconds pass.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
