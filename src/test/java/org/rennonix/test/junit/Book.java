package org.rennonix.test.junit;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * An entity as a user's test supplies it
 */
@Entity
public class Book {

    @Id
    private Long id;

    private String title;

}
