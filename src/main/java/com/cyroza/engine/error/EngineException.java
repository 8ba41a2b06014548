/*
 * A checked exception that carries, besides its message, a separate detail string which the
 * constructor leaves null until setDetail is called.
 */
package com.cyroza.engine.error;

/**
 * <p>引擎异常类</p>
 */
public final class EngineException extends Exception {

    /**
     * <p>异常信息</p>
     */
    public String detail;

    /**
     * <p>构造函数</p>
     *
     * @param detailMessage 异常描述信息
     */
    public EngineException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * <p>获取异常信息</p>
     *
     * @return 返回异常信息
     */
    public final String getDetail() {
        return detail;
    }

    /**
     * <p>设置异常信息</p>
     */
    public final void setDetail(String detail) {
        this.detail = detail;
    }
}
