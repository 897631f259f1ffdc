package org.rennonix.test.junit;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;

/**
 * An entity whose mapping names a column that its table lacks
 */
@Entity
public class Shelf {

    @Id
    private Long id;

    @Formula("missing_column")
    private String label;

}
