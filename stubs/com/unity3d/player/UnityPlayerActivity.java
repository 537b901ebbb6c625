// Stand-in for the Unity engine's host activity (com.unity3d.player), which is not served: a plain activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
