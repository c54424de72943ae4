/*
 * Keeps a list of screen-transition listeners and forwards each transition event to them, while
 * subclasses decide how a screen is shown and hidden. A listener is added at most once and removed
 * by equality. transitionActionPerformed calls every registered listener in the order they were
 * added, on the caller's thread. The constructor registers the class with the log manager before
 * any listener is attached.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.util.Vector;

import javax.swing.JFrame;

public abstract class BaseScreenController {
   /**
    * The field is public and can be set to null from outside, so add re-creates it when null, and
    * remove and notify do nothing when it is null.
    */
   public Vector screenTransitionListeners = new Vector(0);

    private static final Class CLASS = com.ralbenia.oasys.applications.CashBreakManager.ReportManager.BaseScreenController.class;

          public BaseScreenController() {
            OTCLogManager.registerClass(CLASS);
        }

        public void addScreenTransitionListener(ScreenTransitionListener stListner) {
            if (screenTransitionListeners == null) {
                screenTransitionListeners = new Vector(0);
            }
            // A listener already present by equals is skipped, so it receives each event once even
            // if registered twice.
            if (!screenTransitionListeners.contains(stListner)) {
                screenTransitionListeners.add(stListner);
            }
        }

        public void removeScreenTransitionListener(ScreenTransitionListener stListener) {
            if ((screenTransitionListeners != null) && (stListener != null)) {
                if (screenTransitionListeners.contains(stListener)) {
                    screenTransitionListeners.remove(stListener);
                }
            }
        }

        /**This method notifies all the registered listeners of a screen transition
         * by passing the transition event to each of them.*/
        public void transitionActionPerformed(TransitionEvent ae) {
            ScreenTransitionListener stListener = null;
            if (screenTransitionListeners != null) {
                // The size is read on every pass, so a listener that adds or removes listeners
                // while being notified changes which later entries are reached.
                for (int i = 0; i < screenTransitionListeners.size(); i++) {
                    stListener = null;
                    stListener = (ScreenTransitionListener) screenTransitionListeners.elementAt(i);
                    stListener.screenTransitionRequested(ae);
                }
            }
        }

        public abstract void display(JFrame parent);

        public abstract void hide();
}
