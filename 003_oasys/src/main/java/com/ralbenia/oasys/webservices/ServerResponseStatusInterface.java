/*
 * Status codes: positive values mean success, negative mean failure or warning.
 */
package com.ralbenia.oasys.webservices;

public interface ServerResponseStatusInterface
{
	int SUCCESS = 1;
	int SUCCESS_WITH_MESSAGE = 2;
	int FAILURE = -1;
	int FAILURE_WITH_MESSAGE = -2;
	int WARNING_WITH_MESSAGE = -3;
}
