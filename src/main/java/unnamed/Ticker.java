/*
 * Keeps a static running count: tick adds one through tickWith, which adds any n.
 */
package unnamed;

public class Ticker {
  private static int count;

  public static void tick() {
    tickWith(1);
  }

  public static void tickWith(int n) {
    count += n;
  }
}
