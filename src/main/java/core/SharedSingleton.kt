/*
 * One class gives its instances, told apart by typeId, several unrelated roles: snapshot equality
 * policies, an indication factory, Material-style slider thumb and track composables, a DataStore
 * Preferences serializer and a font-scale calculator. The composables take a `changed` flag word
 * and a `defaults` bit mask, fold them into a per-parameter dirty word to decide whether to skip,
 * and register a restart block that calls them again with the resolved values. The serializer
 * turns Preferences into a proto PreferenceMap in writePreferencesImpl, and readPreferences turns
 * it back, rejecting unreadable or unset values as corruption. The companion object holds shared
 * constants and the autostart and smart-wake launchers. Those launchers share the
 * "hu_autostart_runtime" preferences, the launchLock monitor and an 8-second repeat guard, and
 * scheduleSmartWake hands off to resumeSmartWake.
 */
package core

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.ui.FoundationModifiers
import app.ui.GraphicsLayers
import app.ui.SizeModifiers
import ru.torsavel.dabradiotest.DabRadioService
import ru.torsavel.dabradiotest.MainActivity
import ru.torsavel.dabradiotest.SmartWakeActivity
import app.ui.AppSettings
import app.ui.WakeResumeGate
import app.ui.Composer
import app.ui.ColorDefaults
import app.ui.ComposeKit
import app.ui.ComposeUtils
import app.ui.ComposerEmpty
import app.ui.CoroutineContexts
import app.ui.Diagnostics
import app.ui.DpSizeKt
import app.ui.AppLog
import app.ui.BlockState
import app.ui.PaletteLocals
import app.ui.ShadowParams
import app.ui.SizeDp
import app.ui.SizeFactory
import app.ui.Spacers
import app.ui.TaskRunner
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import androidx.datastore.preferences.PreferencesProto.StringSet
import androidx.datastore.preferences.PreferencesProto.Value as PrefValue
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.Internal
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.protobuf.MessageLite
import okio.BufferedSink
import okio.BufferedSource

/**
 * Only equivalent, rememberIndicator and toString read typeId; every other member behaves the same
 * for all instances, so the companion's numbered instances differ only in those three.
 */
class SharedSingleton(@JvmField val typeId: Int) : SnapshotMutationPolicy<Any?>, KeyIndexLookup, FloatProvider, ColorProvider,
    IndicationInstance, StoreClearer, IndicatorFactory, OkioSerializer<Preferences> {

    /**
     * Policy by typeId: 16 treats every write as a change, 22 compares identity and all others
     * compare with equals; for example, two distinct but equal strings are equivalent under 24 and
     * not under 22.
     */
    override fun equivalent(o: Any?, o1: Any?): Boolean = when (typeId) { 16 -> false; 22 -> o === o1; else -> o == o1 }

    /**
     * An empty lookup: no index yields an item and no item has an index.
     */
    override fun itemAt(i: Int): Any? = null

    override fun indexOf(o: Any?): Int = -1

    override fun nanValue(): Float = Float.NaN

    override fun defaultDuration(): Long = ColorDefaults.UNSPECIFIED

    override fun defaultSpec(): SpecValue? = null

    /**
     * Delegates straight to the store; nothing is kept here.
     */
    override fun clearAll(u: ClearableStore) {
        u.clear()
    }

    /**
     * Only typeId 6 builds a live indicator; every other instance returns noIndication, whose
     * drawing just draws the content. Each remembered slot is read back and rebuilt only when it
     * equals ComposerEmpty.empty or when its inputs changed, so the same state objects survive
     * recompositions.
     */
    override fun rememberIndicator(interactionSource: MutableInteractionSource, composer: Composer): IndicationInstance {
        when (typeId) {
            6 -> {
                composer.startGroup(1683566979)
                // The pressed state comes from the interaction source; hover and focus are tracked
                // below in states this method remembers itself.
                val pressed = InteractionStates.collectPressed(interactionSource, composer, 0)
                composer.startGroup(1206586544)
                composer.startGroup(-492369756)
                var hoveredValue = composer.rememberedValue()
                val empty = ComposerEmpty.empty
                // The structural policy (typeId 24, equals comparison) means writing the same
                // boolean again does not invalidate readers.
                val policy = policyStructural
                if (hoveredValue === empty) {
                    hoveredValue = ComposeUtils.mutableState(false, policy)
                    composer.updateRememberedValue(hoveredValue)
                }
                composer.endGroup(false)
                val hovered = hoveredValue as MutableState<Boolean>
                composer.startGroup(1135049322)
                // The non-short-circuit `or` makes both changedObject calls run every time, so the
                // collector is rebuilt when either the source or the remembered state object
                // differs.
                val hoverInvalid = composer.changedObject(interactionSource) or composer.changedObject(hovered)
                var hoverEffect = composer.rememberedValue()
                if (hoverInvalid || hoverEffect === empty) {
                    hoverEffect = HoverCollector(interactionSource, hovered)
                    composer.updateRememberedValue(hoverEffect)
                }
                val hoverBlock = hoverEffect as Function2<*, *, *>
                composer.endGroup(false)
                // The effect is keyed on interactionSource, so its collector restarts when a
                // different source is passed in.
                ComposeKit.launchedEffect(interactionSource, composer, hoverBlock)
                composer.endGroup(false)
                composer.startGroup(-1805515472)
                composer.startGroup(-492369756)
                var focusedValue = composer.rememberedValue()
                if (focusedValue === empty) {
                    focusedValue = ComposeUtils.mutableState(false, policy)
                    composer.updateRememberedValue(focusedValue)
                }
                composer.endGroup(false)
                val focused = focusedValue as MutableState<Boolean>
                composer.startGroup(2084875410)
                // Same rebuild rule as for hover: a new source or a new focused state object
                // yields a new collector.
                val focusInvalid = composer.changedObject(interactionSource) or composer.changedObject(focused)
                var focusEffect = composer.rememberedValue()
                if (focusInvalid || focusEffect === empty) {
                    focusEffect = FocusCollector(interactionSource, focused)
                    composer.updateRememberedValue(focusEffect)
                }
                val focusBlock = focusEffect as Function2<*, *, *>
                composer.endGroup(false)
                ComposeKit.launchedEffect(interactionSource, composer, focusBlock)
                composer.endGroup(false)
                // The indicator is keyed on the source alone; the hovered and focused states it
                // holds are remembered once, so they do not need to be compared again here.
                composer.startGroup(1157296644)
                val sourceChanged = composer.changedObject(interactionSource)
                var indicatorValue = composer.rememberedValue()
                if (sourceChanged || indicatorValue === empty) {
                    indicatorValue = PressHoverFocusIndicator(pressed, hovered, focused)
                    composer.updateRememberedValue(indicatorValue)
                }
                composer.endGroup(false)
                val indicator = indicatorValue as PressHoverFocusIndicator
                composer.endGroup(false)
                return indicator
            }
            else -> {
                composer.startGroup(285654452)
                // Any typeId other than 6 takes this branch.
                val indicator = noIndication
                composer.endGroup(false)
                return indicator
            }
        }
    }

    /**
     * Draws only the content, with no pressed, hovered or focused overlay.
     */
    override fun ContentDrawScope.drawIndication() {
        drawContent()
    }

    /**
     * Each parameter owns a 3-bit field of the dirty word: slot 0 (interactionSource) is 0x6,
     * modifier 0x30, colors 0x180, enabled 0xC00, thumbSize 0x6000 and the receiver 0x30000.
     * Within a field, the lower value (2, 16, 128…) means unchanged and the higher (4, 32, 256…)
     * means changed. The `defaults` bits 1, 2, 4, 8, 0x10 and 0x20 mark the same parameters as not
     * passed.
     */
    fun thumb(
        interactionSource: MutableInteractionSource,
        modifier: Modifier,
        colors: SliderPalette,
        enabled: Boolean,
        thumbSize: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(-290277409)
        var dirty: Int
        // A defaulted parameter gets both bits of its field set, which the skip test reads as
        // unchanged.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changedObject(interactionSource)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedObject(modifier)) 32 else 16)
        }
        var currentColors = colors
        if ((changed and 0x180) == 0) {
            val colorsBits: Int
            // Defaulted colors are marked unchanged here and cleared from the dirty word once
            // defaultColors has supplied them.
            if ((defaults and 4) == 0) {
                colorsBits = if (composer.changedObject(colors)) 256 else 128
            } else {
                colorsBits = 128
            }
            dirty = dirty or colorsBits
        }
        val enabledDefault = defaults and 8
        var currentEnabled = enabled
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
        }
        val sizeDefault = defaults and 0x10
        var currentSize = thumbSize
        if (sizeDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedLong(thumbSize)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedObject(this)) 131072 else 65536)
        }
        // The mask keeps bit 0 and the low bit of every field, and 74898 is
        // 2|16|128|1024|8192|65536, so skipping happens only when all six fields read unchanged
        // and no forced recompose is flagged. If only enabled changed, its field holds 2048
        // instead of 1024 and the masked value becomes 73874, so the body runs.
        if ((dirty and 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            val emptyModifier = Modifier
            // Bit 0 is set when the restart block calls this again. If the defaults are still
            // valid, the values passed in are already resolved and the defaults block is skipped.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else {
                // First composition or invalid defaults: each parameter whose `defaults` bit is
                // set is replaced by its default.
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier
                }
                if ((defaults and 4) != 0) {
                    currentColors = defaultColors(composer)
                    dirty = dirty and 0x380.inv()
                }
                if (enabledDefault != 0) {
                    currentEnabled = true
                }
                if (sizeDefault != 0) {
                    currentSize = SliderDimensions.thumbSize
                }
            }
            composer.endDefaults()
            composer.startGroup(-1142853013)
            // The interaction list is remembered once and filled by the collector below; it is
            // never recreated while this call site stays in composition.
            var interactionsValue = composer.rememberedValue()
            val empty = ComposerEmpty.empty
            if (interactionsValue === empty) {
                interactionsValue = SnapshotStateList<Interaction>()
                composer.updateRememberedValue(interactionsValue)
            }
            val interactions = interactionsValue as SnapshotStateList<Interaction>
            composer.endGroup(false)
            composer.startGroup(-1142852924)
            // Field value 4 means the composer saw a different interactionSource, so the collector
            // is rebuilt for it.
            val sourceChanged = (dirty and 0xe) == 4
            var collectorValue = composer.rememberedValue()
            if (sourceChanged || collectorValue === empty) {
                collectorValue = InteractionCollector(interactionSource, interactions)
                composer.updateRememberedValue(collectorValue)
            }
            val collector = collectorValue as Function2<*, *, *>
            composer.endGroup(false)
            ComposeKit.launchedEffect(interactionSource, composer, collector)
            // Any collected interaction raises the elevation; a disabled thumb has its elevation
            // forced to zero below, whatever it is pressing.
            var elevation = if (!interactions.isEmpty()) SliderDimensions.pressedElevation else SliderDimensions.defaultElevation
            val shape = ShapeResolver.resolve(SliderStyleTokens.handleShapeToken, composer)
            val sized = SizeModifiers.size(currentModifier, DpSizeKt.getWidth(currentSize), DpSizeKt.getHeight(currentSize))
            // The ripple radius is half of stateLayerSize.
            val ripple = RippleFactory.create(false, SliderStyleTokens.stateLayerSize / 2, composer, 54, 4)
            val binding = sized.indication(interactionSource, ripple)
            val hoverable = FoundationModifiers.hoverable(binding, interactionSource, true)
            if (!currentEnabled) {
                elevation = 0f
            }
            val shadowColor = ColorDefaults.BLACK
            // A shadow graphics layer is chained only when elevation is above zero; the background
            // colour and shape are applied in both cases, with the disabled colour when not
            // enabled.
            Spacers.spacer(
                composer,
                FoundationModifiers.background(
                    if (elevation.compareTo(0f) > 0)
                        (
                            hoverable).then(
                            GraphicsLayers.graphicsLayer(emptyModifier, ShadowParams(elevation, shape, false, shadowColor, shadowColor)),
                        )
                    else hoverable,
                    if (currentEnabled) currentColors.thumbColor else currentColors.disabledThumbColor,
                    shape,
                ),
            )
        }
        // When the composer returns a restart scope, its block re-calls thumb with the resolved
        // current values and `changed or 1`, so that call takes the skip path through the defaults
        // block.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: Any?, _: Any? -> thumb(interactionSource, currentModifier, currentColors, currentEnabled, currentSize, c as Composer, ComposeUtils.updateChangedFlags(changed or 1), defaults) }
        }
    }

    /**
     * Same flag scheme as thumb with five fields (state, modifier, colors, enabled, receiver) and
     * `defaults` bits 1, 2, 4, 8 and 0x10.
     */
    fun track(
        state: SliderPositions,
        modifier: Modifier,
        colors: SliderPalette,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(593554206)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changedObject(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedObject(modifier)) 32 else 16)
        }
        var currentColors = colors
        if ((changed and 0x180) == 0) {
            val colorsBits: Int
            if ((defaults and 4) == 0) {
                colorsBits = if (composer.changedObject(colors)) 256 else 128
            } else {
                colorsBits = 128
            }
            dirty = dirty or colorsBits
        }
        val enabledDefault = defaults and 8
        var currentEnabled = enabled
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedObject(this)) 16384 else 8192)
        }
        // 9362 is 2|16|128|1024|8192: skip only when all five fields read unchanged, bit 0 is
        // clear and the composer is skipping.
        if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // A restart call with valid defaults keeps the values it was given; otherwise the
            // defaulted modifier, colors and enabled flag are filled in.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty = if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if ((defaults and 4) != 0) {
                    currentColors = defaultColors(composer)
                    dirty = dirty and 0x380.inv()
                }
                if (enabledDefault != 0) {
                    currentEnabled = true
                }
            }
            composer.endDefaults()
            // Each of the four colours switches to its disabled variant when not enabled.
            val inactiveTrack = if (currentEnabled) currentColors.inactiveTrackColor else currentColors.disabledInactiveTrackColor
            val activeTrack = if (currentEnabled) currentColors.activeTrackColor else currentColors.disabledActiveTrackColor
            val inactiveTick = if (currentEnabled) currentColors.inactiveTickColor else currentColors.disabledInactiveTickColor
            val activeTick = if (currentEnabled) currentColors.activeTickColor else currentColors.disabledActiveTickColor
            // The track fills the available width at a fixed trackHeight, applied after the
            // caller's modifier.
            val trackModifier = SizeModifiers.height(
                currentModifier.then(SizeModifiers.FillMaxWidth),
                SliderDimensions.trackHeight,
            )
            composer.startGroup(-1134216901)
            // The painter is rebuilt when the state changed or any of the four resolved colours
            // differs from the last composition; `or` evaluates every changedLong call each time.
            val invalid = ((dirty and 0xe) == 4) or composer.changedLong(inactiveTrack) or composer.changedLong(activeTrack) or
                composer.changedLong(inactiveTick) or composer.changedLong(activeTick)
            var painterValue = composer.rememberedValue()
            if (invalid || painterValue === ComposerEmpty.empty) {
                val painter = TrackPainter(state, inactiveTrack, activeTrack, inactiveTick, activeTick)
                composer.updateRememberedValue(painter)
                painterValue = painter
            }
            val drawBlock = painterValue as (DrawScope) -> Unit
            composer.endGroup(false)
            // The track itself is drawn by the remembered painter through
            // CoroutineContexts.content with the sized modifier.
            CoroutineContexts.content(trackModifier, drawBlock, composer, 0)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: Any?, _: Any? -> track(state, currentModifier, currentColors, currentEnabled, c as Composer, ComposeUtils.updateChangedFlags(changed or 1), defaults) }
        }
    }

    /**
     * Ignores typeId and reports every pair as different.
     */
    fun neverEqual(o: Any?, o1: Any?): Boolean = false

    // Returns 1 for a first strong left-to-right character, 0 for right-to-left, 2 when none is found.
    fun resolveTextDirection(sequence: CharSequence, end: Int): Int {
        // Only indices 0 until end are scanned, and end must not exceed the length or indexing
        // throws. Weak and neutral characters leave the result at 2 and scanning goes on, so "12
        // abc" returns 1 at 'a', and end <= 0 returns 2 at once.
        var result = 2
        var index = 0
        while (index < end && result == 2) {
            when (Character.getDirectionality(sequence[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> result = 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> result = 0
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> result = 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> result = 0
                else -> result = 2
            }
            index++
        }
        return result
    }

    /**
     * Used by DataStore when there is no stored data yet.
     */
    override val defaultValue: Preferences get() = emptyPreferences()

    override suspend fun readFrom(source: BufferedSource): Preferences = readPreferences(source)

    override suspend fun writeTo(t: Preferences, sink: BufferedSink) = writePreferencesImpl(t, sink)

    /**
     * Input parse failures are rethrown as CorruptionException, so DataStore reports them as
     * corrupt data rather than a protobuf error.
     */
    fun readPreferences(source: BufferedSource): Preferences {
        val input = source.inputStream()
        val preferencesProto: PreferenceMap = try {
            PreferenceMap.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
        // This map starts unfrozen so set() passes checkNotFrozen. The result is returned as a
        // frozen copy.
        val mutablePreferences = mutablePreferencesOf()
        val preferencesMap = preferencesProto.preferencesMap
        for ((name, value) in preferencesMap) {
            val valueCase = value.valueCase
            // The proto value case's ordinal is mapped through ValueCaseMap.table to a branch
            // number. A null case, an unset value or an unmapped number each ends in an exception,
            // so one bad entry fails the whole read.
            when (if (valueCase == null) -1 else ValueCaseMap.table[valueCase.ordinal]) {
                -1 -> throw CorruptionException("Value case is null.", null)
                1 -> mutablePreferences.set(booleanPreferencesKey(name), value.boolean)
                2 -> mutablePreferences.set(floatPreferencesKey(name), value.float)
                3 -> mutablePreferences.set(doublePreferencesKey(name), value.double)
                4 -> mutablePreferences.set(intPreferencesKey(name), value.integer)
                5 -> mutablePreferences.set(longPreferencesKey(name), value.long)
                6 -> {
                    val key = stringPreferencesKey(name)
                    val string = value.string
                    mutablePreferences.set(key, string)
                }
                7 -> {
                    val key = stringSetPreferencesKey(name)
                    val strings = value.stringSet.stringsList
                    // toSet collapses any duplicate strings stored in the list.
                    mutablePreferences.set(key, strings.toSet())
                }
                8 -> {
                    val key = byteArrayPreferencesKey(name)
                    val bytes = value.bytes
                    val size = bytes.size()
                    val byteArray: ByteArray
                    // An empty byte value gets the shared empty array instead of a new allocation;
                    // a non-empty one is copied into a fresh array.
                    if (size == 0) {
                        byteArray = Internal.EMPTY_BYTE_ARRAY
                    } else {
                        byteArray = ByteArray(size)
                        bytes.copyTo(byteArray, 0)
                    }
                    mutablePreferences.set(key, byteArray)
                }
                9 -> throw CorruptionException("Value not set.", null)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return mutablePreferences.toPreferences()
    }

    /**
     * normalized is the short side over 480; values above 1 are damped by NumberUtils.blend, and
     * the result is clamped to 0.68–1.18. The profile from AppSettings then picks the formula: 1
     * uses the clamped factor, 2 scales it by 1.12 and any other value uses computeScaleFactor ×
     * 1.05. For a 400×800 size, normalized is 0.833, giving 0.833 for profile 1 and 0.933 for
     * profile 2.
     */
    fun computeFontScale(
        size: SizeDp,
        tier: Int,
        uiScalePercent: Int,
    ): Float {
        val width = size.width
        val height = size.height
        val normalized = Math.min(width, height) / 480.0f
        val compactFactor = (if (!(normalized <= 1.0f)) NumberUtils.blend(normalized, 1.0f, 0.28f, 1.0f) else normalized)
            .coerceIn(0.68f, 1.18f)
        val profile = AppSettings.scaleTierOf(tier)
        return if (profile != 1) {
            if (profile != 2) {
                (computeScaleFactor(this, width, height, uiScalePercent) * 1.05f).coerceIn(0.58f, 1.4f)
            } else {
                (compactFactor * 1.12f).coerceIn(0.58f, 1.32f)
            }
        } else {
            compactFactor.coerceIn(0.58f, 1.32f)
        }
    }

    /**
     * Only the three policy typeIds get a name; all others fall back to Object's toString.
     */
    override fun toString(): String = when (typeId) { 24 -> "StructuralEqualityPolicy"; 22 -> "ReferentialEqualityPolicy"; 16 -> "NeverEqualPolicy"; else -> super.toString() }

    /**
     * The cast throws if obj is not Preferences. Each entry's runtime type picks the proto field:
     * a Set is cast to Set<String> unchecked, a ByteArray is copied into a ByteString, and any
     * other type throws IllegalStateException naming its class.
     */
    fun writePreferencesImpl(obj: Any, sink: BufferedSink) {
        val preferencesMap = (obj as Preferences).asMap()
        val builder = PreferenceMap.newBuilder()
        for ((key, value) in preferencesMap) {
            val name = key.name
            val protoValue: PrefValue = when (value) {
                is Boolean -> {
                    val valueBuilder = PrefValue.newBuilder()
                    valueBuilder
                        .setBoolean(value)
                    valueBuilder.build() as PrefValue
                }
                is Float -> {
                    val valueBuilder = PrefValue.newBuilder()
                    val floatValue = value.toFloat()
                    valueBuilder
                        .setFloat(floatValue)
                    valueBuilder.build() as PrefValue
                }
                is Double -> {
                    val valueBuilder = PrefValue.newBuilder()
                    val doubleValue = value.toDouble()
                    valueBuilder
                        .setDouble(doubleValue)
                    valueBuilder.build() as PrefValue
                }
                is Int -> {
                    val valueBuilder = PrefValue.newBuilder()
                    val intValue = value.toInt()
                    valueBuilder
                        .setInteger(intValue)
                    valueBuilder.build() as PrefValue
                }
                is Long -> {
                    val valueBuilder = PrefValue.newBuilder()
                    val longValue = value.toLong()
                    valueBuilder
                        .setLong(longValue)
                    valueBuilder.build() as PrefValue
                }
                is String -> {
                    val valueBuilder = PrefValue.newBuilder()
                    valueBuilder
                        .setString(value)
                    valueBuilder.build() as PrefValue
                }
                is Set<*> -> {
                    val valueBuilder = PrefValue.newBuilder()
                    val setBuilder = StringSet.newBuilder()
                    @Suppress("UNCHECKED_CAST")
                    val strings = value as Set<String>
                    setBuilder
                        .addAllStrings(strings)
                    valueBuilder
                        .setStringSet(setBuilder.build())
                    valueBuilder.build() as PrefValue
                }
                else -> {
                    if (value !is ByteArray) {
                        throw IllegalStateException("PreferencesSerializer does not support type: ".plus(value.javaClass.name))
                    }
                    val valueBuilder = PrefValue.newBuilder()
                    val bytes = ByteString.copyFrom(value, 0, value.size)
                    valueBuilder
                        .setBytes(bytes)
                    valueBuilder.build() as PrefValue
                }
            }
            builder
                .putPreferences(name, protoValue)
        }
        val message: MessageLite = builder.build()
        val output = sink.outputStream()
        val serializedSize = message.serializedSize
        // The write buffer is the message size capped at 4096 bytes: a 300-byte message gets a
        // 300-byte buffer, and a 10000-byte one gets 4096 and is written in chunks.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val writer = CodedOutputStream.newInstance(output, bufferSize)
        message.writeTo(writer)
        // The writer buffers its output, so this flush pushes the remaining bytes to the sink; it
        // is skipped when the message produced no bytes.
        if (writer.totalBytesWritten > 0) {
            writer.flush()
        }
    }

    companion object {
        /**
         * Uptime of the last accepted autostart, where 0 means none yet. It lives only in memory,
         * so the wall-clock stamp in "last_launch_at" is what guards across process restarts.
         */
        @JvmField var lastAutostartElapsed: Long = 0L
        /** Kept in WakeResumeGate, which MainActivity clears when the user switches the mode. */
        @JvmStatic var lastSmartWakeElapsed: Long
            get() = WakeResumeGate.repeatAllowedAtMs
            set(value) { WakeResumeGate.repeatAllowedAtMs = value }
        @JvmField val instance1 = SharedSingleton(1)
        /**
         * Bias -1 is start or top, 0 is center and 1 is end or bottom on each axis.
         */
        @JvmField val topStart = BiasAlignment(-1f, -1f)
        @JvmField val topCenter = BiasAlignment(0f, -1f)
        @JvmField val topEnd = BiasAlignment(1f, -1f)
        @JvmField val centerStart = BiasAlignment(-1f, 0f)
        @JvmField val center = BiasAlignment(0f, 0f)
        @JvmField val centerEnd = BiasAlignment(1f, 0f)
        @JvmField val bottomCenter = BiasAlignment(0f, 1f)
        @JvmField val bottomEnd = BiasAlignment(1f, 1f)
        @JvmField val top = BiasAlignment.Vertical(-1f)
        @JvmField val centerVertically = BiasAlignment.Vertical(0f)
        @JvmField val bottom = BiasAlignment.Vertical(1f)
        @JvmField val start = BiasAlignment.Horizontal(-1f)
        @JvmField val centerHorizontally = BiasAlignment.Horizontal(0f)
        @JvmField val end = BiasAlignment.Horizontal(1f)
        @JvmField val instance3 = SharedSingleton(3)
        @JvmField val instance4 = SharedSingleton(4)
        @JvmField val instance5 = SharedSingleton(5)
        /**
         * typeId 6 is the only instance whose rememberIndicator tracks press, hover and focus.
         */
        @JvmField val debugIndication = SharedSingleton(6)
        @JvmField val instance7 = SharedSingleton(7)
        @JvmField val instance8 = SharedSingleton(8)
        /**
         * Both schedule methods synchronize on WakeResumeGate through this field, so the autostart
         * and smart-wake checks and stamps never run at the same time.
         */
        @JvmField val launchLock: Any = WakeResumeGate
        @JvmField val instance10 = SharedSingleton(10)
        @JvmField val instance11 = SharedSingleton(11)
        @JvmField val instance12 = SharedSingleton(12)
        @JvmField val instance13 = SharedSingleton(13)
        @JvmField val instance14 = SharedSingleton(14)
        @JvmField val instance15 = SharedSingleton(15)
        /**
         * These three typeIds are the ones equivalent and toString treat as equality policies;
         * policyStructural backs the hover and focus states in rememberIndicator.
         */
        @JvmField val policyNeverEqual = SharedSingleton(16)
        /**
         * typeId 17, returned by rememberIndicator for every instance except typeId 6; it draws
         * only the content.
         */
        @JvmField val noIndication = SharedSingleton(17)
        @JvmField val instance18 = SharedSingleton(18)
        @JvmField val instance19 = SharedSingleton(19)
        @JvmField val instance20 = SharedSingleton(20)
        @JvmField val instance21 = SharedSingleton(21)
        @JvmField val policyReferential = SharedSingleton(22)
        @JvmField val instance23 = SharedSingleton(23)
        @JvmField val policyStructural = SharedSingleton(24)
        @JvmField val instance25 = SharedSingleton(25)
        @JvmField val instance26 = SharedSingleton(26)
        @JvmField val instance27 = SharedSingleton(27)
        @JvmField val instance28 = SharedSingleton(28)
        @JvmField val instance29 = SharedSingleton(29)
        /** The settings DataStore's serializer (AppSettings.dataStore): readPreferences and writePreferencesImpl. */
        @JvmField val preferencesSerializer = SharedSingleton(30)

        /**
         * Reads the current ColorScheme from PaletteLocals inside the composition and delegates to
         * defaultColorsFor.
         */
        @JvmStatic
        fun defaultColors(composer: Composer): SliderPalette {
            composer.startGroup(1376295968)
            val colors = defaultColorsFor(composer.consume(PaletteLocals.current) as ColorScheme)
            composer.endGroup(false)
            return colors
        }

        /**
         * The palette is built once per ColorScheme and stored on it, so later calls return the
         * same object. Disabled colours are token colours at 0.38 alpha or, in one case, 0.12, and
         * one of them is composited over the scheme's surface colour.
         */
        @JvmStatic
        fun defaultColorsFor(scheme: ColorScheme): SliderPalette {
            var colors = scheme.sliderColorsCache
            if (colors == null) {
                colors = SliderPalette(
                    SchemeColors.fromToken(scheme, SliderStyleTokens.thumbColorToken),
                    SchemeColors.fromToken(scheme, 26),
                    ColorDefaults.withAlpha(0.38f, SchemeColors.fromToken(scheme, SliderStyleTokens.activeTickColorToken)),
                    SchemeColors.fromToken(scheme, SliderStyleTokens.inactiveTrackColorToken),
                    ColorDefaults.withAlpha(0.38f, SchemeColors.fromToken(scheme, SliderStyleTokens.inactiveTickColorToken)),
                    ColorBlend.compositeOver(ColorDefaults.withAlpha(0.38f, SchemeColors.fromToken(scheme, 18)), scheme.surface.value.toLong()),
                    ColorDefaults.withAlpha(0.38f, SchemeColors.fromToken(scheme, 18)),
                    ColorDefaults.withAlpha(0.38f, SchemeColors.fromToken(scheme, SliderStyleTokens.disabledTickColorToken)),
                    ColorDefaults.withAlpha(0.12f, SchemeColors.fromToken(scheme, SliderStyleTokens.disabledInactiveTrackColorToken)),
                    ColorDefaults.withAlpha(0.38f, SchemeColors.fromToken(scheme, SliderStyleTokens.disabledTickColorToken)),
                )
                scheme.sliderColorsCache = colors
            }
            return colors
        }

        /**
         * Does nothing when autostart is disabled or the user closed the app manually. Otherwise
         * it stamps the attempt and opens MainActivity, either now on the calling thread or after
         * delayMs on the main looper.
         */
        @JvmStatic
        fun scheduleAutostart(ctx: Context, runId: String?, delayMs: Long) {
            val applicationContext = ctx.applicationContext
            if (!AppSettings.isAutostartEnabled(applicationContext)) {
                return
            }
            val sharedPreferences = applicationContext.getSharedPreferences("hu_autostart_runtime", 0)
            if (sharedPreferences.getBoolean("manually_closed", false)) {
                return
            }
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val currentTimeMillis = System.currentTimeMillis()
            // Skip launches repeated within 8 seconds, by uptime or by wall clock.
            synchronized(launchLock) {
                val lastElapsed = lastAutostartElapsed
                val sinceElapsed = elapsedRealtime - lastElapsed
                // A negative gap, such as after the clock moves back, does not block. With the
                // last value at 100000 ms, a call at 105000 is dropped (5000 < 8000) and one at
                // 110000 goes ahead.
                if (lastElapsed > 0L && 0L <= sinceElapsed && sinceElapsed < 8000L) {
                    return
                }
                val lastLaunchAt = sharedPreferences.getLong("last_launch_at", 0L)
                val sinceLaunch = currentTimeMillis - lastLaunchAt
                if (lastLaunchAt > 0L && 0L <= sinceLaunch && sinceLaunch < 8000L) {
                    return
                }
                // Both stamps are written before the launch runs, so an attempt counts toward the
                // 8-second window even if the later checks stop it or startActivity fails.
                lastAutostartElapsed = elapsedRealtime
                sharedPreferences.edit().putLong("last_launch_at", currentTimeMillis).apply()
            }
            // Brings the main screen to the front unless the user closed it manually meanwhile.
            val launch = {
                if (AppSettings.isAutostartEnabled(applicationContext) && !sharedPreferences.getBoolean("manually_closed", false)) {
                    // A failed start is logged and swallowed, so it never propagates to the
                    // posting handler or the caller.
                    runCatching {
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                        applicationContext.startActivity(Intent(applicationContext, MainActivity::class.java).addFlags(0x34000000))
                        AppLog.info("HuAutostart", "Radio opened by ".plus(runId))
                    }.onFailure { AppLog.error("HuAutostart", "Unable to open radio by ".plus(runId), it) }
                }
            }
            if (delayMs > 0L) {
                Handler(Looper.getMainLooper()).postDelayed(TaskRunner(launch, 1), delayMs)
            } else {
                launch.invoke()
            }
        }

        /**
         * Runs only when smart resume is enabled, the app was not closed manually and smart resume
         * is armed. force skips the 8-second guard and leaves both stamps untouched.
         */
        @JvmStatic
        fun scheduleSmartWake(
            ctx: Context,
            runId: String?,
            delayMs: Long = 0L,
            force: Boolean = false,
        ) {
            val applicationContext = ctx.applicationContext
            if (AppSettings.isSmartResumeEnabled(applicationContext)) {
                val sharedPreferences = applicationContext.getSharedPreferences("hu_autostart_runtime", 0)
                if (!sharedPreferences.getBoolean("manually_closed", false) &&
                    sharedPreferences.getBoolean("smart_resume_armed", false)
                ) {
                    if (!force) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val currentTimeMillis = System.currentTimeMillis()
                        // Skip wakes repeated within 8 seconds, by uptime or by wall clock.
                        synchronized(launchLock) {
                            // Goes through lastSmartWakeElapsed, so the in-memory stamp is
                            // WakeResumeGate.repeatAllowedAtMs, while the wall-clock stamp is kept
                            // in "last_smart_wake_at".
                            val lastElapsed = lastSmartWakeElapsed
                            val sinceElapsed = elapsedRealtime - lastElapsed
                            if (lastElapsed > 0L && 0L <= sinceElapsed && sinceElapsed < 8000L) {
                                return
                            }
                            val lastWakeAt = sharedPreferences.getLong("last_smart_wake_at", 0L)
                            val sinceWake = currentTimeMillis - lastWakeAt
                            if (lastWakeAt > 0L && 0L <= sinceWake && sinceWake < 8000L) {
                                return
                            }
                            lastSmartWakeElapsed = elapsedRealtime
                            sharedPreferences.edit().putLong("last_smart_wake_at", currentTimeMillis).apply()
                        }
                    }
                    // A null runId becomes an empty source. The activity fallback is always
                    // allowed on this path, and resumeSmartWake re-checks every condition when it
                    // runs.
                    val wake = { resumeSmartWake(applicationContext, runId.orEmpty(), true) }
                    if (delayMs > 0L) {
                        Handler(Looper.getMainLooper()).postDelayed(TaskRunner(wake, 2), delayMs)
                    } else {
                        wake.invoke()
                    }
                }
            }
        }

        @JvmStatic
        fun computeScaleFactor(owner: SharedSingleton, width: Float, height: Float, uiScalePercent: Int): Float {
            val size = SizeFactory.of(width - 0.0f - 0.0f, height - 0.0f - 0.0f)
            val layoutWidth = size.width
            val layoutHeight = size.height
            val shortSide = Math.min(layoutWidth, layoutHeight)
            val longSide = Math.max(layoutWidth, layoutHeight)
            val isLandscape = layoutWidth >= layoutHeight
            val multiplier = 1.0f
            val aspect = longSide / shortSide.coerceAtLeast(1.0f)
            val normalized = shortSide / 480.0f
            val compactFactor = (if (!(normalized <= 1.0f)) NumberUtils.blend(normalized, 1.0f, 0.28f, 1.0f) else normalized)
                .coerceIn(0.68f, 1.18f)
            var layoutFactor = 1.08f
            if (isLandscape) {
                // Other landscape sizes step by short side, then by large-screen thresholds, then
                // by aspect. An 800×480 screen matches none of them and gets 1.0, giving a result
                // of 1.0.
                if (!(compactFactor < 0.95f) || !(longSide >= 720.0f)) {
                    if (shortSide < 360.0f) {
                        layoutFactor = 0.9f
                    } else if (shortSide < 430.0f) {
                        layoutFactor = 0.96f
                    } else if (longSide >= 1500.0f && shortSide >= 800.0f) {
                        layoutFactor = 1.1f
                    } else if (longSide >= 1100.0f && shortSide >= 600.0f) {
                        layoutFactor = 1.06f
                    } else if (aspect >= 2.8f) {
                        layoutFactor = 0.98f
                    } else {
                        layoutFactor = 1.0f
                    }
                }
            } else if (layoutWidth < 340.0f) {
                layoutFactor = 0.92f
            } else if (layoutWidth < 400.0f) {
                layoutFactor = 0.99f
            } else if (!(layoutWidth >= 700.0f)) {
                if (layoutWidth >= 560.0f) {
                    layoutFactor = 1.04f
                } else {
                    layoutFactor = 1.0f
                }
            }
            // Only whether uiScalePercent is zero matters here. A non-zero value adds a 1.02 boost
            // for compact or large landscape: 1280×400 gives 0.833 × 1.08 × 1.02 ≈ 0.918, against
            // 0.9 when it is zero. The result is clamped to 0.6–1.32.
            return (compactFactor * (if (uiScalePercent != 0)
                layoutFactor * (if (isLandscape && compactFactor < 0.95f && longSide >= 720.0f ||
                    isLandscape && longSide >= 1100.0f && shortSide >= 600.0f) 1.02f else multiplier)
            else layoutFactor)).coerceIn(0.6f, 1.32f)
        }

        @JvmStatic
        fun resumeSmartWake(context: Context, source: String, allowActivityFallback: Boolean) {
            val applicationContext = context.applicationContext
            if (!AppSettings.isSmartResumeEnabled(applicationContext)) {
                return
            }
            val sharedPreferences = applicationContext.getSharedPreferences("hu_autostart_runtime", 0)
            if (!sharedPreferences.getBoolean("manually_closed", false) &&
                sharedPreferences.getBoolean("smart_resume_armed", false)
            ) {
                if (BlockState.isBlocked(applicationContext)) {
                    WakeBlockHandler.onBlocked(applicationContext)
                    Diagnostics.logMediaEvent("wake smart blocked source=".plus(source))
                    return
                }
                // The service is started in the foreground with the SMART_WAKE action and the
                // source passed as an extra.
                val intent = Intent(applicationContext, DabRadioService::class.java)
                    .setAction("ru.torsavel.dabradiotest.SMART_WAKE").putExtra("smart_wake_source", source)
                runCatching {
                    applicationContext.startForegroundService(intent)
                    Diagnostics.logMediaEvent("wake smart service requested source=".plus(source))
                    true
                }.getOrElse { error ->
                    AppLog.error("HuAutostart", "Unable to resume radio by ".plus(source), error)
                    // Only when the service start throws, and only if allowed, SmartWakeActivity
                    // is started instead. A failure there is swallowed, and the boolean outcome is
                    // not returned to the caller.
                    if (allowActivityFallback) {
                        runCatching {
                            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                            applicationContext.startActivity(
                                Intent(applicationContext, SmartWakeActivity::class.java)
                                    .putExtra("smart_wake_source", source).addFlags(268500992),
                            )
                            Diagnostics.logMediaEvent("wake smart activity fallback source=".plus(source))
                            true
                        }.getOrDefault(false)
                    } else {
                        false
                    }
                }
            }
        }
    }
}
