/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.library.AdItem.AdItem.data.layout;

public final class AdItem {}
