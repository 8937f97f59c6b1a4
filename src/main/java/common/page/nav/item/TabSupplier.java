package common.page.nav.item;

/** Marks one tab of the main screen. */
public interface TabSupplier {
}
