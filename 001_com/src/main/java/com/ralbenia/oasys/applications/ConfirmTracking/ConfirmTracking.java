package com.ralbenia.oasys.applications.ConfirmTracking;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class ConfirmTracking

{

    static DataManager dataManager;
    static String DELIM = "~";
    static boolean bDaily = true;
    static String[] statList = {
      "UNDEFINED", "TO BE DRAFTED", "UNSENT", "UNCONFIRMED", "CONFIRMED",
      "NO DOCUMENTATION REQUIRED", "LINKED_TRADES"};
    static boolean bChanged = false;
    static String[] fields =
      {"Deal", "TransactionID", "ConfirmVersion", "Product", "TypeOfConfirm",
      "DealEvent",
      "ConfirmationStatus", "ConfirmStatLastModified", "ConfirmationSubStatus",
      "ConfirmSubStatLastModified",
      "PrevStatusLastModified", "StatusNotes", "StatusNotesLastModified",
      "VerbalStatus",
      "OperationsCenter", "MISFlag", "Strategy", "StrategyCode",
      "OperationsFile",
      "PartyLegalEntity", "TradeDate", "CounterPartyName",
      "CounterPartyAccount",
      "MasterAgreementMnemonic", "EntryDate", "TerminationDate",
      "CreatedTimeStamp",
      "CustomerReference", "HistoryID", "Changed Time", "Fields Changed",
      "Old Value", "New Value"};

    static Hashtable ft = new Hashtable();
    static String[] ticket = new String[fields.length];
    static Vector dbList = new Vector();
    static int iExtraDay = 0;

    static BufferedWriter output = null;
    static String sH = "";
    static String sYes = "";
    private static final Class CLASS = ConfirmTracking.class;

    static
    {
        OTCLogManager.registerClass(CLASS);
    }

    static boolean isDigit(String val)
    {
        for (int i = 0; i < val.length(); i++)
        {
            if (val.charAt(i) < '0' || val.charAt(i) > '9')
            {
                return false;
            }
        }
        return true;
    }

    static String getEnum(OTCEnumeration enumeration, String val)
    {
        try
        {
            if (isDigit(val) == false)
            {
                return val;
            }
            int iVal = Integer.parseInt(val);
            return (String) (enumeration.getShortNames().elementAt(iVal));
        } catch (Exception e)
        {
            return val;
        }
    }

    static void update(String col, String value)
    {
        if (col.equalsIgnoreCase("MISFlag"))
        {
            value = getEnum(IndicatorEnumeration.UNDEFINED, value);
        }
        int iCol = getFields(col);

        if (iCol != -1)
        {
            ticket[iCol] = value;
        }
    }

    static int getFields(String col)
    {
        Integer i = (Integer) ft.get(col);
        if (i == null)
        {
            return -1;
        }
        return i.intValue();
    }

    public static void init(String sFile) throws DBConnectionFailedException, IOException
    {
        //Connect to database
        try
        {
            dataManager = new DataManager();
        } catch (DBConnectionFailedException dbExcp)
        {
            String errMsg =
                "There were problems connecting to the database. " +
                "Please contact programming staff";
            OTCLogManager.error(CLASS, errMsg, dbExcp);
            throw dbExcp;
        }

        try
        {
            for (int i = 0; i < fields.length; i++)
            {
                ft.put(fields[i], new Integer(i));
            }

            output = new BufferedWriter(new FileWriter(sFile));
        } catch (IOException e)
        {
            throw e;
        }
    }

    public static void close()
    {
        try
        {
            if (output != null)
            {
                output.close();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            OTCLogManager.error(CLASS, e.toString());
        }
    }

    static void out(String s)
    {
        try
        {
            if (output != null)
            {
                output.write(s);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            OTCLogManager.error(CLASS, e.toString());
        }
    }

    public static int getInt(String sql) throws SQLException,
        DBConnectionFailedException, ExecuteFailedException
    {
        ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
        if (rs == null)
        {
            return -1;
        }

        int iR = -1;
        if (rs.next())
        {
            iR = rs.getInt(1);
        }
        close(rs);
        return iR;

    }

    public static String getSegment(String sql) throws SQLException,
        DBConnectionFailedException, ExecuteFailedException
    {
        ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
        if (rs == null)
        {
            return null;
        }

        String s = "";
        while (rs.next())
        {
            String sR = rs.getString(1);
            if (sR != null && sR.length() > 1)
            {
                s += sR.subSequence(0, sR.length() - 1);
            }
        }
        close(rs);
        // The history writer (HistorySQLValueAdapter) stores ' ( ) ~ ^ as @@ @# #@ #& ##; read them
        // back in the order DBBindAdapter does, so the record and field marks below are found.
        s = s.replaceAll("@@", "'").replaceAll("@#", "(").replaceAll("#@", ")").replaceAll("#&", "~")
            .replaceAll("##", "^");
        int index = s.indexOf("^", 3);
        if (index != -1)
        {
            s = s.substring(0, index);
        }

        return s;
    }

    public static void processTicket(int iTick) throws Exception
    {
        String[] colList =
            {"Deal", "TransactionID", "ConfirmVersion", "Product",
            "TypeOfConfirm", "DealEvent",
            "ConfirmationStatus", "ConfirmStatLastModified",
            "ConfirmationSubStatus",
            "ConfirmSubStatLastModified",
            "PrevStatusLastModified", "StatusNotes", "StatusNotesLastModified",
            "VerbalStatus",
            "OperationsCenter", "CustomerReference", "MISFlag"
            };
        String sql = "select ";
        for (int i = 0; i < colList.length; i++)
        {
            if (i != colList.length - 1)
            {
                sql += colList[i] + ", ";
            } else
            {
                sql += colList[i] + "\n";
            }
        }
        sql += "from WFDB..ConfirmationEvent\nwhere TicketID = " + iTick;

        ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
        if (rs == null)
        {
            return;
        }

        int deal = 0;
        int txn = 0;

        for (int i = 0; i < colList.length; i++)
        {
            update(colList[i], "");
        }

        if (rs.next())
        {
            deal = rs.getInt(1);
            txn = rs.getInt(2);
            for (int i = 0; i < colList.length; i++)
            {
                String sR = rs.getString(i + 1);
                if (sR == null)
                {
                    sR = "";
                }

                if (i == 6) //CONFIRM STATUS
                {
                    int iR = rs.getInt(7);
                    if (iR >= 0 && iR < statList.length)
                    {
                        sR = statList[iR];
                    }
                }

                // Deal and TransactionID are numbers, which getS would read as yyyymmdd dates
                update(colList[i], i < 2 ? sR : getS(sR));
            }
        }

        bChanged = false;
        close(rs);

        String[] colList2 =
            {"Strategy", "StrategyCode", "OperationsFile", "PartyLegalEntity",
            "TradeDate",
            "CounterPartyName", "CounterPartyAccount", "MasterAgreementMnemonic",
            "EntryDate", "TerminationDate"
        };

        sql = "select ";
        for (int i = 0; i < colList2.length; i++)
        {
            if (i != colList2.length - 1)
            {
                sql += colList2[i] + ", ";
            } else
            {
                sql += colList2[i] + "\n";
            }
        }
        sql += "from TBDB..TransactionBrowser where Deal = " + deal +
            " and TransactionID = " + txn;

        rs = dataManager.executePreparedQuery(sql, null, null);

        for (int i = 0; i < colList2.length; i++)
        {
            update(colList2[i], "");
        }
        if (rs.next())
        {
            for (int i = 0; i < colList2.length; i++)
            {
                String sR = rs.getString(i + 1);
                if (sR == null)
                {
                    sR = "";
                }
                update(colList2[i], getS(sR));
            }
        }

        close(rs);

        sH = "";
        for (int i = 0; i < dbList.size(); i++)
        {
            String db = (String) dbList.elementAt(i);
            processHistory(db, iTick, sYes);
        }

        out(sH);
    }

    public static boolean allDigit(String sR)
    {
        for (int i = 0; i < sR.length(); i++)
        {
            if (sR.charAt(i) > '9' || sR.charAt(i) < '0')
            {
                return false;
            }
        }

        return true;
    }

    public static String getS(String s)
    {
        StringBuffer sb = new StringBuffer();

        int index = s.indexOf("\u001C");
        if (index != -1)
        {
            s = s.substring(index + 1);
        }

        if (s.startsWith("\""))
        {
            s = s.substring(1);
        }
        if (s.endsWith("\""))
        {
            s = s.substring(0, s.length() - 1);
        }

        if (s.startsWith("\u000F"))
        {
            s = s.substring(1);
        }

        if (s.endsWith("\u000F"))
        {
            s = s.substring(0, s.length() - 1);
        }

        if (s.startsWith("@@"))
        {
            s = s.substring(2);
        }

        if (s.endsWith("@@"))
        {
            s = s.substring(0, s.length() - 2);
        }

        int iL = s.length();

        if (iL > 255)
        {
            iL = 255;
        }

        for (int i = 0; i < iL; i++)
        {
            char ch = s.charAt(i);
            if (ch == '@' && i < s.length() - 1)
            {
                if (s.charAt(i + 1) == '@')
                {
                    sb.append("'");
                    i++;
                } else
                if (s.charAt(i + 1) == '#')
                {
                    sb.append("(");
                    i++;
                } else
                {
                    if (ch == '#' && i < s.length() - 1 &&
                        s.charAt(i + 1) == '@')
                    {
                        sb.append(")");
                        i++;
                    } else
                    {
                        if (ch == '\r' || ch == 10 || ch == '\u000F' ||
                            ch == '\t' || ch == '~')
                        {
                            ;
                        } else
                        {
                            sb.append(ch);
                        }
                    }
                }
            } else
            if (ch == '#' && i < s.length() - 1 && s.charAt(i + 1) == '@')
            {
                sb.append(")");
                i++;
            } else
            if (ch == '\r' || ch == 10 || ch == '\u000F' || ch == '\t' || ch == '~')
            {
                ;
            } else
            {
                sb.append(ch);
            }

        }

        String sR = sb.toString();
        if (
            (sR.length() == 21 || sR.length() == 22 || sR.length() == 23) &&
            sR.indexOf(":") != -1 && sR.indexOf("-") != -1)
        {
            try
            {
                StringTokenizer st = new StringTokenizer(sR, "- :");
                String y = st.nextToken();
                String m = st.nextToken();
                String d = st.nextToken();
                sR = m + "/" + d + "/" + y;
            } catch (Exception ee)
            {
                ee.printStackTrace();
                OTCLogManager.error(CLASS, ee.toString());
            }
        }

        if (sR.length() == 8 && allDigit(sR))
        {
            try
            {
                sR = sR.substring(4, 6) + "/" + sR.substring(6) + "/" +
                    sR.substring(0, 4);
            } catch (Exception ee)
            {
                ee.printStackTrace();
                OTCLogManager.error(CLASS, ee.toString());
            }
        }
        if (sR.trim().equalsIgnoreCase("NULL"))
        {
            sR = "";
        }
        if (sR.length() <= 27 && sR.indexOf(":") != -1 && sR.endsWith("AM"))
        {
            try
            {
                if (!sR.endsWith(" AM"))
                {
                    sR = sR.substring(0, sR.length() - 2) + " AM";
                }

                StringTokenizer st = new StringTokenizer(sR, "/- :");
                String sK = st.nextToken() + "/" + st.nextToken() + "/" +
                    st.nextToken() + " " +
                    st.nextToken() + ":" + st.nextToken();

                Date dt = new Date(Date.parse(sK));
                sR = (dt.getMonth() + 1) + "/" + dt.getDate() + "/" +
                    (dt.getYear() + 1900);
            } catch (Exception ee)
            {
                ee.printStackTrace();
                System.out.println("Wrong String: " + sR);
                OTCLogManager.error(CLASS, ee.toString());
            }
        }

        if (sR.length() <= 27 && sR.indexOf(":") != -1 && sR.endsWith("PM"))
        {
            try
            {
                if (!sR.endsWith(" PM"))
                {
                    sR = sR.substring(0, sR.length() - 2) + " PM";
                }

                StringTokenizer st = new StringTokenizer(sR, "/- :");
                String sK = st.nextToken() + "/" + st.nextToken() + "/" +
                    st.nextToken() + " " +
                    st.nextToken() + ":" + st.nextToken();

                Date dt = new Date(Date.parse(sK + " PM"));
                sR = (dt.getMonth() + 1) + "/" + dt.getDate() + "/" +
                    (dt.getYear() + 1900);
            } catch (Exception ee)
            {
                ee.printStackTrace();
                System.out.println("Wrong String: " + sR);
                OTCLogManager.error(CLASS, ee.toString());
            }
        }
        return sR;
    }

    public static String getTicket(int iTick)
    {
        return getTicket(iTick, true);
    }

    public static String getTicket(int iTick, boolean bAll)
    {
        String s = null;
        bAll = true;
        if (bAll)
        {
            s = iTick + DELIM;
        } else
        {
            s = DELIM;
        }

        for (int i = 0; i < ticket.length; i++)
        {
            if (bAll)

            {
                s += ticket[i];
            } else
            {
                if (i >= 26)
                {
                    s += ticket[i];
                }
            }

            if (i != ticket.length - 1)
            {
                s += DELIM;
            }
        }
        bChanged = false;

        return s;
    }

    public static void dumpString(String s)
    {
        for (int i = 0; i < s.length(); i++)
        {
            System.out.println(s.charAt(i) + ":" + (int) s.charAt(i));
        }
    }

    public static boolean processHistory(String db, int iTick, String yesterday) throws Exception
    {
        boolean bFound = false;

        String sql = "select HistoryID,  ServerTimeStamp from " + db +
            "..History where Class = 'ConfirmationEvent' and ClassKey = '" +
            iTick + "'";

        if (yesterday != null)
        {
            sql += " and ServerTimeStamp > '" + yesterday + "'";
        }
        sql += " order by HistoryID desc";

        ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
        while (rs.next())
        {
            bFound = true;
            int hist = rs.getInt(1);
            String sTime = rs.getString(2);

            update("HistoryID", hist + "");
            update("Changed Time", getS(sTime));

            String s = getSegment("select Segment from " + db +
                                  "..HistorySegment where HistoryID = " +
                                  hist);

            if (s == null || s.length() < 3 || s.charAt(1) == 'I')
            {
                continue;
            }

            int ind1 = s.indexOf("~", 3);
            int ind2 = s.indexOf("\u001E", ind1);
            s = s.substring(ind2 + 1);
            StringTokenizer list = new StringTokenizer(s, "\u001E");

            int iCount = list.countTokens();
            int iC = 0;
            while (list.hasMoreTokens())
            {
                String sC = list.nextToken();
                StringTokenizer change = new StringTokenizer(sC, "~");
                String name = null;

                String des = null;
                String org = null;
                if (change.hasMoreTokens())
                {
                    name = change.nextToken();
                }

                if (change.hasMoreTokens())
                {
                    org = change.nextToken();
                }
                if (change.hasMoreTokens())
                {
                    des = change.nextToken();
                }

                if (name == null || org == null)
                {
                    continue;
                }

                if (des == null)
                { //only one value given: treat it as the new value
                    des = org;
                    org = "";
                }

                int iCol = getFields(name);

                if (iCol != -1)
                {
                    ticket[iCol] = getS(org);
                }

                bChanged = true;

                update("Fields Changed", name);
                update("Old Value", getS(org));
                update("New Value", getS(des));

                sH = getTicket(iTick, iC == iCount - 1) + "\n" + sH;
                iC++;
            }
        }
        close(rs);

        return bFound;
    }

    public static String getYesterday(String s, char sep)
    {
        Date t = Calendar.getInstance().getTime();

        long l = t.getTime();
        l = l - 2L * 24 * 60 * 60 * 1000;
        if(iExtraDay != 0){
          l = l - iExtraDay * 24L * 60 * 60 * 1000;
        }

        if (s != null)
        {
            l = Date.parse(s);
            l = l - 1L * 24 * 60 * 60 * 1000;
        } //Prior day

        t = new Date(l);
        return "" + (t.getYear() + 1900) + sep + (t.getMonth() + 1) + sep +
            (t.getDate());
    }

    public static String getYesterday(char sep)
    {
        Date t = Calendar.getInstance().getTime();

        long l = t.getTime();
        l = l - 1L * 24 * 60 * 60 * 1000;
        if(iExtraDay != 0){
          l = l - iExtraDay * 24L * 60L * 60 * 1000;
        }

        t = new Date(l);
        return "" + (t.getYear() + 1900) + sep + (t.getMonth() + 1) + sep +
            (t.getDate());
    }

    public static void processFile(String sFile) throws Exception
    {
        BufferedReader br = new BufferedReader(new FileReader(sFile));
        String sLine = br.readLine();
        int iNO = 0;
        while (sLine != null)
        {
            try
            {
                System.out.println(iNO + ": " + sLine);
                StringTokenizer st = new StringTokenizer(sLine, ",");
                String sTick = "";

                if (st.hasMoreTokens())
                {
                    sTick = st.nextToken().trim();
                    if (st.hasMoreTokens())
                    {
                        update("CreatedTimeStamp", getS(st.nextToken().trim()));
                    }

                    try
                    {
                        processTicket(Integer.parseInt(sTick));
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        OTCLogManager.error(CLASS, e.toString());
                    }
                }

                iNO++;

            } catch (Exception ee)
            {
                ee.printStackTrace();
                OTCLogManager.error(CLASS, ee.toString());
            }
            sLine = br.readLine();
        }
        br.close();
    }

    public static void processYesterday(String s) throws Exception
    {
        String yesterday = getYesterday('/');
        String sql = "";
        if (s == null)
        {
          if(iExtraDay == 0){
            sql =
                "select TicketID , CreatedTimeStamp from WFDB..Ticket where Type = 'ConfirmTracking' and ((CreatedTimeStamp >= '"
                + yesterday
                + "' and CreatedTimeStamp <= '"
                + yesterday
                + " 23:59:59')"
                + "or (LastModifiedTimeStamp >= '" + yesterday
                + "' and LastModifiedTimeStamp <= '"
                + yesterday
                + " 23:59:59'))";
        } else {
          sql =
              "select TicketID , CreatedTimeStamp from WFDB..Ticket where Type = 'ConfirmTracking' and (CreatedTimeStamp >= '"
              + yesterday
              + "' "
              + " or LastModifiedTimeStamp >= '" + yesterday + "')";

        }

        } else {
            sql =
                "select TicketID , CreatedTimeStamp from WFDB..Ticket where Type = 'ConfirmTracking' and ((CreatedTimeStamp > '"
                + s
                + " 23:59:59')"
                + "or (LastModifiedTimeStamp >= '" + s
                + " 23:59:59'))";

        }

        ResultSet rs = dataManager.executePreparedQuery(sql, null, null);
        while (rs.next())
        {
            update("CreatedTimeStamp", getS(rs.getString(2)));
            OTCLogManager.debug(CLASS, "Processing Ticket: " + rs.getInt(1));
            processTicket(rs.getInt(1));
        }
        close(rs);
    }

    public static void main(String[] args)
    {
        String sessionID = null;
        boolean exitWithError = false;
        if (args.length < 2)
        {
            System.out.println("Usage: 3 params: INFILE (KeyWord:YESTERDAY, HISTORY), OUTFILE, [PROCESSDATE], [DBLIST(dont include DB default)], Extra - day");
            return;
        }
        try
        {
            // login
            sessionID = SessionManager.login("Operator (Batch jobs)");
            SessionManager.setApplicationName("ConfirmTracking");
            OTCLogManager.info(CLASS, "Operator (Batch jobs) logged in. SessionID = " + sessionID);
            SessionManager.startRequest(sessionID);

            OTCLogManager.info(CLASS, "ConfirmTracking Launched");

            init(args[1]);

            if(args.length >= 5){
              iExtraDay = Integer.parseInt(args[4]);
            }
            if (args.length >= 3 && !args[2].equals("NULL")){
              sYes = getYesterday(args[2], '/');
            }
            else{
                sYes = getYesterday(null, '/');
            }

            dbList.addElement("DB");
            if (args.length >= 4)
            {
                StringTokenizer st = new StringTokenizer(args[3], ".");
                while (st.hasMoreTokens())
                {
                    dbList.add(st.nextToken().trim());
                }
            }

            out("Ticket" + DELIM);
            for (int i = 0; i < fields.length; i++)
            {
                if (i != fields.length - 1)
                {
                    out(fields[i] + DELIM);
                } else
                {
                    out(fields[i]);
                }
            }
            out("\n");

            if (args[0].equalsIgnoreCase("YESTERDAY"))
            {
                processYesterday(null);
            } else if (args[0].equalsIgnoreCase("HISTORY"))
            {
                processYesterday(args[2]);
            } else
            {
                processFile(args[0]);
            }

            close();

            // end the request
            SessionManager.endRequest(sessionID);

            // log out
            SessionManager.logout(sessionID);

            return;
        }

        catch (Exception e)
        {
            OTCLogManager.error(CLASS, e.getMessage(), e);
            exitWithError = true;
            close();
            try
            {
                if (sessionID != null)
                {
                    SessionManager.endRequest(sessionID);
                    SessionManager.logout(sessionID);
                }
            } catch (Exception ee)
            {
                OTCLogManager.error(CLASS, ee.toString());
            }
        } finally
        {
            if (exitWithError)
            {
                OTCLogManager.info(CLASS, "ConfirmTracking completed with ERRORS.");
            } else
            {
                OTCLogManager.info(CLASS, "ConfirmTracking completed.");
            }
        }
    }

    public static void close(ResultSet rs) throws SQLException
    {
        Statement st = rs.getStatement();
        rs.close();
        st.close();

    }

}
