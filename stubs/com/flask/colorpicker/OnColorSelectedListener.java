/*
 * Stand-in for the colour picker library, which is not served: a plain dialog with the colour as
 * an editable hex value.
 */
package com.flask.colorpicker;

/** Hears a colour the user picks. */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
