// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

	public enum Result {
		KICK_BANNED
	}

	private final Player player;
	private String kickMessage;

	public PlayerLoginEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public void disallow(Result result, String message) {
		// Ignores result; Bukkit also records it.
		kickMessage = message;
	}

	public String getKickMessage() {
		return kickMessage;
	}
}
