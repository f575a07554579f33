/*
 * Turns the JSON reply of an ad request into one of three callbacks that subclasses implement:
 * frames loaded, campaign loaded, or request failed. The caller sets the unit id and response mode
 * before the request runs. onSuccess then reads the mode and sends the body to the frame or
 * campaign parser, while onError reports network failures through the same failure callback. Both
 * parsers accept only status 1 with a non-empty result list. They record request timing around the
 * success callback, and otherwise take the failure message from the parsed unit, falling back to
 * the top-level "msg" field.
 */
package com.mbridge.msdk.advanced.request;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.entity.FrameCampaignUnit;
import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.NetworkException;
import com.mbridge.msdk.foundation.tools.LogUtil;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.tracker.network.ResponseHeader;
import com.mbridge.msdk.video.signal.container.strings.ContainerStrings;

import java.util.List;

import org.json.JSONObject;

public abstract class CampaignResponseHandler extends com.mbridge.msdk.foundation.same.net.RequestListener<JSONObject> {
   private static final String TAG = "d";
   /**
    * Passed to both FrameCampaignUnit parsers; it stays null until setUnitId is called.
    */
   private String unitId;
   // 0 parses the response as a campaign unit with ads, 1 as a list of frames
   private int responseMode;

   public void setUnitId(String unitId) {
      this.unitId = unitId;
   }

   /**
    * Must be set before the response arrives. Any value other than 0 or 1 makes onSuccess return
    * without calling any callback.
    */
   public void setResponseMode(int responseMode) {
      this.responseMode = responseMode;
   }

   public abstract void onFramesLoaded(List<Frame> frames);

   public abstract void onCampaignLoaded(List<ResponseHeader> headers, CampaignUnit campaignUnit);

   public abstract void onRequestFailed(int status, String message);

   @Override
   public void onError(NetworkException exception) {
      LogUtil.log(TAG, "errorCode = " + exception.errorCode);
      // The status here is the exception's error code, so onRequestFailed receives both transport
      // error codes and server status values.
      this.onRequestFailed(exception.errorCode, com.mbridge.msdk.foundation.same.net.utils.NetworkErrorUtils.getErrorMessage(exception));
   }

   @Override
   public void onPreExecute() {
      super.onPreExecute();
   }

   @Override
   public void onSuccess(Response<JSONObject> response) {
      super.onSuccess(response);
      // A null response or a missing networkResponse ends here silently, with no callback to the
      // subclass.
      if (response != null) {
         com.mbridge.msdk.foundation.same.net.toolbox.NetworkResponse networkResponse = response.networkResponse;
         if (networkResponse != null) {
            if (this.responseMode == 0) {
               this.handleCampaignResponse(networkResponse.headers, response.result);
            } else if (this.responseMode == 1) {
               this.handleFramesResponse(networkResponse.headers, response.result);
            }

         }
      }
   }

   private void handleFramesResponse(List<ResponseHeader> headers, JSONObject json) {
      int status = json.optInt("status");
      if (1 == status) {
         // Timing starts as soon as status is 1, before parsing; saveRequestTime is reached only
         // on the success path below.
         this.calcRequestTime(System.currentTimeMillis());
         String msg;
         // Frame replies choose the parser by comparing "version" with
         // ContainerStrings.frameVersion, whereas campaign replies compare it against the literal
         // "v5".
         if (ContainerStrings.frameVersion.equals(json.optString("version"))) {
            FrameCampaignUnit v5Unit = FrameCampaignUnit.parseV5CampaignUnit(json.optJSONObject("data"), this.unitId);
            if (v5Unit == null || v5Unit.getListFrames() == null || v5Unit.getListFrames().size() <= 0) {
               msg = null;
               if (v5Unit != null) {
                  msg = v5Unit.getMsg();
               }

               // Example: data lists no frames, the unit message is empty and the top-level msg is
               // "no fill", giving onRequestFailed(1, "no fill"); the reported status is 1 even
               // though loading failed.
               if (TextUtils.isEmpty(msg)) {
                  msg = json.optString("msg");
               }

               this.onRequestFailed(status, msg);
               return;
            }

            List<Frame> v5Frames = v5Unit.getListFrames();
            this.onFramesLoaded(v5Frames);
            // Saved after the callback, with the number of frames delivered.
            this.saveRequestTime(v5Frames.size());
         } else {
            FrameCampaignUnit unit = FrameCampaignUnit.parseCampaignUnit(json.optJSONObject("data"), this.unitId);
            if (unit == null || unit.getListFrames() == null || unit.getListFrames().size() <= 0) {
               msg = null;
               if (unit != null) {
                  msg = unit.getMsg();
               }

               if (TextUtils.isEmpty(msg)) {
                  msg = json.optString("msg");
               }

               this.onRequestFailed(status, msg);
               return;
            }

            List<Frame> frames = unit.getListFrames();
            this.onFramesLoaded(frames);
            this.saveRequestTime(frames.size());
         }
      } else {
         // Any status other than 1 is reported with the server's top-level message, including 0
         // when the key is absent, which is optInt's default.
         this.onRequestFailed(status, json.optString("msg"));
      }

   }

   private void handleCampaignResponse(List<ResponseHeader> headers, JSONObject json) {
      int status = json.optInt("status");
      if (1 == status) {
         this.calcRequestTime(System.currentTimeMillis());
         CampaignUnit unit;
         if ("v5".equals(json.optString("version"))) {
            unit = FrameCampaignUnit.parseV5CampaignUnit(json.optJSONObject("data"), this.unitId);
         } else {
            unit = FrameCampaignUnit.parseCampaignUnit(json.optJSONObject("data"), this.unitId);
         }

         // An empty ads list counts as a failure, the same as a missing unit.
         if (unit == null || unit.getAds() == null || unit.getAds().size() <= 0) {
            String msg = null;
            if (unit != null) {
               msg = unit.getMsg();
            }

            if (TextUtils.isEmpty(msg)) {
               msg = json.optString("msg");
            }

            this.onRequestFailed(status, msg);
            return;
         }

         this.onCampaignLoaded(headers, unit);
         // Saved after the callback, with the number of ads delivered.
         this.saveRequestTime(unit.getAds().size());
      } else {
         this.onRequestFailed(status, json.optString("msg"));
      }

   }
}
