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
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDocument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StringTokenHelper;

/**
 * Service for generating collateral statements and distributing them by email or fax.
 */
public final class CollateralServices extends AbstractServices implements CollateralStmtNote {

    /**
     * Emails the given document files to the portfolio's collateral contact, optionally copying
     * the current user.
     */
    public void sendCollateralPortfolioEmail(CollateralPortfolioDataObject collobj, OTCCollection pdfDocs,
                                             boolean ccSender, String subject, String emailComments,
                                             String docNamePrefix, String docNameSuffix)
        throws CollateralServicesException {

        final String methodName = "CollateralServices::sendCollateralPortfolioEmail:";
        OTCLogManager.info(CLASS, methodName + "->ENTER");
        // Missing arguments or an empty document list throw. A missing contact or address later
        // returns quietly instead, without sending.
        if (collobj == null || pdfDocs == null || pdfDocs.size() < 1 || subject == null || docNamePrefix == null ||
            docNameSuffix == null) {
            OTCLogManager.info(CLASS, methodName + ": collateral or pdf or subject is NULL");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            CollateralServicesException ex =
                new CollateralServicesException(new Exception("ERROR"), "Invalid parameters");
            throw ex;
        }

        // retrieve sender email address
        TeamMemberDataObject currentUserProfile = null;
        String senderEmailAddress = null;
        try {
            // The sender profile is required. A session failure aborts before any contact lookup
            // or sending.
            currentUserProfile = SessionManager.getCurrentUserProfile();
            senderEmailAddress = (String) currentUserProfile.getValue(TeamMemberComponents.E_MAIL_ADDRESS);
        } catch (SessionManagerException ex) {
            final String msg = "Could not find user profile while sending email";
            throw new CollateralServicesException(ex, msg);
        }

        // retrieve collateral contacts
        CollateralContactQuery contactquery = new CollateralContactQuery();
        setCollateralContactQuery(collobj, contactquery);
        OTCCollection contacts = new OTCCollection();
        fetchCollateralContact(contactquery, contacts);
        if (contacts == null || contacts.size() < 1) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }

        // Only the first contact returned is used. Its address field may hold several addresses
        // separated by ";".
        CollateralContactDataObject contactobj = (CollateralContactDataObject) contacts.elementAt(0);
        String emailAddress = (String) contactobj.getValue(CollateralContactComponents.E_MAIL_ADDRESS);
        if (emailAddress == null || emailAddress.length() < 1) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts email address is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }

        // get e-mail address of contacts
        String[] emailAddresses = StringTokenHelper.tokenize(emailAddress, ";");

        if (emailAddresses == null || emailAddresses.length < 1) {
            OTCLogManager.info(CLASS, methodName + ": collateral contacts email address is NULL or zero length");
            OTCLogManager.info(CLASS, methodName + "<-EXIT");
            return;
        }

        // set recipients
        OTCCollection recipients = new OTCCollection();
        for (int i = 0; i < emailAddresses.length; i++) {
            // Empty tokens are dropped and the rest are trimmed, so " b@y" is sent as "b@y".
            if (emailAddresses[i] != null && emailAddresses[i].length() > 0) {
                recipients.add(emailAddresses[i].trim());
            }
        }

        // set cc
        OTCCollection cc = new OTCCollection();
        // The sender is copied only when requested and the profile has a non-empty address.
        if (ccSender && senderEmailAddress != null && senderEmailAddress.length() > 0) {
            cc.add(senderEmailAddress);
        }

        // construct the contents
        OTCCollection contents = new OTCCollection();

        // create an instance of the MessagingServices
        MessagingServices messagingServices = new MessagingServices();

        // Each attachment is named prefix + 1-based position + suffix, and a file name ending in
        // "xls" forces ".xls". For example, with prefix "Statement" and suffix ".pdf", a second
        // file "a.xls" is attached as "Statement2.xls".
        for (int i = 0; i < pdfDocs.size(); i++) {
            String filename = (String) pdfDocs.elementAt(i);
            String _docNameSuffix = docNameSuffix;
            if (filename.endsWith("xls")) {
                _docNameSuffix = ".xls";
            }

            EMailPart part = new EMailPart(EMailContentEnumeration.FILE, (String) pdfDocs.elementAt(i), null,
                                           docNamePrefix + (i + 1) + _docNameSuffix);
            contents.add(part);
        }
        // The text part follows the attachments. It holds the caller's comments, a blank line, and
        // then the fixed disclaimer.
        EMailPart disclaimer =
            new EMailPart(EMailContentEnumeration.TEXT, emailComments + "\n\n" + "The information contained in this electronic message and any attachments (the \"Message\") is intended for one or more specific individuals or entities, and may be confidential, proprietary, or otherwise protected by law. If you are not the intended recipient, please notify the sender immediately, delete this Message and do not disclose, distribute, or copy it to any third party or otherwise use this Message.\n" +
                "Electronic messages are not secure or error free and can contain viruses or may be delayed, and the sender is not liable for any of these occurrences. The sender reserves the right to monitor, record transfer cross border and retain electronic messages.\n",
                          null, null);
        contents.add(disclaimer);

        // construct a e-mail message
        EMailMessage emailMessage = new EMailMessage(recipients, null, cc, subject, contents);

        // send collateral pdf to recipients
        try {
            OTCLogManager.info(CLASS, methodName + "sendMail");

            messagingServices.setEmailRetryCount(5);
            // When the profile has no sender address, the fixed sender address and display name
            // are used.
            if (senderEmailAddress != null && senderEmailAddress.length() > 0) {
                messagingServices.sendMail(emailMessage);
            } else {
                // no sender address in the user profile: use a fixed sender
                messagingServices.sendMail(emailMessage, "statements@mail.example",
                                           "Credit Exposure Automation System");

            }
        } catch (MessagingServicesException e) {
            e.printStackTrace();
            OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
            CollateralServicesException ex =
                new CollateralServicesException(e, "Could not send e-mail. " + e.getMessage());
            throw ex;
        } catch (Exception e) {
            e.printStackTrace();
            OTCLogManager.error(CLASS, "Failed - MessagingServicesException", e);
            CollateralServicesException ex =
                new CollateralServicesException(e, "Could not send e-mail. " + e.getMessage());
            throw ex;

        }
        contacts = null;
        OTCLogManager.info(CLASS, methodName + "<-EXIT");
        return;
    }

    /**
     * Faxes without a currency or a preloaded portfolio object.
     */
    public void faxCollateralPortfolioStatement(OTCCollection inputFaxOrderCollection,
                                                CollateralStmtEnumeration stmtType, Integer startDate, Integer endDate,
                                                OTCCollection resultCollection) throws CollateralServicesException,
                                                                                       OTCDocumentException {

        faxCollateralPortfolioStatement(inputFaxOrderCollection, stmtType, startDate, endDate, null, resultCollection,
                                        null);
    }

    /**
     * Each input record must hold at least four "|"-separated fields: shelf, mnemonic, extension
     * and agreement type. Every record is turned into one statement, faxed, and its temporary file
     * removed.
     */
    public void faxCollateralPortfolioStatement(OTCCollection inputFaxOrderCollection,
                                                CollateralStmtEnumeration stmtType, Integer startDate, Integer endDate,
                                                CurrencyEnumeration currency, OTCCollection resultCollection,
                                                CollateralPortfolioDataObject collDataObj)
        throws CollateralServicesException, OTCDocumentException {


        final String methodName = "CollateralServices::faxCollateralPortfolioStatement:";

        MessagingServices messagingServices = null;
        messagingServices = new MessagingServices();

        String shelf = null;
        String mnemonic = null;
        String extension = null;
        String saType = null;
        PDFDocument pdfFax = null;

        // check to see if result collection is null
        // if result collection is NULL then throw exception
        if (resultCollection != null) {

            // if resultCollection is not empty then empty it

            if (!resultCollection.isEmpty()) {
                resultCollection.clear();
            }

            resultCollection.clear();

            for (int i = 0; i < inputFaxOrderCollection.size(); i++) {

                String faxOrderRecord = (String) inputFaxOrderCollection.elementAt(i);
                String[] faxOrderRecordFields = StringTokenHelper.tokenize(faxOrderRecord, "|");


                String pdfFaxFilePath = null;

                //legal entity shelf:
                shelf = faxOrderRecordFields[0].trim();
                //counterparty mnemonic:
                mnemonic = faxOrderRecordFields[1].trim();
                //counterparty extension:
                extension = faxOrderRecordFields[2].trim();
                //security agreement type:
                saType = faxOrderRecordFields[3].trim();

                // generate PDF to fax
                if (stmtType == CollateralStmtEnumeration.PORTFOLIO) {
                    pdfFax = generatePortfolioStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.SUMMARY) {
                    pdfFax = generateSummaryStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.MTM) {
                    // The MTM generator returns a general document. Only a PDFDocument can be
                    // faxed, so any other type becomes null and triggers the failure check below.
                    OTCDocument otcDoc = generateMTMStmt(shelf, mnemonic, extension, saType, "pdf");
                    if (otcDoc != null && otcDoc instanceof PDFDocument) {
                        pdfFax = (PDFDocument) otcDoc;
                    } else {
                        pdfFax = null;
                    }
                } else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
                    pdfFax = generateInitMarginStmt(shelf, mnemonic, extension, saType);
                } else if (stmtType == CollateralStmtEnumeration.INTEREST) {
                    DataTypeMappingHelper helper = new DataTypeMappingHelper();
                    SecurityAgreementEnumeration saEnum = null;
                    try {
                        // A mapping failure is only logged at debug level and leaves saEnum null,
                        // and the generator is still called with that null.
                        saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
                    } catch (OTCException ex) {
                        OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
                    }

                    // For interest statements only, a document failure skips this record: nothing
                    // is faxed and nothing is added to the result. Other statement types let the
                    // exception propagate and stop the batch.
                    try {
                        pdfFax = generateInterestStmt(shelf, mnemonic, extension, saEnum, startDate, endDate, currency);
                    } catch (CollateralServicesException e) {
                        throw e;
                    } catch (OTCDocumentException e) {
                        OTCLogManager.info(CLASS,
                                           methodName + e.getMessage() + stmtType);
                        // ignore
                        continue;
                    }

                } else if (stmtType == CollateralStmtEnumeration.SECURITY_POSITION) {
                    DataTypeMappingHelper helper = new DataTypeMappingHelper();
                    SecurityAgreementEnumeration saEnum = null;
                    try {
                        saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
                    } catch (OTCException ex) {
                        OTCLogManager.debug(CLASS, "Caught exception mapping OTC enum");
                    }
                    try {
                        pdfFax =
                            (PDFDocument) generateSecurityPositionStmt(shelf, mnemonic, extension, saEnum, collDataObj,
                                                                       "pdf");
                    } catch (CollateralServicesException e) {
                        throw e;
                    }
                    catch (OTCDocumentException e) {
                        throw new CollateralServicesException(e, "OTCDocumentException");
                    }
                } else {
                    final String errMsg = "Failed - Invalid portfolio statement type being requested.";
                    CollateralServicesException exInvalidStmtType = new CollateralServicesException(null, errMsg);
                    OTCLogManager.error(CLASS, "Failed - Invalid portfolio statement type being requested.; " +
                                        "throw exception", null);
                    throw exInvalidStmtType;
                }

                // check to see if PDF doc was created
                if (pdfFax == null) {
                    final String errMsg = "Failed - Unable to create PDF document.";
                    CollateralServicesException exFailedPDF = new CollateralServicesException(null, errMsg);
                    OTCLogManager.error(CLASS, "Failed - Unable to create PDF document.; pdfFax = null; " +
                                        "throw exception", null);
                    throw exFailedPDF;
                }
                // extract PDF file name
                pdfFaxFilePath = pdfFax.getFileName();

                //send fax of PDF
                sendCollateralPortfolioFax(shelf, mnemonic, extension, saType, pdfFax);

                // delete temp pdf doc file
                CollateralServicesHelper.deleteTempFile(pdfFaxFilePath);

                // add file path to returning collection
                resultCollection.add(i, pdfFaxFilePath);

                if (pdfFaxFilePath != null) {
                    pdfFaxFilePath = null;
                }
                if (pdfFax != null) {
                    pdfFax = null;
                }
            }
        } else {
            final String errMsg = "Failed - " + "OTCCollection of returning result set is NULL";
            CollateralServicesException exNoResultOTCColl = new CollateralServicesException(null, errMsg);
            OTCLogManager.error(CLASS, "Failed - resultCollection is null!; throw exception", null);
            throw exNoResultOTCColl;
        }
    }

    /**
     * Emails statements without a currency restriction.
     */
    public void emailCollateralPortfolioStatement(OTCCollection inputDataObjectCollection, OTCCollection stmtTypes,
                                                  String docType, Integer startDate, Integer endDate,
                                                  String emailComments, boolean ccSender,
                                                  OTCCollection resultCollection) throws CollateralServicesException,
                                                                                         OTCDocumentException {
        emailCollateralPortfolioStatement(inputDataObjectCollection, stmtTypes, docType, startDate, endDate, null,
                                          emailComments, ccSender, resultCollection);
    }

    /**
     * For each "shelf|mnemonic|extension|type" record, this generates every requested statement
     * type, sends them together in one email, and then deletes the temporary files.
     */
    public void emailCollateralPortfolioStatement(OTCCollection inputDataObjectCollection, OTCCollection stmtTypes,
                                                  String docType, Integer startDate, Integer endDate,
                                                  CurrencyEnumeration currency, String emailComments, boolean ccSender,
                                                  OTCCollection resultCollection) throws CollateralServicesException,
                                                                                         OTCDocumentException {

        final String methodName = "CollateralServices::emailCollateralPortfolioStatement:";

        DataTypeMappingHelper helper = new DataTypeMappingHelper();
        for (int i = 0; i < inputDataObjectCollection.size(); i++) {

            String collateralID = (String) inputDataObjectCollection.elementAt(i);
            String[] collateralIDFields = StringTokenHelper.tokenize(collateralID, "|");

            //legal entity shelf:
            String shelf = collateralIDFields[0].trim();
            //counterparty mnemonic:
            String mnemonic = collateralIDFields[1].trim();
            //counterparty extension:
            String extension = collateralIDFields[2].trim();
            //security agreement type:
            String saType = collateralIDFields[3].trim();

            // This lookup object carries only the key fields, which is all that is needed to find
            // the collateral contact.
            CollateralPortfolioDataObject collobj = new CollateralPortfolioDataObject();
            collobj.setValue(CollateralPortfolioComponents.SHELF, shelf);
            collobj.setValue(CollateralPortfolioComponents.MNEMONIC, mnemonic);
            collobj.setValue(CollateralPortfolioComponents.EXTENSION, extension);
            SecurityAgreementEnumeration saEnum = null;
            // A record whose agreement type cannot be mapped is skipped entirely, so no statement
            // is generated and no email is sent for it.
            try {
                saEnum = (SecurityAgreementEnumeration) helper.map(SecurityAgreementEnumeration.UNDEFINED, saType);
            } catch (Exception ex) {
                ex.printStackTrace();
                continue;
            }
            collobj.setValue(CollateralPortfolioComponents.TYPE, saEnum);
            // The subject stays empty when the portfolio is not found or either name is missing,
            // and the final subject then starts with " :".
            String emailSubject = "";
            String emailTitle = "";

            // get collateral portfolio
            CollateralPortfolioDataObject collDataObj = getCollateralPortfoilioOnly(shelf, mnemonic, extension, saEnum);
            if (collDataObj != null) {

                // set email subject
                String party = (String) collDataObj.getValue(CollateralPortfolioComponents.PARTY_LEGAL_ENTITY);
                String counterParty = (String) collDataObj.getValue(CollateralPortfolioComponents.COUNTER_PARTY_NAME);
                if (party != null && counterParty != null) {
                    emailSubject = emailSubject + counterParty + " vs. " + party;
                }

            }

            OTCCollection pdfStatements = new OTCCollection();
            for (int j = 0; j < stmtTypes.size(); j++) {
                CollateralStmtEnumeration stmtType = (CollateralStmtEnumeration) stmtTypes.elementAt(j);
                OTCDocument otcDoc = null;
                // A failed interest statement is skipped so the remaining statement types for this
                // record are still sent. Failures of any other type propagate to the caller.
                if (stmtType == CollateralStmtEnumeration.INTEREST) {
                    try {
                        otcDoc =
                            createCollateralPortfolioStatement(collateralID, stmtType, docType, startDate, endDate, currency,
                                                               resultCollection, collDataObj);
                    } catch (OTCDocumentException e) {
                        OTCLogManager.info(CLASS,
                                           methodName + e.getMessage() + stmtType);
                        // ignore
                        continue;
                    }
                } else {
                    otcDoc =
                        createCollateralPortfolioStatement(collateralID, stmtType, docType, startDate, endDate, currency,
                                                           resultCollection, collDataObj);
                }
                // collect document filenames in pdfStatements
                if (otcDoc != null) {
                    String filename = null;
                    // Any document that is not XLS is treated as a PDF.
                    if (otcDoc instanceof XLSDocument) {
                        XLSDocument xlsDoc = (XLSDocument) otcDoc;
                        filename = xlsDoc.getFileName();
                    } else {
                        PDFDocument pdfDoc = (PDFDocument) otcDoc;
                        filename = pdfDoc.getFileName();
                    }
                    // A title fragment is added only for a document that has a file name.
                    // PORTFOLIO has no fragment, so its file is attached without appearing in the
                    // title.
                    if (filename != null && filename.length() >= 1) {
                        pdfStatements.add(filename);

                        // set email title
                        if (stmtType == CollateralStmtEnumeration.SUMMARY) {
                            emailTitle = emailTitle + " Margin Notice" + ",";
                        } else if (stmtType == CollateralStmtEnumeration.INTEREST) {
                            emailTitle = emailTitle + " Interest Statement" + ",";
                        } else if (stmtType == CollateralStmtEnumeration.MTM) {
                            emailTitle = emailTitle + " Portfolio Statement" + ",";
                        } else if (stmtType == CollateralStmtEnumeration.INIMARGIN) {
                            emailTitle = emailTitle + " Initial Margin Statement" + ",";
                        } else if (stmtType == CollateralStmtEnumeration.SECURITY_POSITION) {
                            emailTitle = emailTitle + " Security Position Statement" + ",";
                        }
                    }
                }
            }

            // check pdf file exist or not
            if (pdfStatements.size() > 0) {

                // chop comma
                if (emailTitle.length() > 1) {
                    // Drops the trailing comma. For example, " Margin Notice, Interest Statement,"
                    // becomes " Margin Notice, Interest Statement", and the subject becomes
                    // "<counterparty> vs. <party> : Margin Notice, Interest Statement".
                    emailTitle = emailTitle.substring(0, emailTitle.length() - 1);
                }

                // trigger email process
                sendCollateralPortfolioEmail(collobj, pdfStatements, ccSender, emailSubject + " :" + emailTitle,
                                             emailComments, "Statement", ".pdf");

                // delete pdf files
                CollateralServicesHelper.deleteTempFiles(pdfStatements);

            }
        } // inputDataObjectCollection
    }

}
