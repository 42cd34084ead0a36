/*
 * Fills a list with small previews of the shared background bitmap, one for each entry of
 * filterNames. Each preview is run through the filter FilterFactory builds for that name and then
 * framed in white. The row count comes from filterNames, and binding a row attaches a
 * FilterClickListener that reads the same array when tapped, so previews and clicks match by
 * position. PhotoEditActivity.backgroundBitmap must be set before rows bind, and the context must
 * be a PhotoEditActivity for clicks to work.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import app.filter.FilterFactory;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class FilterAdapter extends RecyclerView.Adapter {
    public Context context;
    public Bitmap thumbnail;
    public GPUImage filterHelper;

    /**
     * Each name goes to FilterType.valueOf, so it must match an enum constant exactly or binding
     * throws IllegalArgumentException. Some names repeat, which gives the same filter type at more
     * than one position.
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
        final FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        // Each bind rescales the shared bitmap to a fixed 200x200, whatever its aspect ratio,
        // before the filter is applied.
        thumbnail = Bitmap.createScaledBitmap(PhotoEditActivity.backgroundBitmap, 200, 200, false);

        filterHelper = new GPUImage(context.getApplicationContext());
        filterHelper.setFilter(FilterFactory.createFilter(context, FilterFactory.FilterType.valueOf(filterNames[position])));
        thumbnail = filterHelper.getBitmapWithFilterApplied(thumbnail);

        // Add a 3px white border around the preview
        Bitmap bordered = Bitmap.createBitmap(thumbnail.getWidth() + 6, thumbnail.getHeight() + 6, thumbnail.getConfig());
        // The framed bitmap is 6px larger each way, so 200x200 becomes 206x206. Drawing the
        // preview at offset 3 leaves a 3px white strip on every side.
        Canvas canvas = new Canvas(bordered);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(thumbnail, 3.0f, 3.0f, null);
        thumbnail = bordered;

        filterViewHolder.imageView.setImageBitmap(thumbnail);
        filterViewHolder.imageView.setOnClickListener(new FilterClickListener(this, filterViewHolder));
    }

    @Override
    public int getItemCount() {
        return filterNames.length;
    }
}
