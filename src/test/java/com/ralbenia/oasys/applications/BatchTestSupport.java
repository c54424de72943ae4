package com.ralbenia.oasys.applications;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.TestDatabase;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.db.StringQuery;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared set-up of the batch program tests: the database with the batch operator's profile, SQL
 * through the project's DataManager, and a main run whose System.exit is caught and returned.
 */
public final class BatchTestSupport {

    private BatchTestSupport() {
    }

    /** Loads db/ and makes the profile the batch programs log in with. */
    public static void loadDatabase() throws Exception {
        TestDatabase.load();
        try {
            exec("INSERT INTO CDB..TeamMember (TeamMember, SybaseID, Disabled, TeamMemberType, EMailAddress)"
                    + " VALUES ('Operator (Batch jobs)', 'Operator (Batch jobs)', 0, 1, 'batch@localhost')");
        } catch (ExecuteFailedException alreadyThere) {
            // another batch test of this run made the row
        }
    }

    public static int exec(String sql) throws Exception {
        return new DataManager().executeUpdateQuery(sql, null, null);
    }

    /** Runs a query whose first column is read as text, one entry per row. */
    public static List<String> column(String sql) throws Exception {
        StringQuery query = new StringQuery();
        query.setQuery(sql);
        OTCCollection rows = new OTCCollection();
        new DataManager().retrieve(query, new StringDataObject(), rows);
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < rows.size(); i++) {
            values.add((String) ((StringDataObject) rows.elementAt(i)).getValue(StringComponents.VALUE));
        }
        return values;
    }

    /** Thrown in place of System.exit while a main runs under {@link #runMain}. */
    public static final class ExitCalled extends SecurityException {
        public final int status;

        ExitCalled(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    public interface Main {
        void run() throws Exception;
    }

    /** Runs main; returns the status it passed to System.exit, or -1 when it returned. */
    @SuppressWarnings("removal")
    public static int runMain(Main main) throws Exception {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            main.run();
            return -1;
        } catch (ExitCalled exit) {
            return exit.status;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
