package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.dbclient.FileColumnAdapter;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Class <CODE>ReconBreakReader</CODE> is responsible for reading text files
 * of a given format, and creating <CODE>ReconBreakDataObject</CODE> Objects.
 *
 */

public class ReconBreakReader{
    /**
     * A single tilde separates fields. It is not special in a regular expression, so split treats
     * it literally.
     */
    private static final String DELIMITER = "~";
    /**
     * Resolved once when the class loads; used as the logging key.
     */
    private static final Class CLASS = classForName("com.ralbenia.oasys.applications.ReconFeedProcessor.ReconBreakReader");

    /**
    * <code>ReconBreakReader</code>, default constructor - does nothing.
    */
    public ReconBreakReader(){ super(); }

    /**
        * <code>readBreaksFromFile</code>, public method, reads Breaks Information
        * From a file, into a set of ReconBreakDataObject's.
        *
        * @param fileName - the name of the input file.
        * @param breakCollection - the OTCCollection to add the ReconBreakDataObject's to.
        * @throws FileNotFoundException - could not find file.
        * @throws IOException - an I/O error occured.
    */
    public int readBreaksFromFile( String fileName, OTCCollection breakCollection ) throws FileNotFoundException, IOException{
        OTCLogManager.registerClass( CLASS );
        BufferedReader reader =null;
        int totalLineCount = 0;

        try{
            reader = new BufferedReader( new FileReader( fileName ) );
        }
        catch(FileNotFoundException e ){
             OTCLogManager.error( CLASS, "Unable to read file " + fileName );
             throw e;
        }
        String s;
        // Every line counts toward the returned total, including blank lines and lines that fail
        // to parse.
        try{
        while((s = reader.readLine())!= null ){
            totalLineCount++;
            ReconBreakDataObject reconBreakObject = null;
            try{
                // Blank lines yield null and are not added.
                reconBreakObject = createBreakObject(s);
                if(reconBreakObject !=null){
                    breakCollection.add(reconBreakObject);
                }
            }catch (OTCException e1){
                    // A bad line is reported and skipped, and reading continues with the next
                    // line.
                    e1.printStackTrace();
            }catch ( NumberFormatException ex ){
                // need to add a way to capture the problems
                OTCLogManager.error(CLASS, "ReconBreakReader.readBreaksFromFile : NumberFormatException");
            }
        }
        }finally{
            reader.close();
        }
        return totalLineCount;
    }

    /**
        * <code>createBreakObject</code>, public method, creates a ReconBreakDataObject
        * based on the input String.
        *
        * @param line - the String to parse up.
        * @exception OTCException - could not create the object.
    */

    public ReconBreakDataObject createBreakObject(String line) throws OTCException{
        int column=0;
        int i=0;
        Integer colObject =null;
        String trimmedLine = line.trim();
        ReconBreakDataObject reconBreakObject = null;

        // A blank or whitespace-only line returns null instead of an object.
        if(trimmedLine!=null && !trimmedLine.equals("")){
            reconBreakObject = new ReconBreakDataObject();
            // The untrimmed line is split and each field is trimmed. String.split drops trailing
            // empty fields, so trailing blank columns are never set.
            String[] result = line.split(DELIMITER);
            while(column < result.length){
                colObject = new Integer(column);
                String resultValue = result[column].trim();
                // Column i is bound to component i of the data definition, so feed column order
                // must follow that definition.
                ReconBreakComponents comp = (ReconBreakComponents) reconBreakObject.getDataDefinition().getComponent(column++);
                // The adapter converts the raw text to the component's type. A
                // NumberFormatException here aborts the whole line.
                FileColumnAdapter fileColumnAdapter = new FileColumnAdapter( comp, resultValue );
                reconBreakObject.setValue(comp, fileColumnAdapter.getValue( ) );
                colObject = null;
            }
            result = null;
            trimmedLine = null;

        }
        return reconBreakObject;

    }

    /**
    * <code>openFile</code>, public method, opens a file to read.
    *
    * @param fileName the name of the file to open.
    * @return a buffered reader to that file.
    * @throws FileNotFoundException
    */
    public BufferedReader openFile( String fileName) throws FileNotFoundException{
        OTCLogManager.registerClass( CLASS );
        BufferedReader reader =null;
        try{
            reader = new BufferedReader( new FileReader( fileName ) );
        }
        catch(FileNotFoundException e ){
             OTCLogManager.error( CLASS, "Unable to read file " + fileName );
             throw e;
        }
        return reader;
   }

    /**
    * <code>readOneBreak</code>, public method, given a BufferedReader of a file and
    * a collection of breaks to add this one to, reads one break from the file and
    * adds it to the collection, otherwise returns false.
    *
    * @param reader a BufferedReader.
    * @param newBreakCollection a collection of breaks to add this one to.
    * @return whether the input was read (true = yes.)
    */
    public boolean readOneBreak( BufferedReader reader, OTCCollection newBreakCollection ) throws IOException{
        // A null from readLine marks the end of input.
        String line = reader.readLine();
        if(line==null){
            return false;
            }
        else{
            ReconBreakDataObject newBreak = null;
           try{
               newBreak = createBreakObject(line);
           }catch (OTCException e1){
               newBreak = null;
               OTCDate today = new OTCDate();
               OTCLogManager.error(CLASS, "ReconBreakReader.readBreaksFromFile : OTCException, " + today.toString() + ", " + line );
               e1.printStackTrace();
           }catch ( NumberFormatException ex ){
               newBreak = null;
               OTCLogManager.error(CLASS, "ReconBreakReader.readBreaksFromFile : NumberFormatException  " + line );
                 // need to add a way to capture the problems
           }

            // Unlike readBreaksFromFile, this adds null for blank or unparseable lines, so callers
            // must tolerate null entries.
            newBreakCollection.add(newBreak);
            return true;
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the CLASS constant can be
     * initialised in a static field.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
