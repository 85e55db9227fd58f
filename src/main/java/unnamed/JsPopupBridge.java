/*
 * Forwards each JavaScript call to show, with its argument unchanged, to the listener given at
 * construction.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public class JsPopupBridge {
  private PopupListener listener;

  public JsPopupBridge(PopupListener listener) {
    this.listener = listener;
  }

  @JavascriptInterface
  public void show(Object args) {
    listener.onPopup(args);
  }
}
