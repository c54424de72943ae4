/*
 * Builds the single text record sent to the fax server, alongside a binary document and a length
 * header. Callers fill fields through setters, then call getMessage, which joins every field in a
 * fixed order, each followed by "~". getMessage builds the string once and caches it in
 * messageString. getLengthString adds the record's character count to the document's byte count
 * and returns the total as a fixed ten-character, zero-terminated field, so documentContents must
 * be set before it is called.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCDate;

/** 
 *   @description Used to facilitate the posting of messages to the fax server.  All properties are converted to characters.
 *      Dates are converted to 8-character strings, e.g. 20020123.
 */
public class FaxServerMessage {

    /**
     * Width of the field returned by getLengthString; the decimal digits and the zero terminator
     * are written into this many characters.
     */
    private static final int LENGTH_OF_LENGTH_STRING = 10;

    private String operation = null;
    private Integer faxID = null;
    private String documentType = null;
    private Integer deal = null;
    private Integer transactionID = null;
    private String operationsFile =  null;
    private String counterPartyName =  null;
    private String partyLegalEntity =  null;
    private String faxNumber =  null;
    private String receiverName =  null;
    private String department =  null;
    private String senderName =  null;
    private String comments =  null;
    private OTCDate dueDate =  null;
    private String reviewerName =  null;
    private String faxStatus =  null;
    private byte[] documentContents =  null;
    private String reasonFailed =  null;
    private Integer paymentID = null;
    private String shelf = null;
    private String mnemonic = null;
	private String extension = null;
	private String type = null;

    /**
     * Cached result of getMessage, built on the first call and then reused, so setters called
     * after that first call do not change the returned message.
     */
    private String messageString =  null;
    /**
     * Written after every field, including the last one, so the receiver finds each field by its
     * position; 22 fields produce 22 separators.
     */
    private static final String delimiter = "~";

    public void setOperation(String operation) {
        this.operation = operation;
    }
    public void setFaxID(Integer faxId) {
        this.faxID = faxId;
    }
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
    public void setDeal(Integer deal) {
        this.deal = deal;
    }
    public void setTransactionID(Integer transactionID) {
        this.transactionID = transactionID;
    }
    public void setOperationsFile(String operationsFile) {
        this.operationsFile = operationsFile;
    }
    public void setCounterPartyName(String counterpartyName) {
        this.counterPartyName = counterpartyName;
    }
    public void setPartyLegalEntity(String partyLegalEntity) {
        this.partyLegalEntity = partyLegalEntity;
    }
    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }
    public void setDepartment(String department) {
        this.department = department;
    }
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
    public void setComments(String comments) {
        this.comments = comments;
    }
    public void setDueDate(OTCDate dueDate) {
        this.dueDate = dueDate;
    }
    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }
    public void setDocumentContents(byte[] documentContents) {
        this.documentContents = documentContents;
    }
    private void setReasonFailed(String reasonFailed) {
        this.reasonFailed = reasonFailed;
    }

    public void setPaymentID(Integer paymentID) {
      this.paymentID = paymentID;
    }

    public void setShelf(String shelf) {
      this.shelf = shelf;
    }

		public void setExtension(String extension) {
			this.extension = extension;
		}
		
		public void setType(String type) {
			this.type = type;
		}
		
    public void setMnemonic(String mnemonic){
      this.mnemonic = mnemonic;
    }
    
    /** convert this object into a String;  this is what the fax server gets */
    public String getMessage() {
        // Example: with operation "SEND", faxID 7 and every other field null, the result is
        // "SEND~7~" followed by twenty more "~", because null fields become empty strings but keep
        // their slots.
        if (messageString == null) {
            messageString =  operation;
            messageString += delimiter;
            messageString += toString(faxID);
            messageString += delimiter;
            messageString += toString(documentType);
            messageString += delimiter;
            messageString += toString(deal);
            messageString += delimiter;
            messageString += toString(transactionID);
            messageString += delimiter;
            messageString += toString(operationsFile);
            messageString += delimiter;
            messageString += toString(counterPartyName);
            messageString += delimiter;
            messageString += toString(partyLegalEntity);
            messageString += delimiter;
            messageString += toString(faxNumber);
            messageString += delimiter;
            messageString += toString(receiverName);
            messageString += delimiter;
            messageString += toString(department);
            messageString += delimiter;
            messageString += toString(senderName);
            messageString += delimiter;
            messageString += toString(comments);
            messageString += delimiter;
            // The helper turns the date into its yyyymmdd form, for example 20020123.
            messageString += toString(dueDate);
            messageString += delimiter;
            messageString += toString(reviewerName);
            messageString += delimiter;
            messageString += toString(faxStatus);
            messageString += delimiter;
            messageString += toString(reasonFailed);
            messageString += delimiter;
            messageString += toString(paymentID);
            messageString += delimiter;
            messageString += toString(shelf);
            messageString += delimiter;
            messageString += toString(mnemonic);
            messageString += delimiter;
            messageString += toString(extension);
            messageString += delimiter;
            messageString += toString(type);
            messageString += delimiter;
        }

       System.out.println(messageString);
        return messageString;
    }

    /**
     * Maps null to "" so an unset field still takes its slot between separators, and formats an
     * OTCDate with getyyyymmdd; anything else uses its own toString, so an Integer 42 becomes
     * "42".
     */
    private String toString(Object object) {
        if (object == null) {
            return "";
        } else if (object instanceof OTCDate) {
            return ((OTCDate) object).getyyyymmdd();
        } else {
            return object.toString();
        }
    }

    public byte[] getDocumentContents() {
        return documentContents;
    }

    /** length of the message plus the document, as a fixed-size, null-terminated character field */
    public String getLengthString() {
        // Declared outside the loop because, once the loop ends, it holds the digit count and
        // marks where the terminator goes.
        int i = 0;
        // Calling getMessage here also builds and caches the message if it was not built yet; the
        // total mixes message characters with document bytes.
        Integer length = new Integer(getMessage().length());
        length = new Integer (length.intValue() + documentContents.length);
        String lengthString = length.toString();
        // A new char array starts filled with zero characters, so every position after the digits
        // stays zero as well.
        char[] lengthStringArray = new char[LENGTH_OF_LENGTH_STRING];
        for (i = 0; i < lengthString.length(); i++) {
            lengthStringArray[i] = lengthString.charAt(i);
        }
        // Example: a 150-character message and a 2000-byte document give "2150", written to
        // positions 0 to 3, with the terminator at position 4.
        lengthStringArray[i] = 0;
        return new String(lengthStringArray);
    }
}
