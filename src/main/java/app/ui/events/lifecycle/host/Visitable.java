/*
 * Generic visitor-pattern hook that takes a visitor of type T through accept.
 */
package app.ui.events.lifecycle.host;

public interface Visitable<T>{
  void accept(T visitor);
}
