package com.altetra.zipline;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Loads the plug-in as the stand-in server does and drives it with console lines. */
public class ZiplineTest {

	/**
	 * Message tails: sendMessage prints "[name] " before the text, so "[console]" + ON makes one
	 * whole line.
	 */
	private static final String ON = " You may now walk on ziplines!\n";
	private static final String OFF = " You can no longer walk on ziplines!\n";
	/**
	 * Usage tail after "[sender", printed by PluginCommand when the executor returns false.
	 */
	private static final String USAGE = "] /zipline [player]\n";
	/**
	 * Tail of the move line for a player riding the first tripwire: lifted, flying and allowed to
	 * fly.
	 */
	private static final String RIDING = " at 1.6 64.69999998807907 0.5 flying=true allowFlight=true\n";

	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server = new Server();
	
	@Before
	public void load() throws Exception {
		System.setOut(new PrintStream(this.out, true, "UTF-8"));
		this.server.load(getClass().getClassLoader());
		run("block 1 64 0 TRIPWIRE", "block 2 64 0 TRIPWIRE", "block 5 64 0 TRIPWIRE", "block 5 63 0 STONE");
	}
	
	/** Runs the console lines and returns what they print. */
	private String run(String... lines) throws Exception {
		this.out.reset();
		for (String line : lines)
			this.server.run(line);
		return this.out.toString("UTF-8");
	}
	
	@Test
	public void joinSwitchesOnUnlessExempt() throws Exception {
		assertEquals("[console]" + OFF + "[console]" + ON,
				run("join alex", "join bob zipline.exempt", "/zipline alex", "/zipline bob"));
	}
	
	@Test
	public void selfToggleNeedsAPermission() throws Exception {
		// Carl lacks both permissions, so his self toggle prints nothing and he is still on when
		// the console switches him.
		assertEquals("[alex]" + OFF + "[alex]" + ON + "[bob]" + OFF + "[console]" + OFF,
				run("join alex zipline.toggle", "join bob zipline.toggle.others", "join carl", "alex /zipline",
						"alex /zipline", "bob /zipline", "carl /zipline", "/zipline carl"));
	}
	
	@Test
	public void toggleOthersTakesTheFirstPrefixMatch() throws Exception {
		// AL matches alice and alex regardless of case; alice joined first, so she is the one
		// switched off.
		assertEquals("[bob]" + OFF + "[console]" + ON,
				run("join alice", "join alex", "join bob zipline.toggle.others", "bob /zipline AL", "/zipline alice"));
	}
	
	@Test
	public void toggleOthersErrors() throws Exception {
		String red = "] " + ChatColor.RED;
		// Each error reply is followed by the usage line, showing the executor returned false.
		assertEquals("[carl" + red + "You don't have permission to perform this command!\n[carl" + USAGE
				+ "[console" + red + "Could not find a player with that name.\n[console" + USAGE
				+ "[console" + red + "Use /zipline <playername>\n[console" + USAGE,
				run("join carl", "carl /zipline carl", "/zipline bob", "/zipline carl bob"));
	}
	
	/** Enters at a whole height: 64.7 as for 64.2. Bob is creative, carl off, dave over stone. */
	@Test
	public void ride() throws Exception {
		run("join alex", "join bob", "join carl", "join dave", "gamemode bob CREATIVE", "move alex 1.5 64 0.5",
				"move bob 1.5 64 0.5", "move carl 1.5 64 0.5", "move carl 1.6 64 0.5", "/zipline carl", "move dave 5.5 64 0.5");
		// Alex rides over x 1 and 2 and loses flight over air at x 3; creative bob keeps
		// allowFlight; carl, switched off, and dave, over stone, stay at 64.
		assertEquals("alex" + RIDING + "alex at 2.5 64.7 0.5 flying=true allowFlight=true\n"
				+ "alex at 3.5 64.7 0.5 flying=false allowFlight=false\n"
				+ "bob" + RIDING + "bob at 3.5 64.7 0.5 flying=false allowFlight=true\n"
				+ "carl at 1.6 64.0 0.5 flying=false allowFlight=false\n"
				+ "dave at 5.6 64.0 0.5 flying=false allowFlight=false\n",
				run("move alex 1.6 64 0.5", "move alex 2.5 64.7 0.5", "move alex 3.5 64.7 0.5", "move bob 1.6 64 0.5",
						"move bob 3.5 64.7 0.5", "move carl 1.6 64 0.5", "move dave 5.6 64 0.5"));
	}
	
	@Test
	public void quitClearsFlightAndSwitch() throws Exception {
		run("join alex", "move alex 1.5 64 0.5", "move alex 1.6 64 0.5", "quit alex", "join alex",
				"move alex 1.5 64 0.5");
		assertEquals("alex" + RIDING, run("move alex 1.6 64 0.5"));
		assertEquals("[console]" + ON, run("quit alex", "join alex zipline.exempt", "/zipline alex"));
	}
	
	@Test
	public void joinWorksAfterReEnable() throws Exception {
		Zipline plugin = Zipline.instance;
		run("stop");
		plugin.onEnable();
		assertEquals("[console]" + OFF, run("join alex", "/zipline alex"));
	}
}
