/*
 * Exposes one drawable resource ID as a static constant; the class cannot be instantiated.
 */
package androidx.appcompat.resources;

public final class R$drawable {
  public static final int abc_vector_test = 2131165317;

  private R$drawable() {}
}
