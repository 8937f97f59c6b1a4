/*
 * Compiles both shaders in the constructor and links them only if both compiled, recording any
 * failure in one error flag. The shader objects are deleted afterwards, whether or not a link took
 * place. Callers check isValid, then query attribute and uniform locations and bind the program
 * with use. Every GLES20 call needs a current GL context on the calling thread.
 */
package app.graphics.gles.core;

import android.opengl.GLES20;
import android.util.Log;

/**
 * A linked GL program built from a vertex and a fragment source.
 */
public final class GlProgram {
    /**
     * Zero when no program was linked; isValid tests against this value.
     */
    private int programId;
    private boolean error;

    public GlProgram(String vertexShader, String fragmentShader) {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        // Both compiles run before this check, so a failing vertex shader still lets the fragment
        // shader's log appear.
        if (!error) {
            programId = GLES20.glCreateProgram();
            GLES20.glAttachShader(programId, vertex);
            GLES20.glAttachShader(programId, fragment);
            GLES20.glLinkProgram(programId);
            int[] status = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, status, 0);
            if (status[0] != GLES20.GL_TRUE) {
                Log.e("GlProgram", "link: " + GLES20.glGetProgramInfoLog(programId));
                GLES20.glDeleteProgram(programId);
                programId = 0;
                error = true;
            }
        }
        // Deleting after attach only flags the shaders, and GL frees them with the program, so the
        // linked program keeps working.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
    }

    private int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // Sets the shared error flag but still returns the shader, so the constructor can delete
        // it.
        if (status[0] != GLES20.GL_TRUE) {
            Log.e("GlProgram", "compile: " + GLES20.glGetShaderInfoLog(shader));
            error = true;
        }
        return shader;
    }

    public boolean hasError() {
        return error;
    }

    public boolean isValid() {
        // A failed link sets error and leaves programId at 0, so either check alone rejects it.
        return !error && programId > 0;
    }

    public int getAttribLocation(String name) {
        // Returns -1 when the name is not an active attribute of the program.
        return GLES20.glGetAttribLocation(programId, name);
    }

    public int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(programId, name);
    }

    public void use() {
        GLES20.glUseProgram(programId);
    }
}
