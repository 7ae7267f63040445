/*
 * A Vaadin application that, on init, shows a main window holding a table backed by an
 * SQLContainer over a freeform join query, filtered to one invoice id. It destroys the helper's
 * connection pool on close. If building the container fails, the table stays empty and an error
 * notification is shown.
 */
package com.example.test;

import com.vaadin.Application;
import com.vaadin.data.util.sqlcontainer.SQLContainer;
import com.vaadin.data.util.filter.Like;
import com.vaadin.data.util.sqlcontainer.query.FreeformQuery;
import com.vaadin.ui.Table;
import com.vaadin.ui.Window;

import java.sql.SQLException;
import java.util.Arrays;

public class TestApplication extends Application {
    
    private DatabaseHelper dbHelper = new DatabaseHelper();
    private SQLContainer dataContainer;
    private Table table = new Table();

    @Override
    public void init() {
        Window mainWindow = new Window("Test Application");
        mainWindow.addComponent(table);
        setMainWindow(mainWindow);
        try {
            // Rows are keyed by the pair id and artikel, because the left join repeats an invoice
            // row once per matching article row.
            FreeformQuery query = new FreeformQuery(
                "SELECT * "
                + "FROM fact_in "
                + "LEFT JOIN fact_in_artikelen ON fact_in_artikelen.fact_nr = fact_in.id",
                Arrays.asList("id", "artikel"), dbHelper.getConnectionPool()
            );
            query.setDelegate(new TestDelegate());
            dataContainer = new SQLContainer(query);
            
            dataContainer.addContainerFilter(new Like("fact_in.id", "90856"));
            table.setContainerDataSource(dataContainer);
            
        } catch (SQLException e) {
            e.printStackTrace();
            mainWindow.showNotification("Could not load the invoice", e.getMessage(),
                Window.Notification.TYPE_ERROR_MESSAGE);
        }
    }

    @Override
    public void close() {
        super.close();
        // This runs after super.close, so the pool is torn down only once the application has shut
        // down.
        dbHelper.getConnectionPool().destroy();
    }
    
}
