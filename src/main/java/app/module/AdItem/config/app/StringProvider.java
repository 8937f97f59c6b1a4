/*
 * Declares four string getters; each class shown answers them by delegating to
 * ChooserStrings.theKeyOf.
 */
package app.module.AdItem.config.app;

public interface StringProvider {
    String getId();
    String getKey();
    String getName();
    String getValue();
}
