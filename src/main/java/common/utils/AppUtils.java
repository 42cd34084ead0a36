/*
 * Static helpers shared by the screens: decoding and scaling bitmaps from a content Uri, a tiled
 * checkerboard bitmap, a dp conversion, and intents to share an image or open the store. The
 * decoding methods go through decode and open, which turn a missing stream or an undecodable image
 * into IOException, so callers catch a single exception type.
 */
package common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Toast;

import com.studio.backgrounderaser.R;

import java.io.IOException;
import java.io.InputStream;

public class AppUtils {

    /** Scales the bitmap to fit inside maxWidth by maxHeight, keeping its aspect ratio. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        // Fits the image inside the box and also enlarges smaller ones: 2000x1500 into 1080x1920
        // takes min(0.54, 1.28) and gives 1080x810. Both sides are kept at least 1.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** Decodes the image at uri scaled to the given width, keeping its aspect ratio. */
    public static Bitmap loadScaledBitmap(Uri uri, Context context, int width) throws IOException {
        // Decodes at full size with sample size 1, then scales: 400x300 to width 206 gives a
        // height of 154.5, rounded to 155.
        Bitmap bitmap = decode(uri, context, 1);
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Decodes the image at uri, sampling it down until its larger side is at most maxSize. */
    public static Bitmap decodeScaledBitmap(Uri uri, Context context, int maxSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the size, so no pixels are allocated.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri, context)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sampleSize = 1;
        // Sample sizes go up by powers of two: a 4000-pixel side with maxSize 3000 stops at 2,
        // giving 2000. If the size could not be read, outWidth and outHeight are -1, so the loop
        // stops at 1 and the failure is left to decode.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        // The first pass consumed its stream, so decode opens the Uri again.
        return decode(uri, context, sampleSize);
    }

    private static Bitmap decode(Uri uri, Context context, int sampleSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = open(uri, context)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                // BitmapFactory returns null instead of throwing for data it cannot decode.
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        }
    }

    private static InputStream open(Uri uri, Context context) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    /** A width by height bitmap tiled with the drawable resource. */
    public static Bitmap loadTiledBitmap(Context context, int resId, int width, int height) {
        Bitmap tile = BitmapFactory.decodeResource(context.getResources(), resId);
        // Both sizes must be positive, which is why PhotoEraserActivity passes at least 1.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(bitmap).drawRect(0, 0, width, height, paint);
        return bitmap;
    }

    public static int dpToPx(Context context, int dp) {
        // Rounded to whole pixels: 2 dp at density 3 gives 6.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Sends the image to the app with that package, or says that the app is not installed. */
    public static void shareViaApp(Uri uri, String packageName, String appName, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(packageName);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Checks for a matching activity first, because starting an intent that nothing handles
        // would throw.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /** Sends the image through the system's app chooser. */
    public static void shareImage(Uri uri, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    /** Opens this app's page in the store. */
    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.toast_unable_to_find_market_app, Toast.LENGTH_SHORT).show();
        }
    }
}
