// Stand-in for the in-house platform's pooled-object handle (the platform itself can't be had).
// Written from its callers in dbclient: getObject() gives the pooled java.sql.Connection,
// release() gives it back to the pool.
package com.citi.cititech.util.object;

public interface IPooledObject {

    /** The pooled resource, here a java.sql.Connection. */
    Object getObject();

    /** Returns the resource to its pool; later calls do nothing. */
    void release();
}
