/*
 * Serves as both the activity-result callback and the window-insets listener for MainActivity.
 * onActivityResult branches on mode to handle a location-permission result, a return that re-runs
 * the pending autostart action, or a picked station. onApplyWindowInsets turns raw insets into a
 * navigation-bar edge and size plus a status-bar height. Outside compact modes it learns stable
 * values across calls through fields on the activity and the preferences file
 * system_bar_auto_detection. It stores the results in the activity's state holders and then calls
 * applyWindowBackground.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.Map;

import ru.torsavel.dabradiotest.DabRadioService;
import ru.torsavel.dabradiotest.MainActivity;

/**
 * The mode fixed at construction chooses the onActivityResult branch: 1 for the permission map, 2
 * for the autostart return, and any other value for the station picker. onApplyWindowInsets does
 * not read it.
 */
public final class ActivityCallback implements OnApplyWindowInsetsListener, ActivityResultCallback {
    public final int mode;
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity, int i) {
        mode = i;
        activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        MainActivity activity = this.activity;
        switch (mode) {
            case 1:
                // The granted-permissions map is not inspected. isLocationPermitted decides, so
                // the auto theme is enabled whenever that check passes, whatever entries the map
                // holds.
                Map map = (Map) obj;
                int i = MainActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                AutomaticThemeManager manager = AutomaticThemeManager.instance;
                if (AutomaticThemeManager.isLocationPermitted(activity)) {
                    activity.enableAutoTheme();
                    return;
                }
                // On refusal, both the stored setting and the activity's flag are turned off so
                // they stay in step. Then a long toast (duration 1 is Toast.LENGTH_LONG) says the
                // automatic theme stays off without location access.
                AutomaticThemeManager.setAutomaticEnabled(activity, false);
                activity.setAutoThemeEnabled(false);
                Toast.makeText(activity, "Без доступа к местоположению автоматическая тема не включена", 1).show();
                return;
            case 2:
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = MainActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Result code and data are ignored; returning from the launched screen always
                // re-runs the pending autostart action.
                activity.handlePendingAutostartAction();
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = MainActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                // -1 is Activity.RESULT_OK; a cancelled pick changes nothing.
                if (activityResult2.getResultCode() == -1) {
                    Intent intent = activityResult2.getData();
                    // A missing data intent and a missing station_id extra both yield -1, which
                    // the check below rejects; ids of 0 and above are submitted.
                    int intExtra = intent != null ? intent.getIntExtra("station_id", -1) : -1;
                    if (intExtra >= 0) {
                        DabRadioController controller = DabRadioService.controller;
                        DabRadioController.submitEvent(intExtra);
                        // After the id is submitted, the displayed station name is cleared to the
                        // empty string.
                        activity.setStationName("");
                    }
                }
                return;
        }
    }

    /**
     * Works in two halves: navigation-bar insets are collected into navInsets (left, right,
     * bottom) and the status-bar height into statusBarHeight, and both are stored at the end.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        NavInsets navInsets;
        int i = MainActivity.$stable;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // orientation 2 is Configuration.ORIENTATION_LANDSCAPE. It picks the dimension compared
        // below and the default bar edge: right when landscape, bottom otherwise.
        boolean landscape = activity.getResources().getConfiguration().orientation == 2;
        WindowInsetsCompat windowInsets = windowInsetsCompat;
        // Type 2 is navigationBars. Both the visible insets and the insets ignoring visibility are
        // read, the latter inside try with the visible value as fallback. The larger side wins, so
        // a momentarily hidden bar still reserves its space.
        Insets itemHolder = windowInsets.getInsets(2);
        Intrinsics.checkNotNullExpressionValue(itemHolder, "getInsets(...)");
        Insets insets;
        try {
            insets = windowInsets.getInsetsIgnoringVisibility(2);
        } catch (Throwable th) {
            insets = itemHolder;
        }
        Intrinsics.checkNotNull(insets);
        int maxLeft = Math.max(itemHolder.left, insets.left);
        int maxRight = Math.max(itemHolder.right, insets.right);
        int maxBottom = Math.max(itemHolder.bottom, insets.bottom);
        int navThreshold = activity.maxNavBarSize();
        // Each side is clamped to 0..maxNavBarSize. For example, with a threshold of 200 a reading
        // of 2400 becomes 200 and a negative reading becomes 0.
        int clampLeft = ClampMath.clamp(maxLeft, 0, navThreshold);
        int clampRight = ClampMath.clamp(maxRight, 0, navThreshold);
        int clampBottom = ClampMath.clamp(maxBottom, 0, navThreshold);
        // In multi-window, partial-window or compact layout the measured insets are used as they
        // are; edge learning and saving further down run only outside these modes.
        boolean inCompactMode = activity.isInMultiWindowMode() || activity.isPartialWindow() || activity.isCompactLayout();
        detection:
        {
            // All sides at zero may mean there is no bar or the insets are not known yet. Outside
            // compact modes, a window taller (portrait) or wider (landscape) than the screen by
            // more than minGap is taken as having no bar. Otherwise the visible display frame is
            // measured instead.
            if (clampLeft == 0 && clampRight == 0 && clampBottom == 0) {
                if (!inCompactMode) {
                    PixelSize fullSize = activity.screenSize();
                    PixelSize contentSize = activity.windowSize();
                    if (fullSize.isValid() && contentSize.isValid()) {
                        // minGap is roundScale(density, 0.5) times 32 pixels, forced to at least
                        // 1.
                        int minGap = (int) (ClampMath.roundScale(activity.getResources().getDisplayMetrics().density, 0.5f) * 32.0f);
                        if (minGap < 1) {
                            minGap = 1;
                        }
                        // Content noticeably larger than the screen size: no navigation bar to reserve.
                        if (landscape ? contentSize.width - fullSize.width > minGap : contentSize.height - fullSize.height > minGap) {
                            navInsets = new NavInsets(0, 0, 0);
                            break detection;
                        }
                    }
                }
                // Derives insets from the decor view's visible display frame; any exception yields
                // all zeros.
                NavInsets frameInsets;
                try {
                    View decorView = activity.getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    Rect rect = new Rect();
                    decorView.getWindowVisibleDisplayFrame(rect);
                    int[] iArr = new int[2];
                    decorView.getLocationOnScreen(iArr);
                    int i3 = decorView.getWidth();
                    // A decor size of 0 or less falls back to the screen size for that axis.
                    Integer num3 = i3 <= 0 ? null : i3;
                    int intValue = num3 != null ? num3.intValue() : activity.screenSize().width;
                    int height = decorView.getHeight();
                    Integer num4 = height <= 0 ? null : height;
                    int intValue2 = num4 != null ? num4.intValue() : activity.screenSize().height;
                    int frameThreshold = activity.maxNavBarSize();
                    // z is true when the frame fits inside the decor's own size, so the frame is
                    // treated as window-local. Otherwise the decor's on-screen position is
                    // subtracted. Example: a 1080x2400 decor whose frame bottom is 2274 gives a
                    // bottom inset of 126 before clamping.
                    boolean z = rect.left >= 0 && rect.top >= 0 && rect.right <= intValue && rect.bottom <= intValue2;
                    frameInsets = new NavInsets(ClampMath.clamp(!z ? rect.left - iArr[0] : rect.left, 0, frameThreshold), ClampMath.clamp(!z ? (iArr[0] + intValue) - rect.right : intValue - rect.right, 0, frameThreshold), ClampMath.clamp(!z ? (iArr[1] + intValue2) - rect.bottom : intValue2 - rect.bottom, 0, frameThreshold));
                } catch (Throwable th2) {
                    frameInsets = new NavInsets(0, 0, 0);
                }
                // The frame results replace the zero readings and go through the same edge logic
                // as real insets.
                clampLeft = frameInsets.left;
                clampRight = frameInsets.right;
                clampBottom = frameInsets.bottom;
            }
            if (inCompactMode) {
                navInsets = new NavInsets(clampLeft, clampRight, clampBottom);
            } else {
                // back is the thickest side. On ties the edge code prefers left (1), then right
                // (2), then bottom (3), matching the NavInsets built at the end; 0 means every
                // side is zero.
                int back = Math.max(clampLeft, Math.max(clampRight, clampBottom));
                int edge2;
                if (back > 0) {
                    if (back == clampLeft) {
                        edge2 = 1;
                    } else if (back == clampRight) {
                        edge2 = 2;
                    } else {
                        edge2 = 3;
                    }
                } else {
                    edge2 = 0;
                }
                // A candidate must repeat before it is learned. A reading on the same edge within
                // spacing pixels of the previous one adds to pendingNavCount; anything else
                // restarts the count at 1.
                if (edge2 != 0) {
                    boolean moreButton = edge2 >= 1 && edge2 < 4;
                    if (moreButton && back > 0 && back <= activity.maxNavBarSize()) {
                        // spacing is roundScale(density, 0.5) times 2 pixels, at least 1.
                        int roundScale2 = (int) (ClampMath.roundScale(activity.getResources().getDisplayMetrics().density, 0.5f) * 2.0f);
                        int spacing = roundScale2 < 1 ? 1 : roundScale2;
                        if (activity.pendingNavEdge == edge2 && Math.abs(activity.pendingNavSize - back) <= spacing) {
                            activity.pendingNavSize = back;
                            activity.pendingNavCount++;
                        } else {
                            activity.pendingNavEdge = edge2;
                            activity.pendingNavSize = back;
                            activity.pendingNavCount = 1;
                        }
                        // On the second matching reading the values become navEdge and navSize and
                        // are saved, but only when they differ from the held ones. Example:
                        // right-edge readings of 126 then 128 with spacing 6 store edge 2, size
                        // 128.
                        if (activity.pendingNavCount >= 2) {
                            if (activity.navEdge != edge2 || activity.navSize != back) {
                                activity.navEdge = edge2;
                                activity.navSize = back;
                                SharedPreferences prefs = activity.getSharedPreferences("system_bar_auto_detection", 0);
                                SharedPreferences.Editor edit = prefs.edit();
                                edit.putInt("nav_edge", edge2);
                                edit.putInt("nav_size", back);
                                edit.apply();
                            }
                        }
                    } else {
                        // A reading that fails the checks clears the pending streak, so the next
                        // candidate starts again from 1.
                        activity.pendingNavEdge = 0;
                        activity.pendingNavSize = 0;
                        activity.pendingNavCount = 0;
                    }
                }
                // Edge priority: an explicit hint of 1 to 3 from getNavEdgeHint, then this call's
                // detected edge, then the learned navEdge, then the orientation default.
                int scanEdge = activity.getNavEdgeHint().getIntValue();
                int edge;
                if (1 <= scanEdge && scanEdge < 4) {
                    edge = scanEdge;
                } else if (edge2 != 0) {
                    edge = edge2;
                } else if (activity.navEdge != 0) {
                    edge = activity.navEdge;
                } else if (landscape) {
                    edge = 2;
                } else {
                    edge = 3;
                }
                int targetSize;
                // Size priority: this call's thickest side, then the learned navSize, then
                // systemDimension for navigation_bar_height on a bottom bar or
                // navigation_bar_width on a side bar.
                if (back > 0) {
                    targetSize = back;
                } else if (activity.navSize > 0) {
                    targetSize = activity.navSize;
                } else if (edge == 3) {
                    targetSize = activity.systemDimension(48, "navigation_bar_height");
                } else {
                    targetSize = activity.systemDimension(48, "navigation_bar_width");
                }
                // Only the chosen edge gets a size and the other two sides are 0, so a bar
                // reported on several sides collapses to one.
                if (edge == 1) {
                    navInsets = new NavInsets(targetSize, 0, 0);
                } else if (edge == 2) {
                    navInsets = new NavInsets(0, targetSize, 0);
                } else {
                    navInsets = new NavInsets(0, 0, targetSize);
                }
            }
        }

        int statusBarHeight;
        // A hidden status bar gives 0, with no probing or saving.
        if (!activity.isStatusBarVisible()) {
            statusBarHeight = 0;
        } else {
            // Type 1 is statusBars and 128 is displayCutout. Each lookup that may throw is
            // wrapped, so a failure only drops its own candidate.
            statusBarHeight = windowInsets.getInsets(1).top;
            int ignoringTop;
            try {
                ignoringTop = windowInsets.getInsetsIgnoringVisibility(1).top;
            } catch (Throwable th5) {
                ignoringTop = statusBarHeight;
            }
            int cutoutTop = 0;
            try {
                cutoutTop = windowInsets.getInsets(128).top;
            } catch (Throwable th6) {
            }
            boolean inCompactMode2 = activity.isInMultiWindowMode() || activity.isPartialWindow() || activity.isCompactLayout();
            int targetStatus;
            try {
                Rect appRect = new Rect();
                View decorView3 = activity.getWindow().getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView3, "getDecorView(...)");
                decorView3.getWindowVisibleDisplayFrame(appRect);
                // The top of the visible display frame is another candidate. In compact modes it
                // is converted from screen to window coordinates unless the frame already fits the
                // decor size. Negative results and exceptions become 0.
                if (inCompactMode2) {
                    int[] decorWindowLoc = new int[2];
                    decorView3.getLocationOnScreen(decorWindowLoc);
                    if (appRect.left >= 0 && appRect.top >= 0 && appRect.right <= decorView3.getWidth() && appRect.bottom <= decorView3.getHeight()) {
                        targetStatus = appRect.top;
                    } else {
                        targetStatus = appRect.top - decorWindowLoc[1];
                    }
                    if (targetStatus < 0) {
                        targetStatus = 0;
                    }
                } else {
                    targetStatus = appRect.top;
                    if (targetStatus < 0) {
                        targetStatus = 0;
                    }
                }
            } catch (Throwable th7) {
                targetStatus = 0;
            }
            // The height is the largest of the visible top inset, the top ignoring visibility, the
            // cutout top and the frame top.
            int[] candidates = {ignoringTop, cutoutTop, targetStatus};
            for (int k = 0; k < 3; k++) {
                statusBarHeight = Math.max(statusBarHeight, candidates[k]);
            }
            // A quarter of the display height caps the result; for example, heightPixels 2400
            // gives a cap of 600.
            int statusMax = activity.getResources().getDisplayMetrics().heightPixels / 4;
            if (statusMax < 1) {
                statusMax = 1;
            }
            if (statusBarHeight > statusMax) {
                statusBarHeight = statusMax;
            }
            // Outside compact modes, a positive height that differs from statusBarSize is
            // remembered and saved as status_size. The result is then raised to at least the saved
            // size and the systemDimension value for status_bar_height, each capped at statusMax.
            if (!inCompactMode2) {
                if (statusBarHeight > 0 && statusBarHeight > 0 && activity.statusBarSize != statusBarHeight) {
                    activity.statusBarSize = statusBarHeight;
                    SharedPreferences prefs2 = activity.getSharedPreferences("system_bar_auto_detection", 0);
                    SharedPreferences.Editor edit2 = prefs2.edit();
                    edit2.putInt("status_size", statusBarHeight);
                    edit2.apply();
                }
                int savedSize2 = activity.statusBarSize;
                if (savedSize2 > statusMax) {
                    savedSize2 = statusMax;
                }
                int defSize = activity.systemDimension(24, "status_bar_height");
                if (defSize > statusMax) {
                    defSize = statusMax;
                }
                statusBarHeight = Math.max(statusBarHeight, Math.max(savedSize2, defSize));
            }
        }
        // The navigation sides drop to 0 when isNavBarVisible is false; the status height was
        // already zeroed above when the bar is hidden.
        activity.getStatusBarHeight().setIntValue(statusBarHeight);
        activity.getNavBarBottom().setIntValue(!activity.isNavBarVisible() ? 0 : navInsets.bottom);
        activity.getNavBarLeft().setIntValue(!activity.isNavBarVisible() ? 0 : navInsets.left);
        activity.getNavBarRight().setIntValue(!activity.isNavBarVisible() ? 0 : navInsets.right);
        activity.applyWindowBackground();
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }
}
