/*
 * Collects the details of one fax request through setters and renders them as a single
 * tilde-separated text message, plus a fixed-width length header. Callers fill the fields, then
 * call getMessage, which builds the text once and caches it. getLengthString reuses that cached
 * text and adds the byte count of the document body, which is held separately and read back
 * through getDocumentContents. All setters must run before the first getMessage or getLengthString
 * call, since later changes never reach the cached text.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCDate;

public class FaxServerMessage
{

    /**
     * Width of the string from getLengthString; the decimal total and its terminating NUL must
     * fit, so the total can have at most nine digits.
     */
    private static final int       LENGTH_OF_LENGTH_STRING = 10;
    private String                 operation               = null;
    private Integer                faxID                   = null;
    private String                 documentType            = null;
    private Integer                deal                    = null;
    private Integer                transactionID           = null;
    private String                 operationsFile          = null;
    private String                 counterPartyName        = null;
    private String                 partyLegalEntity        = null;
    private String                 faxNumber               = null;
    private String                 receiverName            = null;
    private String                 department              = null;
    private String                 senderName              = null;
    private String                 comments                = null;
    private OTCDate                dueDate                 = null;
    private String                 reviewerName            = null;
    private String                 faxStatus               = null;
    /**
     * Kept out of the delimited message; only its length feeds getLengthString, which throws
     * NullPointerException while this is null.
     */
    private byte[]                 documentContents        = null;
    private String                 reasonFailed            = null;
    private Integer                paymentID               = null;
    private String                 shelf                   = null;
    private String                 mnemonic                = null;
    private String                 extension               = null;
    private String                 type                    = null;
    private String                 customerMnem            = null;
    private String                 longname                = null;
    private String                 sendIndicator           = null;
    private Integer                retryCount              = null;
    /**
     * Cache of the built message; null means not yet built, and no method resets it.
     */
    private String                 messageString           = null;
    /**
     * Written after every field; values containing it are not escaped, so they would add fields
     * and shift every later position.
     */
    private static final String    delimiter               = "~";

    public FaxServerMessage()
    {
    }

    public void setOperation(String operation)
    {
        this.operation = operation;
    }

    public void setFaxID(Integer faxId)
    {
        faxID = faxId;
    }

    public void setDocumentType(String documentType)
    {
        this.documentType = documentType;
    }

    public void setDeal(Integer deal)
    {
        this.deal = deal;
    }

    public void setTransactionID(Integer transactionID)
    {
        this.transactionID = transactionID;
    }

    public void setOperationsFile(String operationsFile)
    {
        this.operationsFile = operationsFile;
    }

    public void setCounterPartyName(String counterpartyName)
    {
        counterPartyName = counterpartyName;
    }

    public void setPartyLegalEntity(String partyLegalEntity)
    {
        this.partyLegalEntity = partyLegalEntity;
    }

    public void setFaxNumber(String faxNumber)
    {
        this.faxNumber = faxNumber;
    }

    public void setReceiverName(String receiverName)
    {
        this.receiverName = receiverName;
    }

    public void setDepartment(String department)
    {
        this.department = department;
    }

    public void setSenderName(String senderName)
    {
        this.senderName = senderName;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public void setDueDate(OTCDate dueDate)
    {
        this.dueDate = dueDate;
    }

    public void setReviewerName(String reviewerName)
    {
        this.reviewerName = reviewerName;
    }

    /**
     * Stores the caller's array without copying, so later changes to it show up in
     * getDocumentContents and getLengthString.
     */
    public void setDocumentContents(byte[] documentContents)
    {
        this.documentContents = documentContents;
    }

    private void setReasonFailed(String reasonFailed)
    {
        this.reasonFailed = reasonFailed;
    }

    public void setPaymentID(Integer paymentID)
    {
        this.paymentID = paymentID;
    }

    public void setShelf(String shelf)
    {
        this.shelf = shelf;
    }

    public void setExtension(String extension)
    {
        this.extension = extension;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setMnemonic(String mnemonic)
    {
        this.mnemonic = mnemonic;
    }

    public void setCustomerMnem(String menm)
    {
        customerMnem = menm;
    }

    public void setLongname(String longname)
    {
        this.longname = longname;
    }

    public void setSendIndicator(String sendIndicator)
    {
        this.sendIndicator = sendIndicator;
    }

    public void setRetryCount(Integer retryCount)
    {
        this.retryCount = retryCount;
    }

    /**
     * Builds the message on the first call and returns the cache afterwards, printing it to
     * standard output every time. The layout is positional: each of the 26 values is followed by a
     * tilde. Example: operation SEND, faxID 42 and all else null gives SEND~42~ followed by 24
     * more tildes.
     */
    public String getMessage()
    {
        if (messageString == null)
        {
            // Assigned directly rather than through toString, so a null operation becomes the text
            // null instead of an empty slot.
            messageString = operation;
            messageString += delimiter;
            messageString  += toString(faxID);
            messageString += delimiter;
            messageString  += toString(documentType);
            messageString += delimiter;
            messageString  += toString(deal);
            messageString += delimiter;
            messageString  += toString(transactionID);
            messageString += delimiter;
            messageString  += toString(operationsFile);
            messageString += delimiter;
            messageString  += toString(counterPartyName);
            messageString += delimiter;
            messageString  += toString(partyLegalEntity);
            messageString += delimiter;
            messageString  += toString(faxNumber);
            messageString += delimiter;
            messageString  += toString(receiverName);
            messageString += delimiter;
            messageString  += toString(department);
            messageString += delimiter;
            messageString  += toString(senderName);
            messageString += delimiter;
            messageString  += toString(comments);
            messageString += delimiter;
            messageString  += toString(dueDate);
            messageString += delimiter;
            messageString  += toString(reviewerName);
            messageString += delimiter;
            messageString  += toString(faxStatus);
            messageString += delimiter;
            messageString  += toString(reasonFailed);
            messageString += delimiter;
            messageString  += toString(paymentID);
            messageString += delimiter;
            messageString  += toString(shelf);
            messageString += delimiter;
            messageString  += toString(mnemonic);
            messageString += delimiter;
            messageString  += toString(extension);
            messageString += delimiter;
            messageString  += toString(type);
            messageString += delimiter;
            messageString  += toString(customerMnem);
            messageString += delimiter;
            messageString  += toString(longname);
            messageString += delimiter;
            messageString  += toString(sendIndicator);
            messageString += delimiter;
            messageString  += toString(retryCount);
            messageString += delimiter;
        }

        System.out.println(messageString);
        return messageString;
    }

    /**
     * Null gives an empty string so neighbouring delimiters stay in place, an OTCDate uses
     * getyyyymmdd, and anything else its own toString, so Integer 42 becomes 42.
     */
    private String toString(final Object object)
    {
        if (object == null)
            return "";
        
        if (object instanceof OTCDate)
            return ((OTCDate)object).getyyyymmdd();
        
        return object.toString();
        
    }

    public byte[] getDocumentContents()
    {
        return documentContents;
    }

    /**
     * Returns message characters plus document bytes as ten characters: the digits, then NULs.
     * Example: 150 characters and 2000 bytes give 2150 followed by six NUL characters.
     */
    public String getLengthString()
    {
        int i = 0;
        Integer length = new Integer(getMessage().length());

        length = new Integer(length.intValue() + documentContents.length);

        String lengthString = length.toString();

        // convert the string to a fixed length char[] array,
        // padding with nulls if necessary.

        char[] lengthStringArray = new char[LENGTH_OF_LENGTH_STRING];

        // Copies the digits left-aligned, leaving i at the digit count; ten digits would leave no
        // slot for the terminator below.
        for (i = 0; i < lengthString.length(); i++)
        {
            lengthStringArray[i] = lengthString.charAt(i);
        }

        lengthStringArray[i] = (char) 0;

        // Always ten characters long including the NULs, so a reader must stop at the first NUL to
        // parse the number.
        return (new String(lengthStringArray));

    }
    


}
