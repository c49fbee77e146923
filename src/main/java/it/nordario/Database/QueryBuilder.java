/*
 * Builds SQL statement strings by plain concatenation: SELECT queries with no filter, a text
 * filter, an integer filter or a raw WHERE clause, and a CREATE TABLE IF NOT EXISTS from an array
 * of column definitions. The tbl_cards constants feed createTable to define the cards table.
 */
package it.nordario.Database;

public class QueryBuilder {
    public static final String tbl_cards = "tbl_cards";
    /**
     * Each entry is a full "name type" definition that createTable copies in as given.
     */
    public static final String[] tbl_cards_columns = {"_id integer", "card_identity text"};

    public static String selectAll(String table_name) {
        // Sorting by _id descending puts the rows with the highest ids first.
        return "SELECT * FROM " + table_name + " ORDER BY _id DESC";
    }

    public static String selectAll(String table_name, String column, String filter) {
        // single quotes are doubled so the value cannot close the SQL literal
        return "SELECT * FROM " + table_name + " WHERE " + column + "='" + (filter == null ? null : filter.replace("'", "''")) + "'";
    }

    public static String selectAll(String table_name, String column, int filter) {
        return "SELECT * FROM " + table_name + " WHERE " + column + "=" + filter;
    }

    /**
     * The clause is inserted exactly as given, with no quoting, so the caller must pass valid SQL.
     */
    public static String selectAll(String table_name, String whereClause) {
        return "SELECT * FROM " + table_name + " WHERE " + whereClause;
    }

    public static String createTable(String tblName, String[] tblColumns) {

        String query = "CREATE TABLE IF NOT EXISTS " + tblName + " ( ";

        for (String column_name : tblColumns) {
            // The query still equals its bare prefix only before the first column, so commas go
            // between columns only; tbl_cards yields "CREATE TABLE IF NOT EXISTS tbl_cards ( _id
            // integer, card_identity text )".
            if (!query.equalsIgnoreCase("CREATE TABLE IF NOT EXISTS " + tblName + " ( ")) {
                query += ", ";
            }
            query += column_name;
        }
        return query + " )";
    }
}
