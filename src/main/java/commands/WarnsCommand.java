/*
 * Prints a warning summary for a player: with no arguments for the sender's own name, with one
 * argument for the named player if BanManager knows that name, else an error; more arguments give
 * an error. The ban status line comes from banStatus, which judges by warning count alone.
 */
package commands;

import data.BanSystemData;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import util.BanManager;

public class WarnsCommand implements CommandExecutor {
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// The own-name path skips the contains check, so any sender gets a summary for its
		// getName().
		if (args.length == 0) {
			int warns = BanManager.getWarns(sender.getName());
			sender.sendMessage("§b>>============ §6§lWarns §b============<<");
			sender.sendMessage("   §6Name §8» §c" + sender.getName());
			sender.sendMessage("   §6Warns §8» §c" + warns);
			sender.sendMessage("   §6Bannstatus §8» §c" + banStatus(sender.getName()));
			sender.sendMessage("§b>>==============================<<");
		} else if (args.length == 1) {
			if (BanManager.contains(args[0])) {
				int warns = BanManager.getWarns(args[0]);
				sender.sendMessage("§b>>============ §6§lWarns §b============<<");
				sender.sendMessage("   §6Name §8» §c" + args[0]);
				sender.sendMessage("   §6Warns §8» §c" + warns);
				sender.sendMessage("   §6Bannstatus §8» §c" + banStatus(args[0]));
				sender.sendMessage("§b>>==============================<<");
			} else {
				sender.sendMessage(BanSystemData.Prefix + "§c§lF§7ehler§8: §cDer Spieler besitzt keine Warnungen!");
			}
		} else {
			sender.sendMessage(BanSystemData.Prefix + "§c§lF§7ehler§8: §cZu viele Argumente!");
		}
		// Returning true on every path keeps Bukkit from showing the command's usage text.
		return true;
	} 

	// Ten or more warnings count as banned
	private static String banStatus(String name) {
		int w = BanManager.getWarns(name);
		if (w >= 10) {
			return "§4BANNED";
		} else {
			return "§4NOT BANNED";
		}
	}

}
