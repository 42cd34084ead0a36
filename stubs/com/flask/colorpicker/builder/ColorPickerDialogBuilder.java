/*
 * Stand-in for the colour picker library, which is not served: a plain dialog with the colour as
 * an editable hex value.
 */
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

/** Builds the colour dialog: a title, the colour as hex in an edit field, and two buttons. */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final EditText colorEdit;
    private int color;
    private OnColorChangedListener changedListener;
    private OnColorSelectedListener selectedListener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorEdit = new EditText(context);
        colorEdit.setSingleLine();
        colorEdit.setVisibility(View.GONE);
        colorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    color = Color.parseColor("#" + s);
                } catch (IllegalArgumentException e) {
                    return;
                }
                if (changedListener != null) {
                    changedListener.onColorChanged(color);
                }
                if (selectedListener != null) {
                    selectedListener.onColorSelected(color);
                }
            }
        });
        builder.setView(colorEdit);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        color = initialColor;
        colorEdit.setText(String.format("%08X", initialColor));
        return this;
    }

    /**
     * Ignored here; the real builder draws a wheel of this type.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /**
     * Ignored here; the real builder uses it to lay out the wheel.
     */
    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        changedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        // allColors holds only the chosen colour, unlike the library, which passes the colours of
        // all its slots.
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog, color, new Integer[]{color}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        colorEdit.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int textColor) {
        colorEdit.setTextColor(textColor);
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
