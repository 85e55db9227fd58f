// Stand-in for the bridge library's DWebView.
package com.tuya.smart.jsbridge.dsbridge;

import android.content.Context;
import android.webkit.WebView;

public class DWebView extends WebView {
  public DWebView(Context context) {
    super(context);
  }

  public void a(Object object, String namespace) {
    addJavascriptInterface(object, namespace);
  }
}
