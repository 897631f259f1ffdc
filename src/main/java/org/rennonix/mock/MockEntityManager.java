/*
 * Gives code that needs a JPA EntityManager an object whose only state is an open flag. The flag
 * starts true, and close() clears it for good, because nothing sets it back. Every persistence,
 * query, lock and transaction call throws UnsupportedOperationException whether the manager is
 * open or closed. MocksTest expects a manager made by MockEntityManagerFactory to report open.
 */
package org.rennonix.mock;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.FlushModeType;
import javax.persistence.LockModeType;
import javax.persistence.Query;

/**
 * Mock entity manager. Only isOpen() and close() work; every other method throws.
 */
public class MockEntityManager implements EntityManager {

    /**
     * Starts true, so a new instance reports open before any call. Nothing can set it back to true
     * after close().
     */
    private boolean open = true;

    @Override
    public boolean isOpen() {
	return open;
    }

    @Override
    public void close() {
	// Calling close() again leaves the flag false and throws nothing, so a closed manager can be
	// closed again safely.
	open = false;
    }

    @Override
    public void persist(Object entity) {
        // Throwing here means a test that reaches persistence fails at this call instead of going
        // on as though the entity had been stored.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public <T> T merge(T entity) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void remove(Object entity) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public <T> T find(Class<T> entityClass, Object primaryKey) {
        // No lookup is faked, so a find fails rather than returning null, which callers could take
        // to mean "not found".
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public <T> T getReference(Class<T> entityClass, Object primaryKey) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void setFlushMode(FlushModeType flushMode) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public FlushModeType getFlushMode() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void lock(Object entity, LockModeType lockMode) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void refresh(Object entity) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void clear() {
        // clear() throws even though close() works, so code that clears a manager before closing
        // it cannot run against this class.
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public boolean contains(Object entity) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Query createQuery(String qlString) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Query createNamedQuery(String name) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Query createNativeQuery(String sqlString) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Query createNativeQuery(String sqlString, Class resultClass) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Query createNativeQuery(String sqlString, String resultSetMapping) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void joinTransaction() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public Object getDelegate() {
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * A transaction cannot be started even while the manager is open, so code that begins a
     * transaction fails at this call.
     */
    @Override
    public EntityTransaction getTransaction() {
        throw new UnsupportedOperationException("Not implemented");
    }

}
