/*
 * Applies the text color confirmed with the picker's OK button. The color becomes the fragment's
 * textColor, which Done puts on the sticker, and its selectedColor, which seeds the next picker of
 * either kind. It is also set on the preview text at once.
 */
package app.gallery;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public class TextColorListener implements ColorPickerClickListener
{
    public final FontFragment fragment;

    public TextColorListener(FontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors)
    {
        fragment.selectedColor = selectedColor;
        fragment.textColor = selectedColor;
        fragment.previewText.setTextColor(selectedColor);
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
