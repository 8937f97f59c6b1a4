/*
 * Contract for releasing itself and for attaching or detaching a HostView.
 */
package app.ui.events.lifecycle.host;

public interface ContextSource{

  void release();

  void attach(HostView view);

  void detach(HostView view);

}
