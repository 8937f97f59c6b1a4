package app.graphics.gles.core;

/**
 * A named uniform's location and the value it gets on the next draw.
 */
public final class ShaderAttribute {
    public final int location;
    public Object value;

    public ShaderAttribute(int location, Object value) {
        this.location = location;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
