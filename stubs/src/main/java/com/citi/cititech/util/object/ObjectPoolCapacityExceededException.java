// Stand-in for the in-house platform's pool exception (the platform itself can't be had):
// thrown when every pooled object is in use and none came back in time.
package com.citi.cititech.util.object;

public class ObjectPoolCapacityExceededException extends Exception {

    public ObjectPoolCapacityExceededException(String message) {
        super(message);
    }
}
