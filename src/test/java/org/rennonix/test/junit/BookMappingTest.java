/*
 * Runs the inherited Hibernate mapping tests against hibernate-context.xml.
 */
package org.rennonix.test.junit;

import org.springframework.test.context.ContextConfiguration;

@ContextConfiguration("/hibernate-context.xml")
public class BookMappingTest extends AbstractHibernateTests {
}
