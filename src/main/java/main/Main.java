/*
 * Enables the plugin: fills each public String field from the config entry with the same name,
 * opens the database connection, then registers the warns command executor and the login and join
 * listeners.
 */
package main;

import commands.WarnsCommand;

import listeners.JoinListener;
import listeners.PlayerLogin;

import mysql.MySQL;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public String BanNachricht1, BanNachricht2, BanNachricht3, BanNachricht4;
	public String BanNachrichtIP1, BanNachrichtIP2, BanNachrichtIP3, BanNachrichtIP4;

	@Override
	public void onEnable() {
		var config = getConfig();
		try {
			for (var field : Main.class.getFields()) {
				field.set(this, config.getString(field.getName()));
			}
		} catch (IllegalAccessException ex) {
			// Reflection failures abort enabling as unchecked exceptions.
			throw new RuntimeException(ex);
		}
		MySQL.connect(config.getString("url"), config.getString("user"), config.getString("password"));
		getCommand("warns").setExecutor(new WarnsCommand());
		Bukkit.getPluginManager().registerEvents(new JoinListener(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerLogin(this), this);
	}
}
