package unnamed;

/**
 * 状态控制器
 */
public interface StateController {
    /**
     * 判断是否可用
     */
    boolean isEnabled();

    /**
     * 数量
     */
    int getCount();

    /**
     * 获取状态
     */
    int getState();

    /**
     * 状态变化事件
     */
    void onEvent(String event, int state);


    /**
     * 重置状态
     */
    void reset();
}
