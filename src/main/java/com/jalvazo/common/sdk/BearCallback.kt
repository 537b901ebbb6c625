package com.jalvazo.common.sdk

import com.jalvazo.unitysdk.entities.EngineErrorType

/**
 * Every method has an empty default body, so an implementation overrides only the events it needs.
 * A new method added with a default body keeps existing implementations compiling.
 */
interface BearCallback {
    /**
     * Function triggered when an error occurs during the operation of the SDK
     *
     * @param error - caught throwable instance
     */
    fun onError(error: Throwable) {}

    /**
     * Function triggered when the loading state of the asset of the current marker has changed.
     *
     * @param progress - current loading progress
     */
    fun onLoadingProgressChanged(progress: Float) {}

    /**
     * This function will be called at the moment when the marker is recognized and matching is successful
     * @param markerId - id of marker
     */
    fun onMarkerRecognized(markerId: Int) {}

    /**
     * This function will be called at the moment of an unsuccessful attempt to recognize the marker
     */
    fun onMarkerNotRecognized() {}

    /**
     * This function will be called when the marker is recognized and there is an audio file to voice it
     */
    fun onMarkerWithSound() {}

    /**
     * This function is called when the transformed state of the marker is reported
     */
    fun onTransformedMarker(isTransformed: Boolean) {}

    /**
     * This function will be called when the quality of the
     * recognized marker is not high enough for further work
     */
    fun onInsufficientMarkerQuality() {}

    /**
     * This function is called when the user clicks on the area containing the embedded asset
     */
    fun onAssetClicked(assetId: Int) {}

    /**
     * This method will be called when an Engine error occurs (from the UnitySDK)
     */
    fun onEngineError(type: EngineErrorType) {}

    /**
     * This function is called when the ARView has initialized
     */
    fun onArViewInitialized() {}
}
