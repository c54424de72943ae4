/*
 * Stand-in for the single sign-on directory's HTTP look-up service (the "lad-*" and "sso-lad-url" settings),
 * which cannot be had here. It answers the four requests the assignment report code and SSOLadUtil send, on
 * localhost, from a small data file with one user a line: uid|last name|first name|e-mail, optionally followed
 * by |common name|department number ('#' starts a comment). Plain HTTP, or HTTPS when the JDK's key store
 * settings are given (-Djavax.net.ssl.keyStore=... -Djavax.net.ssl.keyStorePassword=...).
 *   <connect>?app=..&uid=..&pwd=..      -> <CON><status>OK</status><sess>id</sess></CON>
 *   <expire>?app=<session or app>       -> <XPS><status>OK</status></XPS>  (a session, or all of them)
 *   <byName>?app=<session>&last=..&first=.. -> <SBN><status>OK</status><uid>uid</uid></SBN>
 *   <forUser>?app=<session>&uid=..      -> <SFU><status>OK</status><uid>uid</uid><mail>e-mail</mail>
 *                                          <cn>common name</cn><departmentnumber>number</departmentnumber></SFU>
 * Anything not found, or asked under no open session, gets <status>FAIL</status>.
 * Run: java standin.lad.DirectoryServer <port> <data file> [connect expire byName forUser]
 * (the command names default to CON XPS SBN SFU; give the values of the lad-command-* settings).
 */
package standin.lad;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;

public class DirectoryServer {

    private final HttpServer server;
    private final List<String[]> users = new ArrayList<String[]>();
    private final Set<String> sessions = new HashSet<String>();
    private final List<String> requests = new ArrayList<String>();
    private int nextSession = 1;

    public DirectoryServer(int port, File dataFile, String connect, String expire, String byName, String forUser)
            throws IOException {
        this(port, dataFile, connect, expire, byName, forUser, null);
    }

    /** As above; over HTTPS with the given context when it is not null. */
    public DirectoryServer(int port, File dataFile, String connect, String expire, String byName, String forUser,
            SSLContext ssl) throws IOException {
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\\|", -1);
            if (!line.trim().startsWith("#") && (fields.length == 4 || fields.length == 6)) {
                users.add(Arrays.copyOf(fields, 6));
            }
        }
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        if (ssl == null) {
            server = HttpServer.create(address, 0);
        } else {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        }
        server.createContext("/", exchange -> reply(exchange, "<ERR><status>FAIL</status></ERR>"));
        server.createContext("/" + connect, exchange -> reply(exchange, connect(query(exchange))));
        server.createContext("/" + expire, exchange -> reply(exchange, expire(query(exchange))));
        server.createContext("/" + byName, exchange -> reply(exchange, byName(query(exchange))));
        server.createContext("/" + forUser, exchange -> reply(exchange, forUser(query(exchange))));
    }

    public DirectoryServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized String connect(Map<String, String> query) {
        if (empty(query.get("uid")) || empty(query.get("pwd"))) {
            return "<CON><status>FAIL</status></CON>";
        }
        String session = "S" + nextSession++;
        sessions.add(session);
        return "<CON><status>OK</status><sess>" + session + "</sess></CON>";
    }

    private synchronized String expire(Map<String, String> query) {
        if (!sessions.remove(query.get("app"))) {
            sessions.clear();
        }
        return "<XPS><status>OK</status></XPS>";
    }

    private synchronized String byName(Map<String, String> query) {
        if (sessions.contains(query.get("app"))) {
            for (String[] user : users) {
                if (user[1].trim().equalsIgnoreCase(trim(query.get("last")))
                        && user[2].trim().equalsIgnoreCase(trim(query.get("first")))) {
                    return "<SBN><status>OK</status><uid>" + user[0].trim() + "</uid></SBN>";
                }
            }
        }
        return "<SBN><status>FAIL</status></SBN>";
    }

    private synchronized String forUser(Map<String, String> query) {
        if (sessions.contains(query.get("app"))) {
            for (String[] user : users) {
                if (user[0].trim().equals(trim(query.get("uid")))) {
                    return "<SFU><status>OK</status><uid>" + user[0].trim() + "</uid><mail>" + user[3].trim() + "</mail><cn>"
                            + trim(user[4]) + "</cn><departmentnumber>" + trim(user[5]) + "</departmentnumber></SFU>";
                }
            }
        }
        return "<SFU><status>FAIL</status></SFU>";
    }

    private static boolean empty(String value) {
        return value == null || value.trim().length() == 0;
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    /** The requests answered so far, each as path?query. */
    public synchronized List<String> requests() {
        return new ArrayList<String>(requests);
    }

    private Map<String, String> query(HttpExchange exchange) {
        synchronized (this) {
            requests.add(exchange.getRequestURI().toString());
        }
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, String xml) throws IOException {
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        if (args.length != 2 && args.length != 6) {
            System.err.println("usage: DirectoryServer <port> <data file> [connect expire byName forUser]");
            System.exit(2);
        }
        String[] commands = args.length == 6 ? new String[] {args[2], args[3], args[4], args[5]}
                : new String[] {"CON", "XPS", "SBN", "SFU"};
        boolean https = System.getProperty("javax.net.ssl.keyStore") != null;
        new DirectoryServer(Integer.parseInt(args[0]), new File(args[1]), commands[0], commands[1], commands[2], commands[3],
                https ? SSLContext.getDefault() : null).start();
        System.out.println("directory stand-in listening on " + (https ? "https" : "http") + "://127.0.0.1:" + args[0]);
    }
}
