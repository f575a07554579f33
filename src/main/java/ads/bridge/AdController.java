/*
 * Sends ad load and show requests through MessageBridge. Each method puts the placement ID under
 * "placementID" in a new JSONObject and sends it with the callback and its own SDKMessageEnum
 * value. The bridge handles the reply through that callback. A JSONException is caught and passed
 * to ErrorReporter with the same enum, so the caller never sees it.
 */
package ads.bridge;

import android.content.Context;

import ads.bridge.MessageBridge.MessageCallback;

import com.facebook.gamingservices.cloudgaming.internal.SDKMessageEnum;

import reporting.ErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class AdController {
  public static void loadInterstitialAd(
      Context context, String placementID, MessageCallback callback) {
    try {
      MessageBridge.send(
          context,
          new JSONObject().put("placementID", placementID),
          callback,
          SDKMessageEnum.LOAD_INTERSTITIAL_AD);
    } catch (JSONException e) {
      // put runs before send, so when it throws, nothing is sent and the callback is never handed
      // to the bridge.
      ErrorReporter.report(context, SDKMessageEnum.LOAD_INTERSTITIAL_AD, e);
    }
  }

  public static void loadRewardedVideo(
      Context context, String placementID, MessageCallback callback) {
    try {
      MessageBridge.send(
          context,
          new JSONObject().put("placementID", placementID),
          callback,
          SDKMessageEnum.LOAD_REWARDED_VIDEO);
    } catch (JSONException e) {
      ErrorReporter.report(context, SDKMessageEnum.LOAD_REWARDED_VIDEO, e);
    }
  }

  public static void showInterstitialAd(
      Context context, String placementID, MessageCallback callback) {
    try {
      MessageBridge.send(
          context,
          new JSONObject().put("placementID", placementID),
          callback,
          SDKMessageEnum.SHOW_INTERSTITIAL_AD);
    } catch (JSONException e) {
      ErrorReporter.report(context, SDKMessageEnum.SHOW_INTERSTITIAL_AD, e);
    }
  }

  public static void showRewardedVideo(
      Context context, String placementID, MessageCallback callback) {
    try {
      MessageBridge.send(
          context,
          new JSONObject().put("placementID", placementID),
          callback,
          SDKMessageEnum.SHOW_REWARDED_VIDEO);
    } catch (JSONException e) {
      ErrorReporter.report(context, SDKMessageEnum.SHOW_REWARDED_VIDEO, e);
    }
  }
}
