/*
 * Declares one no-argument execute method; extending Serializable lets implementations be stored
 * as Serializable values.
 */
package router.chain;

import java.io.Serializable;

/**
 * 可序列化的回调动作
 */
public interface Action extends Serializable {
    void execute();
}
