package webbridge.jsbridge.handler.jsbridge;

/**
 * JS桥接器抽象类
 */
public abstract class JsBridge {
}
