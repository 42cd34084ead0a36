/*
 * Applies the shadow color confirmed with the picker's OK button. The color becomes the fragment's
 * shadowColor and its selectedColor, so the next picker of either kind opens on it. updateShadow
 * then redraws the preview with the current radius and offsets.
 */
package app.gallery;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public class ShadowColorListener implements ColorPickerClickListener
{
    public final FontFragment fragment;

    public ShadowColorListener(FontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors)
    {
        fragment.selectedColor = selectedColor;
        fragment.shadowColor = selectedColor;
        fragment.updateShadow();
        if (allColors != null)
        {
            StringBuilder sb = null;
            for (Integer color : allColors)
            {
                if (color == null) continue;
                if (sb == null) sb = new StringBuilder("Color List:");
                sb.append("\r\n#").append(Integer.toHexString(color).toUpperCase());
            }
        }
    }
}
