/*
 * Stand-in for the colour picker library, which is not served: a plain dialog with the colour as
 * an editable hex value.
 */
package com.flask.colorpicker;

/** Hears each colour the picker moves to. */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
