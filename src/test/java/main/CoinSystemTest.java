/*
 * Runs the plug-in's coin commands through StandInServer and checks both the chat lines it prints
 * and the coins.yml it saves. Each test passes its script to run, which deletes the saved file,
 * feeds the lines in, and returns everything printed between enabling and disabling the plug-in.
 * Lines starting "op " make a player an operator, lines like "Bob: /coins" are typed by a player,
 * and any other line is typed at the console.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.junit.Test;

/** Each test starts the stand-in server, which loads plugin.yml and main.Main, on a fresh coins.yml. */
public class CoinSystemTest {

	/**
	 * Relative to the working directory, so tests must run from the project root to find the file
	 * the plug-in writes.
	 */
	private static final File COINS = new File("plugins/testplugin/coins.yml");

	/** Types the lines into the server and returns all that it printed. */
	private static String run(String... lines) throws Exception {
		// Deleting first lets each test start with no balances, and lets the
		// assertFalse(COINS.exists()) checks prove that no command saved anything.
		COINS.delete();
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// The printer flushes on each line, so the buffer holds every message once run returns.
		StandInServer.run(new BufferedReader(new StringReader(String.join("\n", lines))),
				new PrintStream(output, true, StandardCharsets.UTF_8));
		return output.toString(StandardCharsets.UTF_8);
	}

	private static void assertPrinted(String output, String... lines) {
		for (String line : lines) {
			// Adding "\n" forces the match to end where a printed message ends. The console's
			// Main.pre + "§cFehler" therefore cannot match the longer "§cFehler : Benutze nur…"
			// line.
			assertTrue(line, output.contains(line + "\n"));
		}
	}

	@Test
	public void enablingAndDisablingPrintTheBanner() throws Exception {
		// With no input lines, the server only enables and then disables the plug-in.
		String output = run();
		int enabled = output.indexOf(Main.pre + "§cAktiviert §8: §7Ja\n");
		assertTrue(enabled >= 0 && output.indexOf(Main.pre + "§cAktiviert §8: §7Nein\n") > enabled);
	}

	@Test
	public void coinsShowsTheOwnBalance() throws Exception {
		// Bob is not an operator; the console sets his balance before he asks for it.
		assertPrinted(run("coins set Bob 3", "Bob: /coins"), "Bob> " + Main.pre + "§eDeine Coins §8: §a3");
	}

	@Test
	public void operatorAndConsoleAddSetAndRemoveCoins() throws Exception {
		// Bob ends with 5 − 2 = 3 and Dave with 4 − 1 = 3; the slash before a console command is
		// optional.
		String output = run("op Alice", "Alice: /coins add Bob 5", "Alice: /coins remove Bob 2", "Alice: /coins set Carol 7",
				"coins add Dave 4", "/coins remove Dave 1", "coins set Eve 9");
		assertPrinted(output,
				"Alice> " + Main.pre + "§eBob§e wurden §a5§e Coin(s) hinzugefügt",
				"Alice> " + Main.pre + "§eBob§e wurden §a2§e Coin(s) Entfernt",
				"Alice> " + Main.pre + "§eDie Coins von Carol wurden auf §a7§e Coin(s) gesetzt",
				Main.pre + "§eDave§e wurden §a4§e Coin(s) hinzugefügt",
				Main.pre + "§eDave§e wurden §a1§e Coin(s) Entfernt",
				Main.pre + "§eDie Coins von Eve wurden auf §a 9§e Coin(s) gesetzt");
		// Players appear in the order they were first set, written as YAML blocks.
		assertEquals("Bob:\n  coins: 3\nCarol:\n  coins: 7\nDave:\n  coins: 3\nEve:\n  coins: 9\n",
				Files.readString(COINS.toPath()));
	}

	@Test
	public void coinsAnswersAMissingPermissionAndAWrongArgumentCount() throws Exception {
		// Bob lacks the permission because only operators hold one; Alice passes too few
		// arguments.
		String output = run("op Alice", "Bob: /coins add Bob 5", "Alice: /coins add Bob");
		assertPrinted(output, "Bob> " + Main.np, "Alice> " + Main.pre + "§cFehler Benutze §8:", "Alice> §c/coins add <spieler> <betrag>");
		assertFalse(COINS.exists());
	}

	@Test
	public void coinsRefusesAnUnknownSubCommand() throws Exception {
		String output = run("op Alice", "Alice: /coins give Bob 5", "coins give Bob 5");
		assertPrinted(output, "Alice> " + Main.pre + "§cFehler : Benutze nur add/set/remove", Main.pre + "§cFehler");
		assertFalse(COINS.exists());
	}

	@Test
	public void coinsystemShowsInfoCommandsPermsAndUsage() throws Exception {
		String output = run("op Alice", "Alice: /coinsystem info", "Alice: /coinsystem commands", "Alice: /coinsystem perms",
				"Alice: /coinsystem help", "Alice: /coinsystem", "Bob: /coinsystem info");
		assertPrinted(output,
				"Alice> §7------| §cCoins-Info§7 |------",
				"Alice> §7------| §cCoins-Commands§7 |------",
				"Alice> §7------| §cCoins-Permissions§7 |------",
				"Alice> " + Main.pre + "§cFalsch §8: §cBenutze /coinsystem <info/commands/perms>",
				"Alice> " + Main.pre + "§cBenutze /coinsystem <info/commands/perms>",
				"Bob> " + Main.np);
	}

	@Test
	public void paycoinsMovesTheAmountToTheTarget() throws Exception {
		// Zoe never types a line, so Bukkit.getPlayer finds no online player for her. Any stack
		// trace would be printed to the output, which the next check rules out.
		String output = run("op Alice", "coins set Alice 10", "Bob: /coins", "Alice: /paycoins Bob 4", "Alice: /paycoins Zoe 1");
		assertPrinted(output, "Alice> " + Main.pre + "§eDu hast Bob §a4§e Coin(s) von deinen gegeben",
				"Bob> " + Main.pre + "§eAlice§e hat dir §a4§e Coins gegeben", "Alice> " + Main.pre + "§eDu hast Zoe §a1§e Coin(s) von deinen gegeben");
		assertFalse(output, output.contains("Exception"));
		// Alice keeps 10 − 4 − 1 = 5.
		assertEquals("Alice:\n  coins: 5\nBob:\n  coins: 4\nZoe:\n  coins: 1\n", Files.readString(COINS.toPath()));
	}

	@Test
	public void paycoinsWithoutEnoughCoinsChangesNothing() throws Exception {
		// Alice holds 3, which is less than the 4 she tries to pay.
		String output = run("op Alice", "coins set Alice 3", "coins set Bob 5", "Bob: /coins", "Alice: /paycoins Bob 4");
		assertPrinted(output, "Alice> " + Main.pre + "§cDu hast nicht genug Coins");
		assertEquals("Alice:\n  coins: 3\nBob:\n  coins: 5\n", Files.readString(COINS.toPath()));
	}
}
