/*
 * Shared palette of Color constants; fields of an interface are implicitly public static final, so
 * classes read them as OTCColor.Name or inherit them by implementing the interface.
 */
package com.ralbenia.oasys.swinggui.guiutil;

import java.awt.Color;

public interface OTCColor {
    public static final Color OasysDarkOrange = new Color(255, 204, 153);
    public static final Color OasysOrange = new Color(250, 217, 180);

    public static final Color OasysBG = new Color(204, 182, 162); // Background
                                                                  // Main Color

    public static final Color OasysLightBG = new Color(225, 211, 200);

    /**
     * Each grey has equal red, green and blue parts, and the three run from darkest to lightest as
     * 72, 100, 200.
     */
    public static final Color OasysDarkGrey = new Color(72, 72, 72);
    public static final Color OasysGrey = new Color(100, 100, 100);
    public static final Color OasysLightGrey = new Color(200, 200, 200);
    public static final Color OasysScrollGrey = new Color(87, 87, 87); // Color
                                                                       // of
                                                                       // Scroll
                                                                       // Arrow
                                                                       // Background

}
