/*
 * Answers warning and ban questions by running parameterized SQL through MySQL against the
 * WarnedPlayers, BannedPlayers and BannedIPs tables. Most lookups go through get, and callers
 * treat its null as "no entry". An End value is a millisecond timestamp, and -1 means permanent.
 */
package util;

import java.sql.*;

import mysql.MySQL;

public class BanManager {

	public static ResultSet Query(String qry, Object... values) throws SQLException {
		return MySQL.prepare(qry, values).executeQuery();
	}

	/**
	 * Returns the first column of the first row, or null. A SQLException is printed and also gives
	 * null, so callers cannot tell a failure from a missing row.
	 */
	private static <T> T get(String qry, Object... values) {
		try (var rs = Query(qry, values)) {
			return rs.next() ? (T) rs.getObject(1) : null;
		} catch (SQLException ex) {
			System.err.println(ex);
			return null;
		}
	}

	public static boolean contains(String name) {
		return get("SELECT 1 FROM WarnedPlayers WHERE name = ?", name) != null;
	}

	public static int getWarns(String name) {
		Integer warns = get("SELECT warns FROM WarnedPlayers WHERE name = ?", name);
		return warns == null ? 0 : warns;
	}

	public static boolean isBanned(String uuid) {
		// A ban counts while End is -1 or later than the current time.
		return get("SELECT 1 FROM BannedPlayers WHERE UUID = ? AND (End = -1 OR End > ?)", uuid, System.currentTimeMillis()) != null;
	}

	public static void unban(String uuid) {
		MySQL.update("DELETE FROM BannedPlayers WHERE UUID = ?", uuid);
	}

	public static long getEnd(String uuid) {
		return get("SELECT End FROM BannedPlayers WHERE UUID = ?", uuid);
	}

	public static String getReason(String uuid) {
		return get("SELECT Reason FROM BannedPlayers WHERE UUID = ?", uuid);
	}

	public static String getRemainingTime(String uuid) {
		return remaining(getEnd(uuid));
	}

	public static boolean isBannedIP(String uuid) {
		return getIP(uuid) != null;
	}

	public static long getEndIP(String uuid) {
		return get("SELECT End FROM BannedIPs WHERE UUID = ?", uuid);
	}

	public static String getIP(String uuid) {
		return get("SELECT IP FROM BannedIPs WHERE UUID = ?", uuid);
	}

	public static String getReasonIP(String uuid) {
		return get("SELECT Reason FROM BannedIPs WHERE UUID = ?", uuid);
	}

	public static String getRemainingTimeIP(String uuid) {
		return remaining(getEndIP(uuid));
	}

	private static String remaining(long end) {
		if (end == -1) {
			return "PERMANENT";
		}
		// Whole seconds left, e.g. 90061000 ms gives s = 90061, shown as 1 day, 1 hour, 1 minute
		// and 1 second.
		long s = (end - System.currentTimeMillis()) / 1000;
		return s / 86400 + " Tag(e) " + s / 3600 % 24 + " Stunde(n) " + s / 60 % 60 + " Minute(n) " + s % 60 + " Sekunde(n)";
	}
}
