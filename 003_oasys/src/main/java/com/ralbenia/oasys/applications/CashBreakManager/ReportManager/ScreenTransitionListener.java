package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

/**
 * This interface should be implemented by the owning class of the BaseScreenController.
 */
public interface ScreenTransitionListener {
    /**
     * Called when a screen asks to move to another screen; evt describes the request.
     */
    public abstract void screenTransitionRequested(TransitionEvent evt);
}
