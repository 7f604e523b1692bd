/*
 * Unchecked exception that AppInitializer uses to wrap any failure while creating a component.
 */
package app.startup;

public final class InitializationException extends RuntimeException {

  public InitializationException(Throwable throwable) {
    super(throwable);
  }

  public InitializationException(String message) {
    super(message);
  }

  public InitializationException() {
  }
}
