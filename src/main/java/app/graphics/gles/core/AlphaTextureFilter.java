/*
 * Draws one bound 2D texture as a quad through a GL program whose built-in fragment shader
 * multiplies the sampled alpha by a uniform. The constructor compiles the program, looks up
 * attribute and uniform locations, and keeps only those caller uniforms the program actually
 * declares. The setters only store alpha, texture id and the two affine transforms. onDraw reads
 * them back through getters, so subclass overrides apply, uploads them and hands off to
 * FilterUtil.drawQuad. Nothing is drawn until a texture id other than -1 is set.
 */
package app.graphics.gles.core;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphics.gles.common.AffineTransform;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class AlphaTextureFilter implements AttributeFilter, TextureFilter {
    /**
     * Starts at 1.0, which leaves the texture's own alpha unchanged; it is uploaded only when the
     * program declares u_alpha.
     */
    public float alpha;
    public final GlProgram program;
    /**
     * The uniform locations stay -1 unless the program is valid and the named uniform is found.
     */
    public int alphaLoc;
    /**
     * Assigned only when the program compiled without error; otherwise these keep Java's default
     * of 0 rather than -1.
     */
    public int positionLoc;
    public AffineTransform positionTransform;
    public int positionTransformLoc;
    public AffineTransform textureTransform;
    public int textureTransformLoc;
    public int texCoordLoc;
    /**
     * -1 is the "no texture" sentinel that makes onDraw draw nothing.
     */
    public int textureId;
    public int inputTextureLoc;
    /**
     * Extra uniforms keyed by name, filled in the iteration order of the supplied map; only names
     * that resolve in the program appear here.
     */
    public Map<String,ShaderAttribute> attributes;

    /**
     * Default-argument entry: bit 1 picks the built-in vertex shader, bit 2 the built-in fragment
     * shader, bit 4 a null map. With mask = 3 both shaders are built in and the map is kept.
     */
    public AlphaTextureFilter(String vertexShader, String fragmentShader, HashMap<String, Object> uniforms, int mask, DefaultConstructorMarker marker) {
        // For example, mask = 4 keeps both caller shaders but drops the uniform map, so no extra
        // uniforms get registered.
        this((mask & 1) != 0 ? "\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                " : vertexShader, (mask & 2) != 0 ? "\n                uniform sampler2D inputImageTexture;\n                uniform lowp float u_alpha;\n\n                varying mediump vec2 textureCoordinate;\n\n                void main()\n                {\n                    lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n                    gl_FragColor = vec4(base.rgb, base.a * u_alpha);\n                }\n                " : fragmentShader, (mask & 4) != 0 ? null : uniforms);
    }

    public AlphaTextureFilter(String vertexShader, String fragmentShader, HashMap<String, Object> uniforms) {
        attributes = new LinkedHashMap<>();
        textureId = -1;
        alpha = 1.0f;
        positionTransform = AffineTransform.IDENTITY;
        textureTransform = AffineTransform.IDENTITY;
        positionTransformLoc = -1;
        textureTransformLoc = -1;
        inputTextureLoc = -1;
        alphaLoc = -1;
        program = new GlProgram(vertexShader, fragmentShader);
        if (!program.hasError()) {
            positionLoc = program.getAttribLocation("a_Position");
            texCoordLoc = program.getAttribLocation("a_TexCoord");
            // Uniform lookups need a valid program, not just one without compile errors; otherwise
            // every uniform location stays -1.
            if (program.isValid()) {
                positionTransformLoc = program.getUniformLocation("u_PositionAffineTransform");
                textureTransformLoc = program.getUniformLocation("u_TextureAffineTransform");
                inputTextureLoc = program.getUniformLocation("inputImageTexture");
                alphaLoc = program.getUniformLocation("u_alpha");
                if (uniforms != null) {
                    for (Map.Entry<String, Object> entry : uniforms.entrySet()) {
                        String key = entry.getKey();
                        int location = program.getUniformLocation(key);
                        // only uniforms present in the program are kept
                        if (location >= 0) {
                            attributes.put(key, new ShaderAttribute(location, entry.getValue()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning null here makes onDraw skip texture unit 3; a subclass must override both this and
     * getExtraTextureLoc to sample a second texture.
     */
    public TextureHandle getExtraTexture() {
        return null;
    }

    public Integer getExtraTextureLoc() {
        return null;
    }

    @Override
    public final Map<String,ShaderAttribute> getAttributes() {
        return attributes;
    }

    @Override
    public final int getPositionLoc() {
        return positionLoc;
    }

    @Override
    public final int getTexCoordLoc() {
        return texCoordLoc;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getTextureId() {
        return textureId;
    }

    public AffineTransform getPositionTransform() {
        return positionTransform;
    }

    public AffineTransform getTextureTransform() {
        return textureTransform;
    }

    public final GlProgram getProgram() {
        return program;
    }

    @Override
    public void setAttribute(Object value, String name) {
        // Names not registered by the constructor are ignored without error.
        ShaderAttribute shaderAttribute = attributes.get(name);
        if (shaderAttribute != null) {
            shaderAttribute.setValue(value);
        }
    }

    @Override
    public void onDraw() {
        if (getTextureId() != -1) {
            program.use();
            // The input texture goes on unit 1 and the sampler is set to 1 to match; changing one
            // without the other samples the wrong unit.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, getTextureId());
            GLES20.glUniform1i(inputTextureLoc, 1);
            TextureHandle extraTexture = getExtraTexture();
            Integer extraTextureLoc = getExtraTextureLoc();
            // Both the texture and its location must be non-null, or the extra binding is skipped
            // entirely.
            if (!(extraTexture == null || extraTextureLoc == null)) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, extraTexture.getTextureId());
                GLES20.glUniform1i(extraTextureLoc, 3);
            }
            FloatBuffer positionMatrix = FloatBufferUtil.FACTORY.wrap(getPositionTransform().getMatrix());
            // Transpose must be false in OpenGL ES 2.0, so the array from getMatrix is read as
            // column-major; a location of -1 makes GL ignore the call.
            GLES20.glUniformMatrix3fv(positionTransformLoc, 1, false, positionMatrix);
            FloatBuffer textureMatrix = FloatBufferUtil.FACTORY.wrap(getTextureTransform().getMatrix());
            GLES20.glUniformMatrix3fv(textureTransformLoc, 1, false, textureMatrix);
            // This guards custom fragment shaders that lack u_alpha.
            if (alphaLoc != -1) {
                GLES20.glUniform1f(alphaLoc, getAlpha());
            }
            // Drawing happens while the program activated by use() above is still current.
            FilterUtil.drawQuad(this);
        }
    }

    /**
     * Setters only store values; they take effect on the next onDraw.
     */
    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setPositionTransform(AffineTransform transform) {
        positionTransform = transform;
    }

    @Override
    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    @Override
    public void setTextureTransform(AffineTransform transform) {
        textureTransform = transform;
    }
}
