/*
 * Shows a modal search dialog over a cash-breaks spreadsheet panel, collects criteria
 * (debit/credit, up to two date-column ranges, an amount range, a currency and up to four
 * field/value rows) and turns them into one filter expression. On Find, validateInput checks the
 * enabled inputs, then find chains processDrCr, processDates, processAmounts, processCurrency and
 * processAdvanced, each appending a parenthesised fragment joined with &&, with columns named C
 * followed by their position in tbl.header(). A non-empty expression is wrapped in an ExprFilter,
 * used to build a new panel from tbl, and added to frame as a results tab. Item listeners keep
 * input widgets enabled only when their All choice is off, and several builders decide by that
 * enabled state. show() calls init() first, so each opening reloads the date columns and prefills
 * the amount range from the panel's debit and credit sums.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.BreakTypeEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.MaskFormatter;

/**
 * Acts as its own listener: actionPerformed handles the Find button and itemStateChanged handles
 * the radio buttons and check boxes; Cancel only hides the dialog, so the same instance and its
 * last inputs are reused on the next show().
 */
public class CashBreaksFindDialog extends JDialog implements
		ActionListener, ItemListener {

	private final static int WIDTH = 530;
	private final static int HEIGHT = 475;

	/**
	 * Source panel whose header order defines the Cn column names in expressions; it also supplies
	 * column types, the debit and credit sums and the new results panel.
	 */
	CashBreaksSpreadsheetPanel tbl = null;
	CashBreakManagerFrame frame = null;

	private JRadioButton allDatesRBtn = null;
	private JRadioButton dateRangeRBtn = null;
	private JComboBox fldName1 = null;
	private JComboBox fldName2 = null;
	private JFormattedTextField fromDate1 = null;
	private JFormattedTextField fromDate2 = null;
	private JFormattedTextField toDate1 = null;
	private JFormattedTextField toDate2 = null;
	private JRadioButton orRBtn = null;
	private JRadioButton andRBtn = null;
	private JRadioButton noneRBtn = null;

	private JRadioButton allAmountsRBtn = null;
	private JRadioButton amountRangeRBtn = null;
	private JTextField fromAmount = null;
	private JTextField toAmount = null;

	private JButton findBtn = null;
	private JButton cancelBtn = null;

	private JButton advancedBtn = null;

	private JCheckBox currCheck = null;
	private JComboBox currList = null;

	private JCheckBox dbCheck = null;
	private JCheckBox crCheck = null;

	private Box fieldsBox = null;
	private JCheckBox allFldsCheck = null;
	/**
	 * Four advanced rows; inside FieldValue the name fieldValue means that row's own text field,
	 * which shadows this array.
	 */
	private FieldValue[] fieldValue = null;

	public CashBreaksFindDialog(CashBreakManagerFrame a_frame,
			CashBreaksSpreadsheetPanel a_tbl) {
		// true makes the dialog modal, so show() blocks its caller until Find or Cancel hides it.
		super(a_frame, "Cash Breaks Search", true);
		tbl = a_tbl;
		frame = a_frame;

		// Whenever the dialog loses window focus it asks for focus back, keeping it in front while
		// open; the boxes from showMessageDialogBox do the same.
		addWindowFocusListener(new WindowFocusListener() {
			public void windowGainedFocus(WindowEvent e) {
			}

			public void windowLostFocus(WindowEvent e) {
				requestFocus();
			}
		});

		Container contentPane = getContentPane();

		// Fixed size, not resizable
		setSize(WIDTH, HEIGHT);
		setResizable(false);
		contentPane.setLayout(new BorderLayout());

		/////// Bottom (Find and Cancel buttons) ///////
		JPanel bottomPanel = new JPanel();
		bottomPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		findBtn = new JButton("Find");
		findBtn.addActionListener(this);

		cancelBtn = new JButton("Cancel");
		advancedBtn = new JButton("Advanced");
		advancedBtn.addActionListener(this);
		// Hiding rather than disposing keeps every input as the user left it, apart from what
		// init() resets on the next show().
		cancelBtn.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				setVisible(false);
			}
		});

		bottomPanel.add(findBtn);
		bottomPanel.add(cancelBtn);
		contentPane.add(bottomPanel, BorderLayout.SOUTH);

		/////// Main Panel ///////
		Box box1 = Box.createVerticalBox();
		contentPane.add(box1, BorderLayout.CENTER);

		ButtonGroup gr = null;
		Box b = null;

		/////// Dates Panel ///////
		{
			Box topBox = Box.createHorizontalBox();
			topBox.setAlignmentX(Component.LEFT_ALIGNMENT);
			box1.add(topBox);

			Box leftBox = Box.createVerticalBox();
			topBox.add(leftBox);

			Box rightBox = Box.createVerticalBox();
			topBox.add(rightBox);

			////////// Dates area /////////////////
			{
				Box datesBox = Box.createVerticalBox();
				datesBox.setBorder(BorderFactory.createTitledBorder("Dates"));
				leftBox.add(datesBox);

				datesBox.add(Box.createVerticalStrut(5));

				// The group makes All and Date Range exclusive, so choosing Date Range fires a
				// DESELECTED event on allDatesRBtn, which is the date radio that itemStateChanged
				// watches.
				gr = new ButtonGroup();
				allDatesRBtn = new JRadioButton("All", true);
				allDatesRBtn.addItemListener(this);
				dateRangeRBtn = new JRadioButton("Date Range");
				dateRangeRBtn.addItemListener(this);
				gr.add(allDatesRBtn);
				gr.add(dateRangeRBtn);
				b = Box.createHorizontalBox();
				b.add(allDatesRBtn);
				b.add(dateRangeRBtn);

				b.add(Box.createHorizontalStrut(15));
				JLabel fmt = new JLabel("[MM/DD/YYYY]");
				fmt.setFont(new Font("Times New Roman", Font.ITALIC, 11));
				b.add(fmt);

				datesBox.add(b);

				datesBox.add(Box.createVerticalStrut(5));

				// One mask instance serves all four date fields, limiting input to digits in the
				// MM/DD/YYYY slots shown by the label above.
				MaskFormatter dateMask = null;
				try {
					dateMask = new MaskFormatter("##/##/####");
				} catch (ParseException e) {
				}

				Box dateRangeBox1 = Box.createHorizontalBox();
				fldName1 = new JComboBox();
				fldName1.setBackground(Color.white);
				fldName1.setEnabled(false);
				dateRangeBox1.add(fldName1);
				dateRangeBox1.add(Box.createHorizontalStrut(4));
				dateRangeBox1.add(new JLabel("between"));
				dateRangeBox1.add(Box.createHorizontalStrut(4));
				fromDate1 = new JFormattedTextField(dateMask);
				fromDate1.setEnabled(false);
				dateRangeBox1.add(fromDate1);
				dateRangeBox1.add(Box.createHorizontalStrut(4));
				dateRangeBox1.add(new JLabel("and"));
				dateRangeBox1.add(Box.createHorizontalStrut(4));
				toDate1 = new JFormattedTextField(dateMask);
				toDate1.setEnabled(false);
				dateRangeBox1.add(toDate1);
				dateRangeBox1.add(Box.createHorizontalStrut(4));

				datesBox.add(dateRangeBox1);

				datesBox.add(Box.createVerticalStrut(5));

				// Connector for the second date row: None, the default, uses row one alone, while
				// OR and AND join the rows in processDates; all three start disabled until Date
				// Range is chosen.
				gr = new ButtonGroup();
				orRBtn = new JRadioButton("OR");
				orRBtn.setEnabled(false);
				orRBtn.addItemListener(this);
				andRBtn = new JRadioButton("AND");
				andRBtn.setEnabled(false);
				andRBtn.addItemListener(this);
				noneRBtn = new JRadioButton("None", true);
				noneRBtn.setEnabled(false);
				noneRBtn.addItemListener(this);
				gr.add(orRBtn);
				gr.add(andRBtn);
				gr.add(noneRBtn);
				b = Box.createHorizontalBox();
				b.add(orRBtn);
				b.add(andRBtn);
				b.add(noneRBtn);

				datesBox.add(b);
				datesBox.add(Box.createVerticalStrut(5));

				Box dateRangeBox2 = Box.createHorizontalBox();
				fldName2 = new JComboBox();
				fldName2.setEnabled(false);
				fldName2.setBackground(Color.white);
				dateRangeBox2.add(fldName2);
				dateRangeBox2.add(Box.createHorizontalStrut(4));
				dateRangeBox2.add(new JLabel("between"));
				dateRangeBox2.add(Box.createHorizontalStrut(4));
				fromDate2 = new JFormattedTextField(dateMask);
				fromDate2.setEnabled(false);
				dateRangeBox2.add(fromDate2);
				dateRangeBox2.add(Box.createHorizontalStrut(4));
				dateRangeBox2.add(new JLabel("and"));
				dateRangeBox2.add(Box.createHorizontalStrut(4));
				toDate2 = new JFormattedTextField(dateMask);
				toDate2.setEnabled(false);
				dateRangeBox2.add(toDate2);
				dateRangeBox2.add(Box.createHorizontalStrut(4));

				datesBox.add(dateRangeBox2);

				datesBox.add(Box.createVerticalStrut(5));
			}

			////////// Debit/Credit area /////////////////
			{
				Box dbcrBox = Box.createVerticalBox();
				dbcrBox.setBorder(BorderFactory.createTitledBorder("Debit/Credit"));

				// Both start checked; processDrCr and processAmounts each read these boxes, and
				// init() overwrites them on every show() from the sign of the debit/credit sum.
				dbCheck = new JCheckBox("Debit", true);
				dbcrBox.add(dbCheck);
				crCheck = new JCheckBox("Credit", true);
				dbcrBox.add(crCheck);

				dbcrBox.setAlignmentX(Component.LEFT_ALIGNMENT);
				rightBox.add(dbcrBox);
			}

			rightBox.add(Box.createVerticalStrut(75));
			////////// Currency area /////////////////
			{
				Box currBox = Box.createVerticalBox();
				currBox.setBorder(BorderFactory
						.createTitledBorder("Currency"));

				currList = new JComboBox();
				currList.setBackground(Color.white);
				currList.setEnabled(false);
				// Checked means no currency filter; processCurrency tests currList.isEnabled(),
				// which itemStateChanged ties to this box being unchecked.
				currCheck = new JCheckBox("All Currencies", true);
				currCheck.setAlignmentX(Component.LEFT_ALIGNMENT);
				currCheck.addItemListener(this);
				currBox.add(currCheck);
				currBox.add(currList);
				rightBox.add(currBox);

			}

			////////// Amounts area /////////////////
			{
				Box amountsBox = Box.createVerticalBox();
				amountsBox.setBorder(BorderFactory.createTitledBorder("Amounts"));
				leftBox.add(amountsBox);

				amountsBox.add(Box.createVerticalStrut(5));

				// As with the dates, choosing Amount Range shows up as a DESELECTED event on
				// allAmountsRBtn.
				gr = new ButtonGroup();
				allAmountsRBtn = new JRadioButton("All Amounts", true);
				allAmountsRBtn.addItemListener(this);
				amountRangeRBtn = new JRadioButton("Amount Range");
				amountRangeRBtn.addItemListener(this);
				gr.add(allAmountsRBtn);
				gr.add(amountRangeRBtn);
				b = Box.createHorizontalBox();
				b.add(allAmountsRBtn);
				b.add(amountRangeRBtn);
				amountsBox.add(b);

				amountsBox.add(Box.createVerticalStrut(5));

				b = Box.createHorizontalBox();
				amountsBox.add(b);
				b.add(new JLabel("Between"));
				b.add(Box.createHorizontalStrut(4));
				fromAmount = new JTextField();
				// Leaving the From field, or pressing Enter in it, copies its text into To, so
				// typing one amount searches for that exact value; an earlier edit of To is
				// overwritten each time focus leaves From.
				fromAmount.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						toAmount.setText(fromAmount.getText());
					}
				});

				fromAmount.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "Enter");
				fromAmount.getActionMap().put("Enter", new AbstractAction() {
					public void actionPerformed(ActionEvent e) {
						toAmount.setText(fromAmount.getText());
					}
				});

				fromAmount.setEnabled(false);
				b.add(fromAmount);

				toAmount = new JTextField();
				toAmount.setEnabled(false);
				b.add(Box.createHorizontalStrut(4));
				b.add(new JLabel("and"));
				b.add(Box.createHorizontalStrut(4));
				b.add(toAmount);

				amountsBox.add(b);
				amountsBox.add(Box.createVerticalStrut(5));

			}
		}

		//////// Fields area /////////////////
		{
			fieldsBox = Box.createVerticalBox();
			fieldsBox.setAlignmentX(Component.LEFT_ALIGNMENT);
			fieldsBox.setBorder(BorderFactory.createTitledBorder("Fields"));
			box1.add(fieldsBox);
			allFldsCheck = new JCheckBox("All Fields", true);
			allFldsCheck.setAlignmentX(Component.LEFT_ALIGNMENT);
			allFldsCheck.addItemListener(this);
			fieldsBox.add(allFldsCheck);

			// Each row starts disabled, matching All Fields being checked; unchecking it enables
			// every row, and processAdvanced ANDs the rows that yield text.
			fieldValue = new FieldValue[4];
			for (int i = 0; i < fieldValue.length; i++) {
				fieldValue[i] = new FieldValue();
				fieldValue[i].setAlignmentX(Component.LEFT_ALIGNMENT);
				fieldsBox.add(Box.createVerticalStrut(5));
				fieldsBox.add(fieldValue[i]);
			}
		}

		// populate must come after every combo box and row exists, since it fills them from tbl.
		populate();

	}

	/**
	 * Enabling mirrors the choices, and this matters beyond appearance because processCurrency and
	 * the FieldValue methods decide by isEnabled().
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getItemSelectable();

		if (source == currCheck) {
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				currList.setEnabled(true);
			} else if (e.getStateChange() == ItemEvent.SELECTED) {
				currList.setEnabled(false);
			}

		} else if (source == allDatesRBtn) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				fldName1.setEnabled(false);
				fldName2.setEnabled(false);
				fromDate1.setEnabled(false);
				fromDate2.setEnabled(false);
				toDate1.setEnabled(false);
				toDate2.setEnabled(false);
				orRBtn.setEnabled(false);
				andRBtn.setEnabled(false);
				noneRBtn.setEnabled(false);
			} else if (e.getStateChange() == ItemEvent.DESELECTED) {
				fldName1.setEnabled(true);
				fromDate1.setEnabled(true);
				toDate1.setEnabled(true);
				orRBtn.setEnabled(true);
				andRBtn.setEnabled(true);
				noneRBtn.setEnabled(true);
				// Row two comes back only when a connector other than None was already chosen, so
				// returning to Date Range restores the earlier OR/AND state.
				if (noneRBtn.isSelected()) {
					fldName2.setEnabled(false);
					fromDate2.setEnabled(false);
					toDate2.setEnabled(false);
				} else {
					fldName2.setEnabled(true);
					fromDate2.setEnabled(true);
					toDate2.setEnabled(true);
				}
			}
		} else if (source == noneRBtn) {
			// Selecting OR or AND deselects None through the group, so this one branch switches
			// row two for all three buttons.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				fldName2.setEnabled(false);
				fromDate2.setEnabled(false);
				toDate2.setEnabled(false);
			} else if (e.getStateChange() == ItemEvent.DESELECTED) {
				fldName2.setEnabled(true);
				fromDate2.setEnabled(true);
				toDate2.setEnabled(true);
			}
		} else if (source == allAmountsRBtn) {
			// Choosing Amount Range deselects this button, which is what enables the two amount
			// fields; init() relies on this when it selects amountRangeRBtn.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				fromAmount.setEnabled(false);
				toAmount.setEnabled(false);
			} else if (e.getStateChange() == ItemEvent.DESELECTED) {
				fromAmount.setEnabled(true);
				toAmount.setEnabled(true);
			}
		} else if (source == allFldsCheck) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				for (int i = 0; i < fieldValue.length; i++)
					fieldValue[i].setEnabled(false);
				return;
			}
			if (e.getStateChange() == ItemEvent.DESELECTED) {
				for (int i = 0; i < fieldValue.length; i++)
					fieldValue[i].setEnabled(true);
				return;
			}
		}

	}

	/**
	 * Later builders and init() read the new panel; the FieldValue rows keep the field names that
	 * populate() loaded from the earlier panel.
	 */
	public void setTbl(CashBreaksSpreadsheetPanel a_tbl) {
		tbl = a_tbl;
	}

	/**
	 * Only the Find button is routed here; the wait cursor is set before the search and reset
	 * after it, both on the event thread.
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();

		if (src == findBtn) {
			Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);

			setCursor(hourglassCursor);
			find();
			Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

			setCursor(defaultCursor);
		}
	}

	/**
	 * Nothing is built unless validateInput passes, and the dialog then stays open for correction.
	 * An empty expression, for example with All dates, All amounts, All Currencies, All Fields and
	 * both Debit and Credit unchecked, opens no tab but still hides the dialog.
	 */
	public void find() {
		if (!validateInput())
			return;

		String expr = "";

		// The chain order sets the fragment order. With Dr/Cr at index 2, both boxes checked, All
		// dates, and a 10 to 20 range on Amount at index 3, the result begins ((C2 equal
		// 'Debit')||(C2 equal 'Credit'))&&((C3 >= 10 && C3 <= 20)||(C3 >= -20 && C3 <= -10)).
		expr = processAdvanced(processCurrency(processAmounts(processDates(processDrCr(expr)))));

		ExprFilter filter = new ExprFilter(expr);

		OasysSpreadsheetPanel newTbl = null;

		if (expr.length() > 0) {
			newTbl = tbl.createNewPanel(filter);

			System.err.println("expr: " + expr);

			Date d = new Date();

			// The tab title carries the current date and time from Date.toString, so repeated
			// searches get distinct titles.
			frame.addSpreadsheetPanel("Search Results  " + d, newTbl);

		}
		setVisible(false);
	}

	/**
	 * Each usable row adds (Cn >= from && Cn <= to) from the OTCDate string forms; rows with no
	 * selection or a name missing from the header are skipped silently, and rows whose dates fail
	 * to parse are skipped with a message.
	 */
	private String processDates(String expr) {
		String localExpr = "";

		SimpleDateFormat myDateFormat = new SimpleDateFormat("MM/dd/yyyy");

		if (dateRangeRBtn.isSelected()) {
			int idx = fldName1.getSelectedIndex();
			Object obj;
			OTCDate fromDate;
			OTCDate toDate;
			if (idx != -1) {
				obj = fldName1.getSelectedItem();
				int colIdx = tbl.header().indexOf(obj);
				if (colIdx != -1) {
					String dateFromStr = fromDate1.getText();
					String dateToStr = toDate1.getText();
					try {
						fromDate = new OTCDate(dateFromStr, myDateFormat);
						toDate = new OTCDate(dateToStr, myDateFormat);

						String fldName = "C" + colIdx;
						localExpr += "(" + fldName + " >= "
								+ fromDate.toString() + " && " + fldName
								+ " <= " + toDate.toString() + ")";
					} catch (ParseException e) {
						e.printStackTrace();
						JOptionPane
								.showMessageDialog(this,
										"Date format is incorrect for "
												+ fldName1
												+ " Skipping this field for Find Operation.");
					}
				}
			}

			// The connector is appended only when row one produced text, so if row one was skipped
			// row two stands alone with no leading || or &&.
			if (!noneRBtn.isSelected()) {
				if (orRBtn.isSelected()) {
					if (localExpr.length() > 0) {
						localExpr += "||";
					}
				} else if (andRBtn.isSelected()) {
					if (localExpr.length() > 0) {
						localExpr += "&&";
					}
				}
				idx = fldName2.getSelectedIndex();
				if (idx != -1) {
					obj = fldName2.getSelectedItem();
					int colIdx = tbl.header().indexOf(obj);
					if (colIdx != -1) {
						String dateFromStr = fromDate2.getText();
						String dateToStr = toDate2.getText();

						try {
							fromDate = new OTCDate(dateFromStr, myDateFormat);
							toDate = new OTCDate(dateToStr, myDateFormat);
							String fldName = "C" + colIdx;
							localExpr += "(" + fldName + " >= " + fromDate
									+ " && " + fldName + " <= " + toDate + ")";

						} catch (ParseException e) {
							e.printStackTrace();
							JOptionPane.showMessageDialog(this,
									"Date format is incorrect for " + fldName1
											+ " Skipping this field for Find Operation.");
						}

					}
				}
			}
		}
		// Every builder ends with this wrap-and-join: the local fragment gets its own parentheses,
		// then && links it to what earlier builders produced. Row one alone on column 1 gives ((C1
		// >= a && C1 <= b)), the outer pair coming from this step.
		if (localExpr.length() > 0) {
			localExpr = "(" + localExpr + ")";
			if (expr.length() > 0) {
				expr += "&&";
			}
			expr += localExpr;
		}

		System.out.println("Process Dates - " + expr);

		return expr;
	}

	/**
	 * Without an Amount column the expression passes through unchanged, even if a range was
	 * entered. The bounds are inserted as typed, after validateInput has checked that they parse
	 * as OTCMoney and are not negative.
	 */
	private String processAmounts(String expr) {
		String localExpr = "";

		int colIdx = tbl.header().indexOf("Amount");
		if (colIdx == -1)
			return expr;
		String fldName = "C" + colIdx;

		if (amountRangeRBtn.isSelected()) {
			String amountFromStr = fromAmount.getText();
			String amountToStr = toAmount.getText();
			if (dbCheck.isSelected()) {
				localExpr += "(" + fldName + " >= " + amountFromStr + " && "
						+ fldName + " <= " + amountToStr + ")";
			}
			if (crCheck.isSelected()) {
				if (localExpr.length() > 0) {
					localExpr += "||";
				}
				// credits are negative, so the range is mirrored
				amountFromStr = "-" + amountFromStr;
				amountToStr = "-" + amountToStr;
				// With From 10 and To 20 the credit fragment is (Cn >= -20 && Cn <= -10): the
				// bounds swap because negating reverses their order. A negative input would give
				// text such as --5, which is why validateInput refuses it.
				localExpr += "(" + fldName + " >= " + amountToStr + " && "
						+ fldName + " <= " + amountFromStr + ")";
			}
		}

		if (localExpr.length() > 0) {
			localExpr = "(" + localExpr + ")";
			if (expr.length() > 0) {
				expr += "&&";
			}
			expr += localExpr;
		}

		System.out.println("Process Amounts - " + expr);

		return expr;
	}

	/**
	 * Matches the Dr/Cr column against the literal words Debit and Credit, ORed when both boxes
	 * are checked; with neither checked it adds nothing, so this part filters no rows.
	 */
	private String processDrCr(String expr) {
		String localExpr = "";

		int colIdx = tbl.header().indexOf("Dr/Cr");
		if (colIdx == -1)
			return expr;
		String fldName = "C" + colIdx;

		if (dbCheck.isSelected()) {
			localExpr += "(" + fldName + " equal 'Debit'" + ")";
		}
		if (crCheck.isSelected()) {
			if (localExpr.length() > 0) {
				localExpr += "||";
			}
			localExpr += "(" + fldName + " equal 'Credit'" + ")";
		}

		if (localExpr.length() > 0) {
			localExpr = "(" + localExpr + ")";
			if (expr.length() > 0) {
				expr += "&&";
			}
			expr += localExpr;
		}

		System.out.println("Process Debit Credit - " + expr);

		return expr;

	}

	/**
	 * Joins the rows with && so every filled row must match; rows returning an empty string are
	 * left out.
	 */
	private String processAdvanced(String expr) {
		String localExpr = "";

		for (int i = 0; i < fieldValue.length; i++) {
			String tempStr = fieldValue[i].processAdvanced();
			if (tempStr.length() > 0) {
				if (localExpr.length() > 0) {
					localExpr += "&&";
				}
				localExpr += tempStr;
			}
		}
		if (localExpr.length() > 0) {
			localExpr = "(" + localExpr + ")";
			if (expr.length() > 0) {
				expr += "&&";
			}
			expr += localExpr;
		}
		return expr;
	}

	/**
	 * currList.isEnabled() stands for All Currencies being unchecked. The selected item goes
	 * inside single quotes as an equality test, e.g. (C4 equal 'name') for a Ccy column at index
	 * 4; with the selection at -1 nothing is added.
	 */
	private String processCurrency(String expr) {
		String localExpr = "";

		int colIdx = tbl.header().indexOf("Ccy");
		if (colIdx == -1)
			return expr;
		String fldName = "C" + colIdx;

		if (currList.isEnabled()) {
			int idx = currList.getSelectedIndex();
			Object obj;
			if (idx != -1) {
				obj = currList.getSelectedItem();
				localExpr += fldName + " equal '" + obj + "'";
			}
		}

		if (localExpr.length() > 0) {
			localExpr = "(" + localExpr + ")";
			if (expr.length() > 0) {
				expr += "&&";
			}
			expr += localExpr;
		}

		System.out.println("Process Currency - " + expr);

		return expr;
	}

	/**
	 * Called once from the constructor. Only columns whose type name is exactly OTCDate become
	 * choices for the two date rows; init() later rebuilds those two lists but not the currency
	 * list or the FieldValue rows.
	 */
	public void populate() {
		List flds = tbl.header();
		if (flds != null) {
			Iterator iter = flds.iterator();
			while (iter.hasNext()) {
				String fld = (String) iter.next();
				String fldType = tbl.getColumnType(fld);
				if (fldType != null
						&& fldType.compareTo("OTCDate") == 0) {
					fldName1.addItem(fld);
					fldName2.addItem(fld);
				}
			}
		}

		for (int i = 0; i < fieldValue.length; i++) {
			fieldValue[i].populate();
		}

		CurrencyEnumeration currEnum = new CurrencyEnumeration(
				CurrencyEnumeration.UNDEFINED);
		OTCCollection enumValues = currEnum.getShortNames();
		// Copying into a TreeSet sorts the short names by natural order and drops duplicates
		// before they fill the combo.
		TreeSet orderedValues = new TreeSet(enumValues);
		Iterator iter = orderedValues.iterator();
		while (iter.hasNext()) {
			Object next = iter.next();

			currList.addItem(next);

		}

		// Preselects the undefined enumeration's short name when one exists; otherwise no item is
		// selected.
		OTCEnumeration undef = currEnum.getUndefinedEnumValue();
		if (undef != null && undef.shortName() != null) {
			currList.setSelectedItem(undef.shortName());
		} else {
			currList.setSelectedIndex(-1);
		}
	}

	/**
	 * Checks dates, then amounts, then the advanced rows, and shows only the first problem found
	 * as a modal error box before returning false. Parsing here only tests the text; the values
	 * are not kept, and processDates parses the dates again.
	 */
	private boolean validateInput() {
		boolean ret = true;

		SimpleDateFormat myDateFormat = new SimpleDateFormat("MM/dd/yyyy");

		if (dateRangeRBtn.isSelected()) {
			int idx = fldName1.getSelectedIndex();
			if (idx == -1) {
				showMessageDialogBox("Dates field values validation error",
						"No field 1 selected", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			try {
				OTCDate fromDate = new OTCDate(fromDate1.getText(),
						myDateFormat);
				OTCDate toDate = new OTCDate(toDate1.getText(), myDateFormat);
				// Row two is required only with OR or AND; with None its fields are not read.
				if (orRBtn.isSelected() || andRBtn.isSelected()) {
					idx = fldName2.getSelectedIndex();
					if (idx == -1) {
						showMessageDialogBox(
								"Dates field values validation error",
								"No field 2 selected",
								JOptionPane.ERROR_MESSAGE);
						return false;
					}
					fromDate = new OTCDate(fromDate2.getText(), myDateFormat);
					toDate = new OTCDate(toDate2.getText(), myDateFormat);
				}
			} catch (ParseException exc) {
				showMessageDialogBox("Dates field values validation error",
						"Values not valid for Dates search",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}

		if (amountRangeRBtn.isSelected()) {
			OTCMoney from = null;
			OTCMoney to = null;
			try {
				from = new OTCMoney(fromAmount.getText());
				to = new OTCMoney(toAmount.getText());
			} catch (NumberFormatException exc) {
				showMessageDialogBox("Amounts field values validation error",
						"Values not valid for Amounts search",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// Negative bounds are refused because processAmounts builds the credit range by
			// putting a minus sign in front of each bound.
			if (from.doubleValue() < 0.0 || to.doubleValue() < 0.0) {
				showMessageDialogBox("Amounts field values validation error",
						"Amounts search values must always be positive",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}

		}

		for (int i = 0; i < fieldValue.length; i++) {
			if (!fieldValue[i].validateInput()) {
				return false;
			}
		}

		return ret;
	}

	/**
	 * Runs before every show. It refills the date combos, cleared first so entries do not pile up,
	 * then sets the debit/credit boxes and the amount range from the panel's sums. If either sum
	 * is NaN it returns before those defaults, leaving the previous amount settings as they were.
	 */
	public void init() {
		List flds = tbl.header();
		OTCCollection fields = new OTCCollection();
		if (flds != null) {
			fldName1.removeAllItems();
			fldName2.removeAllItems();
			Iterator iter = flds.iterator();
			int origIndex = 0;
			while (iter.hasNext()) {
				String fld = (String) iter.next();
				String fldType = tbl.getColumnType(fld);
				if (fldType != null
						&& fldType.compareTo("OTCDate") == 0) {
					fldName1.addItem(fld);
					fldName2.addItem(fld);
				}

				// do not show fields that are hidden
				if (!(tbl.table.isColumnHidden((tbl.getDataViewColumn(origIndex)))))
					fields.add(fld);
				origIndex++;
			}
		}
		fields.sort(new StringComparator());

		double sumDebit = tbl.getSumDebit();
		double sumCredit = tbl.getSumCredit();
		if (Double.isNaN(sumDebit) || Double.isNaN(sumCredit))
			return;
		// The sum is rounded to 4 places first. For sumDebit 100 and sumCredit -150.5 the value is
		// -50.5, so Debit alone is checked and both amount fields read 50.5; a value of 0 or more
		// checks Credit alone.
		double value = CashBreaksSpreadsheetPanel.round(sumDebit + sumCredit, 4);
		if (value < 0) {
			dbCheck.setSelected(true);
			crCheck.setSelected(false);

		} else {
			dbCheck.setSelected(false);
			crCheck.setSelected(true);
		}

		// Math.abs keeps the prefilled amount non-negative so it passes validateInput; selecting
		// Amount Range just below also enables the amount fields through itemStateChanged.
		String diff = Double.toString(Math.abs(value));
		fromAmount.setText(diff);
		toAmount.setText(diff);

		// default to amount range search instead of all
		amountRangeRBtn.setSelected(true);
	}

	/**
	 * init() has to run before super.show(), because for this modal dialog that call returns only
	 * once the dialog is hidden.
	 */
	public void show() {
		init();
		super.show();
	}

	/**
	 * Builds an error box with one OK button, owned by this dialog; like the dialog itself it
	 * pulls focus back when it loses it, and show() blocks until it is closed.
	 */
	protected void showMessageDialogBox(String title, String message,
			int messageType) {
		Object[] options = { "OK" };

		JOptionPane pane = new JOptionPane(message, messageType,
				JOptionPane.DEFAULT_OPTION, null, options);
		JDialog dialog = pane.createDialog(CashBreaksFindDialog.this, title);

		final JDialog fdialog = dialog;
		dialog.addWindowFocusListener(new WindowFocusListener() {
			public void windowGainedFocus(WindowEvent e) {
			}

			public void windowLostFocus(WindowEvent e) {
				fdialog.requestFocus();
			}
		});

		dialog.show();

	}

	/**
	 * One advanced criterion row laid out left to right as indent, field list, gap, operator, gap,
	 * value; slot 3 holds either the operator combo or the fixed equal label, depending on the
	 * chosen field's type.
	 */
	class FieldValue extends Box implements ItemListener {
		private JComboBox fullFieldList = null;
		private JComboBox opList = null;
		// shown instead of opList for fields that only support equality
		private JLabel opLabel = null;
		private JTextField fieldValue = null;

		public FieldValue() {
			super(BoxLayout.X_AXIS);

			fullFieldList = new JComboBox();
			fullFieldList.setAlignmentY(Component.CENTER_ALIGNMENT);
			fullFieldList.setBackground(Color.white);
			fullFieldList.addItemListener(this);

			opList = new JComboBox();
			opList.setBackground(Color.white);
			opList.setAlignmentY(Component.CENTER_ALIGNMENT);

			fieldValue = new JTextField();
			fieldValue.setAlignmentY(Component.CENTER_ALIGNMENT);

			opLabel = new JLabel("equal");
			opLabel.setAlignmentY(Component.CENTER_ALIGNMENT);

			// This overridden setEnabled switches the four inner widgets, and
			// fullFieldList.isEnabled() is what processAdvanced and validateInput test.
			setEnabled(false);

			createBox();
		}

		public void setEnabled(boolean enabled) {
			fullFieldList.setEnabled(enabled);
			opList.setEnabled(enabled);
			opLabel.setEnabled(enabled);
			fieldValue.setEnabled(enabled);
		}

		/**
		 * Lists only columns not hidden in the table, sorted by name; origIndex is the header
		 * position passed to getDataViewColumn to find each column's view column.
		 */
		public void populate() {
			OTCCollection fields = new OTCCollection();
			List flds = tbl.header();
			int origIndex = 0;
			Iterator iter = flds.iterator();
			while (iter.hasNext()) {
				String fld = (String) iter.next();
				// do not show fields that are hidden
				if (!(tbl.table.isColumnHidden((tbl.getDataViewColumn(origIndex)))))
					fields.add(fld);
				origIndex++;
			}
			fields.sort(new StringComparator());
			Iterator i = fields.iterator();
			while (i.hasNext()) {
				fullFieldList.addItem(i.next());
			}

			opList.addItem("equal");
			opList.addItem("contains");
			opList.addItem("beginswith");
		}

		public void itemStateChanged(ItemEvent e) {
			Object source = e.getItemSelectable();

			if (source == fullFieldList) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					Object item = e.getItem();
					if (item == null)
						return;

					String fieldName = (String) item;
					String dataType = tbl.getColumnType(fieldName);

					// Only String columns other than Currency get the operator choice. For the
					// rest opList leaves slot 3 and is reset to equal, because processAdvanced
					// still reads opList while the label is shown.
					if (dataType.compareTo("String") == 0
							&& fieldName.compareTo("Currency") != 0) {
						opLabel.setVisible(false);
						remove(opLabel);
						opList.setVisible(true);
						add(opList, 3);
						validate();
					} else {
						opList.setVisible(false);
						opList.setSelectedItem("equal");
						remove(opList);
						opLabel.setVisible(true);
						add(opLabel, 3);
						validate();
					}
				}
			}
		}

		/**
		 * The indices matter: itemStateChanged removes and reinserts the operator at index 3, so
		 * the order of these slots must stay as it is.
		 */
		protected void createBox() {
			add(Box.createHorizontalStrut(40), 0);
			add(fullFieldList, 1);
			add(Box.createHorizontalStrut(4), 2);
			add(opList, 3);
			add(Box.createHorizontalStrut(4), 4);
			add(fieldValue, 5);
		}

		/**
		 * Returns an empty string when the row is disabled, has no selection, names no header
		 * column or has an empty value. Number and OTCDate values use == and are written bare;
		 * others are quoted. For a text column at header index 5, operator contains and value ab,
		 * the result is (C5 contains  'ab'), the doubled space coming from the quoted value's
		 * leading blank.
		 */
		public String processAdvanced() {
			String localExpr = "";

			if (fullFieldList.isEnabled()) {
				int idx = fullFieldList.getSelectedIndex();
				Object obj;
				if (idx != -1) {
					obj = fullFieldList.getItemAt(idx);
					int colIdx = tbl.header().indexOf(obj);
					if (colIdx != -1) {
						String fldName = "C" + colIdx;
						String fieldName = (String) obj;
						Object dataType = tbl.getDataType(fieldName);
						String op = opList.getSelectedItem().toString();
						String value = fieldValue.getText();
						if (value.length() > 0) {
							if (dataType instanceof Number) {
								// can only use equals
								op = "==";
							} else if (dataType instanceof OTCDate) {
								// can only use equals
								op = "==";
							} else {
								value = " '" + value + "'";
							}

							localExpr += fldName + " " + op + " " + value;
						}
					}
				}
			}
			if (localExpr.length() > 0) {
				localExpr = "(" + localExpr + ")";
			}

			return localExpr;
		}

		/**
		 * convertToObject gives an object whose class names the column's type for the entered
		 * text, and a null result counts as invalid. Each branch then builds that type from the
		 * text, and any exception, including one from an enumeration lookup, shows the error box
		 * and returns false.
		 */
		public boolean validateInput() {
			boolean ret = true;

			if (fullFieldList.isEnabled()) {
				int idx = fullFieldList.getSelectedIndex();

				if (idx == -1) {
					showMessageDialogBox(
							"Advanced field value validation error",
							"No field selected", JOptionPane.ERROR_MESSAGE);
					return false;
				}

				Object obj;
				obj = fullFieldList.getItemAt(idx);
				int colIdx = tbl.header().indexOf(obj);
				if (colIdx != -1) {
					String fieldName = (String) obj;
					String value = fieldValue.getText();
					Object dataType = tbl.convertToObject(fieldName, value);
					try {
						if (dataType == null)
							throw new Exception();
						if (dataType instanceof Integer) {
							int tempValue = Integer.parseInt(value);
						} else if (dataType instanceof Double) {
							double tempValue = Double.parseDouble(value);
						} else if (dataType instanceof OTCDate) {
							OTCDate date = new OTCDate(value);
						} else if (dataType instanceof CashBreaksDate) {
							CashBreaksDate date = new CashBreaksDate(value);
						} else if (dataType instanceof Timestamp) {
							long longValue = Long.parseLong(value);
							Timestamp timeStamp = new Timestamp(longValue);
						} else if (dataType instanceof OTCMoney) {
							OTCMoney money = new OTCMoney(value);
						} else if (dataType instanceof BreakCategoryEnumeration) {
							BreakCategoryEnumeration enumeration = new BreakCategoryEnumeration(
									BreakCategoryEnumeration.UNDEFINED);
							enumeration.getEnumByShortName(value);
						} else if (dataType instanceof BreakTypeEnumeration) {
							BreakTypeEnumeration enumeration = new BreakTypeEnumeration(
									BreakTypeEnumeration.UNDEFINED);
							enumeration.getEnumByShortName(value);
						} else if (fieldName.compareTo("Currency") == 0) {
							CurrencyEnumeration enumeration = new CurrencyEnumeration(
									CurrencyEnumeration.UNDEFINED);
							enumeration.getEnumByShortName(value);
						}
					} catch (Exception exc) {
						showMessageDialogBox(
								"Advanced field value validation error", "Value '"
										+ value + "' is not valid for field "
										+ fieldName, JOptionPane.ERROR_MESSAGE);
						return false;

					}
				}
			}

			return ret;
		}
	}

}
