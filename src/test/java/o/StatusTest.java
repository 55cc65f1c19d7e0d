/*
 * Builds Status.Factory's ModelLoader as Glide's registry would and checks which Uris it handles
 * and when it returns load data: media store image content Uris are handled, and a request at
 * small size gets a ThumbFetcher.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media store thumbnail loader as Glide's registry builds and asks it. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    private final ModelLoader<Uri, InputStream> loader =
            new Status.Factory(RuntimeEnvironment.getApplication()).build(null);

    @Test
    public void loadsMediaStoreImageThumbnails() {
        Uri image = Uri.parse("content://media/external/images/media/7");
        assertTrue(loader.handles(image));
        // At 96 by 96 the loader returns load data backed by a ThumbFetcher.
        ModelLoader.LoadData<InputStream> data = loader.buildLoadData(image, 96, 96, new Options());
        assertNotNull(data);
        assertTrue(data.fetcher instanceof ThumbFetcher);
    }

    @Test
    public void declinesOtherUrisAndLargeSizes() {
        assertFalse(loader.handles(Uri.parse("https://example.com/a.png")));
        // A media store video Uri is declined just like a web Uri.
        assertFalse(loader.handles(Uri.parse("content://media/external/video/media/7")));
        // At 1024 by 768 buildLoadData returns null even for a handled image Uri, so Glide must
        // load that size through another loader.
        assertNull(loader.buildLoadData(Uri.parse("content://media/external/images/media/7"), 1024, 768, new Options()));
    }
}
