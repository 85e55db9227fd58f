/*
 * Holds one shared, mutable list of allowed host names, returned by current().
 */
package unnamed;

import java.util.*;

public class PolicyConfig {
  private static final PolicyConfig CURRENT = new PolicyConfig();

  public final List<String> allowedHosts = new ArrayList<>();

  public static PolicyConfig current() {
    return CURRENT;
  }
}
