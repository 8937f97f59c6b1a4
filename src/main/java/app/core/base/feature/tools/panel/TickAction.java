/*
 * On each tick, logs the owning task's tag unless ad settings are locked, then, if the task's view
 * is a pager, schedules a reload or advance on the panel's handler.
 */
package app.core.base.feature.tools.panel;

import app.lib.base.base.base.holder.TickCallbacks;
import app.core.base.AdSettings;
import app.core.base.feature.tools.panel.widget.PagerView;
import app.sdk.base.event.lib.base.EventLogger;

public class TickAction implements TickCallbacks.TickListener {
    public final Task owner;

    public TickAction(Task owner) {
        this.owner = owner;
    }

    @Override
    public void onTick() {
        // A null tag skips only the logging; the pager step below still runs.
        if (Task.getTag(owner) != null) {
            if (!AdSettings.isLocked()) {
                EventLogger.log(String.valueOf(Task.getTag(owner)));
            }
        }
        if (Task.getView(owner) instanceof PagerView) {
            // State and view are read again when the 200 ms delay ends, not at tick time; states
            // other than 0 or 1 do nothing.
            ToolPanel.getHandler(owner.panel).postDelayed(() -> {
                // State 0 reloads the current content, state 1 moves on to the next one
                if (Task.getState(owner) == 0) {
                    ((PagerView) Task.getView(owner)).reload();
                } else if (Task.getState(owner) == 1) {
                    ((PagerView) Task.getView(owner)).showNext();
                }
            }, 200);
        }
    }
}
