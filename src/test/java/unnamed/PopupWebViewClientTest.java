/*
 * Robolectric tests of what PopupWebViewClient.onPageStarted leaves registered on one DWebView per
 * test. Setup puts a.com in the shared PolicyConfig list, and teardown clears that list and the
 * debug flag.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import com.tuya.smart.jsbridge.dsbridge.DWebView;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupWebViewClientTest {
  private final List<Object> popups = new ArrayList<>();

  private final DWebView view = new DWebView(getApplication());

  /**
   * Builds a fresh client that sends popups into the popups list, then returns whatever is
   * registered as plugin.popup afterwards.
   */
  private Object start(String url) {
    new PopupWebViewClient(popups::add).onPageStarted(view, url, null);
    return shadowOf(view).getJavascriptInterface("plugin.popup");
  }

  @Before
  public void allow() {
    PolicyConfig.current().allowedHosts.add("a.com");
  }

  @After
  public void restore() {
    // PolicyConfig and DebugFlags are static, so state left here would carry into later tests.
    PolicyConfig.current().allowedHosts.clear();
    DebugFlags.debug = false;
  }

  @Test
  public void stripsLegacyInterfaces() {
    String[] names = {"searchBoxJavaBridge_", "accessibility", "accessibilityTraversal"};
    for (String name : names) view.addJavascriptInterface(this, name);
    start("about:blank");
    for (String name : names) assertNull(shadowOf(view).getJavascriptInterface(name));
  }

  @Test
  public void exposesBridgeOnlyToAllowedHostsOverHttps() {
    assertNotNull(start("https://a.com/"));
    assertNotNull(start("https://m.a.com/"));
    // Each case must get no bridge: plain http, an unlisted host, ba.com (which ends with a.com
    // but without the dot), and a URL with no host.
    for (String url : List.of("http://a.com/", "https://b.org/", "https://ba.com/", "about:blank"))
      assertNull(start(url));
    DebugFlags.debug = true;
    // With debug on, even plain http to an unlisted host must get the bridge.
    assertNotNull(start("http://b.org/"));
  }

  @Test
  public void showDeliversEachArgumentInOrder() {
    JsPopupBridge bridge = (JsPopupBridge) start("https://a.com/");
    bridge.show("a");
    bridge.show(2);
    // Popups arrive in call order, and their argument types are kept.
    assertEquals(List.of("a", 2), popups);
  }
}
