/*
 * Draws the pieces of the activation panel and a shared card button as stateless Compose
 * functions. The caller owns the code string and receives each edit through onCodeChange, then
 * passes the new string back to both ActivationCodeDisplay and ActivationKeypad. The activation
 * pieces take their colours as packed Longs, which color turns into Color. Every size is a base dp
 * or sp value times scale, so one factor shrinks or grows the whole panel. The compact,
 * highlighted and enabled flags change only sizes, alpha, the outline and whether keys react, and
 * no function here keeps state of its own.
 */
@file:JvmName("ActivationParts")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Length of the personal activation code. */
private const val CODE_LENGTH = 10

/**
 * Reads the Long as Compose's packed colour value; toULong keeps every bit, so a negative Long
 * still yields the colour whose bits it carries.
 */
private fun color(value: Long): Color = Color(value.toULong())

/**
 * Head of the activation panel: the icon in a box tinted with the primary colour, the title with
 * the version beside it, and the prompt below. Every size is multiplied by scale.
 */
@Composable
fun ActivationHeader(
    scale: Float,
    icon: ImageVector,
    primaryColor: Long,
    secondaryColor: Long,
    title: String,
    version: String,
    subtitle: String,
) {
    // Both colours are decoded once per composition and then varied only by alpha through copy.
    val primary = color(primaryColor)
    val secondary = color(secondaryColor)
    Row(verticalAlignment = Alignment.CenterVertically) {
        // At scale 1 the 44 dp box centres the 24 dp icon, leaving 10 dp on each side, and its
        // corner radius scales with it.
        Box(
            modifier = Modifier
                .size((44f * scale).dp)
                .background(primary.copy(alpha = 0.14f), RoundedCornerShape((12f * scale).dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, tint = primary, modifier = Modifier.size((24f * scale).dp))
        }
        Spacer(Modifier.width((12f * scale).dp))
        Column {
            Row(verticalAlignment = Alignment.Bottom) {
                // weight(1f, fill = false) lets the title take at most the width left after the
                // unweighted version text, so an over-long title ends in an ellipsis while the
                // version stays on screen.
                Text(
                    title,
                    color = secondary.copy(alpha = 0.94f),
                    fontSize = (18f * scale).sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f, fill = false),
                )
                Spacer(Modifier.width((6f * scale).dp))
                Text(version, color = secondary.copy(alpha = 0.4f), fontSize = (11f * scale).sp, maxLines = 1)
            }
            Spacer(Modifier.height((2f * scale).dp))
            // The subtitle has no line limit, so a long prompt wraps and makes the header taller.
            Text(subtitle, color = secondary.copy(alpha = 0.64f), fontSize = (12.5f * scale).sp)
        }
    }
}

/**
 * The entered code as a row of ten cells, one character each. The cell the next digit goes to is
 * outlined with borderColor while input is enabled; a disabled display is drawn fainter, and the
 * compact form is lower with a smaller font.
 */
@Composable
fun ActivationCodeDisplay(
    code: String,
    scale: Float,
    highlighted: Boolean,
    secondaryColor: Long,
    borderColor: Long,
    compact: Boolean,
    enabled: Boolean,
) {
    val secondary = color(secondaryColor)
    val cellShape = RoundedCornerShape((8f * scale).dp)
    // Highlighting raises the cell fill only slightly, from 4.5% to 5.5% alpha.
    val cellFill = secondary.copy(alpha = if (highlighted) 0.055f else 0.045f)
    // A disabled display keeps its characters but draws them at 58% alpha instead of 92%.
    val textColor = secondary.copy(alpha = if (enabled) 0.92f else 0.58f)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(((if (compact) 3f else 4f) * scale).dp),
    ) {
        // Ten cells are drawn whatever the code's length: cells past its end stay empty, and
        // characters beyond the tenth are not shown.
        for (index in 0 until CODE_LENGTH) {
            // The outlined cell is the one at index code.length, for example cell 3 for "123". A
            // full ten-character code has no such cell, so nothing is outlined, and a disabled
            // display outlines none.
            val next = enabled && index == code.length
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(((if (compact) 34f else 40f) * scale).dp)
                    .background(cellFill, cellShape)
                    .border(
                        (1f * scale).dp,
                        if (next) color(borderColor) else secondary.copy(alpha = 0.08f),
                        cellShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    if (index < code.length) code[index].toString() else "",
                    color = textColor,
                    fontSize = ((if (compact) 16f else 18f) * scale).sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.Monospace,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Digit keys for the code and the activation button under them. A digit is appended while the
 * code is shorter than ten characters, the bottom row clears the code or removes its last
 * character, and the keys answer only while enabled. The button shows label and calls onActivate,
 * and it is clickable only when canActivate.
 */
@Composable
fun ActivationKeypad(
    code: String,
    onCodeChange: (String) -> Unit,
    scale: Float,
    highlighted: Boolean,
    secondaryColor: Long,
    primaryColor: Long,
    compact: Boolean,
    enabled: Boolean,
    canActivate: Boolean,
    label: String,
    onActivate: () -> Unit,
) {
    val primary = color(primaryColor)
    val secondary = color(secondaryColor)
    // The same spacing separates keys and rows. At scale 1.5 it is 7.5 dp in the compact form and
    // 9 dp otherwise.
    val gap = ((if (compact) 5f else 6f) * scale).dp
    val keyShape = RoundedCornerShape((10f * scale).dp)
    val keyFill = secondary.copy(alpha = if (highlighted) 0.07f else 0.05f)
    val keyText = secondary.copy(alpha = if (enabled) 0.9f else 0.4f)
    val keyHeight = ((if (compact) 38f else 44f) * scale).dp
    // Each string is one keypad row and each character one key. The bottom row holds clear, zero
    // and the backspace sign, and the click handler matches the same characters.
    val rows = listOf("123", "456", "789", "C0\u232B")
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(gap)) {
        for (row in rows) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(gap)) {
                for (key in row) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(keyHeight)
                            .clip(keyShape)
                            .background(keyFill)
                            .clickable(enabled = enabled) {
                                // Clear and backspace are tested before the length check, so they
                                // still work on a full code. A digit pressed at ten characters
                                // matches no branch and is dropped. Backspace on an empty code
                                // passes the empty string on.
                                when {
                                    key == 'C' -> onCodeChange("")
                                    key == '\u232B' -> onCodeChange(code.dropLast(1))
                                    code.length < CODE_LENGTH -> onCodeChange(code + key)
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            key.toString(),
                            color = keyText,
                            fontSize = ((if (compact) 17f else 19f) * scale).sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
        // The activation button sits in the same column under the key rows, one gap below them.
        // While canActivate is false it is drawn faint with dimmed text and ignores taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(((if (compact) 44f else 50f) * scale).dp)
                .clip(RoundedCornerShape((12f * scale).dp))
                .background(if (canActivate) primary else secondary.copy(alpha = 0.07f))
                .clickable(enabled = canActivate, onClick = onActivate),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                label,
                color = if (canActivate) Color.White else secondary.copy(alpha = 0.5f),
                fontSize = (15f * scale).sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        }
    }
}

/**
 * One of the equal-width buttons in a card's button row. An emphasized button is tinted with the
 * theme's primary colour, the others with a faint content colour; highlighted raises both tints.
 */
@Composable
fun RowScope.CardActionButton(
    scale: Float,
    label: String,
    onClick: () -> Unit,
    highlighted: Boolean,
    emphasized: Boolean,
) {
    val colors = MaterialTheme.colorScheme
    // Highlighting raises the fill alpha of both kinds, for example from 0.14 to 0.2 for an
    // emphasized button and from 0.05 to 0.07 otherwise.
    val fill = if (emphasized) {
        colors.primary.copy(alpha = if (highlighted) 0.2f else 0.14f)
    } else {
        colors.onSurface.copy(alpha = if (highlighted) 0.07f else 0.05f)
    }
    // weight(1f) splits the row's free width equally among the buttons that use it, so three
    // buttons each get a third.
    Box(
        modifier = Modifier
            .weight(1f)
            .height((40f * scale).dp)
            .clip(RoundedCornerShape((11f * scale).dp))
            .background(fill)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = if (emphasized) colors.primary else colors.onSurface.copy(alpha = 0.86f),
            fontSize = (13.5f * scale).sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}
