/*
 * Contract for a view backed by an Android Context: set a title, react to item clicks, hide, or
 * show loading or an error.
 */
package app.ui.events.lifecycle.host;

import android.content.Context;

public interface HostView{
  Context getContext();

  void setTitle(String title);

  void onItemClick();

  void hide();

  void showLoading();

  void showError();
}
