/*
 * Maps a channel index to a fixed frequency label such as "174.928MHz". The table spans indexes 0
 * to 40, and any other index yields the empty string. Callers get display text only, since each
 * label is a literal with trailing zeros dropped (for example "176.64MHz" and "239.2MHz"). The
 * label width therefore varies from entry to entry.
 */
package app.ui;

/**
 * DAB Band III channel labels by channel index (5A = 0 ... 13F = 40), which DabRadioController
 * and the station list show.
 */
public final class DabChannels {
    private DabChannels() {
    }

    /**
     * Labels are not evenly spaced, so a label cannot be derived from its index. Index 0 to 1
     * steps by 1.712 MHz and index 3 to 4 by 1.872 MHz.
     */
    public static String frequencyLabel(int index) {
        switch (index) {
            case 0:
                return "174.928MHz";
            case 1:
                return "176.64MHz";
            case 2:
                return "178.352MHz";
            case 3:
                return "180.064MHz";
            case 4:
                return "181.936MHz";
            case 5:
                return "183.648MHz";
            case 6:
                return "185.36MHz";
            case 7:
                return "187.072MHz";
            case 8:
                return "188.928MHz";
            case 9:
                return "190.64MHz";
            case 10:
                return "192.352MHz";
            case 11:
                return "194.064MHz";
            case 12:
                return "195.936MHz";
            case 13:
                return "197.648MHz";
            case 14:
                return "199.36MHz";
            case 15:
                return "201.072MHz";
            case 16:
                return "202.928MHz";
            case 17:
                return "204.64MHz";
            case 18:
                return "206.352MHz";
            case 19:
                return "208.064MHz";
            case 20:
                return "209.936MHz";
            // Only 0.16 MHz above index 20 (209.936 to 210.096), and index 31 does the same after
            // index 30.
            case 21:
                return "210.096MHz";
            case 22:
                return "211.648MHz";
            case 23:
                return "213.36MHz";
            case 24:
                return "215.072MHz";
            case 25:
                return "216.928MHz";
            case 26:
                return "217.088MHz";
            case 27:
                return "218.64MHz";
            case 28:
                return "220.352MHz";
            case 29:
                return "222.064MHz";
            case 30:
                return "223.936MHz";
            case 31:
                return "224.096MHz";
            case 32:
                return "225.648MHz";
            case 33:
                return "227.36MHz";
            case 34:
                return "229.072MHz";
            case 35:
                return "230.784MHz";
            case 36:
                return "232.496MHz";
            case 37:
                return "234.208MHz";
            case 38:
                return "235.776MHz";
            case 39:
                return "237.488MHz";
            case 40:
                return "239.2MHz";
            // Negative indexes and those above 40 return "" rather than throwing.
            default:
                return "";
        }
    }
}
