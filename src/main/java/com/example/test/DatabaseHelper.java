/*
 * Creates a MySQL JDBC connection pool once, when a helper is constructed, and hands it out
 * through the getter; the setter can replace it. If opening the pool throws SQLException, the
 * stack trace is printed and the pool stays null.
 */
package com.example.test;

import com.vaadin.data.util.sqlcontainer.connection.JDBCConnectionPool;
import com.vaadin.data.util.sqlcontainer.connection.SimpleJDBCConnectionPool;

import java.sql.SQLException;

public class DatabaseHelper {

    private JDBCConnectionPool connectionPool = null;

    public DatabaseHelper() {
        initConnectionPool();
    }

    private void initConnectionPool() {
        try {
            // The pool opens 2 connections up front and grows to at most 5.
            setConnectionPool(
                        new SimpleJDBCConnectionPool(
                            "com.mysql.jdbc.Driver",
                            "jdbc:mysql://localhost:3306/sampledb",
                            "root",
                            "",
                            2,
                            5
                        )
                    );
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public JDBCConnectionPool getConnectionPool() {
        return connectionPool;
    }

    public void setConnectionPool(JDBCConnectionPool connectionPool) {
        this.connectionPool = connectionPool;
    }
}
