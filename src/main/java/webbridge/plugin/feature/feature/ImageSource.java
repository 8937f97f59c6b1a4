package webbridge.plugin.feature.feature;

import android.content.Context;
import android.widget.TextView;

/**
 * 持有视图回调的辅助类
 */
public class ImageSource {

    public static AdItem handler;

    public static AdItem getHandler() {
        return handler;
    }

    public static void setHandler(Context context, AdItem value) {
        handler = value;
    }

    /**
     * 视图回调接口
     */
    public interface AdItem {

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
