/*
 * Refuses login to banned players, using the player's UUID string as the key for every BanManager
 * lookup. The IP ban branch runs only when no UUID ban exists. A ban whose stored end has passed
 * lets the login through without removing the entry.
 */
package listeners;

import main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

import util.BanManager;

public class PlayerLogin implements Listener {
	

	/**
	 * Held only to read the kick message text fields.
	 */
	private Main plugin;
	
	public PlayerLogin(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		if (BanManager.isBanned(p.getUniqueId().toString())) {
			long current = System.currentTimeMillis();
			long end = BanManager.getEnd(p.getUniqueId().toString());
			// An end of -1 marks a permanent ban
			if ((current < end) | (end == -1)) {
				// With end a minute ahead, current < end holds and the player is kicked; a past
				// end other than -1 lets them in.
				e.disallow(PlayerLoginEvent.Result.KICK_BANNED, plugin.BanNachricht1 + "\n" + "\n" + plugin.BanNachricht2
						+ BanManager.getReason(p.getUniqueId().toString()) + "\n" + "\n" + plugin.BanNachricht3 + BanManager.getRemainingTime(p.getUniqueId().toString())
						+ "\n" + "\n" + plugin.BanNachricht4);
			}
		} else if (BanManager.isBannedIP(p.getUniqueId().toString())) {
			long currentip = System.currentTimeMillis();
			long endip = BanManager.getEndIP(p.getUniqueId().toString());
			if ((currentip < endip) | (endip == -1)) {
				// Same end rule as the UUID ban; the message also shows the stored IP in gold.
				e.disallow(PlayerLoginEvent.Result.KICK_BANNED, plugin.BanNachrichtIP1 + "\n" + "\n" + ChatColor.GOLD + BanManager.getIP(p.getUniqueId().toString()) + plugin.BanNachrichtIP2
						+ BanManager.getReasonIP(p.getUniqueId().toString()) + "\n" + "\n" + plugin.BanNachrichtIP3 + BanManager.getRemainingTimeIP(p.getUniqueId().toString())
						+ "\n" + "\n" + plugin.BanNachrichtIP4);
			}
		}
	}
}
