/*
 * Keeps one process-wide ViewCallback in a static field that setHandler overwrites and getHandler
 * returns. Until the first setHandler call, getHandler returns null. Each later call replaces the
 * callback for every caller.
 */
package webbridge.plugin.feature.feature;

import android.content.Context;
import android.widget.TextView;

/**
 * 持有视图回调的辅助类
 */
public class ViewCallbackHolder {

    public static ViewCallback handler;

    public static ViewCallback getHandler() {
        return handler;
    }

    public static void setHandler(Context context, ViewCallback value) {
        handler = value;
    }

    /**
     * 视图回调接口
     */
    public interface ViewCallback {

        /**
         * 显示视图
         *
         * @param context   上下文
         * @param container 文本视图
         */
        void onShow(Context context, TextView container);

        /**
         * 隐藏视图
         *
         * @param key 键值
         */
        void onHide(int key);

    }
}
