/*
 * Checks a host against the configured allowed hosts and returns the first match with true, or
 * null with false.
 */
package unnamed;

import android.util.Pair;

public class UrlPolicy {
  public static Pair<String, Boolean> evaluate(PolicyConfig config, String host) {
    for (String allowed : config.allowedHosts) {
      // With a.com allowed, m.a.com matches through the dot suffix but ba.com does not; a null
      // host never matches.
      if (host != null && (host.equals(allowed) || host.endsWith("." + allowed))) {
        return Pair.create(allowed, true);
      }
    }
    return Pair.create(null, false);
  }
}
