/*
 * Outcomes a Resolution reports; the no-argument Resolution constructor starts at PROCESSING.
 */
package router.chain;

/**
 * 结果状态
 */
public enum ResultStatus {

    PROCESSING,
    SUCCEED,
    INTERCEPTED,
    NOT_FOUND,
    FAILED;

    private ResultStatus() {
    }
}
