/*
 * Reads a tab-separated file named by the first argument and, for each line longer than three
 * characters, uses its first field as a code. For that code it looks up Strategy values in
 * ADB..FirmAccount, then prints each matching StrategyOpsCenterMap row from CDB..Code. main opens
 * the static connection and statement before any call to query, which reads con. getIndex and
 * getEnum work on the static tables and enumeration values independently of that flow.
 */
package com.ralbenia.oasys.toollet;

import com.ralbenia.oasys.util.primitive.OTCEnumeration;

import java.io.BufferedReader;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.StringTokenizer;

public class matchTkt {
	public static int [][] intEntries = new int[7000][4];
	public static String [][] strEntries = new String[7000][2];
	static int iCount = 0;
	static Connection con;
	static Statement st;

	/**
	 * Linear scan over only the first iCount rows, returning the first row whose four columns all
	 * match. With iCount still 0 it returns -1 for any input.
	 */
	public static int getIndex(int nLLID, int nStrategyId, int nUnderlyingStockLLID, int nCurrencyLLID){
		for (int i=0; i<iCount; i++){
			if (nLLID== intEntries[i][0] && 
				nStrategyId == intEntries[i][1] &&
				nUnderlyingStockLLID == intEntries[i][2] &&
				nCurrencyLLID == intEntries[i][3]){
				return i;
			}
		}
		return -1;
	}
	
	public static void main(String[] args) {
		BufferedReader br = null;
		try{
			// Loads the Sybase driver class so DriverManager can resolve the jdbc:sybase URL
			// below.
			Class.forName("com.sybase.jdbc2.jdbc.SybDriver");
			con = DriverManager.getConnection("jdbc:sybase:Tds:db-host.example:5390?ServiceName=DB", "<db-user>", "<db-password>");
			st = con.createStatement();

			br = new BufferedReader(new FileReader(args[0]));
			for (String sTicket = br.readLine(); sTicket != null; sTicket = br.readLine()){
				// Lines of three characters or fewer, such as blank lines, are skipped; the first
				// tab token, trimmed, is the code.
				if ( sTicket.length() > 3){
					StringTokenizer st2 = new StringTokenizer(sTicket, "\t");
					String sDeal = st2.nextToken().trim();
					String sTxnType = null;
					if (st2.hasMoreTokens()){
						sTxnType = st2.nextToken().trim();
					}	
					// Relies on the static con opened above, so it must run after getConnection.
					query(sDeal, sTxnType);
				}
			}
			
			st.close();
			con.close();
	
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// Each close has its own try so one failure does not stop the others; closing a JDBC
			// object that is already closed has no effect.
			try{ if (br != null) br.close(); }catch(Exception e){}
			try{ if (st != null) st.close(); }catch(Exception e){}
			try{ if (con != null) con.close(); }catch(Exception e){}
		}
		
		int i = 0;
		i++;
	}
	
	/**
	 * An empty string returns true because the loop never runs; getEnum then fails in parseInt and
	 * falls back to returning the string.
	 */
	static boolean isDigit(String str){
		for (int i=0; i<str.length(); i++){
			if ( ! (str.charAt(i) >= '0' && str.charAt(i)<='9')){
				return false;
			}
		}
		return true;
	}
	/**
	 * Non-numeric text is returned unchanged, and a numeric string such as "2" selects short name
	 * 2; an out-of-range index or parse error also returns the input.
	 */
	static String getEnum(OTCEnumeration me1, String str){
		try{
			if (!isDigit(str)) {
				return str;
			} else {
				return (String)me1.getShortNames().elementAt(Integer.parseInt(str));
			}
		}catch(Exception e){
			return str;
		}
	}
	

	public static void query(String strCode, String sTxnType) {
		PreparedStatement ps = null;
		ResultSet rs = null;
		PreparedStatement st2 = null;
		ResultSet rs2 = null;
		try {
			ps = con.prepareStatement("select Strategy from ADB..FirmAccount where StrategyCode = ?");
			ps.setString(1, strCode);
			rs = ps.executeQuery();
			while (rs.next()) {
				String str1 = rs.getString(1);
				// Prepared again for each outer row and closed at the end of the iteration; the
				// finally block covers the last pair if an exception interrupts.
				st2 = con.prepareStatement("select * from CDB..Code where Type = 'StrategyOpsCenterMap' and Code = ?");
				st2.setString(1, str1);
				rs2 = st2.executeQuery();
				while (rs2.next()) {
					System.out.println(strCode + "\t" + rs2.getString(1) + "\t" + rs2.getString(2) + "\t"
							+ rs2.getString(3) + "\t" + rs2.getString(4) + "\t" + rs2.getString(5));
				}
				rs2.close();
				st2.close();
			}
			rs.close();
			ps.close();
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			try { if (rs2 != null) rs2.close(); } catch (Exception e) {}
			try { if (st2 != null) st2.close(); } catch (Exception e) {}
			try { if (rs != null) rs.close(); } catch (Exception e) {}
			try { if (ps != null) ps.close(); } catch (Exception e) {}
		}
	}
}
