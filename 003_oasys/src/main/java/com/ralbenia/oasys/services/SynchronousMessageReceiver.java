/*
 * Declares a receiver type that adds no methods to MessageClient.
 */
package com.ralbenia.oasys.services;

public interface SynchronousMessageReceiver extends MessageClient
{
};
