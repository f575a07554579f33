/*
 * Rewrites an outgoing request's URL through the plugin handler registered as "net". The URL
 * passes through unchanged when interception is off or no handler exists. The handler's reply map
 * may give a new "url" and a "header" map, and each header entry is added to the request.
 */
package com.bytedance.sdk.openadsdk.intercept;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.utils.InterceptUtils;

import java.util.Map;
import java.util.Set;

public final class UrlRewriter extends RequestInterceptorBase {
  public static PluginHandler netClient;

  public static String rewriteUrl(com.bytedance.sdk.component.net.request.NetRequest request, String url) {

    if (!InterceptUtils.isEnabled()) {
      return url;
    }
    final PluginHandler fM =
            PluginRegistry.getHandler("net");
    if (fM == null) {
      return url;
    }

    final Map<String, Object> data = (Map<String, Object>) fM.
            invoke(1, url);
    if (data != null) {
      final String key = "url";
      final String rUrl = (String) data.get(key);
      // A null or empty replacement keeps the URL as it was passed in.
      if (!TextUtils.isEmpty(rUrl)) {
        url = rUrl;
      }
      final Map<String, String> header =
              (Map<String, String>) data.get("header");
      if (header != null) {
        final Set<String> keys = header.keySet();
        for (String item : keys) {
          request.addHeader(item, header.get(item));
        }
      }

    }
    return url;
  }
}
