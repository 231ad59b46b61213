/*
 * Keeps one static JDBC connection shared by the plugin; connect opens it and creates the three
 * tables if absent, so it must run before prepare or update.
 */
package mysql;

import java.sql.*;

public class MySQL {

	static Connection con;

	public static void connect(String url, String user, String password) {
		try {
			con = DriverManager.getConnection(url, user, password);
		} catch (SQLException ex) {
			System.err.println(ex);
		}
		update("CREATE TABLE IF NOT EXISTS WarnedPlayers (name TEXT, UUID TEXT, warns INT)");
		update("CREATE TABLE IF NOT EXISTS BannedPlayers (UUID TEXT, End BIGINT, Reason TEXT)");
		update("CREATE TABLE IF NOT EXISTS BannedIPs (IP TEXT, UUID TEXT, End BIGINT, Reason TEXT)");
	}

	public static PreparedStatement prepare(String qry, Object... values) throws SQLException {
		var st = con.prepareStatement(qry);
		// The statement closes itself once its result set is closed, so callers of prepare only
		// need to close the ResultSet.
		st.closeOnCompletion();
		for (int i = 0; i < values.length; i++) {
			st.setObject(i + 1, values[i]);
		}
		return st;
	}

	public static void update(String qry, Object... values) {
		try (var st = prepare(qry, values)) {
			st.executeUpdate();
		} catch (SQLException ex) {
			System.err.println(ex);
		}
	}
}
