// Stand-in for Proteus' DrawableValue (com.flipkart.android.proteus.value.DrawableValue): the
// library is not served by any registry. Only its async callback type is used.
package com.flipkart.android.proteus.value;

import android.graphics.drawable.Drawable;

public abstract class DrawableValue {

    /** Receives a drawable once it has been loaded. */
    public abstract static class AsyncCallback {

        public abstract void setDrawable(Drawable drawable);
    }
}
