// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public record Player(String getName, UUID getUniqueId) implements CommandSender {

	public void sendMessage(String message) {
		// Prints to stdout, not player chat.
		System.out.println(message);
	}
}
