package webbridge.jsbridge.handler.action;

import org.json.JSONObject;

import webbridge.jsbridge.handler.CallContext;

/**
 * JS方法调用处理接口
 */
public interface ActionHandler {
    /**
     * 处理 JS 方法调用
     *
     * @param name 方法名
     * @param params 参数
     * @param source 方法调用上下文信息
     * @return 执行结果
     */
    String handle(String name, JSONObject params, CallContext source);
}
