/*
 * A JUnit test that builds the same join query as the application, keyed only by id, wraps it in
 * an SQLContainer, filters it, and expects exactly one row. It creates its own DatabaseHelper, so
 * it needs the database to be reachable.
 */
import com.example.test.DatabaseHelper;
import com.example.test.TestDelegate;
import com.vaadin.data.util.sqlcontainer.SQLContainer;
import com.vaadin.data.util.filter.Like;
import com.vaadin.data.util.sqlcontainer.query.FreeformQuery;
import com.vaadin.ui.Table;

import java.sql.SQLException;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class FailingTest {

    private DatabaseHelper dbHelper = new DatabaseHelper();
    private SQLContainer dataContainer;
    private Table table = new Table();
    
    @Test
    public void test(){
        FreeformQuery query = new FreeformQuery(
            "SELECT * "
            + "FROM fact_in "
            + "LEFT JOIN fact_in_artikelen ON fact_in_artikelen.fact_nr = fact_in.id",
            Arrays.asList("id"), dbHelper.getConnectionPool()
        );
        query.setDelegate(new TestDelegate());

        try {
            // If this constructor throws, the exception is printed and the test fails with it.
            dataContainer = new SQLContainer(query);
        } catch (SQLException e) {
            e.printStackTrace();
            // Assert.fail throws, so the filter and size check below never run on a null
            // container.
            Assert.fail(e.toString());
        }
        dataContainer.addContainerFilter(new Like("fact_in.dfaid", "110713"));
        table.setContainerDataSource(dataContainer);
        Assert.assertEquals(1, dataContainer.size());
    }

}
