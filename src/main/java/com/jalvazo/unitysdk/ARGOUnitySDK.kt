package com.jalvazo.unitysdk

import com.jalvazo.unitysdk.abs.IUnityEvents
import com.jalvazo.unitysdk.abs.IUnityManager
import kotlin.jvm.JvmStatic

/**
 * The constructor is protected, so outside subclasses, instances come only from getInstance.
 */
open class ARGOUnitySDK protected constructor() {

    companion object {

        /**
         * The current **ARGOUnitySDK** version.
         */
        @JvmStatic
        val version: String
            get() = "2.4.11"

        private var instance: ARGOUnitySDK? = null

        /**
         * Initialize the **ARGOUnitySDK** if it hasn't been yet.
         * Returns the single instance of **ARGOUnitySDK**.
         */
        @JvmStatic
        fun getInstance(): ARGOUnitySDK {
            // Locks on the class so that concurrent first calls create only one instance.
            synchronized(ARGOUnitySDK::class.java) {
                if (instance == null) {
                    instance = ARGOUnitySDK()
                }
            }
            // Never null here: the block above sets it, and nothing clears it.
            return instance!!
        }

    }

    /**
     * Can be observed for events coming from the Engine.
     */
    open val events: IUnityEvents = UnityEvents()

    /**
     * Can be used to control the Engine.
     */
    open val manager: IUnityManager = UnityManager()

}
