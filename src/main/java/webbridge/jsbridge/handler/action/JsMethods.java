/*
 * Holds string keys that name bridge actions, one public static field each, with each value equal
 * to its constant's name in lower camel case. A lookup by value must match that exact spelling,
 * case included. The class only supplies the names and does not map them to any behaviour.
 */
package webbridge.jsbridge.handler.action;

/**
 * JS 方法名常量
 */
public class JsMethods {
    public static String COPY_CLIPBOARD = "copyClipboard"; // 复制内容到剪贴板
    public static String GET_VERSION_NAME = "getVersionName"; // 获取应用版本名称
    public static String PLAY_VIDEO = "playVideo"; // 播放视频
    public static String GET_SYSTEM_INFO = "getSystemInfo"; // 获取系统信息
    public static String GET_TEXT_FILE_CONTENT = "getTextFileContent"; // 获取文本文件内容
    public static String GET_CLIENT_ID = "getClientId"; // 获取客户端 ID
    public static String GET_VERSION_CODE = "getVersionCode"; // 获取应用版本号
    public static String CUSTOM_ACTION = "customAction"; // 自定义行为
    public static String SHOW_TOAST = "showToast"; // 显示提示（Toast）
    public static String CLEAN_CACHE = "cleanCache"; // 清理缓存
    public static String GET_CLOUD_PROP_FILE_ATTRIBUTE = "getCloudPropFileAttribute"; // 获取云端属性文件的属性
    public static String PLAY_AUDIO = "playAudio"; // 播放音频
    public static String CLOSE_PAGE = "closePage"; // 关闭页面
    public static String EMAIL_TO = "emailTo"; // 发送邮件
    public static String CHECK_IS_INSTALLED = "checkIsInstalled"; // 检查应用是否已安装
    public static String GET_CLOUD_ATTRIBUTE = "getCloudAttribute"; // 获取云端属性
}
