// Stand-in for the Unity engine's multi-window helper (com.unity3d.player), which is not served.
package com.unity3d.player;

import android.app.Activity;

public class MultiWindowSupport {
    public static boolean getAllowResizableWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }
}
