/*
 * Declares the operations a camera backend offers its callers: opening a device onto a recording
 * surface and closing it, preview, face detection, focus, metering, zoom, exposure, flash, torch,
 * capture and recording, and queries for sizes, frame rates, apertures, focal lengths and
 * orientations. Error, focus and preview callbacks and preview settings are registered through
 * setters, and several queries declare checked exceptions that callers must handle.
 */
package com.ss.android.ttvecamera.framework;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.os.Bundle;

import com.ss.android.ttvecamera.CameraListeners;
import com.ss.android.ttvecamera.TECameraSettings;
import com.ss.android.ttvecamera.TEFocusSettings;
import recording.RecordingSurface;

public interface CameraControl {
    /**
     * Two status codes, 0 and 1, are shared with implementations, but no signature here says which
     * methods return them.
     */
    int STATUS_OK = 0;
    int STATUS_ERROR = 1;

    void openCamera(RecordingSurface recordingSurface, int i, TECameraSettings.PictureSettings settings);

    void close();

    void setFacing(int i);

    /**
     * Declares a plain Exception, so callers must catch any checked failure, not only
     * camera-access errors.
     */
    int getCameraId() throws Exception;

    String getCameraProperty(int i) throws CameraAccessException;

    boolean isFeatureSupported(int type);

    void reset();

    void startPreview();

    void stopPreview();

    void startFaceDetection();

    void setVideoStabilization(boolean enable);

    void setCallback(CameraListeners.ErrorCallback callback);

    void setFocusCallback(CameraListeners.FocusCallback callback);

    void restoreState(Bundle bundle);

    int startFocus(TEFocusSettings params);

    void cancelFocus();

    /**
     * Orientation is passed as a float, and the result is a Rect in whatever coordinate space the
     * implementation uses.
     */
    Rect getMeteringRect(float orientation);

    Rect getFocusArea(float orientation);

    float getMaxZoomRatio();

    int applyZoom(float zoom, TECameraSettings.ZoomSettings settings);

    void setSmoothZoom(float ratio);

    int getZoomIndex();

    long[] getExposureTimeRange();

    float[] getApertureValues();

    int[] getFpsRanges();

    void setCaptureSize(int width, int height, TECameraSettings.CaptureSettings settings);

    void setRequestSettings(TECameraSettings.CaptureSettings settings, int type);

    void setExposureTime(long exposureTime);

    void setAutoExposureLock(boolean locked);

    void setExposure(float rate, TECameraSettings.ZoomSettings settings);

    void setFocusDistance(float distance);

    void setFlashMode(int type);

    int setTorch(boolean enable);

    int startCapture(int width, int height, float zoom, int flash, int orientation);

    void stopRecording();

    /**
     * The request is typed as Object, so an implementation may reject an object of the wrong type
     * with the declared ClassCastException.
     */
    void applyRequest(Object request) throws ClassCastException;

    int getTotalFrames();

    void setJpegQuality(int quality);

    int[] getPictureSizes();

    int[] getSupportedSizes();

    float[] getFocalLengths();

    int[] getPreviewSizes();

    void setMetadataTag(boolean enable, String values);

    int getPreviewFormat();

    /**
     * The default value gives the caller a result when the key has no value.
     */
    int getCameraParamInt(String key, int defaultVal) throws CameraAccessException;

    void setPreviewCallback(CameraListeners.PreviewCallback callback);

    void setListener(TECameraSettings.PreviewSettings params);

    /**
     * Both inputs are plain ints: the screen orientation and the facing as used by setFacing and
     * getFacing.
     */
    int calcDisplayOrientation(int screenOrientation, int facing);

    int getDeviceState();

    int getOrientation();

    int getDisplayRotation();

    int getFacing();

    int getSensorOrientation() throws CameraAccessException;

}
