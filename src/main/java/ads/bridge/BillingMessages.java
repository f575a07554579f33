/*
 * Sends billing and subscription requests through MessageBridge, each tagged with its own
 * SDKMessageEnum value. Token and product methods build a JSONObject payload. The catalog,
 * purchases, subscriptions and ready queries take no arguments and send a null payload. A
 * JSONException while building a payload goes to ErrorReporter with the same enum, and that
 * request is then not sent, so the bridge never receives its callback.
 */
package ads.bridge;

import android.content.Context;

import ads.bridge.MessageBridge.MessageCallback;

import com.facebook.gamingservices.cloudgaming.internal.SDKMessageEnum;

import reporting.ErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingMessages {
  public static void cancelSubscription(
      Context context, String purchaseToken, MessageCallback callback) {
    try {
      MessageBridge.send(
          context,
          new JSONObject().put("purchaseToken", purchaseToken),
          callback,
          SDKMessageEnum.CANCEL_SUBSCRIPTION);
    } catch (JSONException e) {
      ErrorReporter.report(context, SDKMessageEnum.CANCEL_SUBSCRIPTION, e);
    }
  }

  public static void consumePurchase(
      Context context, String purchaseToken, MessageCallback callback) {
    try {
      MessageBridge.send(
          context,
          new JSONObject().put("purchaseToken", purchaseToken),
          callback,
          SDKMessageEnum.CONSUME_PURCHASE);
    } catch (JSONException e) {
      ErrorReporter.report(context, SDKMessageEnum.CONSUME_PURCHASE, e);
    }
  }

  public static void getCatalog(Context context, MessageCallback callback) {
    // No request parameters are needed here, so null goes in place of the JSON payload. The next
    // four methods follow the same pattern.
    MessageBridge.send(context, null, callback, SDKMessageEnum.GET_CATALOG);
  }

  public static void getPurchases(Context context, MessageCallback callback) {
    MessageBridge.send(context, null, callback, SDKMessageEnum.GET_PURCHASES);
  }

  public static void getSubscribableCatalog(Context context, MessageCallback callback) {
    MessageBridge.send(context, null, callback, SDKMessageEnum.GET_SUBSCRIBABLE_CATALOG);
  }

  public static void getSubscriptions(Context context, MessageCallback callback) {
    MessageBridge.send(context, null, callback, SDKMessageEnum.GET_SUBSCRIPTIONS);
  }

  public static void onReady(Context context, MessageCallback callback) {
    MessageBridge.send(context, null, callback, SDKMessageEnum.ON_READY);
  }

  public static void purchase(
      Context context, String productID, String developerPayload, MessageCallback callback) {
    try {
      // Both keys go into one object, so a failure on either put skips the send.
      MessageBridge.send(
          context,
          new JSONObject()
              .put("productID", productID)
              .put("developerPayload", developerPayload),
          callback,
          SDKMessageEnum.PURCHASE);
    } catch (JSONException e) {
      // Reported under PURCHASE, which tells a purchase failure apart from a subscription failure
      // reported further down.
      ErrorReporter.report(context, SDKMessageEnum.PURCHASE, e);
    }
  }

  public static void purchaseSubscription(
      Context context, String productID, MessageCallback callback) {
    try {
      MessageBridge.send(
          context,
          new JSONObject().put("productID", productID),
          callback,
          SDKMessageEnum.PURCHASE_SUBSCRIPTION);
    } catch (JSONException e) {
      ErrorReporter.report(context, SDKMessageEnum.PURCHASE_SUBSCRIPTION, e);
    }
  }
}
