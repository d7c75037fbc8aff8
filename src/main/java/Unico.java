import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

class Unico extends Applet implements ActionListener, ItemListener, WindowListener {
	
	private Panel ivjTopPanel = null;
	private Panel ivjBottomPanel = null;
	private Choice ivjCH1 = null;
	private Choice ivjCH2 = null;
	// conversion factor matrix, one row per category of units (temperature has no row)
	public double fact[][] = {
		{  	// conversion factor matrix for mass units
			1.0000000e+06,	// milligrams
			1.5432358e+04,	// grains
			1.0000000e+03,	// grams
			7.7161792e+02,	// scruples
			6.4301493e+02,	// penny-weights
			5.6438339e+02,	// drams (avdp)
			2.5720597e+02,	// drams (ap., troy)
			3.5273962e+01,	// ounces (avdp)
			3.2150737e+01,	// ounces (ap., troy)
			2.6792289e+00,	// pounds (ap., troy)
			2.2046226e+00,	// pounds (avdp)
			1.0000000e+00,	// kilograms
			1.1023113e-03,	// tons (sh)
			1.0000000e-03,	// tons (m)
			9.8420653e-04,	// tons (l)
			5.6438339e+02,	// drachms
			1.0000000e+01,	// hectograms
			0.07873571428571,	// quarters
			1.0000000e-02,	// quintals
			0.1574714285714,	// stones
			0.01968392857143,	// 100 weights (UK)
			2.2046000e-02  // 100 weights (US)
		},
		{  	// conversion factors for volume/capacity units
			1.0000000e+03,	// ml
			2.7051218e+02,	// drams
			202.884138,	// teaspoons
			6.7628046e+01,	// tablespoons
			61.0237440947,	// cu inches
			3.3814023e+01,	// fluid ounces
			8.4535058,	// gills
			4.226752875,	// cups
			2.1133764e+00,	// pints (liq)
			1.8161660e+00,	// pints (dry)
			1.0566882e+00,	// quarts (liq)
			1.0000000e+00,	// liters
			9.0808298e-01,	// quarts (dry)
			2.6417205e-01,	// gallons (liq, US)
			0.22702075,	// gallons (dry, US)
			2.1996940e-01,	// gallons (UK)
			0.1135103725,	// pecks
			3.5316667e-02,	// cu ft
			0.02837759,	// bushels
			0.00864848980934,	// barrels (US dry)
			0.00838641428571,	// 31.5 barrels (US)
			0.00628981071429,	// petroleum barrels
			4.1932072e-03,	// hogsheads (US)
			1.3079506e-03,	// cu yards
			1.0000000e-03	// cu meters
		},
		{
			// conversion factors for units involving length or distance
			2.8452756e+03,	// typographical points
			1.0000000e+03,	// mm
			2.3710630e+02,	// picas
			1.0000000e+02,	// cm
			39.3700787402,	// inches
			3.28083989501,	// feet
			1.09361329834,	// yards
			1.0000000e+00,	// meters
			5.4680665e-01,	// fathoms
			1.9883878e-01,	// rods
			4.9709695e-03,	// furlongs
			1.0000000e-03,	// km
			6.2137119e-04,	// miles (st)
			5.3995680e-04,	// miles (nau)
			1.0570234e-16,	// light yrs
			0.049709695378986715,	// chains
			219.68503937007875,		// ciceros
			4.970969537897638,		// links
			0.19883878151594683,		// perches
			0.1988387815159468,		// poles
			0.1988387815159468,		// rods
			56692.913385826774	// twips
		},
		{
			// conversion factors for units involving area
			1.0000000e+06,	// square millimeters
			1.0000000e+04,	// square centimeters
			1.5500031e+03,	// square inches
			1.0763910e+01,	// square feet
			1.1959900e+00,	// square yards
			1.0000000e+00,	// square meters
			0.00024710538,	// acres
			1.0000000e-04,	// hectacres
			1.0000000e-06,	// square kilometers
			3.8610216e-07	// square miles
		},
		{
			// conversion factors for TIME units
			86636.5550,	// sec ( sidereal)
			86400.0000,	// sec (mean solar)
			1443.94260,	// min (sidereal)
			1440.00000,	// min (mean solar)
			24.065710,	// hours (sidereal)
			24.000000,	// hours ( mean solar)
			1.00273791,	// days (sidereal)
			1.0000000,	// days (mean solar)
			0.142857142857,	// weeks (mean calendar)
			0.033863193,	// months (lunar)
			0.0328767123288,	// month (mean calendar)
			0.0027397260274,	// years (calendar)
			0.00273790933079,	// years (mean solar)
			0.0027378031145 	// years (sidereal)
		},
		{
			// conversion factors for units involving velocity or speed
			360000.00, //cm/h,
			6000.0000, //cm/min,
			100.00000, //cm/sec,
			141732.283465, //inches/h,
			2362.20472441, //inches/min,
			39.3700787402, //inches/sec,
			11811.023622, //feet/hour,
			196.850393701, //feet/min,
			3.28083989501, //feet/sec,
			3600.00000, //meters/h,
			60.0000000, //meters/min,
			1.00000000, //meters/s,
			3.6000000, //km/h,
			0.06000000, //km/min,
			0.00100000, //km/sec,
			2.23693629205, //miles/hour,
			0.0372822715342, //miles/min,
			0.00062137119, //miles/sec,
			1.94384449244, //knot
		},
		{
			// conversion factors for units for work, ENERGIA
			10000000.0, //ergs or dyne-cm, 
			10197.160, //gram-cm,
			23.730360, //foot poundals,
			1.0000000, //joules or watt seconds,
			0.7375620, //foot pounds,
			0.2390060, //calories,
			0.1019716, //kilogram-meters,
			0.000948451, //B.T.U.'s,
			0.000277777777778, //Watt hours,
			0.000239006, //kilocalories,
			3.72506e-07, //horsepower-hours,
			0.00000027777778, //kilowatt-hours
		},
		{
			// conversion factors for units/power, POWER
			10000000.0, //ergs/sec or dyne-cm/sec,
			10197.160, //gram-cm per second,
			2655.2220, //foot lbd. per hour,
			44.253700, //foot lbs. per minute,
			14.340300, //calories per minute,
			3.4144300, //B.t.u.'s per hour,
			1.0000000, //watts or joules/sec.,
			0.7375620, //foot-lbs. per second,
			0.0569071, //B.t.u's per minute,
			0.0143403, //kilocalories per minute,
			0.00135962, //horsepower (metric),
			0.00134102, //horsepower (mech.),
			0.00134048, //horsepower (electric),
			0.0010000, //kilowatts,
			0.000948451, //B.t.u.'s per second
		},
		{
			// conversion factors for units/pressure, PRESSURE
			13.595604, //Cm of H2O at 4 Celsius,
			13.5951, //Grams/cm^2,
			13.33224, //Millibars,
			10.0, //Torrs or mm of Hg,
			5.3526, //In of H20 at 39.2 Farhrenheit,
			3.093888, //Ounces/in^2
			1.0, //Cm of Hg at 0 Celsius,
			0.44605, //Ft of H2O at 39.2 Farhrenheit,
			0.393700787402, //In of Hg at 32 Farhrenheit,
			0.193368, //Pound/in^2
			0.013922496, //Tons/ft^2,
			0.0135951, //Kg/cm^2,
			0.01333224, //Bars,
			0.0131578947368, //Atmos.,
			9.6684e-05 //Tons/in^2,
		}
	};
	private Frame ivjFRMmain = null;
	private Dialog ivjAboutDialog = null;
	private Label ivjURLLabel = null;
	private Button ivjQuitButton = null;
	private Button ivjAboutButton = null;
	private Label ivjLBLmsg = null;
	private TextField ivjTF1 = null;
	private TextField ivjTF2 = null;
	private Label ivjTitleLabel = null;
	private Label ivjFreewareLabel = null;
	private Label ivjCopyLabel = null;
	private Label ivjAuthorLabel = null;
	private Button ivjOKButton = null;
	private Label ivjHomepageLabel = null;
	private Label ivjWarrantyLabel = null;
	private List ivjCategoryList = null;
	private Panel ivjButtonPanel = null;
	private GridLayout ivjTopPanelGridLayout = null;
	private GridLayout ivjBottomPanelGridLayout = null;
	
	// conversion unit descriptions
	public String [] types = {"Weight/Mass", "Volume/Capacity", "Length/Distance", "Area/Surface", "Time",
			"Velocity/Speed", "Energy/Work", "Power", "Pressure", "Temperature"}; 
	/**
	 * One row per entry in types, in the same order. Temperature has a units row but no fact row.
	 * Duplicate names such as the two "Rods" entries are allowed, because lookups use indexes, not
	 * names. The only exceptions are the temperature names, which convert matches as strings.
	 */
	public String [][] units = {
		{	//weight/mass
			"Milligrams",
			"Grains",
			"Grams",
			"Scruples",
			"Penny-weights",
			"Drams (avdp.)",
			"Drams (ap.,troy)",
			"Ounces (avdp.)",
			"Ounces (ap.,troy)",
			"Pounds (ap.,troy)",
			"Pounds (avdp.)",
			"Kilograms",
			"Tons (short)",
			"Tons (metric)",
			"Tons (long)",
			"Drachms",
			"Hectograms",
			"Quarters",
			"Quintals",
			"Stones",
			"U.K. 100weights",
			"U.S. 100weights"
		},
		{	//volume/capacity
			"Milliliters",
			"Drams",
			"Teaspoons",
			"Tablespoons",
			"Cubic inches",
			"Ounces (U.S., fluid)",
			"Gills",
			"Cups",
			"Pints (liquid)",
			"Pints (dry)",
			"Quarts (liquid)",
			"Liters",
			"Quarts (dry)",
			"Gallons (U.S., liquid)",
			"Gallons (U.S., dry)",
			"Gallons (U.K., liquid)",
			"Pecks",
			"Cubic feet",
			"Bushels",
			"Barrels (U.S., dry)",
			"Barrels (31.5 gal.)",
			"Barrels (petroleum)",
			"Hogsheads",
			"Cubic Yards",
			"Cubic meters"
		},
		{// length or distance
				"Points (typographic)",
				"Millimeters",
  				"Picas",
  				"Centimeters",
  				"Inches",
  				"Feet",
  				"Yards",
  				"Meters",
  				"Fathoms",
  				"Rods",
  				"Furlongs",
  				"Kilometers",
  				"Miles (statute)",
  				"Miles (nautical)",
  				"Light years",
  				"Chains",
  				"Ciceros",
  				"Links",
				"Perchs",
				"Poles",
				"Rods",
				"Twips"
		},
		{	//area or surface
  				"Square millimeters",
  				"Square centimeters",
  				"Square inches",
  				"Square feet",
  				"Square yards",
  				"Square meters",
  				"Acres",
  				"Hectacres",
  				"Square kilometers",
  				"Square miles"
		},
		{ //time
  				"Seconds (sidereal)",
  				"Seconds (mean sol.)",
  				"Minutes (sidereal)",
  				"Minutes (mean sol.)",
  				"Hours (sidereal)",
  				"Hours (mean sol.)",
  				"Days (sidereal)",
  				"Days (mean sol.)",
  				"Weeks (mean cal.)",
  				"Months (lunar)",
  				"Months (mean cal.)",
  				"Years (calendar)",
  				"Years (mean sol.)",
  				"Years (sidereal.)"
		},
		{//velocity/speed units
  				"Centimeters per hour",
  				"Centimeters per minute",
  				"Centimeters per second",
  				"Inche per hour",
  				"Inches per minute",
  				"Inches per second",
  				"Feet per hour",
  				"Feet per miute",
 				"Feet per second",
  				"Meters per hour",
  				"Meters per minute",
  				"Meters per second",
  				"Kilometers per hour",
  				"Kilometers per minute",
  				"Kilometers per second",
  				"Miles per hour",
  				"Miles per minute",
  				"Miles per second",
				"Knots"
		},
		{ //Energy
  				"Ergs or dyne-cm",
  				"Gram-cm",
  				"Foot-poundals",
  				"Joules or Watt-secs",
  				"Foot-lbs",
  				"Calories",
  				"Kilogram-meters",
  				"B.t.u.'s",
  				"Watt-hours",
  				"Kilocalories",
  				"Horsepower-hours",
  				"Kilowatt-hours"
		},
		{
				"Ergs/sec or dyn-cm/sec",
  				"Gram-cm per second",
  				"Foot-lbd. per hour",
  				"Foot-lbs. per minute",
  				"Calories per minute",
  				"B.t.u.'s per hour",
  				"Watts or joule/sec.",
  				"Foot-lbs. per second",
  				"B.t.u's per minute",
  				"Kilocalories per minute",
  				"Horsepower (metric)",
  				"Horsepower (mech.)",
  				"Horsepower (electric)",
  				"Kilowatts",
  				"B.t.u.'s per second"
		},
		{
				"Cm of H2O at 4 Celsius",
  				"Grams/cm^2",
  				"Millibars",
  				"Torrs or mm of Hg",
  				"In of H20 at 39.2 Farhrenheit",
  				"Ounces/in^2",
  				"Cm of Hg at 0 Celsius",
  				"Ft of H2O at 39.2 Farhrenheit",
  				"In of Hg at 32 Farhrenheit",
  				"Pound/in^2",
  				"Tons/ft^2",
  				"Kg/cm^2",
  				"Bars",
  				"Atmos.",
  				"Tons/in^2"
		},
		{
			"Celsius",
			"Kelvin",
			"Fahrenheit"
		}
	};

	/**
	 * Dispatch goes by identity against the lazily created components. Each getter returns the
	 * same instance on every call, so == holds.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getTF1())
			convertTopToBottom(e);
		if (e.getSource() == getOKButton())
			disposeAboutOnOK(e);
		if (e.getSource() == getAboutButton())
			showAbout(e);
		if (e.getSource() == getTF2())
			convertBottomToTop(e);
		if (e.getSource() == getQuitButton())
			terminateOnQuit(e);
	}
	/**
	 * Rebuilds the unit menus for the selected category. If nothing is selected, the index is -1
	 * and select throws. The exception is discarded here, so the menus keep their old contents.
	 */
	private void fillUnitMenus( ItemEvent arg1) {
		try {
			select(getCategoryList().getSelectedIndex());
		} catch (java.lang.Throwable ivjExc) {
    }
}
/**
 * Disposing the dialog frees its peer. The cached ivjAboutDialog is kept, so the About button can
 * show it again later.
 */
private void disposeAboutOnClosing( WindowEvent arg1) {
	try {
		getAboutDialog().dispose();
	} catch (java.lang.Throwable ivjExc) {
    }
}
private void disposeAboutOnOK( ActionEvent arg1) {
	try {
		getAboutDialog().dispose();
	} catch (java.lang.Throwable ivjExc) {
    }
}
/**
 * Shows the cached dialog, building it on the first use.
 */
private void showAbout( ActionEvent arg1) {
	try {
		getAboutDialog().show();
	} catch (java.lang.Throwable ivjExc) {
    }
}
private void disposeMainFrame( WindowEvent arg1) {
	try {
		getFRMmain().dispose();	  	
	} catch (java.lang.Throwable ivjExc) {
    }
}
/**
 * The reverse of convertTopToBottom: Enter in TF2 converts from the CH2 unit to the CH1 unit and
 * writes the result into TF1.
 */
private void convertBottomToTop( ActionEvent arg1) {
	try {
		getTF1().setText(String.valueOf(convert(getCategoryList().getSelectedIndex(),
					new Double(getTF2().getText()).doubleValue(),
					getCH2().getSelectedIndex(),getCH1().getSelectedIndex())));
	} catch (java.lang.Throwable ivjExc) {
    }
}
/**
 * Enter in TF1 converts its text from the CH1 unit to the CH2 unit and writes the result to TF2.
 * If the text is not a number, new Double throws NumberFormatException, which is swallowed, so TF2
 * is left as it was.
 */
private void convertTopToBottom(ActionEvent arg1) {
	try {
		getTF2().setText(String.valueOf(convert(getCategoryList().getSelectedIndex(),
					new Double(getTF1().getText()).doubleValue(),
					getCH1().getSelectedIndex(),getCH2().getSelectedIndex())));
	} catch (java.lang.Throwable ivjExc) {
    }
}
/**
 * A change of the CH1 unit rewrites TF1 from the current TF2 value. The source and target are
 * swapped, so TF1 is expressed in the newly chosen CH1 unit.
 */
private void rewriteTopField( ItemEvent arg1) {
	try {
			getTF1().setText(String.valueOf(convert(getCategoryList().getSelectedIndex(),
					new Double(getTF2().getText()).doubleValue(),
					getCH2().getSelectedIndex(),getCH1().getSelectedIndex())));
	} catch (java.lang.Throwable ivjExc) {
    }
}
/**
 * A change of the CH2 unit rewrites TF2 from the current TF1 value, in the newly chosen CH2 unit.
 */
private void rewriteBottomField( ItemEvent arg1) {
	try {
		getTF2().setText(String.valueOf(convert(getCategoryList().getSelectedIndex(),
					new Double(getTF1().getText()).doubleValue(),
					getCH1().getSelectedIndex(),getCH2().getSelectedIndex())));
	} catch (java.lang.Throwable ivjExc) {
    }
}
private void terminateOnClosing(WindowEvent arg1) {
	try {
		this.terminate();	
	} catch (java.lang.Throwable ivjExc) {
    }
}
private void terminateOnQuit( ActionEvent arg1) {
	try {
		this.terminate();
	} catch (java.lang.Throwable ivjExc) {
    }
}
/**
 * Called after a category change so the top field no longer holds a value in a unit of the old
 * category.
 */
private void resetTopField( ItemEvent arg1) {
	try {
		getTF1().setText("0");
	} catch (java.lang.Throwable ivjExc) {
    }
}
private void retitleFrame(ItemEvent arg1) {
	try {
		getFRMmain().setTitle(getCategoryList().getSelectedItem());
	} catch (java.lang.Throwable ivjExc) {
    }
}
/**
 * Converts value from the unit at index from to the unit at index to within category type. Linear
 * units go through the base unit: divide by the source factor, then multiply by the target factor.
 * For example, 2 km to meters is 2 / 1.0e-3 * 1.0 = 2000. Temperature goes through Celsius instead.
 * A type or unit index that is out of range, such as -1 when nothing is selected, throws an
 * ArrayIndexOutOfBoundsException. The callers below swallow it.
 */
public double convert(int type,double value,int from,int to) {
// same unit or same factor: nothing to convert (temperature has no factor row)
	if (	(from==to) ||
			(!types[type].equals("Temperature") && fact[type][from]==fact[type][to]) )
		return value;
	// Temperature is offset-based, not a pure ratio, so it cannot use the factor table. The lookup
	// goes by unit name, so these strings must match the entries in units exactly.
	if (types[type].equals("Temperature")) {
		// convert to celsius
		double celsius=value,result;
		if (units[type][from].equals("Kelvin")) {
			celsius=value-273.15;
		}
		if (units[type][from].equals("Fahrenheit")) {
			// Example: 212 F gives (212-32)*5/9 = 100 C. The Kelvin branch further down then turns
			// this into 373.15.
			celsius=(value-32)*5/9;
		}
		// A Celsius target needs no step, so it keeps the intermediate Celsius value.
		result=celsius;
		if (units[type][to].equals("Fahrenheit")) {
			result=celsius*9/5+32;
		}
		if (units[type][to].equals("Kelvin")) {
			result=celsius+273.15;
	   }
		return result;
	} else {
		// Dividing first brings the value into base units. The source factor is never zero in the
		// shown rows, so the division cannot produce infinity.
		return ((value/fact[type][from])*fact[type][to]);
   }
}
public String getAppletInfo() {
	return "Unico by Jane Doe, jdoe@mail.example.";
}
private Button getQuitButton() {
	if (ivjQuitButton == null) {
		try {
			ivjQuitButton = new Button();
			ivjQuitButton.setName("Button1");
			ivjQuitButton.setLabel("Quit");
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjQuitButton;
}
private Button getOKButton() {
	if (ivjOKButton == null) {
		try {
			ivjOKButton = new Button();
			ivjOKButton.setName("Button11");
			ivjOKButton.setLabel("   OK   ");
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjOKButton;
}
private Button getAboutButton() {
	if (ivjAboutButton == null) {
		try {
			ivjAboutButton = new Button();
			ivjAboutButton.setName("Button2");
			ivjAboutButton.setLabel("About");
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjAboutButton;
}
private Choice getCH1() {
	if (ivjCH1 == null) {
		try {
			ivjCH1 = new Choice();
			ivjCH1.setName("CH1");
			ivjCH1.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjCH1;
}
private Choice getCH2() {
	if (ivjCH2 == null) {
		try {
			ivjCH2 = new Choice();
			ivjCH2.setName("CH2");
			ivjCH2.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjCH2;
}
/**
 * The dialog is built only on the first call. Later calls create the constraint objects and then
 * discard them unused. The nested getAboutDialog() calls inside the block do not recurse, because
 * ivjAboutDialog is assigned before they run.
 */
private Dialog getAboutDialog() {
	java.awt.GridBagConstraints constraintsTitleLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsFreewareLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsCopyLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsHomepageLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsAuthorLabel = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsOKButton = new java.awt.GridBagConstraints();
	java.awt.GridBagConstraints constraintsWarrantyLabel = new java.awt.GridBagConstraints();
	if (ivjAboutDialog == null) {
		try {
			// The Dialog needs a Frame owner. A fresh, never-shown Frame is created for it rather
			// than using the main frame.
			ivjAboutDialog = new Dialog(new Frame());
			ivjAboutDialog.setName("Dialog2");
			ivjAboutDialog.setLayout(new java.awt.GridBagLayout());
			ivjAboutDialog.setBounds(494, 195, 393, 211);
			ivjAboutDialog.setTitle("About unico");
			// All items share column 4, and the gridy values only set the vertical order: TitleLabel,
			// FreewareLabel, CopyLabel, WarrantyLabel, HomepageLabel, AuthorLabel, then OKButton.
			// GridBagLayout gives empty rows no height, so the gaps between gridy values add no space.
			constraintsTitleLabel.gridx = 4; constraintsTitleLabel.gridy = 0;
			constraintsTitleLabel.gridwidth = 1; constraintsTitleLabel.gridheight = 1;
			constraintsTitleLabel.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsTitleLabel.weightx = 0.0;
			constraintsTitleLabel.weighty = 0.0;
			((java.awt.GridBagLayout)getAboutDialog().getLayout()).setConstraints(getTitleLabel(), constraintsTitleLabel);
			getAboutDialog().add(getTitleLabel());
			constraintsFreewareLabel.gridx = 4; constraintsFreewareLabel.gridy = 12;
			constraintsFreewareLabel.gridwidth = 1; constraintsFreewareLabel.gridheight = 1;
			constraintsFreewareLabel.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsFreewareLabel.weightx = 0.0;
			constraintsFreewareLabel.weighty = 0.0;
			((java.awt.GridBagLayout)getAboutDialog().getLayout()).setConstraints(getFreewareLabel(), constraintsFreewareLabel);
			getAboutDialog().add(getFreewareLabel());
			constraintsCopyLabel.gridx = 4; constraintsCopyLabel.gridy = 13;
			constraintsCopyLabel.gridwidth = 1; constraintsCopyLabel.gridheight = 1;
			constraintsCopyLabel.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsCopyLabel.weightx = 0.0;
			constraintsCopyLabel.weighty = 0.0;
			((java.awt.GridBagLayout)getAboutDialog().getLayout()).setConstraints(getCopyLabel(), constraintsCopyLabel);
			getAboutDialog().add(getCopyLabel());
			constraintsHomepageLabel.gridx = 4; constraintsHomepageLabel.gridy = 19;
			constraintsHomepageLabel.gridwidth = 1; constraintsHomepageLabel.gridheight = 1;
			constraintsHomepageLabel.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsHomepageLabel.weightx = 0.0;
			constraintsHomepageLabel.weighty = 0.0;
			((java.awt.GridBagLayout)getAboutDialog().getLayout()).setConstraints(getHomepageLabel(), constraintsHomepageLabel);
			getAboutDialog().add(getHomepageLabel());
			constraintsAuthorLabel.gridx = 4; constraintsAuthorLabel.gridy = 20;
			constraintsAuthorLabel.gridwidth = 1; constraintsAuthorLabel.gridheight = 1;
			constraintsAuthorLabel.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsAuthorLabel.weightx = 0.0;
			constraintsAuthorLabel.weighty = 0.0;
			((java.awt.GridBagLayout)getAboutDialog().getLayout()).setConstraints(getAuthorLabel(), constraintsAuthorLabel);
			getAboutDialog().add(getAuthorLabel());
			constraintsOKButton.gridx = 4; constraintsOKButton.gridy = 21;
			constraintsOKButton.gridwidth = 1; constraintsOKButton.gridheight = 1;
			constraintsOKButton.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsOKButton.weightx = 0.0;
			constraintsOKButton.weighty = 0.0;
			((java.awt.GridBagLayout)getAboutDialog().getLayout()).setConstraints(getOKButton(), constraintsOKButton);
			getAboutDialog().add(getOKButton());
			constraintsWarrantyLabel.gridx = 4; constraintsWarrantyLabel.gridy = 17;
			constraintsWarrantyLabel.gridwidth = 1; constraintsWarrantyLabel.gridheight = 1;
			constraintsWarrantyLabel.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsWarrantyLabel.weightx = 0.0;
			constraintsWarrantyLabel.weighty = 0.0;
			((java.awt.GridBagLayout)getAboutDialog().getLayout()).setConstraints(getWarrantyLabel(), constraintsWarrantyLabel);
			getAboutDialog().add(getWarrantyLabel());
		} catch (java.lang.Throwable ivjExc) {
        	handleException(ivjExc);
        }
    }
	return ivjAboutDialog;
}
/**
 * The nested getFRMmain() call inside does not recurse, because the field is already assigned by
 * then. Listeners are added to this frame in initConnections, and closing it reaches terminate.
 */
private Frame getFRMmain() {
	if (ivjFRMmain == null) {
		try {
			ivjFRMmain = new Frame();
			ivjFRMmain.setName("FRMmain");
			ivjFRMmain.setTitle("UniCo");
			ivjFRMmain.setLayout(new java.awt.BorderLayout());
			ivjFRMmain.setBounds(37, 221, 432, 156);
			ivjFRMmain.setResizable(true);
			getFRMmain().add("South", getButtonPanel());
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjFRMmain;
}
private Label getURLLabel() {
	if (ivjURLLabel == null) {
		try {
			ivjURLLabel = new Label();
			ivjURLLabel.setName("Label1");
			ivjURLLabel.setAlignment(java.awt.Label.CENTER);
			ivjURLLabel.setText("http://home.example/~jdoe/unico");
			ivjURLLabel.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjURLLabel;
}
private Label getCopyLabel() {
	if (ivjCopyLabel == null) {
		try {
			ivjCopyLabel = new Label();
			ivjCopyLabel.setName("Label10");
			ivjCopyLabel.setAlignment(java.awt.Label.CENTER);
			ivjCopyLabel.setText("You can copy and distribute it without limitations");
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjCopyLabel;
}
private Label getAuthorLabel() {
	if (ivjAuthorLabel == null) {
		try {
			ivjAuthorLabel = new Label();
			ivjAuthorLabel.setName("Label11");
			ivjAuthorLabel.setAlignment(java.awt.Label.CENTER);
			ivjAuthorLabel.setText("Author : Jane Doe" + "   jdoe@mail.example");
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjAuthorLabel;
}
private Label getHomepageLabel() {
	if (ivjHomepageLabel == null) {
		try {
			ivjHomepageLabel = new Label();
			ivjHomepageLabel.setName("Label12");
			ivjHomepageLabel.setAlignment(java.awt.Label.CENTER);
			ivjHomepageLabel.setText("Unico homepage : http://home.example/~jdoe/unico");
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjHomepageLabel;
}
private Label getWarrantyLabel() {
	if (ivjWarrantyLabel == null) {
		try {
			ivjWarrantyLabel = new Label();
			ivjWarrantyLabel.setName("Label13");
			ivjWarrantyLabel.setAlignment(java.awt.Label.CENTER);
			ivjWarrantyLabel.setText("The software is provided without any warranty.");
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjWarrantyLabel;
}
private Label getTitleLabel() {
	if (ivjTitleLabel == null) {
		try {
			ivjTitleLabel = new Label();
			ivjTitleLabel.setName("Label8");
			ivjTitleLabel.setFont(new java.awt.Font("dialog", java.awt.Font.PLAIN, 14));
			ivjTitleLabel.setAlignment(java.awt.Label.CENTER);
			ivjTitleLabel.setText("UniCo 1.0");
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjTitleLabel;
}
private Label getFreewareLabel() {
	if (ivjFreewareLabel == null) {
		try {
			ivjFreewareLabel = new Label();
			ivjFreewareLabel.setName("Label9");
			ivjFreewareLabel.setAlignment(java.awt.Label.CENTER);
			ivjFreewareLabel.setText("This program is free for non-commercial purposes");
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjFreewareLabel;
}
private Label getLBLmsg() {
	if (ivjLBLmsg == null) {
		try {
			ivjLBLmsg = new Label();
			ivjLBLmsg.setName("LBLmsg");
			ivjLBLmsg.setAlignment(java.awt.Label.CENTER);
			ivjLBLmsg.setText("Thank you for using UniCo");
			ivjLBLmsg.setBackground(java.awt.Color.lightGray);
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjLBLmsg;
}
private List getCategoryList() {
	if (ivjCategoryList == null) {
		try {
			ivjCategoryList = new List();
			ivjCategoryList.setName("List1");
			ivjCategoryList.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjCategoryList;
}
private Panel getTopPanel() {
	if (ivjTopPanel == null) {
		try {
			ivjTopPanel = new Panel();
			ivjTopPanel.setName("Panel1");
			ivjTopPanel.setLayout(getTopPanelGridLayout());
			ivjTopPanel.add(getCH1(),getCH1().getName());
			ivjTopPanel.add(getTF1(),getTF1().getName());
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjTopPanel;
}
private Panel getBottomPanel() {
	if (ivjBottomPanel == null) {
		try {
			ivjBottomPanel = new Panel();
			ivjBottomPanel.setName("Panel11");
			ivjBottomPanel.setLayout(getBottomPanelGridLayout());
			ivjBottomPanel.add(getCH2(),getCH2().getName());
			ivjBottomPanel.add(getTF2(),getTF2().getName());
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjBottomPanel;
}
/**
 * This builds a new GridLayout on every call. The local variable shadows the field, so
 * ivjBottomPanelGridLayout is never set. A GridLayout with 2 columns and 0 rows lays out the menu
 * and the text field side by side.
 */
private GridLayout getBottomPanelGridLayout() {
	GridLayout ivjBottomPanelGridLayout = null;
	try {
		ivjBottomPanelGridLayout = new GridLayout();
		ivjBottomPanelGridLayout.setColumns(2);
	} catch (java.lang.Throwable ivjExc) {
    }
return ivjBottomPanelGridLayout;
}
/**
 * Same as getBottomPanelGridLayout: a new two-column layout each call, and the field stays null.
 */
private GridLayout getTopPanelGridLayout() {
	GridLayout ivjTopPanelGridLayout = null;
	try {
		ivjTopPanelGridLayout = new GridLayout();
		ivjTopPanelGridLayout.setColumns(2);
	} catch (java.lang.Throwable ivjExc) {
    }
	return ivjTopPanelGridLayout;
}
private Panel getButtonPanel() {
	if (ivjButtonPanel == null) {
		try {
			ivjButtonPanel = new Panel();
			ivjButtonPanel.setName("Panel2");
			ivjButtonPanel.setLayout(new java.awt.BorderLayout());
			getButtonPanel().add("West", getQuitButton());
			getButtonPanel().add("East", getAboutButton());
			getButtonPanel().add("Center", getURLLabel());
		} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjButtonPanel;
}
/**
 * Always returns 400x210. main sizes the frame from this value, not from the 453x154 passed to
 * setSize in init.
 */
public java.awt.Dimension getSize() {
	return new Dimension(400,210);
}
private TextField getTF1() {
	if (ivjTF1 == null) {
		try {
			ivjTF1 = new TextField();
			ivjTF1.setName("TF1");
			ivjTF1.setBackground(java.awt.Color.white);
    	} catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
        }
    }
	return ivjTF1;
}
private TextField getTF2() {
	if (ivjTF2 == null) {
		try {
			ivjTF2 = new TextField();
			ivjTF2.setName("TF2");
			ivjTF2.setBackground(java.awt.Color.white);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTF2;
}
/**
 * Empty, so a failure inside a lazy getter leaves that component null or half set up, and nothing
 * is reported.
 */
private void handleException(Throwable exception) {
}
/**
 * The components must be added before initConnections runs. Populating CategoryList comes last, so
 * the categories are already listed when events start. The removeAll guard keeps the list from
 * holding duplicates if init runs again.
 */
public void init() {
	super.init();
	try {
		setName("Unico");
		setLayout(new java.awt.BorderLayout());
		setBackground(java.awt.Color.lightGray);
		setSize(453, 154);
		add("North", getTopPanel());
		add("South", getBottomPanel());
		add("West", getCategoryList());
		add("Center", getLBLmsg());
		initConnections();

// initialize categories
		List categories = getCategoryList();
// Initialise the list box on the left
		if (categories.getItemCount() > 0) // remove existing elements
			categories.removeAll();
// add new ones
		for (int i=0;i<types.length;i++)
			categories.addItem(types[i]);

	} catch (java.lang.Throwable ivjExc) {
    handleException(ivjExc);
    }
}
/**
 * The single instance listens to every component and sends events onward by comparing the source.
 * Any new component must be added both here and to the matching dispatcher.
 */
private void initConnections() {
	getCategoryList().addItemListener(this);
	getTF1().addActionListener(this);
	getAboutDialog().addWindowListener(this);
	getOKButton().addActionListener(this);
	getAboutButton().addActionListener(this);
	getFRMmain().addWindowListener(this);
	getTF2().addActionListener(this);
	getCH1().addItemListener(this);
	getCH2().addItemListener(this);
	getQuitButton().addActionListener(this);
}
/**
 * The three CategoryList branches run in order. fillUnitMenus refills both unit menus for the new
 * category, retitleFrame retitles the main frame, and resetTopField resets the top field to "0".
 * CH1 and CH2 changes recompute one field from the other.
 */
public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == getCategoryList())
		fillUnitMenus(e);
	if (e.getSource() == getCategoryList())
		retitleFrame(e);
	if (e.getSource() == getCH1())
		rewriteTopField(e);
	if (e.getSource() == getCH2())
		rewriteBottomField(e);
	if (e.getSource() == getCategoryList())
		resetTopField(e);
}
/**
 * This runs the applet as a standalone program inside the main frame. destroy is called right
 * after the frame is shown, but the window stays open because AWT handles events on its own
 * thread. The program ends through terminate.
 */
public static void main(String args[]) {
	try {
		/* Create the applet and its frame */
		Unico aUnico = new Unico();
		Frame frame = aUnico.getFRMmain(); 
		/* Add the bean to the frame */
		frame.add("Center", aUnico);
		/* Set size of the frame */
		frame.setSize(aUnico.getSize());

		/* Initialize the bean */
		aUnico.init();
		/* Start executing the bean */
		aUnico.start();
		/* Show the frame */
		frame.setVisible(true);
		
		/* clean up */
		aUnico.destroy();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception occurred in main() of java.applet.Applet");
		}
	}
// Fill both unit menus for the selected category
public void select(int index) {
	String[] names = units[index]; // throws for index -1 before the menus are emptied
	Choice menu1 = getCH1();
	Choice menu2 = getCH2();
	// Initialise the options menu for category (index).
	// Remove existing elements
	if (menu1.getItemCount()>0)
			menu1.removeAll();
	if (menu2.getItemCount()>0)
			menu2.removeAll();
	// Add new units from arrays
	for (int i=0;i<names.length;i++) {
			menu1.addItem(units[index][i]);
			menu2.addItem(units[index][i]);
	}
}
/**
 * Prints the program's notice to standard output and then exits the whole JVM with status 0.
 */
public void terminate() {
	System.out.println();
	System.out.println("UniCo 1.0");
	System.out.println("Freeware -- provided with no warranty");
	System.out.println("author : Jane Doe");
	System.out.println("e-mail : jdoe@mail.example");
	System.out.println("http://home.example/~jdoe/unico/index.html");
	System.out.println("");
	System.exit(0);
}
	/* Windows listeners */
	public void windowActivated(WindowEvent e) { }
	public void windowClosed(WindowEvent e) { }
	/**
	 * For the main frame, the frame is disposed first, and then terminate ends the JVM with
	 * System.exit. Closing the About dialog only disposes it.
	 */
	public void windowClosing(WindowEvent e) {
		if (e.getSource() == getAboutDialog()) 
			disposeAboutOnClosing(e);
		if (e.getSource() == getFRMmain()) 
			disposeMainFrame(e);
		if (e.getSource() == getFRMmain()) 
			terminateOnClosing(e);	
	}
	public void windowDeactivated(WindowEvent e) { }
	public void windowDeiconified(WindowEvent e) { }
	public void windowIconified(WindowEvent e) { }
	public void windowOpened(WindowEvent e) { }
}
