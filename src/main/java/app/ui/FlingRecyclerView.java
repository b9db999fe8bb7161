package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * RecyclerView driven by a ViewFlinger: it keeps the edge glows, scroll state, scroll listeners
 * and prefetch registry the flinger updates each frame, on top of the RecyclerView's public API.
 */
public class FlingRecyclerView extends RecyclerView {
    /**
     * One interpolator shared by every instance.
     */
    public static final ScrollInterpolator QUINTIC = new ScrollInterpolator();
    /** Prefetching between frames needs the render thread, from API 21. */
    public static final boolean ALLOW_THREAD_GAP_WORK = Build.VERSION.SDK_INT >= 21;
    /** A fling eats into a stretched edge this many times faster than a drag. */
    private static final float FLING_DESTRETCH_FACTOR = 4.0f;

    public EdgeEffect leftGlow;
    public EdgeEffect topGlow;
    public EdgeEffect rightGlow;
    public EdgeEffect bottomGlow;
    public final int[] reusableIntPair = new int[2];
    public PrefetchWorker prefetchWorker;
    /**
     * null below API 21, so every use must check it.
     */
    public final PrefetchRegistry prefetchRegistry = ALLOW_THREAD_GAP_WORK ? new PrefetchRegistry() : null;
    /**
     * Mirrors the listeners given to super. add, remove and clear update both lists, so dispatch
     * from here reaches the same ones.
     */
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private int scrollState;
    /**
     * 2 is RecyclerView's default cache size. Keeping the request lets updateViewCacheSize add to
     * it without compounding.
     */
    private int requestedCacheSize = 2;

    public FlingRecyclerView(Context context) {
        super(context);
    }

    public FlingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout manager when it is a PrefetchLayout, else null. */
    public PrefetchLayout layout() {
        LayoutManager layoutManager = getLayoutManager();
        return layoutManager instanceof PrefetchLayout ? (PrefetchLayout) layoutManager : null;
    }

    /**
     * null when the layout manager is not a PrefetchLayout.
     */
    public State state() {
        PrefetchLayout layout = layout();
        return layout != null ? layout.state : null;
    }

    /** Lays out now when adapter updates are waiting, so a frame scrolls up-to-date children. */
    public void consumePendingUpdates() {
        if (hasPendingAdapterUpdates() && isLaidOut()) {
            // Lays out again within the current bounds. This is skipped before the first layout,
            // when there is nothing to bring up to date.
            onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        }
    }

    /**
     * Lets a stretched edge take part of a fling toward it: returns the part of unconsumed that the
     * glow did not absorb. A glow that cannot absorb all of it is finished.
     */
    public static int consumeFlingInStretch(int unconsumed, EdgeEffect startGlow, EdgeEffect endGlow, int size) {
        // Only a positive fling into a start glow that is stretched can be absorbed by it.
        if (unconsumed > 0 && startGlow != null && EdgeEffectCompat.getDistance(startGlow) != 0.0f) {
            // For example, unconsumed 100 on size 1000 asks the glow to relax by 0.4. If it
            // relaxes only 0.2, consumed is 50 and 50 is returned.
            float deltaDistance = -unconsumed * FLING_DESTRETCH_FACTOR / size;
            int consumed = Math.round(-size / FLING_DESTRETCH_FACTOR * EdgeEffectCompat.onPullDistance(startGlow, deltaDistance, 0.5f));
            // A glow that took only part of the fling has relaxed as far as it can. Finishing it
            // stops it drawing.
            if (consumed != unconsumed) {
                startGlow.finish();
            }
            return unconsumed - consumed;
        }
        // The mirror case: a negative fling is absorbed by a stretched end glow, with the signs
        // reversed.
        if (unconsumed < 0 && endGlow != null && EdgeEffectCompat.getDistance(endGlow) != 0.0f) {
            float deltaDistance = unconsumed * FLING_DESTRETCH_FACTOR / size;
            int consumed = Math.round(size / FLING_DESTRETCH_FACTOR * EdgeEffectCompat.onPullDistance(endGlow, deltaDistance, 0.5f));
            if (consumed != unconsumed) {
                endGlow.finish();
            }
            return unconsumed - consumed;
        }
        return unconsumed;
    }

    /** Releases the glow at each edge the scroll moves away from. */
    public void considerReleasingGlowsOnScroll(int dx, int dy) {
        boolean needsInvalidate = false;
        // A glow is released only when the scroll moves away from its edge: left on positive dx,
        // right on negative dx.
        if (leftGlow != null && !leftGlow.isFinished() && dx > 0) {
            leftGlow.onRelease();
            // Plain assignment, since needsInvalidate is still false here.
            needsInvalidate = leftGlow.isFinished();
        }
        if (rightGlow != null && !rightGlow.isFinished() && dx < 0) {
            rightGlow.onRelease();
            needsInvalidate |= rightGlow.isFinished();
        }
        if (topGlow != null && !topGlow.isFinished() && dy > 0) {
            topGlow.onRelease();
            needsInvalidate |= topGlow.isFinished();
        }
        if (bottomGlow != null && !bottomGlow.isFinished() && dy < 0) {
            bottomGlow.onRelease();
            needsInvalidate |= bottomGlow.isFinished();
        }
        // Redraws only when a release actually finished a glow.
        if (needsInvalidate) {
            postInvalidateOnAnimation();
        }
    }

    /** Scrolls the layout by dx, dy; consumed receives how far it actually moved. */
    public void scrollStep(int dx, int dy, int[] consumed) {
        PrefetchLayout layout = layout();
        // Needs a PrefetchLayout, since a null layout throws here. A zero delta skips the layout
        // call and counts as 0 consumed.
        int consumedX = dx != 0 ? layout.scrollHorizontallyBy(dx, layout.recycler, layout.state) : 0;
        int consumedY = dy != 0 ? layout.scrollVerticallyBy(dy, layout.recycler, layout.state) : 0;
        if (consumed != null) {
            consumed[0] = consumedX;
            consumed[1] = consumedY;
        }
    }

    /** Tells the view and its scroll listeners (latest first) that it scrolled by dx, dy. */
    public void notifyScrolled(int dx, int dy) {
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        // The old position is worked back from the delta. For example, scrollX 0 after dx 30
        // reports an old value of -30.
        onScrollChanged(scrollX, scrollY, scrollX - dx, scrollY - dy);
        onScrolled(dx, dy);
        // Newest listener first. Walking down by index lets a listener remove itself during
        // dispatch without another being skipped.
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    public void setScrollState(int state) {
        // A repeated state is not reported again.
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        onScrollStateChanged(state);
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    @Override
    public void addOnScrollListener(OnScrollListener listener) {
        // Both lists change together, so dispatch from here matches RecyclerView's own.
        super.addOnScrollListener(listener);
        scrollListeners.add(listener);
    }

    @Override
    public void removeOnScrollListener(OnScrollListener listener) {
        super.removeOnScrollListener(listener);
        scrollListeners.remove(listener);
    }

    @Override
    public void clearOnScrollListeners() {
        super.clearOnScrollListeners();
        scrollListeners.clear();
    }

    @Override
    public boolean awakenScrollBars() {
        // Made public, where View has it protected, so callers outside the class can wake the
        // scroll bars.
        return super.awakenScrollBars();
    }

    public void ensureLeftGlow() {
        if (leftGlow == null) {
            leftGlow = new EdgeEffect(getContext());
            // Sized from the current measured size only when the glow is created.
            sizeGlow(leftGlow, true);
        }
    }

    public void ensureRightGlow() {
        if (rightGlow == null) {
            rightGlow = new EdgeEffect(getContext());
            sizeGlow(rightGlow, true);
        }
    }

    public void ensureTopGlow() {
        if (topGlow == null) {
            topGlow = new EdgeEffect(getContext());
            sizeGlow(topGlow, false);
        }
    }

    public void ensureBottomGlow() {
        if (bottomGlow == null) {
            bottomGlow = new EdgeEffect(getContext());
            sizeGlow(bottomGlow, false);
        }
    }

    /**
     * A new glow is a plain EdgeEffect. A side glow spans the height, a top or bottom glow the
     * width; padding is left out when clipped.
     */
    private void sizeGlow(EdgeEffect glow, boolean side) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (getClipToPadding()) {
            width -= getPaddingLeft() + getPaddingRight();
            height -= getPaddingTop() + getPaddingBottom();
        }
        if (side) {
            // A side glow is drawn rotated, so its width is the view's height.
            glow.setSize(height, width);
        } else {
            glow.setSize(width, height);
        }
    }

    @Override
    public void setItemViewCacheSize(int size) {
        // Remembered so that updateViewCacheSize can add prefetch room to what was asked.
        requestedCacheSize = size;
        super.setItemViewCacheSize(size);
    }

    /** Widens the view cache by the largest prefetch batch seen, so prefetched views are kept. */
    public void updateViewCacheSize() {
        PrefetchLayout layout = layout();
        // For example, a request of 2 with maxPrefetchCount 3 gives a cache of 5. Calling super
        // leaves requestedCacheSize unchanged.
        super.setItemViewCacheSize(requestedCacheSize + (layout != null ? layout.maxPrefetchCount : 0));
    }
}
