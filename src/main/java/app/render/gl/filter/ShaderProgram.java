package app.render.gl.filter;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the GL programs in this package: compiles and links getVertexShader() with
 * getFragmentShader(), sets uniforms by name and draws one quad over the whole target.
 */
public abstract class ShaderProgram {

    /** Clip-space corners in strip order, with the texture coordinates that go with them. */
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final Map<String, Integer> locations = new HashMap<>();
    private int program;

    public String getTag() {
        return getClass().getSimpleName();
    }

    public String getName() {
        return getTag();
    }

    public abstract String getVertexShader();

    public abstract String getFragmentShader();

    public int getProgram() {
        return program;
    }

    /**
     * Compiles and links once, on the GL thread. Returns the program id, or 0 when a stage fails;
     * the log then holds the driver's message.
     */
    public int create() {
        if (program != 0) {
            return program;
        }
        int vertex = compile(GLES20.GL_VERTEX_SHADER, getVertexShader());
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, getFragmentShader());
        if (vertex != 0 && fragment != 0) {
            int id = GLES20.glCreateProgram();
            GLES20.glAttachShader(id, vertex);
            GLES20.glAttachShader(id, fragment);
            GLES20.glLinkProgram(id);
            int[] status = new int[1];
            GLES20.glGetProgramiv(id, GLES20.GL_LINK_STATUS, status, 0);
            if (status[0] == GLES20.GL_TRUE) {
                program = id;
            } else {
                Log.e(getTag(), getName() + " link: " + GLES20.glGetProgramInfoLog(id));
                GLES20.glDeleteProgram(id);
            }
        }
        // Attached shaders stay alive with the program; the loose ones go now.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return program;
    }

    private int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == GLES20.GL_TRUE) {
            return shader;
        }
        Log.e(getTag(), getName() + " compile: " + GLES20.glGetShaderInfoLog(shader));
        GLES20.glDeleteShader(shader);
        return 0;
    }

    /** Makes this program current, creating it first if needed; uniforms go to the current one. */
    public void use() {
        GLES20.glUseProgram(create());
    }

    /** Locations are looked up once per name; -1 (absent or unused in the source) is kept too. */
    public int getUniformLocation(String name) {
        Integer location = locations.get(name);
        if (location == null) {
            location = GLES20.glGetUniformLocation(program, name);
            locations.put(name, location);
        }
        return location;
    }

    public void setFloat(String name, float value) {
        GLES20.glUniform1f(getUniformLocation(name), value);
    }

    public void setInt(String name, int value) {
        GLES20.glUniform1i(getUniformLocation(name), value);
    }

    /** Binds the texture on the given unit and points the sampler uniform at that unit. */
    public void setTexture(String name, int unit, int textureId) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(getUniformLocation(name), unit);
    }

    /** Draws the quad; aTextureCoord0/1 are fed only where the vertex shader has them. */
    public void draw() {
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        enable(position, QUAD);
        int coord0 = GLES20.glGetAttribLocation(program, "aTextureCoord0");
        int coord1 = GLES20.glGetAttribLocation(program, "aTextureCoord1");
        enable(coord0, TEXTURE_COORDS);
        enable(coord1, TEXTURE_COORDS);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        for (int location : new int[]{position, coord0, coord1}) {
            if (location >= 0) {
                GLES20.glDisableVertexAttribArray(location);
            }
        }
    }

    private static void enable(int location, float[] values) {
        if (location < 0) {
            return;
        }
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        GLES20.glEnableVertexAttribArray(location);
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, buffer);
    }

    public void release() {
        GLES20.glDeleteProgram(program);
        program = 0;
        locations.clear();
    }
}
