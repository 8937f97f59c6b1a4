/*
 * Exercises the shared ImageCompressor instance on real JPEG files. It covers scaling a large
 * image into a new file, leaving a small one untouched, rotating by EXIF degrees and choosing
 * sample sizes. It also covers calls to a local UploadServer, whose replies come back as parsed
 * item lists. The jpeg helper writes a solid-colour image with a chosen EXIF orientation into the
 * cache directory. bounds reads an image's size without decoding its pixels. The server tests
 * point the base URL system property at the server, and clearBaseUrl removes it after each test.
 */
package app.client.core.common.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.client.core.common.stream.ApiException;
import app.client.core.ui.order.ExifOrientation;
import app.client.server.UploadServer;
import app.settings.lookup.SettingsLookup;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorTest {
    private final ImageCompressor compressor = ImageCompressor.instance;

    @After
    public void clearBaseUrl() {
        System.clearProperty(SettingsLookup.BASE_URL_PROPERTY);
    }

    /**
     * The bitmap is first saved as a quality-90 JPEG. The orientation tag is then written into
     * that existing file, because ExifInterface edits a file already on disk.
     */
    private static String jpeg(String name, int w, int h, int orientation) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file.getPath();
    }

    private static int[] bounds(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight, so the
        // returned pair is the encoded size.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return new int[] {o.outWidth, o.outHeight};
    }

    @Test
    public void largeImageIsScaledDownIntoANewFileAndSmallOneIsLeft() throws Exception {
        String big = jpeg("big.jpg", 4100, 1000, ExifInterface.ORIENTATION_ROTATE_90);
        String out = compressor.compress(big);
        assertNotEquals(big, out);
        assertTrue(new File(out).isFile());
        // 4100 by 1000 divided by a sample size of 4 gives 1025 by 250.
        assertEquals("sample size 4", Arrays.toString(new int[] {1025, 250}), Arrays.toString(bounds(out)));

        String small = jpeg("small.jpg", 800, 600, ExifInterface.ORIENTATION_NORMAL);
        long size = new File(small).length();
        // compressSmall returns the same path for an 800 by 600 image, and the unchanged byte
        // length shows the file was not rewritten.
        assertEquals("left as it is", small, compressor.compressSmall(small));
        assertEquals(size, new File(small).length());
    }

    @Test
    public void exifRotationTurnsTheImage() throws Exception {
        String path = jpeg("turned.jpg", 40, 20, ExifInterface.ORIENTATION_ROTATE_90);
        int degrees = ExifOrientation.rotationDegrees(path);
        assertEquals(90, degrees);
        // Turning a 40 by 20 bitmap by 90 degrees swaps its sides, giving 20 wide and 40 high.
        Bitmap upright = compressor.rotateBitmap(BitmapFactory.decodeFile(path), degrees);
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
    }

    @Test
    public void hugeImagesGetAPowerOfTwoSampleSize() {
        // 300000 px needs 150 times less: the next power of two is 256, as sampleSizeSmall does it.
        assertEquals(256, compressor.sampleSizeFor(300000, 100));
        assertEquals(512, compressor.sampleSizeSmall(300000, 100));
    }

    @Test
    public void serverCallsComeBackParsed() throws Exception {
        try (UploadServer server = new UploadServer()) {
            // The property is set after the server starts because its base URL is only known then.
            System.setProperty(SettingsLookup.BASE_URL_PROPERTY, server.baseUrl());
            JSONArray sent = new JSONArray().put("sky").put("sea");
            List<AdTag> tags = compressor.fetchTags("w", "m", "b", "x", sent, 2).getItems();
            assertEquals(1, tags.size());
            // The single tag's id is expected to equal the sent array's JSON text, so the server
            // is expected to echo the array back.
            assertEquals(sent.toString(), tags.get(0).id);

            // A path that contains a space is expected to come back unchanged as the first link's
            // url.
            List<AdLink> links = compressor.fetchLinks("/photos/a b.jpg", 4).getItems();
            assertEquals("/photos/a b.jpg", links.get(0).url);
            AdRect rect = new AdRect(1, 2, 3, 4);
            // The rectangle's toString form is expected back as the url of the first link.
            assertEquals("AdRect(left=1, top=2, right=3, bottom=4)",
                    compressor.fetchLinksInRect("w", "m", "b", rect, 0, "n", "e").getItems().get(0).url);

            String image = jpeg("slots.jpg", 300, 200, ExifInterface.ORIENTATION_NORMAL);
            List<AdSlot> slots = compressor.fetchSlots(image, null, true, 5).getItems();
            // The second slot is expected to carry the image's width of 300 and, as its name, the
            // file's byte length.
            assertEquals("a field and the uploaded file", 2, slots.size());
            assertEquals(300, slots.get(1).width);
            assertEquals(String.valueOf(new File(image).length()), slots.get(1).name);

            assertTrue(compressor.submitValues("w", "m", "b", 9).contains("\"9\""));
        }
    }

    @Test
    public void failedCallReachesItsListenerOrIsThrown() throws Exception {
        UploadServer server = new UploadServer();
        System.setProperty(SettingsLookup.BASE_URL_PROPERTY, server.baseUrl());
        // The server is closed before any call, so every request fails.
        server.close();
        AtomicReference<ApiException> heard = new AtomicReference<>();
        // With a listener, uploadIndexed returns null and hands the ApiException to that listener.
        // fetchLinksFor has no listener, so it throws instead.
        assertNull(compressor.uploadIndexed(1, "/none.jpg", heard::set, false));
        assertTrue(heard.get() != null);
        try {
            compressor.fetchLinksFor("/none.jpg");
            fail();
        } catch (ApiException expected) {
            // no listener: thrown
        }
    }
}
