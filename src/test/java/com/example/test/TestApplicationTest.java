/*
 * Starts a fresh application before each test and takes the table it shows, along with the SQL
 * container behind it. The tests then read the "artikel" column through that container to check
 * the joined rows, a descending sort, paging with filters removed, and that closing the
 * application makes a later refresh fail.
 */
package com.example.test;

import com.vaadin.data.util.sqlcontainer.SQLContainer;
import com.vaadin.ui.Table;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestApplicationTest {

    private TestApplication application;
    private Table table;
    private SQLContainer container;

    @Before
    public void start() throws Exception {
        application = new TestApplication();
        application.start(new URL("http://localhost:8080/"), new Properties(), null);
        // Relies on the table being the first component of the main window.
        table = (Table) application.getMainWindow().getComponentIterator().next();
        container = (SQLContainer) table.getContainerDataSource();
    }

    @Test
    public void showsEachLineOfTheInvoice() {
        List<String> artikelen = artikelen();
        // Sorted first, since no order has been set at this point.
        Collections.sort(artikelen);
        Assert.assertEquals(Arrays.asList("bout", "moer"), artikelen);
    }

    @Test
    public void sortsAndPagesThroughTheJoin() {
        // Descending on artikel, so "moer" comes before "bout".
        table.sort(new Object[] {"artikel"}, new boolean[] {false});
        Assert.assertEquals(Arrays.asList("moer", "bout"), artikelen());

        // With filters gone a third row, "ring", appears; at page length 1 the index loop still
        // reads all three, in the kept descending order.
        container.removeAllContainerFilters();
        container.setPageLength(1);
        Assert.assertEquals(Arrays.asList("ring", "moer", "bout"), artikelen());
    }

    @Test(expected = RuntimeException.class)
    public void closingTheApplicationClosesItsConnections() {
        application.close();
        // The refresh has to run a query, and that query is expected to throw.
        container.refresh();
    }

    /**
     * Collects the artikel value of every item in index order.
     */
    private List<String> artikelen() {
        List<String> artikelen = new ArrayList<String>();
        for (int i = 0; i < container.size(); i++) {
            Object id = container.getIdByIndex(i);
            artikelen.add((String) container.getItem(id).getItemProperty("artikel").getValue());
        }
        return artikelen;
    }
}
