package com.ralbenia.oasys.webservices.requesthandlers;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountContactLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkComponents;
import com.ralbenia.oasys.dbobject.adb.AccountPaymentLineCodeLinkDataObject;
import com.ralbenia.oasys.dbobject.adb.ContactComponents;
import com.ralbenia.oasys.dbobject.adb.ContactDataObject;
import com.ralbenia.oasys.dbobject.adb.FundingCrossReferenceComponents;
import com.ralbenia.oasys.dbobject.adb.FundingCrossReferenceDataObject;
import com.ralbenia.oasys.dbobject.adb.IntermediaryBankComponents;
import com.ralbenia.oasys.dbobject.adb.IntermediaryBankDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionBranchComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionBranchDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentInstructionDataObject;
import com.ralbenia.oasys.dbobject.adb.PaymentMethodCodeComponents;
import com.ralbenia.oasys.dbobject.adb.PaymentMethodCodeDataObject;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountComponents;
import com.ralbenia.oasys.dbobject.adb.ThirdPartyAccountDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.util.exception.AccountServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;
import com.ralbenia.oasys.webservices.ServerResponseObject;

public class AccountManagerRequestHandler
  extends RequestHandler
  implements AccountManagerRequestInterface, AccountManagerResponseInterface
{
  private static final Class CLASS;
  private AccountServices accountService = null;
  
  public void processThirdPartyAccountSave(int request, ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processThirdPartyAccountSave");
    ThirdPartyAccountDataObject oldDataObj = null;
    ThirdPartyAccountDataObject newDataObj = null;
    String str = null;
    switch (request)
    {
    case 30023: 
      newDataObj = (ThirdPartyAccountDataObject)inputDataObjectCollection.elementAt(0);
      if (newDataObj == null)
      {
        str = "No data object is passed for ThirdPartyAccount update. Update failed";
        OTCLogManager.error(CLASS, str);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempActNum = newDataObj.getValue(ThirdPartyAccountComponents.ACCOUNT_NUMBER);
      Integer accountNumber = new Integer(tempActNum.toString());
      OTCLogManager.debug(CLASS, new StringBuffer("Account value ").append(accountNumber).toString());
      try
      {
        oldDataObj = this.accountService.retrieveThirdPartyAccountByAccountNumber(accountNumber);
        if (oldDataObj == null)
        {
          str = new StringBuffer("ThirdParty Account with AccountNumber ").append(accountNumber.toString()).append(" does not exists in database.").toString();
          str = new StringBuffer(String.valueOf(str)).append("Update on the account Failed.").toString();
          OTCLogManager.error(CLASS, str);
          responseObj.setServerMessage(-3, str);
          return;
        }
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      break;
    case 30024: 
      newDataObj = (ThirdPartyAccountDataObject)inputDataObjectCollection.elementAt(0);
      break;
    case 30025: 
      oldDataObj = (ThirdPartyAccountDataObject)inputDataObjectCollection.elementAt(0);
      break;
    default:
      break;
    }
    // Drop link entries that carry no account number; a delete request has no new object
    OTCCollection coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(ThirdPartyAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        AccountPaymentLineCodeLinkDataObject aplObj = (AccountPaymentLineCodeLinkDataObject)coll.get(j);
        if (aplObj.getValue(AccountPaymentLineCodeLinkComponents.ACCOUNT_NUMBER) == null)
        {
          coll.remove(j);
        }
      }
    }
    coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(ThirdPartyAccountComponents.ACCOUNT_CONTACT_LINKS);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        AccountContactLinkDataObject aclObj = (AccountContactLinkDataObject)coll.get(j);
        if (aclObj.getValue(AccountContactLinkComponents.ACCOUNT_NUMBER) == null)
        {
          coll.remove(j);
        }
      }
    }
    String response = null;
    try
    {
      this.accountService.saveAccount(oldDataObj, newDataObj);
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (NumberFormatException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
  }
  
  public void processPaymentInstructionSave(int request, ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processPaymentInstructionSave");
    PaymentInstructionDataObject oldDataObj = null;
    PaymentInstructionDataObject newDataObj = null;
    TeamMemberDataObject teamMember = null;
    try
    {
      teamMember = SessionManager.getCurrentUserProfile();
    }
    catch (SessionManagerException ex)
    {
      OTCLogManager.error(CLASS, ex.getMessage(), ex);
      responseObj.setServerMessage(-3, ex.getMessage());
      return;
    }
    String str = null;
    switch (request)
    {
    case 30006: 
      newDataObj = (PaymentInstructionDataObject)inputDataObjectCollection.elementAt(0);
      if (newDataObj == null)
      {
        str = "No data object is passed for Payment Instruction Creation. No Payment Instruction Creation.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      newDataObj.setValue(PaymentInstructionComponents.PI_OWNERSHIP, teamMember.getPIOwnershipGroup());
      break;
    case 30010: 
    {
      newDataObj = (PaymentInstructionDataObject)inputDataObjectCollection.elementAt(0);
      if (newDataObj == null)
      {
        str = "No data object is passed for Payment Instruction update. Update Failed.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      String ownershipGroup = (String)newDataObj.getValue(PaymentInstructionComponents.PI_OWNERSHIP);
      if ((ownershipGroup != null) && (ownershipGroup.compareTo(teamMember.getPIOwnershipGroup()) != 0))
      {
        str = "Ownership mismatch. You are not authorized to modify this Payment Instruction.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempPLCI = newDataObj.getValue(PaymentInstructionComponents.P_L_C_I);
      Integer plcID = new Integer(tempPLCI.toString());
      
      String lastReviewedBy = (String)newDataObj.getValue(PaymentInstructionComponents.LAST_REVIEWED_BY);
      if ((lastReviewedBy != null) && (lastReviewedBy.length() > 0))
      {
        OTCTimestamp now = new OTCTimestamp();
        newDataObj.setValue(PaymentInstructionComponents.LAST_REVIEWED, now);
        newDataObj.setValue(PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE, "EDT");
      }
      else
      {
        newDataObj.setValue(PaymentInstructionComponents.LAST_REVIEWED, null);
        newDataObj.setValue(PaymentInstructionComponents.LAST_REVIEWED_TIME_ZONE, null);
      }
      try
      {
        oldDataObj = this.accountService.getPaymentInstructionByPLCI(plcID);
        if (oldDataObj == null)
        {
          str = new StringBuffer("Payment Instruction with Key  ").append(plcID.toString()).append(" does not exists in database. Update failed").toString();
          
          OTCLogManager.error(CLASS, str, null);
          responseObj.setServerMessage(-3, str);
          return;
        }
        if (ownedByOtherGroup(oldDataObj, teamMember))
        {
          str = "Ownership mismatch. You are not authorized to modify this Payment Instruction.";
          OTCLogManager.error(CLASS, str, null);
          responseObj.setServerMessage(-3, str);
          return;
        }
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
        responseObj.setServerMessage(-3, e.getMessage());
      }
      break;
    }
    case 30014: 
    {
      oldDataObj = (PaymentInstructionDataObject)inputDataObjectCollection.elementAt(0);
      String ownershipGroup = (String)oldDataObj.getValue(PaymentInstructionComponents.PI_OWNERSHIP);
      if ((ownershipGroup != null) && (ownershipGroup.compareTo(teamMember.getPIOwnershipGroup()) != 0))
      {
        str = "Ownership mismatch. You are not authorized to delete this Payment Instruction.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempDeletePLCI = oldDataObj.getValue(PaymentInstructionComponents.P_L_C_I);
      if (tempDeletePLCI != null)
      {
        try
        {
          PaymentInstructionDataObject storedDataObj = this.accountService.getPaymentInstructionByPLCI(new Integer(tempDeletePLCI.toString()));
          if (ownedByOtherGroup(storedDataObj, teamMember))
          {
            str = "Ownership mismatch. You are not authorized to delete this Payment Instruction.";
            OTCLogManager.error(CLASS, str, null);
            responseObj.setServerMessage(-3, str);
            return;
          }
        }
        catch (AccountServicesException e)
        {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return;
        }
        catch (SecurityBreachException e)
        {
          OTCLogManager.error(CLASS, e.getMessage(), e);
          responseObj.setServerMessage(-3, e.getMessage());
          return;
        }
      }
      break;
    }
    default:
      break;
    }
    // Drop child entries that carry no payment instruction key; a delete request has no new object
    OTCCollection coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.FUNDING_CROSS_REFERENCES);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        FundingCrossReferenceDataObject fcrObj = (FundingCrossReferenceDataObject)coll.get(j);
        if (fcrObj.getValue(FundingCrossReferenceComponents.P_L_C_I) == null)
        {
          coll.remove(j);
        }
      }
    }
    coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.INTERMEDIARY_BANKS);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        IntermediaryBankDataObject intBankObj = (IntermediaryBankDataObject)coll.get(j);
        if (intBankObj.getValue(IntermediaryBankComponents.P_L_C_I) == null)
        {
          coll.remove(j);
        }
      }
    }
    coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.PAYMENT_METHOD_CODES);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        PaymentMethodCodeDataObject pymtCodesObj = (PaymentMethodCodeDataObject)coll.get(j);
        if (pymtCodesObj.getValue(PaymentMethodCodeComponents.P_L_C_I) == null)
        {
          coll.remove(j);
        }
      }
    }
    coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.PAYMENT_BRANCH);
    if ((coll != null) && (coll.size() > 0))
    {
      for (int j = 0; j < coll.size(); j++)
      {
        PaymentInstructionBranchDataObject pymtBranchObj = (PaymentInstructionBranchDataObject)coll.get(j);
        if (pymtBranchObj.getValue(PaymentInstructionBranchComponents.P_L_C_I) == null)
        {
          coll.remove(j);
        }
      }
    }
    String response = null;
    try
    {
      this.accountService.savePaymentInstruction(oldDataObj, newDataObj);
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (NumberFormatException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      responseObj.setServerMessage(-3, e.getMessage());
    }
  }
  
  private boolean ownedByOtherGroup(PaymentInstructionDataObject dataObj, TeamMemberDataObject teamMember)
  {
    String ownershipGroup = dataObj == null ? null : (String)dataObj.getValue(PaymentInstructionComponents.PI_OWNERSHIP);
    return (ownershipGroup != null) && (ownershipGroup.compareTo(teamMember.getPIOwnershipGroup()) != 0);
  }
  
  public void processContactSave(int request, ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processContactSave");
    ContactDataObject oldDataObj = null;
    ContactDataObject newDataObj = null;
    String str = null;
    switch (request)
    {
    case 30007: 
      newDataObj = (ContactDataObject)inputDataObjectCollection.elementAt(0);
      break;
    case 30011: 
      newDataObj = (ContactDataObject)inputDataObjectCollection.elementAt(0);
      if (newDataObj == null)
      {
        str = "No data object is passed for Contact update. Update Failed.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempContactID = newDataObj.getValue(ContactComponents.CONTACT_I_D);
      Integer contactID = new Integer(tempContactID.toString());
      try
      {
        oldDataObj = this.accountService.retrieveContactByContactID(contactID);
        if (oldDataObj == null)
        {
          str = new StringBuffer("Contact with contactiID  ").append(contactID.toString()).append(" does not exists in database. Update  Failed.").toString();
          
          OTCLogManager.error(CLASS, str, null);
          responseObj.setServerMessage(-3, str);
          return;
        }
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      break;
    case 30015: 
      oldDataObj = (ContactDataObject)inputDataObjectCollection.elementAt(0);
      break;
    default:
      break;
    }
    try
    {
      this.accountService.saveContact(oldDataObj, newDataObj);
    }
    catch (AccountServicesException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (NumberFormatException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
    catch (SecurityBreachException e)
    {
      OTCLogManager.error(CLASS, e.getMessage(), e);
    }
  }
  
  public void processPaymentInstructionListSave(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processPaymentInstructionListSave");
    PaymentInstructionDataObject oldDataObj = null;
    PaymentInstructionDataObject newDataObj = null;
    String str = null;
    Integer plcID = null;
    boolean delete = false;
    for (int i = 0; i < inputDataObjectCollection.size(); i++)
    {
      newDataObj = (PaymentInstructionDataObject)inputDataObjectCollection.elementAt(i);
      if (newDataObj == null)
      {
        str = "No data object is passed for PaymentInstruction List update. Update Failed.";
        OTCLogManager.error(CLASS, str, null);
        responseObj.setServerMessage(-3, str);
        return;
      }
      Object tempPLCI = newDataObj.getValue(PaymentInstructionComponents.P_L_C_I);
      plcID = new Integer(tempPLCI.toString());
      // A negative key marks the payment instruction for deletion
      if (plcID.intValue() < 0)
      {
        int negated = plcID.intValue();
        negated *= -1;
        plcID = new Integer(negated);
        newDataObj = null;
      }
      try
      {
        oldDataObj = this.accountService.getPaymentInstructionByPLCI(plcID);
      }
      catch (AccountServicesException e)
      {
        e.printStackTrace();
      }
      catch (SecurityBreachException e)
      {
        e.printStackTrace();
      }
      OTCCollection coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.FUNDING_CROSS_REFERENCES);
      if ((coll != null) && (coll.size() > 0))
      {
        for (int j = 0; j < coll.size(); j++)
        {
          FundingCrossReferenceDataObject fcrObj = (FundingCrossReferenceDataObject)coll.get(j);
          if (fcrObj.getValue(FundingCrossReferenceComponents.P_L_C_I) == null)
          {
            coll.remove(j);
          }
        }
      }
      coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.INTERMEDIARY_BANKS);
      if ((coll != null) && (coll.size() > 0))
      {
        for (int j = 0; j < coll.size(); j++)
        {
          IntermediaryBankDataObject intBankObj = (IntermediaryBankDataObject)coll.get(j);
          if (intBankObj.getValue(IntermediaryBankComponents.P_L_C_I) == null)
          {
            coll.remove(j);
          }
        }
      }
      coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.PAYMENT_METHOD_CODES);
      if ((coll != null) && (coll.size() > 0))
      {
        for (int j = 0; j < coll.size(); j++)
        {
          PaymentMethodCodeDataObject pymtCodesObj = (PaymentMethodCodeDataObject)coll.get(j);
          if (pymtCodesObj.getValue(PaymentMethodCodeComponents.P_L_C_I) == null)
          {
            coll.remove(j);
          }
        }
      }
      coll = newDataObj == null ? null : (OTCCollection)newDataObj.getValue(PaymentInstructionComponents.PAYMENT_BRANCH);
      if ((coll != null) && (coll.size() > 0))
      {
        for (int j = 0; j < coll.size(); j++)
        {
          PaymentInstructionBranchDataObject pymtBranchObj = (PaymentInstructionBranchDataObject)coll.get(j);
          if (pymtBranchObj.getValue(PaymentInstructionBranchComponents.P_L_C_I) == null)
          {
            coll.remove(j);
          }
        }
      }
      try
      {
        this.accountService.savePaymentInstruction(oldDataObj, newDataObj);
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (NumberFormatException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
    }
  }
  
  public void processContactListSave(ServerResponseObject responseObj, OTCCollection inputDataObjectCollection, OTCCollection outputDataObjectCollection)
  {
    OTCLogManager.debug(CLASS, "INSIDE processContactSave");
    ContactDataObject oldDataObj = null;
    ContactDataObject newDataObj = null;
    String str = null;
    for (int i = 0; i < inputDataObjectCollection.size(); i++)
    {
      newDataObj = (ContactDataObject)inputDataObjectCollection.elementAt(i);
      if (newDataObj == null)
      {
        str = "No data object is passed for Contact update. Update Failed.";
        responseObj.setServerMessage(-3, str);
        OTCLogManager.error(CLASS, str);
        return;
      }
      Object tempContactID = newDataObj.getValue(ContactComponents.CONTACT_I_D);
      Integer contactID = new Integer(tempContactID.toString());
      // A negative id marks the contact for deletion
      if (contactID.intValue() < 0)
      {
        int negated = contactID.intValue();
        negated *= -1;
        contactID = new Integer(negated);
        newDataObj = null;
      }
      try
      {
        oldDataObj = this.accountService.retrieveContactByContactID(contactID);
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      String response = "Success";
      try
      {
        this.accountService.saveContact(oldDataObj, newDataObj);
      }
      catch (AccountServicesException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (NumberFormatException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
      catch (SecurityBreachException e)
      {
        OTCLogManager.error(CLASS, e.getMessage(), e);
      }
    }
  }
}
