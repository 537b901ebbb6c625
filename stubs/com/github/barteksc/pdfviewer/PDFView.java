// Stand-in for barteksc's Android PDF viewer (com.github.barteksc.pdfviewer), which is not served.
// A renderer is not rebuilt: the view opens the document with Android's PdfRenderer to count its
// pages and reports the first page, or the error; it draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

public class PDFView extends FrameLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public class Configurator {
        private final Uri uri;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public void load() {
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r");
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                if (onPageChangeListener != null) onPageChangeListener.onPageChanged(0, renderer.getPageCount());
            } catch (Exception e) {
                if (onErrorListener != null) onErrorListener.onError(e);
            }
        }
    }
}
