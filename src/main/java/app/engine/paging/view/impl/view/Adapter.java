/*
 * Interface with no methods, kept as a field by PageStrategy.
 */
package app.engine.paging.view.impl.view;

public interface Adapter {
}
