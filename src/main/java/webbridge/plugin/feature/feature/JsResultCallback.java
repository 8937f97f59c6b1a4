package webbridge.plugin.feature.feature;

/**
 * JS方法处理结果回调接口
 */
public interface JsResultCallback {

    /**
     * 开始处理
     */
    void onStart();

    /**
     * 处理成功
     *
     * @param response 处理结果
     */
    void onSuccess(String response);

    /**
     * 处理失败
     *
     * @param errorCode 错误码
     * @param message 错误消息
     */
    void onError(Integer errorCode, String message);

    /**
     * 结束处理
     */
    void onFinish();
}
