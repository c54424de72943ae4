/*
 * Extends MessageClient with a single onMessage callback that takes a string.
 */
package com.ralbenia.oasys.services;

public interface AsynchronousMessageReceiver extends MessageClient
{
	public abstract void onMessage(String s);
}
