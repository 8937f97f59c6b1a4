package editor.panel.entry;

/**
 * Base of the entries that carry an edit renderer bean.
 */
public interface EditRendererBeanBase {
}
