package com.ralbenia.oasys.webservices.requesthandlers;

import com.ralbenia.oasys.dbobject.db.StringComponents;
import com.ralbenia.oasys.dbobject.db.StringDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmNoteDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentAffirmWorkflowDataObject;
import com.ralbenia.oasys.dbobject.ndb.PaymentComponents;
import com.ralbenia.oasys.dbobject.ndb.PaymentDataObject;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.services.PaymentServices;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.PaymentServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.AffirmationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.DealSetupStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.webservices.ServerResponseObject;
import java.util.StringTokenizer;

public class PaymentWorkflowRequestHandler extends RequestHandler implements PaymentWorkflowRequestInterface, PaymentWorkflowResponseInterface{
	private PaymentServices paymentServices = null;
	
    /**
     * The user is a manager when their name matches, ignoring case, a "Code" value of the
     * "PaymentManagers" list. Any listed exception yields false.
     */
    private boolean isManager(){
       	try{
    		String sUser = getUser();
    		OTCList list = ListServices.LIST_SERVICES.Retrieve("PaymentManagers");
    		OTCCollection managers = list.getValues("Code");
    		for(int i=0;i<managers.size();i++){
    			String sMan = (String)managers.elementAt(i);
    			if(sMan.equalsIgnoreCase(sUser))
    				return true;
    		}
    	}
      	catch (PaymentServicesException ex) {
      		ex.printStackTrace();
      	} 
      	catch(ListServicesException ex) {
        	ex.printStackTrace();
        } catch (SecurityBreachException ex) {
        	ex.printStackTrace();
		}
        return false;
     }
    
    /**
     * Maps each CONFIRMED, UNCONFIRMED or DISCREPANCY status to the PENDING status of the same
     * family. Any other status gives UNDEFINED. Comparison is by getValue(), not by reference.
     */
    private AffirmationStatusEnumeration getPendingStatus(AffirmationStatusEnumeration status)
    {
        if (status.getValue() == AffirmationStatusEnumeration.RELEASE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.RELEASE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.RELEASE_DISCREPANCY.getValue())
        {
            return AffirmationStatusEnumeration.RELEASE_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.MANUAL_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.MANUAL_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.MANUAL_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.MANUAL_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.EXCLUDE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.EXCLUDE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.EXCLUDE_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.EXCLUDE_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.NET_RELEASE_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_MANUAL_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.NET_MANUAL_PENDING;
        }
        else if(status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_EXCLUDE_DISCREPANCY.getValue())
        {
        	return AffirmationStatusEnumeration.NET_EXCLUDE_PENDING;
        }
        else
        	return AffirmationStatusEnumeration.UNDEFINED;     
    }
    
    
    /**
     * Only the three NET_RELEASE statuses need the PLC check.
     */
    private boolean isPLCCheckRequired(AffirmationStatusEnumeration status)
    {
    	if(status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_CONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_UNCONFIRMED.getValue()
        		|| status.getValue() == AffirmationStatusEnumeration.NET_RELEASE_DISCREPANCY.getValue())
    		return true;
    	return false;
    }
    
    /**
     * Input: [0] payment IDs joined by "|", for example "12|34"; [1] clearance system; [2]
     * optional Pegasus ID. Each ID is saved as it is reached, so a failure part way leaves earlier
     * IDs already updated.
     */
    private void processUpdateFundingMethod(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {    	
        try
        {
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
        	String sMethod = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
        	String sPegasusID = (String)((StringDataObject)inputDataObjectCollection.elementAt(2)).getValue(StringComponents.VALUE);
        	
        	StringTokenizer st = new StringTokenizer(sPayments, "|");
        	while (st.hasMoreTokens()) {
        		// A non-numeric token throws NumberFormatException, which none of the catches
        		// below handle.
        		Integer iPaymentID = new Integer(st.nextToken());
        		PaymentDataObject payment = paymentServices.retrievePayment(iPaymentID);
        		PaymentDataObject newPayment = (PaymentDataObject)payment.clone();
        		newPayment.setValue(PaymentComponents.CLEARANCE_SYSTEM, sMethod);
        		// Saving takes the original and the modified clone together, so the clone must be
        		// made before setValue.
        		paymentServices.savePayments(payment, newPayment);
        		
        		// A null or blank Pegasus ID leaves the workflow untouched and only the clearance
        		// system changes.
        		if(sPegasusID!=null && sPegasusID.trim().length()>0)
        		{
	        		PaymentAffirmWorkflowDataObject workflow = paymentServices.retrieveWorkflow(iPaymentID);
	        		PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject)workflow.clone();
	        		newWorkflow.setValue(PaymentAffirmWorkflowComponents.PEGASUS_I_D, sPegasusID);
	        		paymentServices.saveWorkflow(workflow, newWorkflow);
        		}
        	}
        }
        catch (PaymentServicesException ex) {
            // Errors are reported to the caller as server message code -1 with the exception text.
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
    }
    
    /**
     * Reports the package lock state as one string in the output collection. It locks only when
     * checkPacackageLock returns null, and an existing lock is never overridden.
     */
    private void processLockPayment(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {    	
    	
        StringDataObject str = new StringDataObject();              
        
        try
        {
        	String user = getUser();
        	
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
 
        	String sLock = paymentServices.checkPacackageLock(sPayments);
        	if(sLock == null)
        	{   
        		paymentServices.lockPacackage(sPayments, user);
        		str.setValue(StringComponents.VALUE, "Package has been locked by you, please send out Payment!");
        	}
        	else if(sLock.equals(user))
            	str.setValue(StringComponents.VALUE, "Package was locked by you before, please send out Payment!");
        	else
            	str.setValue(StringComponents.VALUE, new StringBuffer("Package was locked by ").append(sLock).append(", Please DON'T TAKE ANY ACTION!").toString());
        	
        	outputDataObjectCollection.add(str);
        }
        catch (PaymentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
    }
    
    /**
     * Replaces, rather than appends, the affirmation comments of every listed payment and adds a
     * workflow note for each.
     */
    private void processUpdateAffirmComments(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {
        try
        {
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
        	String sComments = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);
        	StringTokenizer st = new StringTokenizer(sPayments, "|");
        	while (st.hasMoreTokens()) {
        		Integer iPaymentID = new Integer(st.nextToken());
        		PaymentAffirmWorkflowDataObject workflow = paymentServices.retrieveWorkflow(iPaymentID);
				if(workflow == null) {
	            	responseObj.setServerMessage(-1, "Funding Package doesn't exist");
	            	return;
				}
				// The workflow is saved before the payment is looked up, so a missing payment
				// still leaves the note saved. The return also skips all later IDs.
				PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject)workflow.clone();
				addNote(newWorkflow, sComments, "Affirmation Comments Reset", null);
				paymentServices.saveWorkflow(workflow, newWorkflow);
				
				PaymentDataObject payment = paymentServices.retrievePayment(iPaymentID);
				if(payment == null) {
	            	responseObj.setServerMessage(-1, "Payment doesn't exist");
	            	return;
				}
				PaymentDataObject newPayment = (PaymentDataObject)payment.clone();
				newPayment.setValue(PaymentComponents.AFFIRMATION_COMMENTS, sComments);
				paymentServices.savePayments(payment, newPayment);
        	}
        }
        catch (PaymentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
    }
    
    /**
     * Returns s with every occurrence of chr removed, for example filter("1,234", ',') gives
     * "1234". An empty s gives "".
     */
    String filter(String s, char chr){
    	String sR = "";
    	for(int i=0;i<s.length();i++){
    		char ch = s.charAt(i);
    		if(ch !=chr)
    			sR += ch;
    	}
    	return sR;
    	
    }
    
    /**
     * Joins notes as "enteredBy: note" separated by "|", for example "a: x|b: y". Returns "" when
     * there are no notes.
     */
    String getNotesDesc(PaymentAffirmWorkflowDataObject workflow)
    {
		OTCCollection notes = (OTCCollection)workflow.getValue(PaymentAffirmWorkflowComponents.PAYMENT_AFFIRM_NOTE);
		String s = "";
		if(notes != null){
			for(int i=0;i<notes.size();i++){
				PaymentAffirmNoteDataObject note = (PaymentAffirmNoteDataObject)notes.elementAt(i);
				String person = (String)note.getValue(PaymentAffirmNoteComponents.ENTERED_BY);
				String sNotes = (String)note.getValue(PaymentAffirmNoteComponents.PAYMENT_NOTE);
				if(i !=0)
					s += "|";
				s += person + ": " + sNotes;
			}
			return s;
		}
		return s;
    }
    
    /**
     * Appends "user: status.comment" to the payment's existing affirmation comments with a "|"
     * separator. It only changes p and does not save it. For example, an old value "a: b" with
     * status "S", comment "c" and user "u" gives "a: b|u: S.c".
     */
    private void appendPaymentComments(PaymentDataObject p, String sStatus, String comm)
    {
    	try{
			if(p == null) 
				return;
			// A null comment leaves just the status. If the status is also null, comm stays null
			// and nothing is written.
			if(comm !=null)
				comm = sStatus + "." + comm;
			else
				comm = sStatus;
    	    
    	    String oldComm = (String)p.getValue(PaymentComponents.AFFIRMATION_COMMENTS);
    	    if(comm != null)
    	    {
    	    	comm = getUser() + ": " + comm;
    	    	if(oldComm != null)
    	    		comm = oldComm + "|" + comm;
    	    	
	    		p.setValue(PaymentComponents.AFFIRMATION_COMMENTS, comm);
    	    }
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
    
    /**
     * Input: [0] IDs joined by "|", [1] deal setup action short name, then optionally [2] comment
     * and [3] attachment. The optional pair is read only when both are present.
     */
    private void processDealSetupAction(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {	   
        try
        {  
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
        	String sAction = (String)((StringDataObject)inputDataObjectCollection.elementAt(1)).getValue(StringComponents.VALUE);

        	String sComm = null;
        	String sAttach = null;
        	if(inputDataObjectCollection.size()>=4)
        	{
        		sComm = (String)((StringDataObject)inputDataObjectCollection.elementAt(2)).getValue(StringComponents.VALUE);
        		sAttach = (String)((StringDataObject)inputDataObjectCollection.elementAt(3)).getValue(StringComponents.VALUE);
             	// A blank attachment is treated as none.
             	if(sAttach != null && sAttach.trim().length()==0)
            		sAttach = null;
        	}
         	
       	
        	StringTokenizer st = new StringTokenizer(sPayments, "|");
        	while (st.hasMoreTokens()) {
        		Integer iPaymentID = new Integer(st.nextToken());
        		
        		// A null or blank action makes the loop a no-op for every ID.
        		if(sAction !=null && sAction.trim().length()>0)
        		{
            		PaymentAffirmWorkflowDataObject workflow = paymentServices.retrieveWorkflow(iPaymentID);
            		PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject)workflow.clone();
            		DealSetupStatusEnumeration action =  (DealSetupStatusEnumeration)DealSetupStatusEnumeration.UNDEFINED.getEnumByShortName(sAction);
        			newWorkflow.setValue(PaymentAffirmWorkflowComponents.DEAL_SETUP_ACTION, action);
             		addNote(newWorkflow, sComm, new StringBuffer("DealSetupAction ").append(sAction).toString(), sAttach);
            		paymentServices.saveWorkflow(workflow, newWorkflow);
        		}
        	}
        }
        catch (EnumerationOutOfBoundsException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (PaymentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
    }
    
    /**
     * Marks each listed workflow as funding-authorized by the current user.
     */
    private void processAuthorizeFunding(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
    {    	        
        try
        {
        	String sUser = getUser();
        	String sPayments = (String)((StringDataObject)inputDataObjectCollection.elementAt(0)).getValue(StringComponents.VALUE);
        	StringTokenizer st = new StringTokenizer(sPayments, "|");
        	while (st.hasMoreTokens()) {
        		Integer iPaymentID = new Integer(st.nextToken());
        		PaymentAffirmWorkflowDataObject workflow = paymentServices.retrieveWorkflow(iPaymentID);
        		String locker = (String)workflow.getValue(PaymentAffirmWorkflowComponents.ASSIGNED_TO);
        		// The user who holds the package (ASSIGNED_TO) may not also authorize it. The
        		// match ignores case. Returning here leaves earlier IDs in the list already
        		// authorized and later ones untouched.
        		if(locker !=null && locker.equalsIgnoreCase(sUser)){
        			responseObj.setServerMessage(-1, "Funding Authorization and Locking should not be the same person!");
        			return;
        		}
        		PaymentAffirmWorkflowDataObject newWorkflow = (PaymentAffirmWorkflowDataObject)workflow.clone();
        		newWorkflow.setValue(PaymentAffirmWorkflowComponents.FUNDING_AUTHORIZED, IndicatorEnumeration.YES);
        		newWorkflow.setValue(PaymentAffirmWorkflowComponents.AUTHORIZED_BY, sUser);
        		paymentServices.saveWorkflow(workflow, newWorkflow);
        	}
        }
        catch (PaymentServicesException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
        } catch (InvalidSecurityOperationException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (DataObjectSecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		} catch (SecurityBreachException ex) {
            responseObj.setServerMessage(-1, ex.getMessage());
            ex.printStackTrace();
		}
		
    }

    
    /**
     * Scans notes from last to first, so the most recent "Netting Status" note decides the amount.
     * Returns null when notes is null, no such note exists, or parsing throws.
     */
    private OTCMoney getAmountByNotes(OTCCollection notes)
    {
    	try
    	{
    	
			if(notes != null){    			
		    	for(int j=notes.size() -1; j>=0; j--) {
	    			PaymentAffirmNoteDataObject note = (PaymentAffirmNoteDataObject)notes.elementAt(j);
		    		String sDesc = (String)note.getValue(PaymentAffirmNoteComponents.DESCRIPTION);
		    		if(sDesc != null && sDesc.equals("Netting Status"))
		    		{
		    			String sNote = (String)note.getValue(PaymentAffirmNoteComponents.PAYMENT_NOTE);	
		    			if(sNote !=null)
		    			{
		    				// The marker "Netted Amount is " is 17 characters long, hence the
		    				// index+17 below. Without the marker, the whole note is parsed.
		    				int index = sNote.indexOf("Netted Amount is ");
		    				if( index != -1)
		    					sNote = sNote.substring(index+17);
		    				int iLen = sNote.length();
		    				// Drops the last three characters when the text is longer than three.
		    				// For example, "Netted Amount is 1500.00XYZ" becomes "1500.00". Unlike
		    				// getAmountByDesc, commas are kept here.
		    				if(iLen>3)
		    					sNote = sNote.substring(0, iLen-3);
		    				return new OTCMoney(sNote);
		    			}
		    		}
		    	}
    		}
    	}
        catch(Exception e){
        	e.printStackTrace();
        }
		return null;
    }
      
    /**
     * Same parsing as getAmountByNotes, applied to one note text, except that commas are removed
     * first. For example, "Netted Amount is 1,500.00XYZ" becomes "1500.00". Returns null for null
     * input or a parse failure.
     */
    private OTCMoney getAmountByDesc(String sNote)
    {
    	try
    	{
			if(sNote != null){
				int index = sNote.indexOf("Netted Amount is ");
				if( index != -1)
					sNote = sNote.substring(index+17);
				int iLen = sNote.length();
				if(iLen>3)
					sNote = sNote.substring(0, iLen-3);
				return new OTCMoney(filter(sNote, ','));
	    	}
        }
        catch(Exception e){
        	e.printStackTrace();
        }
 		return null;
    }
}
