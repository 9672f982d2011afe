/*
 * Base for item entry animations, holding a duration that defaults to 150 ms when the mask
 * constructor omits it; ImpressionTracker passes mask 1, so it uses 150 ms.
 */
package ui.list;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ItemAnimatorBase {

    private final long durationMs;

    public final long getDuration() {
        return this.durationMs;
    }

    private ItemAnimatorBase(long durationMs) {
        this.durationMs = durationMs;
    }

    ItemAnimatorBase(long durationMs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 150L : durationMs);
    }

    public static final class ImpressionTracker extends ItemAnimatorBase {
        public void animateItem(View view, int position) {
            // Position -1 marks an item entering at the top, which slides up from 800 px over
            // three durations with no delay.
            boolean isTop = position == -1;
            position += 1;
            view.setTranslationY((float) (isTop ? 800 : 0));
            view.setAlpha(0.0F);
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator animatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", isTop ? 800.0F : 0.0F, 0.0F);
            ObjectAnimator animationFadeIn = ObjectAnimator.ofFloat(view, "alpha", 1.0F);

            // Other items wait (position + 1) durations, so position 2 starts after 450 ms, while
            // the fade to full alpha has no delay.
            animatorTranslateY.setStartDelay(isTop ? 0L : (long) position * this.getDuration());
            animatorTranslateY.setDuration((isTop ? (long) 3 : (long) 1) * this.getDuration());
            set.playTogether(animatorTranslateY, animationFadeIn);
            set.start();
        }

        public ImpressionTracker() {
            super(0L, 1, null);
        }
    }
}
