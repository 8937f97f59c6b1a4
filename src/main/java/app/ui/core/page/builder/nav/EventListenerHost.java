/*
 * Extends EditRendererBeanBase with one operation for attaching a Listener.
 */
package app.ui.core.page.builder.nav;

import app.sdk.event.Listener;
import editor.panel.entry.EditRendererBeanBase;

public interface EventListenerHost extends EditRendererBeanBase {

    void attach(Listener listener);
}
