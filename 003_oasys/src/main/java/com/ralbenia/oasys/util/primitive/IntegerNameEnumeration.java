/*
 * Defines one hundred fixed instances of an OTCEnumeration subclass, holding the integer values 0
 * through 99, with 0 named UNDEFINED. Four static tables attach to each instance the constant
 * itself, a short name, a long name and a description. A single static block fills every table
 * after all constants exist, using each constant's getValue() as the insert position. The instance
 * getters at the end hand out those shared tables, and getClassName returns a fixed label. Java
 * runs static field initializers and static blocks in source order, so the tables and constants
 * must stay declared above the static block that fills them.
 */
package com.ralbenia.oasys.util.primitive;

/**
 * Declared final, so no subclass can add further constants. The one hundred public static fields
 * below are the only instances made through the private constructor.
 */
final public class IntegerNameEnumeration extends OTCEnumeration {

   /**
    * Table of the constants themselves. It is filled in the static block so that the entry
    * inserted at position n is the constant built with n, for example TWENTY_ONE at 21. It is
    * shared by every instance through getEnumValues().
    */
   private static OTCCollection IntegerNameEnumValues = new OTCCollection();
   /**
    * Table of display names, inserted at the same positions as the constants. For ones and tens
    * the name is a single word such as "Ten". For the other values from 21 up it is the tens word,
    * a space and the units word, as in "Forty Two".
    */
   private static OTCCollection IntegerNameShortNames = new OTCCollection();
   /**
    * Table filled with exactly the same strings as the short-name table, entry for entry. A change
    * to one name therefore has to be made in both tables if they are to stay equal.
    */
   private static OTCCollection IntegerNameLongNames = new OTCCollection();
   /**
    * Description table. Index 0 holds "UNDEFINED", and every other entry from ONE through
    * NINETY_NINE is inserted as "".
    */
   private static OTCCollection IntegerNameDescriptions = new OTCCollection();

   /**
    * Private, so code outside this class cannot create an instance with an arbitrary integer.
    * Apart from the copy constructor, only the constant fields below call it.
    */
   private IntegerNameEnumeration(int val) {
      // Passes the raw integer to OTCEnumeration. The static block later reads it back through
      // getValue() to choose each constant's table position.
      super(val);
   }

   /**
    * Public copy constructor. It builds a new object holding the same value as e, so the copy is
    * never == to the constant it came from, and comparisons against these constants must go
    * through the value rather than reference identity. Passing null throws a NullPointerException
    * at e.getValue().
    */
   public IntegerNameEnumeration(IntegerNameEnumeration e) {
      // Only the value is carried over. The copy is not added to any of the four static tables.
      super(e.getValue());
   }

   /**
    * Value 0 fills the first slot of every table. Its short name, long name and description are
    * all the string "UNDEFINED".
    */
   public static final IntegerNameEnumeration UNDEFINED =
   new IntegerNameEnumeration(0);

   /**
    * From here, each constant is built with the integer its name spells, in steps of one. The
    * static block relies on that order when it inserts entries in ascending position.
    */
   public static final IntegerNameEnumeration ONE =
   new IntegerNameEnumeration(1);

   public static final IntegerNameEnumeration TWO =
   new IntegerNameEnumeration(2);

   public static final IntegerNameEnumeration THREE =
   new IntegerNameEnumeration(3);

   public static final IntegerNameEnumeration FOUR =
   new IntegerNameEnumeration(4);

   public static final IntegerNameEnumeration FIVE =
   new IntegerNameEnumeration(5);

   public static final IntegerNameEnumeration SIX =
   new IntegerNameEnumeration(6);

   public static final IntegerNameEnumeration SEVEN =
   new IntegerNameEnumeration(7);

   public static final IntegerNameEnumeration EIGHT =
   new IntegerNameEnumeration(8);

   public static final IntegerNameEnumeration NINE =
   new IntegerNameEnumeration(9);

   public static final IntegerNameEnumeration TEN =
   new IntegerNameEnumeration(10);

   /**
    * Values 11 to 19 have single-word names in both name tables. There is no tens-and-units split
    * until 21.
    */
   public static final IntegerNameEnumeration ELEVEN =
   new IntegerNameEnumeration(11);

   public static final IntegerNameEnumeration TWELVE =
   new IntegerNameEnumeration(12);

   public static final IntegerNameEnumeration THIRTEEN =
   new IntegerNameEnumeration(13);

   public static final IntegerNameEnumeration FOURTEEN =
   new IntegerNameEnumeration(14);

   public static final IntegerNameEnumeration FIFTEEN =
   new IntegerNameEnumeration(15);

   public static final IntegerNameEnumeration SIXTEEN =
   new IntegerNameEnumeration(16);

   public static final IntegerNameEnumeration SEVENTEEN =
   new IntegerNameEnumeration(17);

   public static final IntegerNameEnumeration EIGHTEEN =
   new IntegerNameEnumeration(18);

   /**
    * The field is NINTEEN and both name tables store "Ninteen" for it. Code that looks it up by
    * name must use that exact spelling.
    */
   public static final IntegerNameEnumeration NINTEEN =
   new IntegerNameEnumeration(19);

   /**
    * Multiples of ten, such as TWENTY here, get a single-word name. The values 21 to 29 that
    * follow use "Twenty" plus a space plus the units word.
    */
   public static final IntegerNameEnumeration TWENTY =
   new IntegerNameEnumeration(20);

   /**
    * For example, this constant is built with 21 and inserted at position 21 in all four tables.
    * It gets "Twenty One" as its short and long name and "" as its description.
    */
   public static final IntegerNameEnumeration TWENTY_ONE =
   new IntegerNameEnumeration(21);

   public static final IntegerNameEnumeration TWENTY_TWO =
   new IntegerNameEnumeration(22);

   public static final IntegerNameEnumeration TWENTY_THREE =
   new IntegerNameEnumeration(23);

   public static final IntegerNameEnumeration TWENTY_FOUR =
   new IntegerNameEnumeration(24);

   public static final IntegerNameEnumeration TWENTY_FIVE =
   new IntegerNameEnumeration(25);

   public static final IntegerNameEnumeration TWENTY_SIX =
   new IntegerNameEnumeration(26);

   public static final IntegerNameEnumeration TWENTY_SEVEN =
   new IntegerNameEnumeration(27);

   public static final IntegerNameEnumeration TWENTY_EIGHT =
   new IntegerNameEnumeration(28);

   public static final IntegerNameEnumeration TWENTY_NINE =
   new IntegerNameEnumeration(29);

   public static final IntegerNameEnumeration THIRTY =
   new IntegerNameEnumeration(30);

   public static final IntegerNameEnumeration THIRTY_ONE =
   new IntegerNameEnumeration(31);

   public static final IntegerNameEnumeration THIRTY_TWO =
   new IntegerNameEnumeration(32);

   public static final IntegerNameEnumeration THIRTY_THREE =
   new IntegerNameEnumeration(33);

   public static final IntegerNameEnumeration THIRTY_FOUR =
   new IntegerNameEnumeration(34);

   public static final IntegerNameEnumeration THIRTY_FIVE =
   new IntegerNameEnumeration(35);

   public static final IntegerNameEnumeration THIRTY_SIX =
   new IntegerNameEnumeration(36);

   public static final IntegerNameEnumeration THIRTY_SEVEN =
   new IntegerNameEnumeration(37);

   public static final IntegerNameEnumeration THIRTY_EIGHT =
   new IntegerNameEnumeration(38);

   public static final IntegerNameEnumeration THIRTY_NINE =
   new IntegerNameEnumeration(39);

   public static final IntegerNameEnumeration FORTY =
   new IntegerNameEnumeration(40);

   public static final IntegerNameEnumeration FORTY_ONE =
   new IntegerNameEnumeration(41);

   public static final IntegerNameEnumeration FORTY_TWO =
   new IntegerNameEnumeration(42);

   public static final IntegerNameEnumeration FORTY_THREE =
   new IntegerNameEnumeration(43);

   public static final IntegerNameEnumeration FORTY_FOUR =
   new IntegerNameEnumeration(44);

   public static final IntegerNameEnumeration FORTY_FIVE =
   new IntegerNameEnumeration(45);

   public static final IntegerNameEnumeration FORTY_SIX =
   new IntegerNameEnumeration(46);

   public static final IntegerNameEnumeration FORTY_SEVEN =
   new IntegerNameEnumeration(47);

   public static final IntegerNameEnumeration FORTY_EIGHT =
   new IntegerNameEnumeration(48);

   public static final IntegerNameEnumeration FORTY_NINE =
   new IntegerNameEnumeration(49);

   /**
    * FIFTY, holding 50, sits at position 50 in every table, halfway through the hundred entries.
    */
   public static final IntegerNameEnumeration FIFTY =
   new IntegerNameEnumeration(50);

   public static final IntegerNameEnumeration FIFTY_ONE =
   new IntegerNameEnumeration(51);

   public static final IntegerNameEnumeration FIFTY_TWO =
   new IntegerNameEnumeration(52);

   public static final IntegerNameEnumeration FIFTY_THREE =
   new IntegerNameEnumeration(53);

   public static final IntegerNameEnumeration FIFTY_FOUR =
   new IntegerNameEnumeration(54);

   public static final IntegerNameEnumeration FIFTY_FIVE =
   new IntegerNameEnumeration(55);

   public static final IntegerNameEnumeration FIFTY_SIX =
   new IntegerNameEnumeration(56);

   public static final IntegerNameEnumeration FIFTY_SEVEN =
   new IntegerNameEnumeration(57);

   public static final IntegerNameEnumeration FIFTY_EIGHT =
   new IntegerNameEnumeration(58);

   public static final IntegerNameEnumeration FIFTY_NINE =
   new IntegerNameEnumeration(59);

   public static final IntegerNameEnumeration SIXTY =
   new IntegerNameEnumeration(60);

   public static final IntegerNameEnumeration SIXTY_ONE =
   new IntegerNameEnumeration(61);

   public static final IntegerNameEnumeration SIXTY_TWO =
   new IntegerNameEnumeration(62);

   public static final IntegerNameEnumeration SIXTY_THREE =
   new IntegerNameEnumeration(63);

   public static final IntegerNameEnumeration SIXTY_FOUR =
   new IntegerNameEnumeration(64);

   public static final IntegerNameEnumeration SIXTY_FIVE =
   new IntegerNameEnumeration(65);

   public static final IntegerNameEnumeration SIXTY_SIX =
   new IntegerNameEnumeration(66);

   public static final IntegerNameEnumeration SIXTY_SEVEN =
   new IntegerNameEnumeration(67);

   public static final IntegerNameEnumeration SIXTY_EIGHT =
   new IntegerNameEnumeration(68);

   public static final IntegerNameEnumeration SIXTY_NINE =
   new IntegerNameEnumeration(69);

   public static final IntegerNameEnumeration SEVENTY =
   new IntegerNameEnumeration(70);

   public static final IntegerNameEnumeration SEVENTY_ONE =
   new IntegerNameEnumeration(71);

   public static final IntegerNameEnumeration SEVENTY_TWO =
   new IntegerNameEnumeration(72);

   public static final IntegerNameEnumeration SEVENTY_THREE =
   new IntegerNameEnumeration(73);

   public static final IntegerNameEnumeration SEVENTY_FOUR =
   new IntegerNameEnumeration(74);

   public static final IntegerNameEnumeration SEVENTY_FIVE =
   new IntegerNameEnumeration(75);

   public static final IntegerNameEnumeration SEVENTY_SIX =
   new IntegerNameEnumeration(76);

   public static final IntegerNameEnumeration SEVENTY_SEVEN =
   new IntegerNameEnumeration(77);

   public static final IntegerNameEnumeration SEVENTY_EIGHT =
   new IntegerNameEnumeration(78);

   public static final IntegerNameEnumeration SEVENTY_NINE =
   new IntegerNameEnumeration(79);

   public static final IntegerNameEnumeration EIGHTY =
   new IntegerNameEnumeration(80);

   public static final IntegerNameEnumeration EIGHTY_ONE =
   new IntegerNameEnumeration(81);

   public static final IntegerNameEnumeration EIGHTY_TWO =
   new IntegerNameEnumeration(82);

   public static final IntegerNameEnumeration EIGHTY_THREE =
   new IntegerNameEnumeration(83);

   public static final IntegerNameEnumeration EIGHTY_FOUR =
   new IntegerNameEnumeration(84);

   public static final IntegerNameEnumeration EIGHTY_FIVE =
   new IntegerNameEnumeration(85);

   public static final IntegerNameEnumeration EIGHTY_SIX =
   new IntegerNameEnumeration(86);

   public static final IntegerNameEnumeration EIGHTY_SEVEN =
   new IntegerNameEnumeration(87);

   public static final IntegerNameEnumeration EIGHTY_EIGHT =
   new IntegerNameEnumeration(88);

   public static final IntegerNameEnumeration EIGHTY_NINE =
   new IntegerNameEnumeration(89);

   public static final IntegerNameEnumeration NINETY =
   new IntegerNameEnumeration(90);

   public static final IntegerNameEnumeration NINETY_ONE =
   new IntegerNameEnumeration(91);

   public static final IntegerNameEnumeration NINETY_TWO =
   new IntegerNameEnumeration(92);

   public static final IntegerNameEnumeration NINETY_THREE =
   new IntegerNameEnumeration(93);

   public static final IntegerNameEnumeration NINETY_FOUR =
   new IntegerNameEnumeration(94);

   public static final IntegerNameEnumeration NINETY_FIVE =
   new IntegerNameEnumeration(95);

   public static final IntegerNameEnumeration NINETY_SIX =
   new IntegerNameEnumeration(96);

   public static final IntegerNameEnumeration NINETY_SEVEN =
   new IntegerNameEnumeration(97);

   public static final IntegerNameEnumeration NINETY_EIGHT =
   new IntegerNameEnumeration(98);

   /**
    * Last constant, value 99. No constant exists above it, so the tables end at position 99.
    */
   public static final IntegerNameEnumeration NINETY_NINE =
   new IntegerNameEnumeration(99);


   static {

				// Each call places a constant at the position given by its own getValue(). The
				// inserts for this table run in ascending order from 0 to 99, with no gaps or
				// repeats. All constants are already assigned by this point because their field
				// initializers appear earlier in the source. Moving this block above them would
				// pass null references to the table.
				IntegerNameEnumValues.insertElementAt(UNDEFINED,
				   UNDEFINED.getValue());

				IntegerNameEnumValues.insertElementAt(ONE,
				   ONE.getValue());

				IntegerNameEnumValues.insertElementAt(TWO,
				   TWO.getValue());

				IntegerNameEnumValues.insertElementAt(THREE,
				   THREE.getValue());

				IntegerNameEnumValues.insertElementAt(FOUR,
				   FOUR.getValue());

				IntegerNameEnumValues.insertElementAt(FIVE,
				   FIVE.getValue());

				IntegerNameEnumValues.insertElementAt(SIX,
				   SIX.getValue());

				IntegerNameEnumValues.insertElementAt(SEVEN,
				   SEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHT,
				   EIGHT.getValue());

				IntegerNameEnumValues.insertElementAt(NINE,
				   NINE.getValue());

				IntegerNameEnumValues.insertElementAt(TEN,
				   TEN.getValue());

				IntegerNameEnumValues.insertElementAt(ELEVEN,
				   ELEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(TWELVE,
				   TWELVE.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTEEN,
				   THIRTEEN.getValue());

				IntegerNameEnumValues.insertElementAt(FOURTEEN,
				   FOURTEEN.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTEEN,
				   FIFTEEN.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTEEN,
				   SIXTEEN.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTEEN,
				   SEVENTEEN.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTEEN,
				   EIGHTEEN.getValue());

				// NINTEEN goes in at 19 like every other constant. Only its spelling differs from
				// the naming pattern of the neighbouring entries.
				IntegerNameEnumValues.insertElementAt(NINTEEN,
				   NINTEEN.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY,
				   TWENTY.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY_ONE,
				   TWENTY_ONE.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY_TWO,
				   TWENTY_TWO.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY_THREE,
				   TWENTY_THREE.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY_FOUR,
				   TWENTY_FOUR.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY_FIVE,
				   TWENTY_FIVE.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY_SIX,
				   TWENTY_SIX.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY_SEVEN,
				   TWENTY_SEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY_EIGHT,
				   TWENTY_EIGHT.getValue());

				IntegerNameEnumValues.insertElementAt(TWENTY_NINE,
				   TWENTY_NINE.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY,
				   THIRTY.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY_ONE,
				   THIRTY_ONE.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY_TWO,
				   THIRTY_TWO.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY_THREE,
				   THIRTY_THREE.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY_FOUR,
				   THIRTY_FOUR.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY_FIVE,
				   THIRTY_FIVE.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY_SIX,
				   THIRTY_SIX.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY_SEVEN,
				   THIRTY_SEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY_EIGHT,
				   THIRTY_EIGHT.getValue());

				IntegerNameEnumValues.insertElementAt(THIRTY_NINE,
				   THIRTY_NINE.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY,
				   FORTY.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY_ONE,
				   FORTY_ONE.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY_TWO,
				   FORTY_TWO.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY_THREE,
				   FORTY_THREE.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY_FOUR,
				   FORTY_FOUR.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY_FIVE,
				   FORTY_FIVE.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY_SIX,
				   FORTY_SIX.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY_SEVEN,
				   FORTY_SEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY_EIGHT,
				   FORTY_EIGHT.getValue());

				IntegerNameEnumValues.insertElementAt(FORTY_NINE,
				   FORTY_NINE.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY,
				   FIFTY.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY_ONE,
				   FIFTY_ONE.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY_TWO,
				   FIFTY_TWO.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY_THREE,
				   FIFTY_THREE.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY_FOUR,
				   FIFTY_FOUR.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY_FIVE,
				   FIFTY_FIVE.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY_SIX,
				   FIFTY_SIX.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY_SEVEN,
				   FIFTY_SEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY_EIGHT,
				   FIFTY_EIGHT.getValue());

				IntegerNameEnumValues.insertElementAt(FIFTY_NINE,
				   FIFTY_NINE.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY,
				   SIXTY.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY_ONE,
				   SIXTY_ONE.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY_TWO,
				   SIXTY_TWO.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY_THREE,
				   SIXTY_THREE.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY_FOUR,
				   SIXTY_FOUR.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY_FIVE,
				   SIXTY_FIVE.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY_SIX,
				   SIXTY_SIX.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY_SEVEN,
				   SIXTY_SEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY_EIGHT,
				   SIXTY_EIGHT.getValue());

				IntegerNameEnumValues.insertElementAt(SIXTY_NINE,
				   SIXTY_NINE.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY,
				   SEVENTY.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY_ONE,
				   SEVENTY_ONE.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY_TWO,
				   SEVENTY_TWO.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY_THREE,
				   SEVENTY_THREE.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY_FOUR,
				   SEVENTY_FOUR.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY_FIVE,
				   SEVENTY_FIVE.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY_SIX,
				   SEVENTY_SIX.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY_SEVEN,
				   SEVENTY_SEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY_EIGHT,
				   SEVENTY_EIGHT.getValue());

				IntegerNameEnumValues.insertElementAt(SEVENTY_NINE,
				   SEVENTY_NINE.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY,
				   EIGHTY.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY_ONE,
				   EIGHTY_ONE.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY_TWO,
				   EIGHTY_TWO.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY_THREE,
				   EIGHTY_THREE.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY_FOUR,
				   EIGHTY_FOUR.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY_FIVE,
				   EIGHTY_FIVE.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY_SIX,
				   EIGHTY_SIX.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY_SEVEN,
				   EIGHTY_SEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY_EIGHT,
				   EIGHTY_EIGHT.getValue());

				IntegerNameEnumValues.insertElementAt(EIGHTY_NINE,
				   EIGHTY_NINE.getValue());

				IntegerNameEnumValues.insertElementAt(NINETY,
				   NINETY.getValue());

				IntegerNameEnumValues.insertElementAt(NINETY_ONE,
				   NINETY_ONE.getValue());

				IntegerNameEnumValues.insertElementAt(NINETY_TWO,
				   NINETY_TWO.getValue());

				IntegerNameEnumValues.insertElementAt(NINETY_THREE,
				   NINETY_THREE.getValue());

				IntegerNameEnumValues.insertElementAt(NINETY_FOUR,
				   NINETY_FOUR.getValue());

				IntegerNameEnumValues.insertElementAt(NINETY_FIVE,
				   NINETY_FIVE.getValue());

				IntegerNameEnumValues.insertElementAt(NINETY_SIX,
				   NINETY_SIX.getValue());

				IntegerNameEnumValues.insertElementAt(NINETY_SEVEN,
				   NINETY_SEVEN.getValue());

				IntegerNameEnumValues.insertElementAt(NINETY_EIGHT,
				   NINETY_EIGHT.getValue());

				// This completes the constant table with one hundred entries, positions 0 through
				// 99.
				IntegerNameEnumValues.insertElementAt(NINETY_NINE,
				   NINETY_NINE.getValue());

				// The short-name inserts reuse each constant's getValue() as the position, in the
				// same ascending order as the constant table. The same index therefore finds a
				// constant and its name, for example index 7 gives SEVEN and "Seven".
				IntegerNameShortNames.insertElementAt("UNDEFINED",
				   UNDEFINED.getValue());

				IntegerNameShortNames.insertElementAt("One",
				   ONE.getValue());

				IntegerNameShortNames.insertElementAt("Two",
				   TWO.getValue());

				IntegerNameShortNames.insertElementAt("Three",
				   THREE.getValue());

				IntegerNameShortNames.insertElementAt("Four",
				   FOUR.getValue());

				IntegerNameShortNames.insertElementAt("Five",
				   FIVE.getValue());

				IntegerNameShortNames.insertElementAt("Six",
				   SIX.getValue());

				IntegerNameShortNames.insertElementAt("Seven",
				   SEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Eight",
				   EIGHT.getValue());

				IntegerNameShortNames.insertElementAt("Nine",
				   NINE.getValue());

				IntegerNameShortNames.insertElementAt("Ten",
				   TEN.getValue());

				IntegerNameShortNames.insertElementAt("Eleven",
				   ELEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Twelve",
				   TWELVE.getValue());

				IntegerNameShortNames.insertElementAt("Thirteen",
				   THIRTEEN.getValue());

				IntegerNameShortNames.insertElementAt("Fourteen",
				   FOURTEEN.getValue());

				IntegerNameShortNames.insertElementAt("Fifteen",
				   FIFTEEN.getValue());

				IntegerNameShortNames.insertElementAt("Sixteen",
				   SIXTEEN.getValue());

				IntegerNameShortNames.insertElementAt("Seventeen",
				   SEVENTEEN.getValue());

				IntegerNameShortNames.insertElementAt("Eighteen",
				   EIGHTEEN.getValue());

				IntegerNameShortNames.insertElementAt("Ninteen",
				   NINTEEN.getValue());

				// From "Twenty" on, the names for values that are not multiples of ten contain a
				// space. Code that splits or matches on whitespace must allow for two words.
				IntegerNameShortNames.insertElementAt("Twenty",
				   TWENTY.getValue());

				// Worked case: TWENTY_ONE.getValue() is 21, so "Twenty One" lands at position 21,
				// matching where TWENTY_ONE sits in the constant table.
				IntegerNameShortNames.insertElementAt("Twenty One",
				   TWENTY_ONE.getValue());

				IntegerNameShortNames.insertElementAt("Twenty Two",
				   TWENTY_TWO.getValue());

				IntegerNameShortNames.insertElementAt("Twenty Three",
				   TWENTY_THREE.getValue());

				IntegerNameShortNames.insertElementAt("Twenty Four",
				   TWENTY_FOUR.getValue());

				IntegerNameShortNames.insertElementAt("Twenty Five",
				   TWENTY_FIVE.getValue());

				IntegerNameShortNames.insertElementAt("Twenty Six",
				   TWENTY_SIX.getValue());

				IntegerNameShortNames.insertElementAt("Twenty Seven",
				   TWENTY_SEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Twenty Eight",
				   TWENTY_EIGHT.getValue());

				IntegerNameShortNames.insertElementAt("Twenty Nine",
				   TWENTY_NINE.getValue());

				IntegerNameShortNames.insertElementAt("Thirty",
				   THIRTY.getValue());

				IntegerNameShortNames.insertElementAt("Thirty One",
				   THIRTY_ONE.getValue());

				IntegerNameShortNames.insertElementAt("Thirty Two",
				   THIRTY_TWO.getValue());

				IntegerNameShortNames.insertElementAt("Thirty Three",
				   THIRTY_THREE.getValue());

				IntegerNameShortNames.insertElementAt("Thirty Four",
				   THIRTY_FOUR.getValue());

				IntegerNameShortNames.insertElementAt("Thirty Five",
				   THIRTY_FIVE.getValue());

				IntegerNameShortNames.insertElementAt("Thirty Six",
				   THIRTY_SIX.getValue());

				IntegerNameShortNames.insertElementAt("Thirty Seven",
				   THIRTY_SEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Thirty Eight",
				   THIRTY_EIGHT.getValue());

				IntegerNameShortNames.insertElementAt("Thirty Nine",
				   THIRTY_NINE.getValue());

				IntegerNameShortNames.insertElementAt("Forty",
				   FORTY.getValue());

				IntegerNameShortNames.insertElementAt("Forty One",
				   FORTY_ONE.getValue());

				IntegerNameShortNames.insertElementAt("Forty Two",
				   FORTY_TWO.getValue());

				IntegerNameShortNames.insertElementAt("Forty Three",
				   FORTY_THREE.getValue());

				IntegerNameShortNames.insertElementAt("Forty Four",
				   FORTY_FOUR.getValue());

				IntegerNameShortNames.insertElementAt("Forty Five",
				   FORTY_FIVE.getValue());

				IntegerNameShortNames.insertElementAt("Forty Six",
				   FORTY_SIX.getValue());

				IntegerNameShortNames.insertElementAt("Forty Seven",
				   FORTY_SEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Forty Eight",
				   FORTY_EIGHT.getValue());

				IntegerNameShortNames.insertElementAt("Forty Nine",
				   FORTY_NINE.getValue());

				IntegerNameShortNames.insertElementAt("Fifty",
				   FIFTY.getValue());

				IntegerNameShortNames.insertElementAt("Fifty One",
				   FIFTY_ONE.getValue());

				IntegerNameShortNames.insertElementAt("Fifty Two",
				   FIFTY_TWO.getValue());

				IntegerNameShortNames.insertElementAt("Fifty Three",
				   FIFTY_THREE.getValue());

				IntegerNameShortNames.insertElementAt("Fifty Four",
				   FIFTY_FOUR.getValue());

				IntegerNameShortNames.insertElementAt("Fifty Five",
				   FIFTY_FIVE.getValue());

				IntegerNameShortNames.insertElementAt("Fifty Six",
				   FIFTY_SIX.getValue());

				IntegerNameShortNames.insertElementAt("Fifty Seven",
				   FIFTY_SEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Fifty Eight",
				   FIFTY_EIGHT.getValue());

				IntegerNameShortNames.insertElementAt("Fifty Nine",
				   FIFTY_NINE.getValue());

				IntegerNameShortNames.insertElementAt("Sixty",
				   SIXTY.getValue());

				IntegerNameShortNames.insertElementAt("Sixty One",
				   SIXTY_ONE.getValue());

				IntegerNameShortNames.insertElementAt("Sixty Two",
				   SIXTY_TWO.getValue());

				IntegerNameShortNames.insertElementAt("Sixty Three",
				   SIXTY_THREE.getValue());

				IntegerNameShortNames.insertElementAt("Sixty Four",
				   SIXTY_FOUR.getValue());

				IntegerNameShortNames.insertElementAt("Sixty Five",
				   SIXTY_FIVE.getValue());

				IntegerNameShortNames.insertElementAt("Sixty Six",
				   SIXTY_SIX.getValue());

				IntegerNameShortNames.insertElementAt("Sixty Seven",
				   SIXTY_SEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Sixty Eight",
				   SIXTY_EIGHT.getValue());

				IntegerNameShortNames.insertElementAt("Sixty Nine",
				   SIXTY_NINE.getValue());

				IntegerNameShortNames.insertElementAt("Seventy",
				   SEVENTY.getValue());

				IntegerNameShortNames.insertElementAt("Seventy One",
				   SEVENTY_ONE.getValue());

				IntegerNameShortNames.insertElementAt("Seventy Two",
				   SEVENTY_TWO.getValue());

				IntegerNameShortNames.insertElementAt("Seventy Three",
				   SEVENTY_THREE.getValue());

				IntegerNameShortNames.insertElementAt("Seventy Four",
				   SEVENTY_FOUR.getValue());

				IntegerNameShortNames.insertElementAt("Seventy Five",
				   SEVENTY_FIVE.getValue());

				IntegerNameShortNames.insertElementAt("Seventy Six",
				   SEVENTY_SIX.getValue());

				IntegerNameShortNames.insertElementAt("Seventy Seven",
				   SEVENTY_SEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Seventy Eight",
				   SEVENTY_EIGHT.getValue());

				IntegerNameShortNames.insertElementAt("Seventy Nine",
				   SEVENTY_NINE.getValue());

				IntegerNameShortNames.insertElementAt("Eighty",
				   EIGHTY.getValue());

				IntegerNameShortNames.insertElementAt("Eighty One",
				   EIGHTY_ONE.getValue());

				IntegerNameShortNames.insertElementAt("Eighty Two",
				   EIGHTY_TWO.getValue());

				IntegerNameShortNames.insertElementAt("Eighty Three",
				   EIGHTY_THREE.getValue());

				IntegerNameShortNames.insertElementAt("Eighty Four",
				   EIGHTY_FOUR.getValue());

				IntegerNameShortNames.insertElementAt("Eighty Five",
				   EIGHTY_FIVE.getValue());

				IntegerNameShortNames.insertElementAt("Eighty Six",
				   EIGHTY_SIX.getValue());

				IntegerNameShortNames.insertElementAt("Eighty Seven",
				   EIGHTY_SEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Eighty Eight",
				   EIGHTY_EIGHT.getValue());

				IntegerNameShortNames.insertElementAt("Eighty Nine",
				   EIGHTY_NINE.getValue());

				IntegerNameShortNames.insertElementAt("Ninety",
				   NINETY.getValue());

				IntegerNameShortNames.insertElementAt("Ninety One",
				   NINETY_ONE.getValue());

				IntegerNameShortNames.insertElementAt("Ninety Two",
				   NINETY_TWO.getValue());

				IntegerNameShortNames.insertElementAt("Ninety Three",
				   NINETY_THREE.getValue());

				IntegerNameShortNames.insertElementAt("Ninety Four",
				   NINETY_FOUR.getValue());

				IntegerNameShortNames.insertElementAt("Ninety Five",
				   NINETY_FIVE.getValue());

				IntegerNameShortNames.insertElementAt("Ninety Six",
				   NINETY_SIX.getValue());

				IntegerNameShortNames.insertElementAt("Ninety Seven",
				   NINETY_SEVEN.getValue());

				IntegerNameShortNames.insertElementAt("Ninety Eight",
				   NINETY_EIGHT.getValue());

				// Last short name, "Ninety Nine" at position 99. The long-name table below repeats
				// the whole sequence.
				IntegerNameShortNames.insertElementAt("Ninety Nine",
				   NINETY_NINE.getValue());

				// The long-name table is filled with the same strings and positions as the
				// short-name table, again in ascending order from UNDEFINED at 0.
				IntegerNameLongNames.insertElementAt("UNDEFINED",
				   UNDEFINED.getValue());

				IntegerNameLongNames.insertElementAt("One",
				   ONE.getValue());

				IntegerNameLongNames.insertElementAt("Two",
				   TWO.getValue());

				IntegerNameLongNames.insertElementAt("Three",
				   THREE.getValue());

				IntegerNameLongNames.insertElementAt("Four",
				   FOUR.getValue());

				IntegerNameLongNames.insertElementAt("Five",
				   FIVE.getValue());

				IntegerNameLongNames.insertElementAt("Six",
				   SIX.getValue());

				IntegerNameLongNames.insertElementAt("Seven",
				   SEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Eight",
				   EIGHT.getValue());

				IntegerNameLongNames.insertElementAt("Nine",
				   NINE.getValue());

				IntegerNameLongNames.insertElementAt("Ten",
				   TEN.getValue());

				IntegerNameLongNames.insertElementAt("Eleven",
				   ELEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Twelve",
				   TWELVE.getValue());

				IntegerNameLongNames.insertElementAt("Thirteen",
				   THIRTEEN.getValue());

				IntegerNameLongNames.insertElementAt("Fourteen",
				   FOURTEEN.getValue());

				IntegerNameLongNames.insertElementAt("Fifteen",
				   FIFTEEN.getValue());

				IntegerNameLongNames.insertElementAt("Sixteen",
				   SIXTEEN.getValue());

				IntegerNameLongNames.insertElementAt("Seventeen",
				   SEVENTEEN.getValue());

				IntegerNameLongNames.insertElementAt("Eighteen",
				   EIGHTEEN.getValue());

				// The spelling "Ninteen" is stored here too, matching the short-name entry for
				// NINTEEN.
				IntegerNameLongNames.insertElementAt("Ninteen",
				   NINTEEN.getValue());

				IntegerNameLongNames.insertElementAt("Twenty",
				   TWENTY.getValue());

				IntegerNameLongNames.insertElementAt("Twenty One",
				   TWENTY_ONE.getValue());

				IntegerNameLongNames.insertElementAt("Twenty Two",
				   TWENTY_TWO.getValue());

				IntegerNameLongNames.insertElementAt("Twenty Three",
				   TWENTY_THREE.getValue());

				IntegerNameLongNames.insertElementAt("Twenty Four",
				   TWENTY_FOUR.getValue());

				IntegerNameLongNames.insertElementAt("Twenty Five",
				   TWENTY_FIVE.getValue());

				IntegerNameLongNames.insertElementAt("Twenty Six",
				   TWENTY_SIX.getValue());

				IntegerNameLongNames.insertElementAt("Twenty Seven",
				   TWENTY_SEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Twenty Eight",
				   TWENTY_EIGHT.getValue());

				IntegerNameLongNames.insertElementAt("Twenty Nine",
				   TWENTY_NINE.getValue());

				IntegerNameLongNames.insertElementAt("Thirty",
				   THIRTY.getValue());

				IntegerNameLongNames.insertElementAt("Thirty One",
				   THIRTY_ONE.getValue());

				IntegerNameLongNames.insertElementAt("Thirty Two",
				   THIRTY_TWO.getValue());

				IntegerNameLongNames.insertElementAt("Thirty Three",
				   THIRTY_THREE.getValue());

				IntegerNameLongNames.insertElementAt("Thirty Four",
				   THIRTY_FOUR.getValue());

				IntegerNameLongNames.insertElementAt("Thirty Five",
				   THIRTY_FIVE.getValue());

				IntegerNameLongNames.insertElementAt("Thirty Six",
				   THIRTY_SIX.getValue());

				IntegerNameLongNames.insertElementAt("Thirty Seven",
				   THIRTY_SEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Thirty Eight",
				   THIRTY_EIGHT.getValue());

				IntegerNameLongNames.insertElementAt("Thirty Nine",
				   THIRTY_NINE.getValue());

				IntegerNameLongNames.insertElementAt("Forty",
				   FORTY.getValue());

				IntegerNameLongNames.insertElementAt("Forty One",
				   FORTY_ONE.getValue());

				IntegerNameLongNames.insertElementAt("Forty Two",
				   FORTY_TWO.getValue());

				IntegerNameLongNames.insertElementAt("Forty Three",
				   FORTY_THREE.getValue());

				IntegerNameLongNames.insertElementAt("Forty Four",
				   FORTY_FOUR.getValue());

				IntegerNameLongNames.insertElementAt("Forty Five",
				   FORTY_FIVE.getValue());

				IntegerNameLongNames.insertElementAt("Forty Six",
				   FORTY_SIX.getValue());

				IntegerNameLongNames.insertElementAt("Forty Seven",
				   FORTY_SEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Forty Eight",
				   FORTY_EIGHT.getValue());

				IntegerNameLongNames.insertElementAt("Forty Nine",
				   FORTY_NINE.getValue());

				IntegerNameLongNames.insertElementAt("Fifty",
				   FIFTY.getValue());

				IntegerNameLongNames.insertElementAt("Fifty One",
				   FIFTY_ONE.getValue());

				IntegerNameLongNames.insertElementAt("Fifty Two",
				   FIFTY_TWO.getValue());

				IntegerNameLongNames.insertElementAt("Fifty Three",
				   FIFTY_THREE.getValue());

				IntegerNameLongNames.insertElementAt("Fifty Four",
				   FIFTY_FOUR.getValue());

				IntegerNameLongNames.insertElementAt("Fifty Five",
				   FIFTY_FIVE.getValue());

				IntegerNameLongNames.insertElementAt("Fifty Six",
				   FIFTY_SIX.getValue());

				IntegerNameLongNames.insertElementAt("Fifty Seven",
				   FIFTY_SEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Fifty Eight",
				   FIFTY_EIGHT.getValue());

				IntegerNameLongNames.insertElementAt("Fifty Nine",
				   FIFTY_NINE.getValue());

				IntegerNameLongNames.insertElementAt("Sixty",
				   SIXTY.getValue());

				IntegerNameLongNames.insertElementAt("Sixty One",
				   SIXTY_ONE.getValue());

				IntegerNameLongNames.insertElementAt("Sixty Two",
				   SIXTY_TWO.getValue());

				IntegerNameLongNames.insertElementAt("Sixty Three",
				   SIXTY_THREE.getValue());

				IntegerNameLongNames.insertElementAt("Sixty Four",
				   SIXTY_FOUR.getValue());

				IntegerNameLongNames.insertElementAt("Sixty Five",
				   SIXTY_FIVE.getValue());

				IntegerNameLongNames.insertElementAt("Sixty Six",
				   SIXTY_SIX.getValue());

				IntegerNameLongNames.insertElementAt("Sixty Seven",
				   SIXTY_SEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Sixty Eight",
				   SIXTY_EIGHT.getValue());

				IntegerNameLongNames.insertElementAt("Sixty Nine",
				   SIXTY_NINE.getValue());

				IntegerNameLongNames.insertElementAt("Seventy",
				   SEVENTY.getValue());

				IntegerNameLongNames.insertElementAt("Seventy One",
				   SEVENTY_ONE.getValue());

				IntegerNameLongNames.insertElementAt("Seventy Two",
				   SEVENTY_TWO.getValue());

				IntegerNameLongNames.insertElementAt("Seventy Three",
				   SEVENTY_THREE.getValue());

				IntegerNameLongNames.insertElementAt("Seventy Four",
				   SEVENTY_FOUR.getValue());

				IntegerNameLongNames.insertElementAt("Seventy Five",
				   SEVENTY_FIVE.getValue());

				IntegerNameLongNames.insertElementAt("Seventy Six",
				   SEVENTY_SIX.getValue());

				IntegerNameLongNames.insertElementAt("Seventy Seven",
				   SEVENTY_SEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Seventy Eight",
				   SEVENTY_EIGHT.getValue());

				IntegerNameLongNames.insertElementAt("Seventy Nine",
				   SEVENTY_NINE.getValue());

				IntegerNameLongNames.insertElementAt("Eighty",
				   EIGHTY.getValue());

				IntegerNameLongNames.insertElementAt("Eighty One",
				   EIGHTY_ONE.getValue());

				IntegerNameLongNames.insertElementAt("Eighty Two",
				   EIGHTY_TWO.getValue());

				IntegerNameLongNames.insertElementAt("Eighty Three",
				   EIGHTY_THREE.getValue());

				IntegerNameLongNames.insertElementAt("Eighty Four",
				   EIGHTY_FOUR.getValue());

				IntegerNameLongNames.insertElementAt("Eighty Five",
				   EIGHTY_FIVE.getValue());

				IntegerNameLongNames.insertElementAt("Eighty Six",
				   EIGHTY_SIX.getValue());

				IntegerNameLongNames.insertElementAt("Eighty Seven",
				   EIGHTY_SEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Eighty Eight",
				   EIGHTY_EIGHT.getValue());

				IntegerNameLongNames.insertElementAt("Eighty Nine",
				   EIGHTY_NINE.getValue());

				IntegerNameLongNames.insertElementAt("Ninety",
				   NINETY.getValue());

				IntegerNameLongNames.insertElementAt("Ninety One",
				   NINETY_ONE.getValue());

				IntegerNameLongNames.insertElementAt("Ninety Two",
				   NINETY_TWO.getValue());

				IntegerNameLongNames.insertElementAt("Ninety Three",
				   NINETY_THREE.getValue());

				IntegerNameLongNames.insertElementAt("Ninety Four",
				   NINETY_FOUR.getValue());

				IntegerNameLongNames.insertElementAt("Ninety Five",
				   NINETY_FIVE.getValue());

				IntegerNameLongNames.insertElementAt("Ninety Six",
				   NINETY_SIX.getValue());

				IntegerNameLongNames.insertElementAt("Ninety Seven",
				   NINETY_SEVEN.getValue());

				IntegerNameLongNames.insertElementAt("Ninety Eight",
				   NINETY_EIGHT.getValue());

				// Last long name. After this, the short-name and long-name tables hold identical
				// contents at every position from 0 to 99.
				IntegerNameLongNames.insertElementAt("Ninety Nine",
				   NINETY_NINE.getValue());

				// Descriptions follow the same ascending position order. UNDEFINED is the only
				// value whose description is non-empty.
				IntegerNameDescriptions.insertElementAt("UNDEFINED",
				   UNDEFINED.getValue());

				// From ONE through NINETY_NINE, each description insert uses the empty string, one
				// per constant, at that constant's value.
				IntegerNameDescriptions.insertElementAt("",
				   ONE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWO.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THREE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FOUR.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIX.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHT.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   ELEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWELVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTEEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FOURTEEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTEEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTEEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTEEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTEEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINTEEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY_ONE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY_TWO.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY_THREE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY_FOUR.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY_FIVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY_SIX.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY_SEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY_EIGHT.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   TWENTY_NINE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY_ONE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY_TWO.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY_THREE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY_FOUR.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY_FIVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY_SIX.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY_SEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY_EIGHT.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   THIRTY_NINE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY_ONE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY_TWO.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY_THREE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY_FOUR.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY_FIVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY_SIX.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY_SEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY_EIGHT.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FORTY_NINE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY_ONE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY_TWO.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY_THREE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY_FOUR.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY_FIVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY_SIX.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY_SEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY_EIGHT.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   FIFTY_NINE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY_ONE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY_TWO.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY_THREE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY_FOUR.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY_FIVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY_SIX.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY_SEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY_EIGHT.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SIXTY_NINE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY_ONE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY_TWO.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY_THREE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY_FOUR.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY_FIVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY_SIX.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY_SEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY_EIGHT.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   SEVENTY_NINE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY_ONE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY_TWO.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY_THREE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY_FOUR.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY_FIVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY_SIX.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY_SEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY_EIGHT.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   EIGHTY_NINE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINETY.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINETY_ONE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINETY_TWO.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINETY_THREE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINETY_FOUR.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINETY_FIVE.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINETY_SIX.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINETY_SEVEN.getValue());

				IntegerNameDescriptions.insertElementAt("",
				   NINETY_EIGHT.getValue());

				// This is the final insert of the static block. It runs once, when the class is
				// initialized, before any getter can return the tables.
				IntegerNameDescriptions.insertElementAt("",
				   NINETY_NINE.getValue());

   }
   /**
    * An instance method, yet it returns the class-wide static table itself. Every instance,
    * including copies made with the copy constructor, gets the same object, and any change a
    * caller makes to it is seen by all.
    */
   public OTCCollection getEnumValues() {
      return IntegerNameEnumValues;
   }
   /**
    * Returns the shared short-name table. As with getEnumValues(), the same collection object is
    * returned on every call.
    */
   public OTCCollection getShortNames() {
      return IntegerNameShortNames;
   }
   /**
    * Returns the shared long-name table, whose entries equal those of getShortNames() position by
    * position.
    */
   public OTCCollection getLongNames() {
      return IntegerNameLongNames;
   }
   /**
    * Returns the shared description table, holding "UNDEFINED" at 0 and "" for 1 through 99.
    */
   public OTCCollection getDescriptions() {
      return IntegerNameDescriptions;
   }
   /**
    * The label is a fixed string literal, not read from the runtime class. Renaming the class
    * leaves this return value unchanged unless the literal is edited as well.
    */
   public String getClassName() {
      return "IntegerNameEnumeration";
   }
}
