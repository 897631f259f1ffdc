/*
 * Adds missing-column-context.xml on top of hibernate-context.xml. With that setup, the inherited
 * column mapping test is expected to end in a JDBCException.
 */
package org.rennonix.test.junit;

import org.hibernate.JDBCException;
import org.junit.Test;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.transaction.annotation.Transactional;

@ContextConfiguration({ "/hibernate-context.xml", "/missing-column-context.xml" })
public class MissingColumnMappingTest extends AbstractHibernateTests {

    @Override
    @Test(expected = JDBCException.class)
    @Transactional
    public void testColumnMapping() throws Exception {
	// Overridden only to attach the expected exception and the transaction; the body runs the
	// inherited test unchanged.
	super.testColumnMapping();
    }

}
