/*
 * Supplies the SQL a freeform container runs over one fixed join. The container passes its filters
 * and sort order through the two setters, and the two statement methods read those fields each
 * time they build a select, so a change shows up in the next query or count. Only the
 * StatementHelper-based select and count are implemented; every string-query, row-lookup and write
 * method throws UnsupportedOperationException.
 */
package com.example.test;

import com.vaadin.data.Container.Filter;
import com.vaadin.data.util.sqlcontainer.RowItem;
import com.vaadin.data.util.sqlcontainer.query.FreeformStatementDelegate;
import com.vaadin.data.util.sqlcontainer.query.OrderBy;
import com.vaadin.data.util.sqlcontainer.query.generator.DefaultSQLGenerator;
import com.vaadin.data.util.sqlcontainer.query.generator.StatementHelper;

import java.sql.Connection;
import java.util.List;

/**
 * Builds the filtered, sorted and paged statements over the fact_in join for a read-only
 * FreeformQuery. Column names stay unquoted, as the filters name qualified columns.
 */
public class TestDelegate implements FreeformStatementDelegate {

    private static final String FROM =
        "fact_in LEFT JOIN fact_in_artikelen ON fact_in_artikelen.fact_nr = fact_in.id";

    private DefaultSQLGenerator generator = new DefaultSQLGenerator("", "");
    private List<Filter> filters;
    private List<OrderBy> orderBys;

    /**
     * The same filters and order drive each page, and offset and limit select the window, so pages
     * line up with the count below.
     */
    public StatementHelper getQueryStatement(int offset, int limit) {
        return generator.generateSelectQuery(
            FROM, filters, orderBys, offset, limit, "*");
    }

    /**
     * Uses the same filters as the page query so the count matches the rows it returns; ordering
     * is left out and offset and limit are zero.
     */
    public StatementHelper getCountStatement() {
        return generator.generateSelectQuery(
            FROM, filters, null, 0, 0, "COUNT(*)");
    }

    /**
     * Keeps the caller's list as given; it is null until first set.
     */
    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    /**
     * Like the filters, stored and read again on each later query.
     */
    public void setOrderBy(List<OrderBy> orderBys) {
        this.orderBys = orderBys;
    }

    public StatementHelper getContainsRowQueryStatement(Object... keys) {
        throw new UnsupportedOperationException();
    }

    public String getQueryString(int offset, int limit) {
        throw new UnsupportedOperationException();
    }

    public String getCountQuery() {
        throw new UnsupportedOperationException();
    }

    public String getContainsRowQueryString(Object... keys) {
        throw new UnsupportedOperationException();
    }

    public int storeRow(Connection conn, RowItem row) {
        throw new UnsupportedOperationException();
    }

    public boolean removeRow(Connection conn, RowItem row) {
        throw new UnsupportedOperationException();
    }
}
