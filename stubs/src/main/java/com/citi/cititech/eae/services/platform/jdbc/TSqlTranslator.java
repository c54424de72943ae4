// Stand-in for the in-house platform's database server dialect (the server the code was written for
// can't be had; MariaDB stands in for it). Rewrites, for MariaDB, only the T-SQL constructs the
// project's own SQL uses: DB..T, DB.dbo.T and ..T names; exec Name @P = v / exec Name v1, v2 to
// CALL Name(...) in the procedure's parameter order; several statements in one string; isnull;
// convert(type, x); *= outer joins; = NULL / != NULL in a WHERE; set ROWCOUNT n; UPDATE ... FROM.
package com.citi.cititech.eae.services.platform.jdbc;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns one T-SQL string into a list of MariaDB statements. lex cuts the text into tokens, and
 * whitespace and comments are kept as WS tokens so that text() can rebuild each statement
 * unchanged around the rewritten parts. split then cuts at ';' or at a word that starts a new
 * statement, but only outside parentheses. Each statement then passes through names, functions,
 * reservedNames and nullCompares, in that order, and then through one rewrite chosen by its first
 * word. Two values carry over to later statements of the same string: the limit from set rowcount
 * and the schema from use. exec asks the ProcedureParameters callback for the parameter order.
 */
final class TSqlTranslator {

    /** Gives the parameter names of a stored procedure in declaration order, null if there is no such procedure. */
    interface ProcedureParameters {
        List<String> names(String schema, String procedure) throws SQLException;
    }

    private static final int WS = 0, WORD = 1, NUM = 2, STR = 3, SYM = 4;

    private static final class Tok {
        final int type;
        final String text;

        Tok(int type, String text) {
            this.type = type;
            this.text = text;
        }

        boolean is(String word) {
            return type == WORD && text.equalsIgnoreCase(word);
        }

        boolean sym(String s) {
            return type == SYM && text.equals(s);
        }

        public String toString() {
            return text;
        }
    }

    private TSqlTranslator() {
    }

    /** The statements of one T-SQL string, each rewritten for MariaDB. */
    static List<String> translate(String sql, ProcedureParameters procedures) throws SQLException {
        List<String> out = new ArrayList<String>();
        // The limit lives only for this one call, so a later translate call starts again with no
        // limit, whereas a T-SQL server keeps SET ROWCOUNT in force for the rest of the session.
        int rowCount = 0;
        String schema = null;
        for (List<Tok> st : split(lex(sql))) {
            if (st.size() >= 3 && st.get(0).is("set") && st.get(2).is("rowcount")) {
                rowCount = st.size() > 4 ? Integer.parseInt(st.get(4).text) : 0;
                continue;
            }
            st = names(st);
            st = functions(st);
            st = reservedNames(st);
            st = nullCompares(st);
            if (st.get(0).is("select")) {
                st = outerJoins(st);
            } else if (st.get(0).is("update")) {
                st = updateFrom(st);
            } else if (st.get(0).is("use") && st.size() > 2) {
                schema = st.get(2).text;
            } else if (st.get(0).is("exec") || st.get(0).is("execute")) {
                st = exec(st, schema, procedures);
            }
            String text = text(st);
            // Only SELECT statements get the limit here, so UPDATE, DELETE and INSERT run without
            // one, whereas a T-SQL server's SET ROWCOUNT also caps the rows those statements
            // affect.
            if (rowCount > 0 && st.get(0).is("select")) {
                text = "SET STATEMENT sql_select_limit=" + rowCount + " FOR " + text;
            }
            out.add(text);
        }
        return out;
    }

    // ---------------------------------------------------------------- lexing and splitting

    private static List<Tok> lex(String s) {
        List<Tok> toks = new ArrayList<Tok>();
        int i = 0, n = s.length();
        while (i < n) {
            char c = s.charAt(i);
            int j = i + 1;
            int type;
            if (Character.isWhitespace(c)) {
                while (j < n && Character.isWhitespace(s.charAt(j))) j++;
                type = WS;
            } else if (c == '-' && j < n && s.charAt(j) == '-') {
                while (j < n && s.charAt(j) != '\n') j++;
                type = WS;
            } else if (c == '/' && j < n && s.charAt(j) == '*') {
                int end = s.indexOf("*/", j + 1);
                j = end < 0 ? n : end + 2;
                type = WS;
            } else if (c == '\'' || c == '"') {
                while (j < n) {
                    if (s.charAt(j) == c) {
                        if (j + 1 < n && s.charAt(j + 1) == c) {
                            j += 2;
                            continue;
                        }
                        j++;
                        break;
                    }
                    j++;
                }
                type = STR;
            } else if (Character.isLetter(c) || c == '_' || c == '@' || c == '#') {
                while (j < n && (Character.isLetterOrDigit(s.charAt(j)) || "_@#$".indexOf(s.charAt(j)) >= 0)) j++;
                type = WORD;
            } else if (Character.isDigit(c)) {
                while (j < n && Character.isDigit(s.charAt(j))) j++;
                if (j + 1 < n && s.charAt(j) == '.' && Character.isDigit(s.charAt(j + 1))) {
                    j++;
                    while (j < n && Character.isDigit(s.charAt(j))) j++;
                }
                type = NUM;
            } else {
                String two = j < n ? s.substring(i, j + 1) : "";
                if (two.equals("*=") || two.equals("=*") || two.equals("!=") || two.equals("<>")
                        || two.equals("<=") || two.equals(">=")) j++;
                type = SYM;
            }
            toks.add(new Tok(type, s.substring(i, j)));
            i = j;
        }
        return toks;
    }

    private static boolean startsStatement(List<Tok> toks, int i, List<Tok> current) {
        Tok t = toks.get(i);
        if (t.type != WORD) return false;
        Tok first = firstSolid(current);
        if (first == null) return false;
        String w = t.text.toLowerCase(Locale.ROOT);
        if (w.equals("select")) {
            Tok prev = lastSolid(current);
            if (prev.is("union") || prev.is("all")) return false;
            if (first.is("insert")) {
                for (Tok c : current) if (c.is("values") || c.is("select")) return true;
                return false;
            }
            return true;
        }
        if (w.equals("set")) {
            Tok next = nextSolid(toks, i + 1);
            return next != null && next.is("rowcount");
        }
        if (w.equals("insert") || w.equals("update") || w.equals("delete")) {
            Tok prev = lastSolid(current);
            return !prev.is("on") && !prev.is("for");
        }
        return w.equals("use") || w.equals("exec") || w.equals("execute");
    }

    private static List<List<Tok>> split(List<Tok> toks) {
        List<List<Tok>> statements = new ArrayList<List<Tok>>();
        List<Tok> current = new ArrayList<Tok>();
        int depth = 0;
        for (int i = 0; i < toks.size(); i++) {
            Tok t = toks.get(i);
            if (depth == 0 && (t.sym(";") || startsStatement(toks, i, current))) {
                add(statements, current);
                current = new ArrayList<Tok>();
                if (t.sym(";")) continue;
            }
            if (t.sym("(")) depth++;
            if (t.sym(")")) depth--;
            current.add(t);
        }
        add(statements, current);
        return statements;
    }

    private static void add(List<List<Tok>> statements, List<Tok> st) {
        int a = 0, b = st.size();
        while (a < b && st.get(a).type == WS) a++;
        while (b > a && st.get(b - 1).type == WS) b--;
        if (a < b) statements.add(new ArrayList<Tok>(st.subList(a, b)));
    }

    private static Tok firstSolid(List<Tok> toks) {
        for (Tok t : toks) if (t.type != WS) return t;
        return null;
    }

    private static Tok lastSolid(List<Tok> toks) {
        for (int i = toks.size() - 1; i >= 0; i--) if (toks.get(i).type != WS) return toks.get(i);
        return null;
    }

    private static Tok nextSolid(List<Tok> toks, int i) {
        for (; i < toks.size(); i++) if (toks.get(i).type != WS) return toks.get(i);
        return null;
    }

    private static int nextSolidIndex(List<Tok> toks, int i) {
        for (; i < toks.size(); i++) if (toks.get(i).type != WS) return i;
        return -1;
    }

    private static String text(List<Tok> toks) {
        StringBuilder sb = new StringBuilder();
        for (Tok t : toks) sb.append(t.text);
        return sb.toString();
    }

    private static List<Tok> trim(List<Tok> toks) {
        List<List<Tok>> one = new ArrayList<List<Tok>>();
        add(one, toks);
        return one.isEmpty() ? new ArrayList<Tok>() : one.get(0);
    }

    // ---------------------------------------------------------------- names and functions

    /** DB..T to DB.T, DB.dbo.T to DB.T, ..T to T. */
    private static List<Tok> names(List<Tok> in) {
        List<Tok> out = new ArrayList<Tok>();
        for (int i = 0; i < in.size(); i++) {
            Tok t = in.get(i);
            if (t.sym(".") && i + 1 < in.size() && in.get(i + 1).sym(".")) {
                Tok prev = out.isEmpty() ? null : out.get(out.size() - 1);
                if (prev != null && prev.type == WORD) out.add(t);
                i++;
                continue;
            }
            if (t.sym(".") && i + 2 < in.size() && in.get(i + 1).is("dbo") && in.get(i + 2).sym(".")
                    && !out.isEmpty() && out.get(out.size() - 1).type == WORD) {
                out.add(t);
                i += 2;
                continue;
            }
            out.add(t);
        }
        return out;
    }

    /** Column and table names the code uses that MariaDB reserves (Limit, Integer, Group but not GROUP BY), quoted. */
    private static List<Tok> reservedNames(List<Tok> in) {
        List<Tok> out = new ArrayList<Tok>(in);
        for (int i = 0; i < out.size(); i++) {
            Tok t = out.get(i);
            Tok next = nextSolid(out, i + 1);
            if (t.is("limit") || t.is("integer") || (t.is("group") && (next == null || !next.is("by")))) {
                out.set(i, new Tok(WORD, "`" + t.text + "`"));
            }
        }
        return out;
    }

    /** isnull(a, b) to IFNULL(a, b); convert(type, x) to CAST(x AS type), convert(bit, x) to ((x) <> 0). */
    private static List<Tok> functions(List<Tok> in) {
        List<Tok> out = new ArrayList<Tok>();
        for (int i = 0; i < in.size(); i++) {
            Tok t = in.get(i);
            int open = nextSolidIndex(in, i + 1);
            boolean call = open > 0 && in.get(open).sym("(");
            if (call && t.is("isnull")) {
                out.add(new Tok(WORD, "IFNULL"));
                continue;
            }
            if (call && t.is("convert")) {
                int close = matching(in, open);
                List<List<Tok>> args = commaSplit(in.subList(open + 1, close));
                if (args.size() >= 2) {
                    String type = text(trim(args.get(0))).toLowerCase(Locale.ROOT).replace(" ", "");
                    List<Tok> expr = functions(args.get(1));
                    if (type.equals("bit")) {
                        out.add(new Tok(SYM, "(("));
                        out.addAll(expr);
                        out.add(new Tok(SYM, ") <> 0)"));
                    } else {
                        out.add(new Tok(WORD, "CAST"));
                        out.add(new Tok(SYM, "("));
                        out.addAll(expr);
                        out.add(new Tok(WS, " "));
                        out.add(new Tok(WORD, "AS"));
                        out.add(new Tok(WS, " "));
                        out.add(new Tok(WORD, castType(type)));
                        out.add(new Tok(SYM, ")"));
                    }
                    i = close;
                    continue;
                }
            }
            out.add(t);
        }
        return out;
    }

    private static String castType(String type) {
        String base = type.indexOf('(') >= 0 ? type.substring(0, type.indexOf('(')) : type;
        String size = type.substring(base.length());
        if (base.endsWith("int")) return "SIGNED";
        if (base.endsWith("char")) return "CHAR" + size;
        if (base.endsWith("datetime") || base.equals("date")) return "DATETIME";
        if (base.equals("float") || base.equals("real")) return "DOUBLE";
        if (base.equals("money") || base.equals("smallmoney")) return "DECIMAL(19,4)";
        if (base.equals("numeric") || base.equals("decimal")) return "DECIMAL" + size;
        return type.toUpperCase(Locale.ROOT);
    }

    private static int matching(List<Tok> toks, int open) {
        int depth = 0;
        for (int i = open; i < toks.size(); i++) {
            if (toks.get(i).sym("(")) depth++;
            if (toks.get(i).sym(")") && --depth == 0) return i;
        }
        return toks.size() - 1;
    }

    private static List<List<Tok>> commaSplit(List<Tok> toks) {
        return splitAt(toks, ",");
    }

    /** Splits at depth 0 on a symbol or (case-insensitive) word. */
    private static List<List<Tok>> splitAt(List<Tok> toks, String separator) {
        List<List<Tok>> parts = new ArrayList<List<Tok>>();
        List<Tok> cur = new ArrayList<Tok>();
        int depth = 0;
        boolean between = false;
        for (Tok t : toks) {
            if (t.sym("(")) depth++;
            if (t.sym(")")) depth--;
            if (t.is("between")) between = true;
            if (depth == 0 && (t.sym(separator) || t.is(separator))) {
                if (t.is("and") && between) {
                    between = false;
                } else {
                    parts.add(cur);
                    cur = new ArrayList<Tok>();
                    continue;
                }
            }
            cur.add(t);
        }
        parts.add(cur);
        return parts;
    }

    // ---------------------------------------------------------------- WHERE clauses

    /** "= NULL" to "IS NULL" and "!= NULL" / "<> NULL" to "IS NOT NULL" after a WHERE. */
    private static List<Tok> nullCompares(List<Tok> in) {
        List<Tok> out = new ArrayList<Tok>(in);
        boolean where = false;
        for (int i = 0; i < out.size(); i++) {
            Tok t = out.get(i);
            if (t.is("where")) where = true;
            if (!where || t.type != SYM) continue;
            Tok next = nextSolid(out, i + 1);
            if (next == null || !next.is("null")) continue;
            if (t.text.equals("=")) out.set(i, new Tok(WORD, " IS "));
            if (t.text.equals("!=") || t.text.equals("<>")) out.set(i, new Tok(WORD, " IS NOT "));
        }
        return out;
    }

    private static int findWord(List<Tok> toks, int from, String... words) {
        int depth = 0;
        for (int i = from; i < toks.size(); i++) {
            Tok t = toks.get(i);
            if (t.sym("(")) depth++;
            if (t.sym(")")) depth--;
            if (depth == 0) for (String w : words) if (t.is(w)) return i;
        }
        return toks.size();
    }

    /** The table alias a qualified column reference in the tokens names, null if none or several. */
    private static String alias(List<Tok> toks) {
        String found = null;
        for (int i = 0; i + 2 < toks.size(); i++) {
            if (toks.get(i).type == WORD && toks.get(i + 1).sym(".") && toks.get(i + 2).type == WORD
                    && (i == 0 || !toks.get(i - 1).sym("."))) {
                String a = toks.get(i).text;
                if (found != null && !found.equals(a)) return null;
                found = a;
            }
        }
        return found;
    }

    private static int symIndex(List<Tok> toks, String s) {
        int depth = 0;
        for (int i = 0; i < toks.size(); i++) {
            Tok t = toks.get(i);
            if (t.sym("(")) depth++;
            if (t.sym(")")) depth--;
            if (depth == 0 && t.sym(s)) return i;
        }
        return -1;
    }

    /** FROM A a, B b WHERE a.x *= b.y AND b.z = 1 to FROM A a LEFT OUTER JOIN B b ON a.x = b.y AND b.z = 1. */
    private static List<Tok> outerJoins(List<Tok> st) {
        if (symIndex(st, "*=") < 0 && symIndex(st, "=*") < 0) return st;
        int from = findWord(st, 0, "from");
        int where = findWord(st, from, "where", "group", "order", "having", "union");
        if (where >= st.size() || !st.get(where).is("where")) return st;
        int end = findWord(st, where + 1, "group", "order", "having", "union");
        List<List<Tok>> items = commaSplit(st.subList(from + 1, where));
        List<List<Tok>> conds = splitAt(st.subList(where + 1, end), "and");
        for (List<Tok> c : conds) if (findWord(c, 0, "or") < c.size()) return st;

        List<String> aliases = new ArrayList<String>();
        for (List<Tok> item : items) aliases.add(lastSolid(item).text);
        List<List<Tok>> on = new ArrayList<List<Tok>>();
        for (int i = 0; i < items.size(); i++) on.add(null);
        List<List<Tok>> rest = new ArrayList<List<Tok>>();
        for (List<Tok> c : conds) {
            int op = symIndex(c, "*=");
            boolean right = op < 0;
            if (right) op = symIndex(c, "=*");
            if (op < 0) {
                rest.add(c);
                continue;
            }
            List<Tok> inner = right ? c.subList(0, op) : c.subList(op + 1, c.size());
            int k = aliases.indexOf(alias(inner));
            if (k < 0) return st;
            List<Tok> joined = new ArrayList<Tok>(c);
            joined.set(op, new Tok(SYM, "="));
            if (on.get(k) == null) on.set(k, new ArrayList<Tok>());
            else on.get(k).add(new Tok(WORD, " AND "));
            on.get(k).addAll(trim(joined));
        }
        List<List<Tok>> whereConds = new ArrayList<List<Tok>>();
        for (List<Tok> c : rest) {
            int k = aliases.indexOf(alias(c));
            if (k >= 0 && on.get(k) != null) {
                on.get(k).add(new Tok(WORD, " AND "));
                on.get(k).addAll(trim(c));
            } else {
                whereConds.add(c);
            }
        }
        List<Tok> out = new ArrayList<Tok>(st.subList(0, from + 1));
        List<List<Tok>> outer = new ArrayList<List<Tok>>();
        for (int i = 0; i < items.size(); i++) if (on.get(i) == null) outer.add(items.get(i));
        out.add(new Tok(WS, " "));
        if (outer.size() > 1) out.add(new Tok(SYM, "("));
        for (int i = 0; i < outer.size(); i++) {
            if (i > 0) out.add(new Tok(SYM, ", "));
            out.addAll(trim(outer.get(i)));
        }
        if (outer.size() > 1) out.add(new Tok(SYM, ")"));
        for (int i = 0; i < items.size(); i++) {
            if (on.get(i) == null) continue;
            out.add(new Tok(WORD, " LEFT OUTER JOIN "));
            out.addAll(trim(items.get(i)));
            out.add(new Tok(WORD, " ON "));
            out.addAll(on.get(i));
        }
        if (!whereConds.isEmpty()) {
            out.add(new Tok(WORD, " WHERE "));
            for (int i = 0; i < whereConds.size(); i++) {
                if (i > 0) out.add(new Tok(WORD, " AND "));
                out.addAll(trim(whereConds.get(i)));
            }
        }
        if (end < st.size()) out.add(new Tok(WS, " "));
        out.addAll(st.subList(end, st.size()));
        return out;
    }

    /** UPDATE T SET ... FROM A A, T T WHERE ... to UPDATE A A, T T SET ... WHERE ... */
    private static List<Tok> updateFrom(List<Tok> st) {
        int set = findWord(st, 0, "set");
        int from = findWord(st, set, "from");
        if (from >= st.size()) return st;
        int where = findWord(st, from, "where");
        List<Tok> list = trim(st.subList(from + 1, where));
        List<Tok> target = trim(st.subList(1, set));
        List<String> aliases = new ArrayList<String>();
        for (List<Tok> item : commaSplit(list)) {
            aliases.add(lastSolid(item).text);
        }
        List<Tok> out = new ArrayList<Tok>();
        out.add(st.get(0));
        out.add(new Tok(WS, " "));
        if (!aliases.contains(text(target))) {
            out.addAll(target);
            out.add(new Tok(SYM, ", "));
        }
        out.addAll(list);
        out.add(new Tok(WS, " "));
        out.addAll(trim(st.subList(set, from)));
        if (where < st.size()) out.add(new Tok(WS, " "));
        out.addAll(st.subList(where, st.size()));
        return out;
    }

    // ---------------------------------------------------------------- exec

    /** exec Name @A = 1, @B = 'x' (or exec Name 1, 'x') to CALL Name(...) in the procedure's parameter order. */
    private static List<Tok> exec(List<Tok> st, String schema, ProcedureParameters procedures) throws SQLException {
        int p = nextSolidIndex(st, 1);
        int q = p + 1;
        while (q + 1 < st.size() && st.get(q).sym(".") && st.get(q + 1).type == WORD) q += 2;
        String procedure = text(st.subList(p, q));
        String procSchema = schema;
        String procName = procedure;
        if (procedure.lastIndexOf('.') > 0) {
            procSchema = procedure.substring(0, procedure.lastIndexOf('.'));
            procName = procedure.substring(procedure.lastIndexOf('.') + 1);
        }
        List<String> names = new ArrayList<String>();
        List<String> values = new ArrayList<String>();
        List<Tok> argToks = trim(st.subList(q, st.size()));
        if (!argToks.isEmpty()) {
            for (List<Tok> arg : commaSplit(argToks)) {
                arg = trim(arg);
                String name = null;
                if (arg.size() > 0 && arg.get(0).type == WORD && arg.get(0).text.startsWith("@")) {
                    int eq = nextSolidIndex(arg, 1);
                    if (eq > 0 && arg.get(eq).sym("=")) {
                        name = arg.get(0).text.substring(1);
                        arg = trim(arg.subList(eq + 1, arg.size()));
                    }
                }
                names.add(name);
                values.add(value(arg));
            }
        }
        List<String> params = procedures.names(procSchema, procName);
        List<String> ordered = new ArrayList<String>();
        if (params == null) {
            ordered.addAll(values);
        } else {
            // A parameter the call leaves out is passed as NULL, whereas a T-SQL server would use
            // the default declared for that parameter.
            for (int i = 0; i < params.size(); i++) ordered.add("NULL");
            int position = 0;
            for (int i = 0; i < values.size(); i++) {
                int k = position++;
                if (names.get(i) != null) {
                    k = -1;
                    for (int j = 0; j < params.size(); j++) {
                        if (params.get(j).equalsIgnoreCase(names.get(i))) k = j;
                    }
                    if (k < 0) {
                        throw new SQLException("Procedure " + procName + " has no parameter named @" + names.get(i));
                    }
                }
                if (k >= params.size()) {
                    throw new SQLException("Procedure " + procName + " was passed too many parameters");
                }
                ordered.set(k, values.get(i));
            }
        }
        StringBuilder call = new StringBuilder("CALL ").append(procedure).append("(");
        for (int i = 0; i < ordered.size(); i++) {
            if (i > 0) call.append(", ");
            call.append(ordered.get(i));
        }
        call.append(")");
        List<Tok> out = new ArrayList<Tok>();
        out.add(new Tok(WORD, call.toString()));
        return out;
    }

    /** A procedure argument as MariaDB reads it: a bare word is a string, a "..." string becomes '...'. */
    private static String value(List<Tok> arg) {
        if (arg.size() == 1) {
            Tok t = arg.get(0);
            if (t.type == STR && t.text.startsWith("\"")) {
                String inner = t.text.substring(1, t.text.length() - 1).replace("\"\"", "\"");
                return "'" + inner.replace("'", "''") + "'";
            }
            if (t.type == WORD && !t.is("null") && !t.text.startsWith("@")) {
                return "'" + t.text + "'";
            }
        }
        return arg.isEmpty() ? "NULL" : text(arg);
    }
}
