package com.ralbenia.oasys.util.html;

import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

//This is an implementation of the XLS Page
//This is an MS Excel file
public class XLSDocument
{
	private static final String DOCUMENT_PATH = "/export/enterprise-docs/pims/web/data/temp/";

	//this prefix and suffix will enable to generate the xls document name for later operations
	private static String FILE_NAME_PREFIX = "abc";
	private static String FILE_NAME_SUFFIX = "xls";
	private static String FILE_NAME_SEPARATOR = ".";

	private ByteArrayOutputStream outputStream = null; //Stream of bytes we can write to
	private FileOutputStream outputFile = null;
	private Table tableLayout = null;
	private String xlsFileName = null;

	//Opens the XLS file for writing
	public XLSDocument() throws OTCDocumentException
	{
		// Creating an instance creates a new file on disk; a failure to open is logged and
		// thrown, so no instance exists without its file.
		try
		{
			this.openXLS();
		}
		catch(OTCDocumentException e)
		{
			String errMessage = "Unable to open xls file : " + e.getMessage();
			System.out.println(errMessage);
			e.printStackTrace();
			throw e;
		}
	}

	//create the XLS Document in the DOCUMENT_PATH folder
	private void openXLS() throws OTCDocumentException
	{
		//write it in the directory - DOCUMENT_PATH
		String filePrefix = getFilePrefix();
		System.out.println(filePrefix);

		//The below is the string that return the file name with PREFIX and SUFFIX
		xlsFileName = filePrefix + FILE_NAME_SEPARATOR + FILE_NAME_SUFFIX;

		//This is string contains the absolute path in the current machine
		//+ the file name of the file
		String fileName = DOCUMENT_PATH + xlsFileName;
		System.out.println(fileName);

		// Text is staged here and flushed to the file on every write(), so it never holds more
		// than one call's bytes.
		outputStream = new ByteArrayOutputStream();

		try
		{
			// createTempFile reserves a new file name, so two documents that get the same
			// prefix never share a file.
			File file = File.createTempFile(filePrefix + FILE_NAME_SEPARATOR, FILE_NAME_SEPARATOR + FILE_NAME_SUFFIX, new File(DOCUMENT_PATH));
			xlsFileName = file.getName();
			outputFile = new FileOutputStream(file);

			System.out.println("File " + xlsFileName + " was created in " + file.getAbsolutePath());
		}
		catch(IOException e)
		{
			String errMessage =
			"An error occurred while generating the PDF document in Portrait form. Unable to open file " + fileName + " Details: " + e.getMessage();
			System.out.println(errMessage);
			OTCDocumentException ex = new OTCDocumentException(e, errMessage);
			throw ex;
		}
	}

	//To close the xls file
	public void close()
	{
		try{
			if(outputFile != null)outputFile.close();
		}
		catch(IOException e)
		{
			String errMessage = "Unable to close xls file : " + e.getMessage();
			System.out.println(errMessage);
			e.printStackTrace();
		}

	}

	//This method comverts a file stream to an array of byte
	public byte[] fileToByteArray() throws OTCDocumentException
	{
		InputStream fin = null;
		byte[] byteArray = null;

		// xlsFileName is set before the open is tried, so this path exists even if opening failed;
		// the read then fails with a wrapped FileNotFoundException.
		String fileName = DOCUMENT_PATH + xlsFileName;
		try{
			File file = new File(fileName);
			fin = new FileInputStream(fileName);
			DataInputStream in = new DataInputStream(fin);
			// The int cast limits this to files under 2 GB; if the file shrinks between the two
			// length calls, readFully throws EOFException, which is wrapped like any IOException.
			byteArray = new byte[(int) file.length()];
			in.readFully(byteArray, 0, (int) file.length());
			return byteArray;
		}
		catch(FileNotFoundException e)
		{
			OTCDocumentException e1 = new OTCDocumentException(e, "Unable to convert document to byte array. " + e.getMessage());
			throw e1;
		}
		catch(IOException e)
		{
			OTCDocumentException e1 = new OTCDocumentException(e, "Unable to convert document to byte array. " + e.getMessage());
			throw e1;
		}
		finally
		{
			// A close failure is ignored because the bytes are already read or another exception
			// is already being thrown.
			if(fin != null){
				try{
					fin.close();
				}
				catch(IOException e)
				{
				}
			}
		}
	}

	//To convert the string buffer in a byte array
	public void writeToByteArray(String strOut) throws OTCDocumentException
	{
		try{
			// getBytes() uses the JVM's default charset, so non-ASCII text is encoded differently
			// on different machines.
			byte[] byteArray = strOut.getBytes();
			outputStream.write(byteArray);
		}
		catch(Exception e)
		{
			OTCDocumentException e1 = new OTCDocumentException(e, "Unable to convert StringBuffer to byte array. " + e.getMessage());
			throw e1;
		}
	}

	//To write the byte array into the xls file
	public void write(String strOut)
	{
		try {
			writeToByteArray(strOut);
			outputStream.writeTo(outputFile);
			//the buffered bytes are in the file now, so they must not be written again
			outputStream.reset();
		}
		catch(OTCDocumentException e)
		{
			String errMessage = "Unable to write to xls file : " + e.getMessage();
			System.out.println(errMessage);
			e.printStackTrace();
			throw new IllegalStateException(errMessage, e);
		}
		catch(IOException e)
		{
			String errMessage = "Unable to write to xls file : " + e.getMessage();
			System.out.println(errMessage);
			e.printStackTrace();
			throw new IllegalStateException(errMessage, e);
		}
	}

	//Not implemented, always returns null
	public String print(){
		return null;
	}

	//To give the file name
	public String getFileName(){
		return xlsFileName;
	}

	//To get the file prefix
	public String getFilePrefix()
    {
        OTCDate today = new OTCDate();

        Thread thread = Thread.currentThread();
        // The session is found by the current thread, so this must run on the thread handling the
        // request.
        String sessionID = SessionManager.lookup(thread);
        String userID = SessionManager.getUserID(sessionID);

        // Without a session or user the prefix is just the date, so all such documents made on one
        // date share a prefix.
        if(null == sessionID || null == userID){
            return today.toString();
        }
        else
        {
            return "XLSDocumentData." + today.toString() + "_" + userID;
        }
    }

}
