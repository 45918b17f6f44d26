// Stand-in for the androidx.databinding runtime's adapters (not served by any registry): the
// conversion the generated classes apply to a color bound to a Drawable attribute.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
