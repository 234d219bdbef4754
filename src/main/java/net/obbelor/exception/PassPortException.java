/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package net.obbelor.exception;

/**
 * 描述：
 * <p>
 * 自定义异常
 */
public class PassPortException extends RuntimeException {

    public PassPortException(String msg) {
        super(msg);
    }
}
