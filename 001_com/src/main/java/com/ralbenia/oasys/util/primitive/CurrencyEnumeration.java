/*
 * Defines a fixed, numbered set of currency constants and four parallel lookup tables. The tables
 * map each constant's integer value to the constant object, a three-letter short code, a readable
 * long name and a free-text description. Class initialization first creates every constant through
 * the private constructor. It then runs the static block, which inserts one entry per constant
 * into each table at the index given by that constant's getValue(). The four accessor methods
 * return those same static tables from any instance, so a caller holding an int value can use it
 * as an index into any of them.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Declared final and given only a private int constructor, so no subclass or outside code can
 * introduce a value that is not among the declarations below. getValue(), used throughout the
 * static block, comes from OTCEnumeration. This class supplies the constants, the four tables, the
 * accessors that expose them and the fixed name returned by getClassName().
 */
public final class CurrencyEnumeration
    extends OTCEnumeration {
  /**
   * Table from value to constant object, filled by the first group of calls in the static block.
   * It is declared above the constants and the block because Java runs static initializers in
   * source order, and the block's insert calls need the collection to exist already. Being static,
   * one table serves the whole class rather than each instance carrying its own.
   */
  private static OTCCollection CurrencyEnumValues = new OTCCollection();
  /**
   * Table from value to short code. Index 0 holds the text UNDEFINED, and every other index holds
   * the three letters that match the constant's field name, so index 101 holds USD and index 152
   * holds GBP. The strings are typed separately from the field names, so renaming a field does not
   * change the string stored here.
   */
  private static OTCCollection CurrencyShortNames =
      new OTCCollection();
  /**
   * Table from value to readable name; for example, index 90 holds Swiss Franc and index 62 holds
   * Australian Dollar. Not every entry is a descriptive phrase. Some are a single word, such as
   * Lek at index 2, and a few are a label or the code itself, such as GOLD at index 190 and UGX at
   * index 202.
   */
  private static OTCCollection CurrencyLongNames =
      new OTCCollection();
  /**
   * Table from value to free-text description. Most entries follow the pattern of long name,
   * numeric code text and minor unit text; index 10, for example, holds "Bahraini Dinar, ISO
   * Numeric Code: 48, Minor unit: 3". The wording varies from entry to entry, so code that parses
   * these strings cannot count on one exact layout.
   */
  private static OTCCollection CurrencyDescriptions =
      new OTCCollection();

  /**
   * Only way to create a value not copied from an existing instance; it passes val straight to
   * OTCEnumeration. The only calls are the static field declarations in this class, with the
   * literals 0 through 202, so those are the only values any instance can carry. Nothing here
   * checks that a number is unused, so keeping each declaration's number distinct is done by hand.
   * Two constants sharing a number would both be inserted at the same index in every table.
   */
  private CurrencyEnumeration(int val) {
    super(val);
  }

  /**
   * Copy constructor: reads e's value and builds a separate object with it. Passing null throws
   * NullPointerException at e.getValue(), before the superclass constructor runs. The copy is a
   * different object from the constant it came from, so new CurrencyEnumeration(USD) == USD is
   * false. It is still built with 101, so index 101 of each table still leads to USD, US Dollar
   * and the US Dollar description. Fetching index 101 from the values table returns the original
   * USD constant, not the copy.
   */
  public CurrencyEnumeration(CurrencyEnumeration e) {
    super(e.getValue());
  }

  /**
   * Returns a fixed literal rather than asking the runtime for the class name. The string
   * therefore stays CurrencyEnumeration even if the class is renamed, and the two must be kept in
   * step by hand. Every constant returns the same text, since nothing here depends on the
   * instance.
   */
  public String getClassName() {
    return "CurrencyEnumeration";
  }

  /**
   * Value 0 is reserved for this placeholder rather than a currency, so index 0 of every table
   * belongs to it. The values table holds this object, and the short-name, long-name and
   * description tables each hold the text UNDEFINED. Real currencies therefore start at 1, and an
   * int of 0 maps back to this constant.
   */
  public static final CurrencyEnumeration UNDEFINED = new
      CurrencyEnumeration(0);
  /**
   * Currency values run consecutively from 1 to 202 with no gaps or repeats, and the static block
   * relies on this when it inserts entries in declaration order. The numbering is not alphabetical
   * by code: NZD is 33, AUD is 62 and USD is 101. Sorting constants by value therefore does not
   * sort them by code, and a new currency belongs at the end with the next free number rather than
   * in its alphabetical place.
   */
  public static final CurrencyEnumeration AFA = new CurrencyEnumeration(1);
  public static final CurrencyEnumeration ALL = new CurrencyEnumeration(2);
  public static final CurrencyEnumeration DZD = new CurrencyEnumeration(3);
  public static final CurrencyEnumeration ADP = new CurrencyEnumeration(4);
  public static final CurrencyEnumeration AOK = new CurrencyEnumeration(5);
  public static final CurrencyEnumeration ARA = new CurrencyEnumeration(6);
  public static final CurrencyEnumeration AWG = new CurrencyEnumeration(7);
  public static final CurrencyEnumeration ATS = new CurrencyEnumeration(8);
  public static final CurrencyEnumeration BSD = new CurrencyEnumeration(9);
  public static final CurrencyEnumeration BHD = new CurrencyEnumeration(10);
  public static final CurrencyEnumeration BDT = new CurrencyEnumeration(11);
  public static final CurrencyEnumeration BBD = new CurrencyEnumeration(12);
  public static final CurrencyEnumeration BEF = new CurrencyEnumeration(13);
  public static final CurrencyEnumeration BZD = new CurrencyEnumeration(14);
  public static final CurrencyEnumeration BMD = new CurrencyEnumeration(15);
  public static final CurrencyEnumeration BTN = new CurrencyEnumeration(16);
  public static final CurrencyEnumeration BOB = new CurrencyEnumeration(17);
  public static final CurrencyEnumeration BWP = new CurrencyEnumeration(18);
  public static final CurrencyEnumeration BRC = new CurrencyEnumeration(19);
  public static final CurrencyEnumeration BND = new CurrencyEnumeration(20);
  public static final CurrencyEnumeration BGL = new CurrencyEnumeration(21);
  public static final CurrencyEnumeration BUK = new CurrencyEnumeration(22);
  public static final CurrencyEnumeration BIF = new CurrencyEnumeration(23);
  public static final CurrencyEnumeration XAF = new CurrencyEnumeration(24);
  public static final CurrencyEnumeration CAD = new CurrencyEnumeration(25);
  public static final CurrencyEnumeration CVE = new CurrencyEnumeration(26);
  public static final CurrencyEnumeration KYD = new CurrencyEnumeration(27);
  public static final CurrencyEnumeration CLP = new CurrencyEnumeration(28);
  public static final CurrencyEnumeration CLF = new CurrencyEnumeration(29);
  public static final CurrencyEnumeration CNY = new CurrencyEnumeration(30);
  public static final CurrencyEnumeration COP = new CurrencyEnumeration(31);
  public static final CurrencyEnumeration KMF = new CurrencyEnumeration(32);
  /**
   * NZD sits at 33, between KMF at 32 and CRC at 34, so its number reflects its position in this
   * list, not its code. Its description at index 33 ends with a second name after a semicolon:
   * "New Zealand Dollar, ISO Numeric Code: 554, Minor unit: 2; New Zealand Dollar".
   */
  public static final CurrencyEnumeration NZD = new CurrencyEnumeration(33);
  public static final CurrencyEnumeration CRC = new CurrencyEnumeration(34);
  public static final CurrencyEnumeration CUP = new CurrencyEnumeration(35);
  public static final CurrencyEnumeration CYP = new CurrencyEnumeration(36);
  public static final CurrencyEnumeration CZK = new CurrencyEnumeration(37);
  public static final CurrencyEnumeration DKK = new CurrencyEnumeration(38);
  public static final CurrencyEnumeration DJF = new CurrencyEnumeration(39);
  public static final CurrencyEnumeration DOP = new CurrencyEnumeration(40);
  public static final CurrencyEnumeration TPE = new CurrencyEnumeration(41);
  public static final CurrencyEnumeration ECS = new CurrencyEnumeration(42);
  public static final CurrencyEnumeration EGP = new CurrencyEnumeration(43);
  public static final CurrencyEnumeration SVC = new CurrencyEnumeration(44);
  public static final CurrencyEnumeration ETB = new CurrencyEnumeration(45);
  public static final CurrencyEnumeration XEU = new CurrencyEnumeration(46);
  public static final CurrencyEnumeration FKP = new CurrencyEnumeration(47);
  public static final CurrencyEnumeration FJD = new CurrencyEnumeration(48);
  public static final CurrencyEnumeration FIM = new CurrencyEnumeration(49);
  public static final CurrencyEnumeration GMD = new CurrencyEnumeration(50);
  public static final CurrencyEnumeration DDM = new CurrencyEnumeration(51);
  public static final CurrencyEnumeration DEM = new CurrencyEnumeration(52);
  public static final CurrencyEnumeration GHC = new CurrencyEnumeration(53);
  public static final CurrencyEnumeration GIP = new CurrencyEnumeration(54);
  public static final CurrencyEnumeration GRD = new CurrencyEnumeration(55);
  public static final CurrencyEnumeration FRF = new CurrencyEnumeration(56);
  public static final CurrencyEnumeration GTQ = new CurrencyEnumeration(57);
  public static final CurrencyEnumeration GNF = new CurrencyEnumeration(58);
  public static final CurrencyEnumeration GWP = new CurrencyEnumeration(59);
  public static final CurrencyEnumeration GYD = new CurrencyEnumeration(60);
  public static final CurrencyEnumeration HTG = new CurrencyEnumeration(61);
  /**
   * AUD is 62. Because numbers follow list position, inserting a new declaration above this one
   * and renumbering the rest would change the int for AUD and every later currency. Any int held
   * by a caller from before the change would then reach a different currency in every table.
   * Adding at the end keeps all existing numbers as they are.
   */
  public static final CurrencyEnumeration AUD = new CurrencyEnumeration(62);
  public static final CurrencyEnumeration HNL = new CurrencyEnumeration(63);
  public static final CurrencyEnumeration HKD = new CurrencyEnumeration(64);
  public static final CurrencyEnumeration HUF = new CurrencyEnumeration(65);
  public static final CurrencyEnumeration ISK = new CurrencyEnumeration(66);
  public static final CurrencyEnumeration INR = new CurrencyEnumeration(67);
  public static final CurrencyEnumeration IDR = new CurrencyEnumeration(68);
  public static final CurrencyEnumeration XDR = new CurrencyEnumeration(69);
  public static final CurrencyEnumeration IRR = new CurrencyEnumeration(70);
  public static final CurrencyEnumeration IQD = new CurrencyEnumeration(71);
  public static final CurrencyEnumeration IEP = new CurrencyEnumeration(72);
  public static final CurrencyEnumeration ILS = new CurrencyEnumeration(73);
  public static final CurrencyEnumeration ITL = new CurrencyEnumeration(74);
  public static final CurrencyEnumeration JMD = new CurrencyEnumeration(75);
  public static final CurrencyEnumeration JPY = new CurrencyEnumeration(76);
  public static final CurrencyEnumeration JOD = new CurrencyEnumeration(77);
  public static final CurrencyEnumeration KHR = new CurrencyEnumeration(78);
  public static final CurrencyEnumeration KES = new CurrencyEnumeration(79);
  public static final CurrencyEnumeration KPW = new CurrencyEnumeration(80);
  public static final CurrencyEnumeration KRW = new CurrencyEnumeration(81);
  public static final CurrencyEnumeration KWD = new CurrencyEnumeration(82);
  public static final CurrencyEnumeration LAK = new CurrencyEnumeration(83);
  public static final CurrencyEnumeration LBP = new CurrencyEnumeration(84);
  public static final CurrencyEnumeration ZAR = new CurrencyEnumeration(85);
  public static final CurrencyEnumeration ZAL = new CurrencyEnumeration(86);
  public static final CurrencyEnumeration LSL = new CurrencyEnumeration(87);
  public static final CurrencyEnumeration LRD = new CurrencyEnumeration(88);
  public static final CurrencyEnumeration LYD = new CurrencyEnumeration(89);
  public static final CurrencyEnumeration CHF = new CurrencyEnumeration(90);
  public static final CurrencyEnumeration LUF = new CurrencyEnumeration(91);
  public static final CurrencyEnumeration LUC = new CurrencyEnumeration(92);
  public static final CurrencyEnumeration LUL = new CurrencyEnumeration(93);
  public static final CurrencyEnumeration MOP = new CurrencyEnumeration(94);
  public static final CurrencyEnumeration MGF = new CurrencyEnumeration(95);
  public static final CurrencyEnumeration MWK = new CurrencyEnumeration(96);
  public static final CurrencyEnumeration MYR = new CurrencyEnumeration(97);
  public static final CurrencyEnumeration MVR = new CurrencyEnumeration(98);
  public static final CurrencyEnumeration XOF = new CurrencyEnumeration(99);
  public static final CurrencyEnumeration MTL = new CurrencyEnumeration(100);
  /**
   * USD is 101. Tracing a lookup at index 101: the values table gives this object, the short-name
   * table gives USD, and the long-name table gives US Dollar. The description table gives "US
   * Dollar, ISO Numeric Code: 840, Minor unit: 2; U.S. Dollar".
   */
  public static final CurrencyEnumeration USD = new CurrencyEnumeration(101);
  public static final CurrencyEnumeration MRO = new CurrencyEnumeration(102);
  public static final CurrencyEnumeration MUR = new CurrencyEnumeration(103);
  public static final CurrencyEnumeration MXP = new CurrencyEnumeration(104);
  public static final CurrencyEnumeration MNT = new CurrencyEnumeration(105);
  public static final CurrencyEnumeration XCD = new CurrencyEnumeration(106);
  public static final CurrencyEnumeration MAD = new CurrencyEnumeration(107);
  public static final CurrencyEnumeration MZM = new CurrencyEnumeration(108);
  public static final CurrencyEnumeration NPR = new CurrencyEnumeration(109);
  public static final CurrencyEnumeration NLG = new CurrencyEnumeration(110);
  public static final CurrencyEnumeration ANG = new CurrencyEnumeration(111);
  public static final CurrencyEnumeration SAR = new CurrencyEnumeration(112);
  public static final CurrencyEnumeration XPF = new CurrencyEnumeration(113);
  public static final CurrencyEnumeration NOK = new CurrencyEnumeration(114);
  public static final CurrencyEnumeration OMR = new CurrencyEnumeration(115);
  public static final CurrencyEnumeration PKR = new CurrencyEnumeration(116);
  public static final CurrencyEnumeration PAB = new CurrencyEnumeration(117);
  public static final CurrencyEnumeration PGK = new CurrencyEnumeration(118);
  public static final CurrencyEnumeration PYG = new CurrencyEnumeration(119);
  public static final CurrencyEnumeration PEI = new CurrencyEnumeration(120);
  public static final CurrencyEnumeration PHP = new CurrencyEnumeration(121);
  public static final CurrencyEnumeration PLZ = new CurrencyEnumeration(122);
  public static final CurrencyEnumeration PTE = new CurrencyEnumeration(123);
  public static final CurrencyEnumeration QAR = new CurrencyEnumeration(124);
  public static final CurrencyEnumeration ROL = new CurrencyEnumeration(125);
  public static final CurrencyEnumeration RWF = new CurrencyEnumeration(126);
  public static final CurrencyEnumeration SHP = new CurrencyEnumeration(127);
  public static final CurrencyEnumeration WST = new CurrencyEnumeration(128);
  public static final CurrencyEnumeration STD = new CurrencyEnumeration(129);
  public static final CurrencyEnumeration SCR = new CurrencyEnumeration(130);
  public static final CurrencyEnumeration SLL = new CurrencyEnumeration(131);
  public static final CurrencyEnumeration SGD = new CurrencyEnumeration(132);
  public static final CurrencyEnumeration SBD = new CurrencyEnumeration(133);
  public static final CurrencyEnumeration SOS = new CurrencyEnumeration(134);
  public static final CurrencyEnumeration ESP = new CurrencyEnumeration(135);
  public static final CurrencyEnumeration LKR = new CurrencyEnumeration(136);
  public static final CurrencyEnumeration SDP = new CurrencyEnumeration(137);
  public static final CurrencyEnumeration SRG = new CurrencyEnumeration(138);
  public static final CurrencyEnumeration SZL = new CurrencyEnumeration(139);
  public static final CurrencyEnumeration SEK = new CurrencyEnumeration(140);
  public static final CurrencyEnumeration SYP = new CurrencyEnumeration(141);
  public static final CurrencyEnumeration TWD = new CurrencyEnumeration(142);
  public static final CurrencyEnumeration TZS = new CurrencyEnumeration(143);
  public static final CurrencyEnumeration THB = new CurrencyEnumeration(144);
  public static final CurrencyEnumeration TOP = new CurrencyEnumeration(145);
  public static final CurrencyEnumeration TTD = new CurrencyEnumeration(146);
  public static final CurrencyEnumeration TND = new CurrencyEnumeration(147);
  public static final CurrencyEnumeration TRL = new CurrencyEnumeration(148);
  public static final CurrencyEnumeration UGS = new CurrencyEnumeration(149);
  public static final CurrencyEnumeration SUR = new CurrencyEnumeration(150);
  public static final CurrencyEnumeration AED = new CurrencyEnumeration(151);
  public static final CurrencyEnumeration GBP = new CurrencyEnumeration(152);
  /**
   * USS at 153 and USN at 154 are values of their own, not aliases of USD at 101. Their long
   * names, US Dollar Same Day and US Dollar Next Day, are the only thing in these tables that
   * relates them to USD. Comparing values treats all three as different currencies.
   */
  public static final CurrencyEnumeration USS = new CurrencyEnumeration(153);
  public static final CurrencyEnumeration USN = new CurrencyEnumeration(154);
  public static final CurrencyEnumeration UYP = new CurrencyEnumeration(155);
  public static final CurrencyEnumeration VUV = new CurrencyEnumeration(156);
  public static final CurrencyEnumeration VEB = new CurrencyEnumeration(157);
  public static final CurrencyEnumeration VND = new CurrencyEnumeration(158);
  public static final CurrencyEnumeration YER = new CurrencyEnumeration(159);
  public static final CurrencyEnumeration YDD = new CurrencyEnumeration(160);
  public static final CurrencyEnumeration YUD = new CurrencyEnumeration(161);
  public static final CurrencyEnumeration ZRZ = new CurrencyEnumeration(162);
  public static final CurrencyEnumeration ZMK = new CurrencyEnumeration(163);
  public static final CurrencyEnumeration ZWD = new CurrencyEnumeration(164);
  public static final CurrencyEnumeration UAH = new CurrencyEnumeration(165);
  public static final CurrencyEnumeration PLN = new CurrencyEnumeration(166);
  public static final CurrencyEnumeration ARS = new CurrencyEnumeration(167);
  public static final CurrencyEnumeration BRR = new CurrencyEnumeration(168);
  /**
   * BRL is 169, BRR is 168 and BRC is 19, three separate values. Their long names, Brazilian Real,
   * Cruzado Real and Cruzado, overlap in wording, so a word search on long names can match more
   * than one of them. The short code or the value is the key that picks out exactly one.
   */
  public static final CurrencyEnumeration BRL = new CurrencyEnumeration(169);
  public static final CurrencyEnumeration GQE = new CurrencyEnumeration(170);
  public static final CurrencyEnumeration LVL = new CurrencyEnumeration(171);
  public static final CurrencyEnumeration MLF = new CurrencyEnumeration(172);
  /**
   * MXN has its own value, 173, separate from MXP at 104 and MXV at 187. Their long names are
   * Mexican Peso - new, Mexican Peso and Mexican Unidad de Inversion. Matching on value treats
   * them as three different currencies, even though the first two long names share a prefix.
   */
  public static final CurrencyEnumeration MXN = new CurrencyEnumeration(173);
  public static final CurrencyEnumeration NIC = new CurrencyEnumeration(174);
  public static final CurrencyEnumeration NGN = new CurrencyEnumeration(175);
  public static final CurrencyEnumeration PEN = new CurrencyEnumeration(176);
  public static final CurrencyEnumeration GWB = new CurrencyEnumeration(177);
  public static final CurrencyEnumeration SKK = new CurrencyEnumeration(178);
  public static final CurrencyEnumeration MKD = new CurrencyEnumeration(179);
  public static final CurrencyEnumeration RUR = new CurrencyEnumeration(180);
  public static final CurrencyEnumeration UZB = new CurrencyEnumeration(181);
  public static final CurrencyEnumeration HRK = new CurrencyEnumeration(182);
  /**
   * EUR is 183, and its short name at that index is EUR. XEU at 46, with long name European
   * Currency Unit, is a separate value with its own slot in every table. Nothing in the code links
   * the two; only the word European appears in both long names.
   */
  public static final CurrencyEnumeration EUR = new CurrencyEnumeration(183);
  public static final CurrencyEnumeration TRN = new CurrencyEnumeration(184);
  public static final CurrencyEnumeration NTD = new CurrencyEnumeration(185);
  /**
   * RUB is 186. SUR at 150 and RUR at 180 are separate values with long names Rouble and Russian
   * Rouble, while RUB's long name is Russian Ruble - New. Three constants thus have related names,
   * and only the constant's value or short code tells them apart reliably.
   */
  public static final CurrencyEnumeration RUB = new CurrencyEnumeration(186);
  public static final CurrencyEnumeration MXV = new CurrencyEnumeration(187);
  public static final CurrencyEnumeration VAC = new CurrencyEnumeration(188);
  /**
   * TRY is 189, separate from TRL at 148 and TRN at 184. Their long names are Turkish Lira,
   * Turkish Lira New and Turkish Lira NEW, so a case-insensitive match on long name cannot tell
   * TRN from TRY. Matching on value or short code can.
   */
  public static final CurrencyEnumeration TRY = new CurrencyEnumeration(189);
  /**
   * XAU is 190, and its long name and description are both the single word GOLD. No numeric code
   * or minor unit text is stored for it, so code reading those parts from the description gets
   * nothing for this value.
   */
  public static final CurrencyEnumeration XAU = new CurrencyEnumeration(190);
  /**
   * RON at 191 and ROL at 125 are separate values. RON's long name, Leu - New, begins with ROL's
   * long name Leu. RON's description names a numeric code, 946, that does not appear in ROL's
   * description.
   */
  public static final CurrencyEnumeration RON = new CurrencyEnumeration(191);
  /**
   * UVR, CER and UUI, at 192 to 194, carry the long names Colombia Inflation, Argentina Inflation
   * and Uruguay Inflation. Their descriptions repeat those same words with no numeric code, so for
   * these three the description adds nothing to the long name.
   */
  public static final CurrencyEnumeration UVR = new CurrencyEnumeration(192);
  public static final CurrencyEnumeration CER = new CurrencyEnumeration(193);
  public static final CurrencyEnumeration UUI = new CurrencyEnumeration(194);
  /**
   * GEL at 195 and KZT at 196 are labelled with the place names Georgia and Kazakstan in both the
   * long-name and description tables, not with a currency name.
   */
  public static final CurrencyEnumeration GEL = new CurrencyEnumeration(195);
  public static final CurrencyEnumeration KZT = new CurrencyEnumeration(196);
  public static final CurrencyEnumeration BGN = new CurrencyEnumeration(197);
  public static final CurrencyEnumeration EEK = new CurrencyEnumeration(198);
  public static final CurrencyEnumeration LTL = new CurrencyEnumeration(199);
  public static final CurrencyEnumeration UYU = new CurrencyEnumeration(200);
  public static final CurrencyEnumeration COU = new CurrencyEnumeration(201);
  /**
   * UGX, at 202, holds the highest value. A new currency takes 203 and needs five additions: its
   * declaration here and one insert call in each of the four groups in the static block. Each call
   * goes after the UGX call in its group, so indexes stay ascending without gaps. Leaving one
   * group out would leave that table without an entry at 203, so that index would no longer reach
   * the same currency in every table.
   */
  public static final CurrencyEnumeration UGX = new CurrencyEnumeration(202);

  //==============================================================================

  static {
    // Each call passes the constant and, as the index, its own getValue(). Values run 0, 1, 2 and
    // so on in the same order as the declarations, so each index equals the number of entries
    // already placed in this collection. The block needs the constants to be initialized first.
    // Java's textual static-initialization order guarantees this, because all constant
    // declarations come before this block.
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.UNDEFINED,
                                       CurrencyEnumeration.UNDEFINED.
                                       getValue());
    // Second call in this group, with index 1. After UNDEFINED has filled index 0, one entry is
    // already present, so the index equals the current number of entries. Each later call keeps
    // that pattern up to UGX at index 202. A call placed out of order would use an index ahead of
    // or behind the entries already present.
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.AFA,
                                       CurrencyEnumeration.AFA.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ALL,
                                       CurrencyEnumeration.ALL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.DZD,
                                       CurrencyEnumeration.DZD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ADP,
                                       CurrencyEnumeration.ADP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.AOK,
                                       CurrencyEnumeration.AOK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ARA,
                                       CurrencyEnumeration.ARA.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.AWG,
                                       CurrencyEnumeration.AWG.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ATS,
                                       CurrencyEnumeration.ATS.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BSD,
                                       CurrencyEnumeration.BSD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BHD,
                                       CurrencyEnumeration.BHD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BDT,
                                       CurrencyEnumeration.BDT.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BBD,
                                       CurrencyEnumeration.BBD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BEF,
                                       CurrencyEnumeration.BEF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BZD,
                                       CurrencyEnumeration.BZD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BMD,
                                       CurrencyEnumeration.BMD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BTN,
                                       CurrencyEnumeration.BTN.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BOB,
                                       CurrencyEnumeration.BOB.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BWP,
                                       CurrencyEnumeration.BWP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BRC,
                                       CurrencyEnumeration.BRC.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BND,
                                       CurrencyEnumeration.BND.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BGL,
                                       CurrencyEnumeration.BGL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BUK,
                                       CurrencyEnumeration.BUK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BIF,
                                       CurrencyEnumeration.BIF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.XAF,
                                       CurrencyEnumeration.XAF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CAD,
                                       CurrencyEnumeration.CAD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CVE,
                                       CurrencyEnumeration.CVE.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.KYD,
                                       CurrencyEnumeration.KYD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CLP,
                                       CurrencyEnumeration.CLP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CLF,
                                       CurrencyEnumeration.CLF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CNY,
                                       CurrencyEnumeration.CNY.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.COP,
                                       CurrencyEnumeration.COP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.KMF,
                                       CurrencyEnumeration.KMF.getValue());
    // The index here comes from NZD.getValue(), which is 33, not from a literal, so the number is
    // written in one place, the declaration above. Changing that number moves NZD's entry in every
    // table together, as long as each call stays in the matching position in its sequence.
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.NZD,
                                       CurrencyEnumeration.NZD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CRC,
                                       CurrencyEnumeration.CRC.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CUP,
                                       CurrencyEnumeration.CUP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CYP,
                                       CurrencyEnumeration.CYP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CZK,
                                       CurrencyEnumeration.CZK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.DKK,
                                       CurrencyEnumeration.DKK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.DJF,
                                       CurrencyEnumeration.DJF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.DOP,
                                       CurrencyEnumeration.DOP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.TPE,
                                       CurrencyEnumeration.TPE.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ECS,
                                       CurrencyEnumeration.ECS.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.EGP,
                                       CurrencyEnumeration.EGP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SVC,
                                       CurrencyEnumeration.SVC.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ETB,
                                       CurrencyEnumeration.ETB.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.XEU,
                                       CurrencyEnumeration.XEU.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.FKP,
                                       CurrencyEnumeration.FKP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.FJD,
                                       CurrencyEnumeration.FJD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.FIM,
                                       CurrencyEnumeration.FIM.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GMD,
                                       CurrencyEnumeration.GMD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.DDM,
                                       CurrencyEnumeration.DDM.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.DEM,
                                       CurrencyEnumeration.DEM.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GHC,
                                       CurrencyEnumeration.GHC.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GIP,
                                       CurrencyEnumeration.GIP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GRD,
                                       CurrencyEnumeration.GRD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.FRF,
                                       CurrencyEnumeration.FRF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GTQ,
                                       CurrencyEnumeration.GTQ.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GNF,
                                       CurrencyEnumeration.GNF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GWP,
                                       CurrencyEnumeration.GWP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GYD,
                                       CurrencyEnumeration.GYD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.HTG,
                                       CurrencyEnumeration.HTG.getValue());
    // AUD is inserted between HTG and HNL because its value, 62, falls between theirs, 61 and 63.
    // Reordering these calls to follow alphabetical codes would break the rule that each index
    // equals the number of entries inserted before it.
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.AUD,
                                       CurrencyEnumeration.AUD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.HNL,
                                       CurrencyEnumeration.HNL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.HKD,
                                       CurrencyEnumeration.HKD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.HUF,
                                       CurrencyEnumeration.HUF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ISK,
                                       CurrencyEnumeration.ISK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.INR,
                                       CurrencyEnumeration.INR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.IDR,
                                       CurrencyEnumeration.IDR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.XDR,
                                       CurrencyEnumeration.XDR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.IRR,
                                       CurrencyEnumeration.IRR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.IQD,
                                       CurrencyEnumeration.IQD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.IEP,
                                       CurrencyEnumeration.IEP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ILS,
                                       CurrencyEnumeration.ILS.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ITL,
                                       CurrencyEnumeration.ITL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.JMD,
                                       CurrencyEnumeration.JMD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.JPY,
                                       CurrencyEnumeration.JPY.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.JOD,
                                       CurrencyEnumeration.JOD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.KHR,
                                       CurrencyEnumeration.KHR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.KES,
                                       CurrencyEnumeration.KES.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.KPW,
                                       CurrencyEnumeration.KPW.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.KRW,
                                       CurrencyEnumeration.KRW.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.KWD,
                                       CurrencyEnumeration.KWD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LAK,
                                       CurrencyEnumeration.LAK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LBP,
                                       CurrencyEnumeration.LBP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ZAR,
                                       CurrencyEnumeration.ZAR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ZAL,
                                       CurrencyEnumeration.ZAL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LSL,
                                       CurrencyEnumeration.LSL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LRD,
                                       CurrencyEnumeration.LRD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LYD,
                                       CurrencyEnumeration.LYD.getValue());
    // CHF is inserted at 90, after LYD at 89 and before LUF at 91, following declaration order
    // rather than code order. Swapping two adjacent calls would make the first of them use an
    // index one past the entries present at that moment.
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CHF,
                                       CurrencyEnumeration.CHF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LUF,
                                       CurrencyEnumeration.LUF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LUC,
                                       CurrencyEnumeration.LUC.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LUL,
                                       CurrencyEnumeration.LUL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MOP,
                                       CurrencyEnumeration.MOP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MGF,
                                       CurrencyEnumeration.MGF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MWK,
                                       CurrencyEnumeration.MWK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MYR,
                                       CurrencyEnumeration.MYR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MVR,
                                       CurrencyEnumeration.MVR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.XOF,
                                       CurrencyEnumeration.XOF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MTL,
                                       CurrencyEnumeration.MTL.getValue());
    // Stores the USD constant itself at index 101, so the entry fetched there is the same instance
    // as CurrencyEnumeration.USD and an == comparison with it succeeds. An object made by the copy
    // constructor would not compare equal that way.
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.USD,
                                       CurrencyEnumeration.USD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MRO,
                                       CurrencyEnumeration.MRO.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MUR,
                                       CurrencyEnumeration.MUR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MXP,
                                       CurrencyEnumeration.MXP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MNT,
                                       CurrencyEnumeration.MNT.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.XCD,
                                       CurrencyEnumeration.XCD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MAD,
                                       CurrencyEnumeration.MAD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MZM,
                                       CurrencyEnumeration.MZM.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.NPR,
                                       CurrencyEnumeration.NPR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.NLG,
                                       CurrencyEnumeration.NLG.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ANG,
                                       CurrencyEnumeration.ANG.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SAR,
                                       CurrencyEnumeration.SAR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.XPF,
                                       CurrencyEnumeration.XPF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.NOK,
                                       CurrencyEnumeration.NOK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.OMR,
                                       CurrencyEnumeration.OMR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PKR,
                                       CurrencyEnumeration.PKR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PAB,
                                       CurrencyEnumeration.PAB.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PGK,
                                       CurrencyEnumeration.PGK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PYG,
                                       CurrencyEnumeration.PYG.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PEI,
                                       CurrencyEnumeration.PEI.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PHP,
                                       CurrencyEnumeration.PHP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PLZ,
                                       CurrencyEnumeration.PLZ.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PTE,
                                       CurrencyEnumeration.PTE.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.QAR,
                                       CurrencyEnumeration.QAR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ROL,
                                       CurrencyEnumeration.ROL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.RWF,
                                       CurrencyEnumeration.RWF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SHP,
                                       CurrencyEnumeration.SHP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.WST,
                                       CurrencyEnumeration.WST.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.STD,
                                       CurrencyEnumeration.STD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SCR,
                                       CurrencyEnumeration.SCR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SLL,
                                       CurrencyEnumeration.SLL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SGD,
                                       CurrencyEnumeration.SGD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SBD,
                                       CurrencyEnumeration.SBD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SOS,
                                       CurrencyEnumeration.SOS.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ESP,
                                       CurrencyEnumeration.ESP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LKR,
                                       CurrencyEnumeration.LKR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SDP,
                                       CurrencyEnumeration.SDP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SRG,
                                       CurrencyEnumeration.SRG.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SZL,
                                       CurrencyEnumeration.SZL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SEK,
                                       CurrencyEnumeration.SEK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SYP,
                                       CurrencyEnumeration.SYP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.TWD,
                                       CurrencyEnumeration.TWD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.TZS,
                                       CurrencyEnumeration.TZS.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.THB,
                                       CurrencyEnumeration.THB.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.TOP,
                                       CurrencyEnumeration.TOP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.TTD,
                                       CurrencyEnumeration.TTD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.TND,
                                       CurrencyEnumeration.TND.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.TRL,
                                       CurrencyEnumeration.TRL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.UGS,
                                       CurrencyEnumeration.UGS.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SUR,
                                       CurrencyEnumeration.SUR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.AED,
                                       CurrencyEnumeration.AED.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GBP,
                                       CurrencyEnumeration.GBP.getValue());
    // USS and USN go in as adjacent entries at 153 and 154, between GBP at 152 and UYP at 155.
    // They are distinct objects in this table, not further references to the USD object at 101.
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.USS,
                                       CurrencyEnumeration.USS.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.USN,
                                       CurrencyEnumeration.USN.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.UYP,
                                       CurrencyEnumeration.UYP.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.VUV,
                                       CurrencyEnumeration.VUV.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.VEB,
                                       CurrencyEnumeration.VEB.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.VND,
                                       CurrencyEnumeration.VND.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.YER,
                                       CurrencyEnumeration.YER.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.YDD,
                                       CurrencyEnumeration.YDD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.YUD,
                                       CurrencyEnumeration.YUD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ZRZ,
                                       CurrencyEnumeration.ZRZ.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ZMK,
                                       CurrencyEnumeration.ZMK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ZWD,
                                       CurrencyEnumeration.ZWD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.UAH,
                                       CurrencyEnumeration.UAH.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PLN,
                                       CurrencyEnumeration.PLN.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.ARS,
                                       CurrencyEnumeration.ARS.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BRR,
                                       CurrencyEnumeration.BRR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BRL,
                                       CurrencyEnumeration.BRL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GQE,
                                       CurrencyEnumeration.GQE.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LVL,
                                       CurrencyEnumeration.LVL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MLF,
                                       CurrencyEnumeration.MLF.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MXN,
                                       CurrencyEnumeration.MXN.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.NIC,
                                       CurrencyEnumeration.NIC.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.NGN,
                                       CurrencyEnumeration.NGN.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.PEN,
                                       CurrencyEnumeration.PEN.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GWB,
                                       CurrencyEnumeration.GWB.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.SKK,
                                       CurrencyEnumeration.SKK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MKD,
                                       CurrencyEnumeration.MKD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.RUR,
                                       CurrencyEnumeration.RUR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.UZB,
                                       CurrencyEnumeration.UZB.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.HRK,
                                       CurrencyEnumeration.HRK.getValue());
    // EUR enters at 183, after HRK at 182 and before TRN at 184. Its index has no link to XEU at
    // 46; the two are unrelated slots in this table.
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.EUR,
                                       CurrencyEnumeration.EUR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.TRN,
                                       CurrencyEnumeration.TRN.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.NTD,
                                       CurrencyEnumeration.NTD.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.RUB,
                                       CurrencyEnumeration.RUB.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.MXV,
                                       CurrencyEnumeration.MXV.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.VAC,
                                       CurrencyEnumeration.VAC.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.TRY,
                                       CurrencyEnumeration.TRY.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.XAU,
                                       CurrencyEnumeration.XAU.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.RON,
                                       CurrencyEnumeration.RON.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.UVR,
                                       CurrencyEnumeration.UVR.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.CER,
                                       CurrencyEnumeration.CER.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.UUI,
                                       CurrencyEnumeration.UUI.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.GEL,
                                       CurrencyEnumeration.GEL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.KZT,
                                       CurrencyEnumeration.KZT.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.BGN,
                                       CurrencyEnumeration.BGN.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.EEK,
                                       CurrencyEnumeration.EEK.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.LTL,
                                       CurrencyEnumeration.LTL.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.UYU,
                                       CurrencyEnumeration.UYU.getValue());
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.COU,
                                       CurrencyEnumeration.COU.getValue());
    // Last call of the first group, at index 202. After it, this table holds one entry per value
    // from 0 to 202 and is complete. The name groups that follow fill the other three tables in
    // the same order and do not read this one.
    CurrencyEnumValues.insertElementAt(CurrencyEnumeration.UGX,
                                       CurrencyEnumeration.UGX.getValue());

    //-------------------------

    CurrencyShortNames.insertElementAt("UNDEFINED",
                                       CurrencyEnumeration.UNDEFINED.
                                       getValue());
    // First currency in the short-name group, index 1, holding AFA. The group repeats the
    // declaration order exactly, so the string at index n is the field name of the constant whose
    // value is n. The literal text and the field name must be kept identical by hand, since
    // nothing derives one from the other.
    CurrencyShortNames.insertElementAt("AFA", CurrencyEnumeration.AFA.getValue());
    CurrencyShortNames.insertElementAt("ALL", CurrencyEnumeration.ALL.
                                       getValue());
    CurrencyShortNames.insertElementAt("DZD", CurrencyEnumeration.DZD.
                                       getValue());
    CurrencyShortNames.insertElementAt("ADP", CurrencyEnumeration.ADP.
                                       getValue());
    CurrencyShortNames.insertElementAt("AOK", CurrencyEnumeration.AOK.
                                       getValue());
    CurrencyShortNames.insertElementAt("ARA", CurrencyEnumeration.ARA.
                                       getValue());
    CurrencyShortNames.insertElementAt("AWG", CurrencyEnumeration.AWG.
                                       getValue());
    CurrencyShortNames.insertElementAt("ATS", CurrencyEnumeration.ATS.
                                       getValue());
    CurrencyShortNames.insertElementAt("BSD", CurrencyEnumeration.BSD.
                                       getValue());
    CurrencyShortNames.insertElementAt("BHD", CurrencyEnumeration.BHD.
                                       getValue());
    CurrencyShortNames.insertElementAt("BDT", CurrencyEnumeration.BDT.
                                       getValue());
    CurrencyShortNames.insertElementAt("BBD", CurrencyEnumeration.BBD.
                                       getValue());
    CurrencyShortNames.insertElementAt("BEF", CurrencyEnumeration.BEF.
                                       getValue());
    CurrencyShortNames.insertElementAt("BZD", CurrencyEnumeration.BZD.
                                       getValue());
    CurrencyShortNames.insertElementAt("BMD", CurrencyEnumeration.BMD.
                                       getValue());
    CurrencyShortNames.insertElementAt("BTN", CurrencyEnumeration.BTN.
                                       getValue());
    CurrencyShortNames.insertElementAt("BOB", CurrencyEnumeration.BOB.
                                       getValue());
    CurrencyShortNames.insertElementAt("BWP", CurrencyEnumeration.BWP.
                                       getValue());
    CurrencyShortNames.insertElementAt("BRC", CurrencyEnumeration.BRC.
                                       getValue());
    CurrencyShortNames.insertElementAt("BND", CurrencyEnumeration.BND.
                                       getValue());
    CurrencyShortNames.insertElementAt("BGL", CurrencyEnumeration.BGL.
                                       getValue());
    CurrencyShortNames.insertElementAt("BUK", CurrencyEnumeration.BUK.
                                       getValue());
    CurrencyShortNames.insertElementAt("BIF", CurrencyEnumeration.BIF.
                                       getValue());
    CurrencyShortNames.insertElementAt("XAF", CurrencyEnumeration.XAF.
                                       getValue());
    CurrencyShortNames.insertElementAt("CAD", CurrencyEnumeration.CAD.
                                       getValue());
    CurrencyShortNames.insertElementAt("CVE", CurrencyEnumeration.CVE.
                                       getValue());
    CurrencyShortNames.insertElementAt("KYD", CurrencyEnumeration.KYD.
                                       getValue());
    CurrencyShortNames.insertElementAt("CLP", CurrencyEnumeration.CLP.
                                       getValue());
    CurrencyShortNames.insertElementAt("CLF", CurrencyEnumeration.CLF.
                                       getValue());
    CurrencyShortNames.insertElementAt("CNY", CurrencyEnumeration.CNY.
                                       getValue());
    CurrencyShortNames.insertElementAt("COP", CurrencyEnumeration.COP.
                                       getValue());
    CurrencyShortNames.insertElementAt("KMF", CurrencyEnumeration.KMF.
                                       getValue());
    CurrencyShortNames.insertElementAt("NZD", CurrencyEnumeration.NZD.
                                       getValue());
    CurrencyShortNames.insertElementAt("CRC", CurrencyEnumeration.CRC.
                                       getValue());
    CurrencyShortNames.insertElementAt("CUP", CurrencyEnumeration.CUP.
                                       getValue());
    CurrencyShortNames.insertElementAt("CYP", CurrencyEnumeration.CYP.
                                       getValue());
    CurrencyShortNames.insertElementAt("CZK", CurrencyEnumeration.CZK.
                                       getValue());
    CurrencyShortNames.insertElementAt("DKK", CurrencyEnumeration.DKK.
                                       getValue());
    CurrencyShortNames.insertElementAt("DJF", CurrencyEnumeration.DJF.
                                       getValue());
    CurrencyShortNames.insertElementAt("DOP", CurrencyEnumeration.DOP.
                                       getValue());
    CurrencyShortNames.insertElementAt("TPE", CurrencyEnumeration.TPE.
                                       getValue());
    CurrencyShortNames.insertElementAt("ECS", CurrencyEnumeration.ECS.
                                       getValue());
    CurrencyShortNames.insertElementAt("EGP", CurrencyEnumeration.EGP.
                                       getValue());
    CurrencyShortNames.insertElementAt("SVC", CurrencyEnumeration.SVC.
                                       getValue());
    CurrencyShortNames.insertElementAt("ETB", CurrencyEnumeration.ETB.
                                       getValue());
    CurrencyShortNames.insertElementAt("XEU", CurrencyEnumeration.XEU.
                                       getValue());
    CurrencyShortNames.insertElementAt("FKP", CurrencyEnumeration.FKP.
                                       getValue());
    CurrencyShortNames.insertElementAt("FJD", CurrencyEnumeration.FJD.
                                       getValue());
    CurrencyShortNames.insertElementAt("FIM", CurrencyEnumeration.FIM.
                                       getValue());
    CurrencyShortNames.insertElementAt("GMD", CurrencyEnumeration.GMD.
                                       getValue());
    CurrencyShortNames.insertElementAt("DDM", CurrencyEnumeration.DDM.
                                       getValue());
    CurrencyShortNames.insertElementAt("DEM", CurrencyEnumeration.DEM.
                                       getValue());
    CurrencyShortNames.insertElementAt("GHC", CurrencyEnumeration.GHC.
                                       getValue());
    CurrencyShortNames.insertElementAt("GIP", CurrencyEnumeration.GIP.
                                       getValue());
    CurrencyShortNames.insertElementAt("GRD", CurrencyEnumeration.GRD.
                                       getValue());
    CurrencyShortNames.insertElementAt("FRF", CurrencyEnumeration.FRF.
                                       getValue());
    CurrencyShortNames.insertElementAt("GTQ", CurrencyEnumeration.GTQ.
                                       getValue());
    CurrencyShortNames.insertElementAt("GNF", CurrencyEnumeration.GNF.
                                       getValue());
    CurrencyShortNames.insertElementAt("GWP", CurrencyEnumeration.GWP.
                                       getValue());
    CurrencyShortNames.insertElementAt("GYD", CurrencyEnumeration.GYD.
                                       getValue());
    CurrencyShortNames.insertElementAt("HTG", CurrencyEnumeration.HTG.
                                       getValue());
    CurrencyShortNames.insertElementAt("AUD", CurrencyEnumeration.AUD.
                                       getValue());
    CurrencyShortNames.insertElementAt("HNL", CurrencyEnumeration.HNL.
                                       getValue());
    CurrencyShortNames.insertElementAt("HKD", CurrencyEnumeration.HKD.
                                       getValue());
    CurrencyShortNames.insertElementAt("HUF", CurrencyEnumeration.HUF.
                                       getValue());
    CurrencyShortNames.insertElementAt("ISK", CurrencyEnumeration.ISK.
                                       getValue());
    CurrencyShortNames.insertElementAt("INR", CurrencyEnumeration.INR.
                                       getValue());
    CurrencyShortNames.insertElementAt("IDR", CurrencyEnumeration.IDR.
                                       getValue());
    CurrencyShortNames.insertElementAt("XDR", CurrencyEnumeration.XDR.
                                       getValue());
    CurrencyShortNames.insertElementAt("IRR", CurrencyEnumeration.IRR.
                                       getValue());
    CurrencyShortNames.insertElementAt("IQD", CurrencyEnumeration.IQD.
                                       getValue());
    CurrencyShortNames.insertElementAt("IEP", CurrencyEnumeration.IEP.
                                       getValue());
    CurrencyShortNames.insertElementAt("ILS", CurrencyEnumeration.ILS.
                                       getValue());
    CurrencyShortNames.insertElementAt("ITL", CurrencyEnumeration.ITL.
                                       getValue());
    CurrencyShortNames.insertElementAt("JMD", CurrencyEnumeration.JMD.
                                       getValue());
    CurrencyShortNames.insertElementAt("JPY", CurrencyEnumeration.JPY.
                                       getValue());
    CurrencyShortNames.insertElementAt("JOD", CurrencyEnumeration.JOD.
                                       getValue());
    CurrencyShortNames.insertElementAt("KHR", CurrencyEnumeration.KHR.
                                       getValue());
    CurrencyShortNames.insertElementAt("KES", CurrencyEnumeration.KES.
                                       getValue());
    CurrencyShortNames.insertElementAt("KPW", CurrencyEnumeration.KPW.
                                       getValue());
    CurrencyShortNames.insertElementAt("KRW", CurrencyEnumeration.KRW.
                                       getValue());
    CurrencyShortNames.insertElementAt("KWD", CurrencyEnumeration.KWD.
                                       getValue());
    CurrencyShortNames.insertElementAt("LAK", CurrencyEnumeration.LAK.
                                       getValue());
    CurrencyShortNames.insertElementAt("LBP", CurrencyEnumeration.LBP.
                                       getValue());
    CurrencyShortNames.insertElementAt("ZAR", CurrencyEnumeration.ZAR.
                                       getValue());
    CurrencyShortNames.insertElementAt("ZAL", CurrencyEnumeration.ZAL.
                                       getValue());
    CurrencyShortNames.insertElementAt("LSL", CurrencyEnumeration.LSL.
                                       getValue());
    CurrencyShortNames.insertElementAt("LRD", CurrencyEnumeration.LRD.
                                       getValue());
    CurrencyShortNames.insertElementAt("LYD", CurrencyEnumeration.LYD.
                                       getValue());
    CurrencyShortNames.insertElementAt("CHF", CurrencyEnumeration.CHF.
                                       getValue());
    CurrencyShortNames.insertElementAt("LUF", CurrencyEnumeration.LUF.
                                       getValue());
    CurrencyShortNames.insertElementAt("LUC", CurrencyEnumeration.LUC.
                                       getValue());
    CurrencyShortNames.insertElementAt("LUL", CurrencyEnumeration.LUL.
                                       getValue());
    CurrencyShortNames.insertElementAt("MOP", CurrencyEnumeration.MOP.
                                       getValue());
    CurrencyShortNames.insertElementAt("MGF", CurrencyEnumeration.MGF.
                                       getValue());
    CurrencyShortNames.insertElementAt("MWK", CurrencyEnumeration.MWK.
                                       getValue());
    CurrencyShortNames.insertElementAt("MYR", CurrencyEnumeration.MYR.
                                       getValue());
    CurrencyShortNames.insertElementAt("MVR", CurrencyEnumeration.MVR.
                                       getValue());
    CurrencyShortNames.insertElementAt("XOF", CurrencyEnumeration.XOF.
                                       getValue());
    CurrencyShortNames.insertElementAt("MTL", CurrencyEnumeration.MTL.
                                       getValue());
    // Index 101 gets USD. Going from a code string back to a constant means scanning this table
    // for the string and using the position found as the value. For USD that position is 101, and
    // index 101 of the values table is the USD constant.
    CurrencyShortNames.insertElementAt("USD", CurrencyEnumeration.USD.
                                       getValue());
    CurrencyShortNames.insertElementAt("MRO", CurrencyEnumeration.MRO.
                                       getValue());
    CurrencyShortNames.insertElementAt("MUR", CurrencyEnumeration.MUR.
                                       getValue());
    CurrencyShortNames.insertElementAt("MXP", CurrencyEnumeration.MXP.
                                       getValue());
    CurrencyShortNames.insertElementAt("MNT", CurrencyEnumeration.MNT.
                                       getValue());
    CurrencyShortNames.insertElementAt("XCD", CurrencyEnumeration.XCD.
                                       getValue());
    CurrencyShortNames.insertElementAt("MAD", CurrencyEnumeration.MAD.
                                       getValue());
    CurrencyShortNames.insertElementAt("MZM", CurrencyEnumeration.MZM.
                                       getValue());
    CurrencyShortNames.insertElementAt("NPR", CurrencyEnumeration.NPR.
                                       getValue());
    CurrencyShortNames.insertElementAt("NLG", CurrencyEnumeration.NLG.
                                       getValue());
    CurrencyShortNames.insertElementAt("ANG", CurrencyEnumeration.ANG.
                                       getValue());
    CurrencyShortNames.insertElementAt("SAR", CurrencyEnumeration.SAR.
                                       getValue());
    CurrencyShortNames.insertElementAt("XPF", CurrencyEnumeration.XPF.
                                       getValue());
    CurrencyShortNames.insertElementAt("NOK", CurrencyEnumeration.NOK.
                                       getValue());
    CurrencyShortNames.insertElementAt("OMR", CurrencyEnumeration.OMR.
                                       getValue());
    CurrencyShortNames.insertElementAt("PKR", CurrencyEnumeration.PKR.
                                       getValue());
    CurrencyShortNames.insertElementAt("PAB", CurrencyEnumeration.PAB.
                                       getValue());
    CurrencyShortNames.insertElementAt("PGK", CurrencyEnumeration.PGK.
                                       getValue());
    CurrencyShortNames.insertElementAt("PYG", CurrencyEnumeration.PYG.
                                       getValue());
    CurrencyShortNames.insertElementAt("PEI", CurrencyEnumeration.PEI.
                                       getValue());
    CurrencyShortNames.insertElementAt("PHP", CurrencyEnumeration.PHP.
                                       getValue());
    CurrencyShortNames.insertElementAt("PLZ", CurrencyEnumeration.PLZ.
                                       getValue());
    CurrencyShortNames.insertElementAt("PTE", CurrencyEnumeration.PTE.
                                       getValue());
    CurrencyShortNames.insertElementAt("QAR", CurrencyEnumeration.QAR.
                                       getValue());
    CurrencyShortNames.insertElementAt("ROL", CurrencyEnumeration.ROL.
                                       getValue());
    CurrencyShortNames.insertElementAt("RWF", CurrencyEnumeration.RWF.
                                       getValue());
    CurrencyShortNames.insertElementAt("SHP", CurrencyEnumeration.SHP.
                                       getValue());
    CurrencyShortNames.insertElementAt("WST", CurrencyEnumeration.WST.
                                       getValue());
    CurrencyShortNames.insertElementAt("STD", CurrencyEnumeration.STD.
                                       getValue());
    CurrencyShortNames.insertElementAt("SCR", CurrencyEnumeration.SCR.
                                       getValue());
    CurrencyShortNames.insertElementAt("SLL", CurrencyEnumeration.SLL.
                                       getValue());
    CurrencyShortNames.insertElementAt("SGD", CurrencyEnumeration.SGD.
                                       getValue());
    CurrencyShortNames.insertElementAt("SBD", CurrencyEnumeration.SBD.
                                       getValue());
    CurrencyShortNames.insertElementAt("SOS", CurrencyEnumeration.SOS.
                                       getValue());
    CurrencyShortNames.insertElementAt("ESP", CurrencyEnumeration.ESP.
                                       getValue());
    CurrencyShortNames.insertElementAt("LKR", CurrencyEnumeration.LKR.
                                       getValue());
    CurrencyShortNames.insertElementAt("SDP", CurrencyEnumeration.SDP.
                                       getValue());
    CurrencyShortNames.insertElementAt("SRG", CurrencyEnumeration.SRG.
                                       getValue());
    CurrencyShortNames.insertElementAt("SZL", CurrencyEnumeration.SZL.
                                       getValue());
    CurrencyShortNames.insertElementAt("SEK", CurrencyEnumeration.SEK.
                                       getValue());
    CurrencyShortNames.insertElementAt("SYP", CurrencyEnumeration.SYP.
                                       getValue());
    CurrencyShortNames.insertElementAt("TWD", CurrencyEnumeration.TWD.
                                       getValue());
    CurrencyShortNames.insertElementAt("TZS", CurrencyEnumeration.TZS.
                                       getValue());
    CurrencyShortNames.insertElementAt("THB", CurrencyEnumeration.THB.
                                       getValue());
    CurrencyShortNames.insertElementAt("TOP", CurrencyEnumeration.TOP.
                                       getValue());
    CurrencyShortNames.insertElementAt("TTD", CurrencyEnumeration.TTD.
                                       getValue());
    CurrencyShortNames.insertElementAt("TND", CurrencyEnumeration.TND.
                                       getValue());
    CurrencyShortNames.insertElementAt("TRL", CurrencyEnumeration.TRL.
                                       getValue());
    CurrencyShortNames.insertElementAt("UGS", CurrencyEnumeration.UGS.
                                       getValue());
    CurrencyShortNames.insertElementAt("SUR", CurrencyEnumeration.SUR.
                                       getValue());
    CurrencyShortNames.insertElementAt("AED", CurrencyEnumeration.AED.
                                       getValue());
    CurrencyShortNames.insertElementAt("GBP", CurrencyEnumeration.GBP.
                                       getValue());
    // Index 153 gets USS, and the next call puts USN at 154. As short codes they differ from USD,
    // so a lookup by the text USD returns only value 101.
    CurrencyShortNames.insertElementAt("USS", CurrencyEnumeration.USS.
                                       getValue());
    CurrencyShortNames.insertElementAt("USN", CurrencyEnumeration.USN.
                                       getValue());
    CurrencyShortNames.insertElementAt("UYP", CurrencyEnumeration.UYP.
                                       getValue());
    CurrencyShortNames.insertElementAt("VUV", CurrencyEnumeration.VUV.
                                       getValue());
    CurrencyShortNames.insertElementAt("VEB", CurrencyEnumeration.VEB.
                                       getValue());
    CurrencyShortNames.insertElementAt("VND", CurrencyEnumeration.VND.
                                       getValue());
    CurrencyShortNames.insertElementAt("YER", CurrencyEnumeration.YER.
                                       getValue());
    CurrencyShortNames.insertElementAt("YDD", CurrencyEnumeration.YDD.
                                       getValue());
    CurrencyShortNames.insertElementAt("YUD", CurrencyEnumeration.YUD.
                                       getValue());
    CurrencyShortNames.insertElementAt("ZRZ", CurrencyEnumeration.ZRZ.
                                       getValue());
    CurrencyShortNames.insertElementAt("ZMK", CurrencyEnumeration.ZMK.
                                       getValue());
    CurrencyShortNames.insertElementAt("ZWD", CurrencyEnumeration.ZWD.
                                       getValue());
    CurrencyShortNames.insertElementAt("UAH", CurrencyEnumeration.UAH.
                                       getValue());
    CurrencyShortNames.insertElementAt("PLN", CurrencyEnumeration.PLN.
                                       getValue());
    CurrencyShortNames.insertElementAt("ARS", CurrencyEnumeration.ARS.
                                       getValue());
    CurrencyShortNames.insertElementAt("BRR", CurrencyEnumeration.BRR.
                                       getValue());
    CurrencyShortNames.insertElementAt("BRL", CurrencyEnumeration.BRL.
                                       getValue());
    CurrencyShortNames.insertElementAt("GQE", CurrencyEnumeration.GQE.
                                       getValue());
    CurrencyShortNames.insertElementAt("LVL", CurrencyEnumeration.LVL.
                                       getValue());
    CurrencyShortNames.insertElementAt("MLF", CurrencyEnumeration.MLF.
                                       getValue());
    CurrencyShortNames.insertElementAt("MXN", CurrencyEnumeration.MXN.
                                       getValue());
    CurrencyShortNames.insertElementAt("NIC", CurrencyEnumeration.NIC.
                                       getValue());
    CurrencyShortNames.insertElementAt("NGN", CurrencyEnumeration.NGN.
                                       getValue());
    CurrencyShortNames.insertElementAt("PEN", CurrencyEnumeration.PEN.
                                       getValue());
    CurrencyShortNames.insertElementAt("GWB", CurrencyEnumeration.GWB.
                                       getValue());
    CurrencyShortNames.insertElementAt("SKK", CurrencyEnumeration.SKK.
                                       getValue());
    CurrencyShortNames.insertElementAt("MKD", CurrencyEnumeration.MKD.
                                       getValue());
    CurrencyShortNames.insertElementAt("RUR", CurrencyEnumeration.RUR.
                                       getValue());
    CurrencyShortNames.insertElementAt("UZB", CurrencyEnumeration.UZB.
                                       getValue());
    CurrencyShortNames.insertElementAt("HRK", CurrencyEnumeration.HRK.
                                       getValue());
    // EUR at index 183. Its place in this group matches its place in the other groups: it comes
    // after HRK and before TRN, as it does among the declarations. Index 183 therefore refers to
    // EUR in all four tables.
    CurrencyShortNames.insertElementAt("EUR", CurrencyEnumeration.EUR.
                                       getValue());
    CurrencyShortNames.insertElementAt("TRN", CurrencyEnumeration.TRN.
                                       getValue());
    CurrencyShortNames.insertElementAt("NTD", CurrencyEnumeration.NTD.
                                       getValue());
    CurrencyShortNames.insertElementAt("RUB", CurrencyEnumeration.RUB.
                                       getValue());
    CurrencyShortNames.insertElementAt("MXV", CurrencyEnumeration.MXV.
                                       getValue());
    CurrencyShortNames.insertElementAt("VAC", CurrencyEnumeration.VAC.
                                       getValue());
    // TRY at 189. The long names of TRN and TRY differ only in letter case, but these short codes
    // differ. This table is the one to use when telling the two apart by text.
    CurrencyShortNames.insertElementAt("TRY", CurrencyEnumeration.TRY.
                                       getValue());
    CurrencyShortNames.insertElementAt("XAU", CurrencyEnumeration.XAU.
                                       getValue());
    CurrencyShortNames.insertElementAt("RON", CurrencyEnumeration.RON.
                                       getValue());
    CurrencyShortNames.insertElementAt("UVR", CurrencyEnumeration.UVR.
                                       getValue());
    CurrencyShortNames.insertElementAt("CER", CurrencyEnumeration.CER.
                                       getValue());
    CurrencyShortNames.insertElementAt("UUI", CurrencyEnumeration.UUI.
                                       getValue());
    CurrencyShortNames.insertElementAt("GEL", CurrencyEnumeration.GEL.
                                       getValue());
    CurrencyShortNames.insertElementAt("KZT", CurrencyEnumeration.KZT.
                                       getValue());
    CurrencyShortNames.insertElementAt("BGN", CurrencyEnumeration.BGN.
                                       getValue());
    CurrencyShortNames.insertElementAt("EEK", CurrencyEnumeration.EEK.
                                       getValue());
    CurrencyShortNames.insertElementAt("LTL", CurrencyEnumeration.LTL.
                                       getValue());
    CurrencyShortNames.insertElementAt("UYU", CurrencyEnumeration.UYU.
                                       getValue());
    CurrencyShortNames.insertElementAt("COU", CurrencyEnumeration.COU.
                                       getValue());
    // Last short name, index 202, holding UGX. The long-name and description tables also hold UGX
    // at this index, so for this currency all three strings read the same.
    CurrencyShortNames.insertElementAt("UGX", CurrencyEnumeration.UGX.
                                       getValue());

    //-------------------------

    CurrencyLongNames.insertElementAt("UNDEFINED",
                                      CurrencyEnumeration.UNDEFINED.
                                      getValue());
    // Long names start here, with index 0 holding UNDEFINED again and index 1 holding Afghani.
    // Unlike the short names, these strings do not match the field names, so they cannot be
    // rebuilt from the constants and must be edited here directly.
    CurrencyLongNames.insertElementAt("Afghani", CurrencyEnumeration.AFA.
                                      getValue());
    // Long names mix forms. Some are a single word, such as Lek here at index 2; others include a
    // country, such as Algerian Dinar at index 3 on the next call. A display that needs a country
    // cannot take it reliably from this table.
    CurrencyLongNames.insertElementAt("Lek", CurrencyEnumeration.ALL.getValue());
    CurrencyLongNames.insertElementAt("Algerian Dinar",
                                      CurrencyEnumeration.DZD.getValue());
    CurrencyLongNames.insertElementAt("Andorran Peseta",
                                      CurrencyEnumeration.ADP.getValue());
    CurrencyLongNames.insertElementAt("Kwanza", CurrencyEnumeration.AOK.
                                      getValue());
    CurrencyLongNames.insertElementAt("Austral", CurrencyEnumeration.ARA.
                                      getValue());
    CurrencyLongNames.insertElementAt("Aruban Guilder",
                                      CurrencyEnumeration.AWG.getValue());
    CurrencyLongNames.insertElementAt("Schilling", CurrencyEnumeration.ATS.
                                      getValue());
    CurrencyLongNames.insertElementAt("Bahamian Dollar",
                                      CurrencyEnumeration.BSD.getValue());
    CurrencyLongNames.insertElementAt("Bahraini Dinar",
                                      CurrencyEnumeration.BHD.getValue());
    CurrencyLongNames.insertElementAt("Taka", CurrencyEnumeration.BDT.getValue());
    CurrencyLongNames.insertElementAt("Barbados Dollar",
                                      CurrencyEnumeration.BBD.getValue());
    CurrencyLongNames.insertElementAt("Belgian Franc",
                                      CurrencyEnumeration.BEF.getValue());
    CurrencyLongNames.insertElementAt("Belize Dollar",
                                      CurrencyEnumeration.BZD.getValue());
    CurrencyLongNames.insertElementAt("Bermuda Dollar",
                                      CurrencyEnumeration.BMD.getValue());
    CurrencyLongNames.insertElementAt("Ngultrum", CurrencyEnumeration.BTN.
                                      getValue());
    CurrencyLongNames.insertElementAt("Boliviano", CurrencyEnumeration.BOB.
                                      getValue());
    CurrencyLongNames.insertElementAt("Pula", CurrencyEnumeration.BWP.getValue());
    CurrencyLongNames.insertElementAt("Cruzado", CurrencyEnumeration.BRC.
                                      getValue());
    CurrencyLongNames.insertElementAt("Brunei Dollar",
                                      CurrencyEnumeration.BND.getValue());
    CurrencyLongNames.insertElementAt("Lev", CurrencyEnumeration.BGL.getValue());
    CurrencyLongNames.insertElementAt("Kyat", CurrencyEnumeration.BUK.getValue());
    CurrencyLongNames.insertElementAt("Burundi Franc",
                                      CurrencyEnumeration.BIF.getValue());
    CurrencyLongNames.insertElementAt("CFA Franc Beac",
                                      CurrencyEnumeration.XAF.getValue());
    CurrencyLongNames.insertElementAt("Canadian Dollar",
                                      CurrencyEnumeration.CAD.getValue());
    CurrencyLongNames.insertElementAt("Cape Verde Escudo",
                                      CurrencyEnumeration.CVE.getValue());
    CurrencyLongNames.insertElementAt("Cayman Islands Dollar",
                                      CurrencyEnumeration.KYD.getValue());
    CurrencyLongNames.insertElementAt("Chilean Peso",
                                      CurrencyEnumeration.CLP.getValue());
    CurrencyLongNames.insertElementAt("Unidades De Fomento",
                                      CurrencyEnumeration.CLF.getValue());
    CurrencyLongNames.insertElementAt("Yuan Renminbi",
                                      CurrencyEnumeration.CNY.getValue());
    CurrencyLongNames.insertElementAt("Colombian Peso",
                                      CurrencyEnumeration.COP.getValue());
    CurrencyLongNames.insertElementAt("Comoro Franc",
                                      CurrencyEnumeration.KMF.getValue());
    CurrencyLongNames.insertElementAt("New Zealand Dollar",
                                      CurrencyEnumeration.NZD.getValue());
    CurrencyLongNames.insertElementAt("Costa Rican Colon",
                                      CurrencyEnumeration.CRC.getValue());
    CurrencyLongNames.insertElementAt("Cuban Peso",
                                      CurrencyEnumeration.CUP.getValue());
    CurrencyLongNames.insertElementAt("Cyprus Pound",
                                      CurrencyEnumeration.CYP.getValue());
    CurrencyLongNames.insertElementAt("Koruna", CurrencyEnumeration.CZK.getValue());
    CurrencyLongNames.insertElementAt("Danish Krone",
                                      CurrencyEnumeration.DKK.getValue());
    CurrencyLongNames.insertElementAt("Djibouti Franc",
                                      CurrencyEnumeration.DJF.getValue());
    CurrencyLongNames.insertElementAt("Dominican Peso",
                                      CurrencyEnumeration.DOP.getValue());
    CurrencyLongNames.insertElementAt("Timor Escudo",
                                      CurrencyEnumeration.TPE.getValue());
    CurrencyLongNames.insertElementAt("Sucre", CurrencyEnumeration.ECS.getValue());
    CurrencyLongNames.insertElementAt("Egyptian Pound",
                                      CurrencyEnumeration.EGP.getValue());
    CurrencyLongNames.insertElementAt("El Salvador Colon",
                                      CurrencyEnumeration.SVC.getValue());
    CurrencyLongNames.insertElementAt("Ethiopian Birr",
                                      CurrencyEnumeration.ETB.getValue());
    CurrencyLongNames.insertElementAt("European Currency Unit",
                                      CurrencyEnumeration.XEU.getValue());
    CurrencyLongNames.insertElementAt("Falkland Islands Pound",
                                      CurrencyEnumeration.FKP.getValue());
    CurrencyLongNames.insertElementAt("Fiji Dollar",
                                      CurrencyEnumeration.FJD.getValue());
    CurrencyLongNames.insertElementAt("Markka", CurrencyEnumeration.FIM.getValue());
    CurrencyLongNames.insertElementAt("Dalasi", CurrencyEnumeration.GMD.getValue());
    CurrencyLongNames.insertElementAt("Mark Der DDR",
                                      CurrencyEnumeration.DDM.getValue());
    CurrencyLongNames.insertElementAt("Deutsche Mark",
                                      CurrencyEnumeration.DEM.getValue());
    CurrencyLongNames.insertElementAt("Cedi", CurrencyEnumeration.GHC.getValue());
    CurrencyLongNames.insertElementAt("Gibraltar Pound",
                                      CurrencyEnumeration.GIP.getValue());
    CurrencyLongNames.insertElementAt("Drachma", CurrencyEnumeration.GRD.getValue());
    CurrencyLongNames.insertElementAt("French Franc",
                                      CurrencyEnumeration.FRF.getValue());
    CurrencyLongNames.insertElementAt("Quetzal", CurrencyEnumeration.GTQ.getValue());
    CurrencyLongNames.insertElementAt("Guinea Franc",
                                      CurrencyEnumeration.GNF.getValue());
    CurrencyLongNames.insertElementAt("Guinea Bissau Peso",
                                      CurrencyEnumeration.GWP.getValue());
    CurrencyLongNames.insertElementAt("Guyana Dollar",
                                      CurrencyEnumeration.GYD.getValue());
    CurrencyLongNames.insertElementAt("Gourde", CurrencyEnumeration.HTG.getValue());
    CurrencyLongNames.insertElementAt("Australian Dollar",
                                      CurrencyEnumeration.AUD.getValue());
    CurrencyLongNames.insertElementAt("Lempira", CurrencyEnumeration.HNL.getValue());
    CurrencyLongNames.insertElementAt("Hong Kong Dollar",
                                      CurrencyEnumeration.HKD.getValue());
    CurrencyLongNames.insertElementAt("Forint", CurrencyEnumeration.HUF.getValue());
    CurrencyLongNames.insertElementAt("Iceland Krona",
                                      CurrencyEnumeration.ISK.getValue());
    CurrencyLongNames.insertElementAt("Indian Rupee",
                                      CurrencyEnumeration.INR.getValue());
    CurrencyLongNames.insertElementAt("Rupiah", CurrencyEnumeration.IDR.getValue());
    // Index 69 holds SDR, an abbreviation rather than a spelled-out name. Its description, stored
    // later, gives the minor unit as text rather than a number.
    CurrencyLongNames.insertElementAt("SDR", CurrencyEnumeration.XDR.getValue());
    CurrencyLongNames.insertElementAt("Iranian Rial",
                                      CurrencyEnumeration.IRR.getValue());
    CurrencyLongNames.insertElementAt("Iraqi Dinar",
                                      CurrencyEnumeration.IQD.getValue());
    CurrencyLongNames.insertElementAt("Irish Pound",
                                      CurrencyEnumeration.IEP.getValue());
    CurrencyLongNames.insertElementAt("Shekel", CurrencyEnumeration.ILS.getValue());
    CurrencyLongNames.insertElementAt("Italian Lira",
                                      CurrencyEnumeration.ITL.getValue());
    CurrencyLongNames.insertElementAt("Jamaican Dollars",
                                      CurrencyEnumeration.JMD.getValue());
    CurrencyLongNames.insertElementAt("Japanese Yen",
                                      CurrencyEnumeration.JPY.getValue());
    CurrencyLongNames.insertElementAt("Jordanian Dollar",
                                      CurrencyEnumeration.JOD.getValue());
    CurrencyLongNames.insertElementAt("Riel", CurrencyEnumeration.KHR.getValue());
    CurrencyLongNames.insertElementAt("Kenyan Shilling",
                                      CurrencyEnumeration.KES.getValue());
    CurrencyLongNames.insertElementAt("North Korean Won",
                                      CurrencyEnumeration.KPW.getValue());
    CurrencyLongNames.insertElementAt("Won", CurrencyEnumeration.KRW.getValue());
    CurrencyLongNames.insertElementAt("Duwaiti Dinar",
                                      CurrencyEnumeration.KWD.getValue());
    CurrencyLongNames.insertElementAt("Kip", CurrencyEnumeration.LAK.getValue());
    CurrencyLongNames.insertElementAt("Lebanese Pound",
                                      CurrencyEnumeration.LBP.getValue());
    CurrencyLongNames.insertElementAt("Rand", CurrencyEnumeration.ZAR.getValue());
    // Index 86 holds Financial Rand, next to Rand at 85. These are two values with two names, so
    // code that totals or groups amounts by value keeps them apart.
    CurrencyLongNames.insertElementAt("Financial Rand",
                                      CurrencyEnumeration.ZAL.getValue());
    CurrencyLongNames.insertElementAt("Loti", CurrencyEnumeration.LSL.getValue());
    CurrencyLongNames.insertElementAt("Liberian Dollar",
                                      CurrencyEnumeration.LRD.getValue());
    CurrencyLongNames.insertElementAt("Libyan Dinar",
                                      CurrencyEnumeration.LYD.getValue());
    CurrencyLongNames.insertElementAt("Swiss Franc",
                                      CurrencyEnumeration.CHF.getValue());
    CurrencyLongNames.insertElementAt("Luxembourg Franc",
                                      CurrencyEnumeration.LUF.getValue());
    // LUF, LUC and LUL at 91 to 93 have the long names Luxembourg Franc, Convertible Franc and
    // Financial Franc. Only the first mentions a country, so the long name alone does not show
    // that the other two belong with it; their codes do.
    CurrencyLongNames.insertElementAt("Convertible Franc",
                                      CurrencyEnumeration.LUC.getValue());
    CurrencyLongNames.insertElementAt("Financial Franc",
                                      CurrencyEnumeration.LUL.getValue());
    CurrencyLongNames.insertElementAt("Pataca", CurrencyEnumeration.MOP.getValue());
    CurrencyLongNames.insertElementAt("Malagasy Franc",
                                      CurrencyEnumeration.MGF.getValue());
    CurrencyLongNames.insertElementAt("Malawi Kwacha",
                                      CurrencyEnumeration.MWK.getValue());
    CurrencyLongNames.insertElementAt("Malaysian Ringgit",
                                      CurrencyEnumeration.MYR.getValue());
    CurrencyLongNames.insertElementAt("Rufiyaa", CurrencyEnumeration.MVR.getValue());
    CurrencyLongNames.insertElementAt("CFA Franc Bceao",
                                      CurrencyEnumeration.XOF.getValue());
    CurrencyLongNames.insertElementAt("Maltese Lira",
                                      CurrencyEnumeration.MTL.getValue());
    // Index 101 holds US Dollar. USS and USN further down use this text as a prefix, US Dollar
    // Same Day and US Dollar Next Day. A prefix match on US Dollar therefore finds three values:
    // 101, 153 and 154.
    CurrencyLongNames.insertElementAt("US Dollar", CurrencyEnumeration.USD.getValue());
    CurrencyLongNames.insertElementAt("Ouguiya", CurrencyEnumeration.MRO.getValue());
    CurrencyLongNames.insertElementAt("Mauritius Rupee",
                                      CurrencyEnumeration.MUR.getValue());
    CurrencyLongNames.insertElementAt("Mexican Peso",
                                      CurrencyEnumeration.MXP.getValue());
    CurrencyLongNames.insertElementAt("Tugrik", CurrencyEnumeration.MNT.getValue());
    CurrencyLongNames.insertElementAt("East Caribbean Dollar",
                                      CurrencyEnumeration.XCD.getValue());
    CurrencyLongNames.insertElementAt("Moroccan Dirham",
                                      CurrencyEnumeration.MAD.getValue());
    CurrencyLongNames.insertElementAt("Metical", CurrencyEnumeration.MZM.getValue());
    CurrencyLongNames.insertElementAt("Nepalese Rupee",
                                      CurrencyEnumeration.NPR.getValue());
    CurrencyLongNames.insertElementAt("Netherlands Guilder",
                                      CurrencyEnumeration.NLG.getValue());
    CurrencyLongNames.insertElementAt("Netherlands Antillan Guilder",
                                      CurrencyEnumeration.ANG.getValue());
    CurrencyLongNames.insertElementAt("Saudi Riyal",
                                      CurrencyEnumeration.SAR.getValue());
    CurrencyLongNames.insertElementAt("CFP Franc", CurrencyEnumeration.XPF.getValue());
    CurrencyLongNames.insertElementAt("Norwegian Krone",
                                      CurrencyEnumeration.NOK.getValue());
    CurrencyLongNames.insertElementAt("Rial Omani",
                                      CurrencyEnumeration.OMR.getValue());
    CurrencyLongNames.insertElementAt("Pakistan Rupee",
                                      CurrencyEnumeration.PKR.getValue());
    CurrencyLongNames.insertElementAt("Balboa", CurrencyEnumeration.PAB.getValue());
    CurrencyLongNames.insertElementAt("Kina", CurrencyEnumeration.PGK.getValue());
    CurrencyLongNames.insertElementAt("Guarani", CurrencyEnumeration.PYG.getValue());
    CurrencyLongNames.insertElementAt("Inti", CurrencyEnumeration.PEI.getValue());
    CurrencyLongNames.insertElementAt("Philippine Peso",
                                      CurrencyEnumeration.PHP.getValue());
    CurrencyLongNames.insertElementAt("Zloty", CurrencyEnumeration.PLZ.getValue());
    CurrencyLongNames.insertElementAt("Portuguese Escudo",
                                      CurrencyEnumeration.PTE.getValue());
    CurrencyLongNames.insertElementAt("Qatari Rial",
                                      CurrencyEnumeration.QAR.getValue());
    CurrencyLongNames.insertElementAt("Leu", CurrencyEnumeration.ROL.getValue());
    CurrencyLongNames.insertElementAt("Rwanda Franc",
                                      CurrencyEnumeration.RWF.getValue());
    CurrencyLongNames.insertElementAt("St Helena Pound",
                                      CurrencyEnumeration.SHP.getValue());
    CurrencyLongNames.insertElementAt("Tala", CurrencyEnumeration.WST.getValue());
    CurrencyLongNames.insertElementAt("Dobra", CurrencyEnumeration.STD.getValue());
    CurrencyLongNames.insertElementAt("Seychelles Rupee",
                                      CurrencyEnumeration.SCR.getValue());
    CurrencyLongNames.insertElementAt("Leone", CurrencyEnumeration.SLL.getValue());
    CurrencyLongNames.insertElementAt("Singapore Dollar",
                                      CurrencyEnumeration.SGD.getValue());
    CurrencyLongNames.insertElementAt("Solomon Islands Dollar",
                                      CurrencyEnumeration.SBD.getValue());
    CurrencyLongNames.insertElementAt("Somali Shilling",
                                      CurrencyEnumeration.SOS.getValue());
    CurrencyLongNames.insertElementAt("Spanish Peseta",
                                      CurrencyEnumeration.ESP.getValue());
    CurrencyLongNames.insertElementAt("Sri Lanka Rupee",
                                      CurrencyEnumeration.LKR.getValue());
    CurrencyLongNames.insertElementAt("Sudanese Pound",
                                      CurrencyEnumeration.SDP.getValue());
    CurrencyLongNames.insertElementAt("Suriname Guilder",
                                      CurrencyEnumeration.SRG.getValue());
    CurrencyLongNames.insertElementAt("Lilangeni", CurrencyEnumeration.SZL.getValue());
    CurrencyLongNames.insertElementAt("Swedish Krona",
                                      CurrencyEnumeration.SEK.getValue());
    CurrencyLongNames.insertElementAt("Syrian Pound",
                                      CurrencyEnumeration.SYP.getValue());
    CurrencyLongNames.insertElementAt("New Taiwan Dollar",
                                      CurrencyEnumeration.TWD.getValue());
    CurrencyLongNames.insertElementAt("Tanzanian Shilling",
                                      CurrencyEnumeration.TZS.getValue());
    CurrencyLongNames.insertElementAt("Baht", CurrencyEnumeration.THB.getValue());
    CurrencyLongNames.insertElementAt("Pa'anga", CurrencyEnumeration.TOP.getValue());
    CurrencyLongNames.insertElementAt("Trinidad and Tobago Dollar",
                                      CurrencyEnumeration.TTD.getValue());
    CurrencyLongNames.insertElementAt("Tunisian Dinar",
                                      CurrencyEnumeration.TND.getValue());
    CurrencyLongNames.insertElementAt("Turkish Lira", CurrencyEnumeration.TRL.
                                      getValue());
    CurrencyLongNames.insertElementAt("Uganda Shilling",
                                      CurrencyEnumeration.UGS.getValue());
    CurrencyLongNames.insertElementAt("Rouble", CurrencyEnumeration.SUR.getValue());
    CurrencyLongNames.insertElementAt("UAE Dirham", CurrencyEnumeration.AED.
                                      getValue());
    CurrencyLongNames.insertElementAt("Pound Sterling",
                                      CurrencyEnumeration.GBP.getValue());
    CurrencyLongNames.insertElementAt("US Dollar Same Day",
                                      CurrencyEnumeration.USS.getValue());
    CurrencyLongNames.insertElementAt("US Dollar Next Day",
                                      CurrencyEnumeration.USN.getValue());
    CurrencyLongNames.insertElementAt("Uruguayan Peso", CurrencyEnumeration.UYP.
                                      getValue());
    CurrencyLongNames.insertElementAt("Vatu", CurrencyEnumeration.VUV.getValue());
    CurrencyLongNames.insertElementAt("Bolivar", CurrencyEnumeration.VEB.getValue());
    CurrencyLongNames.insertElementAt("Dong", CurrencyEnumeration.VND.getValue());
    CurrencyLongNames.insertElementAt("Yemeni Rial", CurrencyEnumeration.YER.
                                      getValue());
    CurrencyLongNames.insertElementAt("Yemeni Dinar", CurrencyEnumeration.YDD.
                                      getValue());
    CurrencyLongNames.insertElementAt("New Yugoslavia Dinar",
                                      CurrencyEnumeration.YUD.getValue());
    CurrencyLongNames.insertElementAt("Zaire", CurrencyEnumeration.ZRZ.getValue());
    CurrencyLongNames.insertElementAt("Zambia Kwacha",
                                      CurrencyEnumeration.ZMK.getValue());
    CurrencyLongNames.insertElementAt("Zimbabwe Dollar",
                                      CurrencyEnumeration.ZWD.getValue());
    CurrencyLongNames.insertElementAt("Ukraine Hrvina",
                                      CurrencyEnumeration.UAH.getValue());
    CurrencyLongNames.insertElementAt("Polish Zolty",
                                      CurrencyEnumeration.PLN.getValue());
    CurrencyLongNames.insertElementAt("Argentine Peso",
                                      CurrencyEnumeration.ARS.getValue());
    CurrencyLongNames.insertElementAt("Cruzado Real",
                                      CurrencyEnumeration.BRR.getValue());
    CurrencyLongNames.insertElementAt("Brazilian Real",
                                      CurrencyEnumeration.BRL.getValue());
    CurrencyLongNames.insertElementAt("Ekwele", CurrencyEnumeration.GQE.getValue());
    CurrencyLongNames.insertElementAt("Latvia Lat",
                                      CurrencyEnumeration.LVL.getValue());
    CurrencyLongNames.insertElementAt("Mali Franc",
                                      CurrencyEnumeration.MLF.getValue());
    // Index 173 holds Mexican Peso - new, which begins with the long name stored at index 104,
    // Mexican Peso. An exact match on Mexican Peso returns only 104, while a prefix match returns
    // both.
    CurrencyLongNames.insertElementAt("Mexican Peso - new",
                                      CurrencyEnumeration.MXN.getValue());
    CurrencyLongNames.insertElementAt("Nicaraguan Cordoba",
                                      CurrencyEnumeration.NIC.getValue());
    CurrencyLongNames.insertElementAt("Nigerian Naira",
                                      CurrencyEnumeration.NGN.getValue());
    CurrencyLongNames.insertElementAt("Peruvian Sol",
                                      CurrencyEnumeration.PEN.getValue());
    CurrencyLongNames.insertElementAt("Gun Escudo (Sao Tome)",
                                      CurrencyEnumeration.GWB.getValue());
    CurrencyLongNames.insertElementAt("Slovak Korona",
                                      CurrencyEnumeration.SKK.getValue());
    CurrencyLongNames.insertElementAt("Denar (Macedonia)",
                                      CurrencyEnumeration.MKD.getValue());
    CurrencyLongNames.insertElementAt("Russian Rouble",
                                      CurrencyEnumeration.RUR.getValue());
    CurrencyLongNames.insertElementAt("Uzbekistan",
                                      CurrencyEnumeration.UZB.getValue());
    CurrencyLongNames.insertElementAt("Croatian Kuna",
                                      CurrencyEnumeration.HRK.getValue());
    // Index 183 holds the long name for EUR, worded differently from XEU's European Currency Unit
    // at index 46. A match on the word European finds both, at 46 and 183.
    CurrencyLongNames.insertElementAt("European Monetory Union Currency",
                                      CurrencyEnumeration.EUR.getValue());
    CurrencyLongNames.insertElementAt("Turkish Lira New",
                                      CurrencyEnumeration.TRN.getValue());
    CurrencyLongNames.insertElementAt("New Taiwan Dollar-2",
                                      CurrencyEnumeration.NTD.getValue());
    CurrencyLongNames.insertElementAt("Russian Ruble - New",
                                      CurrencyEnumeration.RUB.getValue());
    CurrencyLongNames.insertElementAt("Mexican Unidad de Inversion",
                                      CurrencyEnumeration.MXV.getValue());
    CurrencyLongNames.insertElementAt("Peruvian Inflation Currency",
                                      CurrencyEnumeration.VAC.getValue());
    CurrencyLongNames.insertElementAt("Turkish Lira NEW",
                                      CurrencyEnumeration.TRY.getValue());
    // Index 190 holds GOLD in capitals, unlike the mixed-case style of most other long names. A
    // case-sensitive search for Gold would not find it.
    CurrencyLongNames.insertElementAt("GOLD", CurrencyEnumeration.XAU.getValue());
    CurrencyLongNames.insertElementAt("Leu - New",
                                      CurrencyEnumeration.RON.getValue());
    CurrencyLongNames.insertElementAt("Colombia Inflation",
                                      CurrencyEnumeration.UVR.getValue());
    CurrencyLongNames.insertElementAt("Argentina Inflation",
                                      CurrencyEnumeration.CER.getValue());
    CurrencyLongNames.insertElementAt("Uruguay Inflation",
                                      CurrencyEnumeration.UUI.getValue());
    CurrencyLongNames.insertElementAt("Georgia", CurrencyEnumeration.GEL.getValue());
    CurrencyLongNames.insertElementAt("Kazakstan", CurrencyEnumeration.KZT.
                                      getValue());
    CurrencyLongNames.insertElementAt("Bulgarian Lev",
                                      CurrencyEnumeration.BGN.getValue());
    CurrencyLongNames.insertElementAt("Estonia Kroon",
                                      CurrencyEnumeration.EEK.getValue());
    CurrencyLongNames.insertElementAt("Lithuanian Litas",
                                      CurrencyEnumeration.LTL.getValue());
    CurrencyLongNames.insertElementAt("Peso Uruguayo",
                                      CurrencyEnumeration.UYU.getValue());
    CurrencyLongNames.insertElementAt("Colombian Inflation Currency",
                                      CurrencyEnumeration.COU.getValue());
    // The last long name, at index 202, is the code UGX itself rather than a spelled-out name.
    // Anything showing long names shows UGX for this currency.
    CurrencyLongNames.insertElementAt("UGX", CurrencyEnumeration.UGX.getValue());

    //--------------------------------------------

    CurrencyDescriptions.insertElementAt("UNDEFINED",
                                         CurrencyEnumeration.UNDEFINED.
                                         getValue());
    // Descriptions begin with index 0 set to UNDEFINED and index 1 set to this text. A typical
    // entry reads as name, comma, numeric code text, comma, then minor unit text. Split on ", "
    // with the labels removed, this one gives Afghani, 4 and 0.
    CurrencyDescriptions.insertElementAt("Afghani, ISO Numeric Code: 4, Minor unit: 0",
                                         CurrencyEnumeration.AFA.getValue());
    CurrencyDescriptions.insertElementAt("Lek, ISO Numeric Code: 8, Minor unit: 2",
                                         CurrencyEnumeration.ALL.getValue());
    CurrencyDescriptions.insertElementAt("Algerian Dinar, ISO Numeric Code: 12, Minor unit: 2",
                                         CurrencyEnumeration.DZD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Andorran Peseta, ISO Numeric Code: 20, Minor unit: 0",
        CurrencyEnumeration.ADP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Kwanza, ISO Numeric Code: 24, Minor unit: 0",
        CurrencyEnumeration.AOK.getValue());
    CurrencyDescriptions.insertElementAt("Austral, ISO Numeric Code: 32, Minor unit: 2",
                                         CurrencyEnumeration.ARA.getValue());
    CurrencyDescriptions.insertElementAt(
        "Aruban Guilder, ISO Numeric Code: 533, Minor unit: 0",
        CurrencyEnumeration.AWG.getValue());
    CurrencyDescriptions.insertElementAt("Schilling, ISO Numeric Code: 40, Minor unit: 2",
                                         CurrencyEnumeration.ATS.getValue());
    CurrencyDescriptions.insertElementAt(
        "Bahamian Dollar, ISO Numeric Code: 44, Minor unit: 2",
        CurrencyEnumeration.BSD.getValue());
    // Index 10. Splitting "Bahraini Dinar, ISO Numeric Code: 48, Minor unit: 3" on ", " gives
    // three parts, and the text after the last colon and space is 3. Numbers appear only inside
    // strings here, never as separate fields, so any use of them requires parsing.
    CurrencyDescriptions.insertElementAt(
        "Bahraini Dinar, ISO Numeric Code: 48, Minor unit: 3",
        CurrencyEnumeration.BHD.getValue());
    CurrencyDescriptions.insertElementAt("Taka, ISO Numeric Code: 50, Minor unit: 2",
                                         CurrencyEnumeration.BDT.getValue());
    CurrencyDescriptions.insertElementAt(
        "Barbados Dollar, ISO Numeric Code: 52, Minor unit: 2",
        CurrencyEnumeration.BBD.getValue());
    // Index 13. Some descriptions carry a fourth part after a semicolon, here a repeat of the
    // name. Splitting this one on ", " leaves "Minor unit: 0; Belgian Franc" as the last part, so
    // a parser reading the minor unit must stop at the semicolon.
    CurrencyDescriptions.insertElementAt(
        "Belgian Franc, ISO Numeric Code: 56, Minor unit: 0; Belgian Franc",
        CurrencyEnumeration.BEF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Belize Dollar, ISO Numeric Code: 84, Minor unit: 2",
        CurrencyEnumeration.BZD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Bermuda Dollar, ISO Numeric Code: 60, Minor unit: 2",
        CurrencyEnumeration.BMD.getValue());
    CurrencyDescriptions.insertElementAt("Ngultrum, ISO Numeric Code: 64, Minor unit: 2",
                                         CurrencyEnumeration.BTN.getValue());
    CurrencyDescriptions.insertElementAt("Boliviano, ISO Numeric Code: 68, Minor unit: 2",
                                         CurrencyEnumeration.BOB.getValue());
    CurrencyDescriptions.insertElementAt("Pula, ISO Numeric Code: 72, Minor unit: 2",
                                         CurrencyEnumeration.BWP.getValue());
    CurrencyDescriptions.insertElementAt("Cruzado, ISO Numeric Code: 76, Minor unit: 2",
                                         CurrencyEnumeration.BRC.getValue());
    CurrencyDescriptions.insertElementAt(
        "Brunei Dollar, ISO Numeric Code: 96, Minor unit: 2",
        CurrencyEnumeration.BND.getValue());
    CurrencyDescriptions.insertElementAt("Lev, ISO Numeric Code: 100, Minor unit: 2",
                                         CurrencyEnumeration.BGL.getValue());
    CurrencyDescriptions.insertElementAt("Kyat, ISO Numeric Code: 104, Minor unit: 2",
                                         CurrencyEnumeration.BUK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Burundi Franc, ISO Numeric Code: 108, Minor unit: 0",
        CurrencyEnumeration.BIF.getValue());
    CurrencyDescriptions.insertElementAt(
        "CFA Franc Beac, ISO Numeric Code: 950, Minor unit: 0",
        CurrencyEnumeration.XAF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Canadian Dollar, ISO Numeric Code: 124, Minor unit: 2; Canadian Dollar",
        CurrencyEnumeration.CAD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Cape Verde Escudo, ISO Numeric Code: 132, Minor unit: 2",
        CurrencyEnumeration.CVE.getValue());
    CurrencyDescriptions.insertElementAt(
        "Cayman Islands Dollar, ISO Numeric Code: 136, Minor unit: 2",
        CurrencyEnumeration.KYD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Chilean Peso, ISO Numeric Code: 152, Minor unit: 2",
        CurrencyEnumeration.CLP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Unidades De Fomento, ISO Numeric Code: 990, Minor unit: 2",
        CurrencyEnumeration.CLF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Yuan Renminbi, ISO Numeric Code: 156, Minor unit: 2",
        CurrencyEnumeration.CNY.getValue());
    CurrencyDescriptions.insertElementAt(
        "Colombian Peso, ISO Numeric Code: 170, Minor unit: 2",
        CurrencyEnumeration.COP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Comoro Franc, ISO Numeric Code: 174, Minor unit: 0",
        CurrencyEnumeration.KMF.getValue());
    CurrencyDescriptions.insertElementAt(
        "New Zealand Dollar, ISO Numeric Code: 554, Minor unit: 2; New Zealand Dollar",
        CurrencyEnumeration.NZD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Costa Rican Colon, ISO Numeric Code: 188, Minor unit: 2",
        CurrencyEnumeration.CRC.getValue());
    CurrencyDescriptions.insertElementAt("Cuban Peso, ISO Numeric Code: 192, Minor unit: 2",
                                         CurrencyEnumeration.CUP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Cyprus Pound, ISO Numeric Code: 196, Minor unit: 2",
        CurrencyEnumeration.CYP.getValue());
    CurrencyDescriptions.insertElementAt("Koruna, ISO Numeric Code: 200, Minor unit: 2",
                                         CurrencyEnumeration.CZK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Danish Krone, ISO Numeric Code: 208, Minor unit: 2; Danish Krone",
        CurrencyEnumeration.DKK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Djibouti Franc, ISO Numeric Code: 262, Minor unit: 0",
        CurrencyEnumeration.DJF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Dominican Peso, ISO Numeric Code: 214, Minor unit: 2",
        CurrencyEnumeration.DOP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Timor Escudo, ISO Numeric Code: 626, Minor unit: 0",
        CurrencyEnumeration.TPE.getValue());
    CurrencyDescriptions.insertElementAt("Sucre, ISO Numeric Code: 218, Minor unit: 2",
                                         CurrencyEnumeration.ECS.getValue());
    CurrencyDescriptions.insertElementAt(
        "Egyptian Pound, ISO Numeric Code: 818, Minor unit: 3",
        CurrencyEnumeration.EGP.getValue());
    CurrencyDescriptions.insertElementAt(
        "El Salvador Colon, ISO Numeric Code: 222, Minor unit: 2",
        CurrencyEnumeration.SVC.getValue());
    CurrencyDescriptions.insertElementAt(
        "Ethiopian Birr, ISO Numeric Code: 230, Minor unit: 2",
        CurrencyEnumeration.ETB.getValue());
    CurrencyDescriptions.insertElementAt(
        "European Currency Unit, ISO Numeric Code: 954, Minor unit: 2; European Currency Unit",
        CurrencyEnumeration.XEU.getValue());
    CurrencyDescriptions.insertElementAt(
        "Falkland Islands Pound, ISO Numeric Code: 238, Minor unit: 2",
        CurrencyEnumeration.FKP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Fiji Dollar, ISO Numeric Code: 242, Minor unit: 2",
        CurrencyEnumeration.FJD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Markka, ISO Numeric Code: 246, Minor unit: 2; Finnish Markka",
        CurrencyEnumeration.FIM.getValue());
    CurrencyDescriptions.insertElementAt("Dalasi, ISO Numeric Code: 270, Minor unit: 2",
                                         CurrencyEnumeration.GMD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Mark Der DDR, ISO Numeric Code: 278, Minor unit: 2",
        CurrencyEnumeration.DDM.getValue());
    CurrencyDescriptions.insertElementAt(
        "Deutsche Mark, ISO Numeric Code: 280, Minor unit: 2; Deutsche Mark",
        CurrencyEnumeration.DEM.getValue());
    CurrencyDescriptions.insertElementAt("Cedi, ISO Numeric Code: 288, Minor unit: 2",
                                         CurrencyEnumeration.GHC.getValue());
    CurrencyDescriptions.insertElementAt(
        "Gibraltar Pound, ISO Numeric Code: 292, Minor unit: 2",
        CurrencyEnumeration.GIP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Drachma, ISO Numeric Code: 300, Minor unit: 0",
        CurrencyEnumeration.GRD.getValue());
    CurrencyDescriptions.insertElementAt(
        "French Franc, ISO Numeric Code: 250, Minor unit: 2; French Franc",
        CurrencyEnumeration.FRF.getValue());
    CurrencyDescriptions.insertElementAt("Quetzal, ISO Numeric Code: 320, Minor unit: 2",
                                         CurrencyEnumeration.GTQ.getValue());
    CurrencyDescriptions.insertElementAt(
        "Guinea Franc, ISO Numeric Code: 324, Minor unit: 0",
        CurrencyEnumeration.GNF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Guinea Bissau Peso, ISO Numeric Code: 624, Minor unit: 2",
        CurrencyEnumeration.GWP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Guyana Dollar, ISO Numeric Code: 328, Minor unit: 2",
        CurrencyEnumeration.GYD.getValue());
    CurrencyDescriptions.insertElementAt("Gourde, ISO Numeric Code: 332, Minor unit: 2",
                                         CurrencyEnumeration.HTG.getValue());
    // Index 62. The numeric code is written as 036 with a leading zero, while most codes in this
    // group have no padding, such as 8 for Lek at index 2. The text is stored exactly as given, so
    // comparing codes as strings would treat 036 and 36 as different.
    CurrencyDescriptions.insertElementAt(
        "Australian Dollar, ISO Numeric Code: 036, Minor unit: 2; Australian Dollar",
        CurrencyEnumeration.AUD.getValue());
    CurrencyDescriptions.insertElementAt("Lempira, ISO Numeric Code: 340, Minor unit: 2",
                                         CurrencyEnumeration.HNL.getValue());
    CurrencyDescriptions.insertElementAt(
        "Hong Kong Dollar, ISO Numeric Code: 344, Minor unit: 2; Hong Kong Dollar",
        CurrencyEnumeration.HKD.getValue());
    CurrencyDescriptions.insertElementAt("Forint, ISO Numeric Code: 348, Minor unit: 2",
                                         CurrencyEnumeration.HUF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Iceland Krona, ISO Numeric Code: 352, Minor unit: 0",
        CurrencyEnumeration.ISK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Indian Rupee, ISO Numeric Code: 356, Minor unit: 2",
        CurrencyEnumeration.INR.getValue());
    CurrencyDescriptions.insertElementAt("Rupiah, ISO Numeric Code: 360, Minor unit: 2",
                                         CurrencyEnumeration.IDR.getValue());
    // Index 69. The minor unit here is the text NA (I.M.F.) rather than a digit, so converting the
    // minor unit to an integer with Integer.parseInt throws NumberFormatException for this entry.
    CurrencyDescriptions.insertElementAt(
        "SDR, ISO Numeric Code: 960, Minor unit: NA (I.M.F.)",
        CurrencyEnumeration.XDR.getValue());
    CurrencyDescriptions.insertElementAt(
        "Iranian Rial, ISO Numeric Code: 364, Minor unit: 2",
        CurrencyEnumeration.IRR.getValue());
    // Index 71. The minor unit part is a whole sentence rather than one number. The string is much
    // longer than most others, and no single integer can be read from it.
    CurrencyDescriptions.insertElementAt(
        "Iraqi Dinar, ISO Numeric Code: 368, Minor unit: The lowest unit of recorded value for the Iraqi Dinar is the Dirham (1 Iraqi Dinar = 20 Dirhams)",
        CurrencyEnumeration.IQD.getValue());
    CurrencyDescriptions.insertElementAt("Irish Pound, ISO Numeric Code: 372, Minor unit: 2",
                                         CurrencyEnumeration.IEP.getValue());
    CurrencyDescriptions.insertElementAt("Shekel, ISO Numeric Code: 376, Minor unit: 2",
                                         CurrencyEnumeration.ILS.getValue());
    CurrencyDescriptions.insertElementAt(
        "Italian Lira, ISO Numeric Code: 380, Minor unit: 0; Italian Lira",
        CurrencyEnumeration.ITL.getValue());
    CurrencyDescriptions.insertElementAt(
        "Jamaican Dollars, ISO Numeric Code: 388, Minor unit: 2",
        CurrencyEnumeration.JMD.getValue());
    // Index 76. The minor unit text is 0, followed by the alternate name Yen after the semicolon.
    // Here the alternate name differs from the long name Japanese Yen, unlike BEF, where the two
    // match.
    CurrencyDescriptions.insertElementAt(
        "Japanese Yen, ISO Numeric Code: 392, Minor unit: 0; Yen",
        CurrencyEnumeration.JPY.getValue());
    CurrencyDescriptions.insertElementAt(
        "Jordanian Dollar, ISO Numeric Code: 400, Minor unit: 3",
        CurrencyEnumeration.JOD.getValue());
    CurrencyDescriptions.insertElementAt("Riel, ISO Numeric Code: 116, Minor unit: 2",
                                         CurrencyEnumeration.KHR.getValue());
    CurrencyDescriptions.insertElementAt(
        "Kenyan Shilling, ISO Numeric Code: 404, Minor unit: 2",
        CurrencyEnumeration.KES.getValue());
    CurrencyDescriptions.insertElementAt(
        "North Korean Won, ISO Numeric Code: 408, Minor unit: 2",
        CurrencyEnumeration.KPW.getValue());
    CurrencyDescriptions.insertElementAt("Won, ISO Numeric Code: 410, Minor unit: 0",
                                         CurrencyEnumeration.KRW.getValue());
    CurrencyDescriptions.insertElementAt(
        "Duwaiti Dinar, ISO Numeric Code: 414, Minor unit: 3",
        CurrencyEnumeration.KWD.getValue());
    CurrencyDescriptions.insertElementAt("Kip, ISO Numeric Code: 418, Minor unit: 0",
                                         CurrencyEnumeration.LAK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Lebanese Pound, ISO Numeric Code: 422, Minor unit: 2",
        CurrencyEnumeration.LBP.getValue());
    CurrencyDescriptions.insertElementAt("Rand, ISO Numeric Code: 710, Minor unit: 2",
                                         CurrencyEnumeration.ZAR.getValue());
    CurrencyDescriptions.insertElementAt(
        "Financial Rand, ISO Numeric Code: 991, Minor unit: 2",
        CurrencyEnumeration.ZAL.getValue());
    CurrencyDescriptions.insertElementAt("Loti, ISO Numeric Code: 426, Minor unit: 2",
                                         CurrencyEnumeration.LSL.getValue());
    CurrencyDescriptions.insertElementAt(
        "Liberian Dollar, ISO Numeric Code: 430, Minor unit: 2",
        CurrencyEnumeration.LRD.getValue());
    CurrencyDescriptions.insertElementAt("Libyan Dinar, ISO Numeric Code: 434, Minor unit: 3",
                                         CurrencyEnumeration.LYD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Swiss Franc, ISO Numeric Code: 756, Minor unit: 2; Swiss Franc",
        CurrencyEnumeration.CHF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Luxembourg Franc, ISO Numeric Code: 442, Minor unit: 0; Luxembourg Franc",
        CurrencyEnumeration.LUF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Convertible Franc, ISO Numeric Code: 989, Minor unit: 0",
        CurrencyEnumeration.LUC.getValue());
    CurrencyDescriptions.insertElementAt(
        "Financial Franc, ISO Numeric Code: 988, Minor unit: 0",
        CurrencyEnumeration.LUL.getValue());
    CurrencyDescriptions.insertElementAt("Pataca, ISO Numeric Code: 446, Minor unit: 2",
                                         CurrencyEnumeration.MOP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Malagasy Franc, ISO Numeric Code: 450, Minor unit: 0",
        CurrencyEnumeration.MGF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Malawi Kwacha, ISO Numeric Code: 454, Minor unit: 2",
        CurrencyEnumeration.MWK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Malaysian Ringgit, ISO Numeric Code: 458, Minor unit: 2",
        CurrencyEnumeration.MYR.getValue());
    CurrencyDescriptions.insertElementAt("Rufiyaa, ISO Numeric Code: 462, Minor unit: 2",
                                         CurrencyEnumeration.MVR.getValue());
    CurrencyDescriptions.insertElementAt(
        "CFA Franc Bceao, ISO Numeric Code: 952, Minor unit: 0",
        CurrencyEnumeration.XOF.getValue());
    CurrencyDescriptions.insertElementAt("Maltese Lira, ISO Numeric Code: 470, Minor unit: 2",
                                         CurrencyEnumeration.MTL.getValue());
    // Index 101. The text after the semicolon, U.S. Dollar, is punctuated differently from the
    // long name US Dollar, so the two are not equal strings.
    CurrencyDescriptions.insertElementAt(
        "US Dollar, ISO Numeric Code: 840, Minor unit: 2; U.S. Dollar",
        CurrencyEnumeration.USD.getValue());
    // Index 102. The minor unit is described in a sentence that itself contains a semicolon.
    // Splitting on the first semicolon to drop a trailing alternate name would cut this sentence
    // in half. In entries such as USD, by contrast, the semicolon introduces a name.
    CurrencyDescriptions.insertElementAt(
        "Ouguiya, ISO Numeric Code: 478, Minor unit: The lowest recorded value is the Khoum; 1 Ouguiya = 5 Khoums",
        CurrencyEnumeration.MRO.getValue());
    CurrencyDescriptions.insertElementAt(
        "Mauritius Rupee, ISO Numeric Code: 480, Minor unit: 2",
        CurrencyEnumeration.MUR.getValue());
    CurrencyDescriptions.insertElementAt(
        "Mexican Peso, ISO Numeric Code: 484, Minor unit: 0",
        CurrencyEnumeration.MXP.getValue());
    CurrencyDescriptions.insertElementAt("Tugrik, ISO Numeric Code: 496, Minor unit: 2",
                                         CurrencyEnumeration.MNT.getValue());
    CurrencyDescriptions.insertElementAt(
        "East Caribbean Dollar, ISO Numeric Code: 951, Minor unit: 2",
        CurrencyEnumeration.XCD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Moroccan Dirham, ISO Numeric Code: 504, Minor unit: 2",
        CurrencyEnumeration.MAD.getValue());
    CurrencyDescriptions.insertElementAt("Metical, ISO Numeric Code: 508, Minor unit: 2",
                                         CurrencyEnumeration.MZM.getValue());
    CurrencyDescriptions.insertElementAt(
        "Nepalese Rupee, ISO Numeric Code: 524, Minor unit: 2",
        CurrencyEnumeration.NPR.getValue());
    CurrencyDescriptions.insertElementAt(
        "Netherlands Guilder, ISO Numeric Code: 528, Minor unit: 2; Dutch Guilder",
        CurrencyEnumeration.NLG.getValue());
    CurrencyDescriptions.insertElementAt(
        "Netherlands Antillan Guilder, ISO Numeric Code: 534, Minor unit: ",
        CurrencyEnumeration.ANG.getValue());
    CurrencyDescriptions.insertElementAt("Saudi Riyal, ISO Numeric Code: 682, Minor unit: 2",
                                         CurrencyEnumeration.SAR.getValue());
    CurrencyDescriptions.insertElementAt(
        "CFP Franc, ISO Numeric Code: 953, Minor unit: 0",
        CurrencyEnumeration.XPF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Norwegian Krone, ISO Numeric Code: 578, Minor unit: 2; Norwegian Krone",
        CurrencyEnumeration.NOK.getValue());
    CurrencyDescriptions.insertElementAt("Rial Omani, ISO Numeric Code: 512, Minor unit: 3",
                                         CurrencyEnumeration.OMR.getValue());
    CurrencyDescriptions.insertElementAt("Pakistan Rupee, ISO Numeric Code: 586, Minor unit: 2",
                                         CurrencyEnumeration.PKR.getValue());
    CurrencyDescriptions.insertElementAt("Balboa, ISO Numeric Code: 590, Minor unit: 2",
                                         CurrencyEnumeration.PAB.getValue());
    CurrencyDescriptions.insertElementAt("Kina, ISO Numeric Code: 598, Minor unit: 2",
                                         CurrencyEnumeration.PGK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Guarani, ISO Numeric Code: 600, Minor unit: 0",
        CurrencyEnumeration.PYG.getValue());
    CurrencyDescriptions.insertElementAt("Inti, ISO Numeric Code: 604, Minor unit: 2",
                                         CurrencyEnumeration.PEI.getValue());
    CurrencyDescriptions.insertElementAt(
        "Philippine Peso, ISO Numeric Code: 608, Minor unit: 2",
        CurrencyEnumeration.PHP.getValue());
    CurrencyDescriptions.insertElementAt("Zloty, ISO Numeric Code: 616, Minor unit: 2",
                                         CurrencyEnumeration.PLZ.getValue());
    CurrencyDescriptions.insertElementAt(
        "Portuguese Escudo, ISO Numeric Code: 620, Minor unit: 0",
        CurrencyEnumeration.PTE.getValue());
    CurrencyDescriptions.insertElementAt(
        "Qatari Rial, ISO Numeric Code: 634, Minor unit: 2",
        CurrencyEnumeration.QAR.getValue());
    CurrencyDescriptions.insertElementAt("Leu, ISO Numeric Code: 642, Minor unit: 2",
                                         CurrencyEnumeration.ROL.getValue());
    CurrencyDescriptions.insertElementAt(
        "Rwanda Franc, ISO Numeric Code: 646, Minor unit: 0",
        CurrencyEnumeration.RWF.getValue());
    CurrencyDescriptions.insertElementAt(
        "St Helena Pound, ISO Numeric Code: 654, Minor unit: 2",
        CurrencyEnumeration.SHP.getValue());
    CurrencyDescriptions.insertElementAt("Tala, ISO Numeric Code: 882, Minor unit: 2",
                                         CurrencyEnumeration.WST.getValue());
    CurrencyDescriptions.insertElementAt("Dobra, ISO Numeric Code: 678, Minor unit: 0",
                                         CurrencyEnumeration.STD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Seychelles Rupee, ISO Numeric Code: 690, Minor unit: 2",
        CurrencyEnumeration.SCR.getValue());
    CurrencyDescriptions.insertElementAt("Leone, ISO Numeric Code: 694, Minor unit: 2",
                                         CurrencyEnumeration.SLL.getValue());
    CurrencyDescriptions.insertElementAt(
        "Singapore Dollar, ISO Numeric Code: 702, Minor unit: 2",
        CurrencyEnumeration.SGD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Solomon Islands Dollar, ISO Numeric Code: 090, Minor unit: 2",
        CurrencyEnumeration.SBD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Somali Shilling, ISO Numeric Code: 706, Minor unit: 2",
        CurrencyEnumeration.SOS.getValue());
    CurrencyDescriptions.insertElementAt(
        "Spanish Peseta, ISO Numeric Code: 724, Minor unit: 0; Spanish Peseta",
        CurrencyEnumeration.ESP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Sri Lanka Rupee, ISO Numeric Code: 144, Minor unit: 2",
        CurrencyEnumeration.LKR.getValue());
    CurrencyDescriptions.insertElementAt(
        "Sudanese Pound, ISO Numeric Code: 736, Minor unit: 2",
        CurrencyEnumeration.SDP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Suriname Guilder, ISO Numeric Code: 740, Minor unit: 2",
        CurrencyEnumeration.SRG.getValue());
    CurrencyDescriptions.insertElementAt("Lilangeni, ISO Numeric Code: 748, Minor unit: 2",
                                         CurrencyEnumeration.SZL.getValue());
    CurrencyDescriptions.insertElementAt(
        "Swedish Krona, ISO Numeric Code: 752, Minor unit: 2; Swedish Krona",
        CurrencyEnumeration.SEK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Syrian Pound, ISO Numeric Code: 760, Minor unit: 2",
        CurrencyEnumeration.SYP.getValue());
    CurrencyDescriptions.insertElementAt(
        "New Taiwan Dollar, ISO Numeric Code: 901, Minor unit: 2",
        CurrencyEnumeration.TWD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Tanzanian Shilling, ISO Numeric Code: 834, Minor unit: 2",
        CurrencyEnumeration.TZS.getValue());
    CurrencyDescriptions.insertElementAt("Baht, ISO Numeric Code: 764, Minor unit: 2",
                                         CurrencyEnumeration.THB.getValue());
    CurrencyDescriptions.insertElementAt("Pa'anga, ISO Numeric Code: 776, Minor unit: 2",
                                         CurrencyEnumeration.TOP.getValue());
    CurrencyDescriptions.insertElementAt(
        "Trinidad and Tobago Dollar, ISO Numeric Code: 780, Minor unit: 2",
        CurrencyEnumeration.TTD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Tunisian Dinar, ISO Numeric Code: 788, Minor unit: 3",
        CurrencyEnumeration.TND.getValue());
    CurrencyDescriptions.insertElementAt("Turkish Lira, ISO Numeric Code: 792, Minor unit: 2",
                                         CurrencyEnumeration.TRL.getValue());
    CurrencyDescriptions.insertElementAt(
        "Uganda Shilling, ISO Numeric Code: 800, Minor unit: 2",
        CurrencyEnumeration.UGS.getValue());
    CurrencyDescriptions.insertElementAt("Rouble, ISO Numeric Code: 810, Minor unit: 2",
                                         CurrencyEnumeration.SUR.getValue());
    CurrencyDescriptions.insertElementAt("UAE Dirham, ISO Numeric Code: 784, Minor unit: 2",
                                         CurrencyEnumeration.AED.getValue());
    CurrencyDescriptions.insertElementAt(
        "Pound Sterling, ISO Numeric Code: 826, Minor unit: 2; Sterling",
        CurrencyEnumeration.GBP.getValue());
    CurrencyDescriptions.insertElementAt(
        "US Dollar Same Day, ISO Numeric Code: 998, Minor unit: 2",
        CurrencyEnumeration.USS.getValue());
    CurrencyDescriptions.insertElementAt(
        "US Dollar Next Day, ISO Numeric Code: 997, Minor unit: 2",
        CurrencyEnumeration.USN.getValue());
    CurrencyDescriptions.insertElementAt(
        "Uruguayan Peso, ISO Numeric Code: 858, Minor unit: 2",
        CurrencyEnumeration.UYP.getValue());
    CurrencyDescriptions.insertElementAt("Vatu, ISO Numeric Code: 548, Minor unit: 0",
                                         CurrencyEnumeration.VUV.getValue());
    CurrencyDescriptions.insertElementAt("Bolivar, ISO Numeric Code: 862, Minor unit: 2",
                                         CurrencyEnumeration.VEB.getValue());
    CurrencyDescriptions.insertElementAt("Dong, ISO Numeric Code: 704, Minor unit: 2",
                                         CurrencyEnumeration.VND.getValue());
    CurrencyDescriptions.insertElementAt(
        "Yemeni Rial, ISO Numeric Code: 886, Minor unit: 2",
        CurrencyEnumeration.YER.getValue());
    CurrencyDescriptions.insertElementAt(
        "Yemeni Dinar, ISO Numeric Code: 720, Minor unit: 3",
        CurrencyEnumeration.YDD.getValue());
    CurrencyDescriptions.insertElementAt(
        "New Yugoslavia Dinar, ISO Numeric Code: 890, Minor unit: 0",
        CurrencyEnumeration.YUD.getValue());
    CurrencyDescriptions.insertElementAt("Zaire, ISO Numeric Code: 180, Minor unit: 2",
                                         CurrencyEnumeration.ZRZ.getValue());
    CurrencyDescriptions.insertElementAt(
        "Zambia Kwacha, ISO Numeric Code: 894, Minor unit: 2",
        CurrencyEnumeration.ZMK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Zimbabwe Dollar, ISO Numeric Code: 716, Minor unit: 2",
        CurrencyEnumeration.ZWD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Ukraine Hrvina, ISO Numeric Code: 814, Minor unit: 2",
        CurrencyEnumeration.UAH.getValue());
    CurrencyDescriptions.insertElementAt(
        "Polish Zolty, ISO Numeric Code: 985, Minor unit: 2",
        CurrencyEnumeration.PLN.getValue());
    // Index 167. From here through HRK at 182, the descriptions put a space, not a comma, between
    // the name and the numeric code text. Splitting on ", " therefore yields two parts here,
    // "Argentine Peso ISO Numeric Code: 30" and "Minor unit: 2", rather than three.
    CurrencyDescriptions.insertElementAt(
        "Argentine Peso ISO Numeric Code: 30, Minor unit: 2",
        CurrencyEnumeration.ARS.getValue());
    CurrencyDescriptions.insertElementAt(
        "Cruzado Real ISO Numeric Code: 987, Minor unit: 2",
        CurrencyEnumeration.BRR.getValue());
    CurrencyDescriptions.insertElementAt(
        "Brazilian Real ISO Numeric Code: 986, Minor unit: 2",
        CurrencyEnumeration.BRL.getValue());
    CurrencyDescriptions.insertElementAt(
        "Ekwele (Equat. New Guinea) ISO Numeric Code: 226, Minor unit: 2",
        CurrencyEnumeration.GQE.getValue());
    CurrencyDescriptions.insertElementAt(
        "Latvia Lat ISO Numeric Code: 428, Minor unit: 2",
        CurrencyEnumeration.LVL.getValue());
    CurrencyDescriptions.insertElementAt(
        "Mali Franc ISO Numeric Code: 466, Minor unit: 2",
        CurrencyEnumeration.MLF.getValue());
    CurrencyDescriptions.insertElementAt(
        "Mexican Peso - new ISO Numeric Code: 486, Minor unit: 2",
        CurrencyEnumeration.MXN.getValue());
    CurrencyDescriptions.insertElementAt(
        "Nicaraguan Cordoba ISO Numeric Code: 558, Minor unit: 2",
        CurrencyEnumeration.NIC.getValue());
    CurrencyDescriptions.insertElementAt(
        "Nigerian Naira ISO Numeric Code: 566, Minor unit: 2",
        CurrencyEnumeration.NGN.getValue());
    CurrencyDescriptions.insertElementAt(
        "Peruvian Sol ISO Numeric Code: 603, Minor unit: 2",
        CurrencyEnumeration.PEN.getValue());
    CurrencyDescriptions.insertElementAt(
        "Gun Escudo (Sao Tome) ISO Numeric Code: 684, Minor unit: 2",
        CurrencyEnumeration.GWB.getValue());
    CurrencyDescriptions.insertElementAt(
        "Slovak Korona ISO Numeric Code: 204, Minor unit: 2",
        CurrencyEnumeration.SKK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Denar (Macedonia) ISO Numeric Code: 807, Minor unit: 2",
        CurrencyEnumeration.MKD.getValue());
    CurrencyDescriptions.insertElementAt(
        "Russian Rouble ISO Numeric Code: 812, Minor unit: 2",
        CurrencyEnumeration.RUR.getValue());
    CurrencyDescriptions.insertElementAt(
        "Uzbekistan ISO Numeric Code: 860, Minor unit: 2",
        CurrencyEnumeration.UZB.getValue());
    CurrencyDescriptions.insertElementAt(
        "Croatian Kuna ISO Numeric Code: 892, Minor unit: 2",
        CurrencyEnumeration.HRK.getValue());
    CurrencyDescriptions.insertElementAt("", CurrencyEnumeration.EUR.getValue());
    // Index 184. TRN, NTD and RUB, at 184 to 186, carry only a name and minor unit, with no
    // numeric code text. Code looking for the numeric code label finds nothing in these three.
    CurrencyDescriptions.insertElementAt("Turkish Lira New, Minor unit: 2",
                                         CurrencyEnumeration.TRN.getValue());
    CurrencyDescriptions.insertElementAt("New Taiwan Dollar, Minor unit: 2",
                                         CurrencyEnumeration.NTD.getValue());
    CurrencyDescriptions.insertElementAt("Russian Ruble - New, Minor unit: 2",
                                         CurrencyEnumeration.RUB.getValue());
    // Index 187. The name at the start of this description, Mexican Unidad, is shorter than the
    // long name Mexican Unidad de Inversion at the same index. The two tables do not always begin
    // with the same text.
    CurrencyDescriptions.insertElementAt(
        "Mexican Unidad ISO Numeric Code: 979, Minor unit: 2",
        CurrencyEnumeration.MXV.getValue());
    CurrencyDescriptions.insertElementAt("Peruvian Inflation Currency Minor unit: 2",
                                         CurrencyEnumeration.VAC.getValue());
    CurrencyDescriptions.insertElementAt("Turkish Lira, ISO Numeric Code: 792, Minor unit: 2",
                                         CurrencyEnumeration.TRY.getValue());
    // Index 190 stores only GOLD, the same as the long name, with no code or minor unit parts.
    CurrencyDescriptions.insertElementAt("GOLD", CurrencyEnumeration.XAU.getValue());
    CurrencyDescriptions.insertElementAt(
        "New Romanian Leu, ISO Numeric Code: 946, Minor unit: 2",
        CurrencyEnumeration.RON.getValue());
    // Indexes 192 to 194 store the same text as their long names, and GEL and KZT at 195 and 196
    // do the same with Georgia and Kazakstan. For these five values the description and long name
    // are identical strings.
    CurrencyDescriptions.insertElementAt("Colombia Inflation",
                                         CurrencyEnumeration.UVR.getValue());
    CurrencyDescriptions.insertElementAt("Argentina Inflation",
                                         CurrencyEnumeration.CER.getValue());
    CurrencyDescriptions.insertElementAt("Uruguay Inflation",
                                         CurrencyEnumeration.UUI.getValue());
    CurrencyDescriptions.insertElementAt("Georgia", CurrencyEnumeration.GEL.
                                         getValue());
    CurrencyDescriptions.insertElementAt("Kazakstan", CurrencyEnumeration.KZT.
                                         getValue());
    // Index 197. BGN, EEK, LTL and UYU, at 197 to 200, separate the code and minor unit with a
    // space rather than a comma. "Bulgarian Lev ISO Numeric Code: 975 Minor unit: 2" contains no
    // comma at all and comes back whole from a split on ", ".
    CurrencyDescriptions.insertElementAt(
        "Bulgarian Lev ISO Numeric Code: 975 Minor unit: 2",
        CurrencyEnumeration.BGN.getValue());
    CurrencyDescriptions.insertElementAt(
        "Estonia Kroon ISO Numeric Code: 233 Minor unit: 2",
        CurrencyEnumeration.EEK.getValue());
    CurrencyDescriptions.insertElementAt(
        "Lithuanian Litas ISO Numeric Code: 440 Minor unit: 2",
        CurrencyEnumeration.LTL.getValue());
    // Index 200. The long name at this index is Peso Uruguayo, while this description reads
    // Uruguay Peso Uruguayo. A description does not always begin with its long name.
    CurrencyDescriptions.insertElementAt(
        "Uruguay Peso Uruguayo ISO Numeric Code: 858 Minor unit: 2",
        CurrencyEnumeration.UYU.getValue());
    // Index 201 holds a name with no code or minor unit, Colombian Unidad de Valor Real. It
    // differs from the long name Colombian Inflation Currency at the same index.
    CurrencyDescriptions.insertElementAt(
        "Colombian Unidad de Valor Real",
        CurrencyEnumeration.COU.getValue());
    // Last call of the static block, at index 202, again just the code UGX. Once it returns, class
    // initialization ends and all four tables hold an entry for each value from 0 to 202. That is
    // the state the accessor methods below expose.
    CurrencyDescriptions.insertElementAt("UGX", CurrencyEnumeration.UGX.getValue());
  } //static initializer

  // Returns the collection which contains all the EnumValues of this class
  public OTCCollection getEnumValues() {
    // Returns the static table itself, the same object from every instance, UNDEFINED included.
    // Anything a caller adds to or removes from it changes it for all users of the class, so
    // callers must read it without modifying it.
    return CurrencyEnumValues;
  }

  // Returns the collection which contains all the short names of this class
  public OTCCollection getShortNames() {
    // Returns the shared short-name table. Its index n lines up with index n of the values table,
    // so reading it at USD.getValue() reaches the entry at 101, which is USD.
    return CurrencyShortNames;
  }

  // Returns the collection which contains all the long names of this class
  public OTCCollection getLongNames() {
    // Returns the shared long-name table. The method is called on an instance but returns static
    // data, so calling it on CurrencyEnumeration.UNDEFINED or on any other constant gives the same
    // table, with index 152 holding Pound Sterling either way.
    return CurrencyLongNames;
  }

  // Returns the collection which contains all the descriptions of this class
  public OTCCollection getDescriptions() {
    // Returns the shared description table. For GBP at 152 the entry reached is "Pound Sterling,
    // ISO Numeric Code: 826, Minor unit: 2; Sterling", with the alternate name Sterling after the
    // semicolon.
    return CurrencyDescriptions;
  }

} // CurrencyEnumeration
