/*
 * Stand-in for AndroidAutoSize's Subunits (me.jessyan:autosize), which Maven Central does not serve.
 * The subunits that AutoSizeConfig can scale with the screen width; this app uses IN.
 */
package me.jessyan.autosize.unit;

public enum Subunits {
    /** The inch unit ("in" in layouts and TypedValue.COMPLEX_UNIT_IN). */
    IN
}
