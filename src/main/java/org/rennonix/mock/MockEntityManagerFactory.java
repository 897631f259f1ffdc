/*
 * Creates a new MockEntityManager on each call and keeps only the latest one. The factory reports
 * itself open while it holds such a manager, and close drops it.
 */
package org.rennonix.mock;

import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

/**
 * Mock entity manager factory
 */
public class MockEntityManagerFactory implements EntityManagerFactory {

    private EntityManager entityManager;

    @Override
    public EntityManager createEntityManager() {
        entityManager = new MockEntityManager();
        return entityManager;
    }

    @Override
    public EntityManager createEntityManager(Map properties) {
	return createEntityManager();
    }

    @Override
    public boolean isOpen() {
	return entityManager != null;
    }

    @Override
    public void close() {
	entityManager = null;
    }

}
