/*
 * Wraps an EventBus message's type code and payload.
 */
package com.up.constant

/**
 * EventBus message: type is one of EventConstant's codes, data its payload.
 */
class EventBean<T>(val type: Int, val data: T) {
    /**
     * Lists both fields for logging.
     */
    override fun toString(): String = "EventBean(type=$type, data=$data)"
}
