/*
 * Collects static helpers and the composables of a settings panel in the companion of an abstract
 * class. The small utilities do several jobs. They check preconditions and combine a runtime
 * permission with its app op. They resolve colors and drawables from styled attributes by trying a
 * resource id before the attribute's own value. They set text spans, convert text sizes and pack
 * two 32-bit values into one Long. The focus geometry methods share the View.FOCUS_* direction
 * codes: isCandidate filters rectangles, beamsOverlap and beamBeats compare beams, and the two
 * axis distances rank what is left. Vector icons are built on first request and kept in static
 * fields for later calls. Every composable runs the same restart-group sequence: fold parameter
 * states into dirty bits, skip when all are unchanged, otherwise emit, then register a restart
 * block that calls the function again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import android.app.AppOpsManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.runtime.changelist.Operation.IntParameter
import androidx.compose.runtime.changelist.Operation.ObjectParameter
import androidx.compose.runtime.changelist.Operations
import androidx.compose.ui.Modifier
import java.util.Locale
import java.util.Objects
import okio.buffer

/**
 * Shared helpers: focus geometry, text layout offsets, span setters, cached vector icons
 * and the composables of the settings panel.
 */
abstract class AppScopes {
    companion object {
        @JvmField
        var iconCache: ImageVector? = null

        /**
         * lightModeIcon fills this on its first call and returns it on later calls. Setting it
         * back to null makes the next call build a new ImageVector from the path data again.
         */
        @JvmField
        var lightModeIconCache: ImageVector? = null

        /**
         * qrCodeIcon fills this slot on first use and returns it afterwards. A null value only
         * means the next call rebuilds the vector.
         */
        @JvmField
        var qrCodeIconCache: ImageVector? = null

        @JvmField
        var extraIconCache: ImageVector? = null

        /**
         * Rounds up before converting, so the value handed to UiUtil.roundToInt is already whole.
         * Example: 2.1f gives ceil 3.0 and so 3, while -2.7f gives -2.0 and so -2, not -3.
         */
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            return UiUtil.roundToInt(Math.ceil(value.toDouble()).toFloat())
        }

        /**
         * Throws IllegalArgumentException carrying message only when condition is false. A null
         * message gives an exception with a null detail message, and a true condition does nothing
         * at all.
         */
        @JvmStatic
        fun checkArgument(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Rejects negative values with an IllegalArgumentException that has no message. Zero and
         * every positive value pass.
         */
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Throws NullPointerException with message only for a null value. Any non-null value
         * passes, whatever it holds, so empty strings and zero are accepted.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Checks a permission together with its app op.
         * Returns 0 when granted, -1 when the permission is denied and -2 when the app op is refused.
         */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            // The permission check and the app-op checks use this process's pid and uid, so the
            // answer describes this app. The one exception is the Binder.getCallingUid() check on
            // API 29 and above.
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            // Kept nullable and replaced below by the first package of the uid when
            // Context.getPackageName() returns null.
            var packageName: String? = context.packageName
            // checkPermission answers PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). Only the
            // denied value skips everything and returns -1, before any app op is consulted.
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            if (checkPermission != -1) {
                // A permission that AppOpsHelper.permissionToOp maps to no app op skips the op
                // checks entirely and returns 0 on the grant alone.
                val op = AppOpsHelper.permissionToOp(permission)
                if (op != null) {
                    if (packageName == null) {
                        // With no package name, the first package registered for the uid stands
                        // in. A uid with no packages returns -1 here, even though the permission
                        // itself was granted.
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    // Both uids come from Process.myUid(), so the branch below turns on whether
                    // packageName still equals context.packageName. That comparison fails only
                    // when the uid fallback above supplied the package.
                    val currentUid = android.os.Process.myUid()
                    val currentPackage = context.packageName
                    val mode: Int
                    // On API 29 and above, the op is checked for the calling uid with packageName.
                    // Only when that answers 0 is it checked again for this uid with the context's
                    // op package name, so a refusal by either check yields a non-zero mode.
                    if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager = AppOpsCompat29.appOpsManager(context)
                            var checked = AppOpsCompat29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
                            if (checked == 0) {
                                checked = AppOpsCompat29.checkOpNoThrow(manager, op, myUid, AppOpsCompat29.opPackageName(context))
                            }
                            mode = checked
                        } else {
                            // Before API 29 the mode comes from AppOpsHelper.noteProxyOpNoThrow
                            // with the system AppOpsManager, for the op and the package name. The
                            // op is not checked through AppOpsCompat29.
                            mode = AppOpsHelper.noteProxyOpNoThrow(
                                AppOpsHelper.getSystemServiceOf(context, AppOpsManager::class.java), op, packageName
                            )
                        }
                    } else {
                        // The same proxy-op path handles a package that is not the context's own,
                        // which only happens after the uid fallback.
                        mode = AppOpsHelper.noteProxyOpNoThrow(
                            AppOpsHelper.getSystemServiceOf(context, AppOpsManager::class.java), op, packageName
                        )
                    }
                    // Any mode other than 0 counts as refused, whatever its value, and returns -2
                    // even though the runtime permission was granted.
                    if (mode != 0) {
                        return -2
                    }
                }
                // Reached when the permission is granted and either there is no app op or its mode
                // was 0.
                result = 0
            }
            return result
        }

        /**
         * Determinant of the 2x2 matrix with rows (a, b) and (c, d). This is also the z part of
         * the cross product of the vectors (a, b) and (c, d). Example: (1, 2, 3, 4) gives 1*4 -
         * 2*3 = -2, and a negative sign means the second vector turns clockwise from the first in
         * a y-up frame.
         */
        @JvmStatic
        fun cross(a: Float, b: Float, c: Float, d: Float): Float {
            return a * d - b * c
        }

        /**
         * Plain Int equality. hyphensName uses it for each of its comparisons.
         */
        @JvmStatic
        fun sameInt(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Tries the attribute as a resource reference first, so Graphics.colorStateList can
         * resolve it with the context. It falls back to TypedArray.getColorStateList when the
         * attribute is absent, is not a reference (id 0) or resolves to null. That fallback also
         * covers plain color values and returns null for an undefined attribute.
         */
        @JvmStatic
        fun colorStateListOf(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = Graphics.colorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return array.getColorStateList(index)
        }

        /**
         * Same lookup order as colorStateListOf. The presence and resource-id checks read the raw
         * TypedArray inside the TintTypedArray, while the fallback goes through the TintTypedArray
         * itself.
         */
        @JvmStatic
        fun tintedColorStateList(context: Context, tinted: androidx.appcompat.widget.TintTypedArray, index: Int): ColorStateList? {
            val attributes = tinted.wrappedTypeArray as TypedArray
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = Graphics.colorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return tinted.getColorStateList(index)
        }

        /**
         * Drawable counterpart of colorStateListOf: a resource id is resolved through
         * Drawables.obtain with the context. TypedArray.getDrawable is the fallback when there is
         * no id or that lookup gives null.
         */
        @JvmStatic
        fun drawableOf(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = Drawables.obtain(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        /** Extra left padding needed when an ellipsized left-to-right line starts left of zero. */
        @JvmStatic
        fun ellipsisStartPadding(layout: Layout, line: Int, paint: Paint): Float {
            // Only a line that is ellipsized, laid out in paragraph direction 1
            // (Layout.DIR_LEFT_TO_RIGHT) and shifted left of zero gets padding. Any other line
            // returns 0.
            val lineLeft = layout.getLineLeft(line)
            val layoutHelper = LayoutHelper.instance
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // Distance from the line's left edge to the x position where the ellipsis begins,
                // which is the width of the text kept before the cut.
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                // The visible width is that kept text plus the measured width of the one-character
                // string drawn at the cut.
                val visibleWidth = paint.measureText("\u2026") + ellipsisOffset
                val paragraphAlignment = layout.getParagraphAlignment(line)
                val abs: Float
                val free: Float
                // Centered lines split the free space between both sides, and other lines leave it
                // all on one side. Example: width 100, lineLeft -20, kept text 80 and a measured
                // character of 10 give visibleWidth 90. A non-centered line then returns 10 + 20 =
                // 30, and a centered one returns 5 + 20 = 25.
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    abs = Math.abs(lineLeft)
                    free = (layout.width - visibleWidth) / 2.0f
                } else {
                    abs = Math.abs(lineLeft)
                    free = layout.width - visibleWidth
                }
                // A visibleWidth wider than the layout makes free negative, so the result can fall
                // below |lineLeft|.
                return free + abs
            }
            return 0.0f
        }

        /** Extra right padding needed when an ellipsized right-to-left line ends past the layout width. */
        @JvmStatic
        fun ellipsisEndPadding(layout: Layout, line: Int, paint: Paint): Float {
            val layoutHelper = LayoutHelper.instance
            // Mirrors ellipsisStartPadding for paragraph direction -1 (Layout.DIR_RIGHT_TO_LEFT).
            // Only an ellipsized line whose right edge passes the layout width qualifies; every
            // other line returns 0.
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    // Width of the kept text, measured leftward from the line's right edge to the
                    // ellipsis position.
                    val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
                    val visibleWidth = paint.measureText("\u2026") + ellipsisOffset
                    val paragraphAlignment = layout.getParagraphAlignment(line)
                    val overflow: Float
                    val free: Float
                    // overflow is width minus lineRight, so it is negative on this path. Example:
                    // width 100, lineRight 120, kept text 80 and a character of 10 give
                    // visibleWidth 90. Non-centered, free is 10 and the result is -20 - 10 = -30;
                    // centered, free is 5 and the result is -25. The result is negative whenever
                    // free is not.
                    if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                        overflow = layout.width - layout.getLineRight(line)
                        free = (layout.width - visibleWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        free = layout.width - visibleWidth
                    }
                    return overflow - free
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun javaClassOf(owner: kotlin.jvm.internal.ClassBasedDeclarationContainer): Class<*> {
            // Returns the Java class held in the container's jClass. For a primitive KClass that
            // is the primitive class itself; javaObjectTypeOf is the boxing variant.
            return owner.jClass as Class<*>
        }

        @JvmStatic
        fun javaObjectTypeOf(type: kotlin.reflect.KClass<*>): Class<*> {
            // The cast requires a KClass that is a ClassBasedDeclarationContainer. Any other
            // implementation throws ClassCastException here.
            var javaClass: Class<*> = (type as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            // Primitive classes are swapped for their wrapper by name. Example: int becomes
            // java.lang.Integer and void becomes java.lang.Void. The nine names cover every Java
            // primitive class including void, and non-primitive classes returned earlier.
            when (javaClass.name) {
                "double" -> javaClass = java.lang.Double::class.java
                "int" -> javaClass = java.lang.Integer::class.java
                "byte" -> javaClass = java.lang.Byte::class.java
                "char" -> javaClass = java.lang.Character::class.java
                "long" -> javaClass = java.lang.Long::class.java
                "void" -> javaClass = java.lang.Void::class.java
                "boolean" -> javaClass = java.lang.Boolean::class.java
                "float" -> javaClass = java.lang.Float::class.java
                "short" -> javaClass = java.lang.Short::class.java
                else -> {
                }
            }
            return javaClass
        }

        @JvmStatic
        fun lightModeIcon(): ImageVector {
            // Returns the cached vector after the first call, so the path data below is turned
            // into nodes at most once while the cache stays set.
            val cached = lightModeIconCache
            if (cached != null) {
                return cached
            }
            // All subpaths go into one PathBuilder and are added to the builder once, as a single
            // path with a solid brush of Colors.black.
            val builder = VectorBuilder(false, "Filled.LightMode")
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidBrush(Colors.black)
            val path = PathBuilder(0)
            // First subpath: a circle of radius 5 about (12, 12). It starts at its top point (12,
            // 7), draws one explicit quarter arc and closes with three reflective quarter arcs.
            path.moveTo(12.0f, 7.0f)
            path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
            path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f)
            path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f)
            path.reflectiveCurveTo(14.76f, 7.0f, 12.0f, 7.0f)
            path.lineTo(12.0f, 7.0f)
            path.close()
            // Four capsules 2 units thick follow on the axes: x 1..5 and 19..23 at y 11..13, then
            // y 1..5 and 19..23 at x 11..13. Each is closed as its own subpath.
            path.moveTo(2.0f, 13.0f)
            path.lineToRelative(2.0f, 0.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.lineToRelative(-2.0f, 0.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveTo(1.45f, 13.0f, 2.0f, 13.0f)
            path.close()
            path.moveTo(20.0f, 13.0f)
            path.lineToRelative(2.0f, 0.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.lineToRelative(-2.0f, 0.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveTo(19.45f, 13.0f, 20.0f, 13.0f)
            path.close()
            path.moveTo(11.0f, 2.0f)
            path.verticalLineToRelative(2.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineTo(2.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.reflectiveCurveTo(11.0f, 1.45f, 11.0f, 2.0f)
            path.close()
            path.moveTo(11.0f, 20.0f)
            path.verticalLineToRelative(2.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineToRelative(-2.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.curveTo(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f)
            path.close()
            // The last four closed subpaths are the diagonal bars near the corners. Each is built
            // from short 0.39 and 1.03 arcs joined by a 1.06 diagonal line.
            path.moveTo(5.99f, 4.58f)
            path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
            path.lineToRelative(1.06f, 1.06f)
            path.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
            path.reflectiveCurveToRelative(0.39f, -1.03f, 0.0f, -1.41f)
            path.lineTo(5.99f, 4.58f)
            path.close()
            path.moveTo(18.36f, 16.95f)
            path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
            path.lineToRelative(1.06f, 1.06f)
            path.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
            path.lineTo(18.36f, 16.95f)
            path.close()
            path.moveTo(19.42f, 5.99f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
            path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
            path.lineToRelative(-1.06f, 1.06f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
            path.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f)
            path.lineTo(19.42f, 5.99f)
            path.close()
            path.moveTo(7.05f, 18.36f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
            path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
            path.lineToRelative(-1.06f, 1.06f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
            path.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f)
            path.lineTo(7.05f, 18.36f)
            path.close()
            // The vector is built and only then written to lightModeIconCache, so a failure while
            // building leaves the cache unchanged.
            VectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            lightModeIconCache = icon
            return icon
        }

        /** Finds the first semantics node of the chain that merges its descendants. */
        @JvmStatic
        internal fun outerMergingSemantics(layoutNode: androidx.compose.ui.node.LayoutNode): SemanticsModifierNode? {
            // Starts at the head of the layout node's modifier chain. aggregateChildKindSet
            // collects the kind bits of a node and every node after it, so a head lacking bit 8
            // means no node carries that bit; the walk is skipped and null returned.
            val head: Modifier.Node = layoutNode.nodes.head
            var found: Modifier.Node? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                var node: Modifier.Node? = head
                // The outer loop steps along the chain through child. It is labeled so that a
                // match found deep in the delegate search can leave both loops at once.
                search@ while (node != null) {
                    // Only chain nodes whose own kindSet has bit 8 are searched, together with
                    // their delegates; the others are passed over.
                    if ((node.kindSet and 8) != 0) {
                        var candidate: Modifier.Node? = node
                        var stack: GrowableList? = null
                        while (candidate != null) {
                            // Only a SemanticsModifierNode that merges descendant semantics ends
                            // the search. A non-merging one skips the delegate branch and falls to
                            // the stack pop below, so its own delegates are never explored.
                            if (candidate is SemanticsModifierNode) {
                                if (candidate.shouldMergeDescendantSemantics) {
                                    found = candidate
                                    break@search
                                }
                            } else if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                                // Scans the delegate list in order. The first delegate with bit 8
                                // becomes the next candidate. From the second match on, that first
                                // one and every later match are pushed on the stack instead, so a
                                // single matching delegate is followed without allocating the
                                // stack.
                                var delegate: Modifier.Node? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                // Created lazily with room for 16 nodes, and only
                                                // when some node has two or more matching delegates.
                                                stack = GrowableList(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match the loop restarts directly on it. With
                                // zero or several matches, the next candidate is popped below.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Pops from the end, so the most recently pushed delegate is examined
                            // first. An empty or never-created stack ends the search inside this
                            // chain node.
                            candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1) as Modifier.Node
                        }
                    }
                    // Stops as soon as no node from here on carries bit 8, so the rest of the
                    // chain is not walked.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Null when no merging semantics node was found anywhere in the chain.
            return found as SemanticsModifierNode?
        }

        @JvmStatic
        fun qrCodeIcon(): ImageVector {
            // Same build-once pattern as lightModeIcon, with qrCodeIconCache as the slot.
            val cached = qrCodeIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorBuilder(false, "Filled.QrCode2")
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidBrush(Colors.black)
            val path = PathBuilder(0)
            // Every subpath here is a closed, axis-aligned polygon made of horizontal and vertical
            // lines only. The small blocks such as this one are 2 by 2 units.
            path.moveTo(15.0f, 21.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(21.0f)
            path.close()
            path.moveTo(13.0f, 14.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(5.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(14.0f)
            path.close()
            path.moveTo(21.0f, 12.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(4.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(12.0f)
            path.close()
            path.moveTo(19.0f, 10.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(10.0f)
            path.close()
            path.moveTo(7.0f, 12.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(12.0f)
            path.close()
            path.moveTo(5.0f, 10.0f)
            path.horizontalLineTo(3.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(10.0f)
            path.close()
            path.moveTo(12.0f, 5.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(3.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineTo(5.0f)
            path.close()
            // Corner frames: a 3 by 3 square from (4.5, 4.5) comes before the 6 by 6 square from
            // (3, 3) to (9, 9). The inner square runs down, right, up, left and the outer one
            // left, up, right, down, so the two are traced in opposite directions; the other two
            // frames repeat this.
            path.moveTo(4.5f, 4.5f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(-3.0f)
            path.horizontalLineTo(4.5f)
            path.close()
            path.moveTo(9.0f, 9.0f)
            path.horizontalLineTo(3.0f)
            path.verticalLineTo(3.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineTo(9.0f)
            path.close()
            path.moveTo(4.5f, 16.5f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(-3.0f)
            path.horizontalLineTo(4.5f)
            path.close()
            path.moveTo(9.0f, 21.0f)
            path.horizontalLineTo(3.0f)
            path.verticalLineToRelative(-6.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineTo(21.0f)
            path.close()
            path.moveTo(16.5f, 4.5f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(-3.0f)
            path.horizontalLineTo(16.5f)
            path.close()
            path.moveTo(21.0f, 9.0f)
            path.horizontalLineToRelative(-6.0f)
            path.verticalLineTo(3.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineTo(9.0f)
            path.close()
            path.moveTo(19.0f, 19.0f)
            path.verticalLineToRelative(-3.0f)
            path.lineToRelative(-4.0f, 0.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineTo(19.0f)
            path.close()
            path.moveTo(17.0f, 12.0f)
            path.lineToRelative(-4.0f, 0.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineTo(12.0f)
            path.close()
            path.moveTo(13.0f, 10.0f)
            path.horizontalLineTo(7.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(10.0f)
            path.close()
            path.moveTo(14.0f, 9.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(4.0f)
            path.lineTo(14.0f, 9.0f)
            path.close()
            // Three 1.5-unit squares sit at the centres of the corner frames, spanning x
            // 5.25..6.75 or 17.25..18.75 and the matching y ranges.
            path.moveTo(6.75f, 5.25f)
            path.horizontalLineToRelative(-1.5f)
            path.verticalLineToRelative(1.5f)
            path.horizontalLineToRelative(1.5f)
            path.verticalLineTo(5.25f)
            path.close()
            path.moveTo(6.75f, 17.25f)
            path.horizontalLineToRelative(-1.5f)
            path.verticalLineToRelative(1.5f)
            path.horizontalLineToRelative(1.5f)
            path.verticalLineTo(17.25f)
            path.close()
            path.moveTo(18.75f, 5.25f)
            path.horizontalLineToRelative(-1.5f)
            path.verticalLineToRelative(1.5f)
            path.horizontalLineToRelative(1.5f)
            path.verticalLineTo(5.25f)
            path.close()
            VectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            qrCodeIconCache = icon
            return icon
        }

        @JvmStatic
        fun invalidateSemantics(node: androidx.compose.ui.node.SemanticsModifierNode) {
            // Calls the node extension, which makes Compose recompute the semantics this node
            // reports. A caller changes the values the node exposes first and then calls this.
            node.invalidateSemantics()
        }

        @JvmStatic
        fun isDarkSurface(composer: Composer): Boolean {
            // True only when the theme's background equals one fixed color. The value comes from a
            // composition local read through consume, so a change of that local reaches the
            // calling composable. The replaceable group opened here is closed by the end(false)
            // below and must stay balanced with it.
            composer.startReplaceableGroup(-300047171)
            val dark = Colors.sameColor(
                (composer.consume(PaletteLocals.current) as androidx.compose.material3.ColorScheme).background.value.toLong(),
                Graphics.color(4278782476L)
            )
            composer.end(false)
            return dark
        }

        /** Whether [dest] lies in [direction] from [source]; directions are the View.FOCUS_* constants. */
        @JvmStatic
        fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
            // The nested checks stand for the four View.FOCUS_* values: 17 LEFT, 33 UP, 66 RIGHT
            // and 130 DOWN. Any other value throws IllegalArgumentException.
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                        // DOWN: dest must start below the source's top or lie wholly below its
                        // bottom, and must end below the source's bottom. Example with source top
                        // 0 and bottom 10: dest 5..20 qualifies and dest 5..10 does not. Dest
                        // -5..20 also fails, since -5 is neither below 0 nor at or past 10.
                        val top = source.top
                        val destTop = dest.top
                        return (top < destTop || source.bottom <= destTop) && source.bottom < dest.bottom
                    }
                    // RIGHT applies the DOWN rule to the left and right edges.
                    val left = source.left
                    val destLeft = dest.left
                    return (left < destLeft || source.right <= destLeft) && source.right < dest.right
                }
                // UP mirrors DOWN: dest's bottom must lie above the source's bottom or at or above
                // its top, and dest's top must lie above the source's top.
                val bottom = source.bottom
                val destBottom = dest.bottom
                return (bottom > destBottom || source.top >= destBottom) && source.top > dest.top
            }
            // LEFT mirrors RIGHT with the right and left edges swapped.
            val right = source.right
            val destRight = dest.right
            return (right > destRight || source.left >= destRight) && source.left > dest.left
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // True from a font scale of 1.3 upward; exactly 1.3 already counts.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun derivedValueOf(calculation: Function0<Any?>): androidx.compose.runtime.State<Any?> {
            // derivedStateOf reruns calculation when a state it read changes.
            // UiDefaults.derivedPolicy decides whether the new result counts as a change for the
            // readers of the returned State.
            val policy = UiDefaults.derivedPolicy
            val state = androidx.compose.runtime.derivedStateOf(policy as androidx.compose.runtime.SnapshotMutationPolicy<Any?>, calculation)
            return state
        }

        @JvmStatic
        fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
            val far: Int
            val near: Int
            // Gap along the movement axis between the source's leading edge and dest's facing
            // edge, clamped at 0 so overlapping rectangles give 0. Example: RIGHT with
            // source.right 100 and dest.left 130 gives 30, while dest.left 90 gives 0.
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                        far = dest.top
                        near = source.bottom
                    } else {
                        far = dest.left
                        near = source.right
                    }
                } else {
                    far = source.top
                    near = dest.bottom
                }
            } else {
                far = source.left
                near = dest.right
            }
            return Math.max(0, far - near)
        }

        @JvmStatic
        fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
            // Distance between centres across the movement axis. UP (33) and DOWN (130) compare
            // horizontal centres, and LEFT (17) and RIGHT (66) fall through to vertical centres.
            // Centres use integer halving, so a width of 11 starting at 0 has centre 5.
            if (direction != 17) {
                if (direction == 33) {
                    val left = source.left
                    val center = source.width() / 2 + left
                    val destLeft = dest.left
                    return Math.abs(center - (dest.width() / 2 + destLeft))
                }
                if (direction != 66) {
                    if (direction != 130) {
                        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    }
                    val left = source.left
                    val center = source.width() / 2 + left
                    val destLeft = dest.left
                    return Math.abs(center - (dest.width() / 2 + destLeft))
                }
            }
            val top = source.top
            val center = source.height() / 2 + top
            val destTop = dest.top
            return Math.abs(center - (dest.height() / 2 + destTop))
        }

        /** Runs [block] while reads are reported to [readObserver]. */
        @JvmStatic
        fun observeReads(block: Function0<Any?>, readObserver: Function1<Any?, Any?>?): Any? {
            // Without an observer the block runs directly and no reads are reported.
            if (readObserver == null) {
                return block.invoke()
            }
            // Snapshot.observe nests a read-only child under a read-only current snapshot, or wraps a
            // mutable or absent one in a transparent snapshot; the previous snapshot is restored and
            // the wrapper disposed even if block throws.
            return androidx.compose.runtime.snapshots.Snapshot.observe(
                { value: Any -> readObserver.invoke(value); Unit }, null, { block.invoke() }
            )
        }

        @JvmStatic
        fun rememberScrollPosition(composer: Composer): androidx.compose.foundation.ScrollState {
            // The factory is remembered once. changedInt(0) compares a constant, so after the
            // first pass only an empty slot creates it again. rememberSaveable with
            // androidx.compose.foundation.ScrollState.Saver lets the position survive saved-state restoration.
            composer.startReplaceableGroup(-1464256199)
            val inputs = arrayOfNulls<Any>(0)
            val saver = androidx.compose.foundation.ScrollState.Saver
            composer.startReplaceableGroup(-699453458)
            val changed = composer.changedInt(0)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerEmpty.EMPTY) {
                remembered = IntFactoryFunction(0)
                composer.updateRememberedValue(remembered)
            }
            val factory = remembered as Function0<Any?>
            composer.end(false)
            // The empty inputs array gives rememberSaveable nothing to compare, so the state is
            // never recreated because of an input change. Only the remembered factory and the
            // saver decide what comes back.
            val state = SaveableKit.rememberSaveable(inputs, saver, null, factory, composer, 4) as androidx.compose.foundation.ScrollState
            composer.end(false)
            return state
        }

        @JvmStatic
        fun packInts(x: Int, y: Int): Long {
            // x fills the high 32 bits and y the low 32. Masking y keeps a negative y from
            // sign-extending over x. Example: x 1 and y -1 give 0x00000001FFFFFFFF, which
            // intPairToFloatPair reads back as 1 and -1.
            return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        /** Converts a line height in sp or em into pixels for the given font size. */
        @JvmStatic
        fun resolveLineHeightPx(lineHeight: Long, fontSize: Float, density: androidx.compose.ui.unit.Density): Float {
            // Two type constants are recognized. The first type is handled with density, and the
            // second is a plain multiplier of fontSize. Any other type, such as an unset value,
            // returns NaN.
            val type = TextUnits.type(lineHeight)
            val ratio: Float
            if (TextUnitTypes.same(type, 4294967296L)) {
                // Up to a font scale of 1.05 the line height is converted on its own. Above that
                // it stays proportional to the font size instead. Example: a fontSize that
                // converts to 16 sp with a lineHeight value of 24 gives ratio 1.5, so a 48 px font
                // gets 72 px.
                if (!(density.fontScale() > 1.05)) {
                    return density.toPx(lineHeight)
                }
                val fontSizeSp = density.toSp(fontSize)
                ratio = TextUnits.value(lineHeight) / TextUnits.value(fontSizeSp)
            } else {
                if (!TextUnitTypes.same(type, 8589934592L)) {
                    return Float.NaN
                }
                // Here the value itself is the ratio: 1.2 with a 40 px font gives 48 px.
                ratio = TextUnits.value(lineHeight)
            }
            return ratio * fontSize
        }

        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun pinnableItem(
            key: Any?,
            index: Int,
            pinnedItems: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList,
            content: Function2<Any?, Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            // LazyLayoutPinnableItem keeps one pinnable entry per key and pinned list, updates its
            // index, moves a held pin to a new parent container and provides the entry as the
            // local pinnable container seen by content, so nested items pin through it.
            ComposeKit.pinnableItem(key, index, pinnedItems, content, composer, changed)
        }

        /** Scales the settings panel up on large expanded windows and fits it into the available space. */
        @JvmStatic
        fun panelSize(
            window: WindowInfo,
            scale: Float,
            baseWidth: Float,
            padding: Float,
            bottomInset: Float
        ): PanelSize {
            // growth is 0 unless the window is expanded. Then it is how far the smaller of
            // width/720 and height/820 exceeds 1, clamped to 0..1. Example: width 1080 and height
            // 1640 give min(0.5, 1.0) = 0.5.
            val expanded = window.expanded
            val height = window.height
            val width = window.width
            val growth: Float
            if (expanded) {
                growth = Ranges.coerceIn(Math.min(width / 720.0f - 1.0f, height / 820.0f - 1.0f), 0.0f, 1.0f)
            } else {
                growth = 0.0f
            }
            // The panel scale grows by at most 25 percent: growth 0.5 gives 1.125 * scale, and
            // growth 1 gives 1.25 * scale.
            val panelScale = (0.25f * growth + 1.0f) * scale
            val scaledWidth = scale * baseWidth
            // The target width moves from scale * baseWidth toward 72 percent of the window as
            // growth rises, and never drops below baseWidth * panelScale. Example: scale 1,
            // baseWidth 400, width 1080 and growth 0.5 give 400 + (777.6 - 400) * 0.5 = 588.8,
            // which is above 450.
            val max = Math.max(scaledWidth, 0.72f * width)
            val targetWidth =
                if (growth > 0.0f) Math.max(baseWidth * panelScale, (max - scaledWidth) * growth + scaledWidth) else scaledWidth
            // The padding is scaled too and taken on both sides. Example: padding 16 with
            // panelScale 1.125 gives 36.
            val margin = padding * panelScale * 2.0f
            val maxWidth = Ranges.coerceAtLeast(width - margin, 0.0f)
            val maxHeight = Ranges.coerceAtLeast(height - margin - bottomInset, 0.0f)
            // Width is capped at the window width minus the margin. Height is capped both at the
            // window height minus the margin and bottomInset, and at 92 percent of the height;
            // each cap is floored at 0. Continuing the example with bottomInset 0: width stays
            // 588.8 (cap 1044), and height is min(1604, 1508.8) = 1508.8.
            return PanelSize(panelScale, Ranges.coerceAtMost(targetWidth, maxWidth), Math.min(maxHeight, height * 0.92f))
        }

        @JvmStatic
        fun enabledSetting(
            scale: Float,
            darkTheme: Boolean,
            enabled: Boolean,
            onEnabledChange: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(199783880)
            if ((changed and 1) == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { c: Any?, _: Any? -> enabledSetting(scale, darkTheme, enabled, onEnabledChange, c as Composer, ComposeUtils.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // Colors.unspecified adds no span, so the text keeps its color. 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either end is not
            // colored.
            if (color != Colors.unspecified) {
                spannable.setSpan(ForegroundColorSpan(Graphics.toArgb(color)), start, end, 33)
            }
        }

        @JvmStatic
        fun settingsCard(
            scale: Float,
            lightTheme: Boolean,
            icon: ImageVector,
            title: String,
            subtitle: String,
            onClick: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            // Each composable here follows the same order: open a restart group, fold each
            // parameter into dirty, then either skip to the group end or emit. Afterwards it
            // closes the group and installs a restart block that calls the function again with bit
            // 0 of changed set. The open and close calls must stay paired on every path.
            composer.startRestartGroup(-1144967474)
            var dirty: Int
            // changed holds three bits per parameter above bit 0. When the caller left a
            // parameter's bits at 0, the composer compares the value with the last one and writes
            // 4 (different) or 2 (same) into that parameter's slot. That gives 4 or 2 for scale,
            // 32 or 16 for lightTheme, and so on, each slot 3 bits higher.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(lightTheme)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(title)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            // Skips only when bit 0 is clear and each of the six slots has its lowest bit set and
            // its highest bit clear. The value 2 (same) meets this and 4 (different) does not.
            // 74898 is 2 repeated in all six slots, and the composer must also report skipping.
            if ((dirty and 0x5b6db) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Colors depend on lightTheme first. In dark theme, the isDarkSurface check
                // chooses between a fixed opaque background and white at 5.5 percent alpha.
                val darkSurface = isDarkSurface(composer)
                val shape = Shapes.rounded(20.0f * scale)
                val contentColor = if (lightTheme) Graphics.color(4279244840L) else Colors.white
                val accent = Graphics.color(if (lightTheme) 4278221567L else 4278879487L)
                val background = if (lightTheme) {
                    Colors.withAlpha(0.9f, Colors.white)
                } else if (darkSurface) {
                    Graphics.color(4279966494L)
                } else {
                    Colors.withAlpha(0.055f, Colors.white)
                }
                // The border is 1 * scale wide in the content color at 8 percent alpha, and both
                // elevation arguments are 0.
                val border = Graphics.borderStroke(1.0f * scale, Colors.withAlpha(0.08f, contentColor))
                val elevation = 0f
                val fill: Modifier = SizeModifiers.FillMaxWidth
                composer.startReplaceableGroup(-1888427825)
                val remembered = composer.rememberedValue()
                // Reuses the remembered interaction source when the slot holds one. On an empty
                // slot, ComposeInline.newInteractionSource supplies it.
                val interactionSource = (if (remembered === ComposerEmpty.EMPTY) {
                    ComposeInline.newInteractionSource(composer)
                } else {
                    remembered
                }) as MutableInteractionSource
                composer.end(false)
                // The whole full-width surface is clickable with onClick. ItemCard, wrapped by
                // composableLambda, carries every value the card content draws as constructor
                // arguments.
                Surfaces.surface(
                    FoundationModifiers.clickable(fill, interactionSource, null, false, null, onClick as Function0<Unit>, 28),
                    shape, background, elevation, elevation, border,
                    ComponentRegistry.composableLambda(
                        composer, -360677143,
                        ItemCard(scale, accent, lightTheme, icon, contentColor, title, subtitle)
                    ),
                    composer, 12804096, 8
                )
            }
            // endRestartGroup returns null when the group needs no restart scope. Otherwise the
            // installed block recomposes just this card from the stored arguments and the original
            // changed.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = TuningPanelComposable(scale, lightTheme, icon, title, subtitle, onClick, changed)
            }
        }

        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: androidx.compose.ui.unit.Density, start: Int, end: Int) {
            val type = TextUnits.type(fontSize)
            if (TextUnitTypes.same(type, 4294967296L)) {
                // The first type becomes an AbsoluteSizeSpan in pixels (dip false) from
                // density.toPx rounded by UiUtil.roundToInt. The second becomes a RelativeSizeSpan
                // with the raw value as multiplier, so 1.5 draws at one and a half times the
                // surrounding size. Any other type adds no span.
                spannable.setSpan(AbsoluteSizeSpan(UiUtil.roundToInt(density.toPx(fontSize)), false), start, end, 33)
            } else if (TextUnitTypes.same(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(TextUnits.value(fontSize)), start, end, 33)
            }
        }

        @JvmStatic
        fun chipButton(
            scale: Float,
            changed: Int,
            defaults: Int,
            text: String,
            composer: Composer,
            onClick: Function0<Any?>,
            scope: androidx.compose.foundation.layout.RowScope,
            selected: Boolean,
            lightTheme: Boolean
        ) {
            composer.startRestartGroup(-1669987305)
            var dirty: Int
            // Bits of defaults mark arguments that take default values. For each such argument,
            // dirty gets the 0b011 pattern in that argument's slot (6, 0x30, 0x180 and so on)
            // instead of a composer comparison. For scope, that flag sits in the sign bit of
            // defaults.
            if ((defaults and Int.MIN_VALUE) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 1) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedFloat(scale)) 32 else 16)
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(text)) 256 else 128)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(selected)) 2048 else 1024)
            }
            val lightDefault = defaults and 8
            if (lightDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(lightTheme)) 16384 else 8192)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 196608
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            // Only lightTheme gets a substituted default. When bit 8 of defaults is set, light
            // becomes false during composition, and the restart block passes that false back.
            var light = lightTheme
            if ((dirty and 0x5b6db) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (lightDefault != 0) {
                    light = false
                }
                val darkSurface = isDarkSurface(composer)
                val shape = Shapes.rounded(12.0f * scale)
                val contentColor = if (light) Graphics.color(4279244840L) else Colors.white
                val accent = Graphics.color(if (light) 4278221567L else 4278879487L)
                // Background precedence: a selected chip uses the accent. Otherwise light theme
                // and then the dark-surface check pick fixed colors, and the last case is black at
                // 18 percent alpha.
                val background = if (selected) {
                    accent
                } else if (light) {
                    Graphics.color(4293849589L)
                } else if (darkSurface) {
                    Graphics.color(4280558631L)
                } else {
                    Colors.withAlpha(0.18f, Colors.black)
                }
                // The chip takes weight 1 in the caller's row and a height of 40 * scale, so chips
                // with the same weight share the row width equally.
                val sized = SizeModifiers.height(RowScopes.weight(scope, 1.0f), 40.0f * scale)
                composer.startReplaceableGroup(645307227)
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === ComposerEmpty.EMPTY) {
                    ComposeInline.newInteractionSource(composer)
                } else {
                    remembered
                }) as MutableInteractionSource
                composer.end(false)
                val clickable = FoundationModifiers.clickable(sized, interactionSource, null, false, null, onClick as Function0<Unit>, 28)
                // Unselected chips get a faint border from the content color at 7 percent;
                // selected chips get an accent border that matches their fill.
                val border = Graphics.borderStroke(1.0f * scale, if (!selected) Colors.withAlpha(0.07f, contentColor) else accent)
                val content = ComponentRegistry.composableLambda(composer, 1133060338, ChipButtonContent(scale, selected, contentColor, text))
                val elevation = 0f
                Surfaces.surface(clickable, shape, background, elevation, elevation, border, content, composer, 12804096, 8)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block hands back light rather than lightTheme, so a defaulted value
                // stays resolved. Setting bit 0 of changed forces the rerun to recompose.
                restartScope.block = { c: Any?, _: Any? -> chipButton(scale, ComposeUtils.updateChangedFlags(changed or 1), defaults, text, c as Composer, onClick, scope, selected, light) }
            }
        }

        @JvmStatic
        internal fun setIntArg(stack: Operations, parameter: Int, value: Int) {
            // Each parameter of the top operation may be set only once, and a second set throws
            // IllegalStateException. parameter must be below 32, since 1 shl 32 wraps to 1 in
            // Kotlin.
            // The top operation's int arguments occupy the last ints entries of intArgs.
            // Example: intArgsSize 5, ints 2 and parameter 1 write index 4. The mask, the check
            // and the write are Operations.WriteScope.setInt's.
            Operations.WriteScope(stack).setInt(IntParameter(parameter), value)
        }

        @JvmStatic
        internal fun semanticsEntryOf(layoutNode: androidx.compose.ui.node.LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            // This is the same walk as outerMergingSemantics, except that any SemanticsModifierNode
            // is accepted, whether or not it merges descendants.
            val head: Modifier.Node = layoutNode.nodes.head
            var found: Modifier.Node? = null
            if ((head.aggregateChildKindSet and 8) != 0) {
                var node: Modifier.Node? = head
                search@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var candidate: Modifier.Node? = node
                        var stack: GrowableList? = null
                        while (candidate != null) {
                            if (candidate is SemanticsModifierNode) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                                var delegate: Modifier.Node? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = GrowableList(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1) as Modifier.Node
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Throws NullPointerException when the chain holds no SemanticsModifierNode, and again
            // when collapsedSemantics is null. Only layout nodes that carry semantics may be passed.
            val outer = found!!
            val semanticsNode = outer.node
            val config = layoutNode.collapsedSemantics!!
            // mergingEnabled is passed through as given. The semantics node wrapped here is the
            // first SemanticsModifierNode the walk meets from the head of the chain.
            return SemanticsNode(semanticsNode, mergingEnabled, layoutNode, config)
        }

        @JvmStatic
        internal fun setObjectArg(stack: Operations, parameter: Int, value: Any?) {
            // Same layout as setIntArg: the last objects entries of objectArgs belong to the
            // top operation.
            Operations.WriteScope(stack).setObject(ObjectParameter<Any?>(parameter), value)
        }

        @JvmStatic
        fun sectionCard(scale: Float, darkTheme: Boolean, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-87540230)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // Three slots; 146 is 2 in each of them.
            if ((dirty and 0x2db) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Background choice: the dark-surface color first, then a dark-theme color,
                // otherwise white at 96 percent. The border is white at 7.5 percent in dark theme
                // and a fixed dark color at 7 percent otherwise, 1 * scale wide.
                val darkSurface = isDarkSurface(composer)
                val shape = Shapes.rounded(20.0f * scale)
                val fill: Modifier = SizeModifiers.FillMaxWidth
                val background = if (darkSurface) {
                    Graphics.color(4279900701L)
                } else if (darkTheme) {
                    Graphics.color(4280100146L)
                } else {
                    Colors.withAlpha(0.96f, Colors.white)
                }
                val borderWidth = 1.0f * scale
                val borderBase: Long
                val borderAlpha: Float
                if (darkTheme) {
                    borderBase = Colors.white
                    borderAlpha = 0.075f
                } else {
                    borderBase = Graphics.color(4279772218L)
                    borderAlpha = 0.07f
                }
                val border = Graphics.borderStroke(borderWidth, Colors.withAlpha(borderAlpha, borderBase))
                val elevation = 0f
                // The surface fills the width with a 20 * scale rounded shape. SectionCardContent
                // receives scale, the caller's content and 0, and runs that content inside the
                // surface.
                Surfaces.surface(
                    fill, shape, background, elevation, elevation, border,
                    ComponentRegistry.composableLambda(composer, -1037009963, SectionCardContent(scale, content, 0)),
                    composer, 12804102, 8
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { c: Any?, _: Any? -> sectionCard(scale, darkTheme, content, c as Composer, ComposeUtils.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun applySpan(spannable: Spannable, span: Any, start: Int, end: Int) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, as in the color and size setters. Any span
            // object is accepted.
            spannable.setSpan(span, start, end, 33)
        }

        @JvmStatic
        fun premiumSettings(
            scale: Float,
            visible: Boolean,
            showHeader: Boolean,
            darkTheme: Boolean,
            trueBlack: Boolean,
            uiSizeMode: Int,
            twoRowStationList: Boolean,
            showStatusBar: Boolean,
            showNavBar: Boolean,
            autoLaunch: Boolean,
            launchInBackground: Boolean,
            onSetAutoLaunch: Function1<Any?, Any?>?,
            onSetLaunchInBackground: Function1<Any?, Any?>?,
            showOnlyFavorites: Boolean,
            hideOtherStations: Boolean,
            steeringOnlyFavorites: Boolean,
            quickFavoritesButton: Boolean,
            favoriteAddMethod: Int,
            favoriteStyle: Int,
            onSetShowOnlyFavorites: Function1<Any?, Any?>,
            onSetHideOtherStations: Function1<Any?, Any?>,
            onSetSteeringOnlyFavorites: Function1<Any?, Any?>,
            onSetQuickFavoritesButton: Function1<Any?, Any?>,
            onSetFavoriteAddMethod: Function1<Any?, Any?>,
            onSetShowStatusBar: Function1<Any?, Any?>,
            onSetShowNavBar: Function1<Any?, Any?>,
            onSetTwoRowStationList: Function1<Any?, Any?>,
            onSelectUiSizeMode: Function1<Any?, Any?>,
            onOpenLayoutEditor: Function0<Any?>,
            bottomInset: Float,
            onDismiss: Function0<Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int,
            changed2: Int,
            changed3: Int,
            defaults: Int
        ) {
            // Thirty-one parameters do not fit one Int. Their states arrive in changed, changed1
            // and changed2, ten per Int in bits 1..30, with onDismiss alone in changed3. defaults
            // has one bit per parameter, from bit 0 for scale up to bit 30 for onDismiss.
            composer.startRestartGroup(359508816)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.changedFloat(scale)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(visible)) 32 else 16)
            }
            val headerDefault = defaults and 4
            if (headerDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showHeader)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(trueBlack)) 16384 else 8192)
            }
            val sizeModeDefault = defaults and 0x20
            if (sizeModeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedInt(uiSizeMode)) 131072 else 65536)
            }
            val twoRowDefault = defaults and 0x40
            if (twoRowDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(twoRowStationList)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showStatusBar)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showNavBar)) 67108864 else 33554432)
            }
            val autoLaunchDefault = defaults and 0x200
            if (autoLaunchDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(autoLaunch)) 536870912 else 268435456)
            }
            val backgroundDefault = defaults and 0x400
            var dirty1: Int
            if (backgroundDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                dirty1 = changed1 or (if (composer.changedBoolean(launchInBackground)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val autoLaunchCallbackDefault = defaults and 0x800
            if (autoLaunchCallbackDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onSetAutoLaunch)) 32 else 16)
            }
            val backgroundCallbackDefault = defaults and 0x1000
            if (backgroundCallbackDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onSetLaunchInBackground)) 256 else 128)
            }
            if ((defaults and 0x2000) != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composer.changedBoolean(showOnlyFavorites)) 2048 else 1024)
            }
            if ((defaults and 0x4000) != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (composer.changedBoolean(hideOtherStations)) 16384 else 8192)
            }
            if ((defaults and 0x8000) != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (composer.changedBoolean(steeringOnlyFavorites)) 131072 else 65536)
            }
            if ((defaults and 0x10000) != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x380000) == 0) {
                dirty1 = dirty1 or (if (composer.changedBoolean(quickFavoritesButton)) 1048576 else 524288)
            }
            if ((defaults and 0x20000) != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((changed1 and 0x1c00000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInt(favoriteAddMethod)) 8388608 else 4194304)
            }
            if ((defaults and 0x40000) != 0) {
                dirty1 = dirty1 or 0x6000000
            } else if ((changed1 and 0xe000000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInt(favoriteStyle)) 67108864 else 33554432)
            }
            if ((defaults and 0x80000) != 0) {
                dirty1 = dirty1 or 805306368
            } else if ((changed1 and 0x70000000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onSetShowOnlyFavorites)) 536870912 else 268435456)
            }
            var dirty2: Int
            if ((defaults and 0x100000) != 0) {
                dirty2 = changed2 or 6
            } else if ((changed2 and 0xe) == 0) {
                dirty2 = changed2 or (if (composer.changedInstance(onSetHideOtherStations)) 4 else 2)
            } else {
                dirty2 = changed2
            }
            if ((defaults and 0x200000) != 0) {
                dirty2 = dirty2 or 0x30
            } else if ((changed2 and 0x70) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onSetSteeringOnlyFavorites)) 32 else 16)
            }
            if ((defaults and 0x400000) != 0) {
                dirty2 = dirty2 or 0x180
            } else if ((changed2 and 0x380) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onSetQuickFavoritesButton)) 256 else 128)
            }
            if ((defaults and 0x800000) != 0) {
                dirty2 = dirty2 or 0xc00
            } else if ((changed2 and 0x1c00) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onSetFavoriteAddMethod)) 2048 else 1024)
            }
            if ((0x1000000 and defaults) != 0) {
                dirty2 = dirty2 or 0x6000
            } else if ((changed2 and 0xe000) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onSetShowStatusBar)) 16384 else 8192)
            }
            if ((defaults and 0x2000000) != 0) {
                dirty2 = dirty2 or 0x30000
            } else if ((changed2 and 0x70000) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onSetShowNavBar)) 131072 else 65536)
            }
            if ((defaults and 0x4000000) != 0) {
                dirty2 = dirty2 or 0x180000
            } else if ((changed2 and 0x380000) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onSetTwoRowStationList)) 1048576 else 524288)
            }
            if ((0x8000000 and defaults) != 0) {
                dirty2 = dirty2 or 0xc00000
            } else if ((changed2 and 0x1c00000) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onSelectUiSizeMode)) 8388608 else 4194304)
            }
            if ((defaults and 0x10000000) != 0) {
                dirty2 = dirty2 or 0x6000000
            } else if ((changed2 and 0xe000000) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onOpenLayoutEditor)) 67108864 else 33554432)
            }
            val insetDefault = defaults and 0x20000000
            if (insetDefault != 0) {
                dirty2 = dirty2 or 0x30000000
            } else if ((changed2 and 0x70000000) == 0) {
                dirty2 = dirty2 or (if (composer.changedFloat(bottomInset)) 536870912 else 268435456)
            }
            // onDismiss alone occupies changed3. Its skip test below uses mask 0xb, which checks
            // bit 0 together with the low and high bits of that one slot.
            val dirty3 = if ((defaults and 0x40000000) != 0) {
                changed3 or 6
            } else if ((changed3 and 0xe) == 0) {
                changed3 or (if (!composer.changedInstance(onDismiss)) 2 else 4)
            } else {
                changed3
            }
            // These locals start as the arguments. When not skipping, those with a default bit are
            // replaced: showHeader with true, uiSizeMode with 0, twoRowStationList, autoLaunch and
            // launchInBackground with false, and bottomInset with 0.
            var header = showHeader
            var sizeMode = uiSizeMode
            var twoRow = twoRowStationList
            var auto = autoLaunch
            var background = launchInBackground
            var inset = bottomInset
            val onAutoLaunch: Function1<Any?, Any?>?
            val onBackground: Function1<Any?, Any?>?
            if ((dirty and 0x5b6db6db) == 306783378 && (0x5b6db6db and dirty1) == 306783378 &&
                (0x5b6db6db and dirty2) == 306783378 && (dirty3 and 0xb) == 2 && composer.skipping()
            ) {
                // Skipping requires all 31 slots to read same and bit 0 of changed to be clear;
                // 306783378 is 2 in each of ten slots. On a skip, the launch callbacks keep the
                // passed values so the restart block still has them.
                composer.skipToGroupEnd()
                onAutoLaunch = onSetAutoLaunch
                onBackground = onSetLaunchInBackground
            } else {
                if (headerDefault != 0) {
                    header = true
                }
                if (sizeModeDefault != 0) {
                    sizeMode = 0
                }
                if (twoRowDefault != 0) {
                    twoRow = false
                }
                if (autoLaunchDefault != 0) {
                    auto = false
                }
                if (backgroundDefault != 0) {
                    background = false
                }
                if (autoLaunchCallbackDefault != 0) {
                    // A defaulted launch callback becomes a lambda that ignores its argument. The
                    // panel can then call it without a null check.
                    onAutoLaunch = { _: Any? -> Unit }
                } else {
                    onAutoLaunch = onSetAutoLaunch
                }
                if (backgroundCallbackDefault != 0) {
                    onBackground = { _: Any? -> Unit }
                } else {
                    onBackground = onSetLaunchInBackground
                }
                if (insetDefault != 0) {
                    inset = 0f
                }
                // Panel alpha animates toward 1 when visible and toward 0 otherwise, through a
                // spring built from 400f, with the label premiumSettingsAlpha.
                val alpha = Animations.animateFloat(
                    if (visible) 1.0f else 0.0f, ComposeSupport.spring(400.0f, null, 5), "premiumSettingsAlpha", composer, 3120
                )
                composer.startReplaceableGroup(-719800802)
                // visibleBits is visible's slot in dirty; 32 means it was reported different. On
                // that value, and on an empty slot, a fresh false state replaces shown, so every
                // change of visible resets it.
                val visibleBits = dirty and 0x70
                val visibleChanged = visibleBits == 32
                var remembered = composer.rememberedValue()
                if (visibleChanged || remembered === ComposerEmpty.EMPTY) {
                    remembered = ComposeUtils.mutableState(java.lang.Boolean.FALSE, UiDefaults.statePolicy)
                    composer.updateRememberedValue(remembered)
                }
                val shown = remembered as androidx.compose.runtime.MutableState<Boolean>
                composer.end(false)
                val key: Boolean = visible
                composer.startReplaceableGroup(-719798605)
                // The effect body is rebuilt when visible changed or shown is a new object. It
                // captures both through FlagPulseJob.
                val effectChanged = (visibleBits == 32) or composer.changed(shown)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === ComposerEmpty.EMPTY) {
                    val job = FlagPulseJob(visible, shown)
                    val pulse: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { job.run() }
                    effect = pulse
                    composer.updateRememberedValue(effect)
                }
                val block = effect as Function2<Any?, Any?, Any?>
                composer.end(false)
                // Shifts visible's slot (bits 4..6) down to bits 1..3, the first-argument slot,
                // for animatedVisibility, whose first argument is visible. 0x36000 is then added.
                val visibleFlags = (dirty shr 3) and 0xe
                // launchedEffect gets visible as its key and the remembered block as its body.
                ComposeKit.launchedEffect(key, composer, block)
                // Accent, content and border colors are picked by darkTheme. The border is white
                // at 10 percent in dark theme and a fixed dark color at 8 percent in light theme.
                val accent = Graphics.color(if (darkTheme) 4278879487L else 4278221567L)
                val contentColor = if (darkTheme) Colors.white else Graphics.color(4279244840L)
                // trueBlack takes precedence over darkTheme when choosing the panel color.
                val panelColor = if (trueBlack) {
                    Graphics.color(4279505942L)
                } else if (darkTheme) {
                    Graphics.color(4279507492L)
                } else {
                    Graphics.color(4294178297L)
                }
                val borderBase: Long
                val borderAlpha: Float
                if (darkTheme) {
                    borderBase = Colors.white
                    borderAlpha = 0.1f
                } else {
                    borderBase = Graphics.color(4279772218L)
                    borderAlpha = 0.08f
                }
                val borderColor = Colors.withAlpha(borderAlpha, borderBase)
                // Enter combines a fade over tween(180, ...), a slide from (0, height / 24) and a
                // scale from 0.97 over tween(260, ...). Exit fades over tween(150, ...), slides to
                // the same offset and scales to 0.98 over tween(160, ...). Example: a 960 px tall
                // panel shifts by 40 px.
                AnimatedVisibilities.animatedVisibility(
                    visible, null,
                    Transitions.fadeIn(ComposeSupport.tween(180, 0, null, 6), 2)
                        .plus(Transitions.slideIn { size -> androidx.compose.ui.unit.IntOffset(0, size.height / 24) })
                        .plus(Transitions.scaleIn(0.97f, ComposeSupport.tween(260, 0, null, 6))),
                    Transitions.fadeOut(ComposeSupport.tween(150, 0, null, 6), 2)
                        .plus(Transitions.slideOut { size -> androidx.compose.ui.unit.IntOffset(0, size.height / 24) })
                        .plus(Transitions.scaleOut(ComposeSupport.tween(160, 0, null, 6), 0.98f)),
                    "premiumSettings",
                    ComponentRegistry.composableLambda(
                        composer, 131562360,
                        PremiumSettingsContent(
                            header, darkTheme, shown, onDismiss, alpha, scale, inset, borderColor, panelColor,
                            contentColor, accent, sizeMode, twoRow, onSelectUiSizeMode, onOpenLayoutEditor,
                            onSetTwoRowStationList, showStatusBar, showNavBar, onSetShowStatusBar, onSetShowNavBar,
                            auto, background, onAutoLaunch, onBackground, trueBlack, showOnlyFavorites,
                            hideOtherStations, steeringOnlyFavorites, quickFavoritesButton, favoriteAddMethod,
                            favoriteStyle, onSetShowOnlyFavorites, onSetHideOtherStations, onSetSteeringOnlyFavorites,
                            onSetQuickFavoritesButton, onSetFavoriteAddMethod
                        )
                    ),
                    composer, visibleFlags or 0x36000, 2
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block passes the resolved locals (header, sizeMode, twoRow, auto,
                // background, both launch callbacks and inset) with the unchanged defaults.
                // Defaulted arguments are therefore substituted again on restart.
                restartScope.block = { c: Any?, _: Any? -> premiumSettings(
                    scale, visible, header, darkTheme, trueBlack, sizeMode, twoRow, showStatusBar, showNavBar, auto,
                    background, onAutoLaunch, onBackground, showOnlyFavorites, hideOtherStations, steeringOnlyFavorites,
                    quickFavoritesButton, favoriteAddMethod, favoriteStyle, onSetShowOnlyFavorites,
                    onSetHideOtherStations, onSetSteeringOnlyFavorites, onSetQuickFavoritesButton,
                    onSetFavoriteAddMethod, onSetShowStatusBar, onSetShowNavBar, onSetTwoRowStationList,
                    onSelectUiSizeMode, onOpenLayoutEditor, inset, onDismiss, c as Composer, ComposeUtils.updateChangedFlags(changed or 1),
                    ComposeUtils.updateChangedFlags(changed1), ComposeUtils.updateChangedFlags(changed2), ComposeUtils.updateChangedFlags(changed3), defaults
                ) }
            }
        }

        @JvmStatic
        fun scaledSp(size: Float, scale: Float): Long {
            // Packs size * scale with the type constant that setFontSizeSpan and
            // resolveLineHeightPx test first. Example: 12.2 at scale 1.5 packs 18.3.
            return TextUnits.pack(size * scale, 4294967296L)
        }

        @JvmStatic
        fun sectionHeader(
            scale: Float,
            darkTheme: Boolean,
            title: String,
            icon: ImageVector?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1523808374)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            // headerIcon keeps the argument in all three branches. The icon's default bit turns it
            // into null only once composition proceeds, so a skipped pass keeps the passed icon
            // for the restart block.
            val iconDefault = defaults and 8
            var headerIcon: ImageVector?
            if (iconDefault != 0) {
                dirty = dirty or 0xc00
                headerIcon = icon
            } else if ((changed and 0x1c00) == 0) {
                headerIcon = icon
                dirty = dirty or (if (composer.changed(icon)) 2048 else 1024)
            } else {
                headerIcon = icon
            }
            // Four slots; 1170 is 2 in each.
            if ((dirty and 0x16db) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (iconDefault != 0) {
                    headerIcon = null
                }
                val contentColor = if (darkTheme) Colors.white else Graphics.color(4279244840L)
                val accent = Graphics.color(if (darkTheme) 4278879487L else 4278221567L)
                val modifier = Modifier
                val inset = 4.0f * scale
                val padded = PaddingModifiers.padding(modifier, inset, 0.0f, 0.0f, inset, 6)
                val alignment = UiDefaults.centerVertically
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val factory = ComposeNodeFactory.constructor
                val materializer = ComposeUtils.modifierMaterializer(padded)
                // The applier must be an Applier. Otherwise ComposeSupport.invalidApplier runs and
                // a NullPointerException follows, so no node is emitted with a wrong applier.
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition a new node is created from the factory; on later passes the
                // existing node is reused. The setters below then apply the measure policy, the
                // locals and the key hash to that node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerSetter.set(measurePolicy, composer, ComposeNodeFactory.setMeasurePolicy)
                ComposerSetter.set(locals, composer, ComposeNodeFactory.setLocals)
                val setKeyHash = ComposeNodeFactory.setKeyHash
                // The key hash is written when inserting, or when the remembered value differs
                // from the current compound key hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerOps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerOps.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                composer.startReplaceableGroup(-747750360)
                // The icon and its 6 * scale spacer appear only when headerIcon is not null. They
                // sit in their own replaceable group, so the slots after them line up whether or
                // not the icon is present.
                if (headerIcon != null) {
                    val tint = Colors.withAlpha(0.86f, accent)
                    // ((dirty shr 9) and 0xe) moves headerIcon's slot (bits 10..12) into the first
                    // slot of IconViews.icon. 0x30 writes 0b011 into the second slot, for the null
                    // description.
                    IconViews.icon(
                        headerIcon, null, SizeModifiers.size(modifier, 15.0f * scale), tint, composer,
                        ((dirty shr 9) and 0xe) or 0x30, 0
                    )
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0f * scale))
                }
                composer.end(false)
                // Locale.ROOT keeps the upper-casing independent of the device locale; for
                // example, a Turkish locale does not change how i is mapped.
                val upperTitle = title.uppercase(Locale.ROOT)
                val fontSize = scaledSp(12.2f, scale)
                val weight = FontWeights.semiBold
                TextViews.text(
                    upperTitle, null, Colors.withAlpha(0.44f, contentColor), fontSize, null, weight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026
                )
                GroupEnds.endGroups(composer, false, true, false, false)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // Restarts with headerIcon, which is null when the icon default was applied.
                restartScope.block = { c: Any?, _: Any? -> sectionHeader(scale, darkTheme, title, headerIcon, c as Composer, ComposeUtils.updateChangedFlags(changed or 1), defaults) }
            }
        }

        @JvmStatic
        fun animationResource(context: Context, attribute: Int): Int {
            // Reads the requested attribute, for example
            // android.R.attr.activityOpenEnterAnimation, from the platform Animation_Activity
            // style. It returns -1 when the style does not define it. The TypedArray is recycled
            // before returning, so only the extracted id leaves the method.
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // Stores raw IEEE 754 bits, so -0.0 and NaN payloads survive. x goes in the high half
            // and y is masked into the low half, as in packInts. Example: 1.0f and 2.0f give
            // 0x3F80000040000000.
            val xBits = x.toRawBits().toLong()
            val packed = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
            val token = Offsets.token
            return packed
        }

        @JvmStatic
        fun intPairToFloatPair(packed: Long): Long {
            // Unpacks two Ints in packInts' layout and repacks them as floats; toInt on the low
            // half restores a negative y. Example: packInts(3, -4) turns into the floats 3.0 and
            // -4.0. Ints above 2^24 in magnitude can lose precision as floats.
            return packFloats((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }

        @JvmStatic
        fun emptySlot(): java.util.concurrent.atomic.AtomicReference<Any?> {
            // Each call returns a new AtomicReference holding null, so no two callers share one.
            return java.util.concurrent.atomic.AtomicReference(null)
        }

        @JvmStatic
        fun hyphensName(value: Int): String {
            // 1 maps to None, 2 to Auto and Int.MIN_VALUE to Unspecified. Any other value,
            // including 0, gives Invalid.
            return if (sameInt(value, 1)) {
                "Hyphens.None"
            } else if (sameInt(value, 2)) {
                "Hyphens.Auto"
            } else if (sameInt(value, Int.MIN_VALUE)) {
                "Hyphens.Unspecified"
            } else {
                "Invalid"
            }
        }

        @JvmStatic
        fun optionRow(
            scale: Float,
            darkTheme: Boolean,
            topPadding: Float,
            icon: ImageVector,
            tagIcon: ImageVector,
            accent: Long,
            title: String,
            subtitle: String,
            tagLabel: String,
            checked: Boolean,
            onClick: Function0<Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // Eleven parameters: ten slots in changed, with onClick alone in changed1. defaults
            // runs from bit 0 for scale to bit 10 for onClick.
            composer.startRestartGroup(-1944856294)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            // Only topPadding gets a substituted default, 14. It is multiplied by scale like the
            // other paddings, so 14 at scale 1.5 gives 21.
            val paddingDefault = defaults and 4
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedFloat(topPadding)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(tagIcon)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedLong(accent)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(title)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(tagLabel)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 805306368
            } else if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(checked)) 536870912 else 268435456)
            }
            val dirty1 = if ((defaults and 0x400) != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composer.changedInstance(onClick)) 4 else 2)
            } else {
                changed1
            }
            var padding = topPadding
            // Skips only when all ten slots of dirty read same (306783378 is 2 in each) and
            // onClick's slot in dirty1 reads same too.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (paddingDefault != 0) {
                    padding = 14.0f
                }
                val contentColor = if (darkTheme) Colors.white else Graphics.color(4279244840L)
                val checkColor = Graphics.color(if (darkTheme) 4278879487L else 4278221567L)
                val modifier = Modifier
                val fill: Modifier = SizeModifiers.FillMaxWidth
                composer.startReplaceableGroup(-724444849)
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === ComposerEmpty.EMPTY) {
                    ComposeInline.newInteractionSource(composer)
                } else {
                    remembered
                }) as MutableInteractionSource
                composer.end(false)
                // The full-width row is made clickable before padding is added, so the padding
                // lies inside the click area.
                val clickable = FoundationModifiers.clickable(fill, interactionSource, null, false, null, onClick as Function0<Unit>, 28)
                val horizontal = 16.0f * scale
                // The same horizontal value is passed on both sides of padding * scale and 14 *
                // scale. Example: at scale 2 with the default top padding, the values are 32, 28,
                // 32 and 28.
                val padded = PaddingModifiers.padding(clickable, horizontal, padding * scale, horizontal, 14.0f * scale)
                val centerVertically = UiDefaults.centerVertically

                // Outer row
                composer.startReplaceableGroup(693286680)
                val start = Arrangements.start
                val rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap()
                val factory = ComposeNodeFactory.constructor
                val rowMaterializer = ComposeUtils.modifierMaterializer(padded)
                // Checked once for the row and reused for the nested box, column, tag row and
                // check circle; each of them throws through ComposeSupport.invalidApplier when it
                // is false.
                val validApplier = composer.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                // Same node emission as sectionHeader: create on insert, reuse otherwise, then set
                // the measure policy, the locals and, when needed, the key hash.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy
                ComposerSetter.set(rowPolicy, composer, setMeasurePolicy)
                val setLocals = ComposeNodeFactory.setLocals
                ComposerSetter.set(rowLocals, composer, setLocals)
                val setKeyHash = ComposeNodeFactory.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposerOps.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposerOps.materialize(0, rowMaterializer, SkippableUpdater(composer), composer, 2058660585)
                // rowScope is the shared RowScope instance. It gives the text column its weight
                // below.
                val rowScope = RowScopes.INSTANCE

                // Icon box
                val iconBox = FoundationModifiers.background(
                    SizeModifiers.size(modifier, 50.0f * scale),
                    Colors.withAlpha(if (darkTheme) 0.16f else 0.1f, accent),
                    Shapes.rounded(15.0f * scale)
                )
                val center = UiDefaults.center
                composer.startReplaceableGroup(733328855)
                // The icon box is a 50 * scale square filled with the accent at 16 percent alpha
                // in dark theme or 10 percent in light, rounded by 15 * scale. A centered box
                // policy places its content.
                val boxPolicy = BoxLayout.measurePolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterializer = ComposeUtils.modifierMaterializer(iconBox)
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerSetter.set(boxPolicy, composer, setMeasurePolicy)
                ComposerSetter.set(boxLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposerOps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                // The box applies its modifier by invoking the materializer directly and opens its
                // content group itself, while the row and column go through
                // ComposerOps.materialize.
                boxMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val iconSize = SizeModifiers.size(modifier, 27.0f * scale)
                // accent is slot 5 (bits 16..18), and shifting right by 6 puts it in bits 10..12,
                // the fourth slot, which is IconViews.icon's tint argument. icon's slot 3 (bits
                // 10..12) shifted right by 9 becomes the first slot.
                val accentFlags = (dirty shr 6) and 0x1c00
                IconViews.icon(icon, null, iconSize, accent, composer, ((dirty shr 9) and 0xe) or 0x30 or accentFlags, 0)
                Spacers.spacer(
                    composer,
                    SizeModifiers.width(
                        modifier, ComposeInline.endGroupsAndScale(composer, false, true, false, false, 13.0f, scale)
                    )
                )

                // Text column
                val weighted = RowScopes.weight(rowScope, 1.0f)
                composer.startReplaceableGroup(-483455358)
                // The text column takes the remaining row width through weight 1, stacking its
                // children from the top and aligning them to the start.
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiDefaults.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterializer = ComposeUtils.modifierMaterializer(weighted)
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerSetter.set(columnPolicy, composer, setMeasurePolicy)
                ComposerSetter.set(columnLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposerOps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposerOps.materialize(0, columnMaterializer, SkippableUpdater(composer), composer, 2058660585)
                val titleSize = scaledSp(15.2f, scale)
                val titleWeight = FontWeights.semiBold
                // title is slot 6 (bits 19..21), shifted by 18 into the first slot. 0x30000 writes
                // 0b011 into slot 5, which holds titleWeight.
                TextViews.text(
                    title, null, Colors.withAlpha(0.94f, contentColor), titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, ((dirty shr 18) and 0xe) or 0x30000, 0, 131026
                )
                val subtitleSize = scaledSp(12.0f, scale)
                val subtitleWeight = FontWeights.normal
                // subtitle is slot 7 (bits 22..24), shifted by 21. It also gets a line height of
                // 15.5 scaled sp and an alpha of 50 percent in dark theme or 62 percent in light.
                TextViews.text(
                    subtitle, null, Colors.withAlpha(if (darkTheme) 0.5f else 0.62f, contentColor), subtitleSize, null,
                    subtitleWeight, null, 0L, null, null, scaledSp(15.5f, scale), 0, false, 0, 0, null, null, composer,
                    ((dirty shr 21) and 0xe) or 0x30000, 0, 130002
                )
                // 8 * scale of space separates the two texts from the tag row.
                Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f * scale))

                // Tag row
                val clipped = Intrinsics.clip(modifier, Shapes.rounded(9.0f * scale))
                // The tag is clipped to a 9 * scale rounded shape before its background is drawn,
                // so the rectangle background shows with rounded corners.
                val tagBackground = Colors.withAlpha(if (darkTheme) 0.07f else 0.055f, contentColor)
                val rectangle = ComponentRegistry.rectangle
                val tag = FoundationModifiers.background(clipped, tagBackground, rectangle)
                val gap = 6.0f * scale
                // 10 * scale and gap (6 * scale) go to the padding call. gap also spaces the icon,
                // the label and the arrow inside the tag.
                val tagPadded = PaddingModifiers.padding(tag, 10.0f * scale, gap)
                composer.startReplaceableGroup(693286680)
                val tagPolicy = RowLayout.measurePolicy(start, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val tagKeyHash = composer.compoundKeyHash
                val tagLocals = composer.currentCompositionLocalMap()
                val tagMaterializer = ComposeUtils.modifierMaterializer(tagPadded)
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerSetter.set(tagPolicy, composer, setMeasurePolicy)
                ComposerSetter.set(tagLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != tagKeyHash) {
                    ComposerOps.updateKeyHash(tagKeyHash, composer, tagKeyHash, setKeyHash)
                }
                tagMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // tagIcon is slot 4 (bits 13..15), shifted by 12 into the first slot, and it
                // reuses accentFlags for its tint.
                IconViews.icon(
                    tagIcon, null, SizeModifiers.size(modifier, 18.0f * scale), accent, composer,
                    ((dirty shr 12) and 0xe) or 0x30 or accentFlags, 0
                )
                Spacers.spacer(composer, SizeModifiers.width(modifier, gap))
                val tagSize = scaledSp(13.2f, scale)
                val tagWeight = FontWeights.medium
                // tagLabel is slot 8 (bits 25..27), shifted by 24 into the first slot.
                TextViews.text(
                    tagLabel, null, Colors.withAlpha(0.66f, contentColor), tagSize, null, tagWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, ((dirty shr 24) and 0xe) or 0x30000, 0, 131026
                )
                Spacers.spacer(composer, SizeModifiers.width(modifier, gap))
                // The arrow and favorite icons pass fixed flags because none of their arguments
                // are parameters of optionRow. 48 is 0b011 in the second slot, and 3120 adds 0b011
                // in the fourth slot for the fixed tint.
                val arrow = ComposeKit.arrowRightIcon()
                val arrowTint = Colors.withAlpha(0.34f, contentColor)
                val smallIcon = 17.0f * scale
                IconViews.icon(arrow, null, SizeModifiers.size(modifier, smallIcon), arrowTint, composer, 48, 0)
                val favorite = UiUtil.favoriteIcon()
                val favoriteTint = Graphics.color(4294915935L)
                IconViews.icon(favorite, null, SizeModifiers.size(modifier, smallIcon), favoriteTint, composer, 3120, 0)
                GroupEnds.endGroups(composer, false, true, false, false)
                Spacers.spacer(
                    composer,
                    SizeModifiers.width(
                        modifier, ComposeInline.endGroupsAndScale(composer, false, true, false, false, 12.0f, scale)
                    )
                )

                // Check circle
                val checkSize = SizeModifiers.size(modifier, 26.0f * scale)
                // The check circle is clipped to a circle and filled with checkColor only when
                // checked. Its 1.3 * scale border uses checkColor, or the content color at 20
                // percent when unchecked.
                val circle = Shapes.circle
                val checkBox = ComposeSupport.border(
                    FoundationModifiers.background(
                        Intrinsics.clip(checkSize, circle), if (checked) checkColor else Colors.transparent, rectangle
                    ),
                    1.3f * scale,
                    if (!checked) Colors.withAlpha(0.2f, contentColor) else checkColor,
                    circle
                )
                composer.startReplaceableGroup(733328855)
                val checkPolicy = BoxLayout.measurePolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val checkKeyHash = composer.compoundKeyHash
                val checkLocals = composer.currentCompositionLocalMap()
                val checkMaterializer = ComposeUtils.modifierMaterializer(checkBox)
                if (!validApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerSetter.set(checkPolicy, composer, setMeasurePolicy)
                ComposerSetter.set(checkLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != checkKeyHash) {
                    ComposerOps.updateKeyHash(checkKeyHash, composer, checkKeyHash, setKeyHash)
                }
                ComposerOps.materialize(0, checkMaterializer, SkippableUpdater(composer), composer, 2058660585)
                composer.startReplaceableGroup(-456419451)
                // The white check mark is composed only when checked, inside its own replaceable
                // group.
                if (checked) {
                    val check = ComposeKit.checkIcon()
                    val white = Colors.white
                    IconViews.icon(check, null, SizeModifiers.size(modifier, smallIcon), white, composer, 3120, 0)
                }
                GroupEnds.endGroups(composer, false, false, true, false)
                GroupEnds.endGroups(composer, false, false, true, false)
                composer.end(false)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // Restarts with padding, the resolved top padding, instead of topPadding.
                restartScope.block = { c: Any?, _: Any? -> optionRow(
                    scale, darkTheme, padding, icon, tagIcon, accent, title, subtitle, tagLabel, checked, onClick,
                    c as Composer, ComposeUtils.updateChangedFlags(changed or 1), ComposeUtils.updateChangedFlags(changed1), defaults
                ) }
            }
        }

        @JvmStatic
        fun scrollable(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier {
            // Vertical scrolling driven by state, with scrolling enabled, no fling behavior
            // override and the normal direction.
            return modifier.verticalScroll(state, true, null, false)
        }

        @JvmStatic
        fun favoriteMethodPicker(
            scale: Float,
            darkTheme: Boolean,
            enabled: Boolean,
            method: Int,
            heartStyle: Boolean,
            onSelect: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1367818552)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInt(method)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(heartStyle)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 131072 else 65536)
            }
            // Six slots; 74898 is 2 in each, as in settingsCard.
            if ((dirty and 0x5b6db) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(149608378)
                // expanded is remembered without a key. It starts false once and then survives
                // every recomposition, whatever method or enabled become.
                var remembered = composer.rememberedValue()
                if (remembered === ComposerEmpty.EMPTY) {
                    remembered = ComposeUtils.mutableState(java.lang.Boolean.FALSE, UiDefaults.statePolicy)
                    composer.updateRememberedValue(remembered)
                }
                val expanded = remembered as androidx.compose.runtime.MutableState<Boolean>
                composer.end(false)
                // isSecondMethod is true only for method 1; every other value, including 0, gives
                // false.
                val isSecondMethod = method == 1
                // heartStyle picks both the label and the icon: UiUtil.favoriteIcon for true and
                // StarIcons.star for false.
                val styleLabel = if (heartStyle) {
                    "\u0421\u0435\u0440\u0434\u0435\u0447\u043a\u043e"
                } else {
                    "\u0417\u0432\u0435\u0437\u0434\u0430"
                }
                val styleIcon = if (heartStyle) UiUtil.favoriteIcon() else StarIcons.star()
                val titleColor = Colors.withAlpha(0.94f, if (darkTheme) Colors.white else Graphics.color(4279244840L))
                val subtitleBase: Long
                val subtitleAlpha: Float
                if (darkTheme) {
                    subtitleBase = Colors.white
                    subtitleAlpha = 0.5f
                } else {
                    // Light theme draws subtitles from a fixed dark color at 76 percent alpha;
                    // dark theme uses white at 50 percent.
                    subtitleBase = Graphics.color(4282536554L)
                    subtitleAlpha = 0.76f
                }
                val subtitleColor = Colors.withAlpha(subtitleAlpha, subtitleBase)
                val hintColor = Colors.withAlpha(0.72f, titleColor)
                // The 4 * scale offset is converted to whole pixels with the current density.
                // Example: 4 * 1.5 = 6 dp becomes 18 px at density 3.
                val offsetPx = (composer.consume(Locals.localDensity) as androidx.compose.ui.unit.Density).roundToPx(4.0f * scale)
                // boxWithConstraints fills the width. StationsBoxContent receives the colors, the
                // pixel offset, a 132 * scale width, the expanded state, the method values and
                // onSelect.
                ComposeKit.boxWithConstraints(
                    SizeModifiers.FillMaxWidth, null, false,
                    ComponentRegistry.composableLambda(
                        composer, -1965431522,
                        StationsBoxContent(
                            scale, hintColor, darkTheme, 132.0f * scale, styleIcon, titleColor, subtitleColor,
                            offsetPx, expanded, isSecondMethod, styleLabel, enabled, heartStyle, method, onSelect
                        )
                    ),
                    composer, 3078, 6
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = MenuScanRecompose(scale, darkTheme, enabled, method, heartStyle, onSelect, changed)
            }
        }

        @JvmStatic
        fun favoritesSection(
            scale: Float,
            darkTheme: Boolean,
            addMethodEnabled: Boolean,
            showOnlyFavorites: Boolean,
            hideOtherStations: Boolean,
            steeringOnlyFavorites: Boolean,
            quickFavoritesButton: Boolean,
            favoriteAddMethod: Int,
            favoriteStyle: Int,
            onSetShowOnlyFavorites: Function1<Any?, Any?>,
            onSetHideOtherStations: Function1<Any?, Any?>,
            onSetSteeringOnlyFavorites: Function1<Any?, Any?>,
            onSetQuickFavoritesButton: Function1<Any?, Any?>,
            onSetFavoriteAddMethod: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-1358134677)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedBoolean(addMethodEnabled)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showOnlyFavorites)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(hideOtherStations)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(steeringOnlyFavorites)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(quickFavoritesButton)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changedInt(favoriteAddMethod)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changedInt(favoriteStyle)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSetShowOnlyFavorites)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 0xe) == 0) {
                dirty1 = (if (composer.changedInstance(onSetHideOtherStations)) 4 else 2) or changed1
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onSetSteeringOnlyFavorites)) 32 else 16)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onSetQuickFavoritesButton)) 256 else 128)
            }
            if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onSetFavoriteAddMethod)) 2048 else 1024)
            }
            // Fourteen slots: ten in dirty and four in dirty1, where 1170 is 2 in each of the
            // four.
            if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x16db) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val icon = UiUtil.favoriteIcon()
                // scale and darkTheme keep their slots, and 0x180 writes 0b011 into the third
                // slot. sectionHeader reads that slot for its literal title and sectionCard for
                // its content lambda, so neither asks the composer about them. defaults 0 keeps
                // the given header icon.
                val headerFlags = (dirty and 0xe) or 0x180 or (dirty and 0x70)
                sectionHeader(scale, darkTheme, "\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435", icon, composer, headerFlags, 0)
                // SettingsGroupContent receives all four toggles with their callbacks, plus the
                // add method, its enabled flag and favoriteStyle.
                sectionCard(
                    scale, darkTheme,
                    ComponentRegistry.composableLambda(
                        composer, 1237337068,
                        SettingsGroupContent(
                            scale, darkTheme, showOnlyFavorites, onSetShowOnlyFavorites, hideOtherStations,
                            onSetHideOtherStations, steeringOnlyFavorites, onSetSteeringOnlyFavorites, favoriteStyle,
                            quickFavoritesButton, onSetQuickFavoritesButton, addMethodEnabled, favoriteAddMethod,
                            onSetFavoriteAddMethod
                        )
                    ),
                    composer, headerFlags
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { c: Any?, _: Any? -> favoritesSection(
                    scale, darkTheme, addMethodEnabled, showOnlyFavorites, hideOtherStations, steeringOnlyFavorites,
                    quickFavoritesButton, favoriteAddMethod, favoriteStyle, onSetShowOnlyFavorites,
                    onSetHideOtherStations, onSetSteeringOnlyFavorites, onSetQuickFavoritesButton,
                    onSetFavoriteAddMethod, c as Composer, ComposeUtils.updateChangedFlags(changed or 1), ComposeUtils.updateChangedFlags(changed1)
                ) }
            }
        }

        @JvmStatic
        fun interfaceSection(
            scale: Float,
            darkTheme: Boolean,
            uiSizeMode: Int,
            twoRowStationList: Boolean,
            onSelectUiSizeMode: Function1<Any?, Any?>,
            onOpenLayoutEditor: Function0<Any?>,
            onSetTwoRowStationList: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(78703451)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInt(uiSizeMode)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(twoRowStationList)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelectUiSizeMode)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onOpenLayoutEditor)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSetTwoRowStationList)) 1048576 else 524288)
            }
            // Seven slots; 599186 is 2 in each.
            if ((0x2db6db and dirty) == 599186 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Built once and stored in ComposeKit.displaySettingsIcon; a non-null cache skips
                // the whole builder block.
                var icon = ComposeKit.displaySettingsIcon
                if (icon == null) {
                    val builder = VectorBuilder(false, "Filled.DisplaySettings")
                    val fillType = VectorDefaults.defaultFillType
                    val black: Long = Colors.black
                    val fill = SolidBrush(black)
                    val path = PathBuilder(0)
                    path.moveTo(20.0f, 3.0f)
                    path.horizontalLineTo(4.0f)
                    // The outer frame is a rounded outline from (2, 3) to (22, 19) with a stand
                    // from x 8 to 16 reaching down to y 21. The second subpath is the inner screen
                    // from (4, 5) to (20, 17).
                    path.curveTo(2.89f, 3.0f, 2.0f, 3.89f, 2.0f, 5.0f)
                    path.verticalLineToRelative(12.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(4.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(8.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineToRelative(4.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.verticalLineTo(5.0f)
                    path.curveTo(22.0f, 3.89f, 21.1f, 3.0f, 20.0f, 3.0f)
                    path.close()
                    path.moveTo(20.0f, 17.0f)
                    path.horizontalLineTo(4.0f)
                    path.verticalLineTo(5.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.verticalLineTo(17.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    val upperBarFill = SolidBrush(black)
                    // The two bars are written directly as PathNode lists, each closed with the
                    // shared PathNode.Close, while the knobs go through PathBuilder. Every piece
                    // is added as its own path with its own black brush.
                    val upperBar = ArrayList<Any>(32)
                    upperBar.add(PathNode.MoveTo(6.0f, 8.25f))
                    upperBar.add(PathNode.RelativeHorizontalTo(8.0f))
                    upperBar.add(PathNode.RelativeVerticalTo(1.5f))
                    upperBar.add(PathNode.RelativeHorizontalTo(-8.0f))
                    val close = PathNode.Close
                    upperBar.add(close)
                    VectorBuilder.addPath(builder, upperBar, upperBarFill)
                    val upperKnobFill = SolidBrush(black)
                    val upperKnob = PathBuilder(0)
                    upperKnob.moveTo(16.5f, 9.75f)
                    upperKnob.lineToRelative(1.5f, 0.0f)
                    upperKnob.lineToRelative(0.0f, -1.5f)
                    upperKnob.lineToRelative(-1.5f, 0.0f)
                    upperKnob.lineToRelative(0.0f, -1.25f)
                    upperKnob.lineToRelative(-1.5f, 0.0f)
                    upperKnob.lineToRelative(0.0f, 4.0f)
                    upperKnob.lineToRelative(1.5f, 0.0f)
                    upperKnob.close()
                    VectorBuilder.addPath(builder, upperKnob.nodes, upperKnobFill)
                    val lowerBarFill = SolidBrush(black)
                    val lowerBar = ArrayList<Any>(32)
                    lowerBar.add(PathNode.MoveTo(10.0f, 12.25f))
                    lowerBar.add(PathNode.RelativeHorizontalTo(8.0f))
                    lowerBar.add(PathNode.RelativeVerticalTo(1.5f))
                    lowerBar.add(PathNode.RelativeHorizontalTo(-8.0f))
                    lowerBar.add(close)
                    VectorBuilder.addPath(builder, lowerBar, lowerBarFill)
                    val lowerKnobFill = SolidBrush(black)
                    val lowerKnob = PathBuilder(0)
                    lowerKnob.moveTo(7.5f, 15.0f)
                    lowerKnob.lineToRelative(1.5f, 0.0f)
                    lowerKnob.lineToRelative(0.0f, -4.0f)
                    lowerKnob.lineToRelative(-1.5f, 0.0f)
                    lowerKnob.lineToRelative(0.0f, 1.25f)
                    lowerKnob.lineToRelative(-1.5f, 0.0f)
                    lowerKnob.lineToRelative(0.0f, 1.5f)
                    lowerKnob.lineToRelative(1.5f, 0.0f)
                    lowerKnob.close()
                    VectorBuilder.addPath(builder, lowerKnob.nodes, lowerKnobFill)
                    icon = builder.build()
                    ComposeKit.displaySettingsIcon = icon
                }
                // Same header flags as favoritesSection: scale and darkTheme pass through, and the
                // third slot is marked 0b011.
                val headerFlags = (dirty and 0xe) or 0x180 or (dirty and 0x70)
                sectionHeader(scale, darkTheme, "\u0418\u043d\u0442\u0435\u0440\u0444\u0435\u0439\u0441", icon, composer, headerFlags, 0)
                sectionCard(
                    scale, darkTheme,
                    ComponentRegistry.composableLambda(
                        composer, 315892700,
                        InterfaceContent(
                            scale, darkTheme, twoRowStationList, onSetTwoRowStationList, onOpenLayoutEditor,
                            uiSizeMode, onSelectUiSizeMode
                        )
                    ),
                    composer, headerFlags
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { c: Any?, _: Any? -> interfaceSection(
                    scale, darkTheme, uiSizeMode, twoRowStationList, onSelectUiSizeMode, onOpenLayoutEditor,
                    onSetTwoRowStationList, c as Composer, ComposeUtils.updateChangedFlags(changed or 1)
                ) }
            }
        }

        @JvmStatic
        fun launchSection(
            scale: Float,
            darkTheme: Boolean,
            autoLaunch: Boolean,
            launchInBackground: Boolean,
            onSetAutoLaunch: Function1<Any?, Any?>,
            onSetLaunchInBackground: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(54129586)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedBoolean(autoLaunch)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(launchInBackground)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSetAutoLaunch)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSetLaunchInBackground)) 131072 else 65536)
            }
            // Six slots; 74898 is 2 in each.
            if ((0x5b6db and dirty) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // ComposeKit.launchIcon supplies the header icon. SettingsGroupItems gets the two
                // launch values and callbacks with a final 0, where systemBarsSection passes 1
                // with its own pair.
                val icon = ComposeKit.launchIcon()
                val headerFlags = (dirty and 0xe) or 0x180 or (dirty and 0x70)
                sectionHeader(scale, darkTheme, "\u0417\u0430\u043f\u0443\u0441\u043a", icon, composer, headerFlags, 0)
                sectionCard(
                    scale, darkTheme,
                    ComponentRegistry.composableLambda(
                        composer, -1355155951,
                        SettingsGroupItems(scale, darkTheme, autoLaunch, onSetAutoLaunch, launchInBackground, onSetLaunchInBackground, 0)
                    ),
                    composer, headerFlags
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { c: Any?, _: Any? -> launchSection(
                    scale, darkTheme, autoLaunch, launchInBackground, onSetAutoLaunch, onSetLaunchInBackground, c as Composer, ComposeUtils.updateChangedFlags(changed or 1)
                ) }
            }
        }

        @JvmStatic
        fun settingsDivider(scale: Float, darkTheme: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(-5594745)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            // Two slots; 18 is 2 in each.
            if ((dirty and 0x5b) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val contentColor = if (darkTheme) Colors.white else Graphics.color(4279244840L)
                val modifier = Modifier
                // 6 * scale of space goes above and below the line. The line is a full-width box
                // of height 1, with 44 * scale as the first padding argument, colored with the
                // content color at 8 percent in dark theme or 7 percent in light.
                val spacing = 6.0f * scale
                Spacers.spacer(composer, SizeModifiers.height(modifier, spacing))
                BoxLayout.box(
                    FoundationModifiers.background(
                        SizeModifiers.height(
                            PaddingModifiers.padding(
                                SizeModifiers.FillMaxWidth, 44.0f * scale, 0.0f, 0.0f, 0.0f, 14
                            ),
                            1.0f
                        ),
                        Colors.withAlpha(if (darkTheme) 0.08f else 0.07f, contentColor),
                        ComponentRegistry.rectangle
                    ),
                    composer, 0
                )
                Spacers.spacer(composer, SizeModifiers.height(modifier, spacing))
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { c: Any?, _: Any? -> settingsDivider(scale, darkTheme, c as Composer, ComposeUtils.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun titleSubtitle(
            scale: Float,
            darkTheme: Boolean,
            title: String,
            subtitle: String,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-987446610)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            // Four slots; 1170 is 2 in each.
            if ((dirty and 0x16db) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val contentColor = if (darkTheme) Colors.white else Graphics.color(4279244840L)
                val titleSize = scaledSp(15.2f, scale)
                val titleWeight = FontWeights.semiBold
                // title is slot 2 (bits 7..9), shifted by 6, and subtitle is slot 3 (bits 10..12),
                // shifted by 9. Each lands in the first slot of TextViews.text, and 0x30000 marks
                // the weight slot.
                TextViews.text(
                    title, null, Colors.withAlpha(0.92f, contentColor), titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, ((dirty shr 6) and 0xe) or 0x30000, 0, 131026
                )
                val subtitleSize = scaledSp(12.0f, scale)
                val subtitleWeight = FontWeights.normal
                TextViews.text(
                    subtitle, null, Colors.withAlpha(0.48f, contentColor), subtitleSize, null, subtitleWeight, null, 0L,
                    null, null, scaledSp(15.5f, scale), 0, false, 0, 0, null, null, composer,
                    ((dirty shr 9) and 0xe) or 0x30000, 0, 130002
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // TextLabelContent carries the arguments and the original changed for the restart.
                restartScope.block = TextLabelContent(scale, darkTheme, title, subtitle, changed)
            }
        }

        @JvmStatic
        fun systemBarsSection(
            scale: Float,
            darkTheme: Boolean,
            showStatusBar: Boolean,
            showNavBar: Boolean,
            onSetShowStatusBar: Function1<Any?, Any?>,
            onSetShowNavBar: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(912098951)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showStatusBar)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showNavBar)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSetShowStatusBar)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSetShowNavBar)) 131072 else 65536)
            }
            // Six slots; 74898 is 2 in each.
            if ((0x5b6db and dirty) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // Same build-once cache as interfaceSection, here in ComposeUtils.smartphoneIcon.
                // The outline runs from (5, 1) to (19, 23), and the screen from (7, 5) to (17, 19)
                // is the second subpath.
                var icon = ComposeUtils.smartphoneIcon
                if (icon == null) {
                    val builder = VectorBuilder(false, "Filled.Smartphone")
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidBrush(Colors.black)
                    val path = PathBuilder(0)
                    path.moveTo(17.0f, 1.01f)
                    path.lineTo(7.0f, 1.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(18.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(10.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.verticalLineTo(3.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f)
                    path.close()
                    path.moveTo(17.0f, 19.0f)
                    path.horizontalLineTo(7.0f)
                    path.verticalLineTo(5.0f)
                    path.horizontalLineToRelative(10.0f)
                    path.verticalLineToRelative(14.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    icon = builder.build()
                    ComposeUtils.smartphoneIcon = icon
                }
                val headerFlags = (dirty and 0xe) or 0x180 or (dirty and 0x70)
                sectionHeader(
                    scale, darkTheme,
                    "\u0421\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0435 \u043f\u0430\u043d\u0435\u043b\u0438", icon,
                    composer, headerFlags, 0
                )
                // Passes 1 as the last argument to SettingsGroupItems, where launchSection passes
                // 0.
                sectionCard(
                    scale, darkTheme,
                    ComponentRegistry.composableLambda(
                        composer, 1346635174,
                        SettingsGroupItems(scale, darkTheme, showStatusBar, onSetShowStatusBar, showNavBar, onSetShowNavBar, 1)
                    ),
                    composer, headerFlags
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { c: Any?, _: Any? -> systemBarsSection(
                    scale, darkTheme, showStatusBar, showNavBar, onSetShowStatusBar, onSetShowNavBar, c as Composer, ComposeUtils.updateChangedFlags(changed or 1)
                ) }
            }
        }

        @JvmStatic
        fun toggleRow(
            scale: Float,
            darkTheme: Boolean,
            icon: ImageVector?,
            accent: Long,
            title: String,
            subtitle: String,
            checked: Boolean,
            onCheckedChange: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(107568218)
            var dirty: Int
            // Eight parameters, all in changed; defaults bits 0 to 7 follow the same order.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedFloat(scale)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedBoolean(darkTheme)) 32 else 16)
            }
            // icon defaults to null and accent to a fixed color. Both are substituted only when
            // not skipping, and the restart block receives the substituted values.
            val iconDefault = defaults and 4
            var rowIcon: ImageVector?
            if (iconDefault != 0) {
                dirty = dirty or 0x180
                rowIcon = icon
            } else if ((changed and 0x380) == 0) {
                rowIcon = icon
                dirty = dirty or (if (composer.changed(icon)) 256 else 128)
            } else {
                rowIcon = icon
            }
            val accentDefault = defaults and 8
            if (accentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedLong(accent)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(title)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(checked)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCheckedChange)) 8388608 else 4194304)
            }
            var accentColor = accent
            // Eight slots; 4793490 is 2 in each.
            if ((dirty and 0x16db6db) == 4793490 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (iconDefault != 0) {
                    rowIcon = null
                }
                if (accentDefault != 0) {
                    accentColor = Graphics.color(4278879487L)
                }
                val titleColor = Colors.withAlpha(0.94f, if (darkTheme) Colors.white else Graphics.color(4279244840L))
                val subtitleBase: Long
                val subtitleAlpha: Float
                if (darkTheme) {
                    subtitleBase = Colors.white
                    subtitleAlpha = 0.5f
                } else {
                    subtitleBase = Graphics.color(4282536554L)
                    subtitleAlpha = 0.76f
                }
                val subtitleColor = Colors.withAlpha(subtitleAlpha, subtitleBase)
                val elevation = 0f
                // A transparent, borderless, full-width surface rounded by 14 * scale.
                // ListItemContent draws everything and receives onCheckedChange together with
                // checked.
                Surfaces.surface(
                    SizeModifiers.FillMaxWidth, Shapes.rounded(14.0f * scale), Colors.transparent,
                    elevation, elevation, null,
                    ComponentRegistry.composableLambda(
                        composer, -1037100939,
                        ListItemContent(
                            scale, rowIcon, accentColor, darkTheme, onCheckedChange, checked, title, titleColor,
                            subtitle, subtitleColor
                        )
                    ),
                    composer, 12804486, 72
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = IconRowContent(
                    scale, darkTheme, rowIcon, accentColor, title, subtitle, checked, onCheckedChange, changed, defaults
                )
            }
        }

        @JvmStatic
        fun checkElementIndex(list: List<*>, index: Int) {
            val size = list.size
            // Valid indices run from 0 to size - 1, so an empty list rejects every index. Example:
            // with size 3, index 2 passes while 3 and -1 throw.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(list: List<*>, fromIndex: Int, toIndex: Int) {
            val size = list.size
            // The checks run in this order, so a pair that is both reversed and out of range
            // reports the order error. fromIndex equal to toIndex is an allowed empty range, and
            // toIndex may equal size. Example: size 3 accepts (3, 3) and (0, 3) but not (0, 4).
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ")."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException(ComposeInline.concat("fromIndex (", fromIndex, ") is less than 0."))
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")")
            }
        }

        /** Area of the triangle given as x0, y0, x1, y1, x2, y2. */
        @JvmStatic
        fun triangleArea(points: FloatArray): Float {
            // Needs at least six values; fewer throw ArrayIndexOutOfBoundsException, and extra
            // values are ignored.
            val x0 = points[0]
            val y0 = points[1]
            val x1 = points[2]
            val y1 = points[3]
            val x2 = points[4]
            val y2 = points[5]
            // Shoelace formula, halved and made non-negative. Example: for (0, 0), (4, 0), (0, 3)
            // the only non-zero product is 4 * 3 = 12, so the area is 6. Collinear points give 0.
            val area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5f
            return if (area < 0.0f) -area else area
        }

        /** Whether [first] is a better focus candidate than [second] thanks to overlapping the source beam. */
        @JvmStatic
        fun beamBeats(direction: Int, source: Rect, first: Rect, second: Rect): Boolean {
            // first can win here only when it lies in the source's beam and second does not. Every
            // other combination returns false, including both or neither overlapping.
            val firstOverlaps = beamsOverlap(direction, source, first)
            val secondOverlaps = beamsOverlap(direction, source, second)
            if (!secondOverlaps && firstOverlaps) {
                // If second is not wholly beyond the source in the direction, first wins at once;
                // for DOWN that means source.bottom > second.top. Example: DOWN with source.bottom
                // 100 and second.top 90 returns true.
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                            }
                            if (source.bottom > second.top) {
                                return true
                            }
                        } else if (source.right > second.left) {
                            return true
                        }
                    } else if (source.top < second.bottom) {
                        return true
                    }
                } else if (source.left < second.right) {
                    return true
                }
                // For UP and DOWN only, second must also be farther. first's gap along the axis
                // must be less than the distance from the source's leading edge to second's far
                // edge, with that distance at least 1. Example for DOWN: source.bottom 100,
                // first.top 150 (gap 50) and second.bottom 170 (distance 70) make first win;
                // second.bottom 140 gives 40, and first does not win.
                if (direction != 17 && direction != 66) {
                    val majorDistance = majorAxisDistance(direction, source, first)
                    val farEdge: Int
                    val nearEdge: Int
                    if (direction != 17) {
                        if (direction != 33) {
                            if (direction != 66) {
                                if (direction != 130) {
                                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                                }
                                farEdge = second.bottom
                                nearEdge = source.bottom
                            } else {
                                farEdge = second.right
                                nearEdge = source.right
                            }
                        } else {
                            farEdge = source.top
                            nearEdge = second.top
                        }
                    } else {
                        farEdge = source.left
                        nearEdge = second.left
                    }
                    return majorDistance < Math.max(1, farEdge - nearEdge)
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun beamsOverlap(direction: Int, source: Rect, dest: Rect): Boolean {
            // UP and DOWN compare horizontal extents, while LEFT and RIGHT compare vertical ones.
            // Shared edges count as overlap, so source 0..10 and dest 10..20 overlap.
            if (direction != 17) {
                if (direction == 33) {
                    return dest.right >= source.left && dest.left <= source.right
                }
                if (direction != 66) {
                    if (direction != 130) {
                        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    }
                    return dest.right >= source.left && dest.left <= source.right
                }
            }
            return dest.bottom >= source.top && dest.top <= source.bottom
        }

        @JvmStatic
        fun wrapSource(source: okio.Source): okio.BufferedSource {
            // okio's buffer() wraps source in a BufferedSource that reads from it in segments, and
            // closing the result closes source. Reading source directly afterwards can miss bytes
            // the buffer has already taken.
            return source.buffer()
        }
    }
}
