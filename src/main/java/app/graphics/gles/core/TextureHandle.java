/*
 * Single-method interface exposing a GL texture name as an int.
 */
package app.graphics.gles.core;

public interface TextureHandle {
    int getTextureId();
}
