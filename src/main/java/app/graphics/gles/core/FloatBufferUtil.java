package app.graphics.gles.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class FloatBufferUtil {
    public static final FloatBufferUtil FACTORY = new FloatBufferUtil();

    /** A direct, native-order copy at position 0, as GL reads client arrays. */
    public FloatBuffer wrap(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
