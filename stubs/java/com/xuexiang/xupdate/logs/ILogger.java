/*
 * Stand-in for XUpdate (an AAR): where its log lines go.
 */
package com.xuexiang.xupdate.logs;

public interface ILogger {
    void log(int priority, String tag, String message, Throwable t);
}
