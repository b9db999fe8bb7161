package app.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer as the decompiled composables use it: an adapter around the real
 * androidx.compose.runtime.Composer. The code reads inserting, compoundKeyHash and applier as
 * fields, so they are refreshed after every call that can change them, and it calls the
 * runtime's members under several names, each mapped here to one real member.
 */
public final class Composer {
    /**
     * Every call ends on this composer. The adapter keeps only the three cached fields below.
     */
    public final androidx.compose.runtime.Composer real;
    /**
     * These fields are copies, current only as of the last sync(). A call made directly on real
     * leaves them stale until the next adapter call that syncs.
     */
    public boolean inserting;
    public int compoundKeyHash;
    public Applier applier;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        // The sync at construction fills the cached fields before any group call.
        sync();
    }

    /** The adapter for a composer that may already be one (content lambdas get either). */
    public static Composer of(Object composer) {
        // An existing adapter is reused rather than wrapped again. A null argument casts fine but
        // fails with a NullPointerException in sync().
        return composer instanceof Composer ? (Composer) composer : new Composer((androidx.compose.runtime.Composer) composer);
    }

    /** The real composer behind an adapter or a real composer. */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        // A null argument returns null.
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    /**
     * This must follow every call that opens, closes or skips a group or node, because the code
     * reads the cached fields directly.
     */
    private void sync() {
        this.inserting = this.real.getInserting();
        this.compoundKeyHash = this.real.getCompoundKeyHash();
        this.applier = this.real.getApplier();
    }

    public void startReplaceableGroup(int key) {
        this.real.startReplaceableGroup(key);
        sync();
    }

    public void startGroup(int key) {
        // startGroup opens a replaceable group, the same as startReplaceableGroup.
        startReplaceableGroup(key);
    }

    public void endReplaceableGroup() {
        this.real.endReplaceableGroup();
        sync();
    }

    /** ComposerImpl's end(isNode): the end of a node when isNode, else of a replaceable group. */
    public void end(boolean isNode) {
        // isNode must match what was opened: true after startNode, createNode or useNode, false
        // after a replaceable group.
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public Composer startRestartGroup(int key) {
        this.real.startRestartGroup(key);
        sync();
        // It returns itself so callers can keep using the adapter in the same expression.
        return this;
    }

    /** The scope to register the restart lambda with, or null when the group does not restart. */
    public RestartScope endRestartGroup() {
        // A null result means nothing can restart this group, so callers must check for null
        // before setting a block.
        ScopeUpdateScope scope = this.real.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    public void startDefaults() {
        this.real.startDefaults();
        sync();
    }

    public void endDefaults() {
        this.real.endDefaults();
        sync();
    }

    public boolean getDefaultsInvalid() {
        // This is a read only, so no sync is needed.
        return this.real.getDefaultsInvalid();
    }

    public void startReusableNode() {
        this.real.startReusableNode();
        sync();
    }

    public void prepareNode() {
        startReusableNode();
    }

    public void startNode() {
        this.real.startNode();
        sync();
    }

    public void createNode(Function0 factory) {
        this.real.createNode(factory);
        sync();
    }

    public void createNodeWith(Function0 factory) {
        createNode(factory);
    }

    public void useNode() {
        this.real.useNode();
        sync();
    }

    public void endNode() {
        this.real.endNode();
        sync();
    }

    public Object rememberedValue() {
        return this.real.rememberedValue();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        // No sync follows a slot write. Only group and node calls refresh the cached fields.
        this.real.updateRememberedValue(value);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        // The primitive overloads keep values unboxed so the runtime's typed changed() is chosen.
        // changedInt and the like only pick an overload by name.
        return this.real.changed(value);
    }

    public boolean changed(boolean value) {
        return this.real.changed(value);
    }

    public boolean changed(int value) {
        return this.real.changed(value);
    }

    public boolean changed(long value) {
        return this.real.changed(value);
    }

    public boolean changed(float value) {
        return this.real.changed(value);
    }

    public boolean changed(double value) {
        return this.real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean hasChanged(Object value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        // This compares by identity, unlike changed(Object), which compares with equals.
        return this.real.changedInstance(value);
    }

    public void skipToGroupEnd() {
        // The reader jumps to the group end, so the cached fields are refreshed like after any
        // group move.
        this.real.skipToGroupEnd();
        sync();
    }

    public void skipCurrentGroup() {
        this.real.skipCurrentGroup();
        sync();
    }

    public boolean getSkipping() {
        return this.real.getSkipping();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public boolean canSkip() {
        return getSkipping();
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        // All eight names below return this same map.
        return this.real.getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentApplierScope() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap applierScope() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap getCurrentScope() {
        return getCurrentCompositionLocalMap();
    }

    public Object consume(CompositionLocal local) {
        return this.real.consume(local);
    }

    public boolean getInserting() {
        // This reads the runtime directly and can differ from the cached inserting field if a call
        // on real bypassed sync().
        return this.real.getInserting();
    }

    public Applier getApplier() {
        return this.real.getApplier();
    }

    /** The coroutine context that effects launched from this composition run in. */
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return this.real.getApplyCoroutineContext();
    }

    /** Runs setter on the current node with value (Composer.apply). */
    public void apply(Object value, Function2 setter) {
        // The runtime records the setter as a change for the current node rather than running it
        // during this call.
        this.real.apply(value, setter);
    }

    /** ScopeUpdateScope as the code uses it: the restart lambda is set as block or passed to updateScope. */
    public static final class RestartScope {
        public final ScopeUpdateScope scope;
        /**
         * The block is kept only to answer getBlock(); the runtime holds its own wrapped copy.
         */
        private Function2 block;

        RestartScope(ScopeUpdateScope scope) {
            this.scope = scope;
        }

        public Function2 getBlock() {
            return this.block;
        }

        public void setBlock(Function2 block) {
            // Assigning block also registers it with the runtime, so a separate updateScope call
            // is not needed.
            updateScope(block);
        }

        /** Registers block, which takes the adapter, to run when the group recomposes. */
        public void updateScope(Function2 block) {
            this.block = block;
            // The block is wrapped so that when the runtime restarts the group with the real
            // composer, the block receives the adapter.
            this.scope.updateScope(forRuntime(block));
        }
    }

    /** A project lambda (it takes the adapter) as one that real composables can call. */
    public static Content forRuntime(Object projectLambda) {
        // The target gets the adapter, whichever composer the caller passes.
        return new Content(projectLambda, true);
    }

    /** A real composable lambda (it takes the real composer) as one that project code can call. */
    public static Content forProject(Object realLambda) {
        // The target gets the real composer, whichever composer the caller passes.
        return new Content(realLambda, false);
    }

    /**
     * A composable lambda that accepts either composer and hands its target the kind it takes:
     * the adapter when the target is project code, the real composer otherwise. The composer is
     * the argument before the changed flags.
     */
    public static final class Content implements Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4, kotlin.jvm.internal.FunctionBase {
        public final Object target;
        public final boolean targetTakesAdapter;

        Content(Object target, boolean targetTakesAdapter) {
            this.target = target;
            this.targetTakesAdapter = targetTakesAdapter;
        }

        /** Kotlin's casts to a function type check the arity: it is the target's. */
        @Override
        public int getArity() {
            // A FunctionBase target reports its own arity. Otherwise the widest interface wins, so
            // a target that implements both Function4 and Function3 reports 4.
            Object t = this.target;
            if (t instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase) t).getArity();
            return t instanceof kotlin.jvm.functions.Function4 ? 4 : t instanceof kotlin.jvm.functions.Function3 ? 3 : 2;
        }

        private Object convert(Object composer) {
            // Both kinds convert, so a Content works whether its caller holds the adapter or the
            // real composer.
            return this.targetTakesAdapter ? of(composer) : unwrap(composer);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // A target that is not a Function2 throws ClassCastException here. getArity tells
            // callers which invoke fits.
            return ((Function2) this.target).invoke(convert(composer), changed);
        }

        @Override
        public Object invoke(Object first, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3) this.target).invoke(first, convert(composer), changed);
        }

        @Override
        public Object invoke(Object first, Object second, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function4) this.target).invoke(first, second, convert(composer), changed);
        }
    }
}
