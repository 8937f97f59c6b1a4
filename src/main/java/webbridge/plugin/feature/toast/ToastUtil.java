package webbridge.plugin.feature.toast;

import android.content.Context;

import webbridge.plugin.feature.util.ToastHelper;

/**
 * Toast 辅助类
 */
public class ToastUtil {

    /**
     * 显示 Toast
     *
     * @param context 上下文
     * @param message 消息
     * @param duration 时长
     */
    public static void show(Context context, String message, int duration) {
        ToastHelper.show(context, message, duration);
    }
}
