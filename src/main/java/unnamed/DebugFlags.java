/*
 * Holds one static debug switch, set directly and read through isDebug.
 */
package unnamed;

public class DebugFlags {
  public static boolean debug;

  public static boolean isDebug() {
    return debug;
  }
}
