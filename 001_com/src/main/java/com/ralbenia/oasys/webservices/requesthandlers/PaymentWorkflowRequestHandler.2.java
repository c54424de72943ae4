package com.ralbenia.oasys.webservices.requesthandlers;
import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.services.TableModelComponents;
import com.ralbenia.oasys.services.TableModelDataObject;
import com.ralbenia.oasys.services.TableModelRowComponents;
import com.ralbenia.oasys.services.TableModelRowDataObject;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.webservices.ServerResponseObject;
import java.util.StringTokenizer;

/**
 * Serves payment workflow requests: fetching and netting payments, euro equivalents, workflow and
 * funding package searches. Each process method reads the request objects from the input
 * collection, appends results to the output collection, and reports failures through the response
 * object with code -1.
 */
public class PaymentWorkflowRequestHandler 
	 extends RequestHandler
         implements PaymentWorkflowRequestInterface, PaymentWorkflowResponseInterface {

	
	private PaymentServices paymentServices = null;
  
        /**
         * Has two modes, chosen by the type of the first input element. A StringDataObject means a
         * search whose rows are then summed. A PaymentDataObject means a list of payments to fetch
         * one by one. Output added before an exception stays in the output collection.
         */
        private void processFetchPayment(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
            PaymentDataObject payment = null;
            PaymentDataObject retrievedPymtDataObject = null;
            CurrencyEnumeration curr = null;
            double sum = 0;
            double eurosum = 0; // EMU netting total
            Object sobj = inputDataObjectCollection.elementAt(0);
            String sCurr = "";
            int iPC = 0;
            boolean bEMU = true; // stays true only if every row has an EMU amount
            if (sobj instanceof StringDataObject) 
            {
              OTCCollection col = new OTCCollection();
              col.add(sobj);
              processSearchPayment(responseObj, col, outputDataObjectCollection);
              // Netting runs only when a second input element follows the search criteria. Only
              // the table is kept, so any other search output is dropped.
              if (inputDataObjectCollection.size() > 1 && outputDataObjectCollection.size() > 0)
              {
                TableModelDataObject tbl = (TableModelDataObject)outputDataObjectCollection.elementAt(0);
                outputDataObjectCollection.removeAllElements();
                outputDataObjectCollection.add(tbl);
                OTCCollection rows = (OTCCollection)tbl.getValue(TableModelComponents.ROWS);
                // With no rows, iPC stays 0 and bEMU stays true, so the message reports 0 payments
                // netted in EUR.
                if (rows != null)
                {
                   // compute the netting total and the EMU netting total
                   iPC = rows.size();
                   for (int i = 0; i < iPC; i++)
                   {
                         TableModelRowDataObject row = (TableModelRowDataObject)rows.elementAt(i);
                         OTCCollection values = (OTCCollection)row.getValue(TableModelRowComponents.COLUMN_VALUES);
                         // Rows with 15 or fewer values are skipped entirely and do not clear
                         // bEMU. Column 11 holds the amount, 12 the currency and 13 the EMU
                         // amount.
                         if (values != null && values.size() > 15)
                         {
                             String sAmount = (String)values.elementAt(11);
                             // Overwritten on every row, so the plain netting message uses the
                             // currency of the last qualifying row.
                             sCurr = (String)values.elementAt(12);
                             if (sAmount != null && sAmount.trim().length() > 0)
                             {
 							   OTCMoney amt = new OTCMoney(filter(sAmount, ','));
                               if (amt != null) 
					          sum += amt.doubleValue();
                             }
       //13 is the EMU total
                             String sEuro = (String)values.elementAt(13);
                             if (sEuro != null && sEuro.trim().length() > 0)
                             {
 							   OTCMoney amt = new OTCMoney(filter(sEuro, ','));
                               if (amt != null) 
					          eurosum += amt.doubleValue();
                             }
                             else
                                 bEMU = false;

                         }
                   }

                } 

                Object obj = inputDataObjectCollection.elementAt(1);
                // The second element only has to be a StringDataObject; its value is never read.
                if (obj instanceof StringDataObject)
                {
 					OTCMoney Sum = new OTCMoney(sum);
   		        	StringDataObject status = new StringDataObject();
                    // filterNetting parses this text back. It keys on "EMU Netting", on the text
                    // after "Netted Amount is ", and on a three-letter currency at the very end.
                    // Change both places together.
                    if (bEMU)
                    {
  					    Sum = new OTCMoney(eurosum);
   		        	    status.setValue(StringComponents.VALUE, new StringBuffer().append(iPC)
                            .append(" Payments EMU Netting, ")
                            .append("Netted Amount is ").append(Sum.print()).append("EUR").toString());
                    }
                    else
                      status.setValue(StringComponents.VALUE, new StringBuffer().append(iPC)
                        .append(" Payments Netting, ")
                        .append("Netted Amount is ").append(Sum.print()).append(sCurr).toString());

					outputDataObjectCollection.add(status);                
                }
              }
              return;
            }

            payment = (PaymentDataObject)inputDataObjectCollection.elementAt(0);
            
            // Payments before the first StringDataObject are fetched, and each retrieved object is
            // added to the output.
            for (int i=0;i<inputDataObjectCollection.size();i++) 
            {
              Object obj = inputDataObjectCollection.elementAt(i);

              // The marker is expected last. The count is size()-1, and any payment after the
              // marker is never fetched. sCurr is still empty in this mode, so no currency code
              // follows the amount.
              if (obj instanceof StringDataObject)
              {
                OTCMoney Sum = new OTCMoney(sum);
		        StringDataObject status = new StringDataObject();
                status.setValue(StringComponents.VALUE, new StringBuffer().append(inputDataObjectCollection.size()-1)
                  .append(" Payments Netting, ")
                  .append("Netted Amount is ").append(Sum.print()).append(sCurr).toString());
                outputDataObjectCollection.add(status);
                return;
              }
              PaymentDataObject paymentDataObject = (PaymentDataObject)inputDataObjectCollection.elementAt(i);
              retrievedPymtDataObject = null;
			  retrievedPymtDataObject = fetchPayment(paymentDataObject);
              curr = (CurrencyEnumeration)retrievedPymtDataObject.getValue(PaymentComponents.CURRENCY);
              OTCMoney amt = (OTCMoney)retrievedPymtDataObject.getValue(PaymentComponents.AMOUNT);
              if (amt != null) sum += amt.doubleValue();
			  outputDataObjectCollection.add(retrievedPymtDataObject);
            }


                 
          }
          catch(RetrieveFailedException ex)
          {
            responseObj.setServerMessage(-1, ex.getMessage());
          }
          catch(PaymentServicesException ex)
          {
            responseObj.setServerMessage(-1, ex.getMessage());
          }
          catch (InvalidSecurityOperationException ex) 
          {
             responseObj.setServerMessage(-1, ex.getMessage());
             ex.printStackTrace();							
          }
          catch (DataObjectSecurityBreachException ex) 
          {
             responseObj.setServerMessage(-1, ex.getMessage());
             ex.printStackTrace();							
          }
          catch (SecurityBreachException ex) 
          {
             responseObj.setServerMessage(-1, ex.getMessage());
             ex.printStackTrace();							
          }
        }
      

        /**
         * The input is one string of payment IDs separated by ';'. The output holds one "amount;"
         * entry per token, in the same order. For example, "12;abc;7" gives
         * "<eur12>;0.00;<eur7>;". Empty tokens are skipped by StringTokenizer, and empty input
         * gives an empty string.
         */
        private void processFetchEurEquiv(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          StringBuffer s = new StringBuffer(); 
          StringDataObject sd = (StringDataObject)inputDataObjectCollection.elementAt(0);
          String sIn = (String)sd.getValue(StringComponents.VALUE);
          StringTokenizer st = new StringTokenizer(sIn, ";");
          while (st.hasMoreTokens()) 
          {
             try
             {
               int id = Integer.parseInt(st.nextToken());
    		   PaymentDataObject payment = new PaymentDataObject();
			   payment.setValue(PaymentComponents.PAYMENT_I_D, new Integer(id));
			   PaymentDataObject retrievedPymtDataObject = fetchPayment(payment);
			   OTCMoney amount = (OTCMoney)retrievedPymtDataObject.getValue(PaymentComponents.AMOUNT);
			   CurrencyEnumeration curr = (CurrencyEnumeration)retrievedPymtDataObject.getValue(PaymentComponents.CURRENCY);
               // A missing amount, a missing currency or an UNDEFINED currency yields "0.00;",
               // which keeps later entries in their position.
               if (amount != null && curr != null && curr.getValue() != CurrencyEnumeration.UNDEFINED.getValue())
               {
                 OTCMoney rep = paymentServices.getEurEquiv(amount, curr);
                 if (rep == null) s.append("0.00;");
                 else s.append(rep.print()+";");
               } 
               else s.append("0.00;");
             }
             catch(PaymentServicesException e)
             {
               s.append("0.00;");
             }
             catch (Exception e)
             {
               s.append("0.00;");
             }
          }
          StringDataObject sOut = new StringDataObject();
          sOut.setValue(StringComponents.VALUE, s.toString());
          outputDataObjectCollection.add(sOut);

        }
  
        private void processSearchPayment(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
			paymentServices.searchPayments(inputDataObjectCollection, outputDataObjectCollection);                      
          }
          catch(PaymentServicesException e)
          {
            e.printStackTrace();
            responseObj.setServerMessage(-1, e.getMessage());
          }
        }

        /**
         * Collapses each net ID to its first row, in place, and shows that row's netted amount.
         * Any exception stops processing silently. Rows handled before the failure keep their
         * changes.
         */
        private void filterNetting(TableModelDataObject tbl)
        {
          try 
          {
            int NET = getColIndex(tbl, "Net ID");
            int AMT = getColIndex(tbl, "Amount");
            int CCY = getColIndex(tbl, "CCY");
            // A missing CCY column is tolerated. Only the currency fill-in is skipped.
            if (NET == -1 || AMT == -1) return;
            OTCCollection rows = (OTCCollection)tbl.getValue(TableModelComponents.ROWS);
            OTCCollection keys = (OTCCollection)tbl.getValue(TableModelComponents.KEY_COLLECTION);
            // rows and keys are parallel. Key i is the payment ID of row i, and removals below
            // keep both in step.
            if (rows == null || keys == null) return;
            for (int i = 0; i < rows.size(); i++)
            {
                TableModelRowDataObject row = (TableModelRowDataObject)rows.elementAt(i);
                OTCCollection cols = (OTCCollection)row.getValue(TableModelRowComponents.COLUMN_VALUES);
                if (cols != null)
                {
                  String sNet = (String)cols.elementAt(NET);
                  if (sNet != null && sNet.trim().length() > 0)
                  {
                      // A non-numeric net ID throws here. The outer catch then ends filtering for
                      // all remaining rows.
                      new Integer(sNet); // rejects a non-numeric net id
                      String sKey = (String)keys.elementAt(i);
                      Integer iPaymentID = new Integer(sKey);
                      PaymentAffirmWorkflowDataObject workflow = 
                         paymentServices.retrieveWorkflow(iPaymentID);
                      if (workflow != null)
                      {
                          OTCMoney mon = (OTCMoney)workflow.getValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT);
                          // A NEW_AMOUNT on the workflow takes precedence over the amount in the
                          // netting note.
                          if (mon != null) cols.setElementAt(mon.print(), AMT);
                          else
                          {
                              OTCCollection notes = (OTCCollection)workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE);
                              if (notes != null)
                              {
                                 // If several "Netting Status" notes exist, the last one wins.
                                 for (int j = 0; j < notes.size(); j++)
                                 {
                                   PaymentAffirmNoteDataObject note = (PaymentAffirmNoteDataObject)notes.elementAt(j);
                                   String sDesc = (String)note.getValue(PaymentAffirmNoteComponents.DESCRIPTION);
                                   if (sDesc != null && sDesc.equals("Netting Status"))
                                   {
                                     String sNote = (String)note.getValue(PaymentAffirmNoteComponents.PAYMENT_NOTE);
                                     if (sNote != null)
                                     {
                                        if (CCY != -1 && sNote.indexOf("EMU Netting") != -1)
                                           cols.setElementAt(sNote.substring(sNote.length()-3), CCY); // filling in the EUR for CCY Col
                                        int index = sNote.indexOf("Netted Amount is ");
                                        // 17 is the length of "Netted Amount is ".
                                        if (index != -1) sNote = sNote.substring(index+17);
                                        int iLen = sNote.length();
                                        // Drops the trailing three-letter currency code. Text of
                                        // three characters or fewer is kept whole.
                                        if (iLen > 3) sNote = sNote.substring(0, iLen-3);
                                        cols.setElementAt(sNote, AMT);
                                     }
                                   }
                                 }
                              }
                          }
                      }
                      // Net IDs match case-insensitively. Later rows with the same ID are removed,
                      // and j is decremented because remove shifts the next row into slot j.
                      for (int j = i+1; j < rows.size(); j++)
                      {
                          TableModelRowDataObject jrow = (TableModelRowDataObject)rows.elementAt(j);
                          OTCCollection jcols = (OTCCollection)jrow.getValue(TableModelRowComponents.COLUMN_VALUES);
                          String jNet = (String)jcols.elementAt(NET);
                          if (sNet.equalsIgnoreCase(jNet))
                          {
                              rows.remove(j);
                              keys.remove(j);
                              j--;
                          }
                      }
                  }
                }
            }
          } 
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }


        private void processSearchWorkflow(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
			paymentServices.searchWorkflow(inputDataObjectCollection, outputDataObjectCollection);
            if (outputDataObjectCollection.size() > 0)
            {
              TableModelDataObject tbl = (TableModelDataObject)outputDataObjectCollection.elementAt(0);
              // Filtering runs first, so handleEuroEquiv sees only the collapsed rows with their
              // netted amounts.
              filterNetting(tbl);
              paymentServices.handleEuroEquiv(outputDataObjectCollection);
            }
                      
          }
          catch(PaymentServicesException e)
          {
            e.printStackTrace();
            responseObj.setServerMessage(-1, e.getMessage());
          }
        }


  
      
        /**
         * Output element 0 is always the manager flag as "true" or "false". It is followed by one
         * table: the netting search for the first row with a PreAffirmationNettingID, or else the
         * funding package table.
         */
        private void processFetchWorkflow(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
            boolean isMan = isManager();
            StringDataObject managerFlag = new StringDataObject();
            managerFlag.setValue(StringComponents.VALUE, new StringBuffer().append(isMan).toString());
            outputDataObjectCollection.add(managerFlag);
            OTCCollection col = new OTCCollection();
   	        paymentServices.searchFundingPackage(inputDataObjectCollection, col);
            if (col.size() > 0)
            {
              TableModelDataObject tbl = (TableModelDataObject)col.elementAt(0);
              int iCol = getColIndex(tbl, "PreAffirmationNettingID");
              OTCCollection rows = (OTCCollection)tbl.getValue(TableModelComponents.ROWS);
              if (iCol != -1 && rows != null)
              {
                for (int i = 0; i < rows.size(); i++)
                {
                    TableModelRowDataObject row = (TableModelRowDataObject)rows.elementAt(i);
                    OTCCollection values = (OTCCollection)row.getValue(TableModelRowComponents.COLUMN_VALUES);
                    if (values != null && values.size() > iCol)
                    {
                        String sNet = (String)values.elementAt(iCol);
                        if (sNet != null && sNet.trim().length() > 0)
                        {
                            Integer iNet = new Integer(sNet);
                            // The funding package table is discarded and col is reused for the
                            // netting result.
                            col.removeAllElements();
                            processSearchNet(iNet, col);
		                    outputDataObjectCollection.add(col.elementAt(0));
		                    return;
                        }
                    }
                }
              }
            }
	        outputDataObjectCollection.add(col.elementAt(0));
          }
          catch(PaymentServicesException ex)
          {
            responseObj.setServerMessage(-1, ex.getMessage());
          }
        }


        /**
         * Builds "Payment(deal.transactionID.paymentDate)".
         */
        private String getDesc(PaymentDataObject payment)
        {
          String desc = new StringBuffer().append("Payment(")
			.append(payment.getDeal()).append(".").append(payment.getTransactionID()).append(".")
			.append(payment.getPaymentDate().toString()).append(")").toString();
          return desc;
        }

      
        private void processPaymentInstruction(ServerResponseObject responseObj,
                     OTCCollection inputDataObjectCollection,
                     OTCCollection outputDataObjectCollection)
        {
          try
          {
			paymentServices.fetchPaymentInstructions((PaymentDataObject)inputDataObjectCollection.get(0), outputDataObjectCollection);
          }
          catch(PaymentServicesException e)
          {
            e.printStackTrace();
            responseObj.setServerMessage(-1, e.getMessage());
          }
	      catch (InvalidSecurityOperationException ex) 
          {
            responseObj.setServerMessage(-1, ex.getMessage());							
          }
          catch (DataObjectSecurityBreachException ex) 
          {
            responseObj.setServerMessage(-1, ex.getMessage());							
          }
          catch (SecurityBreachException ex) 
          {
             responseObj.setServerMessage(-1, ex.getMessage());							
          }
          catch (AccountServicesException ex) 
          {
             responseObj.setServerMessage(-1, ex.getMessage());							
             ex.printStackTrace();							
          }

  
       
          
        }

        /**
         * Clears the callback, sender contact, manual reason and all amended values on the
         * workflow. The netting ID is cleared too, and with NEW_AMOUNT gone, filterNetting falls
         * back to the netting note.
         */
        private void resetCallback(PaymentAffirmWorkflowDataObject workflow)
        {
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_BY, null);
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_COMPLETED, null);
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT, null);
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_EMAIL, null);
          workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_CONTACT_PHONE, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_REQUIRED, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.CALLBACK_TIME_STAMP_T_Z, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT_EMAIL, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.SENDER_CONTACT_PHONE, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.MANUAL_REASON, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.NEW_PAYMENT_INSTRUCTION, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.NEW_AMOUNT, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.NUMBER_OF_APPROVALS_REQUIRED, null);
		  workflow.setValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_NETTING_I_D, null);
		  // Unlike the other fields, the status is set back to PENDING, not null.
		  workflow.setValue(PaymentAffirmWorkflowComponents.PRE_AFFIRMATION_STATUS, AffirmationStatusEnumeration.PENDING);
          workflow.setValue(PaymentAffirmWorkflowComponents.MNOMONIC_LINK, null);
        } 

         
}
