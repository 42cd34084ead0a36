/*
 * Lets the user build a text sticker. Typed text is mirrored into a preview TextView, a
 * three-column grid of asset fonts sets its typeface, two color-picker dialogs set the text and
 * shadow colors through TextColorListener and ShadowColorListener, and three seek bars set the
 * shadow radius and offsets. Every choice is kept in this fragment's public fields: the listeners
 * and seek bars write them, and updateShadow reads them. Done copies the fields onto a new
 * TextSticker and adds it to PhotoEditActivity's sticker view. Both Done and Cancel then remove
 * the fragment and reset the activity's fragment state.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAds;
import app.sticker.TextSticker;

import com.facebook.ads.InterstitialAd;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import java.util.Objects;

public class FontFragment extends Fragment
{
    /**
     * TextColorListener and ShadowColorListener write the color fields below and read previewText
     * directly, so these stay public.
     */
    public EditText inputText;
    public TextView previewText;
    public Typeface selectedTypeface;
    /**
     * Applied to the sticker on Done. It stays black unless a color is confirmed with OK in the
     * text-color dialog.
     */
    public int textColor = Color.BLACK;
    public int shadowColor = Color.BLACK;
    /**
     * Initial color of both picker dialogs, overwritten by whichever dialog was last confirmed.
     */
    public int selectedColor = Color.WHITE;
    /**
     * Integer fields start at 0, so the shadow radius is 0 until a seek bar moves. Done resets all
     * three to 0 after adding a sticker.
     */
    public int shadowRadius, shadowDx, shadowDy;

    /**
     * Fifty asset names, indexed by adapter position and passed unchanged to
     * Typeface.createFromAsset.
     */
    public String[] fontFiles = new String[]{
            "font1.otf", "font2.ttf", "font3.TTF", "font4.TTF", "font5.ttf",
            "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.otf",
            "font11.TTF", "font12.otf", "font13.ttf", "font14.ttf", "font15.otf",
            "font16.ttf", "font17.otf", "font18.ttf", "font19.ttf", "font20.ttf",
            "font21.ttf", "font22.ttf", "font23.ttf", "font24.otf", "font25.otf",
            "font26.ttf", "font27.otf", "font28.ttf", "font29.otf", "font30.ttf",
            "font31.ttf", "font32.otf", "font33.ttf", "font34.otf", "font35.ttf",
            "font36.ttf", "font37.TTF", "font38.otf", "font39.ttf", "font40.ttf",
            "font41.TTF", "font42.TTF", "font43.ttf", "font44.ttf", "font45.ttf",
            "font46.ttf", "font47.ttf", "font48.ttf", "font49.TTF", "font50.ttf"
    };

    @SuppressLint("LogConditional")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_font, container, false);
        RelativeLayout done = view.findViewById(R.id.fontfragment_done);
        RelativeLayout cancel = view.findViewById(R.id.fontfragment_cancel);
        ImageView textColorChooser = view.findViewById(R.id.fontfragment_color);
        TextView text = view.findViewById(R.id.fontfragment_text);
        previewText = view.findViewById(R.id.fontfragment_font_text);
        ImageView shadowColor = view.findViewById(R.id.fontfragment_shadow_color);
        SeekBar shadow = view.findViewById(R.id.fontfragment_shadow);
        SeekBar shadowX = view.findViewById(R.id.fontfragment_shadowX);
        SeekBar shadowY = view.findViewById(R.id.fontfragment_shadowY);

        inputText = view.findViewById(R.id.fontfragment_edit);
        RecyclerView recyclerView = view.findViewById(R.id.fontfragment_recyclerview);
        // If setup throws, including when getActivity() is null and requireNonNull throws, the
        // error is only printed and the font grid stays empty while the rest of the screen works.
        try {
            FontAdapter fontAdapter = new FontAdapter(Objects.requireNonNull(getActivity()));
            recyclerView.setAdapter(fontAdapter);
            // Three columns for 50 fonts gives 17 rows, with two fonts in the last row.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        } catch (Exception | NoSuchMethodError e) {
            e.printStackTrace();
        }

        InterstitialAd interstitialAd = InterstitialAds.interstitialAd;
        // Only when the shared interstitial reports loaded: a non-cancelable dialog blocks input,
        // and after 1000 ms the ad is shown and the dialog dismissed.
        if (interstitialAd != null && interstitialAd.isAdLoaded())
        {
            final ProgressDialog loading = new ProgressDialog(getActivity());
            loading.setMessage("Loading...");
            loading.setCancelable(false);
            loading.show();

            // Created during onCreateView on the main thread, so the delayed runnable also runs on
            // the main looper and can touch the dialog.
            Handler handler = new Handler();
            handler.postDelayed(() ->
            {
                InterstitialAds.showInterstitial();
                loading.dismiss();
            }, 1000);
        }

        inputText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                try
                {
                    // s holds the whole current text, so the preview is fully replaced on each
                    // edit, and clearing the input clears the preview.
                    previewText.setText(s);
                } catch (NoClassDefFoundError | OutOfMemoryError | Exception | NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });


        shadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SyntheticAccessor")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used as the radius unchanged. A value of 0 removes the preview's
                // shadow.
                shadowRadius = progress;
                updateShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        shadowX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SyntheticAccessor")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is the horizontal offset unchanged, which never goes below the seek
                // bar's minimum.
                shadowDx = progress;
                updateShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        shadowY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SyntheticAccessor")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is the vertical offset unchanged. The radius and colour stay as they
                // were.
                shadowDy = progress;
                updateShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        textColorChooser.setOnClickListener(this::onTextColorClick);
        shadowColor.setOnClickListener(this::onShadowColorClick);
        done.setOnClickListener(this::onDoneClick);
        cancel.setOnClickListener(this::onCancelClick);

        return view;
    }

    /**
     * Redraws the preview shadow from all four current values. For example, radius 6, dx 3, dy 3
     * gives a blur of 6 shifted 3 right and 3 down.
     */
    public void updateShadow() {
        previewText.setShadowLayer(shadowRadius, shadowDx, shadowDy, this.shadowColor);
    }
    /**
     * Opens a picker seeded with selectedColor. Live changes are only logged and Cancel does
     * nothing, so only OK applies a color, through TextColorListener.
     */
    public void onTextColorClick(View view)
    {
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(getActivity());
        builder.setTitle("Choose Color");
        builder.initialColor(selectedColor);
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(12);
        OnColorChangedListener colorChangedListener = color -> Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
        builder.setOnColorChangedListener(colorChangedListener);
        OnColorSelectedListener colorSelectedListener = color -> {
        };
        builder.setOnColorSelectedListener(colorSelectedListener);
        builder.setPositiveButton("ok", new TextColorListener(this));
        builder.setNegativeButton("cancel", (dialog, which) -> {
        });
        builder.showColorEdit(true);
        builder.setColorEditTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_blue_bright));
        builder.build().show();
    }

    /**
     * Same dialog as the text picker but confirmed through ShadowColorListener. Both dialogs start
     * from selectedColor, not from the current shadow color.
     */
    public void onShadowColorClick(View view)
    {
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(getActivity());
        builder.setTitle("Choose Color");
        builder.initialColor(selectedColor);
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(14);
        OnColorChangedListener colorChangedListener = color -> Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
        builder.setOnColorChangedListener(colorChangedListener);
        OnColorSelectedListener colorSelectedListener = color -> {
        };
        builder.setOnColorSelectedListener(colorSelectedListener);
        builder.setPositiveButton("ok", new ShadowColorListener(this));
        builder.setNegativeButton("cancel", (dialog, which) -> {
        });
        builder.showColorEdit(true);
        builder.setColorEditTextColor(ContextCompat.getColor(getActivity(), android.R.color.holo_blue_bright));
        builder.build().show();
    }

    public void onDoneClick(View view)
    {
        try
        {
            String text = inputText.getText().toString();
            // Empty input adds no sticker, but the fragment still closes below.
            if (text.length() != 0)
            {
                TextSticker sticker = new TextSticker(Objects.requireNonNull(getActivity()));
                sticker.text = text;
                sticker.textPaint.setColor(textColor);
                // selectedTypeface stays null if no font was tapped.
                sticker.textPaint.setTypeface(selectedTypeface);
                sticker.textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
                sticker.textAlign = Layout.Alignment.ALIGN_CENTER;
                // Called only after the text, paint and alignment are set on the sticker.
                sticker.resizeText();
                PhotoEditActivity.stickerView.addSticker(sticker);
                // Reset only when a sticker was added, and only the shadow fields. Colors and
                // typeface carry over.
                shadowRadius = shadowDx = shadowDy = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the fragment closes even when building the sticker throws.
        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
        // Clears the activity's record of the open fragment and stops its container from taking
        // clicks.
        PhotoEditActivity.currentFragment = null;
        PhotoEditActivity.fragmentLayout.setClickable(false);
    }

    /**
     * Closes exactly as Done does but adds no sticker and leaves every field unchanged.
     */
    public void onCancelClick(View view)
    {
        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
        PhotoEditActivity.currentFragment = null;
        PhotoEditActivity.fragmentLayout.setClickable(false);
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder
    {
        public TextView textView;
        /**
         * Holds the typeface last bound to this row.
         */
        public Typeface typeface;

        public FontViewHolder(View view)
        {
            super(view);
            textView = view.findViewById(R.id.font_style_item);
        }
    }

    public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        public Context context;
        public FontAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font_style, parent, false);
            return new FontViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            FontViewHolder fontViewHolder = (FontViewHolder) holder;
            // A new Typeface is read from assets on every bind, including when a recycled holder
            // is rebound.
            fontViewHolder.typeface = Typeface.createFromAsset(context.getAssets(), fontFiles[position]);
            fontViewHolder.textView.setTypeface(fontViewHolder.typeface);

            fontViewHolder.textView.setOnClickListener(v -> {
                // Uses getAdapterPosition() at click time instead of the bound position, so a
                // recycled holder loads the font it currently shows.
                selectedTypeface = Typeface.createFromAsset(Objects.requireNonNull(getContext()).getAssets(), fontFiles[fontViewHolder.getAdapterPosition()]);
                previewText.setTypeface(selectedTypeface);
            });
        }

        @Override
        public int getItemCount() {
            // Item count equals the 50 font names, one cell each.
            return fontFiles.length;
        }
    }
}
