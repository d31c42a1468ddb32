package com.zq.pgapp.obsever;

/**
 * Receiver for Subject notifications. The status type is agreed between sender and receiver.
 */
public interface Observer {
    /**
     * 更新
     *
     * @param status
     */
    void updateStatus(Object status);
}
