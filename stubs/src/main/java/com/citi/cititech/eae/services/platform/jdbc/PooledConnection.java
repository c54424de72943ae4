// Stand-in for the in-house platform's pooled object (the platform itself can't be had): one
// check-out of a MariaDB connection from JDBCObjectPoolImpl. getObject() gives the translating
// connection; release() (or closing that connection) gives it back, once.
package com.citi.cititech.eae.services.platform.jdbc;

import com.citi.cititech.util.object.IPooledObject;

import java.sql.Connection;

final class PooledConnection implements IPooledObject {

    private final JDBCObjectPoolImpl pool;
    private final Connection physical;
    private final Connection connection;
    private boolean released = false;

    PooledConnection(JDBCObjectPoolImpl pool, Connection physical) {
        this.pool = pool;
        this.physical = physical;
        this.connection = new TSqlConnection(physical, this).getProxy();
    }

    public Object getObject() {
        return connection;
    }

    public void release() {
        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
        }
        pool.giveBack(physical);
    }

    synchronized boolean isReleased() {
        return released;
    }

    public String toString() {
        return "PooledConnection@" + Integer.toHexString(System.identityHashCode(this)) + " on " + physical;
    }
}
