package com.ralbenia.oasys.services;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactDataObject;
import com.ralbenia.oasys.dbobject.cmdb.CollateralContactQuery;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.helper.CollateralServicesHelper;
import com.ralbenia.oasys.util.exception.CollateralServicesException;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.OTCDocumentException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.pdf.PDFDocument;
import com.ralbenia.oasys.util.primitive.CollateralStmtEnumeration;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;

/**
 * This class provides methods to support OTC generation of the Collateral Statement.
 * 
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {
    /**
     * Faxes one PDF statement to the first contact found for the collateral. It returns quietly
     * without sending if the collateral or PDF is null, if no contact is found, or if that contact
     * lacks a fax number or person name.
     */
    public void sendCollateralPortfolioFax(CollateralPortfolioDataObject collobj, String shelf, String mnemonic, String extension, String saType, SecurityAgreementEnumeration saEnum, PDFDocument pdfDoc)
            throws CollateralServicesException {
        final String methodName = "CollateralServices::sendCollateralPortfolioFax:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        if (collobj == null || pdfDoc == null) {
            OTCLogManager.info(CLASS, methodName + ": collateral or pdf is NULL");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        String currentUserName = null;
        try
        {
            // The session user is looked up before contacts are fetched. A missing profile throws
            // even when no contact would have been found.
            currentUserName = SessionManager.getCurrentUserName();
        }
        catch (SessionManagerException ex)
        {
            String msg = "Could not find user profile while sending fax";
            throw new CollateralServicesException(ex, msg);
        }
        CollateralContactQuery contactquery = new CollateralContactQuery();
        setCollateralContactQuery(collobj, contactquery);
        OTCCollection contacts = new OTCCollection();
        fetchCollateralContact(contactquery, contacts);
        if (contacts == null || contacts.size() < 1) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        OTCLogManager.info(CLASS, methodName + ": contacts.size = " + contacts.size());
        // Only the first contact is used. Any further contacts returned by the query are ignored.
        CollateralContactDataObject contactobj = (CollateralContactDataObject) contacts.elementAt(0);
        String faxPerson = (String) contactobj.getValue(CollateralContactComponents.PERSON);
        String faxFrom = null;
        String faxNumber = (String) contactobj.getValue(CollateralContactComponents.FAX);
        String phoneNumber = null;
        String faxSubject = null;
        String coverPageComments = null;
        // Both a fax number and a receiver name are required. Either one null or empty ends the
        // call with nothing sent.
        if ((faxNumber == null) || (faxNumber.length() < 1) || (faxPerson == null) || (faxPerson.length() < 1)) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts fax # or fax person is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        MessagingServices messagingServices = new MessagingServices();
        FaxServerMessage faxMessage = new FaxServerMessage();
        faxMessage.setOperation("SEND_NOW");
        faxMessage.setDocumentType("Collateral Portfolio");
        faxMessage.setFaxNumber(faxNumber);
        faxMessage.setReceiverName(faxPerson);
        faxMessage.setDepartment("Operations");
        faxMessage.setSenderName(currentUserName);
        faxMessage.setComments("No comments");
        faxMessage.setShelf(shelf);
        faxMessage.setMnemonic(mnemonic);
        faxMessage.setExtension(extension);
        faxMessage.setType(saType);
        // The due date is set to the current date, so the fax is queued as due now.
        faxMessage.setDueDate(new OTCDate());

        try {
            faxMessage.setDocumentContents(pdfDoc.toByteArray());
            messagingServices.sendFax(faxMessage);
        } catch (OTCDocumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        contacts = null;
        OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }

    /**
     * Emails each file named in pdfDocs as an attachment to the collateral's first contact. Bad
     * arguments throw, but a missing contact or a missing contact address only returns quietly.
     */
    public void sendCollateralPortfolioEmail(CollateralPortfolioDataObject collobj, OTCCollection pdfDocs, boolean ccSender, String subject, String docNamePrefix, String docNameSuffix)
            throws CollateralServicesException {
        final String methodName = "CollateralServices::sendCollateralPortfolioEmail:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        if ((collobj == null) || (pdfDocs == null) || (pdfDocs.size() < 1) || (subject == null) || (docNamePrefix == null)
                || (docNameSuffix == null)) {
            OTCLogManager.info(CLASS, methodName + ": collateral or pdf or subject is NULL");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            CollateralServicesException ex = new CollateralServicesException(new Exception("ERROR"), "Invalid parameters");
            throw ex;
        }

        TeamMemberDataObject currentUserProfile = null;
        String senderEmailAddress = null;
        try
        {
            currentUserProfile = SessionManager.getCurrentUserProfile();
            // The sender address may be null or empty. That later decides both whether the sender
            // can be copied and which send call is used.
            senderEmailAddress = (String) currentUserProfile.getValue(TeamMemberComponents.E_MAIL_ADDRESS);
        }
        catch (SessionManagerException ex)
        {
            String msg = "Could not find user profile while sending email";
            throw new CollateralServicesException(ex, msg);
        }

        CollateralContactQuery contactquery = new CollateralContactQuery();
        setCollateralContactQuery(collobj, contactquery);
        OTCCollection contacts = new OTCCollection();
        fetchCollateralContact(contactquery, contacts);
        if ((contacts == null) || (contacts.size() < 1)) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }

        CollateralContactDataObject contactobj = (CollateralContactDataObject) contacts.elementAt(0);

        String emailAddress = (String) contactobj.getValue(CollateralContactComponents.E_MAIL_ADDRESS);
        if ((emailAddress == null) || (emailAddress.length() < 1)) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts email address is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        // The contact address field may hold several addresses separated by semicolons. Each
        // non-empty token is trimmed and becomes its own recipient.
        String[] emailAddresses = StringTokenHelper.tokenize(emailAddress, ";");
        if ((emailAddresses == null) || (emailAddresses.length < 1)) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts email address is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }
        OTCCollection recipients = new OTCCollection();
        for (int i = 0; i < emailAddresses.length; i++)
        {
            if ((emailAddresses[i] == null) || (emailAddresses[i].length() <= 0)) {
                continue;
            }
            recipients.add(emailAddresses[i].trim());
        }

        OTCCollection cc = new OTCCollection();
        // The sender is copied only when the caller asks for it and the profile has a non-empty
        // address. Otherwise the cc list stays empty.
        if (ccSender) {
            if ((senderEmailAddress != null) && (senderEmailAddress.length() > 0)) {
                cc.add(senderEmailAddress);
            }
        }
        OTCCollection contents = new OTCCollection();
        MessagingServices messagingServices = new MessagingServices();

        // Elements of pdfDocs are file path strings, not document objects. Attachment names are
        // the prefix plus a 1-based index plus the suffix, except that a file ending in "xls"
        // always gets ".xls". Example: prefix "Statement", suffix ".pdf", files a.pdf and b.xls
        // give "Statement1.pdf" and "Statement2.xls".
        for (int i = 0; i < pdfDocs.size(); i++) {
            String filename = (String) pdfDocs.elementAt(i);
            String _docNameSuffix = docNameSuffix;
            if (filename.endsWith("xls")) {
                _docNameSuffix = ".xls";
            }
            EMailPart part = new EMailPart(EMailContentEnumeration.FILE, (String) pdfDocs.elementAt(i), null, docNamePrefix + (i + 1) + _docNameSuffix);
            contents.add(part);
        }
        EMailMessage emailMessage = new EMailMessage(recipients, null, cc, subject, contents);

        try {
            OTCLogManager.info(CLASS, methodName + "sendMail");
            // The retry count is set before either send call so that both paths use it.
            messagingServices.setEmailRetryCount(5);
            // A sender with an address sends through the plain call. Without one, a fixed fallback
            // sender address and display name are supplied.
            if ((senderEmailAddress != null) && (senderEmailAddress.length() > 0)) {
                messagingServices.sendMail(emailMessage);
            }
            else {
                messagingServices.sendMail(emailMessage, "statements@sender.example", "Credit Exposure Automation System");
            }
        } catch (MessagingServicesException e) {
            e.printStackTrace();
            OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
            CollateralServicesException ex = new CollateralServicesException(e, "Could not send e-mail. " + e.getMessage());
            throw ex;
        } catch (Exception e) {
            e.printStackTrace();
            OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
            CollateralServicesException ex = new CollateralServicesException(e, "Could not send e-mail. " + e.getMessage());
            throw ex;
        }

        contacts = null;
        OTCLogManager.info(CLASS, methodName + "<-EXIT");
    }

    /**
     * Builds and faxes one statement per input record, all of the given statement type. Each
     * record must be "shelf|mnemonic|extension|security agreement type" with at least four fields.
     * resultCollection must be non-null, or nothing is done and an exception is thrown.
     */
    public void faxCollateralPortfolioStatement(OTCCollection inputFaxOrderCollection, CollateralStmtEnumeration stmtType, Integer startDate, Integer endDate, OTCCollection resultCollection)
            throws CollateralServicesException, OTCDocumentException {
        MessagingServices messagingServices = null;

        messagingServices = new MessagingServices();
        String shelf = null;
        String mnemonic = null;
        String extension = null;
        String saType = null;
        PDFDocument pdfFax = null;

        if (null != resultCollection) {
            if (!resultCollection.isEmpty()) {
                resultCollection.clear();
                OTCLogManager.debug(CLASS, "INFO - resultCollection.clear(); resultCollection was not empty");
            }
            resultCollection.clear();

            for (int i = 0; i < inputFaxOrderCollection.size(); i++) {
                String faxOrderRecord = (String) inputFaxOrderCollection.elementAt(i);

                OTCLogManager.debug(CLASS, "Info - Fax Order (" + i + ") :");
                OTCLogManager.debug(CLASS, "Info - faxOrderRecord = " + faxOrderRecord);

                // Record layout: shelf|mnemonic|extension|security agreement type
                String[] faxOrderRecordFields = StringTokenHelper.tokenize(faxOrderRecord, "|");
                String pdfFaxFilePath = null;
                shelf = faxOrderRecordFields[0].trim();
                mnemonic = faxOrderRecordFields[1].trim();
                extension = faxOrderRecordFields[2].trim();
                saType = faxOrderRecordFields[3].trim();

                OTCLogManager.debug(CLASS, "Info - Shelf = " + shelf);
                OTCLogManager.debug(CLASS, "Info - Mnemonic = " + mnemonic);
                OTCLogManager.debug(CLASS, "Info - Extension = " + extension);
                OTCLogManager.debug(CLASS, "Info - Security Agreement Type = " + saType);

                // The statement type selects the generator. An unrecognised type throws on the
                // first record, before anything is faxed.
                if (stmtType == CollateralStmtEnumeration.PORTFOLIO) {
                    OTCLogManager.info(CLASS, "starting generatePortfolioStmt()");
                    pdfFax = generatePortfolioStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.SUMMARY) {
                    OTCLogManager.info(CLASS, "starting generateSummaryStmt()");
                    pdfFax = generateSummaryStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.MTM) {
                    OTCLogManager.info(CLASS, "starting generateMTMStmt()");
                    pdfFax = generateMTMStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
                    OTCLogManager.info(CLASS, "starting generateIniMarginStmt()");
                    pdfFax = generateInitMarginStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.MARGIN_HEDGE_FUND) {
                    OTCLogManager.info(CLASS, "starting generateMarginHedgeFundRpt()");
                    // The hedge fund report is requested as "pdf". Any other document kind it
                    // returns is treated like a failed generation.
                    OTCDocument otcDoc = generateMarginHedgeFundRpt(shelf, mnemonic, extension, saType, "pdf");
                    if ((otcDoc != null) && (otcDoc instanceof PDFDocument)) {
                        pdfFax = (PDFDocument) otcDoc;
                    } else {
                        pdfFax = null;
                    }
                } else if (stmtType == CollateralStmtEnumeration.INTEREST) {
                    DataTypeMappingHelper helper = new DataTypeMappingHelper();
                    SecurityAgreementEnumeration saEnum = null;

                    try {
                        // If the agreement type string cannot be mapped, saEnum stays null and is
                        // still passed to the interest statement generator.
                        saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
                    } catch (OTCException ex) {
                        OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
                    }

                    OTCLogManager.debug(CLASS, "Info - starting generateInterestStmt()");
                    try {
                        pdfFax = generateInterestStmt(shelf, mnemonic, extension, saEnum, startDate, endDate);
                    } catch (CollateralServicesException e) {
                        throw e;
                    } catch (OTCDocumentException e) {
                        throw e;
                    }

                } else {
                    String errMsg = "Failed - Invalid portfolio statement type being requested.";
                    CollateralServicesException exInvalidStmtType = new CollateralServicesException(null, errMsg);
                    OTCLogManager.error(CLASS, "Failed - Invalid portfolio statement type being requested.; throw exception", null);
                    throw exInvalidStmtType;
                }

                // A missing PDF aborts the whole loop. Faxes already sent for earlier records are
                // not undone, and resultCollection keeps their paths.
                if (null == pdfFax) {
                    String errMsg = "Failed - Unable to create PDF document.";
                    CollateralServicesException exFailedPDF = new CollateralServicesException(null, errMsg);
                    OTCLogManager.error(CLASS, "Failed - Unable to create PDF document.; pdfFax = null; throw exception", null);
                    throw exFailedPDF;
                }
                pdfFaxFilePath = pdfFax.getFileName();
                OTCLogManager.debug(CLASS, "Info - pdfFaxFilePath = " + pdfFaxFilePath);

                sendCollateralPortfolioFax(shelf, mnemonic, extension, saType, pdfFax);

                // The temporary file is deleted right after sending. resultCollection therefore
                // records paths whose files no longer exist.
                CollateralServicesHelper.deleteTempFile(pdfFaxFilePath);

                // Each pass either adds exactly one entry or throws. Index i therefore always
                // equals the current size, and result positions match input positions.
                resultCollection.add(i, pdfFaxFilePath);
                // stmtType is non-null here. A null type would have reached the final else branch
                // above and thrown.
                OTCLogManager.info(CLASS, "Info - stmtTypeNum = " + stmtType.shortName());
                OTCLogManager.debug(CLASS, "Info - resultCollection.add(" + i + ", " + pdfFaxFilePath + ");");

                if (null != pdfFaxFilePath) {
                    pdfFaxFilePath = null;
                }

                if (null != pdfFax) {
                    pdfFax = null;
                }

            }
        } else {
            String errMsg = "Failed - OTCCollection of returning result set is NULL";
            CollateralServicesException exNoResultOTCColl = new CollateralServicesException(null, errMsg);
            OTCLogManager.error(CLASS, "Failed - resultCollection is null!; throw exception", null);
            throw exNoResultOTCColl;
        }

    }

    /**
     * This method is to send email collateral statements for the given set of collaterals.
     * Params: collateral ID collection, statement types collection, document type, start date, end date,
     * flag of whether to cc the signed-in user, result OTC collection.
     * 
     */
    public void emailCollateralPortfolioStatement(OTCCollection inputDataObjectCollection, OTCCollection stmtTypes, String docType, Integer startDate, Integer endDate, boolean ccSender,
            OTCCollection resultCollection) throws CollateralServicesException, OTCDocumentException {
        DataTypeMappingHelper helper = new DataTypeMappingHelper();
        for (int i = 0; i < inputDataObjectCollection.size(); i++) {
            String collateralID = (String) inputDataObjectCollection.elementAt(i);
            String[] collateralIDFields = StringTokenHelper.tokenize(collateralID, "|");
            String shelf = collateralIDFields[0].trim();
            String mnemonic = collateralIDFields[1].trim();
            String extension = collateralIDFields[2].trim();
            String saType = collateralIDFields[3].trim();

            // Only shelf, mnemonic, extension and agreement type are set. These are the fields
            // used to build the contact query.
            CollateralPortfolioDataObject collobj = new CollateralPortfolioDataObject();
            collobj.setValue(CollateralPortfolioComponents.SHELF, shelf);
            collobj.setValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
            collobj.setValue(CollateralPortfolioComponents.EXTENSION, extension);

            SecurityAgreementEnumeration saEnum = null;
            try {
                // An ID whose agreement type cannot be mapped is skipped entirely. No statement is
                // built and no email is sent for it.
                saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
            } catch (Exception ex) {
                ex.printStackTrace();
                continue;
            }
            collobj.setValue(CollateralPortfolioComponents.TYPE, saEnum);

            // The subject is "Margin Call" unless both party names are present. Example: parties A
            // and B give the final subject "Portfolio Statement: Margin Call: A vs. B".
            String emailSubject = "Margin Call";
            CollateralPortfolioDataObject collDataObj = getCollateralPortfoilioOnly(shelf, mnemonic, extension, saEnum);
            if (collDataObj != null) {
                String party = (String) collDataObj.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
                String counterParty = (String) collDataObj.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
                if ((party != null) && (counterParty != null)) {
                    emailSubject = "Margin Call: " + party + " vs. " + counterParty;
                }
            }

            OTCCollection pdfStatements = new OTCCollection();
            for (int j = 0; j < stmtTypes.size(); j++) {
                CollateralStmtEnumeration stmtType = (CollateralStmtEnumeration) stmtTypes.elementAt(j);

                OTCDocument otcDoc = createCollateralPortfolioStatement(collateralID, stmtType, docType, startDate, endDate, resultCollection);

                // Statements that produce no document or an empty file name are left out of the
                // attachments.
                if (otcDoc != null) {
                    String filename = null;
                    if (otcDoc instanceof XLSDocument) {
                        XLSDocument xlsDoc = (XLSDocument) otcDoc;
                        filename = xlsDoc.getFileName();
                    } else {
                        PDFDocument pdfDoc = (PDFDocument) otcDoc;
                        filename = pdfDoc.getFileName();
                    }
                    if ((filename != null) && (filename.length() >= 1)) {
                        pdfStatements.add(filename);
                    }
                }
            }
            // If no statement produced a file, pdfStatements is empty.
            // sendCollateralPortfolioEmail then throws "Invalid parameters", which stops
            // processing of the remaining IDs.
            sendCollateralPortfolioEmail(collobj, pdfStatements, ccSender, "Portfolio Statement: " + emailSubject, "Statement", ".pdf");
            CollateralServicesHelper.deleteTempFiles(pdfStatements);
        }

        return;
    }
}
