/*
 * Holds the fixed wording of the valuation disclaimers and of the sign-convention footer as string
 * constants, with no methods. Each numbered body note exists twice: an Old text and a current text
 * that differ in wording, punctuation or spacing. Every value is a constant expression, so the +
 * pieces are joined at compile time. Classes that read these constants copy the text into
 * themselves and must be recompiled before an edit here shows up in them.
 */
package com.ralbenia.oasys.services;

/**
 * Contains only fields, which an interface makes public, static and final. A class can use them by
 * implementing the interface or by qualifying them with its name. Strings cannot be changed, so
 * every reader sees the same text.
 */
public interface CollateralStmtNote {
    /**
     * The spacing between sentences comes from the end of each piece, so the joined text has two
     * spaces after the first sentence and one after the others. The result is a single paragraph
     * with no line-break characters.
     */
    static final String summaryBodyNote1Old = "All valuations are as of the valuation date indicated.  " +
        "Mid-Market or indicative unwind valuations may be derived from " +
        "broker quotations or from proprietary models that take into " +
        "consideration estimates about relevant present and future market " +
        "conditions as well as the size and liquidity of the position and " +
        "any related actual or potential hedging transactions.  " +
        "Valuations based on other models or different assumptions may " +
        "yields different results.  " +
        "Any of the valuations may be affected by our transactions either " +
        "in similiar or the underlying securities or other instrument(s) " +
        "and/or be based on our own quotations.  " +
        "Ralbenia expressly disclaims any responsibility for (i) the " +
        "accuracy of the models, market data input into such models or " +
        "estimates used in deriving the valuations, (ii) any errors or " +
        "omissions in computing or disseminating the valuations and (iii) " +
        "any uses to which the valuations are put.";
    /**
     * Differs from summaryBodyNote1Old in three places. It has one space after the first sentence.
     * It adds the sentence about sources believed to be reliable. It reads yield and similar where
     * the Old text has yields and similiar.
     */
    static final String summaryBodyNote1 = "All valuations are as of the valuation date indicated. " +
        "Mid-Market or indicative unwind valuations may be derived from " +
        "broker quotations or from proprietary models that take into " +
        "consideration estimates about relevant present and future market " +
        "conditions as well as the size and liquidity of the position and " +
        "any related actual or potential hedging transactions.  Although " +
        "the information is derived from sources believed to be reliable, " +
        "we have not assumed any responsibility to independently verify. " +
        "Valuations based on other models or different assumptions may " +
        "yield different results.  " +
        "Any of the valuations may be affected by our transactions either " +
        "in similar or the underlying securities or other instrument(s) " +
        "and/or be based on our own quotations.  " +
        "Ralbenia expressly disclaims any responsibility for (i) the " +
        "accuracy of the models, market data input into such models or " +
        "estimates used in deriving the valuations, (ii) any errors or " +
        "omissions in computing or disseminating the valuations and (iii) " +
        "any uses to which the valuations are put.";
    /**
     * Both sentence breaks are single spaces, after levels. and after effected., and asset(actual
     * is written with no space before the parenthesis.
     */
    static final String summaryBodyNote2Old = "As a general practice and in accordance with market convention, we " +
        "prepare most valuations of contractual derivative products on " +
        "the basis of estimated mid-market levels. Due to the varying " +
        "size of bid-offer spreads, the mid-market valuations may be " +
        "significantly higher than the levels at which existing transactions " +
        "could be unwound and significantly lower than the levels at which " +
        "new transactions could be effected. " +
        "For some transactions that are based on the return on a specified " +
        "asset(actual or synthetic), valuations are based on an estimated " +
        "indicative price for unwinding the transaction rather than " +
        "mid-market and are so indicated on the valuation form.";
    /**
     * Has the same words as summaryBodyNote2Old. The only differences are two spaces after levels.
     * and after effected., and a space in asset (actual.
     */
    static final String summaryBodyNote2 = "As a general practice and in accordance with market convention, we " +
        "prepare most valuations of contractual derivative products on " +
        "the basis of estimated mid-market levels.  Due to the varying " +
        "size of bid-offer spreads, the mid-market valuations may be " +
        "significantly higher than the levels at which existing transactions " +
        "could be unwound and significantly lower than the levels at which " +
        "new transactions could be effected.  " +
        "For some transactions that are based on the return on a specified " +
        "asset (actual or synthetic), valuations are based on an estimated " +
        "indicative price for unwinding the transaction rather than " +
        "mid-market and are so indicated on the valuation form.";
    /**
     * Every piece except the last ends in a space, and that space separates it from the next
     * piece. Dropping one runs the words together, giving indicated onthe instead of indicated on
     * the. The apostrophe in Ralbenia's is a plain ASCII quote.
     */
    static final String summaryBodyNote3Old = "For some transactions with particularly large bid-offer " +
        "spreads, we have prepared valuations based on Ralbenia's " +
        "actual indicative unwind price, and have so indicated on " +
        "the valuation form. " +
        "In these cases, our indicative unwind price may be above " +
        "or below mid-market levels. " +
        "These valuations take into account such factors as the length of " +
        "time that has elapsed since the transaction was entered into, " +
        "potential reduction to us of market and other risks that may be " +
        "realizable through an unwind and other product pricing " +
        "considerations relevant to the specific transaction which may " +
        "lead us to forego the full profit potentially realizable if the " +
        "transaction ran full term. Accordingly, these transactions may " +
        "be valued at significantly more attractive levels to you than we " +
        "would quote to others or than would be available from other " +
        "dealers.";
    static final String summaryBodyNote3 = "For some transactions with particularly large bid-offer spreads, we have prepared valuations based on Ralbenia\u2019s actual indicative unwind price, and have so indicated on the valuation form.  In these cases, our indicative unwind price may be above or below mid-market levels.  These valuations take into account such factors as the length of time that has elapsed since the transaction was entered into, potential reduction to us of market and other risks that may be realizable through an unwind and other product pricing considerations relevant to the specific transaction which may lead us to forego the full profit potentially realizable if the transaction ran full term.  Accordingly, these transactions may be valued at significantly more attractive levels to you than we would quote to others or than would be available from other dealers.";
    /**
     * Its sentence breaks are single spaces, for example after your use., while summaryBodyNote4
     * uses two.
     */
    static final String summaryBodyNote4Old = "All valuations are provided for information purposes only as " +
        "an accommodation and without charge and are intended " +
        "solely for your use. " +
        "These valuations do not represent (i) the actual " +
        "prices at which new transactions could be entered into, " +
        "(ii) the actual prices at which the existing transactions " +
        "could be liquidated or unwound or (iii) the calculation or " +
        "estimate of an amount that would be payable following " +
        "the designation of an Early Termination Date under " +
        "Section 6(e) of any ISDA Master Agreement.Ralbenia " +
        "does not warrant that these valuations are " +
        "representative of valuations that would be provided to " +
        "you by other dealers and these valuations may " +
        "differ from the prices we use to value our positions on " +
        "our books and records.";
    /**
     * Unlike summaryBodyNote4Old, which runs "Agreement.Ralbenia" together, this text has two
     * spaces between those sentences.
     */
    static final String summaryBodyNote4 = "All valuations are provided for information purposes only as an accommodation and without charge and are intended solely for your use.  These valuations do not represent (i) the actual prices at which new transactions could be entered into, (ii) the actual prices at which the existing transactions could be liquidated or unwound or (iii) the calculation or estimate of an amount that would be payable following the designation of an Early Termination Date under Section 6(e) of any ISDA Master Agreement.  Ralbenia does not warrant that these valuations are representative of valuations that would be provided to you by other dealers and these valuations may differ from the prices we use to value our positions on our books and records.";
    /**
     * Sign rule for every amount on the cover sheet and attached pages. An amount of 1,000 in
     * Ralbenia's favor is shown as 1000, and the same amount in the customer's favor as -1000.
     * Values placed on the statement have to follow this sign, or the note contradicts the
     * figures.
     */
    static final String summaryFooterNote = "On the cover sheet and the attached pages, a positive number " +
        "indicates that the amount is in Ralbenia's favor. " +
        "A negative number indicates that the amount is in the " +
        "customer's favor.";
}
