/*
 * Has no members; resolveEditRenderer returns it.
 */
package app.ui.core.page.model;

public class EditRendererBean {
}
