package webbridge.plugin.feature.feature;

import appkit.plugin.feature.feature.model.ValueHandler;

/**
 * Web 视图统计信息辅助类
 */
public interface WebStats {

    /**
     * 报告统计信息
     *
     * @param key 键
     * @param value 值
     */
    void report(Integer key, String value);

    /**
     * 清理统计信息
     */
    void clear();

    /**
     * 设置统计信息
     *
     * @param item 统计信息
     */
    void setItem(ValueHandler item);
}
