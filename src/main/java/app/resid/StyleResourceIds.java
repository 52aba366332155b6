/*
 * Holds one int constant, styleId, assigned once in the static initializer.
 */
package app.resid;

public final class StyleResourceIds {
  public static final int styleId;

  static {
    styleId = 2131820550;
  }
}
