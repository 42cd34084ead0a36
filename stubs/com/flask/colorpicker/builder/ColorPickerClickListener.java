/*
 * Stand-in for the colour picker library, which is not served: a plain dialog with the colour as
 * an editable hex value.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Hears the positive button with the chosen colour. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
