package app.gallery;

import android.content.DialogInterface;

import c.b.a.k.a_2;

/**
 * Confirm handler for the shadow-color picker in FontFragment.
 */
public class ShadowColorListener implements a_2
{
    public final FontFragment fragment;

    public ShadowColorListener(FontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(DialogInterface dialogInterface, int selectedColor, Integer[] allColors)
    {
        fragment.selectedColor = selectedColor;
        // Must be set before updateShadow, which reads this field.
        fragment.shadowColor = selectedColor;
        // A radius of 0 still hides the shadow, so a new color may not show until the radius
        // slider moves.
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
