// Stand-in for barteksc's Android PDF viewer (com.github.barteksc.pdfviewer), which is not served.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
