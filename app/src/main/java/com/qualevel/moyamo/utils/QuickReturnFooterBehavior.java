/*
 * Slides the attached footer view off the bottom when content scrolls down and brings it back on
 * upward scroll. onNestedPreScroll accumulates vertical scroll distance in scrollOffset and calls
 * hideFooter or showFooter. Those methods run 200 ms translation animations and set two flags that
 * stop the same animation from starting twice. Visibility is part of the state: the footer becomes
 * GONE only after a hide finishes, and VISIBLE as soon as a show starts.
 */
package com.qualevel.moyamo.utils;

import android.animation.Animator;
import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

/*
 * 스크롤시 하단바 숨기기기능 beHavior
 */
@SuppressWarnings(value = {"unchecked"})
public class QuickReturnFooterBehavior extends CoordinatorLayout.Behavior {

    private static final Interpolator interpolator = new FastOutSlowInInterpolator();

    // Scroll distance since the last direction change: positive for downward content scroll,
    // negative for upward.
    private int scrollOffset;
    private boolean isShowAnimating;
    private boolean isHideAnimating;

    public QuickReturnFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // 자식 View가 스크롤을 시작할때
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Only a purely vertical nested scroll is followed; returning false means
        // onNestedPreScroll is not called for that scroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    // 스크롤로 인해 자식 뷰가 소비되기 전에 호출.
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, final View child,
                                  View target, int dx, int dy, int[] consumed) {
        // A direction reversal cancels any running animation and restarts the count, so hiding
        // needs a full footer height of scrolling in one direction.
        if ((dy > 0 && scrollOffset < 0) || (dy < 0 && scrollOffset > 0)){
            child.animate().cancel();
            scrollOffset = 0;
        }

        scrollOffset += dy;

        // Example with a 150 px footer: a dy of 40 four times reaches 160, which passes 150, so
        // the footer hides. A later dy of -5 flips the sign, resets the offset to 0 and lands it
        // at -5, so the now-GONE footer shows again.
        if (scrollOffset > child.getHeight()
                && child.getVisibility() == View.VISIBLE
                && !isHideAnimating) {
            hideFooter(child);
        }
        else if (scrollOffset < 0
                && child.getVisibility() == View.GONE
                && !isShowAnimating)
        {
            showFooter(child);
        }
    }

    private void hideFooter(final View footer) {
        isHideAnimating = true;
        // Moves the footer down by its own height, just off the screen edge, before hiding it.
        ViewPropertyAnimator animator = footer.animate()
                .translationY(footer.getHeight())
                .setInterpolator(interpolator)
                .setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isHideAnimating = false;
                // GONE is the state the show branch in onNestedPreScroll waits for.
                footer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide, for example when scrolling reverses mid-animation, turns into
                // a show unless a show is already running.
                isHideAnimating = false;
                if (!isShowAnimating) {
                    showFooter(footer);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void showFooter(final View footer) {
        isShowAnimating = true;

        ViewPropertyAnimator animator = footer.animate()
                .translationY(0)
                .setInterpolator(interpolator)
                .setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The footer is made visible at the start so the upward slide can be seen.
                footer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShowAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Mirrors the hide listener: a cancelled show starts a hide unless a hide is
                // already running.
                isShowAnimating = false;
                if (!isHideAnimating) {
                    hideFooter(footer);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
