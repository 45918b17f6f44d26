/*
 * Keeps a FrameLayout inside a CoordinatorLayout sitting just above an AHBottomNavigation bar,
 * following the bar as it slides in and out.
 */
package com.qualevel.moyamo.utils;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

@SuppressWarnings(value = {"unchecked"})
public class FooterBtnBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    public FooterBtnBehavior() {
        super();
    }

    /*
     * Constructor used when the behavior is inflated from XML.
     */
    public FooterBtnBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        // Only an AHBottomNavigation sibling triggers onDependentViewChanged for this child.
        return dependency instanceof AHBottomNavigation;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        // A bar of height 56 with no translation gives -56, lifting the child above the bar; a bar
        // slid fully out (translation 56) gives 0. The min keeps the child from ever moving below
        // its own position.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }
}
