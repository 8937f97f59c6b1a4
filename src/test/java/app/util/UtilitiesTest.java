package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Future;

import org.junit.Test;

import app.core.sensor.common.stream.CountingInputStream;
import app.sdk.core.util.concurrent.AdRequest;
import app.sdk.core.util.concurrent.ListItemAdapter;
import app.video.template.chooser.model.Analytics;

public class UtilitiesTest {

    @Test
    public void executorRunsTasksOnItsNamedThreads() throws Exception {
        Future<String> name = ListItemAdapter.EXECUTOR.submit(() -> Thread.currentThread().getName());
        assertTrue(name.get().matches(lib.common.core.text.ChooserStrings.prefix("") + "\\d+"));
        assertEquals(1500, AdRequest.elapsed(1000, 2500));
        assertEquals(-1, AdRequest.elapsed(0, 2500));
    }

    @Test
    public void templateJsonParsesAndGivesItsPreviewUrl() {
        Gson gson = new Gson();
        Analytics full = gson.fromJson("{\"name\":\"Sea\",\"templateId\":3,\"ratio\":0.5,"
                + "\"videoUrl\":\"https://v/1.mp4\",\"coverUrl\":\"https://c/1.jpg\",\"isPayed\":1}", Analytics.class);
        assertEquals("Sea", full.name);
        assertEquals(1, full.isPayed);
        assertEquals("https://v/1.mp4", full.getPreviewUrl());

        Analytics sparse = gson.fromJson("{\"coverUrl\":\"https://c/2.jpg\"}", Analytics.class);
        assertEquals("https://c/2.jpg", sparse.getPreviewUrl());
        Analytics same = gson.fromJson("{\"coverUrl\":\"https://c/2.jpg\"}", Analytics.class);
        assertEquals(sparse, same);
        assertEquals(sparse.hashCode(), same.hashCode()); // missing fields hash
        assertNotEquals(sparse, full);
        assertEquals("", new Analytics().getPreviewUrl());
    }

    @Test
    public void countingStreamCountsReadAndSkipped() throws Exception {
        CountingInputStream in = new CountingInputStream(new ByteArrayInputStream(new byte[10]));
        in.read();
        in.read(new byte[3]);
        in.skip(2);
        in.read(new byte[10], 0, 10); // 4 left
        assertEquals(-1, in.read());
        assertEquals(10, in.bytesRead);
    }
}
