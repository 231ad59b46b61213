/*
 * On each player join, makes sure the player has a row in the WarnedPlayers table, inserting one
 * with zero warnings when BanManager does not yet know the name.
 */
package listeners;

import java.sql.ResultSet;
import java.sql.SQLException;

import main.Main;

import mysql.MySQL;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import util.BanManager;

public class JoinListener implements Listener {

	private Main plugin;

	public JoinListener(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (!BanManager.isBanned(p.getUniqueId().toString())) {
			BanManager.unban(p.getUniqueId().toString());
		}
		if (!BanManager.contains(p.getName())) {
			int id = 1;
			try (ResultSet rs = BanManager.Query("SELECT `name` FROM `WarnedPlayers`;")) {
				while (rs.next()) {
					id = rs.getRow();
					id++;
				}
			} catch (SQLException ex) {
				System.err.println(ex);
			}
			// The name goes through quoteLiteral so a quote or backslash in it cannot end the SQL
			// string literal.
			MySQL.update("INSERT INTO `WarnedPlayers` (`name`, `UUID`, `warns`) VALUES ('" + quoteLiteral(p.getName()) + "','" + 0
					+ "', '" + 0 + "')");
		}
	}

	private static String quoteLiteral(String value) {
		// Doubles backslashes and single quotes, so O'Neil becomes O''Neil.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

}
