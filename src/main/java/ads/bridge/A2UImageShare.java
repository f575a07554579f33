/*
 * Shares an image together with an A2UMessage built from the title, body, time interval, payload
 * and callback. The media goes to ImageShareSender under the fixed name "A2U Image" with the
 * bundle from a2uBundle(). The three share methods differ only in the media form they accept:
 * Bitmap, Uri or File. Each declares FileNotFoundException and passes it to its caller.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.h0_2;

import java.io.File;
import java.io.FileNotFoundException;

import share.ImageShareSender;

public abstract class A2UImageShare {
  /**
   * Upload-source bundle that every share method attaches, with key "upload_source" and value
   * "A2U".
   */
  public static Bundle a2uBundle() {
    return com.android.billingclient.api.i_2.a("upload_source", "A2U");
  }

  public static void shareBitmap(
      String title,
      String body,
      Bitmap media,
      int timeInterval,
      String payload,
      h0_2.b_2 callback)
      throws FileNotFoundException {
    A2UMessage a2uMessage =
        new A2UMessage(title, body, timeInterval, payload, callback);

    ImageShareSender.sendBitmap("A2U Image", media, a2uBundle(), a2uMessage);
  }

  public static void shareUri(
      String title,
      String body,
      Uri media,
      int timeInterval,
      String payload,
      h0_2.b_2 callback)
      throws FileNotFoundException {
    A2UMessage a2uMessage =
        new A2UMessage(title, body, timeInterval, payload, callback);

    ImageShareSender.sendUri("A2U Image", media, a2uBundle(), a2uMessage);
  }

  public static void shareFile(
      String title,
      String body,
      File media,
      int timeInterval,
      String payload,
      h0_2.b_2 callback)
      throws FileNotFoundException {
    A2UMessage a2uMessage =
        new A2UMessage(title, body, timeInterval, payload, callback);

    ImageShareSender.sendFile("A2U Image", media, a2uBundle(), a2uMessage);
  }
}
