/*
 * Callback that receives each argument JsPopupBridge forwards from page JavaScript.
 */
package unnamed;

public interface PopupListener {
  void onPopup(Object args);
}
