// Stand-in for the Unity engine's player lifecycle callbacks (com.unity3d.player), which are not served.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
