package app.ui

/**
 * The ranges between delimiters that the stdlib's CharSequence.splitToSequence maps to substrings
 * (its rangesDelimitedBy is private). At each position the first delimiter in the given order that
 * matches wins, so "\r\n" listed before "\n" and "\r" splits a CRLF break once. A positive limit
 * caps the number of ranges; the last one then runs to the end of the text.
 */
object TextRanges {
    @JvmStatic
    fun splitToSequence(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int): Sequence<IntRange> {
        // A limit of 0 means no cap on the number of ranges.
        require(limit >= 0) { "Limit must be non-negative, but was $limit" }
        val delimiterList = delimiters.asList()
        return sequence {
            var start = 0
            var count = 0
            while (true) {
                // Once limit minus one ranges are out, searching stops, so the last range takes
                // the rest of the text, delimiters included.
                val found = if (limit > 0 && count == limit - 1) null else text.findAnyOf(delimiterList, start, ignoreCase)
                if (found == null) {
                    yield(start until text.length)
                    break
                }
                // Adjacent delimiters yield an empty range, and an empty text gives one empty
                // range.
                yield(start until found.first)
                start = found.first + found.second.length
                count++
            }
        }
    }
}
