/*
 * Defines a fixed set of country values as shared constants, each holding an int from 0
 * (UNDEFINED) to 222 (KAZ), plus four static tables keyed by that int. The static block fills the
 * tables one run per table, each run in ascending value order. At the position returned by
 * getValue() it places the constant itself, a three-letter short name, a long name and a longer
 * description. The getters on any instance return those same shared tables, so a caller turns a
 * value into text by reading one position of the table it wants. Java's textual
 * static-initialization order ensures the tables and constants exist before the block runs.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * <code>CountryEnumeration</code> provides a type-safe definition of country type.
 * CountryEnumeration extends <code>OTCEnumeration</code> to ensure type-safety for country values in all
 * OTC applications.
 */

public final class CountryEnumeration  extends OTCEnumeration {

  /**
   * Holds every constant of this class at the position given by its getValue(). It is static, so
   * one table serves all instances. It is created here, textually before the constants and the
   * static block, so it already exists when the block inserts into it. Position 0 holds UNDEFINED
   * and position 222 holds KAZ.
   */
  private static OTCCollection CountryEnumValues = new OTCCollection();
  /**
   * Three-letter text for each constant, stored at the same position as that constant in
   * CountryEnumValues. Position 0 is the exception in length: it holds the text "UNDEFINED" rather
   * than a three-letter code. So a caller reading slot 0 still gets a non-empty string.
   */
  private static OTCCollection CountryShortNames = new OTCCollection();
  /**
   * Everyday English name per constant, at the same positions as the other tables. For example,
   * position 41 (CHN) holds "China" and position 204 (USA) holds "United States". Position 0 holds
   * "UNDEFINED" here as well, so the UNDEFINED slot never reads as a country name.
   */
  private static OTCCollection CountryLongNames = new OTCCollection();
  /**
   * Longer, often formal, name per constant, at the same positions. Some entries match the long
   * name word for word, as at 4 (ASM, "American Samoa"). Others differ, as at 67 (FRA), where the
   * long name is "France" and the description is "French Republic".
   */
  private static OTCCollection CountryDescriptions = new OTCCollection();

  /**
   * Creates a new <code>CountryEnumeration</code> instance, internal use only.
   *
   * @param value an <code>int</code> value    */
  private CountryEnumeration(int value) {
    // Stores the int in the base class; getValue() later returns this number, and the static block
    // uses it as the position in every table. The constructor is private, so only code inside this
    // class can call it, and the constant declarations below are its only callers. Uniqueness and
    // the 0 to 222 range therefore come solely from the literals written in those declarations.
    super(value);
  }
  /**
   * Creates a new <code>CountryEnumeration</code> instance.
   * @param copyFrom
   * the <code>CountryEnumeration</code> obj to copy */
  public CountryEnumeration(CountryEnumeration copyFrom) {
    // Builds a new object carrying the same int as copyFrom, so the copy's getValue() reaches the
    // same table positions and the same names. The copy is a separate object from the public
    // constant, so an identity test such as copy == CountryEnumeration.USA is false even when the
    // values match; value equality is left to the base class. A null argument throws
    // NullPointerException when getValue() is called on it. The copy is not added to any table.
    super(copyFrom.getValue());

  }

  /**
   * Value 0, the slot at the front of every table. All three text tables store the word
   * "UNDEFINED" here, so converting this constant to text yields that word rather than a country.
   */
  public final static CountryEnumeration UNDEFINED = new CountryEnumeration(0);

  /**
   * Country constants start at 1 and rise by exactly one per declaration down to KAZ at 222, with
   * no gaps or repeats, giving 223 constants. That contiguity matters because the static block
   * inserts in this same order. As a result, each position it passes equals the number of entries
   * already placed in that table.
   */
  public final static CountryEnumeration AFG = new CountryEnumeration(1);

  public final static CountryEnumeration ALB = new CountryEnumeration(2);

  public final static CountryEnumeration DZA = new CountryEnumeration(3);

  public final static CountryEnumeration ASM = new CountryEnumeration(4);

  public final static CountryEnumeration AND = new CountryEnumeration(5);

  public final static CountryEnumeration AGO = new CountryEnumeration(6);

  public final static CountryEnumeration AIA = new CountryEnumeration(7);

  public final static CountryEnumeration ATA = new CountryEnumeration(8);

  public final static CountryEnumeration ATG = new CountryEnumeration(9);

  /**
   * Value 10, traced through the static block. Position 10 holds ARG in CountryEnumValues, "ARG"
   * in CountryShortNames, "Argentina" in CountryLongNames and "Argentine Republic" in
   * CountryDescriptions. One number therefore reaches four related results.
   */
  public final static CountryEnumeration ARG = new CountryEnumeration(10);

  public final static CountryEnumeration ABW = new CountryEnumeration(11);

  public final static CountryEnumeration AUS = new CountryEnumeration(12);

  public final static CountryEnumeration AUT = new CountryEnumeration(13);

  public final static CountryEnumeration BHS = new CountryEnumeration(14);

  public final static CountryEnumeration BHR = new CountryEnumeration(15);

  public final static CountryEnumeration BGD = new CountryEnumeration(16);

  public final static CountryEnumeration BRB = new CountryEnumeration(17);

  public final static CountryEnumeration BEL = new CountryEnumeration(18);

  public final static CountryEnumeration BLZ = new CountryEnumeration(19);

  public final static CountryEnumeration BEN = new CountryEnumeration(20);

  public final static CountryEnumeration BMU = new CountryEnumeration(21);

  public final static CountryEnumeration BTN = new CountryEnumeration(22);

  public final static CountryEnumeration BOL = new CountryEnumeration(23);

  public final static CountryEnumeration BWA = new CountryEnumeration(24);

  public final static CountryEnumeration BVT = new CountryEnumeration(25);

  public final static CountryEnumeration BRA = new CountryEnumeration(26);

  /**
   * Value 27, between BRA (26) and BRN (28), because its long name is "British Indian Ocean
   * Territory". Its short code starts with I, so a constant's position and the initial of its
   * short code can disagree.
   */
  public final static CountryEnumeration IOT = new CountryEnumeration(27);

  public final static CountryEnumeration BRN = new CountryEnumeration(28);

  public final static CountryEnumeration BGR = new CountryEnumeration(29);

  public final static CountryEnumeration BFA = new CountryEnumeration(30);

  /**
   * Value 31, between BFA (30) and BDI (32), with long name "Burma" and description "Socialist
   * Republic of the Union of Burma". It is an ordinary constant with its own slots. The class has
   * no alias or mapping that links one constant to another.
   */
  public final static CountryEnumeration BUR = new CountryEnumeration(31);

  public final static CountryEnumeration BDI = new CountryEnumeration(32);

  /**
   * Value 33, with long name "Byelorussian SSR". Like UKR at 201 ("Ukrainian SSR"), its long name
   * uses the abbreviation SSR, while its description spells the whole phrase out.
   */
  public final static CountryEnumeration BYS = new CountryEnumeration(33);

  public final static CountryEnumeration CMR = new CountryEnumeration(34);

  public final static CountryEnumeration CAN = new CountryEnumeration(35);

  public final static CountryEnumeration CPV = new CountryEnumeration(36);

  public final static CountryEnumeration CYM = new CountryEnumeration(37);

  public final static CountryEnumeration CAF = new CountryEnumeration(38);

  /**
   * Value 39. TCD sits between CAF (38) and CHL (40) because the numbering here follows the
   * alphabetical order of the long names ("Central African Republic", "Chad", "Chile"), not the
   * letters of the short codes. DZA placed after ALB is another case. Sorting constants by value
   * therefore does not sort them by short code.
   */
  public final static CountryEnumeration TCD = new CountryEnumeration(39);

  public final static CountryEnumeration CHL = new CountryEnumeration(40);

  public final static CountryEnumeration CHN = new CountryEnumeration(41);

  public final static CountryEnumeration CXR = new CountryEnumeration(42);

  public final static CountryEnumeration CCK = new CountryEnumeration(43);

  public final static CountryEnumeration COL = new CountryEnumeration(44);

  public final static CountryEnumeration COM = new CountryEnumeration(45);

  public final static CountryEnumeration COG = new CountryEnumeration(46);

  public final static CountryEnumeration COK = new CountryEnumeration(47);

  public final static CountryEnumeration CRI = new CountryEnumeration(48);

  public final static CountryEnumeration CIV = new CountryEnumeration(49);

  public final static CountryEnumeration CUB = new CountryEnumeration(50);

  public final static CountryEnumeration CYP = new CountryEnumeration(51);

  public final static CountryEnumeration CSK = new CountryEnumeration(52);

  public final static CountryEnumeration DNK = new CountryEnumeration(53);

  public final static CountryEnumeration DJI = new CountryEnumeration(54);

  public final static CountryEnumeration DMA = new CountryEnumeration(55);

  public final static CountryEnumeration DOM = new CountryEnumeration(56);

  /**
   * Value 57; both its long name and its description are "East Timor". The short-name table stores
   * "TMP", spelled exactly like the field.
   */
  public final static CountryEnumeration TMP = new CountryEnumeration(57);

  public final static CountryEnumeration ECU = new CountryEnumeration(58);

  public final static CountryEnumeration EGY = new CountryEnumeration(59);

  public final static CountryEnumeration SLV = new CountryEnumeration(60);

  public final static CountryEnumeration GNQ = new CountryEnumeration(61);

  public final static CountryEnumeration ETH = new CountryEnumeration(62);

  public final static CountryEnumeration FLK = new CountryEnumeration(63);

  public final static CountryEnumeration FRO = new CountryEnumeration(64);

  public final static CountryEnumeration FJI = new CountryEnumeration(65);

  public final static CountryEnumeration FIN = new CountryEnumeration(66);

  public final static CountryEnumeration FRA = new CountryEnumeration(67);

  public final static CountryEnumeration GUF = new CountryEnumeration(68);

  /**
   * PYF (69) and ATF (70) follow GUF (68), grouped under long names beginning "French". Their
   * short codes start with P and A, another place where value order and code letters diverge.
   */
  public final static CountryEnumeration PYF = new CountryEnumeration(69);

  public final static CountryEnumeration ATF = new CountryEnumeration(70);

  public final static CountryEnumeration GAB = new CountryEnumeration(71);

  public final static CountryEnumeration GMB = new CountryEnumeration(72);

  /**
   * DDR (73) and DEU (74) are two distinct constants with distinct slots. Their long names are
   * "German Democratic Republic" and "Germany, Federal Republic of". Nothing in the class relates
   * one to the other, so any choice between them is made by the calling code.
   */
  public final static CountryEnumeration DDR = new CountryEnumeration(73);

  public final static CountryEnumeration DEU = new CountryEnumeration(74);

  public final static CountryEnumeration GHA = new CountryEnumeration(75);

  public final static CountryEnumeration GIB = new CountryEnumeration(76);

  public final static CountryEnumeration GRC = new CountryEnumeration(77);

  public final static CountryEnumeration GRL = new CountryEnumeration(78);

  public final static CountryEnumeration GRD = new CountryEnumeration(79);

  public final static CountryEnumeration GLP = new CountryEnumeration(80);

  public final static CountryEnumeration GUM = new CountryEnumeration(81);

  public final static CountryEnumeration GTM = new CountryEnumeration(82);

  public final static CountryEnumeration GIN = new CountryEnumeration(83);

  public final static CountryEnumeration GNB = new CountryEnumeration(84);

  public final static CountryEnumeration GUY = new CountryEnumeration(85);

  public final static CountryEnumeration HTI = new CountryEnumeration(86);

  public final static CountryEnumeration HMD = new CountryEnumeration(87);

  public final static CountryEnumeration HND = new CountryEnumeration(88);

  public final static CountryEnumeration HKG = new CountryEnumeration(89);

  public final static CountryEnumeration HUN = new CountryEnumeration(90);

  public final static CountryEnumeration ISL = new CountryEnumeration(91);

  public final static CountryEnumeration IND = new CountryEnumeration(92);

  public final static CountryEnumeration IDN = new CountryEnumeration(93);

  public final static CountryEnumeration IRN = new CountryEnumeration(94);

  public final static CountryEnumeration IRQ = new CountryEnumeration(95);

  public final static CountryEnumeration IRL = new CountryEnumeration(96);

  public final static CountryEnumeration ISR = new CountryEnumeration(97);

  public final static CountryEnumeration ITA = new CountryEnumeration(98);

  public final static CountryEnumeration JAM = new CountryEnumeration(99);

  public final static CountryEnumeration JPN = new CountryEnumeration(100);

  public final static CountryEnumeration JOR = new CountryEnumeration(101);

  public final static CountryEnumeration KHM = new CountryEnumeration(102);

  public final static CountryEnumeration KEN = new CountryEnumeration(103);

  public final static CountryEnumeration KIR = new CountryEnumeration(104);

  /**
   * PRK (105) and KOR (106) have long names that both begin "Korea, " and differ only after the
   * comma. Matching on the start of the long name alone cannot tell these two apart.
   */
  public final static CountryEnumeration PRK = new CountryEnumeration(105);

  public final static CountryEnumeration KOR = new CountryEnumeration(106);

  public final static CountryEnumeration KWT = new CountryEnumeration(107);

  public final static CountryEnumeration LAO = new CountryEnumeration(108);

  public final static CountryEnumeration LBN = new CountryEnumeration(109);

  public final static CountryEnumeration LSO = new CountryEnumeration(110);

  public final static CountryEnumeration LBR = new CountryEnumeration(111);

  public final static CountryEnumeration LBY = new CountryEnumeration(112);

  public final static CountryEnumeration LIE = new CountryEnumeration(113);

  public final static CountryEnumeration LUX = new CountryEnumeration(114);

  public final static CountryEnumeration MAC = new CountryEnumeration(115);

  public final static CountryEnumeration MDG = new CountryEnumeration(116);

  public final static CountryEnumeration MWI = new CountryEnumeration(117);

  public final static CountryEnumeration MYS = new CountryEnumeration(118);

  public final static CountryEnumeration MDV = new CountryEnumeration(119);

  public final static CountryEnumeration MLI = new CountryEnumeration(120);

  public final static CountryEnumeration MLT = new CountryEnumeration(121);

  public final static CountryEnumeration MHL = new CountryEnumeration(122);

  public final static CountryEnumeration MTQ = new CountryEnumeration(123);

  public final static CountryEnumeration MRT = new CountryEnumeration(124);

  public final static CountryEnumeration MUS = new CountryEnumeration(125);

  public final static CountryEnumeration MEX = new CountryEnumeration(126);

  /**
   * Value 127, between MEX and MCO, following its long name "Micronesia". Its description at the
   * same position is "Federated States of Micronesia".
   */
  public final static CountryEnumeration FSM = new CountryEnumeration(127);

  public final static CountryEnumeration MCO = new CountryEnumeration(128);

  public final static CountryEnumeration MNG = new CountryEnumeration(129);

  public final static CountryEnumeration MSR = new CountryEnumeration(130);

  public final static CountryEnumeration MAR = new CountryEnumeration(131);

  public final static CountryEnumeration MOZ = new CountryEnumeration(132);

  public final static CountryEnumeration NAM = new CountryEnumeration(133);

  public final static CountryEnumeration NRU = new CountryEnumeration(134);

  public final static CountryEnumeration NPL = new CountryEnumeration(135);

  /**
   * NLD (136) and ANT (137) are adjacent, with long names "Netherlands" and "Netherlands
   * Antilles". A prefix match on "Netherlands" therefore hits both.
   */
  public final static CountryEnumeration NLD = new CountryEnumeration(136);

  public final static CountryEnumeration ANT = new CountryEnumeration(137);

  /**
   * Value 138. Its description, "Territory between Saudi Arabia and Iraq", shares no words with
   * its long name "Neutral Zone". The two text tables can thus disagree completely for the same
   * value.
   */
  public final static CountryEnumeration NTZ = new CountryEnumeration(138);

  public final static CountryEnumeration NCL = new CountryEnumeration(139);

  public final static CountryEnumeration NZL = new CountryEnumeration(140);

  public final static CountryEnumeration NIC = new CountryEnumeration(141);

  public final static CountryEnumeration NER = new CountryEnumeration(142);

  public final static CountryEnumeration NGA = new CountryEnumeration(143);

  public final static CountryEnumeration NIU = new CountryEnumeration(144);

  public final static CountryEnumeration NFK = new CountryEnumeration(145);

  /**
   * Value 146, after NFK and before NOR, following its long name "Northern Mariana Islands" rather
   * than the M of its short code.
   */
  public final static CountryEnumeration MNP = new CountryEnumeration(146);

  public final static CountryEnumeration NOR = new CountryEnumeration(147);

  public final static CountryEnumeration OMN = new CountryEnumeration(148);

  public final static CountryEnumeration PAK = new CountryEnumeration(149);

  public final static CountryEnumeration PLW = new CountryEnumeration(150);

  public final static CountryEnumeration PAN = new CountryEnumeration(151);

  public final static CountryEnumeration PNG = new CountryEnumeration(152);

  public final static CountryEnumeration PRY = new CountryEnumeration(153);

  public final static CountryEnumeration PER = new CountryEnumeration(154);

  public final static CountryEnumeration PHL = new CountryEnumeration(155);

  public final static CountryEnumeration PCN = new CountryEnumeration(156);

  public final static CountryEnumeration POL = new CountryEnumeration(157);

  public final static CountryEnumeration PRT = new CountryEnumeration(158);

  public final static CountryEnumeration PRI = new CountryEnumeration(159);

  public final static CountryEnumeration QAT = new CountryEnumeration(160);

  public final static CountryEnumeration REU = new CountryEnumeration(161);

  public final static CountryEnumeration ROM = new CountryEnumeration(162);

  public final static CountryEnumeration RWA = new CountryEnumeration(163);

  public final static CountryEnumeration SHN = new CountryEnumeration(164);

  public final static CountryEnumeration KNA = new CountryEnumeration(165);

  public final static CountryEnumeration LCA = new CountryEnumeration(166);

  public final static CountryEnumeration SPM = new CountryEnumeration(167);

  public final static CountryEnumeration VCT = new CountryEnumeration(168);

  /**
   * Value 169, placed among the "Saint" and "San" entries because its long name is "Samoa". Its
   * description, "Independent State of Western Samoa", contains a word the long name lacks.
   */
  public final static CountryEnumeration WSM = new CountryEnumeration(169);

  public final static CountryEnumeration SMR = new CountryEnumeration(170);

  public final static CountryEnumeration STP = new CountryEnumeration(171);

  public final static CountryEnumeration SAU = new CountryEnumeration(172);

  public final static CountryEnumeration SEN = new CountryEnumeration(173);

  public final static CountryEnumeration SYC = new CountryEnumeration(174);

  public final static CountryEnumeration SLE = new CountryEnumeration(175);

  public final static CountryEnumeration SGP = new CountryEnumeration(176);

  public final static CountryEnumeration SLB = new CountryEnumeration(177);

  public final static CountryEnumeration SOM = new CountryEnumeration(178);

  /**
   * Value 179. ZAF sits among the S constants (SOM at 178, ESP at 180) because its long name is
   * "South Africa". ESP follows as "Spain", and CHE lands at 187 as "Switzerland".
   */
  public final static CountryEnumeration ZAF = new CountryEnumeration(179);

  public final static CountryEnumeration ESP = new CountryEnumeration(180);

  public final static CountryEnumeration LKA = new CountryEnumeration(181);

  public final static CountryEnumeration SDN = new CountryEnumeration(182);

  public final static CountryEnumeration SUR = new CountryEnumeration(183);

  public final static CountryEnumeration SJM = new CountryEnumeration(184);

  public final static CountryEnumeration SWZ = new CountryEnumeration(185);

  public final static CountryEnumeration SWE = new CountryEnumeration(186);

  public final static CountryEnumeration CHE = new CountryEnumeration(187);

  public final static CountryEnumeration SYR = new CountryEnumeration(188);

  public final static CountryEnumeration TWN = new CountryEnumeration(189);

  public final static CountryEnumeration TZA = new CountryEnumeration(190);

  public final static CountryEnumeration THA = new CountryEnumeration(191);

  public final static CountryEnumeration TGO = new CountryEnumeration(192);

  public final static CountryEnumeration TKL = new CountryEnumeration(193);

  public final static CountryEnumeration TON = new CountryEnumeration(194);

  public final static CountryEnumeration TTO = new CountryEnumeration(195);

  public final static CountryEnumeration TUN = new CountryEnumeration(196);

  public final static CountryEnumeration TUR = new CountryEnumeration(197);

  public final static CountryEnumeration TCA = new CountryEnumeration(198);

  public final static CountryEnumeration TUV = new CountryEnumeration(199);

  public final static CountryEnumeration UGA = new CountryEnumeration(200);

  public final static CountryEnumeration UKR = new CountryEnumeration(201);

  public final static CountryEnumeration ARE = new CountryEnumeration(202);

  public final static CountryEnumeration GBR = new CountryEnumeration(203);

  /**
   * Value 204. Read back, position 204 is USA in getEnumValues(), "USA" in getShortNames(),
   * "United States" in getLongNames() and "United States of America" in getDescriptions(). A copy
   * built from USA with the copy constructor also carries 204 and reads the same four slots.
   */
  public final static CountryEnumeration USA = new CountryEnumeration(204);

  public final static CountryEnumeration UMI = new CountryEnumeration(205);

  public final static CountryEnumeration URY = new CountryEnumeration(206);

  /**
   * Constant for the short name <code>SUN</code> (USSR).
   */
  public final static CountryEnumeration SUN_ = new CountryEnumeration(207);

  /**
   * Value 208, directly after SUN_ at 207. The underscore in the SUN_ field name therefore does
   * not disturb the sequence; the tables see only the numbers, never the field names.
   */
  public final static CountryEnumeration VUT = new CountryEnumeration(208);

  public final static CountryEnumeration VAT = new CountryEnumeration(209);

  public final static CountryEnumeration VEN = new CountryEnumeration(210);

  public final static CountryEnumeration VNM = new CountryEnumeration(211);

  /**
   * VGB (212) and VIR (213) have long names that share "Virgin Islands" and differ only in the
   * parenthesised part, "(British)" versus "(U.S.)".
   */
  public final static CountryEnumeration VGB = new CountryEnumeration(212);

  public final static CountryEnumeration VIR = new CountryEnumeration(213);

  public final static CountryEnumeration WLF = new CountryEnumeration(214);

  public final static CountryEnumeration ESH = new CountryEnumeration(215);

  /**
   * YEM (216) and YMD (217) are separate constants. Their long names are "Yemen" and "Yemen,
   * Democratic", and their descriptions are "Yemen Arab Republic" and "People`s Democratic
   * Republic of Yemen".
   */
  public final static CountryEnumeration YEM = new CountryEnumeration(216);

  public final static CountryEnumeration YMD = new CountryEnumeration(217);

  public final static CountryEnumeration YUG = new CountryEnumeration(218);

  public final static CountryEnumeration ZAR = new CountryEnumeration(219);

  public final static CountryEnumeration ZMB = new CountryEnumeration(220);

  /**
   * Value 221, the last entry in long-name alphabetical order ("Zimbabwe"). KAZ follows at 222,
   * outside that order.
   */
  public final static CountryEnumeration ZWE = new CountryEnumeration(221);

  /**
   * Highest value, 222, placed after ZWE even though "Kazakhstan" would sort among the K names.
   * Its entries are likewise the last line of each insertion run. A new constant would take 223
   * and needs one line after KAZ's in each of the four runs, so every run stays ascending.
   */
  public final static CountryEnumeration KAZ = new CountryEnumeration(222);



    static {
      // This block runs once, at class initialization, after every constant above exists. Java
      // runs static field initializers and static blocks in textual order, so moving this block
      // above the constants would insert nulls. This first run fills CountryEnumValues in value
      // order 0, 1, 2 … 222. Each position handed over therefore equals the count of constants
      // this run has already placed.
      CountryEnumValues.insertElementAt(UNDEFINED,UNDEFINED.getValue());

      // Position 1 in this run, with UNDEFINED already at 0. The position comes from
      // AFG.getValue(), not from a counter, so moving this line alone would not change its
      // position. It would, however, make the run stop being ascending.
      CountryEnumValues.insertElementAt(AFG,AFG.getValue());

      CountryEnumValues.insertElementAt(ALB,ALB.getValue());

      CountryEnumValues.insertElementAt(DZA,DZA.getValue());

      CountryEnumValues.insertElementAt(ASM,ASM.getValue());

      CountryEnumValues.insertElementAt(AND,AND.getValue());

      CountryEnumValues.insertElementAt(AGO,AGO.getValue());

      CountryEnumValues.insertElementAt(AIA,AIA.getValue());

      CountryEnumValues.insertElementAt(ATA,ATA.getValue());

      CountryEnumValues.insertElementAt(ATG,ATG.getValue());

      CountryEnumValues.insertElementAt(ARG,ARG.getValue());

      CountryEnumValues.insertElementAt(ABW,ABW.getValue());

      CountryEnumValues.insertElementAt(AUS,AUS.getValue());

      CountryEnumValues.insertElementAt(AUT,AUT.getValue());

      CountryEnumValues.insertElementAt(BHS,BHS.getValue());

      CountryEnumValues.insertElementAt(BHR,BHR.getValue());

      CountryEnumValues.insertElementAt(BGD,BGD.getValue());

      CountryEnumValues.insertElementAt(BRB,BRB.getValue());

      CountryEnumValues.insertElementAt(BEL,BEL.getValue());

      CountryEnumValues.insertElementAt(BLZ,BLZ.getValue());

      CountryEnumValues.insertElementAt(BEN,BEN.getValue());

      CountryEnumValues.insertElementAt(BMU,BMU.getValue());

      CountryEnumValues.insertElementAt(BTN,BTN.getValue());

      CountryEnumValues.insertElementAt(BOL,BOL.getValue());

      CountryEnumValues.insertElementAt(BWA,BWA.getValue());

      CountryEnumValues.insertElementAt(BVT,BVT.getValue());

      CountryEnumValues.insertElementAt(BRA,BRA.getValue());

      CountryEnumValues.insertElementAt(IOT,IOT.getValue());

      CountryEnumValues.insertElementAt(BRN,BRN.getValue());

      CountryEnumValues.insertElementAt(BGR,BGR.getValue());

      CountryEnumValues.insertElementAt(BFA,BFA.getValue());

      CountryEnumValues.insertElementAt(BUR,BUR.getValue());

      CountryEnumValues.insertElementAt(BDI,BDI.getValue());

      CountryEnumValues.insertElementAt(BYS,BYS.getValue());

      CountryEnumValues.insertElementAt(CMR,CMR.getValue());

      CountryEnumValues.insertElementAt(CAN,CAN.getValue());

      CountryEnumValues.insertElementAt(CPV,CPV.getValue());

      CountryEnumValues.insertElementAt(CYM,CYM.getValue());

      CountryEnumValues.insertElementAt(CAF,CAF.getValue());

      CountryEnumValues.insertElementAt(TCD,TCD.getValue());

      CountryEnumValues.insertElementAt(CHL,CHL.getValue());

      // CHN goes in at 41. The three text runs below put "CHN", "China" and "People`s Republic of
      // China" at the same 41, which is what lets one value be read across all four tables.
      CountryEnumValues.insertElementAt(CHN,CHN.getValue());

      CountryEnumValues.insertElementAt(CXR,CXR.getValue());

      CountryEnumValues.insertElementAt(CCK,CCK.getValue());

      CountryEnumValues.insertElementAt(COL,COL.getValue());

      CountryEnumValues.insertElementAt(COM,COM.getValue());

      CountryEnumValues.insertElementAt(COG,COG.getValue());

      CountryEnumValues.insertElementAt(COK,COK.getValue());

      CountryEnumValues.insertElementAt(CRI,CRI.getValue());

      CountryEnumValues.insertElementAt(CIV,CIV.getValue());

      CountryEnumValues.insertElementAt(CUB,CUB.getValue());

      CountryEnumValues.insertElementAt(CYP,CYP.getValue());

      CountryEnumValues.insertElementAt(CSK,CSK.getValue());

      CountryEnumValues.insertElementAt(DNK,DNK.getValue());

      CountryEnumValues.insertElementAt(DJI,DJI.getValue());

      CountryEnumValues.insertElementAt(DMA,DMA.getValue());

      CountryEnumValues.insertElementAt(DOM,DOM.getValue());

      CountryEnumValues.insertElementAt(TMP,TMP.getValue());

      CountryEnumValues.insertElementAt(ECU,ECU.getValue());

      CountryEnumValues.insertElementAt(EGY,EGY.getValue());

      CountryEnumValues.insertElementAt(SLV,SLV.getValue());

      CountryEnumValues.insertElementAt(GNQ,GNQ.getValue());

      CountryEnumValues.insertElementAt(ETH,ETH.getValue());

      CountryEnumValues.insertElementAt(FLK,FLK.getValue());

      CountryEnumValues.insertElementAt(FRO,FRO.getValue());

      CountryEnumValues.insertElementAt(FJI,FJI.getValue());

      CountryEnumValues.insertElementAt(FIN,FIN.getValue());

      CountryEnumValues.insertElementAt(FRA,FRA.getValue());

      CountryEnumValues.insertElementAt(GUF,GUF.getValue());

      CountryEnumValues.insertElementAt(PYF,PYF.getValue());

      CountryEnumValues.insertElementAt(ATF,ATF.getValue());

      CountryEnumValues.insertElementAt(GAB,GAB.getValue());

      CountryEnumValues.insertElementAt(GMB,GMB.getValue());

      CountryEnumValues.insertElementAt(DDR,DDR.getValue());

      CountryEnumValues.insertElementAt(DEU,DEU.getValue());

      CountryEnumValues.insertElementAt(GHA,GHA.getValue());

      CountryEnumValues.insertElementAt(GIB,GIB.getValue());

      CountryEnumValues.insertElementAt(GRC,GRC.getValue());

      CountryEnumValues.insertElementAt(GRL,GRL.getValue());

      CountryEnumValues.insertElementAt(GRD,GRD.getValue());

      CountryEnumValues.insertElementAt(GLP,GLP.getValue());

      CountryEnumValues.insertElementAt(GUM,GUM.getValue());

      CountryEnumValues.insertElementAt(GTM,GTM.getValue());

      CountryEnumValues.insertElementAt(GIN,GIN.getValue());

      CountryEnumValues.insertElementAt(GNB,GNB.getValue());

      CountryEnumValues.insertElementAt(GUY,GUY.getValue());

      CountryEnumValues.insertElementAt(HTI,HTI.getValue());

      CountryEnumValues.insertElementAt(HMD,HMD.getValue());

      CountryEnumValues.insertElementAt(HND,HND.getValue());

      CountryEnumValues.insertElementAt(HKG,HKG.getValue());

      CountryEnumValues.insertElementAt(HUN,HUN.getValue());

      CountryEnumValues.insertElementAt(ISL,ISL.getValue());

      CountryEnumValues.insertElementAt(IND,IND.getValue());

      CountryEnumValues.insertElementAt(IDN,IDN.getValue());

      CountryEnumValues.insertElementAt(IRN,IRN.getValue());

      CountryEnumValues.insertElementAt(IRQ,IRQ.getValue());

      CountryEnumValues.insertElementAt(IRL,IRL.getValue());

      CountryEnumValues.insertElementAt(ISR,ISR.getValue());

      CountryEnumValues.insertElementAt(ITA,ITA.getValue());

      CountryEnumValues.insertElementAt(JAM,JAM.getValue());

      CountryEnumValues.insertElementAt(JPN,JPN.getValue());

      CountryEnumValues.insertElementAt(JOR,JOR.getValue());

      CountryEnumValues.insertElementAt(KHM,KHM.getValue());

      CountryEnumValues.insertElementAt(KEN,KEN.getValue());

      CountryEnumValues.insertElementAt(KIR,KIR.getValue());

      CountryEnumValues.insertElementAt(PRK,PRK.getValue());

      CountryEnumValues.insertElementAt(KOR,KOR.getValue());

      CountryEnumValues.insertElementAt(KWT,KWT.getValue());

      CountryEnumValues.insertElementAt(LAO,LAO.getValue());

      CountryEnumValues.insertElementAt(LBN,LBN.getValue());

      CountryEnumValues.insertElementAt(LSO,LSO.getValue());

      CountryEnumValues.insertElementAt(LBR,LBR.getValue());

      CountryEnumValues.insertElementAt(LBY,LBY.getValue());

      CountryEnumValues.insertElementAt(LIE,LIE.getValue());

      CountryEnumValues.insertElementAt(LUX,LUX.getValue());

      CountryEnumValues.insertElementAt(MAC,MAC.getValue());

      CountryEnumValues.insertElementAt(MDG,MDG.getValue());

      CountryEnumValues.insertElementAt(MWI,MWI.getValue());

      CountryEnumValues.insertElementAt(MYS,MYS.getValue());

      CountryEnumValues.insertElementAt(MDV,MDV.getValue());

      CountryEnumValues.insertElementAt(MLI,MLI.getValue());

      CountryEnumValues.insertElementAt(MLT,MLT.getValue());

      CountryEnumValues.insertElementAt(MHL,MHL.getValue());

      CountryEnumValues.insertElementAt(MTQ,MTQ.getValue());

      CountryEnumValues.insertElementAt(MRT,MRT.getValue());

      CountryEnumValues.insertElementAt(MUS,MUS.getValue());

      CountryEnumValues.insertElementAt(MEX,MEX.getValue());

      CountryEnumValues.insertElementAt(FSM,FSM.getValue());

      CountryEnumValues.insertElementAt(MCO,MCO.getValue());

      CountryEnumValues.insertElementAt(MNG,MNG.getValue());

      CountryEnumValues.insertElementAt(MSR,MSR.getValue());

      CountryEnumValues.insertElementAt(MAR,MAR.getValue());

      CountryEnumValues.insertElementAt(MOZ,MOZ.getValue());

      CountryEnumValues.insertElementAt(NAM,NAM.getValue());

      CountryEnumValues.insertElementAt(NRU,NRU.getValue());

      CountryEnumValues.insertElementAt(NPL,NPL.getValue());

      CountryEnumValues.insertElementAt(NLD,NLD.getValue());

      CountryEnumValues.insertElementAt(ANT,ANT.getValue());

      CountryEnumValues.insertElementAt(NTZ,NTZ.getValue());

      CountryEnumValues.insertElementAt(NCL,NCL.getValue());

      CountryEnumValues.insertElementAt(NZL,NZL.getValue());

      CountryEnumValues.insertElementAt(NIC,NIC.getValue());

      CountryEnumValues.insertElementAt(NER,NER.getValue());

      CountryEnumValues.insertElementAt(NGA,NGA.getValue());

      CountryEnumValues.insertElementAt(NIU,NIU.getValue());

      CountryEnumValues.insertElementAt(NFK,NFK.getValue());

      CountryEnumValues.insertElementAt(MNP,MNP.getValue());

      CountryEnumValues.insertElementAt(NOR,NOR.getValue());

      CountryEnumValues.insertElementAt(OMN,OMN.getValue());

      CountryEnumValues.insertElementAt(PAK,PAK.getValue());

      CountryEnumValues.insertElementAt(PLW,PLW.getValue());

      CountryEnumValues.insertElementAt(PAN,PAN.getValue());

      CountryEnumValues.insertElementAt(PNG,PNG.getValue());

      CountryEnumValues.insertElementAt(PRY,PRY.getValue());

      CountryEnumValues.insertElementAt(PER,PER.getValue());

      CountryEnumValues.insertElementAt(PHL,PHL.getValue());

      CountryEnumValues.insertElementAt(PCN,PCN.getValue());

      CountryEnumValues.insertElementAt(POL,POL.getValue());

      CountryEnumValues.insertElementAt(PRT,PRT.getValue());

      CountryEnumValues.insertElementAt(PRI,PRI.getValue());

      CountryEnumValues.insertElementAt(QAT,QAT.getValue());

      CountryEnumValues.insertElementAt(REU,REU.getValue());

      CountryEnumValues.insertElementAt(ROM,ROM.getValue());

      CountryEnumValues.insertElementAt(RWA,RWA.getValue());

      CountryEnumValues.insertElementAt(SHN,SHN.getValue());

      CountryEnumValues.insertElementAt(KNA,KNA.getValue());

      CountryEnumValues.insertElementAt(LCA,LCA.getValue());

      CountryEnumValues.insertElementAt(SPM,SPM.getValue());

      CountryEnumValues.insertElementAt(VCT,VCT.getValue());

      CountryEnumValues.insertElementAt(WSM,WSM.getValue());

      CountryEnumValues.insertElementAt(SMR,SMR.getValue());

      CountryEnumValues.insertElementAt(STP,STP.getValue());

      CountryEnumValues.insertElementAt(SAU,SAU.getValue());

      CountryEnumValues.insertElementAt(SEN,SEN.getValue());

      CountryEnumValues.insertElementAt(SYC,SYC.getValue());

      CountryEnumValues.insertElementAt(SLE,SLE.getValue());

      CountryEnumValues.insertElementAt(SGP,SGP.getValue());

      CountryEnumValues.insertElementAt(SLB,SLB.getValue());

      CountryEnumValues.insertElementAt(SOM,SOM.getValue());

      // ZAF goes in at 179, between SOM (178) and ESP (180). This matches its declaration order
      // rather than code order, so the run stays ascending by value.
      CountryEnumValues.insertElementAt(ZAF,ZAF.getValue());

      CountryEnumValues.insertElementAt(ESP,ESP.getValue());

      CountryEnumValues.insertElementAt(LKA,LKA.getValue());

      CountryEnumValues.insertElementAt(SDN,SDN.getValue());

      CountryEnumValues.insertElementAt(SUR,SUR.getValue());

      CountryEnumValues.insertElementAt(SJM,SJM.getValue());

      CountryEnumValues.insertElementAt(SWZ,SWZ.getValue());

      CountryEnumValues.insertElementAt(SWE,SWE.getValue());

      CountryEnumValues.insertElementAt(CHE,CHE.getValue());

      CountryEnumValues.insertElementAt(SYR,SYR.getValue());

      CountryEnumValues.insertElementAt(TWN,TWN.getValue());

      CountryEnumValues.insertElementAt(TZA,TZA.getValue());

      CountryEnumValues.insertElementAt(THA,THA.getValue());

      CountryEnumValues.insertElementAt(TGO,TGO.getValue());

      CountryEnumValues.insertElementAt(TKL,TKL.getValue());

      CountryEnumValues.insertElementAt(TON,TON.getValue());

      CountryEnumValues.insertElementAt(TTO,TTO.getValue());

      CountryEnumValues.insertElementAt(TUN,TUN.getValue());

      CountryEnumValues.insertElementAt(TUR,TUR.getValue());

      CountryEnumValues.insertElementAt(TCA,TCA.getValue());

      CountryEnumValues.insertElementAt(TUV,TUV.getValue());

      CountryEnumValues.insertElementAt(UGA,UGA.getValue());

      CountryEnumValues.insertElementAt(UKR,UKR.getValue());

      CountryEnumValues.insertElementAt(ARE,ARE.getValue());

      CountryEnumValues.insertElementAt(GBR,GBR.getValue());

      // USA goes in at 204, one after GBR at 203. The text runs place GBR's and USA's strings at
      // these same two adjacent positions.
      CountryEnumValues.insertElementAt(USA,USA.getValue());

      CountryEnumValues.insertElementAt(UMI,UMI.getValue());

      CountryEnumValues.insertElementAt(URY,URY.getValue());

      // SUN_ goes in at 207 like any other constant. The trailing underscore of its field name
      // appears in none of the tables.
      CountryEnumValues.insertElementAt(SUN_,SUN_.getValue());

      CountryEnumValues.insertElementAt(VUT,VUT.getValue());

      CountryEnumValues.insertElementAt(VAT,VAT.getValue());

      CountryEnumValues.insertElementAt(VEN,VEN.getValue());

      CountryEnumValues.insertElementAt(VNM,VNM.getValue());

      CountryEnumValues.insertElementAt(VGB,VGB.getValue());

      CountryEnumValues.insertElementAt(VIR,VIR.getValue());

      CountryEnumValues.insertElementAt(WLF,WLF.getValue());

      CountryEnumValues.insertElementAt(ESH,ESH.getValue());

      CountryEnumValues.insertElementAt(YEM,YEM.getValue());

      CountryEnumValues.insertElementAt(YMD,YMD.getValue());

      CountryEnumValues.insertElementAt(YUG,YUG.getValue());

      CountryEnumValues.insertElementAt(ZAR,ZAR.getValue());

      CountryEnumValues.insertElementAt(ZMB,ZMB.getValue());

      CountryEnumValues.insertElementAt(ZWE,ZWE.getValue());

      // Last line of the constant run. After it, positions 0 through 222 have each received
      // exactly one constant, 223 in all, matching the number of declarations.
      CountryEnumValues.insertElementAt(KAZ,KAZ.getValue());






      // The short-name run begins, again at 0 and again in ascending order. Each string therefore
      // lands at the position of the constant inserted on the matching line of the first run. On
      // each line the literal and the constant are written separately, so keeping them paired is
      // left to whoever edits the line.
      CountryShortNames.insertElementAt("UNDEFINED",UNDEFINED.getValue());

      CountryShortNames.insertElementAt("AFG",AFG.getValue());

      CountryShortNames.insertElementAt("ALB",ALB.getValue());

      CountryShortNames.insertElementAt("DZA",DZA.getValue());

      CountryShortNames.insertElementAt("ASM",ASM.getValue());

      CountryShortNames.insertElementAt("AND",AND.getValue());

      CountryShortNames.insertElementAt("AGO",AGO.getValue());

      CountryShortNames.insertElementAt("AIA",AIA.getValue());

      CountryShortNames.insertElementAt("ATA",ATA.getValue());

      CountryShortNames.insertElementAt("ATG",ATG.getValue());

      CountryShortNames.insertElementAt("ARG",ARG.getValue());

      CountryShortNames.insertElementAt("ABW",ABW.getValue());

      CountryShortNames.insertElementAt("AUS",AUS.getValue());

      CountryShortNames.insertElementAt("AUT",AUT.getValue());

      CountryShortNames.insertElementAt("BHS",BHS.getValue());

      CountryShortNames.insertElementAt("BHR",BHR.getValue());

      CountryShortNames.insertElementAt("BGD",BGD.getValue());

      CountryShortNames.insertElementAt("BRB",BRB.getValue());

      CountryShortNames.insertElementAt("BEL",BEL.getValue());

      CountryShortNames.insertElementAt("BLZ",BLZ.getValue());

      CountryShortNames.insertElementAt("BEN",BEN.getValue());

      CountryShortNames.insertElementAt("BMU",BMU.getValue());

      CountryShortNames.insertElementAt("BTN",BTN.getValue());

      CountryShortNames.insertElementAt("BOL",BOL.getValue());

      CountryShortNames.insertElementAt("BWA",BWA.getValue());

      CountryShortNames.insertElementAt("BVT",BVT.getValue());

      CountryShortNames.insertElementAt("BRA",BRA.getValue());

      CountryShortNames.insertElementAt("IOT",IOT.getValue());

      CountryShortNames.insertElementAt("BRN",BRN.getValue());

      CountryShortNames.insertElementAt("BGR",BGR.getValue());

      CountryShortNames.insertElementAt("BFA",BFA.getValue());

      CountryShortNames.insertElementAt("BUR",BUR.getValue());

      CountryShortNames.insertElementAt("BDI",BDI.getValue());

      CountryShortNames.insertElementAt("BYS",BYS.getValue());

      CountryShortNames.insertElementAt("CMR",CMR.getValue());

      CountryShortNames.insertElementAt("CAN",CAN.getValue());

      CountryShortNames.insertElementAt("CPV",CPV.getValue());

      CountryShortNames.insertElementAt("CYM",CYM.getValue());

      CountryShortNames.insertElementAt("CAF",CAF.getValue());

      CountryShortNames.insertElementAt("TCD",TCD.getValue());

      CountryShortNames.insertElementAt("CHL",CHL.getValue());

      CountryShortNames.insertElementAt("CHN",CHN.getValue());

      CountryShortNames.insertElementAt("CXR",CXR.getValue());

      CountryShortNames.insertElementAt("CCK",CCK.getValue());

      CountryShortNames.insertElementAt("COL",COL.getValue());

      CountryShortNames.insertElementAt("COM",COM.getValue());

      CountryShortNames.insertElementAt("COG",COG.getValue());

      CountryShortNames.insertElementAt("COK",COK.getValue());

      CountryShortNames.insertElementAt("CRI",CRI.getValue());

      CountryShortNames.insertElementAt("CIV",CIV.getValue());

      CountryShortNames.insertElementAt("CUB",CUB.getValue());

      CountryShortNames.insertElementAt("CYP",CYP.getValue());

      CountryShortNames.insertElementAt("CSK",CSK.getValue());

      CountryShortNames.insertElementAt("DNK",DNK.getValue());

      CountryShortNames.insertElementAt("DJI",DJI.getValue());

      CountryShortNames.insertElementAt("DMA",DMA.getValue());

      CountryShortNames.insertElementAt("DOM",DOM.getValue());

      CountryShortNames.insertElementAt("TMP",TMP.getValue());

      CountryShortNames.insertElementAt("ECU",ECU.getValue());

      CountryShortNames.insertElementAt("EGY",EGY.getValue());

      CountryShortNames.insertElementAt("SLV",SLV.getValue());

      CountryShortNames.insertElementAt("GNQ",GNQ.getValue());

      CountryShortNames.insertElementAt("ETH",ETH.getValue());

      CountryShortNames.insertElementAt("FLK",FLK.getValue());

      CountryShortNames.insertElementAt("FRO",FRO.getValue());

      CountryShortNames.insertElementAt("FJI",FJI.getValue());

      CountryShortNames.insertElementAt("FIN",FIN.getValue());

      CountryShortNames.insertElementAt("FRA",FRA.getValue());

      CountryShortNames.insertElementAt("GUF",GUF.getValue());

      CountryShortNames.insertElementAt("PYF",PYF.getValue());

      CountryShortNames.insertElementAt("ATF",ATF.getValue());

      CountryShortNames.insertElementAt("GAB",GAB.getValue());

      CountryShortNames.insertElementAt("GMB",GMB.getValue());

      CountryShortNames.insertElementAt("DDR",DDR.getValue());

      CountryShortNames.insertElementAt("DEU",DEU.getValue());

      CountryShortNames.insertElementAt("GHA",GHA.getValue());

      CountryShortNames.insertElementAt("GIB",GIB.getValue());

      CountryShortNames.insertElementAt("GRC",GRC.getValue());

      CountryShortNames.insertElementAt("GRL",GRL.getValue());

      CountryShortNames.insertElementAt("GRD",GRD.getValue());

      CountryShortNames.insertElementAt("GLP",GLP.getValue());

      CountryShortNames.insertElementAt("GUM",GUM.getValue());

      CountryShortNames.insertElementAt("GTM",GTM.getValue());

      CountryShortNames.insertElementAt("GIN",GIN.getValue());

      CountryShortNames.insertElementAt("GNB",GNB.getValue());

      CountryShortNames.insertElementAt("GUY",GUY.getValue());

      CountryShortNames.insertElementAt("HTI",HTI.getValue());

      CountryShortNames.insertElementAt("HMD",HMD.getValue());

      CountryShortNames.insertElementAt("HND",HND.getValue());

      CountryShortNames.insertElementAt("HKG",HKG.getValue());

      CountryShortNames.insertElementAt("HUN",HUN.getValue());

      // "ISL" at 91, "IRL" at 96 and "ISR" at 97 differ by a single letter. A slip in any of these
      // literals would pair the wrong text with a value, with no error at run time.
      CountryShortNames.insertElementAt("ISL",ISL.getValue());

      CountryShortNames.insertElementAt("IND",IND.getValue());

      CountryShortNames.insertElementAt("IDN",IDN.getValue());

      CountryShortNames.insertElementAt("IRN",IRN.getValue());

      CountryShortNames.insertElementAt("IRQ",IRQ.getValue());

      CountryShortNames.insertElementAt("IRL",IRL.getValue());

      CountryShortNames.insertElementAt("ISR",ISR.getValue());

      CountryShortNames.insertElementAt("ITA",ITA.getValue());

      CountryShortNames.insertElementAt("JAM",JAM.getValue());

      CountryShortNames.insertElementAt("JPN",JPN.getValue());

      CountryShortNames.insertElementAt("JOR",JOR.getValue());

      CountryShortNames.insertElementAt("KHM",KHM.getValue());

      CountryShortNames.insertElementAt("KEN",KEN.getValue());

      CountryShortNames.insertElementAt("KIR",KIR.getValue());

      CountryShortNames.insertElementAt("PRK",PRK.getValue());

      CountryShortNames.insertElementAt("KOR",KOR.getValue());

      CountryShortNames.insertElementAt("KWT",KWT.getValue());

      CountryShortNames.insertElementAt("LAO",LAO.getValue());

      CountryShortNames.insertElementAt("LBN",LBN.getValue());

      CountryShortNames.insertElementAt("LSO",LSO.getValue());

      CountryShortNames.insertElementAt("LBR",LBR.getValue());

      CountryShortNames.insertElementAt("LBY",LBY.getValue());

      CountryShortNames.insertElementAt("LIE",LIE.getValue());

      CountryShortNames.insertElementAt("LUX",LUX.getValue());

      CountryShortNames.insertElementAt("MAC",MAC.getValue());

      CountryShortNames.insertElementAt("MDG",MDG.getValue());

      CountryShortNames.insertElementAt("MWI",MWI.getValue());

      CountryShortNames.insertElementAt("MYS",MYS.getValue());

      CountryShortNames.insertElementAt("MDV",MDV.getValue());

      CountryShortNames.insertElementAt("MLI",MLI.getValue());

      CountryShortNames.insertElementAt("MLT",MLT.getValue());

      CountryShortNames.insertElementAt("MHL",MHL.getValue());

      CountryShortNames.insertElementAt("MTQ",MTQ.getValue());

      CountryShortNames.insertElementAt("MRT",MRT.getValue());

      CountryShortNames.insertElementAt("MUS",MUS.getValue());

      CountryShortNames.insertElementAt("MEX",MEX.getValue());

      CountryShortNames.insertElementAt("FSM",FSM.getValue());

      CountryShortNames.insertElementAt("MCO",MCO.getValue());

      CountryShortNames.insertElementAt("MNG",MNG.getValue());

      CountryShortNames.insertElementAt("MSR",MSR.getValue());

      CountryShortNames.insertElementAt("MAR",MAR.getValue());

      CountryShortNames.insertElementAt("MOZ",MOZ.getValue());

      CountryShortNames.insertElementAt("NAM",NAM.getValue());

      CountryShortNames.insertElementAt("NRU",NRU.getValue());

      CountryShortNames.insertElementAt("NPL",NPL.getValue());

      CountryShortNames.insertElementAt("NLD",NLD.getValue());

      CountryShortNames.insertElementAt("ANT",ANT.getValue());

      CountryShortNames.insertElementAt("NTZ",NTZ.getValue());

      CountryShortNames.insertElementAt("NCL",NCL.getValue());

      CountryShortNames.insertElementAt("NZL",NZL.getValue());

      CountryShortNames.insertElementAt("NIC",NIC.getValue());

      CountryShortNames.insertElementAt("NER",NER.getValue());

      CountryShortNames.insertElementAt("NGA",NGA.getValue());

      CountryShortNames.insertElementAt("NIU",NIU.getValue());

      CountryShortNames.insertElementAt("NFK",NFK.getValue());

      CountryShortNames.insertElementAt("MNP",MNP.getValue());

      CountryShortNames.insertElementAt("NOR",NOR.getValue());

      CountryShortNames.insertElementAt("OMN",OMN.getValue());

      CountryShortNames.insertElementAt("PAK",PAK.getValue());

      CountryShortNames.insertElementAt("PLW",PLW.getValue());

      CountryShortNames.insertElementAt("PAN",PAN.getValue());

      CountryShortNames.insertElementAt("PNG",PNG.getValue());

      CountryShortNames.insertElementAt("PRY",PRY.getValue());

      CountryShortNames.insertElementAt("PER",PER.getValue());

      CountryShortNames.insertElementAt("PHL",PHL.getValue());

      CountryShortNames.insertElementAt("PCN",PCN.getValue());

      CountryShortNames.insertElementAt("POL",POL.getValue());

      CountryShortNames.insertElementAt("PRT",PRT.getValue());

      CountryShortNames.insertElementAt("PRI",PRI.getValue());

      CountryShortNames.insertElementAt("QAT",QAT.getValue());

      CountryShortNames.insertElementAt("REU",REU.getValue());

      CountryShortNames.insertElementAt("ROM",ROM.getValue());

      CountryShortNames.insertElementAt("RWA",RWA.getValue());

      CountryShortNames.insertElementAt("SHN",SHN.getValue());

      CountryShortNames.insertElementAt("KNA",KNA.getValue());

      CountryShortNames.insertElementAt("LCA",LCA.getValue());

      CountryShortNames.insertElementAt("SPM",SPM.getValue());

      CountryShortNames.insertElementAt("VCT",VCT.getValue());

      CountryShortNames.insertElementAt("WSM",WSM.getValue());

      CountryShortNames.insertElementAt("SMR",SMR.getValue());

      CountryShortNames.insertElementAt("STP",STP.getValue());

      CountryShortNames.insertElementAt("SAU",SAU.getValue());

      CountryShortNames.insertElementAt("SEN",SEN.getValue());

      CountryShortNames.insertElementAt("SYC",SYC.getValue());

      CountryShortNames.insertElementAt("SLE",SLE.getValue());

      CountryShortNames.insertElementAt("SGP",SGP.getValue());

      CountryShortNames.insertElementAt("SLB",SLB.getValue());

      CountryShortNames.insertElementAt("SOM",SOM.getValue());

      CountryShortNames.insertElementAt("ZAF",ZAF.getValue());

      CountryShortNames.insertElementAt("ESP",ESP.getValue());

      CountryShortNames.insertElementAt("LKA",LKA.getValue());

      CountryShortNames.insertElementAt("SDN",SDN.getValue());

      CountryShortNames.insertElementAt("SUR",SUR.getValue());

      CountryShortNames.insertElementAt("SJM",SJM.getValue());

      CountryShortNames.insertElementAt("SWZ",SWZ.getValue());

      CountryShortNames.insertElementAt("SWE",SWE.getValue());

      CountryShortNames.insertElementAt("CHE",CHE.getValue());

      CountryShortNames.insertElementAt("SYR",SYR.getValue());

      CountryShortNames.insertElementAt("TWN",TWN.getValue());

      CountryShortNames.insertElementAt("TZA",TZA.getValue());

      CountryShortNames.insertElementAt("THA",THA.getValue());

      CountryShortNames.insertElementAt("TGO",TGO.getValue());

      CountryShortNames.insertElementAt("TKL",TKL.getValue());

      CountryShortNames.insertElementAt("TON",TON.getValue());

      CountryShortNames.insertElementAt("TTO",TTO.getValue());

      CountryShortNames.insertElementAt("TUN",TUN.getValue());

      CountryShortNames.insertElementAt("TUR",TUR.getValue());

      CountryShortNames.insertElementAt("TCA",TCA.getValue());

      CountryShortNames.insertElementAt("TUV",TUV.getValue());

      CountryShortNames.insertElementAt("UGA",UGA.getValue());

      CountryShortNames.insertElementAt("UKR",UKR.getValue());

      CountryShortNames.insertElementAt("ARE",ARE.getValue());

      CountryShortNames.insertElementAt("GBR",GBR.getValue());

      CountryShortNames.insertElementAt("USA",USA.getValue());

      CountryShortNames.insertElementAt("UMI",UMI.getValue());

      CountryShortNames.insertElementAt("URY",URY.getValue());

      // Stores "SUN" at 207 for SUN_. Text read from this slot lacks the underscore, so it will
      // not equal the field name if the two are compared as strings.
      CountryShortNames.insertElementAt("SUN",SUN_.getValue());

      CountryShortNames.insertElementAt("VUT",VUT.getValue());

      CountryShortNames.insertElementAt("VAT",VAT.getValue());

      CountryShortNames.insertElementAt("VEN",VEN.getValue());

      CountryShortNames.insertElementAt("VNM",VNM.getValue());

      CountryShortNames.insertElementAt("VGB",VGB.getValue());

      CountryShortNames.insertElementAt("VIR",VIR.getValue());

      CountryShortNames.insertElementAt("WLF",WLF.getValue());

      CountryShortNames.insertElementAt("ESH",ESH.getValue());

      CountryShortNames.insertElementAt("YEM",YEM.getValue());

      CountryShortNames.insertElementAt("YMD",YMD.getValue());

      CountryShortNames.insertElementAt("YUG",YUG.getValue());

      CountryShortNames.insertElementAt("ZAR",ZAR.getValue());

      CountryShortNames.insertElementAt("ZMB",ZMB.getValue());

      CountryShortNames.insertElementAt("ZWE",ZWE.getValue());

      // Last short name, "KAZ" at 222, closing this run at the same length as the constant run. A
      // new constant's code belongs directly after this line.
      CountryShortNames.insertElementAt("KAZ",KAZ.getValue());






      // The long-name run begins at 0 with "UNDEFINED". Unlike the short names, these are free
      // text with spaces, commas and parentheses, e.g. "Cocos (Keeling) Islands" at 43. Code that
      // splits or matches on them has to allow for those characters.
      CountryLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());

      CountryLongNames.insertElementAt("Afghanistan", AFG.getValue());

      CountryLongNames.insertElementAt("Albania", ALB.getValue());

      CountryLongNames.insertElementAt("Algeria", DZA.getValue());

      CountryLongNames.insertElementAt("American Samoa", ASM.getValue());

      CountryLongNames.insertElementAt("Andorra", AND.getValue());

      CountryLongNames.insertElementAt("Angola", AGO.getValue());

      CountryLongNames.insertElementAt("Anguilla", AIA.getValue());

      CountryLongNames.insertElementAt("Antarctica", ATA.getValue());

      CountryLongNames.insertElementAt("Antigua and Barbuda", ATG.getValue());

      CountryLongNames.insertElementAt("Argentina", ARG.getValue());

      CountryLongNames.insertElementAt("Aruba", ABW.getValue());

      CountryLongNames.insertElementAt("Australia", AUS.getValue());

      CountryLongNames.insertElementAt("Austria", AUT.getValue());

      CountryLongNames.insertElementAt("Bahamas", BHS.getValue());

      CountryLongNames.insertElementAt("Bahrain", BHR.getValue());

      CountryLongNames.insertElementAt("Bangladesh", BGD.getValue());

      CountryLongNames.insertElementAt("Barbados", BRB.getValue());

      CountryLongNames.insertElementAt("Belgium", BEL.getValue());

      CountryLongNames.insertElementAt("Belize", BLZ.getValue());

      CountryLongNames.insertElementAt("Benin", BEN.getValue());

      CountryLongNames.insertElementAt("Bermuda", BMU.getValue());

      CountryLongNames.insertElementAt("Bhutan", BTN.getValue());

      CountryLongNames.insertElementAt("Bolivia", BOL.getValue());

      CountryLongNames.insertElementAt("Botswana", BWA.getValue());

      CountryLongNames.insertElementAt("Bouvet Island", BVT.getValue());

      CountryLongNames.insertElementAt("Brazil", BRA.getValue());

      CountryLongNames.insertElementAt("British Indian Ocean Territory", IOT.getValue());

      CountryLongNames.insertElementAt("Brunei Darussalam", BRN.getValue());

      CountryLongNames.insertElementAt("Bulgaria", BGR.getValue());

      CountryLongNames.insertElementAt("Burkina Faso", BFA.getValue());

      CountryLongNames.insertElementAt("Burma", BUR.getValue());

      CountryLongNames.insertElementAt("Burundi", BDI.getValue());

      CountryLongNames.insertElementAt("Byelorussian SSR", BYS.getValue());

      CountryLongNames.insertElementAt("Cameroon", CMR.getValue());

      CountryLongNames.insertElementAt("Canada", CAN.getValue());

      CountryLongNames.insertElementAt("Cape Verde", CPV.getValue());

      CountryLongNames.insertElementAt("Cayman Islands", CYM.getValue());

      CountryLongNames.insertElementAt("Central African Republic", CAF.getValue());

      CountryLongNames.insertElementAt("Chad", TCD.getValue());

      CountryLongNames.insertElementAt("Chile", CHL.getValue());

      CountryLongNames.insertElementAt("China", CHN.getValue());

      CountryLongNames.insertElementAt("Christmas Island", CXR.getValue());

      CountryLongNames.insertElementAt("Cocos (Keeling) Islands", CCK.getValue());

      CountryLongNames.insertElementAt("Columbia", COL.getValue());

      CountryLongNames.insertElementAt("Comoros", COM.getValue());

      CountryLongNames.insertElementAt("Congo", COG.getValue());

      CountryLongNames.insertElementAt("Cook Islands", COK.getValue());

      CountryLongNames.insertElementAt("Costa Rica", CRI.getValue());

      // The literal uses a backtick, not an apostrophe, in "Cote d`Ivoire" at 49. The same
      // backtick appears in other long names and descriptions, such as "Lao People`s Democratic
      // Republic" at 108. Exact text matches must use that character.
      CountryLongNames.insertElementAt("Cote d`Ivoire", CIV.getValue());

      CountryLongNames.insertElementAt("Cuba", CUB.getValue());

      CountryLongNames.insertElementAt("Cyprus", CYP.getValue());

      CountryLongNames.insertElementAt("Czechoslovakia", CSK.getValue());

      CountryLongNames.insertElementAt("Denmark", DNK.getValue());

      CountryLongNames.insertElementAt("Djibouti", DJI.getValue());

      CountryLongNames.insertElementAt("Dominica", DMA.getValue());

      CountryLongNames.insertElementAt("Dominican Republic", DOM.getValue());

      CountryLongNames.insertElementAt("East Timor", TMP.getValue());

      CountryLongNames.insertElementAt("Ecuador", ECU.getValue());

      CountryLongNames.insertElementAt("Egypt", EGY.getValue());

      CountryLongNames.insertElementAt("El Salvador", SLV.getValue());

      CountryLongNames.insertElementAt("Equatorial Guinea", GNQ.getValue());

      CountryLongNames.insertElementAt("Ethiopia", ETH.getValue());

      CountryLongNames.insertElementAt("Falkland Islands (Malvinas)", FLK.getValue());

      CountryLongNames.insertElementAt("Faroe Islands", FRO.getValue());

      CountryLongNames.insertElementAt("Fiji", FJI.getValue());

      CountryLongNames.insertElementAt("Finland", FIN.getValue());

      CountryLongNames.insertElementAt("France", FRA.getValue());

      CountryLongNames.insertElementAt("French Guiana", GUF.getValue());

      CountryLongNames.insertElementAt("French Polynesia", PYF.getValue());

      CountryLongNames.insertElementAt("French Southern Territories", ATF.getValue());

      CountryLongNames.insertElementAt("Gabon", GAB.getValue());

      CountryLongNames.insertElementAt("Gambia", GMB.getValue());

      CountryLongNames.insertElementAt("German Democratic Republic", DDR.getValue());

      // DEU's long name at 74 is written in inverted form with a comma, "Germany, Federal Republic
      // of". The description run stores exactly the same text at 74.
      CountryLongNames.insertElementAt("Germany, Federal Republic of", DEU.getValue());

      CountryLongNames.insertElementAt("Ghana", GHA.getValue());

      CountryLongNames.insertElementAt("Gibraltar", GIB.getValue());

      CountryLongNames.insertElementAt("Greece", GRC.getValue());

      CountryLongNames.insertElementAt("Greenland", GRL.getValue());

      CountryLongNames.insertElementAt("Grenada", GRD.getValue());

      CountryLongNames.insertElementAt("Guadeloupe", GLP.getValue());

      CountryLongNames.insertElementAt("Guam", GUM.getValue());

      CountryLongNames.insertElementAt("Guatemala", GTM.getValue());

      CountryLongNames.insertElementAt("Guinea", GIN.getValue());

      CountryLongNames.insertElementAt("Guinea-Bissau", GNB.getValue());

      CountryLongNames.insertElementAt("Guyana", GUY.getValue());

      CountryLongNames.insertElementAt("Haiti", HTI.getValue());

      CountryLongNames.insertElementAt("Heard and McDonald Islands", HMD.getValue());

      CountryLongNames.insertElementAt("Honduras", HND.getValue());

      CountryLongNames.insertElementAt("Hong Kong", HKG.getValue());

      CountryLongNames.insertElementAt("Hungary", HUN.getValue());

      CountryLongNames.insertElementAt("Iceland", ISL.getValue());

      CountryLongNames.insertElementAt("India", IND.getValue());

      CountryLongNames.insertElementAt("Indonesia", IDN.getValue());

      CountryLongNames.insertElementAt("Iran (Islamic Republic of)", IRN.getValue());

      CountryLongNames.insertElementAt("Iraq", IRQ.getValue());

      CountryLongNames.insertElementAt("Ireland", IRL.getValue());

      CountryLongNames.insertElementAt("Israel", ISR.getValue());

      CountryLongNames.insertElementAt("Italy", ITA.getValue());

      CountryLongNames.insertElementAt("Jamaica", JAM.getValue());

      CountryLongNames.insertElementAt("Japan", JPN.getValue());

      CountryLongNames.insertElementAt("Jordan", JOR.getValue());

      // Position 102 (KHM) holds "Kampuchea, Democratic". The description run stores identical
      // text at 102, so both tables give the same result for this value.
      CountryLongNames.insertElementAt("Kampuchea, Democratic", KHM.getValue());

      CountryLongNames.insertElementAt("Kenya", KEN.getValue());

      CountryLongNames.insertElementAt("Kiribati", KIR.getValue());

      CountryLongNames.insertElementAt("Korea, Democratic People`s Republic of", PRK.getValue());

      CountryLongNames.insertElementAt("Korea, Republic of", KOR.getValue());

      CountryLongNames.insertElementAt("Kuwait", KWT.getValue());

      CountryLongNames.insertElementAt("Lao People`s Democratic Republic", LAO.getValue());

      CountryLongNames.insertElementAt("Lebanon", LBN.getValue());

      CountryLongNames.insertElementAt("Lesotho", LSO.getValue());

      CountryLongNames.insertElementAt("Liberia", LBR.getValue());

      CountryLongNames.insertElementAt("Libyan Arab Jamahiriya", LBY.getValue());

      CountryLongNames.insertElementAt("Liechtenstein", LIE.getValue());

      CountryLongNames.insertElementAt("Luxembourg", LUX.getValue());

      CountryLongNames.insertElementAt("Macau", MAC.getValue());

      CountryLongNames.insertElementAt("Madagascar", MDG.getValue());

      CountryLongNames.insertElementAt("Malawi", MWI.getValue());

      CountryLongNames.insertElementAt("Malaysia", MYS.getValue());

      CountryLongNames.insertElementAt("Maldives", MDV.getValue());

      CountryLongNames.insertElementAt("Mali", MLI.getValue());

      CountryLongNames.insertElementAt("Malta", MLT.getValue());

      CountryLongNames.insertElementAt("Marshall Islands", MHL.getValue());

      CountryLongNames.insertElementAt("Martinique", MTQ.getValue());

      CountryLongNames.insertElementAt("Mauritania", MRT.getValue());

      CountryLongNames.insertElementAt("Mauritius", MUS.getValue());

      CountryLongNames.insertElementAt("Mexico", MEX.getValue());

      CountryLongNames.insertElementAt("Micronesia", FSM.getValue());

      CountryLongNames.insertElementAt("Monaco", MCO.getValue());

      CountryLongNames.insertElementAt("Mongolia", MNG.getValue());

      CountryLongNames.insertElementAt("Montserrat", MSR.getValue());

      CountryLongNames.insertElementAt("Morocco", MAR.getValue());

      CountryLongNames.insertElementAt("Mozambique", MOZ.getValue());

      CountryLongNames.insertElementAt("Namibia", NAM.getValue());

      CountryLongNames.insertElementAt("Nauru", NRU.getValue());

      CountryLongNames.insertElementAt("Nepal", NPL.getValue());

      CountryLongNames.insertElementAt("Netherlands", NLD.getValue());

      CountryLongNames.insertElementAt("Netherlands Antilles", ANT.getValue());

      CountryLongNames.insertElementAt("Neutral Zone", NTZ.getValue());

      CountryLongNames.insertElementAt("New Caledonia", NCL.getValue());

      CountryLongNames.insertElementAt("New Zealand", NZL.getValue());

      CountryLongNames.insertElementAt("Nicaragua", NIC.getValue());

      CountryLongNames.insertElementAt("Niger", NER.getValue());

      CountryLongNames.insertElementAt("Nigeria", NGA.getValue());

      CountryLongNames.insertElementAt("Niue", NIU.getValue());

      CountryLongNames.insertElementAt("Norfolk Island", NFK.getValue());

      CountryLongNames.insertElementAt("Northern Mariana Islands", MNP.getValue());

      CountryLongNames.insertElementAt("Norway", NOR.getValue());

      CountryLongNames.insertElementAt("Oman", OMN.getValue());

      CountryLongNames.insertElementAt("Pakistan", PAK.getValue());

      CountryLongNames.insertElementAt("Palau", PLW.getValue());

      CountryLongNames.insertElementAt("Panama", PAN.getValue());

      CountryLongNames.insertElementAt("Papua New Guinea", PNG.getValue());

      CountryLongNames.insertElementAt("Paraguay", PRY.getValue());

      CountryLongNames.insertElementAt("Peru", PER.getValue());

      CountryLongNames.insertElementAt("Philippines", PHL.getValue());

      CountryLongNames.insertElementAt("Pitcairn", PCN.getValue());

      CountryLongNames.insertElementAt("Poland", POL.getValue());

      CountryLongNames.insertElementAt("Portugal", PRT.getValue());

      CountryLongNames.insertElementAt("Puerto Rico", PRI.getValue());

      CountryLongNames.insertElementAt("Qatar", QAT.getValue());

      CountryLongNames.insertElementAt("Reunion", REU.getValue());

      CountryLongNames.insertElementAt("Romania", ROM.getValue());

      CountryLongNames.insertElementAt("Rwanda", RWA.getValue());

      // "St. Helena" at 164 uses the abbreviation, while "Saint Kitts and Nevis" at 165 and "Saint
      // Lucia" at 166 spell it out, and "St. Pierre and Miquelon" at 167 abbreviates again. Text
      // searches over long names need to try both forms.
      CountryLongNames.insertElementAt("St. Helena", SHN.getValue());

      CountryLongNames.insertElementAt("Saint Kitts and Nevis", KNA.getValue());

      CountryLongNames.insertElementAt("Saint Lucia", LCA.getValue());

      CountryLongNames.insertElementAt("St. Pierre and Miquelon", SPM.getValue());

      CountryLongNames.insertElementAt("Saint Vincent and the Grenadines", VCT.getValue());

      CountryLongNames.insertElementAt("Samoa", WSM.getValue());

      CountryLongNames.insertElementAt("San Marino", SMR.getValue());

      CountryLongNames.insertElementAt("Sao Tome and Principe", STP.getValue());

      CountryLongNames.insertElementAt("Saudi Arabia", SAU.getValue());

      CountryLongNames.insertElementAt("Senegal", SEN.getValue());

      CountryLongNames.insertElementAt("Seychelles", SYC.getValue());

      CountryLongNames.insertElementAt("Sierra Leone", SLE.getValue());

      CountryLongNames.insertElementAt("Singapore", SGP.getValue());

      CountryLongNames.insertElementAt("Solomon Islands", SLB.getValue());

      CountryLongNames.insertElementAt("Somalia", SOM.getValue());

      CountryLongNames.insertElementAt("South Africa", ZAF.getValue());

      CountryLongNames.insertElementAt("Spain", ESP.getValue());

      CountryLongNames.insertElementAt("Sri Lanka", LKA.getValue());

      CountryLongNames.insertElementAt("Sudan", SDN.getValue());

      CountryLongNames.insertElementAt("Suriname", SUR.getValue());

      CountryLongNames.insertElementAt("Svalbard and Jan Mayen Islands", SJM.getValue());

      CountryLongNames.insertElementAt("Swaziland", SWZ.getValue());

      CountryLongNames.insertElementAt("Sweden", SWE.getValue());

      CountryLongNames.insertElementAt("Switzerland", CHE.getValue());

      CountryLongNames.insertElementAt("Syrian Arab Republic", SYR.getValue());

      CountryLongNames.insertElementAt("Taiwan, Province of China", TWN.getValue());

      CountryLongNames.insertElementAt("Tanzania, United Republic of", TZA.getValue());

      CountryLongNames.insertElementAt("Thailand", THA.getValue());

      CountryLongNames.insertElementAt("Togo", TGO.getValue());

      CountryLongNames.insertElementAt("Tokelau", TKL.getValue());

      CountryLongNames.insertElementAt("Tonga", TON.getValue());

      CountryLongNames.insertElementAt("Trinidad and Tobago", TTO.getValue());

      CountryLongNames.insertElementAt("Tunisia", TUN.getValue());

      CountryLongNames.insertElementAt("Turkey", TUR.getValue());

      CountryLongNames.insertElementAt("Turks and Caicos Islands", TCA.getValue());

      CountryLongNames.insertElementAt("Tuvalu", TUV.getValue());

      CountryLongNames.insertElementAt("Uganda", UGA.getValue());

      CountryLongNames.insertElementAt("Ukrainian SSR", UKR.getValue());

      CountryLongNames.insertElementAt("United Arab Emirates", ARE.getValue());

      CountryLongNames.insertElementAt("United Kingdom", GBR.getValue());

      CountryLongNames.insertElementAt("United States", USA.getValue());

      CountryLongNames.insertElementAt("United States Minor Outlying Islands", UMI.getValue());

      CountryLongNames.insertElementAt("Uruguay", URY.getValue());

      // Long name "USSR" at 207, written as capitals, while the description run spells the name
      // out at the same position.
      CountryLongNames.insertElementAt("USSR", SUN_.getValue());

      CountryLongNames.insertElementAt("Vanuatu", VUT.getValue());

      CountryLongNames.insertElementAt("Vatican City State (Holy See)", VAT.getValue());

      CountryLongNames.insertElementAt("Venezuela", VEN.getValue());

      CountryLongNames.insertElementAt("Viet Nam", VNM.getValue());

      CountryLongNames.insertElementAt("Virgin Islands (British)", VGB.getValue());

      CountryLongNames.insertElementAt("Virgin Islands (U.S.)", VIR.getValue());

      CountryLongNames.insertElementAt("Wallis and Futuna Islands", WLF.getValue());

      CountryLongNames.insertElementAt("Western Sahara", ESH.getValue());

      CountryLongNames.insertElementAt("Yemen", YEM.getValue());

      CountryLongNames.insertElementAt("Yemen, Democratic", YMD.getValue());

      CountryLongNames.insertElementAt("Yugoslavia", YUG.getValue());

      CountryLongNames.insertElementAt("Zaire", ZAR.getValue());

      CountryLongNames.insertElementAt("Zambia", ZMB.getValue());

      CountryLongNames.insertElementAt("Zimbabwe", ZWE.getValue());

      // Last long name, "Kazakhstan" at 222. After this run, every value from 0 to 222 has one
      // long name, matching the short-name run line for line.
      CountryLongNames.insertElementAt("Kazakhstan", KAZ.getValue());






      // The description run begins at 0 with "UNDEFINED", so all three text tables agree on that
      // word for value 0. Descriptions are the longest text here, up to a full formal name such as
      // "United Kingdom of Great Britain and Northern Ireland" at 203.
      CountryDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());

      CountryDescriptions.insertElementAt("Democratic Republic of Afghanistan", AFG.getValue());

      CountryDescriptions.insertElementAt("People`s Socialist Republic of Albania", ALB.getValue());

      CountryDescriptions.insertElementAt("People`s Democratic Republic of Algeria", DZA.getValue());

      CountryDescriptions.insertElementAt("American Samoa", ASM.getValue());

      CountryDescriptions.insertElementAt("Andorra", AND.getValue());

      CountryDescriptions.insertElementAt("People`s Republic of Angola", AGO.getValue());

      CountryDescriptions.insertElementAt("Anguilla", AIA.getValue());

      CountryDescriptions.insertElementAt("Antarctica", ATA.getValue());

      CountryDescriptions.insertElementAt("Antigua and Barbuda", ATG.getValue());

      CountryDescriptions.insertElementAt("Argentine Republic", ARG.getValue());

      CountryDescriptions.insertElementAt("Aruba", ABW.getValue());

      CountryDescriptions.insertElementAt("Australia", AUS.getValue());

      CountryDescriptions.insertElementAt("Republic of Austria", AUT.getValue());

      CountryDescriptions.insertElementAt("Commonwealth of the Bahamas", BHS.getValue());

      CountryDescriptions.insertElementAt("State of Bahrain", BHR.getValue());

      CountryDescriptions.insertElementAt("People`s Republic of Bangladesh", BGD.getValue());

      CountryDescriptions.insertElementAt("Barbados", BRB.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Belgium", BEL.getValue());

      CountryDescriptions.insertElementAt("Belize", BLZ.getValue());

      CountryDescriptions.insertElementAt("People`s Republic of Benin", BEN.getValue());

      CountryDescriptions.insertElementAt("Bermuda", BMU.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Bhutan", BTN.getValue());

      CountryDescriptions.insertElementAt("Republic of Bolivia", BOL.getValue());

      CountryDescriptions.insertElementAt("Republic of Botswana", BWA.getValue());

      CountryDescriptions.insertElementAt("Bouvet Island", BVT.getValue());

      CountryDescriptions.insertElementAt("Federative Republic of Brazil", BRA.getValue());

      CountryDescriptions.insertElementAt("British Indian Ocean Territory", IOT.getValue());

      CountryDescriptions.insertElementAt("Brunei Darussalam", BRN.getValue());

      CountryDescriptions.insertElementAt("People`s Republic of Bulgaria", BGR.getValue());

      CountryDescriptions.insertElementAt("Burkina Faso", BFA.getValue());

      CountryDescriptions.insertElementAt("Socialist Republic of the Union of Burma", BUR.getValue());

      CountryDescriptions.insertElementAt("Republic of Burundi", BDI.getValue());

      CountryDescriptions.insertElementAt("Byelorussian Soviet Socialist Republic", BYS.getValue());

      CountryDescriptions.insertElementAt("Republic of Cameroon", CMR.getValue());

      CountryDescriptions.insertElementAt("Canada", CAN.getValue());

      CountryDescriptions.insertElementAt("Republic of Cape Verde", CPV.getValue());

      CountryDescriptions.insertElementAt("Cayman Islands", CYM.getValue());

      CountryDescriptions.insertElementAt("Central African Republic", CAF.getValue());

      CountryDescriptions.insertElementAt("Republic of Chad", TCD.getValue());

      CountryDescriptions.insertElementAt("Republic of Chile", CHL.getValue());

      CountryDescriptions.insertElementAt("People`s Republic of China", CHN.getValue());

      CountryDescriptions.insertElementAt("Christmas Island", CXR.getValue());

      CountryDescriptions.insertElementAt("Cocos (Keeling) Islands", CCK.getValue());

      CountryDescriptions.insertElementAt("Republic of Columbia", COL.getValue());

      CountryDescriptions.insertElementAt("Islamic Federal Republic of the Comoros", COM.getValue());

      CountryDescriptions.insertElementAt("People`s Republic of the Congo", COG.getValue());

      CountryDescriptions.insertElementAt("Cook Islands", COK.getValue());

      CountryDescriptions.insertElementAt("Republic of Costa Rica", CRI.getValue());

      CountryDescriptions.insertElementAt("Republic of Cote d`Ivoire", CIV.getValue());

      CountryDescriptions.insertElementAt("Republic of Cuba", CUB.getValue());

      CountryDescriptions.insertElementAt("Republic of Cyprus", CYP.getValue());

      CountryDescriptions.insertElementAt("Czechoslovakia Socialist Republic", CSK.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Denmark", DNK.getValue());

      CountryDescriptions.insertElementAt("Republic of Djibouti", DJI.getValue());

      CountryDescriptions.insertElementAt("Commonwealth of Dominica", DMA.getValue());

      CountryDescriptions.insertElementAt("Dominican Republic", DOM.getValue());

      CountryDescriptions.insertElementAt("East Timor", TMP.getValue());

      CountryDescriptions.insertElementAt("Republic of Ecuador", ECU.getValue());

      CountryDescriptions.insertElementAt("Arab Republic of Egypt", EGY.getValue());

      CountryDescriptions.insertElementAt("Republic of El Salvador", SLV.getValue());

      CountryDescriptions.insertElementAt("Republic of Equatorial Guinea", GNQ.getValue());

      CountryDescriptions.insertElementAt("Ethiopia", ETH.getValue());

      CountryDescriptions.insertElementAt("Falkland Islands (Malvinas)", FLK.getValue());

      CountryDescriptions.insertElementAt("Faroe Islands", FRO.getValue());

      CountryDescriptions.insertElementAt("Fiji", FJI.getValue());

      CountryDescriptions.insertElementAt("Republic of Finland", FIN.getValue());

      CountryDescriptions.insertElementAt("French Republic", FRA.getValue());

      CountryDescriptions.insertElementAt("Department of Guiana", GUF.getValue());

      CountryDescriptions.insertElementAt("French Polynesia", PYF.getValue());

      CountryDescriptions.insertElementAt("French Southern Territories", ATF.getValue());

      CountryDescriptions.insertElementAt("Gabonese Republic", GAB.getValue());

      CountryDescriptions.insertElementAt("Republic of the Gambia", GMB.getValue());

      CountryDescriptions.insertElementAt("German Democratic Republic", DDR.getValue());

      CountryDescriptions.insertElementAt("Germany, Federal Republic of", DEU.getValue());

      CountryDescriptions.insertElementAt("Republic of Ghana", GHA.getValue());

      CountryDescriptions.insertElementAt("Gibraltar", GIB.getValue());

      CountryDescriptions.insertElementAt("Hellenic Republic", GRC.getValue());

      CountryDescriptions.insertElementAt("Greenland", GRL.getValue());

      CountryDescriptions.insertElementAt("Grenada", GRD.getValue());

      CountryDescriptions.insertElementAt("Department of Guadeloupe", GLP.getValue());

      CountryDescriptions.insertElementAt("Guam", GUM.getValue());

      CountryDescriptions.insertElementAt("Republic of Guatemala", GTM.getValue());

      CountryDescriptions.insertElementAt("Republic of Guinea", GIN.getValue());

      CountryDescriptions.insertElementAt("Republic of Guinea-Bissau", GNB.getValue());

      CountryDescriptions.insertElementAt("Republic of Guyana", GUY.getValue());

      CountryDescriptions.insertElementAt("Republic of Haiti", HTI.getValue());

      CountryDescriptions.insertElementAt("Heard and McDonald Islands", HMD.getValue());

      CountryDescriptions.insertElementAt("Republic of Honduras", HND.getValue());

      CountryDescriptions.insertElementAt("Hong Kong", HKG.getValue());

      CountryDescriptions.insertElementAt("Hungarian People`s Republic", HUN.getValue());

      CountryDescriptions.insertElementAt("Republic of Iceland", ISL.getValue());

      CountryDescriptions.insertElementAt("Republic of India", IND.getValue());

      CountryDescriptions.insertElementAt("Republic of Indonesia", IDN.getValue());

      CountryDescriptions.insertElementAt("Islamic Republic of Iran", IRN.getValue());

      CountryDescriptions.insertElementAt("Republic of Iraq", IRQ.getValue());

      CountryDescriptions.insertElementAt("Ireland", IRL.getValue());

      CountryDescriptions.insertElementAt("State of Israel", ISR.getValue());

      CountryDescriptions.insertElementAt("Italian Republic", ITA.getValue());

      CountryDescriptions.insertElementAt("Jamaica", JAM.getValue());

      CountryDescriptions.insertElementAt("Japan", JPN.getValue());

      CountryDescriptions.insertElementAt("Hashemite Kingdom of Jordan", JOR.getValue());

      CountryDescriptions.insertElementAt("Kampuchea, Democratic", KHM.getValue());

      CountryDescriptions.insertElementAt("Republic of Kenya", KEN.getValue());

      CountryDescriptions.insertElementAt("Kiribati", KIR.getValue());

      CountryDescriptions.insertElementAt("Korea, Democratic People`s Republic of", PRK.getValue());

      CountryDescriptions.insertElementAt("Korea, Republic of", KOR.getValue());

      CountryDescriptions.insertElementAt("State of Kuwait", KWT.getValue());

      CountryDescriptions.insertElementAt("Lao People`s Democratic Republic", LAO.getValue());

      CountryDescriptions.insertElementAt("Lebanese Republic", LBN.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Lesotho", LSO.getValue());

      CountryDescriptions.insertElementAt("Republic of Liberia", LBR.getValue());

      CountryDescriptions.insertElementAt("Socialist People`s Libyan Arab Jamahiriya", LBY.getValue());

      CountryDescriptions.insertElementAt("Principality of Liechtenstein", LIE.getValue());

      CountryDescriptions.insertElementAt("Grand Duchy of Luxembourg", LUX.getValue());

      CountryDescriptions.insertElementAt("Macau", MAC.getValue());

      CountryDescriptions.insertElementAt("Democratic Republic of Madagascar", MDG.getValue());

      CountryDescriptions.insertElementAt("Republic of Malawi", MWI.getValue());

      CountryDescriptions.insertElementAt("Malaysia", MYS.getValue());

      CountryDescriptions.insertElementAt("Republic of Maldives", MDV.getValue());

      CountryDescriptions.insertElementAt("Republic of Mali", MLI.getValue());

      CountryDescriptions.insertElementAt("Republic of Malta", MLT.getValue());

      CountryDescriptions.insertElementAt("Republic of the Marshall Islands", MHL.getValue());

      CountryDescriptions.insertElementAt("Department of Martinique", MTQ.getValue());

      CountryDescriptions.insertElementAt("Islamic Republic of Mauritania", MRT.getValue());

      CountryDescriptions.insertElementAt("Mauritius", MUS.getValue());

      // The description at 126, "United Mexican States", does not start with the long name
      // "Mexico". A description therefore cannot be assumed to contain or begin with the long
      // name.
      CountryDescriptions.insertElementAt("United Mexican States", MEX.getValue());

      CountryDescriptions.insertElementAt("Federated States of Micronesia", FSM.getValue());

      CountryDescriptions.insertElementAt("Principality of Monaco", MCO.getValue());

      CountryDescriptions.insertElementAt("Mongolian People`s Republic", MNG.getValue());

      CountryDescriptions.insertElementAt("Montserrat", MSR.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Morocco", MAR.getValue());

      CountryDescriptions.insertElementAt("People`s Republic of Mozambique", MOZ.getValue());

      CountryDescriptions.insertElementAt("Namibia", NAM.getValue());

      CountryDescriptions.insertElementAt("Republic of Nauru", NRU.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Nepal", NPL.getValue());

      CountryDescriptions.insertElementAt("Kingdom of the Netherlands", NLD.getValue());

      CountryDescriptions.insertElementAt("Netherlands Antilles", ANT.getValue());

      // NTZ's description goes in at 138. It is entirely different text from the "Neutral Zone"
      // long name stored at the same position.
      CountryDescriptions.insertElementAt("Territory between Saudi Arabia and Iraq", NTZ.getValue());

      CountryDescriptions.insertElementAt("New Caledonia", NCL.getValue());

      CountryDescriptions.insertElementAt("New Zealand", NZL.getValue());

      CountryDescriptions.insertElementAt("Republic of Nicaragua", NIC.getValue());

      CountryDescriptions.insertElementAt("Republic of the Niger", NER.getValue());

      CountryDescriptions.insertElementAt("Federal Republic of Nigeria", NGA.getValue());

      CountryDescriptions.insertElementAt("Niue", NIU.getValue());

      CountryDescriptions.insertElementAt("Norfolk Island", NFK.getValue());

      CountryDescriptions.insertElementAt("Commonwealth of the Northern Mariana Islands", MNP.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Norway", NOR.getValue());

      CountryDescriptions.insertElementAt("Sultanate of Oman", OMN.getValue());

      CountryDescriptions.insertElementAt("Islamic Republic of Pakistan", PAK.getValue());

      CountryDescriptions.insertElementAt("Republic of Palau", PLW.getValue());

      CountryDescriptions.insertElementAt("Republic of Panama", PAN.getValue());

      CountryDescriptions.insertElementAt("Papua New Guinea", PNG.getValue());

      CountryDescriptions.insertElementAt("Republic of Paraguay", PRY.getValue());

      CountryDescriptions.insertElementAt("Republic of Peru", PER.getValue());

      CountryDescriptions.insertElementAt("Republic of the Philippines", PHL.getValue());

      CountryDescriptions.insertElementAt("Pitcairn", PCN.getValue());

      CountryDescriptions.insertElementAt("Polish People`s Republic", POL.getValue());

      CountryDescriptions.insertElementAt("Portuguese Republic", PRT.getValue());

      CountryDescriptions.insertElementAt("Puerto Rico", PRI.getValue());

      CountryDescriptions.insertElementAt("State of Qatar", QAT.getValue());

      CountryDescriptions.insertElementAt("Department of Reunion", REU.getValue());

      CountryDescriptions.insertElementAt("Socialist Republic of Romania", ROM.getValue());

      CountryDescriptions.insertElementAt("Rwandese Republic", RWA.getValue());

      CountryDescriptions.insertElementAt("St. Helena", SHN.getValue());

      CountryDescriptions.insertElementAt("Saint Kitts and Nevis", KNA.getValue());

      CountryDescriptions.insertElementAt("Saint Lucia", LCA.getValue());

      CountryDescriptions.insertElementAt("Territorial entity of St. Pierre and Miquelon", SPM.getValue());

      CountryDescriptions.insertElementAt("Saint Vincent and the Grenadines", VCT.getValue());

      // WSM's description at 169 adds "Western" to the "Samoa" long name. Exact matches between
      // the two tables would miss this pair.
      CountryDescriptions.insertElementAt("Independent State of Western Samoa", WSM.getValue());

      CountryDescriptions.insertElementAt("Republic of San Marino", SMR.getValue());

      CountryDescriptions.insertElementAt("Democratic Republic of Sao Tome and Principe", STP.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Saudi Arabia", SAU.getValue());

      CountryDescriptions.insertElementAt("Republic of Senegal", SEN.getValue());

      CountryDescriptions.insertElementAt("Republic of Seychelles", SYC.getValue());

      CountryDescriptions.insertElementAt("Republic of Sierra Leone", SLE.getValue());

      CountryDescriptions.insertElementAt("Republic of Singapore", SGP.getValue());

      CountryDescriptions.insertElementAt("Solomon Islands", SLB.getValue());

      CountryDescriptions.insertElementAt("Somali Democratic Republic", SOM.getValue());

      CountryDescriptions.insertElementAt("Republic of South Africa", ZAF.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Spain", ESP.getValue());

      CountryDescriptions.insertElementAt("Democratic Socialist Republic of Sri Lanka", LKA.getValue());

      CountryDescriptions.insertElementAt("Republic of the Sudan", SDN.getValue());

      CountryDescriptions.insertElementAt("Republic of Suriname", SUR.getValue());

      CountryDescriptions.insertElementAt("Svalbard and Jan Mayen Islands", SJM.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Swaziland", SWZ.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Sweden", SWE.getValue());

      CountryDescriptions.insertElementAt("Swiss Confederation", CHE.getValue());

      CountryDescriptions.insertElementAt("Syrian Arab Republic", SYR.getValue());

      CountryDescriptions.insertElementAt("Taiwan, Province of China", TWN.getValue());

      CountryDescriptions.insertElementAt("Tanzania, United Republic of", TZA.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Thailand", THA.getValue());

      CountryDescriptions.insertElementAt("Togolese Republic", TGO.getValue());

      CountryDescriptions.insertElementAt("Tokelau", TKL.getValue());

      CountryDescriptions.insertElementAt("Kingdom of Tonga", TON.getValue());

      CountryDescriptions.insertElementAt("Republic of Trinidad and Tobago", TTO.getValue());

      CountryDescriptions.insertElementAt("Republic of Tunisia", TUN.getValue());

      CountryDescriptions.insertElementAt("Republic of Turkey", TUR.getValue());

      CountryDescriptions.insertElementAt("Turks and Caicos Islands", TCA.getValue());

      CountryDescriptions.insertElementAt("Tuvalu", TUV.getValue());

      CountryDescriptions.insertElementAt("Republic of Uganda", UGA.getValue());

      CountryDescriptions.insertElementAt("Ukrainian Soviet Socialist Republic", UKR.getValue());

      CountryDescriptions.insertElementAt("United Arab Emirates", ARE.getValue());

      CountryDescriptions.insertElementAt("United Kingdom of Great Britain and Northern Ireland", GBR.getValue());

      CountryDescriptions.insertElementAt("United States of America", USA.getValue());

      CountryDescriptions.insertElementAt("United States Minor Outlying Islands", UMI.getValue());

      CountryDescriptions.insertElementAt("Eastern Republic of Uruguay", URY.getValue());

      // Description at 207 for SUN_. With this line, all four tables have their 207 slot filled.
      CountryDescriptions.insertElementAt("Union of Soviet Socialist Republics", SUN_.getValue());

      CountryDescriptions.insertElementAt("Republic of Vanuatu", VUT.getValue());

      CountryDescriptions.insertElementAt("Vatican City State (Holy See)", VAT.getValue());

      CountryDescriptions.insertElementAt("Republic of Venezuela", VEN.getValue());

      CountryDescriptions.insertElementAt("Socialist Republic of Viet Nam", VNM.getValue());

      CountryDescriptions.insertElementAt("Virgin Islands (British)", VGB.getValue());

      // VIR's description at 213, "Virgin Islands of the United States", spells out what the long
      // name at the same slot abbreviates as "(U.S.)".
      CountryDescriptions.insertElementAt("Virgin Islands of the United States", VIR.getValue());

      CountryDescriptions.insertElementAt("Wallis and Futuna Islands", WLF.getValue());

      CountryDescriptions.insertElementAt("Western Sahara", ESH.getValue());

      CountryDescriptions.insertElementAt("Yemen Arab Republic", YEM.getValue());

      CountryDescriptions.insertElementAt("People`s Democratic Republic of Yemen", YMD.getValue());

      CountryDescriptions.insertElementAt("Socialist Federal Republic of Yugoslavia", YUG.getValue());

      CountryDescriptions.insertElementAt("Republic of Zaire", ZAR.getValue());

      CountryDescriptions.insertElementAt("Republic of Zambia", ZMB.getValue());

      CountryDescriptions.insertElementAt("Republic of Zimbabwe", ZWE.getValue());

      // Last description, at 222. When the block ends, each of the four tables has received one
      // insertion per value 0 through 222, in the same order. That is what lets any one position
      // be read across all of them.
      CountryDescriptions.insertElementAt("Republic of Kazakhstan", KAZ.getValue());

    }

  /**
   * @return a <code>OTCCollection</code> value */
  public OTCCollection getEnumValues() {
    // Returns the shared static table itself, not a copy. Every instance, copies included, returns
    // the same object, and any change a caller makes to it is seen everywhere. This is an instance
    // method, so the caller needs some CountryEnumeration in hand, such as UNDEFINED, even though
    // the result does not depend on which one.
    return CountryEnumValues;
  }

  /**
   * @return a <code>OTCCollection</code> value
   */
  public OTCCollection getShortNames() {
    // Returns the shared short-name table with the same sharing behaviour. To get text for a
    // value, read the position its getValue() gives: for AFG that is 1, and the entry is "AFG".
    return  CountryShortNames;
  }

  /**
   * @return a <code>OTCCollection</code> value */
  public OTCCollection getLongNames() {
    // Returns the shared long-name table. For example, reading position 98, the value of ITA,
    // gives "Italy"; position 0 gives "UNDEFINED".
    return CountryLongNames;
  }

  /**
   * @return a <code>OTCCollection</code> value
   */
  public OTCCollection getDescriptions() {
    // Returns the shared description table. Reading position 98 here gives "Italian Republic", at
    // the same slot where the long-name table holds "Italy".
    return CountryDescriptions;
  }

  public String getClassName() {
            // A fixed literal, so renaming the class would not change this text. It must be edited
            // by hand to stay equal to the class's simple name.
            return "CountryEnumeration";
  }

}
