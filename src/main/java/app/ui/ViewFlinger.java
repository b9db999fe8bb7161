/*
 * Drives flings and smooth scrolls of a `FlingRecyclerView` frame by frame. An `OverScroller`
 * computes positions and this runnable posts itself on each animation frame. Each frame takes the
 * delta since the last position and routes it through edge-stretch absorption, nested pre-scroll,
 * the view's own scroll step and nested post-scroll. When motion ends or is blocked, any remaining
 * velocity feeds the edge glows. `inRun` and `postponed` merge repost requests made during a frame
 * into one post at its end.
 */
package app.ui;

import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class ViewFlinger implements Runnable {
    /**
     * Scroller position at the previous frame. Both `fling` and `smoothScrollBy` reset it to 0
     * because the scroller always starts at the origin.
     */
    public int lastX;
    public int lastY;
    public final FlingRecyclerView recyclerView;
    /**
     * The interpolator the current scroller was built with. A different one requires a new
     * `OverScroller`, since it is fixed at construction.
     */
    public Interpolator interpolator;
    public boolean inRun;
    /**
     * Set when `postOnAnimation` is called during `run`. It makes `run` repost once at its end
     * instead of posting from inside the frame.
     */
    public boolean postponed;
    public OverScroller scroller;

    public ViewFlinger(FlingRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        ScrollInterpolator defaultInterpolator = FlingRecyclerView.QUINTIC;
        interpolator = defaultInterpolator;
        inRun = false;
        postponed = false;
        scroller = new OverScroller(recyclerView.getContext(), defaultInterpolator);
    }

    public final void fling(int velocityX, int velocityY) {
        FlingRecyclerView recyclerView = this.recyclerView;
        // Scroll state 2 marks the view as settling before the first frame runs.
        recyclerView.setScrollState(2);
        lastY = 0;
        this.lastX = 0;
        Interpolator current = this.interpolator;
        ScrollInterpolator defaultInterpolator = FlingRecyclerView.QUINTIC;
        // Flings always use the default interpolator, so a scroller left over from a custom smooth
        // scroll is replaced.
        if (current != defaultInterpolator) {
            this.interpolator = defaultInterpolator;
            scroller = new OverScroller(recyclerView.getContext(), defaultInterpolator);
        }
        // The fling starts at 0,0 with limits from `Integer.MIN_VALUE` to `MAX_VALUE`, so the
        // scroller never clamps. Edges are handled by the view consuming less.
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postOnAnimation();
    }

    public final void postOnAnimation() {
        // Inside `run`, only the flag is set. Outside, any queued copy of this runnable is removed
        // first, so at most one is pending.
        if (inRun) {
            postponed = true;
        } else {
            View view = this.recyclerView;
            view.removeCallbacks(this);
            WeakHashMap tags = ViewTagStore.tags;
            view.postOnAnimation(this);
        }
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        FlingRecyclerView recyclerView = this.recyclerView;
        // `Integer.MIN_VALUE` asks for a computed duration: distance on the dominant axis divided
        // by the view size on that axis, plus 1, times 300 ms, capped at 2000. For example, `dy`
        // 600 in a 1200-tall view gives (0.5+1)×300 = 450 ms. `dx` 3000 in a 500-wide view gives
        // 2100, which is capped to 2000.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            int horizontal;
            // Equal distances on both axes use the vertical axis.
            if (absDx > absDy) {
                horizontal = 1;
            } else {
                horizontal = 0;
            }
            duration = Math.min((int) (((float) (horizontal == 0 ? absDy : absDx) / (horizontal != 0 ? recyclerView.getWidth() : recyclerView.getHeight()) + 1.0F)
                    * 300.0F), 2000);
        }
        // A null interpolator falls back to the default.
        if (interpolator == null) {
            interpolator = FlingRecyclerView.QUINTIC;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        lastY = 0;
        this.lastX = 0;
        recyclerView.setScrollState(2);
        scroller.startScroll(0, 0, dx, dy, duration);
        postOnAnimation();
    }

    @Override
    public final void run() {
        FlingRecyclerView recyclerView = this.recyclerView;
        // When recyclerView.layout() is null, queued frames are dropped and the animation is aborted
        // without changing the scroll state.
        if (recyclerView.layout() == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // Clearing `postponed` here means only repost requests made during this frame count.
        postponed = false;
        inRun = true;
        // Pending adapter updates are applied first, so the scroll step works on the current
        // layout.
        recyclerView.consumePendingUpdates();
        OverScroller scroller = this.scroller;
        // `computeScrollOffset` returns false once the scroller has finished. The frame then skips
        // all stepping and goes straight to the end-of-run handling.
        if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // The frame delta is the change since the last frame. For example, a scroller at 140
            // after 100 gives a delta of 40.
            int x = currX - this.lastX;
            int y = currY - lastY;
            this.lastX = currX;
            lastY = currY;
            // Active edge stretches absorb part of the delta first, and only what they leave is
            // passed on.
            int unconsumedX = FlingRecyclerView.consumeFlingInStretch(x, recyclerView.leftGlow, recyclerView.rightGlow, recyclerView.getWidth());
            int unconsumedY = FlingRecyclerView.consumeFlingInStretch(y, recyclerView.topGlow, recyclerView.bottomGlow, recyclerView.getHeight());
            // reusableIntPair is shared and collects the amounts consumed by each call, so it is zeroed before
            // every use. consumed is the same array.
            int[] y0 = recyclerView.reusableIntPair;
            y0[0] = 0;
            y0[1] = 0;
            // The nested parent may take part of the delta before this view scrolls. Its share is
            // subtracted only when it reports consuming.
            boolean nestedConsumed = recyclerView.dispatchNestedPreScroll(unconsumedX, unconsumedY, y0, null, 1);
            int[] consumed = recyclerView.reusableIntPair;
            if (nestedConsumed) {
                unconsumedX -= consumed[0];
                unconsumedY -= consumed[1];
            }
            // 2 is `View.OVER_SCROLL_NEVER`. In that mode glows are neither released nor fed.
            if (recyclerView.getOverScrollMode() != 2) {
                recyclerView.considerReleasingGlowsOnScroll(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            // Without an adapter nothing scrolls, and the whole delta stays unconsumed.
            if (recyclerView.getAdapter() != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                // `consumed` is zeroed because `scrollStep` writes the amounts it actually moved
                // into it.
                recyclerView.scrollStep(unconsumedX, unconsumedY, consumed);
                consumedX = consumed[0];
                consumedY = consumed[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                // A running smooth scroller is told how far the view moved. With no items it is
                // stopped, and a target past the end is pulled back to the last item first.
                SmoothScroller e = recyclerView.layout().smoothScroller;
                if (e != null && !e.pendingInitialRun && e.running) {
                    int itemCount = recyclerView.state().getItemCount();
                    if (itemCount == 0) {
                        e.stop();
                    } else if (e.targetPosition >= itemCount) {
                        e.targetPosition = itemCount - 1;
                        e.onAnimation(consumedX, consumedY);
                    } else {
                        e.onAnimation(consumedX, consumedY);
                    }
                }
            } else {
                consumedY = 0;
                consumedX = 0;
            }
            // Item decorations may draw relative to scroll position, so they need a redraw after
            // any step.
            if (recyclerView.getItemDecorationCount() != 0) {
                recyclerView.invalidate();
            }
            int[] y2 = recyclerView.reusableIntPair;
            y2[0] = 0;
            y2[1] = 0;
            // The leftover delta goes to the nested parent. Whatever it also consumes is
            // subtracted to get what truly remains.
            recyclerView.dispatchNestedScroll(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, y2);
            int remainingX = unconsumedX - consumed[0];
            int remainingY = unconsumedY - consumed[1];
            // Scroll listeners are notified only when the view itself moved.
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.notifyScrolled(consumedX, consumedY);
            }
            if (!recyclerView.awakenScrollBars()) {
                recyclerView.invalidate();
            }
            // An axis counts as finished when the scroller has reached its final position on that
            // axis.
            int finishedX = scroller.getCurrX() == scroller.getFinalX() ? 1 : 0;
            int finishedY = scroller.getCurrY() == scroller.getFinalY() ? 1 : 0;
            // Scrolling continues only while the scroller is running and some axis both has
            // distance left and was fully consumed this frame. For example, a vertical fling that
            // hits the bottom leaves `remainingY` nonzero, and X is already at its final 0, so it
            // stops.
            int doneScrolling = !scroller.isFinished() && (finishedX == 0 && remainingX == 0 || finishedY == 0 && remainingY == 0) ? 0 : 1;
            SmoothScroller e2 = recyclerView.layout().smoothScroller;
            // A smooth scroller still waiting for its first run also keeps frames coming. Prefetch
            // for the next frame is scheduled from this frame's consumed amounts.
            if (e2 != null && e2.pendingInitialRun || doneScrolling == 0) {
                postOnAnimation();
                PrefetchWorker k0 = recyclerView.prefetchWorker;
                if (k0 != null) {
                    k0.postFromTraversal(recyclerView, consumedX, consumedY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != 2) {
                    // The current scroller speed is given the sign of the leftover on each axis,
                    // and is zero where nothing was left. Here `velocity` becomes the vertical
                    // component.
                    int velocity = (int) scroller.getCurrVelocity();
                    int velocityX;
                    if (remainingX < 0) {
                        velocityX = -velocity;
                    } else if (remainingX > 0) {
                        velocityX = velocity;
                    } else {
                        velocityX = 0;
                    }
                    if (remainingY < 0) {
                        velocity = -velocity;
                    } else if (remainingY <= 0) {
                        velocity = 0;
                    }
                    // A glow absorbs the speed only when it is idle, so an animating glow is not
                    // restarted. The left and top glows take the negated value because their
                    // velocities are negative.
                    if (velocityX < 0) {
                        recyclerView.ensureLeftGlow();
                        if (recyclerView.leftGlow.isFinished()) {
                            recyclerView.leftGlow.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.ensureRightGlow();
                        if (recyclerView.rightGlow.isFinished()) {
                            recyclerView.rightGlow.onAbsorb(velocityX);
                        }
                    }
                    if (velocity < 0) {
                        recyclerView.ensureTopGlow();
                        if (recyclerView.topGlow.isFinished()) {
                            recyclerView.topGlow.onAbsorb(-velocity);
                        }
                    } else if (velocity > 0) {
                        recyclerView.ensureBottomGlow();
                        if (recyclerView.bottomGlow.isFinished()) {
                            recyclerView.bottomGlow.onAbsorb(velocity);
                        }
                    }
                    if (velocityX != 0 || velocity != 0) {
                        WeakHashMap tags = ViewTagStore.tags;
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                // When ALLOW_THREAD_GAP_WORK is set, prefetch positions are reset to -1 and the count to 0 once
                // scrolling stops.
                if (FlingRecyclerView.ALLOW_THREAD_GAP_WORK) {
                    PrefetchRegistry l0 = recyclerView.prefetchRegistry;
                    int[] d = l0.positions;
                    if (d != null) {
                        Arrays.fill(d, -1);
                    }
                    l0.count = 0;
                }
            }
        }
        // A smooth scroller that has not started yet is kicked with a zero step, even when the
        // scroller produced no motion this frame.
        SmoothScroller e3 = recyclerView.layout().smoothScroller;
        if (e3 != null && e3.pendingInitialRun) {
            e3.onAnimation(0, 0);
        }
        // `inRun` is cleared before the check, so later `postOnAnimation` calls post directly
        // again.
        inRun = false;
        if (postponed) {
            recyclerView.removeCallbacks(this);
            WeakHashMap tags = ViewTagStore.tags;
            recyclerView.postOnAnimation(this);
        } else {
            // With no repost requested, the view returns to idle state 0 and ends the nested
            // scroll of type 1 used by the nested calls above.
            recyclerView.setScrollState(0);
            recyclerView.stopNestedScroll(1);
        }
    }
}
