/*
 * Base for handlers that carry a handled flag and an attached action. The flag starts false, and
 * markHandled sets it; nothing here clears it again. The action stays null until setAction runs,
 * and the three lifecycle hooks do nothing unless a subclass overrides them.
 */
package webbridge.jsbridge.handler.dispatch;

/**
 * 处理器抽象类
 */
public abstract class BaseHandler {
    // 是否已被处理
    public boolean handled;
    public webbridge.jsbridge.handler.action.ActionHandler action;

    /**
     * 是否已被处理
     *
     * @return boolean 已处理返回 true
     */
    public boolean isHandled() {
        return handled;
    }

    /**
     * 标记为已处理
     */
    public void markHandled() {
        handled = true;
    }

    public void setAction(webbridge.jsbridge.handler.action.ActionHandler action) {
        this.action = action;
    }

    public webbridge.jsbridge.handler.action.ActionHandler getAction() {
        return action;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

}
