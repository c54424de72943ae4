/*
 * Reads a delimited text file whose first line is a header, and returns each later row as an array
 * ordered by a caller-supplied column list. The constructor opens the file, and init parses the
 * header into indexes, which maps each field position to a slot in values or to -1. If the header
 * has no StrategyCode field, the fixed mapping list replaces the caller's columns. next reuses one
 * values array, so each call overwrites the previous row, and iPos is a cursor shared by all
 * parsing methods that is reset before each line.
 */
package com.ralbenia.oasys.applications.Confirms;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

public class FileParser {
	String[] columns = null;
	String[] values = null;
	int[] indexes = null;
	BufferedReader reader;
	boolean bStategyCode = true;

	public FileParser(String fileName, String[] cols) throws IOException {
		columns = cols;
		reader = new BufferedReader(new FileReader(fileName));
		init();
	}

	public void init() {
		try {
			// Only the first 100 header fields can have a slot.
			indexes = new int[100];
			values = new String[columns.length];
			String header = reader.readLine();
			if (header != null)
				parseHeader(header);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String[] next() {
		try {
			for (int i = 0 ; i < values.length ; i++)
				values[i] = "";
			String line = reader.readLine();
			if (line != null) {
				String subS = "";
				int ind = 0;
				// A line shorter than five characters after trimming ends reading, returning null
				// just as end of file does.
				if (line.trim().length() < 5) return null;
				iPos = 0;
				int col = 0;
				String token = getNext(line);
				while (token != null) {					
					// Fields past the header's width, or whose header name matched no column, are
					// dropped; columns with no field keep the empty string set above.
					if (col >= 0 && col <indexes.length && indexes[col] != -1)
						values[indexes[col]] = token;
					col++;
					token = getNext(line);
				}
				return values;
			}
			else return null;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void close() {
		try {
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String upper(String text, String target) {
		String res = text;
		String targetU = text.toUpperCase();
		// The target is found in an uppercased copy of text, and the first match is replaced with
		// target, so upper("Deal id", "DEAL") returns "DEAL id".
		int pos = targetU.indexOf(target);
		if (pos != -1)
			res = text.substring(0, pos) + target + text.substring(pos + target.length());
		return res;
	}

	int getC(String name) {
		for (int i = 0 ; i < columns.length ; i++) {
			// Spaces are removed from the header name only, so "Strategy Code" matches a column
			// named "StrategyCode".
			if (rs(name).equalsIgnoreCase(columns[i]))
				return i;
		}
		return -1;
	}

	static String rs(String s) {
		String res = "";
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) != ' ') {
				res += s.charAt(i);
			}
		}
		return res;
	}

	static String[] mapping = new String[]{
		"OperationsFile",
		"OperationsCenter",
		"Deal",
		"Product"
	};

	void parseHeader(String header) {		
		bStategyCode = false;
		for (int i = 0 ; i < indexes.length ; i++) {
			indexes[i] = -1;
		}
		iPos = 0;
		int index = 0;
		String token = getNext(header);
		while (token != null) {
			indexes[index] = getC(token);
			if (rs(token).equalsIgnoreCase("StrategyCode")){
				bStategyCode = true;
			}
			System.out.println(token + "  " + indexes[index]);
			index++;
			token = getNext(header);
		}
		
		// without a StrategyCode column the header is mapped against the fallback columns
		if (!bStategyCode){
			columns = mapping;
			if (values.length < columns.length)
				values = new String[columns.length];
			parseHeader2(header);
			
		}

	}
	void parseHeader2(String header) {
		for (int i = 0 ; i < indexes.length ; i++) {
			indexes[i] = -1;
		}
		iPos = 0;
		int index = 0;
		String token = getNext(header);
		while (token != null) {
			indexes[index] = getC(token);
			System.out.println(token + "  " + indexes[index]);
			index++;
			token = getNext(header);
		}

	}

	int iPos = 0;
	// returns the next tab- or pipe-separated field starting at iPos, or null at the end of the line
	String getNext(String line) {
		if (iPos >= line.length()) return null;
		String res = null;
		// A tab is preferred; a pipe splits the field only when no tab remains after iPos.
		int ind = line.indexOf("\t", iPos);
		if (ind == -1)
			ind = line.indexOf("|", iPos);
		if (ind != -1) {
			res = line.substring(iPos, ind);			
			iPos = ind+1;
		}
		else {
			if (iPos < line.length()) {
				res = line.substring(iPos);
				iPos = line.length();
			}
			else {
				res = null;
				iPos = line.length();				
			}
		}
		return res;
	}
}
