/*
 * Holds shared chat prefixes and error texts, coloured with § codes, as public static strings read
 * by commands such as WarnsCommand.
 */
package data;

import org.bukkit.ChatColor;

public class BanSystemData {
	
	public static String Kick = ChatColor.DARK_GRAY + "§8┃ §4§lB§6§lan§4§lS§6§lystem §8┃ ";
	public static String Online = ChatColor.RED + "§8┃ §4§lB§6§lan§4§lS§6§lystem §8┃ §c§lF§7ehler§8: §cDer Spieler ist nicht Online!";
	public static String noPerm = ChatColor.RED + "§8┃ §4§lB§6§lan§4§lS§6§lystem §8┃ §c§lF§7ehler§8: §cDu hast keinen Zugriff auf unser BanSystem!";
	public static String Warns = ChatColor.DARK_GRAY + "§8┃ §4§lB§6§lan§4§lS§6§lystem §8┃ ";
	public static String Warn = ChatColor.DARK_GRAY + "§8┃ §4§lB§6§lan§4§lS§6§lystem §8┃ ";
	/**
	 * Prefix is the bare tag, while Kick, Warns and Warn carry the same tag after a dark grey
	 * code.
	 */
	public static String Prefix = "§8┃ §4§lB§6§lan§4§lS§6§lystem §8┃ ";
	
}
