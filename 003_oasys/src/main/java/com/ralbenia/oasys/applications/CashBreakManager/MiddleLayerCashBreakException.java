/*
 * Exception for the middle layer that passes both the underlying cause and a message to the base
 * class.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.exception.CashBreaksException;

//middle based exception class
class MiddleLayerCashBreakException extends CashBreaksException {

    public MiddleLayerCashBreakException(
	Exception exception,
	String message) {
	super(exception, message);
    }
}
