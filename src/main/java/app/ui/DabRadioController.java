/*
 * Static entry points that read and change the shared radio state held in DabRadioService's static
 * fields and in the live instance from instanceRef; without an instance, most calls fall back to
 * the last saved statics or do nothing. Media key presses flow through handleKey, which classifies
 * short and long presses. Then stepForward or stepBackward picks a station with findNextStation
 * and hands it to submitEvent, or handleStep switches to scanning. Raw commands go out through
 * sendRawBytes, which wraps and writes each frame while holding the frameWrapper monitor. Volume,
 * mute, preset, metadata and level listeners are invoked with any Throwable swallowed, so a
 * listener cannot break the caller.
 */
package app.ui;

import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ru.torsavel.dabradiotest.DabRadioService;
import ru.torsavel.dabradiotest.FrameCodec;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class DabRadioController {
    public static boolean isRunning() {
        DabRadioService s = DabRadioService.instanceRef.get();
        return s != null && s.running;
    }

    /**
     * Clears the current and selected station on the live service and the saved last station, and
     * blanks the now-playing labels. It then sends one of two fixed two-byte commands chosen by
     * the flag; nothing happens when instanceRef holds no service.
     */
    public static void setScanning(boolean scanning) {
        DabRadioService s = DabRadioService.instanceRef.get();
        if (s != null) {
            s.selectedCustomId = -1;
            s.currentStationId = -1;
            DabRadioService.lastStationId = -1;
            resetNowPlaying();
            // sendRawBytes resets the labels again for both of these commands, so the display ends
            // up blank either way.
            sendRawBytes(scanning
                    ? new byte[]{(byte) 0x80, (byte) 0x89}
                    : new byte[]{(byte) 0x80, (byte) 0x88});
        }
    }

    public static void stopScan() {
        DabRadioService s = DabRadioService.instanceRef.get();
        if (s != null) {
            s.applyScanCommand(1);
        }
    }

    /**
     * Muting first pushes volume 100 through setVolume, which notifies the volume listener only if
     * the level changed; unmuting leaves the volume as it is. The mute listener is told in both
     * cases.
     */
    public static void setMute(boolean mute) {
        if (mute) {
            setVolume(100);
        }
        try {
            Function1 cb = DabRadioService.muteListener;
            if (cb != null) cb.invoke(mute);
        } catch (Throwable ignored) {
        }
    }

    public static void setVolume(int v) {
        // Only 0 to 100 are kept and anything else is stored as -1; for example 150 becomes -1,
        // and a later 200 also maps to -1 and returns early without a callback.
        Integer valid = (v < 0 || v >= 101) ? null : v;
        int next = valid != null ? valid : -1;
        // Skipping unchanged values means the volume listener fires only on real changes.
        if (DabRadioService.volumeLevel == next) return;
        DabRadioService.volumeLevel = next;
        try {
            Function1 cb = DabRadioService.volumeListener;
            if (cb != null) cb.invoke(next);
        } catch (Throwable ignored) {
        }
    }

    public static int getCurrentIndex() {
        DabRadioService s = DabRadioService.instanceRef.get();
        // Returns -1 when no service exists, the same sentinel used elsewhere for no station.
        return s != null ? s.currentStationId : -1;
    }

    /**
     * Blanks both labels and stamps the reset time, then rebuilds the display text, which becomes
     * empty and is published only if it was not empty already.
     */
    public static void resetNowPlaying() {
        DabRadioService.ensembleLabel = "";
        DabRadioService.serviceLabel = "";
        DabRadioService.labelResetTime = SystemClock.elapsedRealtime();
        updateDisplayText();
    }

    public static void setPresetIndex(int index) {
        // Indices 0 to 6 are valid and anything else becomes -1; as with volume, the listener is
        // called only when the stored value changes.
        int validated = (index >= 0 && index < 7) ? index : -1;
        if (DabRadioService.presetIndex == validated) return;
        DabRadioService.presetIndex = validated;
        try {
            Function1 cb = DabRadioService.presetListener;
            if (cb != null) cb.invoke(validated);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Replaces all user stations, even when no live service exists, keeping only records whose
     * frequency lies in 875 to 1080; records sharing a stationId collapse to the last one in the
     * input.
     */
    public static void setStations(List<Preset> stations) {
        DabRadioService.customStations.clear();
        ArrayList<Preset> filtered = new ArrayList<>();
        for (Preset record : stations) {
            if (875 <= record.frequency && record.frequency < 1081) {
                filtered.add(record);
            }
        }
        for (Preset record : filtered) {
            DabRadioService.customStations.put(record.stationId(), record);
        }
        DabRadioService s = DabRadioService.instanceRef.get();
        if (s != null) {
            // A selected user station that the new list dropped is cleared so the service does not
            // keep pointing at a missing entry; the service's station list is then rebuilt.
            Integer tracked = s.selectedCustomId;
            if (!DabRadioService.customStations.containsKey(tracked)) {
                s.selectedCustomId = -1;
            }
            s.refreshStationList();
        }
    }

    /**
     * Records the station-to-service mapping and adds the station to its service's group list,
     * creating that list on first use; a repeated call leaves the list unchanged.
     */
    public static void registerAlias(int stationId, int serviceId) {
        DabRadioService.serviceAliases.put(stationId, serviceId);
        CopyOnWriteArrayList list = (CopyOnWriteArrayList) DabRadioService.aliasGroups.computeIfAbsent(serviceId, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(stationId)) {
            list.add(stationId);
        }
    }

    /**
     * Resolution order is an alias from registerAlias, then the serviceId of the matching live
     * station, then the station id itself; for example id 42 with no alias and no live station
     * resolves to 42.
     */
    public static int resolveServiceId(int stationId) {
        Integer mapped = DabRadioService.serviceAliases.get(stationId);
        if (mapped == null) {
            Station et = null;
            Iterator iterator = DabRadioService.stationList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                if (((Station) next).id == stationId) {
                    et = (Station) next;
                    break;
                }
            }
            if (et != null) {
                mapped = et.serviceId;
            } else {
                mapped = null;
            }
        }
        return mapped != null ? mapped : stationId;
    }

    /**
     * Searches the live station list first and only then converts a user-defined preset with that
     * id; returns null if neither exists.
     */
    public static final Station findStation(DabRadioController controller, int stationId) {
        Station found = null;
        Iterator iterator = DabRadioService.stationList.iterator();
        while (iterator.hasNext()) {
            Station next = (Station) iterator.next();
            if (next.id == stationId) {
                found = next;
                break;
            }
        }
        if (found == null) {
            // fall back to a user-defined station with this id
            Preset record = (Preset) DabRadioService.customStations.get(stationId);
            if (record != null) {
                found = record.toStation();
            }
        }
        return found;
    }

    /**
     * Debounces key codes: the same code within 300 ms of the last accepted one is refused, while
     * a different code is always accepted and becomes the new reference. The check and the update
     * happen together under keyLock, so two threads cannot both accept the same press.
     */
    public static boolean acceptKeyCode(int keyCode) {
        long now = SystemClock.elapsedRealtime();
        synchronized (DabRadioService.keyLock) {
            boolean same = keyCode == DabRadioService.lastKeyCode && now - DabRadioService.lastKeyTime < 300;
            if (same) {
                return false;
            } else {
                DabRadioService.lastKeyCode = keyCode;
                DabRadioService.lastKeyTime = now;
                return true;
            }
        }
    }

    public final void handleKey(KeyEvent event, boolean nextKey) {
        int keyCode = event.getKeyCode();
        long eventMs = event.getEventTime();
        // A non-positive event time falls back to the uptime clock, the same base KeyEvent uses
        // for event times, so down and up timestamps stay comparable.
        Long positiveMs = eventMs > 0 ? eventMs : null;
        long current = positiveMs != null ? positiveMs : SystemClock.uptimeMillis();
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                boolean startedLong = false;
                synchronized (DabRadioService.keyLock) {
                    if (nextKey) {
                        // The first down (repeat count 0) records when the press began and re-arms
                        // the long-press flag. The first auto-repeat marks the long press as
                        // handled and fires handleStep once; later repeats do nothing.
                        if (event.getRepeatCount() == 0) {
                            DabRadioService.nextDownTime = current;
                            DabRadioService.nextLongHandled = false;
                        } else if (!DabRadioService.nextLongHandled) {
                            DabRadioService.nextLongHandled = true;
                            startedLong = true;
                        }
                    } else {
                        if (event.getRepeatCount() == 0) {
                            DabRadioService.prevDownTime = current;
                            DabRadioService.prevLongHandled = false;
                        } else if (!DabRadioService.prevLongHandled) {
                            DabRadioService.prevLongHandled = true;
                            startedLong = true;
                        }
                    }
                }
                // The step runs outside keyLock; acceptKeyCode takes that lock itself.
                if (startedLong && acceptKeyCode(keyCode)) {
                    handleStep(nextKey);
                }
                break;
            case KeyEvent.ACTION_UP:
                boolean isLong;
                boolean doShort;
                synchronized (DabRadioService.keyLock) {
                    long startMs = nextKey ? DabRadioService.nextDownTime : DabRadioService.prevDownTime;
                    boolean alreadyLong = nextKey ? DabRadioService.nextLongHandled : DabRadioService.prevLongHandled;
                    // held for 650 ms or repeated counts as a long press
                    isLong = !alreadyLong && ((startMs > 0 && current - startMs >= 650) || event.getRepeatCount() > 0);
                    // Example: a down at 1000 ms and an up at 1700 ms with no repeats gives 700 ≥
                    // 650, a long press that calls handleStep, while an up at 1300 ms is a short
                    // press that steps one station. If the long press already fired on a repeat,
                    // both flags come out false and the release only resets state.
                    doShort = !alreadyLong && !isLong;
                    // Clearing the down time to 0 makes the startMs > 0 test fail for a release
                    // with no recorded press, so a stray up is not timed against an old press.
                    if (nextKey) {
                        DabRadioService.nextDownTime = 0;
                        DabRadioService.nextLongHandled = false;
                    } else {
                        DabRadioService.prevDownTime = 0;
                        DabRadioService.prevLongHandled = false;
                    }
                }
                if (isLong) {
                    if (acceptKeyCode(keyCode)) {
                        handleStep(nextKey);
                    }
                } else if (doShort) {
                    if (acceptKeyCode(keyCode)) {
                        if (nextKey) {
                            stepForward();
                        } else {
                            stepBackward();
                        }
                    }
                }
                break;
        }
    }

    /**
     * While the service reports a scan or resolve in progress, steps are ignored until notifyIdle
     * clears the running flag. In favorites-cycle mode a long press steps through favorites;
     * otherwise it calls setScanning with the key's flag.
     */
    public final void handleStep(boolean nextKey) {
        if (isRunning()) return;
        if (DabRadioService.cycleFavorites) {
            if (nextKey) stepForward();
            else stepBackward();
        } else {
            setScanning(nextKey);
        }
    }

    /**
     * acceptKeyPress applies a second, 260 ms debounce keyed separately for forward and backward,
     * on top of acceptKeyCode in handleKey. When no station can be chosen and favorites cycling is
     * off, a fixed raw command is sent instead; with cycling on, nothing happens.
     */
    public final void stepForward() {
        if (!acceptKeyPress(this, 87)) return;
        Integer target = findNextStation(true);
        if (target != null) {
            submitEvent(target);
            return;
        }
        if (!DabRadioService.cycleFavorites) {
            sendRawBytes(new byte[]{(byte) 0x80, (byte) 0x91});
        }
    }

    /**
     * Mirror of stepForward, with the other key code and the other raw command.
     */
    public final void stepBackward() {
        if (!acceptKeyPress(this, 88)) return;
        Integer target = findNextStation(false);
        if (target != null) {
            submitEvent(target);
            return;
        }
        if (!DabRadioService.cycleFavorites) {
            sendRawBytes(new byte[]{(byte) 0x80, (byte) 0x90});
        }
    }

    /**
     * Commands starting with 0x80 get local side effects before sending: 0x83 blanks the labels
     * and sets the live service's reset and refresh flags, and 0x88 or 0x89 blank the labels.
     * Arrays shorter than two bytes skip these checks but are still wrapped and written.
     */
    public static void sendRawBytes(byte[] bytes) {
        if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0x80) {
            int sub = bytes[1] & 0xFF;
            if (sub == 0x83) {
                resetNowPlaying();
                DabRadioService s = DabRadioService.instanceRef.get();
                if (s != null) {
                    s.resetPending = true;
                    s.refreshPending = true;
                }
            }
            if (sub == 0x88 || sub == 0x89) {
                resetNowPlaying();
            }
        }
        // Wrapping and writing under the frameWrapper monitor keeps frames from callers in this
        // class that use the same monitor from interleaving.
        synchronized (DabRadioService.frameWrapper) {
            byte[] decoded = DabRadioService.frameWrapper.wrap(bytes);
            DabRadioService s2 = DabRadioService.instanceRef.get();
            if (s2 != null) {
                s2.writeFrame(decoded, true);
            }
        }
    }

    /**
     * Returns true only when a service exists, a device is attached, its name equals deviceName
     * and the encoded frame is written, with writeFrame's Boolean as the answer. Both the encoded
     * and the wrapped buffers are wiped in finally blocks even when writing throws. Any Throwable,
     * or a null frame from the encoder, yields false.
     */
    public static boolean sendToDevice(String deviceName) {
        DabRadioService service = DabRadioService.instanceRef.get();
        if (service == null) return false;
        if (!service.deviceAttached.get()) return false;
        UsbDevice device = service.usbDevice;
        if (!Intrinsics.areEqual(device != null ? device.getDeviceName() : null, deviceName)) return false;
        Object result;
        try {
            byte[] frame = FrameCodec.instance.encode(service, 12759, null);
            if (frame != null) {
                try {
                    synchronized (DabRadioService.frameWrapper) {
                        byte[] decoded = DabRadioService.frameWrapper.wrap(frame);
                        try {
                            result = service.writeFrame(decoded, false);
                        } finally {
                            BufferPool.wipe(decoded);
                        }
                    }
                } finally {
                    BufferPool.wipe(frame);
                }
            } else {
                result = Boolean.FALSE;
            }
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return ((Boolean) ((result instanceof Result.Failure) ? false : result)).booleanValue();
    }

    /**
     * For the matching device, starts a BackgroundTask on the service executor and blocks the
     * caller for up to 1200 ms waiting on its latch; the outcome of the wait, or any Throwable, is
     * discarded.
     */
    public static void awaitDeviceReady(String deviceName) {
        DabRadioService s = DabRadioService.instanceRef.get();
        if (s == null) return;
        UsbDevice device = s.usbDevice;
        if (Intrinsics.areEqual(device != null ? device.getDeviceName() : null, deviceName)) {
            CountDownLatch latch = new CountDownLatch(1);
            Object result;
            try {
                s.executor.execute(new BackgroundTask(s, 5, latch));
                result = latch.await(1200L, TimeUnit.MILLISECONDS);
            } catch (Throwable t) {
                result = ResultKt.createFailure(t);
            }
            ((Boolean) ((result instanceof Result.Failure) ? false : result)).booleanValue();
        }
    }

    /**
     * Dispatched to the live service; silently dropped when none exists.
     */
    public static void submitEvent(int stationId) {
        DabRadioService s = DabRadioService.instanceRef.get();
        if (s != null) {
            s.dispatch(new SelectEvent(stationId));
        }
    }

    /**
     * Queues a CommandTask on the service executor and returns without waiting; a failed
     * submission is swallowed.
     */
    public static void postStationName(String encodedStationName) {
        Object result;
        DabRadioService s = DabRadioService.instanceRef.get();
        if (s == null) return;
        try {
            s.executor.execute(new CommandTask(2, encodedStationName, s));
            result = true;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        ((Boolean) ((result instanceof Result.Failure) ? false : result)).booleanValue();
    }

    /**
     * Like postStationName but with a different command code; it reports whether the executor
     * accepted the task, not whether the command later succeeded.
     */
    public static boolean postStationNameChecked(String encodedStationName) {
        Object result;
        DabRadioService s = DabRadioService.instanceRef.get();
        if (s == null) return false;
        try {
            s.executor.execute(new CommandTask(3, encodedStationName, s));
            result = true;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return ((Boolean) ((result instanceof Result.Failure) ? false : result)).booleanValue();
    }

    /**
     * Example: a code accepted at 1000 ms is refused at 1200 ms (200 ≤ 260) and accepted at 1300
     * ms. The 0 ≤ check means a clock reading earlier than the last stamp does not count as
     * recent. Unlike acceptKeyCode, this check is not taken under keyLock.
     */
    public static boolean acceptKeyPress(DabRadioController controller, int keyCode) {
        long now = SystemClock.elapsedRealtime();
        boolean sameRecent = keyCode == DabRadioService.lastStepKeyCode && 0 <= now - DabRadioService.lastStepTime && now - DabRadioService.lastStepTime <= 260;
        if (sameRecent) return false;
        DabRadioService.lastStepKeyCode = keyCode;
        DabRadioService.lastStepTime = now;
        return true;
    }

    /**
     * Merges live stations with user presets and sorts them by three keys; any Throwable while
     * building that list yields an empty list and so a null result. It then narrows to favorites
     * when a favorites mode is on, locates the current station, and returns the id one step away
     * with wrap-around, or null if nothing is left.
     */
    public static Integer findNextStation(boolean forward) {
        List list;
        try {
            Collection collection = DabRadioService.customStations.values();
            List sortedRecords = CollectionsKt.sortedWith((Iterable) collection, new OrderedStringComparator(8));
            HashSet set = new HashSet();
            for (Object item : sortedRecords) {
                Preset record = (Preset) item;
                // Frequencies of user presets, used below to hide live stations of type 1 that a
                // preset already covers.
                set.add(record.frequency);
            }
            ArrayList kept = new ArrayList();
            for (Object item : DabRadioService.stationList) {
                Station et = (Station) item;
                int frequency = et.frequency;
                // A live frequency outside 875 to 1080 is replaced by the resolved one for that
                // id, or by 0 when none is known, so an unresolved station is compared as 0.
                Integer validFrequency = (875 > frequency || frequency >= 1081) ? null : frequency;
                int effectiveFrequency;
                if (validFrequency != null) {
                    effectiveFrequency = validFrequency;
                } else {
                    Integer mappedFrequency = (Integer) DabRadioService.resolvedFrequencies.get(et.id);
                    effectiveFrequency = mappedFrequency != null ? mappedFrequency : 0;
                }
                // skip stations already covered by a user-defined entry on the same frequency
                if (et.type == 1 && set.contains(effectiveFrequency)) {
                    continue;
                }
                kept.add(item);
            }
            ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedRecords, 10));
            for (Object item : sortedRecords) {
                converted.add(((Preset) item).toStation());
            }
            list = CollectionsKt.sortedWith(CollectionsKt.plus(kept, converted),
                    ComparisonsKt.compareBy(StationSortKeys.primary, StationSortKeys.secondary, StationSortKeys.tertiary));
        } catch (Throwable e) {
            list = EmptyList.INSTANCE;
        }
        List resolved = list;
        // In favorites-cycle mode only favorites of type 0 or 1 whose frequency lies within 650 to
        // 1100 stay, and a resolved frequency outside that range falls back to the station's own.
        // For example, resolved 1200 with own 900 keeps the station under 900.
        if (DabRadioService.cycleFavorites) {
            Collection matching = new ArrayList();
            for (Object element : resolved) {
                Station et = (Station) element;
                boolean tracked = DabRadioService.favoriteIds.contains(et.id);
                if (tracked) {
                    int kind = et.type;
                    if (kind >= 0 && kind < 2) {
                        Integer resolvedFrequency = (Integer) DabRadioService.resolvedFrequencies.get(et.id);
                        if (resolvedFrequency != null) {
                            IntRange frequencyRange = new IntRange(650, 1100);
                            if (!frequencyRange.contains(resolvedFrequency)) {
                                resolvedFrequency = null;
                            }
                            if (resolvedFrequency == null) {
                                resolvedFrequency = et.frequency;
                            }
                        } else {
                            resolvedFrequency = et.frequency;
                        }
                        int frequency = resolvedFrequency;
                        boolean inBand = 650 <= frequency && frequency < 1101;
                        if (inBand) {
                            matching.add(element);
                        }
                    }
                }
            }
            // Favorites are reordered with a different comparator than the merged list.
            resolved = CollectionsKt.sortedWith((Iterable) matching, new OrderedStringComparator(9));
        } else if (DabRadioService.favoritesOnly && !DabRadioService.favoriteIds.isEmpty()) {
            List matching = new ArrayList();
            for (Object element : resolved) {
                Station et = (Station) element;
                if (DabRadioService.favoriteIds.contains(et.id)) {
                    matching.add(element);
                }
            }
            if (!matching.isEmpty()) {
                resolved = matching;
            }
        }
        boolean empty = resolved.isEmpty();
        if (empty) {
            return null;
        }
        // Linear search for the current station; position ends at -1 when it is absent.
        int currentStationId = getCurrentIndex();
        int position = 0;
        Iterator iterator = resolved.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            if (((Station) iterator.next()).id == currentStationId) {
                break;
            } else {
                position++;
            }
        }
        // Cycling favorites from outside the list starts at the first entry going forward or at
        // the last going backward.
        if (DabRadioService.cycleFavorites && position < 0) {
            Station station = forward ? (Station) CollectionsKt.first(resolved) : (Station) CollectionsKt.last(resolved);
            return station.id;
        }
        // In other modes an absent current station counts as position 0, so forward yields the
        // second entry and backward the last. With 4 entries, forward from index 3 gives (3+1)%4 =
        // 0 and backward from 0 gives (0-1+4)%4 = 3.
        int index = position >= 0 ? position : 0;
        Station station2 = (Station) resolved.get(forward
                ? (index + 1) % resolved.size()
                : ((index - 1) + resolved.size()) % resolved.size());
        return station2.id;
    }

    /**
     * Builds "ensemble (service)", or "ensemble service" when the service label already starts
     * with "(", just the ensemble when the service is blank, and "" when the ensemble is blank.
     * For example, "Alpha" and "One" give "Alpha (One)", and an unchanged text returns at once.
     */
    public static void updateDisplayText() {
        String ensemble = DabRadioService.ensembleLabel;
        String service = DabRadioService.serviceLabel;
        String text = StringsKt.isBlank(ensemble)
                ? ""
                : (StringsKt.isBlank(service)
                        ? ensemble
                        : (service.startsWith("(")
                                ? ensemble + " " + service
                                : ensemble + " (" + service + ")"));
        if (Intrinsics.areEqual(text, DabRadioService.displayText)) return;
        DabRadioService.displayText = text;
        DabRadioService s = DabRadioService.instanceRef.get();
        if (s != null) {
            Runnable task = s.titleTask;
            Handler handler = s.handler;
            // Any pending title task is cancelled and a new one posted 800 ms out, so a burst of
            // label changes runs only the last task.
            if (task != null) {
                handler.removeCallbacks(task);
            }
            DabServiceTask nextTask = new DabServiceTask(s, 7);
            s.titleTask = nextTask;
            handler.postDelayed(nextTask, 800);
        }
        try {
            // The metadata listener gets the new text right away, with empty first and third
            // arguments.
            Function3 cb = DabRadioService.metadataListener;
            if (cb != null) cb.invoke("", text, "");
        } catch (Throwable ignored) {
        }
    }

    /**
     * Live service values win; without a service, the last saved channel and station id are
     * reported.
     */
    public static RadioStatus getStatus() {
        DabRadioService s = DabRadioService.instanceRef.get();
        int station = s != null ? s.currentChannel : DabRadioService.lastChannel;
        int freq = DabRadioService.lastFrequency;
        String label = DabRadioService.displayText;
        int currentIndex = s != null ? s.currentStationId : DabRadioService.lastStationId;
        int preset = DabRadioService.presetIndex;
        int volume = DabRadioService.volumeLevel;
        return new RadioStatus(station, freq, currentIndex, preset, volume, label);
    }

    /**
     * Matches on resolved service ids, so aliased stations count for their target service.
     */
    public static boolean containsService(int serviceId) {
        Collection stations = (Collection) DabRadioService.stationList;
        if (stations instanceof Collection && stations.isEmpty()) {
            return false;
        }
        for (Object element : stations) {
            Station et = (Station) element;
            if (resolveServiceId(et.id) == serviceId) {
                return true;
            }
        }
        return false;
    }

    /**
     * A scan or frequency resolve has ended: the service is no longer running one, and the level
     * listener is told with idle.
     */
    public static void notifyIdle(boolean idle) {
        DabRadioService s = DabRadioService.instanceRef.get();
        if (s != null) {
            // Clearing running lets handleStep react to keys again.
            s.running = false;
        }
        try {
            Function1 cb = DabRadioService.levelListener;
            if (cb != null) cb.invoke(idle);
        } catch (Throwable ignored) {
        }
    }

    public static String frequencyLabel(int index) {
        return DabChannels.frequencyLabel(index);
    }
}
