/*
 * Shows a preview of the image held in PhotoEditActivity.copyBitmap, offers a horizontal strip of
 * filter thumbnails, and renders one of the filter indices 0 to 25 over that image before adding
 * the result to the activity's sticker view. The work runs in three AsyncTasks that share the
 * fragment's fields. LoadImageTask fills originalBitmap and builds the list. FilterTask writes
 * filteredBitmap from originalBitmap. ApplyTask hands filteredBitmap, or the scaled original, to
 * PhotoEditActivity.stickerView and removes the fragment. Each task shows a modal ProgressDialog
 * in onPreExecute and dismisses it in onPostExecute, while a connectivity receiver requests a
 * banner ad once a network is connected.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import common.utils.AppUtils;
import app.photo.editor.sticker.BitmapDrawableWrapper;
import app.filter.ConvolutionKernel;
import app.filter.FilterProcessor;

/**
 * Fragment whose public fields are the shared state of its inner tasks, adapter and receiver; some
 * of them are written in doInBackground and others on the UI thread.
 */
public class FilterFragment extends Fragment {

    // instance of class that contains different filters
    public FilterProcessor imageFilters = new FilterProcessor();

    // original image to be filtered
    public Bitmap originalBitmap;
    // filtered version of original
    public Bitmap filteredBitmap;

    // references to views
    public ImageView previewImage;
    public RelativeLayout cancelButton;
    public RelativeLayout doneButton;

    /**
     * Its 26 entries give list positions 0 to 25, the same range of indices FilterTask has
     * branches for.
     */
    public static int[] filterIcons = // resources for the filter icon images
            {R.drawable.girl_orignal, R.drawable.girl2, R.drawable.girl3, R.drawable.girl4,
            R.drawable.girl5, R.drawable.girl6, R.drawable.girl7, R.drawable.girl8, R.drawable.girl9,
            R.drawable.girl10, R.drawable.girl11,R.drawable.girl12, R.drawable.girl13,
                    R.drawable.girl15, R.drawable.girl16, R.drawable.girl17, R.drawable.girl19,
                    R.drawable.girl20, R.drawable.girl21, R.drawable.girl23, R.drawable.girl24,
                    R.drawable.girl25, R.drawable.girl26, R.drawable.girl27,R.drawable.girl28, R.drawable.girl29};

    public int layoutWidth;

    // reference to horizontal list of filters
    public RecyclerView filterList;
    public RelativeLayout filterLayout;

    /**
     * Shared by all three tasks: each onPreExecute replaces it with a new non-cancelable dialog,
     * and the matching onPostExecute dismisses whatever the field then holds.
     */
    public ProgressDialog progressDialog;

    // target bitmap width/height for scaling
    public int targetWidth;
    public int targetHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_filter, container, false);

        // Subscribes to the system connectivity-change broadcast so ConnectivityReceiver can
        // request the banner when a network comes up.
        android.content.IntentFilter intentFilter = new android.content.IntentFilter(
                android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        // Registered on every onCreateView and unregistered in onDestroy(); the two must stay paired or
        // the receiver leaks or unregistering throws.
        getActivity().registerReceiver(connectivityReceiver, intentFilter);

        doneButton = view.findViewById(R.id.filter_done);
        cancelButton = view.findViewById(R.id.filter_cancel);
        filterLayout = view.findViewById(R.id.filter_layout);
        previewImage = view.findViewById(R.id.filter_imageview);
        filterList = view.findViewById(R.id.filter_recyclerview);
        // Must be looked up here because onDestroyView calls removeView on it.
        bannerContainer = view.findViewById(R.id.facebook_banner);

        // Loads originalBitmap, which both FilterTask and ApplyTask read, and only then installs
        // the filter list adapter.
        new LoadImageTask().execute();
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ApplyTask().execute();

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel discards any filter result: the fragment is removed without touching the
                // sticker view, and the activity's static currentFragment and fragmentLayout
                // clickability are reset just as ApplyTask does after applying.
                FragmentManager supportFm = getActivity().getSupportFragmentManager();
                FragmentTransaction fmTransaction = supportFm.beginTransaction();
                fmTransaction.remove(FilterFragment.this);
                fmTransaction.commit();
                PhotoEditActivity.currentFragment = null;
                PhotoEditActivity.fragmentLayout.setClickable(false);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView()
    {
        // Detaches the banner from its container before the view hierarchy goes away; the AdView
        // itself is destroyed later in onDestroy.
        bannerContainer.removeView(adView);
        super.onDestroyView();
    }


    /**
     * Adds the current filteredBitmap to the sticker view as it stands, scaled to the target size,
     * then closes the fragment. With no filter picked it adds the unfiltered image, as filter 0.
     */
    public class ApplyTask extends AsyncTask<String, Void, Bitmap> {
        @SuppressLint("WrongThread")
        @Override
        public Bitmap doInBackground(String... params) {
            // Example: after index 15 has run, filteredBitmap is the greyscale copy already scaled
            // in FilterTask.onPostExecute, so it is returned as it is; if no FilterTask has run,
            // the field is null and the original is scaled here instead.
            return filteredBitmap != null ? filteredBitmap : AppUtils.scaleBitmap(originalBitmap, targetWidth, targetHeight);
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // Runs on the UI thread and uses getResources and getActivity, so the fragment must
            // still be attached when the task finishes.
            BitmapDrawableWrapper drawable = new BitmapDrawableWrapper(new BitmapDrawable(getResources(), result));
            PhotoEditActivity.stickerView.addSticker(drawable);
            FragmentManager supportFm = getActivity().getSupportFragmentManager();
            FragmentTransaction fmTransaction = supportFm.beginTransaction();
            fmTransaction.remove(FilterFragment.this);
            fmTransaction.commit();
            PhotoEditActivity.currentFragment = null;

            PhotoEditActivity.fragmentLayout.setClickable(false);


            // The dialog opened in onPreExecute closes only after the sticker has been added and
            // the removal committed.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Renders the filter chosen by params[0] from the full-size originalBitmap into
     * filteredBitmap, then scales and previews it. Only the first parameter is read. An index
     * outside 0 to 25 matches no branch, so filteredBitmap keeps its previous value, which is then
     * scaled and shown again.
     */
    public class FilterTask extends AsyncTask<Integer, Void, Bitmap>
    {
        @SuppressLint("WrongThread")
        @Override
        public Bitmap doInBackground(Integer... params)
        {
            // Index 0 reuses the original object without filtering; onPostExecute still passes it
            // through scaleBitmap like every other result.
            if (params[0] == 0) filteredBitmap = originalBitmap;
            else if (params[0] == 1) filteredBitmap = imageFilters.boostColor(originalBitmap, 1, 40);
            else if (params[0] == 2) filteredBitmap = imageFilters.boostColor(originalBitmap, 2, 30);
            else if (params[0] == 3) filteredBitmap = imageFilters.boostColor(originalBitmap, 3, 67);
            else if (params[0] == 4) {
                // brighten every color channel by 80
                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();
                Bitmap result = Bitmap.createBitmap(width, height, originalBitmap.getConfig());
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        int pixel = originalBitmap.getPixel(x, y);
                        int alpha = Color.alpha(pixel);
                        // Alpha is copied unchanged and each channel is clamped. Example: a
                        // channel of 200 becomes 280 and is clamped to 255, while 100 becomes 180,
                        // so bright areas flatten to white.
                        int red = Color.red(pixel) + 80;
                        if (red > 255) {
                            red = 255;
                        } else if (red < 0) {
                            red = 0;
                        }
                        int green = Color.green(pixel) + 80;
                        if (green > 255) {
                            green = 255;
                        } else if (green < 0) {
                            green = 0;
                        }
                        int blue = Color.blue(pixel) + 80;
                        if (blue > 255) {
                            blue = 255;
                        } else if (blue < 0) {
                            blue = 0;
                        }
                        result.setPixel(x, y, Color.argb(alpha, red, green, blue));
                    }
                }
                filteredBitmap = result;
            }
            else if (params[0] == 5) filteredBitmap = imageFilters.filterColor(originalBitmap, 255, 0, 0);
            else if (params[0] == 6) filteredBitmap = imageFilters.filterColor(originalBitmap, 0, 255, 0);
            else if (params[0] == 7) filteredBitmap = imageFilters.filterColor(originalBitmap, 0, 0, 255);
            else if (params[0] == 8) filteredBitmap = imageFilters.reduceColorDepth(originalBitmap, 64);
            else if (params[0] == 9) filteredBitmap = imageFilters.reduceColorDepth(originalBitmap, 32);
            else if (params[0] == 10) {
                // contrast
                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();
                Bitmap result = Bitmap.createBitmap(width, height, originalBitmap.getConfig());
                // contrast is 1.7 squared, 2.89. Each channel is moved to the range −0.5 to 0.5,
                // multiplied and moved back. Example: 200 gives about 337 and clamps to 255, 128
                // stays 128, and 100 drops to 48. Channels of 83 and below end at 0, and 172 and
                // above end at 255.
                double contrast = Math.pow(1.7, 2.0);
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        int pixel = originalBitmap.getPixel(x, y);
                        int alpha = Color.alpha(pixel);
                        // The int cast truncates toward zero, so a small negative such as −0.7
                        // becomes 0 even before the clamp.
                        int red = (int) (((Color.red(pixel) / 255.0 - 0.5) * contrast + 0.5) * 255.0);
                        if (red < 0) {
                            red = 0;
                        } else if (red > 255) {
                            red = 255;
                        }
                        int green = (int) (((Color.green(pixel) / 255.0 - 0.5) * contrast + 0.5) * 255.0);
                        if (green < 0) {
                            green = 0;
                        } else if (green > 255) {
                            green = 255;
                        }
                        int blue = (int) (((Color.blue(pixel) / 255.0 - 0.5) * contrast + 0.5) * 255.0);
                        if (blue < 0) {
                            blue = 0;
                        } else if (blue > 255) {
                            blue = 255;
                        }
                        result.setPixel(x, y, Color.argb(alpha, red, green, blue));
                    }
                }
                filteredBitmap = result;
            }
            else if (params[0] == 11) {
                // The weights sum to 0 (four −1 corners against a centre of 4), so a uniform
                // region gives a weighted sum of 0, leaving only what factor and offset
                // contribute.
                ConvolutionKernel kernel = new ConvolutionKernel(3);
                kernel.setMatrix(new double[][] {{-1, 0, -1},{0, 4, 0},{-1, 0, -1}});
                kernel.factor = 1;
                kernel.offset = 127;
                filteredBitmap = ConvolutionKernel.convolve(originalBitmap, kernel);
            }
            else if (params[0] == 12) {
                ConvolutionKernel kernel = new ConvolutionKernel(3);
                // setAll(0) clears the 3×3 matrix first, so only the two diagonal entries set
                // below are non-zero. matrix refers to the same array as kernel.matrix, so these
                // writes change the kernel; the weights −2 and 2 again sum to 0.
                kernel.setAll(0);
                double[][] matrix = kernel.matrix;
                matrix[0][0] = -2;
                matrix[1][1] = 2;
                kernel.factor = 1;
                kernel.offset = 95;
                filteredBitmap = ConvolutionKernel.convolve(originalBitmap, kernel);
            }
            else if (params[0] == 13) {
                ConvolutionKernel kernel = new ConvolutionKernel(3);
                // The weights fall off from the centre and total 16, the same value set as factor.
                kernel.setMatrix(new double[][] {{1, 2, 1},{2, 4, 2},{1, 2, 1}});
                kernel.factor = 16;
                kernel.offset = 0;
                filteredBitmap = ConvolutionKernel.convolve(originalBitmap, kernel);
            }
            else if (params[0] == 14) {
                Bitmap result = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(),
                        originalBitmap.getConfig());
                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();
                // gamma lookup tables, exponent is 1 / 1.8
                int[] redGamma = new int[256];
                int[] greenGamma = new int[256];
                int[] blueGamma = new int[256];
                // All three tables hold the same curve, rounded by adding 0.5 before truncation
                // and capped at 255. Example: i = 64 gives 64/255 ≈ 0.251, raised to 0.5556 ≈
                // 0.464, times 255 ≈ 118.3, plus 0.5 gives 118; 0 stays 0 and 255 stays 255, so
                // midtones are lifted.
                for (int i = 0; i < 256; i++) {
                    double value = i / 255.0;
                    redGamma[i] = Math.min(255, (int) (Math.pow(value, 0.5555555555555556) * 255.0 + 0.5));
                    greenGamma[i] = Math.min(255, (int) (Math.pow(value, 0.5555555555555556) * 255.0 + 0.5));
                    blueGamma[i] = Math.min(255, (int) (Math.pow(value, 0.5555555555555556) * 255.0 + 0.5));
                }
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        int pixel = originalBitmap.getPixel(x, y);
                        result.setPixel(x, y, Color.argb(Color.alpha(pixel), redGamma[Color.red(pixel)],
                                greenGamma[Color.green(pixel)], blueGamma[Color.blue(pixel)]));
                    }
                }
                filteredBitmap = result;
            }
            else if (params[0] == 15) {
                Bitmap result = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(),
                        originalBitmap.getConfig());
                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        int pixel = originalBitmap.getPixel(x, y);
                        int alpha = Color.alpha(pixel);
                        double red = Color.red(pixel);
                        double green = Color.green(pixel);
                        double blue = Color.blue(pixel);
                        // Weighted grey with weights 0.299, 0.587 and 0.114, which sum to 1; the
                        // cast truncates. Example: pure red (255, 0, 0) gives 76.245, stored as 76
                        // in all three channels, and alpha is kept.
                        int grey = (int) (blue * 0.114 + (green * 0.587 + red * 0.299));
                        result.setPixel(x, y, Color.argb(alpha, grey, grey, grey));
                    }
                }
                filteredBitmap = result;
            }
            else if (params[0] == 16) {
                Bitmap result = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(),
                        originalBitmap.getConfig());
                int height = originalBitmap.getHeight();
                int width = originalBitmap.getWidth();
                // Loops row by row, unlike the other branches; the order has no effect because
                // each output pixel depends only on the input pixel at the same place.
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int pixel = originalBitmap.getPixel(x, y);
                        // Each colour channel c becomes 255 − c, so 30 becomes 225; alpha is kept.
                        result.setPixel(x, y, Color.argb(Color.alpha(pixel), 255 - Color.red(pixel),
                                255 - Color.green(pixel), 255 - Color.blue(pixel)));
                    }
                }
                filteredBitmap = result;
            }
            else if (params[0] == 17) {
                ConvolutionKernel kernel = new ConvolutionKernel(3);
                // The weights sum to 1 (a centre of 9 minus eight neighbours), so a uniform region
                // keeps its level, while differences between a pixel and its neighbours are
                // multiplied up.
                kernel.setMatrix(new double[][] {{-1, -1, -1},{-1, 9, -1},{-1, -1, -1}});
                kernel.factor = 1;
                kernel.offset = 0;
                filteredBitmap = ConvolutionKernel.convolve(originalBitmap, kernel);
            }
            else if (params[0] == 18) {
                // rounded corners
                int width = originalBitmap.getWidth();
                int height = originalBitmap.getHeight();
                // Unlike the other branches, this one always uses ARGB_8888, whose alpha channel
                // lets the corners become transparent.
                Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                // Clears the new bitmap to fully transparent.
                canvas.drawARGB(0, 0, 0, 0);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(Color.BLACK);
                Rect rect = new Rect(0, 0, width, height);
                // Draws an opaque mask over the whole bitmap with 45-pixel corner radii; only the
                // mask's alpha matters for the next draw, not its colour.
                canvas.drawRoundRect(new RectF(rect), 45.0f, 45.0f, paint);
                // SRC_IN keeps drawn source pixels only where the mask is opaque, so the image
                // shows inside the rounded rectangle and the corners stay clear. The source and
                // destination rects are equal, so nothing is scaled.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(originalBitmap, rect, rect, paint);
                filteredBitmap = result;
            }
            else if (params[0] == 19) filteredBitmap = imageFilters.toneColor(originalBitmap, 10, 1.5, 0.6, 0.12);
            else if (params[0] == 20) filteredBitmap = imageFilters.toneColor(originalBitmap, 10, 0.88, 2.45, 1.43);
            else if (params[0] == 21) filteredBitmap = imageFilters.toneColor(originalBitmap, 10, 1.2, 0.87, 2.1);
            else if (params[0] == 22) {
                // Eight neighbours of weight 1 around a centre of 100 total 108, the same as
                // factor, so the centre outweighs all its neighbours together by 100 to 8.
                ConvolutionKernel kernel = new ConvolutionKernel(3);
                kernel.setAll(1);
                kernel.matrix[1][1] = 100;
                kernel.factor = 108;
                kernel.offset = 1;
                filteredBitmap = ConvolutionKernel.convolve(originalBitmap, kernel);
            }
            else if (params[0] == 23) filteredBitmap = imageFilters.shadeColor(originalBitmap, Color.CYAN);
            else if (params[0] == 24) filteredBitmap = imageFilters.shadeColor(originalBitmap, Color.YELLOW);
            else if (params[0] == 25) filteredBitmap = imageFilters.shadeColor(originalBitmap, Color.GREEN);
            // return the filtered image
            return filteredBitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // The full-size render is scaled only here, and the scaled bitmap replaces
            // filteredBitmap, so ApplyTask later returns it without scaling it again.
            filteredBitmap = AppUtils.scaleBitmap(result, targetWidth, targetHeight);
            previewImage.setImageBitmap(filteredBitmap);
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Takes the activity's image as originalBitmap and then shows a scaled preview and installs
     * the filter list; FilterTask reads originalBitmap, so it has to be set before any filter
     * runs.
     */
    public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Gives holders of this task a reference to the enclosing fragment.
         */
        public final FilterFragment outer = FilterFragment.this;

        @SuppressLint("WrongThread")
        @Override
        public Bitmap doInBackground(String... params)
        {
            // Assigns the shared field and returns the same reference, so originalBitmap and
            // PhotoEditActivity.copyBitmap point to one object.
            return originalBitmap = PhotoEditActivity.copyBitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // The preview gets a scaled bitmap that is not stored; originalBitmap stays at full
            // size for filtering.
            Bitmap scaled = AppUtils.scaleBitmap(result, targetWidth, targetHeight);
            previewImage.setImageBitmap(scaled);
            filterList.setAdapter(new FilterAdapter(getContext()));
            // One row laid out horizontally, so the thumbnails scroll sideways in a single line.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1,GridLayoutManager.HORIZONTAL, false);
            filterList.setLayoutManager(layoutManager);
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Each time the task starts, it attaches a new global-layout listener to filterLayout,
            // built around this task.
            filterLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new LayoutSizeListener(this));
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Supplies one thumbnail per filterIcons entry; the item count and the positions come straight
     * from that array, and the constructor ignores its context.
     */
    public class FilterAdapter extends RecyclerView.Adapter {
        public final FilterFragment outer = FilterFragment.this;

        public FilterAdapter(final Context context) {
        }

        @Override
        public int getItemCount() {
            return filterIcons.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds item views itself.
            View v = inflater.inflate(R.layout.item_filter, parent, false);
            FilterViewHolder holder = new FilterViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            FilterViewHolder viewHolder = (FilterViewHolder) holder;
            viewHolder.thumbnail.setImageResource(filterIcons[position]);
            // Each bind sets a fresh listener built from this adapter and the holder, replacing
            // whatever a recycled thumbnail carried before.
            viewHolder.thumbnail.setOnClickListener(new ImageClickListener(FilterAdapter.this, viewHolder));
        }

        public class FilterViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public FilterViewHolder(View v) {
                super(v);
                thumbnail = v.findViewById(R.id.filter_image);
            }
        }
    }




    // ---------load banner ads
    public boolean adLoaded = false;
    /**
     * Created and destroyed by ConnectivityReceiver, removed from bannerContainer in onDestroyView
     * and destroyed in onDestroy; it stays null until a connected network has been seen.
     */
    public AdView adView;
    public LinearLayout bannerContainer;
    public ConnectivityReceiver connectivityReceiver;

    @Override
    public void onDestroy() {

        // The null check covers the case where no network ever came up, so no banner was created.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
         getActivity().unregisterReceiver(connectivityReceiver);
    }



    /**
     * When any network reports CONNECTED, it requests a banner at most once while connectivity
     * lasts; adLoaded records whether that request has been made.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // Walks every network the manager lists and stops at the first CONNECTED one.
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {

                            // Example: a first broadcast with a connected network creates and
                            // loads an AdView and sets adLoaded; further broadcasts while still
                            // connected return without loading again.
                            if (!adLoaded) {
                                if (adView != null) {
                                    // Any earlier AdView is destroyed before a new one replaces it
                                    // in the field.
                                    adView.destroy();
                                    adView = null;
                                }

                                // Create the
                                // banner 50
                                adView = new AdView(getActivity(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

                                adView.setAdListener(new PanelAdListener(FilterFragment.this));

                                // Request
                                // an
                                // ad
                                adView.loadAd();
                                adLoaded = true;
                            }

                            // There's Network Connectivity
                            return;
                        }
                    }
                }
            }
            // Reached only when no listed network is CONNECTED; clearing the flag makes the next
            // connected broadcast load a new banner.
            adLoaded = false;
        }
    }
}
