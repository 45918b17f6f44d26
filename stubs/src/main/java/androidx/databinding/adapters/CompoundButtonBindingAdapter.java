// Stand-in for the androidx.databinding runtime's adapters (not served by any registry): what the
// generated classes call for android:checked.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        // Only a change reaches the OnCheckedChangeListener.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
