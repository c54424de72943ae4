/*
 * Shows one break row from an UnderlyingTableData in a frame where some fields can be edited, and
 * writes those edits back to the row. The constructor lays out the fixed parts and opens a
 * DataManager. After the frame has a size, populate() must be called. It builds three sections
 * from the static field tables, links dependent combo boxes, queries extra values by the row's Id
 * and Company, and loads every renderer. Each edit that leaves a renderer's new value different
 * from its current one puts that renderer in changedFields. Save applies those values to a clone
 * of the row's object and passes it to saveRow before committing the renderers; Cancel rolls them
 * back.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksDataObject;
import com.ralbenia.oasys.dbobject.wfdb.CashBreaksQuery;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.dbobject.cbdb.StrategyDeskComponents;
import com.ralbenia.oasys.util.exception.ApplicationException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCausalEnumeration;
import com.ralbenia.oasys.util.primitive.BreakTypeEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.PartyRelationshipEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentApprovalOperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * The frame is its own listener. Action events from the Save and Cancel buttons and from
 * text-field renderers arrive at actionPerformed, and item events from combo-box renderers arrive
 * at itemStateChanged. Both end in checkJComponentRenderer, saveChanges or cancelChanges.
 */
public class BreakViewFrame extends JFrame implements ActionListener, ItemListener
{
        /**
         * Each row holds the label text, the component it shows and an optional Boolean editable
         * flag. A row with only two entries, such as DealId and Transaction ID here, counts as
         * editable in createSection. The label text is also the key in fieldsMap and the name
         * given to the renderer's component; saveChanges relies on this to find the component to
         * update. With 38 rows at 19 per column, this section has exactly two full columns.
         */
        private static final Object [][] Fields1 = {
            {"R_Ref", ReconBreakComponents.ID,  new Boolean(false)},
            {"Company", ReconBreakComponents.COMPANY,  new Boolean(false)},
            {"Account", ReconBreakComponents.ACCCOUNT_NAME,  new Boolean(false)},
            {"PoolId", ReconBreakComponents.ACCOUNT_POOL,  new Boolean(false)},
            {"FirstEntryDate", ReconBreakComponents.FIRST_ENTRY_DATE,  new Boolean(false)},
            {"FirstEntryDateTimeZone", ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE,  new Boolean(false)},
            {"Effective Date", ReconBreakComponents.EFFECTIVE_DATE,  new Boolean(false)},
            {"MatchId", ReconBreakComponents.MATCH_ID,  new Boolean(false)},
            {"Intercompany Break", ReconBreakComponents.INTER_COMPANY_BREAK,  new Boolean(false)},
            {"InvestigationDepartment", ReconBreakComponents.INVESTIGATION_DEPARTMENT,  new Boolean(false)},
            {"LateAllocationFlag", ReconBreakComponents.LATE_ALLOCATION_FLAG,  new Boolean(false)},
            {"ReconCPRef", ReconBreakComponents.RECON_CUSTOMER_REF,  new Boolean(false)},
            {"ReconCPMnemonic", ReconBreakComponents.RECON_CUSTOMER_MNEMONIC,  new Boolean(false)},
            {"Recon PartyLegalEntity", ReconBreakComponents.PARTY_LEGAL_ENTITY,  new Boolean(false)},
            {"PastValueAdjustment", ReconBreakComponents.PAST_VALUE_ADJUSTMENT,  new Boolean(false)},
            {"ValDate", ReconBreakComponents.AVAIL_OR_PAID,  new Boolean(false)},
            {"Ccy", ReconBreakComponents.CURRENCY,  new Boolean(false)},
            {"Debit/Credit", ReconBreakComponents.D_C_I_P,  new Boolean(false)},
            {"Amount", ReconBreakComponents.AMOUNT,  new Boolean(false)},
            {"ReconCPName", ReconBreakComponents.RECON_CUSTOMER_NAME,  new Boolean(false)},
            {"TxnDescription", ReconBreakComponents.RECON_TXN_DESC,  new Boolean(false)},
            {"EntryType", ReconBreakComponents.ENTRY_TYPE,  new Boolean(false)},
            {"Posting Source", ReconBreakComponents.POSTING_SOURCE,  new Boolean(false)},
            {"AgeBucket", ReconBreakComponents.AGE_BUCKET,  new Boolean(false)},
            {"Aged", ReconBreakComponents.AGED,  new Boolean(false)},
            {"Recon DealId", ReconBreakComponents.RECON_DEAL,  new Boolean(false)},
            {"Recon TxnId", ReconBreakComponents.RECON_TXN_ID,  new Boolean(false)},
            {"DealId", ReconBreakComponents.DEAL},
            {"Transaction ID", ReconBreakComponents.TRANSACTION_I_D},
            {"Corpora", ReconBreakComponents.CORPUS,  new Boolean(false)},
            {"OperationsFile", TransactionBrowserComponents.OPERATIONS_FILE,  new Boolean(false)},
            {"NettingID", ReconBreakComponents.NETTING_I_D,  new Boolean(false)},
            {"OwnerGrp", ReconBreakComponents.OWNER,  new Boolean(false)},
            {"USDEquivalentAbsolute", ReconBreakComponents.U_S_D_EQUIVALENT_ABSOLUTE,  new Boolean(false)},
            {"NettedDifferenceAmount", ReconBreakComponents.NETTED_DIFFERENCE_AMOUNT,  new Boolean(false)},
            {"LinkId", ReconBreakComponents.LINK_ID,  new Boolean(false)},
            {"NetId", ReconBreakComponents.NET_ID,  new Boolean(false)},
            {"Resolved", ReconBreakComponents.RESOLVED,  new Boolean(false)}
        };
                                
        /**
         * Rows for the second section, in the same label, component and editable-flag layout as
         * Fields1. Every row here carries false, so none of these fields can be edited. With 47
         * rows at 24 per column, createSection builds two columns; the second holds 23 fields and
         * one empty row.
         */
        private static final Object [][] Fields2 = {
            {"Deal", TransactionBrowserComponents.DEAL,  new Boolean(false)},
            {"Txn", TransactionBrowserComponents.TRANSACTION_I_D,  new Boolean(false)},
            {"Corpus", ReconBreakComponents.CORPUS,  new Boolean(false)},
            {"Strategy Name", FirmAccountComponents.STRATEGY,  new Boolean(false)},
            {"Party Account", TransactionBrowserComponents.PARTY_ACCOUNT,  new Boolean(false)},
            {"Originating System", ReconBreakComponents.BRANCH,  new Boolean(false)},
            {"CDS Ref", TransactionBrowserComponents.C_D_S_REFERENCE,  new Boolean(false)},
            {"Refer Indicator", TransactionBrowserComponents.REFER_INDICATOR,  new Boolean(false)},
            {"Payment Category", ReconBreakComponents.PAYMENT_CATEGORY,  new Boolean(false)},
            {"PartyRelationship", TransactionBrowserComponents.PARTY_RELATIONSHIP,  new Boolean(false)},
            {"PartyLegalEntity", TransactionBrowserComponents.PARTY_LEGAL_ENTITY,  new Boolean(false)},
            {"Trade Date", TransactionBrowserComponents.TRADE_DATE,  new Boolean(false)},
            {"Effective Date", TransactionBrowserComponents.SETTLEMENT_DATE,  new Boolean(false)},
            {"Termination Date", TransactionBrowserComponents.TERMINATION_DATE,  new Boolean(false)},
            {"PaySideNotionalCcy", TransactionBrowserComponents.PAY_SIDE_CURRENCY,  new Boolean(false)},
            {"PaySideNotionalAmount", TransactionBrowserComponents.PAY_SIDE_NOTIONAL,  new Boolean(false)},
            {"PaySideRateIndex", TransactionBrowserComponents.PAY_SIDE_GENERIC_RATE_INDEX,  new Boolean(false)},
            {"PaySidePrincipalModel", TransactionBrowserComponents.PAY_SIDE_PRINCIPAL_MODEL,  new Boolean(false)},
            {"Currency", TransactionBrowserComponents.CURRENCY,  new Boolean(false)},
            {"Notional", TransactionBrowserComponents.NOTIONAL,  new Boolean(false)},
            {"No. of Contracts", TransactionBrowserComponents.NUMBER_OF_CONTRACTS,  new Boolean(false)},
            {"Third Party Mnemonic", ReconBreakComponents.BRANCH,  new Boolean(false)},
            {"Asset Backed Indicator", TransactionBrowserComponents.ASSET_BACKED,  new Boolean(false)},
            {"Safekept Indicator", TransactionBrowserComponents.BACKING_ASSET_SAFE_KEPT_INDICATOR,  new Boolean(false)},
            {"PaymentMethodCode", ReconBreakComponents.PAYMENT_METHOD_CODE,  new Boolean(false)},
            {"OpsFile Number", TransactionBrowserComponents.OPERATIONS_FILE,  new Boolean(false)},
            {"CustomerReference No.", TransactionBrowserComponents.CUSTOMER_REFERENCE,  new Boolean(false)},
            {"Trader", TransactionBrowserComponents.TRADER,  new Boolean(false)},
            {"Sales Person", TransactionBrowserComponents.SALES_PERSON,  new Boolean(false)},
            {"CounterPartyMnemonic", CustomerAccountComponents.MNEMONIC,  new Boolean(false)},
            {"Originating System Reference", ReconBreakComponents.BRANCH,  new Boolean(false)},
            {"SST Ref", TransactionBrowserComponents.S_S_T_REFERENCE,  new Boolean(false)},
            {"PaymentApprovalOperability", ReconBreakComponents.PAYMENT_APPROVAL_OPERABILITY,  new Boolean(false)},
            {"Strategy Code", FirmAccountComponents.STRATEGY_CODE,  new Boolean(false)},
            {"CounterPartyLegalName", TransactionBrowserComponents.COUNTER_PARTY_LEGAL_ENTITY,  new Boolean(false)},
            {"CounterPartyName", TransactionBrowserComponents.COUNTER_PARTY_NAME,  new Boolean(false)},
            {"CounterPartyBranch", TransactionBrowserComponents.COUNTER_PARTY_BRANCH,  new Boolean(false)},
            {"ProductClass", TransactionBrowserComponents.PRODUCT_CLASS,  new Boolean(false)},
            {"RcvSideNotionalCcy", TransactionBrowserComponents.RCV_SIDE_CURRENCY,  new Boolean(false)},
            {"RcvSideNotionalAmount", TransactionBrowserComponents.RCV_SIDE_NOTIONAL,  new Boolean(false)},
            {"RcvSideRateIndex", TransactionBrowserComponents.RCV_SIDE_GENERIC_RATE_INDEX,  new Boolean(false)},
            {"RcvSidePrincipalModel", TransactionBrowserComponents.RCV_SIDE_PRINCIPAL_MODEL,  new Boolean(false)},
            {"Accrual Rate", TransactionBrowserComponents.ACCRUAL_RATE,  new Boolean(false)},
            {"ReferenceEntity", TransactionBrowserComponents.REFERENCE_ENTITY,  new Boolean(false)},
            {"UnderlyingDescription", TransactionBrowserComponents.UNDERLYING_DESCRIPTION,  new Boolean(false)},
            {"Third Party Name", ReconBreakComponents.BRANCH,  new Boolean(false)},
            {"CUSIP", TransactionBrowserComponents.UNDERLYING_CUSIP,  new Boolean(false)}
        };
                                
        /**
         * Rows for the status section. BreakCategory, BreakCausal, BreakCurrentStatus and
         * NextAction have no flag and so are editable; every other row is read-only. The last row
         * is still shown, but the query loop in updateDataObject stops one short of it, so it is
         * not selected there.
         */
        private static final Object [][] Fields3 = {
            {"AssignedTo", ReconBreakComponents.ASSIGNED_TO,  new Boolean(false)},
            {"AssignedBy", ReconBreakComponents.ASSIGNED_BY,  new Boolean(false)},
            {"BreakCategory", ReconBreakComponents.BREAK_CATEGORY},
            {"BreakCausal", ReconBreakComponents.BREAK_CAUSAL},
            {"BreakCurrentStatus", ReconBreakComponents.BREAK_CURRENT_STATUS},
            {"ClientMoney", ReconBreakComponents.CLIENT_MONEY,  new Boolean(false)},
            {"NextAction", ReconBreakComponents.NEXT_ACTION},
            {"Desk Name", StrategyDeskComponents.DESK,  new Boolean(false)},
            {"Desk Support Contacts", StrategyDeskComponents.CASH_BREAK_DESK_MANAGER,  new Boolean(false)},
            {"Desk Support Email", StrategyDeskComponents.DESK_HEAD,  new Boolean(false)},
            {"Sales Support", ReconBreakComponents.BRANCH,  new Boolean(false)},
            {"SeniorManager", ReconBreakComponents.SENIOR_MANAGER,  new Boolean(false)},
            {"Supervisor", ReconBreakComponents.BRANCH,  new Boolean(false)},
            {"LastModifiedBy", ReconBreakComponents.LAST_MODIFIED_BY,  new Boolean(false)},
            {"LastModified", ReconBreakComponents.LAST_MODIFIED,  new Boolean(false)},
            {"LastModifiedTimeZone", ReconBreakComponents.LAST_MODIFIED_TIME_ZONE,  new Boolean(false)},
            {"OpsLocationIndicator", ReconBreakComponents.O_P_S_SUPPORT_LOCATION,  new Boolean(false)},
            {"AffirmationRequired", ReconBreakComponents.AFFIRMATION_REQUIRED,  new Boolean(false)},
            {"AffirmationRequiredReason", ReconBreakComponents.AFFIRMATION_REQUIRED_REASON,  new Boolean(false)},
            {"AffirmationStatus", ReconBreakComponents.AFFIRMATION_STATUS,  new Boolean(false)},
            {"AffirmationTime", ReconBreakComponents.AFFIRMATION_TIME,  new Boolean(false)},
            {"Confirm VerbalStatus", ReconBreakComponents.CONFIRMATION_VERBAL_STATUS,  new Boolean(false)},
            {"Confirm OperationsCenter", ReconBreakComponents.CONFIRMATION_OPERATIONS_CENTER,  new Boolean(false)},
            {"ConfirmationCurrentOwner", ReconBreakComponents.CONFIRMATION_CURRENT_OWNER,  new Boolean(false)},
            {"ConfirmationSpecialist", ReconBreakComponents.CONFIRMATION_SPECIALIST,  new Boolean(false)},
            {"ConfirmationStatus", TransactionBrowserComponents.CONFIRMATION_STATUS,  new Boolean(false)},
            {"ConfirmationSubStatus", ReconBreakComponents.CONFIRMATION_STATUS_SUB_TYPE,  new Boolean(false)},
            {"FinancialCustomer", ReconBreakComponents.FINANCIAL_CUSTOMER,  new Boolean(false)},
            {"MasterAgreementEntity", ReconBreakComponents.BRANCH,  new Boolean(false)},
            {"Comments", ReconBreakComponents.RECON_BREAK_NOTE,  new Boolean(false)}
        };
   
       /**
        * Each pair names a dependent component first and its trigger second. setItemListeners
        * registers each dependent combo box as an item listener on its trigger. Choosing a
        * BreakCategory then refills the BreakCurrentStatus list, and choosing a BreakCurrentStatus
        * reaches the NextAction combo. A pair is skipped unless both fields were rendered as combo
        * boxes.
        */
       private static final Object [][] DataDependencies = {
            {
                ReconBreakComponents.BREAK_CURRENT_STATUS,
                ReconBreakComponents.BREAK_CATEGORY
            },
            {
                ReconBreakComponents.NEXT_ACTION,
                ReconBreakComponents.BREAK_CURRENT_STATUS
            }
        };
       
        /**
         * Maps each field's label text to its component. createSection fills it, and saveChanges
         * reads it through the renderer's name.
         */
        private HashMap fieldsMap = null;
        /**
         * Table data that owns the row. Its header and dataSource give the Id and Company for the
         * query, updateAndGet supplies the row's data object, and saveRow stores edits.
         */
        private UnderlyingTableData mid = null;
        /**
         * Renderers with a pending edit. Because it is a set, a field edited several times appears
         * only once. It is emptied at the end of populate and by cancelChanges.
         */
        private HashSet changedFields = null;
        /**
         * Holds the component-to-renderer mapping that registerACRenderer fills, and pushes data
         * object values into the registered renderers.
         */
        private ADORenderer renderer = null; 
        private Container contentPane = null;
        private JPanel detailsSection = null;
        
        /**
         * Index of the row in mid that this frame shows and saves; it is used both as the
         * dataSource key and for updateAndGet and saveRow.
         */
        private int rowNumber = 0;
        
        /**
         * Result of the query in updateDataObject. It stays the empty object made in the
         * constructor when the row has no Id or Company column, the query returns nothing, or the
         * query fails.
         */
        private CashBreaksDataObject CBDO = null;

        /**
         * Opened once per frame in the constructor and used only for the retrieve call in
         * updateDataObject.
         */
        private DataManager dataManager = null;
        
        /**
         * Lays out the fixed parts of the frame: a heading, a scrolling panel that populate fills
         * later, and the Save, Cancel and Close buttons. No row data is read here, so the frame
         * shows no fields until populate runs.
         */
        public BreakViewFrame(String a_title, UnderlyingTableData a_mid, int a_rowNumber)
        {
            super(a_title);
            fieldsMap = new HashMap();
            mid = a_mid;
            changedFields = new HashSet();
            renderer = new ADORenderer();
            
            contentPane = getContentPane();
            contentPane.setLayout(new BorderLayout(5,5));
            
            JPanel topPanel = new JPanel();
            topPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
            topPanel.add(new JLabel("Break Details"));
            contentPane.add(topPanel, BorderLayout.NORTH);
            
            detailsSection = new JPanel();
            // The details panel can be taller than the window, so the vertical bar stays visible.
            // Both bars scroll in steps of 10 pixels.
            JScrollPane scrollPane = new JScrollPane(detailsSection, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scrollPane.getVerticalScrollBar().setUnitIncrement(10);
            scrollPane.getHorizontalScrollBar().setUnitIncrement(10);
            contentPane.add(scrollPane, BorderLayout.CENTER);
           
            JPanel bottomPanel = new JPanel();
            bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            JButton saveBtn = new JButton("Save");
            // A JButton's action command defaults to its text, which is how actionPerformed tells
            // Save and Cancel apart.
            saveBtn.addActionListener(this);
            JButton cancelBtn = new JButton("Cancel");
            cancelBtn.addActionListener(this);
            JButton closeBtn = new JButton("Close");
            
            bottomPanel.add(saveBtn);
            bottomPanel.add(cancelBtn);
            bottomPanel.add(closeBtn);
            contentPane.add(bottomPanel, BorderLayout.SOUTH);
           
            // Close only disposes the frame. Pending edits in changedFields are neither saved nor
            // rolled back.
            closeBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    dispose();
                }
            });
            
            // Closing from the title bar also disposes just this frame, with the same effect on
            // pending edits as the Close button.
            setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            
            try
            {
                dataManager = new DataManager();
            }
            catch (DBConnectionFailedException e)
            {
                System.out.println("DB Connection Failed - Exiting");
                // A failed connection ends the whole JVM, not just this frame, so every other
                // window of the application closes too.
                System.exit(-1);
            }
            
            rowNumber = a_rowNumber;
            // Empty placeholder. updateDataObject takes its data definition to select query
            // columns, then replaces it with the first query result.
            CBDO = new CashBreaksDataObject();
        }
        
        /**
         * Builds the sections and loads the data. Section widths come from the frame's size at the
         * time of the call, so the frame must be sized first. For example, a 1000 by 800 frame
         * gives each upper section 500 pixels and the status section the full 1000. The order of
         * steps matters: createSection registers the renderers that setItemListeners and both
         * renderer.populate calls rely on.
         */
        void populate()
        {
            Dimension dim = getSize();
            int WIDTH = dim.width;
            int HEIGHT = dim.height;
            detailsSection.setLayout(new BorderLayout());
            // numPerColumn fixes the column count. Fields1's 38 rows at 19 per column make two
            // full columns. Fields3's 30 rows at 8 per column make four columns, the last with six
            // fields and two empty rows.
            detailsSection.add(createSection("Reconplus Details", 19, Fields1, new Dimension(WIDTH/2, HEIGHT)), BorderLayout.WEST);
            detailsSection.add(createSection("Oasys Details", 24, Fields2, new Dimension(WIDTH/2, HEIGHT)), BorderLayout.EAST);
            detailsSection.add(createSection("Break Status Details", 8, Fields3, new Dimension(WIDTH, HEIGHT)), BorderLayout.SOUTH);            
            
            // Must follow the createSection calls, because it looks up renderers they registered.
            setItemListeners();
           
            // The query result is pushed into the renderers first and the row's own object from
            // mid second, so the row object is applied last.
            updateDataObject();
            renderer.populate(CBDO);
            
            try
            {
                // A failure to get the row object is only printed. The frame stays open with
                // whatever the query result supplied.
                renderer.populate(mid.updateAndGet(rowNumber));
            }
            catch(ApplicationException e)
            {
                e.printStackTrace();
            }
            
            contentPane.validate();
            repaint();
            
            // Loading values into combo boxes that list this frame as item listener may report
            // changes. Clearing here discards those, so only later user edits count as pending.
            changedFields.clear();
        }
        
        /**
         * Links each DataDependencies pair by adding the dependent combo box as an item listener
         * on its trigger. The dependent renderer's own itemStateChanged then reacts to the
         * trigger's selections.
         */
        private void setItemListeners()
        {
            for(int i=0;i<DataDependencies.length;i++)
            {
                Object dependentObject = DataDependencies[i][0];
                Object triggerObject = DataDependencies[i][1];
                
                JComponentRenderer jcTrigger = (JComponentRenderer)renderer.rendererMapping.get(triggerObject);
                JComponentRenderer jcDependent = (JComponentRenderer)renderer.rendererMapping.get(dependentObject);
                
                // Both fields must be combo boxes. A read-only enumeration field becomes a text
                // field, or a field may be absent from every section, and in either case that
                // dependency is not linked.
                if (jcTrigger != null && 
                        (jcTrigger instanceof JComboBoxRenderer) &&
                            jcDependent != null && 
                                (jcDependent instanceof JComboBoxRenderer) )
                {
                    ((JComboBoxRenderer)jcTrigger).addItemListener((JComboBoxRenderer)jcDependent);
                }
            }
        }
        
        /**
         * Fetches the break record for this row by Id and Company and keeps the first match in
         * CBDO. Both names must appear in mid's header; if either is missing, the method does
         * nothing and CBDO keeps its empty value.
         */
        private void updateDataObject()
        { 
            int IdCol = mid.header.indexOf("Id");
            int CompanyCol = mid.header.indexOf("Company");
            
            if ( (IdCol != -1) && (CompanyCol != -1) )
            {
                // Rows in dataSource are keyed by their Integer row number and hold cells in
                // header order, so the header indexes pick out the Id and Company cells. Both
                // cells are cast to String, so they must hold strings.
                AbstractList al = (AbstractList)mid.dataSource.get(new Integer(rowNumber));
                String IdVal = (String)al.get(IdCol);
                String CompanyVal = (String)al.get(CompanyCol);
               
                CashBreaksQuery cbQuery = new CashBreaksQuery();
                cbQuery.setComponentValue(ReconBreakComponents.ID, IdVal);
                cbQuery.setComponentValue(ReconBreakComponents.COMPANY, CompanyVal);
                
                // Selects every component shown in the sections, so a single retrieve supplies
                // values for all of them.
                for (int i=0;i<Fields1.length;i++)
                {
                    cbQuery.selectComponent(CBDO.getDataDefinition(), (AbstractComponent)Fields1[i][1]);
                }
                
                for (int i=0;i<Fields2.length;i++)
                {
                    cbQuery.selectComponent(CBDO.getDataDefinition(), (AbstractComponent)Fields2[i][1]);
                }
                
                // Stops one row early, so the last Fields3 component is not selected in the query.
                for (int i=0;i<Fields3.length-1;i++)
                {
                    cbQuery.selectComponent(CBDO.getDataDefinition(), (AbstractComponent)Fields3[i][1]);
                }
                
                try
                {
                    OTCCollection resultSet = new OTCCollection();
                    dataManager.retrieve(cbQuery, CBDO, resultSet);
                    // With several matches only the first is kept; with none, CBDO is left as it
                    // was.
                    if (resultSet.size() > 0)
                        CBDO = (CashBreaksDataObject)resultSet.get(0);
                }
                catch (RetrieveFailedException e)
                {
                    // Each failure is only printed to the console. The frame still opens, just
                    // without query values.
                    e.printStackTrace();
                }
                catch (DBConnectionFailedException e)
                {
                    e.printStackTrace();
                }
                catch (SecurityBreachException e)
                {
                    e.printStackTrace();
                }
            }
        }
        
        /**
         * Only selections are checked. A combo box also reports the deselection of its old item,
         * and ignoring that means each choice is checked once. The source is the combo-box
         * renderer itself, so it goes straight to checkJComponentRenderer.
         */
        public void itemStateChanged(ItemEvent event)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                JComponentRenderer r = (JComponentRenderer)event.getSource();
                
                checkJComponentRenderer(r);
            }
        }
        
        /**
         * Dispatches on the action command: the Save and Cancel button labels, or ValueChange.
         * createJCRenderer sets ValueChange on the text-field renderers that have this frame as
         * action listener. Any other command is ignored.
         */
        public void actionPerformed(ActionEvent event)
        {
            String command = event.getActionCommand(); 
            
            if (command.compareTo("Save") == 0)
            {
                saveChanges();
            }
            else if (command.compareTo("Cancel") == 0)
            {
                cancelChanges();
            }
            else if (command.compareTo("ValueChange") == 0)
            {
                JComponentRenderer r = (JComponentRenderer)event.getSource();
                
                checkJComponentRenderer(r);
            }
        }
        
        /**
         * Adds the renderer to changedFields when its new value differs from its current one. The
         * comparison uses toString, so an Integer 5 and a String "5" count as equal. A null
         * renderer is ignored. Nothing is ever removed here: a field changed and then set back
         * stays in the set and is written with its original value on Save.
         */
        private void checkJComponentRenderer(JComponentRenderer r)
        {
            if (r != null)
            {
                Object currValue = r.getCurrentValue();
                Object newValue = r.getNewValue(); 
               
                // Empty values
                if (currValue == null && newValue == null)
                {
                    return;
                }

                // Changed values
                if ( (currValue == null && newValue != null) ||
                     (currValue != null && newValue == null) ||
                     !currValue.toString().equals(newValue.toString()) )
                {
                    changedFields.add(r);
                }
            }
        }
        
        /**
         * Builds one titled section as a row of column boxes, each with numPerColumn
         * label-and-value rows. Every field's renderer is created, registered with the shared
         * renderer and rechecked on focus loss. Each row is 20 pixels high with 5-pixel gaps, so a
         * column is numPerColumn*20 + (numPerColumn+1)*5 pixels high; for 19 rows that is 380 +
         * 100 = 480.
         */
        protected Box createSection(String title, int numPerColumn, Object[][] fields, Dimension dim)
        {
            int WIDTH = dim.width;
            int HEIGHT = dim.height;
            
            Box fullSectionBox = Box.createVerticalBox();
            
            Box titleBox = Box.createHorizontalBox();
            titleBox.setMaximumSize(new Dimension(WIDTH,20));
            JLabel lbl = new JLabel(title);
            lbl.setAlignmentX(Component.LEFT_ALIGNMENT);
            lbl.setMaximumSize(new Dimension(WIDTH,20));
            titleBox.add(lbl);
            // Only a 20-pixel gap goes above the details. The section's title appears through the
            // titled border set at the end.
            fullSectionBox.add(Box.createVerticalStrut(20));
            
            Box detailsBox = Box.createHorizontalBox();
            // Maximum, minimum and preferred size are set to the same value so the box layout
            // cannot stretch or shrink the details area.
            detailsBox.setMaximumSize(new Dimension(WIDTH,numPerColumn*20+(numPerColumn+1)*5));
            detailsBox.setMinimumSize(new Dimension(WIDTH,numPerColumn*20+(numPerColumn+1)*5));
            detailsBox.setPreferredSize(new Dimension(WIDTH,numPerColumn*20+(numPerColumn+1)*5));
            fullSectionBox.add(detailsBox);
            
            Box parent = detailsBox;
            Dimension parentSize = parent.getSize();
            
            int parentWidth = parentSize.width;
            int parentHeight = parentSize.height;
            int maxParentHeight = numPerColumn * 20 + (numPerColumn+1)*5;

            // Rounds up so every field gets a place: 47 fields at 24 per column gives 2 columns,
            // and 30 at 8 gives 4.
            int numColumns = (int)Math.ceil((double)fields.length/(double)numPerColumn);
            Box hl[] = new Box[numColumns];
            int counter=0;
            
            detailsBox.add(Box.createHorizontalStrut(5));
            
            for (int i=0;i<numColumns;i++)
            {
                hl[i] = Box.createVerticalBox();
                // Columns share the section width less 20 pixels. At a section width of 500 with
                // two columns, each column is (500-20)/2 = 240 wide.
                hl[i].setMaximumSize(new Dimension((WIDTH-20)/numColumns,numPerColumn*20+(numPerColumn+1)*5));
                hl[i].setMinimumSize(new Dimension((WIDTH-20)/numColumns,numPerColumn*20+(numPerColumn+1)*5));
                hl[i].setPreferredSize(new Dimension((WIDTH-20)/numColumns,numPerColumn*20+(numPerColumn+1)*5));
                
                // Each column starts at the first field not yet placed. counter advances only when
                // a field is placed, so j and counter stay equal while fields remain.
                int myCounter = counter;
                
                for (int j=myCounter;j<numPerColumn+myCounter;j++)
                {
                    Box fldValBox = Box.createHorizontalBox();
                    JPanel fldValPanel = new JPanel();
                    fldValPanel.setLayout(new GridLayout(1, 2));
                    fldValBox.add(fldValPanel);
                    
                    // A row box and a gap are added even after the fields run out, so the last
                    // column is padded with empty rows and keeps the same height as the others.
                    hl[i].add(fldValBox);
                    hl[i].add(Box.createVerticalStrut(5));
                    
                    // Rows past the end of fields stay empty. Because j equals counter here,
                    // fields[j] is always in range.
                    if (counter < fields.length)
                    {
                        parent = fldValBox;
                        parentSize = parent.getSize();
                        parentWidth = parentSize.width;
                        parentHeight = parentSize.height;
                        String fldTitle = (String)fields[j][0];
                        AbstractComponent fldComp = (AbstractComponent)fields[j][1];
                        
                        // The label text is the key, and the component's name is set to the same
                        // text below. saveChanges uses that pair to map a renderer back to its
                        // component.
                        fieldsMap.put(fldTitle, fldComp);
                        
                        JLabel fldLbl = new JLabel(fldTitle);
                        // The label takes two fifths of the row box's current width and the value
                        // three fifths. The GridLayout(1, 2) panel holding them gives each half of
                        // the row.
                        fldLbl.setMaximumSize(new Dimension(parentWidth*2/5, parentHeight));
                        fldLbl.setMinimumSize(new Dimension(parentWidth*2/5, parentHeight));
                        fldLbl.setPreferredSize(new Dimension(parentWidth*2/5, parentHeight));
                        
                        fldValPanel.add(fldLbl);
                
                        // A row without a third entry is editable. For the enumeration types,
                        // createJCRenderer picks a combo box or a read-only text field from this
                        // flag. For other types, setEditable(false) below makes the renderer
                        // read-only.
                        boolean isEditable = true;
                        if (fields[j].length > 2)
                            isEditable = ((Boolean)fields[j][2]).booleanValue();
                        
                        final JComponentRenderer r = createJCRenderer(fldComp, isEditable);
                        final JComponent c = r.toJComponent();
                        if (fields[j].length > 2)
                        {
                            if (!((Boolean)fields[j][2]).booleanValue())
                            {
                                r.setEditable(false);
                            }
                        }
                        
                        c.setName(fldTitle);
                        // Losing focus rechecks the value. This catches text edits where Enter was
                        // never pressed, and covers text areas, which have no ValueChange action.
                        c.addFocusListener(new FocusListener()
                        {   
                            public void focusGained(FocusEvent e) {}
                            public void focusLost(FocusEvent e)
                            {
                                checkJComponentRenderer(r);
                            }
                        });
                        
                        // Registration lets renderer.populate fill this field and lets
                        // setItemListeners find it.
                        renderer.registerACRenderer(fldComp, r);
                        
                        // Text areas get a third of the column height, 205/3 = 68 pixels in the
                        // 8-row status section. Every other renderer gets a single 15-pixel line.
                        if (r instanceof JTextAreaRenderer)
                        {
                            c.setMaximumSize(new Dimension(parentWidth*3/5, maxParentHeight/3));
                            c.setMinimumSize(new Dimension(parentWidth*3/5, maxParentHeight/3));
                            c.setPreferredSize(new Dimension(parentWidth*3/5, maxParentHeight/3));
                        }
                        else
                        {
                            c.setMaximumSize(new Dimension(parentWidth*3/5, 14));
                            c.setMinimumSize(new Dimension(parentWidth*3/5, 15));
                            c.setPreferredSize(new Dimension(parentWidth*3/5, 15));                            
                        }
                        
                        fldValPanel.add(c);
                        
                        counter++;
                    }
                }
                
                detailsBox.add(hl[i]);
                detailsBox.add(Box.createHorizontalStrut(5));
            }
            
            // The title is drawn centred in the border, with 5 pixels of padding inside it.
            fullSectionBox.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(null,title,TitledBorder.CENTER,TitledBorder.DEFAULT_POSITION),
                    BorderFactory.createEmptyBorder(5, 5, 5, 5)));
            return fullSectionBox;
        }
        
        /**
         * Writes pending edits back to the row. Each changed renderer's new value is set on a
         * clone of the row's ReconBreakDataObject, under the component found through fieldsMap.
         * The clone goes to mid.saveRow, and only after that are the renderers committed. With no
         * pending changes it returns without any message.
         */
        private void saveChanges()
        {
            if (changedFields.size() == 0)
            {
                return;
            }

            try
            {
                Iterator iter = changedFields.iterator();

                // The row object from mid is cast to ReconBreakDataObject, so the row must hold
                // that type. Edits are applied to the clone, not to RBDO.
                ReconBreakDataObject RBDO = (ReconBreakDataObject)mid.updateAndGet(rowNumber);
                ReconBreakDataObject rbdoNew = (ReconBreakDataObject)RBDO.clone();
                
                while (iter.hasNext())
                {
                    JComponentRenderer r = (JComponentRenderer)iter.next();
                    // Logs each old and new value to standard error before applying it.
                    System.err.println("Renderer " + r.getName() + " OLD VALUE [" + r.getCurrentValue() + "] NEW VALUE [" + r.getNewValue() + "]");
                    AbstractComponent ac = (AbstractComponent)fieldsMap.get(r.getName());
                    rbdoNew.setValue(ac, r.getNewValue());
                }

                // If saveRow throws, the commit loop below is skipped. No renderer is committed,
                // and the edits stay pending for another Save or a Cancel.
                mid.saveRow(rowNumber, rbdoNew);
                
                iter = changedFields.iterator();
                while (iter.hasNext())
                {
                    JComponentRenderer r = (JComponentRenderer)iter.next();
                    r.commit();
                }
                
                this.showMessageDialogBox("Changes saved", "Changes have been saved successfully", JOptionPane.INFORMATION_MESSAGE);
            }
            catch (ApplicationException e)
            {
                // Reports the failure with the exception's details, and the frame stays open.
                JOptionPane.showMessageDialog(this, "Unable to save changes. Reason: " + e.getDetails());
            }
        }
        
        /**
         * Rolls back every renderer with a pending edit, then empties the set so a later Save has
         * nothing to write. Fields that were never edited are not touched.
         */
        private void cancelChanges()
        {
            Iterator iter = changedFields.iterator();
            while (iter.hasNext())
            {
                JComponentRenderer r = (JComponentRenderer)iter.next();
                r.rollback();
            }
            
            changedFields.clear();
        }
        
        /**
         * Chooses the renderer for one component, and the branch order decides the result. Data
         * type tests for OTCDate and the listed enumerations come first, then column-name tests,
         * then AbstractDataObject, with a plain text field as the fallback. A column reaches the
         * BreakCurrentStatus or NextAction combo only if its data type matched none of the earlier
         * tests. isEditable is consulted only in the enumeration and currency branches.
         */
        private JComponentRenderer createJCRenderer(AbstractComponent ac, boolean isEditable)
        {
            JComponentRenderer jcRenderer = null;
            String colName = ac.getColumnName();
          
            Object dataType = ac.getDataType();
         
            // Dates use the date text field, which reports Enter as ValueChange to
            // actionPerformed.
            if (dataType instanceof OTCDate)
            {
                JTextFieldRenderer r = new JTextFieldDateRenderer();
                r.setActionCommand("ValueChange");
                r.addActionListener(this);
                jcRenderer = r;
            }
            else if (dataType instanceof BreakCategoryEnumeration)
            {
                // The UNDEFINED instance is used to list the enumeration's short names, which
                // become the combo box items. When the field is not editable, a text field shows
                // the value instead.
                BreakCategoryEnumeration tempEnum = new BreakCategoryEnumeration(BreakCategoryEnumeration.UNDEFINED);
                if (isEditable)
                {
                    JComboBoxRenderer r = new JComboBoxEnumRenderer(tempEnum);
                    r.setBackground(Color.white);
                    OTCCollection enumValues = tempEnum.getShortNames();
                    for (int i=0;i<enumValues.size();i++)
                    {
                        r.addItem(enumValues.get(i));
                    }
                    
                    r.setActionCommand("ValueChange");
                    // Selections reach itemStateChanged on this frame, which records the change.
                    r.addItemListener(this);
                    jcRenderer = r;
                }
                else
                {
                    jcRenderer = new JTextFieldEnumRenderer(tempEnum);
                }
            }
            else if (dataType instanceof BreakTypeEnumeration)
            {
                // Same pattern as the BreakCategory branch: a combo box of short names when
                // editable, otherwise a text field.
                BreakTypeEnumeration tempEnum = new BreakTypeEnumeration(BreakTypeEnumeration.UNDEFINED);
                if (isEditable)
                {
                    JComboBoxRenderer r = new JComboBoxEnumRenderer(tempEnum);
                    r.setBackground(Color.white);
                    OTCCollection enumValues = tempEnum.getShortNames();
                    for (int i=0;i<enumValues.size();i++)
                    {
                        r.addItem(enumValues.get(i));
                    }
                    
                    r.setActionCommand("ValueChange");
                    r.addItemListener(this);
                    jcRenderer = r;
                }
                else
                {
                    jcRenderer = new JTextFieldEnumRenderer(tempEnum);
                }
            }
            else if (dataType instanceof BreakCausalEnumeration)
            {
                // Same pattern again, for break causals.
                BreakCausalEnumeration tempEnum = new BreakCausalEnumeration(BreakCausalEnumeration.UNDEFINED);
                if (isEditable)
                {
                    JComboBoxRenderer r = new JComboBoxEnumRenderer(tempEnum);
                    r.setBackground(Color.white);
                    OTCCollection enumValues = tempEnum.getShortNames();
                    for (int i=0;i<enumValues.size();i++)
                    {
                        r.addItem(enumValues.get(i));
                    }
                    
                    r.setActionCommand("ValueChange");
                    r.addItemListener(this);
                    jcRenderer = r;
                }
                else
                {
                    jcRenderer = new JTextFieldEnumRenderer(tempEnum);
                }
            }
            else if (dataType instanceof IndicatorEnumeration)
            {
                // Same pattern, for indicator values.
                IndicatorEnumeration tempEnum = new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED);
                if (isEditable)
                {
                    JComboBoxRenderer r = new JComboBoxEnumRenderer(tempEnum);
                    r.setBackground(Color.white);
                    OTCCollection enumValues = tempEnum.getShortNames();
                    for (int i=0;i<enumValues.size();i++)
                    {
                        r.addItem(enumValues.get(i));
                    }
                    
                    r.setActionCommand("ValueChange");
                    r.addItemListener(this);
                    jcRenderer = r;
                }
                else
                {
                    jcRenderer = new JTextFieldEnumRenderer(tempEnum);
                }
            }
            else if (dataType instanceof ConfirmationStatusEnumeration)
            {
                // Same pattern, for confirmation statuses.
                ConfirmationStatusEnumeration tempEnum = new ConfirmationStatusEnumeration(ConfirmationStatusEnumeration.UNDEFINED);
                if (isEditable)
                {
                    JComboBoxRenderer r = new JComboBoxEnumRenderer(tempEnum);
                    r.setBackground(Color.white);
                    OTCCollection enumValues = tempEnum.getShortNames();
                    for (int i=0;i<enumValues.size();i++)
                    {
                        r.addItem(enumValues.get(i));
                    }
                    
                    r.setActionCommand("ValueChange");
                    r.addItemListener(this);
                    jcRenderer = r;
                }
                else
                {
                    jcRenderer = new JTextFieldEnumRenderer(tempEnum);
                }
            }
            else if (dataType instanceof PartyRelationshipEnumeration)
            {
                // Same pattern, for party relationships.
                PartyRelationshipEnumeration tempEnum = new PartyRelationshipEnumeration(PartyRelationshipEnumeration.UNDEFINED);
                if (isEditable)
                {
                    JComboBoxRenderer r = new JComboBoxEnumRenderer(tempEnum);
                    r.setBackground(Color.white);
                    OTCCollection enumValues = tempEnum.getShortNames();
                    for (int i=0;i<enumValues.size();i++)
                    {
                        r.addItem(enumValues.get(i));
                    }
                    
                    r.setActionCommand("ValueChange");
                    r.addItemListener(this);
                    jcRenderer = r;
                }
                else
                {
                    jcRenderer = new JTextFieldEnumRenderer(tempEnum);
                }
            }
            else if (dataType instanceof ProductClassEnumeration)
            {
                // Same pattern, for product classes.
                ProductClassEnumeration tempEnum = new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED);
                if (isEditable)
                {
                    JComboBoxRenderer r = new JComboBoxEnumRenderer(tempEnum);
                    r.setBackground(Color.white);
                    OTCCollection enumValues = tempEnum.getShortNames();
                    for (int i=0;i<enumValues.size();i++)
                    {
                        r.addItem(enumValues.get(i));
                    }
                    
                    r.setActionCommand("ValueChange");
                    r.addItemListener(this);
                    jcRenderer = r;
                }
                else
                {
                    jcRenderer = new JTextFieldEnumRenderer(tempEnum);
                }
            }
            else if (dataType instanceof PaymentApprovalOperabilityEnumeration)
            {
                // Same pattern, for payment approval operability.
                PaymentApprovalOperabilityEnumeration tempEnum = new PaymentApprovalOperabilityEnumeration(PaymentApprovalOperabilityEnumeration.UNDEFINED);
                if (isEditable)
                {
                    JComboBoxRenderer r = new JComboBoxEnumRenderer(tempEnum);
                    r.setBackground(Color.white);
                    OTCCollection enumValues = tempEnum.getShortNames();
                    for (int i=0;i<enumValues.size();i++)
                    {
                        r.addItem(enumValues.get(i));
                    }
                    
                    r.setActionCommand("ValueChange");
                    r.addItemListener(this);
                    jcRenderer = r;
                }
                else
                {
                    jcRenderer = new JTextFieldEnumRenderer(tempEnum);
                }
            }
            else if (colName.indexOf("Currency") != -1)
            {
                CurrencyEnumeration currEnum = new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED);
                if (isEditable)
                {
                    JComboBoxRenderer r = new JComboBoxEnumRenderer(currEnum);
                    r.setBackground(Color.white);
                    OTCCollection enumValues = currEnum.getShortNames();
                    for (int i=0;i<enumValues.size();i++)
                    {
                        r.addItem(enumValues.get(i));
                    }
                    
                    r.setActionCommand("ValueChange");
                    r.addItemListener(this);
                    jcRenderer = r;
                }
                else
                {
                    jcRenderer = new JTextFieldEnumRenderer(currEnum);
                }
            }
            else if (colName.equals("BreakCurrentStatus"))
            {
                // A combo box whose list follows a BreakCategory. Once setItemListeners registers
                // it on the BreakCategory combo, each item event there is read as a category short
                // name. The list is then refilled with a blank entry followed by the statuses
                // CashBreaksUtil returns for that category.
                JComboBoxRenderer r = new JComboBoxRenderer() 
                {
                    // The state change is not checked, so both the deselected and the newly
                    // selected category cause a refill.
                    public void itemStateChanged(ItemEvent e)
                    {
                        String item = (String)e.getItem();
                        try
                        {
                            BreakCategoryEnumeration currEnum = (BreakCategoryEnumeration)BreakCategoryEnumeration.UNDEFINED.getEnumByShortName(item);
                            OTCCollection list = CashBreaksUtil.CB_UTIL.getBreakCurrentStatusList(currEnum);
                            // The list is cleared only after both lookups succeed. An item that
                            // throws EnumerationOutOfBoundsException therefore leaves the old list
                            // in place.
                            super.removeAllItems();
                            super.addItem("");
                            for (int i=0;i<list.size();i++)
                            {
                                super.addItem(list.get(i));
                            }
                        }
                        catch (EnumerationOutOfBoundsException e1)
                        {
                        }
                    }
                };
                r.setBackground(Color.white);
                
                r.setActionCommand("ValueChange");
                r.addItemListener(this);
                jcRenderer = r;
            }
            else if (colName.equals("NextAction"))
            {
                // The list is fetched once, when the renderer is built, with a blank entry ahead
                // of it. Any later refill depends on JComboBoxRenderer's own itemStateChanged,
                // which setItemListeners hooks to BreakCurrentStatus.
                OTCCollection list = CashBreaksUtil.CB_UTIL.getNextActionList();
                
                JComboBoxRenderer r = new JComboBoxRenderer();
                r.addItem("");
                for (int i=0;i<list.size();i++)
                {
                    r.addItem(list.get(i));
                }
                r.setBackground(Color.white);
                
                r.setActionCommand("ValueChange");
                r.addItemListener(this);
                jcRenderer = r;
            }
            else if (dataType instanceof AbstractDataObject)
            {
                // Components whose values are whole data objects get a multi-line text area with
                // no action listener. Their edits are caught only by the focus listener added in
                // createSection.
                JTextAreaRenderer r = new JTextAreaRenderer();
                jcRenderer = r;
            }
            else
            {
                // Fallback for every remaining type: a text field that reports Enter as
                // ValueChange.
                JTextFieldRenderer r = new JTextFieldRenderer();
                
                r.setActionCommand("ValueChange");
                r.addActionListener(this);
                jcRenderer = r;
            }
            
            return jcRenderer;
        }
        
        /**
         * Shows a message with a single OK button and returns only once it is dismissed.
         * JOptionPane.createDialog builds a modal dialog, so the caller waits.
         */
        protected void showMessageDialogBox( final String title, String message, int messageType)
        {
            Object[] options = {"OK"};

            JOptionPane pane = new JOptionPane(message,
                                                messageType,
                                                JOptionPane.DEFAULT_OPTION,
                                                null,
                                                options);
           
            final JDialog dialog = pane.createDialog(this, title);
            
            // Keep the dialog focused until it is dismissed
            dialog.addWindowFocusListener(new WindowFocusListener()
            {
                public void windowGainedFocus(WindowEvent e) {}
                public void windowLostFocus(WindowEvent e)
                {
                    // Focus is requested on the dialog itself each time it loses focus, so it
                    // stays in front of this frame.
                    dialog.requestFocus();
                }
            });

            // show() blocks because the dialog is modal; dispose then releases the dialog's window
            // after OK is pressed.
            dialog.show();
            dialog.dispose();
        }
}
