package app.graphics.gles.core;

import app.graphics.gles.common.AffineTransform;

/**
 * A filter that draws one input texture with alpha and affine transforms.
 */
public interface TextureFilter {
    void onDraw();

    void setAlpha(float alpha);

    void setPositionTransform(AffineTransform transform);

    void setTextureId(int textureId);

    void setTextureTransform(AffineTransform transform);
}
