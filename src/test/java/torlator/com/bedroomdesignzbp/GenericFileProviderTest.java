/*
 * Writes a file under the app's files directory, gets a content Uri for it from FileProvider with
 * the package name as authority, and reads it back through the ContentResolver. The provider
 * configured for that authority must cover shared/ under the files directory.
 */
package torlator.com.bedroomdesignzbp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {

    @Test
    public void sharedFileReadsBackThroughItsContentUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "shared/design.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "bedroom".getBytes(StandardCharsets.UTF_8));

        // getUriForFile throws IllegalArgumentException when no configured path contains the file.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);

        assertEquals("content", uri.getScheme());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("bedroom", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
