package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import app.filter.FilterFactory;

import d.a.a.a.a.b_2;
import d.a.a.a.a.d0;
import d.a.a.a.a.f2;
import d.a.a.a.a.g2;
import d.a.a.a.a.j1;
import d.a.a.a.a.k1;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGL10;

/**
 * One preview per entry in filterNames; every bind renders the shared background through that
 * entry's filter offscreen.
 */
public class FilterAdapter extends RecyclerView.Adapter {
    public Context context;
    public Bitmap thumbnail;
    public b_2 filterHelper;

    /**
     * Entries must match FilterType constants; repeated names give separate items with the same
     * filter.
     */
    public String[] filterNames = {
        "SEPIA", "HUE", "GRAYSCALE", "GAMMA", "POSTERIZE", "EMBOSS", "HIGHLIGHT_SHADOW",
        "MONOCHROME", "WHITE_BALANCE", "TONE_CURVE", "LOOKUP_AMATORKA", "SATURATION", "EXPOSURE",
        "GAUSSIAN_BLUR", "MONOCHROME", "RGB_DILATION", "TOON", "BULGE_DISTORTION", "EXPOSURE",
        "SWIRL", "COLOR_BALANCE", "LEVELS_FILTER_MIN", "LOOKUP_AMATORKA", "GAUSSIAN_BLUR",
        "BOX_BLUR", "RGB_DILATION", "SKETCH", "TOON", "SMOOTH_TOON", "BULGE_DISTORTION", "HAZE",
        "SWIRL", "FALSE_COLOR", "COLOR_BALANCE", "LEVELS_FILTER_MIN"
    };

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public FilterViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.filter_image);
        }
    }

    public FilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Bitmap source;
        Bitmap rendered;
        final FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        // Previews are always 200x200 whatever the source aspect ratio, scaled without filtering,
        // on every bind.
        thumbnail = Bitmap.createScaledBitmap(PhotoEditActivity.backgroundBitmap, 200, 200, false);

        b_2 filterEditor = new b_2(context.getApplicationContext());
        filterHelper = filterEditor;
        // valueOf throws IllegalArgumentException for a name that is not a constant.
        filterEditor.d_4 = FilterFactory.createFilter(context, FilterFactory.FilterType.valueOf(filterNames[position]));
        j1 renderer = filterEditor.b;
        renderer.e(new k1(renderer, filterEditor.d_4));
        filterEditor.a();
        filterEditor = filterHelper;
        source = thumbnail;
        j1 currentRenderer;
        // Wait until the filter is released from the on-screen renderer
        if (filterEditor.c != null) {
            filterEditor.b.c();
            filterEditor.b.e(new d.a.a.a.a.a_2(filterEditor));
            synchronized (filterEditor.d_4) {
                filterEditor.a();
                try {
                    filterEditor.d_4.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        j1 offscreenRenderer = new j1(filterEditor.d_4);
        g2 rotation = g2.NORMAL;
        currentRenderer = filterEditor.b;
        offscreenRenderer.p = currentRenderer.p;
        offscreenRenderer.q = currentRenderer.q;
        offscreenRenderer.o = rotation;
        offscreenRenderer.b();
        offscreenRenderer.r = filterEditor.f;
        f2 pixelBuffer = new f2(source.getWidth(), source.getHeight());
        pixelBuffer.a = offscreenRenderer;
        // GL setup runs only on the thread named by pixelBuffer.l; elsewhere it is skipped and
        // only logged.
        if (Thread.currentThread().getName().equals(pixelBuffer.l)) {
            pixelBuffer.a.onSurfaceCreated(pixelBuffer.k, pixelBuffer.h);
            pixelBuffer.a.onSurfaceChanged(pixelBuffer.k, pixelBuffer.b, pixelBuffer.c);
        } else {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        }
        offscreenRenderer.f(source, false);
        if (pixelBuffer.a == null) {
            Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
            rendered = null;
        } else {
            // The same thread rule applies to readback; on another thread rendered stays null.
            if  (Thread.currentThread().getName().equals(pixelBuffer.l)) {
                pixelBuffer.a.onDrawFrame(pixelBuffer.k);
                pixelBuffer.a.onDrawFrame(pixelBuffer.k);

                int[] pixels = new int[pixelBuffer.b * pixelBuffer.c];

                IntBuffer buffer = IntBuffer.allocate(pixels.length);
                pixelBuffer.k.glReadPixels(0, 0, pixelBuffer.b, pixelBuffer.c, 6408, 5121, buffer);
                int[] readPixels = buffer.array();
                // Flip the rows vertically while copying
                for (int row = 0; row < pixelBuffer.c; row++) {
                    for (int col = 0; col < pixelBuffer.b; col++) {
                        // glReadPixels returns the bottom row first: with 200 rows, read row 0
                        // becomes output row 199, starting at index 199*200.
                        pixels[(((pixelBuffer.c - row) - 1) * pixelBuffer.b) + col] = readPixels[(pixelBuffer.b * row) + col];
                    }
                }
                pixelBuffer.d = Bitmap.createBitmap(pixelBuffer.b, pixelBuffer.c, Bitmap.Config.ARGB_8888);
                pixelBuffer.d.copyPixelsFromBuffer(IntBuffer.wrap(pixels));
                rendered = pixelBuffer.d;
            } else { 
                Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
                rendered = null;
            }
        }

        d0 usedFilter = filterEditor.d_4;
        usedFilter.a();
        offscreenRenderer.c();
        pixelBuffer.a.onDrawFrame(pixelBuffer.k);
        pixelBuffer.a.onDrawFrame(pixelBuffer.k);

        // Unbinding before destroying lets the surface and context be released, so each bind
        // leaves no offscreen EGL state behind.
        pixelBuffer.e.eglMakeCurrent(pixelBuffer.f, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        pixelBuffer.e.eglDestroySurface(pixelBuffer.f, pixelBuffer.j);
        pixelBuffer.e.eglDestroyContext(pixelBuffer.f, pixelBuffer.i);
        pixelBuffer.e.eglTerminate(pixelBuffer.f);


        // Hands the filter back to the editor's renderer and reloads the editor's bitmap when one
        // is set.
        j1 restoredRenderer = filterEditor.b;
        d0 restoredFilter = filterEditor.d_4;
        restoredRenderer.e(new k1(restoredRenderer, restoredFilter));
        Bitmap currentBitmap = filterEditor.e;
        if (currentBitmap != null) {
            filterEditor.b.f(currentBitmap, false);
        }
        filterEditor.a();
        thumbnail = rendered;
        // Add a 3px white border around the preview
        Bitmap bordered = Bitmap.createBitmap(thumbnail.getWidth() + 6, thumbnail.getHeight() + 6, thumbnail.getConfig());
        Canvas canvas = new Canvas(bordered);
        canvas.drawColor(-1);
        canvas.drawBitmap(thumbnail, 3.0f, 3.0f, null);
        thumbnail = bordered;

        filterViewHolder.imageView.setImageBitmap(thumbnail);
        // A fresh listener is set on each bind, replacing the one from this holder's previous
        // position.
        filterViewHolder.imageView.setOnClickListener(new FilterClickListener(this, filterViewHolder));
    }

    @Override
    public int getItemCount() {
        return filterNames.length;
    }
}
