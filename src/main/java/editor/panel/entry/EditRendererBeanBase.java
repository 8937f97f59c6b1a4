/*
 * An empty interface with no methods, usable only as a marker type.
 */
package editor.panel.entry;

public interface EditRendererBeanBase {
}
