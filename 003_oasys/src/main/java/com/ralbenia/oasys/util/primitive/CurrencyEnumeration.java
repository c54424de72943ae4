/*
 * Defines a fixed set of currency values and four lookup tables that share one index. Each value
 * is a CurrencyEnumeration instance that carries an integer from 0 to 190, and the tables map that
 * integer to the instance itself, a short code, a long name and a free-text description. When the
 * class is initialized, Java first creates the four empty OTCCollection tables, then the 191
 * constants in the order they appear, then runs the static block. That block fills each table slot
 * by slot, using each constant's getValue() as the index. The four instance getters return those
 * shared tables, so one value's index picks the matching entry in each table.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * The class is final and its int constructor is private, so the only values that can exist are the
 * constants below and copies of them made through the public copy constructor. No subclass or
 * outside caller can introduce a new integer. The integer passed to the superclass is the lookup
 * index for all four tables. It is not the numeric code quoted inside the description texts: USD
 * is 101 here, while its description text says 840.
 */
public final class CurrencyEnumeration extends OTCEnumeration
{

    /**
     * Table of the enumeration instances. Slot n holds the constant whose getValue() is n: slot 0
     * is UNDEFINED, slot 101 is USD, slot 190 is XAU. The field is static, so every instance,
     * copies included, shares it. Because its initializer sits above the constants, it already
     * exists when the static block fills it; if it were declared below the static block, the block
     * would see null.
     */
    private static OTCCollection CurrencyEnumValues  = new OTCCollection();
    /**
     * Short code text per slot, written the same as the constant's field name, with "UNDEFINED" at
     * slot 0; slot 101 holds "USD". That the text matches the field name is kept only by hand in
     * the listing below, and nothing checks it, so a new constant needs its text typed to match.
     */
    private static OTCCollection CurrencyShortNames  = new OTCCollection();
    /**
     * Human-readable name per slot, for example slot 152 holds "Pound Sterling". These names are
     * not all distinct: TRL (148) and TRY (189) both read "Turkish Lira". A search by long name
     * therefore cannot tell those two apart; go from value to name, not the other way.
     */
    private static OTCCollection CurrencyLongNames   = new OTCCollection();
    /**
     * Free-form text per slot, most often a name, a numeric code and a minor unit. The layout
     * differs between entries: some have no comma after the name, some add an alias after a
     * semicolon, and some give prose for the minor unit. Treat it as display text and do not split
     * fields out of it.
     */
    private static OTCCollection CurrencyDescriptions= new OTCCollection();
	
    /**
     * The only way to turn a raw int into a value. Because it is private, the set stays fixed to
     * the constants declared in this class. No range check happens here; the range 0 to 190 holds
     * only because each call below passes a literal in that range.
     */
    private CurrencyEnumeration(int i){
	// Passes the int to the superclass unchanged. The static block relies on getValue() giving
	// back this same int, since it uses that result as the table index.
	super(i);
    }
	
    /**
     * Copy constructor that builds a new, separate object carrying the same value as i. The result
     * is never one of the shared constants, so a reference check such as copy ==
     * CurrencyEnumeration.USD is false even when both carry 101. Through getValue() it still
     * reaches the same table slots, and its getters return the same shared tables. A null argument
     * fails with a NullPointerException at i.getValue().
     */
    public CurrencyEnumeration(CurrencyEnumeration i){
	// Reads the source's value and passes it up, so the copy shares that value but not the
	// object's identity.
	super(i.getValue());
    }

    /**
     * Value 0, which is slot 0 in all four tables. Its short name, long name and description are
     * all the text "UNDEFINED" rather than a code and names. It is the only value whose short name
     * is not three letters.
     */
    public final static CurrencyEnumeration UNDEFINED=new CurrencyEnumeration(0);
    /**
     * From here on, values rise by exactly one per line with no gaps, from 1 (AFA) to 190 (XAU),
     * so a constant's value equals its position after UNDEFINED. A new entry must take the next
     * free value, 191, and be declared after XAU. Reusing a number would make two constants claim
     * the same slot, and skipping one would break the one-slot-per-value pairing that the static
     * block builds.
     */
    public final static CurrencyEnumeration AFA=new CurrencyEnumeration(1);
    /**
     * Value 2. Despite the field name, this is a single currency: the tables give it short name
     * "ALL" and long name "Lek". It does not stand for a set of currencies.
     */
    public final static CurrencyEnumeration ALL=new CurrencyEnumeration(2);
    public final static CurrencyEnumeration DZD=new CurrencyEnumeration(3);
    public final static CurrencyEnumeration ADP=new CurrencyEnumeration(4);
    public final static CurrencyEnumeration AOK=new CurrencyEnumeration(5);
    /**
     * Value 6, long name "Austral". The tables also hold ARS at 167 with long name "Argentine
     * Peso"; values are not grouped by country, so related entries can be far apart.
     */
    public final static CurrencyEnumeration ARA=new CurrencyEnumeration(6);
    public final static CurrencyEnumeration AWG=new CurrencyEnumeration(7);
    public final static CurrencyEnumeration ATS=new CurrencyEnumeration(8);
    public final static CurrencyEnumeration BSD=new CurrencyEnumeration(9);
    public final static CurrencyEnumeration BHD=new CurrencyEnumeration(10);
    public final static CurrencyEnumeration BDT=new CurrencyEnumeration(11);
    public final static CurrencyEnumeration BBD=new CurrencyEnumeration(12);
    public final static CurrencyEnumeration BEF=new CurrencyEnumeration(13);
    public final static CurrencyEnumeration BZD=new CurrencyEnumeration(14);
    public final static CurrencyEnumeration BMD=new CurrencyEnumeration(15);
    public final static CurrencyEnumeration BTN=new CurrencyEnumeration(16);
    public final static CurrencyEnumeration BOB=new CurrencyEnumeration(17);
    public final static CurrencyEnumeration BWP=new CurrencyEnumeration(18);
    /**
     * Value 19, long name "Cruzado". The related texts "Cruzado Real" and "Brazilian Real" sit at
     * BRR (168) and BRL (169), far from this slot.
     */
    public final static CurrencyEnumeration BRC=new CurrencyEnumeration(19);
    public final static CurrencyEnumeration BND=new CurrencyEnumeration(20);
    public final static CurrencyEnumeration BGL=new CurrencyEnumeration(21);
    public final static CurrencyEnumeration BUK=new CurrencyEnumeration(22);
    public final static CurrencyEnumeration BIF=new CurrencyEnumeration(23);
    /**
     * Value 24, long name "CFA Franc Beac". A near-identical name, "CFA Franc Bceao", belongs to
     * XOF at 99, so match these two by value or short code rather than by name.
     */
    public final static CurrencyEnumeration XAF=new CurrencyEnumeration(24);
    public final static CurrencyEnumeration CAD=new CurrencyEnumeration(25);
    public final static CurrencyEnumeration CVE=new CurrencyEnumeration(26);
    public final static CurrencyEnumeration KYD=new CurrencyEnumeration(27);
    public final static CurrencyEnumeration CLP=new CurrencyEnumeration(28);
    /**
     * Value 29, long name "Unidades De Fomento", which is a distinct entry from CLP at 28
     * ("Chilean Peso"), even though both short codes start with CL.
     */
    public final static CurrencyEnumeration CLF=new CurrencyEnumeration(29);
    public final static CurrencyEnumeration CNY=new CurrencyEnumeration(30);
    public final static CurrencyEnumeration COP=new CurrencyEnumeration(31);
    public final static CurrencyEnumeration KMF=new CurrencyEnumeration(32);
    public final static CurrencyEnumeration NZD=new CurrencyEnumeration(33);
    public final static CurrencyEnumeration CRC=new CurrencyEnumeration(34);
    public final static CurrencyEnumeration CUP=new CurrencyEnumeration(35);
    public final static CurrencyEnumeration CYP=new CurrencyEnumeration(36);
    public final static CurrencyEnumeration CZK=new CurrencyEnumeration(37);
    public final static CurrencyEnumeration DKK=new CurrencyEnumeration(38);
    public final static CurrencyEnumeration DJF=new CurrencyEnumeration(39);
    public final static CurrencyEnumeration DOP=new CurrencyEnumeration(40);
    public final static CurrencyEnumeration TPE=new CurrencyEnumeration(41);
    public final static CurrencyEnumeration ECS=new CurrencyEnumeration(42);
    public final static CurrencyEnumeration EGP=new CurrencyEnumeration(43);
    public final static CurrencyEnumeration SVC=new CurrencyEnumeration(44);
    public final static CurrencyEnumeration ETB=new CurrencyEnumeration(45);
    /**
     * Value 46, long name "European Currency Unit". It is a separate slot from EUR (183), whose
     * long name is "European Monetory Union Currency"; the two values never share table entries.
     */
    public final static CurrencyEnumeration XEU=new CurrencyEnumeration(46);
    public final static CurrencyEnumeration FKP=new CurrencyEnumeration(47);
    public final static CurrencyEnumeration FJD=new CurrencyEnumeration(48);
    public final static CurrencyEnumeration FIM=new CurrencyEnumeration(49);
    public final static CurrencyEnumeration GMD=new CurrencyEnumeration(50);
    /**
     * Values 51 and 52 are adjacent entries with long names "Mark Der DDR" (DDM) and "Deutsche
     * Mark" (DEM). Their short codes differ by one letter, so take care when copying lines.
     */
    public final static CurrencyEnumeration DDM=new CurrencyEnumeration(51);
    public final static CurrencyEnumeration DEM=new CurrencyEnumeration(52);
    public final static CurrencyEnumeration GHC=new CurrencyEnumeration(53);
    public final static CurrencyEnumeration GIP=new CurrencyEnumeration(54);
    public final static CurrencyEnumeration GRD=new CurrencyEnumeration(55);
    public final static CurrencyEnumeration FRF=new CurrencyEnumeration(56);
    public final static CurrencyEnumeration GTQ=new CurrencyEnumeration(57);
    public final static CurrencyEnumeration GNF=new CurrencyEnumeration(58);
    /**
     * Value 59, long name "Guinea Bissau Peso". It is a separate entry from GWB at 177, whose long
     * name is "Gun Escudo (Sao Tome)", even though the codes share the GW prefix.
     */
    public final static CurrencyEnumeration GWP=new CurrencyEnumeration(59);
    public final static CurrencyEnumeration GYD=new CurrencyEnumeration(60);
    public final static CurrencyEnumeration HTG=new CurrencyEnumeration(61);
    /**
     * Value 62. AUD sits between HTG (61) and HNL (63), which shows that values are not sorted by
     * short code. Code that needs alphabetical order must sort the short-name table itself rather
     * than rely on index order.
     */
    public final static CurrencyEnumeration AUD=new CurrencyEnumeration(62);
    public final static CurrencyEnumeration HNL=new CurrencyEnumeration(63);
    public final static CurrencyEnumeration HKD=new CurrencyEnumeration(64);
    public final static CurrencyEnumeration HUF=new CurrencyEnumeration(65);
    public final static CurrencyEnumeration ISK=new CurrencyEnumeration(66);
    public final static CurrencyEnumeration INR=new CurrencyEnumeration(67);
    public final static CurrencyEnumeration IDR=new CurrencyEnumeration(68);
    /**
     * Value 69, long name "SDR". Its description gives the minor unit as "NA (I.M.F.)" rather than
     * a digit, another reason not to parse descriptions.
     */
    public final static CurrencyEnumeration XDR=new CurrencyEnumeration(69);
    public final static CurrencyEnumeration IRR=new CurrencyEnumeration(70);
    public final static CurrencyEnumeration IQD=new CurrencyEnumeration(71);
    public final static CurrencyEnumeration IEP=new CurrencyEnumeration(72);
    public final static CurrencyEnumeration ILS=new CurrencyEnumeration(73);
    public final static CurrencyEnumeration ITL=new CurrencyEnumeration(74);
    public final static CurrencyEnumeration JMD=new CurrencyEnumeration(75);
    public final static CurrencyEnumeration JPY=new CurrencyEnumeration(76);
    public final static CurrencyEnumeration JOD=new CurrencyEnumeration(77);
    public final static CurrencyEnumeration KHR=new CurrencyEnumeration(78);
    public final static CurrencyEnumeration KES=new CurrencyEnumeration(79);
    public final static CurrencyEnumeration KPW=new CurrencyEnumeration(80);
    public final static CurrencyEnumeration KRW=new CurrencyEnumeration(81);
    public final static CurrencyEnumeration KWD=new CurrencyEnumeration(82);
    public final static CurrencyEnumeration LAK=new CurrencyEnumeration(83);
    public final static CurrencyEnumeration LBP=new CurrencyEnumeration(84);
    /**
     * Values 85 and 86 are "Rand" (ZAR) and "Financial Rand" (ZAL). Both are full members of the
     * set with their own slots.
     */
    public final static CurrencyEnumeration ZAR=new CurrencyEnumeration(85);
    public final static CurrencyEnumeration ZAL=new CurrencyEnumeration(86);
    public final static CurrencyEnumeration LSL=new CurrencyEnumeration(87);
    public final static CurrencyEnumeration LRD=new CurrencyEnumeration(88);
    public final static CurrencyEnumeration LYD=new CurrencyEnumeration(89);
    /**
     * Value 90, long name "Swiss Franc". Like AUD, it sits among entries whose codes start with a
     * different letter (the L codes around it), so slot order is not code order.
     */
    public final static CurrencyEnumeration CHF=new CurrencyEnumeration(90);
    /**
     * Values 91 to 93 are three separate entries: "Luxembourg Franc" (LUF), "Convertible Franc"
     * (LUC) and "Financial Franc" (LUL). Each has its own slot in all four tables.
     */
    public final static CurrencyEnumeration LUF=new CurrencyEnumeration(91);
    public final static CurrencyEnumeration LUC=new CurrencyEnumeration(92);
    public final static CurrencyEnumeration LUL=new CurrencyEnumeration(93);
    public final static CurrencyEnumeration MOP=new CurrencyEnumeration(94);
    public final static CurrencyEnumeration MGF=new CurrencyEnumeration(95);
    public final static CurrencyEnumeration MWK=new CurrencyEnumeration(96);
    public final static CurrencyEnumeration MYR=new CurrencyEnumeration(97);
    public final static CurrencyEnumeration MVR=new CurrencyEnumeration(98);
    public final static CurrencyEnumeration XOF=new CurrencyEnumeration(99);
    public final static CurrencyEnumeration MTL=new CurrencyEnumeration(100);
    /**
     * Value 101. Worked example: slot 101 of the four tables holds this constant, "USD", "US
     * Dollar" and "US Dollar, ISO Numeric Code: 840, Minor unit: 2; U.S. Dollar". This shows that
     * the index 101 and the 840 quoted in the text are different numbers.
     */
    public final static CurrencyEnumeration USD=new CurrencyEnumeration(101);
    public final static CurrencyEnumeration MRO=new CurrencyEnumeration(102);
    public final static CurrencyEnumeration MUR=new CurrencyEnumeration(103);
    /**
     * Value 104, long name "Mexican Peso". Related texts sit at MXN (173, "Mexican Peso - new")
     * and MXV (187, "Mexican Unidad de Inversion"), each with its own slot.
     */
    public final static CurrencyEnumeration MXP=new CurrencyEnumeration(104);
    public final static CurrencyEnumeration MNT=new CurrencyEnumeration(105);
    public final static CurrencyEnumeration XCD=new CurrencyEnumeration(106);
    public final static CurrencyEnumeration MAD=new CurrencyEnumeration(107);
    public final static CurrencyEnumeration MZM=new CurrencyEnumeration(108);
    public final static CurrencyEnumeration NPR=new CurrencyEnumeration(109);
    public final static CurrencyEnumeration NLG=new CurrencyEnumeration(110);
    public final static CurrencyEnumeration ANG=new CurrencyEnumeration(111);
    public final static CurrencyEnumeration SAR=new CurrencyEnumeration(112);
    public final static CurrencyEnumeration XPF=new CurrencyEnumeration(113);
    public final static CurrencyEnumeration NOK=new CurrencyEnumeration(114);
    public final static CurrencyEnumeration OMR=new CurrencyEnumeration(115);
    public final static CurrencyEnumeration PKR=new CurrencyEnumeration(116);
    public final static CurrencyEnumeration PAB=new CurrencyEnumeration(117);
    public final static CurrencyEnumeration PGK=new CurrencyEnumeration(118);
    public final static CurrencyEnumeration PYG=new CurrencyEnumeration(119);
    /**
     * Value 120, long name "Inti". Other entries whose long names mention Peru are PEN at 176
     * ("Peruvian Sol") and VAC at 188 ("Peruvian Inflation Currency").
     */
    public final static CurrencyEnumeration PEI=new CurrencyEnumeration(120);
    public final static CurrencyEnumeration PHP=new CurrencyEnumeration(121);
    /**
     * Value 122, long name "Zloty". PLN at 166 is a different slot whose long name is "Polish
     * Zolty", so the two are distinct values.
     */
    public final static CurrencyEnumeration PLZ=new CurrencyEnumeration(122);
    public final static CurrencyEnumeration PTE=new CurrencyEnumeration(123);
    public final static CurrencyEnumeration QAR=new CurrencyEnumeration(124);
    public final static CurrencyEnumeration ROL=new CurrencyEnumeration(125);
    public final static CurrencyEnumeration RWF=new CurrencyEnumeration(126);
    public final static CurrencyEnumeration SHP=new CurrencyEnumeration(127);
    public final static CurrencyEnumeration WST=new CurrencyEnumeration(128);
    public final static CurrencyEnumeration STD=new CurrencyEnumeration(129);
    public final static CurrencyEnumeration SCR=new CurrencyEnumeration(130);
    public final static CurrencyEnumeration SLL=new CurrencyEnumeration(131);
    public final static CurrencyEnumeration SGD=new CurrencyEnumeration(132);
    public final static CurrencyEnumeration SBD=new CurrencyEnumeration(133);
    public final static CurrencyEnumeration SOS=new CurrencyEnumeration(134);
    public final static CurrencyEnumeration ESP=new CurrencyEnumeration(135);
    public final static CurrencyEnumeration LKR=new CurrencyEnumeration(136);
    public final static CurrencyEnumeration SDP=new CurrencyEnumeration(137);
    public final static CurrencyEnumeration SRG=new CurrencyEnumeration(138);
    public final static CurrencyEnumeration SZL=new CurrencyEnumeration(139);
    public final static CurrencyEnumeration SEK=new CurrencyEnumeration(140);
    public final static CurrencyEnumeration SYP=new CurrencyEnumeration(141);
    /**
     * Value 142, long name "New Taiwan Dollar". NTD at 185 is a separate value whose long name is
     * "New Taiwan Dollar-2".
     */
    public final static CurrencyEnumeration TWD=new CurrencyEnumeration(142);
    public final static CurrencyEnumeration TZS=new CurrencyEnumeration(143);
    public final static CurrencyEnumeration THB=new CurrencyEnumeration(144);
    /**
     * Value 145. The field name TOP is a short code here, with long name "Pa'anga".
     */
    public final static CurrencyEnumeration TOP=new CurrencyEnumeration(145);
    public final static CurrencyEnumeration TTD=new CurrencyEnumeration(146);
    public final static CurrencyEnumeration TND=new CurrencyEnumeration(147);
    /**
     * Value 148, long name "Turkish Lira". TRN (184, "Turkish Lira New") and TRY (189) are
     * separate values. TRY has the same long name and the same description text as this entry, so
     * only the value or the short code tells them apart.
     */
    public final static CurrencyEnumeration TRL=new CurrencyEnumeration(148);
    public final static CurrencyEnumeration UGS=new CurrencyEnumeration(149);
    /**
     * Value 150, long name "Rouble". RUR (180, "Russian Rouble") and RUB (186, "Russian Ruble -
     * New") are two further, separate values.
     */
    public final static CurrencyEnumeration SUR=new CurrencyEnumeration(150);
    public final static CurrencyEnumeration AED=new CurrencyEnumeration(151);
    /**
     * Value 152. Its long name is "Pound Sterling", and its description ends with the alias ";
     * Sterling".
     */
    public final static CurrencyEnumeration GBP=new CurrencyEnumeration(152);
    /**
     * Values 153 and 154 are "US Dollar Same Day" (USS) and "US Dollar Next Day" (USN). They are
     * distinct from USD at 101, so code that checks for the US dollar by value must decide whether
     * these two count.
     */
    public final static CurrencyEnumeration USS=new CurrencyEnumeration(153);
    public final static CurrencyEnumeration USN=new CurrencyEnumeration(154);
    public final static CurrencyEnumeration UYP=new CurrencyEnumeration(155);
    public final static CurrencyEnumeration VUV=new CurrencyEnumeration(156);
    public final static CurrencyEnumeration VEB=new CurrencyEnumeration(157);
    public final static CurrencyEnumeration VND=new CurrencyEnumeration(158);
    public final static CurrencyEnumeration YER=new CurrencyEnumeration(159);
    public final static CurrencyEnumeration YDD=new CurrencyEnumeration(160);
    public final static CurrencyEnumeration YUD=new CurrencyEnumeration(161);
    public final static CurrencyEnumeration ZRZ=new CurrencyEnumeration(162);
    public final static CurrencyEnumeration ZMK=new CurrencyEnumeration(163);
    public final static CurrencyEnumeration ZWD=new CurrencyEnumeration(164);
    /**
     * Value 165. The values from here to 190 continue the same one-step sequence, so slots 165 to
     * 190 are filled in the same order as they are declared.
     */
    public final static CurrencyEnumeration UAH=new CurrencyEnumeration(165);
    public final static CurrencyEnumeration PLN=new CurrencyEnumeration(166);
    public final static CurrencyEnumeration ARS=new CurrencyEnumeration(167);
    public final static CurrencyEnumeration BRR=new CurrencyEnumeration(168);
    /**
     * Value 169, long name "Brazilian Real". Next to it, BRR at 168 reads "Cruzado Real", and BRC
     * at 19 reads "Cruzado".
     */
    public final static CurrencyEnumeration BRL=new CurrencyEnumeration(169);
    public final static CurrencyEnumeration GQE=new CurrencyEnumeration(170);
    public final static CurrencyEnumeration LVL=new CurrencyEnumeration(171);
    public final static CurrencyEnumeration MLF=new CurrencyEnumeration(172);
    /**
     * Value 173, long name "Mexican Peso - new". It is a different slot from MXP (104), so the two
     * cannot be swapped for each other in stored data that holds the integer.
     */
    public final static CurrencyEnumeration MXN=new CurrencyEnumeration(173);
    public final static CurrencyEnumeration NIC=new CurrencyEnumeration(174);
    public final static CurrencyEnumeration NGN=new CurrencyEnumeration(175);
    public final static CurrencyEnumeration PEN=new CurrencyEnumeration(176);
    public final static CurrencyEnumeration GWB=new CurrencyEnumeration(177);
    public final static CurrencyEnumeration SKK=new CurrencyEnumeration(178);
    public final static CurrencyEnumeration MKD=new CurrencyEnumeration(179);
    public final static CurrencyEnumeration RUR=new CurrencyEnumeration(180);
    public final static CurrencyEnumeration UZB=new CurrencyEnumeration(181);
    public final static CurrencyEnumeration HRK=new CurrencyEnumeration(182);
    /**
     * Value 183, long name "European Monetory Union Currency". It is a separate value from XEU
     * (46).
     */
    public final static CurrencyEnumeration EUR=new CurrencyEnumeration(183);
    public final static CurrencyEnumeration TRN=new CurrencyEnumeration(184);
    /**
     * Value 185, long name "New Taiwan Dollar-2". Its description, "New Taiwan Dollar, Minor unit:
     * 2", opens with the same words as TWD's long name, so do not look up values by description
     * prefix.
     */
    public final static CurrencyEnumeration NTD=new CurrencyEnumeration(185);
    public final static CurrencyEnumeration RUB=new CurrencyEnumeration(186);
    public final static CurrencyEnumeration MXV=new CurrencyEnumeration(187);
    public final static CurrencyEnumeration VAC=new CurrencyEnumeration(188);
    /**
     * Value 189. It shares both its long name and its full description text with TRL (148), so
     * these two differ only in value and short code.
     */
    public final static CurrencyEnumeration TRY=new CurrencyEnumeration(189);
    /**
     * Value 190, the highest, with long name "GOLD". It is also the last slot filled in each pass
     * of the static block, so any new constant must be added after it and given value 191.
     */
    public final static CurrencyEnumeration XAU=new CurrencyEnumeration(190);

    static{
	// Runs once, when the class is initialized, after all the constants above exist. Java runs
	// static field initializers and static blocks in textual order. If this block were moved above
	// the constants, UNDEFINED would still be null and UNDEFINED.getValue() would throw a
	// NullPointerException during class initialization. The block fills the four tables in four
	// passes, and each pass walks values 0 to 190 in ascending order.
	CurrencyEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());
	// Each call uses the constant's own getValue() as the index rather than a literal, so the slot
	// always follows the value given to the constructor. Because the lines run in ascending order
	// from 0, each requested index is one past the previous one. New lines belong at the end of
	// each pass, in value order.
	CurrencyEnumValues.insertElementAt(AFA,AFA.getValue());
	CurrencyEnumValues.insertElementAt(ALL,ALL.getValue());
	CurrencyEnumValues.insertElementAt(DZD,DZD.getValue());
	CurrencyEnumValues.insertElementAt(ADP,ADP.getValue());
	CurrencyEnumValues.insertElementAt(AOK,AOK.getValue());
	CurrencyEnumValues.insertElementAt(ARA,ARA.getValue());
	CurrencyEnumValues.insertElementAt(AWG,AWG.getValue());
	CurrencyEnumValues.insertElementAt(ATS,ATS.getValue());
	CurrencyEnumValues.insertElementAt(BSD,BSD.getValue());
	CurrencyEnumValues.insertElementAt(BHD,BHD.getValue());
	CurrencyEnumValues.insertElementAt(BDT,BDT.getValue());
	CurrencyEnumValues.insertElementAt(BBD,BBD.getValue());
	CurrencyEnumValues.insertElementAt(BEF,BEF.getValue());
	CurrencyEnumValues.insertElementAt(BZD,BZD.getValue());
	CurrencyEnumValues.insertElementAt(BMD,BMD.getValue());
	CurrencyEnumValues.insertElementAt(BTN,BTN.getValue());
	CurrencyEnumValues.insertElementAt(BOB,BOB.getValue());
	CurrencyEnumValues.insertElementAt(BWP,BWP.getValue());
	CurrencyEnumValues.insertElementAt(BRC,BRC.getValue());
	CurrencyEnumValues.insertElementAt(BND,BND.getValue());
	CurrencyEnumValues.insertElementAt(BGL,BGL.getValue());
	CurrencyEnumValues.insertElementAt(BUK,BUK.getValue());
	CurrencyEnumValues.insertElementAt(BIF,BIF.getValue());
	CurrencyEnumValues.insertElementAt(XAF,XAF.getValue());
	CurrencyEnumValues.insertElementAt(CAD,CAD.getValue());
	CurrencyEnumValues.insertElementAt(CVE,CVE.getValue());
	CurrencyEnumValues.insertElementAt(KYD,KYD.getValue());
	CurrencyEnumValues.insertElementAt(CLP,CLP.getValue());
	CurrencyEnumValues.insertElementAt(CLF,CLF.getValue());
	CurrencyEnumValues.insertElementAt(CNY,CNY.getValue());
	CurrencyEnumValues.insertElementAt(COP,COP.getValue());
	CurrencyEnumValues.insertElementAt(KMF,KMF.getValue());
	CurrencyEnumValues.insertElementAt(NZD,NZD.getValue());
	CurrencyEnumValues.insertElementAt(CRC,CRC.getValue());
	CurrencyEnumValues.insertElementAt(CUP,CUP.getValue());
	CurrencyEnumValues.insertElementAt(CYP,CYP.getValue());
	CurrencyEnumValues.insertElementAt(CZK,CZK.getValue());
	CurrencyEnumValues.insertElementAt(DKK,DKK.getValue());
	CurrencyEnumValues.insertElementAt(DJF,DJF.getValue());
	CurrencyEnumValues.insertElementAt(DOP,DOP.getValue());
	CurrencyEnumValues.insertElementAt(TPE,TPE.getValue());
	CurrencyEnumValues.insertElementAt(ECS,ECS.getValue());
	CurrencyEnumValues.insertElementAt(EGP,EGP.getValue());
	CurrencyEnumValues.insertElementAt(SVC,SVC.getValue());
	CurrencyEnumValues.insertElementAt(ETB,ETB.getValue());
	CurrencyEnumValues.insertElementAt(XEU,XEU.getValue());
	CurrencyEnumValues.insertElementAt(FKP,FKP.getValue());
	CurrencyEnumValues.insertElementAt(FJD,FJD.getValue());
	CurrencyEnumValues.insertElementAt(FIM,FIM.getValue());
	CurrencyEnumValues.insertElementAt(GMD,GMD.getValue());
	CurrencyEnumValues.insertElementAt(DDM,DDM.getValue());
	CurrencyEnumValues.insertElementAt(DEM,DEM.getValue());
	CurrencyEnumValues.insertElementAt(GHC,GHC.getValue());
	CurrencyEnumValues.insertElementAt(GIP,GIP.getValue());
	CurrencyEnumValues.insertElementAt(GRD,GRD.getValue());
	CurrencyEnumValues.insertElementAt(FRF,FRF.getValue());
	CurrencyEnumValues.insertElementAt(GTQ,GTQ.getValue());
	CurrencyEnumValues.insertElementAt(GNF,GNF.getValue());
	CurrencyEnumValues.insertElementAt(GWP,GWP.getValue());
	CurrencyEnumValues.insertElementAt(GYD,GYD.getValue());
	CurrencyEnumValues.insertElementAt(HTG,HTG.getValue());
	CurrencyEnumValues.insertElementAt(AUD,AUD.getValue());
	CurrencyEnumValues.insertElementAt(HNL,HNL.getValue());
	CurrencyEnumValues.insertElementAt(HKD,HKD.getValue());
	CurrencyEnumValues.insertElementAt(HUF,HUF.getValue());
	CurrencyEnumValues.insertElementAt(ISK,ISK.getValue());
	CurrencyEnumValues.insertElementAt(INR,INR.getValue());
	CurrencyEnumValues.insertElementAt(IDR,IDR.getValue());
	CurrencyEnumValues.insertElementAt(XDR,XDR.getValue());
	CurrencyEnumValues.insertElementAt(IRR,IRR.getValue());
	CurrencyEnumValues.insertElementAt(IQD,IQD.getValue());
	CurrencyEnumValues.insertElementAt(IEP,IEP.getValue());
	CurrencyEnumValues.insertElementAt(ILS,ILS.getValue());
	CurrencyEnumValues.insertElementAt(ITL,ITL.getValue());
	CurrencyEnumValues.insertElementAt(JMD,JMD.getValue());
	CurrencyEnumValues.insertElementAt(JPY,JPY.getValue());
	CurrencyEnumValues.insertElementAt(JOD,JOD.getValue());
	CurrencyEnumValues.insertElementAt(KHR,KHR.getValue());
	CurrencyEnumValues.insertElementAt(KES,KES.getValue());
	CurrencyEnumValues.insertElementAt(KPW,KPW.getValue());
	CurrencyEnumValues.insertElementAt(KRW,KRW.getValue());
	CurrencyEnumValues.insertElementAt(KWD,KWD.getValue());
	CurrencyEnumValues.insertElementAt(LAK,LAK.getValue());
	CurrencyEnumValues.insertElementAt(LBP,LBP.getValue());
	// Slots 85 and 86: ZAR and ZAL are entered one after the other, matching their consecutive
	// values.
	CurrencyEnumValues.insertElementAt(ZAR,ZAR.getValue());
	CurrencyEnumValues.insertElementAt(ZAL,ZAL.getValue());
	CurrencyEnumValues.insertElementAt(LSL,LSL.getValue());
	CurrencyEnumValues.insertElementAt(LRD,LRD.getValue());
	CurrencyEnumValues.insertElementAt(LYD,LYD.getValue());
	CurrencyEnumValues.insertElementAt(CHF,CHF.getValue());
	CurrencyEnumValues.insertElementAt(LUF,LUF.getValue());
	CurrencyEnumValues.insertElementAt(LUC,LUC.getValue());
	CurrencyEnumValues.insertElementAt(LUL,LUL.getValue());
	CurrencyEnumValues.insertElementAt(MOP,MOP.getValue());
	CurrencyEnumValues.insertElementAt(MGF,MGF.getValue());
	CurrencyEnumValues.insertElementAt(MWK,MWK.getValue());
	CurrencyEnumValues.insertElementAt(MYR,MYR.getValue());
	CurrencyEnumValues.insertElementAt(MVR,MVR.getValue());
	CurrencyEnumValues.insertElementAt(XOF,XOF.getValue());
	CurrencyEnumValues.insertElementAt(MTL,MTL.getValue());
	// Slot 101, which the worked example uses: USD is placed here, matching the short name "USD"
	// entered at the same index in the next pass.
	CurrencyEnumValues.insertElementAt(USD,USD.getValue());
	CurrencyEnumValues.insertElementAt(MRO,MRO.getValue());
	CurrencyEnumValues.insertElementAt(MUR,MUR.getValue());
	CurrencyEnumValues.insertElementAt(MXP,MXP.getValue());
	CurrencyEnumValues.insertElementAt(MNT,MNT.getValue());
	CurrencyEnumValues.insertElementAt(XCD,XCD.getValue());
	CurrencyEnumValues.insertElementAt(MAD,MAD.getValue());
	CurrencyEnumValues.insertElementAt(MZM,MZM.getValue());
	CurrencyEnumValues.insertElementAt(NPR,NPR.getValue());
	CurrencyEnumValues.insertElementAt(NLG,NLG.getValue());
	CurrencyEnumValues.insertElementAt(ANG,ANG.getValue());
	CurrencyEnumValues.insertElementAt(SAR,SAR.getValue());
	CurrencyEnumValues.insertElementAt(XPF,XPF.getValue());
	CurrencyEnumValues.insertElementAt(NOK,NOK.getValue());
	CurrencyEnumValues.insertElementAt(OMR,OMR.getValue());
	CurrencyEnumValues.insertElementAt(PKR,PKR.getValue());
	CurrencyEnumValues.insertElementAt(PAB,PAB.getValue());
	CurrencyEnumValues.insertElementAt(PGK,PGK.getValue());
	CurrencyEnumValues.insertElementAt(PYG,PYG.getValue());
	CurrencyEnumValues.insertElementAt(PEI,PEI.getValue());
	CurrencyEnumValues.insertElementAt(PHP,PHP.getValue());
	CurrencyEnumValues.insertElementAt(PLZ,PLZ.getValue());
	CurrencyEnumValues.insertElementAt(PTE,PTE.getValue());
	CurrencyEnumValues.insertElementAt(QAR,QAR.getValue());
	CurrencyEnumValues.insertElementAt(ROL,ROL.getValue());
	CurrencyEnumValues.insertElementAt(RWF,RWF.getValue());
	CurrencyEnumValues.insertElementAt(SHP,SHP.getValue());
	CurrencyEnumValues.insertElementAt(WST,WST.getValue());
	CurrencyEnumValues.insertElementAt(STD,STD.getValue());
	CurrencyEnumValues.insertElementAt(SCR,SCR.getValue());
	CurrencyEnumValues.insertElementAt(SLL,SLL.getValue());
	CurrencyEnumValues.insertElementAt(SGD,SGD.getValue());
	CurrencyEnumValues.insertElementAt(SBD,SBD.getValue());
	CurrencyEnumValues.insertElementAt(SOS,SOS.getValue());
	CurrencyEnumValues.insertElementAt(ESP,ESP.getValue());
	CurrencyEnumValues.insertElementAt(LKR,LKR.getValue());
	CurrencyEnumValues.insertElementAt(SDP,SDP.getValue());
	CurrencyEnumValues.insertElementAt(SRG,SRG.getValue());
	CurrencyEnumValues.insertElementAt(SZL,SZL.getValue());
	CurrencyEnumValues.insertElementAt(SEK,SEK.getValue());
	CurrencyEnumValues.insertElementAt(SYP,SYP.getValue());
	CurrencyEnumValues.insertElementAt(TWD,TWD.getValue());
	CurrencyEnumValues.insertElementAt(TZS,TZS.getValue());
	CurrencyEnumValues.insertElementAt(THB,THB.getValue());
	CurrencyEnumValues.insertElementAt(TOP,TOP.getValue());
	CurrencyEnumValues.insertElementAt(TTD,TTD.getValue());
	CurrencyEnumValues.insertElementAt(TND,TND.getValue());
	CurrencyEnumValues.insertElementAt(TRL,TRL.getValue());
	CurrencyEnumValues.insertElementAt(UGS,UGS.getValue());
	CurrencyEnumValues.insertElementAt(SUR,SUR.getValue());
	CurrencyEnumValues.insertElementAt(AED,AED.getValue());
	CurrencyEnumValues.insertElementAt(GBP,GBP.getValue());
	CurrencyEnumValues.insertElementAt(USS,USS.getValue());
	CurrencyEnumValues.insertElementAt(USN,USN.getValue());
	CurrencyEnumValues.insertElementAt(UYP,UYP.getValue());
	CurrencyEnumValues.insertElementAt(VUV,VUV.getValue());
	CurrencyEnumValues.insertElementAt(VEB,VEB.getValue());
	CurrencyEnumValues.insertElementAt(VND,VND.getValue());
	CurrencyEnumValues.insertElementAt(YER,YER.getValue());
	CurrencyEnumValues.insertElementAt(YDD,YDD.getValue());
	CurrencyEnumValues.insertElementAt(YUD,YUD.getValue());
	CurrencyEnumValues.insertElementAt(ZRZ,ZRZ.getValue());
	CurrencyEnumValues.insertElementAt(ZMK,ZMK.getValue());
	CurrencyEnumValues.insertElementAt(ZWD,ZWD.getValue());
	CurrencyEnumValues.insertElementAt(UAH,UAH.getValue());
	CurrencyEnumValues.insertElementAt(PLN,PLN.getValue());
	CurrencyEnumValues.insertElementAt(ARS,ARS.getValue());
	CurrencyEnumValues.insertElementAt(BRR,BRR.getValue());
	CurrencyEnumValues.insertElementAt(BRL,BRL.getValue());
	CurrencyEnumValues.insertElementAt(GQE,GQE.getValue());
	CurrencyEnumValues.insertElementAt(LVL,LVL.getValue());
	CurrencyEnumValues.insertElementAt(MLF,MLF.getValue());
	CurrencyEnumValues.insertElementAt(MXN,MXN.getValue());
	CurrencyEnumValues.insertElementAt(NIC,NIC.getValue());
	CurrencyEnumValues.insertElementAt(NGN,NGN.getValue());
	CurrencyEnumValues.insertElementAt(PEN,PEN.getValue());
	CurrencyEnumValues.insertElementAt(GWB,GWB.getValue());
	CurrencyEnumValues.insertElementAt(SKK,SKK.getValue());
	CurrencyEnumValues.insertElementAt(MKD,MKD.getValue());
	CurrencyEnumValues.insertElementAt(RUR,RUR.getValue());
	CurrencyEnumValues.insertElementAt(UZB,UZB.getValue());
	CurrencyEnumValues.insertElementAt(HRK,HRK.getValue());
	CurrencyEnumValues.insertElementAt(EUR,EUR.getValue());
	CurrencyEnumValues.insertElementAt(TRN,TRN.getValue());
	CurrencyEnumValues.insertElementAt(NTD,NTD.getValue());
	CurrencyEnumValues.insertElementAt(RUB,RUB.getValue());
	CurrencyEnumValues.insertElementAt(MXV,MXV.getValue());
	CurrencyEnumValues.insertElementAt(VAC,VAC.getValue());
	CurrencyEnumValues.insertElementAt(TRY,TRY.getValue());
	// Last call of the first pass, for index 190. By this point 191 inserts have been made, one
	// for each index from 0 through 190 and one for each constant.
	CurrencyEnumValues.insertElementAt(XAU,XAU.getValue());
	

	// Second pass: the short code text for each value, in the same ascending order, so slot n here
	// pairs with slot n of CurrencyEnumValues (101 gives "USD"). Each string is typed by hand to
	// match the field name, and slot 0 gets "UNDEFINED".
	CurrencyShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
	CurrencyShortNames.insertElementAt("AFA",AFA.getValue());
	CurrencyShortNames.insertElementAt("ALL",ALL.getValue());
	CurrencyShortNames.insertElementAt("DZD",DZD.getValue());
	CurrencyShortNames.insertElementAt("ADP",ADP.getValue());
	CurrencyShortNames.insertElementAt("AOK",AOK.getValue());
	CurrencyShortNames.insertElementAt("ARA",ARA.getValue());
	CurrencyShortNames.insertElementAt("AWG",AWG.getValue());
	CurrencyShortNames.insertElementAt("ATS",ATS.getValue());
	CurrencyShortNames.insertElementAt("BSD",BSD.getValue());
	CurrencyShortNames.insertElementAt("BHD",BHD.getValue());
	CurrencyShortNames.insertElementAt("BDT",BDT.getValue());
	CurrencyShortNames.insertElementAt("BBD",BBD.getValue());
	CurrencyShortNames.insertElementAt("BEF",BEF.getValue());
	CurrencyShortNames.insertElementAt("BZD",BZD.getValue());
	CurrencyShortNames.insertElementAt("BMD",BMD.getValue());
	CurrencyShortNames.insertElementAt("BTN",BTN.getValue());
	CurrencyShortNames.insertElementAt("BOB",BOB.getValue());
	CurrencyShortNames.insertElementAt("BWP",BWP.getValue());
	CurrencyShortNames.insertElementAt("BRC",BRC.getValue());
	CurrencyShortNames.insertElementAt("BND",BND.getValue());
	CurrencyShortNames.insertElementAt("BGL",BGL.getValue());
	CurrencyShortNames.insertElementAt("BUK",BUK.getValue());
	CurrencyShortNames.insertElementAt("BIF",BIF.getValue());
	CurrencyShortNames.insertElementAt("XAF",XAF.getValue());
	CurrencyShortNames.insertElementAt("CAD",CAD.getValue());
	CurrencyShortNames.insertElementAt("CVE",CVE.getValue());
	CurrencyShortNames.insertElementAt("KYD",KYD.getValue());
	CurrencyShortNames.insertElementAt("CLP",CLP.getValue());
	CurrencyShortNames.insertElementAt("CLF",CLF.getValue());
	CurrencyShortNames.insertElementAt("CNY",CNY.getValue());
	CurrencyShortNames.insertElementAt("COP",COP.getValue());
	CurrencyShortNames.insertElementAt("KMF",KMF.getValue());
	CurrencyShortNames.insertElementAt("NZD",NZD.getValue());
	CurrencyShortNames.insertElementAt("CRC",CRC.getValue());
	CurrencyShortNames.insertElementAt("CUP",CUP.getValue());
	CurrencyShortNames.insertElementAt("CYP",CYP.getValue());
	CurrencyShortNames.insertElementAt("CZK",CZK.getValue());
	CurrencyShortNames.insertElementAt("DKK",DKK.getValue());
	CurrencyShortNames.insertElementAt("DJF",DJF.getValue());
	CurrencyShortNames.insertElementAt("DOP",DOP.getValue());
	CurrencyShortNames.insertElementAt("TPE",TPE.getValue());
	CurrencyShortNames.insertElementAt("ECS",ECS.getValue());
	CurrencyShortNames.insertElementAt("EGP",EGP.getValue());
	CurrencyShortNames.insertElementAt("SVC",SVC.getValue());
	CurrencyShortNames.insertElementAt("ETB",ETB.getValue());
	CurrencyShortNames.insertElementAt("XEU",XEU.getValue());
	CurrencyShortNames.insertElementAt("FKP",FKP.getValue());
	CurrencyShortNames.insertElementAt("FJD",FJD.getValue());
	CurrencyShortNames.insertElementAt("FIM",FIM.getValue());
	CurrencyShortNames.insertElementAt("GMD",GMD.getValue());
	CurrencyShortNames.insertElementAt("DDM",DDM.getValue());
	CurrencyShortNames.insertElementAt("DEM",DEM.getValue());
	CurrencyShortNames.insertElementAt("GHC",GHC.getValue());
	CurrencyShortNames.insertElementAt("GIP",GIP.getValue());
	CurrencyShortNames.insertElementAt("GRD",GRD.getValue());
	CurrencyShortNames.insertElementAt("FRF",FRF.getValue());
	CurrencyShortNames.insertElementAt("GTQ",GTQ.getValue());
	CurrencyShortNames.insertElementAt("GNF",GNF.getValue());
	CurrencyShortNames.insertElementAt("GWP",GWP.getValue());
	CurrencyShortNames.insertElementAt("GYD",GYD.getValue());
	CurrencyShortNames.insertElementAt("HTG",HTG.getValue());
	CurrencyShortNames.insertElementAt("AUD",AUD.getValue());
	CurrencyShortNames.insertElementAt("HNL",HNL.getValue());
	CurrencyShortNames.insertElementAt("HKD",HKD.getValue());
	CurrencyShortNames.insertElementAt("HUF",HUF.getValue());
	CurrencyShortNames.insertElementAt("ISK",ISK.getValue());
	CurrencyShortNames.insertElementAt("INR",INR.getValue());
	CurrencyShortNames.insertElementAt("IDR",IDR.getValue());
	CurrencyShortNames.insertElementAt("XDR",XDR.getValue());
	CurrencyShortNames.insertElementAt("IRR",IRR.getValue());
	CurrencyShortNames.insertElementAt("IQD",IQD.getValue());
	CurrencyShortNames.insertElementAt("IEP",IEP.getValue());
	CurrencyShortNames.insertElementAt("ILS",ILS.getValue());
	CurrencyShortNames.insertElementAt("ITL",ITL.getValue());
	CurrencyShortNames.insertElementAt("JMD",JMD.getValue());
	CurrencyShortNames.insertElementAt("JPY",JPY.getValue());
	CurrencyShortNames.insertElementAt("JOD",JOD.getValue());
	CurrencyShortNames.insertElementAt("KHR",KHR.getValue());
	CurrencyShortNames.insertElementAt("KES",KES.getValue());
	CurrencyShortNames.insertElementAt("KPW",KPW.getValue());
	CurrencyShortNames.insertElementAt("KRW",KRW.getValue());
	CurrencyShortNames.insertElementAt("KWD",KWD.getValue());
	CurrencyShortNames.insertElementAt("LAK",LAK.getValue());
	CurrencyShortNames.insertElementAt("LBP",LBP.getValue());
	CurrencyShortNames.insertElementAt("ZAR",ZAR.getValue());
	CurrencyShortNames.insertElementAt("ZAL",ZAL.getValue());
	CurrencyShortNames.insertElementAt("LSL",LSL.getValue());
	CurrencyShortNames.insertElementAt("LRD",LRD.getValue());
	CurrencyShortNames.insertElementAt("LYD",LYD.getValue());
	CurrencyShortNames.insertElementAt("CHF",CHF.getValue());
	CurrencyShortNames.insertElementAt("LUF",LUF.getValue());
	CurrencyShortNames.insertElementAt("LUC",LUC.getValue());
	CurrencyShortNames.insertElementAt("LUL",LUL.getValue());
	CurrencyShortNames.insertElementAt("MOP",MOP.getValue());
	CurrencyShortNames.insertElementAt("MGF",MGF.getValue());
	CurrencyShortNames.insertElementAt("MWK",MWK.getValue());
	CurrencyShortNames.insertElementAt("MYR",MYR.getValue());
	CurrencyShortNames.insertElementAt("MVR",MVR.getValue());
	CurrencyShortNames.insertElementAt("XOF",XOF.getValue());
	CurrencyShortNames.insertElementAt("MTL",MTL.getValue());
	// Index 101 receives "USD", which completes the short-name half of the worked example begun in
	// the first pass.
	CurrencyShortNames.insertElementAt("USD",USD.getValue());
	CurrencyShortNames.insertElementAt("MRO",MRO.getValue());
	CurrencyShortNames.insertElementAt("MUR",MUR.getValue());
	CurrencyShortNames.insertElementAt("MXP",MXP.getValue());
	CurrencyShortNames.insertElementAt("MNT",MNT.getValue());
	CurrencyShortNames.insertElementAt("XCD",XCD.getValue());
	CurrencyShortNames.insertElementAt("MAD",MAD.getValue());
	CurrencyShortNames.insertElementAt("MZM",MZM.getValue());
	CurrencyShortNames.insertElementAt("NPR",NPR.getValue());
	CurrencyShortNames.insertElementAt("NLG",NLG.getValue());
	CurrencyShortNames.insertElementAt("ANG",ANG.getValue());
	CurrencyShortNames.insertElementAt("SAR",SAR.getValue());
	CurrencyShortNames.insertElementAt("XPF",XPF.getValue());
	CurrencyShortNames.insertElementAt("NOK",NOK.getValue());
	CurrencyShortNames.insertElementAt("OMR",OMR.getValue());
	CurrencyShortNames.insertElementAt("PKR",PKR.getValue());
	CurrencyShortNames.insertElementAt("PAB",PAB.getValue());
	CurrencyShortNames.insertElementAt("PGK",PGK.getValue());
	CurrencyShortNames.insertElementAt("PYG",PYG.getValue());
	CurrencyShortNames.insertElementAt("PEI",PEI.getValue());
	CurrencyShortNames.insertElementAt("PHP",PHP.getValue());
	CurrencyShortNames.insertElementAt("PLZ",PLZ.getValue());
	CurrencyShortNames.insertElementAt("PTE",PTE.getValue());
	CurrencyShortNames.insertElementAt("QAR",QAR.getValue());
	CurrencyShortNames.insertElementAt("ROL",ROL.getValue());
	CurrencyShortNames.insertElementAt("RWF",RWF.getValue());
	CurrencyShortNames.insertElementAt("SHP",SHP.getValue());
	CurrencyShortNames.insertElementAt("WST",WST.getValue());
	CurrencyShortNames.insertElementAt("STD",STD.getValue());
	CurrencyShortNames.insertElementAt("SCR",SCR.getValue());
	CurrencyShortNames.insertElementAt("SLL",SLL.getValue());
	CurrencyShortNames.insertElementAt("SGD",SGD.getValue());
	CurrencyShortNames.insertElementAt("SBD",SBD.getValue());
	CurrencyShortNames.insertElementAt("SOS",SOS.getValue());
	CurrencyShortNames.insertElementAt("ESP",ESP.getValue());
	CurrencyShortNames.insertElementAt("LKR",LKR.getValue());
	CurrencyShortNames.insertElementAt("SDP",SDP.getValue());
	CurrencyShortNames.insertElementAt("SRG",SRG.getValue());
	CurrencyShortNames.insertElementAt("SZL",SZL.getValue());
	CurrencyShortNames.insertElementAt("SEK",SEK.getValue());
	CurrencyShortNames.insertElementAt("SYP",SYP.getValue());
	CurrencyShortNames.insertElementAt("TWD",TWD.getValue());
	CurrencyShortNames.insertElementAt("TZS",TZS.getValue());
	CurrencyShortNames.insertElementAt("THB",THB.getValue());
	CurrencyShortNames.insertElementAt("TOP",TOP.getValue());
	CurrencyShortNames.insertElementAt("TTD",TTD.getValue());
	CurrencyShortNames.insertElementAt("TND",TND.getValue());
	CurrencyShortNames.insertElementAt("TRL",TRL.getValue());
	CurrencyShortNames.insertElementAt("UGS",UGS.getValue());
	CurrencyShortNames.insertElementAt("SUR",SUR.getValue());
	CurrencyShortNames.insertElementAt("AED",AED.getValue());
	CurrencyShortNames.insertElementAt("GBP",GBP.getValue());
	// Indexes 153 and 154 get "USS" and "USN", codes that look close to "USD" at 101. Code that
	// maps strings to values should compare the whole code.
	CurrencyShortNames.insertElementAt("USS",USS.getValue());
	CurrencyShortNames.insertElementAt("USN",USN.getValue());
	CurrencyShortNames.insertElementAt("UYP",UYP.getValue());
	CurrencyShortNames.insertElementAt("VUV",VUV.getValue());
	CurrencyShortNames.insertElementAt("VEB",VEB.getValue());
	CurrencyShortNames.insertElementAt("VND",VND.getValue());
	CurrencyShortNames.insertElementAt("YER",YER.getValue());
	CurrencyShortNames.insertElementAt("YDD",YDD.getValue());
	CurrencyShortNames.insertElementAt("YUD",YUD.getValue());
	CurrencyShortNames.insertElementAt("ZRZ",ZRZ.getValue());
	CurrencyShortNames.insertElementAt("ZMK",ZMK.getValue());
	CurrencyShortNames.insertElementAt("ZWD",ZWD.getValue());
	CurrencyShortNames.insertElementAt("UAH",UAH.getValue());
	CurrencyShortNames.insertElementAt("PLN",PLN.getValue());
	CurrencyShortNames.insertElementAt("ARS",ARS.getValue());
	CurrencyShortNames.insertElementAt("BRR",BRR.getValue());
	CurrencyShortNames.insertElementAt("BRL",BRL.getValue());
	CurrencyShortNames.insertElementAt("GQE",GQE.getValue());
	CurrencyShortNames.insertElementAt("LVL",LVL.getValue());
	CurrencyShortNames.insertElementAt("MLF",MLF.getValue());
	CurrencyShortNames.insertElementAt("MXN",MXN.getValue());
	CurrencyShortNames.insertElementAt("NIC",NIC.getValue());
	CurrencyShortNames.insertElementAt("NGN",NGN.getValue());
	CurrencyShortNames.insertElementAt("PEN",PEN.getValue());
	CurrencyShortNames.insertElementAt("GWB",GWB.getValue());
	CurrencyShortNames.insertElementAt("SKK",SKK.getValue());
	CurrencyShortNames.insertElementAt("MKD",MKD.getValue());
	CurrencyShortNames.insertElementAt("RUR",RUR.getValue());
	CurrencyShortNames.insertElementAt("UZB",UZB.getValue());
	CurrencyShortNames.insertElementAt("HRK",HRK.getValue());
	CurrencyShortNames.insertElementAt("EUR",EUR.getValue());
	CurrencyShortNames.insertElementAt("TRN",TRN.getValue());
	CurrencyShortNames.insertElementAt("NTD",NTD.getValue());
	CurrencyShortNames.insertElementAt("RUB",RUB.getValue());
	CurrencyShortNames.insertElementAt("MXV",MXV.getValue());
	CurrencyShortNames.insertElementAt("VAC",VAC.getValue());
	CurrencyShortNames.insertElementAt("TRY",TRY.getValue());
	// Last short name, at index 190, which closes the second pass with the same count of entries
	// as the first.
	CurrencyShortNames.insertElementAt("XAU",XAU.getValue());
	

	// Third pass: long names, in the same ascending order. These are free text and not all
	// distinct, so reach a value's long name through its index: index 183 (EUR) gives "European
	// Monetory Union Currency".
	CurrencyLongNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());
	CurrencyLongNames.insertElementAt("Afghani",AFA.getValue());
	CurrencyLongNames.insertElementAt("Lek",ALL.getValue());
	CurrencyLongNames.insertElementAt("Algerian Dinar",DZD.getValue());
	CurrencyLongNames.insertElementAt("Andorran Peseta",ADP.getValue());
	CurrencyLongNames.insertElementAt("Kwanza",AOK.getValue());
	CurrencyLongNames.insertElementAt("Austral",ARA.getValue());
	CurrencyLongNames.insertElementAt("Aruban Guilder",AWG.getValue());
	CurrencyLongNames.insertElementAt("Schilling",ATS.getValue());
	CurrencyLongNames.insertElementAt("Bahamian Dollar",BSD.getValue());
	CurrencyLongNames.insertElementAt("Bahraini Dinar",BHD.getValue());
	CurrencyLongNames.insertElementAt("Taka",BDT.getValue());
	CurrencyLongNames.insertElementAt("Barbados Dollar",BBD.getValue());
	CurrencyLongNames.insertElementAt("Belgian Franc",BEF.getValue());
	CurrencyLongNames.insertElementAt("Belize Dollar",BZD.getValue());
	CurrencyLongNames.insertElementAt("Bermuda Dollar",BMD.getValue());
	CurrencyLongNames.insertElementAt("Ngultrum",BTN.getValue());
	CurrencyLongNames.insertElementAt("Boliviano",BOB.getValue());
	CurrencyLongNames.insertElementAt("Pula",BWP.getValue());
	CurrencyLongNames.insertElementAt("Cruzado",BRC.getValue());
	CurrencyLongNames.insertElementAt("Brunei Dollar",BND.getValue());
	CurrencyLongNames.insertElementAt("Lev",BGL.getValue());
	CurrencyLongNames.insertElementAt("Kyat",BUK.getValue());
	CurrencyLongNames.insertElementAt("Burundi Franc",BIF.getValue());
	CurrencyLongNames.insertElementAt("CFA Franc Beac",XAF.getValue());
	CurrencyLongNames.insertElementAt("Canadian Dollar",CAD.getValue());
	CurrencyLongNames.insertElementAt("Cape Verde Escudo",CVE.getValue());
	CurrencyLongNames.insertElementAt("Cayman Islands Dollar",KYD.getValue());
	CurrencyLongNames.insertElementAt("Chilean Peso",CLP.getValue());
	CurrencyLongNames.insertElementAt("Unidades De Fomento",CLF.getValue());
	CurrencyLongNames.insertElementAt("Yuan Renminbi",CNY.getValue());
	CurrencyLongNames.insertElementAt("Colombian Peso",COP.getValue());
	CurrencyLongNames.insertElementAt("Comoro Franc",KMF.getValue());
	CurrencyLongNames.insertElementAt("New Zealand Dollar",NZD.getValue());
	CurrencyLongNames.insertElementAt("Costa Rican Colon",CRC.getValue());
	CurrencyLongNames.insertElementAt("Cuban Peso",CUP.getValue());
	CurrencyLongNames.insertElementAt("Cyprus Pound",CYP.getValue());
	CurrencyLongNames.insertElementAt("Koruna",CZK.getValue());
	CurrencyLongNames.insertElementAt("Danish Krone",DKK.getValue());
	CurrencyLongNames.insertElementAt("Djibouti Franc",DJF.getValue());
	CurrencyLongNames.insertElementAt("Dominican Peso",DOP.getValue());
	CurrencyLongNames.insertElementAt("Timor Escudo",TPE.getValue());
	CurrencyLongNames.insertElementAt("Sucre",ECS.getValue());
	CurrencyLongNames.insertElementAt("Egyptian Pound",EGP.getValue());
	CurrencyLongNames.insertElementAt("El Salvador Colon",SVC.getValue());
	CurrencyLongNames.insertElementAt("Ethiopian Birr",ETB.getValue());
	CurrencyLongNames.insertElementAt("European Currency Unit",XEU.getValue());
	CurrencyLongNames.insertElementAt("Falkland Islands Pound",FKP.getValue());
	CurrencyLongNames.insertElementAt("Fiji Dollar",FJD.getValue());
	CurrencyLongNames.insertElementAt("Markka",FIM.getValue());
	CurrencyLongNames.insertElementAt("Dalasi",GMD.getValue());
	CurrencyLongNames.insertElementAt("Mark Der DDR",DDM.getValue());
	CurrencyLongNames.insertElementAt("Deutsche Mark",DEM.getValue());
	CurrencyLongNames.insertElementAt("Cedi",GHC.getValue());
	CurrencyLongNames.insertElementAt("Gibraltar Pound",GIP.getValue());
	CurrencyLongNames.insertElementAt("Drachma",GRD.getValue());
	CurrencyLongNames.insertElementAt("French Franc",FRF.getValue());
	CurrencyLongNames.insertElementAt("Quetzal",GTQ.getValue());
	CurrencyLongNames.insertElementAt("Guinea Franc",GNF.getValue());
	CurrencyLongNames.insertElementAt("Guinea Bissau Peso",GWP.getValue());
	CurrencyLongNames.insertElementAt("Guyana Dollar",GYD.getValue());
	CurrencyLongNames.insertElementAt("Gourde",HTG.getValue());
	CurrencyLongNames.insertElementAt("Australian Dollar",AUD.getValue());
	CurrencyLongNames.insertElementAt("Lempira",HNL.getValue());
	CurrencyLongNames.insertElementAt("Hong Kong Dollar",HKD.getValue());
	CurrencyLongNames.insertElementAt("Forint",HUF.getValue());
	CurrencyLongNames.insertElementAt("Iceland Krona",ISK.getValue());
	CurrencyLongNames.insertElementAt("Indian Rupee",INR.getValue());
	CurrencyLongNames.insertElementAt("Rupiah",IDR.getValue());
	CurrencyLongNames.insertElementAt("SDR",XDR.getValue());
	CurrencyLongNames.insertElementAt("Iranian Rial",IRR.getValue());
	CurrencyLongNames.insertElementAt("Iraqi Dinar",IQD.getValue());
	CurrencyLongNames.insertElementAt("Irish Pound",IEP.getValue());
	CurrencyLongNames.insertElementAt("Shekel",ILS.getValue());
	CurrencyLongNames.insertElementAt("Italian Lira",ITL.getValue());
	CurrencyLongNames.insertElementAt("Jamaican Dollars",JMD.getValue());
	CurrencyLongNames.insertElementAt("Japanese Yen",JPY.getValue());
	CurrencyLongNames.insertElementAt("Jordanian Dollar",JOD.getValue());
	CurrencyLongNames.insertElementAt("Riel",KHR.getValue());
	CurrencyLongNames.insertElementAt("Kenyan Shilling",KES.getValue());
	CurrencyLongNames.insertElementAt("North Korean Won",KPW.getValue());
	CurrencyLongNames.insertElementAt("Won",KRW.getValue());
	CurrencyLongNames.insertElementAt("Duwaiti Dinar",KWD.getValue());
	CurrencyLongNames.insertElementAt("Kip",LAK.getValue());
	CurrencyLongNames.insertElementAt("Lebanese Pound",LBP.getValue());
	CurrencyLongNames.insertElementAt("Rand",ZAR.getValue());
	CurrencyLongNames.insertElementAt("Financial Rand",ZAL.getValue());
	CurrencyLongNames.insertElementAt("Loti",LSL.getValue());
	CurrencyLongNames.insertElementAt("Liberian Dollar",LRD.getValue());
	CurrencyLongNames.insertElementAt("Libyan Dinar",LYD.getValue());
	CurrencyLongNames.insertElementAt("Swiss Franc",CHF.getValue());
	CurrencyLongNames.insertElementAt("Luxembourg Franc",LUF.getValue());
	CurrencyLongNames.insertElementAt("Convertible Franc",LUC.getValue());
	CurrencyLongNames.insertElementAt("Financial Franc",LUL.getValue());
	CurrencyLongNames.insertElementAt("Pataca",MOP.getValue());
	CurrencyLongNames.insertElementAt("Malagasy Franc",MGF.getValue());
	CurrencyLongNames.insertElementAt("Malawi Kwacha",MWK.getValue());
	CurrencyLongNames.insertElementAt("Malaysian Ringgit",MYR.getValue());
	CurrencyLongNames.insertElementAt("Rufiyaa",MVR.getValue());
	CurrencyLongNames.insertElementAt("CFA Franc Bceao",XOF.getValue());
	CurrencyLongNames.insertElementAt("Maltese Lira",MTL.getValue());
	// Index 101 receives "US Dollar", which is the long-name part of the USD example.
	CurrencyLongNames.insertElementAt("US Dollar",USD.getValue());
	CurrencyLongNames.insertElementAt("Ouguiya",MRO.getValue());
	CurrencyLongNames.insertElementAt("Mauritius Rupee",MUR.getValue());
	CurrencyLongNames.insertElementAt("Mexican Peso",MXP.getValue());
	CurrencyLongNames.insertElementAt("Tugrik",MNT.getValue());
	CurrencyLongNames.insertElementAt("East Caribbean Dollar",XCD.getValue());
	CurrencyLongNames.insertElementAt("Moroccan Dirham",MAD.getValue());
	CurrencyLongNames.insertElementAt("Metical",MZM.getValue());
	CurrencyLongNames.insertElementAt("Nepalese Rupee",NPR.getValue());
	CurrencyLongNames.insertElementAt("Netherlands Guilder",NLG.getValue());
	CurrencyLongNames.insertElementAt("Netherlands Antillan Guilder",ANG.getValue());
	CurrencyLongNames.insertElementAt("Saudi Riyal",SAR.getValue());
	CurrencyLongNames.insertElementAt("CFP Franc",XPF.getValue());
	CurrencyLongNames.insertElementAt("Norwegian Krone",NOK.getValue());
	CurrencyLongNames.insertElementAt("Rial Omani",OMR.getValue());
	CurrencyLongNames.insertElementAt("Pakistan Rupee",PKR.getValue());
	CurrencyLongNames.insertElementAt("Balboa",PAB.getValue());
	CurrencyLongNames.insertElementAt("Kina",PGK.getValue());
	CurrencyLongNames.insertElementAt("Guarani",PYG.getValue());
	CurrencyLongNames.insertElementAt("Inti",PEI.getValue());
	CurrencyLongNames.insertElementAt("Philippine Peso",PHP.getValue());
	CurrencyLongNames.insertElementAt("Zloty",PLZ.getValue());
	CurrencyLongNames.insertElementAt("Portuguese Escudo",PTE.getValue());
	CurrencyLongNames.insertElementAt("Qatari Rial",QAR.getValue());
	CurrencyLongNames.insertElementAt("Leu",ROL.getValue());
	CurrencyLongNames.insertElementAt("Rwanda Franc",RWF.getValue());
	CurrencyLongNames.insertElementAt("St Helena Pound",SHP.getValue());
	CurrencyLongNames.insertElementAt("Tala",WST.getValue());
	CurrencyLongNames.insertElementAt("Dobra",STD.getValue());
	CurrencyLongNames.insertElementAt("Seychelles Rupee",SCR.getValue());
	CurrencyLongNames.insertElementAt("Leone",SLL.getValue());
	CurrencyLongNames.insertElementAt("Singapore Dollar",SGD.getValue());
	CurrencyLongNames.insertElementAt("Solomon Islands Dollar",SBD.getValue());
	CurrencyLongNames.insertElementAt("Somali Shilling",SOS.getValue());
	CurrencyLongNames.insertElementAt("Spanish Peseta",ESP.getValue());
	CurrencyLongNames.insertElementAt("Sri Lanka Rupee",LKR.getValue());
	CurrencyLongNames.insertElementAt("Sudanese Pound",SDP.getValue());
	CurrencyLongNames.insertElementAt("Suriname Guilder",SRG.getValue());
	CurrencyLongNames.insertElementAt("Lilangeni",SZL.getValue());
	CurrencyLongNames.insertElementAt("Swedish Krona",SEK.getValue());
	CurrencyLongNames.insertElementAt("Syrian Pound",SYP.getValue());
	CurrencyLongNames.insertElementAt("New Taiwan Dollar",TWD.getValue());
	CurrencyLongNames.insertElementAt("Tanzanian Shilling",TZS.getValue());
	CurrencyLongNames.insertElementAt("Baht",THB.getValue());
	CurrencyLongNames.insertElementAt("Pa'anga",TOP.getValue());
	CurrencyLongNames.insertElementAt("Trinidad and Tobago Dollar",TTD.getValue());
	CurrencyLongNames.insertElementAt("Tunisian Dinar",TND.getValue());
	// Index 148 gets "Turkish Lira". The same string goes to index 189 at the end of this pass,
	// which is the duplicate noted on the field.
	CurrencyLongNames.insertElementAt("Turkish Lira",TRL.getValue());
	CurrencyLongNames.insertElementAt("Uganda Shilling",UGS.getValue());
	CurrencyLongNames.insertElementAt("Rouble",SUR.getValue());
	CurrencyLongNames.insertElementAt("UAE Dirham",AED.getValue());
	CurrencyLongNames.insertElementAt("Pound Sterling",GBP.getValue());
	CurrencyLongNames.insertElementAt("US Dollar Same Day",USS.getValue());
	CurrencyLongNames.insertElementAt("US Dollar Next Day",USN.getValue());
	CurrencyLongNames.insertElementAt("Uruguayan Peso",UYP.getValue());
	CurrencyLongNames.insertElementAt("Vatu",VUV.getValue());
	CurrencyLongNames.insertElementAt("Bolivar",VEB.getValue());
	CurrencyLongNames.insertElementAt("Dong",VND.getValue());
	CurrencyLongNames.insertElementAt("Yemeni Rial",YER.getValue());
	CurrencyLongNames.insertElementAt("Yemeni Dinar",YDD.getValue());
	CurrencyLongNames.insertElementAt("New Yugoslavia Dinar",YUD.getValue());
	CurrencyLongNames.insertElementAt("Zaire",ZRZ.getValue());
	CurrencyLongNames.insertElementAt("Zambia Kwacha",ZMK.getValue());
	CurrencyLongNames.insertElementAt("Zimbabwe Dollar",ZWD.getValue());
	CurrencyLongNames.insertElementAt("Ukraine Hrvina",UAH.getValue());
	CurrencyLongNames.insertElementAt("Polish Zolty",PLN.getValue());
	CurrencyLongNames.insertElementAt("Argentine Peso",ARS.getValue());
	CurrencyLongNames.insertElementAt("Cruzado Real",BRR.getValue());
	CurrencyLongNames.insertElementAt("Brazilian Real",BRL.getValue());
	CurrencyLongNames.insertElementAt("Ekwele",GQE.getValue());
	CurrencyLongNames.insertElementAt("Latvia Lat",LVL.getValue());
	CurrencyLongNames.insertElementAt("Mali Franc",MLF.getValue());
	// Index 173 gets "Mexican Peso - new", while index 104 above got "Mexican Peso". Both strings
	// start the same way.
	CurrencyLongNames.insertElementAt("Mexican Peso - new",MXN.getValue());
	CurrencyLongNames.insertElementAt("Nicaraguan Cordoba",NIC.getValue());
	CurrencyLongNames.insertElementAt("Nigerian Naira",NGN.getValue());
	CurrencyLongNames.insertElementAt("Peruvian Sol",PEN.getValue());
	CurrencyLongNames.insertElementAt("Gun Escudo (Sao Tome)",GWB.getValue());
	CurrencyLongNames.insertElementAt("Slovak Korona",SKK.getValue());
	CurrencyLongNames.insertElementAt("Denar (Macedonia)",MKD.getValue());
	CurrencyLongNames.insertElementAt("Russian Rouble",RUR.getValue());
	CurrencyLongNames.insertElementAt("Uzbekistan",UZB.getValue());
	CurrencyLongNames.insertElementAt("Croatian Kuna",HRK.getValue());
	CurrencyLongNames.insertElementAt("European Monetory Union Currency",EUR.getValue());
	CurrencyLongNames.insertElementAt("Turkish Lira New",TRN.getValue());
	CurrencyLongNames.insertElementAt("New Taiwan Dollar-2",NTD.getValue());
	CurrencyLongNames.insertElementAt("Russian Ruble - New",RUB.getValue());
	CurrencyLongNames.insertElementAt("Mexican Unidad de Inversion",MXV.getValue());
	CurrencyLongNames.insertElementAt("Peruvian Inflation Currency",VAC.getValue());
	// Index 189 gets "Turkish Lira", the same text as index 148.
	CurrencyLongNames.insertElementAt("Turkish Lira",TRY.getValue());
	// Index 190 gets "GOLD", in capitals unlike the other long names, and this closes the third
	// pass.
	CurrencyLongNames.insertElementAt("GOLD",XAU.getValue());
	

	// Fourth pass: descriptions, in the same order. The numbers inside these strings are only
	// text, and nothing in this class reads them. They do not match the table index: USD's slot
	// 101 holds text that quotes 840.
	CurrencyDescriptions.insertElementAt("UNDEFINED",UNDEFINED.getValue());
	CurrencyDescriptions.insertElementAt("Afghani, ISO Numeric Code: 4, Minor unit: 0",AFA.getValue());
	CurrencyDescriptions.insertElementAt("Lek, ISO Numeric Code: 8, Minor unit: 2",ALL.getValue());
	CurrencyDescriptions.insertElementAt("Algerian Dinar, ISO Numeric Code: 12, Minor unit: 2",DZD.getValue());
	CurrencyDescriptions.insertElementAt("Andorran Peseta, ISO Numeric Code: 20, Minor unit: 0",ADP.getValue());
	CurrencyDescriptions.insertElementAt("Kwanza, ISO Numeric Code: 24, Minor unit: 0",AOK.getValue());
	CurrencyDescriptions.insertElementAt("Austral, ISO Numeric Code: 32, Minor unit: 2",ARA.getValue());
	CurrencyDescriptions.insertElementAt("Aruban Guilder, ISO Numeric Code: 533, Minor unit: 0",AWG.getValue());
	CurrencyDescriptions.insertElementAt("Schilling, ISO Numeric Code: 40, Minor unit: 2",ATS.getValue());
	CurrencyDescriptions.insertElementAt("Bahamian Dollar, ISO Numeric Code: 44, Minor unit: 2",BSD.getValue());
	CurrencyDescriptions.insertElementAt("Bahraini Dinar, ISO Numeric Code: 48, Minor unit: 3",BHD.getValue());
	CurrencyDescriptions.insertElementAt("Taka, ISO Numeric Code: 50, Minor unit: 2",BDT.getValue());
	CurrencyDescriptions.insertElementAt("Barbados Dollar, ISO Numeric Code: 52, Minor unit: 2",BBD.getValue());
	// Some entries add an alias after a semicolon ("; Belgian Franc" here), so a description can
	// hold more than name, code and minor unit.
	CurrencyDescriptions.insertElementAt("Belgian Franc, ISO Numeric Code: 56, Minor unit: 0; Belgian Franc",BEF.getValue());
	CurrencyDescriptions.insertElementAt("Belize Dollar, ISO Numeric Code: 84, Minor unit: 2",BZD.getValue());
	CurrencyDescriptions.insertElementAt("Bermuda Dollar, ISO Numeric Code: 60, Minor unit: 2",BMD.getValue());
	CurrencyDescriptions.insertElementAt("Ngultrum, ISO Numeric Code: 64, Minor unit: 2",BTN.getValue());
	CurrencyDescriptions.insertElementAt("Boliviano, ISO Numeric Code: 68, Minor unit: 2",BOB.getValue());
	CurrencyDescriptions.insertElementAt("Pula, ISO Numeric Code: 72, Minor unit: 2",BWP.getValue());
	CurrencyDescriptions.insertElementAt("Cruzado, ISO Numeric Code: 76, Minor unit: 2",BRC.getValue());
	CurrencyDescriptions.insertElementAt("Brunei Dollar, ISO Numeric Code: 96, Minor unit: 2",BND.getValue());
	CurrencyDescriptions.insertElementAt("Lev, ISO Numeric Code: 100, Minor unit: 2",BGL.getValue());
	CurrencyDescriptions.insertElementAt("Kyat, ISO Numeric Code: 104, Minor unit: 2",BUK.getValue());
	CurrencyDescriptions.insertElementAt("Burundi Franc, ISO Numeric Code: 108, Minor unit: 0",BIF.getValue());
	CurrencyDescriptions.insertElementAt("CFA Franc Beac, ISO Numeric Code: 950, Minor unit: 0",XAF.getValue());
	CurrencyDescriptions.insertElementAt("Canadian Dollar, ISO Numeric Code: 124, Minor unit: 2; Canadian Dollar",CAD.getValue());
	CurrencyDescriptions.insertElementAt("Cape Verde Escudo, ISO Numeric Code: 132, Minor unit: 2",CVE.getValue());
	CurrencyDescriptions.insertElementAt("Cayman Islands Dollar, ISO Numeric Code: 136, Minor unit: 2",KYD.getValue());
	CurrencyDescriptions.insertElementAt("Chilean Peso, ISO Numeric Code: 152, Minor unit: 2",CLP.getValue());
	CurrencyDescriptions.insertElementAt("Unidades De Fomento, ISO Numeric Code: 990, Minor unit: 2",CLF.getValue());
	CurrencyDescriptions.insertElementAt("Yuan Renminbi, ISO Numeric Code: 156, Minor unit: 2",CNY.getValue());
	CurrencyDescriptions.insertElementAt("Colombian Peso, ISO Numeric Code: 170, Minor unit: 2",COP.getValue());
	CurrencyDescriptions.insertElementAt("Comoro Franc, ISO Numeric Code: 174, Minor unit: 0",KMF.getValue());
	CurrencyDescriptions.insertElementAt("New Zealand Dollar, ISO Numeric Code: 554, Minor unit: 2; New Zealand Dollar",NZD.getValue());
	CurrencyDescriptions.insertElementAt("Costa Rican Colon, ISO Numeric Code: 188, Minor unit: 2",CRC.getValue());
	CurrencyDescriptions.insertElementAt("Cuban Peso, ISO Numeric Code: 192, Minor unit: 2",CUP.getValue());
	CurrencyDescriptions.insertElementAt("Cyprus Pound, ISO Numeric Code: 196, Minor unit: 2",CYP.getValue());
	CurrencyDescriptions.insertElementAt("Koruna, ISO Numeric Code: 200, Minor unit: 2",CZK.getValue());
	CurrencyDescriptions.insertElementAt("Danish Krone, ISO Numeric Code: 208, Minor unit: 2; Danish Krone",DKK.getValue());
	CurrencyDescriptions.insertElementAt("Djibouti Franc, ISO Numeric Code: 262, Minor unit: 0",DJF.getValue());
	CurrencyDescriptions.insertElementAt("Dominican Peso, ISO Numeric Code: 214, Minor unit: 2",DOP.getValue());
	CurrencyDescriptions.insertElementAt("Timor Escudo, ISO Numeric Code: 626, Minor unit: 0",TPE.getValue());
	CurrencyDescriptions.insertElementAt("Sucre, ISO Numeric Code: 218, Minor unit: 2",ECS.getValue());
	CurrencyDescriptions.insertElementAt("Egyptian Pound, ISO Numeric Code: 818, Minor unit: 3",EGP.getValue());
	CurrencyDescriptions.insertElementAt("El Salvador Colon, ISO Numeric Code: 222, Minor unit: 2",SVC.getValue());
	CurrencyDescriptions.insertElementAt("Ethiopian Birr, ISO Numeric Code: 230, Minor unit: 2",ETB.getValue());
	CurrencyDescriptions.insertElementAt("European Currency Unit, ISO Numeric Code: 954, Minor unit: 2; European Currency Unit",XEU.getValue());
	CurrencyDescriptions.insertElementAt("Falkland Islands Pound, ISO Numeric Code: 238, Minor unit: 2",FKP.getValue());
	CurrencyDescriptions.insertElementAt("Fiji Dollar, ISO Numeric Code: 242, Minor unit: 2",FJD.getValue());
	CurrencyDescriptions.insertElementAt("Markka, ISO Numeric Code: 246, Minor unit: 2; Finnish Markka",FIM.getValue());
	CurrencyDescriptions.insertElementAt("Dalasi, ISO Numeric Code: 270, Minor unit: 2",GMD.getValue());
	CurrencyDescriptions.insertElementAt("Mark Der DDR, ISO Numeric Code: 278, Minor unit: 2",DDM.getValue());
	CurrencyDescriptions.insertElementAt("Deutsche Mark, ISO Numeric Code: 280, Minor unit: 2; Deutsche Mark",DEM.getValue());
	CurrencyDescriptions.insertElementAt("Cedi, ISO Numeric Code: 288, Minor unit: 2",GHC.getValue());
	CurrencyDescriptions.insertElementAt("Gibraltar Pound, ISO Numeric Code: 292, Minor unit: 2",GIP.getValue());
	CurrencyDescriptions.insertElementAt("Drachma, ISO Numeric Code: 300, Minor unit: 0",GRD.getValue());
	CurrencyDescriptions.insertElementAt("French Franc, ISO Numeric Code: 250, Minor unit: 2; French Franc",FRF.getValue());
	CurrencyDescriptions.insertElementAt("Quetzal, ISO Numeric Code: 320, Minor unit: 2",GTQ.getValue());
	CurrencyDescriptions.insertElementAt("Guinea Franc, ISO Numeric Code: 324, Minor unit: 0",GNF.getValue());
	CurrencyDescriptions.insertElementAt("Guinea Bissau Peso, ISO Numeric Code: 624, Minor unit: 2",GWP.getValue());
	CurrencyDescriptions.insertElementAt("Guyana Dollar, ISO Numeric Code: 328, Minor unit: 2",GYD.getValue());
	CurrencyDescriptions.insertElementAt("Gourde, ISO Numeric Code: 332, Minor unit: 2",HTG.getValue());
	// The numeric code appears here as "036", with a leading zero. Because it is stored as text,
	// the zero stays; converting it to an int would drop it.
	CurrencyDescriptions.insertElementAt("Australian Dollar, ISO Numeric Code: 036, Minor unit: 2; Australian Dollar",AUD.getValue());
	CurrencyDescriptions.insertElementAt("Lempira, ISO Numeric Code: 340, Minor unit: 2",HNL.getValue());
	CurrencyDescriptions.insertElementAt("Hong Kong Dollar, ISO Numeric Code: 344, Minor unit: 2; Hong Kong Dollar",HKD.getValue());
	CurrencyDescriptions.insertElementAt("Forint, ISO Numeric Code: 348, Minor unit: 2",HUF.getValue());
	CurrencyDescriptions.insertElementAt("Iceland Krona, ISO Numeric Code: 352, Minor unit: 0",ISK.getValue());
	CurrencyDescriptions.insertElementAt("Indian Rupee, ISO Numeric Code: 356, Minor unit: 2",INR.getValue());
	CurrencyDescriptions.insertElementAt("Rupiah, ISO Numeric Code: 360, Minor unit: 2",IDR.getValue());
	// The minor unit here is "NA (I.M.F.)" rather than a digit, so a reader expecting a number
	// after "Minor unit:" will not find one.
	CurrencyDescriptions.insertElementAt("SDR, ISO Numeric Code: 960, Minor unit: NA (I.M.F.)",XDR.getValue());
	CurrencyDescriptions.insertElementAt("Iranian Rial, ISO Numeric Code: 364, Minor unit: 2",IRR.getValue());
	// The minor unit here is a whole sentence about Dirhams rather than a digit, which is another
	// case where the text cannot be read as fixed fields.
	CurrencyDescriptions.insertElementAt("Iraqi Dinar, ISO Numeric Code: 368, Minor unit: The lowest unit of recorded value for the Iraqi Dinar is the Dirham (1 Iraqi Dinar = 20 Dirhams)",IQD.getValue());
	CurrencyDescriptions.insertElementAt("Irish Pound, ISO Numeric Code: 372, Minor unit: 2",IEP.getValue());
	CurrencyDescriptions.insertElementAt("Shekel, ISO Numeric Code: 376, Minor unit: 2",ILS.getValue());
	CurrencyDescriptions.insertElementAt("Italian Lira, ISO Numeric Code: 380, Minor unit: 0; Italian Lira",ITL.getValue());
	CurrencyDescriptions.insertElementAt("Jamaican Dollars, ISO Numeric Code: 388, Minor unit: 2",JMD.getValue());
	CurrencyDescriptions.insertElementAt("Japanese Yen, ISO Numeric Code: 392, Minor unit: 0; Yen",JPY.getValue());
	CurrencyDescriptions.insertElementAt("Jordanian Dollar, ISO Numeric Code: 400, Minor unit: 3",JOD.getValue());
	CurrencyDescriptions.insertElementAt("Riel, ISO Numeric Code: 116, Minor unit: 2",KHR.getValue());
	CurrencyDescriptions.insertElementAt("Kenyan Shilling, ISO Numeric Code: 404, Minor unit: 2",KES.getValue());
	CurrencyDescriptions.insertElementAt("North Korean Won, ISO Numeric Code: 408, Minor unit: 2",KPW.getValue());
	CurrencyDescriptions.insertElementAt("Won, ISO Numeric Code: 410, Minor unit: 0",KRW.getValue());
	CurrencyDescriptions.insertElementAt("Duwaiti Dinar, ISO Numeric Code: 414, Minor unit: 3",KWD.getValue());
	CurrencyDescriptions.insertElementAt("Kip, ISO Numeric Code: 418, Minor unit: 0",LAK.getValue());
	CurrencyDescriptions.insertElementAt("Lebanese Pound, ISO Numeric Code: 422, Minor unit: 2",LBP.getValue());
	CurrencyDescriptions.insertElementAt("Rand, ISO Numeric Code: 710, Minor unit: 2",ZAR.getValue());
	CurrencyDescriptions.insertElementAt("Financial Rand, ISO Numeric Code: 991, Minor unit: 2",ZAL.getValue());
	CurrencyDescriptions.insertElementAt("Loti, ISO Numeric Code: 426, Minor unit: 2",LSL.getValue());
	CurrencyDescriptions.insertElementAt("Liberian Dollar, ISO Numeric Code: 430, Minor unit: 2",LRD.getValue());
	CurrencyDescriptions.insertElementAt("Libyan Dinar, ISO Numeric Code: 434, Minor unit: 3",LYD.getValue());
	CurrencyDescriptions.insertElementAt("Swiss Franc, ISO Numeric Code: 756, Minor unit: 2; Swiss Franc",CHF.getValue());
	CurrencyDescriptions.insertElementAt("Luxembourg Franc, ISO Numeric Code: 442, Minor unit: 0; Luxembourg Franc",LUF.getValue());
	CurrencyDescriptions.insertElementAt("Convertible Franc, ISO Numeric Code: 989, Minor unit: 0",LUC.getValue());
	CurrencyDescriptions.insertElementAt("Financial Franc, ISO Numeric Code: 988, Minor unit: 0",LUL.getValue());
	CurrencyDescriptions.insertElementAt("Pataca, ISO Numeric Code: 446, Minor unit: 2",MOP.getValue());
	CurrencyDescriptions.insertElementAt("Malagasy Franc, ISO Numeric Code: 450, Minor unit: 0",MGF.getValue());
	CurrencyDescriptions.insertElementAt("Malawi Kwacha, ISO Numeric Code: 454, Minor unit: 2",MWK.getValue());
	CurrencyDescriptions.insertElementAt("Malaysian Ringgit, ISO Numeric Code: 458, Minor unit: 2",MYR.getValue());
	CurrencyDescriptions.insertElementAt("Rufiyaa, ISO Numeric Code: 462, Minor unit: 2",MVR.getValue());
	CurrencyDescriptions.insertElementAt("CFA Franc Bceao, ISO Numeric Code: 952, Minor unit: 0",XOF.getValue());
	CurrencyDescriptions.insertElementAt("Maltese Lira, ISO Numeric Code: 470, Minor unit: 2",MTL.getValue());
	// Index 101 receives the full USD description, with code text 840 and alias "U.S. Dollar",
	// which completes the worked example across all four tables.
	CurrencyDescriptions.insertElementAt("US Dollar, ISO Numeric Code: 840, Minor unit: 2; U.S. Dollar",USD.getValue());
	// Another prose minor unit, describing Khoums, instead of a number.
	CurrencyDescriptions.insertElementAt("Ouguiya, ISO Numeric Code: 478, Minor unit: The lowest recorded value is the Khoum; 1 Ouguiya = 5 Khoums",MRO.getValue());
	CurrencyDescriptions.insertElementAt("Mauritius Rupee, ISO Numeric Code: 480, Minor unit: 2",MUR.getValue());
	CurrencyDescriptions.insertElementAt("Mexican Peso, ISO Numeric Code: 484, Minor unit: 0",MXP.getValue());
	CurrencyDescriptions.insertElementAt("Tugrik, ISO Numeric Code: 496, Minor unit: 2",MNT.getValue());
	CurrencyDescriptions.insertElementAt("East Caribbean Dollar, ISO Numeric Code: 951, Minor unit: 2",XCD.getValue());
	CurrencyDescriptions.insertElementAt("Moroccan Dirham, ISO Numeric Code: 504, Minor unit: 2",MAD.getValue());
	CurrencyDescriptions.insertElementAt("Metical, ISO Numeric Code: 508, Minor unit: 2",MZM.getValue());
	CurrencyDescriptions.insertElementAt("Nepalese Rupee, ISO Numeric Code: 524, Minor unit: 2",NPR.getValue());
	CurrencyDescriptions.insertElementAt("Netherlands Guilder, ISO Numeric Code: 528, Minor unit: 2; Dutch Guilder",NLG.getValue());
	CurrencyDescriptions.insertElementAt("Netherlands Antillan Guilder, ISO Numeric Code: 534, Minor unit: ",ANG.getValue());
	CurrencyDescriptions.insertElementAt("Saudi Riyal, ISO Numeric Code: 682, Minor unit: 2",SAR.getValue());
	CurrencyDescriptions.insertElementAt("CFP Franc, ISO Numeric Code: 953, Minor unit: 0",XPF.getValue());
	CurrencyDescriptions.insertElementAt("Norwegian Krone, ISO Numeric Code: 578, Minor unit: 2; Norwegian Krone",NOK.getValue());
	CurrencyDescriptions.insertElementAt("Rial Omani, ISO Numeric Code: 512, Minor unit: 3",OMR.getValue());
	CurrencyDescriptions.insertElementAt("Pakistan Rupee, ISO Numeric Code: 586, Minor unit: 2",PKR.getValue());
	CurrencyDescriptions.insertElementAt("Balboa, ISO Numeric Code: 590, Minor unit: 2",PAB.getValue());
	CurrencyDescriptions.insertElementAt("Kina, ISO Numeric Code: 598, Minor unit: 2",PGK.getValue());
	CurrencyDescriptions.insertElementAt("Guarani, ISO Numeric Code: 600, Minor unit: 0",PYG.getValue());
	CurrencyDescriptions.insertElementAt("Inti, ISO Numeric Code: 604, Minor unit: 2",PEI.getValue());
	CurrencyDescriptions.insertElementAt("Philippine Peso, ISO Numeric Code: 608, Minor unit: 2",PHP.getValue());
	CurrencyDescriptions.insertElementAt("Zloty, ISO Numeric Code: 616, Minor unit: 2",PLZ.getValue());
	CurrencyDescriptions.insertElementAt("Portuguese Escudo, ISO Numeric Code: 620, Minor unit: 0",PTE.getValue());
	CurrencyDescriptions.insertElementAt("Qatari Rial, ISO Numeric Code: 634, Minor unit: 2",QAR.getValue());
	CurrencyDescriptions.insertElementAt("Leu, ISO Numeric Code: 642, Minor unit: 2",ROL.getValue());
	CurrencyDescriptions.insertElementAt("Rwanda Franc, ISO Numeric Code: 646, Minor unit: 0",RWF.getValue());
	CurrencyDescriptions.insertElementAt("St Helena Pound, ISO Numeric Code: 654, Minor unit: 2",SHP.getValue());
	CurrencyDescriptions.insertElementAt("Tala, ISO Numeric Code: 882, Minor unit: 2",WST.getValue());
	CurrencyDescriptions.insertElementAt("Dobra, ISO Numeric Code: 678, Minor unit: 0",STD.getValue());
	CurrencyDescriptions.insertElementAt("Seychelles Rupee, ISO Numeric Code: 690, Minor unit: 2",SCR.getValue());
	CurrencyDescriptions.insertElementAt("Leone, ISO Numeric Code: 694, Minor unit: 2",SLL.getValue());
	CurrencyDescriptions.insertElementAt("Singapore Dollar, ISO Numeric Code: 702, Minor unit: 2",SGD.getValue());
	CurrencyDescriptions.insertElementAt("Solomon Islands Dollar, ISO Numeric Code: 090, Minor unit: 2",SBD.getValue());
	CurrencyDescriptions.insertElementAt("Somali Shilling, ISO Numeric Code: 706, Minor unit: 2",SOS.getValue());
	CurrencyDescriptions.insertElementAt("Spanish Peseta, ISO Numeric Code: 724, Minor unit: 0; Spanish Peseta",ESP.getValue());
	CurrencyDescriptions.insertElementAt("Sri Lanka Rupee, ISO Numeric Code: 144, Minor unit: 2",LKR.getValue());
	CurrencyDescriptions.insertElementAt("Sudanese Pound, ISO Numeric Code: 736, Minor unit: 2",SDP.getValue());
	CurrencyDescriptions.insertElementAt("Suriname Guilder, ISO Numeric Code: 740, Minor unit: 2",SRG.getValue());
	CurrencyDescriptions.insertElementAt("Lilangeni, ISO Numeric Code: 748, Minor unit: 2",SZL.getValue());
	CurrencyDescriptions.insertElementAt("Swedish Krona, ISO Numeric Code: 752, Minor unit: 2; Swedish Krona",SEK.getValue());
	CurrencyDescriptions.insertElementAt("Syrian Pound, ISO Numeric Code: 760, Minor unit: 2",SYP.getValue());
	CurrencyDescriptions.insertElementAt("New Taiwan Dollar, ISO Numeric Code: 901, Minor unit: 2",TWD.getValue());
	CurrencyDescriptions.insertElementAt("Tanzanian Shilling, ISO Numeric Code: 834, Minor unit: 2",TZS.getValue());
	CurrencyDescriptions.insertElementAt("Baht, ISO Numeric Code: 764, Minor unit: 2",THB.getValue());
	CurrencyDescriptions.insertElementAt("Pa'anga, ISO Numeric Code: 776, Minor unit: 2",TOP.getValue());
	CurrencyDescriptions.insertElementAt("Trinidad and Tobago Dollar, ISO Numeric Code: 780, Minor unit: 2",TTD.getValue());
	CurrencyDescriptions.insertElementAt("Tunisian Dinar, ISO Numeric Code: 788, Minor unit: 3",TND.getValue());
	CurrencyDescriptions.insertElementAt("Turkish Lira, ISO Numeric Code: 792, Minor unit: 2",TRL.getValue());
	CurrencyDescriptions.insertElementAt("Uganda Shilling, ISO Numeric Code: 800, Minor unit: 2",UGS.getValue());
	CurrencyDescriptions.insertElementAt("Rouble, ISO Numeric Code: 810, Minor unit: 2",SUR.getValue());
	CurrencyDescriptions.insertElementAt("UAE Dirham, ISO Numeric Code: 784, Minor unit: 2",AED.getValue());
	CurrencyDescriptions.insertElementAt("Pound Sterling, ISO Numeric Code: 826, Minor unit: 2; Sterling",GBP.getValue());
	CurrencyDescriptions.insertElementAt("US Dollar Same Day, ISO Numeric Code: 998, Minor unit: 2",USS.getValue());
	CurrencyDescriptions.insertElementAt("US Dollar Next Day, ISO Numeric Code: 997, Minor unit: 2",USN.getValue());
	CurrencyDescriptions.insertElementAt("Uruguayan Peso, ISO Numeric Code: 858, Minor unit: 2",UYP.getValue());
	CurrencyDescriptions.insertElementAt("Vatu, ISO Numeric Code: 548, Minor unit: 0",VUV.getValue());
	CurrencyDescriptions.insertElementAt("Bolivar, ISO Numeric Code: 862, Minor unit: 2",VEB.getValue());
	CurrencyDescriptions.insertElementAt("Dong, ISO Numeric Code: 704, Minor unit: 2",VND.getValue());
	CurrencyDescriptions.insertElementAt("Yemeni Rial, ISO Numeric Code: 886, Minor unit: 2",YER.getValue());
	CurrencyDescriptions.insertElementAt("Yemeni Dinar, ISO Numeric Code: 720, Minor unit: 3",YDD.getValue());
	CurrencyDescriptions.insertElementAt("New Yugoslavia Dinar, ISO Numeric Code: 890, Minor unit: 0",YUD.getValue());
	CurrencyDescriptions.insertElementAt("Zaire, ISO Numeric Code: 180, Minor unit: 2",ZRZ.getValue());
	CurrencyDescriptions.insertElementAt("Zambia Kwacha, ISO Numeric Code: 894, Minor unit: 2",ZMK.getValue());
	CurrencyDescriptions.insertElementAt("Zimbabwe Dollar, ISO Numeric Code: 716, Minor unit: 2",ZWD.getValue());
	CurrencyDescriptions.insertElementAt("Ukraine Hrvina, ISO Numeric Code: 814, Minor unit: 2",UAH.getValue());
	CurrencyDescriptions.insertElementAt("Polish Zolty, ISO Numeric Code: 985, Minor unit: 2",PLN.getValue());
	// From this entry on, several descriptions have no comma between the name and "ISO Numeric
	// Code", so splitting on commas gives different pieces for these entries than for earlier
	// ones.
	CurrencyDescriptions.insertElementAt("Argentine Peso ISO Numeric Code: 30, Minor unit: 2",ARS.getValue());
	CurrencyDescriptions.insertElementAt("Cruzado Real ISO Numeric Code: 987, Minor unit: 2",BRR.getValue());
	CurrencyDescriptions.insertElementAt("Brazilian Real ISO Numeric Code: 986, Minor unit: 2",BRL.getValue());
	CurrencyDescriptions.insertElementAt("Ekwele (Equat. New Guinea) ISO Numeric Code: 226, Minor unit: 2",GQE.getValue());
	CurrencyDescriptions.insertElementAt("Latvia Lat ISO Numeric Code: 428, Minor unit: 2",LVL.getValue());
	CurrencyDescriptions.insertElementAt("Mali Franc ISO Numeric Code: 466, Minor unit: 2",MLF.getValue());
	CurrencyDescriptions.insertElementAt("Mexican Peso - new ISO Numeric Code: 486, Minor unit: 2",MXN.getValue());
	CurrencyDescriptions.insertElementAt("Nicaraguan Cordoba ISO Numeric Code: 558, Minor unit: 2",NIC.getValue());
	CurrencyDescriptions.insertElementAt("Nigerian Naira ISO Numeric Code: 566, Minor unit: 2",NGN.getValue());
	CurrencyDescriptions.insertElementAt("Peruvian Sol ISO Numeric Code: 603, Minor unit: 2",PEN.getValue());
	CurrencyDescriptions.insertElementAt("Gun Escudo (Sao Tome) ISO Numeric Code: 684, Minor unit: 2",GWB.getValue());
	CurrencyDescriptions.insertElementAt("Slovak Korona ISO Numeric Code: 204, Minor unit: 2",SKK.getValue());
	CurrencyDescriptions.insertElementAt("Denar (Macedonia) ISO Numeric Code: 807, Minor unit: 2",MKD.getValue());
	CurrencyDescriptions.insertElementAt("Russian Rouble ISO Numeric Code: 812, Minor unit: 2",RUR.getValue());
	CurrencyDescriptions.insertElementAt("Uzbekistan ISO Numeric Code: 860, Minor unit: 2",UZB.getValue());
	CurrencyDescriptions.insertElementAt("Croatian Kuna ISO Numeric Code: 892, Minor unit: 2",HRK.getValue());
	CurrencyDescriptions.insertElementAt("",EUR.getValue());
	// This description has no numeric code text at all, only the name and minor unit.
	CurrencyDescriptions.insertElementAt("Turkish Lira New, Minor unit: 2",TRN.getValue());
	CurrencyDescriptions.insertElementAt("New Taiwan Dollar, Minor unit: 2",NTD.getValue());
	CurrencyDescriptions.insertElementAt("Russian Ruble - New, Minor unit: 2",RUB.getValue());
	CurrencyDescriptions.insertElementAt("Mexican Unidad ISO Numeric Code: 979, Minor unit: 2",MXV.getValue());
	CurrencyDescriptions.insertElementAt("Peruvian Inflation Currency Minor unit: 2",VAC.getValue());
	// Index 189 gets text identical to index 148's description, so descriptions, like long names,
	// cannot be used to find a unique value.
	CurrencyDescriptions.insertElementAt("Turkish Lira, ISO Numeric Code: 792, Minor unit: 2",TRY.getValue());
	// Index 190 gets "GOLD", the same as its long name, and this closes the fourth and last pass.
	// Every table has then been asked for indexes 0 through 190 exactly once.
	CurrencyDescriptions.insertElementAt("GOLD",XAU.getValue());

    }

    /**
     * Returns the shared static table itself rather than a copy, so every instance, whether a
     * constant or a copy, returns the same object. Anything a caller inserts or removes is seen by
     * all users of the class. Slot getValue() holds the matching constant; for USD that is slot
     * 101.
     */
    public OTCCollection getEnumValues(){
	return CurrencyEnumValues;
    }
    /**
     * Returns the shared short-code table, not a copy. Indexing it with a value's getValue() gives
     * its code, for example 101 gives "USD" and 0 gives "UNDEFINED".
     */
    public OTCCollection getShortNames(){
	return CurrencyShortNames;
    }
    /**
     * Returns the shared long-name table. Index 152 gives "Pound Sterling"; because entries can
     * repeat (148 and 189), use it only to go from value to name.
     */
    public OTCCollection getLongNames(){
	return CurrencyLongNames;
    }
    /**
     * Returns the shared description table. Its entries are free text with varying layouts, meant
     * for display; for example, index 101 gives the USD text quoted above.
     */
    public OTCCollection getDescriptions(){
	return CurrencyDescriptions;
    }
    /**
     * Returns a fixed literal rather than getClass().getName(). The result is the simple name
     * without the package, and it stays "CurrencyEnumeration" even if the class is renamed or
     * moved.
     */
    public String getClassName(){
	return "CurrencyEnumeration";
    }
}
