// Stand-in for the in-house platform's pooled connection to the database server the code was written
// for (it can't be had; MariaDB stands in). Wraps one checked-out MariaDB connection: SQL handed to
// its statements passes through TSqlTranslator, prepareCall("exec ...") runs the translated CALL,
// and close() gives the connection back to the pool instead of closing it. Result sets give a
// date/time column's getString in java.sql.Timestamp form, as the original server's driver did.
package com.citi.cititech.eae.services.platform.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

final class TSqlConnection implements InvocationHandler, TSqlTranslator.ProcedureParameters {

    private static final Pattern EXEC = Pattern.compile("^\\s*exec(ute)?\\s.*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final Connection physical;
    private final PooledConnection handle;
    private final Connection proxy;

    TSqlConnection(Connection physical, PooledConnection handle) {
        this.physical = physical;
        this.handle = handle;
        this.proxy = (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
                new Class[] {Connection.class}, this);
    }

    Connection getProxy() {
        return proxy;
    }

    /** The statements of a T-SQL string, each rewritten for MariaDB. */
    List<String> translate(String sql) throws SQLException {
        return TSqlTranslator.translate(sql, this);
    }

    /** The same, as one string for a connection that allows several statements per query. */
    String translateJoined(String sql) throws SQLException {
        return String.join(";\n", translate(sql));
    }

    public List<String> names(String schema, String procedure) throws SQLException {
        String query = "SELECT p.PARAMETER_NAME, r.ROUTINE_NAME FROM information_schema.ROUTINES r"
                + " LEFT JOIN information_schema.PARAMETERS p ON p.SPECIFIC_SCHEMA = r.ROUTINE_SCHEMA"
                + " AND p.SPECIFIC_NAME = r.ROUTINE_NAME AND p.ORDINAL_POSITION > 0"
                + " WHERE r.ROUTINE_SCHEMA = IFNULL(?, DATABASE()) AND r.ROUTINE_NAME = ? AND r.ROUTINE_TYPE = 'PROCEDURE'"
                + " ORDER BY p.ORDINAL_POSITION";
        PreparedStatement ps = physical.prepareStatement(query);
        try {
            ps.setString(1, schema);
            ps.setString(2, procedure);
            ResultSet rs = ps.executeQuery();
            List<String> names = null;
            while (rs.next()) {
                if (names == null) names = new ArrayList<String>();
                if (rs.getString(1) != null) names.add(rs.getString(1));
            }
            return names;
        } finally {
            ps.close();
        }
    }

    public Object invoke(Object p, Method m, Object[] args) throws Throwable {
        String name = m.getName();
        if (name.equals("close")) {
            handle.release();
            return null;
        }
        if (name.equals("isClosed")) {
            return handle.isReleased() || physical.isClosed();
        }
        if (name.equals("toString")) {
            return "TSqlConnection[" + handle.toString() + "]";
        }
        if (name.equals("equals")) {
            return p == args[0];
        }
        if (name.equals("hashCode")) {
            return System.identityHashCode(p);
        }
        if (handle.isReleased()) {
            throw new SQLException("Connection has been given back to the pool");
        }
        if (name.equals("unwrap") || name.equals("isWrapperFor")) {
            return call(physical, m, args);
        }
        if (name.equals("nativeSQL")) {
            return translateJoined((String) args[0]);
        }
        if (name.equals("createStatement")) {
            return wrap((Statement) call(physical, m, args), Statement.class, null);
        }
        if (name.equals("prepareStatement")) {
            if (EXEC.matcher((String) args[0]).matches()) {
                return wrap(physical.createStatement(), PreparedStatement.class, (String) args[0]);
            }
            args[0] = translateJoined((String) args[0]);
            return wrap((Statement) call(physical, m, args), PreparedStatement.class, null);
        }
        if (name.equals("prepareCall")) {
            String sql = (String) args[0];
            if (EXEC.matcher(sql).matches()) {
                return wrap(physical.createStatement(), CallableStatement.class, sql);
            }
            args[0] = translateJoined(sql);
            return wrap((Statement) call(physical, m, args), CallableStatement.class, null);
        }
        return call(physical, m, args);
    }

    private static Object call(Object target, Method m, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static boolean returnsRows(String sql) {
        String s = sql.trim().toUpperCase(java.util.Locale.ROOT);
        return s.startsWith("SELECT") || s.startsWith("CALL") || s.startsWith("SET STATEMENT");
    }

    private Object wrap(Statement statement, Class type, String execSql) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new StatementHandler(statement, execSql));
    }

    /**
     * Translates the SQL given to a statement. For an "exec" handed to prepareCall or prepareStatement,
     * the statement is a plain one and execute()/executeQuery() run the translated CALL on it when they
     * are called (the caller may switch the database in between, and the parameter order is read then).
     */
    private final class StatementHandler implements InvocationHandler {

        private final Statement statement;
        private final String execSql;

        StatementHandler(Statement statement, String execSql) {
            this.statement = statement;
            this.execSql = execSql;
        }

        public Object invoke(Object p, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            if (name.equals("getConnection")) {
                return proxy;
            }
            if (name.equals("toString")) {
                return "TSqlStatement[" + statement + "]";
            }
            if (name.equals("equals")) {
                return p == args[0];
            }
            if (name.equals("hashCode")) {
                return System.identityHashCode(p);
            }
            boolean runs = name.equals("execute") || name.equals("executeQuery") || name.equals("executeUpdate")
                    || name.equals("executeLargeUpdate");
            if (runs && execSql != null && (args == null || args.length == 0)) {
                String sql = translateJoined(execSql);
                return call(statement, Statement.class.getMethod(name, String.class), new Object[] {sql});
            }
            if (runs && args != null && args.length > 0 && args[0] instanceof String) {
                List<String> statements = translate((String) args[0]);
                if (name.equals("executeQuery")) {
                    // As the original server's driver did, executeQuery answers with the first
                    // result set: statements before the first query (a USE, say) just run.
                    while (statements.size() > 1 && !returnsRows(statements.get(0))) {
                        statement.execute(statements.remove(0));
                    }
                }
                args[0] = String.join(";\n", statements);
            }
            if (name.equals("addBatch") && args != null && args.length == 1) {
                for (String sql : translate((String) args[0])) {
                    statement.addBatch(sql);
                }
                return null;
            }
            Object result = call(statement, m, args);
            if (result instanceof ResultSet) {
                return Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class[] {ResultSet.class},
                        new ResultSetHandler((ResultSet) result, p));
            }
            return result;
        }
    }

    /**
     * getString on a DATE/DATETIME/TIMESTAMP column answers getTimestamp(..).toString()
     * ("2026-01-02 03:04:05.0"), the form the original server's driver gave; MariaDB's driver
     * would give "2026-01-02 03:04:05.000". Everything else goes to the driver's result set.
     */
    private static final class ResultSetHandler implements InvocationHandler {

        private final ResultSet resultSet;
        private final Object statementProxy;

        ResultSetHandler(ResultSet resultSet, Object statementProxy) {
            this.resultSet = resultSet;
            this.statementProxy = statementProxy;
        }

        public Object invoke(Object p, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            if (name.equals("getStatement")) {
                return statementProxy;
            }
            if (name.equals("equals")) {
                return p == args[0];
            }
            if (name.equals("hashCode")) {
                return System.identityHashCode(p);
            }
            if (name.equals("getString") && args != null && args.length == 1) {
                int column = args[0] instanceof Integer ? (Integer) args[0] : resultSet.findColumn((String) args[0]);
                int type = resultSet.getMetaData().getColumnType(column);
                if (type == Types.TIMESTAMP || type == Types.DATE) {
                    Timestamp value = resultSet.getTimestamp(column);
                    return value == null ? null : value.toString();
                }
            }
            return call(resultSet, m, args);
        }
    }
}
