/*
 * Hosts a photo-editing screen that stacks a GPU-filtered background image, a sticker layer and an
 * overlay image inside saveLayout, and writes that layout to a PNG. onCreate binds views into
 * fields, many of them static, and starts LoadBackgroundTask, which decodes a default background,
 * scales it to viewWidth and viewHeight and adds copyBitmap as the first sticker. A new background
 * comes from a gallery pick that goes through UCrop and then to CropResultTask, while the color
 * picker hides the GPU view and paints backgroundLayout instead. Toolbar handlers toggle bottom
 * panels through the shared closed flags and currentMode, and open side panels as fragments
 * tracked in currentFragment. Saving runs PrepareSaveTask first when the GPU view is shown, then
 * SaveImageTask, which opens ShareActivity, while ConnectivityReceiver rebuilds whichever list
 * panel is open with span values chosen by connection state.
 */
package com.studio.backgrounderaser.activitys;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import app.photo.editor.listeners.GlobalLayoutListener;
import app.photo.editor.listeners.StickerTouchListener;
import app.photo.editor.sticker.BitmapDrawableWrapper;
import app.photo.editor.sticker.DeleteIconEvent;
import app.photo.editor.sticker.FlipIconEvent;
import app.photo.editor.sticker.ResizeIconEvent;
import app.photo.editor.sticker.Sticker;
import app.photo.editor.sticker.StickerIcon;
import app.photo.editor.events.OpacityIconEvent;
import common.utils.AppUtils;
import app.ads.InterstitialAds;
import app.background.BackgroundAdapter;
import app.background.BackgroundAdapter2;
import app.background.BackgroundAdapter3;
import app.background.FilterAdapter;
import app.filter.FilterFactory;
import app.filter.FilterFactory.FilterType;
import app.gallery.FontFragment;
import app.gallery.FilterFragment;
import app.gallery.ImageGalleryFragment;
import app.gallery.SloganFragment;
import app.gallery.StickerFragment;
import app.util.AppConstants;

import com.facebook.ads.AudienceNetworkAds;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.sticker.StickerView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

@SuppressWarnings({"FieldCanBeLocal", "unused", "StatementWithEmptyBody"})
public class PhotoEditActivity extends AppCompatActivity {

    // Log tag used when a crop error is reported in onActivityResult.
    public static String TAG = PhotoEditActivity.class.getSimpleName();

    // Starts white; it seeds the color picker and then holds the last confirmed color, which is
    // painted onto backgroundLayout.
    public int backgroundColor = Color.WHITE;
    // Request code for the gallery pick started by PhotoEdit_Gallery; onActivityResult uses it to
    // send the picked image into the crop step.
    public int pickRequestCode = 1;

    // Container for the panel fragments; it is made clickable whenever a panel is added and set
    // back to non-clickable when back removes the panel.
    public static LinearLayout fragmentLayout;

    // Last background bitmap decoded or cropped; it is written from the worker step of
    // LoadBackgroundTask and CropResultTask and, being static, outlives this activity instance.
    public static Bitmap backgroundBitmap;
    // Last overlay image, stored by OverlayLoadTask before it is shown in overlayImageView.
    public static Bitmap overlayBitmap;

    // Source image for stickers: LoadBackgroundTask and PhotoEdit_Copy each wrap it in a new
    // drawable, so it must hold a bitmap before either runs; this class only reads it.
    public static Bitmap copyBitmap;

    // Static view references bound in onCreate, so static methods such as applyFilter and
    // onStickerTouch can reach them without an instance; each onCreate points them at the newest
    // activity's views.
    public static StickerView stickerView;
    public static RecyclerView backgroundRecycler;
    public static RecyclerView overlayRecycler;

    // Each flag is true while its panel is closed. A toggle opens its panel only when its own flag
    // is true and then sets the other two to true; PhotoEdit_BGColor, PhotoEdit_Gallery and
    // opening Adjust, Blur or Filter set all three to true.
    public static boolean backgroundPanelClosed;
    public static boolean overlayPanelClosed;
    public static boolean gradiantPanelClosed;

    // Names the list panel that is open: "Background", "Overlay" or "Gradiant", or null when none
    // is. ConnectivityReceiver reads it to rebuild only that panel's list.
    public static String currentMode;

    // The fragment panel last added; while it is non-null, back removes it and clears this field
    // instead of showing the exit dialog.
    public static Fragment currentFragment;

    // Sets the selected sticker's opacity; it is hidden by onStickerTouch and whenever another
    // bottom panel opens.
    public static SeekBar symbolSeekBar;

    // Drives the Gaussian blur intensity; PhotoEdit_Blur shows and hides it.
    public static SeekBar blurSeekBar;

    public static SeekBar overlaySeekBar;

    // applyFilter shows this bar only when the current filter's session has an adjuster, and seeds
    // each newly applied filter from its progress.
    public static SeekBar filterSeekBar;
    public static RecyclerView filterRecycler;
    public static LinearLayout filterLayout;
    public static LinearLayout adjustLayout;
    public static LinearLayout overlayLayout;

    // Filter now set on gpuImageView; applyFilter compares its class with the requested one to
    // decide whether to swap.
    public GPUImageFilter currentFilter;
    // Session built for currentFilter; the seek bar listeners forward progress to its adjuster
    // when it has one.
    public FilterFactory.FilterSession filterAdjuster;

    // Bounds passed to AppUtils.scaleBitmap when a background is shown, so they must hold the
    // layout size before LoadBackgroundTask or CropResultTask reaches onPostExecute.
    public int viewWidth;
    public int viewHeight;

    // One dialog field shared by the tasks: each onPreExecute that shows a dialog stores it here,
    // and onPostExecute dismisses whatever the field holds at that moment.
    public ProgressDialog progressDialog;

    // Drawing cache of saveLayout taken by SaveImageTask; the previous one is recycled during the
    // next save.
    public static Bitmap savedBitmap;
    // GPU capture made by PrepareSaveTask and painted behind the layout before saving.
    public static Bitmap resultBitmap;

    public GPUImageView gpuImageView;
    // Shows the solid color picked in PhotoEdit_BGColor and, just before saving, the captured
    // filtered image.
    public RelativeLayout backgroundLayout;

    public ImageView overlayImageView;

    // The layout whose drawing is written to the PNG; it is sized to the scaled background bitmap,
    // or to match its parent after a color is chosen.
    public RelativeLayout saveLayout;

    public int dimension;

    // Registered in onCreate and unregistered in onDestroy, so its lifetime matches the
    // activity's.
    public ConnectivityReceiver networkReceiver;

    // Kept for onBackPressed, which uses it without fetching it again, so onCreate must have run
    // first.
    public FragmentManager fragmentManager;

    // Last connection state seen by ConnectivityReceiver; the panel toggles read it to pick the
    // online or offline span, and the receiver runs its online rebuild only while it is false.
    public boolean isConnected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls must come before setContentView, because requestWindowFeature throws
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The ad SDK is initialized before the receiver is registered, since the receiver may load
        // an interstitial as soon as a connection is seen.
        AudienceNetworkAds.initialize(this);

        this.setContentView(R.layout.activity_photoedit);

        // Connectivity broadcasts keep isConnected and any open list panel in step with the
        // network.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        networkReceiver = new ConnectivityReceiver();
        this.registerReceiver(networkReceiver, filter);

        // All views are bound before the listeners and the load task that read them are set up;
        // LoadBackgroundTask's onPostExecute needs saveLayout, gpuImageView and stickerView.
        saveLayout = findViewById(R.id.photoedit_save_layout);

        fragmentLayout = findViewById(R.id.photoedit_fragment_layout);

        stickerView = findViewById(R.id.photoedit_stickerview);

        gpuImageView = findViewById(R.id.photoedit_gpuimageview);
        backgroundRecycler = findViewById(R.id.photoedit_recyclerview);
        symbolSeekBar = findViewById(R.id.photoedit_symbole_seekbar);

        blurSeekBar = findViewById(R.id.photoedit_blur_seekbar);

        filterLayout = findViewById(R.id.photoedit_filter_layout);
        adjustLayout = findViewById(R.id.photoedit_adjust_layout);

        filterSeekBar = findViewById(R.id.photoedit_filter_seekbar);
        filterRecycler = findViewById(R.id.photoedit_filter_recyclerview);

        overlayLayout = findViewById(R.id.photoedit_overlay_layout);

        backgroundLayout = findViewById(R.id.photoedit_background_layout);
        overlayImageView = findViewById(R.id.photoedit_overlay_image);
        overlaySeekBar = findViewById(R.id.photoedit_overlay_seekbar);
        overlayRecycler = findViewById(R.id.photoedit_overlay_recyclerview);

        // The three adjust bars are only reached through their own listeners, so they stay local.
        SeekBar brightnessSeekBar = findViewById(R.id.photoedit_brightness_seekbar);
        SeekBar contrastSeekBar = findViewById(R.id.photoedit_contrast_seekbar);
        SeekBar sharpnessSeekBar = findViewById(R.id.photoedit_sharpness_seekbar);

        // Each of the four sticker controls pairs a drawable with an integer passed to StickerIcon
        // and an event object that handles it; the four are handed to stickerView as one list.
        DeleteIconEvent deleteIconEvent = new DeleteIconEvent();
        Drawable deleteDrawable = ContextCompat.getDrawable(this, R.drawable.icon_delete);
        StickerIcon deleteIcon = new StickerIcon(deleteDrawable, 0);
        deleteIcon.iconEvent = deleteIconEvent;

        ResizeIconEvent resizeIconEvent = new ResizeIconEvent();

        Drawable resizeDrawable = ContextCompat.getDrawable(this, R.drawable.icon_resize);
        StickerIcon resizeIcon = new StickerIcon(resizeDrawable, 3);
        resizeIcon.iconEvent = resizeIconEvent;

        FlipIconEvent flipIconEvent = new FlipIconEvent();

        Drawable flipDrawable = ContextCompat.getDrawable(this, R.drawable.icon_flip);
        StickerIcon flipIcon = new StickerIcon(flipDrawable, 1);
        flipIcon.iconEvent = flipIconEvent;

        OpacityIconEvent opacityIconEvent = new OpacityIconEvent();

        Drawable opacityDrawable = ContextCompat.getDrawable(this, R.drawable.icon_opacity);
        StickerIcon opacityIcon = new StickerIcon(opacityDrawable, 2);
        opacityIcon.iconEvent = opacityIconEvent;

        stickerView.setIcons(Arrays.asList(deleteIcon, resizeIcon, flipIcon, opacityIcon));

        // Started after the icons are set, because its onPostExecute adds the first sticker; the
        // argument array is empty since doInBackground reads none.
        new LoadBackgroundTask().execute(new String[0]);

        this.stickerView.setOnTouchListener(StickerTouchListener.INSTANCE);

        // All four adjust bars follow one pattern: touching a bar calls applyFilter with its
        // filter type, which swaps the GPU filter only if another class is current, and each
        // progress change goes to the session's adjuster before a render is requested. Example:
        // after brightness was used, touching this bar swaps to Gaussian blur; touching it again
        // leaves the session as it is.
        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The null checks cover progress changes before any filter was applied and
                // sessions whose filter has no adjuster.
                if (filterAdjuster != null) {
                    if (filterAdjuster.adjuster != null) {
                        filterAdjuster.adjuster.setIntensity((progress));
                    }
                }
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                applyFilter(PhotoEditActivity.this, FilterFactory.createFilter(PhotoEditActivity.this, FilterType.GAUSSIAN_BLUR));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same pattern with the brightness filter.
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterAdjuster != null) {
                    if (filterAdjuster.adjuster != null) {
                        filterAdjuster.adjuster.setIntensity((progress));
                    }
                }
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                applyFilter(PhotoEditActivity.this, FilterFactory.createFilter(PhotoEditActivity.this, FilterType.BRIGHTNESS));
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same pattern with the contrast filter.
        contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterAdjuster != null) {
                    if (filterAdjuster.adjuster != null) {
                        filterAdjuster.adjuster.setIntensity((progress));
                    }
                }
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                applyFilter(PhotoEditActivity.this, FilterFactory.createFilter(PhotoEditActivity.this, FilterType.CONTRAST));
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same pattern with the sharpen filter.
        sharpnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterAdjuster != null) {
                    if (filterAdjuster.adjuster != null) {
                        filterAdjuster.adjuster.setIntensity((progress));
                    }
                }
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                applyFilter(PhotoEditActivity.this, FilterFactory.createFilter(PhotoEditActivity.this, FilterType.SHARPEN));
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Nothing is applied on touch here, so this bar adjusts whichever filter was applied last,
        // normally one picked from the filter list.
        filterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (filterAdjuster != null) {
                    if (filterAdjuster.adjuster != null) {
                        filterAdjuster.adjuster.setIntensity((progress));
                    }
                }
                gpuImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // OverlayLoadTask sets this bar to 61 after loading an image, which runs this callback and
        // sets the overlay's alpha when the value changes.
        overlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                overlayImageView.setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
            }
        });

        symbolSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                // The value is stored in AppConstants.stickerOpacity even when no sticker takes
                // it.
                AppConstants.stickerOpacity = progress;
                Sticker sticker = stickerView.selectedSticker;
                // Opacity is applied only if the selected sticker is still in stickerView's list,
                // which also skips a null selection; otherwise the change is only logged.
                if (stickerView.stickers.contains(sticker)) {
                    sticker.setOpacity(AppConstants.stickerOpacity);
                    stickerView.invalidate();
                } else {
                    Log.d("StickerView", "remove: the sticker is not in this StickerView");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
            }
        });

        fragmentManager = getSupportFragmentManager();
    }

    // The filter is replaced only when none is current or a non-null request has a different
    // class; a same-class request leaves filter, session and seek bar untouched. On a swap the new
    // session is built, filterSeekBar is shown only if that session has an adjuster, and
    // filterSeekBar's progress is applied, so a filter chosen by touching an adjust bar also
    // starts from filterSeekBar's position.
    public static void applyFilter(PhotoEditActivity photoEditActivity, GPUImageFilter filter) {
        if (photoEditActivity.currentFilter == null
                || (filter != null && !photoEditActivity.currentFilter.getClass().equals(filter.getClass()))) {
            photoEditActivity.currentFilter = filter;
            photoEditActivity.gpuImageView.setFilter(photoEditActivity.currentFilter);
            photoEditActivity.filterAdjuster = new FilterFactory.FilterSession(photoEditActivity.currentFilter);
            filterSeekBar.setVisibility(photoEditActivity.filterAdjuster.adjuster != null ? View.VISIBLE : View.GONE);

            photoEditActivity.filterAdjuster.applyProgress(filterSeekBar.getProgress());
            // The render is requested after the progress is applied, so the first frame already
            // uses it.
            photoEditActivity.gpuImageView.requestRender();
        }
    }

    // Loads the default background when the screen starts: a dialog is shown and a layout listener
    // attached on the UI thread, the resource is decoded on the worker thread, and the result is
    // scaled and shown back on the UI thread.
    public class LoadBackgroundTask extends AsyncTask {
        public final PhotoEditActivity outer = PhotoEditActivity.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoEditActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The layout listener is attached here, on the UI thread.
            final RelativeLayout mainLayout = findViewById(R.id.photoedit_main_layout);
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, mainLayout));
        }

        @Override
        public Object doInBackground(Object[] paths) {
            // Decoding runs on the worker thread; the panel flags are set there as well, so the
            // first tap of any list toggle opens its panel.
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.background1);
            PhotoEditActivity.backgroundPanelClosed = true;
            PhotoEditActivity.overlayPanelClosed = true;
            PhotoEditActivity.gradiantPanelClosed = true;
            return backgroundBitmap;
        }

        @Override
        public void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            // saveLayout is sized to the scaled bitmap, so the saved image covers the background
            // and nothing around it.
            Bitmap myBitmap = AppUtils.scaleBitmap(bitmap, viewWidth, viewHeight);
            saveLayout.setLayoutParams(new RelativeLayout.LayoutParams(myBitmap.getWidth(), myBitmap.getHeight()));
            gpuImageView.setImage(myBitmap);

            // The first sticker is built from copyBitmap here, after the background is shown.
            Drawable bitmapDrawable = new BitmapDrawable(getResources(), copyBitmap);
            stickerView.addSticker(new BitmapDrawableWrapper(bitmapDrawable));

            // An interstitial is shown only if one is loaded: a separate "Loading..." dialog
            // appears, and one second later the ad is shown and that dialog is dismissed.
            if (InterstitialAds.interstitialAd != null && InterstitialAds.interstitialAd.isAdLoaded()) {
                final ProgressDialog progressDialog = new ProgressDialog(PhotoEditActivity.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                new Handler().postDelayed(() -> {
                    InterstitialAds.showInterstitial();
                    progressDialog.dismiss();
                }, 1000);
            }
            // Outside the block the name refers to the field again, so this dismisses the "Please
            // Wait" dialog from onPreExecute at once.
            progressDialog.dismiss();
        }
    }

    // Shows a cropped image as the new background; the bitmap arrives through execute, the worker
    // step only stores it in backgroundBitmap, and the UI step scales and displays it.
    public class CropResultTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoEditActivity.this);
            progressDialog.setTitle("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] results) {
            // The cast expects the Bitmap array that onActivityResult passes to execute.
            backgroundBitmap = ((Bitmap[]) results)[0];
            return backgroundBitmap;
        }

        @Override
        public void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            Bitmap myBitmap = AppUtils.scaleBitmap(bitmap, viewWidth, viewHeight);
            saveLayout.setLayoutParams(new RelativeLayout.LayoutParams(myBitmap.getWidth(), myBitmap.getHeight()));
            // These calls undo what confirming a color in PhotoEdit_BGColor does: the GPU view is
            // shown again with center crop and backgroundLayout's color is cleared so it does not
            // show behind it.
            gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_CROP);
            gpuImageView.setVisibility(View.VISIBLE);
            backgroundLayout.setBackgroundColor(Color.TRANSPARENT);
            gpuImageView.setImage(myBitmap);
            // An interstitial is requested each time a cropped image is applied.
            InterstitialAds.showInterstitial();
            progressDialog.dismiss();
        }
    }

    // Hides every bottom panel, marks all list panels closed and opens a color picker seeded with
    // backgroundColor.
    public void PhotoEdit_BGColor(View v) {
        symbolSeekBar.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        adjustLayout.setVisibility(View.GONE);
        overlayLayout.setVisibility(View.GONE);
        backgroundRecycler.setVisibility(View.GONE);
        blurSeekBar.setVisibility(View.GONE);
        overlayPanelClosed = true;
        gradiantPanelClosed = true;
        backgroundPanelClosed = true;
        currentMode = null;

        ColorPickerDialogBuilder cp = ColorPickerDialogBuilder.with(this);
        cp.setTitle("Choose Color");
        cp.initialColor(backgroundColor);
        cp.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        cp.density(14);
        // Live changes are only logged; nothing is applied until OK is pressed.
        OnColorChangedListener colorChangedListener = new OnColorChangedListener() {
            @Override
            public void onColorChanged(int i) {
                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(i));
            }
        };
        cp.setOnColorChangedListener(colorChangedListener);

        OnColorSelectedListener colorSelectedListener = new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int i) {
            }
        };
        cp.setOnColorSelectedListener(colorSelectedListener);

        // On OK the color is stored and painted on backgroundLayout, gpuImageView is hidden and
        // saveLayout fills its parent. Hiding the GPU view is what makes Adjust, Blur and Filter
        // show a toast and makes Save skip PrepareSaveTask until a cropped image is applied again.
        ColorPickerClickListener positiveListener = new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
                backgroundColor = selectedColor;
                gpuImageView.setVisibility(View.GONE);
                saveLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                backgroundLayout.setBackgroundColor(backgroundColor);

                if (allColors != null) {
                    StringBuilder sb = null;
                    for (Integer color : allColors) {
                        if (color != null) {
                            if (sb == null) sb = new StringBuilder("Color List:");
                            sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                        }
                    }
                }
            }
        };
        cp.setPositiveButton("ok", positiveListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        };
        cp.setNegativeButton("cancel", cancelListener);
        cp.showColorEdit(true);

        // Text color for the picker's hex edit field.
        int color = ContextCompat.getColor(this, android.R.color.holo_blue_bright);
        cp.setColorEditTextColor(color);
        cp.build().show();
    }

    // Opens the filter panel fragment in fragmentLayout; the Font, Slogan, Sticker and Symbol
    // handlers below follow the same steps with their own tag and fragment class.
    public void PhotoEdit_Effect(View v) {
        fragmentLayout.setClickable(true);

        fragmentManager = getSupportFragmentManager();
        // A new panel is created and stored in currentFragment only when findFragmentByTag returns
        // null for this name. Otherwise currentFragment is passed to show. currentFragment is the
        // single open panel that onBackPressed closes.
        Fragment existing = fragmentManager.findFragmentByTag("FilterFragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (existing == null) {
            currentFragment = new FilterFragment();
            transaction.add(R.id.photoedit_fragment_layout, currentFragment, "FilterFragment");
        } else {
            transaction.show(currentFragment);
        }
        transaction.commit();
    }

    public void PhotoEdit_Font(View v) {
        fragmentLayout.setClickable(true);

        fragmentManager = getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag("FontFragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (existing == null) {
            currentFragment = new FontFragment();
            transaction.add(R.id.photoedit_fragment_layout, currentFragment, "FontFragment");
        } else {
            transaction.show(currentFragment);
        }
        transaction.commit();
    }

    public void PhotoEdit_Slogan(View v) {
        fragmentLayout.setClickable(true);

        fragmentManager = getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag("SloganFragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (existing == null) {
            currentFragment = new SloganFragment();
            transaction.add(R.id.photoedit_fragment_layout, currentFragment, "SloganFragment");
        } else {
            transaction.show(currentFragment);
        }
        transaction.commit();
    }

    public void PhotoEdit_Sticker(View v) {
        fragmentLayout.setClickable(true);

        fragmentManager = getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag("StickerFragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (existing == null) {
            currentFragment = new StickerFragment();
            transaction.add(R.id.photoedit_fragment_layout, currentFragment, "StickerFragment");
        } else {
            transaction.show(currentFragment);
        }
        transaction.commit();
    }

    // Hides the sticker border and the opacity bar when the sticker view is touched; returning
    // false reports the event as not consumed, so other handling of the touch still runs.
    public static boolean onStickerTouch(View v, MotionEvent event) {
        stickerView.borderVisible = false;
        stickerView.invalidate();
        symbolSeekBar.setVisibility(View.GONE);
        return false;
    }

    // Here the tag is "SymbolFragment" while the fragment is an ImageGalleryFragment;
    // findFragmentByTag matches the tag, not the class.
    public void PhotoEdit_Symbol(View v) {
        fragmentLayout.setClickable(true);

        fragmentManager = getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag("SymbolFragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (existing == null) {
            currentFragment = new ImageGalleryFragment();
            transaction.add(R.id.photoedit_fragment_layout, currentFragment, "SymbolFragment");
        } else {
            transaction.show(currentFragment);
        }
        transaction.commit();
    }

    // Handles a two-step import: a gallery pick result starts UCrop on the picked URI, and the
    // crop result is decoded and passed to CropResultTask.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // pickRequestCode must stay different from UCrop.REQUEST_CROP, the crop request code.
            if (requestCode == pickRequestCode) {
                Uri selectedUri = data.getData();
                if (selectedUri != null) {
                    final String title = getResources().getString(R.string.app_name);

                    // The crop output is a cache-directory file named after the app name string,
                    // so each crop writes over the previous one.
                    Uri resultUri = Uri.fromFile(new File(getCacheDir(), title));
                    Intent intent = new Intent();
                    Bundle options = new Bundle();
                    options.putParcelable(UCrop.EXTRA_INPUT_URI, selectedUri);
                    options.putParcelable(UCrop.EXTRA_OUTPUT_URI, resultUri);
                    options.putBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, false);
                    intent.setClass(this, UCropActivity.class);
                    intent.putExtras(options);
                    // The request code must match the one checked in onActivityResult.
                    startActivityForResult(intent, UCrop.REQUEST_CROP);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                try {
                    Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                    if (resultUri != null) {
                        // The cropped file is decoded here on the UI thread; an IOException is
                        // only printed, and the background stays unchanged.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        new CropResultTask().execute(new Bitmap[]{bitmap});
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This is checked outside the RESULT_OK branch. A failed crop comes back with this result
        // code and the error in the UCrop.EXTRA_ERROR extra.
        if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
            Toast toast;
            // A crop error is logged and its message shown in a long toast; with no error object a
            // generic message is shown instead.
            if (cropError != null) {
                Log.e(TAG, "handleCropError: ", cropError);
                toast = Toast.makeText(getApplicationContext(), cropError.getMessage(), Toast.LENGTH_LONG);
            } else {
                toast = Toast.makeText(getApplicationContext(), R.string.crop_unexpected_error, Toast.LENGTH_SHORT);
            }
            toast.show();
        }
    }

    // Back first closes an open panel fragment and stops there; only with no panel open does it
    // ask whether to leave.
    @Override
    public void onBackPressed() {
        // The transaction is begun before the check but committed only when a panel is removed.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            fragmentLayout.setClickable(false);
            transaction.remove(currentFragment);
            transaction.commit();
            currentFragment = null;
            return;
        }
        final Dialog dialog = new Dialog(PhotoEditActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.getActionBar();
        dialog.setContentView(R.layout.dialog_back);
        LinearLayout back_yes = dialog.findViewById(R.id.back_yes);
        LinearLayout back_no = dialog.findViewById(R.id.back_no);

        // Confirming returns to MainActivity with a fade and finishes this activity.
        back_yes.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
            dialog.dismiss();
        });
        back_no.setOnClickListener(v -> dialog.dismiss());
        // The window animation is set before show so it applies when the dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    // Inflates the crop menu and starts the loader item's icon animation; the icon is cast to
    // Animatable, so the menu resource must supply an animated drawable.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);
        MenuItem menuItemLoader = menu.findItem(R.id.menu_loader);

        Drawable menuItemLoaderIcon = menuItemLoader.getIcon();
        if (menuItemLoaderIcon != null) {
            try {
                // mutate gives the icon its own drawable state, so starting its animation here
                // does not affect other uses of the same resource; an IllegalStateException is
                // logged with a hint string.
                menuItemLoaderIcon.mutate();
                menuItemLoader.setIcon(menuItemLoaderIcon);
            } catch (IllegalStateException e) {
                Log.i(PhotoEditActivity.class.getName(),
                        String.format("%s - %s", e.getMessage(), getString(R.string.ucrop_mutate_exception_hint)));
            }
            ((Animatable) menuItemLoader.getIcon()).start();
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_crop) {
            throw null;
        }
        // The home item removes the current panel fragment before the default handling runs.
        if (item.getItemId() == android.R.id.home) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(currentFragment);
            transaction.commit();
        }
        return super.onOptionsItemSelected(item);
    }

    // The receiver registered in onCreate is released here, after the superclass teardown.
    @Override
    public void onDestroy() {
        Log.v("CheckNetworkStatus", "onDestory");
        super.onDestroy();
        unregisterReceiver(networkReceiver);
    }

    // Each time the menu is prepared, the crop item is shown and the loader item hidden.
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_crop).setVisible(true);
        menu.findItem(R.id.menu_loader).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    // Toggles the adjust panel. It needs an image background: after a solid color is picked
    // gpuImageView is gone and only a toast is shown. Opening hides the other panels and marks all
    // list panels closed; a second tap hides it.
    public void PhotoEdit_Adjust(View v) {
        if (gpuImageView.getVisibility() == View.VISIBLE) {
            if (adjustLayout.getVisibility() == View.GONE) {
                symbolSeekBar.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                overlayLayout.setVisibility(View.GONE);
                backgroundRecycler.setVisibility(View.GONE);
                blurSeekBar.setVisibility(View.GONE);
                adjustLayout.setVisibility(View.VISIBLE);
                overlayPanelClosed = true;
                gradiantPanelClosed = true;
                backgroundPanelClosed = true;
                currentMode = null;
            } else {
                if (adjustLayout.getVisibility() == View.VISIBLE) {
                    adjustLayout.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Select Background Image First", Toast.LENGTH_SHORT).show();
        }
    }

    public void PhotoEdit_Back(View v) {
        this.onBackPressed();
    }

    // Toggles the background list. Example: with backgroundPanelClosed true, a tap shows the list
    // and sets it false; a second tap hides it and sets it true again. The span in AppConstants
    // depends on isConnected, and ConnectivityReceiver writes the same pair of values when the
    // state changes.
    public void PhotoEdit_Background(View v) {
        if (backgroundPanelClosed) {
            symbolSeekBar.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            adjustLayout.setVisibility(View.GONE);
            overlayLayout.setVisibility(View.GONE);
            blurSeekBar.setVisibility(View.GONE);
            backgroundRecycler.setVisibility(View.VISIBLE);
            overlayPanelClosed = true;
            gradiantPanelClosed = true;
            backgroundPanelClosed = false;
            currentMode = "Background";
            AppConstants.backgroundSpan = isConnected ? 72 : 12;
            // One row in horizontal orientation.
            backgroundRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            backgroundRecycler.setAdapter(new BackgroundAdapter(PhotoEditActivity.this));
        } else {
            backgroundRecycler.setVisibility(View.GONE);
            backgroundPanelClosed = true;
            currentMode = null;
        }
    }

    // Toggles the blur bar under the same image-background rule as PhotoEdit_Adjust.
    public void PhotoEdit_Blur(View v) {
        if (gpuImageView.getVisibility() == View.VISIBLE) {
            if (blurSeekBar.getVisibility() == View.GONE) {
                symbolSeekBar.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                overlayLayout.setVisibility(View.GONE);
                backgroundRecycler.setVisibility(View.GONE);
                adjustLayout.setVisibility(View.GONE);
                blurSeekBar.setVisibility(View.VISIBLE);
                overlayPanelClosed = true;
                gradiantPanelClosed = true;
                backgroundPanelClosed = true;
                currentMode = null;
            } else {
                if (blurSeekBar.getVisibility() == View.VISIBLE) {
                    blurSeekBar.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Select Background Image First", Toast.LENGTH_SHORT).show();
        }
    }

    // Each tap adds one more sticker, each wrapping copyBitmap in a new drawable.
    public void PhotoEdit_Copy(View v) {
        Drawable bitmapDrawable = new BitmapDrawable(getResources(), copyBitmap);
        stickerView.addSticker(new BitmapDrawableWrapper(bitmapDrawable));
    }

    // Toggles the filter list under the image-background rule; opening also requests an
    // interstitial and gives the list a new FilterAdapter laid out in one horizontal row.
    public void PhotoEdit_Filter(View v) {
        if (gpuImageView.getVisibility() == View.VISIBLE) {
            if (filterLayout.getVisibility() == View.GONE) {
                InterstitialAds.showInterstitial();
                symbolSeekBar.setVisibility(View.GONE);
                adjustLayout.setVisibility(View.GONE);
                overlayLayout.setVisibility(View.GONE);
                backgroundRecycler.setVisibility(View.GONE);
                blurSeekBar.setVisibility(View.GONE);
                filterLayout.setVisibility(View.VISIBLE);
                overlayPanelClosed = true;
                gradiantPanelClosed = true;
                backgroundPanelClosed = true;
                currentMode = null;
                filterRecycler.setAdapter(new FilterAdapter(PhotoEditActivity.this));
                GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
                filterRecycler.setLayoutManager(layoutManager);
            } else {
                if (filterLayout.getVisibility() == View.VISIBLE) {
                    filterLayout.setVisibility(View.GONE);
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Select Background Image First", Toast.LENGTH_SHORT).show();
        }
    }

    // Closes every panel and starts an image pick; the result returns to onActivityResult under
    // pickRequestCode.
    public void PhotoEdit_Gallery(View v) {
        symbolSeekBar.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        adjustLayout.setVisibility(View.GONE);
        overlayLayout.setVisibility(View.GONE);
        backgroundRecycler.setVisibility(View.GONE);
        blurSeekBar.setVisibility(View.GONE);
        overlayPanelClosed = true;
        gradiantPanelClosed = true;
        backgroundPanelClosed = true;
        currentMode = null;
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, 100);
        startActivityForResult(intent, pickRequestCode);
    }

    // Gradiant and Overlay share overlayLayout and overlayRecycler but keep separate flags.
    // Example: with the overlay list open, a Gradiant tap finds gradiantPanelClosed true, keeps
    // the layout visible, swaps in BackgroundAdapter2 and sets overlayPanelClosed to true, so the
    // next Overlay tap reopens the overlay list rather than hiding it.
    public void PhotoEdit_Gradiant(View v) {
        if (gradiantPanelClosed) {
            symbolSeekBar.setVisibility(View.GONE);
            adjustLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            backgroundRecycler.setVisibility(View.GONE);
            blurSeekBar.setVisibility(View.GONE);
            overlayLayout.setVisibility(View.VISIBLE);
            overlayPanelClosed = true;
            gradiantPanelClosed = false;
            backgroundPanelClosed = true;
            currentMode = "Gradiant";
            AppConstants.gridSpan = isConnected ? 100 : 10;
            overlayRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            overlayRecycler.setAdapter(new BackgroundAdapter2(PhotoEditActivity.this));
        } else {
            overlayLayout.setVisibility(View.GONE);
            gradiantPanelClosed = true;
            currentMode = null;
        }
    }

    // Same steps as PhotoEdit_Gradiant with BackgroundAdapter3 and its own span pair; opening also
    // requests an interstitial.
    public void PhotoEdit_Overlay(View v) {
        if (overlayPanelClosed) {
            InterstitialAds.showInterstitial();
            symbolSeekBar.setVisibility(View.GONE);
            adjustLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            backgroundRecycler.setVisibility(View.GONE);
            blurSeekBar.setVisibility(View.GONE);

            overlayLayout.setVisibility(View.VISIBLE);
            overlayPanelClosed = false;
            gradiantPanelClosed = true;
            backgroundPanelClosed = true;
            currentMode = "Overlay";
            AppConstants.gridSpan = isConnected ? 249 : 14;
            overlayRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            overlayRecycler.setAdapter(new BackgroundAdapter3(PhotoEditActivity.this));
        } else {
            overlayLayout.setVisibility(View.GONE);
            overlayPanelClosed = true;
            currentMode = null;
        }
    }

    // Shows a bitmap given to setOverlayBitmap in overlayImageView behind a dialog; the worker
    // step only stores it in overlayBitmap.
    public class OverlayLoadTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoEditActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] paths) {
            // The cast expects the Bitmap array built by setOverlayBitmap.
            overlayBitmap = ((Bitmap[]) paths)[0];
            return overlayBitmap;
        }

        @Override
        public void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            overlayImageView.setImageBitmap(bitmap);
            // Setting the bar also sets the overlay's alpha through the bar's listener when the
            // value changes.
            overlaySeekBar.setProgress(61);
            progressDialog.dismiss();
        }
    }

    // Runs OverlayLoadTask for the given bitmap.
    public void setOverlayBitmap(Bitmap bitmap) {
        new OverlayLoadTask().execute(new Bitmap[]{bitmap});
    }

    // With an image background, PrepareSaveTask first captures the filtered frame and paints it
    // into backgroundLayout, then starts SaveImageTask; with a solid color SaveImageTask runs at
    // once.
    public void PhotoEdit_Save(View v) {
        if (gpuImageView.getVisibility() == View.VISIBLE) {
            new PrepareSaveTask().execute(new String[0]);
        } else {
            new SaveImageTask().execute(new String[]{"/sdcard/a.png"});
        }
    }

    // The capture runs on the worker thread; the dialog shown here is not dismissed by this task
    // but later by SaveImageTask, which dismisses the field.
    public class PrepareSaveTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoEditActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] results) {
            try {
                // If capture() is interrupted, resultBitmap keeps what it held before, which is null
                // on first use. That value is what reaches onPostExecute.
                PhotoEditActivity.resultBitmap = gpuImageView.capture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return PhotoEditActivity.resultBitmap;
        }

        @Override
        public void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            // The captured frame becomes backgroundLayout's background, so the drawing cache later
            // taken of saveLayout includes the filtered image.
            backgroundLayout.setBackground(drawable);

            // SaveImageTask starts one second later, after the new background has had time to be
            // drawn; the dialog stays open meanwhile.
            new Handler().postDelayed(() -> {
                new SaveImageTask().execute(new String[]{"/sdcard/a.png"});
            }, 1000);
        }
    }

    // Writes saveLayout as a PNG and opens ShareActivity. The layout is drawn into its cache on
    // the UI thread and the worker only writes that bitmap; on failure a toast is shown and the
    // activity stays open.
    public class SaveImageTask extends AsyncTask {
        public Bitmap oldBitmap;

        @Override
        public void onPreExecute() {
            // Hide the sticker border before the layout is captured
            stickerView.borderVisible = false;
            stickerView.invalidate();
            // The layout is drawn here, on the UI thread; doInBackground only writes the capture.
            saveLayout.setDrawingCacheEnabled(true);
            saveLayout.buildDrawingCache();
            // The previous capture is kept so the worker step can recycle it once the new one is
            // written.
            oldBitmap = savedBitmap;
            savedBitmap = saveLayout.getDrawingCache();
        }

        @Override
        public Object doInBackground(Object[] params) {
            // A random UUID name makes each save a new file, so earlier saves are never
            // overwritten.
            String fileName = UUID.randomUUID().toString() + ".png";
            // The path is the public DCIM directory, then a folder named after the app name
            // string, then the file name.
            String currentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" +
                    getResources().getString(R.string.app_name) + "/" + fileName;

            try {
                // mkdirs creates that folder when missing; any failure to write then surfaces as
                // an exception from the stream below.
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getResources().getString(R.string.app_name) + File.separator).mkdirs();
                try (FileOutputStream fos = new FileOutputStream(currentPath)) {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }
            } catch (Exception e) {
                // Nothing was saved, so no path is handed on.
                currentPath = null;
            }
            // The old capture is recycled only if it is a different bitmap that is not yet
            // recycled, so the one just written is left alone.
            if (oldBitmap != null && (oldBitmap != savedBitmap && !oldBitmap.isRecycled())) {
                oldBitmap.recycle();
            }
            System.gc();
            // A null result tells onPostExecute the write failed, and AppConstants.imagePath keeps
            // its earlier value.
            if (currentPath == null) {
                return null;
            }
            // The path of the written file is handed on through this static field.
            AppConstants.imagePath = currentPath;
            return AppConstants.imagePath;
        }

        @Override
        public void onPostExecute(Object result) {
            // The drawing cache is released on both paths before the result is checked.
            saveLayout.destroyDrawingCache();
            // result is the saved file's path, or null when the write failed.
            String currentImagePath = (String) result;
            if (currentImagePath == null) {
                // The dialog is dismissed before returning, so the screen is usable again after a
                // failed save.
                Toast.makeText(getApplicationContext(), R.string.toast_save_failed, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                return;
            }

            Intent intent = new Intent();
            // On success ShareActivity opens and this activity finishes, then the dialog held in
            // the field is dismissed.
            intent.setClass(getApplicationContext(), ShareActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
            progressDialog.dismiss();
        }
    }

    // Tracks network state for ads and list panels. The first network found CONNECTED ends the
    // scan; if isConnected was false, an interstitial is loaded when none is ready, the open list
    // panel is rebuilt with its online span and isConnected becomes true. With no connected
    // network, or no ConnectivityManager, the open panel is rebuilt with its offline span on every
    // such broadcast and isConnected becomes false.
    public class ConnectivityReceiver extends BroadcastReceiver {

        @SuppressWarnings("deprecation")
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                // getAllNetworkInfo is deprecated, hence the suppression on this method; every
                // network is checked, not only the active one.
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        if (!isConnected) {
                            if (InterstitialAds.interstitialAd == null || !InterstitialAds.interstitialAd.isAdLoaded()) {
                                InterstitialAds.loadInterstitial(PhotoEditActivity.this);
                            }
                            // Example: offline with the background list open, backgroundSpan is
                            // 12; once a network connects it becomes 72 and a new
                            // BackgroundAdapter is set so the list is rebuilt with it.
                            if (currentMode == "Background") {
                                AppConstants.backgroundSpan = 72;
                                backgroundRecycler.setAdapter(new BackgroundAdapter(PhotoEditActivity.this));
                                backgroundRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                            } else if (currentMode == "Overlay") {
                                AppConstants.gridSpan = 249;
                                overlayRecycler.setAdapter(new BackgroundAdapter3(PhotoEditActivity.this));
                                GridLayoutManager layoutManager = new GridLayoutManager(PhotoEditActivity.this, 1, GridLayoutManager.HORIZONTAL, false);
                                overlayRecycler.setLayoutManager(layoutManager);
                            } else if (currentMode == "Gradiant") {
                                AppConstants.gridSpan = 100;
                                overlayRecycler.setAdapter(new BackgroundAdapter2(PhotoEditActivity.this));
                                GridLayoutManager layoutManager = new GridLayoutManager(PhotoEditActivity.this, 1, GridLayoutManager.HORIZONTAL, false);
                                overlayRecycler.setLayoutManager(layoutManager);
                            }
                            isConnected = true;
                        }
                        // A connected network returns here even when isConnected was already true,
                        // so a repeated broadcast changes nothing.
                        return;
                    }
                }
            }
            // Reached only when no network is connected.
            if (currentMode == "Background") {
                AppConstants.backgroundSpan = 12;
                backgroundRecycler.setAdapter(new BackgroundAdapter(PhotoEditActivity.this));
                backgroundRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            } else if (currentMode == "Overlay") {
                AppConstants.gridSpan = 14;
                overlayRecycler.setAdapter(new BackgroundAdapter3(PhotoEditActivity.this));
                GridLayoutManager layoutManager = new GridLayoutManager(PhotoEditActivity.this, 1, GridLayoutManager.HORIZONTAL, false);
                overlayRecycler.setLayoutManager(layoutManager);
            } else if (currentMode == "Gradiant") {
                AppConstants.gridSpan = 10;
                overlayRecycler.setAdapter(new BackgroundAdapter2(PhotoEditActivity.this));
                GridLayoutManager layoutManager = new GridLayoutManager(PhotoEditActivity.this, 1, GridLayoutManager.HORIZONTAL, false);
                overlayRecycler.setLayoutManager(layoutManager);
            }
            isConnected = false;
        }
    }
}
