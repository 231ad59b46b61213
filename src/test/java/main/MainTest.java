/*
 * Runs the plugin end to end over the stubs and the database named in config: one shared plugin is
 * enabled once, every test empties the three tables first, login fires the join event only when no
 * kick message was set, and warns captures the command's chat from standard out.
 */
package main;

import static org.junit.Assert.*;

import java.io.*;
import java.util.UUID;

import mysql.MySQL;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;

public class MainTest {

	static Main plugin = new Main();
	Player steve = new Player("Steve", UUID.randomUUID());
	String uuid = steve.getUniqueId().toString();

	static {
		plugin.onEnable();
	}

	@Before
	public void clear() {
		MySQL.update("DELETE FROM WarnedPlayers");
		MySQL.update("DELETE FROM BannedPlayers");
		MySQL.update("DELETE FROM BannedIPs");
	}

	String login() throws Exception {
		var login = new PlayerLoginEvent(steve);
		Bukkit.getPluginManager().callEvent(login);
		if (login.getKickMessage() == null) {
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(steve));
		}
		return login.getKickMessage();
	}

	String warns(String... args) {
		var chat = new ByteArrayOutputStream();
		// Player.sendMessage in the stubs prints to standard out, so redirecting it captures the
		// chat.
		System.setOut(new PrintStream(chat));
		plugin.getCommand("warns").execute(steve, "warns", args);
		return chat.toString();
	}

	@Test
	public void loginRefusesBannedPlayer() throws Exception {
		MySQL.update("INSERT INTO BannedPlayers VALUES (?, -1, 'Hack')", uuid);
		assertTrue(login().matches(".+\n\n§7Grund §8» §cHack\n\n.+PERMANENT\n\n.+"));
		// s becomes 90061 (1 day 1 hour 1 minute 1 second); the spare 900 ms absorbs time spent
		// before the clock is read.
		MySQL.update("UPDATE BannedPlayers SET End = ?", System.currentTimeMillis() + 90061900);
		assertTrue(login().contains("1 Tag(e) 1 Stunde(n) 1 Minute(n) 1 Sekunde(n)"));
		// End = 1 is long past, so the player ban lapses and the IP ban's message is expected.
		MySQL.update("UPDATE BannedPlayers SET End = 1");
		MySQL.update("INSERT INTO BannedIPs VALUES ('1.2.3.4', ?, -1, 'Bots')", uuid);
		assertTrue(login().contains("1.2.3.4" + plugin.BanNachrichtIP2 + "Bots"));
	}

	@Test
	public void joinStoresNewPlayerAndDeletesEndedBan() throws Exception {
		MySQL.update("INSERT INTO BannedPlayers VALUES (?, 1, 'Hack')", uuid);
		MySQL.update("INSERT INTO WarnedPlayers VALUES ('Alex', '0', 10)");
		var err = new ByteArrayOutputStream();
		System.setErr(new PrintStream(err));
		assertNull(login());
		// SQL errors are printed to standard error, so empty output means none occurred.
		assertEquals("", err.toString());
		assertTrue(warns("Steve").contains("c0\n"));
		assertNull(util.BanManager.getReason(uuid));
	}

	@Test
	public void warnsShowsCountBanStatusAndErrors() {
		MySQL.update("INSERT INTO WarnedPlayers VALUES ('Alex', '0', 10)");
		assertTrue(warns().matches("(?s).*Steve.*c0\n.*NOT BANNED.*"));
		assertTrue(warns("Alex").matches("(?s).*Alex.*c10\n.*4BANNED.*"));
		assertTrue(warns("Bob").contains("keine"));
		assertTrue(warns("Alex", "Bob").contains("Zu viele"));
	}
}
