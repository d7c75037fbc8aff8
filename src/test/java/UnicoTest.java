/*
 * Tests the unit-conversion program end to end. Each test starts it through Unico.main, picks out
 * the new frame and about dialog by title, and sends item, action and window events to components
 * found by name. Events go through EventQueue.invokeAndWait, so the program's listeners have
 * finished before the assertions read text fields, menus and titles. The quit test installs a
 * SecurityManager that blocks System.exit and records its status, and it captures standard output
 * to check the printed notice.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Starts UniCo through its own main, as a user does, and drives it by delivering events to the
 * components it names, on the event thread, so that the listeners initConnections registers run.
 * Needs a display (xvfb-run on a machine with none).
 */
public class UnicoTest {
	/**
	 * Positions in the category list: the start test shows index 9 is "Temperature", and choosing
	 * 2 retitles the frame "Length/Distance".
	 */
	private static final int LENGTH = 2, TEMPERATURE = 9;
	private Frame frame;
	private Dialog about;

	@Before
	public void start() {
		// Snapshot taken before main runs, so windows from earlier tests are skipped and only
		// windows this start created are matched by title.
		java.util.List<Window> before = Arrays.asList(Window.getWindows());
		Unico.main(new String[0]);
		for (Window w : Window.getWindows()) {
			if (before.contains(w))
				continue;
			// If neither title matches, frame or about stays null and the tests using it fail with
			// a NullPointerException.
			if (w instanceof Dialog && "About unico".equals(((Dialog) w).getTitle()))
				about = (Dialog) w;
			else if (w instanceof Frame && "UniCo".equals(((Frame) w).getTitle()))
				frame = (Frame) w;
		}
	}

	@After
	public void closeWindows() {
		// Disposes every window, including the about dialog, so each test begins with nothing of
		// the program left showing.
		for (Window w : Window.getWindows())
			w.dispose();
	}

	@Test
	public void startShowsCategoriesEmptyMenusMessageAndButtons() {
		assertTrue(frame.isShowing());
		List list = (List) find("List1");
		assertEquals(10, list.getItemCount());
		assertEquals("Weight/Mass", list.getItem(0));
		assertEquals("Temperature", list.getItem(9));
		assertEquals(0, ((Choice) find("CH1")).getItemCount());
		assertEquals(0, ((Choice) find("CH2")).getItemCount());
		assertEquals("Thank you for using UniCo", ((Label) find("LBLmsg")).getText());
		assertEquals("Quit", ((Button) find("Button1")).getLabel());
		assertEquals("About", ((Button) find("Button2")).getLabel());
		assertEquals("http://home.example/~jdoe/unico", ((Label) find("Label1")).getText());
	}

	@Test
	public void choosingACategoryFillsBothMenusRetitlesAndResetsTheTopField() throws Exception {
		// A nonzero value is entered first so the test can show that picking a category puts "0"
		// back in the top field.
		enter("TF1", "5");
		choose("List1", LENGTH);
		for (String menu : new String[] {"CH1", "CH2"}) {
			Choice units = (Choice) find(menu);
			assertEquals(22, units.getItemCount());
			assertEquals("Points (typographic)", units.getItem(0));
			assertEquals("Twips", units.getItem(21));
		}
		assertEquals("Length/Distance", frame.getTitle());
		assertEquals("0", text("TF1"));
	}

	@Test
	public void enterInTheTopFieldConvertsDownAndIgnoresNonNumbers() throws Exception {
		// Items 11 and 7 differ by a factor of 1000, so 2 becomes 2000.0; the result is a double,
		// hence the ".0".
		lengthFromTo(11, 7); // Kilometers to Meters
		enter("TF1", "2");
		assertEquals("2000.0", text("TF2"));
		// Non-numeric and empty input leave the bottom field at its last value rather than
		// clearing it or writing zero.
		enter("TF1", "abc");
		assertEquals("2000.0", text("TF2"));
		enter("TF1", "");
		assertEquals("2000.0", text("TF2"));
		// Switching category refills the menus; Quintals to Kilograms then turns 3 into 300.0.
		choose("List1", 0); // Weight/Mass
		choose("CH1", 18); // Quintals
		choose("CH2", 11); // Kilograms
		enter("TF1", "3");
		assertEquals("300.0", text("TF2"));
	}

	@Test
	public void enterInTheBottomFieldConvertsUp() throws Exception {
		lengthFromTo(11, 7);
		// Enter in the bottom field runs the conversion in reverse: 1609.344 divided by 1000 gives
		// 1.609344.
		enter("TF2", "1609.344");
		assertEquals("1.609344", text("TF1"));
	}

	@Test
	public void changingTheTopUnitRewritesTheTopField() throws Exception {
		lengthFromTo(11, 7);
		enter("TF1", "2");
		// The top value is re-expressed in the new unit (2 becomes 200000.0) while the bottom
		// field keeps 2000.0, since the quantity is unchanged.
		choose("CH1", 3); // Centimeters
		assertEquals("200000.0", text("TF1"));
		assertEquals("2000.0", text("TF2"));
	}

	@Test
	public void changingTheBottomUnitRewritesTheBottomField() throws Exception {
		lengthFromTo(11, 7);
		enter("TF1", "2");
		choose("CH2", 1); // Millimeters
		assertEquals("2000000.0", text("TF2"));
		// The top text is still exactly "2", not "2.0", which shows the top field was not
		// rewritten.
		assertEquals("2", text("TF1"));
	}

	@Test
	public void temperatureUsesOffsets() throws Exception {
		choose("List1", TEMPERATURE);
		choose("CH1", 2); // Fahrenheit
		choose("CH2", 1); // Kelvin
		enter("TF1", "212");
		// 212 Fahrenheit gives 373.15 Kelvin; switching the bottom unit to Celsius then rewrites
		// the bottom field as 100.0.
		assertEquals("373.15", text("TF2"));
		choose("CH2", 0); // Celsius
		assertEquals("100.0", text("TF2"));
	}

	@Test
	public void sameUnitOrSameFactorGivesTheValueBackUnchanged() throws Exception {
		choose("List1", TEMPERATURE);
		choose("CH1", 1);
		choose("CH2", 1); // Kelvin to Kelvin: through Celsius it would come back as 0.10000000000002274
		enter("TF1", "0.1");
		assertEquals("0.1", text("TF2"));
		lengthFromTo(19, 20); // Poles and Rods share a factor: dividing and multiplying gives 0.9999999999999999
		enter("TF1", "1");
		assertEquals("1.0", text("TF2"));
	}

	@Test
	public void categoryChangeWithNothingSelectedKeepsTheUnits() throws Exception {
		choose("List1", LENGTH);
		List list = (List) find("List1");
		// Deselecting and sending DESELECTED on the event thread leaves the list with no selection
		// when its listener runs; the menus must still hold 22 items each.
		EventQueue.invokeAndWait(() -> {
			list.deselect(LENGTH);
			list.dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, LENGTH, ItemEvent.DESELECTED));
		});
		assertEquals(22, ((Choice) find("CH1")).getItemCount());
		assertEquals(22, ((Choice) find("CH2")).getItemCount());
	}

	@Test
	public void aboutShowsTheNoticesOkHidesAndClosingHides() throws Exception {
		// The OK button belongs to the dialog, not the frame, so the search starts from the
		// dialog.
		Component ok = find(about, "Button11");
		press("Button2");
		assertTrue(about.isVisible());
		java.util.List<String> notices = new ArrayList<>();
		for (Component c : about.getComponents())
			if (c instanceof Label)
				notices.add(((Label) c).getText());
		assertEquals(Arrays.asList("UniCo 1.0", "This program is free for non-commercial purposes",
				"You can copy and distribute it without limitations",
				"Unico homepage : http://home.example/~jdoe/unico",
				"Author : Jane Doe   jdoe@mail.example", "The software is provided without any warranty."),
				notices);
		fire(ok, new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK"));
		assertFalse(about.isVisible());
		press("Button2");
		assertTrue(about.isVisible());
		// Closing hides the dialog rather than disposing it, which is why About can show it again
		// afterwards.
		fire(about, new WindowEvent(about, WindowEvent.WINDOW_CLOSING));
		assertFalse(about.isVisible());
	}

	@Test
	public void quitAndClosingTheWindowPrintTheNoticeAndExitWithZero() throws Exception {
		// The notice starts with an empty line and ends with two line separators, because of the
		// empty strings at each end of the join.
		String notice = String.join(System.lineSeparator(), "", "UniCo 1.0", "Freeware -- provided with no warranty",
				"author : Jane Doe", "e-mail : jdoe@mail.example", "http://home.example/~jdoe/unico/index.html", "", "");
		Component quit = find("Button1");
		assertEquals("exit 0" + notice, exitThrough(quit, new ActionEvent(quit, ActionEvent.ACTION_PERFORMED, "Quit")));
		assertEquals("exit 0" + notice, exitThrough(frame, new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		// After the close path has run, the frame is no longer displayable.
		assertFalse(frame.isDisplayable());
	}

	/** Records the status that System.exit is called with, and keeps it from ending the test JVM. */
	private static class ExitTrap extends SecurityManager {
		Integer status;

		/**
		 * Left empty so that every other permission is allowed, including the
		 * setSecurityManager(null) call that removes the trap.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int status) {
			// The status is stored before throwing, because the exception stops the exit and the
			// status would otherwise be lost.
			this.status = status;
			throw new SecurityException("exit " + status);
		}
	}

	/** Delivers the event with System.exit trapped and standard output caught; gives "exit N" and the output. */
	private String exitThrough(Component target, AWTEvent event) throws Exception {
		ExitTrap trap = new ExitTrap();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Autoflush makes each println reach the buffer before it is read after the event.
		System.setOut(new PrintStream(out, true));
		System.setSecurityManager(trap);
		try {
			fire(target, event);
		} finally {
			// This runs even if fire throws, so later tests get the normal output stream and a
			// working System.exit.
			System.setSecurityManager(null);
			System.setOut(stdout);
		}
		// If exit was never called, status is still null and the result starts "exit null".
		return "exit " + trap.status + out;
	}

	private void lengthFromTo(int from, int to) throws Exception {
		choose("List1", LENGTH);
		choose("CH1", from);
		choose("CH2", to);
	}

	/**
	 * Calling select from code does not notify item listeners, so a matching SELECTED event is
	 * dispatched by hand. Any component that is neither a List nor a Choice gives a
	 * ClassCastException.
	 */
	private void choose(String name, int index) throws Exception {
		Component c = find(name);
		EventQueue.invokeAndWait(() -> {
			if (c instanceof List)
				((List) c).select(index);
			else
				((Choice) c).select(index);
			c.dispatchEvent(new ItemEvent((ItemSelectable) c, ItemEvent.ITEM_STATE_CHANGED, index, ItemEvent.SELECTED));
		});
	}

	private void enter(String name, String text) throws Exception {
		TextField field = (TextField) find(name);
		// The text is set on the event thread first, then an action event is sent, as pressing
		// Enter would, so the listener reads the new text.
		EventQueue.invokeAndWait(() -> field.setText(text));
		fire(field, new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
	}

	private void press(String name) throws Exception {
		Component button = find(name);
		fire(button, new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ((Button) button).getLabel()));
	}

	private static void fire(Component target, AWTEvent event) throws Exception {
		// invokeAndWait blocks until dispatch and all listeners have returned, so the caller's
		// next assertion sees their effects.
		EventQueue.invokeAndWait(() -> target.dispatchEvent(event));
	}

	private String text(String name) {
		return ((TextField) find(name)).getText();
	}

	private Component find(String name) {
		return find(frame, name);
	}

	/**
	 * Searches depth-first in component order and returns the first match by name, or null if
	 * nothing under the container has that name.
	 */
	private static Component find(Container in, String name) {
		for (Component c : in.getComponents()) {
			if (name.equals(c.getName()))
				return c;
			if (c instanceof Container) {
				Component inside = find((Container) c, name);
				if (inside != null)
					return inside;
			}
		}
		return null;
	}
}
