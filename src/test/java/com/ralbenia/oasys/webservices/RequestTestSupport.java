package com.ralbenia.oasys.webservices;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ralbenia.oasys.dbclient.DBConnectionManager;
import com.ralbenia.oasys.dbclient.TestDatabase;
import com.ralbenia.oasys.webservices.servlet.OasysControllerServlet;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ReadListener;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Shared set-up of the web request tests: the database with a signed-in user whose group holds the
 * privileges a test names, SQL with parameters for all tests, request XML as the browser client sends it (form parameter idRequestXML),
 * one OasysControllerServlet driven through a small in-memory HTTP request/response/session, and
 * the answer read back from the script the servlet writes (ServerResponse and the objects).
 */
public final class RequestTestSupport {

    /** Login (SybaseID) of the test user, its TeamMember name and its group. */
    public static final String USER_ID = "webtester";
    public static final String TEAM_MEMBER = "Web Tester";
    public static final String GROUP = "WEB TEST GROUP";

    private static OasysControllerServlet servlet;
    private static final Map<String, Object> SESSION_ATTRIBUTES = Collections.synchronizedMap(new HashMap<String, Object>());

    private RequestTestSupport() {
    }

    /**
     * Loads db/ and makes the test user (SybaseID {@link #USER_ID}) with its group and the named
     * group privileges; repeated calls only add privileges not yet there.
     */
    public static synchronized void loadDatabase(String... privileges) throws Exception {
        TestDatabase.load();
        if (count("SELECT COUNT(*) FROM CDB..TeamMember WHERE TeamMember = ?", TEAM_MEMBER) == 0) {
            exec("INSERT INTO CDB..TeamMember (TeamMember, SybaseID, Department, Disabled, TeamMemberType, EMailAddress)"
                    + " VALUES (?, ?, ?, ?, ?, ?)", TEAM_MEMBER, USER_ID, "Operations", 0, 1, "webtester@localhost");
            exec("INSERT INTO CDB..TeamMember (TeamMember, TeamMemberType) VALUES (?, ?)", GROUP, 2);
            exec("INSERT INTO CDB..TeamMemberGroupLink (TeamMember, TeamMemberGroup) VALUES (?, ?)", TEAM_MEMBER, GROUP);
        }
        for (String privilege : privileges) {
            if (count("SELECT COUNT(*) FROM CDB..TeamMemberPrivileges WHERE TeamMember = ? AND TeamMemberPrivilege = ?",
                    GROUP, privilege) == 0) {
                exec("INSERT INTO CDB..TeamMemberPrivileges (TeamMember, TeamMemberPrivilege) VALUES (?, ?)", GROUP, privilege);
                // the profile is read at login: sign in again with the new privileges
                SESSION_ATTRIBUTES.remove("SessionID");
            }
        }
    }

    /** Takes a group privilege away again; the next request signs in anew without it. */
    public static synchronized void revoke(String privilege) throws Exception {
        exec("DELETE FROM CDB..TeamMemberPrivileges WHERE TeamMember = ? AND TeamMemberPrivilege = ?", GROUP, privilege);
        SESSION_ATTRIBUTES.remove("SessionID");
    }

    /** Runs an update with parameters through the program's own (translating) pooled connection. */
    public static int exec(String sql, Object... params) throws Exception {
        Connection connection = DBConnectionManager.getInstance().getConnection();
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            bind(statement, params);
            return statement.executeUpdate();
        } finally {
            DBConnectionManager.getInstance().releaseConnection(connection);
        }
    }

    /** Runs a query with parameters; each row as its columns' text. */
    public static List<List<String>> rows(String sql, Object... params) throws Exception {
        Connection connection = DBConnectionManager.getInstance().getConnection();
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            bind(statement, params);
            List<List<String>> rows = new ArrayList<List<String>>();
            try (ResultSet resultSet = statement.executeQuery()) {
                int columns = resultSet.getMetaData().getColumnCount();
                while (resultSet.next()) {
                    List<String> row = new ArrayList<String>();
                    for (int i = 1; i <= columns; i++) {
                        row.add(resultSet.getString(i));
                    }
                    rows.add(row);
                }
            }
            return rows;
        } finally {
            DBConnectionManager.getInstance().releaseConnection(connection);
        }
    }

    /** First column of the first row, or null. */
    public static String value(String sql, Object... params) throws Exception {
        List<List<String>> rows = rows(sql, params);
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }

    public static int count(String sql, Object... params) throws Exception {
        return Integer.parseInt(value(sql, params));
    }

    /** The first column of each row, as text. */
    public static List<String> column(String sql, Object... params) throws Exception {
        List<String> values = new ArrayList<String>();
        for (List<String> row : rows(sql, params)) {
            values.add(row.get(0));
        }
        return values;
    }

    /**
     * A stored report of the test user that a request names: its query with one criterion (table.column equals
     * value, condition 0) and its columns, each given as attribute, header and table, in order.
     */
    public static void storedReport(String reportType, String report, int queryID, String table, String column, String value,
            String... columns) throws Exception {
        exec("INSERT INTO CDB..Report (ReportType, Report, TeamMember, DynamicSQLIndicator, CRC, QueryID, AccessType)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", reportType, report, TEAM_MEMBER, 1, 1, queryID, 1);
        exec("INSERT INTO CDB..Query (QueryID, SQLOperation) VALUES (?, ?)", queryID, 1);
        exec("INSERT INTO CDB..QueryCondition (QueryID, ConditionNumber, LogicalOperator) VALUES (?, ?, ?)", queryID, 0, 1);
        exec("INSERT INTO CDB..QueryConditionValue (QueryID, ConditionNumber, RelationalOperator, TableName, ColumnName, Value)"
                + " VALUES (?, ?, ?, ?, ?, ?)", queryID, 0, 1, table, column, value);
        for (int i = 0; i + 2 < columns.length; i += 3) {
            exec("INSERT INTO CDB..ReportCustomization (ReportType, Report, TeamMember, ViewIndicator, SortIndicator, Attribute,"
                    + " Header, CustomizationOrder, TableName) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    reportType, report, TEAM_MEMBER, 2, 1, columns[i], columns[i + 1], i / 3 + 1, columns[i + 2]);
        }
    }

    private static void bind(PreparedStatement statement, Object[] params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
    }

    /** Starts an SMTP server on a free local port and names that port in mail.smtp.port. */
    public static GreenMail startMail() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        GreenMail mail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        System.setProperty("mail.smtp.port", String.valueOf(port));
        return mail;
    }

    public static void stopMail(GreenMail mail) {
        mail.stop();
        System.clearProperty("mail.smtp.port");
    }

    // ---------------------------------------------------------------- request XML

    /** The request document: ApplicationId, SessionId, RequestId and the payload, no whitespace. */
    public static String requestXML(String applicationId, int requestId, String payload) {
        return "<Request><ApplicationId>" + escape(applicationId) + "</ApplicationId><SessionId>0</SessionId>"
                + "<RequestId>" + requestId + "</RequestId>" + payload + "</Request>";
    }

    /** An ObjectList payload of the given objects. */
    public static String objectList(String... objects) {
        return "<ObjectList>" + String.join("", objects) + "</ObjectList>";
    }

    /** A ListNameCollection payload. */
    public static String listNames(String... names) {
        StringBuilder xml = new StringBuilder("<ListNameCollection>");
        for (String name : names) {
            xml.append("<ListName>").append(escape(name)).append("</ListName>");
        }
        return xml.append("</ListNameCollection>").toString();
    }

    /** A data object element: table name, then column/value pairs (a value may be nested XML via {@link #xml}). */
    public static String object(String tableName, Object... columnsAndValues) {
        StringBuilder xml = new StringBuilder("<").append(tableName).append(">");
        for (int i = 0; i + 1 < columnsAndValues.length; i += 2) {
            Object value = columnsAndValues[i + 1];
            xml.append("<").append(columnsAndValues[i]).append(">")
                    .append(value instanceof Xml ? ((Xml) value).text : escape(String.valueOf(value)))
                    .append("</").append(columnsAndValues[i]).append(">");
        }
        return xml.append("</").append(tableName).append(">").toString();
    }

    /** A String data object (table String, column Value). */
    public static String string(Object value) {
        return object("String", "Value", value);
    }

    /** Marks a column value as XML to put in unescaped (nested objects). */
    public static Xml xml(String... elements) {
        return new Xml(String.join("", elements));
    }

    public static final class Xml {
        final String text;

        Xml(String text) {
            this.text = text;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- sending

    /** Sends the request as the browser client does: POST idRequestXML to OasysControllerServlet. */
    public static Answer send(String applicationId, int requestId, String payload) throws Exception {
        return post(requestXML(applicationId, requestId, payload));
    }

    /** Posts a request document to the controller servlet in the test user's HTTP session. */
    public static synchronized Answer post(String requestXML) throws Exception {
        if (servlet == null) {
            OasysControllerServlet created = new OasysControllerServlet();
            created.init(fake(ServletConfig.class, new HashMap<String, Object>()));
            servlet = created;
        }
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("idRequestXML", requestXML);
        StringWriter body = new StringWriter();
        Map<String, Object> response = new HashMap<String, Object>();
        response.put("writer", new PrintWriter(body, true));
        servlet.service(fakeRequest(request), fake(HttpServletResponse.class, response));
        ((PrintWriter) response.get("writer")).flush();
        return new Answer(body.toString(), (Integer) response.get("error"));
    }

    /**
     * Calls another servlet of the program (initialised once per call) with form parameters, or
     * with a request body of the given content type (e.g. multipart/form-data) when body is not null.
     */
    public static Page call(HttpServlet target, Map<String, String> parameters, String contentType, byte[] body)
            throws Exception {
        target.init(fake(ServletConfig.class, new HashMap<String, Object>()));
        Map<String, Object> request = new HashMap<String, Object>(parameters);
        if (body != null) {
            request.put(CONTENT_TYPE, contentType);
            request.put(BODY, body);
        }
        StringWriter text = new StringWriter();
        Map<String, Object> response = new HashMap<String, Object>();
        response.put("writer", new PrintWriter(text, true));
        target.service(fakeRequest(request), fake(HttpServletResponse.class, response));
        ((PrintWriter) response.get("writer")).flush();
        return new Page(text.toString(), response);
    }

    /** What a servlet wrote: the text, its content type and headers. */
    public static final class Page {
        public final String text;
        public final String contentType;
        public final Map<String, Object> headers;

        Page(String text, Map<String, Object> response) {
            this.text = text;
            this.contentType = (String) response.get("contentType");
            this.headers = response;
        }
    }

    private static final String CONTENT_TYPE = "\u0000contentType";
    private static final String BODY = "\u0000body";

    private static HttpServletRequest fakeRequest(final Map<String, Object> parameters) {
        final HttpSession session = fake(HttpSession.class, SESSION_ATTRIBUTES);
        return (HttpServletRequest) Proxy.newProxyInstance(RequestTestSupport.class.getClassLoader(),
                new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                        switch (method.getName()) {
                        case "getParameter":
                            return parameters.get(args[0]);
                        case "getContentType":
                            return parameters.get(CONTENT_TYPE);
                        case "getContentLength":
                            return parameters.containsKey(BODY) ? ((byte[]) parameters.get(BODY)).length : -1;
                        case "getContentLengthLong":
                            return parameters.containsKey(BODY) ? (long) ((byte[]) parameters.get(BODY)).length : -1L;
                        case "getInputStream":
                            return bodyStream((byte[]) parameters.get(BODY));
                        case "getMethod":
                            return "POST";
                        case "getRemoteUser":
                            return USER_ID;
                        case "getRemoteHost":
                        case "getRemoteAddr":
                            return "127.0.0.1";
                        case "getSession":
                            return session;
                        default:
                            return defaultValue(method.getReturnType());
                        }
                    }
                });
    }

    /**
     * A session, response, servlet config or context kept in a map: attributes for a session,
     * the writer and the error code for a response, a silent log for the context.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(final Class<T> type, final Map<String, Object> state) {
        return (T) Proxy.newProxyInstance(RequestTestSupport.class.getClassLoader(), new Class[] {type},
                new InvocationHandler() {
                    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                        switch (method.getName()) {
                        case "getId":
                            return "web-test-session";
                        case "getAttribute":
                            return state.get(args[0]);
                        case "setAttribute":
                            state.put((String) args[0], args[1]);
                            return null;
                        case "removeAttribute":
                            state.remove(args[0]);
                            return null;
                        case "getWriter":
                            return state.get("writer");
                        case "sendError":
                            state.put("error", args[0]);
                            return null;
                        case "setContentType":
                            state.put("contentType", args[0]);
                            return null;
                        case "setHeader":
                        case "addHeader":
                            state.put((String) args[0], args[1]);
                            return null;
                        case "getServletContext":
                            return fake(ServletContext.class, state);
                        case "getServletName":
                            return "OasysControllerServlet";
                        case "getInitParameterNames":
                        case "getAttributeNames":
                            return Collections.emptyEnumeration();
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return type.getSimpleName() + state.keySet();
                        default:
                            return defaultValue(method.getReturnType());
                        }
                    }
                });
    }

    private static ServletInputStream bodyStream(byte[] body) {
        final ByteArrayInputStream in = new ByteArrayInputStream(body == null ? new byte[0] : body);
        return new ServletInputStream() {
            @Override
            public int read() {
                return in.read();
            }

            @Override
            public int read(byte[] b, int off, int len) {
                return in.read(b, off, len);
            }

            @Override
            public boolean isFinished() {
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(ReadListener listener) {
            }
        };
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        return null;
    }

    // ---------------------------------------------------------------- the answer

    /** The page the servlet wrote, with the ServerResponse fields and the objects read from it. */
    public static final class Answer {
        public final String body;
        /** The HTTP error the servlet sent (sendError), or null. */
        public final Integer httpError;
        public final int status;
        public final String responseId;
        public final String message;
        /** Each data object in order: "objectName" and its simple columns' values as text. */
        public final List<Map<String, String>> objects = new ArrayList<Map<String, String>>();

        private static final Pattern STATUS = Pattern.compile("responseStatus:(-?\\d+)");
        private static final Pattern RESPONSE_ID = Pattern.compile("responseId:\"([^\"]*)\"");
        private static final Pattern MESSAGE = Pattern.compile("responseMessage:\"([^\"\\\\]*+(?:\\\\.[^\"\\\\]*+)*+)\"", Pattern.DOTALL);
        private static final Pattern OBJECT_OR_FIELD = Pattern.compile(
                "objectName: \"(\\w+)\"|(\\w+):\\{columnName: \"\\w+\",isComposite: false,value: (\"[^\"\\\\]*+(?:\\\\.[^\"\\\\]*+)*+\"|\\[[^\\]]*\\]|[^}]*)\\}");

        Answer(String body, Integer httpError) {
            this.body = body;
            this.httpError = httpError;
            Matcher m = STATUS.matcher(body);
            status = m.find() ? Integer.parseInt(m.group(1)) : Integer.MIN_VALUE;
            m = RESPONSE_ID.matcher(body);
            responseId = m.find() ? m.group(1) : null;
            m = MESSAGE.matcher(body);
            message = m.find() ? unquote("\"" + m.group(1) + "\"") : null;
            m = OBJECT_OR_FIELD.matcher(body);
            Map<String, String> current = null;
            while (m.find()) {
                if (m.group(1) != null) {
                    current = new LinkedHashMap<String, String>();
                    current.put("objectName", m.group(1));
                    objects.add(current);
                } else if (current != null) {
                    current.put(m.group(2), unquote(m.group(3)));
                }
            }
        }

        /** The objects of one table. */
        public List<Map<String, String>> objects(String tableName) {
            List<Map<String, String>> found = new ArrayList<Map<String, String>>();
            for (Map<String, String> object : objects) {
                if (tableName.equals(object.get("objectName"))) {
                    found.add(object);
                }
            }
            return found;
        }

        /**
         * The rows of the n-th TableModel object of the answer (0 first): each row's ColumnValues
         * as the array text, e.g. ["930001", "Ann Web"].
         */
        public List<String> tableRows(int tableModel) {
            List<String> rows = new ArrayList<String>();
            int seen = -1;
            for (Map<String, String> object : objects) {
                String name = object.get("objectName");
                if ("TableModel".equals(name)) {
                    seen++;
                } else if (seen == tableModel && "TableModelRow".equals(name)) {
                    rows.add(object.get("ColumnValues").replace("\n", ""));
                } else if (seen >= tableModel) {
                    break;
                }
                if (seen > tableModel) {
                    break;
                }
            }
            return rows;
        }

        /** The values of one component of a list in a ListObjectCollection (DataFrame, ADMIN PAGE). */
        public List<String> listValues(String listName, String componentName) {
            List<String> values = new ArrayList<String>();
            int at = body.indexOf("name: \"" + listName + "\",");
            if (at < 0) {
                return null;
            }
            int start = body.indexOf(componentName + ":[", at);
            int end = body.indexOf("]", start);
            if (start < 0 || end < 0) {
                return null;
            }
            Matcher m = Pattern.compile("\"([^\"\\\\]*+(?:\\\\.[^\"\\\\]*+)*+)\"").matcher(body.substring(start, end));
            while (m.find()) {
                values.add(unquote(m.group()));
            }
            return values;
        }

        private static String unquote(String value) {
            value = value.trim();
            if (!value.startsWith("\"")) {
                return value;
            }
            value = value.substring(1, value.length() - 1);
            return value.replace("\\u003C", "<").replace("\\u003E", ">").replace("\\n", "\n")
                    .replaceAll("\\\\(.)", "$1");
        }

        @Override
        public String toString() {
            return "status " + status + " (" + message + ") responseId " + responseId + ", " + objects.size() + " objects";
        }
    }
}
