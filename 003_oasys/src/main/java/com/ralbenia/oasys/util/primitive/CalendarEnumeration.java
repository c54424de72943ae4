/*
 * Defines a closed set of 160 calendar codes, numbered 0 to 159, as shared constant objects of a
 * final class whose int constructor is private, and attaches three pieces of text to each code.
 * Four static collections are filled once by the static initializer. One holds the constant
 * objects, and the other three hold short names, long names and descriptions, each entry stored at
 * the slot equal to its constant's value, so one index reaches all four. Java runs static
 * initializers in textual order: the empty collections are created first, then the constants, then
 * the block that fills the collections. The instance getters return those static collections
 * directly, so every instance, whatever code it carries, sees the same shared tables.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * <p>Title: CalendarEnumeration</p>
 * <p>Description:</p>
 *  This follows the design pattern implemented by the Java Language Enumeration;
 *  Final instances and Private Constructors;
 *  It also provides the ability to retrieve Descriptions and Decodes for the
 *  instances;
 *  It also provides the ablility to retrieve all the possible values of
 *  a particular OTCEnumeration as a Collection.
 */
public final class CalendarEnumeration
  extends OTCEnumeration {

  /**
   * Holds the constant objects themselves, each at the index given by its own getValue(), so slot
   * 3 holds TOKYO and slot 159 holds PERTH. This field must stay declared above the static block.
   * A static field whose initializer sits lower in the file would still be null while the block
   * runs, and the first insert call would throw NullPointerException.
   */
  private static OTCCollection CalendarEnumValues = new OTCCollection();
  /**
   * Short names, one per code, kept index-aligned with CalendarEnumValues by the static block. For
   * example, slot 4 holds "LONDON", matching LONDON, whose value is 4. A caller with only an int
   * code reads the text from this slot.
   */
  private static OTCCollection CalendarShortNames = new OTCCollection();
  /**
   * Long names, aligned by index with the other three collections. Slot 2 holds "New York Stock
   * Exchange, USA" for NYSE, and slot 1 holds "New York Bank, USA" for NYBANK.
   */
  private static OTCCollection CalendarLongNames = new OTCCollection();
  /**
   * Descriptions, the third text table, on the same indices. Slot 47 holds "Federal Reserve Bank
   * of New York" for NYFED, and slot 0 holds "UNDEFINED" as in the other two string tables.
   */
  private static OTCCollection CalendarDescriptions = new OTCCollection();

  /**
   * Private, so no outside code can create a new code number through this constructor. The only
   * int-based instances are the public constants below. Each passes its fixed number to the
   * superclass, and the static block reads that number back through getValue() to pick the slot in
   * all four tables.
   */
  private CalendarEnumeration(int val) {
    super(val);

  }

  /**
   * Builds a new object carrying the same value as e, and outside code may call it. The result is
   * a different object from the constant it copies, so a test such as copy == NYSE is false;
   * compare getValue() instead. Passing null throws NullPointerException when e.getValue() is
   * evaluated. The copy still reaches the same shared tables, because the getters return static
   * fields, not per-instance data.
   */
  public CalendarEnumeration(CalendarEnumeration e) {
    super(e.getValue());
  }
  /**
   * Value 0 is the placeholder for no calendar. It takes slot 0 in every table and has the text
   * "UNDEFINED" in all three string tables, so real calendars start at 1. Code that reads a stored
   * number of 0 gets this constant's row rather than an empty slot.
   */
  public final static CalendarEnumeration UNDEFINED = new CalendarEnumeration(
      0);
  /**
   * From here on the numbers run upward by one, without gaps, in the order the constants are
   * declared, ending with PERTH at 159. Because a constant's value is also its row index in every
   * table, no two constants may share a number; otherwise the rows of both would compete for one
   * slot.
   */
  public final static CalendarEnumeration NYBANK = new CalendarEnumeration(1);
  /**
   * NYSE (2) and NYBANK (1) are separate codes with separate rows. Their long names, "New York
   * Stock Exchange, USA" and "New York Bank, USA", sit at slots 2 and 1, so a lookup by value
   * never mixes them.
   */
  public final static CalendarEnumeration NYSE = new CalendarEnumeration(2);
  /**
   * TOKYO takes value 3. Index 3 in the four tables gives this object, "TOKYO", "Tokyo, Japan" and
   * "Tokyo". TSE at 32 and TSE_HALFDAY at 61 are distinct codes with rows of their own.
   */
  public final static CalendarEnumeration TOKYO = new CalendarEnumeration(3);
  /**
   * LONDON (4), LONDONSE (36) and LONDONSE_HALFDAY (60) are three separate numbers. Nothing in
   * this class groups them, so any relation between them has to be handled by the calling code.
   */
  public final static CalendarEnumeration LONDON = new CalendarEnumeration(4);
  public final static CalendarEnumeration AMSTERDAM = new
      CalendarEnumeration(5);
  public final static CalendarEnumeration ATHENS = new CalendarEnumeration(6);
  public final static CalendarEnumeration BAHRAIN = new CalendarEnumeration(7);
  public final static CalendarEnumeration BRUSSELS = new CalendarEnumeration(8);
  public final static CalendarEnumeration COPENHAGEN = new
      CalendarEnumeration(9);
  /**
   * Two-digit values such as 10 need no special handling. The number only has to be unique and to
   * fit the next free slot in the sequence, and DUBLIN's row is at index 10 in every table.
   */
  public final static CalendarEnumeration DUBLIN = new CalendarEnumeration(10);
  public final static CalendarEnumeration FRANKFURT = new CalendarEnumeration(
      11);
  public final static CalendarEnumeration GRANDCAYMAN = new
      CalendarEnumeration(12);
  public final static CalendarEnumeration HONGKONG = new CalendarEnumeration(
      13);
  public final static CalendarEnumeration LUXEMBOURG = new CalendarEnumeration(
      14);
  public final static CalendarEnumeration MILAN = new CalendarEnumeration(15);
  public final static CalendarEnumeration NASSAU = new CalendarEnumeration(16);
  public final static CalendarEnumeration OSLO = new CalendarEnumeration(17);
  public final static CalendarEnumeration PANAMA = new CalendarEnumeration(18);
  public final static CalendarEnumeration PARIS = new CalendarEnumeration(19);
  public final static CalendarEnumeration SINGAPORE = new CalendarEnumeration(
      20);
  public final static CalendarEnumeration STOCKHOLM = new CalendarEnumeration(
      21);
  public final static CalendarEnumeration SYDNEY = new CalendarEnumeration(22);
  public final static CalendarEnumeration TORONTO = new CalendarEnumeration(23);
  public final static CalendarEnumeration WELLINGTON = new CalendarEnumeration(
      24);
  public final static CalendarEnumeration ZURICH = new CalendarEnumeration(25);
  public final static CalendarEnumeration HELSINKI = new CalendarEnumeration(26);
  public final static CalendarEnumeration AUCKLAND = new CalendarEnumeration(27);
  public final static CalendarEnumeration MADRID = new CalendarEnumeration(28);
  public final static CalendarEnumeration MEXICO_CITY = new CalendarEnumeration(
      29);
  public final static CalendarEnumeration MONTREAL = new CalendarEnumeration(30);
  public final static CalendarEnumeration MELBOURNE = new CalendarEnumeration(31);
  /**
   * TSE takes 32. Slot 32 of each table holds this object, "TSE", "Tokyo Stock Exchange, Japan"
   * and "Tokyo Stock Exchange". Its row is kept apart from TOKYO at slot 3.
   */
  public final static CalendarEnumeration TSE = new CalendarEnumeration(32);
  /**
   * Not every code names a place. ECU at 33 has the description "ECU Settlement Day" and the long
   * name "European Currency Unit", so callers should not assume the text tables hold only city
   * names.
   */
  public final static CalendarEnumeration ECU = new CalendarEnumeration(33);
  public final static CalendarEnumeration HKSE = new CalendarEnumeration(34);
  public final static CalendarEnumeration AUSTRAILIAN_SE = new
      CalendarEnumeration(35);
  public final static CalendarEnumeration LONDONSE = new CalendarEnumeration(36);
  public final static CalendarEnumeration FRANKFURTSE = new CalendarEnumeration(
      37);
  public final static CalendarEnumeration PARISSE = new CalendarEnumeration(38);
  public final static CalendarEnumeration ZURICHSE = new CalendarEnumeration(39);
  public final static CalendarEnumeration BANGKOK = new CalendarEnumeration(40);
  public final static CalendarEnumeration JAKARTA = new CalendarEnumeration(41);
  public final static CalendarEnumeration MANILA = new CalendarEnumeration(42);
  public final static CalendarEnumeration SEOUL = new CalendarEnumeration(43);
  public final static CalendarEnumeration TAIPEI = new CalendarEnumeration(44);
  public final static CalendarEnumeration KUALA_LUMPUR = new CalendarEnumeration(
      45);
  public final static CalendarEnumeration ADELAIDE = new CalendarEnumeration(46);
  /**
   * NYFED takes 47, after ADELAIDE at 46 and before BASEL at 48. Inserting a constant in the
   * middle would shift every later number and the rows that depend on it, so new codes go at the
   * end instead.
   */
  public final static CalendarEnumeration NYFED = new CalendarEnumeration(47);
  public final static CalendarEnumeration BASEL = new CalendarEnumeration(48);
  public final static CalendarEnumeration BASELSE = new CalendarEnumeration(49);
  public final static CalendarEnumeration GENEVASE = new CalendarEnumeration(50);
  public final static CalendarEnumeration MCSE = new CalendarEnumeration(51);
  public final static CalendarEnumeration BUENOS_AIRES = new CalendarEnumeration(
      52);
  public final static CalendarEnumeration CBOBE = new CalendarEnumeration(53);
  public final static CalendarEnumeration DTC = new CalendarEnumeration(54);
  public final static CalendarEnumeration LISBON = new CalendarEnumeration(55);
  public final static CalendarEnumeration SAO_PAULO = new CalendarEnumeration(
      56);
  public final static CalendarEnumeration SAO_PAULO_SE = new CalendarEnumeration(
      57);
  public final static CalendarEnumeration TORONTOSE = new CalendarEnumeration(
      58);
  public final static CalendarEnumeration PSA_SEC_MKTS = new CalendarEnumeration(
      59);
  /**
   * LONDONSE_HALFDAY takes 60 and is separate from LONDONSE at 36. Its long name adds "Including
   * Half Days", and the two are told apart only by their numbers.
   */
  public final static CalendarEnumeration LONDONSE_HALFDAY = new
      CalendarEnumeration(60);
  /**
   * TSE_HALFDAY (61) mirrors the pattern above. It has its own row apart from TSE (32), with the
   * long name "Tokyo Stock Exchange, Including Half Days".
   */
  public final static CalendarEnumeration TSE_HALFDAY = new
      CalendarEnumeration(61);
  /**
   * CME at 62 begins a run of exchange codes. Its row holds "CME", "Chicago Mercantile Exchange"
   * and "Chicago Mercantile Exchange", so here the long name and the description carry the same
   * text.
   */
  public final static CalendarEnumeration CME = new CalendarEnumeration(62);
  public final static CalendarEnumeration NASDAQ = new CalendarEnumeration(63);
  public final static CalendarEnumeration AMEX = new CalendarEnumeration(64);
  public final static CalendarEnumeration ROME = new CalendarEnumeration(65);
  public final static CalendarEnumeration PINK_SHEETS = new CalendarEnumeration(
      66);
  public final static CalendarEnumeration MONEP = new CalendarEnumeration(67);
  public final static CalendarEnumeration MATIF = new CalendarEnumeration(68);
  public final static CalendarEnumeration MOSCOW = new CalendarEnumeration(69);
  public final static CalendarEnumeration COPENHAGEN_SE = new CalendarEnumeration(
      70);
  public final static CalendarEnumeration SANTIAGO_BANK = new CalendarEnumeration(
      71);
  public final static CalendarEnumeration SANTIAGO_SE = new CalendarEnumeration(
      72);
  public final static CalendarEnumeration NASSAU_SE = new CalendarEnumeration(
      73);
  public final static CalendarEnumeration AMSTERDAM_SE = new
      CalendarEnumeration(74);
  public final static CalendarEnumeration VIENNA = new CalendarEnumeration(75);
  public final static CalendarEnumeration PRAGUE = new CalendarEnumeration(76);
  public final static CalendarEnumeration MADRIDSE = new CalendarEnumeration(77);
  public final static CalendarEnumeration NZSE = new CalendarEnumeration(78);
  /**
   * BASE (79) is its own code, distinct from BASEL (48) and BASELSE (49). Only the number decides
   * the row, and BASE's long name at slot 79 is "Buenos Aires Stock Exchange".
   */
  public final static CalendarEnumeration BASE = new CalendarEnumeration(79);
  /**
   * SET takes 80. Its short name is "SET" and both its long name and its description are "Bangkok
   * Stock Exchange", at slot 80. BANGKOK at 40 is a separate row.
   */
  public final static CalendarEnumeration SET = new CalendarEnumeration(80);
  public final static CalendarEnumeration JKSE = new CalendarEnumeration(81);
  public final static CalendarEnumeration KLSE = new CalendarEnumeration(82);
  public final static CalendarEnumeration MSE = new CalendarEnumeration(83);
  public final static CalendarEnumeration BEIRUT = new CalendarEnumeration(84);
  public final static CalendarEnumeration OSLO_SE = new CalendarEnumeration(85);
  public final static CalendarEnumeration STOCKHOLM_SE = new CalendarEnumeration(
      86);
  public final static CalendarEnumeration HELSINKI_SE = new CalendarEnumeration(
      87);
  public final static CalendarEnumeration TAIWAN_SE = new CalendarEnumeration(
      88);
  public final static CalendarEnumeration JOHANNESBURG_SE = new
      CalendarEnumeration(89);
  public final static CalendarEnumeration BRUSSELS_SE = new CalendarEnumeration(
      90);
  public final static CalendarEnumeration KOREA_SE = new CalendarEnumeration(91);
  public final static CalendarEnumeration BERLIN = new CalendarEnumeration(92);
  public final static CalendarEnumeration MUNICH = new CalendarEnumeration(93);
  public final static CalendarEnumeration BOGOTA = new CalendarEnumeration(94);
  /**
   * COMM_PAPER takes 95. Both its long name and its description read "Commercial Paper (H.15)",
   * and the parentheses are part of the stored text.
   */
  public final static CalendarEnumeration COMM_PAPER = new CalendarEnumeration(
      95);
  public final static CalendarEnumeration KIEV = new CalendarEnumeration(96);
  public final static CalendarEnumeration JOHANNESBURG = new CalendarEnumeration(
      97);
  public final static CalendarEnumeration TEL_AVIV = new CalendarEnumeration(98);
  public final static CalendarEnumeration TEL_AVIV_SE = new CalendarEnumeration(
      99);
  public final static CalendarEnumeration CARACAS = new CalendarEnumeration(100);
  public final static CalendarEnumeration CARACAS_SE = new CalendarEnumeration(
      101);
  public final static CalendarEnumeration LIFFE = new CalendarEnumeration(102);
  public final static CalendarEnumeration TIFFE = new CalendarEnumeration(103);
  public final static CalendarEnumeration EUROCLEAR = new CalendarEnumeration(
      104);
  public final static CalendarEnumeration CEDEL = new CalendarEnumeration(105);
  public final static CalendarEnumeration VIENNA_SE = new CalendarEnumeration(
      106);
  public final static CalendarEnumeration IRISH_SE = new CalendarEnumeration(107);
  public final static CalendarEnumeration LIMA_SE = new CalendarEnumeration(108);
  public final static CalendarEnumeration WARSAW = new CalendarEnumeration(109);
  public final static CalendarEnumeration MONTREAL_SE = new CalendarEnumeration(
      110);
  public final static CalendarEnumeration VANCOUVER_SE = new CalendarEnumeration(
      111);
  public final static CalendarEnumeration BEIJING = new CalendarEnumeration(112);
  public final static CalendarEnumeration SHANGHAI = new CalendarEnumeration(113);
  public final static CalendarEnumeration SHANGHAI_SE = new CalendarEnumeration(
      114);
  public final static CalendarEnumeration FRANKFURT_END_SE = new
      CalendarEnumeration(115);
  public final static CalendarEnumeration OSAKA_SE = new CalendarEnumeration(
      116);
  public final static CalendarEnumeration LISBON_SE = new CalendarEnumeration(
      117);
  public final static CalendarEnumeration SINGAPORE_SE = new CalendarEnumeration(
      118);
  public final static CalendarEnumeration ANKARA = new CalendarEnumeration(119);
  public final static CalendarEnumeration CBT = new CalendarEnumeration(120);
  public final static CalendarEnumeration NYMEX = new CalendarEnumeration(121);
  public final static CalendarEnumeration PSE = new CalendarEnumeration(122);
  public final static CalendarEnumeration PBW = new CalendarEnumeration(123);
  public final static CalendarEnumeration COMEX = new CalendarEnumeration(124);
  public final static CalendarEnumeration SOFFEX = new CalendarEnumeration(125);
  public final static CalendarEnumeration LIMA_BANK = new CalendarEnumeration(
      126);
  public final static CalendarEnumeration ISTANBUL_SE = new CalendarEnumeration(
      127);
  public final static CalendarEnumeration CAN_GOVT_MKT = new CalendarEnumeration(
      128);
  public final static CalendarEnumeration HK_FUTURES_EXCH = new
      CalendarEnumeration(129);
  public final static CalendarEnumeration EURO_OPTION = new CalendarEnumeration(
      130);
  public final static CalendarEnumeration CAIRO = new CalendarEnumeration(131);
  /**
   * TARGET takes 132. Its long name is "Target" and its description is "TARGET Settlement Day(s)",
   * so the three text tables can differ in case and wording for one code.
   */
  public final static CalendarEnumeration TARGET = new CalendarEnumeration(132);
  public final static CalendarEnumeration BOMBAY_SE = new CalendarEnumeration(
      133);
  public final static CalendarEnumeration BFOE = new CalendarEnumeration(134);
  public final static CalendarEnumeration ISTANBUL = new CalendarEnumeration(135);
  public final static CalendarEnumeration MILAN_SE = new CalendarEnumeration(136);
  public final static CalendarEnumeration BUDAPEST = new CalendarEnumeration(137);
  public final static CalendarEnumeration LABUAN = new CalendarEnumeration(138);
  public final static CalendarEnumeration BRISBANE = new CalendarEnumeration(139);
  public final static CalendarEnumeration ASUNCION = new CalendarEnumeration(
      140);
  public final static CalendarEnumeration BARBADOS = new CalendarEnumeration(141);
  public final static CalendarEnumeration BOMBAY = new CalendarEnumeration(142);
  public final static CalendarEnumeration BRATISLAVA = new CalendarEnumeration(
      143);
  public final static CalendarEnumeration GUATEMALA = new CalendarEnumeration(
      144);
  public final static CalendarEnumeration KUWAIT = new CalendarEnumeration(145);
  public final static CalendarEnumeration KINGSTON = new CalendarEnumeration(146);
  public final static CalendarEnumeration LA_PAZ = new CalendarEnumeration(147);
  public final static CalendarEnumeration NAIROBI = new CalendarEnumeration(148);
  public final static CalendarEnumeration PORT_OF_SPAIN = new CalendarEnumeration(
      149);
  public final static CalendarEnumeration QUITO = new CalendarEnumeration(150);
  public final static CalendarEnumeration RIYADH = new CalendarEnumeration(151);
  public final static CalendarEnumeration SAN_JOSE = new CalendarEnumeration(152);
  public final static CalendarEnumeration SANTO_DOMINGO = new CalendarEnumeration(
      153);
  public final static CalendarEnumeration SAN_SALVADOR = new CalendarEnumeration(
      154);
  /**
   * JEWISH takes 155. All three text rows at slot 155 read "JEWISH" or "Jewish", one of the rows
   * with no city or country attached.
   */
  public final static CalendarEnumeration JEWISH = new CalendarEnumeration(155);
  public final static CalendarEnumeration ABUDHABI = new CalendarEnumeration(156);
  public final static CalendarEnumeration MONTEVIDEO = new CalendarEnumeration(157);
  /**
   * The declaration is split over two lines only for width. BRAZILIAN_SETTLEMENTS still takes 158,
   * the last value before PERTH.
   */
  public final static CalendarEnumeration BRAZILIAN_SETTLEMENTS = new
      CalendarEnumeration(158);
  /**
   * PERTH, value 159, is the last code, so the tables span indices 0 through 159, 160 slots each.
   * A new code would take 160 here. It then needs a matching call added at the end of each of the
   * four runs in the static block below.
   */
  public final static CalendarEnumeration PERTH = new CalendarEnumeration(159);

  static {

    // Four runs follow, one per table, each walking the constants in ascending value order from 0
    // to 159. Each call passes the entry first and the index second, and the index comes from the
    // constant's getValue() rather than a literal. Reading the index from the constant keeps a
    // constant's rows in all four tables at its own number. Each constant appears once in each
    // run, in the same position, which keeps the tables aligned.
    CalendarEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
    // With UNDEFINED already at index 0, NYBANK goes to index 1. Each later call targets the slot
    // just after the ones already filled, because the run follows declaration order.
    CalendarEnumValues.insertElementAt(NYBANK, NYBANK.getValue());
    CalendarEnumValues.insertElementAt(NYSE, NYSE.getValue());
    CalendarEnumValues.insertElementAt(TOKYO, TOKYO.getValue());
    CalendarEnumValues.insertElementAt(LONDON, LONDON.getValue());
    CalendarEnumValues.insertElementAt(AMSTERDAM, AMSTERDAM.getValue());
    CalendarEnumValues.insertElementAt(ATHENS, ATHENS.getValue());
    CalendarEnumValues.insertElementAt(BAHRAIN, BAHRAIN.getValue());
    CalendarEnumValues.insertElementAt(BRUSSELS, BRUSSELS.getValue());
    CalendarEnumValues.insertElementAt(COPENHAGEN, COPENHAGEN.getValue());
    CalendarEnumValues.insertElementAt(DUBLIN, DUBLIN.getValue());
    CalendarEnumValues.insertElementAt(FRANKFURT, FRANKFURT.getValue());
    // Worked lookup: GRANDCAYMAN has value 12. Index 12 gives this object here, "GRANDCAYMAN" in
    // the short names, and "Grand Cayman" in both the long names and the descriptions.
    CalendarEnumValues.insertElementAt(GRANDCAYMAN, GRANDCAYMAN.getValue());
    CalendarEnumValues.insertElementAt(HONGKONG, HONGKONG.getValue());
    CalendarEnumValues.insertElementAt(LUXEMBOURG, LUXEMBOURG.getValue());
    CalendarEnumValues.insertElementAt(MILAN, MILAN.getValue());
    CalendarEnumValues.insertElementAt(NASSAU, NASSAU.getValue());
    CalendarEnumValues.insertElementAt(OSLO, OSLO.getValue());
    CalendarEnumValues.insertElementAt(PANAMA, PANAMA.getValue());
    CalendarEnumValues.insertElementAt(PARIS, PARIS.getValue());
    CalendarEnumValues.insertElementAt(SINGAPORE, SINGAPORE.getValue());
    CalendarEnumValues.insertElementAt(STOCKHOLM, STOCKHOLM.getValue());
    CalendarEnumValues.insertElementAt(SYDNEY, SYDNEY.getValue());
    CalendarEnumValues.insertElementAt(TORONTO, TORONTO.getValue());
    CalendarEnumValues.insertElementAt(WELLINGTON, WELLINGTON.getValue());
    CalendarEnumValues.insertElementAt(ZURICH, ZURICH.getValue());
    CalendarEnumValues.insertElementAt(HELSINKI, HELSINKI.getValue());
    CalendarEnumValues.insertElementAt(AUCKLAND, AUCKLAND.getValue());
    CalendarEnumValues.insertElementAt(MADRID, MADRID.getValue());
    CalendarEnumValues.insertElementAt(MEXICO_CITY, MEXICO_CITY.getValue());
    CalendarEnumValues.insertElementAt(MONTREAL, MONTREAL.getValue());
    CalendarEnumValues.insertElementAt(MELBOURNE, MELBOURNE.getValue());
    // TSE's object lands at 32, the same slot its three text rows use in the runs below. A caller
    // holding the object finds the text by its value, and a caller holding the number finds the
    // object by the same index.
    CalendarEnumValues.insertElementAt(TSE, TSE.getValue());
    CalendarEnumValues.insertElementAt(ECU, ECU.getValue());
    CalendarEnumValues.insertElementAt(HKSE, HKSE.getValue());
    CalendarEnumValues.insertElementAt(AUSTRAILIAN_SE, AUSTRAILIAN_SE.getValue());
    CalendarEnumValues.insertElementAt(LONDONSE, LONDONSE.getValue());
    CalendarEnumValues.insertElementAt(FRANKFURTSE, FRANKFURTSE.getValue());
    CalendarEnumValues.insertElementAt(PARISSE, PARISSE.getValue());
    CalendarEnumValues.insertElementAt(ZURICHSE, ZURICHSE.getValue());
    CalendarEnumValues.insertElementAt(BANGKOK, BANGKOK.getValue());
    CalendarEnumValues.insertElementAt(JAKARTA, JAKARTA.getValue());
    CalendarEnumValues.insertElementAt(MANILA, MANILA.getValue());
    CalendarEnumValues.insertElementAt(SEOUL, SEOUL.getValue());
    CalendarEnumValues.insertElementAt(TAIPEI, TAIPEI.getValue());
    CalendarEnumValues.insertElementAt(KUALA_LUMPUR, KUALA_LUMPUR.getValue());
    CalendarEnumValues.insertElementAt(ADELAIDE, ADELAIDE.getValue());
    CalendarEnumValues.insertElementAt(NYFED, NYFED.getValue());
    CalendarEnumValues.insertElementAt(BASEL, BASEL.getValue());
    CalendarEnumValues.insertElementAt(BASELSE, BASELSE.getValue());
    CalendarEnumValues.insertElementAt(GENEVASE, GENEVASE.getValue());
    CalendarEnumValues.insertElementAt(MCSE, MCSE.getValue());
    CalendarEnumValues.insertElementAt(BUENOS_AIRES, BUENOS_AIRES.getValue());
    CalendarEnumValues.insertElementAt(CBOBE, CBOBE.getValue());
    CalendarEnumValues.insertElementAt(DTC, DTC.getValue());
    CalendarEnumValues.insertElementAt(LISBON, LISBON.getValue());
    CalendarEnumValues.insertElementAt(SAO_PAULO, SAO_PAULO.getValue());
    CalendarEnumValues.insertElementAt(SAO_PAULO_SE, SAO_PAULO_SE.getValue());
    CalendarEnumValues.insertElementAt(TORONTOSE, TORONTOSE.getValue());
    CalendarEnumValues.insertElementAt(PSA_SEC_MKTS, PSA_SEC_MKTS.getValue());
    // The line break inside the argument list does not change the call. LONDONSE_HALFDAY still
    // goes to slot 60, between PSA_SEC_MKTS at 59 and TSE_HALFDAY at 61.
    CalendarEnumValues.insertElementAt(LONDONSE_HALFDAY,
                                       LONDONSE_HALFDAY.getValue());
    CalendarEnumValues.insertElementAt(TSE_HALFDAY, TSE_HALFDAY.getValue());
    CalendarEnumValues.insertElementAt(CME, CME.getValue());
    CalendarEnumValues.insertElementAt(NASDAQ, NASDAQ.getValue());
    CalendarEnumValues.insertElementAt(AMEX, AMEX.getValue());
    CalendarEnumValues.insertElementAt(ROME, ROME.getValue());
    CalendarEnumValues.insertElementAt(PINK_SHEETS, PINK_SHEETS.getValue());
    CalendarEnumValues.insertElementAt(MONEP, MONEP.getValue());
    CalendarEnumValues.insertElementAt(MATIF, MATIF.getValue());
    CalendarEnumValues.insertElementAt(MOSCOW, MOSCOW.getValue());
    CalendarEnumValues.insertElementAt(COPENHAGEN_SE, COPENHAGEN_SE.getValue());
    CalendarEnumValues.insertElementAt(SANTIAGO_BANK, SANTIAGO_BANK.getValue());
    CalendarEnumValues.insertElementAt(SANTIAGO_SE, SANTIAGO_SE.getValue());
    CalendarEnumValues.insertElementAt(NASSAU_SE, NASSAU_SE.getValue());
    CalendarEnumValues.insertElementAt(AMSTERDAM_SE, AMSTERDAM_SE.getValue());
    CalendarEnumValues.insertElementAt(VIENNA, VIENNA.getValue());
    CalendarEnumValues.insertElementAt(PRAGUE, PRAGUE.getValue());
    CalendarEnumValues.insertElementAt(MADRIDSE, MADRIDSE.getValue());
    CalendarEnumValues.insertElementAt(NZSE, NZSE.getValue());
    CalendarEnumValues.insertElementAt(BASE, BASE.getValue());
    CalendarEnumValues.insertElementAt(SET, SET.getValue());
    CalendarEnumValues.insertElementAt(JKSE, JKSE.getValue());
    CalendarEnumValues.insertElementAt(KLSE, KLSE.getValue());
    CalendarEnumValues.insertElementAt(MSE, MSE.getValue());
    CalendarEnumValues.insertElementAt(BEIRUT, BEIRUT.getValue());
    CalendarEnumValues.insertElementAt(OSLO_SE, OSLO_SE.getValue());
    CalendarEnumValues.insertElementAt(STOCKHOLM_SE, STOCKHOLM_SE.getValue());
    CalendarEnumValues.insertElementAt(HELSINKI_SE, HELSINKI_SE.getValue());
    CalendarEnumValues.insertElementAt(TAIWAN_SE, TAIWAN_SE.getValue());
    // JOHANNESBURG_SE (89) sits well before JOHANNESBURG (97). Position in these runs follows the
    // numbers, not the names, so related codes can be far apart.
    CalendarEnumValues.insertElementAt(JOHANNESBURG_SE,
                                       JOHANNESBURG_SE.getValue());
    CalendarEnumValues.insertElementAt(BRUSSELS_SE, BRUSSELS_SE.getValue());
    CalendarEnumValues.insertElementAt(KOREA_SE, KOREA_SE.getValue());
    CalendarEnumValues.insertElementAt(BERLIN, BERLIN.getValue());
    CalendarEnumValues.insertElementAt(MUNICH, MUNICH.getValue());
    CalendarEnumValues.insertElementAt(BOGOTA, BOGOTA.getValue());
    CalendarEnumValues.insertElementAt(COMM_PAPER, COMM_PAPER.getValue());
    CalendarEnumValues.insertElementAt(KIEV, KIEV.getValue());
    CalendarEnumValues.insertElementAt(JOHANNESBURG, JOHANNESBURG.getValue());
    CalendarEnumValues.insertElementAt(TEL_AVIV, TEL_AVIV.getValue());
    CalendarEnumValues.insertElementAt(TEL_AVIV_SE, TEL_AVIV_SE.getValue());
    CalendarEnumValues.insertElementAt(CARACAS, CARACAS.getValue());
    CalendarEnumValues.insertElementAt(CARACAS_SE, CARACAS_SE.getValue());
    CalendarEnumValues.insertElementAt(LIFFE, LIFFE.getValue());
    CalendarEnumValues.insertElementAt(TIFFE, TIFFE.getValue());
    CalendarEnumValues.insertElementAt(EUROCLEAR, EUROCLEAR.getValue());
    CalendarEnumValues.insertElementAt(CEDEL, CEDEL.getValue());
    CalendarEnumValues.insertElementAt(VIENNA_SE, VIENNA_SE.getValue());
    CalendarEnumValues.insertElementAt(IRISH_SE, IRISH_SE.getValue());
    CalendarEnumValues.insertElementAt(LIMA_SE, LIMA_SE.getValue());
    CalendarEnumValues.insertElementAt(WARSAW, WARSAW.getValue());
    CalendarEnumValues.insertElementAt(MONTREAL_SE, MONTREAL_SE.getValue());
    CalendarEnumValues.insertElementAt(VANCOUVER_SE, VANCOUVER_SE.getValue());
    CalendarEnumValues.insertElementAt(BEIJING, BEIJING.getValue());
    CalendarEnumValues.insertElementAt(SHANGHAI, SHANGHAI.getValue());
    CalendarEnumValues.insertElementAt(SHANGHAI_SE, SHANGHAI_SE.getValue());
    CalendarEnumValues.insertElementAt(FRANKFURT_END_SE,
                                       FRANKFURT_END_SE.getValue());
    CalendarEnumValues.insertElementAt(OSAKA_SE, OSAKA_SE.getValue());
    CalendarEnumValues.insertElementAt(LISBON_SE, LISBON_SE.getValue());
    CalendarEnumValues.insertElementAt(SINGAPORE_SE, SINGAPORE_SE.getValue());
    CalendarEnumValues.insertElementAt(ANKARA, ANKARA.getValue());
    CalendarEnumValues.insertElementAt(CBT, CBT.getValue());
    CalendarEnumValues.insertElementAt(NYMEX, NYMEX.getValue());
    CalendarEnumValues.insertElementAt(PSE, PSE.getValue());
    CalendarEnumValues.insertElementAt(PBW, PBW.getValue());
    CalendarEnumValues.insertElementAt(COMEX, COMEX.getValue());
    CalendarEnumValues.insertElementAt(SOFFEX, SOFFEX.getValue());
    CalendarEnumValues.insertElementAt(LIMA_BANK, LIMA_BANK.getValue());
    CalendarEnumValues.insertElementAt(ISTANBUL_SE, ISTANBUL_SE.getValue());
    CalendarEnumValues.insertElementAt(CAN_GOVT_MKT, CAN_GOVT_MKT.getValue());
    CalendarEnumValues.insertElementAt(HK_FUTURES_EXCH,
                                       HK_FUTURES_EXCH.getValue());
    CalendarEnumValues.insertElementAt(EURO_OPTION, EURO_OPTION.getValue());
    CalendarEnumValues.insertElementAt(CAIRO, CAIRO.getValue());
    CalendarEnumValues.insertElementAt(TARGET, TARGET.getValue());
    CalendarEnumValues.insertElementAt(BOMBAY_SE, BOMBAY_SE.getValue());
    CalendarEnumValues.insertElementAt(BFOE, BFOE.getValue());
    CalendarEnumValues.insertElementAt(ISTANBUL, ISTANBUL.getValue());
    CalendarEnumValues.insertElementAt(MILAN_SE, MILAN_SE.getValue());
    CalendarEnumValues.insertElementAt(BUDAPEST, BUDAPEST.getValue());
    CalendarEnumValues.insertElementAt(LABUAN, LABUAN.getValue());
    CalendarEnumValues.insertElementAt(BRISBANE, BRISBANE.getValue());
    CalendarEnumValues.insertElementAt(ASUNCION, ASUNCION.getValue());
    CalendarEnumValues.insertElementAt(BARBADOS, BARBADOS.getValue());
    CalendarEnumValues.insertElementAt(BOMBAY, BOMBAY.getValue());
    CalendarEnumValues.insertElementAt(BRATISLAVA, BRATISLAVA.getValue());
    CalendarEnumValues.insertElementAt(GUATEMALA, GUATEMALA.getValue());
    CalendarEnumValues.insertElementAt(KUWAIT, KUWAIT.getValue());
    CalendarEnumValues.insertElementAt(KINGSTON, KINGSTON.getValue());
    CalendarEnumValues.insertElementAt(LA_PAZ, LA_PAZ.getValue());
    CalendarEnumValues.insertElementAt(NAIROBI, NAIROBI.getValue());
    CalendarEnumValues.insertElementAt(PORT_OF_SPAIN, PORT_OF_SPAIN.getValue());
    CalendarEnumValues.insertElementAt(QUITO, QUITO.getValue());
    CalendarEnumValues.insertElementAt(RIYADH, RIYADH.getValue());
    CalendarEnumValues.insertElementAt(SAN_JOSE, SAN_JOSE.getValue());
    CalendarEnumValues.insertElementAt(SANTO_DOMINGO, SANTO_DOMINGO.getValue());
    CalendarEnumValues.insertElementAt(SAN_SALVADOR, SAN_SALVADOR.getValue());
    CalendarEnumValues.insertElementAt(JEWISH, JEWISH.getValue());
    CalendarEnumValues.insertElementAt(ABUDHABI, ABUDHABI.getValue());
    CalendarEnumValues.insertElementAt(MONTEVIDEO, MONTEVIDEO.getValue());
    // BRAZILIAN_SETTLEMENTS goes to slot 158, the second-to-last object entry.
    CalendarEnumValues.insertElementAt(BRAZILIAN_SETTLEMENTS,
                                       BRAZILIAN_SETTLEMENTS.getValue());
    // This is the last object entry, at 159. From here the object table holds all 160 constants,
    // and the three string runs that follow use the same 0 to 159 order.
    CalendarEnumValues.insertElementAt(PERTH, PERTH.getValue());
    // The short-name run starts here, again at index 0. Each short name is a string literal, not
    // derived from the field name, so renaming a constant leaves its short name unchanged. The
    // text must be edited here as well if the two are meant to match.
    CalendarShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // "NYBANK" at slot 1. A lookup of short name by value reads this table at the constant's
    // number, so slot 1 answers for NYBANK.
    CalendarShortNames.insertElementAt("NYBANK", NYBANK.getValue());
    CalendarShortNames.insertElementAt("NYSE", NYSE.getValue());
    CalendarShortNames.insertElementAt("TOKYO", TOKYO.getValue());
    CalendarShortNames.insertElementAt("LONDON", LONDON.getValue());
    CalendarShortNames.insertElementAt("AMSTERDAM", AMSTERDAM.getValue());
    CalendarShortNames.insertElementAt("ATHENS", ATHENS.getValue());
    CalendarShortNames.insertElementAt("BAHRAIN", BAHRAIN.getValue());
    CalendarShortNames.insertElementAt("BRUSSELS", BRUSSELS.getValue());
    CalendarShortNames.insertElementAt("COPENHAGEN", COPENHAGEN.getValue());
    CalendarShortNames.insertElementAt("DUBLIN", DUBLIN.getValue());
    CalendarShortNames.insertElementAt("FRANKFURT", FRANKFURT.getValue());
    CalendarShortNames.insertElementAt("GRANDCAYMAN", GRANDCAYMAN.getValue());
    CalendarShortNames.insertElementAt("HONGKONG", HONGKONG.getValue());
    CalendarShortNames.insertElementAt("LUXEMBOURG", LUXEMBOURG.getValue());
    CalendarShortNames.insertElementAt("MILAN", MILAN.getValue());
    CalendarShortNames.insertElementAt("NASSAU", NASSAU.getValue());
    CalendarShortNames.insertElementAt("OSLO", OSLO.getValue());
    CalendarShortNames.insertElementAt("PANAMA", PANAMA.getValue());
    CalendarShortNames.insertElementAt("PARIS", PARIS.getValue());
    CalendarShortNames.insertElementAt("SINGAPORE", SINGAPORE.getValue());
    CalendarShortNames.insertElementAt("STOCKHOLM", STOCKHOLM.getValue());
    CalendarShortNames.insertElementAt("SYDNEY", SYDNEY.getValue());
    CalendarShortNames.insertElementAt("TORONTO", TORONTO.getValue());
    CalendarShortNames.insertElementAt("WELLINGTON", WELLINGTON.getValue());
    CalendarShortNames.insertElementAt("ZURICH", ZURICH.getValue());
    CalendarShortNames.insertElementAt("HELSINKI", HELSINKI.getValue());
    CalendarShortNames.insertElementAt("AUCKLAND", AUCKLAND.getValue());
    CalendarShortNames.insertElementAt("MADRID", MADRID.getValue());
    CalendarShortNames.insertElementAt("MEXICO_CITY", MEXICO_CITY.getValue());
    CalendarShortNames.insertElementAt("MONTREAL", MONTREAL.getValue());
    CalendarShortNames.insertElementAt("MELBOURNE", MELBOURNE.getValue());
    // Slot 32 gets "TSE". Together with the object run, index 32 now resolves to the same code in
    // both tables.
    CalendarShortNames.insertElementAt("TSE", TSE.getValue());
    CalendarShortNames.insertElementAt("ECU", ECU.getValue());
    CalendarShortNames.insertElementAt("HKSE", HKSE.getValue());
    // The literal keeps the field's spelling, and the index still comes from the same constant, so
    // the row sits at 35.
    CalendarShortNames.insertElementAt("AUSTRAILIAN_SE",
                                       AUSTRAILIAN_SE.getValue());
    CalendarShortNames.insertElementAt("LONDONSE", LONDONSE.getValue());
    CalendarShortNames.insertElementAt("FRANKFURTSE", FRANKFURTSE.getValue());
    CalendarShortNames.insertElementAt("PARISSE", PARISSE.getValue());
    CalendarShortNames.insertElementAt("ZURICHSE", ZURICHSE.getValue());
    CalendarShortNames.insertElementAt("BANGKOK", BANGKOK.getValue());
    CalendarShortNames.insertElementAt("JAKARTA", JAKARTA.getValue());
    CalendarShortNames.insertElementAt("MANILA", MANILA.getValue());
    CalendarShortNames.insertElementAt("SEOUL", SEOUL.getValue());
    CalendarShortNames.insertElementAt("TAIPEI", TAIPEI.getValue());
    CalendarShortNames.insertElementAt("KUALA_LUMPUR", KUALA_LUMPUR.getValue());
    CalendarShortNames.insertElementAt("ADELAIDE", ADELAIDE.getValue());
    CalendarShortNames.insertElementAt("NYFED", NYFED.getValue());
    CalendarShortNames.insertElementAt("BASEL", BASEL.getValue());
    CalendarShortNames.insertElementAt("BASELSE", BASELSE.getValue());
    CalendarShortNames.insertElementAt("GENEVASE", GENEVASE.getValue());
    CalendarShortNames.insertElementAt("MCSE", MCSE.getValue());
    CalendarShortNames.insertElementAt("BUENOS_AIRES", BUENOS_AIRES.getValue());
    CalendarShortNames.insertElementAt("CBOE", CBOBE.getValue());
    CalendarShortNames.insertElementAt("DTC", DTC.getValue());
    CalendarShortNames.insertElementAt("LISBON", LISBON.getValue());
    CalendarShortNames.insertElementAt("SAO_PAULO", SAO_PAULO.getValue());
    CalendarShortNames.insertElementAt("SAO_PAULO_SE", SAO_PAULO_SE.getValue());
    CalendarShortNames.insertElementAt("TORONTOSE", TORONTOSE.getValue());
    CalendarShortNames.insertElementAt("PSA_SEC_MKTS", PSA_SEC_MKTS.getValue());
    // Slot 60 gets "LONDONSE_HALFDAY". The wrapped line keeps it in sequence between 59 and 61.
    CalendarShortNames.insertElementAt("LONDONSE_HALFDAY",
                                       LONDONSE_HALFDAY.getValue());
    CalendarShortNames.insertElementAt("TSE_HALFDAY", TSE_HALFDAY.getValue());
    CalendarShortNames.insertElementAt("CME", CME.getValue());
    CalendarShortNames.insertElementAt("NASDAQ", NASDAQ.getValue());
    CalendarShortNames.insertElementAt("AMEX", AMEX.getValue());
    CalendarShortNames.insertElementAt("ROME", ROME.getValue());
    CalendarShortNames.insertElementAt("PINK_SHEETS", PINK_SHEETS.getValue());
    CalendarShortNames.insertElementAt("MONEP", MONEP.getValue());
    CalendarShortNames.insertElementAt("MATIF", MATIF.getValue());
    CalendarShortNames.insertElementAt("MOSCOW", MOSCOW.getValue());
    CalendarShortNames.insertElementAt("COPENHAGEN_SE",
                                       COPENHAGEN_SE.getValue());
    CalendarShortNames.insertElementAt("SANTIAGO_BANK",
                                       SANTIAGO_BANK.getValue());
    CalendarShortNames.insertElementAt("SANTIAGO_SE", SANTIAGO_SE.getValue());
    CalendarShortNames.insertElementAt("NASSAU_SE", NASSAU_SE.getValue());
    CalendarShortNames.insertElementAt("AMSTERDAM_SE", AMSTERDAM_SE.getValue());
    CalendarShortNames.insertElementAt("VIENNA", VIENNA.getValue());
    CalendarShortNames.insertElementAt("PRAGUE", PRAGUE.getValue());
    CalendarShortNames.insertElementAt("MADRIDSE", MADRIDSE.getValue());
    CalendarShortNames.insertElementAt("NZSE", NZSE.getValue());
    CalendarShortNames.insertElementAt("BASE", BASE.getValue());
    CalendarShortNames.insertElementAt("SET", SET.getValue());
    CalendarShortNames.insertElementAt("JKSE", JKSE.getValue());
    CalendarShortNames.insertElementAt("KLSE", KLSE.getValue());
    CalendarShortNames.insertElementAt("MSE", MSE.getValue());
    CalendarShortNames.insertElementAt("BEIRUT", BEIRUT.getValue());
    CalendarShortNames.insertElementAt("OSLO_SE", OSLO_SE.getValue());
    CalendarShortNames.insertElementAt("STOCKHOLM_SE", STOCKHOLM_SE.getValue());
    CalendarShortNames.insertElementAt("HELSINKI_SE", HELSINKI_SE.getValue());
    CalendarShortNames.insertElementAt("TAIWAN_SE", TAIWAN_SE.getValue());
    CalendarShortNames.insertElementAt("JOHANNESBURG_SE",
                                       JOHANNESBURG_SE.getValue());
    CalendarShortNames.insertElementAt("BRUSSELS_SE", BRUSSELS_SE.getValue());
    CalendarShortNames.insertElementAt("KOREA_SE", KOREA_SE.getValue());
    CalendarShortNames.insertElementAt("BERLIN", BERLIN.getValue());
    CalendarShortNames.insertElementAt("MUNICH", MUNICH.getValue());
    CalendarShortNames.insertElementAt("BOGOTA", BOGOTA.getValue());
    CalendarShortNames.insertElementAt("COMM_PAPER", COMM_PAPER.getValue());
    CalendarShortNames.insertElementAt("KIEV", KIEV.getValue());
    CalendarShortNames.insertElementAt("JOHANNESBURG", JOHANNESBURG.getValue());
    CalendarShortNames.insertElementAt("TEL_AVIV", TEL_AVIV.getValue());
    CalendarShortNames.insertElementAt("TEL_AVIV_SE", TEL_AVIV_SE.getValue());
    CalendarShortNames.insertElementAt("CARACAS", CARACAS.getValue());
    CalendarShortNames.insertElementAt("CARACAS_SE", CARACAS_SE.getValue());
    CalendarShortNames.insertElementAt("LIFFE", LIFFE.getValue());
    CalendarShortNames.insertElementAt("TIFFE", TIFFE.getValue());
    CalendarShortNames.insertElementAt("EUROCLEAR", EUROCLEAR.getValue());
    CalendarShortNames.insertElementAt("CEDEL", CEDEL.getValue());
    CalendarShortNames.insertElementAt("VIENNA_SE", VIENNA_SE.getValue());
    CalendarShortNames.insertElementAt("IRISH_SE", IRISH_SE.getValue());
    CalendarShortNames.insertElementAt("LIMA_SE", LIMA_SE.getValue());
    CalendarShortNames.insertElementAt("WARSAW", WARSAW.getValue());
    CalendarShortNames.insertElementAt("MONTREAL_SE", MONTREAL_SE.getValue());
    CalendarShortNames.insertElementAt("VANCOUVER_SE", VANCOUVER_SE.getValue());
    CalendarShortNames.insertElementAt("BEIJING", BEIJING.getValue());
    CalendarShortNames.insertElementAt("SHANGHAI", SHANGHAI.getValue());
    CalendarShortNames.insertElementAt("SHANGHAI_SE", SHANGHAI_SE.getValue());
    CalendarShortNames.insertElementAt("FRANKFURT_END_SE",
                                       FRANKFURT_END_SE.getValue());
    CalendarShortNames.insertElementAt("OSAKA_SE", OSAKA_SE.getValue());
    CalendarShortNames.insertElementAt("LISBON_SE", LISBON_SE.getValue());
    CalendarShortNames.insertElementAt("SINGAPORE_SE", SINGAPORE_SE.getValue());
    CalendarShortNames.insertElementAt("ANKARA", ANKARA.getValue());
    CalendarShortNames.insertElementAt("CBT", CBT.getValue());
    CalendarShortNames.insertElementAt("NYMEX", NYMEX.getValue());
    CalendarShortNames.insertElementAt("PSE", PSE.getValue());
    CalendarShortNames.insertElementAt("PBW", PBW.getValue());
    CalendarShortNames.insertElementAt("COMEX", COMEX.getValue());
    CalendarShortNames.insertElementAt("SOFFEX", SOFFEX.getValue());
    CalendarShortNames.insertElementAt("LIMA_BANK", LIMA_BANK.getValue());
    CalendarShortNames.insertElementAt("ISTANBUL_SE", ISTANBUL_SE.getValue());
    CalendarShortNames.insertElementAt("CAN_GOVT_MKT", CAN_GOVT_MKT.getValue());
    CalendarShortNames.insertElementAt("HK_FUTURES_EXCH",
                                       HK_FUTURES_EXCH.getValue());
    CalendarShortNames.insertElementAt("EURO_OPTION", EURO_OPTION.getValue());
    CalendarShortNames.insertElementAt("CAIRO", CAIRO.getValue());
    CalendarShortNames.insertElementAt("TARGET", TARGET.getValue());
    CalendarShortNames.insertElementAt("BOMBAY_SE", BOMBAY_SE.getValue());
    CalendarShortNames.insertElementAt("BFOE", BFOE.getValue());
    CalendarShortNames.insertElementAt("ISTANBUL", ISTANBUL.getValue());
    CalendarShortNames.insertElementAt("MILAN_SE", MILAN_SE.getValue());
    CalendarShortNames.insertElementAt("BUDAPEST", BUDAPEST.getValue());
    CalendarShortNames.insertElementAt("LABUAN", LABUAN.getValue());
    CalendarShortNames.insertElementAt("BRISBANE", BRISBANE.getValue());
    CalendarShortNames.insertElementAt("ASUNCION", ASUNCION.getValue());
    CalendarShortNames.insertElementAt("BARBADOS", BARBADOS.getValue());
    CalendarShortNames.insertElementAt("BOMBAY", BOMBAY.getValue());
    CalendarShortNames.insertElementAt("BRATISLAVA", BRATISLAVA.getValue());
    CalendarShortNames.insertElementAt("GUATEMALA", GUATEMALA.getValue());
    CalendarShortNames.insertElementAt("KUWAIT", KUWAIT.getValue());
    CalendarShortNames.insertElementAt("KINGSTON", KINGSTON.getValue());
    CalendarShortNames.insertElementAt("LA_PAZ", LA_PAZ.getValue());
    CalendarShortNames.insertElementAt("NAIROBI", NAIROBI.getValue());
    CalendarShortNames.insertElementAt("PORT_OF_SPAIN",
                                       PORT_OF_SPAIN.getValue());
    CalendarShortNames.insertElementAt("QUITO", QUITO.getValue());
    CalendarShortNames.insertElementAt("RIYADH", RIYADH.getValue());
    CalendarShortNames.insertElementAt("SAN_JOSE", SAN_JOSE.getValue());
    CalendarShortNames.insertElementAt("SANTO_DOMINGO",
                                       SANTO_DOMINGO.getValue());
    CalendarShortNames.insertElementAt("SAN_SALVADOR", SAN_SALVADOR.getValue());
    CalendarShortNames.insertElementAt("JEWISH", JEWISH.getValue());
    CalendarShortNames.insertElementAt("ABUDHABI", ABUDHABI.getValue());
    CalendarShortNames.insertElementAt("MONTEVIDEO", MONTEVIDEO.getValue());
    // "BRAZILIAN_SETTLEMENTS" takes slot 158, the long short name being just another string in
    // this table.
    CalendarShortNames.insertElementAt("BRAZILIAN_SETTLEMENTS",
                                       BRAZILIAN_SETTLEMENTS.getValue());
    // The last short name, at 159. From here all four runs cover the same index range.
    CalendarShortNames.insertElementAt("PERTH", PERTH.getValue());
    // The long-name run starts at 0 with "UNDEFINED". These strings hold the fuller text for
    // display, such as city and country, and each is tied to a slot only by the getValue()
    // argument beside it.
    CalendarLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // Slot 1 gets "New York Bank, USA". The description run below stores the shorter "New York" at
    // the same slot, so the tables hold independent text for one code.
    CalendarLongNames.insertElementAt("New York Bank, USA", NYBANK.getValue());
    CalendarLongNames.insertElementAt("New York Stock Exchange, USA",
                                      NYSE.getValue());
    CalendarLongNames.insertElementAt("Tokyo, Japan", TOKYO.getValue());
    CalendarLongNames.insertElementAt("London, England", LONDON.getValue());
    CalendarLongNames.insertElementAt("Amsterdam, Holland",
                                      AMSTERDAM.getValue());
    CalendarLongNames.insertElementAt("Athens, Greece", ATHENS.getValue());
    CalendarLongNames.insertElementAt("Bahrain", BAHRAIN.getValue());
    CalendarLongNames.insertElementAt("Brussles, Belgium", BRUSSELS.getValue());
    CalendarLongNames.insertElementAt("Copenhagen, Denmark",
                                      COPENHAGEN.getValue());
    CalendarLongNames.insertElementAt("Dublin, Ireland", DUBLIN.getValue());
    CalendarLongNames.insertElementAt("Frankfurt, Germany",
                                      FRANKFURT.getValue());
    CalendarLongNames.insertElementAt("Grand Cayman", GRANDCAYMAN.getValue());
    CalendarLongNames.insertElementAt("Hong Kong", HONGKONG.getValue());
    CalendarLongNames.insertElementAt("Luxembourg", LUXEMBOURG.getValue());
    CalendarLongNames.insertElementAt("Milan, Italy", MILAN.getValue());
    CalendarLongNames.insertElementAt("Nassau, Bahamas", NASSAU.getValue());
    CalendarLongNames.insertElementAt("Oslo, Norway", OSLO.getValue());
    CalendarLongNames.insertElementAt("Panama", PANAMA.getValue());
    CalendarLongNames.insertElementAt("Paris, France", PARIS.getValue());
    CalendarLongNames.insertElementAt("Singapore", SINGAPORE.getValue());
    CalendarLongNames.insertElementAt("Stockholm, Sweden", STOCKHOLM.getValue());
    CalendarLongNames.insertElementAt("Sydney, Australia", SYDNEY.getValue());
    CalendarLongNames.insertElementAt("Toronto, Canada", TORONTO.getValue());
    CalendarLongNames.insertElementAt("Wellington, New Zealand",
                                      WELLINGTON.getValue());
    CalendarLongNames.insertElementAt("Zurich, Switzerland", ZURICH.getValue());
    CalendarLongNames.insertElementAt("Helsinki, Finland", HELSINKI.getValue());
    CalendarLongNames.insertElementAt("Auckland, New Zealand",
                                      AUCKLAND.getValue());
    CalendarLongNames.insertElementAt("Madrid, Spain", MADRID.getValue());
    CalendarLongNames.insertElementAt("Mexico City, Mexico",
                                      MEXICO_CITY.getValue());
    CalendarLongNames.insertElementAt("Montreal, Canada", MONTREAL.getValue());
    CalendarLongNames.insertElementAt("Melbourne, Australia",
                                      MELBOURNE.getValue());
    // Slot 32 gets "Tokyo Stock Exchange, Japan". Set against slot 3's "Tokyo, Japan", this shows
    // the stock-exchange and city codes kept apart.
    CalendarLongNames.insertElementAt("Tokyo Stock Exchange, Japan",
                                      TSE.getValue());
    CalendarLongNames.insertElementAt("European Currency Unit", ECU.getValue());
    CalendarLongNames.insertElementAt("Hong Kong Stock Exchange, Hong Kong",
                                      HKSE.getValue());
    // The longest literal in the table, split from its call only for width. The whole string,
    // parentheses included, is stored at slot 35.
    CalendarLongNames.insertElementAt(
        "Australian Associated Stock Exchange, Australia (Sydney and Melbourne Exchange)",
        AUSTRAILIAN_SE.getValue());
    CalendarLongNames.insertElementAt("London Stock Exchange, England",
                                      LONDONSE.getValue());
    CalendarLongNames.insertElementAt("Frankfurt Stock Exchange, Germany",
                                      FRANKFURTSE.getValue());
    CalendarLongNames.insertElementAt("Paris Stock Exchange, France",
                                      PARISSE.getValue());
    CalendarLongNames.insertElementAt("Zurich Stock Exchange, Switzerland",
                                      ZURICHSE.getValue());
    CalendarLongNames.insertElementAt("Bangkok, Thailand", BANGKOK.getValue());
    CalendarLongNames.insertElementAt("Jakarta, Indonesia", JAKARTA.getValue());
    CalendarLongNames.insertElementAt("Manila, Philippines", MANILA.getValue());
    CalendarLongNames.insertElementAt("Seoul, Republic of Korea",
                                      SEOUL.getValue());
    CalendarLongNames.insertElementAt("Taipei, Taiwan, Province of China",
                                      TAIPEI.getValue());
    CalendarLongNames.insertElementAt("Kuala Lumpur, Malaysia",
                                      KUALA_LUMPUR.getValue());
    CalendarLongNames.insertElementAt("Adelaide, Australia", ADELAIDE.getValue());
    CalendarLongNames.insertElementAt("Federal Reserve Bank of New York",
                                      NYFED.getValue());
    CalendarLongNames.insertElementAt("Basel, Switzerland", BASEL.getValue());
    CalendarLongNames.insertElementAt("Basel Stock Exchange, Switzerland",
                                      BASELSE.getValue());
    CalendarLongNames.insertElementAt("Geneva Stock Exchange, Switzerland",
                                      GENEVASE.getValue());
    CalendarLongNames.insertElementAt("Mexico City Stock Exchange, Mexico",
                                      MCSE.getValue());
    CalendarLongNames.insertElementAt("Buenos Aires, Argentina",
                                      BUENOS_AIRES.getValue());
    CalendarLongNames.insertElementAt("Chicago Board of Options Exchange",
                                      CBOBE.getValue());
    CalendarLongNames.insertElementAt("Depository Trust Corporation",
                                      DTC.getValue());
    CalendarLongNames.insertElementAt("Lisbon, Portigal", LISBON.getValue());
    CalendarLongNames.insertElementAt("SaoPaulo, Brazil", SAO_PAULO.getValue());
    CalendarLongNames.insertElementAt("SaoPaulo Stock Exchange, Brazil",
                                      SAO_PAULO_SE.getValue());
    CalendarLongNames.insertElementAt("Toronto Stock Exchange",
                                      TORONTOSE.getValue());
    CalendarLongNames.insertElementAt("PSA Securities Markets",
                                      PSA_SEC_MKTS.getValue());
    // The long string and its index are on separate lines. The value still comes from
    // LONDONSE_HALFDAY, giving slot 60.
    CalendarLongNames.insertElementAt(
        "London Stock Exchange, Including Half Days",
        LONDONSE_HALFDAY.getValue());
    CalendarLongNames.insertElementAt("Tokyo Stock Exchange, Including Half Days",
                                      TSE_HALFDAY.getValue());
    CalendarLongNames.insertElementAt("Chicago Mercantile Exchange", CME.getValue());
    // Slot 63 gets "National Assoc. Securities Dealers Automated Quotation". The description run
    // stores only "NASDAQ" at the same index.
    CalendarLongNames.insertElementAt("National Assoc. Securities Dealers Automated Quotation",
                                      NASDAQ.getValue());
    CalendarLongNames.insertElementAt("American Stock Exchange", AMEX.getValue());
    CalendarLongNames.insertElementAt("Rome, Italy", ROME.getValue());
    CalendarLongNames.insertElementAt("Pink Sheets", PINK_SHEETS.getValue());
    // Slot 67 gets the French long name without the short form. The description at 67 adds
    // "('MONEP')", single quotes included in the stored text.
    CalendarLongNames.insertElementAt(
        "Marche des Options Negociables de Paris",
        MONEP.getValue());
    CalendarLongNames.insertElementAt("Marche a Terme International de France",
                                      MATIF.getValue());
    CalendarLongNames.insertElementAt("Moscow", MOSCOW.getValue());
    CalendarLongNames.insertElementAt("Copenhagen Stock Exchange",
                                      COPENHAGEN_SE.getValue());
    CalendarLongNames.insertElementAt("Santiago Bank", SANTIAGO_BANK.getValue());
    CalendarLongNames.insertElementAt("Santiago Stock Exchange",
                                      SANTIAGO_SE.getValue());
    CalendarLongNames.insertElementAt("Nassau Stock Exchange", NASSAU_SE.getValue());
    CalendarLongNames.insertElementAt("Amsterdam Stock Exchange",
                                      AMSTERDAM_SE.getValue());
    CalendarLongNames.insertElementAt("Vienna Bank", VIENNA.getValue());
    CalendarLongNames.insertElementAt("Prague Bank", PRAGUE.getValue());
    CalendarLongNames.insertElementAt("Madrid Stock Exchange",
                                      MADRIDSE.getValue());
    CalendarLongNames.insertElementAt("New Zealand Stock Exchange",
                                      NZSE.getValue());
    CalendarLongNames.insertElementAt("Buenos Aires Stock Exchange",
                                      BASE.getValue());
    CalendarLongNames.insertElementAt("Bangkok Stock Exchange", SET.getValue());
    CalendarLongNames.insertElementAt("Jakarta Stock Exchange", JKSE.getValue());
    CalendarLongNames.insertElementAt("Kuala Lumpur Stock Exchange",
                                      KLSE.getValue());
    CalendarLongNames.insertElementAt("Manila Stock Exchange", MSE.getValue());
    CalendarLongNames.insertElementAt("Beirut", BEIRUT.getValue());
    CalendarLongNames.insertElementAt("Oslo Stock Exchange", OSLO_SE.getValue());
    CalendarLongNames.insertElementAt("Stockholm Stock Exchange",
                                      STOCKHOLM_SE.getValue());
    CalendarLongNames.insertElementAt("Helsinki Stock Exchange",
                                      HELSINKI_SE.getValue());
    CalendarLongNames.insertElementAt("Taiwan Stock Exchange",
                                      TAIWAN_SE.getValue());
    CalendarLongNames.insertElementAt("Johannesburg Stock Exchange",
                                      JOHANNESBURG_SE.getValue());
    CalendarLongNames.insertElementAt("Brussels Stock Exchange",
                                      BRUSSELS_SE.getValue());
    CalendarLongNames.insertElementAt("Korea Stock Exchange", KOREA_SE.getValue());
    CalendarLongNames.insertElementAt("Berlin Bank", BERLIN.getValue());
    CalendarLongNames.insertElementAt("Munich Bank", MUNICH.getValue());
    CalendarLongNames.insertElementAt("Bogota Bank", BOGOTA.getValue());
    // Slot 95 gets "Commercial Paper (H.15)". The description run repeats the same text at 95.
    CalendarLongNames.insertElementAt("Commercial Paper (H.15)",
                                      COMM_PAPER.getValue());
    CalendarLongNames.insertElementAt("Kiev Bank", KIEV.getValue());
    CalendarLongNames.insertElementAt("Johannesburg", JOHANNESBURG.getValue());
    CalendarLongNames.insertElementAt("Tel Aviv Bank", TEL_AVIV.getValue());
    CalendarLongNames.insertElementAt("Tel Aviv Stock Exchange",
                                      TEL_AVIV_SE.getValue());
    CalendarLongNames.insertElementAt("Caracas Bank", CARACAS.getValue());
    CalendarLongNames.insertElementAt("Caracas Stock Exchange",
                                      CARACAS_SE.getValue());
    CalendarLongNames.insertElementAt("London Futures Exchange", LIFFE.getValue());
    CalendarLongNames.insertElementAt("Tokyo Futures Exchange", TIFFE.getValue());
    CalendarLongNames.insertElementAt("Belgium", EUROCLEAR.getValue());
    CalendarLongNames.insertElementAt("Cedel", CEDEL.getValue());
    CalendarLongNames.insertElementAt("Vienna Stock Exchange", VIENNA_SE.getValue());
    CalendarLongNames.insertElementAt("Irish Stock Exchange", IRISH_SE.getValue());
    CalendarLongNames.insertElementAt("Peru Stock Exchange (Lima)",
                                      LIMA_SE.getValue());
    CalendarLongNames.insertElementAt("Warsaw Bank", WARSAW.getValue());
    CalendarLongNames.insertElementAt("Montreal Stock Exchange",
                                      MONTREAL_SE.getValue());
    CalendarLongNames.insertElementAt("Vancouver Stock Exchange",
                                      VANCOUVER_SE.getValue());
    CalendarLongNames.insertElementAt("Beijing Bank", BEIJING.getValue());
    CalendarLongNames.insertElementAt("Shanghai Bank", SHANGHAI.getValue());
    CalendarLongNames.insertElementAt("Shanghai Stock Exchange",
                                      SHANGHAI_SE.getValue());
    CalendarLongNames.insertElementAt("Frankfurt End Stock Exchange",
                                      FRANKFURT_END_SE.getValue());
    CalendarLongNames.insertElementAt("Osaka Stock Exchange", OSAKA_SE.getValue());
    CalendarLongNames.insertElementAt("Lisbon Stock Exchange",
                                      LISBON_SE.getValue());
    CalendarLongNames.insertElementAt("Singapore Stock Exchange",
                                      SINGAPORE_SE.getValue());
    CalendarLongNames.insertElementAt("Ankara Bank (Turkey)", ANKARA.getValue());
    CalendarLongNames.insertElementAt("Chicago Board of Trade", CBT.getValue());
    CalendarLongNames.insertElementAt("New York Mercantile Exchange",
                                      NYMEX.getValue());
    CalendarLongNames.insertElementAt("Pacific Stock Exchange", PSE.getValue());
    CalendarLongNames.insertElementAt("Philadelphia Stock Exchange",
                                      PBW.getValue());
    CalendarLongNames.insertElementAt("Commodity Exchange - NY", COMEX.getValue());
    CalendarLongNames.insertElementAt("Swiss Options and Financial Futures",
                                      SOFFEX.getValue());
    CalendarLongNames.insertElementAt("Lima, Bank", LIMA_BANK.getValue());
    CalendarLongNames.insertElementAt("Istanbul Stock Exchange",
                                      ISTANBUL_SE.getValue());
    CalendarLongNames.insertElementAt("Canada Government Securities Market",
                                      CAN_GOVT_MKT.getValue());
    CalendarLongNames.insertElementAt("Hong Kong Futures Exchange",
                                      HK_FUTURES_EXCH.getValue());
    CalendarLongNames.insertElementAt("European Options Exchange",
                                      EURO_OPTION.getValue());
    CalendarLongNames.insertElementAt("Cairo", CAIRO.getValue());
    CalendarLongNames.insertElementAt("Target", TARGET.getValue());
    CalendarLongNames.insertElementAt("Bombay Stock Exchange", BOMBAY_SE.getValue());
    CalendarLongNames.insertElementAt("Belgian Futures and Options Exchange",
                                      BFOE.getValue());
    CalendarLongNames.insertElementAt("Istanbul", ISTANBUL.getValue());
    CalendarLongNames.insertElementAt("Milan Stock Exchange", MILAN_SE.getValue());
    CalendarLongNames.insertElementAt("BUDAPEST", BUDAPEST.getValue());
    CalendarLongNames.insertElementAt("Labuan", LABUAN.getValue());
    CalendarLongNames.insertElementAt("Brisbane", BRISBANE.getValue());
    CalendarLongNames.insertElementAt("Asuncion, Paraguay", ASUNCION.getValue());
    CalendarLongNames.insertElementAt("Barbados", BARBADOS.getValue());
    CalendarLongNames.insertElementAt("Bombay", BOMBAY.getValue());
    CalendarLongNames.insertElementAt("Bartislava", BRATISLAVA.getValue());
    CalendarLongNames.insertElementAt("Gautamala", GUATEMALA.getValue());
    CalendarLongNames.insertElementAt("Kuwait", KUWAIT.getValue());
    CalendarLongNames.insertElementAt("Kingston", KINGSTON.getValue());
    CalendarLongNames.insertElementAt("La Paz", LA_PAZ.getValue());
    CalendarLongNames.insertElementAt("Nairobi", NAIROBI.getValue());
    CalendarLongNames.insertElementAt("Port of spain",
                                      PORT_OF_SPAIN.getValue());
    CalendarLongNames.insertElementAt("Quito", QUITO.getValue());
    CalendarLongNames.insertElementAt("Riyadh", RIYADH.getValue());
    CalendarLongNames.insertElementAt("San Jose", SAN_JOSE.getValue());
    CalendarLongNames.insertElementAt("Santo Domingo", SANTO_DOMINGO.getValue());
    CalendarLongNames.insertElementAt("San Salvador", SAN_SALVADOR.getValue());
    CalendarLongNames.insertElementAt("Jewish", JEWISH.getValue());
    CalendarLongNames.insertElementAt("AbuDhabi", ABUDHABI.getValue());
    CalendarLongNames.insertElementAt("Montevideo, Uruguay", MONTEVIDEO.getValue());
    CalendarLongNames.insertElementAt("Brazilian Settlement",
                                      BRAZILIAN_SETTLEMENTS.getValue());
    // The last long name, "Perth, Australia", at 159. Slot 159's description below is just
    // "Perth".
    CalendarLongNames.insertElementAt("Perth, Australia", PERTH.getValue());
    // The description run starts at 0 with "UNDEFINED" and, like the others, follows ascending
    // value order. The strings here need not match the long names, since each table is filled from
    // its own literals.
    CalendarDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
    // Slot 1 gets "New York". For code 1 the three tables give "NYBANK", "New York Bank, USA" and
    // "New York".
    CalendarDescriptions.insertElementAt("New York", NYBANK.getValue());
    CalendarDescriptions.insertElementAt("New York Stock Exchange", NYSE.getValue());
    CalendarDescriptions.insertElementAt("Tokyo", TOKYO.getValue());
    CalendarDescriptions.insertElementAt("London", LONDON.getValue());
    CalendarDescriptions.insertElementAt("Amsterdam", AMSTERDAM.getValue());
    CalendarDescriptions.insertElementAt("Athens", ATHENS.getValue());
    CalendarDescriptions.insertElementAt("Bahrain", BAHRAIN.getValue());
    CalendarDescriptions.insertElementAt("Brussels", BRUSSELS.getValue());
    CalendarDescriptions.insertElementAt("Copenhagen", COPENHAGEN.getValue());
    CalendarDescriptions.insertElementAt("Dublin", DUBLIN.getValue());
    CalendarDescriptions.insertElementAt("Frankfurt", FRANKFURT.getValue());
    CalendarDescriptions.insertElementAt("Grand Cayman", GRANDCAYMAN.getValue());
    CalendarDescriptions.insertElementAt("Hong Kong", HONGKONG.getValue());
    CalendarDescriptions.insertElementAt("Luxembourg", LUXEMBOURG.getValue());
    CalendarDescriptions.insertElementAt("Milan", MILAN.getValue());
    CalendarDescriptions.insertElementAt("Nassau", NASSAU.getValue());
    CalendarDescriptions.insertElementAt("Oslo", OSLO.getValue());
    CalendarDescriptions.insertElementAt("Panama", PANAMA.getValue());
    CalendarDescriptions.insertElementAt("Paris", PARIS.getValue());
    CalendarDescriptions.insertElementAt("Singapore", SINGAPORE.getValue());
    CalendarDescriptions.insertElementAt("Stockholm", STOCKHOLM.getValue());
    CalendarDescriptions.insertElementAt("Sydney", SYDNEY.getValue());
    CalendarDescriptions.insertElementAt("Toronto", TORONTO.getValue());
    CalendarDescriptions.insertElementAt("Wellington", WELLINGTON.getValue());
    CalendarDescriptions.insertElementAt("Zurich", ZURICH.getValue());
    CalendarDescriptions.insertElementAt("Helsinki", HELSINKI.getValue());
    CalendarDescriptions.insertElementAt("Auckland", AUCKLAND.getValue());
    CalendarDescriptions.insertElementAt("Madrid", MADRID.getValue());
    CalendarDescriptions.insertElementAt("Mexico City", MEXICO_CITY.getValue());
    CalendarDescriptions.insertElementAt("Montreal", MONTREAL.getValue());
    CalendarDescriptions.insertElementAt("Melbourne", MELBOURNE.getValue());
    CalendarDescriptions.insertElementAt("Tokyo Stock Exchange", TSE.getValue());
    // Slot 33 gets "ECU Settlement Day", the longer counterpart to the long name "European
    // Currency Unit".
    CalendarDescriptions.insertElementAt("ECU Settlement Day", ECU.getValue());
    CalendarDescriptions.insertElementAt("Hong Kong Stock Exchange",
                                         HKSE.getValue());
    CalendarDescriptions.insertElementAt("Australian Stock Exchange",
                                         AUSTRAILIAN_SE.getValue());
    // Slot 36 gets "International Stock Exchange", while the long name at 36 is "London Stock
    // Exchange, England". Which table a caller reads decides the text it shows for LONDONSE.
    CalendarDescriptions.insertElementAt("International Stock Exchange",
                                         LONDONSE.getValue());
    CalendarDescriptions.insertElementAt("Frankfurt Stock Exchange",
                                         FRANKFURTSE.getValue());
    CalendarDescriptions.insertElementAt("Paris Stock Exchange",
                                         PARISSE.getValue());
    CalendarDescriptions.insertElementAt("Zurich Stock Exchange",
                                         ZURICHSE.getValue());
    CalendarDescriptions.insertElementAt("Bangkok", BANGKOK.getValue());
    CalendarDescriptions.insertElementAt("Jakarta", JAKARTA.getValue());
    CalendarDescriptions.insertElementAt("Manila", MANILA.getValue());
    CalendarDescriptions.insertElementAt("Seoul", SEOUL.getValue());
    CalendarDescriptions.insertElementAt("Taipei", TAIPEI.getValue());
    CalendarDescriptions.insertElementAt("Kuala Lumpur", KUALA_LUMPUR.getValue());
    CalendarDescriptions.insertElementAt("Adelaide", ADELAIDE.getValue());
    CalendarDescriptions.insertElementAt("Federal Reserve Bank of New York",
                                         NYFED.getValue());
    CalendarDescriptions.insertElementAt("Basel", BASEL.getValue());
    CalendarDescriptions.insertElementAt("Basel Stock Exchange",
                                         BASELSE.getValue());
    CalendarDescriptions.insertElementAt("Geneva Stock Exchange",
                                         GENEVASE.getValue());
    CalendarDescriptions.insertElementAt("Mexico City Stock Exchange",
                                         MCSE.getValue());
    CalendarDescriptions.insertElementAt("Buenos Aires",
                                         BUENOS_AIRES.getValue());
    CalendarDescriptions.insertElementAt("Chicago Board Options Exchange",
                                         CBOBE.getValue());
    CalendarDescriptions.insertElementAt("Depository Trust Company",
                                         DTC.getValue());
    CalendarDescriptions.insertElementAt("Lisbon", LISBON.getValue());
    CalendarDescriptions.insertElementAt("Sao Paulo", SAO_PAULO.getValue());
    CalendarDescriptions.insertElementAt("Sao Paulo Stock Exchange",
                                         SAO_PAULO_SE.getValue());
    CalendarDescriptions.insertElementAt("Toronto Stock Exchange",
                                         TORONTOSE.getValue());
    CalendarDescriptions.insertElementAt("Government Securities Business Days",
                                         PSA_SEC_MKTS.getValue());
    // The string is wrapped onto its own line. It lands at slot 60, the row of LONDONSE_HALFDAY.
    CalendarDescriptions.insertElementAt(
        "International Stock Exchange, London, Including Half Days",
        LONDONSE_HALFDAY.getValue());
    CalendarDescriptions.insertElementAt(
        "Tokyo Stock Exchange, Including Half Days",
        TSE_HALFDAY.getValue());
    CalendarDescriptions.insertElementAt("Chicago Mercantile Exchange",
                                         CME.getValue());
    CalendarDescriptions.insertElementAt("NASDAQ", NASDAQ.getValue());
    CalendarDescriptions.insertElementAt("American Stock Exchange",
                                         AMEX.getValue());
    CalendarDescriptions.insertElementAt("Rome, Italy", ROME.getValue());
    CalendarDescriptions.insertElementAt("Pink Sheets, Over-the-Counter Market",
                                         PINK_SHEETS.getValue());
    // The single quotes around MONEP are part of the literal and are stored and returned as-is at
    // slot 67.
    CalendarDescriptions.insertElementAt("Marche des Options Negociables de Paris ('MONEP')",
                                         MONEP.getValue());
    CalendarDescriptions.insertElementAt(
        "Marche a Terme International de France ('MATIF')",
        MATIF.getValue());
    CalendarDescriptions.insertElementAt("Moscow", MOSCOW.getValue());
    CalendarDescriptions.insertElementAt("Copenhagen Stock Exchange",
                                         COPENHAGEN_SE.getValue());
    CalendarDescriptions.insertElementAt("Santiago", SANTIAGO_BANK.getValue());
    CalendarDescriptions.insertElementAt("Santiago Stock Exchange",
                                         SANTIAGO_SE.getValue());
    CalendarDescriptions.insertElementAt("Nassau Stock Exchange",
                                         NASSAU_SE.getValue());
    CalendarDescriptions.insertElementAt("Amsterdam Stock Exchange",
                                         AMSTERDAM_SE.getValue());
    CalendarDescriptions.insertElementAt("Vienna", VIENNA.getValue());
    CalendarDescriptions.insertElementAt("Prague", PRAGUE.getValue());
    CalendarDescriptions.insertElementAt("Madrid Stock Exchange",
                                         MADRIDSE.getValue());
    CalendarDescriptions.insertElementAt("New Zealand Stock Exchange",
                                         NZSE.getValue());
    CalendarDescriptions.insertElementAt("Buenos Aires Stock Exchange",
                                         BASE.getValue());
    CalendarDescriptions.insertElementAt("Bangkok Stock Exchange",
                                         SET.getValue());
    CalendarDescriptions.insertElementAt("Jakarta Stock Exchange",
                                         JKSE.getValue());
    CalendarDescriptions.insertElementAt("Kuala Lumpur Stock Exchange",
                                         KLSE.getValue());
    CalendarDescriptions.insertElementAt("Manila Stock Exchange",
                                         MSE.getValue());
    CalendarDescriptions.insertElementAt("Beirut", BEIRUT.getValue());
    CalendarDescriptions.insertElementAt("Oslo Stock Exchange",
                                         OSLO_SE.getValue());
    CalendarDescriptions.insertElementAt("Stockholm Stock Exchange",
                                         STOCKHOLM_SE.getValue());
    CalendarDescriptions.insertElementAt("Helsinki Stock Exchange",
                                         HELSINKI_SE.getValue());
    CalendarDescriptions.insertElementAt("Taiwan Stock Exchange",
                                         TAIWAN_SE.getValue());
    CalendarDescriptions.insertElementAt("Johannesburg Stock Exchange",
                                         JOHANNESBURG_SE.getValue());
    CalendarDescriptions.insertElementAt("Brussels Stock Exchange",
                                         BRUSSELS_SE.getValue());
    CalendarDescriptions.insertElementAt("Korea Stock Exchange",
                                         KOREA_SE.getValue());
    CalendarDescriptions.insertElementAt("Berlin Bank", BERLIN.getValue());
    CalendarDescriptions.insertElementAt("Munich Bank", MUNICH.getValue());
    CalendarDescriptions.insertElementAt("Bogota Bank", BOGOTA.getValue());
    CalendarDescriptions.insertElementAt("Commercial Paper (H.15)",
                                         COMM_PAPER.getValue());
    CalendarDescriptions.insertElementAt("Kiev Bank", KIEV.getValue());
    CalendarDescriptions.insertElementAt("Johannesburg", JOHANNESBURG.getValue());
    CalendarDescriptions.insertElementAt("Tel Aviv Bank", TEL_AVIV.getValue());
    CalendarDescriptions.insertElementAt("Tel Aviv Stock Exchange",
                                         TEL_AVIV_SE.getValue());
    CalendarDescriptions.insertElementAt("Caracas Bank", CARACAS.getValue());
    CalendarDescriptions.insertElementAt("Caracas Stock Exchange",
                                         CARACAS_SE.getValue());
    CalendarDescriptions.insertElementAt("London Futures Exchange",
                                         LIFFE.getValue());
    CalendarDescriptions.insertElementAt("Tokyo Futures Exchange",
                                         TIFFE.getValue());
    CalendarDescriptions.insertElementAt("Beirut", EUROCLEAR.getValue());
    CalendarDescriptions.insertElementAt("Cedel", CEDEL.getValue());
    CalendarDescriptions.insertElementAt("Vienna Stock Exchange",
                                         VIENNA_SE.getValue());
    CalendarDescriptions.insertElementAt("Irish Stock Exchange",
                                         IRISH_SE.getValue());
    CalendarDescriptions.insertElementAt("Peru Stock Exchange (Lima)",
                                         LIMA_SE.getValue());
    CalendarDescriptions.insertElementAt("Warsaw Bank", WARSAW.getValue());
    CalendarDescriptions.insertElementAt("Montreal Stock Exchange",
                                         MONTREAL_SE.getValue());
    CalendarDescriptions.insertElementAt("Vancouver Stock Exchange",
                                         VANCOUVER_SE.getValue());
    CalendarDescriptions.insertElementAt("Beijing Bank", BEIJING.getValue());
    CalendarDescriptions.insertElementAt("Shanghai Bank", SHANGHAI.getValue());
    CalendarDescriptions.insertElementAt("Shanghai Stock Exchange",
                                         SHANGHAI_SE.getValue());
    CalendarDescriptions.insertElementAt("Frankfurt End Stock Exchange",
                                         FRANKFURT_END_SE.getValue());
    CalendarDescriptions.insertElementAt("Osaka Stock Exchange",
                                         OSAKA_SE.getValue());
    CalendarDescriptions.insertElementAt("Lisbon Stock Exchange",
                                         LISBON_SE.getValue());
    CalendarDescriptions.insertElementAt("Singapore Stock Exchange",
                                         SINGAPORE_SE.getValue());
    CalendarDescriptions.insertElementAt("Ankara Bank (Turkey)",
                                         ANKARA.getValue());
    CalendarDescriptions.insertElementAt("Chicago Board of Trade",
                                         CBT.getValue());
    CalendarDescriptions.insertElementAt("New York Mercantile Exchange",
                                         NYMEX.getValue());
    CalendarDescriptions.insertElementAt("Pacific Stock Exchange",
                                         PSE.getValue());
    CalendarDescriptions.insertElementAt("Philadelphia Stock Exchange",
                                         PBW.getValue());
    CalendarDescriptions.insertElementAt("Commodity Exchange - NY",
                                         COMEX.getValue());
    CalendarDescriptions.insertElementAt(
        "Swiss Options and Financial Futures Exchange ",
        SOFFEX.getValue());
    CalendarDescriptions.insertElementAt("Lima, Bank", LIMA_BANK.getValue());
    CalendarDescriptions.insertElementAt("Istanbul Stock Exchange",
                                         ISTANBUL_SE.getValue());
    CalendarDescriptions.insertElementAt("Canada Government Securities Market",
                                         CAN_GOVT_MKT.getValue());
    CalendarDescriptions.insertElementAt("Hong Kong Futures Exchange",
                                         HK_FUTURES_EXCH.getValue());
    CalendarDescriptions.insertElementAt("European Options Exchange",
                                         EURO_OPTION.getValue());
    CalendarDescriptions.insertElementAt("Cairo", CAIRO.getValue());
    // Slot 132 gets "TARGET Settlement Day(s)". The long name at 132 is just "Target".
    CalendarDescriptions.insertElementAt("TARGET Settlement Day(s)",
                                         TARGET.getValue());
    CalendarDescriptions.insertElementAt("Bombay Stock Exchange",
                                         BOMBAY_SE.getValue());
    CalendarDescriptions.insertElementAt("Belgian Futures and Options Exchange",
                                         BFOE.getValue());
    CalendarDescriptions.insertElementAt("Istanbul", ISTANBUL.getValue());
    CalendarDescriptions.insertElementAt("Milan Stock Exchange",
                                         MILAN_SE.getValue());
    CalendarDescriptions.insertElementAt("BUDAPEST", BUDAPEST.getValue());
    CalendarDescriptions.insertElementAt("Labuan", LABUAN.getValue());
    CalendarDescriptions.insertElementAt("Brisbane", BRISBANE.getValue());
    CalendarDescriptions.insertElementAt("Asuncion, Paraguay", ASUNCION.getValue());
    CalendarDescriptions.insertElementAt("Barbados", BARBADOS.getValue());
    CalendarDescriptions.insertElementAt("Bombay, India", BOMBAY.getValue());
    CalendarDescriptions.insertElementAt("Bartislava, Slovakia",
                                         BRATISLAVA.getValue());
    CalendarDescriptions.insertElementAt("Gautemala", GUATEMALA.getValue());
    CalendarDescriptions.insertElementAt("Kuwait", KUWAIT.getValue());
    CalendarDescriptions.insertElementAt("Kingston, Jamaica", KINGSTON.getValue());
    CalendarDescriptions.insertElementAt("La Paz, Bolivia", LA_PAZ.getValue());
    CalendarDescriptions.insertElementAt("Nairobi, Kenya", NAIROBI.getValue());
    CalendarDescriptions.insertElementAt("Port of spain, Trinidad and Tobago",
                                         PORT_OF_SPAIN.getValue());
    CalendarDescriptions.insertElementAt("Quito, Ecuador", QUITO.getValue());
    CalendarDescriptions.insertElementAt("Riyadh, Saudi Arabia",
                                         RIYADH.getValue());
    CalendarDescriptions.insertElementAt("San Jose, Uruguay", SAN_JOSE.getValue());
    CalendarDescriptions.insertElementAt("Santo Domingo, Dom. Republic",
                                         SANTO_DOMINGO.getValue());
    CalendarDescriptions.insertElementAt("San Salvador, El Salvador",
                                         SAN_SALVADOR.getValue());
    CalendarDescriptions.insertElementAt("Jewish", JEWISH.getValue());
    // Slot 156 gets "Abu Dhabi Bank Holidays", while the long name for ABUDHABI is "AbuDhabi",
    // written without a space.
    CalendarDescriptions.insertElementAt("Abu Dhabi Bank Holidays",
                                         ABUDHABI.getValue());
    CalendarDescriptions.insertElementAt("Montevideo Bank Holidays",
                                         MONTEVIDEO.getValue());
    CalendarDescriptions.insertElementAt("Brazilian Settlement",
                                         BRAZILIAN_SETTLEMENTS.getValue());
    // The last description, at 159. After this line every table holds entries at 0 through 159,
    // and the block ends.
    CalendarDescriptions.insertElementAt("Perth", PERTH.getValue());

  }

  /**
   * Returns the static table itself, so any change a caller makes to it through its methods is
   * seen by every instance and every other caller. Every instance returns the same object here,
   * including UNDEFINED and copies made with the public constructor.
   */
  public OTCCollection getEnumValues() {
    return CalendarEnumValues;
  }

  /**
   * Same shared-table rule as above: reading index n gives the short name for the constant whose
   * value is n, such as "TOKYO" at 3.
   */
  public OTCCollection getShortNames() {
    return CalendarShortNames;
  }

  /**
   * Returns the shared long-name table. The fuller text for a code is found by indexing with its
   * getValue(), for example index 2 for "New York Stock Exchange, USA".
   */
  public OTCCollection getLongNames() {
    return CalendarLongNames;
  }

  /**
   * Returns the shared description table, aligned with the other three by value, so index 32 gives
   * "Tokyo Stock Exchange".
   */
  public OTCCollection getDescriptions() {
    return CalendarDescriptions;
  }

  /**
   * Returns a fixed literal rather than a name taken from getClass(), so the text stays the same
   * if the class is renamed or moved to another package.
   */
  public java.lang.String getClassName() {
    return "CalendarEnumeration";
  }

}
