/*
 * Checks small shared utilities with plain JUnit, without Robolectric. The executor test submits a
 * task that reports the name of the thread it ran on, and the same method also checks the
 * elapsed-time helper. The template test builds objects only through Gson, so any field missing
 * from the JSON keeps its default. The stream test sends one wrapper through each kind of read and
 * a skip, then checks the total once at the end.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Future;

import org.junit.Test;

import app.core.sensor.common.stream.CountingInputStream;
import app.sdk.core.util.concurrent.ElapsedTime;
import app.sdk.core.util.concurrent.SharedExecutor;
import app.video.template.chooser.model.VideoTemplate;

public class UtilitiesTest {

    @Test
    public void executorRunsTasksOnItsNamedThreads() throws Exception {
        Future<String> name = SharedExecutor.EXECUTOR.submit(() -> Thread.currentThread().getName());
        // The thread name must be the prefix followed by one or more digits and nothing else,
        // because matches() tests the whole string.
        assertTrue(name.get().matches(lib.common.core.text.ChooserStrings.prefix("") + "\\d+"));
        // 2500 minus 1000 gives 1500.
        assertEquals(1500, ElapsedTime.elapsed(1000, 2500));
        // A start of 0 returns -1 rather than the 2500 a plain subtraction would give.
        assertEquals(-1, ElapsedTime.elapsed(0, 2500));
    }

    @Test
    public void templateJsonParsesAndGivesItsPreviewUrl() {
        Gson gson = new Gson();
        VideoTemplate full = gson.fromJson("{\"name\":\"Sea\",\"templateId\":3,\"ratio\":0.5,"
                + "\"videoUrl\":\"https://v/1.mp4\",\"coverUrl\":\"https://c/1.jpg\",\"isPayed\":1}",
                VideoTemplate.class);
        assertEquals("Sea", full.name);
        assertEquals(1, full.isPayed);
        // The video URL wins when both URLs are present. With only a cover URL the cover is used,
        // and with neither an empty string comes back.
        assertEquals("https://v/1.mp4", full.getPreviewUrl());

        VideoTemplate sparse = gson.fromJson("{\"coverUrl\":\"https://c/2.jpg\"}", VideoTemplate.class);
        assertEquals("https://c/2.jpg", sparse.getPreviewUrl());
        VideoTemplate same = gson.fromJson("{\"coverUrl\":\"https://c/2.jpg\"}", VideoTemplate.class);
        // Equality goes by field values, not identity: two separately parsed templates with the
        // same single field compare equal.
        assertEquals(sparse, same);
        assertEquals(sparse.hashCode(), same.hashCode()); // missing fields hash
        assertNotEquals(sparse, full);
        assertEquals("", new VideoTemplate().getPreviewUrl());
    }

    @Test
    public void countingStreamCountsReadAndSkipped() throws Exception {
        CountingInputStream in = new CountingInputStream(new ByteArrayInputStream(new byte[10]));
        in.read();
        in.read(new byte[3]);
        in.skip(2);
        in.read(new byte[10], 0, 10); // 4 left
        assertEquals(-1, in.read());
        // Reads of 1 and 3 bytes, 2 skipped bytes and a final read of 4 add up to 10. So skipped
        // bytes are counted, and the -1 at end of stream adds nothing.
        assertEquals(10, in.bytesRead);
    }
}
