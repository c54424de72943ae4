package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteSegmentComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakNoteSegmentDataObject;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Used to render a viewer interface based on the underlying data
 *
 */
public class ADORenderer {

        /** US character used by Collage in the view and editor of 'Account Comment'/'Recon Break Note'
         *  to format the data input as multiple lines. */
        private static final char US_CHAR = 31;

        /** FS character used by Collage in the view of 'Account Comment'/'Recon Break Note' to format the
         *  data input as multiple lines. */
        private static final char FS_CHAR = 28;

        /** NEW-LINE character. */
        private static final char NL_CHAR = '\n';

        /**
         * Holds the mapping from components to JComponentRenderer objects
         */
        protected HashMap rendererMapping = new HashMap();

        /**
         * Register the ADO Component with the JComponentRenderer
         *
         * @param ac the component
         * @param renderer the renderer for the component
         * @return true if no renderer was registered for the component before
         */
        public boolean registerACRenderer(
                AbstractComponent ac,
                JComponentRenderer renderer
            ) {
                // Registering a second renderer for the same component replaces the first one and
                // returns false.
                boolean ret = false;

                if (rendererMapping.put(ac, renderer) == null) {
                    ret = true;
                }

                return ret;
            }

        /*
         * Populate the registered renderers using the given ado
         *
         */
        public void populate(AbstractDataObject ado) {
            // Run through all the tables of the data definition
            OTCCollection reportTables = ado.getDataDefinition().getAllTableNames();

            // Loop through all the ACs in the tables and set their values
            Iterator i = reportTables.iterator();
            // For every table in the object's data definition, each non-composite component value
            // goes to its renderer. Among composite components, only the "ReconBreakNote" column
            // is rendered; other composites are skipped. Components with no registered renderer
            // are silently ignored by setValue.
            while (i.hasNext()) {
                String tableName = (String)i.next();
                AbstractDataDefinition tableDefn =
                    DBIndex.DB_INDEX.getTableDefinition(tableName);

                Iterator componentIterator = tableDefn.getComponentIterator();
                while (componentIterator.hasNext()) {
                    AbstractComponent ac = (AbstractComponent)componentIterator.next();

                    if (!ac.isComposite()) {
                        Object value = ado.getValue(ac);

                        // Null values are ignored by setValue
                        setValue(ac, value);
                    } else if(ac.getColumnName().equals("ReconBreakNote")) {
                            setCommentsValue(ac,ado);
                    }
                }
            }
        }

    /**
     * Set the value of the collection of recon break notes as a comments string
     *
     * @param ac the notes component
     * @param ado the data object holding the notes
     */
    protected void setCommentsValue(AbstractComponent ac, AbstractDataObject ado) {
            // Each note becomes one line of the form id TAB effectiveDate TAB segments, ending in
            // a newline. A missing id or date leaves its field empty but keeps both tabs. For
            // example, id "7", no date and segments "ab" and "c" give "7\t\tabc\n".
            String commentsString = "";
            OTCCollection coll = (OTCCollection)ado.getValue(ac);
            if(coll == null) {
                System.out.println("Collection is null");
            } else if(coll.size() == 0) {
                System.out.println("Collection is empty");
            }

            // A null or empty collection skips the loop, so the renderer still receives an empty
            // string rather than keeping its earlier text.
            for(int i=0; coll != null && i< coll.size(); i++) {
                StringBuffer noteStrBuff = new StringBuffer();
                ReconBreakNoteDataObject note = (ReconBreakNoteDataObject)coll.get(i);
                String type = (String)note.getValue(ReconBreakNoteComponents.TYPE);
                // ID
                String id = (String)note.getValue(ReconBreakNoteComponents.ID);
                if(id != null ) {
                    noteStrBuff.append(id);
                }
                // Separator
                noteStrBuff.append("\t");
                // Effective Date
                Object effDateObj = note.getValue(ReconBreakNoteComponents.EFFECTIVE_DATE);
                if(effDateObj != null && effDateObj instanceof OTCDate) {
                    OTCDate effDate = (OTCDate)effDateObj;
                    noteStrBuff.append(effDate.toString());
                }
                // Separator
                noteStrBuff.append("\t");
                OTCCollection coll1 = (OTCCollection)note.getValue(ReconBreakNoteComponents.RECON_BREAK_NOTE_SEGMENT);
                StringBuffer buff = new StringBuffer();
                // Segments are joined with no separator, and null or empty segment texts are
                // dropped.
                for( int j=0;coll1 != null && j<coll1.size(); j++) {
                    ReconBreakNoteSegmentDataObject noteSegment = (ReconBreakNoteSegmentDataObject)coll1.get(j);
                    String segmentText = (String)noteSegment.getValue(ReconBreakNoteSegmentComponents.NOTE_SEGMENT);
                    if(segmentText != null && segmentText.length() > 0){
                        buff.append(segmentText);
                    }
                }
                noteStrBuff.append(buff);
                noteStrBuff.append("\n"); // New line
                // US characters anywhere in the line, including the id and date, become newlines
                // so multi-line input displays as separate lines.
                commentsString = commentsString + noteStrBuff.toString().replace(US_CHAR, NL_CHAR);
            }

            System.out.println("2. Setting comments as " + commentsString);
            setValue(ac, (Object) commentsString);
        }

        /**
         * Set the value to the Comp Space
         *
         * @param ac the component
         * @param value the value to set; null is ignored
         */
        protected void setValue(AbstractComponent ac, Object value){
            JComponentRenderer comp = (JComponentRenderer)rendererMapping.get(ac);
            if(comp != null && value != null){
                comp.setValue(value);
            }
        }
}
