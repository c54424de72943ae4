/*
 * Holds fixed disclaimer texts about valuations: four body notes, each in two wordings, plus a
 * footer note that explains the sign convention for amounts. Fields declared in an interface are
 * implicitly public, static and final. Every value here is therefore a compile-time constant,
 * which the compiler inlines into any code that reads it, so changing a text requires recompiling
 * those readers. Within each pair, the versions differ in sentence spacing or wording, as noted on
 * each field.
 */
package com.ralbenia.oasys.services;

public interface CollateralStmtNote {

	/**
	 * Paired with summaryBodyNote1. The two differ in wording, and only summaryBodyNote1 contains
	 * the sentence saying the source information was not independently verified.
	 */
	public static final String summaryBodyNote1Old = 
		"All valuations are as of the valuation date indicated.  Mid-Market or indicative unwind " +
		"valuations may be derived from broker quotations or from proprietary models that take " +
		"into consideration estimates about relevant present and future market conditions as " +
		"well as the size and liquidity of the position and any related actual or potential " +
		"hedging transactions.  Valuations based on other models or different assumptions may " +
		"yields different results.  Any of the valuations may be affected by our transactions " +
		"either in similiar or the underlying securities or other instrument(s) and/or be based on " +
		"our own quotations.  Examplebank expressly disclaims any responsibility for (i) the accuracy " +
		"of the models, market data input into such models or estimates used in deriving the " +
		"valuations, (ii) any errors or omissions in computing or disseminating the valuations and " +
		"(iii) any uses to which the valuations are put.";
	
	/**
	 * Each string is one paragraph built by compile-time concatenation. The fragments carry their
	 * own trailing spaces, so dropping one would fuse the last word of a fragment with the first
	 * word of the next.
	 */
	public static final String summaryBodyNote1 = 
		"All valuations are as of the valuation date indicated. Mid-Market or indicative unwind valuations may be " +
		"derived from broker quotations or from proprietary models that take into consideration " +
		"estimates about relevant present and future market conditions as well as the size " +
		"and liquidity of the position and any related actual or potential hedging " +
		"transactions.  Although the information is derived from sources believed to be reliable, " +
		"we have not assumed any responsibility to independently verify. Valuations based on other " +
		"models or different assumptions may yield different results.  Any of the valuations " +
		"may be affected by our transactions either in similar or the underlying securities " +
		"or other instrument(s) and/or be based on our own quotations.  Examplebank expressly " +
		"disclaims any responsibility for (i) the accuracy of the models, market data input into " +
		"such models or estimates used in deriving the valuations, (ii) any errors or omissions " +
		"in computing or disseminating the valuations and (iii) any uses to which the valuations " +
		"are put.";
	
	/**
	 * Same text as summaryBodyNote2 except for spacing: a single space follows the sentence-ending
	 * periods, and there is no space before the parenthesis in asset(actual.
	 */
	public static final String summaryBodyNote2Old = 
		"As a general practice and in accordance with market convention, we prepare most " +
		"valuations of contractual derivative products on the basis of estimated mid-market " +
		"levels. Due to the varying size of bid-offer spreads, the mid-market valuations may be " +
		"significantly higher than the levels at which existing transactions could be unwound " +
		"and significantly lower than the levels at which new transactions could be effected. " +
		"For some transactions that are based on the return on a specified asset(actual or " +
		"synthetic), valuations are based on an estimated indicative price for unwinding the " +
		"transaction rather than mid-market and are so indicated on the valuation form.";
	
	/**
	 * Sentences here are separated by two spaces, and a space precedes (actual. These are the only
	 * differences from summaryBodyNote2Old once the fragments are joined.
	 */
	public static final String summaryBodyNote2 = 
		"As a general practice and in accordance with market convention, we prepare most " +
		"valuations of contractual derivative products on the basis of estimated mid-market " +
		"levels.  Due to the varying size of bid-offer spreads, the mid-market valuations " +
		"may be significantly higher than the levels at which existing transactions could " +
		"be unwound and significantly lower than the levels at which new transactions could " +
		"be effected.  For some transactions that are based on the return on a specified asset " +
		"(actual or synthetic), valuations are based on an estimated indicative price for " +
		"unwinding the transaction rather than mid-market and are so indicated on the " +
		"valuation form.";
		
		/**
		 * Differs from summaryBodyNote3 only in using single rather than double spaces after the
		 * periods that end its sentences.
		 */
		public static final String summaryBodyNote3Old = 
			"For some transactions with particularly large bid-offer spreads, we have prepared " +
			"valuations based on Examplebank's actual indicative unwind price, and have so indicated " +
			"on the valuation form. In these cases, our indicative unwind price may be above or below " +
			"mid-market levels. These valuations take into account such factors as the length of time " +
			"that has elapsed since the transaction was entered into, potential reduction to us of " +
			"market and other risks that may be realizable through an unwind and other product pricing " +
			"considerations relevant to the specific transaction which may lead us to forego the full " +
			"profit potentially realizable if the transaction ran full term. Accordingly, these " +
			"transactions may be valued at significantly more attractive levels to you than we would " +
			"quote to others or than would be available from other dealers.";

		/**
		 * Covers valuations at the firm's own indicative unwind price, which may sit above or
		 * below mid-market, in contrast to the mid-market basis described in note 2.
		 */
		public static final String summaryBodyNote3 = 
			"For some transactions with particularly large bid-offer spreads, we have prepared " +
			"valuations based on Examplebank's actual indicative unwind price, and have so indicated " +
			"on the valuation form.  In these cases, our indicative unwind price may be above or below " +
			"mid-market levels.  These valuations take into account such factors as the length of time " +
			"that has elapsed since the transaction was entered into, potential reduction to us of " +
			"market and other risks that may be realizable through an unwind and other product pricing " +
			"considerations relevant to the specific transaction which may lead us to forego the full " +
			"profit potentially realizable if the transaction ran full term.  Accordingly, these " +
			"transactions may be valued at significantly more attractive levels to you than we would " +
			"quote to others or than would be available from other dealers.";

		/**
		 * Differs from summaryBodyNote4 only in using single spaces after two sentence-ending
		 * periods. Where the fragments are split does not change the joined text.
		 */
		public static final String summaryBodyNote4Old = 
			"All valuations are provided for information purposes only as an accommodation and without " +
			"charge and are intended solely for your use. These valuations do not represent (i) the " +
			"actual prices at which new transactions could be entered into, (ii) the actual prices " +
			"at which the existing transactions could be liquidated or unwound or (iii) the calculation " +
			"or estimate of an amount that would be payable following the designation of an " +
			"Early Termination Date under Section 6(e) of any ISDA Master Agreement. " +
			"Examplebank does not warrant that these valuations are representative of valuations " +
			"that would be provided to you by other dealers and these valuations may differ " +
			"from the prices we use to value our positions on our books and records.";

		/**
		 * Lists three things the valuations do not represent, then states that they may differ
		 * from other dealers' valuations and from the prices used on the firm's own books.
		 */
		public static final String summaryBodyNote4 = 
			"All valuations are provided for information purposes only as an accommodation and without " +
			"charge and are intended solely for your use.  These valuations do not represent (i) the " +
			"actual prices at which new transactions could be entered into, (ii) the actual prices " +
			"at which the existing transactions could be liquidated or unwound or (iii) the calculation " +
			"or estimate of an amount that would be payable following the designation of an " +
			"Early Termination Date under Section 6(e) of any ISDA Master Agreement.  Examplebank does not " +
			"warrant that these valuations are representative of valuations " +
			"that would be provided to you by other dealers and these valuations may differ " +
			"from the prices we use to value our positions on our books and records.";
 /**
  * States the sign convention for amounts on the cover sheet and attached pages. For example, an
  * amount of 250 is in the issuing firm's favor, while -250 is in the customer's favor.
  */
 public static final String summaryFooterNote = 
 	"On the cover sheet and the attached pages, a positive number indicates that the amount is " +
 	"in Examplebank's favor. A negative number indicates that the amount is in the customer's favor.";
}
