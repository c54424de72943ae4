package com.ralbenia.oasys.gui.guitools;

/** Call back is provided here. The action passed shall help the requestor
  * deduce the procedure from callback to be chosen
  */
public interface MXActionInterface
{

    /**
      * Call back after the get the key combination action 
      *
      * @param action The action after processing.
      */
    public void handleAction(String action);
}
