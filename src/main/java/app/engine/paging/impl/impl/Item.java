/*
 * Empty marker type for the records ItemPageStrategy reads, resolves and counts.
 */
package app.engine.paging.impl.impl;

public interface Item {
}
