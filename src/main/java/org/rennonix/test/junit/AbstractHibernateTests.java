package org.rennonix.test.junit;

import java.util.Iterator;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.persister.entity.EntityPersister;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rennonix.log.Log;
import org.rennonix.util.ClassUtils;
import org.springframework.test.AbstractTransactionalDataSourceSpringContextTests;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.transaction.TransactionConfiguration;
import org.springframework.transaction.annotation.Transactional;

/**
 * Base class to perform tests on actual hibernate/jpa entities. Inherit from this
 * class and set the spring context in your class level<br>
 * <code>
 * (at)ContextConfiguration(locations = "chores-hibernate-context.xml", loader = DBUnitContextLoader.class)
 * </code>
 */
@RunWith(SpringJUnit4ClassRunner.class)
@TransactionConfiguration(defaultRollback = false)
public abstract class AbstractHibernateTests extends AbstractTransactionalDataSourceSpringContextTests {

    private static Log log = Log.getLog();
    
    @PersistenceContext
    private EntityManager entityManager;

    public AbstractHibernateTests() {
        // Transactions are committed, not rolled back, after each test.
        setDefaultRollback(false);
    }

    /**
     * Iterates over all defined entities and execute a simple hql on each one.
     * It basically makes sure that the Hibernate session factory can initialize,
     * and no SQL errors are caused by invalid mapping definitions
     * 
     * @throws Exception
     *             if an error occurs
     */
    @Test
    @Transactional
    public void testColumnMapping() throws Exception {
	// The cast fails unless the JPA provider's delegate is a Hibernate Session.
	Session hibernateSession = (Session) entityManager.getDelegate();
	int count = 0;
	Map metadata = hibernateSession.getSessionFactory().getAllClassMetadata();
	for (Iterator i = metadata.values().iterator(); i.hasNext();) {
	    EntityPersister persister = (EntityPersister) i.next();
	    String className = persister.getEntityName();
	    Class clazz = ClassUtils.forName(className);
	    // Abstract entities are skipped and not counted.
	    if (ClassUtils.isAbstract(clazz)) {
		log.info("Skipping abstract class ", className);
		continue;
	    }
	    log.info("select * from ", className);
	    Query q = hibernateSession.createQuery("from " + className);
	    // list() selects every mapped column, so an invalid column mapping raises an
	    // SQL error here.
	    q.list();
	    log.info("ok");
	    count++;
	}
	// A context with no queried entities fails instead of passing vacuously.
	assertTrue("No persistent classes found", count > 0);

	Thread.sleep(10);
    }

}
