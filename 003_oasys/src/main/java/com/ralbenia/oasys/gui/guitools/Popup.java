package com.ralbenia.oasys.gui.guitools;

import java.awt.Rectangle;

/**
 * A popup that can be shown at a location and hidden again.
 */
interface Popup {
  /**
   * Show a popup to the user at the location specified
   *
   * @param owner    The component the popup is anchored to
   * @param x        The x coordinate in the popup's parent's coordinate space.
   * @param y        The y coordinate in the popup's parent's coordinate space.
   */

   public void show(javax.swing.JComponent owner, int x, int y);

   /**
    * Counterpart of show; takes the popup out of view.
    */
   public void hideMe();

   /**
    * Area the popup currently occupies.
    */
   public Rectangle getBounds();

}
