// Stand-in for barteksc's Android PDF viewer (com.github.barteksc.pdfviewer), which is not served:
// the scroll handle draws nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
