// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.PropertyResourceBundle;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private final Command command = new Command();

	public abstract void onEnable();

	public PropertyResourceBundle getConfig() {
		try {
			return new PropertyResourceBundle(getClass().getResourceAsStream("/config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Command getCommand(String name) {
		// Ignores name; Bukkit returns null for undeclared commands.
		return command;
	}
}
