/*
 * Defines a fixed set of calendar codes as shared objects, each built with an integer from 0 to
 * 193, and keeps four parallel lookup tables keyed by that integer. The static block runs once
 * when the class loads, after the constants exist, and places the constants, their short names,
 * their long names and their descriptions at the index given by each constant's getValue(). The
 * four accessor methods hand out those same shared tables, so a constant and a copy of it reach
 * identical data. A caller turns a value into text by reading one index from one table, and
 * getClassName gives a fixed label for the type.
 */
package com.ralbenia.oasys.util.primitive;

/**
 This class represents the Calendar Enumeration
 */

public final class CalendarEnumeration extends
		com.ralbenia.oasys.util.primitive.OTCEnumeration {
	/**
	 * Table of the constant objects themselves, keyed by each constant's getValue(); reading index
	 * 2 from it gives back the NYSE object. These four static tables are declared before the
	 * constants and the static block, and Java runs static initializers in source order, so all
	 * four exist by the time the block fills them. Because they are static, every instance shares
	 * them rather than holding its own copy.
	 */
	private static OTCCollection CalendarEnumValues = new OTCCollection();
	/**
	 * Table of upper-case short names at the same indexes as the constant table. Most entries
	 * repeat the field name as text, but not all: the CBOBE slot holds "CBOE" and the RON slot
	 * holds "ROMANIA". Code that builds a lookup key from a field name and expects it to match
	 * this table has to allow for those two slots.
	 */
	private static OTCCollection CalendarShortNames = new OTCCollection();
	/**
	 * Table of the longest display text per code, often a city with its country or an exchange
	 * with its country, for example "Tokyo, Japan" at index 3. It is filled in the same ascending
	 * order as the other tables, so a given index names the same constant in all four. The last
	 * slot holds "AVAILABLE_SLOT" rather than the field name.
	 */
	private static OTCCollection CalendarLongNames = new OTCCollection();
	/**
	 * Table of a second display text per code at the same indexes. For city codes it is often
	 * shorter than the long name ("Tokyo" against "Tokyo, Japan"), while for some codes it carries
	 * more detail, such as PINK_SHEETS, whose description adds the words about the
	 * over-the-counter market. Which of the two a screen shows changes the wording the user sees.
	 */
	private static OTCCollection CalendarDescriptions = new OTCCollection();

	/**
	 * Private, so only this class can mint a value from a raw int. Outside code gets values by
	 * naming one of the public constants or by copying one, which keeps the set of integers in use
	 * to the ones declared here. The integer is handed to the superclass, and the static block
	 * later uses getValue() as the table index for each constant.
	 */
	private CalendarEnumeration(int val) {
		super(val);
	}

	/**
	 * copy constructor.
	 */

	public CalendarEnumeration(CalendarEnumeration e) {
		// Builds a new object carrying the same integer as e by reading e.getValue() and passing
		// it to the superclass constructor. The result is a distinct object, so an identity test
		// such as copy == NYSE is false even though both carry value 2; compare through getValue()
		// instead. A null argument fails with a NullPointerException at the e.getValue() call
		// before anything is built.
		super(e.getValue());
	}

	/**
	 * Value 0, the first slot in each of the four tables, where each table stores the text
	 * "UNDEFINED". A value that starts out unset can point here and still resolve to a name
	 * through any of the accessors.
	 */
	public static final CalendarEnumeration UNDEFINED = new CalendarEnumeration(
			0);
	/**
	 * From here the constants are numbered one after another, 1, 2, 3 and so on up to 193, with no
	 * gaps and no repeats. The number is both the identity of a code and its index in every table,
	 * so two constants sharing a number would fight over one slot, and renumbering one would move
	 * its text to a different index.
	 */
	public static final CalendarEnumeration NYBANK = new CalendarEnumeration(1);
	/**
	 * Value 2. In the static block this code's short name "NYSE", long name "New York Stock
	 * Exchange, USA" and description "New York Stock Exchange" all sit at index 2 alongside the
	 * NYSE object itself.
	 */
	public static final CalendarEnumeration NYSE = new CalendarEnumeration(2);
	public static final CalendarEnumeration TOKYO = new CalendarEnumeration(3);
	/**
	 * Several codes have a city counterpart elsewhere in the list. TOKYO is 3, while TSE here is
	 * 32 and TSE_HALFDAY is 61; each has its own slot in every table and its own text, so choosing
	 * one over another changes which entries a lookup returns.
	 */
	public static final CalendarEnumeration LONDON = new CalendarEnumeration(4);
	public static final CalendarEnumeration AMSTERDAM = new CalendarEnumeration(
			5);
	public static final CalendarEnumeration ATHENS = new CalendarEnumeration(6);
	/**
	 * LONDONSE at 36 and LONDONSE_HALFDAY at 60 are separate codes. Their long names differ only
	 * by the words "Including Half Days", so the same exchange appears twice, once with and once
	 * without that qualifier, each under its own index.
	 */
	public static final CalendarEnumeration BAHRAIN = new CalendarEnumeration(7);
	public static final CalendarEnumeration BRUSSELS = new CalendarEnumeration(
			8);
	public static final CalendarEnumeration COPENHAGEN = new CalendarEnumeration(
			9);
	public static final CalendarEnumeration DUBLIN = new CalendarEnumeration(10);
	public static final CalendarEnumeration FRANKFURT = new CalendarEnumeration(
			11);
	public static final CalendarEnumeration GRANDCAYMAN = new CalendarEnumeration(
			12);
	public static final CalendarEnumeration HONGKONG = new CalendarEnumeration(
			13);
	public static final CalendarEnumeration LUXEMBOURG = new CalendarEnumeration(
			14);
	public static final CalendarEnumeration MILAN = new CalendarEnumeration(15);
	public static final CalendarEnumeration NASSAU = new CalendarEnumeration(16);
	public static final CalendarEnumeration OSLO = new CalendarEnumeration(17);
	public static final CalendarEnumeration PANAMA = new CalendarEnumeration(18);
	public static final CalendarEnumeration PARIS = new CalendarEnumeration(19);
	public static final CalendarEnumeration SINGAPORE = new CalendarEnumeration(
			20);
	public static final CalendarEnumeration STOCKHOLM = new CalendarEnumeration(
			21);
	/**
	 * Value 59. Its long name "PSA Securities Markets" and its description "Government Securities
	 * Business Days" read differently, so the text a user sees depends on which table is
	 * consulted.
	 */
	public static final CalendarEnumeration SYDNEY = new CalendarEnumeration(22);
	public static final CalendarEnumeration TORONTO = new CalendarEnumeration(
			23);
	public static final CalendarEnumeration WELLINGTON = new CalendarEnumeration(
			24);
	public static final CalendarEnumeration ZURICH = new CalendarEnumeration(25);
	public static final CalendarEnumeration HELSINKI = new CalendarEnumeration(
			26);
	public static final CalendarEnumeration AUCKLAND = new CalendarEnumeration(
			27);
	public static final CalendarEnumeration MADRID = new CalendarEnumeration(
			28);
	public static final CalendarEnumeration MEXICO_CITY = new CalendarEnumeration(
			29);
	public static final CalendarEnumeration MONTREAL = new CalendarEnumeration(
			30);
	public static final CalendarEnumeration MELBOURNE = new CalendarEnumeration(
			31);
	public static final CalendarEnumeration TSE = new CalendarEnumeration(32);
	public static final CalendarEnumeration ECU = new CalendarEnumeration(33);
	public static final CalendarEnumeration HKSE = new CalendarEnumeration(34);
	/**
	 * Values 79 to 83 are short exchange codes whose meaning is given only by the tables: the long
	 * names at indexes 79 to 83 name the Buenos Aires, Bangkok, Jakarta, Kuala Lumpur and Manila
	 * stock exchanges in that order. For example, the entry at index 80 reads "Bangkok Stock
	 * Exchange".
	 */
	public static final CalendarEnumeration AUSTRAILIAN_SE = new CalendarEnumeration(
			35);
	public static final CalendarEnumeration LONDONSE = new CalendarEnumeration(
			36);
	public static final CalendarEnumeration FRANKFURTSE = new CalendarEnumeration(
			37);
	public static final CalendarEnumeration PARISSE = new CalendarEnumeration(
			38);
	public static final CalendarEnumeration ZURICHSE = new CalendarEnumeration(
			39);
	public static final CalendarEnumeration BANGKOK = new CalendarEnumeration(
			40);
	public static final CalendarEnumeration JAKARTA = new CalendarEnumeration(
			41);
	public static final CalendarEnumeration MANILA = new CalendarEnumeration(42);
	public static final CalendarEnumeration SEOUL = new CalendarEnumeration(43);
	public static final CalendarEnumeration TAIPEI = new CalendarEnumeration(44);
	public static final CalendarEnumeration KUALA_LUMPUR = new CalendarEnumeration(
			45);
	public static final CalendarEnumeration ADELAIDE = new CalendarEnumeration(
			46);
	public static final CalendarEnumeration NYFED = new CalendarEnumeration(47);
	public static final CalendarEnumeration BASEL = new CalendarEnumeration(48);
	public static final CalendarEnumeration BASELSE = new CalendarEnumeration(
			49);
	public static final CalendarEnumeration GENEVASE = new CalendarEnumeration(
			50);
	public static final CalendarEnumeration MCSE = new CalendarEnumeration(51);
	public static final CalendarEnumeration BUENOS_AIRES = new CalendarEnumeration(
			52);
	/**
	 * Value 53. The short-name table stores "CBOE" at index 53, not the field name, while the long
	 * name reads "Chicago Board of Options Exchange" and the description reads "Chicago Board
	 * Options Exchange".
	 */
	public static final CalendarEnumeration CBOBE = new CalendarEnumeration(53);
	public static final CalendarEnumeration DTC = new CalendarEnumeration(54);
	public static final CalendarEnumeration LISBON = new CalendarEnumeration(55);
	public static final CalendarEnumeration SAO_PAULO = new CalendarEnumeration(
			56);
	public static final CalendarEnumeration SAO_PAULO_SE = new CalendarEnumeration(
			57);
	public static final CalendarEnumeration TORONTOSE = new CalendarEnumeration(
			58);
	public static final CalendarEnumeration PSA_SEC_MKTS = new CalendarEnumeration(
			59);
	public static final CalendarEnumeration LONDONSE_HALFDAY = new CalendarEnumeration(
			60);
	public static final CalendarEnumeration TSE_HALFDAY = new CalendarEnumeration(
			61);
	/**
	 * Values 62 to 64 are exchange codes whose long names at indexes 62, 63 and 64 are "Chicago
	 * Mercantile Exchange", "National Assoc. Securities Dealers Automated Quotation" and "American
	 * Stock Exchange"; the description for 63 is just "NASDAQ".
	 */
	public static final CalendarEnumeration CME = new CalendarEnumeration(62);
	public static final CalendarEnumeration NASDAQ = new CalendarEnumeration(63);
	public static final CalendarEnumeration AMEX = new CalendarEnumeration(64);
	public static final CalendarEnumeration ROME = new CalendarEnumeration(65);
	public static final CalendarEnumeration PINK_SHEETS = new CalendarEnumeration(
			66);
	public static final CalendarEnumeration MONEP = new CalendarEnumeration(67);
	public static final CalendarEnumeration MATIF = new CalendarEnumeration(68);
	public static final CalendarEnumeration MOSCOW = new CalendarEnumeration(69);
	public static final CalendarEnumeration COPENHAGEN_SE = new CalendarEnumeration(
			70);
	public static final CalendarEnumeration SANTIAGO_BANK = new CalendarEnumeration(
			71);
	public static final CalendarEnumeration SANTIAGO_SE = new CalendarEnumeration(
			72);
	public static final CalendarEnumeration NASSAU_SE = new CalendarEnumeration(
			73);
	public static final CalendarEnumeration AMSTERDAM_SE = new CalendarEnumeration(
			74);
	public static final CalendarEnumeration VIENNA = new CalendarEnumeration(75);
	public static final CalendarEnumeration PRAGUE = new CalendarEnumeration(76);
	public static final CalendarEnumeration MADRIDSE = new CalendarEnumeration(
			77);
	public static final CalendarEnumeration NZSE = new CalendarEnumeration(78);
	/**
	 * BASE here is the code numbered 79, an exchange code in its own right, described in both the
	 * long-name and description tables as "Buenos Aires Stock Exchange", separate from
	 * BUENOS_AIRES at 52.
	 */
	public static final CalendarEnumeration BASE = new CalendarEnumeration(79);
	public static final CalendarEnumeration SET = new CalendarEnumeration(80);
	public static final CalendarEnumeration JKSE = new CalendarEnumeration(81);
	public static final CalendarEnumeration KLSE = new CalendarEnumeration(82);
	public static final CalendarEnumeration MSE = new CalendarEnumeration(83);
	public static final CalendarEnumeration BEIRUT = new CalendarEnumeration(84);
	public static final CalendarEnumeration OSLO_SE = new CalendarEnumeration(
			85);
	public static final CalendarEnumeration STOCKHOLM_SE = new CalendarEnumeration(
			86);
	public static final CalendarEnumeration HELSINKI_SE = new CalendarEnumeration(
			87);
	public static final CalendarEnumeration TAIWAN_SE = new CalendarEnumeration(
			88);
	public static final CalendarEnumeration JOHANNESBURG_SE = new CalendarEnumeration(
			89);
	public static final CalendarEnumeration BRUSSELS_SE = new CalendarEnumeration(
			90);
	public static final CalendarEnumeration KOREA_SE = new CalendarEnumeration(
			91);
	public static final CalendarEnumeration BERLIN = new CalendarEnumeration(92);
	public static final CalendarEnumeration MUNICH = new CalendarEnumeration(93);
	public static final CalendarEnumeration BOGOTA = new CalendarEnumeration(94);
	public static final CalendarEnumeration COMM_PAPER = new CalendarEnumeration(
			95);
	public static final CalendarEnumeration KIEV = new CalendarEnumeration(96);
	public static final CalendarEnumeration JOHANNESBURG = new CalendarEnumeration(
			97);
	public static final CalendarEnumeration TEL_AVIV = new CalendarEnumeration(
			98);
	public static final CalendarEnumeration TEL_AVIV_SE = new CalendarEnumeration(
			99);
	public static final CalendarEnumeration CARACAS = new CalendarEnumeration(
			100);
	public static final CalendarEnumeration CARACAS_SE = new CalendarEnumeration(
			101);
	/**
	 * Values 102 and 103 are futures exchange codes; the long names read "London Futures Exchange"
	 * and "Tokyo Futures Exchange", and the description table repeats the same two strings.
	 */
	public static final CalendarEnumeration LIFFE = new CalendarEnumeration(102);
	public static final CalendarEnumeration TIFFE = new CalendarEnumeration(103);
	public static final CalendarEnumeration EUROCLEAR = new CalendarEnumeration(
			104);
	public static final CalendarEnumeration CEDEL = new CalendarEnumeration(105);
	public static final CalendarEnumeration VIENNA_SE = new CalendarEnumeration(
			106);
	public static final CalendarEnumeration IRISH_SE = new CalendarEnumeration(
			107);
	public static final CalendarEnumeration LIMA_SE = new CalendarEnumeration(
			108);
	public static final CalendarEnumeration WARSAW = new CalendarEnumeration(109);
	public static final CalendarEnumeration MONTREAL_SE = new CalendarEnumeration(
			110);
	public static final CalendarEnumeration VANCOUVER_SE = new CalendarEnumeration(
			111);
	public static final CalendarEnumeration BEIJING = new CalendarEnumeration(
			112);
	public static final CalendarEnumeration SHANGHAI = new CalendarEnumeration(
			113);
	public static final CalendarEnumeration SHANGHAI_SE = new CalendarEnumeration(
			114);
	public static final CalendarEnumeration FRANKFURT_END_SE = new CalendarEnumeration(
			115);
	public static final CalendarEnumeration OSAKA_SE = new CalendarEnumeration(
			116);
	public static final CalendarEnumeration LISBON_SE = new CalendarEnumeration(
			117);
	public static final CalendarEnumeration SINGAPORE_SE = new CalendarEnumeration(
			118);
	public static final CalendarEnumeration ANKARA = new CalendarEnumeration(119);
	public static final CalendarEnumeration CBT = new CalendarEnumeration(120);
	public static final CalendarEnumeration NYMEX = new CalendarEnumeration(121);
	public static final CalendarEnumeration PSE = new CalendarEnumeration(122);
	public static final CalendarEnumeration PBW = new CalendarEnumeration(123);
	public static final CalendarEnumeration COMEX = new CalendarEnumeration(124);
	public static final CalendarEnumeration SOFFEX = new CalendarEnumeration(
			125);
	public static final CalendarEnumeration LIMA_BANK = new CalendarEnumeration(
			126);
	public static final CalendarEnumeration ISTANBUL_SE = new CalendarEnumeration(
			127);
	public static final CalendarEnumeration CAN_GOVT_MKT = new CalendarEnumeration(
			128);
	public static final CalendarEnumeration HK_FUTURES_EXCH = new CalendarEnumeration(
			129);
	public static final CalendarEnumeration EURO_OPTION = new CalendarEnumeration(
			130);
	public static final CalendarEnumeration CAIRO = new CalendarEnumeration(131);
	/**
	 * Value 132. The long name stores only "Target", while the description stores "TARGET
	 * Settlement Day(s)", the one place that says this code counts settlement days.
	 */
	public static final CalendarEnumeration TARGET = new CalendarEnumeration(132);
	public static final CalendarEnumeration BOMBAY_SE = new CalendarEnumeration(
			133);
	public static final CalendarEnumeration BFOE = new CalendarEnumeration(134);
	public static final CalendarEnumeration ISTANBUL = new CalendarEnumeration(
			135);
	public static final CalendarEnumeration MILAN_SE = new CalendarEnumeration(
			136);
	public static final CalendarEnumeration BUDAPEST = new CalendarEnumeration(
			137);
	public static final CalendarEnumeration LABUAN = new CalendarEnumeration(138);
	public static final CalendarEnumeration BRISBANE = new CalendarEnumeration(
			139);
	public static final CalendarEnumeration ASUNCION = new CalendarEnumeration(
			140);
	public static final CalendarEnumeration BARBADOS = new CalendarEnumeration(
			141);
	public static final CalendarEnumeration BOMBAY = new CalendarEnumeration(
			142);
	public static final CalendarEnumeration BRATISLAVA = new CalendarEnumeration(
			143);
	public static final CalendarEnumeration GUATEMALA = new CalendarEnumeration(
			144);
	public static final CalendarEnumeration KUWAIT = new CalendarEnumeration(145);
	public static final CalendarEnumeration KINGSTON = new CalendarEnumeration(
			146);
	public static final CalendarEnumeration LA_PAZ = new CalendarEnumeration(147);
	public static final CalendarEnumeration NAIROBI = new CalendarEnumeration(
			148);
	public static final CalendarEnumeration PORT_OF_SPAIN = new CalendarEnumeration(
			149);
	public static final CalendarEnumeration QUITO = new CalendarEnumeration(150);
	public static final CalendarEnumeration RIYADH = new CalendarEnumeration(
			151);
	public static final CalendarEnumeration SAN_JOSE = new CalendarEnumeration(
			152);
	public static final CalendarEnumeration SANTO_DOMINGO = new CalendarEnumeration(
			153);
	public static final CalendarEnumeration SAN_SALVADOR = new CalendarEnumeration(
			154);
	/**
	 * Value 155, a code named for a calendar rather than a place; both the long-name and
	 * description tables hold the single word "Jewish" at index 155.
	 */
	public static final CalendarEnumeration JEWISH = new CalendarEnumeration(155);
	public static final CalendarEnumeration ABUDHABI = new CalendarEnumeration(
			156);
	public static final CalendarEnumeration MONTEVIDEO = new CalendarEnumeration(
			157);
	/**
	 * Value 158. Both the long-name and description tables hold "Brazilian Settlement" for it,
	 * separate from the city code SAO_PAULO at 56 and the exchange code SAO_PAULO_SE at 57.
	 */
	public static final CalendarEnumeration BRAZILIAN_SETTLEMENTS = new CalendarEnumeration(
			158);
	public static final CalendarEnumeration PERTH = new CalendarEnumeration(159);
	public static final CalendarEnumeration ALBERTA = new CalendarEnumeration(
			160);
	public static final CalendarEnumeration HANOI = new CalendarEnumeration(161);
	public static final CalendarEnumeration CANBERRA = new CalendarEnumeration(
			162);
	public static final CalendarEnumeration DARWIN = new CalendarEnumeration(163);
	public static final CalendarEnumeration HOBART = new CalendarEnumeration(
			164);
	public static final CalendarEnumeration BUCHAREST = new CalendarEnumeration(
			165);
	public static final CalendarEnumeration COLOMBO = new CalendarEnumeration(
			166);
	public static final CalendarEnumeration CYPRUS = new CalendarEnumeration(167);
	public static final CalendarEnumeration COLOMBO_SE = new CalendarEnumeration(
			168);
	public static final CalendarEnumeration ISE = new CalendarEnumeration(169);
	public static final CalendarEnumeration KARACHI_SE = new CalendarEnumeration(
			170);
	public static final CalendarEnumeration NSE = new CalendarEnumeration(171);
	public static final CalendarEnumeration SHENZEN_SE = new CalendarEnumeration(
			172);
	public static final CalendarEnumeration VIETNAM_SE = new CalendarEnumeration(
			173);
	public static final CalendarEnumeration PHILLIPINES = new CalendarEnumeration(
			174);
	public static final CalendarEnumeration SHENZHEN = new CalendarEnumeration(
			175);
	public static final CalendarEnumeration VIETNAM = new CalendarEnumeration(
			176);
	public static final CalendarEnumeration PAKISTAN = new CalendarEnumeration(
			177);
	public static final CalendarEnumeration SRILANKA = new CalendarEnumeration(
			178);
	public static final CalendarEnumeration GABORONE = new CalendarEnumeration(
			179);
	public static final CalendarEnumeration ABUJA = new CalendarEnumeration(180);
	public static final CalendarEnumeration LUSAKA = new CalendarEnumeration(181);
	public static final CalendarEnumeration TBILISI = new CalendarEnumeration(
			182);
	public static final CalendarEnumeration ALMATY = new CalendarEnumeration(183);
	public static final CalendarEnumeration DARSALAM = new CalendarEnumeration(
			184);

	/**
	 * Value 185. The short-name table stores "ROMANIA" at this index, so this is the second of the
	 * two short names that do not match the field name; the long name and description are both
	 * "Romania".
	 */
	public static final CalendarEnumeration RON = new CalendarEnumeration(185);
	/**
	 * Value 186, a code named for the weekend itself rather than for a place; the long-name and
	 * description tables both hold "Weekend" at index 186.
	 */
	public static final CalendarEnumeration WEEKEND = new CalendarEnumeration(
			186);
	/**
	 * Values 187 to 190 are market codes whose long names and descriptions match each other word
	 * for word, including the long EURONEXT text that lists five markets in parentheses.
	 */
	public static final CalendarEnumeration EURONEXT = new CalendarEnumeration(
			187);
	public static final CalendarEnumeration MEFF = new CalendarEnumeration(188);
	public static final CalendarEnumeration EUREX = new CalendarEnumeration(189);
	public static final CalendarEnumeration IDEM = new CalendarEnumeration(190);
	public static final CalendarEnumeration LAGOS = new CalendarEnumeration(191);
	/**
	 * Value 192, the highest real code. The next constant, declared just below, takes 193 and
	 * closes the range, so a new code inserted between them would mean renumbering that last
	 * constant and moving its four table entries up by one.
	 */
	public static final CalendarEnumeration REYKJAVIK = new CalendarEnumeration(
			192);
	// This always should be the last entry in the enumeration
	public static final CalendarEnumeration LAST_AVAILABLE_SLOT = new CalendarEnumeration(
			193);
	static {
		// The static block comes after every constant in the source, so each constant is already
		// built when its getValue() is read here. Java rejects a static initializer that reads a
		// static field by simple name before that field's declaration, so moving this block above
		// any constant would stop the class compiling. The block makes four passes, one per table,
		// each in ascending value order from 0 to 193, so each index passed is one more than the
		// last.
		CalendarEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
		// Index 1. Every later call in this pass follows the same pattern, placing the constant
		// object at its own number, so a lookup at n in getEnumValues() returns the constant built
		// with n.
		CalendarEnumValues.insertElementAt(NYBANK, NYBANK.getValue());
		CalendarEnumValues.insertElementAt(NYSE, NYSE.getValue());
		CalendarEnumValues.insertElementAt(TOKYO, TOKYO.getValue());
		// Index 4 holds LONDON. The long-name pass later places "London, England" at the same
		// index 4, and the description pass places "London", which is how the three tables stay
		// lined up.
		CalendarEnumValues.insertElementAt(LONDON, LONDON.getValue());
		CalendarEnumValues.insertElementAt(AMSTERDAM, AMSTERDAM.getValue());
		CalendarEnumValues.insertElementAt(ATHENS, ATHENS.getValue());
		CalendarEnumValues.insertElementAt(BAHRAIN, BAHRAIN.getValue());
		CalendarEnumValues.insertElementAt(BRUSSELS, BRUSSELS.getValue());
		CalendarEnumValues.insertElementAt(COPENHAGEN, COPENHAGEN.getValue());
		CalendarEnumValues.insertElementAt(DUBLIN, DUBLIN.getValue());
		CalendarEnumValues.insertElementAt(FRANKFURT, FRANKFURT.getValue());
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
		// Index 32, the first exchange code in the numbering. City and exchange codes are
		// interleaved from here on, so the order in this pass follows the numbers, not any
		// grouping by kind.
		CalendarEnumValues.insertElementAt(TSE, TSE.getValue());
		CalendarEnumValues.insertElementAt(ECU, ECU.getValue());
		CalendarEnumValues.insertElementAt(HKSE, HKSE.getValue());
		// Index 35. The long-name table later stores a long text for it that names both Sydney and
		// Melbourne, while the description shortens it to "Australian Stock Exchange".
		CalendarEnumValues.insertElementAt(AUSTRAILIAN_SE,
				AUSTRAILIAN_SE.getValue());
		CalendarEnumValues.insertElementAt(LONDONSE, LONDONSE.getValue());
		CalendarEnumValues.insertElementAt(FRANKFURTSE, FRANKFURTSE.getValue());
		CalendarEnumValues.insertElementAt(PARISSE, PARISSE.getValue());
		CalendarEnumValues.insertElementAt(ZURICHSE, ZURICHSE.getValue());
		CalendarEnumValues.insertElementAt(BANGKOK, BANGKOK.getValue());
		CalendarEnumValues.insertElementAt(JAKARTA, JAKARTA.getValue());
		CalendarEnumValues.insertElementAt(MANILA, MANILA.getValue());
		CalendarEnumValues.insertElementAt(SEOUL, SEOUL.getValue());
		CalendarEnumValues.insertElementAt(TAIPEI, TAIPEI.getValue());
		CalendarEnumValues
				.insertElementAt(KUALA_LUMPUR, KUALA_LUMPUR.getValue());
		CalendarEnumValues.insertElementAt(ADELAIDE, ADELAIDE.getValue());
		// Index 47. Both its long name and its description read "Federal Reserve Bank of New
		// York", unlike NYBANK at index 1, whose long name is "New York Bank, USA" and whose
		// description is "New York".
		CalendarEnumValues.insertElementAt(NYFED, NYFED.getValue());
		CalendarEnumValues.insertElementAt(BASEL, BASEL.getValue());
		CalendarEnumValues.insertElementAt(BASELSE, BASELSE.getValue());
		CalendarEnumValues.insertElementAt(GENEVASE, GENEVASE.getValue());
		CalendarEnumValues.insertElementAt(MCSE, MCSE.getValue());
		CalendarEnumValues.insertElementAt(BUENOS_AIRES,
				BUENOS_AIRES.getValue());
		// Index 53 is filled here with the constant whose field name is CBOBE. The short-name pass
		// stores a differently spelled string at this index, so this is the slot to check when
		// short names and field names are compared.
		CalendarEnumValues.insertElementAt(CBOBE, CBOBE.getValue());
		CalendarEnumValues.insertElementAt(DTC, DTC.getValue());
		CalendarEnumValues.insertElementAt(LISBON, LISBON.getValue());
		CalendarEnumValues.insertElementAt(SAO_PAULO, SAO_PAULO.getValue());
		CalendarEnumValues
				.insertElementAt(SAO_PAULO_SE, SAO_PAULO_SE.getValue());
		CalendarEnumValues.insertElementAt(TORONTOSE, TORONTOSE.getValue());
		CalendarEnumValues.insertElementAt(PSA_SEC_MKTS,
				PSA_SEC_MKTS.getValue());
		// Indexes 60 and 61, the two half-day codes, go in one after the other. Their exchanges'
		// plain codes sit at 36 and 32, well apart from them.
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
		CalendarEnumValues.insertElementAt(COPENHAGEN_SE,
				COPENHAGEN_SE.getValue());
		CalendarEnumValues
				.insertElementAt(SANTIAGO_BANK, SANTIAGO_BANK.getValue());
		CalendarEnumValues.insertElementAt(SANTIAGO_SE, SANTIAGO_SE.getValue());
		CalendarEnumValues.insertElementAt(NASSAU_SE, NASSAU_SE.getValue());
		CalendarEnumValues
				.insertElementAt(AMSTERDAM_SE, AMSTERDAM_SE.getValue());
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
		CalendarEnumValues.insertElementAt(STOCKHOLM_SE,
				STOCKHOLM_SE.getValue());
		CalendarEnumValues
				.insertElementAt(HELSINKI_SE, HELSINKI_SE.getValue());
		CalendarEnumValues.insertElementAt(TAIWAN_SE, TAIWAN_SE.getValue());
		CalendarEnumValues.insertElementAt(JOHANNESBURG_SE,
				JOHANNESBURG_SE.getValue());
		CalendarEnumValues.insertElementAt(BRUSSELS_SE, BRUSSELS_SE.getValue());
		CalendarEnumValues.insertElementAt(KOREA_SE, KOREA_SE.getValue());
		CalendarEnumValues.insertElementAt(BERLIN, BERLIN.getValue());
		CalendarEnumValues.insertElementAt(MUNICH, MUNICH.getValue());
		CalendarEnumValues.insertElementAt(BOGOTA, BOGOTA.getValue());
		// Index 95, whose long name and description both read "Commercial Paper (H.15)", a code
		// named for an instrument rather than a city or exchange.
		CalendarEnumValues.insertElementAt(COMM_PAPER, COMM_PAPER.getValue());
		CalendarEnumValues.insertElementAt(KIEV, KIEV.getValue());
		CalendarEnumValues.insertElementAt(JOHANNESBURG,
				JOHANNESBURG.getValue());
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
		CalendarEnumValues
				.insertElementAt(MONTREAL_SE, MONTREAL_SE.getValue());
		CalendarEnumValues.insertElementAt(VANCOUVER_SE,
				VANCOUVER_SE.getValue());
		CalendarEnumValues.insertElementAt(BEIJING, BEIJING.getValue());
		CalendarEnumValues.insertElementAt(SHANGHAI, SHANGHAI.getValue());
		CalendarEnumValues.insertElementAt(SHANGHAI_SE, SHANGHAI_SE.getValue());
		CalendarEnumValues.insertElementAt(FRANKFURT_END_SE,
				FRANKFURT_END_SE.getValue());
		CalendarEnumValues.insertElementAt(OSAKA_SE, OSAKA_SE.getValue());
		CalendarEnumValues.insertElementAt(LISBON_SE, LISBON_SE.getValue());
		CalendarEnumValues
				.insertElementAt(SINGAPORE_SE, SINGAPORE_SE.getValue());
		CalendarEnumValues.insertElementAt(ANKARA, ANKARA.getValue());
		CalendarEnumValues.insertElementAt(CBT, CBT.getValue());
		CalendarEnumValues.insertElementAt(NYMEX, NYMEX.getValue());
		CalendarEnumValues.insertElementAt(PSE, PSE.getValue());
		CalendarEnumValues.insertElementAt(PBW, PBW.getValue());
		CalendarEnumValues.insertElementAt(COMEX, COMEX.getValue());
		CalendarEnumValues.insertElementAt(SOFFEX, SOFFEX.getValue());
		CalendarEnumValues.insertElementAt(LIMA_BANK, LIMA_BANK.getValue());
		CalendarEnumValues
				.insertElementAt(ISTANBUL_SE, ISTANBUL_SE.getValue());
		CalendarEnumValues
				.insertElementAt(CAN_GOVT_MKT, CAN_GOVT_MKT.getValue());
		CalendarEnumValues.insertElementAt(HK_FUTURES_EXCH,
				HK_FUTURES_EXCH.getValue());
		CalendarEnumValues.insertElementAt(EURO_OPTION, EURO_OPTION.getValue());
		CalendarEnumValues.insertElementAt(CAIRO, CAIRO.getValue());
		// Index 132, the code described elsewhere as "TARGET Settlement Day(s)". Like the others
		// it sits at its own number, between CAIRO at 131 and BOMBAY_SE at 133.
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
		CalendarEnumValues
				.insertElementAt(PORT_OF_SPAIN, PORT_OF_SPAIN.getValue());
		CalendarEnumValues.insertElementAt(QUITO, QUITO.getValue());
		CalendarEnumValues.insertElementAt(RIYADH, RIYADH.getValue());
		CalendarEnumValues.insertElementAt(SAN_JOSE, SAN_JOSE.getValue());
		CalendarEnumValues
				.insertElementAt(SANTO_DOMINGO, SANTO_DOMINGO.getValue());
		CalendarEnumValues
				.insertElementAt(SAN_SALVADOR, SAN_SALVADOR.getValue());
		CalendarEnumValues.insertElementAt(JEWISH, JEWISH.getValue());
		CalendarEnumValues.insertElementAt(ABUDHABI, ABUDHABI.getValue());
		CalendarEnumValues.insertElementAt(MONTEVIDEO, MONTEVIDEO.getValue());
		CalendarEnumValues.insertElementAt(BRAZILIAN_SETTLEMENTS,
				BRAZILIAN_SETTLEMENTS.getValue());
		CalendarEnumValues.insertElementAt(PERTH, PERTH.getValue());
		CalendarEnumValues.insertElementAt(ALBERTA, ALBERTA.getValue());
		CalendarEnumValues.insertElementAt(HANOI, HANOI.getValue());
		CalendarEnumValues.insertElementAt(CANBERRA, CANBERRA.getValue());
		CalendarEnumValues.insertElementAt(DARWIN, DARWIN.getValue());
		CalendarEnumValues.insertElementAt(HOBART, HOBART.getValue());
		CalendarEnumValues.insertElementAt(BUCHAREST, BUCHAREST.getValue());
		CalendarEnumValues.insertElementAt(COLOMBO, COLOMBO.getValue());
		CalendarEnumValues.insertElementAt(CYPRUS, CYPRUS.getValue());
		CalendarEnumValues.insertElementAt(COLOMBO_SE, COLOMBO_SE.getValue());
		CalendarEnumValues.insertElementAt(ISE, ISE.getValue());
		CalendarEnumValues.insertElementAt(KARACHI_SE, KARACHI_SE.getValue());
		CalendarEnumValues.insertElementAt(NSE, NSE.getValue());
		CalendarEnumValues.insertElementAt(SHENZEN_SE, SHENZEN_SE.getValue());
		CalendarEnumValues.insertElementAt(VIETNAM_SE, VIETNAM_SE.getValue());
		CalendarEnumValues.insertElementAt(PHILLIPINES, PHILLIPINES.getValue());
		CalendarEnumValues.insertElementAt(SHENZHEN, SHENZHEN.getValue());
		CalendarEnumValues.insertElementAt(VIETNAM, VIETNAM.getValue());
		CalendarEnumValues.insertElementAt(PAKISTAN, PAKISTAN.getValue());
		CalendarEnumValues.insertElementAt(SRILANKA, SRILANKA.getValue());
		CalendarEnumValues.insertElementAt(GABORONE, GABORONE.getValue());
		CalendarEnumValues.insertElementAt(ABUJA, ABUJA.getValue());
		CalendarEnumValues.insertElementAt(LUSAKA, LUSAKA.getValue());
		CalendarEnumValues.insertElementAt(TBILISI, TBILISI.getValue());
		CalendarEnumValues.insertElementAt(ALMATY, ALMATY.getValue());
		CalendarEnumValues.insertElementAt(DARSALAM, DARSALAM.getValue());
		// Index 185 holds RON. The short-name pass gives this slot the string "ROMANIA", which
		// differs from the field name.
		CalendarEnumValues.insertElementAt(RON, RON.getValue());
		// Indexes 186 to 192 follow in order, WEEKEND, EURONEXT, MEFF, EUREX, IDEM, LAGOS and
		// REYKJAVIK, each one past the last.
		CalendarEnumValues.insertElementAt(WEEKEND, WEEKEND.getValue());
		CalendarEnumValues.insertElementAt(EURONEXT, EURONEXT.getValue());
		CalendarEnumValues.insertElementAt(MEFF, MEFF.getValue());
		CalendarEnumValues.insertElementAt(EUREX, EUREX.getValue());
		CalendarEnumValues.insertElementAt(IDEM, IDEM.getValue());
		CalendarEnumValues.insertElementAt(LAGOS, LAGOS.getValue());
		CalendarEnumValues.insertElementAt(REYKJAVIK, REYKJAVIK.getValue());
		// Index 193, the top of the range. With values 0 through 193 each inserted once, the
		// constant table spans 194 positions, and this one is the highest index any pass writes.
		CalendarEnumValues.insertElementAt(LAST_AVAILABLE_SLOT,
				LAST_AVAILABLE_SLOT.getValue());
		// Second pass, same order and same indexes as the first, so the short name for value n
		// lands at n. For example, "NYSE" goes to index 2 and "TOKYO" to index 3, matching the
		// NYSE and TOKYO objects placed in the first pass.
		CalendarShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		CalendarShortNames.insertElementAt("NYBANK", NYBANK.getValue());
		CalendarShortNames.insertElementAt("NYSE", NYSE.getValue());
		CalendarShortNames.insertElementAt("TOKYO", TOKYO.getValue());
		// Index 4, "LONDON". This pass mostly copies field names as text, which lets a caller map
		// a value back to a label that reads like the constant.
		CalendarShortNames.insertElementAt("LONDON", LONDON.getValue());
		CalendarShortNames.insertElementAt("AMSTERDAM", AMSTERDAM.getValue());
		CalendarShortNames.insertElementAt("ATHENS", ATHENS.getValue());
		CalendarShortNames.insertElementAt("BAHRAIN", BAHRAIN.getValue());
		CalendarShortNames.insertElementAt("BRUSSELS", BRUSSELS.getValue());
		CalendarShortNames.insertElementAt("COPENHAGEN", COPENHAGEN.getValue());
		CalendarShortNames.insertElementAt("DUBLIN", DUBLIN.getValue());
		CalendarShortNames.insertElementAt("FRANKFURT", FRANKFURT.getValue());
		CalendarShortNames.insertElementAt("GRANDCAYMAN",
				GRANDCAYMAN.getValue());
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
		CalendarShortNames
				.insertElementAt("MEXICO_CITY", MEXICO_CITY.getValue());
		CalendarShortNames.insertElementAt("MONTREAL", MONTREAL.getValue());
		CalendarShortNames.insertElementAt("MELBOURNE", MELBOURNE.getValue());
		// Index 32, the start of the exchange codes in this pass. These short names are the only
		// place where "TSE" and "TOKYO" are distinguished as strings, at 32 and 3.
		CalendarShortNames.insertElementAt("TSE", TSE.getValue());
		CalendarShortNames.insertElementAt("ECU", ECU.getValue());
		CalendarShortNames.insertElementAt("HKSE", HKSE.getValue());
		// Index 35. The stored string is the field name spelled exactly as declared, so code
		// comparing against this table has to use that same spelling.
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
		CalendarShortNames.insertElementAt("KUALA_LUMPUR",
				KUALA_LUMPUR.getValue());
		CalendarShortNames.insertElementAt("ADELAIDE", ADELAIDE.getValue());
		CalendarShortNames.insertElementAt("NYFED", NYFED.getValue());
		CalendarShortNames.insertElementAt("BASEL", BASEL.getValue());
		CalendarShortNames.insertElementAt("BASELSE", BASELSE.getValue());
		CalendarShortNames.insertElementAt("GENEVASE", GENEVASE.getValue());
		CalendarShortNames.insertElementAt("MCSE", MCSE.getValue());
		CalendarShortNames.insertElementAt("BUENOS_AIRES",
				BUENOS_AIRES.getValue());
		// Index 53 gets "CBOE" while the constant is CBOBE. A search of the short-name table for
		// the field name as text would not find this slot; it has to use the stored string.
		CalendarShortNames.insertElementAt("CBOE", CBOBE.getValue());
		CalendarShortNames.insertElementAt("DTC", DTC.getValue());
		CalendarShortNames.insertElementAt("LISBON", LISBON.getValue());
		CalendarShortNames.insertElementAt("SAO_PAULO", SAO_PAULO.getValue());
		CalendarShortNames
				.insertElementAt("SAO_PAULO_SE", SAO_PAULO_SE.getValue());
		CalendarShortNames.insertElementAt("TORONTOSE", TORONTOSE.getValue());
		CalendarShortNames.insertElementAt("PSA_SEC_MKTS",
				PSA_SEC_MKTS.getValue());
		// Indexes 60 and 61 get the half-day names exactly as the field names read, keeping them
		// separate from "LONDONSE" at 36 and "TSE" at 32.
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
		CalendarShortNames.insertElementAt("AMSTERDAM_SE",
				AMSTERDAM_SE.getValue());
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
		CalendarShortNames.insertElementAt("STOCKHOLM_SE",
				STOCKHOLM_SE.getValue());
		CalendarShortNames.insertElementAt("HELSINKI_SE", HELSINKI_SE.getValue());
		CalendarShortNames.insertElementAt("TAIWAN_SE", TAIWAN_SE.getValue());
		CalendarShortNames.insertElementAt("JOHANNESBURG_SE",
				JOHANNESBURG_SE.getValue());
		CalendarShortNames
				.insertElementAt("BRUSSELS_SE", BRUSSELS_SE.getValue());
		CalendarShortNames.insertElementAt("KOREA_SE", KOREA_SE.getValue());
		CalendarShortNames.insertElementAt("BERLIN", BERLIN.getValue());
		CalendarShortNames.insertElementAt("MUNICH", MUNICH.getValue());
		CalendarShortNames.insertElementAt("BOGOTA", BOGOTA.getValue());
		// Index 95, "COMM_PAPER", copies the field name, while the long name and description use a
		// different wording with "(H.15)".
		CalendarShortNames.insertElementAt("COMM_PAPER", COMM_PAPER.getValue());
		CalendarShortNames.insertElementAt("KIEV", KIEV.getValue());
		CalendarShortNames.insertElementAt("JOHANNESBURG",
				JOHANNESBURG.getValue());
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
		CalendarShortNames.insertElementAt("VANCOUVER_SE",
				VANCOUVER_SE.getValue());
		CalendarShortNames.insertElementAt("BEIJING", BEIJING.getValue());
		CalendarShortNames.insertElementAt("SHANGHAI", SHANGHAI.getValue());
		CalendarShortNames.insertElementAt("SHANGHAI_SE", SHANGHAI_SE.getValue());
		CalendarShortNames.insertElementAt("FRANKFURT_END_SE",
				FRANKFURT_END_SE.getValue());
		CalendarShortNames.insertElementAt("OSAKA_SE", OSAKA_SE.getValue());
		CalendarShortNames.insertElementAt("LISBON_SE", LISBON_SE.getValue());
		CalendarShortNames.insertElementAt("SINGAPORE_SE",
				SINGAPORE_SE.getValue());
		CalendarShortNames.insertElementAt("ANKARA", ANKARA.getValue());
		CalendarShortNames.insertElementAt("CBT", CBT.getValue());
		CalendarShortNames.insertElementAt("NYMEX", NYMEX.getValue());
		CalendarShortNames.insertElementAt("PSE", PSE.getValue());
		CalendarShortNames.insertElementAt("PBW", PBW.getValue());
		CalendarShortNames.insertElementAt("COMEX", COMEX.getValue());
		CalendarShortNames.insertElementAt("SOFFEX", SOFFEX.getValue());
		CalendarShortNames.insertElementAt("LIMA_BANK", LIMA_BANK.getValue());
		CalendarShortNames.insertElementAt("ISTANBUL_SE",
				ISTANBUL_SE.getValue());
		CalendarShortNames.insertElementAt("CAN_GOVT_MKT",
				CAN_GOVT_MKT.getValue());
		CalendarShortNames.insertElementAt("HK_FUTURES_EXCH",
				HK_FUTURES_EXCH.getValue());
		CalendarShortNames.insertElementAt("EURO_OPTION", EURO_OPTION.getValue());
		CalendarShortNames.insertElementAt("CAIRO", CAIRO.getValue());
		// Index 132, "TARGET", copies the field name; only the description pass adds the words
		// about settlement days.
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
		CalendarShortNames.insertElementAt("SAN_SALVADOR",
				SAN_SALVADOR.getValue());
		CalendarShortNames.insertElementAt("JEWISH", JEWISH.getValue());
		CalendarShortNames.insertElementAt("ABUDHABI", ABUDHABI.getValue());
		CalendarShortNames.insertElementAt("MONTEVIDEO", MONTEVIDEO.getValue());
		CalendarShortNames.insertElementAt("BRAZILIAN_SETTLEMENTS",
				BRAZILIAN_SETTLEMENTS.getValue());
		CalendarShortNames.insertElementAt("PERTH", PERTH.getValue());
		CalendarShortNames.insertElementAt("ALBERTA", ALBERTA.getValue());
		CalendarShortNames.insertElementAt("HANOI", HANOI.getValue());
		CalendarShortNames.insertElementAt("CANBERRA", CANBERRA.getValue());
		CalendarShortNames.insertElementAt("DARWIN", DARWIN.getValue());
		CalendarShortNames.insertElementAt("HOBART", HOBART.getValue());
		CalendarShortNames.insertElementAt("BUCHAREST", BUCHAREST.getValue());
		CalendarShortNames.insertElementAt("COLOMBO", COLOMBO.getValue());
		CalendarShortNames.insertElementAt("CYPRUS", CYPRUS.getValue());
		CalendarShortNames.insertElementAt("COLOMBO_SE", COLOMBO_SE.getValue());
		CalendarShortNames.insertElementAt("ISE", ISE.getValue());
		CalendarShortNames.insertElementAt("KARACHI_SE", KARACHI_SE.getValue());
		CalendarShortNames.insertElementAt("NSE", NSE.getValue());
		CalendarShortNames.insertElementAt("SHENZEN_SE", SHENZEN_SE.getValue());
		CalendarShortNames.insertElementAt("VIETNAM_SE", VIETNAM_SE.getValue());
		CalendarShortNames
				.insertElementAt("PHILLIPINES", PHILLIPINES.getValue());
		CalendarShortNames.insertElementAt("SHENZHEN", SHENZHEN.getValue());
		CalendarShortNames.insertElementAt("VIETNAM", VIETNAM.getValue());
		CalendarShortNames.insertElementAt("PAKISTAN", PAKISTAN.getValue());
		CalendarShortNames.insertElementAt("SRILANKA", SRILANKA.getValue());
		CalendarShortNames.insertElementAt("GABORONE", GABORONE.getValue());
		CalendarShortNames.insertElementAt("ABUJA", ABUJA.getValue());
		CalendarShortNames.insertElementAt("LUSAKA", LUSAKA.getValue());
		CalendarShortNames.insertElementAt("TBILISI", TBILISI.getValue());
		CalendarShortNames.insertElementAt("ALMATY", ALMATY.getValue());
		CalendarShortNames.insertElementAt("DARSALAM", DARSALAM.getValue());
		// Index 185 gets "ROMANIA" while the constant is RON, the second short name in this pass
		// that differs from its field name.
		CalendarShortNames.insertElementAt("ROMANIA", RON.getValue());
		CalendarShortNames.insertElementAt("WEEKEND", WEEKEND.getValue());
		CalendarShortNames.insertElementAt("EURONEXT", EURONEXT.getValue());
		CalendarShortNames.insertElementAt("MEFF", MEFF.getValue());
		CalendarShortNames.insertElementAt("EUREX", EUREX.getValue());
		CalendarShortNames.insertElementAt("IDEM", IDEM.getValue());
		CalendarShortNames.insertElementAt("LAGOS", LAGOS.getValue());
		CalendarShortNames.insertElementAt("REYKJAVIK", REYKJAVIK.getValue());
		// Index 193, "LAST_AVAILABLE_SLOT", the same text as the field name, even though the
		// long-name pass stores "AVAILABLE_SLOT" at this index.
		CalendarShortNames.insertElementAt("LAST_AVAILABLE_SLOT",
				LAST_AVAILABLE_SLOT.getValue());
		// Third pass, again in ascending order from 0, so getLongNames() at index n gives the long
		// text for the constant built with n. Index 0 repeats "UNDEFINED", the same as the short
		// name.
		CalendarLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		CalendarLongNames.insertElementAt("New York Bank, USA",
				NYBANK.getValue());
		// Index 2. The long name adds the country, "New York Stock Exchange, USA", whereas the
		// description pass stores "New York Stock Exchange" at the same index.
		CalendarLongNames.insertElementAt("New York Stock Exchange, USA",
				NYSE.getValue());
		CalendarLongNames.insertElementAt("Tokyo, Japan", TOKYO.getValue());
		// Index 4, "London, England". Many city entries in this pass pair the city with a country,
		// while several later ones, such as "Kuwait" or "Nairobi", hold the city alone.
		CalendarLongNames.insertElementAt("London, England", LONDON.getValue());
		CalendarLongNames.insertElementAt("Amsterdam, Holland",
				AMSTERDAM.getValue());
		CalendarLongNames.insertElementAt("Athens, Greece", ATHENS.getValue());
		CalendarLongNames.insertElementAt("Bahrain", BAHRAIN.getValue());
		CalendarLongNames.insertElementAt("Brussles, Belgium",
				BRUSSELS.getValue());
		CalendarLongNames.insertElementAt("Copenhagen, Denmark",
				COPENHAGEN.getValue());
		CalendarLongNames.insertElementAt("Dublin, Ireland", DUBLIN.getValue());
		CalendarLongNames.insertElementAt("Frankfurt, Germany",
				FRANKFURT.getValue());
		CalendarLongNames
				.insertElementAt("Grand Cayman", GRANDCAYMAN.getValue());
		CalendarLongNames.insertElementAt("Hong Kong", HONGKONG.getValue());
		CalendarLongNames.insertElementAt("Luxembourg", LUXEMBOURG.getValue());
		CalendarLongNames.insertElementAt("Milan, Italy", MILAN.getValue());
		CalendarLongNames.insertElementAt("Nassau, Bahamas", NASSAU.getValue());
		CalendarLongNames.insertElementAt("Oslo, Norway", OSLO.getValue());
		CalendarLongNames.insertElementAt("Panama", PANAMA.getValue());
		CalendarLongNames.insertElementAt("Paris, France", PARIS.getValue());
		CalendarLongNames.insertElementAt("Singapore", SINGAPORE.getValue());
		CalendarLongNames.insertElementAt("Stockholm, Sweden",
				STOCKHOLM.getValue());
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
		// Index 32. The long name spells out the exchange and country, "Tokyo Stock Exchange,
		// Japan", while TOKYO at index 3 reads "Tokyo, Japan", so these two strings are how a
		// reader tells the codes apart.
		CalendarLongNames.insertElementAt("Tokyo Stock Exchange, Japan",
				TSE.getValue());
		CalendarLongNames.insertElementAt("European Currency Unit",
				ECU.getValue());
		CalendarLongNames.insertElementAt("Hong Kong Stock Exchange, Hong Kong",
				HKSE.getValue());
		// Index 35 holds one of the two longest strings in the table, naming two cities in
		// parentheses; screens that show this table at a fixed width will meet this length.
		CalendarLongNames
				.insertElementAt(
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
		CalendarLongNames.insertElementAt("Adelaide, Australia",
				ADELAIDE.getValue());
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
		// Index 53, "Chicago Board of Options Exchange". The description pass stores "Chicago
		// Board Options Exchange" at the same index, so the two tables do not match word for word
		// here.
		CalendarLongNames.insertElementAt("Chicago Board of Options Exchange",
				CBOBE.getValue());
		CalendarLongNames.insertElementAt("Depository Trust Corporation",
				DTC.getValue());
		CalendarLongNames.insertElementAt("Lisbon, Portigal", LISBON.getValue());
		CalendarLongNames.insertElementAt("SaoPaulo, Brazil",
				SAO_PAULO.getValue());
		CalendarLongNames.insertElementAt("SaoPaulo Stock Exchange, Brazil",
				SAO_PAULO_SE.getValue());
		CalendarLongNames.insertElementAt("Toronto Stock Exchange",
				TORONTOSE.getValue());
		CalendarLongNames.insertElementAt("PSA Securities Markets",
				PSA_SEC_MKTS.getValue());
		// Index 60, the London half-day code. Its long name repeats the index-36 text with
		// "Including Half Days" added, which is the only wording that distinguishes the two codes
		// in this table.
		CalendarLongNames.insertElementAt(
				"London Stock Exchange, Including Half Days",
				LONDONSE_HALFDAY.getValue());
		// Index 61, the Tokyo half-day code, with the same added phrase relative to the text at
		// index 32.
		CalendarLongNames.insertElementAt(
				"Tokyo Stock Exchange, Including Half Days",
				TSE_HALFDAY.getValue());
		CalendarLongNames.insertElementAt("Chicago Mercantile Exchange",
				CME.getValue());
		// Index 63 stores the long form "National Assoc. Securities Dealers Automated Quotation",
		// while the description pass stores only "NASDAQ" here.
		CalendarLongNames.insertElementAt(
				"National Assoc. Securities Dealers Automated Quotation",
				NASDAQ.getValue());
		CalendarLongNames
				.insertElementAt("American Stock Exchange", AMEX.getValue());
		CalendarLongNames.insertElementAt("Rome, Italy", ROME.getValue());
		CalendarLongNames
				.insertElementAt("Pink Sheets", PINK_SHEETS.getValue());
		CalendarLongNames.insertElementAt(
				"Marche des Options Negociables de Paris", MONEP.getValue());
		CalendarLongNames.insertElementAt(
				"Marche a Terme International de France", MATIF.getValue());
		CalendarLongNames.insertElementAt("Moscow", MOSCOW.getValue());
		CalendarLongNames.insertElementAt("Copenhagen Stock Exchange",
				COPENHAGEN_SE.getValue());
		CalendarLongNames.insertElementAt("Santiago Bank",
				SANTIAGO_BANK.getValue());
		CalendarLongNames.insertElementAt("Santiago Stock Exchange",
				SANTIAGO_SE.getValue());
		CalendarLongNames.insertElementAt("Nassau Stock Exchange",
				NASSAU_SE.getValue());
		CalendarLongNames.insertElementAt("Amsterdam Stock Exchange",
				AMSTERDAM_SE.getValue());
		CalendarLongNames.insertElementAt("Vienna Bank", VIENNA.getValue());
		CalendarLongNames.insertElementAt("Prague Bank", PRAGUE.getValue());
		CalendarLongNames.insertElementAt("Madrid Stock Exchange",
				MADRIDSE.getValue());
		CalendarLongNames.insertElementAt("New Zealand Stock Exchange",
				NZSE.getValue());
		// Index 79, "Buenos Aires Stock Exchange". The matching city code BUENOS_AIRES at 52 reads
		// "Buenos Aires, Argentina", so the city and its exchange occupy two separate slots.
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
		CalendarLongNames.insertElementAt("Korea Stock Exchange",
				KOREA_SE.getValue());
		CalendarLongNames.insertElementAt("Berlin Bank", BERLIN.getValue());
		CalendarLongNames.insertElementAt("Munich Bank", MUNICH.getValue());
		CalendarLongNames.insertElementAt("Bogota Bank", BOGOTA.getValue());
		// Index 95, "Commercial Paper (H.15)". The description pass stores the identical string at
		// index 95.
		CalendarLongNames.insertElementAt("Commercial Paper (H.15)",
				COMM_PAPER.getValue());
		CalendarLongNames.insertElementAt("Kiev Bank", KIEV.getValue());
		CalendarLongNames.insertElementAt("Johannesburg",
				JOHANNESBURG.getValue());
		CalendarLongNames.insertElementAt("Tel Aviv Bank", TEL_AVIV.getValue());
		CalendarLongNames.insertElementAt("Tel Aviv Stock Exchange",
				TEL_AVIV_SE.getValue());
		CalendarLongNames.insertElementAt("Caracas Bank", CARACAS.getValue());
		CalendarLongNames.insertElementAt("Caracas Stock Exchange",
				CARACAS_SE.getValue());
		CalendarLongNames.insertElementAt("London Futures Exchange",
				LIFFE.getValue());
		CalendarLongNames.insertElementAt("Tokyo Futures Exchange",
				TIFFE.getValue());
		CalendarLongNames.insertElementAt("Belgium", EUROCLEAR.getValue());
		CalendarLongNames.insertElementAt("Cedel", CEDEL.getValue());
		CalendarLongNames.insertElementAt("Vienna Stock Exchange",
				VIENNA_SE.getValue());
		CalendarLongNames.insertElementAt("Irish Stock Exchange",
				IRISH_SE.getValue());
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
		CalendarLongNames.insertElementAt("Osaka Stock Exchange",
				OSAKA_SE.getValue());
		CalendarLongNames.insertElementAt("Lisbon Stock Exchange",
				LISBON_SE.getValue());
		CalendarLongNames.insertElementAt("Singapore Stock Exchange",
				SINGAPORE_SE.getValue());
		CalendarLongNames.insertElementAt("Ankara Bank (Turkey)",
				ANKARA.getValue());
		CalendarLongNames.insertElementAt("Chicago Board of Trade", CBT.getValue());
		CalendarLongNames.insertElementAt("New York Mercantile Exchange",
				NYMEX.getValue());
		CalendarLongNames.insertElementAt("Pacific Stock Exchange", PSE.getValue());
		CalendarLongNames.insertElementAt("Philadelphia Stock Exchange",
				PBW.getValue());
		CalendarLongNames.insertElementAt("Commodity Exchange - NY",
				COMEX.getValue());
		CalendarLongNames.insertElementAt("Swiss Options and Financial Futures",
				SOFFEX.getValue());
		CalendarLongNames.insertElementAt("Lima, Bank", LIMA_BANK.getValue());
		CalendarLongNames.insertElementAt("Istanbul Stock Exchange",
				ISTANBUL_SE.getValue());
		CalendarLongNames.insertElementAt(
				"Canada Government Securities Market", CAN_GOVT_MKT.getValue());
		CalendarLongNames.insertElementAt("Hong Kong Futures Exchange",
				HK_FUTURES_EXCH.getValue());
		CalendarLongNames.insertElementAt("European Options Exchange",
				EURO_OPTION.getValue());
		CalendarLongNames.insertElementAt("Cairo", CAIRO.getValue());
		// Index 132 stores just "Target"; the description pass at the same index adds "Settlement
		// Day(s)".
		CalendarLongNames.insertElementAt("Target", TARGET.getValue());
		CalendarLongNames.insertElementAt("Bombay Stock Exchange",
				BOMBAY_SE.getValue());
		CalendarLongNames.insertElementAt("Belgian Futures and Options Exchange",
				BFOE.getValue());
		CalendarLongNames.insertElementAt("Istanbul", ISTANBUL.getValue());
		CalendarLongNames.insertElementAt("Milan Stock Exchange",
				MILAN_SE.getValue());
		CalendarLongNames.insertElementAt("BUDAPEST", BUDAPEST.getValue());
		CalendarLongNames.insertElementAt("Labuan", LABUAN.getValue());
		CalendarLongNames.insertElementAt("Brisbane", BRISBANE.getValue());
		CalendarLongNames.insertElementAt("Asuncion, Paraguay",
				ASUNCION.getValue());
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
		CalendarLongNames
				.insertElementAt("Santo Domingo", SANTO_DOMINGO.getValue());
		CalendarLongNames
				.insertElementAt("San Salvador", SAN_SALVADOR.getValue());
		CalendarLongNames.insertElementAt("Jewish", JEWISH.getValue());
		CalendarLongNames.insertElementAt("AbuDhabi", ABUDHABI.getValue());
		CalendarLongNames
				.insertElementAt("Montevideo, Uruguay", MONTEVIDEO.getValue());
		// Index 158, "Brazilian Settlement", the same string that the description pass stores at
		// index 158.
		CalendarLongNames.insertElementAt("Brazilian Settlement",
				BRAZILIAN_SETTLEMENTS.getValue());
		CalendarLongNames.insertElementAt("Perth, Australia", PERTH.getValue());
		CalendarLongNames.insertElementAt("Alberta", ALBERTA.getValue());
		CalendarLongNames.insertElementAt("Hanoi, Vietnam", HANOI.getValue());
		CalendarLongNames.insertElementAt("Canberra, Australia",
				CANBERRA.getValue());
		CalendarLongNames.insertElementAt("Darwin, Australia", DARWIN.getValue());
		CalendarLongNames.insertElementAt("Hobart, Australia", HOBART.getValue());
		CalendarLongNames.insertElementAt("Bucharest, Romania",
				BUCHAREST.getValue());
		CalendarLongNames.insertElementAt("Colombo, Sri Lanka",
				COLOMBO.getValue());
		CalendarLongNames.insertElementAt("Cyprus", CYPRUS.getValue());
		CalendarLongNames.insertElementAt("Colombo Stock Exchange",
				COLOMBO_SE.getValue());
		CalendarLongNames.insertElementAt("Islamabad Stock Exchange",
				ISE.getValue());
		CalendarLongNames.insertElementAt("Karachi Stock Exchange",
				KARACHI_SE.getValue());
		CalendarLongNames.insertElementAt(
				"National Stock Exchange of India Limited", NSE.getValue());
		CalendarLongNames.insertElementAt("Shenzen Stock Exchange",
				SHENZEN_SE.getValue());
		CalendarLongNames.insertElementAt(
				"Stock Trading Center of Vietnam", VIETNAM_SE.getValue());
		CalendarLongNames.insertElementAt("Phillipines", PHILLIPINES.getValue());
		CalendarLongNames.insertElementAt("Shenzhen, China", SHENZHEN.getValue());
		CalendarLongNames.insertElementAt("Vientnam", VIETNAM.getValue());
		CalendarLongNames.insertElementAt("Pakistan", PAKISTAN.getValue());
		CalendarLongNames.insertElementAt("SriLanka", SRILANKA.getValue());
		CalendarLongNames.insertElementAt("Gaborone, Botswana",
				GABORONE.getValue());
		CalendarLongNames.insertElementAt("Abuja, Nigeria", ABUJA.getValue());
		CalendarLongNames.insertElementAt("Lusaka, Zambia", LUSAKA.getValue());
		CalendarLongNames.insertElementAt("Tbilisi, Georgia", TBILISI.getValue());
		CalendarLongNames.insertElementAt("Almaty, Kazakhstan",
				ALMATY.getValue());
		CalendarLongNames.insertElementAt("Dar es Salaam, Tanzania",
				DARSALAM.getValue());
		// Index 185, "Romania"; the short name at this index is "ROMANIA" and the field is RON, so
		// three different spellings point at one code.
		CalendarLongNames.insertElementAt("Romania", RON.getValue());
		CalendarLongNames.insertElementAt("Weekend", WEEKEND.getValue());
		// Index 187 holds one of the two longest strings in this table, listing five markets; the
		// description pass stores the same text at index 187.
		CalendarLongNames
				.insertElementAt(
						"Euronext NV (Amsterdam, Brussels, Paris, Lisbon and London Exchange traded derivatives)",
						EURONEXT.getValue());
		CalendarLongNames.insertElementAt(
				"Spain Financial Futures and Options Exhange", MEFF.getValue());
		CalendarLongNames.insertElementAt(
				"EUREX  (Deutsche Borse and SWX Swiss Exchange)", EUREX
						.getValue());
		CalendarLongNames.insertElementAt(
				"Borsa Italiana S.P.A (Italian Derivatives Market)", IDEM
						.getValue());
		// Indexes 191 and 192. The long names are "Lagos" and "REYKJAVIK", while the description
		// pass gives index 191 the fuller text "Nigeria business days".
		CalendarLongNames.insertElementAt("Lagos", LAGOS.getValue());
		CalendarLongNames.insertElementAt("REYKJAVIK", REYKJAVIK.getValue());
		// Index 193 gets "AVAILABLE_SLOT", which drops the "LAST_" prefix that the short-name and
		// description passes keep at the same index.
		CalendarLongNames.insertElementAt("AVAILABLE_SLOT", LAST_AVAILABLE_SLOT
				.getValue());
		// Fourth pass, in the same ascending order, so getDescriptions() at index n gives the
		// description for the constant built with n. Index 0 again holds "UNDEFINED".
		CalendarDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
		// Index 1 is described only as "New York"; NYFED at 47 carries the fuller bank name in
		// both the long-name and description tables, so the two codes are told apart by their
		// text.
		CalendarDescriptions.insertElementAt("New York", NYBANK.getValue());
		CalendarDescriptions.insertElementAt("New York Stock Exchange", NYSE
				.getValue());
		CalendarDescriptions.insertElementAt("Tokyo", TOKYO.getValue());
		// Index 4, "London". For most city codes this pass stores the city without its country,
		// the reverse of the long-name pass.
		CalendarDescriptions.insertElementAt("London", LONDON.getValue());
		CalendarDescriptions.insertElementAt("Amsterdam", AMSTERDAM.getValue());
		CalendarDescriptions.insertElementAt("Athens", ATHENS.getValue());
		CalendarDescriptions.insertElementAt("Bahrain", BAHRAIN.getValue());
		CalendarDescriptions.insertElementAt("Brussels", BRUSSELS.getValue());
		CalendarDescriptions.insertElementAt("Copenhagen", COPENHAGEN.getValue());
		CalendarDescriptions.insertElementAt("Dublin", DUBLIN.getValue());
		CalendarDescriptions.insertElementAt("Frankfurt", FRANKFURT.getValue());
		CalendarDescriptions.insertElementAt("Grand Cayman", GRANDCAYMAN
				.getValue());
		CalendarDescriptions.insertElementAt("Hong Kong", HONGKONG.getValue());
		CalendarDescriptions.insertElementAt("Luxembourg", LUXEMBOURG
				.getValue());
		CalendarDescriptions.insertElementAt("Milan", MILAN.getValue());
		CalendarDescriptions.insertElementAt("Nassau", NASSAU.getValue());
		CalendarDescriptions.insertElementAt("Oslo", OSLO.getValue());
		CalendarDescriptions.insertElementAt("Panama", PANAMA.getValue());
		CalendarDescriptions.insertElementAt("Paris", PARIS.getValue());
		CalendarDescriptions.insertElementAt("Singapore", SINGAPORE.getValue());
		CalendarDescriptions.insertElementAt("Stockholm", STOCKHOLM.getValue());
		CalendarDescriptions.insertElementAt("Sydney", SYDNEY.getValue());
		CalendarDescriptions.insertElementAt("Toronto", TORONTO.getValue());
		CalendarDescriptions.insertElementAt("Wellington", WELLINGTON
				.getValue());
		CalendarDescriptions.insertElementAt("Zurich", ZURICH.getValue());
		CalendarDescriptions.insertElementAt("Helsinki", HELSINKI.getValue());
		CalendarDescriptions.insertElementAt("Auckland", AUCKLAND.getValue());
		CalendarDescriptions.insertElementAt("Madrid", MADRID.getValue());
		CalendarDescriptions.insertElementAt("Mexico City", MEXICO_CITY
				.getValue());
		CalendarDescriptions.insertElementAt("Montreal", MONTREAL.getValue());
		CalendarDescriptions.insertElementAt("Melbourne", MELBOURNE.getValue());
		// Index 32, "Tokyo Stock Exchange", the long name without ", Japan".
		CalendarDescriptions.insertElementAt("Tokyo Stock Exchange", TSE
				.getValue());
		CalendarDescriptions.insertElementAt("ECU Settlement Day", ECU
				.getValue());
		CalendarDescriptions.insertElementAt("Hong Kong Stock Exchange", HKSE
				.getValue());
		// Index 35 is "Australian Stock Exchange", far shorter than the long-name text at the same
		// index, so a screen using descriptions shows a compact label here.
		CalendarDescriptions.insertElementAt("Australian Stock Exchange",
				AUSTRAILIAN_SE.getValue());
		// Index 36 is described as "International Stock Exchange", while the long name at 36 reads
		// "London Stock Exchange, England"; the two tables name this code differently.
		CalendarDescriptions.insertElementAt("International Stock Exchange",
				LONDONSE.getValue());
		CalendarDescriptions.insertElementAt("Frankfurt Stock Exchange",
				FRANKFURTSE.getValue());
		CalendarDescriptions
				.insertElementAt("Paris Stock Exchange", PARISSE.getValue());
		CalendarDescriptions.insertElementAt("Zurich Stock Exchange", ZURICHSE
				.getValue());
		CalendarDescriptions.insertElementAt("Bangkok", BANGKOK.getValue());
		CalendarDescriptions.insertElementAt("Jakarta", JAKARTA.getValue());
		CalendarDescriptions.insertElementAt("Manila", MANILA.getValue());
		CalendarDescriptions.insertElementAt("Seoul", SEOUL.getValue());
		CalendarDescriptions.insertElementAt("Taipei", TAIPEI.getValue());
		CalendarDescriptions.insertElementAt("Kuala Lumpur", KUALA_LUMPUR
				.getValue());
		CalendarDescriptions.insertElementAt("Adelaide", ADELAIDE.getValue());
		CalendarDescriptions.insertElementAt("Federal Reserve Bank of New York",
				NYFED.getValue());
		CalendarDescriptions.insertElementAt("Basel", BASEL.getValue());
		CalendarDescriptions.insertElementAt("Basel Stock Exchange", BASELSE
				.getValue());
		CalendarDescriptions.insertElementAt("Geneva Stock Exchange", GENEVASE
				.getValue());
		CalendarDescriptions.insertElementAt("Mexico City Stock Exchange", MCSE
				.getValue());
		CalendarDescriptions.insertElementAt("Buenos Aires", BUENOS_AIRES
				.getValue());
		// Index 53, "Chicago Board Options Exchange", a slightly different wording from the long
		// name stored at the same index.
		CalendarDescriptions.insertElementAt("Chicago Board Options Exchange",
				CBOBE.getValue());
		CalendarDescriptions.insertElementAt("Depository Trust Company", DTC
				.getValue());
		CalendarDescriptions.insertElementAt("Lisbon", LISBON.getValue());
		CalendarDescriptions.insertElementAt("Sao Paulo", SAO_PAULO.getValue());
		CalendarDescriptions.insertElementAt("Sao Paulo Stock Exchange",
				SAO_PAULO_SE.getValue());
		CalendarDescriptions.insertElementAt("Toronto Stock Exchange", TORONTOSE
				.getValue());
		// Index 59 is described as "Government Securities Business Days", while the long name at
		// 59 is "PSA Securities Markets".
		CalendarDescriptions.insertElementAt(
				"Government Securities Business Days", PSA_SEC_MKTS.getValue());
		// Index 60 pairs "International Stock Exchange, London" with the half-day phrase,
		// following the wording chosen for index 36 in this same pass.
		CalendarDescriptions.insertElementAt(
				"International Stock Exchange, London, Including Half Days",
				LONDONSE_HALFDAY.getValue());
		CalendarDescriptions.insertElementAt(
				"Tokyo Stock Exchange, Including Half Days", TSE_HALFDAY
						.getValue());
		CalendarDescriptions.insertElementAt("Chicago Mercantile Exchange", CME
				.getValue());
		// Index 63 holds just "NASDAQ", far shorter than the long name at the same index.
		CalendarDescriptions.insertElementAt("NASDAQ", NASDAQ.getValue());
		CalendarDescriptions.insertElementAt("American Stock Exchange", AMEX
				.getValue());
		CalendarDescriptions.insertElementAt("Rome, Italy", ROME.getValue());
		// Index 66. This description adds "Over-the-Counter Market", so here the description is
		// longer than the long name "Pink Sheets".
		CalendarDescriptions.insertElementAt("Pink Sheets, Over-the-Counter Market",
				PINK_SHEETS.getValue());
		// Indexes 67 and 68 repeat their long names and add the short form in quotes and
		// parentheses, for example "('MONEP')" at 67.
		CalendarDescriptions.insertElementAt(
				"Marche des Options Negociables de Paris ('MONEP')", MONEP
						.getValue());
		CalendarDescriptions.insertElementAt(
				"Marche a Terme International de France ('MATIF')", MATIF
						.getValue());
		CalendarDescriptions.insertElementAt("Moscow", MOSCOW.getValue());
		CalendarDescriptions.insertElementAt("Copenhagen Stock Exchange",
				COPENHAGEN_SE.getValue());
		CalendarDescriptions.insertElementAt("Santiago", SANTIAGO_BANK
				.getValue());
		CalendarDescriptions.insertElementAt("Santiago Stock Exchange",
				SANTIAGO_SE.getValue());
		CalendarDescriptions
				.insertElementAt("Nassau Stock Exchange", NASSAU_SE.getValue());
		CalendarDescriptions.insertElementAt("Amsterdam Stock Exchange",
				AMSTERDAM_SE.getValue());
		CalendarDescriptions.insertElementAt("Vienna", VIENNA.getValue());
		CalendarDescriptions.insertElementAt("Prague", PRAGUE.getValue());
		CalendarDescriptions.insertElementAt("Madrid Stock Exchange", MADRIDSE
				.getValue());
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
		CalendarDescriptions.insertElementAt("Manila Stock Exchange", MSE
				.getValue());
		CalendarDescriptions.insertElementAt("Beirut", BEIRUT.getValue());
		CalendarDescriptions.insertElementAt("Oslo Stock Exchange", OSLO_SE
				.getValue());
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
		CalendarDescriptions.insertElementAt("Korea Stock Exchange", KOREA_SE
				.getValue());
		CalendarDescriptions.insertElementAt("Berlin Bank", BERLIN.getValue());
		CalendarDescriptions.insertElementAt("Munich Bank", MUNICH.getValue());
		CalendarDescriptions.insertElementAt("Bogota Bank", BOGOTA.getValue());
		CalendarDescriptions.insertElementAt("Commercial Paper (H.15)",
				COMM_PAPER.getValue());
		CalendarDescriptions.insertElementAt("Kiev Bank", KIEV.getValue());
		CalendarDescriptions.insertElementAt("Johannesburg", JOHANNESBURG
				.getValue());
		CalendarDescriptions.insertElementAt("Tel Aviv Bank", TEL_AVIV
				.getValue());
		CalendarDescriptions.insertElementAt("Tel Aviv Stock Exchange",
				TEL_AVIV_SE.getValue());
		CalendarDescriptions.insertElementAt("Caracas Bank", CARACAS
				.getValue());
		CalendarDescriptions.insertElementAt("Caracas Stock Exchange",
				CARACAS_SE.getValue());
		CalendarDescriptions.insertElementAt("London Futures Exchange", LIFFE
				.getValue());
		CalendarDescriptions.insertElementAt("Tokyo Futures Exchange", TIFFE
				.getValue());
		CalendarDescriptions.insertElementAt("Beirut", EUROCLEAR.getValue());
		CalendarDescriptions.insertElementAt("Cedel", CEDEL.getValue());
		CalendarDescriptions.insertElementAt("Vienna Stock Exchange",
				VIENNA_SE.getValue());
		CalendarDescriptions.insertElementAt("Irish Stock Exchange", IRISH_SE
				.getValue());
		CalendarDescriptions.insertElementAt("Peru Stock Exchange (Lima)",
				LIMA_SE.getValue());
		CalendarDescriptions.insertElementAt("Warsaw Bank", WARSAW.getValue());
		CalendarDescriptions.insertElementAt("Montreal Stock Exchange",
				MONTREAL_SE.getValue());
		CalendarDescriptions.insertElementAt("Vancouver Stock Exchange",
				VANCOUVER_SE.getValue());
		CalendarDescriptions.insertElementAt("Beijing Bank", BEIJING.getValue());
		CalendarDescriptions.insertElementAt("Shanghai Bank", SHANGHAI
				.getValue());
		CalendarDescriptions.insertElementAt("Shanghai Stock Exchange",
				SHANGHAI_SE.getValue());
		CalendarDescriptions.insertElementAt("Frankfurt End Stock Exchange",
				FRANKFURT_END_SE.getValue());
		CalendarDescriptions.insertElementAt("Osaka Stock Exchange", OSAKA_SE
				.getValue());
		CalendarDescriptions.insertElementAt("Lisbon Stock Exchange",
				LISBON_SE.getValue());
		CalendarDescriptions.insertElementAt("Singapore Stock Exchange",
				SINGAPORE_SE.getValue());
		CalendarDescriptions.insertElementAt("Ankara Bank (Turkey)", ANKARA
				.getValue());
		CalendarDescriptions.insertElementAt("Chicago Board of Trade", CBT
				.getValue());
		CalendarDescriptions.insertElementAt("New York Mercantile Exchange",
				NYMEX.getValue());
		CalendarDescriptions.insertElementAt("Pacific Stock Exchange", PSE
				.getValue());
		CalendarDescriptions.insertElementAt("Philadelphia Stock Exchange",
				PBW.getValue());
		CalendarDescriptions.insertElementAt("Commodity Exchange - NY", COMEX
				.getValue());
		CalendarDescriptions.insertElementAt(
				"Swiss Options and Financial Futures Exchange ", SOFFEX
						.getValue());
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
		// Index 132, "TARGET Settlement Day(s)", fuller than the long name "Target" at the same
		// index.
		CalendarDescriptions.insertElementAt("TARGET Settlement Day(s)", TARGET
				.getValue());
		CalendarDescriptions.insertElementAt("Bombay Stock Exchange",
				BOMBAY_SE.getValue());
		CalendarDescriptions.insertElementAt(
				"Belgian Futures and Options Exchange", BFOE.getValue());
		CalendarDescriptions.insertElementAt("Istanbul", ISTANBUL.getValue());
		CalendarDescriptions.insertElementAt("Milan Stock Exchange", MILAN_SE
				.getValue());
		CalendarDescriptions.insertElementAt("BUDAPEST", BUDAPEST.getValue());
		CalendarDescriptions.insertElementAt("Labuan", LABUAN.getValue());
		CalendarDescriptions.insertElementAt("Brisbane", BRISBANE.getValue());
		CalendarDescriptions.insertElementAt("Asuncion, Paraguay", ASUNCION
				.getValue());
		CalendarDescriptions.insertElementAt("Barbados", BARBADOS.getValue());
		CalendarDescriptions.insertElementAt("Bombay, India", BOMBAY.getValue());
		CalendarDescriptions.insertElementAt("Bartislava, Slovakia",
				BRATISLAVA.getValue());
		CalendarDescriptions.insertElementAt("Gautemala", GUATEMALA.getValue());
		CalendarDescriptions.insertElementAt("Kuwait", KUWAIT.getValue());
		CalendarDescriptions
				.insertElementAt("Kingston, Jamaica", KINGSTON.getValue());
		CalendarDescriptions.insertElementAt("La Paz, Bolivia", LA_PAZ
				.getValue());
		CalendarDescriptions.insertElementAt("Nairobi, Kenya", NAIROBI
				.getValue());
		CalendarDescriptions.insertElementAt(
				"Port of spain, Trinidad and Tobago", PORT_OF_SPAIN.getValue());
		CalendarDescriptions.insertElementAt("Quito, Ecuador", QUITO.getValue());
		CalendarDescriptions.insertElementAt("Riyadh, Saudi Arabia", RIYADH
				.getValue());
		CalendarDescriptions.insertElementAt("San Jose, Uruguay", SAN_JOSE
				.getValue());
		CalendarDescriptions.insertElementAt("Santo Domingo, Dom. Republic",
				SANTO_DOMINGO.getValue());
		CalendarDescriptions.insertElementAt("San Salvador, El Salvador",
				SAN_SALVADOR.getValue());
		CalendarDescriptions.insertElementAt("Jewish", JEWISH.getValue());
		// Indexes 156 and 157 add "Bank Holidays" to the place name, while the long names at those
		// indexes are "AbuDhabi" and "Montevideo, Uruguay".
		CalendarDescriptions.insertElementAt("Abu Dhabi Bank Holidays",
				ABUDHABI.getValue());
		CalendarDescriptions.insertElementAt("Montevideo Bank Holidays",
				MONTEVIDEO.getValue());
		CalendarDescriptions.insertElementAt("Brazilian Settlement",
				BRAZILIAN_SETTLEMENTS.getValue());
		CalendarDescriptions.insertElementAt("Perth", PERTH.getValue());
		CalendarDescriptions.insertElementAt("Alberta, Canada", ALBERTA
				.getValue());
		CalendarDescriptions.insertElementAt("Hanoi, Vietnam", HANOI.getValue());
		CalendarDescriptions.insertElementAt("Canberra, Australia", CANBERRA
				.getValue());
		CalendarDescriptions.insertElementAt("Darwin, Australia", DARWIN
				.getValue());
		CalendarDescriptions.insertElementAt("Hobart, Australia", HOBART
				.getValue());
		CalendarDescriptions.insertElementAt("Bucharest, Romania", BUCHAREST
				.getValue());
		CalendarDescriptions.insertElementAt("Colombo, Sri Lanka", COLOMBO
				.getValue());
		CalendarDescriptions.insertElementAt("Cyprus", CYPRUS.getValue());
		CalendarDescriptions.insertElementAt("Colombo Stock Exchange",
				COLOMBO_SE.getValue());
		CalendarDescriptions.insertElementAt("Islamabad Stock Exchange", ISE
				.getValue());
		CalendarDescriptions.insertElementAt("Karachi Stock Exchange",
				KARACHI_SE.getValue());
		CalendarDescriptions.insertElementAt(
				"National Stock Exchange of India Limited", NSE.getValue());
		CalendarDescriptions.insertElementAt("Shenzen Stock Exchange",
				SHENZEN_SE.getValue());
		CalendarDescriptions.insertElementAt("Stock Trading Center of Vietnam",
				VIETNAM_SE.getValue());
		CalendarDescriptions.insertElementAt("Phillipines", PHILLIPINES
				.getValue());
		CalendarDescriptions
				.insertElementAt("Shenzhen, China", SHENZHEN.getValue());
		CalendarDescriptions.insertElementAt("Vientnam", VIETNAM.getValue());
		CalendarDescriptions.insertElementAt("Pakistan", PAKISTAN.getValue());
		CalendarDescriptions.insertElementAt("SriLanka", SRILANKA.getValue());
		CalendarDescriptions.insertElementAt("Gaborone, Botswana", GABORONE
				.getValue());
		CalendarDescriptions.insertElementAt("Abuja, Nigeria", ABUJA.getValue());
		CalendarDescriptions.insertElementAt("Lusaka, Zambia", LUSAKA
				.getValue());
		CalendarDescriptions.insertElementAt("Tbilisi, Georgia", TBILISI
				.getValue());
		CalendarDescriptions.insertElementAt("Almaty, Kazakhstan", ALMATY
				.getValue());
		CalendarDescriptions.insertElementAt("Dar es Salaam, Tanzania",
				DARSALAM.getValue());
		// Index 185, "Romania", the same as the long name at 185.
		CalendarDescriptions.insertElementAt("Romania", RON.getValue());
		CalendarDescriptions.insertElementAt("Weekend", WEEKEND.getValue());
		CalendarDescriptions
				.insertElementAt(
						"Euronext NV (Amsterdam, Brussels, Paris, Lisbon and London Exchange traded derivatives)",
						EURONEXT.getValue());
		CalendarDescriptions.insertElementAt(
				"Spain Financial Futures and Options Exhange", MEFF.getValue());
		CalendarDescriptions.insertElementAt(
				"EUREX  (Deutsche Borse and SWX Swiss Exchange)", EUREX
						.getValue());
		CalendarDescriptions.insertElementAt(
				"Borsa Italiana S.P.A (Italian Derivatives Market)", IDEM
						.getValue());
		// Index 191 is described as "Nigeria business days", while its long name is only "Lagos".
		CalendarDescriptions.insertElementAt("Nigeria business days", LAGOS
				.getValue());
		CalendarDescriptions.insertElementAt("REYKJAVIK", REYKJAVIK.getValue());
		// Index 193, "LAST_AVAILABLE_SLOT", matching the short name at the same index. This is the
		// last write of the block, after which all four tables are complete.
		CalendarDescriptions.insertElementAt("LAST_AVAILABLE_SLOT",
				LAST_AVAILABLE_SLOT.getValue());
	}

	/**
	 * Returns the static table itself, not a copy, so every instance of this class, constants and
	 * copies alike, hands back the same object. Anything a caller changes through it is seen by
	 * every other caller. Reading index n gives the constant built with n, for example index 4
	 * gives LONDON.
	 */
	public com.ralbenia.oasys.util.primitive.OTCCollection getEnumValues() {
		return CalendarEnumValues;
	}

	/**
	 * Returns the shared short-name table by reference. Reading index 53 gives "CBOE" and index
	 * 185 gives "ROMANIA", the two entries whose text differs from the field name of their
	 * constant.
	 */
	public com.ralbenia.oasys.util.primitive.OTCCollection getShortNames() {
		return CalendarShortNames;
	}

	/**
	 * Returns the shared long-name table by reference. Reading at a constant's getValue() gives
	 * its long text, for example index 3 gives "Tokyo, Japan".
	 */
	public com.ralbenia.oasys.util.primitive.OTCCollection getLongNames() {
		return CalendarLongNames;
	}

	/**
	 * Returns the shared description table by reference. Reading at a constant's getValue() gives
	 * its description, for example index 3 gives "Tokyo", the shorter of the two texts for that
	 * code.
	 */
	public com.ralbenia.oasys.util.primitive.OTCCollection getDescriptions() {
		return CalendarDescriptions;
	}

	/**
	 * The label is a fixed string literal rather than read from getClass(), so renaming the class
	 * would leave this method returning the old name until the literal is changed too.
	 */
	public String getClassName() {
		return "CalendarEnumeration";
	}
}
