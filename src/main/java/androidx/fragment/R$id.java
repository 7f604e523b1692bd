/*
 * Exposes three view-tag resource IDs as static int constants; the private constructor stops
 * instantiation from outside the class.
 */
package androidx.fragment;

public final class R$id {
  public static final int fragment_container_view_tag = 2131231138;

  public static final int special_effects_controller_view_tag = 2131231658;

  public static final int visible_removing_fragment_view_tag = 2131231888;

  private R$id() {}
}
