/*
 * Stand-in for the colour picker library, which is not served: a plain dialog with the colour as
 * an editable hex value.
 */
package com.flask.colorpicker;

/** The picker's wheel; only its type is named here. */
public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
